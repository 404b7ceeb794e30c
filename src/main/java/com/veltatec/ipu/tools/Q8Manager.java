/*
 * Holds the Q8 enumeration in static fields. setQ8List keeps the passed list, fills keys and
 * values arrays index by index, and adds the pairs to Q8Map, so old entries remain. A lookup
 * returns the mapped value or, failing that, the key unchanged.
 */
package com.veltatec.ipu.tools;

import com.veltatec.ipu.home.bean.KycEnumBean;

import java.util.HashMap;
import java.util.List;

public class Q8Manager {

    public static List<KycEnumBean> Q8List;

    public static HashMap<String, String> Q8Map = new HashMap<>();

    public static String[] keys;

    public static String[] values;

    public static void setQ8List(List<KycEnumBean> pList) {
        Q8List = pList;
        keys = new String[Q8List.size()];
        values = new String[Q8List.size()];
        for (int i = 0; i < Q8List.size(); i++) {
            keys[i] = Q8List.get(i).getKey();
            values[i] = Q8List.get(i).getValue();
            Q8Map.put(keys[i], values[i]);
        }
    }

    public static String getValueFromKey(String key) {
        return Q8Map.get(key) != null ? Q8Map.get(key) : key;
    }

}
