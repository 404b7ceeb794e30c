/*
 * Builds the form bodies the app sends to its server. Most public methods put their fields in a
 * JSONObject and pass it with an operation name to the envelope overload of completeMap. That
 * overload adds the type, both version values and the stored token, and writes the stored user ids
 * into the caller's fields. Calls such as login and appsign instead pass their own type and info
 * text to the string overload, which adds only the versions. Both overloads add a lang tag from
 * preferences and end in encodeParametersUTF, except getTransactionReceiptUrl, which builds a URL
 * with the unescaped encodeParameters.
 */
package com.dalnotra.tools.net.netparam;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dalnotra.tools.set.AppSet;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.PreferenceUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state, since every member is static. Each call reads the preferences afresh, so a
 * token, user id or language saved between two calls shows up in the second request without any
 * refresh step.
 */
public class NetParams {

    /**
     * Form-encodes a map for a request body. Each key and each value goes through URLEncoder with
     * UTF-8, so a space becomes '+' and characters such as '&', '=', '{' or '"' become %XX
     * escapes, and the pairs are joined by '&'. The pairs follow the HashMap's iteration order,
     * which need not match the order the entries were put in, so p may come before or after lang.
     * A null map gives null, and an empty map gives an empty string.
     */
    private static String encodeParametersUTF(Map<String, Object> params) {
        if (params == null)
            return null;

        StringBuilder encodedParams = new StringBuilder();
        try {
            Iterator<Map.Entry<String, Object>> i = params.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry<String, Object> param = i.next();
                encodedParams.append(URLEncoder.encode(param.getKey(), "UTF-8"));
                encodedParams.append('=');
                // Concatenating with an empty string turns any value into its toString text. A
                // JSONObject value therefore becomes its JSON text, and a null value becomes the
                // four letters null rather than being skipped.
                encodedParams.append(URLEncoder.encode(param.getValue() + "", "UTF-8"));
                // hasNext is checked after the entry has been consumed, so '&' goes only between
                // pairs and never at the end. A map holding a=1 and b=2 yields a=1&b=2 or b=2&a=1,
                // depending on the map's order.
                if (i.hasNext()) {
                    encodedParams.append('&');
                }
            }
            // 只记录参数名，避免把密码和token写入日志
            Log.out("request data", params.keySet().toString());
            return encodedParams.toString();
        } catch (UnsupportedEncodingException uue) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run. Wrapping the checked exception in a RuntimeException means callers need no
            // throws clause.
            throw new RuntimeException("Encoding not supported: " + "UTF-8", uue);
        }
    }

    /**
     * Joins the map into key=value pairs separated by '&' the same way encodeParametersUTF does,
     * but without URL-encoding anything. A value containing '&', '=' or a space therefore goes
     * into the output as it is. A null map gives null, and a null value becomes the text null.
     * Being private, it is reached only from getTransactionReceiptUrl.
     */
    private static String encodeParameters(Map<String, Object> params) {
        if (params == null)
            return null;

        StringBuilder encodedParams = new StringBuilder();
        Iterator<Map.Entry<String, Object>> i = params.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry<String, Object> param = i.next();
            encodedParams.append(param.getKey());
            encodedParams.append('=');
            encodedParams.append(param.getValue() + "");
            if (i.hasNext()) {
                encodedParams.append('&');
            }
        }
        // Only the key set is logged, as in the UTF variant, so the sid and cltid values placed in
        // the map do not reach the log.
        Log.e("request data", "encodeParameters=" + params.keySet().toString());
        return encodedParams.toString();
    }

    //电子回单
    public static String getTransactionReceiptUrl(Context context, int cttype,
                                                  String id, String accnum, String start, String end) {

        // Builds a full GET URL rather than a form body. The session token, client type and client
        // id are read from preferences, and contacType falls back to the text 0 when none is
        // stored.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("sid", PreferenceUtils.getPrefString(context, "token", ""));
        map.put("clttype", PreferenceUtils.getPrefString(context, "contacType", "0"));
        map.put("cltid", PreferenceUtils.getPrefString(context, "clientId", ""));
        // Maps the numeric receipt kind to the code the server receives: 0 gives eurccy, 1 gives
        // exg and 2 gives statementlist. Any other number leaves cttype out of the query
        // altogether, and the URL is still built and returned.
        if (cttype == 0) {
            map.put("cttype", "eurccy");
        } else if (cttype == 1) {
            map.put("cttype", "exg");
        } else if (cttype == 2) {
            map.put("cttype", "statementlist");
        }
        // Each optional filter is added only when non-empty. TextUtils.isEmpty treats null and ""
        // alike, so passing either one omits the key instead of sending a bare id= with no value.
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        if (!TextUtils.isEmpty(accnum)) {
            map.put("accnum", accnum);
        }
        if (!TextUtils.isEmpty(start)) {
            map.put("start", start);
        }
        if (!TextUtils.isEmpty(end)) {
            map.put("end", end);
        }
        // The locale tag is language and country joined by an underscore. With nothing stored it
        // is en_US, and a saved language zh with country CN would give zh_CN. Most builders below
        // repeat the same expression.
        map.put("lang",PreferenceUtils.getPrefString(context, "language", "en")+"_"+PreferenceUtils.getPrefString(context, "country", "US"));
        // No separator is added between certUrl and the pairs, so any '?' that starts the query
        // must already be part of certUrl. Values on this path are not escaped; see
        // encodeParameters.
        String paramUrl = RequestUrls.certUrl + encodeParameters(map);
        // Only the numeric receipt kind is logged. The built URL is not logged, because it carries
        // the session token as sid.
        Log.e("getTransactionReceiptUrl", "getTransactionReceiptUrl拼接后url cttype=" + cttype);
        return paramUrl;
    }


    /**
     * 结构化数据并编码
     *
     * @param context
     * @return
     */
    private static String completeMap(Context context, String p) {
        // Takes p as JSON text, adds the two version fields to it and serialises it again. If p
        // does not parse, the JSONException is caught and printed, and the map gets no p entry at
        // all. In that case the encoded result holds only lang.
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            JSONObject json = new JSONObject(p);
            // put replaces an existing key. A caller that already set coreversion, as sendSmsCode
            // does, therefore ends up with the AppSet value either way.
            json.put("coreversion", AppSet.coreversion);
            json.put("appversion", AppSet.getAppVersionTag(context));
            map.put("p", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("lang", PreferenceUtils.getPrefString(context, "language", "en")+"_"+PreferenceUtils.getPrefString(context, "country", "US"));
        // The whole JSON text is URL-encoded as a single form value. Its braces, quotes and colons
        // arrive as %XX escapes, so the receiving side has to form-decode the p field before it
        // can parse the JSON.
        return encodeParametersUTF(map);
    }

    /**
     * 结构化数据并UTF-8编码
     *
     * @param context
     * @param p
     * @return
     */
    private static String completeMapUTF(Context context, String p) {
        // Produces the same output as completeMap with a string argument: p with coreversion and
        // appversion added, plus lang, both form-encoded with UTF-8. In this class, getIsSign is
        // the one method that calls it.
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            JSONObject json = new JSONObject(p);
            json.put("coreversion", AppSet.coreversion);
            json.put("appversion", AppSet.getAppVersionTag(context));
            map.put("p", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("lang", PreferenceUtils.getPrefString(context, "language", "en")+"_"+PreferenceUtils.getPrefString(context, "country", "US"));
        return encodeParametersUTF(map);
    }

    /**
     * 结构化数据并编码
     *
     * @param context
     * @return
     */
    private static String completeMap(Context context, JSONObject info, String type) {
        // Wraps the caller's fields in an envelope. type names the server operation, the two
        // versions and the stored token (as sessionid) sit beside it, and info carries the
        // business fields. The token is therefore sent twice: once as sessionid and once inside
        // info.
        JSONObject json = new JSONObject();

        try {
            json.put("type", type);
            json.put("coreversion", AppSet.coreversion);
            json.put("appversion", AppSet.getAppVersionTag(context));
            json.put("sessionid", PreferenceUtils.getPrefString(context, "token", ""));
            // These puts modify the caller's own JSONObject, so after the call info also holds
            // userId, token, clientId and userType. A caller key with the same name is replaced.
            // For example, a userType set by a caller with a default of 0 becomes an empty string
            // here when no contacType is stored.
            info.put("userId", PreferenceUtils.getPrefString(context, "userId", ""));
            info.put("token", PreferenceUtils.getPrefString(context, "token", ""));
            info.put("clientId", PreferenceUtils.getPrefString(context, "clientId", ""));
            info.put("userType", PreferenceUtils.getPrefString(context, "contacType", ""));
            json.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the operation name is logged. The envelope itself holds the session token and, for
        // several calls, passwords, so it is not printed.
        Log.e("completeMap", "completeMap type="+type);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("lang", PreferenceUtils.getPrefString(context, "language", "en")+"_"+PreferenceUtils.getPrefString(context, "country", "US"));
        // The JSONObject itself is stored in the map. encodeParametersUTF calls its toString while
        // appending, so the body matches what storing json.toString() would give, as completeMap2
        // does.
        map.put("p", json);
        return encodeParametersUTF(map);
    }

    /**
     * Builds the same envelope as the three-argument completeMap, with one difference in info: it
     * adds userId, token and clientId but not userType. A userType set by the caller is therefore
     * kept, which is how getKycStepCompany's fixed userType of 0 reaches the body unchanged. Like
     * completeMap, it writes into the caller's info object, so that object is changed after the
     * call.
     */
    private static String completeMap2(Context context, JSONObject info, String type) {
        JSONObject json = new JSONObject();

        try {
            json.put("type", type);
            json.put("coreversion", AppSet.coreversion);
            json.put("appversion", AppSet.getAppVersionTag(context));
            json.put("sessionid", PreferenceUtils.getPrefString(context, "token", ""));
            info.put("userId", PreferenceUtils.getPrefString(context, "userId", ""));
            info.put("token", PreferenceUtils.getPrefString(context, "token", ""));
            info.put("clientId", PreferenceUtils.getPrefString(context, "clientId", ""));
            json.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("completeMap", "completeMap type="+type);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("lang", PreferenceUtils.getPrefString(context, "language", "en")+"_"+PreferenceUtils.getPrefString(context, "country", "US"));
        // Storing the text instead of the object gives an identical encoded body, since
        // encodeParametersUTF turns every value into text anyway.
        map.put("p", json.toString());
        return encodeParametersUTF(map);
    }

    /**
     * 网页注册 appsign
     */
    public static String appsign(Context context, String regionCode, String mobile, String password, String confirmPassword, String inviteCode, String smsCode, String userType,
                                 String email, String name, String surname, String companyName) {
        // Builds the type and info pair itself and passes the text to the string overload of
        // completeMap, so no sessionid, userId or token is added. Each argument is put as given. A
        // null argument leaves its key out, because org.json removes a mapping whose value is put
        // as null.
        JSONObject json = new JSONObject();

        JSONObject info = new JSONObject();
        try {
            json.put("type", "appsign");// 网页注册
            info.put("regionCode", regionCode);// 地区
            info.put("mobile", mobile);// 手机
            info.put("password", password);// 登录密码
            info.put("confirmPassword", confirmPassword);// 登录密码2
            info.put("inviteCode", inviteCode);// 邀请码
            info.put("smsCode", smsCode);// smsCode 验证码
            info.put("userType", userType);// userType 用户类型
            info.put("email", email);// email 邮箱
            info.put("name", name);// name 姓名（英文）
            info.put("surname", surname);// surname 姓氏（英文）
            info.put("companyName", companyName);// companyName 公司名（英文）
            json.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The log line is a fixed message with no field values, so the passwords and codes in info
        // stay out of the log.
        Log.e("memberRegister", "注册 memberRegister");
        return completeMap(context, json.toString());
    }

    /**
     * 获取手机号码归属地
     */
    public static String getCountrieList(Context context) {
        // Sends an empty info object. Besides type, the body holds only the version fields and
        // lang that completeMap adds.
        JSONObject json = new JSONObject();

        JSONObject info = new JSONObject();
        try {
            json.put("type", "getCountrieList");// 获取手机号码归属地
            json.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Here p holds only the type and an empty info, so logging it in full prints no user
        // input.
        Log.e("getCountrieList", "获取手机号码归属地 getCountrieList p=" + json.toString());
        return completeMap(context, json.toString());
    }

    /**
     * 获取国籍列表
     */
    public static String getCountrieList4KYCSF(Context context) {
        // Unlike getCountrieList, this goes through the envelope overload. The request therefore
        // also carries the stored session token and the stored user ids inside info.
        return completeMap(context, new JSONObject(), "getCountrieList4KYCSF");
    }

    /**
     * 获取手机号码归属地
     */
    public static String getCountrieListRegister(Context context) {
        JSONObject json = new JSONObject();

        JSONObject info = new JSONObject();
        try {
            // Uses the same operation name as getCountrieList. The only difference in the body is
            // businessType, which is sent as the string "0" rather than the number 0.
            info.put("businessType", "0");

            json.put("type", "getCountrieList");// 获取手机号码归属地
            json.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Uses the same log tag and text as getCountrieList, so the two calls can be told apart in
        // the log only by businessType in the printed p.
        Log.e("getCountrieList", "获取手机号码归属地 getCountrieList p=" + json.toString());
        return completeMap(context, json.toString());
    }

    /**
     * 查询注册标记
     */
    public static String getIsSign(Context context, String regionCode, String mobile) {
        // Sends a region code and mobile pair with no session fields, since it uses a
        // string-taking builder. It is the one caller of completeMapUTF, whose output has the same
        // form as completeMap's.
        JSONObject json = new JSONObject();

        JSONObject info = new JSONObject();
        try {
            json.put("type", "getIsSign");// 查询注册标记
            info.put("regionCode", regionCode);// 地区
            info.put("mobile", mobile);// 手机
            json.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The full p is logged here, including the mobile number and region code passed in.
        Log.e("getIsSign", "查询注册标记 getIsSign p=" + json.toString());
        return completeMapUTF(context, json.toString());
    }

    /**
     * 登录
     */
    public static String login(Context context, String regionCode, String mobile, String password, String smsCode) {
        // Sends password and SMS code together in one request inside info. No sessionid or stored
        // ids are added, because the string overload of completeMap is used.
        JSONObject json = new JSONObject();

        JSONObject info = new JSONObject();
        try {
            json.put("type", "login");// 登录
            info.put("regionCode", regionCode);// 地区
            info.put("mobile", mobile);// 手机
            info.put("password", password);// 密码
            info.put("smsCode", smsCode);// 验证码
            json.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("login", "登录 login");
        return completeMap(context, json.toString());
    }

    /**
     * 网页登录 第二步
     */
    public static String webloginStepTwo(Context context, String regionCode, String mobile, String smsCode) {
        // Sends region and mobile again with the SMS code, but no password. Nothing here checks
        // that webloginStepOne was sent first, so the caller must keep the two requests in order.
        JSONObject json = new JSONObject();

        JSONObject info = new JSONObject();
        try {
            json.put("type", "webloginStepTwo");
            info.put("regionCode", regionCode);// 地区
            info.put("mobile", mobile);// 手机
            info.put("smsCode", smsCode);// 验证码
            json.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("login", "登录 login");
        return completeMap(context, json.toString());
    }

    /**
     * 网页登录 第一步
     */
    public static String webloginStepOne(Context context, String regionCode, String mobile, String password) {
        // Carries region, mobile and password without an SMS code; webloginStepTwo supplies the
        // code. This method, webloginStepTwo and login all write the same login log line, so the
        // log cannot tell the three apart.
        JSONObject json = new JSONObject();

        JSONObject info = new JSONObject();
        try {
            json.put("type", "webloginStepOne");
            info.put("regionCode", regionCode);// 地区
            info.put("mobile", mobile);// 手机
            info.put("password", password);// 密码
            json.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("login", "登录 login");
        return completeMap(context, json.toString());
    }

    /**
     * 获取验证码
     */
    public static String sendSmsCode(Context context, String regionCode, String mobile, String type) {
        // Unlike the other builders that use the string overload, this one puts coreversion and
        // the stored token as sessionid in the outer object itself. completeMap then writes
        // coreversion again with the same AppSet value.
        JSONObject json = new JSONObject();

        JSONObject info = new JSONObject();
        try {
            json.put("coreversion", AppSet.coreversion);
            json.put("sessionid", PreferenceUtils.getPrefString(context, "token", ""));
            json.put("type", "sendSmsCode");
            // type值为1：手机号码注册，值为2：交易校验时，值为3：重置登录密码替换成旧密码，值为4：忘记支付密码替换成旧的支付密码
            if (type.equals("2")) {
                // Only smstype "2" sends the stored userId and token. Every other value sends both
                // as empty strings rather than leaving them out. type must not be null: equals is
                // called on it, and the resulting NullPointerException is not caught by the
                // JSONException handler.
                info.put("userId", PreferenceUtils.getPrefString(context, "userId", ""));
                info.put("token", PreferenceUtils.getPrefString(context, "token", ""));
            } else
                {
                info.put("userId", "");
                info.put("token", "");
            }
            info.put("regionCode", regionCode);// 地区
            info.put("mobile", mobile);// 手机
            // The value that chose the branch above is also sent as smstype. For example, "3"
            // gives an empty userId, an empty token and smstype 3.
            info.put("smstype", type);// 验证码类型
            json.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("sendSmsCode", "获取验证码 sendSmsCode smstype=" + type);
        return completeMap(context, json.toString());
    }

    /**
     * 验证验证码
     */
    public static String checkSmsCode(Context context, String regionCode, String mobile, String smsCode, String type) {
        // Follows sendSmsCode's identity rule and adds the smsCode to check. It does not set
        // coreversion or sessionid itself, so the version fields come only from completeMap and no
        // sessionid is sent.
        JSONObject json = new JSONObject();

        JSONObject info = new JSONObject();
        try {
            json.put("type", "checkSmsCode");
            // type值为1：手机号码注册，值为2：交易校验时，值为3：重置登录密码替换成旧密码，值为4：忘记支付密码替换成旧的支付密码
            if (type.equals("2")) {
                // As in sendSmsCode, only type "2" attaches the stored userId and token, every
                // other type sends empty strings, and a null type throws from equals.
                info.put("userId", PreferenceUtils.getPrefString(context, "userId", ""));
                info.put("token", PreferenceUtils.getPrefString(context, "token", ""));
            } else
                {
                info.put("userId", "");
                info.put("token", "");
            }
            info.put("regionCode", regionCode);// 地区
            info.put("mobile", mobile);// 手机
            info.put("smsCode", smsCode);// 验证码
            info.put("smstype", type);// 验证码类型
            json.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("checkSmsCode", "验证验证码 checkSmsCode smstype=" + type);
        return completeMap(context, json.toString());
    }

    /**
     * 忘记密码
     */
    public static String forgetPassword(Context context, String regionCode, String mobile, String newPassword, String confirmNewPassword, String smsCode) {
        // The new password and its confirmation are sent exactly as given, and the two are not
        // compared here. No session data is included, because the string overload of completeMap
        // is used.
        JSONObject json = new JSONObject();

        JSONObject info = new JSONObject();
        try {
            json.put("type", "forgetPassword");
            info.put("regionCode", regionCode);// 地区
            info.put("mobile", mobile);// 手机
            info.put("newPassword", newPassword);// 登录密码
            info.put("confirmNewPassword", confirmNewPassword);// 登录密码2
            info.put("smsCode", smsCode);// smsCode 验证码
            json.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("forgetPassword", "忘记密码 forgetPassword");
        return completeMap(context, json.toString());
    }

    /**
     * 当前登录客户的客户列表
     */
    public static String getClientList(Context context) {
        // Sends an empty info object. The body carries only what completeMap adds: userId, token,
        // clientId and userType from preferences, plus the envelope fields.
        return completeMap(context, new JSONObject(), "getClientList");
    }

    /**
     * 实名认证状态查询
     */
    public static String queryRealNameStatus(Context context) {
        // Has no fields of its own. The stored identity that completeMap writes into info is the
        // only user-specific content of the body.
        return completeMap(context, new JSONObject(), "queryRealNameStatus");
    }

    /**
     * 查询KYC状态
     */
    public static String getKycStatus(Context context) {
        // Sets userType from contacType with a default of 0, but completeMap then overwrites
        // userType from the same preference with an empty default. With a stored contacType the
        // two agree. With none, the request carries an empty userType, not 0.
        JSONObject info = new JSONObject();
        try {
            info.put("userType", PreferenceUtils.getPrefString(context, "contacType", "0"));// 用户类型
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return completeMap(context, info, "getKycStatus");
    }

    /**
     * 获取账户列表
     */
    public static String accountList(Context context, String acctype) {
        JSONObject info = new JSONObject();
        // accType is sent only when it is non-empty. Passing null or "" sends an info object with
        // no accType key.
        if (!TextUtils.isEmpty(acctype)) {
            try {
                info.put("accType", acctype);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return completeMap(context, info, "accountList");
    }

    /**
     * 获取扩展账户列表
     */
    public static String accountListPlus(Context context, String acctype) {
        // Follows the same accType rule as accountList, but is sent under the accountListPlus
        // operation.
        JSONObject info = new JSONObject();
        if (!TextUtils.isEmpty(acctype)) {
            try {
                info.put("accType", acctype);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return completeMap(context, info, "accountListPlus");
    }

    /**
     * 获取支持币种列表
     */
    public static String getSupportCcy(Context context, String accountType) {
        JSONObject info = new JSONObject();
        try {
            // accountType is put without a check. A null value leaves the key out, because
            // org.json removes a key that is put with null.
            info.put("accountType", accountType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, info, "getSupportCcy");
    }

    /**
     * 获取账户列表
     */
    public static String accountList(Context context, String acctype, int isBuss) {
        // Unlike the two-argument accountList, this overload always sends isBuss as a number,
        // while accType is still added only when non-empty. Both overloads use the operation name
        // accountList, so the bodies differ only by the isBuss field.
        JSONObject info = new JSONObject();
        try {
            if (!TextUtils.isEmpty(acctype)) {
                info.put("accType", acctype);
            }
            info.put("isBuss", isBuss);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, info, "accountList");
    }

    /**
     * 获取多币种账户列表
     */
    public static String multiCurrencyAccountList(Context context, int isBuss) {
        // isBuss is sent as a JSON number, for example 1, not as the string "1".
        JSONObject info = new JSONObject();
        try {
            info.put("isBuss", isBuss);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, info, "multiCurrencyAccountList");
    }

    /**
     * 客户获取收款人列表
     */
    public static String queryBeneficiaryList(Context context,
                                              String accountType, int page, String cnl) {
        // page is sent as a number but size as the fixed string "100", so every call asks for that
        // page size whatever screen calls it.
        JSONObject info = new JSONObject();
        try {
            info.put("accountType", accountType);
            info.put("cnl", cnl);
            info.put("page", page);
            info.put("size", "100");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, info, "queryBeneficiaryList");
    }

    /**
     * 获取付款人由收款人列表
     */
    public static String beneficiaryListWithNoBussness(Context context,
                                                       int page, int pageSize, String name) {
        // Unlike queryBeneficiaryList, the page size comes from the caller and is sent as a
        // number. A null name leaves the name key out.
        JSONObject info = new JSONObject();
        try {
            info.put("name", name);
            info.put("page", page);
            info.put("size", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, info, "beneficiaryListWithNoBussness");
    }

    /**
     * 获取合并收款人列表
     */
    public static String queryMergeBeneficiaryList(Context context) {
        // Always asks for page 1 with size 1000. This method offers no way to request a later page
        // or a different size.
        JSONObject info = new JSONObject();
        try {
            info.put("page", 1);
            info.put("size", 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, info, "queryMergeBeneficiaryList");
    }

    /**
     * 获取合并收款人列表（非业务）
     */
    public static String queryMergeBeneficiaryListWithNoBussness(Context context) {
        // Uses the same fixed paging as queryMergeBeneficiaryList, page 1 and size 1000, sent
        // under the non-business operation name.
        JSONObject info = new JSONObject();
        try {
            info.put("page", 1);
            info.put("size", 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, info, "queryMergeBeneficiaryListWithNoBussness");
    }


    /**
     * 获取web创建状态
     */
    public static String createStatus(Context context) {
        // Has no fields of its own. The body is the envelope plus the stored identity that
        // completeMap adds.
        return completeMap(context, new JSONObject(), "createStatus");
    }

    /**
     * 客户注销登录
     */
    public static String logout(Context context) {
        // Builds the logout body from the stored token and ids. The preferences are not cleared
        // here, so a request built after this one still carries the same token unless other code
        // clears it.
        return completeMap(context, new JSONObject(), "logout");
    }

    /**
     * 获取注册步骤
     */
    public static String getKycStep(Context context) {
        // As in getKycStatus, the userType written here is replaced by completeMap's copy of
        // contacType, whose default is an empty string rather than 0.
        JSONObject info = new JSONObject();
        try {
            info.put("userType", PreferenceUtils.getPrefString(context, "contacType", "0"));// 用户类型
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return completeMap(context, info, "getKycStep");
    }

    /**
     * 获取注册步骤
     */
    public static String getKycStepCompany(Context context) {
        // Sends userType as the number 0 and uses completeMap2, so that value is not replaced. The
        // operation name is getKycStep, the same one getKycStep sends.
        JSONObject info = new JSONObject();
        try {
            info.put("userType", 0);// 用户类型
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return completeMap2(context, info, "getKycStep");
    }

    /**
     * 获取多币种账户绑定卡创建状态
     */
    public static String createMultiCurrencyStatus(Context context) {
        return completeMap(context, new JSONObject(), "createMultiCurrencyStatus");
    }

    /**
     * 获取个人信息
     */
    public static String getPersonInfo(Context context) {
        // Sends an empty info object, so the server receives only the stored identity and envelope
        // fields.
        return completeMap(context, new JSONObject(), "getPersonInfo");
    }

    /**
     * 获取基本信息
     */
    public static String getBaseInfo(Context context) {
        return completeMap(context, new JSONObject(), "getBaseInfo");
    }

    /**
     * 获取APP APPGallaza token
     */
    public static String getAPPGallazaToken(Context context, String firstName,
                                           String middleName, String lastName, String nativeName, String nativeMiddlename, String nativeSurname) {
        // The six name parts go straight into info, next to the stored identity that completeMap
        // adds. A null part leaves its key out.
        JSONObject json = new JSONObject();

        try {
            json.put("firstName", firstName);
            json.put("middleName", middleName);
            json.put("lastName", lastName);
            json.put("nativeName", nativeName);// 姓氏（本国母语）
            json.put("nativeMiddlename", nativeMiddlename);// 中间名（本国母语）
            json.put("nativeSurname", nativeSurname);// 名字（本国母语）
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "getAPPGallazaToken");
    }

    /**
     * 提交
     *
     * @param context
     * @param email               电子邮箱
     * @param abodeCountry        --住宅所在国/地区
     * @param abodeCity           //住宅所在城市（本国母语）
     * @param address             //地址（本国母语）
     * @param postcode            //邮码
     * @param abodeCityTranslate  //住宅所在城市（英文翻译）
     * @param addressTranslate    //地址（英文翻译）
     * @param nativeName          //姓氏（本国母语）
     * @param nativeSurname       //名字（本国母语）
     * @param nativeMiddlename    //中间名（本国母语）
     * @return
     */
    public static String submitContact(Context context, String email, String abodeCountry, String abodeCity,
                                       String address, String postcode, String abodeCityTranslate,
                                       String addressTranslate, String nativeName,
                                       String nativeSurname, String nativeMiddlename) {
        JSONObject json = new JSONObject();

        try {
            // Region code and mobile are not arguments; they are read from the regionCode and
            // account preferences. They must be stored before this call, or empty strings are sent
            // in their place.
            json.put("regionCode", PreferenceUtils.getPrefString(context, "regionCode", ""));
            json.put("mobile", PreferenceUtils.getPrefString(context, "account", ""));
            json.put("email", email);
            json.put("abodeCountry", abodeCountry);// 住宅所在国
            json.put("abodeCity", abodeCity);// 住宅所在城市（本国母语）
            json.put("address", address);// 地址
            json.put("postcode", postcode);// 邮编
            json.put("abodeCityTranslate", abodeCityTranslate);// 住宅所在城市（英文翻译）
            json.put("addressTranslate", addressTranslate);// 地址（英文翻译）
            json.put("nativeName", nativeName);// 姓氏（本国母语）
            json.put("nativeSurname", nativeSurname);// 名字（本国母语）
            json.put("nativeMiddlename", nativeMiddlename);// 中间名（本国母语）
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "submitContact");
    }

    /**
     * 查询KYC附加信息枚举
     */
    public static String getKYCEnum(Context context, String key) {
        JSONObject json = new JSONObject();
        try {
            // key is the only field sent besides what completeMap adds. A null key leaves info
            // holding only the stored identity.
            json.put("key", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "getKYCEnum");
    }

    /**
     * 提交
     *
     * @param context
     * @param taxInfoList       // 税务信息（JSON）
     * @param questionnaireList // 三连问（JSON）
     * @param personInfoList    // 个人信息（JSON）
     * @return
     */
    public static String submitPerQuestionnaire(Context context, JSONArray taxInfoList,
                                                JSONArray questionnaireList, JSONArray personInfoList) {
        JSONObject json = new JSONObject();

        try {
            // The three arrays are nested as JSON arrays, not as strings. They therefore appear as
            // arrays inside info when the envelope is serialised.
            json.put("taxInfoList", taxInfoList);
            json.put("questionnaireList", questionnaireList);

            json.put("personInfoList", personInfoList);// 个人认证信息
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "submitPerQuestionnaire");
    }

    /**
     * 提交
     *
     * @param context
     * @param taxInfoList       // 税务信息（JSON）
     * @param questionnaireList // 三连问（JSON）
     * @return
     */
    public static String submitPerQuestionnaire2(Context context, JSONArray taxInfoList, JSONArray questionnaireList) {
        JSONObject json = new JSONObject();

        try {
            // Sends the same operation name as submitPerQuestionnaire, but without personInfoList
            // and through completeMap2, so info gets no userType.
            json.put("taxInfoList", taxInfoList);
            json.put("questionnaireList", questionnaireList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap2(context, json, "submitPerQuestionnaire");
    }

    /**
     * 创建欧元账户(非绑卡)
     *
     * @param context
     * @param alias               按钮开启 账号别名
     * @return
     */
    public static String createAcc(Context context, String alias) {
        JSONObject json = new JSONObject();

        try {
            // Currency and area are fixed to EUR and LT; only the alias comes from the caller.
            json.put("currency", "EUR");// 币种 EUR--欧元
            json.put("area", "LT");// 国家 LT--立陶宛
            json.put("alias", alias);// 账号别名
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "createAcc");
    }

    /**
     * 创建电子账户(绑卡)
     *
     * @param context
     * @param name                 客户姓名（必须是绑定卡上的姓名）
     * @param email               电子邮箱
     * @param alias               账号别名
     * @return
     */
    public static String createMultiCurrencyAcc(Context context, String name, String email, String alias) {
        JSONObject json = new JSONObject();

        try {
            json.put("name", name);
            // mobile is the stored regionCode and account joined with no separator, so a region
            // code 12 and an account 345 give 12345. When no region code is stored, mobile is just
            // the account.
            json.put("mobile", PreferenceUtils.getPrefString(context, "regionCode", "") + PreferenceUtils.getPrefString(context, "account", ""));
            json.put("email", email);
            json.put("aliasName", alias);
            // acctype is the stored contacType with a default of 0, sent as a string.
            json.put("acctype", PreferenceUtils.getPrefString(context, "contacType", "0"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "createMultiCurrencyAcc");
    }

    /**
     * 设置支付密码 setPayPassword
     */
    public static String setPayPassword(Context context, String payPassword) {
        JSONObject json = new JSONObject();
        try {
            // One argument fills both the password and its confirmation, so the two values sent
            // are always equal. Any check that the user typed the password twice has to happen
            // before this call.
            json.put("payPassword", payPassword);// 支付密码
            json.put("confirmPayPassword", payPassword);// 确认支付密码
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "setPayPassword");
    }

    /**
     * 修改支付密码 updatePayPassword
     */
    public static String updatePayPassword(Context context, String payPassword, String newPayPassword) {
        JSONObject json = new JSONObject();
        try {
            // newPayPassword is also sent as its own confirmation; only the old password is a
            // separate value.
            json.put("payPassword", payPassword);// 原支付密码
            json.put("newPayPassword", newPayPassword);// 新支付密码
            json.put("confirmNewPayPassword", newPayPassword);// 确认新支付密码
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "updatePayPassword");
    }

    /**
     * 重置支付密码
     */
    public static String resetPayPassword(Context context, String payPassword, String smsCode) {
        JSONObject json = new JSONObject();
        try {
            // Sends the SMS code in place of the old password. The new value is again sent as its
            // own confirmation.
            json.put("newPayPassword", payPassword);// 新支付密码
            json.put("confirmNewPayPassword", payPassword);// 确认新支付密码
            json.put("smsCode", smsCode);// 验证码
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "resetPayPassword");
    }

    /**
     * 客户转账预提交
     */
    public static String transferPreOrder(Context context,
                                          String payorAccountNo,

                                          String payorAmount, String id,
                                          String remittanceUse, String postscript,
                                          int scanFlag, String QRCodeFlag,

                                          String payorCountry, String payorCity,
                                          String payorAddress, String payeeAccountNo,
                                          String payeeAccountName, String payeeBank,
                                          String payeeSwiftBic, int feeFlag) {

        JSONObject json = new JSONObject();
        try {
            json.put("payorAccountNo", payorAccountNo);
            // payorCurrency is fixed to EUR, whatever account number is passed.
            json.put("payorCurrency", "EUR");
            json.put("payorAmount", payorAmount);
            json.put("id", id);
            json.put("remittanceUse", remittanceUse);
            json.put("postscript", postscript);
            json.put("scanFlag", scanFlag);// 是否扫码 0--手动填写 1--扫码填写 2--上一笔交易信息 3--常用收款人信息
            json.put("QRCodeFlag", QRCodeFlag);// SEPAT-0,SEPAC-1,SWIFT-2,FPS-3
            // 仅扫码时传
            json.put("payorCountry", payorCountry);
            // This field and the payor and payee fields after it are put on every call. A caller
            // with nothing to send can pass null, which leaves that key out of the JSON.
            json.put("payorCity", payorCity);
            json.put("payorAddress", payorAddress);
            json.put("payeeAccountNo", payeeAccountNo);
            json.put("payeeAccountName", payeeAccountName);
            json.put("payeeBank", payeeBank);
            json.put("payeeSwiftBic", payeeSwiftBic);

            json.put("feeFlag", feeFlag);// 0：交易费用由自己承担（默认）， 1： 交易费用由收款人承担；2：交易费用由双方分摊
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return completeMap(context, json, "transferPreOrder");
    }


    /**
     * Builds the pre-order body for transferWithSameNamePreOrder. The currency comes from the
     * caller instead of being fixed, payeeName is sent under the key payeeAccountName, and id is
     * included only when it is non-empty. The body then goes through the envelope overload of
     * completeMap, so it also carries the stored identity.
     */
    public static String transferWithSameNamePreOrder(Context context, String payorAccountNo, String payorCurrency,
                                                      String payorAmount, String remittanceUse,
                                                      String postscript, String payeeAccountNo,
                                                      String payeeName, String id, int feeFlag) {
        JSONObject json = new JSONObject();
        try {

            json.put("feeFlag", feeFlag);// 0：交易费用由自己承担（默认）， 1： 交易费用由收款人承担；2：交易费用由双方分摊
            json.put("payorAccountNo", payorAccountNo);
            json.put("payorCurrency", payorCurrency);
            json.put("payorAmount", payorAmount);
            json.put("remittanceUse", remittanceUse);
            json.put("postscript", postscript);

            json.put("payeeAccountNo", payeeAccountNo);
            json.put("payeeAccountName", payeeName);
            // An empty or null id is left out entirely, whereas transferPreOrder always puts its
            // id.
            if (!TextUtils.isEmpty(id)) {
                json.put("id", id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return completeMap(context, json, "transferWithSameNamePreOrder");
    }


    /**
     * 单笔查询交易
     */
    public static String queryByTransactionNo(Context context, String transactionNo) {
        JSONObject json = new JSONObject();
        try {
            json.put("transactionNo", transactionNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return completeMap(context, json, "queryByTransactionNo");
    }

    /**
     * 客户欧元转账取消支付
     */
    public static String eurTransferCancelPay(Context context, String transactionNo) {
        // Sends only the transaction number besides what completeMap adds.
        JSONObject json = new JSONObject();
        try {
            json.put("transactionNo", transactionNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return completeMap(context, json, "eurTransferCancelPay");
    }

    /**
     * 撤销交易(单笔)
     */
    public static String remittanceCancel(Context context, String transactionNo) {
        JSONObject json = new JSONObject();
        try {
            json.put("transactionNo", transactionNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return completeMap(context, json, "remittanceCancel");
    }

    /**
     * 最近交易
     */
    public static String recentTreadeListForEuro(Context context) {
        return completeMap(context, new JSONObject(), "recentTreadeListForEuro");
    }

    /**
     * 最近交易（多币种）
     */
    public static String recentTreadeListForMultiCurrAcc(Context context) {
        return completeMap(context, new JSONObject(), "recentTreadeListForMultiCurrAcc");
    }

    /**
     * 客户欧元转账确认支付
     */
    public static String eurTransferConfirmPay(Context context, String transactionNo, String payPassword) {
        // Sends the transaction number and the payment password inside info.
        // transferWithSameNameConfirmPay, transferConfirmPay, remittanceConfirmPay, seConfirmPay
        // and balanceWithdrawConfirmPay send the same two keys; only the operation name differs.
        JSONObject json = new JSONObject();
        try {
            json.put("transactionNo", transactionNo);
            json.put("payPassword", payPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return completeMap(context, json, "eurTransferConfirmPay");
    }

    /**
     * 客户欧元转账确认支付（同名）
     */
    public static String transferWithSameNameConfirmPay(Context context, String transactionNo, String payPassword) {
        JSONObject json = new JSONObject();
        try {
            json.put("transactionNo", transactionNo);
            json.put("payPassword", payPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return completeMap(context, json, "transferWithSameNameConfirmPay");
    }

    /**
     * 取消支付
     */
    public static String transferCancelPay(Context context, String transactionNo) {
        JSONObject json = new JSONObject();
        try {
            // Cancelling here sends only the transaction number, with no payment password.
            json.put("transactionNo", transactionNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return completeMap(context, json, "transferCancelPay");
    }

    /**
     * 确认支付
     */
    public static String transferConfirmPay(Context context, String transactionNo, String payPassword) {
        JSONObject json = new JSONObject();
        try {
            json.put("transactionNo", transactionNo);
            json.put("payPassword", payPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "transferConfirmPay");
    }

    /**
     * 确认支付
     */
    public static String remittanceConfirmPay(Context context, String transactionNo, String payPassword) {
        JSONObject json = new JSONObject();
        try {
            json.put("transactionNo", transactionNo);
            json.put("payPassword", payPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "remittanceConfirmPay");
    }

    /**
     * 客户结售汇确认支付
     */
    public static String seConfirmPay(Context context, String transactionNo, String payPassword) {
        JSONObject json = new JSONObject();
        try {
            json.put("transactionNo", transactionNo);
            json.put("payPassword", payPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "seConfirmPay");
    }


    /**
     * 查询某种类交易的收款人或付款人
     */
    public static String queryLastTradeContact(Context context, String tradeType) {
        JSONObject json = new JSONObject();
        try {
            // tradeType is the only field sent besides the stored identity.
            json.put("tradeType", tradeType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "queryLastTradeContact");
    }

    /**
     * 删除收款人信息
     */
    public static String deleteById(Context context, String id) {
        JSONObject json = new JSONObject();
        try {
            // Sends only the id. deleteBankAccountInfo below also sends the payment password.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "deleteById");
    }

    /**
     * 详情查询（收款人查看详情）
     */
    public static String queryBeneficiaryDetail(Context context, String id) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "queryBeneficiaryDetail");
    }

    /**
     * 客户查看详情
     */
    public static String beneficiaryDetailWithNoBussness(Context context, String id) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "beneficiaryDetailWithNoBussness");
    }

    /**
     * 删除收款人接口
     */
    public static String deleteBankAccountInfo(Context context, String id, String payPassword) {
        JSONObject json = new JSONObject();
        try {
            // Unlike deleteById, this delete sends the payment password together with the id.
            json.put("id", id);
            json.put("payPassword", payPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "deleteBankAccountInfo");
    }

    /**
     * 判断是否存在支付密码
     */
    public static String checkIsExistingPayPwd(Context context) {
        return completeMap(context, new JSONObject(), "checkIsExistingPayPwd");
    }

    /**
     * 开启账户
     */
    public static String accountActivated(Context context, String payPassword) {
        JSONObject json = new JSONObject();
        try {
            // The payment password is the only field sent besides the stored identity.
            json.put("payPassword", payPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "accountActivated");
    }

    /**
     * 汇率查询
     */
    public static String queryExchangeRateQuote(Context context, String buyCcy, String sellCcy) {
        JSONObject json = new JSONObject();
        try {
            // The buy and sell currency codes are sent as given. Swapping the two arguments swaps
            // the keys they land under.
            json.put("buyCcy", buyCcy);
            json.put("sellCcy", sellCcy);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "queryExchangeRateQuote");
    }

    /**
     * 创建换汇记录
     */
    public static String createExchange(Context context, String buyCcy, String sellCcy, String buyAmount, String sellAmount, boolean boolIsSell, String iban, String valueDate) {
        JSONObject json = new JSONObject();
        // Only the direction flag is logged, not the amounts, the account or the date.
        Log.e("createExchange", "创建换汇记录boolIsSell=" + boolIsSell);
        try {
            json.put("iban", iban);
            json.put("sellCcy", sellCcy);
            json.put("buyCcy", buyCcy);
            // The date picked for a later settlement; a null one, for now, sends no key.
            json.put("valueDate", valueDate);
            // Exactly one amount is sent, and the other argument is ignored. For example, sell
            // EUR, buy USD, boolIsSell true and sellAmount 100 sends sellAmount 100 and no
            // buyAmount.
            if (boolIsSell) {
                // 创建卖出金额
                json.put("sellAmount", sellAmount);
            } else {
                // 创建买入金额
                json.put("buyAmount", buyAmount);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "createExchange");
    }

    /**
     * 根据id获取换汇记录明细
     */
    public static String queryExchangeRateDetail(Context context, String id) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "queryExchangeRateDetail");
    }

    /**
     * 换汇确认支付
     */
    public static String confirmExchange(Context context, String exchangeRecordId, String payPassword) {
        JSONObject json = new JSONObject();
        try {
            // The record is named by the key exchangeRecordId here, while queryExchangeRateDetail
            // names it by id.
            json.put("exchangeRecordId", exchangeRecordId);
            json.put("payPassword", payPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "confirmExchange");
    }

    /**
     * 客户新增收款人
     */
    public static String newBankAccountInfo(Context context,
                                            String contactType,// 账户类型（普通传0，快捷传1）
                                            String accountType,

                                            String bankCountry,
                                            String ccy, String bankAccountName,
                                            String bankName, String bankAccountNo,

                                            String swift, String unionCode,
                                            String country, String province,
                                            String city, String address,
                                            String postCode, String mobile,
                                            String countryCode, String bankAccountSurname,
                                            String nationality, String taxIdNumber) {

        JSONObject json = new JSONObject();

        try {

            // Every payee field is put without a check, so the body holds exactly the non-null
            // arguments; each null argument drops its key.
            json.put("contactType", contactType);
            json.put("accountType", accountType);
            json.put("bankCountry", bankCountry);
            json.put("ccy", ccy);
            json.put("bankAccountName", bankAccountName);
            json.put("bankName", bankName);
            json.put("bankAccountNo", bankAccountNo);

            json.put("swift", swift);
            json.put("unionCode", unionCode);
            json.put("country", country);
            json.put("province", province);
            json.put("city", city);
            json.put("address", address);
            json.put("postCode", postCode);
            // The mobile argument is sent under the key telephone.
            json.put("telephone", mobile);
            json.put("countryCode", countryCode);
            // 英国专用
            json.put("bankAccountSurname", bankAccountSurname);
            json.put("nationality", nationality);
            json.put("taxIdNumber", taxIdNumber);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "newBankAccountInfo");
    }

    /**
     * 客户修改收款人
     */
    public static String modifyBankAccountInfo(Context context,
                                               String contactType, // 账户类型（普通传0，快捷传1）
                                               String id,

                                               String accountType,
                                               String bankCountry, String ccy,
                                               String bankAccountName, String bankName,

                                               String bankAccountNo, String swift,
                                               String unionCode, String country,
                                               String province, String city,

                                               String address, String postCode,
                                               String mobile, String countryCode,
                                               String bankAccountSurname, String nationality,
                                               String taxIdNumber, String payPassword) {
        JSONObject json = new JSONObject();

        try {
            // Sends the same payee fields and key names as newBankAccountInfo, plus the id of the
            // record being changed and, at the end, the payment password.
            json.put("id", id);

            json.put("contactType", contactType);
            json.put("accountType", accountType);
            json.put("bankCountry", bankCountry);
            json.put("ccy", ccy);
            json.put("bankAccountName", bankAccountName);
            json.put("bankName", bankName);
            json.put("bankAccountNo", bankAccountNo);
            json.put("swift", swift);
            json.put("unionCode", unionCode);
            json.put("country", country);
            json.put("province", province);
            json.put("city", city);
            json.put("address", address);
            json.put("postCode", postCode);
            // As in newBankAccountInfo, the mobile argument travels under the key telephone.
            json.put("telephone", mobile);
            json.put("countryCode", countryCode);
            // 英国专用


            json.put("bankAccountSurname", bankAccountSurname);
            json.put("nationality", nationality);
            json.put("taxIdNumber", taxIdNumber);

            json.put("payPassword", payPassword);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "modifyBankAccountInfo");
    }

    /**
     * 汇款预提交
     */
    public static String remittancePreOrder(Context context,
                                            String payorAccountNo, String payorCurrency, String payorAmount, String id,
                                            String remittanceUse, String postscript, int scanFlag, String QRCodeFlag, String transCode, String fileInfo,
                                            int feeFlag, String bussChannel, String bankCountry) {

        JSONObject json = new JSONObject();
        try {
            json.put("payorAccountNo", payorAccountNo);
            json.put("payorCurrency", payorCurrency);
            json.put("payorAmount", payorAmount);
            // The payee is referred to only by id here. remittancePreOrderAddBeneficiary below
            // sends the full payee details instead. Currency, scan flag, QR flag and fee flag all
            // come from the caller, unlike transferPreOrder, which fixes EUR.
            json.put("id", id);
            json.put("remittanceUse", remittanceUse);
            json.put("postscript", postscript);
            json.put("scanFlag", scanFlag);
            json.put("QRCodeFlag", QRCodeFlag);
            json.put("transCode", transCode);
            json.put("fileInfo", fileInfo);
            json.put("feeFlag", feeFlag);
            json.put("bussChannel", bussChannel);
            json.put("bankCountry", bankCountry);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "remittancePreOrder");
    }

    /**
     * 汇款预提交
     */
    public static String remittancePreOrderAddBeneficiary(Context context,
                                                          String payorAccountNo, String payorCurrency, String payorAmount, String remittanceUse,
                                                          String postscript, int scanFlag, String QRCodeFlag,
                                                          String transCode, String fileInfo,

                                                          String contactType, // 账户类型（普通传0，快捷传1）
                                                          String accountType, String bankCountry,
                                                          String ccy, String bankAccountName, String bankName,
                                                          String bankAccountNo, String swift,
                                                          String unionCode, String province,
                                                          String city, String address,
                                                          String postCode, String countryCode,
                                                          String telephone, String country,
                                                          String bankAccountSurname,
                                                          String nationality,
                                                          String taxIdNumber,
                                                          int feeFlag, String bussChannel) {

        JSONObject json = new JSONObject();
        try {

            json.put("feeFlag", feeFlag);
            json.put("payorAccountNo", payorAccountNo);
            json.put("payorCurrency", payorCurrency);
            json.put("payorAmount", payorAmount);
            json.put("remittanceUse", remittanceUse);
            json.put("postscript", postscript);
            json.put("scanFlag", scanFlag);
            json.put("QRCodeFlag", QRCodeFlag);
            json.put("transCode", transCode);
            json.put("bussChannel", bussChannel);
            // bankCountry goes both into the order here and into the nested payee record below.
            json.put("bankCountry", bankCountry);
            json.put("fileInfo", fileInfo);

            // 收款人信息
            JSONObject json2 = new JSONObject();

            // The nested payee record carries its own copy of the stored token, clientId and
            // userId, separate from the copies that completeMap adds to info.
            json2.put("token", PreferenceUtils.getPrefString(context, "token", ""));
            json2.put("clientId", PreferenceUtils.getPrefString(context, "clientId", ""));
            json2.put("userId", PreferenceUtils.getPrefString(context, "userId", ""));

            json2.put("contactType", contactType);
            json2.put("accountType", accountType);
            json2.put("bankCountry", bankCountry);
            json2.put("ccy", ccy);
            json2.put("bankAccountName", bankAccountName);
            json2.put("bankName", bankName);
            json2.put("bankAccountNo", bankAccountNo);
            json2.put("swift", swift);
            json2.put("unionCode", unionCode);
            json2.put("province", province);
            json2.put("city", city);
            json2.put("address", address);
            json2.put("postCode", postCode);
            json2.put("countryCode", countryCode);
            json2.put("telephone", telephone);
            json2.put("country", country);
            // 英国专用
            json2.put("bankAccountSurname", bankAccountSurname);
            json2.put("nationality", nationality);
            json2.put("taxIdNumber", taxIdNumber);

            // The payee record is stored as JSON text, not as an object. Inside p it therefore
            // appears as a quoted string with escaped quotes, and it has to be parsed a second
            // time to read its fields.
            json.put("bankAccountInfo", json2.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "remittancePreOrderAddBeneficiary");
    }

    /**
     * 定期交易
     */
    public static String scheduledTransferAddOrModify(Context context,
                                                      String payorAccountNo,
                                                      String payorCurrency,
                                                      String payorAmount,


                                                      String remittanceUse,
                                                      String postscript,
                                                      String transCode,
                                                      String fileInfo,

                                                      String contactType, // 账户类型（普通传0，快捷传1）
                                                      String accountType,
                                                      String bankCountry,
                                                      String ccy,
                                                      String bankAccountName,
                                                      String bankName,

                                                      String bankAccountNo,
                                                      String swift,
                                                      String unionCode,
                                                      String name,
                                                      String province,
                                                      String city,

                                                      String address,
                                                      String postCode,
                                                      String countryCode,
                                                      String telephone,
                                                      String country,

                                                      int feeFlag,
                                                      String id,
                                                      String frequency,
                                                      int cycleDay,
                                                      int cycleMonth,
                                                      int cycleWeek,
                                                      String effectiveDate,
                                                      String expiryDate,
                                                      String payPassword) {
        JSONObject json = new JSONObject();
        try {

            // An empty or null id means a new schedule: businessType 0 and no id key. Any other id
            // means an edit: businessType 1 plus the id.
            if (TextUtils.isEmpty(id)) {
                json.put("businessType", 0);//  0--新增 1--修改
            } else {
                json.put("businessType", 1);//  0--新增 1--修改
                json.put("id", id);
            }

            json.put("frequency", frequency);// 频率：每天  DAY，MONTH,WEEK,YEAR
            // -1 marks a cycle field as unused and leaves its key out. For frequency MONTH with
            // cycleDay 15 and the other two at -1, only cycleDay 15 is sent. A value of 0 is not
            // treated as unused and would be sent.
            if (cycleDay!=-1)
                json.put("cycleDay", cycleDay);// 天
            if (cycleMonth!=-1)
                json.put("cycleMonth", cycleMonth);// 月
            if (cycleWeek!=-1)
                json.put("cycleWeek", cycleWeek);// 周
            json.put("effectiveDate", effectiveDate);// 生效日期
            json.put("expiryDate", expiryDate);// 失效日期
            // The payment password is sent with the schedule, so a new schedule and an edit both
            // need it.
            json.put("payPassword", payPassword);// 支付密码
            json.put("feeFlag", feeFlag);


            json.put("payorAccountNo", payorAccountNo);
            json.put("payorCurrency", payorCurrency);
            json.put("payorAmount", payorAmount);
            json.put("remittanceUse", remittanceUse);
            json.put("postscript", postscript);

            json.put("transCode", transCode);
            json.put("fileInfo", fileInfo);

            // 收款人信息
            JSONObject json2 = new JSONObject();

            // As in remittancePreOrderAddBeneficiary, the nested record gets its own copy of the
            // stored token and ids.
            json2.put("token", PreferenceUtils.getPrefString(context, "token", ""));
            json2.put("clientId", PreferenceUtils.getPrefString(context, "clientId", ""));
            json2.put("userId", PreferenceUtils.getPrefString(context, "userId", ""));

            json2.put("contactType", contactType);
            json2.put("accountType", accountType);
            json2.put("bankCountry", bankCountry);
            json2.put("ccy", ccy);
            json2.put("bankAccountName", bankAccountName);
            json2.put("bankName", bankName);
            json2.put("bankAccountNo", bankAccountNo);
            json2.put("swift", swift);
            json2.put("unionCode", unionCode);
            // This overload sends a name field in the payee record, which
            // remittancePreOrderAddBeneficiary does not. It has no surname, nationality or tax
            // fields.
            json2.put("name", name);
            json2.put("province", province);
            json2.put("city", city);
            json2.put("address", address);
            json2.put("postCode", postCode);
            json2.put("countryCode", countryCode);
            json2.put("telephone", telephone);
            json2.put("country", country);

            // The payee record is nested as text, so in the final body it is a string inside info
            // rather than an object.
            json.put("bankAccountInfo", json2.toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "scheduledTransferAddOrModify");
    }

    /**
     * 欧元交易
     */
    public static String scheduledTransferAddOrModify(Context context,
                                                      String payorAccountNo,
                                                      String payorCurrency,
                                                      String payorAmount,

                                                      String payeeAccountName,
                                                      String payeeAccountNo,
                                                      String payeeBank,
                                                      String payeeSwiftBic,

                                                      String remittanceUse,
                                                      String postscript,
                                                      String transCode,
                                                      String fileInfo,
                                                      String bankAccountInfo,
                                                      int feeFlag,
                                                      String id,
                                                      String frequency,
                                                      int cycleDay,
                                                      int cycleMonth,
                                                      int cycleWeek,
                                                      String effectiveDate,
                                                      String expiryDate,
                                                      String bussChannel,
                                                      String bankCountry,
                                                      String payPassword) {
        // This overload takes the payee record as ready-made text in bankAccountInfo, and also
        // sends flat payee fields, bussChannel and bankCountry. It shares the operation name
        // scheduledTransferAddOrModify with the first overload.
        JSONObject json = new JSONObject();
        try {

            // Uses the same add-or-edit rule as the first overload: an empty or null id gives
            // businessType 0, anything else gives 1 plus the id.
            if (TextUtils.isEmpty(id)) {
                json.put("businessType", 0);//  0--新增 1--修改
            } else {
                json.put("businessType", 1);//  0--新增 1--修改
                json.put("id", id);
            }

            json.put("frequency", frequency);// 频率：每天  DAY，MONTH,WEEK,YEAR
            if (cycleDay!=-1)
                json.put("cycleDay", cycleDay);// 天
            if (cycleMonth!=-1)
                json.put("cycleMonth", cycleMonth);// 月
            if (cycleWeek!=-1)
                json.put("cycleWeek", cycleWeek);// 周
            json.put("effectiveDate", effectiveDate);// 生效日期
            json.put("expiryDate", expiryDate);// 失效日期
            json.put("payPassword", payPassword);// 支付密码
            json.put("feeFlag", feeFlag);

            json.put("payorAccountNo", payorAccountNo);
            json.put("payorCurrency", payorCurrency);
            json.put("payorAmount", payorAmount);

            json.put("payeeAccountName", payeeAccountName);
            json.put("payeeAccountNo", payeeAccountNo);
            json.put("payeeBank", payeeBank);
            json.put("payeeSwiftBic", payeeSwiftBic);

            json.put("remittanceUse", remittanceUse);
            json.put("postscript", postscript);

            json.put("transCode", transCode);
            json.put("bussChannel", bussChannel);
            json.put("bankCountry", bankCountry);
            json.put("fileInfo", fileInfo);
            // bankAccountInfo is put as the caller's text without parsing; a null value drops the
            // key.
            json.put("bankAccountInfo", bankAccountInfo);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "scheduledTransferAddOrModify");
    }

    /**
     * 欧元交易
     */
    public static String qwScheduledTransferAddOrModify(Context context,
                                                        String payorAccountNo,
                                                        String payorCurrency,
                                                        String payorAmount,

                                                        String payeeAccountName,
                                                        String payeeAccountNo,
                                                        String payeeBank,
                                                        String payeeSwiftBic,

                                                        String remittanceUse,
                                                        String postscript,
                                                        String transCode,
                                                        String fileInfo,
                                                        String bankAccountInfo,
                                                        int feeFlag,
                                                        String id,
                                                        String frequency,
                                                        int cycleDay,
                                                        int cycleMonth,
                                                        int cycleWeek,
                                                        String effectiveDate,
                                                        String expiryDate,
                                                        String bussChannel,
                                                        String bankCountry) {
        // Sends the same fields as the second scheduledTransferAddOrModify overload, except
        // payPassword, under its own operation name.
        JSONObject json = new JSONObject();
        try {

            // Uses the same add-or-edit rule: businessType 0 without an id, or 1 with the id.
            if (TextUtils.isEmpty(id)) {
                json.put("businessType", 0);//  0--新增 1--修改
            } else {
                json.put("businessType", 1);//  0--新增 1--修改
                json.put("id", id);
            }

            json.put("frequency", frequency);// 频率：每天  DAY，MONTH,WEEK,YEAR
            // As in the other schedule builders, -1 leaves a cycle key out, and 0 or any other
            // value is sent.
            if (cycleDay!=-1)
                json.put("cycleDay", cycleDay);// 天
            if (cycleMonth!=-1)
                json.put("cycleMonth", cycleMonth);// 月
            if (cycleWeek!=-1)
                json.put("cycleWeek", cycleWeek);// 周
            json.put("effectiveDate", effectiveDate);// 生效日期
            json.put("expiryDate", expiryDate);// 失效日期

            json.put("feeFlag", feeFlag);


            json.put("payorAccountNo", payorAccountNo);
            json.put("payorCurrency", payorCurrency);
            json.put("payorAmount", payorAmount);

            json.put("payeeAccountName", payeeAccountName);
            json.put("payeeAccountNo", payeeAccountNo);
            json.put("payeeBank", payeeBank);
            json.put("payeeSwiftBic", payeeSwiftBic);

            json.put("remittanceUse", remittanceUse);
            json.put("postscript", postscript);

            json.put("transCode", transCode);
            json.put("bussChannel", bussChannel);
            json.put("bankCountry", bankCountry);
            json.put("fileInfo", fileInfo);
            json.put("bankAccountInfo", bankAccountInfo);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "qwScheduledTransferAddOrModify");
    }

    /**
     * app查询EUr或者国际交易交易记录
     */
    public static String appQueryEurOrInterTransfer(Context context, String tradeType, String accountNo, String startDate, String endDate, String tradeStatus, String currency, String startAmount, String endAmount, int
            page, int
                                                            size) {
        // Every filter is put as given. A null filter drops its key, while an empty string is sent
        // as an empty value. page and size are sent as numbers.
        JSONObject json = new JSONObject();
        try {
            json.put("tradeType", tradeType);// tradeType--交易类型(0交易，1汇款)(必填)
            json.put("accountNo", accountNo);// accountNo--账号
            json.put("startDate", startDate);// startDate--开始时间
            json.put("endDate", endDate);// endDate--结束时间
            json.put("tradeStatus", tradeStatus);// tradeStatus--交易状态
            json.put("currency", currency);// currency--币种
            json.put("startAmount", startAmount);// startAmount;//交易金额开始000000000.00
            json.put("endAmount", endAmount);// endAmount;//交易金额结束000000000.00
            json.put("page", page);
            json.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "appQueryEurOrInterTransfer");
    }


    /**
     * 定期交易列表
     */
    public static String scheduledTransferList(Context context, String frequency, String status, int
            page, int
                                                       size) {
        JSONObject json = new JSONObject();
        try {

            // Unlike appQueryEurOrInterTransfer, frequency and status are left out when null or
            // empty, so "" never reaches the server as a filter value.
            if (!TextUtils.isEmpty(frequency))
                json.put("frequency", frequency);

            if (!TextUtils.isEmpty(status))
                json.put("status", status);
            // 状态 WAIT_SCHEDULED-待生效,EFFECTIVE-已生效,EXPIRE-已失效,DELETE-已删除

            json.put("page", page);
            json.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "scheduledTransferList");
    }

    /**
     * 定期交易查询Tab
     */
    public static String scheduledTransferTradeList(Context context, String scheduledNumber, int
            page, int
                                                            size) {
        JSONObject json = new JSONObject();
        try {
            // businessType is fixed at 0, so this method offers no way to send 1.
            json.put("businessType", 0);//  0--定期交易中的交易记录 1--历史记录
            json.put("scheduledNumber", scheduledNumber);
            json.put("page", page);
            json.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "scheduledTransferTradeList");
    }

    /**
     * 删除定时交易
     */
    public static String scheduledTransferDelete(Context context, String id) {
        JSONObject json = new JSONObject();
        try {
            // Only the schedule id is sent, with no payment password.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "scheduledTransferDelete");
    }

    /**
     * 查看定期交易子进程
     */
    public static String scheduledTransferCourseList(Context context, String scheduledNumber) {
        JSONObject json = new JSONObject();
        try {

            json.put("scheduledNumber", scheduledNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "scheduledTransferCourseList");
    }

    /**
     * 查看定期交易详情
     */
    public static String scheduledTransferDetail(Context context, String id) {
        JSONObject json = new JSONObject();
        try {

            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "scheduledTransferDetail");
    }


    /**
     * 欧元账户转账预提交
     */
    public static String preOrder(Context context, String payorAccountNo, String payorCurrency, String payorAmount, String id, String remittanceUse, String postscript, String transCode) {
        // Sends id and transCode along with the payor fields, but no scan, QR or fee flag.
        JSONObject json = new JSONObject();
        try {
            json.put("payorAccountNo", payorAccountNo);
            json.put("payorCurrency", payorCurrency);
            json.put("payorAmount", payorAmount);
            json.put("id", id);
            json.put("remittanceUse", remittanceUse);
            json.put("postscript", postscript);
            json.put("transCode", transCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return completeMap(context, json, "preOrder");
    }

    /**
     * 提现取消支付
     */
    public static String balanceWithdrawCancelPay(Context context, String transactionNo) {
        JSONObject json = new JSONObject();
        try {
            // Sends only the transaction number, the same shape as transferCancelPay.
            json.put("transactionNo", transactionNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "balanceWithdrawCancelPay");
    }

    /**
     * 提现确认支付
     */
    public static String balanceWithdrawConfirmPay(Context context, String transactionNo, String payPassword) {
        JSONObject json = new JSONObject();
        try {
            json.put("transactionNo", transactionNo);
            json.put("payPassword", payPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "balanceWithdrawConfirmPay");
    }

    /**
     * 充值搜索
     */
    public static String getSearchListForApp(Context context, String contactType, String hasMulty, String searchText) {
        JSONObject json = new JSONObject();
        try {
            // platform is fixed to the text ANDROID here, whereas appLogin sends platform as "1".
            json.put("platform", "ANDROID");
            json.put("contactType", contactType);// 用户类型:1:个人 0:公司
            json.put("hasMulty", hasMulty);// 0 欧元充值 1 多币种账户充值
            json.put("searchText", searchText);// 搜索内容
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "getSearchListForApp");
    }


    /**
     * 修改账户状态
     */
    public static String updateAccStatus(Context context, String outerAccountNo, int status) {
        JSONObject json = new JSONObject();
        try {
            json.put("outerAccountNo", outerAccountNo);
            // status is sent as a JSON number, not as a string.
            json.put("status", status);// 账户状态
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "updateAccStatus");
    }

    /**
     * 修改账户别名
     */
    public static String updateAccountAliasName(Context context, String outerAccountNo, String accountAliasName) {
        JSONObject json = new JSONObject();
        try {
            json.put("outerAccountNo", outerAccountNo);
            json.put("accountAliasName", accountAliasName);// 账号别名
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "updateAccountAliasName");
    }

    /**
     * 签约信息查询
     */
    public static String getBaseSignInfo(Context context) {
        // Sends an empty info object, so only the stored identity identifies the request.
        return completeMap(context, new JSONObject(), "getBaseSignInfo");
    }

    /**
     * 每个币种是否开启账户判断
     */
    public static String queryAccountActiviedRate(Context context) {
        return completeMap(context, new JSONObject(), "queryAccountActiviedRate");
    }

    /**
     * 查询余额
     */
    public static String queryClientRate(Context context) {
        return completeMap(context, new JSONObject(), "queryClientRate");
    }

    /**
     * 扫码支付结果查询
     */
    public static String queryScanCodeReceipt(Context context, String outTradeNo) {
        JSONObject json = new JSONObject();
        try {
            // The key is outTradeNo, not the transactionNo used by the other transaction queries.
            json.put("outTradeNo", outTradeNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "queryScanCodeReceipt");
    }

    /**
     * 问卷
     */
    public static String getQuestionnaire(Context context) {
        return completeMap(context, new JSONObject(), "getQuestionnaire");
    }

    /**
     * 修改登录密码
     */
    public static String updatePassword(Context context, String password, String newPassword) {
        JSONObject json = new JSONObject();
        try {
            // The new password is sent again as its own confirmation, as in updatePayPassword.
            json.put("password", password);
            json.put("newPassword", newPassword);
            json.put("confirmNewPassword", newPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "updatePassword");
    }

    /**
     * 确认更新KYC状态
     */
    public static String confirmUpdateKycStatus(Context context) {
        return completeMap(context, new JSONObject(), "confirmUpdateKycStatus");
    }

    /**
     * 上传文件
     */
    public static String uploadFile(Context context, String filename) {
        // Skips the JSON envelope. The form body holds the flat fields filename, lang and
        // sessionid, with no p, no version fields and no stored user ids.
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("filename", filename);

        map.put("lang", PreferenceUtils.getPrefString(context, "language", "en")+"_"+PreferenceUtils.getPrefString(context, "country", "US"));
        map.put("sessionid", PreferenceUtils.getPrefString(context, "token", ""));
        return encodeParametersUTF(map);
    }

    /**
     * 上传文件
     */
    public static String uploadFile(Context context, String filename, String fileType) {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("filename", filename);
        // fileType is added only when non-empty. With a null or empty fileType, this overload
        // gives the same fields as the one-argument uploadFile.
        if (!TextUtils.isEmpty(fileType))
            map.put("fileType", fileType);

        map.put("lang", PreferenceUtils.getPrefString(context, "language", "en")+"_"+PreferenceUtils.getPrefString(context, "country", "US"));
        map.put("sessionid", PreferenceUtils.getPrefString(context, "token", ""));
        return encodeParametersUTF(map);
    }

    /**
     * 对话上传
     */
    public static String uploadMsgFile(Context context, String filename) {
        Map<String, Object> map = new HashMap<String, Object>();

        // Also uses flat form fields, with type as a field of its own instead of inside p.
        map.put("type", "stationMsgUploadFile");
        map.put("filename", filename);
        map.put("lang", PreferenceUtils.getPrefString(context, "language", "en")+"_"+PreferenceUtils.getPrefString(context, "country", "US"));
        map.put("sessionid", PreferenceUtils.getPrefString(context, "token", ""));
        return encodeParametersUTF(map);
    }

    /**
     * 对话上传
     */
    public static String uploadMsgFile1(Context context, String filename) {
        // Puts type, sessionid and filename inside p, but adds no lang and no version fields,
        // unlike uploadMsgFile, which sends them flat with lang.
        JSONObject json = new JSONObject();
        try {
            json.put("type", "stationMsgUploadFile");
            json.put("sessionid", PreferenceUtils.getPrefString(context, "token", ""));
            json.put("filename", filename);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("p", json.toString());
        return encodeParametersUTF(map);
    }

    /**
     * 身份证文件解析
     */
    public static String idCardRecognize(Context context) {
        // The context is used only to read the token. The body is just p holding type and
        // sessionid, with no lang.
        JSONObject json = new JSONObject();
        try {
            json.put("type", "idCardRecognize");
            json.put("sessionid", PreferenceUtils.getPrefString(context, "token", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("p", json.toString());
        return encodeParametersUTF(map);
    }

    /**
     * 查询app版本信息
     */
    public static String queryAppVersion(Context context) {
        JSONObject json = new JSONObject();
        try {
            // appType is the fixed text Android.
            json.put("appType", "Android");//appType--appType
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "queryAppVersion");
    }

    /**
     * 查询站内信
     */
    public static String queryMsg(Context context, int pageSize, int pageNum) {
        JSONObject json = new JSONObject();
        try {
            json.put("size", pageSize);//pageSize--pageSize
            json.put("page", pageNum);// pageNum--pageNum
            // The type key inside info repeats the operation name that completeMap also puts in
            // the envelope, so both carry the same text.
            json.put("type", "queryMsg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "queryMsg");
    }

    /**
     * 未读消息总数
     */
    public static String countUnreadMsg(Context context) {
        JSONObject json = new JSONObject();
        try {
            // info holds only its own copy of the operation name, plus the stored identity that
            // completeMap adds.
            json.put("type", "countUnreadMsg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "countUnreadMsg");
    }

    /**
     * 查询站内信
     */
    public static String queryMsg(Context context, int pageSize, int pageNum, int msgtype) {
        JSONObject json = new JSONObject();
        try {
            json.put("size", pageSize);//pageSize--pageSize
            json.put("page", pageNum);// pageNum--pageNum
            // Matches the two-argument queryMsg, with msgtype added as a number. Both overloads
            // use the operation queryMsg.
            json.put("msgtype", msgtype);// msgtype--msgtype
            json.put("type", "queryMsg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "queryMsg");
    }

    /**
     * 修改站内信已读
     */
    public static String updateReadStatus(Context context, String msgid) {
        // msgid is sent as given, and type repeats the operation name inside info.
        JSONObject json = new JSONObject();
        try {
            json.put("msgid", msgid);//msgid--msgid
            json.put("type", "updateReadStatus");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "updateReadStatus");
    }

    /**
     * 删除站内信息
     */
    public static String deleteMsg(Context context, String msgid) {
        JSONObject json = new JSONObject();
        try {
            json.put("msgid", msgid);//msgid--msgid
            json.put("type", "deleteMsg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "deleteMsg");
    }

    /**
     * 清空站内信息
     */
    public static String clearMsg(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "clearMsg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "clearMsg");
    }

    /**
     * 根据msgId查询数据
     */
    public static String stationMsgRecord(Context context, String msgid) {
        JSONObject json = new JSONObject();
        try {
            json.put("msgid", msgid);//msgid--msgid
            json.put("type", "stationMsgRecord");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "stationMsgRecord");
    }

    /**
     * 添加对话内容
     */
    public static String stationMsgAddMessage(Context context, String msgid, String msgContent, String msgFiles) {
        JSONObject json = new JSONObject();
        try {
            json.put("msgid", msgid);//msgid--msgid
            // msgsource is fixed to C, and sender is the stored custName, which is empty when none
            // is saved. msgFiles is sent as the caller's text.
            json.put("msgsource", "C");
            json.put("sender", PreferenceUtils.getPrefString(context, "custName", ""));
            json.put("msgContent", msgContent);//msgContent--msgContent
            json.put("msgFiles", msgFiles);//msgFiles--msgFiles
            json.put("type", "stationMsgAddMessage");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "stationMsgAddMessage");
    }

    /**
     * 结单查询
     */
    public static String statementlist(Context context, String start, String end, String accnum) {
        JSONObject json = new JSONObject();
        try {
            json.put("start", start);//start--start
            json.put("end", end);// end--end
            json.put("accnum", accnum);// accnum--accnum
            // clientType comes from contacType with an empty default, unlike the 0 default that
            // getTransactionReceiptUrl uses for the same preference.
            json.put("clientType", PreferenceUtils.getPrefString(context, "contacType", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "statementlist");
    }

    /**
     * 新增结售汇联系人信息前判断是否可以新增
     */
    public static String seNewReceiptContact(Context context, String contactType, String bankAccountNo, String bankCode, String bankName, String bankAccountName, String aliasName) {
        JSONObject json = new JSONObject();
        try {
            // seModifyReceiptContact below sends these same six keys, plus the id of the contact.
            json.put("contactType", contactType);//contactType--contactType
            json.put("bankAccountNo", bankAccountNo);// bankAccountNo--bankAccountNo
            json.put("bankCode", bankCode);// bankCode--bankCode
            json.put("bankName", bankName);
            json.put("bankAccountName", bankAccountName);
            json.put("aliasName", aliasName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "seNewReceiptContact");
    }

    /**
     * 修改结售汇联系人信息前判断是否可以修改
     */
    public static String seModifyReceiptContact(Context context, String id, String contactType, String bankAccountNo, String bankCode, String bankName, String bankAccountName, String aliasName) {
        // id goes first, but the key order in the JSON does not matter. The remaining keys match
        // seNewReceiptContact.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("contactType", contactType);//contactType--contactType
            json.put("bankAccountNo", bankAccountNo);// bankAccountNo--bankAccountNo
            json.put("bankCode", bankCode);// bankCode--bankCode
            json.put("bankName", bankName);
            json.put("bankAccountName", bankAccountName);
            json.put("aliasName", aliasName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "seModifyReceiptContact");
    }

    /**
     * 结售汇联系人列表
     */
    public static String seShowContactsList(Context context) {
        // Sends an empty info object, so the list is tied to the request only by the stored
        // identity.
        return completeMap(context, new JSONObject(), "seShowContactsList");
    }

    /**
     * 删除结售汇联系人信息
     */
    public static String seDeleteReceiptContact(Context context, String id) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "seDeleteReceiptContact");
    }

    /**
     * 结售汇交易进行预提交
     */
    public static String sePreOrder(Context context, String contactsId, String payorAccountNo, String payorCurrency, String payorAmount, String postscript, String fileInfo, String tradeDetailList) {
        JSONObject json = new JSONObject();
        try {
            // tradeDetailList and fileInfo are sent as the caller's text, not parsed into arrays,
            // so they appear as strings inside info.
            json.put("contactsId", contactsId);
            json.put("payorAccountNo", payorAccountNo);//payorAccountNo--payorAccountNo
            json.put("payorCurrency", payorCurrency);// payorCurrency--payorCurrency
            json.put("payorAmount", payorAmount);// payorAmount--payorAmount
            json.put("postscript", postscript);
            json.put("fileInfo", fileInfo);
            json.put("tradeDetailList", tradeDetailList);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "sePreOrder");
    }

    /**
     * 结售汇交易详情信息
     */
    public static String showSettlementRemittanceDetail(Context context, String transactionNo) {
        JSONObject json = new JSONObject();
        try {
            json.put("transactionNo", transactionNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "showSettlementRemittanceDetail");
    }

    /**
     * Sends an empty info object, so the body is only the envelope plus the stored identity from
     * completeMap.
     */
    public static String getRMBExgEnum(Context context) {
        return completeMap(context, new JSONObject(), "getRMBExgEnum");
    }

    /**
     * 结售汇单笔交易取消
     */
    public static String seCancelPay(Context context, String transactionNo, String payPassword) {
        JSONObject json = new JSONObject();
        try {
            json.put("transactionNo", transactionNo);
            // Cancelling here also requires the payment password, unlike transferCancelPay and
            // balanceWithdrawCancelPay, which send only the transaction number.
            json.put("payPassword", payPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "seCancelPay");
    }

    /**
     * 修改联系人信息
     */
    public static String seUpdateContacts(Context context, String transactionNo, String contactsId) {
        JSONObject json = new JSONObject();
        try {
            // Pairs a transaction with a contact by sending both ids and nothing else.
            json.put("transactionNo", transactionNo);
            json.put("contactsId", contactsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "seUpdateContacts");
    }

    /**
     * app登录
     */
    public static String appLogin(Context context, String regioncode, String mobile, String usertype, String registrationId) {
        JSONObject json = new JSONObject();
        try {
            // Goes through the envelope overload, so unlike login it carries the stored token and
            // ids. platform is fixed to "1", and regioncode and usertype use lowercase key names,
            // unlike regionCode elsewhere.
            json.put("type", "appLogin");
            json.put("regioncode", regioncode);//regioncode--regioncode
            json.put("mobile", mobile);//mobile--mobile
            json.put("usertype", usertype);
            json.put("platform", "1");
            json.put("registrationId", registrationId);// 推送注册ID
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "appLogin");
    }

    /**
     * 设置默认语言
     */
    public static String setDefaultLanguage(Context context) {
        JSONObject json = new JSONObject();
        try {
            // Sends the same language_country tag that completeMap also adds as lang, once inside
            // info and once as a form field.
            json.put("language", PreferenceUtils.getPrefString(context, "language", "en")+"_"+PreferenceUtils.getPrefString(context, "country", "US"));//language--language
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "setDefaultLanguage");
    }

    /**
     * 操作日志
     */
    public static String appActionLog(Context context, String action, String registrationId) {
        JSONObject json = new JSONObject();
        try {
            // userName is the stored account preference, and phoneModel is the device model string
            // from Build.MODEL.
            json.put("userName", PreferenceUtils.getPrefString(context, "account", ""));
            json.put("action", action);
            json.put("userLanguage", PreferenceUtils.getPrefString(context, "language", "en")+"_"+PreferenceUtils.getPrefString(context, "country", "US"));
            json.put("registrationId", registrationId);
            json.put("phoneModel", Build.MODEL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "appActionLog");
    }


    /**
     * 付款人由收款人列表
     */
    public static String queryFriend(Context context, int page, int pageSize, String bankAccountName) {
        JSONObject json = new JSONObject();
        try {
            json.put("bankAccountName", bankAccountName);
            // friendType is fixed at 0 here and in createFriend, so neither method can send 1.
            json.put("friendType", 0);//  0--普通 1--快捷
            json.put("page", page);
            json.put("size", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "queryFriend");
    }

    /**
     * 新增付款人
     */
    public static String createFriend(Context context, String bankAccountName, String bankAccountNo, String swift, String bankCountry, String telephone, String bankName, String countryCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("bankAccountName", bankAccountName);
            json.put("bankAccountNo", bankAccountNo);
            json.put("swift", swift);
            json.put("bankCountry", bankCountry);
            json.put("telephone", telephone);
            json.put("bankName", bankName);
            json.put("friendType", 0);//  0--普通 1--快捷
            json.put("countryCode", countryCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "createFriend");
    }

    /**
     * 修改付款人信息
     */
    public static String updateFriend(Context context, String bankAccountName, String bankAccountNo, String swift, String bankCountry, String telephone, String bankName, String id, String pwd, String countryCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("bankAccountName", bankAccountName);
            json.put("bankAccountNo", bankAccountNo);
            json.put("swift", swift);
            json.put("bankCountry", bankCountry);
            json.put("telephone", telephone);
            json.put("bankName", bankName);
            json.put("id", id);
            // The password goes under the key pwd here and in deleteFriend, not under the
            // payPassword key used by the transfer calls.
            json.put("pwd", pwd);
            json.put("countryCode", countryCode);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "updateFriend");
    }

    /**
     * 删除付款人
     */
    public static String deleteFriend(Context context, String id, String pwd) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("pwd", pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "deleteFriend");
    }

    /**
     * 获取付款人by id
     */
    public static String getFriendById(Context context, String id) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "getFriendById");
    }

    /**
     * 等待身份认证
     */
    public static String waitGallaza(Context context) {
        // Sends an empty info object and only the stored identity.
        return completeMap(context, new JSONObject(), "waitGallaza");
    }

    /**
     * 删除文件
     */
    public static String delFile(Context context, String fileId) {
        JSONObject json = new JSONObject();
        try {
            // fileId is the only field sent. deletePersonInfo sends the same key under its own
            // operation name.
            json.put("fileId", fileId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "delFile");
    }

    /**
     * 删除个人信息文件
     */
    public static String deletePersonInfo(Context context, String fileId) {
        JSONObject json = new JSONObject();
        try {
            json.put("fileId", fileId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "deletePersonInfo");
    }

    /**
     * 文本翻译
     */
    public static String texttranslate(Context context, String text) {
        JSONObject json = new JSONObject();
        try {
            json.put("text", text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "texttranslate");
    }

    /**
     * isStartQw
     */
    public static String isStartQw(Context context) {
        // Sends an empty info object, so the result depends only on the stored identity.
        return completeMap(context, new JSONObject(), "isStartQw");
    }

    /**
     * startQw
     */
    public static String startQw(Context context, String name) {
        JSONObject json = new JSONObject();
        try {
            // The name argument is sent under the key qwLoginName.
            json.put("qwLoginName", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "startQw");
    }

    /**
     * 企微登录 三步走
     */
    public static String loginQw(Context context, String regionCode, String mobile, String qwRegionCode, String qwMobile, String password, String smsCode) {
        // Uses the string overload, so no session fields are added. It sends both the own region
        // and mobile pair and the qwRegionCode and qwMobile pair in one request.
        JSONObject json = new JSONObject();

        JSONObject info = new JSONObject();
        try {
            json.put("type", "loginQw");// 登录
            info.put("regionCode", regionCode);// 地区
            info.put("mobile", mobile);// 手机
            info.put("qwRegionCode", qwRegionCode);// 地区
            info.put("qwMobile", qwMobile);// 手机
            info.put("password", password);// 密码
            info.put("smsCode", smsCode);// 验证码
            json.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("login", "登录 login");
        return completeMap(context, json.toString());
    }

    /**
     * 企微登录 第一步
     */
    public static String loginStepOne(Context context, String qwLoginName, String regionCode, String mobile, String password) {
        // Sends qwLoginName with region, mobile and password. loginStepTwo then sends the SMS code
        // with region and mobile, the same split as webloginStepOne and webloginStepTwo.
        JSONObject json = new JSONObject();

        JSONObject info = new JSONObject();
        try {
            json.put("type", "loginStepOne");// 登录
            info.put("qwLoginName", qwLoginName);
            info.put("regionCode", regionCode);// 地区
            info.put("mobile", mobile);// 手机
            info.put("password", password);// 密码
            json.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("login", "登录 login");
        return completeMap(context, json.toString());
    }

    /**
     * 企微登录 第二步
     */
    public static String loginStepTwo(Context context, String regionCode, String mobile, String smsCode) {
        // Sends no password and no qwLoginName, only region, mobile and the SMS code, with no
        // session fields.
        JSONObject json = new JSONObject();

        JSONObject info = new JSONObject();
        try {
            json.put("type", "loginStepTwo");// 登录
            info.put("regionCode", regionCode);// 地区
            info.put("mobile", mobile);// 手机
            info.put("smsCode", smsCode);// 验证码
            json.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("login", "登录 login");
        return completeMap(context, json.toString());
    }

    /**
     * 企微忘记密码
     */
    public static String forgetPasswordQw(Context context, String regionCode, String mobile, String newPassword, String confirmNewPassword) {
        JSONObject json = new JSONObject();

        JSONObject info = new JSONObject();
        try {
            json.put("type", "forgetPasswordQw");
            // The regionCode and mobile arguments go under qwRegionCode and qwMobile. Unlike
            // forgetPassword, no SMS code is sent.
            info.put("qwRegionCode", regionCode);// 地区
            info.put("qwMobile", mobile);// 手机
            info.put("newPassword", newPassword);// 登录密码
            info.put("confirmNewPassword", confirmNewPassword);// 登录密码2
            json.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("forgetPassword", "忘记密码 forgetPassword");
        return completeMap(context, json.toString());
    }

    /**
     * 企微用户列表
     */
    public static String listQw(Context context, int page, int pageSize, String name) {
        JSONObject json = new JSONObject();
        try {
            // The name argument is sent under the key username.
            json.put("username", name);
            json.put("page", page);
            json.put("size", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "listQw");
    }

    /**
     * 企微待办交易
     */
    public static String qwBacklogTransaction(Context context, String tradeStatus, String tradeType, String startDate, String endDate, int page, int size) {
        JSONObject json = new JSONObject();
        try {
            json.put("tradeStatus", tradeStatus);
            json.put("tradeType", tradeType);
            // startDate and endDate are sent as startTime and endTime, unlike
            // appQueryEurOrInterTransfer, which keeps the startDate and endDate keys.
            json.put("startTime", startDate);
            json.put("endTime", endDate);
            json.put("page", page);
            json.put("size", size);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "qwBacklogTransaction");
    }

    /**
     * 添加企微
     */
    public static String addQw(Context context, String qwUserId, String username, String regionCode, String mobile, String email, String password, String conPassword, int role) {
        JSONObject json = new JSONObject();
        try {
            // The password and its confirmation come as two separate arguments and are sent
            // unchanged, and role is a number.
            json.put("qwUserId", qwUserId);
            json.put("username", username);
            json.put("regionCode", regionCode);
            json.put("mobile", mobile);
            json.put("email", email);
            json.put("conPassword", conPassword);
            json.put("password", password);
            json.put("role", role);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "addQw");
    }

    /**
     * 修改企微
     */
    public static String updateQw(Context context, String qwUserId, String username, String regionCode, String mobile, String email, String password, String conPassword, int role) {
        JSONObject json = new JSONObject();
        try {
            // Sends the same fields and key names as addQw, including the password pair, under the
            // operation updateQw.
            json.put("qwUserId", qwUserId);
            json.put("username", username);
            json.put("regionCode", regionCode);
            json.put("mobile", mobile);
            json.put("email", email);
            json.put("conPassword", conPassword);
            json.put("password", password);
            json.put("role", role);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "updateQw");
    }

    /**
     * 企微详情
     */
    public static String detailQw(Context context, String qwUserId) {
        JSONObject json = new JSONObject();
        try {
            // detailQw, deleteQw, lockQw and unLockQw each send only qwUserId; the operation name
            // is the one difference.
            json.put("qwUserId", qwUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "detailQw");
    }

    /**
     * 删除企微
     */
    public static String deleteQw(Context context, String qwUserId) {
        JSONObject json = new JSONObject();
        try {
            json.put("qwUserId", qwUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "deleteQw");
    }

    /**
     * 锁定企微
     */
    public static String lockQw(Context context, String qwUserId) {
        JSONObject json = new JSONObject();
        try {
            json.put("qwUserId", qwUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "lockQw");
    }

    /**
     * 解锁企微
     */
    public static String unLockQw(Context context, String qwUserId) {
        JSONObject json = new JSONObject();
        try {
            json.put("qwUserId", qwUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "unLockQw");
    }

    /**
     * 企微注销登录
     */
    public static String logoutQw(Context context) {
        // Sends an empty info object, like logout, and does not clear the stored token.
        return completeMap(context, new JSONObject(), "logoutQw");
    }

    /**
     * 查询换汇记录列表
     */
    public static String queryExchangeRecordList(Context context, int page, int pageSize, String tradeStatus) {
        JSONObject json = new JSONObject();
        try {
            // tradeStatus is put as given; a null value drops it, while page and size are numbers.
            json.put("tradeStatus", tradeStatus);
            json.put("page", page);
            json.put("size", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "queryExchangeRecordList");
    }

    /**
     * 拒绝换汇记录
     */
    public static String refuseExchangeRecord(Context context, String id, String reviewComment) {
        JSONObject json = new JSONObject();
        try {
            // The comment goes under reviewComment. refuseQw uses reviewContent, and
            // bankAccountInfoReviewQw uses reviewComments.
            json.put("id", id);
            json.put("reviewComment", reviewComment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "refuseExchangeRecord");
    }

    /**
     * 获取付款人由收款人列表
     */
    public static String beneficiaryListWithNoBussnessQw(Context context, int page,
                                                         int pageSize, String name) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("page", page);
            json.put("size", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "beneficiaryListWithNoBussnessQw");
    }

    /**
     * 该接口用于审核收款人账号信息
     */
    public static String bankAccountInfoReviewQw(Context context, String id, int
            reviewStatus, String reviewComments) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            // reviewStatus is sent as a number. A null reviewComments drops its key.
            json.put("reviewStatus", reviewStatus);
            json.put("reviewComments", reviewComments);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "bankAccountInfoReviewQw");
    }

    /**
     * 根据交易号查询企微交易
     */
    public static String transElistQw(Context context, String transactionNo) {
        JSONObject json = new JSONObject();
        try {
            // Looks up by transactionNo alone.
            json.put("transactionNo", transactionNo);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "transElistQw");
    }

    /**
     * 企微拒绝交易
     */
    public static String refuseQw(Context context, String transactionNo, String
            reviewContent) {
        JSONObject json = new JSONObject();
        try {
            // The text goes under reviewContent, next to the transaction number.
            json.put("transactionNo", transactionNo);
            json.put("reviewContent", reviewContent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "refuseQw");
    }

    /**
     * 该接口用于审核定期交易
     */
    public static String qwScheduledTransferReview(Context context,
                                                   String scheduledNumber,

                                                   int checkStatus,
                                                   String checkComments,
                                                   String payPassword,
                                                   String updateTime) {
        JSONObject json = new JSONObject();
        try {
            json.put("scheduledNumber", scheduledNumber);
            json.put("checkStatus", checkStatus);
            // updateTime is always sent. checkComments and payPassword are sent only when
            // non-empty, so a review without a password leaves that key out.
            json.put("updateTime", updateTime);

            if (!TextUtils.isEmpty(checkComments))
                json.put("checkComments", checkComments);
            if (!TextUtils.isEmpty(payPassword))
                json.put("payPassword", payPassword);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "qwScheduledTransferReview");
    }

    /**
     * 重置企微密码
     */
    public static String resetPasswordQw(Context context, String password, String newPassword) {
        JSONObject json = new JSONObject();
        try {
            // The new password is also sent as its own confirmation, as in updatePassword.
            json.put("password", password);
            json.put("newPassword", newPassword);
            json.put("confirmNewPassword", newPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "resetPasswordQw");
    }

    /**
     * 查询用户统一状态
     */
    public static String queryUserUnifiedStatus(Context context) {
        JSONObject info = new JSONObject();
        try {
            // As in getKycStatus, completeMap replaces this userType with contacType defaulting to
            // an empty string.
            info.put("userType", PreferenceUtils.getPrefString(context, "contacType", "0"));// 用户类型
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, info, "queryUserUnifiedStatus");
    }

    /**
     * 获取用户名
     */
    public static String getUsernameForApp(Context context) {
        JSONObject info = new JSONObject();
        try {
            // The same userType replacement by completeMap happens here, so the 0 default only
            // matters until then.
            info.put("userType", PreferenceUtils.getPrefString(context, "contacType", "0"));// 用户类型
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, info, "getUsernameForApp");
    }

    /**
     * 个人KYC确认
     */
    public static String personKycConfirm(Context context) {
        // Sends an empty info object and only the stored identity.
        return completeMap(context, new JSONObject(), "personKycConfirm");
    }

    /**
     * 查询账户列表，账号、账号别名、模糊查询
     */
    public static String queryAccountNoListForAdjust(Context context, String accountNoOrName) {
        JSONObject json = new JSONObject();
        try {
            // A single text field is sent, which may hold either an account number or an alias.
            json.put("accountNoOrName", accountNoOrName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "queryAccountNoListForAdjust");
    }


    /**
     * 发送邮件
     */
    public static String sendMail(Context context, String email) {
        JSONObject json = new JSONObject();
        try {
            json.put("email", email);
            // optype is fixed at 1, so this method cannot send another value.
            json.put("optype", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "sendMail");
    }

    /**
     * 根据汇款原因ID 查询配置说明
     */
    public static String getTradeUsageComment(Context context, String remittanceUse) {
        JSONObject json = new JSONObject();
        try {
            // remittanceUse is the only field sent besides the stored identity.
            json.put("remittanceUse", remittanceUse);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "getTradeUsageComment");
    }

    /**
     * 汇款查询ID
     */
    public static String getEnum4RemittanceUse(Context context, String bankCountry) {
        JSONObject json = new JSONObject();
        try {
            // bankCountry is the only field sent, put as given.
            json.put("bankCountry", bankCountry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "getEnum4RemittanceUse");
    }

    /**
     * 判断能否发起汇款
     */
    public static String scheduledTransferChannelMapping(Context context, String accChannel, String payorAccountNo, String payeeAccountNo) {
        JSONObject json = new JSONObject();
        try {
            // The channel and both account numbers are put as given; a null one drops its key.
            json.put("accChannel", accChannel);
            json.put("payorAccountNo", payorAccountNo);
            json.put("payeeAccountNo", payeeAccountNo);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "scheduledTransferChannelMapping");
    }

    /**
     * 搜索关键字详情
     */
    public static String getSearchDetail(Context context, String id) {
        JSONObject json = new JSONObject();
        try {
            // id is the only field sent besides the stored identity.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return completeMap(context, json, "getSearchDetail");
    }

    /**
     * 获取首页公告
     */
    public static String getHomeNotice(Context context) {
        JSONObject json = new JSONObject();
        try {
            // The type key inside info repeats the operation name, as in the message calls.
            json.put("type", "getHomeNotice");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return completeMap(context, json, "getHomeNotice");
    }
}
