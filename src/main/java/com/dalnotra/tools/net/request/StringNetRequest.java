package com.dalnotra.tools.net.request;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The request object of a fragment, on the context of the activity that holds it.
 */
public class StringNetRequest extends DataRequest {

    /** One for each fragment, already set to its activity's context. */
    public static StringNetRequest getInstance(Activity activity) {
        StringNetRequest stringNetRequest = new StringNetRequest();
        stringNetRequest.setMainContext(activity);
        return stringNetRequest;
    }

    @Override
    public Map<String, String> getPrivateHeaders() {
        return new HashMap<String, String>();
    }
}
