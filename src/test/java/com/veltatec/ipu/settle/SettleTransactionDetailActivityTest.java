/*
 * Opens the transaction detail screen with a TransactionDetailBean passed under the key item and
 * checks each field shown. Plain fields such as the order number and amount show as passed. The
 * trade direction shows as a label from a string array. The coded fields show names that arrive
 * later from the bank's type list, so the test waits for the type text to change before reading
 * them. A BankStandIn is started for the test and stopped in finally, whether or not an assertion
 * fails.
 */
package com.veltatec.ipu.settle;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.dalnotra.tools.net.LocalServer;
import com.google.gson.Gson;
import com.veltatec.ipu.BankStandIn;
import com.veltatec.ipu.R;
import com.veltatec.ipu.settle.bean.TransactionDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettleTransactionDetailActivityTest {

    /** The detail shows what it is passed, and the picked codes by the names that the bank's type list gives them. */
    @Test
    public void showsTheDetailItPasses() throws Exception {
        BankStandIn bank = new BankStandIn();
        try {
            TransactionDetailBean item = new Gson().fromJson("{\"orderNo\":\"O-7\",\"ccy\":\"CNY\",\"paymentAmt\":\"88.00\","
                    + "\"platformName\":\"Shop\",\"logisticsNo\":\"L9\",\"tradeDirection\":\"Out\",\"detailTradeType\":\"S\","
                    + "\"paymentType\":\"P1\",\"balanceOfPayments\":\"C2\",\"tradeTarget\":\"M1\"}", TransactionDetailBean.class);
            // The screen is built with the item in its starting intent, as another screen would
            // pass it.
            SettleTransactionDetailActivity activity = Robolectric.buildActivity(SettleTransactionDetailActivity.class,
                    new Intent().putExtra("item", item)).setup().get();

            assertEquals("O-7", text(activity, R.id.text_order_number));
            assertEquals("88.00", text(activity, R.id.text_order_amount));
            assertEquals("Shop", text(activity, R.id.text_platform_name));
            assertEquals("L9", text(activity, R.id.text_logistics_number));
            // The direction Out is shown as the second entry of text_settle_trade_directions.
            assertEquals(activity.getResources().getStringArray(R.array.text_settle_trade_directions)[1],
                    text(activity, R.id.text_transaction_direction));
            // The type field first holds the raw code S; the test waits until it is replaced
            // before reading any coded field.
            LocalServer.await(() -> !"S".equals(text(activity, R.id.text_transaction_type)));
            assertEquals("Services trade", text(activity, R.id.text_transaction_type));
            // Payment method P1, classification C2 and target M1 are shown by the names the bank's
            // type list gives them.
            assertEquals("Payment after service", text(activity, R.id.text_payment_method));
            assertEquals("Transport services", text(activity, R.id.text_balance_of_payments_classification));
            assertEquals("Company", text(activity, R.id.text_transaction_target));
        } finally {
            bank.stop();
        }
    }

    private static String text(SettleTransactionDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
