/*
 * Builds multipart upload requests and puts them on one request queue that every call shares,
 * turning each request's response, error and progress into calls on a LoadListener. Every upload
 * method follows the same steps: call onStart, stop with onError if no network is connected, build
 * a request with method code 1 whose response body is decoded to a string, add form fields and
 * file parts, tag the request with this singleton, and add it to the queue. The methods differ
 * only in which parts they add and in the headers they send.
 */
package com.dalnotra.tools.net.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.dalnotra.tools.R;
import com.dalnotra.tools.net.base.AuthFailureError;
import com.dalnotra.tools.net.base.NetworkResponse;
import com.dalnotra.tools.net.base.RequestQueue;
import com.dalnotra.tools.net.base.Response;
import com.dalnotra.tools.net.base.VolleyError;
import com.dalnotra.tools.net.request.interfa.LoadListener;
import com.dalnotra.tools.net.request.load.MultiPartRequest;
import com.dalnotra.tools.net.toolbox.HttpHeaderParser;
import com.dalnotra.tools.net.toolbox.Volley;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.widgets.photo.bean.PhotoItem;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在线存储上传
 * 
 */
public class UploadRequest {
	/**
	 * This is the shared singleton, and its mContext feeds the queue, the network check and the
	 * string resources.
	 */
	private static UploadRequest upLoadRequest;
	private Context mContext;
	/**
	 * The queue is static, so one queue serves every call; getRequestQueue creates it on first
	 * use.
	 */
	private static RequestQueue mRequestQueue;

	private UploadRequest(Context mContext) {
		this.mContext = mContext.getApplicationContext();
	}

	/**
	 * The application context from the first call is kept and used for the queue, the network
	 * check and string resources.
	 */
	public static synchronized UploadRequest getInstance(Context mContext) {
		if (upLoadRequest == null) {
			upLoadRequest = new UploadRequest(mContext);
		}
		return upLoadRequest;
	}

