/*
 * Exercises the currency swap screens end to end against a BankStandIn started fresh for each
 * test. Customers and accounts are made through bank.call, the session token is put in
 * preferences, and the screens are then driven by clicks. openEurToGbp waits for the account to
 * load, picks EUR to sell and GBP to buy through pick, and returns once a rate is quoted; the
 * tests then enter an amount and go on. Results are checked on the bank side, through balances or
 * records queried with the same token. The third test builds a company user by SMS sign-up and
 * two-step login, and uses the ebank swap screens instead.
 */
package com.veltatec.ipu.swap;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnotra.tools.net.LocalServer;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.veltatec.ipu.BankStandIn;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.swap.EbankSwapActivity;
import com.veltatec.ipu.ebank.swap.EbankSwapListActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

/** A currency swap, quoted, ordered and paid on the app's screens, against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwapActivityActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private BankStandIn bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankStandIn();
    }

    @After
    public void tearDown() {
        bank.stop();
    }

    /** Picks the entry that starts with the key in the screen's currency dialog and confirms. */
    private static void pick(String key) throws Exception {
        // Each adapter row is built here to read its title; every row whose title starts with the
        // key is clicked, not only the first.
        ListView list = BankStandIn.dialogView(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.text_title);
            if (row != null && row.getText().toString().startsWith(key)) {
                list.performItemClick(null, i, i);
            }
        }
        // The choice is confirmed with the dialog's button after the row clicks.
        BankStandIn.dialogView(R.id.button_confirm).performClick();
        ShadowLooper.idleMainLooper(); // the screen takes the next tap once its debounce is over
    }

    /** Opens the swap screen signed in with that token, on that account, EUR sold for GBP at the quoted rate. */
    private SwapActivityActivity openEurToGbp(String token, String iban) throws Exception {
        // The token is stored before the activity is created, so that the screen starts signed in
        // as this customer.
        PreferenceUtils.setPrefString(context, "token", token);

        SwapActivityActivity swap = Robolectric.setupActivity(SwapActivityActivity.class);
        TextView account = swap.findViewById(R.id.text_account);
        // The account field shows the IBAN once the account list is in; currencies are picked only
        // after that.
        LocalServer.await(() -> iban.equals(account.getText().toString()));
        swap.findViewById(R.id.linear_sell_currency).performClick();
        pick("EUR");
        swap.findViewById(R.id.linear_buy_currency).performClick();
        pick("GBP");
        TextView rate = swap.findViewById(R.id.text_rate);
        // The rate line takes the form "EUR -> GBP: " only once both currencies are picked and a
        // quote is back.
        LocalServer.await(() -> rate.getText().toString().startsWith("EUR -> GBP: "));
        return swap;
    }

    @Test
    public void swapsAtTheQuotedRate() throws Exception {
        // Makes a new customer for this phone; the returned token is the session for every bank
        // call in the test.
        String token = bank.customer("61230021");
        String iban = bank.call("createMultiCurrencyAcc", new JSONObject().put("name", "Ann").put("aliasName", "multi"), token)
                .getString("iban");
        SwapActivityActivity swap = openEurToGbp(token, iban);
        EditText sell = swap.findViewById(R.id.edit_sell);
        sell.requestFocus(); // typed, as the user does, so the bought amount is derived from it alone
        sell.setText("100.50");
        swap.findViewById(R.id.button_next).performClick();
        Intent confirm = BankStandIn.awaitStarted(swap, SwapConfirmSecondActivity.class);

        // Robolectric only records a started activity, so the confirm screen is built here from
        // the launched intent.
        SwapConfirmSecondActivity second = Robolectric.buildActivity(SwapConfirmSecondActivity.class, confirm).setup().get();
        String confirmed = ((TextView) second.findViewById(R.id.text_buy)).getText().toString();
        // Confirming opens the password dialog; typing the pay password into it is the last step
        // before the test waits for the debit.
        second.findViewById(R.id.button_confirm).performClick();
        ((TextView) BankStandIn.dialogView(R.id.passwordInputView)).setText("123456");
        // The wait ends once 100.50 is taken off the 1000.00 EUR, leaving 899.50.
        LocalServer.await(() -> "899.50".equals(bank.balance(token, iban, "EUR")));
        assertEquals(confirmed, bank.balance(token, iban, "GBP")); // 100.50 x 0.856 = 86.028, shown and credited as 86.03
    }

    /** A swap settled later is dated the day picked for it. */
    @Test
    public void aLaterSwapTakesThePickedDate() throws Exception {
        String token = bank.customer("61230023");
        String iban = bank.call("createMultiCurrencyAcc", new JSONObject().put("name", "Ann").put("aliasName", "multi"), token)
                .getString("iban");
        SwapActivityActivity swap = openEurToGbp(token, iban);
        EditText sell = swap.findViewById(R.id.edit_sell);
        sell.requestFocus();
        sell.setText("100");
        swap.findViewById(R.id.button_later).performClick();
        swap.findViewById(R.id.linear_later_date).performClick();
        Calendar day = Calendar.getInstance();
        // Three days ahead, so the date cannot be confused with a same-day swap.
        day.add(Calendar.DAY_OF_MONTH, 3);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Confirming the picker hands the date to the screen; the looper is idled so that callback
        // runs and the debounce passes before next.
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        swap.findViewById(R.id.button_next).performClick();
        // exchangeRecordId in the confirm intent names the swap record that the bank is then asked
        // about.
        String id = BankStandIn.awaitStarted(swap, SwapConfirmSecondActivity.class).getStringExtra("exchangeRecordId");
        // %tF formats the calendar as yyyy-MM-dd, the form in which valueDate is compared.
        assertEquals(String.format("%tF", day), bank.call("queryExchangeRateDetail", new JSONObject().put("id", id), token).getString("valueDate"));
    }

    /** A company's swap from an account's detail names no account; the bank takes the one holding the sell currency. */
    @Test
    public void aCompanySwapFromAnAccountsDetailAwaitsReview() throws Exception {
        JSONObject phone = new JSONObject().put("regionCode", "370").put("mobile", "61230022");
        // smstype 1 asks for a sign-up code; codes are read back by the full number, region 370
        // followed by the mobile.
        bank.call("sendSmsCode", new JSONObject(phone.toString()).put("smstype", "1"), "");
        // userType 1 with a company name signs up a company; the owner's token is used only to
        // open the multi-currency account.
        String owner = bank.call("appsign", new JSONObject(phone.toString()).put("password", "Abcdefg1").put("confirmPassword", "Abcdefg1")
                .put("smsCode", BankStandIn.last(bank.smsCodes("37061230022"))).put("userType", "1").put("companyName", "Acme Trading"), "").getString("token");
        String iban = bank.call("createMultiCurrencyAcc", new JSONObject().put("aliasName", "multi"), owner).getString("iban");
        // Login comes in two steps: step one takes the company login name and password, a code of
        // smstype 70 is sent, and step two returns the token the screens use.
        bank.call("loginStepOne", new JSONObject(phone.toString()).put("qwLoginName", "Acme Trading").put("password", "Abcdefg1"), "");
        bank.call("sendSmsCode", new JSONObject(phone.toString()).put("smstype", "70"), "");
        String token = bank.call("loginStepTwo", new JSONObject(phone.toString()).put("smsCode", BankStandIn.last(bank.smsCodes("37061230022"))), "")
                .getString("token");
        PreferenceUtils.setPrefString(context, "token", token);

        EbankSwapActivity swap = Robolectric.setupActivity(EbankSwapActivity.class);
        TextView rate = swap.findViewById(R.id.text_rate);
        // The tap is repeated until a dialog with a list shows, because the sell list needs the
        // accounts first.
        LocalServer.await(() -> { // the sell currencies are the accounts' ones: offered once the accounts are in
            swap.findViewById(R.id.linear_sell_currency).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.listview) != null;
        });
        ListView sell = BankStandIn.dialogView(R.id.listview);
        sell.performItemClick(null, 0, 0); // the account's first currency: EUR
        ShadowLooper.idleMainLooper(); // the screen takes the next tap once its debounce is over
        swap.findViewById(R.id.linear_buy_currency).performClick();
        ListView buy = BankStandIn.dialogView(R.id.listview);
        buy.performItemClick(null, 1, 1); // USD
        // The rate mentions USD only once the buy currency is applied and a quote is back.
        LocalServer.await(() -> rate.getText().toString().contains("USD"));
        ((EditText) swap.findViewById(R.id.edit_sell)).setText("100");
        ShadowLooper.idleMainLooper();
        // For this company user, next leads to the swap list screen, which the test waits for.
        swap.findViewById(R.id.button_next).performClick();
        Intent listed = BankStandIn.awaitStarted(swap, EbankSwapListActivity.class);
        JSONObject record = bank.call("queryExchangeRecordList", new JSONObject(), token).getJSONArray("list").getJSONObject(0);
        // The bank filled in the only account made, which holds EUR, as the paying account.
        assertEquals(iban, record.getString("payorAccountNo"));
        assertEquals("2", record.getString("status")); // awaiting the administrator's review
        // The list that opens next shows the swap, with its value date's weekday.
        ListView rows = Robolectric.buildActivity(EbankSwapListActivity.class, listed).setup().get().findViewById(R.id.xListView);
        // The adapter counts header and footer rows, so it holds data only when its count exceeds
        // them.
        LocalServer.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        // The first data row sits just after the headers.
        TextView week = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).findViewById(R.id.text_week);
        String[] weeks = context.getResources().getStringArray(R.array.text_week);
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so minus one indexes text_week; the row must
        // show today's weekday, this swap's value date.
        assertEquals(weeks[java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1], week.getText().toString());
    }
}
