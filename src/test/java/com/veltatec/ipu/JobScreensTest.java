/*
 * Opens app screens under Robolectric against a local bank server, with a customer registered and
 * logged in through that server's own requests. The sweep opens one screen per job with open and
 * tabs and lets each settle. It gathers every problem in failures rather than stopping at the
 * first: exceptions the screens print to System.err, teed into err for checkThrown; toasts once
 * loggedIn is set; and bound fields found null by checkBound. The other tests walk single flows,
 * seeding data through bank.call, storing the session token in preferences and waiting with
 * LocalServer.await.
 */
package com.veltatec.ipu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.net.LocalServer;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.photo.PhotoPickerActivity;
import com.dalnotra.tools.widgets.photo.bean.PhotoItem;
import com.google.gson.Gson;
import com.veltatec.ipu.ebank.EbankMainActivity;
import com.veltatec.ipu.ebank.main.EbankAccountDetailEuroActivity;
import com.veltatec.ipu.ebank.main.withdrawal.EbankWithdrawalActivity;
import com.veltatec.ipu.ebank.main.withdrawal.EbankWithdrawalHomeActivity;
import com.veltatec.ipu.ebank.user.EbankLoginActivity;
import com.veltatec.ipu.home.AuthenticationActivity;
import com.veltatec.ipu.home.HomeSearchActivity;
import com.veltatec.ipu.home.account.AccountDetailEuroActivity;
import com.veltatec.ipu.home.addaccount.AddAccountActivity;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.home.kyc.KycFourAccountActivity;
import com.veltatec.ipu.home.kyc.KycFourActivity;
import com.veltatec.ipu.home.kyc.KycFourConfirmActivity;
import com.veltatec.ipu.home.kyc.KycOneActivity;
import com.veltatec.ipu.home.kyc.KycStepThreeActivity;
import com.veltatec.ipu.home.payee.PayeeActivity;
import com.veltatec.ipu.home.receive.ReceiveCodeActivity;
import com.veltatec.ipu.home.scanner.PayConfirmActivity;
import com.veltatec.ipu.home.scanner.PayFirstActivity;
import com.veltatec.ipu.home.scanner.ScannerPayActivity;
import com.veltatec.ipu.home.withdrawal.WithdrawalDetailActivity;
import com.veltatec.ipu.home.withdrawal.WithdrawalHomeActivity;
import com.veltatec.ipu.mine.MsgListActivity;
import com.veltatec.ipu.settle.SettleActivity;
import com.veltatec.ipu.tools.CCYManager;
import com.veltatec.ipu.tools.EnumRequest;
import com.veltatec.ipu.tools.Q1Manager;
import com.veltatec.ipu.tools.Q2Manager;
import com.veltatec.ipu.tools.Q2_2Manager;
import com.veltatec.ipu.tools.Q3Manager;
import com.veltatec.ipu.tools.Q7Manager;
import com.veltatec.ipu.tools.Q8Manager;
import com.veltatec.ipu.transfer.AppointmentActivity;
import com.veltatec.ipu.transfer.AppointmentCircleActivity;
import com.veltatec.ipu.transfer.AppointmentConfirmActivity;
import com.veltatec.ipu.transfer.AppointmentDetailActivity;
import com.veltatec.ipu.transfer.AppointmentListActivity;
import com.veltatec.ipu.user.LoginOrRegActivity;
import com.veltatec.ipu.user.login.ForgetPswdActivity;
import com.veltatec.ipu.user.register.RegisterMsgActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.BindView;

/**
 * A screen from each job (PLAN.md, jobs 1-23) opens after a real log-in against the bank stand-in,
 * answers its first requests and finds its bound views.
 */
@RunWith(RobolectricTestRunner.class)
public class JobScreensTest {
    /**
     * The application context: preferences, resources and system services are read through it, and
     * each screen's intent is built on it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Problems found by the sweep, each as job label and message, all reported together by the
     * final assertion.
     */
    private final List<String> failures = new ArrayList<>();
    /** System.err, kept: BaseActivity and BaseFragment print what their initData throws and go on. */
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    /**
     * A new bank server for each test; its constructor starts it on a free loopback port, points
     * the app's request URLs at it and copies System.out so SMS codes can be read off.
     */
    private BankStandIn bank;
    /**
     * False while the screens before the token is stored are opened; checkThrown only counts
     * toasts as failures once it is set.
     */
    private boolean loggedIn;

    @BeforeClass
    public static void standIns() throws Exception {
        StandIns.identity();
    }

    @Before
    public void setUp() throws Exception {
        bank = new BankStandIn();
    }

