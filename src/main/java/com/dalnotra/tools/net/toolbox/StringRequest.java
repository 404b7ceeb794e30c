package com.dalnotra.tools.net.toolbox;

import com.dalnotra.tools.net.base.NetworkResponse;
import com.dalnotra.tools.net.base.Request;
import com.dalnotra.tools.net.base.Response;

import java.io.UnsupportedEncodingException;

/**
 * A request for retrieving a response body as a String. The listener gets the key that the
 * request was made with (the url when none is given) as its second argument.
 */
public class StringRequest extends Request<String> {
    private final Response.Listener<String> mListener;
    private final String mKey;

    public StringRequest(int method, String url, Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
        this(method, url, url, listener, errorListener);
    }

    public StringRequest(int method, String key, String url, Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mKey = key;
        mListener = listener;
    }

    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response, mKey);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }
}
