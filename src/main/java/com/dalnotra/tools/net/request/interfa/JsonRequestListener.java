package com.dalnotra.tools.net.request.interfa;

import org.json.JSONObject;

/**
 * Receives the "data" object of a successful answer.
 */
public interface JsonRequestListener extends BaseRequestListener {
    void onSuccess(int requestId, String url, JSONObject jsonResult);
}
