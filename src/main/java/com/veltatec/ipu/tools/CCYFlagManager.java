/*
 * Keeps the currency dictionary in static fields and maps trade types to a plus or minus sign.
 * setCurrencyList fills parallel keys and values arrays and currencyMap; until it runs,
 * getValueFromKey just echoes the key it is given. getJiaJianFlag needs no setup and reads none of
 * this state.
 */
package com.veltatec.ipu.tools;

import android.text.TextUtils;

import com.veltatec.ipu.home.bean.KycEnumBean;

import java.util.HashMap;
import java.util.List;

/**
 * 币种数据字典管理类
 */
public class CCYFlagManager {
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
            // Entries are overwritten by key but never removed, so keys from an earlier list
            // remain.
            currencyMap.put(keys[i], values[i]);
        }
    }

    /**
     * Returns the key itself when no non-null value is mapped to it.
     */
    public static String getValueFromKey(String key) {
        if (currencyMap.get(key) != null) {
            return currencyMap.get(key);
        } else {
            return key;
        }
    }



    /**
     * 根据流水类型类型判断对应的加减符号
     *
     * @return "+"  "-"
     */
    public static String getJiaJianFlag(String tradeType) {
        String falg = "+";
        if (TextUtils.isEmpty(tradeType)) {
            return falg;
        } else {
            // The twelve listed types, such as 3, give "-". Every other non-empty type gives "+",
            // whether it is listed, like 4, or unlisted, like 99. Null or empty input returns "+"
            // before the switch.
            switch (tradeType) {
                case "0":
                case "3":
                case "5":
                case "7":
                case "8":
                case "9":
                case "12":
                case "13":
                case "15":
                case "20":
                case "23":
                case "25":
                    falg = "-";
                    break;
                case "1":
                case "2":
                case "4":
                case "6":
                default:
                    falg = "+";
                    break;
            }
        }
        return falg;
    }
}
