/*
 * Runs the settlement screen against a PortalServer with canned replies for the payee list, the
 * accounts, the trade types and the pre-order, and checks that the amount sent equals the sum of
 * the bills added. Bills enter through the add-bill launch, which is answered with a
 * TransactionDetailBean result. The payee comes from a popup list and the paying account from a
 * dialog list, after which next sends sePreOrder. The tap helper idles the main looper before each
 * click so that the screen's click debounce has passed.
 */
package com.veltatec.ipu.settle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.google.gson.Gson;
import com.veltatec.ipu.BankStandIn;
import com.veltatec.ipu.PortalServer;
import com.veltatec.ipu.R;
import com.veltatec.ipu.settle.bean.TransactionDetailBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettleActivityTest {
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("seShowContactsList", "{\"list\":[{\"id\":\"P1\",\"bankAccountName\":\"ACME\",\"bankName\":\"ICBC\",\"bankAccountNo\":\"6222\",\"contactType\":\"B\"}]}");
        // The one account holds 0.30, which is exactly the sum of the two bills the test adds.
        data.put("accountList", "{\"accountList\":[{\"iban\":\"CN01\",\"currencyCode\":\"CNY\",\"accStatus\":\"1\",\"balance\":\"0.30\"}]}");
        // The one trade type has the id S, the type each added bill carries.
        data.put("getRMBExgEnum", "{\"sublist\":[{\"type\":\"1\",\"id\":\"S\",\"text\":\"Services trade\",\"parentid\":\"\"}]}");
        data.put("sePreOrder", "{\"transactionNo\":\"T1\"}");
        server = new PortalServer(data);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Bills of 0.10 and 0.20 pay a balance of exactly 0.30. */
    @Test
    public void billsThatAddUpToTheBalanceArePaid() throws Exception {
        SettleActivity activity = Robolectric.setupActivity(SettleActivity.class);
        BankStandIn.awaitAnswered(activity);
        addBill(activity, "0.10");
        addBill(activity, "0.20");

        tap(activity, R.id.linear_select_payee);
        ListView payees = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        // Position 0 is the only payee in the canned list, P1.
        payees.performItemClick(null, 0, 0);
        // The paying accounts are listed in a dialog; its first row is the one CN01 account.
        tap(activity, R.id.text_payment_account);
        ((ListView) BankStandIn.dialogView(R.id.listview)).performItemClick(null, 0, 0);
        tap(activity, R.id.button_next);

        BankStandIn.awaitStarted(activity, SettleConfirmActivity.class);
        // 0.10 + 0.20 = 0.30: the pre-order carries the bills' sum as payorAmount, written with
        // two decimals.
        assertEquals("0.30", server.info("sePreOrder").getString("payorAmount"));
    }

    /** A tap, once ButterKnife's debounce of the one before is over. */
    private static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    private static void addBill(SettleActivity activity, String amount) {
        // Tapping add-bill starts another screen; its launch intent is taken and answered with the
        // bill under the key item, as that screen's result.
        tap(activity, R.id.linear_add_bill);
        // Only the type, a date and the amount are filled in; S matches the one trade type in the
        // canned getRMBExgEnum reply.
        TransactionDetailBean bill = new Gson().fromJson("{\"detailTradeType\":\"S\",\"tradeDate\":\"2024-01-02\",\"paymentAmt\":\""
                + amount + "\"}", TransactionDetailBean.class);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("item", bill));
    }
}
