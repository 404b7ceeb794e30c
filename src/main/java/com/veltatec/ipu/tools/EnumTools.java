/*
 * Caches enumeration lists in shared preferences as Gson JSON, under a key made of the enum name
 * plus the current language setting, so each language keeps its own copy. saveEnumList writes a
 * list, getEnumList reads it back, and getEnumValue reduces it to the value strings.
 */
package com.veltatec.ipu.tools;

import android.content.Context;
import android.text.TextUtils;

import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.home.bean.KycEnumBean;

import java.util.List;

public class EnumTools {

    public static final String E_CCY = "E_CCY";

    public static final String E_CCY_FLAG = "E_CCY_FLAG";

    public static final String Q1 = "Q1";

    public static final String Q2 = "Q2";

    public static final String Q3 = "Q3";

    public static final String Q7 = "Q7";

    public static final String Q8 = "Q8";

    public static final String E_BANKLIST = "E_BANKLIST";

    public static final String E_TRADETYPE = "E_TRADETYPE";

    public static void saveEnumList(Context context, String enumName, List<KycEnumBean> enumBeanList) {
        // Overwrites whatever list was stored before for the same enum name and language.
        PreferenceUtils.setPrefString(context, getEnumSaveKey(context, enumName), new Gson().toJson(enumBeanList));
    }

    public static List<KycEnumBean> getEnumList(Context context, String enumName) {
        String jsonListStr = PreferenceUtils.getPrefString(context, getEnumSaveKey(context, enumName), "");
        // A missing or empty stored string yields null, not an empty list, and getEnumValue passes
        // that null on, so callers must check for it.
        if (TextUtils.isEmpty(jsonListStr)) {
            return null;
        }
        List<KycEnumBean> enumBeans = new Gson().fromJson(jsonListStr, new TypeToken<List<KycEnumBean>>() {
        }.getType());
        return enumBeans;
    }

    public static String[] getEnumValue(Context context, String enumName) {
        List<KycEnumBean> enumList = getEnumList(context, enumName);
        if (enumList == null) {
            return null;
        }
        // The values keep the stored order, so values[i] belongs to bean i.
        String[] values = new String[enumList.size()];
        for (int i = 0; i < enumList.size(); i++) {
            values[i] = enumList.get(i).getValue();
        }
        return values;
    }

    /**
     * 枚举本地存储的key，拼接enumName和当前语言
     *
     * @param enumName 枚举名称：对应服务器标识
     */
    private static String getEnumSaveKey(Context context, String enumName) {
        // Example: enumName "Q1" with no "language" preference gives "Q1_en"; after the language
        // changes, lists saved under the old language are no longer found.
        return enumName + "_" + PreferenceUtils.getPrefString(context, "language", "en");
    }


}
