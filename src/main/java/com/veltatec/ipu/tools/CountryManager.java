/*
 * Maps country ISO codes to country names. setCountryList stores the list, fills keys from
 * getIsocode and values from getName, and adds each pair to currencyMap, which getValueFromKey
 * reads.
 */
package com.veltatec.ipu.tools;

import com.veltatec.ipu.user.bean.PhoneAreaBean;

import java.util.HashMap;
import java.util.List;

public class CountryManager {
    public static HashMap<String,String> currencyMap = new HashMap<>();
    public static List<PhoneAreaBean> countryList;
    public static String[] keys;
    public static String[] values;

    //设置国家列表并生成代码到名称的映射
    public static void setCountryList(List<PhoneAreaBean> cList) {
        countryList = cList;
        keys = new String[countryList.size()];
        values = new String[countryList.size()];
        for (int i = 0; i < countryList.size(); i++) {
            keys[i] = countryList.get(i).getIsocode();
            values[i] = countryList.get(i).getName();
            // Pairs from earlier calls stay in currencyMap unless the same ISO code is put again.
            currencyMap.put(keys[i], values[i]);
        }
    }

    /**
     * An ISO code with no loaded name is returned unchanged.
     */
    public static String getValueFromKey(String key) {
        if (currencyMap.get(key) != null) {
            return currencyMap.get(key);
        } else {
            return key;
        }
    }
}
