package com.veltatec.ipu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.google.gson.Gson;
import com.veltatec.ipu.ebank.EbankMainActivity;
import com.veltatec.ipu.ebank.user.EbankLoginActivity;
import com.veltatec.ipu.home.AuthenticationActivity;
import com.veltatec.ipu.home.HomeSearchActivity;
import com.veltatec.ipu.home.account.AccountDetailEuroActivity;
import com.veltatec.ipu.home.addaccount.AddAccountActivity;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.kyc.KycOneActivity;
import com.veltatec.ipu.home.payee.PayeeActivity;
import com.veltatec.ipu.home.receive.ReceiveCodeActivity;
import com.veltatec.ipu.home.scanner.ScannerPayActivity;
import com.veltatec.ipu.home.withdrawal.WithdrawalHomeActivity;
import com.veltatec.ipu.mine.MsgListActivity;
import com.veltatec.ipu.settle.SettleActivity;
import com.veltatec.ipu.transfer.AppointmentListActivity;
import com.veltatec.ipu.user.LoginOrRegActivity;
import com.veltatec.ipu.user.login.ForgetPswdActivity;
import com.veltatec.ipu.user.register.RegisterMsgActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.BindView;
import stubs.bank.BankServer;

/**
 * A screen from each job (PLAN.md, jobs 1-23) opens after a real log-in against the bank stand-in,
 * answers its first requests and finds its bound views.
 */
