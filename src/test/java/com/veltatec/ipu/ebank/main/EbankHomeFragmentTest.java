/*
 * Tests the e-bank screens against a PortalServer that answers each request type with the data set
 * in setUp: accounts, transfer records and unread counts. A new server is started before each test
 * and stopped after it; its constructor points RequestUrls.hostUrl at itself. Each test builds a
 * screen, waits with LocalServer.await until the answers appear in the views, and then checks the
 * totals, the masking, the navigation or the balance shown.
 */
package com.veltatec.ipu.ebank.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.internal.Debounce;

import com.dalnotra.tools.net.LocalServer;
import com.veltatec.ipu.PortalServer;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.EbankMainActivity;
import com.veltatec.ipu.ebank.transfer.EbankTransferHomeFragment;
import com.veltatec.ipu.ebank.transfer.EbankTransferRecordInqueryActivity;
import com.veltatec.ipu.transfer.AppointmentListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EbankHomeFragmentTest {
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        Map<String, String> data = new HashMap<>();
        // Three accounts in two currencies: EUR 10.00 and 5.50, and USD 1.00. Grouping them by
        // currency gives two rows, with EUR totalling 15.5.
        data.put("accountList", "{\"accountList\":["
                + "{\"iban\":\"LT01\",\"currencyCode\":\"EUR\",\"balance\":\"10.00\",\"accType\":\"1\"},"
                + "{\"iban\":\"LT02\",\"currencyCode\":\"USD\",\"balance\":\"1.00\",\"accType\":\"2\"},"
                + "{\"iban\":\"LT03\",\"currencyCode\":\"EUR\",\"balance\":\"5.50\",\"accType\":\"1\"}]}");
        // Two records: T1 of tradeType 1 with payor amount and currency, and T2 of tradeType 4
        // with payee amount and currency.
        data.put("appQueryEurOrInterTransfer", "{\"records\":["
                + "{\"transactionNo\":\"T1\",\"tradeType\":\"1\",\"payeeAccountName\":\"Ann\",\"payorAmount\":\"3.00\",\"payorCurrency\":\"EUR\",\"gmtTreade\":\"1700000000000\"},"
                + "{\"transactionNo\":\"T2\",\"tradeType\":\"4\",\"payeeAmount\":\"7.00\",\"payeeCurrency\":\"USD\",\"gmtTreade\":\"1700000000000\"}]}");
        // The three counts sum to 3 (2 + 0 + 1), which is the number checked on text_num below.
        data.put("countUnreadMsg", "{\"messageCount\":2,\"noticeCount\":0,\"processingCount\":1}");
        server = new PortalServer(data);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeTabSumsBalancesPerCurrencyAndListsTransactions() throws Exception {
        EbankMainActivity activity = Robolectric.setupActivity(EbankMainActivity.class);
        ListView balances = activity.findViewById(R.id.listView);
        ListView trades = activity.findViewById(R.id.listView_transaction);
        TextView num = activity.findViewById(R.id.text_num);
        // The wait ends only when both lists hold two rows and the badge is visible. Two balance
        // rows from three accounts means the grouping by currency has happened.
        LocalServer.await(() -> balances.getAdapter() != null && balances.getAdapter().getCount() == 2
                && trades.getAdapter() != null && trades.getAdapter().getCount() == 2 && num.getVisibility() == View.VISIBLE);

        assertEquals("EUR", ((com.veltatec.ipu.home.bean.CcyAmountBean) balances.getAdapter().getItem(0)).getCcy());
        // The total is compared as the string "15.5", so 10.00 plus 5.50 is expected without a
        // trailing zero.
        assertEquals("15.5", ((com.veltatec.ipu.home.bean.CcyAmountBean) balances.getAdapter().getItem(0)).getAmount());
        assertEquals("3", num.getText().toString());
        // Hidden until the eye is opened: the amounts are masked.
        View row = trades.getAdapter().getView(1, null, trades);
        assertEquals("****", ((TextView) row.findViewById(R.id.text_amount)).getText().toString());
        // USD comes from T2's payeeCurrency, so the row for tradeType 4 shows the payee side.
        assertEquals("USD", ((TextView) row.findViewById(R.id.text_currency)).getText().toString());
    }

    @Test
    public void transferRecordsScreenListsTheRecords() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EbankTransferRecordInqueryActivity.class).putExtra("tradeType", "EURTRANS");
        EbankTransferRecordInqueryActivity activity = Robolectric.buildActivity(EbankTransferRecordInqueryActivity.class, intent).setup().get();
        ListView records = activity.findViewById(R.id.xListView);
        // With two records, a count above 2 means the list holds an extra row; position 1 holds
        // the first record, so position 0 is not a record.
        LocalServer.await(() -> records.getAdapter() != null && records.getAdapter().getCount() > 2);

        assertEquals("T1", ((com.veltatec.ipu.home.bean.TradeDetalChildBean) records.getItemAtPosition(1)).getTransactionNo());
    }

    @Test
    public void transferHomeOpensTheScheduledPaymentRecords() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment synchronously, so its views can be found straight away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EbankTransferHomeFragment()).commitNow();
        // Resets ButterKnife's click debounce so that the performClick below is not dropped.
        Debounce.allow();
        host.findViewById(R.id.text_appointment_record).performClick();
        assertEquals(AppointmentListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountDetailShowsTheCurrentBalance() throws Exception {
        // The bean is built with Gson from JSON carrying a balance of 0.50 for LT02, while the
        // server's accountList gives LT02 1.00, so the wait below passes only if the screen asks
        // the bank again.
        com.veltatec.ipu.home.bean.AccountBean shown = new com.google.gson.Gson().fromJson(
                "{\"iban\":\"LT02\",\"currencyCode\":\"USD\",\"balance\":\"0.50\",\"accType\":\"2\"}", com.veltatec.ipu.home.bean.AccountBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EbankAccountDetailActivity.class).putExtra("item", shown);
        EbankAccountDetailActivity activity = Robolectric.buildActivity(EbankAccountDetailActivity.class, intent).setup().get();
        TextView amount = activity.findViewById(R.id.text_amount);
        LocalServer.await(() -> "1.00".equals(amount.getText().toString())); // the bank's balance, not the one passed in
    }
}
