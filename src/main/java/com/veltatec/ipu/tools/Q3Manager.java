/*
 * Holds the Q3 enumeration in static fields. setQ3List keeps the caller's list reference, fills
 * keys and values arrays whose index i comes from bean i, and adds each pair to Q3Map, which is
 * never cleared, so older pairs stay.
 */
package com.veltatec.ipu.tools;

import com.veltatec.ipu.home.bean.KycEnumBean;

import java.util.HashMap;
import java.util.List;

public class Q3Manager {

    public static List<KycEnumBean> Q3List;

    public static HashMap<String, String> Q3Map = new HashMap<>();

    public static String[] keys;

    public static String[] values;

    public static void setQ3List(List<KycEnumBean> pList) {
        Q3List = pList;
        keys = new String[Q3List.size()];
        values = new String[Q3List.size()];
        for (int i = 0; i < Q3List.size(); i++) {
            keys[i] = Q3List.get(i).getKey();
            values[i] = Q3List.get(i).getValue();
            Q3Map.put(keys[i], values[i]);
        }
    }

    public static String getValueFromKey(String key) {
        // Example: a mapped key returns its value; a key missing from the map returns the key
        // itself.
        return Q3Map.get(key) != null ? Q3Map.get(key) : key;
    }

}
