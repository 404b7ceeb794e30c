/*
 * Holds fixed currency arrays aligned by index, plus a lookup that maps a key through currencyMap.
 */
package com.veltatec.ipu.tools;

import com.veltatec.ipu.home.bean.KycEnumBean;

import java.util.HashMap;
import java.util.List;

/**
 * 专门对购买外汇币种做处理的方法
 */
public class BuyCCYManager {

    public static HashMap<String,String> currencyMap = new HashMap<>();
    public static List<KycEnumBean> ccyList;
    /**
     * Index i pairs keys[i] with valuesCN[i]; for example, USD pairs with 美元. valuesEn and
     * valuesTW repeat the codes themselves.
     */
    public static String[] keys = {"CNY", "USD", "GBP", "HKD", "SGD", "AUD", "EUR","TWD"};
    public static String[] valuesEn = {"CNY","USD","GBP","HKD","SGD","AUD","EUR","TWD"};
    public static String[] valuesCN = {"人民币","美元","英镑","港币", "新加坡元", "澳币", "欧元","台币"};
    public static String[] valuesTW = {"CNY","USD","GBP","HKD", "SGD", "AUD", "EUR","TWD"};

    /**
     * Returns the key itself when currencyMap has no non-null value for it.
     */
    public static String getValueFromKey(String key) {
        if (currencyMap.get(key) != null) {
            return currencyMap.get(key);
        } else {
            return key;
        }
    }

}
