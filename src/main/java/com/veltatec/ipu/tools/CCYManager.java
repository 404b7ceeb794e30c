/*
 * Keeps the currency dictionary in static fields. setCurrencyList saves the list, fills parallel
 * keys and values arrays and adds each pair to currencyMap, which getValueFromKey reads.
 */
package com.veltatec.ipu.tools;

import com.veltatec.ipu.home.bean.KycEnumBean;

import java.util.HashMap;
import java.util.List;

/**
 * 币种数据字典管理类
 */
public class CCYManager {
    public static HashMap<String,String> currencyMap = new HashMap<>();
    public static List<KycEnumBean> ccyList;
    public static String[] keys;
    public static String[] values;

    //设置币种列表并生成键值映射
    public static void setCurrencyList(List<KycEnumBean> currencyList) {
        ccyList = currencyList;
        keys = new String[ccyList.size()];
        values = new String[ccyList.size()];
        for (int i = 0; i < ccyList.size(); i++) {
            keys[i] = ccyList.get(i).getKey();
            values[i] = ccyList.get(i).getValue();
            // currencyMap is never cleared, so pairs from earlier lists remain unless the same key
            // is put again.
            currencyMap.put(keys[i], values[i]);
        }
    }

    /**
     * Falls back to the key itself, so an unknown or not yet loaded code shows as the raw code.
     */
    public static String getValueFromKey(String key) {
        if (currencyMap.get(key) != null) {
            return currencyMap.get(key);
        } else {
            return key;
        }
    }
}
