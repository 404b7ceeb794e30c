/*
 * Base for requests that fetch enumeration lists by key. enumRequest builds the URL from the host
 * and a key-specific path, then lets the subclass's doRequest fill the request field. It then tags
 * the request with the context object and queues it on a static queue shared by all instances,
 * separate from BaseRequest's. When offline, a toast is shown and the listener is never called.
 */
package com.dalnotra.tools.net.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalnotra.tools.R;
import com.dalnotra.tools.net.base.DefaultRetryPolicy;
import com.dalnotra.tools.net.base.Request;
import com.dalnotra.tools.net.base.RequestQueue;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.EnumResultListener;
import com.dalnotra.tools.net.toolbox.Volley;
import com.pranavpandey.android.dynamic.toasts.DynamicToast;

public abstract class EnumBaseRequest<T> {
    public Request<T> request = null;


    /**
     * Created from the first instance's context and kept for the process; it is a different queue
     * from BaseRequest's.
     */
    private static RequestQueue mRequestQueue;

    public Context mContext;

    public abstract void doRequest(String key, String url,
                                   EnumResultListener listener);


    public void setMainContext(Context context) {
        mContext = context;
    }


    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley
                    .newRequestQueue(mContext);
        }

        return mRequestQueue;
    }

    // 在Activity的onDestroy()中调用，cancelAll(context)中的context即为当前访问网络的Activity的context
    // cancelAll(object)中的object则为requestQueue.add(Request)时request的tag
    public void cancelRequest(int requestId) {
        // Matches string tags of the form SimpleName_id; enumRequest tags with the context object,
        // so its requests are cancelled through cancelAllRequest instead.
        getRequestQueue().cancelAll(
                mContext.getClass().getSimpleName() + "_" + requestId);
    }

    public void cancelAllRequest() {
        // Cancels every request on this queue whose tag is this context object, as enumRequest
        // sets it.
        getRequestQueue().cancelAll(mContext);
    }

    /*
     * 根据key请求枚举数据（不缓存），无网络时提示
     */

    public synchronized void enumRequest(String key,
                                         final EnumResultListener listener) {
        setRetryAndTimeOut(0, 60);
        if (!isNetworkOk(mContext)) {
            DynamicToast.make(mContext,
                    mContext.getString(R.string.net_request_wrong),
                    mContext.getResources().getDrawable(R.mipmap.image_toast_tip)).show();
            return;
        } else {
            // For key K the URL is hostUrl followed by NetParams.getKYCEnum(mContext, K), with
            // surrounding spaces trimmed.
            doRequest(key,
                    (RequestUrls.hostUrl + NetParams.getKYCEnum(mContext, key)).trim(),
                    listener);
            // doRequest must set request before this line. Enum requests are tagged with the context.
            request.setShouldCache(false);
            request.setTag(mContext);
            getRequestQueue().add(request);
        }
    }

    /**
     * 判断是否连接网络
     *
     * @param context
     * @return true，已连接
     */
    public boolean isNetworkOk(Context context) {
        boolean isNetOk = false;
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = manager.getActiveNetworkInfo();
        if (netinfo != null && netinfo.isConnected()) {
            isNetOk = true;
        }

        return isNetOk;
    }

    public void setRetryAndTimeOut(int retryCount,
                                   int timeoutMs) {
        // The values pass through DefaultRetryPolicy's static method rather than onto the request;
        // enumRequest uses no retries.
        DefaultRetryPolicy.setRetryAndTimeOut(retryCount, timeoutMs);

    }
}
