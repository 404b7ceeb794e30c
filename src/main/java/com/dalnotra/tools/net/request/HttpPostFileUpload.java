/*
 * Uploads one local file as the raw body of an HTTP POST on a new background thread, then reports
 * the outcome to a listener through a Handler. The worker thread turns the response into a Message
 * whose what is 0 for a network or parsing failure, 1 for success with the data object's JSON
 * text, or 2 for a server error code and message. The Handler then calls the listener on its own
 * thread. One shared instance serves all callers, and its listener and requestId fields are the
 * state that the worker and the Handler share.
 */
package com.dalnotra.tools.net.request;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dalnotra.tools.R;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.FileEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送文件上传请求
 * 
 */
public class HttpPostFileUpload {
	/**
	 * Only the most recent call's listener and id are kept. Before a result is handled, these
	 * fields are set again to the listener and id of the upload that produced it, so each result
	 * reaches its own caller.
	 */
	private Context mContext;
	private BaseRequestListener listener;
	private int requestId;

	/* 单例模式使用的对象 */
	private static HttpPostFileUpload fileUpload;

	/**
	 * Holds the application context of the first getInstance call. Contexts passed on later calls
	 * are ignored.
	 */
	private HttpPostFileUpload(Context cntext) {
		mContext = cntext.getApplicationContext();
	}

	public static synchronized HttpPostFileUpload getInstance(Context cntext) {
		if (fileUpload == null) {
			fileUpload = new HttpPostFileUpload(cntext);
		}
		return fileUpload;
	}

	/**
	 * 
	 * @param url
	 *            服务器接口
	 * @param fileDir
	 *            所需要上传文件的绝对路径
	 */
	public void startUpload(final String url, final int requestId,
			final String fileDir, final BaseRequestListener listener) {
		Log.e("startUpload", "startUpload " + "url=" + url);
		this.listener = listener;
		this.requestId = requestId;
		// onStart fires on the caller's thread before the worker starts, so it always comes before
		// the result callback.
		listener.onStart(requestId);
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpPost httpPost = new HttpPost(url);
				File file = new File(fileDir);
				FileEntity fileEntity = new FileEntity(file, "UTF-8");
				httpPost.setEntity(fileEntity);
				// The Message stays at what 0 unless a branch below sets it, so any path that
				// never reaches a parsed JSON body is reported as a plain failure.
				final Message msg = new Message();
				try {
					HttpResponse httpResponse = new DefaultHttpClient()
							.execute(httpPost);
					int httpStatus = httpResponse.getStatusLine()
							.getStatusCode();
					// Any status other than 200 skips body parsing and reports failure, even when
					// the body holds JSON.
					if (httpStatus == HttpStatus.SC_OK) {
						JSONObject dataJson;
						String result, code, errorMsg;
						HttpEntity httpEntity = httpResponse.getEntity();
						try {
							result = EntityUtils.toString(httpEntity, "UTF-8");
							Log.e("startUpload", "单文件上传返回结果result=" + result);
							try {
								JSONObject jsonObject = new JSONObject(result);
								code = jsonObject.optString("code");
								errorMsg = jsonObject.optString("msg");
								dataJson = jsonObject.optJSONObject("data");
								// Example: a body with code "00000" and a data object yields what
								// 1 with that object's text, while code "20020" yields what 2 with
								// arg1 20020 and the msg text as obj.
								if (code.equals("00000")) {
									// 返回成功
									msg.what = 1;
									// A missing data object becomes "{}", so the success listener
									// receives an empty JSONObject.
									msg.obj = dataJson != null ? dataJson.toString() : "{}";
								} else {
									// A code that is not a number leaves errorCode at 0 while what
									// stays 2, so the server message still reaches the listener.
									int errorCode = 0;
									try {
										errorCode = Integer.valueOf(code);
									} catch (NumberFormatException e) {
										e.printStackTrace();
									}
									msg.what = 2;
									msg.arg1 = errorCode;
									msg.obj = errorMsg;
								}
							} catch (JSONException e) {
								e.printStackTrace();
								msg.what = 0;
							}
						} catch (IOException e) {
							e.printStackTrace();
							msg.what = 0;
						}
					} else {
						msg.what = 0;
					}
				} catch (IOException e) {
					e.printStackTrace();
					msg.what = 0;
				}
				// Posting moves the callback onto the Handler's thread, and handleMessage is then
				// called directly rather than through the message queue.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						HttpPostFileUpload.this.listener = listener;
						HttpPostFileUpload.this.requestId = requestId;
						mHandler.handleMessage(msg);
					}
				});
			}
		}).start();
	}

	/**
	 * The Handler binds to the Looper of the thread that created the instance in getInstance, so
	 * every result is delivered on that thread.
	 */
	private Handler mHandler = new Handler() {

		@SuppressWarnings("deprecation")
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// A success result is cast to JsonRequestListener, so callers must pass that type. A
			// result string that fails to parse produces no callback at all.
			case 1:
				// 成功
				String successData = (String) msg.obj;
				try {
					((JsonRequestListener) listener).onSuccess(requestId, "",
							new JSONObject(successData));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case 2:
				String errorMsg = (String) msg.obj;
				int errorCode = msg.arg1;
				listener.onError(requestId, errorCode + "", errorMsg);
				if (errorCode == 20020 || errorCode == 101) {
					// token失效
					Intent openIntent = new Intent();
					openIntent
							.setClassName(mContext.getPackageName(),
									"com.veltatec.ipu.user.login.LoginActivity");
					ActivityManager am = (ActivityManager) mContext
							.getSystemService(android.content.Context.ACTIVITY_SERVICE);
					// Only the top task is read, and a null or empty list means no redirect
					// happens.
					List<ActivityManager.RunningTaskInfo> list = am
							.getRunningTasks(1);
					if (list != null && list.size() != 0) {
						String runningActivity = list.get(0).topActivity
								.getClassName();
						// The login activity is started only when neither of the two login screens
						// named here is on top and DataRequest.hasBeanLogOut is false. This means
						// a repeated error code while a login screen is showing starts nothing.
						if (!runningActivity
								.contains("user.login.LoginActivity")
								&& !runningActivity
										.contains("user.LoginOrRegActivity")
								&& !DataRequest.hasBeanLogOut) {
							ComponentName cn = new ComponentName(
									mContext.getPackageName(),
									"com.veltatec.ipu.user.login.LoginActivity");
							Intent intent = new Intent();
							intent.setFlags(
									Intent.FLAG_ACTIVITY_CLEAR_TASK
											| Intent.FLAG_ACTIVITY_NEW_TASK);
							intent.setComponent(cn);
							mContext.startActivity(intent);
						}
					}
				}
				break;
			// Every failure reports code "0" and the net_request_fail string, whatever went wrong.
			case 0:
				// 失败
				listener.onError(requestId, "0",
						mContext.getString(R.string.net_request_fail));
				break;
			}
		}
	};
}
