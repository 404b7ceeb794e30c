package com.dalnotra.tools.net.request.interfa;

/**
 * The callbacks that every request gives, on the main thread.
 */
public interface BaseRequestListener {
    /** The request is about to be sent. */
    void onStart(int requestId);

    /** The request failed: code "0" for the network, else the server's code, with its message. */
    void onError(int requestId, String errorCode, String errorMsg);
}
