/*
 * Concrete string request for BaseRequest that sends an optional raw body with subclass-supplied
 * headers and decodes the reply as UTF-8. For a JsonRequestListener the reply is read as an
 * envelope with code, msg and data. Code 00000 passes data on as a JSON object, and any other code
 * goes to onError. Codes 20020 or 101 also open the login screen unless it is already on top. A
 * StringRequestListener gets the raw text instead, and listeners of other types get no success
 * callback. Transport failures and unparsable JSON are both reported with code "0" and the generic
 * failure string.
 */
package com.dalnotra.tools.net.request;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.dalnotra.tools.R;
import com.dalnotra.tools.net.base.AuthFailureError;
import com.dalnotra.tools.net.base.NetworkResponse;
import com.dalnotra.tools.net.base.Response;
import com.dalnotra.tools.net.base.VolleyError;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.net.request.interfa.StringRequestListener;
import com.dalnotra.tools.net.toolbox.HttpHeaderParser;
import com.dalnotra.tools.net.toolbox.StringRequest;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.PreferenceUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DataRequest extends BaseRequest<String> {
    public static boolean hasBeanLogOut = false;

    /**
     * Returned as-is from the built request's getHeaders, so each call reads the subclass's
     * current header values.
     */
    public abstract Map<String, String> getPrivateHeaders();

    /**
     * Always takes the non-caching path of BaseRequest; a cached call needs startBaseRequestCache.
     */
    public void startRequest(final String url, int requstMethod,
                             String requstData, final int requestId,
                             final BaseRequestListener listener) {
        super.startBaseRequest(url, requstMethod, requstData, requestId, listener);


    }


    /**
     * Only builds the request into the inherited field; BaseRequest then sets caching and the tag
     * and queues it after this returns.
     */
    @Override
    public void doRequest(final String url, int requstMethod, final String requestData,
                          final int requestId, final BaseRequestListener listener) {
        request = new StringRequest(requstMethod, url, new Response.Listener<String>() {
            @Override
            public synchronized void onResponse(String response, String flag) {
                Log.e("response,requestId", "requestId=" + requestId + ",response=" + response);
                Log.e("response,url", "url=" + url);
                Log.e("response,url", "response=" + response);
                if (listener instanceof JsonRequestListener) {
                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        String code = jsonObj.optString("code");
                        String msg = jsonObj.optString("msg");
                        JSONObject dataJsonObj = jsonObj.optJSONObject("data");// 使用optJSONObject，避免Json解析异常
                        if (code.equals("00000")) {
                            // A success reply with a non-object data, e.g.
                            // {"code":"00000","data":"ok"}, is wrapped as {"data":"ok"}; a missing
                            // data field becomes {"data":""}, since optString falls back to an
                            // empty string.
                            if (dataJsonObj == null) {
                                JSONObject obj = new JSONObject();
                                obj.put("data", jsonObj.optString("data"));
                                ((JsonRequestListener) listener).onSuccess(requestId, url, obj);
                            } else {
                                ((JsonRequestListener) listener).onSuccess(requestId, url,
                                        dataJsonObj);
                            }


                        } else {
                            // onError runs before any login redirect, so the listener hears of the
                            // failure even when the screen then changes.
                            listener.onError(requestId, code, msg);
                            if (code.equals("20020") || code.equals("101")) {
                                // token已过期，需要重新登录，跳转登录界面
                                PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
                                ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                                // Only the top task is read, and its top activity decides whether
                                // the login screen is already showing.
                                List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
                                if (null != tasks && tasks.size() != 0) {
                                    ComponentName cn = tasks.get(0).topActivity;
                                    String runningActivity = cn.getClassName();
                                    Log.e("doRequest", "当前runningActivity名称" + runningActivity);
                                    // This is a substring match on the class name, so any top
                                    // activity whose name contains user.LoginOrRegActivity
                                    // suppresses the redirect.
                                    if (!runningActivity.contains("user.LoginOrRegActivity")) {
                                        ComponentName componentName = new ComponentName(mContext.getPackageName(),
                                                "com.veltatec.ipu.user.LoginOrRegActivity");
                                        Intent intent = new Intent();
                                        // NEW_TASK is needed to start an activity from a
                                        // non-activity context; CLEAR_TASK removes the screens
                                        // already in that task.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.setComponent(componentName);
                                        mContext.startActivity(intent);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Covers a body that is not a JSON object, and a failing put while
                        // wrapping data.
                        listener.onError(requestId, "0",
                                mContext.getString(R.string.net_request_fail));
                    }
                } else if (listener instanceof StringRequestListener) {
                    ((StringRequestListener) listener).onSuccess(requestId, url,
                            response);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMsg = error.getMessage();
                Log.e("DataRequest", "DataRequest网络请求" + "errorMsg=" + errorMsg);
                // The VolleyError's message is only logged; the listener gets code "0" and the
                // generic failure text.
                listener.onError(requestId, "0", mContext.getString(R.string.net_request_fail));
            }
        }) {

            @Override
            public byte[] getBody() throws AuthFailureError {
                // With no body, the parent's default body is used; otherwise the string is encoded
                // with the platform default charset.
                if (requestData == null)
                    return super.getBody();
                else {
                    return requestData.getBytes();
                }

            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return DataRequest.this.getPrivateHeaders();
            }


            @Override
            protected Response<String> parseNetworkResponse(
                    NetworkResponse response) {
                String str = null;
                try {
                    // UTF-8 is used whatever charset the response declares; the platform-default
                    // fallback runs only if UTF-8 were unsupported.
                    str = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    str = new String(response.data);
                }
                // Cache metadata comes from the response headers, which matters when BaseRequest
                // has enabled caching.
                return Response.success(str,
                        HttpHeaderParser.parseCacheHeaders(response));
            }
        };
    }

}
