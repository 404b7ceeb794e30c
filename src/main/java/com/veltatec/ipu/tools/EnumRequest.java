/*
 * Requests every enumeration named in keys from the server and routes each answer into its static
 * manager. One request goes out per key, in the order of the array. Each JSON array result comes
 * back through its listener, is parsed by Gson into a KycEnumBean list, and is handed to the
 * manager whose case matches the key. Results are handled in the order their callbacks arrive.
 * Because doEnumResult is static synchronized, two results are never parsed and stored at the same
 * moment.
 */
package com.veltatec.ipu.tools;

import android.content.Context;

import com.dalnotra.tools.net.request.EnumJsonRequest;
import com.dalnotra.tools.net.request.interfa.EnumResultListener;
import com.dalnotra.tools.set.Log;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.home.bean.KycEnumBean;

import java.util.List;

import org.json.JSONArray;

/**
 * 获取枚举
 */
public class EnumRequest {
    private static Object mPauseLock = new Object();

    /**
     * Each string is both the name sent in the request and the case label in doEnumResult, so a
     * new key also needs a matching case there; without one its result is parsed and then dropped
     * by the default branch.
     */
    public static String[] keys = new String[]{"E_CCY", "E_CCY_FLAG", "Q1", "Q2", "Q2_2", "Q3", "Q7", "Q8", "E_BANKLIST", "E_TRADETYPE", "E_THTU_FILETYPE_ALL"};

    /**
     * 请求所有枚举
     */
    public static void doAllEnumRequest(Context context) {
        EnumJsonRequest instance = EnumJsonRequest.getInstance(context);
        instance.setMainContext(context);
        for (String key : keys) {
            // A fresh listener is made per key, and the key is handed back with the result, so
            // each answer can be routed on its own.
            instance.enumRequest(key, new EnumResultListener() {
                @Override
                public void Result(JSONArray result, String key) {
                    Log.e("EnumRequest", "枚举接口" + key + "=======result=======" + result.toString());
                    doEnumResult(key, result);
                }
            });
        }
    }

    private synchronized static void doEnumResult(String enumKey, JSONArray result) {
        // The anonymous TypeToken subclass keeps the generic type List<KycEnumBean> at runtime, so
        // Gson builds beans instead of generic maps; an empty array gives an empty list, which
        // leaves the target manager with empty arrays.
        List<KycEnumBean> enumBeans = new Gson().fromJson(result.toString(), new TypeToken<List<KycEnumBean>>() {
        }.getType());
        switch (enumKey) {
            case "E_CCY":
                CCYManager.setCurrencyList(enumBeans);
                break;

            case "E_CCY_FLAG":
                CCYFlagManager.setCurrencyList(enumBeans);
                break;

            case "Q1":
                Q1Manager.setQ1List(enumBeans);
                break;
            case "Q2":
                Q2Manager.setQ2List(enumBeans);
                break;

            case "Q2_2":
                Q2_2Manager.setQ2_2List(enumBeans);
                break;

            case "Q3":
                Q3Manager.setQ3List(enumBeans);
                break;

            case "Q7":
                Q7Manager.setQ7List(enumBeans);
                break;

            case "Q8":
                Q8Manager.setQ8List(enumBeans);
                break;

            case "E_BANKLIST":
                BankManager.setBankList(enumBeans);
                break;

            case "E_TRADETYPE":
                TradeTypeManager.setTradeList(enumBeans);
                break;

            case "E_THTU_FILETYPE_ALL":
                ThunesFileTypeManager.setFileTypeList(enumBeans);
                break;

            default:
                break;
        }
    }

}
