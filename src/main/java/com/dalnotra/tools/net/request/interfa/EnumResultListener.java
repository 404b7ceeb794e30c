package com.dalnotra.tools.net.request.interfa;

import org.json.JSONArray;

/**
 * Receives the enumList of an enum key.
 */
public interface EnumResultListener {
    void Result(JSONArray result, String key);
}
