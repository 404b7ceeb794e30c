package com.dalnotra.tools.net.request;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The request object of an activity: its listeners get the "data" object of each answer.
 */
public class JsonNetRequest extends DataRequest {

    /** One for each screen, so that each keeps its own context for tags, strings and log-in. */
    public static JsonNetRequest getInstance(Context context) {
        JsonNetRequest jsonNetRequest = new JsonNetRequest();
        jsonNetRequest.setMainContext(context);
        return jsonNetRequest;
    }

    @Override
    public Map<String, String> getPrivateHeaders() {
        return new HashMap<String, String>();
    }
}
