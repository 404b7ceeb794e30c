package com.dalnotra.tools.net.request.interfa;

/**
 * Follows an upload or a download: its progress, then its answer as text.
 */
public interface LoadListener extends BaseRequestListener {
    void onLoading(long total, long current);

    void onSuccess(int requestId, String url, String result);
}
