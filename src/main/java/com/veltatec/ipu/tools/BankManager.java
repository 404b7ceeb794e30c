/*
 * Keeps the bank dictionary in static fields. setBankList stores the list, fills parallel keys and
 * values arrays and puts each pair into bankMap, which getValueFromKey reads.
 */
package com.veltatec.ipu.tools;

import com.veltatec.ipu.home.bean.KycEnumBean;

import java.util.HashMap;
import java.util.List;

public class BankManager {
    public static HashMap<String,String> bankMap = new HashMap<>();
    public static List<KycEnumBean> bankList;
    public static String[] keys;
    public static String[] values;
    //设置银行列表并生成键值映射
    public static void setBankList(List<KycEnumBean> pList) {
        bankList = pList;
        keys = new String[bankList.size()];
        values = new String[bankList.size()];
        for (int i = 0; i < bankList.size(); i++) {
            keys[i] = bankList.get(i).getKey();
            values[i] = bankList.get(i).getValue();
            // bankMap is not cleared first, so pairs from an earlier call stay unless the same key
            // is put again. With duplicate keys the later value wins in the map, while the arrays
            // keep both.
            bankMap.put(keys[i], values[i]);
        }
    }

    /**
     * Returns the key itself when no non-null value is mapped to it.
     */
    public static String getValueFromKey(String key) {
        if (bankMap.get(key) != null) {
            return bankMap.get(key);
        } else {
            return key;
        }
    }

}