@RunWith(RobolectricTestRunner.class)
public class JobScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> failures = new ArrayList<>();
    /** System.err, kept: BaseActivity and BaseFragment print what their initData throws and go on. */
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    @BeforeClass
    public static void standIns() throws Exception {
        StandIns.bank();
    }

    @Test
    public void eachJobOpensItsFirstScreen() throws Exception {
        PrintStream systemErr = System.err;
        System.setErr(new PrintStream(new TeeStream(err, systemErr), true));
        try {
            openEach();
        } finally {
            System.setErr(systemErr);
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private void openEach() throws Exception {
        String mobile = "6124" + (System.nanoTime() % 10000 + 10000);
        Intent phone = new Intent().putExtra("phone", mobile).putExtra("regionCode", "370");
        open("1 start", SplashActivity.class, null);
        open("2 log-in", LoginOrRegActivity.class, null);
        open("3 register", RegisterMsgActivity.class, phone);
        AccountBean account = logIn(mobile);
        open("4 forgot password", ForgetPswdActivity.class, phone);
        open("5 ebank log-in", EbankLoginActivity.class, null);
        logIn(mobile, "Abcdefg1");
        Intent item = new Intent().putExtra("item", account).putExtra("iban", account.getIban())
                .putExtra("alias", account.getAlias()).putExtra("balance", account.getBalance());
        tabs("6, 11, 12, 17, 20, 23 main tabs", NewMainActivity.class,
                R.id.button_home, R.id.button_swap, R.id.button_transfer, R.id.button_inquire, R.id.button_mine);
        open("7 identity", AuthenticationActivity.class, null);
        open("8 KYC", KycOneActivity.class, null);
        open("9 open accounts", AddAccountActivity.class, null);
        open("10 account detail", AccountDetailEuroActivity.class, item);
        open("13 scheduled payments", AppointmentListActivity.class, null);
        open("14 withdraw", WithdrawalHomeActivity.class, item);
        open("15 RMB settlement", SettleActivity.class, null);
        open("16 payees", PayeeActivity.class, null);
        open("18 receive", ReceiveCodeActivity.class, item);
        open("18 scan to pay", ScannerPayActivity.class, null);
        open("19 search", HomeSearchActivity.class, null);
        tabs("21 ebank tabs", EbankMainActivity.class,
                R.id.button_home, R.id.button_swap, R.id.button_transfer, R.id.button_inquire, R.id.button_mine);
        open("22 messages", MsgListActivity.class, null);
    }

    /** Registers and opens an activated EUR account over the app's protocol, then logs in. */
    private AccountBean logIn(String mobile) throws Exception {
        JSONObject phone = new JSONObject().put("regionCode", "370").put("mobile", mobile);
        call("sendSmsCode", new JSONObject(phone.toString()).put("smstype", "1"), "");
        call("appsign", new JSONObject(phone.toString()).put("password", "Abcdefg1").put("confirmPassword", "Abcdefg1")
                .put("smsCode", BankServer.smsCode("370" + mobile, "1")).put("userType", "0").put("name", "Ann")
                .put("surname", "Lee").put("email", "ann@example.com"), "");
        String token = logIn(mobile, "Abcdefg1");
        call("setPayPassword", new JSONObject().put("payPassword", "123456").put("confirmPayPassword", "123456"), token);
        call("createAcc", new JSONObject().put("currency", "EUR").put("alias", "main"), token);
        call("accountActivated", new JSONObject().put("payPassword", "123456"), token);
        JSONObject first = call("accountList", new JSONObject(), token).getJSONArray("accountList").getJSONObject(0);
        return new Gson().fromJson(first.toString(), AccountBean.class);
    }

    /** Password, then SMS code; keeps the session as the log-in screen does. Answers the token. */
    private String logIn(String mobile, String password) throws Exception {
        JSONObject phone = new JSONObject().put("regionCode", "370").put("mobile", mobile);
        call("webloginStepOne", new JSONObject(phone.toString()).put("password", password), "");
        call("sendSmsCode", new JSONObject(phone.toString()).put("smstype", "0"), "");
        JSONObject login = call("webloginStepTwo",
                new JSONObject(phone.toString()).put("smsCode", BankServer.smsCode("370" + mobile, "0")), "");
        for (String key : new String[]{"token", "userId", "clientId"}) {
            PreferenceUtils.setPrefString(context, key, login.optString(key));
        }
        PreferenceUtils.setPrefString(context, "account", mobile);
        PreferenceUtils.setPrefString(context, "regionCode", "370");
        return login.getString("token");
    }

    private static JSONObject call(String type, JSONObject info, String token) throws Exception {
        JSONObject p = new JSONObject().put("type", type).put("info", info).put("sessionid", token);
        URL url = new URL(StandIns.bank() + "/ipu/scfs/mobileService/AppServicePortal?lang=en_US&p="
                + URLEncoder.encode(p.toString(), "UTF-8"));
        try (InputStream in = url.openStream()) {
            JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!answer.optString("code").equals("00000")) throw new AssertionError(type + ": " + answer);
            return answer.optJSONObject("data");
        }
    }

    private Activity open(String job, Class<? extends Activity> screen, Intent extras) {
        try {
            Intent intent = new Intent(context, screen);
            if (extras != null) intent.putExtras(extras);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            System.out.println("JOB " + job);
            settle();
            checkThrown(job);
            checkBound(job, controller.get());
            return controller.get();
        } catch (Throwable e) {
            failures.add(job + ": " + e);
            e.printStackTrace();
            return null;
        }
    }

    /** Opens the tabbed screen and each tab in turn; each tab's fragment finds its bound views. */
    private void tabs(String job, Class<? extends FragmentActivity> screen, int... buttons) {
        Activity activity = open(job, screen, null);
        if (activity == null) return;
        for (int button : buttons) {
            try {
                activity.findViewById(button).performClick();
                System.out.println("JOB tab " + context.getResources().getResourceEntryName(button));
                settle();
                checkThrown(job + " / tab " + context.getResources().getResourceEntryName(button));
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    checkBound(job + " / " + f.getClass().getSimpleName(), f);
                }
            } catch (Throwable e) {
                failures.add(job + " / tab " + context.getResources().getResourceEntryName(button) + ": " + e);
                e.printStackTrace();
            }
        }
    }

    /** Runs the main looper while the screen's requests go out and their answers come back. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        if (ShadowToast.shownToastCount() > 0) System.out.println("TOAST " + texts(ShadowToast.getLatestToast().getView()));
        ShadowToast.reset();
    }

    static String texts(android.view.View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + " ";
        String s = "";
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) s += texts(((android.view.ViewGroup) v).getChildAt(i));
        return s;
    }

    /** An exception that the screen's own code threw and printed since the last look. */
    private void checkThrown(String job) {
        String text = err.toString();
        err.reset();
        Matcher m = THROWN.matcher(text);
        if (m.find()) failures.add(job + ": " + m.group(1));
    }

    private static final Pattern THROWN = Pattern.compile(
            "(?m)^(\\S*(?:Exception|Error)\\b[^\\n]*)\\n(?:\\s+at (?!(?:com\\.veltatec|com\\.dalnotra|stubs)\\.)[^\\n]*\\n)*\\s+at (?:com\\.veltatec|com\\.dalnotra|stubs)\\.");

    private static final class TeeStream extends OutputStream {
        private final OutputStream a, b;

        TeeStream(OutputStream a, OutputStream b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public void write(int c) throws IOException {
            a.write(c);
            b.write(c);
        }
    }

    /** Each ButterKnife field and view binding of the screen is set. */
    private void checkBound(String job, Object screen) throws IllegalAccessException {
        for (Class<?> c = screen.getClass(); c != null && c.getName().startsWith("com."); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(BindView.class) || ViewBinding.class.isAssignableFrom(f.getType())) {
                    f.setAccessible(true);
                    if (f.get(screen) == null) failures.add(job + ": " + f.getName() + " not bound");
                }
            }
        }
    }
}
