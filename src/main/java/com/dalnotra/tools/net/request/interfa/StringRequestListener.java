package com.dalnotra.tools.net.request.interfa;

/**
 * Receives the whole answer as text.
 */
public interface StringRequestListener extends BaseRequestListener {
    void onSuccess(int requestId, String url, String result);
}
