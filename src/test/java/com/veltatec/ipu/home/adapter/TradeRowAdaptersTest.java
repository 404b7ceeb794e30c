/*
 * Checks that four trade-row adapters, from the home, detail and transfer screens, show the
 * payer's side of a transfer whose payer and payee currencies differ. One JSON transfer is parsed
 * into both bean types that the adapters take. The first row of each adapter is built under a
 * plain ListView parent and read through the text helper.
 */
package com.veltatec.ipu.home.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.RecentTreadeBean;
import com.veltatec.ipu.home.bean.TradeDetalChildBean;
import com.veltatec.ipu.tools.CCYFlagManager;
import com.veltatec.ipu.transfer.adapter.AppointmentTransferListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TradeRowAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A transfer paid in EUR to a USD payee: each trade row shows the amount paid in EUR. */
    @Test
    public void theAmountPaidShowsInThePayorCurrency() {
        // Both amounts are 3.00, so only the currency shown tells which side a row takes: EUR for
        // the payer, USD for the payee.
        String transfer = "{\"tradeType\":\"3\",\"payorAmount\":\"3.00\",\"payorCurrency\":\"EUR\","
                + "\"payeeAmount\":\"3.00\",\"payeeCurrency\":\"USD\",\"gmtTreade\":\"1700000000000\"}";
        Gson gson = new Gson();
        // The same JSON also feeds a RecentTreadeBean below, which is the type the home adapter
        // takes.
        TradeDetalChildBean trade = gson.fromJson(transfer, TradeDetalChildBean.class);
        ListView parent = new ListView(context);
        // The expected sign is read at run time rather than written in, so the check follows
        // whatever CCYFlagManager returns for EUR.
        String euro = CCYFlagManager.getValueFromKey("EUR"); // the sign, once the start has loaded them
        // The home row joins the sign and the amount with no space, while the detail row below
        // puts one space between them.
        assertEquals(euro + "3.00", text(new HomeTradeListAdapter(context, Collections.singletonList(
                gson.fromJson(transfer, RecentTreadeBean.class))).getView(0, null, parent), R.id.text_amount));
        assertEquals(euro + " 3.00", text(new TradeDetailListAdapter(context, Collections.singletonList(trade))
                .getView(0, null, parent), R.id.text_amount));
        // The newer detail adapter and the transfer adapter show the currency code in its own view
        // instead of a sign.
        assertEquals("EUR", text(new TradeDetailListNewAdapter(context, Collections.singletonList(trade))
                .getView(0, null, parent), R.id.text_currency));
        assertEquals("EUR", text(new AppointmentTransferListAdapter(context, Collections.singletonList(trade))
                .getView(0, null, parent), R.id.text_currency));
    }

    /**
     * Expects the id to exist in the row and to be a TextView; otherwise the test fails on a null
     * pointer or a cast.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