    @After
    public void tearDown() {
        // Stops the server and restores System.out; a flow test must have let its screen's
        // requests be answered first, or late answers reach a later test.
        bank.stop();
    }

    @Test
    public void eachJobOpensItsFirstScreen() throws Exception {
        // The real System.err is kept so finally can restore it, even if openEach throws, and
        // later tests print normally.
        PrintStream systemErr = System.err;
        // Each byte printed goes both to err for checkThrown and on to the real stream; autoflush
        // pushes each println through at once.
        System.setErr(new PrintStream(new TeeStream(err, systemErr), true));
        try {
            openEach();
        } finally {
            System.setErr(systemErr);
        }
        // One assertion for the whole sweep, with every failure on its own line, so one broken
        // screen does not hide the others.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private void openEach() throws Exception {
        String mobile = "61240001";
        // A logged-in customer with an activated EUR account and pay password 123456; the token is
        // the session.
        String token = bank.customer(mobile);
        JSONObject first = bank.call("accountList", new JSONObject(), token).getJSONArray("accountList").getJSONObject(0);
        // The first account as the app's own bean, through Gson, so screens that take an account
        // get the type they read.
        AccountBean account = new Gson().fromJson(first.toString(), AccountBean.class);
        Intent phone = new Intent().putExtra("phone", mobile).putExtra("regionCode", "370");
        // Opened with loggedIn still false, so toasts these screens show are not counted.
        open("1 start", SplashActivity.class, null);
        open("2 log-in", LoginOrRegActivity.class, null);
        open("3 register", RegisterMsgActivity.class, phone);
        open("4 forgot password", ForgetPswdActivity.class, phone);
        open("5 ebank log-in", EbankLoginActivity.class, null);
        // The start and log-in screens clear the stored session; the customer logs in.
        PreferenceUtils.setPrefString(context, "token", token);
        loggedIn = true;
        // The account bean, plus its iban, alias and balance as separate extras, for the detail,
        // withdrawal and receive screens.
        Intent item = new Intent().putExtra("item", account).putExtra("iban", account.getIban())
                .putExtra("alias", account.getAlias()).putExtra("balance", account.getBalance());
        // Five bottom buttons, each clicked in turn; one label covers the jobs those tabs serve.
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
        // The scanner opens its camera once the permission is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        open("18 scan to pay", ScannerPayActivity.class, null);
        open("19 search", HomeSearchActivity.class, null);
        tabs("21 ebank tabs", EbankMainActivity.class,
                R.id.button_home, R.id.button_swap, R.id.button_transfer, R.id.button_inquire, R.id.button_mine);
        open("22 messages", MsgListActivity.class, null);
    }

    /** Job 13: a scheduled payment, as the confirm screen sends it, opens from the list on its detail, and its edit there is saved. */
    @Test
    public void aScheduledPaymentOpensItsDetail() throws Exception {
        String token = bank.customer("61240003");
        String iban = bank.call("accountList", new JSONObject(), token).getJSONArray("accountList").getJSONObject(0).getString("iban");
        // Seeds the payment through the bank's own request, as the confirm screen would send it;
        // the answer carries the number the detail must show.
        String number = bank.call("scheduledTransferAddOrModify", new JSONObject().put("businessType", 0).put("frequency", "03")
                .put("cycleDay", 5).put("effectiveDate", "20300101").put("expiryDate", "20301231").put("payPassword", "123456")
                .put("feeFlag", 0).put("payorAccountNo", iban).put("payorCurrency", "EUR").put("payorAmount", "25.00")
                .put("payeeAccountName", "Bob Smith").put("payeeAccountNo", "DE89370400440532013000").put("remittanceUse", "Rent")
                .put("fileInfo", "[]").put("bankAccountInfo", "").put("bussChannel", "1"), token).getString("scheduledNumber");
        // Screens built from here send this token as their session.
        PreferenceUtils.setPrefString(context, "token", token);

        AppointmentListActivity list = Robolectric.buildActivity(AppointmentListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.xListView);
        // The list loads over the network, so this polls until its adapter holds more than two
        // entries; position 1 is then clicked as the payment's row.
        LocalServer.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 2);
        rows.performItemClick(null, 1, 0);
        // awaitStarted drains the list's started intents until the detail's appears, so the detail
        // is built from the extras the list put in.
        AppointmentDetailActivity detail = Robolectric.buildActivity(AppointmentDetailActivity.class,
                BankStandIn.awaitStarted(list, AppointmentDetailActivity.class)).setup().get();
        TextView frequency = detail.findViewById(R.id.text_frequency);
        // The frequency text changes to this once the detail's answer has arrived, so the checks
        // below see loaded data.
        LocalServer.await(() -> "Every month".equals(frequency.getText().toString()));
        assertEquals(number, ((TextView) detail.findViewById(R.id.text_id)).getText().toString());
        assertEquals("Rent", ((TextView) detail.findViewById(R.id.text_transfer_purpose)).getText().toString());

