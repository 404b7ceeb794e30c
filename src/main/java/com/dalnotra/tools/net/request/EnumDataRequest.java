/*
 * Concrete enum request that issues a GET with subclass headers. It hands a non-empty enumList
 * array to the listener together with the flag string delivered with the response. Failures never
 * reach the listener: a non-success code shows the server's msg as a toast, and bad JSON or a
 * transport error shows the generic failure toast. Also holds helpers that turn JSON arrays into
 * typed lists with Gson.
 */
package com.dalnotra.tools.net.request;

import com.dalnotra.tools.R;
import com.dalnotra.tools.net.base.AuthFailureError;
import com.dalnotra.tools.net.base.Response;
import com.dalnotra.tools.net.base.VolleyError;
import com.dalnotra.tools.net.request.interfa.EnumResultListener;
import com.dalnotra.tools.net.toolbox.StringRequest;
import com.dalnotra.tools.set.Log;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pranavpandey.android.dynamic.toasts.DynamicToast;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EnumDataRequest extends EnumBaseRequest<String> {

    public abstract Map<String, String> getPrivateHeaders();

    /**
     * Passes key to StringRequest alongside the url; caching, tagging and queueing happen in
     * EnumBaseRequest.enumRequest after this returns.
     */
    @Override
    public synchronized void doRequest(final String key, final String url,
                          final EnumResultListener listener) {
        // 0: GET
        request = new StringRequest(0, key, url,
                new Response.Listener<String>() {
                    @Override
                    public synchronized void onResponse(String response, String flag) {
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            String code = jsonObj.optString("code");
                            String msg = jsonObj.optString("msg");
                            JSONObject dataJsonObj = jsonObj.optJSONObject("data");
                            // A success reply with no data object, no enumList, or an empty
                            // enumList ends silently, with no callback and no toast.
                            if (code.equals("00000")) {
                                if (dataJsonObj != null) {
                                    JSONArray array = dataJsonObj.optJSONArray("enumList");
                                    if (array != null && array.length() != 0) {
                                        listener.Result(array, flag);
                                    }
                                }
                             } else {
                                DynamicToast.make(mContext, msg,
                                        mContext.getResources().getDrawable(R.mipmap.image_toast_tip)).show();
                            }
                        } catch (JSONException e) {
                            // Reached when the body is not a JSON object.
                            DynamicToast.make(mContext,
                                    mContext.getString(R.string.net_request_fail),
                                    mContext.getResources().getDrawable(R.mipmap.image_toast_tip)).show();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMsg = error.getMessage();
                Log.e("DataRequest", "DataRequest网络请求" + "errorMsg=" + errorMsg);
                DynamicToast.make(mContext,
                        mContext.getString(R.string.net_request_fail),
                        mContext.getResources().getDrawable(R.mipmap.image_toast_tip)).show();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Headers are read from the subclass each time getHeaders is called.
                return EnumDataRequest.this.getPrivateHeaders();
            }
        };

    }

    /**
     * Parses the whole string as one JSON array and maps each element to cls with a single Gson
     * instance, so "[{...},{...}]" gives a two-element list in the same order; input that is not
     * an array makes getAsJsonArray throw IllegalStateException.
     */
    public static <T> List<T> jsonToBeanList(String json, Class<T> cls) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<T>();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }

    /**
     * Describes a generic type such as List<Foo> for reflection, with raw as the class and args as
     * its type arguments; it is an inner class, so it needs an enclosing EnumDataRequest instance.
     */
    public class ParameterizedTypeImpl implements ParameterizedType {
        private final Class raw;
        private final Type[] args;


        public ParameterizedTypeImpl(Class raw, Type[] args) {
            this.raw = raw;
            // Null args become an empty array, so getActualTypeArguments never returns null.
            this.args = args != null ? args : new Type[0];
        }
        @Override
        public Type[] getActualTypeArguments() {
            return args;
        }
        @Override
        public Type getRawType() {
            return raw;
        }
        @Override
        public Type getOwnerType() {
            // A null owner marks the type as top-level rather than nested in another type.
            return null;
        }
    }



}
