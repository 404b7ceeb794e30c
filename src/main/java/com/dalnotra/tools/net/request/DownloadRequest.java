/*
 * Starts file downloads through an SDownloadRequest and reports start, progress, success and
 * failure to a LoadListener. One process-wide instance holds the application context, and both
 * queues are static and created on first use. When offline, the listener gets onStart and then
 * onError, and nothing is queued.
 */
package com.dalnotra.tools.net.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalnotra.tools.R;
import com.dalnotra.tools.net.base.AuthFailureError;
import com.dalnotra.tools.net.base.RequestQueue;
import com.dalnotra.tools.net.base.Response;
import com.dalnotra.tools.net.base.VolleyError;
import com.dalnotra.tools.net.request.interfa.LoadListener;
import com.dalnotra.tools.net.request.load.SDownloadRequest;
import com.dalnotra.tools.net.toolbox.Volley;

import java.util.Map;

public class DownloadRequest {

    private Context mContext;
    private static RequestQueue mRequestQueue;
    private static RequestQueue mRequestQueueNoCache;
    /**
     * Holding the application context rather than the caller's keeps the singleton from retaining
     * a finishing activity.
     */
    private DownloadRequest(Context context) {
        mContext = context.getApplicationContext();
    }

    private static DownloadRequest downloadRequest = null;

    /**
     * The application context of the first context passed is kept for the life of the process,
     * and later contexts are ignored.
     */
    public static synchronized DownloadRequest getInstance(Context context) {
        if (downloadRequest == null) {

            downloadRequest = new DownloadRequest(context);
        }
        return downloadRequest;
    }

    /**
     * Returns the queued request, or null when offline; isResume and fileDir are set on the
     * request before it is queued.
     */
    public SDownloadRequest startDownload(final String url,
                              final int requestId, String fileDir, final boolean isResume,
                              final LoadListener listener) {
        listener.onStart(requestId);
        if (!isNetworkOk(mContext)) {
            listener.onError(requestId, "0", mContext.getString(R.string.net_request_wrong));
            return null;
        } else {
            SDownloadRequest request = new SDownloadRequest(url, new Response.Listener<String>() {

                @Override
                public void onResponse(String response,String recv) {
                    // Success reports the string delivered by SDownloadRequest along with the
                    // original url.
                    listener.onSuccess(requestId, url, response);
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    listener.onError(requestId, "0",
                            mContext.getString(R.string.net_request_fail));
                }
            },new Response.LoadingListener() {
                @Override
                public void onLoading(long size, long startPos) {
                    // Progress values are forwarded unchanged, in size, startPos order.
                    listener.onLoading(size, startPos);
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    // Returns the parent's headers unchanged, so this class adds no download
                    // headers.
                    return super.getHeaders();
                }

            };

            request.setResume(isResume);
            request.setTarget(fileDir);
            // Downloads go on the queue from newNoCacheRequestQueue, never on the one from
            // getRequestQueue.
            getRequestQueueNoCache().add(request);
            return request;
        }
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley
                    .newRequestQueue(mContext);
        }
        return mRequestQueue;
    }

    public RequestQueue getRequestQueueNoCache() {
        if (mRequestQueueNoCache == null) {
            mRequestQueueNoCache = Volley
                    .newNoCacheRequestQueue(mContext);
        }
        return mRequestQueueNoCache;
    }

    public boolean isNetworkOk(Context context) {
        boolean isNetOk = false;
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means there is no default network, which is reported as offline.
        NetworkInfo netinfo = manager.getActiveNetworkInfo();
        if (netinfo != null && netinfo.isConnected()) {
            isNetOk = true;
        }

        return isNetOk;
    }

}