        // Its edit: the typed-in payee's bank needs no transaction code, the purpose is kept, and the edit is saved.
        detail.findViewById(R.id.button_edit).performClick();
        AppointmentActivity form = Robolectric.buildActivity(AppointmentActivity.class,
                BankStandIn.awaitStarted(detail, AppointmentActivity.class)).setup().get();
        TextView payer = form.findViewById(R.id.text_payment_account);
        // The payer row is filled by the form's own request; awaitAnswered then waits for its
        // progress dialog to close before anything is typed or tapped.
        LocalServer.await(() -> iban.equals(payer.getText().toString()));
        BankStandIn.awaitAnswered(form);
        ((TextView) form.findViewById(R.id.edit_amount)).setText("30.00");
        form.findViewById(R.id.button_next).performClick();
        AppointmentCircleActivity circle = Robolectric.buildActivity(AppointmentCircleActivity.class,
                BankStandIn.awaitStarted(form, AppointmentCircleActivity.class)).setup().get();
        circle.findViewById(R.id.button_next).performClick();
        AppointmentConfirmActivity confirm = Robolectric.buildActivity(AppointmentConfirmActivity.class,
                BankStandIn.awaitStarted(circle, AppointmentConfirmActivity.class)).setup().get();
        confirm.findViewById(R.id.button_confirm).performClick();
        ((TextView) BankStandIn.dialogView(R.id.passwordInputView)).setText("123456");
        TextView tip = BankStandIn.dialogView(R.id.text_msg); // shown once the bank has answered
        assertEquals("Scheduled payment " + number + " has been saved", tip.getText().toString());
        // Read back from the bank rather than the screen: the edited amount was stored and no
        // transaction code was sent.
        JSONObject saved = bank.call("scheduledTransferDetail", new JSONObject().put("id", number), token);
        assertEquals("30.00", saved.getString("payorAmount"));
        assertEquals("", saved.optString("transCode"));
    }

    /** Job 13: a SWIFT scheduled payment saved without papers takes a photo on its edit. */
    @Test
    public void aScheduledPaymentWithoutPapersTakesOneOnItsEdit() throws Exception {
        String token = bank.customer("61240007");
        String iban = bank.call("accountList", new JSONObject(), token).getJSONArray("accountList").getJSONObject(0).getString("iban");
        // Saved with an empty file list, so the payment has no papers when its edit opens.
        String number = bank.call("scheduledTransferAddOrModify", new JSONObject().put("businessType", 0).put("frequency", "03")
                .put("cycleDay", 5).put("effectiveDate", "20300101").put("expiryDate", "20301231").put("payPassword", "123456")
                .put("feeFlag", 0).put("payorAccountNo", iban).put("payorCurrency", "EUR").put("payorAmount", "25.00")
                .put("payeeAccountName", "Bob Smith").put("payeeAccountNo", "US12345678901234").put("remittanceUse", "Rent")
                .put("fileInfo", "[]").put("bankAccountInfo", "").put("bussChannel", "4"), token).getString("scheduledNumber");
        PreferenceUtils.setPrefString(context, "token", token);

        // Opened straight from its id extra rather than through the list.
        AppointmentDetailActivity detail = Robolectric.buildActivity(AppointmentDetailActivity.class,
                new Intent(context, AppointmentDetailActivity.class).putExtra("id", number)).setup().get();
        TextView id = detail.findViewById(R.id.text_id);
        LocalServer.await(() -> number.equals(id.getText().toString()));
        detail.findViewById(R.id.button_edit).performClick();
        AppointmentActivity form = Robolectric.buildActivity(AppointmentActivity.class,
                BankStandIn.awaitStarted(detail, AppointmentActivity.class)).setup().get();
        BankStandIn.awaitAnswered(form);
        // The select-file row opens a popup window, and its photo entry is clicked through the
        // latest popup Robolectric has seen.
        form.findViewById(R.id.text_select_file).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text_photo_select).performClick();
        // The picker itself never runs: its start is awaited, and the result it would give,
        // RESULT_OK with one PhotoItem, is handed to the form for that intent.
        shadowOf(form).receiveResult(BankStandIn.awaitStarted(form, PhotoPickerActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("photoItem", new PhotoItem("/sdcard/DCIM/invoice.jpg", "invoice.jpg")));
        // One picked photo makes one row in the form's file list.
        assertEquals(1, ((ListView) form.findViewById(R.id.listView)).getAdapter().getCount());
    }

    /** Job 9: an account waiting for activation is activated with the pay password the customer already has. */
    @Test
    public void anAccountIsActivatedWithTheExistingPayPassword() throws Exception {
        // Pay password and account are set up but accountActivated is not called, unlike in
        // customer, so the account is left waiting.
        String token = bank.register("61240009", "Abcdefg1");
        bank.call("setPayPassword", new JSONObject().put("payPassword", "123456").put("confirmPayPassword", "123456"), token);
        bank.call("createAcc", new JSONObject().put("currency", "EUR").put("alias", "main"), token);
        PreferenceUtils.setPrefString(context, "token", token);

        AddAccountActivity screen = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        // Waits until the screen's static activate field reads 1, and then for its requests to
        // finish, before the Euro row is tapped.
        LocalServer.await(() -> AddAccountActivity.activate == 1);
        BankStandIn.awaitAnswered(screen);
        screen.findViewById(R.id.linear_euro).performClick();
        // The Euro row's dialog is confirmed, and the password dialog then takes the pay password
        // already set.
        BankStandIn.dialogView(R.id.button_confirm).performClick();
        ((TextView) BankStandIn.dialogView(R.id.passwordInputView)).setText("123456");
        // Polls the bank itself, one request per try, until the customer's activate status reads
        // 2.
        LocalServer.await(() -> bank.call("queryUserUnifiedStatus", new JSONObject(), token).getInt("activate") == 2);
        // The pay password goes in the request's body: its address is logged.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("payPassword")));
    }

    /** Job 14: a finished withdrawal's detail offers no actions, and a refused one no review. */
    @Test
    public void aFinishedWithdrawalOffersNoActions() throws Exception {
        String token = bank.customer("61240005");
        String iban = bank.call("accountList", new JSONObject(), token).getJSONArray("accountList").getJSONObject(0).getString("iban");
        JSONObject withdrawal = new JSONObject().put("payorAccountNo", iban).put("payorCurrency", "EUR")
                .put("payorAmount", "20.00").put("payeeAccountNo", "DE89370400440532013000").put("payeeAccountName", "Ann");
        String number = bank.call("preOrder", withdrawal, token).getString("transactionNo");
        // Confirming with the pay password finishes the first order before its detail opens.
        bank.call("balanceWithdrawConfirmPay", new JSONObject().put("transactionNo", number).put("payPassword", "123456"), token);
        PreferenceUtils.setPrefString(context, "token", token);

        WithdrawalDetailActivity detail = Robolectric.buildActivity(WithdrawalDetailActivity.class,
                new Intent(context, WithdrawalDetailActivity.class).putExtra("transactionNo", number)).setup().get();
        TextView id = detail.findViewById(R.id.text_trasaction_id);
        // Waits for the detail's answer, seen when the transaction number appears in its id row.
        LocalServer.await(() -> number.equals(id.getText().toString()));
        for (int action : new int[]{R.id.button_continue, R.id.button_cancel, R.id.button_review, R.id.edit_comments}) {
            // isShown is false if the view or any parent is not visible; the entry name labels the
            // failing view.
            assertFalse(context.getResources().getResourceEntryName(action), detail.findViewById(action).isShown());
        }

        // Nor is one that the online banking administrator refused (status 25) offered for review again.
        bank.call("startQw", new JSONObject().put("qwLoginName", "boss"), token);
        JSONObject phone = new JSONObject().put("regionCode", "370").put("mobile", "61240005");
        bank.call("loginStepOne", new JSONObject(phone.toString()).put("qwLoginName", "boss").put("password", "Abcdefg1"), "");
        bank.call("sendSmsCode", new JSONObject(phone.toString()).put("smstype", "70"), "");
        // phone itself takes the SMS code here, as it is not used again; the latest code sent to
        // that number completes the second log-in.
        String admin = bank.call("loginStepTwo", phone.put("smsCode", BankStandIn.last(bank.smsCodes("37061240005"))), "").getString("token");
        String refused = bank.call("preOrder", withdrawal, admin).getString("transactionNo");
        // Refused in that session, with the review text the refused detail must show.
        bank.call("refuseQw", new JSONObject().put("transactionNo", refused).put("reviewContent", "Not this one"), admin);
        PreferenceUtils.setPrefString(context, "token", admin);
        // The second session's token and the ebank flag are stored, so the detail opens in that
        // session.
        PreferenceUtils.setPrefBoolean(context, "isEbank", true);
        WithdrawalDetailActivity refusedDetail = Robolectric.buildActivity(WithdrawalDetailActivity.class,
                new Intent(context, WithdrawalDetailActivity.class).putExtra("transactionNo", refused)).setup().get();
        TextView comments = refusedDetail.findViewById(R.id.text_comments);
        // The comment text appearing shows the refused order's detail has loaded.
        LocalServer.await(() -> "Not this one".equals(comments.getText().toString()));
        assertFalse(refusedDetail.findViewById(R.id.linear_do_review).isShown());
    }

    /** Job 21: the withdrawal from an ebank Euro account's detail starts on that account. */
    @Test
    public void theEbankWithdrawalStartsOnItsAccount() throws Exception {
        String token = bank.customer("61240006");
        // After a multi-currency account is added, the first account listed for accType 1 is the
        // one the test uses.
        bank.call("createMultiCurrencyAcc", new JSONObject().put("aliasName", "multi"), token);
        JSONObject euro = bank.call("accountList", new JSONObject().put("accType", "1"), token).getJSONArray("accountList").getJSONObject(0);
        PreferenceUtils.setPrefString(context, "token", token);
        PreferenceUtils.setPrefInt(context, "role", 1);

        EbankAccountDetailEuroActivity account = Robolectric.buildActivity(EbankAccountDetailEuroActivity.class,
                new Intent(context, EbankAccountDetailEuroActivity.class).putExtra("item", new Gson().fromJson(euro.toString(), AccountBean.class)))
                .setup().get();
        account.findViewById(R.id.linear_balance_withdrawal).performClick();
        EbankWithdrawalHomeActivity home = Robolectric.buildActivity(EbankWithdrawalHomeActivity.class,
                BankStandIn.awaitStarted(account, EbankWithdrawalHomeActivity.class)).setup().get();
        home.findViewById(R.id.linear_balance_withdrawal).performClick();
        EbankWithdrawalActivity form = Robolectric.buildActivity(EbankWithdrawalActivity.class,
                BankStandIn.awaitStarted(home, EbankWithdrawalActivity.class)).setup().get();
        // The form fills its payer account asynchronously, so this waits for any text; that text
        // must then be exactly the account's iban.
        TextView payer = form.findViewById(R.id.text_balance_account);
        LocalServer.await(() -> payer.getText().length() > 0);
        assertEquals(euro.getString("iban"), payer.getText().toString());
        // Its requests are left to finish before tearDown stops the server, so no answer lands in
        // a later test.
        BankStandIn.awaitAnswered(form);
    }

    /** Job 8: step four of the KYC questionnaire, filled in as an employee, goes on to its confirmation and on. */
    @Test
    public void kycStepFourIsSubmitted() throws Exception {
        PreferenceUtils.setPrefString(context, "token", bank.customer("61240004"));
        EnumRequest.doAllEnumRequest(context); // as the start does: the questionnaire's lists
        // The step's lists load in the background; only Q1, Q2 and Q2_2 are awaited here.
        LocalServer.await(() -> Q1Manager.Q1List != null && Q2Manager.Q2List != null && Q2_2Manager.Q2_2List != null);

        KycFourActivity four = Robolectric.buildActivity(KycFourActivity.class).setup().get();
        four.findViewById(R.id.text_type).performClick();
        // pick selects the entry by value in the list dialog the row opened, then confirms it.
        pick("Employed");
        ((TextView) four.findViewById(R.id.edit_company_name)).setText("Acme Trading Ltd");
        ((TextView) four.findViewById(R.id.edit_city)).setText("Vilnius");
        four.findViewById(R.id.text_position).performClick();
        pick("Manager");
        four.findViewById(R.id.text_source).performClick();
        pick("Salary");
        four.findViewById(R.id.button_next).performClick();
        // The confirm screen is built from the intent step four started, so it shows what was
        // picked.
        KycFourConfirmActivity confirm = Robolectric.buildActivity(KycFourConfirmActivity.class,
                BankStandIn.awaitStarted(four, KycFourConfirmActivity.class)).setup().get();
        assertEquals("Employed", ((TextView) confirm.findViewById(R.id.text_occupation)).getText().toString());
        assertEquals("Manager", ((TextView) confirm.findViewById(R.id.text_position)).getText().toString());
        assertEquals("Salary", ((TextView) confirm.findViewById(R.id.text_source)).getText().toString());
        confirm.findViewById(R.id.button_confirm).performClick();
        // The test passes once the next step's start is seen.
        BankStandIn.awaitStarted(confirm, KycFourAccountActivity.class);
    }

    /** Job 8: step three, with the source of funds' or the purpose's list not loaded (the phone was offline), asks for it on submit. */
    @Test
    public void kycStepThreeAsksForAListThatDidNotLoad() throws Exception {
        // Each call opens step three anew with one list missing, and the toast on submit must name
        // that list.
        storeQuestionnaire(bank.customer("61240010"), "A1_2");
        assertEquals("Please select source of funds", submitStepThree("Q1"));
        assertEquals("Please select purpose of account opening", submitStepThree("Q3"));
    }

    /** Job 8: a stored "other" source of funds (A1_12) is sent again from step three as that alone, not with A1_1 too. */
    @Test
    public void kycStepThreeKeepsTheStoredSourceOfFunds() throws Exception {
        String token = bank.customer("61240011");
        storeQuestionnaire(token, "A1_12");
        // With all lists loaded and the stored answers in place, the submit is expected to
        // succeed.
        assertEquals("Submitted", submitStepThree(null));
        // The first questionnaire entry the bank returns, Q1, must hold the stored code alone.
        JSONObject q1 = bank.call("getQuestionnaire", new JSONObject(), token).getJSONArray("questionnaireList").getJSONObject(0);
        assertEquals("A1_12", q1.getString("answer"));
    }

    /** Job 8: a source of funds ticked on step three and left unsent is not ticked when step three opens again. */
    @Test
    public void kycStepThreeForgetsAChoiceLeftUnsent() throws Exception {
        storeQuestionnaire(bank.customer("61240012"), "A1_2");
        // The static lists are cleared and loaded again, so this test does not reuse whatever
        // earlier tests left in them.
        Q1Manager.Q1List = Q2Manager.Q2List = Q3Manager.Q3List = Q7Manager.Q7List = Q8Manager.Q8List = null;
        EnumRequest.doAllEnumRequest(context);
        LocalServer.await(() -> Q1Manager.Q1List != null && Q2Manager.Q2List != null && Q3Manager.Q3List != null
                && Q7Manager.Q7List != null && Q8Manager.Q8List != null);
        KycStepThreeActivity left = Robolectric.buildActivity(KycStepThreeActivity.class).setup().get();
        BankStandIn.awaitAnswered(left);
        ((ListView) left.findViewById(R.id.listView_funds)).performItemClick(null, 0, 0); // Salary
        // Back leaves without submitting; the tick must not carry over into the next instance.
        left.findViewById(R.id.linear_title_back).performClick();
        KycStepThreeActivity again = Robolectric.buildActivity(KycStepThreeActivity.class).setup().get();
        BankStandIn.awaitAnswered(again);
        ListView funds = again.findViewById(R.id.listView_funds);
        // The row ticked and left is unticked, while row 1 is still selected.
        assertFalse(((KycEnumBean) funds.getItemAtPosition(0)).isSelected());
        assertTrue(((KycEnumBean) funds.getItemAtPosition(1)).isSelected());
    }

    /** Stores the customer's KYC questionnaire, complete, with that source of funds, and logs the customer in. */
    private void storeQuestionnaire(String token, String funds) throws Exception {
        // Twelve questions, each with an answer code and content as JSON text; only Q1's answer
        // varies, taken from funds.
        String[][] answers = {{"Q1", funds, "{\"Q1_1\":\"Lottery\"}"}, {"Q2", "A2_4", "{}"}, {"Q3", "A3_1", "{}"},
                {"Q4", "A4_1", "[]"}, {"Q5", "LT", "{}"}, {"Q6", "LT", "{}"}, {"Q7", "A7_1", "{}"}, {"Q8", "A8_1", "{}"},
                {"Q9", "A9_2", "{}"}, {"Q10", "A10_2", "[]"}, {"Q11", "A11_2", "{}"}, {"Q12", "A12_1", "{}"}};
        JSONArray questions = new JSONArray();
        for (String[] a : answers) questions.put(new JSONObject().put("question", a[0]).put("answer", a[1]).put("content", a[2]));
        JSONArray taxes = new JSONArray().put(new JSONObject().put("countryCode", "LT").put("identityNo", "12345").put("fileType", "1"));
        // Submitted through the bank's request with one tax entry and no person entries; the token
        // is then stored for the screens.
        bank.call("submitPerQuestionnaire", new JSONObject().put("taxInfoList", taxes).put("questionnaireList", questions)
                .put("personInfoList", new JSONArray()), token);
        PreferenceUtils.setPrefString(context, "token", token);
    }

    /**
     * Opens KYC step three on the stored questionnaire, the enum list of that question (Q1 or Q3, or none) asked for while
     * the phone is offline; fills in the details it shows, agrees and submits. Answers the toast that follows.
     */
    private String submitStepThree(String unloaded) throws Exception {
        // All five lists are cleared and requested again, so every call starts from freshly loaded
        // lists whatever the previous call left.
        Q1Manager.Q1List = Q2Manager.Q2List = Q3Manager.Q3List = Q7Manager.Q7List = Q8Manager.Q8List = null;
        EnumRequest.doAllEnumRequest(context);
        LocalServer.await(() -> Q1Manager.Q1List != null && Q2Manager.Q2List != null && Q3Manager.Q3List != null
                && Q7Manager.Q7List != null && Q8Manager.Q8List != null);
        // The named list is dropped after loading, so the screen finds it missing.
        if ("Q1".equals(unloaded)) Q1Manager.Q1List = null;
        if ("Q3".equals(unloaded)) Q3Manager.Q3List = null;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        // The screen is created with no active network, so it sees the phone as offline while
        // starting; the kept info is put back right after.
        if (unloaded != null) network.setActiveNetworkInfo(null);
        KycStepThreeActivity three = Robolectric.buildActivity(KycStepThreeActivity.class).setup().get();
        network.setActiveNetworkInfo(online);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000)); // the questionnaire waits for the lists
        BankStandIn.awaitAnswered(three);
        // A detail field is only filled while shown, so no text goes into a field the screen has
        // hidden.
        for (int details : new int[]{R.id.edit_other, R.id.edit_purpose}) {
            TextView field = three.findViewById(details);
            if (field.isShown()) field.setText("Lottery");
        }
        three.findViewById(R.id.check_agreement).performClick();
        // Earlier toasts are cleared, so the latest one is the submit's.
        ShadowToast.reset();
        three.findViewById(R.id.button_submit).performClick();
        BankStandIn.awaitAnswered(three);
        // text walks the toast's view to its first TextView; String.valueOf turns a missing text
        // into the string null instead of failing.
        return String.valueOf(text(ShadowToast.getLatestToast().getView()));
    }

    /** Job 18: the scanned payment's confirmation pays from the account picked on its account row. */
    @Test
    public void aScannedPaymentTakesTheAccountPickedOnItsRow() throws Exception {
        String token = bank.customer("61240018");
        String iban = bank.call("accountList", new JSONObject(), token).getJSONArray("accountList").getJSONObject(0).getString("iban");
        PreferenceUtils.setPrefString(context, "token", token);

        // setupActivity builds the screen without extras and runs it through create, start and
        // resume.
        PayConfirmActivity pay = Robolectric.setupActivity(PayConfirmActivity.class);
        BankStandIn.awaitAnswered(pay);
        pay.findViewById(R.id.linear_account).performClick();
        // The account row's dialog lists the accounts; row 0 is picked, and its iban must then
        // show on the screen.
        BankStandIn.<ListView>dialogView(R.id.listview).performItemClick(null, 0, 0);
        assertEquals(iban, ((TextView) pay.findViewById(R.id.text_account)).getText().toString());
        pay.findViewById(R.id.button_pay).performClick();
        // With no password typed, the pay tap is expected to ask for the transaction password by
        // toast, compared with the app's own string.
        assertEquals(context.getString(R.string.text_input_transaction_password), text(ShadowToast.getLatestToast().getView()).toString());
    }

    /** Job 18: the first step of a payment takes the currency picked on its currency row and goes on past it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPaymentTakesTheCurrencyPickedOnItsRow() throws Exception {
        // The config fixes a 360 by 640 dp screen, so the dialog lays out enough rows for
        // getChildAt(2), and tap's window coordinates fall inside the window.
        PreferenceUtils.setPrefString(context, "token", bank.customer("61240026"));
        EnumRequest.doAllEnumRequest(context); // as the start does: the currencies
        LocalServer.await(() -> CCYManager.values != null);

        PayFirstActivity pay = Robolectric.setupActivity(PayFirstActivity.class);
        tap(pay.findViewById(R.id.linear_currency));
        // The third laid-out row is tapped the way a finger would be, through the window, rather
        // than with performItemClick.
        tap(BankStandIn.<ListView>dialogView(R.id.listview).getChildAt(2));
        assertEquals("Pound Sterling", ((TextView) pay.findViewById(R.id.text_currency)).getText().toString());
        ((TextView) pay.findViewById(R.id.edit_amount)).setText("12.50");
        tap(pay.findViewById(R.id.button_next));
        // No toast means the amount and currency passed the step's checks.
        assertNull(ShadowToast.getLatestToast());
    }

    /** A finger's tap at the view's centre, through its window. */
    private static void tap(View view) {
        // The window position of the view's top-left corner; the events aim at its centre from
        // there.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            // Sent to the root view so the whole window, a dialog's included, routes it as a real
            // touch, which performClick skips.
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // a list row clicks once its pressed state ends
    }

    /** Picks the entry of that name in the shown list dialog and confirms it. */
    private static void pick(String value) throws Exception {
        ListView list = BankStandIn.dialogView(R.id.listView);
        // Every entry whose value matches is clicked, with its index as both position and id.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((KycEnumBean) list.getAdapter().getItem(i)).getValue().equals(value)) list.performItemClick(null, i, i);
        }
        BankStandIn.dialogView(R.id.button_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Labels any failure with the job and records it, returning null rather than throwing, so the
     * sweep goes on to the next screen.
     */
    private Activity open(String job, Class<? extends Activity> screen, Intent extras) {
        try {
            Intent intent = new Intent(context, screen);
            if (extras != null) intent.putExtras(extras);
            // setup runs create, start, post-create and resume and makes the window visible, so
            // the views exist to be checked.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            settle();
            // Exceptions printed during setup and settle are read now, before the next screen adds
            // its own output.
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
        // A failed open has already been recorded and returns null, so its tabs are skipped.
        Activity activity = open(job, screen, null);
        if (activity == null) return;
        for (int button : buttons) {
            try {
                // Each tab is clicked and settled in turn; a failure is recorded under that tab's
                // button name and the next tab still runs.
                activity.findViewById(button).performClick();
                settle();
                checkThrown(job + " / tab " + context.getResources().getResourceEntryName(button));
                // Every fragment the manager holds is checked, those left from earlier tabs
                // included, so one fragment may be checked more than once.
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
        // Fifteen rounds of 100 ms of looper time plus a 30 ms real sleep: 1.5 s of posted work
        // runs, while background requests get about 450 ms of real time to be answered.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** An exception that the screen's own code threw and printed, or a request that the bank refused, since the last look. */
    private void checkThrown(String job) {
        String text = err.toString();
        // Clearing after reading means each check sees only what was printed since the previous
        // one.
        err.reset();
        Matcher m = THROWN.matcher(text);
        // Only the first matching exception is recorded, by its first line.
        if (m.find()) failures.add(job + ": " + m.group(1));
        // The screens show a refused request's message as a toast; once logged in, the first requests all pass.
        if (loggedIn && ShadowToast.shownToastCount() > 0) {
            failures.add(job + ": " + text(ShadowToast.getLatestToast().getView()));
        }
        ShadowToast.reset();
    }

    /**
     * Depth-first: the view's own text if it is a TextView, otherwise the first non-null text
     * among its children, otherwise null.
     */
    private static CharSequence text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CharSequence text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    /**
     * Matches a line naming an Exception or Error, then any stack frames outside the app's, its
     * tools' and the server's packages, then one frame inside them. Group 1 is that first line;
     * for example, a NullPointerException whose trace runs through framework frames into an app
     * frame is caught. A trace with no such frame is ignored.
     */
    private static final Pattern THROWN = Pattern.compile(
            "(?m)^(\\S*(?:Exception|Error)\\b[^\\n]*)\\n(?:\\s+at (?!(?:com\\.veltatec|com\\.dalnotra|stubs)\\.)[^\\n]*\\n)*\\s+at (?:com\\.veltatec|com\\.dalnotra|stubs)\\.");

    /**
     * Copies each byte written first to a, then to b; the sweep passes the err buffer as a and the
     * real System.err as b.
     */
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
        // Walks the class and its superclasses while the name starts with com., so framework and
        // androidx classes are not scanned.
        for (Class<?> c = screen.getClass(); c != null && c.getName().startsWith("com."); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // A field counts if it carries BindView or has a ViewBinding type; setAccessible
                // lets private ones be read.
                if (f.isAnnotationPresent(BindView.class) || ViewBinding.class.isAssignableFrom(f.getType())) {
                    f.setAccessible(true);
                    // A null means binding never set the field, reported by the field's name.
                    if (f.get(screen) == null) failures.add(job + ": " + f.getName() + " not bound");
                }
            }
        }
    }
}
