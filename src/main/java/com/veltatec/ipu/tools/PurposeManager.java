/*
 * Keeps a purpose enumeration in static fields: the bean list, parallel key and value arrays, and
 * a key-to-value map, all filled by setPurposeList. getValueFromKey returns its argument unchanged
 * without reading the map.
 */
package com.veltatec.ipu.tools;

import com.veltatec.ipu.home.bean.KycEnumBean;

import java.util.HashMap;
import java.util.List;

/**
 * purpose key value 管理
 */
public class PurposeManager {

    public static List<KycEnumBean> purposeList;

    public static HashMap<String, String> purposeMap = new HashMap<>();

    public static String[] keys;

    public static String[] values;

    public static void setPurposeList(List<KycEnumBean> pList) {
        purposeList = pList;
        keys = new String[purposeList.size()];
        values = new String[purposeList.size()];
        for (int i = 0; i < purposeList.size(); i++) {
            keys[i] = purposeList.get(i).getKey();
            values[i] = purposeList.get(i).getValue();
            // The map is never cleared, so keys from an earlier call stay, and a repeated key
            // keeps its last value.
            purposeMap.put(keys[i], values[i]);
        }
    }

    public static String getValueFromKey(String key) {
        return key;
    }


}
