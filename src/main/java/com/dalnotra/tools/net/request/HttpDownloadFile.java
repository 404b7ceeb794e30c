/*
 * Downloads a URL to a file on a background thread over a POST connection and reports to a
 * LoadListener through a Handler. The worker thread sends what=1 messages for progress, what=2 on
 * completion, and what=0 on any non-200 response or exception. Each message carries the listener
 * its download was started with, and the Handler turns them into onLoading, onSuccess and onError
 * calls. The single instance and its Handler are created on the first getInstance call, so that
 * call must come from a thread with a Looper, and all callbacks run on that thread.
 */
package com.dalnotra.tools.net.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.dalnotra.tools.R;
import com.dalnotra.tools.net.request.interfa.LoadListener;
import com.dalnotra.tools.set.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloadFile {


    private HttpDownloadFile(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * A single instance keeps the application context. listener and requestId are overwritten by
     * each call; each download reports to the listener and id it was started with.
     */
    private static HttpDownloadFile fileUpload = null;
    private Context mContext;
    private LoadListener listener;
    private int requestId;


    public static synchronized HttpDownloadFile getInstance(Context context) {
        if (fileUpload == null) {
            fileUpload = new HttpDownloadFile(context);
        }
        return fileUpload;
    }


    public void startDownload(final String downLoadUrl, int requestId, final String fileDir, LoadListener listeners) {
        // These fields are overwritten on each call; the worker thread reads only the copies taken
        // below, so overlapping downloads keep their own listener and id.
        listener = listeners;
        this.requestId = requestId;
        listener.onStart(requestId);
        final LoadListener callback = listeners;
        final int callbackId = requestId;


        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream in = null;
                FileOutputStream out = null;
                // This message is kept for the final result, so its arg1 holds the request id,
                // while progress messages use arg1 for the byte count.
                Message message = new Message();
                message.obj = callback;
                message.arg1 = callbackId;
                long fileLength = 0;
                try {
                    URL url = new URL(downLoadUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    // 3 * 60 * 1000 = 180000 ms, three minutes each for connecting and for each
                    // read.
                    conn.setConnectTimeout(3 * 60 * 1000);
                    conn.setReadTimeout(3 * 60 * 1000);
                    // getContentLength gives -1 when the server sends no length, and that -1 then
                    // reaches onLoading as the total.
                    fileLength = conn.getContentLength();
                    Log.e("startDownload", "文件大小fileLength=" + fileLength);

                    long filehaslong = 0;
                    // 创建目标文件

                    File file = new File(fileDir);

                    // Any code other than 200 is reported as an error and leaves the existing file.
                    if (conn.getResponseCode() == 200) {
                        if (file.exists()) {
                            file.delete();
                        }
                        // createNewFile does not create missing parent directories; if the parent
                        // is absent it throws, and the download is reported as what=0.
                        file.createNewFile();
                        in = conn.getInputStream();
                        out = new FileOutputStream(file);

                        // Copies in 1024-byte chunks until read stops returning a positive count,
                        // posting one progress message per chunk.
                        byte[] buffer = new byte[1024];
                        int count = 0;
                        while ((count = in.read(buffer)) > 0) {
                            out.write(buffer, 0, count);
                            filehaslong += count;

                            Message message2 = new Message();
                            message2.obj = callback;
                            message2.what = 1;
                            // Byte counts are cast to int; for example, 3072 bytes read of 5000
                            // gives arg1 3072 and arg2 5000.
                            message2.arg1 = (int) filehaslong;
                            message2.arg2 = (int) fileLength;
                            mHandler.sendMessage(message2);


                        }
                        out.flush();
                        out.close();
                        in.close();

                        // Sent only after the streams are closed, so onSuccess comes once the file
                        // is fully written.
                        message.what = 2;

                        mHandler.sendMessage(message);


                    } else {
                        message.what = 0;
                        mHandler.sendMessage(message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                    // Failures in URL parsing, connecting, file creation or copying all land here
                    // and are reported as what=0.
                    message.what = 0;
                    mHandler.sendMessage(message);
                } finally {
                    try {
                        if (out != null) {
                            out.close();
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (Exception ignored) {
                    }

                    // disconnect releases the connection whether the download succeeded or not.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

            }
        }).start();

    }

    /**
     * Messages from one download are handled in the order they were sent, so its progress calls
     * come before its final success or error.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoadListener callback = (LoadListener) msg.obj;
            switch (msg.what) {
                case 0:
                    // 下载失败，给出提示
                    callback.onError(msg.arg1, "0", mContext.getString(R.string.net_request_fail));
                    break;
                case 1:
                    // onLoading下载中
                    int cur = msg.arg1;
                    long total = msg.arg2;
                    // Total comes first, so the example above gives onLoading(5000, 3072).
                    callback.onLoading(total, cur);

                    break;
                case 2:
                    // Success passes empty url and response strings; the downloaded file is at the
                    // fileDir given to startDownload.
                    callback.onSuccess(msg.arg1, "", "");
                    break;

                default:
                    break;
            }

        }

    };


}
