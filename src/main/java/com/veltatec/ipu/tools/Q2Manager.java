/*
 * Holds the Q2 enumeration in static fields. setQ2List keeps the caller's list reference, fills
 * index-matched keys and values arrays, and adds each pair to Q2Map. A lookup falls back to the
 * key itself when no value is mapped.
 */
package com.veltatec.ipu.tools;

import com.veltatec.ipu.home.bean.KycEnumBean;

import java.util.HashMap;
import java.util.List;

public class Q2Manager {

    public static List<KycEnumBean> Q2List;

    public static HashMap<String, String> Q2Map = new HashMap<>();

    public static String[] keys;

    public static String[] values;

    public static void setQ2List(List<KycEnumBean> pList) {
        Q2List = pList;
        keys = new String[Q2List.size()];
        values = new String[Q2List.size()];
        for (int i = 0; i < Q2List.size(); i++) {
            keys[i] = Q2List.get(i).getKey();
            values[i] = Q2List.get(i).getValue();
            // Entries from earlier calls are kept, because the map is never cleared.
            Q2Map.put(keys[i], values[i]);
        }
    }

    public static String getValueFromKey(String key) {
        return Q2Map.get(key) != null ? Q2Map.get(key) : key;
    }

}