	/**
	 * 上传文件
	 * 
	 * @param fileName
	 *            原始文件名字
	 * @param filePath
	 *            文件在本地的路径
	 */
	public void startUpload(final String fileUrl, final int requestId,
			String fileName, String filePath, final LoadListener listener) {
		Log.e("startUpload", "startUpload " + "文件上传完整地址url=" + fileUrl);

		// onStart is called before the network check, so a caller with no network sees onStart
		// followed at once by onError with net_request_wrong, and no request is sent.
		listener.onStart(requestId);
		if (!isNetworkOk(mContext)) {
			listener.onError(requestId, "0",
					mContext.getString(R.string.net_request_wrong));
			return;
		}
		// Construct an multi-part request.
		MultiPartRequest<String> multiPartRequest = new MultiPartRequest<String>(
				1, fileUrl,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response, String url) {
						// The listener receives the fileUrl passed to this method, not the url
						// argument of the callback.
						listener.onSuccess(requestId, fileUrl, response);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						error.printStackTrace();
						// Every Volley error maps to code "0" and the net_request_fail string, and
						// the error itself is only printed.
						listener.onError(requestId, "0", mContext
								.getString(R.string.net_request_fail));
					}
				}, new Response.LoadingListener() {

					@Override
					public void onLoading(long fileSize, long uploaded) {
						listener.onLoading(fileSize, uploaded);
					}
				}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				// Unlike the other upload methods, this one sends a lowercase charset header
				// together with an octet-stream Content-Type.
				Map<String, String> headerMap = new HashMap<String, String>();
				headerMap.put("charset", "UTF-8");
				headerMap.put("Content-Type", "application/octet-stream");
				return headerMap;
			}

			@Override
			protected Response<String> parseNetworkResponse(
					NetworkResponse response) {
				// The body is decoded with the charset parsed from the response headers. An
				// unsupported charset falls back to the platform default, and a
				// NullPointerException leaves the text empty instead of failing the request.
				String strData = "";
				try {
					strData = new String(response.data,
							HttpHeaderParser.parseCharset(response.headers));
				} catch (UnsupportedEncodingException e) {
					strData = new String(response.data);
				} catch (NullPointerException e) {
				}
				// The decoded text is always returned as a success, so the response listener
				// receives any server reply as a string, error replies included.
				Response<String> response2 = Response.success(strData,
						HttpHeaderParser.parseCacheHeaders(response));
				return response2;
			}
		};
		// The file at filePath becomes the only part of this request.
		multiPartRequest.addPart("", new File(filePath));
		// The tag is the singleton itself, so every upload from this class carries the same tag on
		// the queue.
		multiPartRequest.setTag(this);

		// Gets a volley request queue, creating it if needed.
		RequestQueue requestQueue = getRequestQueue();

		// Add your multi-part request to the queue.
		requestQueue.add(multiPartRequest);
	}

	/**
	 * 多文件上传
	 * 
	 * @param fileUrl
	 *            服务器接口地址
	 * @param map
	 *            文件上传的参数键值对
	 * @param fileName
	 *            文件名字（服务器接口设定）
	 * @param fileList
	 *            本地文件列表
	 * @param listener
	 *            上传进度监听回调
	 */
	public void startUploadList(final String fileUrl, final int requestId,
			Map<String, String> map, String fileName, List<String> fileList,
			final LoadListener listener) {
		// This method follows the same steps as the single-file upload but sends only a Charset
		// header, and it may combine text parts with several files.
		listener.onStart(requestId);
		if (!isNetworkOk(mContext)) {
			listener.onError(requestId, "0",
					mContext.getString(R.string.net_request_wrong));
			return;
		}
		// Construct an multi-part request.
		MultiPartRequest<String> multiPartRequest = new MultiPartRequest<String>(
				1, fileUrl,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response, String url) {
						listener.onSuccess(requestId, fileUrl, response);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						error.printStackTrace();
						listener.onError(requestId, "0", mContext
								.getString(R.string.net_request_fail));
					}
				}, new Response.LoadingListener() {

					@Override
					public void onLoading(long fileSize, long uploaded) {
						listener.onLoading(fileSize, uploaded);
					}
				}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headerMap = new HashMap<String, String>();
				headerMap.put("Charset", "UTF-8");
				return headerMap;
			}

			@Override
			protected Response<String> parseNetworkResponse(
					NetworkResponse response) {
				String strData = "";
				try {
					strData = new String(response.data,
							HttpHeaderParser.parseCharset(response.headers));
				} catch (UnsupportedEncodingException e) {
					strData = new String(response.data);
				} catch (NullPointerException e) {
				}
				Response<String> response2 = Response.success(strData,
						HttpHeaderParser.parseCacheHeaders(response));
				return response2;
			}
		};
		// Each map entry becomes a text part, and a null or empty map adds none.
		if (map != null && map.size() != 0) {
			for (Map.Entry<String, String> entry : map.entrySet()) {
				multiPartRequest.addPart(entry.getKey(), entry.getValue());
			}
		}
		if (fileList != null && fileList.size() != 0) {
			// Every path becomes a file part under the same fileName, so three paths give three
			// parts all named fileName. A null or empty list sends only the text parts.
			for (String string : fileList) {
				multiPartRequest.addPart(fileName, new File(string));
			}
		}
		multiPartRequest.setTag(this);

		// Gets a volley request queue, creating it if needed.
		RequestQueue requestQueue = getRequestQueue();

		// Add your multi-part request to the queue.
		requestQueue.add(multiPartRequest);
	}
	/**
	 * 上传图片
	 * 
	 * @param fileUrl
	 *            服务器接口
	 * @param map
	 *            文件上传的参数键值对
	 * @param photoList
	 *            封装的自定义图片对象，必须设置name参数，这个参数要与服务器接口保持一致
	 * @param listener
	 *            上传进度监听回调
	 */
	public void startUploadPicList(final String fileUrl, final int requestId,
			Map<String, String> map, List<PhotoItem>  photoList,final LoadListener listener) {
		listener.onStart(requestId);
		if (!isNetworkOk(mContext)) {
			listener.onError(requestId, "0",
					mContext.getString(R.string.net_request_wrong));
			return;
		}
		// Construct an multi-part request.
		MultiPartRequest<String> multiPartRequest = new MultiPartRequest<String>(
				1, fileUrl,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response, String url) {
						listener.onSuccess(requestId, fileUrl, response);
					}
				}, new Response.ErrorListener() {
					
					@Override
					public void onErrorResponse(VolleyError error) {
						error.printStackTrace();
						listener.onError(requestId, "0", mContext
								.getString(R.string.net_request_fail));
					}
				}, new Response.LoadingListener() {
					
					@Override
					public void onLoading(long fileSize, long uploaded) {
						listener.onLoading(fileSize, uploaded);
					}
				}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headerMap = new HashMap<String, String>();
				headerMap.put("Charset", "UTF-8");
				return headerMap;
			}

			@Override
			protected Response<String> parseNetworkResponse(
					NetworkResponse response) {
				String strData = "";
				try {
					strData = new String(response.data,
							HttpHeaderParser.parseCharset(response.headers));
				} catch (UnsupportedEncodingException e) {
					strData = new String(response.data);
				} catch (NullPointerException e) {
				}
				Response<String> response2 = Response.success(strData,
						HttpHeaderParser.parseCacheHeaders(response));
				return response2;
			}
		};
		if (map != null && map.size() != 0) {
			for (Map.Entry<String, String> entry : map.entrySet()) {
				multiPartRequest.addPart(entry.getKey(), entry.getValue());
			}
		}
		// photoList must not be null because it is iterated without a check. Photos whose path is
		// null or empty are skipped, and each other photo is sent under its own getName value.
		for (PhotoItem photo : photoList) {
			if(!TextUtils.isEmpty(photo.getPath())){
				multiPartRequest.addPart(photo.getName(), new File(photo.getPath()));
			}
		}
		multiPartRequest.setTag(this);
		
		// Gets a volley request queue, creating it if needed.
		RequestQueue requestQueue = getRequestQueue();
		
		// Add your multi-part request to the queue.
		requestQueue.add(multiPartRequest);
	}
	



	/**
	 * 上传文件
	 * 
	 * @param fileUrl
	 *            服务器接口地址
	 * @param requestId
	 *            对应请求的id标识
	 * @param filePath
	 *            本地文件地址
	 * @param listener
	 *            上传进度监听回调
	 */
	public void startUpload(final String fileUrl, final int requestId,
			String filePath, final LoadListener listener) {
		listener.onStart(requestId);
		if (!isNetworkOk(mContext)) {
			listener.onError(requestId, "0",
					mContext.getString(R.string.net_request_wrong));
			return;
		}
		// Construct an multi-part request.
		MultiPartRequest<String> multiPartRequest = new MultiPartRequest<String>(
				1, fileUrl,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response, String url) {
						listener.onSuccess(requestId, fileUrl, response);
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						error.printStackTrace();
						listener.onError(requestId, "0", mContext
								.getString(R.string.net_request_fail));
					}
				}, new Response.LoadingListener() {

					@Override
					public void onLoading(long fileSize, long uploaded) {
						listener.onLoading(fileSize, uploaded);
					}
				}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				Map<String, String> headerMap = new HashMap<String, String>();
				headerMap.put("Charset", "UTF-8");
				return headerMap;
			}

			@Override
			protected Response<String> parseNetworkResponse(
					NetworkResponse response) {
				String strData = "";
				try {
					strData = new String(response.data,
							HttpHeaderParser.parseCharset(response.headers));
				} catch (UnsupportedEncodingException e) {
					strData = new String(response.data);
				} catch (NullPointerException e) {
				}
				Response<String> response2 = Response.success(strData,
						HttpHeaderParser.parseCacheHeaders(response));
				return response2;
			}
		};
		// This matches the five-argument startUpload except for the logging and headers, and the
		// file at filePath is again the only part.
		multiPartRequest.addPart("", new File(filePath));
		multiPartRequest.setTag(this);

		// Gets a volley request queue, creating it if needed.
		RequestQueue requestQueue = getRequestQueue();

		// Add your multi-part request to the queue.
		requestQueue.add(multiPartRequest);
	}

	/**
	 * Creates the shared queue from the application context on the first call and returns that
	 * same queue on every later call.
	 */
	public RequestQueue getRequestQueue() {
		if (mRequestQueue != null) {
			return mRequestQueue;
		} else {
			mRequestQueue = Volley.newRequestQueue(mContext);
			return mRequestQueue;
		}
	}

	public boolean isNetworkOk(Context context) {
		boolean ok = false;
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// This is true only when an active network exists and reports itself connected. With no
		// active network, getActiveNetworkInfo returns null and the result is false.
		if (networkInfo != null && networkInfo.isConnected()) {
			ok = true;
		}
		return ok;
	}
}
