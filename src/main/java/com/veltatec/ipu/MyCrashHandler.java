/*
 * Handles uncaught exceptions by logging the thread name, message, app version, OS version and
 * full stack trace. It writes that text to a date-named file in an "ipucrashLog" directory on
 * external storage, then passes the exception to the handler that was installed before it. That
 * handler is captured in the constructor, so it is whichever one was in place when this object was
 * created.
 */
package com.veltatec.ipu;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.dalnotra.tools.set.AppSet;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.Tools;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class MyCrashHandler implements Thread.UncaughtExceptionHandler{
	
	private Context mContext;
	private String logFilePath = Environment.getExternalStorageDirectory()+File.separator+"ipucrashLog";
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	
	public MyCrashHandler(Context context) {
		this.mContext = context;
		this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		//获取异常的内容
		String errorInfo = "Thread = "+thread.getName() + "\n" + "Throwable = " + ex.getMessage();

		com.dalnotra.tools.set.Log.e("程序出现异常了",errorInfo);
		String stackTraceInfo = getStackTraceInfo(ex);
		String errorMessage="app版本为versionName="+
				AppSet.getVersionName(mContext)+"\n系统版本为="+ Build.VERSION.RELEASE+"\n"
				+"崩溃日志"+ stackTraceInfo;
		com.dalnotra.tools.set.Log.e("stackTraceInfo", errorMessage);

		saveThrowableMessage(errorMessage);

		// Chaining lets normal crash handling continue. If there was no previous handler, or it is
		// this same object, the process is killed directly so the handler does not call itself.
		if (mDefaultHandler != null && mDefaultHandler != this) {
			mDefaultHandler.uncaughtException(thread, ex);
		} else {
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
		}
	}
	private String getStackTraceInfo(final Throwable throwable) {
		PrintWriter pw = null;
		StringWriter sw = new StringWriter();
		try {
			pw = new PrintWriter(sw);
			throwable.printStackTrace(pw);
			return sw.toString();
		} catch (Exception e) {

		} finally {
			if (pw != null) {
				pw.close();
			}
		}
		// Reached only when printing the trace throws, so the report then has an empty trace
		// section.
		return "";
	}

	private void saveThrowableMessage(String errorMessage) {
		if (TextUtils.isEmpty(errorMessage)) {
			return;
		}

		File file = new File(logFilePath);
		if (!file.exists()) {
			// If the directory can't be created, the report is not written and only the log lines
			// remain.
			boolean mkdirs = file.mkdirs();
			if (mkdirs) {
				writeStringToFile(errorMessage, file);
			}
		} else {
			writeStringToFile(errorMessage, file);
		}
	}

	/**
	 * 将字符串写入到文本文件中
	 */
	private void writeStringToFile(final String errorMessage, final File file) {
		// run() is called directly, so the write happens synchronously on the crashing thread
		// before the handler chains or kills the process.
		new Runnable() {

			@Override
			public void run() {
				ByteArrayInputStream inputStream = null;
				FileOutputStream outputStream = null;
				try {
					inputStream = new ByteArrayInputStream(errorMessage.getBytes());
					// The file name comes from the current date string, so two crashes with the
					// same string write to the same file, and the later one replaces the earlier.
					outputStream = new FileOutputStream(new File(file, Tools.DateToString() + ".txt"));
					int bufferSize = 1024;
					byte[] buffer = new byte[bufferSize];
					int length = 0;
					while ((length = inputStream.read(buffer)) != -1) {
						outputStream.write(buffer, 0, length);
					}
					outputStream.flush();
					com.dalnotra.tools.set.Log.e("程序出异常了", "写入本地文件成功：" + file.getAbsolutePath());
					
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (outputStream != null) {
						try {
							outputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}.run();
	}
	



}
