package com.veltatec.ipu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import com.dalnotra.tools.net.LocalServer;

import com.dalnotra.tools.net.netparam.RequestUrls;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.bank.BankServer;

/**
 * The bank stand-in (stubs.bank.BankServer) for the screen tests: started on loopback with the
 * app's URLs pointed at it. SMS codes are read off its console, as a phone would receive them.
 */
public class BankStandIn {
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private final PrintStream systemOut = System.out;
    private final String url;

    public BankStandIn() throws Exception {
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                synchronized (console) {
                    console.write(b);
                }
                systemOut.write(b);
            }
        }, true));
        // ButterKnife's tap debounce is a static flag that a posted runnable sets again; a tap of an
        // earlier test whose looper was reset before that ran would swallow this test's taps.
        java.lang.reflect.Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        url = "http://127.0.0.1:" + BankServer.start(0);
        RequestUrls.hostUrl = url + RequestUrls.hostUrlSuffix;
        RequestUrls.fileUrl = url + RequestUrls.fileUrlSuffix;
        RequestUrls.certUrl = url + RequestUrls.certUrlSuffix;
    }

    public void stop() {
        BankServer.stop();
        System.setOut(systemOut);
    }

    /** The codes sent so far to the phone (region code and number), the last one last. */
    public List<String> smsCodes(String phone) {
        List<String> codes = new ArrayList<>();
        String text;
        synchronized (console) {
            text = console.toString();
        }
        Matcher m = Pattern.compile("\\[SMS to \\+" + phone + "\\] Your verification code is (\\d+)").matcher(text);
        while (m.find()) codes.add(m.group(1));
        return codes;
    }

    /** One request as the app sends it, for a test's setting up; answers the data. */
    public JSONObject call(String type, JSONObject info, String token) throws Exception {
        JSONObject p = new JSONObject().put("type", type).put("info", info).put("sessionid", token);
        HttpURLConnection c = (HttpURLConnection) new URL(url + RequestUrls.hostUrlSuffix + "lang=en_US&p="
                + URLEncoder.encode(p.toString(), "UTF-8")).openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            JSONObject answer = new JSONObject(body.toString("UTF-8"));
            assertEquals(answer.optString("msg"), "00000", answer.optString("code"));
            return answer.optJSONObject("data");
        }
    }

    /** Registers a personal customer and logs in; answers the session token. */
    public String register(String mobile, String password) throws Exception {
        JSONObject phone = new JSONObject().put("regionCode", "370").put("mobile", mobile);
        call("sendSmsCode", new JSONObject(phone.toString()).put("smstype", "1"), "");
        call("appsign", new JSONObject(phone.toString()).put("password", password).put("confirmPassword", password)
                .put("smsCode", last(smsCodes("370" + mobile))).put("userType", "0").put("name", "Ann")
                .put("surname", mobile).put("email", "a@example.com"), "");
        call("webloginStepOne", new JSONObject(phone.toString()).put("password", password), "");
        call("sendSmsCode", new JSONObject(phone.toString()).put("smstype", "0"), "");
        return call("webloginStepTwo", new JSONObject(phone.toString()).put("smsCode", last(smsCodes("370" + mobile))), "")
                .getString("token");
    }

    /** A registered customer with an activated EUR account, its opening deposit, and pay password 123456. */
    public String customer(String mobile) throws Exception {
        String token = register(mobile, "Abcdefg1");
        call("setPayPassword", new JSONObject().put("payPassword", "123456").put("confirmPayPassword", "123456"), token);
        call("createAcc", new JSONObject().put("currency", "EUR").put("alias", "main"), token);
        call("accountActivated", new JSONObject().put("payPassword", "123456"), token);
        return token;
    }

    /** The balance of the customer's account in that currency, or null. */
    public String balance(String token, String iban, String ccy) throws Exception {
        JSONArray accounts = call("accountList", new JSONObject(), token).getJSONArray("accountList");
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject a = accounts.getJSONObject(i);
            if (a.getString("iban").equals(iban) && a.getString("currencyCode").equals(ccy)) return a.getString("balance");
        }
        return null;
    }

    /** Waits for a dialog holding a view of that id (a code, password or list dialog), and answers the view. */
    public static <T extends View> T dialogView(int id) throws Exception {
        LocalServer.await(() -> shownDialogView(id) != null);
        return shownDialogView(id);
    }

    private static <T extends View> T shownDialogView(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) return dialogs.get(i).findViewById(id);
        }
        return null;
    }

    /** Waits for the screen to start an activity of that class, and answers its intent. */
    public static Intent awaitStarted(Activity activity, Class<?> started) throws Exception {
        Intent[] found = new Intent[1];
        LocalServer.await(() -> {
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(started.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Waits until the screen's progress dialog is closed: its requests are answered. A test that
     * stops its stand-in before that gets the answers in a later test, on screens that are gone.
     */
    public static void awaitAnswered(Activity screen) throws Exception {
        LocalServer.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog.isShowing()
                && ((ContextWrapper) dialog.getContext()).getBaseContext() == screen));
    }

    /** The last of a list, as the last SMS code sent. */
    public static String last(List<String> list) {
        return list.get(list.size() - 1);
    }
}
