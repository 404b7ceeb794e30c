/*
 * Holds the Q2_2 enumeration in static fields. setQ2_2List keeps the caller's list, fills
 * index-matched keys and values arrays, and adds each pair to Q2_2Map, which is never cleared.
 */
package com.veltatec.ipu.tools;

import android.text.TextUtils;

import com.veltatec.ipu.home.bean.KycEnumBean;

import java.util.HashMap;
import java.util.List;

public class Q2_2Manager {

    public static List<KycEnumBean> Q2_2List;

    public static HashMap<String, String> Q2_2Map = new HashMap<>();

    public static String[] keys;

    public static String[] values;

    public static void setQ2_2List(List<KycEnumBean> pList) {
        Q2_2List = pList;
        keys = new String[Q2_2List.size()];
        values = new String[Q2_2List.size()];
        for (int i = 0; i < Q2_2List.size(); i++) {
            keys[i] = Q2_2List.get(i).getKey();
            values[i] = Q2_2List.get(i).getValue();
            Q2_2Map.put(keys[i], values[i]);
        }
    }

    public static String getValueFromKey(String key) {
        // TextUtils.isEmpty treats null as empty, so both null and "" return "" before the map is
        // read; any other unknown key is returned as it is.
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        return Q2_2Map.get(key) != null ? Q2_2Map.get(key) : key;
    }

}
