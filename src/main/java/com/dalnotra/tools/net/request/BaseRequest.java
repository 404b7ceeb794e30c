/*
 * Base for Volley-style requests bound to one screen context, reporting to a BaseRequestListener.
 * A start method checks connectivity, has the subclass's doRequest build the request into the
 * shared request field, then tags it with the context's simple class name and the request id and
 * queues it on one static queue shared by every instance. The tags let cancelRequest drop one
 * request and cancelAllRequest drop every request from the same context class. setMainContext must
 * run before starting or cancelling, since those paths dereference mContext.
 */
package com.dalnotra.tools.net.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.dalnotra.tools.R;
import com.dalnotra.tools.net.base.DefaultRetryPolicy;
import com.dalnotra.tools.net.base.Request;
import com.dalnotra.tools.net.base.RequestQueue;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.toolbox.Volley;

/**
 * xxRequest extends BaseRequest，适用于写请求
 * 调用完request后，务必onDestroy里，调用BaseRequest的cancelAllRequest方法
 */
public abstract class BaseRequest<T> {

    /**
     * Created once from the first instance's context, then shared by all BaseRequest subclasses in
     * the process.
     */
    private static RequestQueue mRequestQueue;
    public Context mContext;
    /**
     * Filled by doRequest on each start call and overwritten by the next one; the start methods
     * read it right after doRequest returns.
     */
    public Request<T> request = null;

    public abstract void doRequest(String url,
                                   int requstMethod, String requstData,
                                   int requestId, BaseRequestListener listener);


    /**
     * 开始自己封装的请求BaseRequest(缓存数据)
     *
     * @param url
     * @param requstMethod 请求的方法
     * @param requstData   具体请求的数据体（POST参数）
     * @param requestId    请求id，每个请求都对应一个唯一的id
     * @param listener     自定义通用的请求监听接口
     */
    public synchronized void startBaseRequestCache(String url,
                                                   int requstMethod, String requstData,
                                                   int requestId, BaseRequestListener listener) {
        Log.e("startBaseRequest", "startBaseRequest url=" + url);
        // Retry count and timeout go through a static method of DefaultRetryPolicy rather than
        // onto this request object; the cached variant passes one retry, the plain one none.
        setRetryAndTimeOut(1, 60);
        // onStart fires before the connectivity check, so the listener always sees it ahead of
        // either the offline onError or the network result.
        listener.onStart(requestId);
        if (!isNetworkOk(mContext)) {
            // When offline, the request is never built or queued, and the error code is the string
            // "0".
            listener.onError(requestId, "0", mContext.getString(R.string.net_request_wrong));
        } else {
            doRequest(url.trim(), requstMethod, requstData, requestId, listener);
            request.setShouldCache(true);
            // A context of class MainActivity with id 7 gives the tag MainActivity_7, the exact
            // key that cancelRequest(7) matches.
            request.setTag(mContext.getClass().getSimpleName() + "_" + requestId);
            Log.e("request tag", mContext.getClass().getSimpleName() + "_" + requestId);
            getRequestQueue().add(request);
        }

    }

    /**
     * 开始自己封装的请求BaseRequest
     *
     * @param url
     * @param requstMethod 请求的方法
     * @param requstData   具体请求的数据体（POST参数）
     * @param requestId    请求id，每个请求都对应一个唯一的id
     * @param listener     自定义通用的请求监听接口
     */
    public void startBaseRequest(String url, int requstMethod,
                                 String requstData, int requestId,
                                 BaseRequestListener listener) {
        Log.e("startBaseRequest", "startBaseRequest url=" + url);
        setRetryAndTimeOut(0, 60);
        listener.onStart(requestId);
        if (!isNetworkOk(mContext)) {
            listener.onError(requestId, "0", mContext.getString(R.string.net_request_wrong));
        } else {
            doRequest(url.trim(), requstMethod, requstData, requestId, listener);
            // Same flow as the cached variant, except that responses are not stored in the queue's
            // cache.
            request.setShouldCache(false);
            request.setTag(mContext.getClass().getSimpleName() + "_" + requestId);
            Log.e("request tag", mContext.getClass().getSimpleName() + "_" + requestId);
            getRequestQueue().add(request);
        }


    }

    public void setMainContext(Context context) {
        mContext = context;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mContext);
        }
        return mRequestQueue;
    }

    // 在Activity的onDestroy()中调用，cancelAll(context)中的context即为当前访问网络的Activity的context
    // cancelAll(object)中的object则为requestQueue.add(Request)时request的tag
    public void cancelRequest(int requestId) {
        // Cancels only requests whose tag equals this exact string, so the id must be the one used
        // at start.
        getRequestQueue().cancelAll(mContext.getClass().getSimpleName() + "_" + requestId);
    }

    public void cancelAllRequest() {
        // The trailing underscore keeps MainActivity from matching requests of MainActivityNew,
        // whose tags start with MainActivityNew_.
        final String tagPrefix = mContext.getClass().getSimpleName() + "_";
        getRequestQueue().cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> r) {
                Object tag = r.getTag();
                // Requests tagged with a non-string object, such as a context, are left running.
                return tag instanceof String && ((String) tag).startsWith(tagPrefix);
            }
        });
    }


    public boolean isNetworkOk(Context context) {
        boolean isNetOk = false;
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline.
        NetworkInfo netinfo = manager.getActiveNetworkInfo();
        if (netinfo != null && netinfo.isConnected()) {
            isNetOk = true;
        }

        return isNetOk;
    }

    public void setRetryAndTimeOut(int retry, int timeOut) {
        DefaultRetryPolicy.setRetryAndTimeOut(retry, timeOut);
    }

}
