/*
 * Makes a new request object for each call, set to the given context, and adds no private headers
 * of its own.
 */
package com.dalnotra.tools.net.request;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the enums (currencies, banks, questionnaire answers) by key.
 */
public class EnumJsonRequest extends EnumDataRequest {

    public static EnumJsonRequest getInstance(Context context) {
        EnumJsonRequest enumJsonRequest = new EnumJsonRequest();
        enumJsonRequest.setMainContext(context);
        return enumJsonRequest;
    }

    @Override
    public Map<String, String> getPrivateHeaders() {
        // A fresh empty map on every call, so no two requests share one.
        return new HashMap<String, String>();
    }
}
