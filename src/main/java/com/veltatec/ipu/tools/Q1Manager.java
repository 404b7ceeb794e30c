/*
 * Holds the Q1 enumeration in static fields. setQ1List copies the incoming list and rebuilds
 * parallel keys and values arrays, with index i of both taken from bean i, and adds each pair to
 * Q1Map. A lookup of an unknown key returns "".
 */
package com.veltatec.ipu.tools;

import com.veltatec.ipu.home.bean.KycEnumBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Q1Manager {

    public static List<KycEnumBean> Q1List;

    public static HashMap<String, String> Q1Map = new HashMap<>();

    public static String[] keys;

    public static String[] values;

    public static void setQ1List(List<KycEnumBean> pList) {
        Q1List = new ArrayList<>();
        Q1List.addAll(pList);
        keys = new String[Q1List.size()];
        values = new String[Q1List.size()];
        for (int i = 0; i < Q1List.size(); i++) {
            keys[i] = Q1List.get(i).getKey();
            values[i] = Q1List.get(i).getValue();
            // Q1Map is not cleared, so pairs from earlier calls persist; on a duplicate key the
            // last one wins.
            Q1Map.put(keys[i], values[i]);
        }
    }

    public static String getValueFromKey(String key) {
        return Q1Map.get(key) == null ? "" : Q1Map.get(key);
    }

}
