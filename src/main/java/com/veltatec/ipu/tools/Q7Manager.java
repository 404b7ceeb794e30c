/*
 * Holds the Q7 enumeration in static fields. setQ7List stores the given list, builds keys and
 * values arrays matched by index, and puts each pair into Q7Map without clearing earlier entries.
 * getValueFromKey returns the mapped value, or the key when none is mapped.
 */
package com.veltatec.ipu.tools;

import com.veltatec.ipu.home.bean.KycEnumBean;

import java.util.HashMap;
import java.util.List;

public class Q7Manager {
    public static List<KycEnumBean> Q7List;

    public static HashMap<String, String> Q7Map = new HashMap<>();

    public static String[] keys;

    public static String[] values;

    public static void setQ7List(List<KycEnumBean> pList) {
        Q7List = pList;
        keys = new String[Q7List.size()];
        values = new String[Q7List.size()];
        for (int i = 0; i < Q7List.size(); i++) {
            keys[i] = Q7List.get(i).getKey();
            values[i] = Q7List.get(i).getValue();
            Q7Map.put(keys[i], values[i]);
        }
    }

    public static String getValueFromKey(String key) {
        return Q7Map.get(key) != null ? Q7Map.get(key) : key;
    }

}
