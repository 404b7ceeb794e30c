package com.dalnotra.tools.net.toolbox;

import com.dalnotra.tools.net.base.Cache;
import com.dalnotra.tools.net.base.NetworkResponse;

import java.util.Map;

/** Utility methods for parsing HTTP headers. */
public class HttpHeaderParser {

    /**
     * Makes a cache entry of the answer that lives for its Cache-Control max-age (none: it is
     * stale at once). Returns null when the server forbids caching it.
     */
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        long maxAge = 0;
        String cacheControl = response.headers.get("Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (NumberFormatException e) {
                        maxAge = 0;
                    }
                }
            }
        }
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.responseHeaders = response.headers;
        entry.ttl = System.currentTimeMillis() + maxAge * 1000;
        return entry;
    }

    /** Returns the charset that the Content-Type header names, or ISO-8859-1 (HTTP's default). */
    public static String parseCharset(Map<String, String> headers) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=");
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return "ISO-8859-1";
    }
}
