/*
 * Opens the euro account list against a PortalServer that answers the accountList request with two
 * accounts. It waits for the list to fill, then checks the request the app sent and the texts of
 * the second row. The server is made in setUp and stopped in tearDown for each test.
 */
package com.veltatec.ipu.home.account;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnotra.tools.net.LocalServer;
import com.veltatec.ipu.PortalServer;
import com.veltatec.ipu.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EuroAccountListActivityTest {
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        // The second account has a zero balance, so the count of exactly 2 awaited below also
        // shows that such an account is listed.
        server = new PortalServer(Collections.singletonMap("accountList", "{\"accountList\":["
                + "{\"iban\":\"LT01\",\"alias\":\"Main\",\"currencyCode\":\"EUR\",\"balance\":\"1234.5\",\"accType\":\"1\"},"
                + "{\"iban\":\"LT02\",\"alias\":\"Spare\",\"currencyCode\":\"EUR\",\"balance\":\"0\",\"accType\":\"1\"}]}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheEuroAccountsOfTheAnswer() throws Exception {
        EuroAccountListActivity activity = Robolectric.setupActivity(EuroAccountListActivity.class);
        ListView listView = activity.findViewById(R.id.listView);
        // The adapter may be absent until the answer arrives, so null is checked before the count.
        LocalServer.await(() -> listView.getAdapter() != null && listView.getAdapter().getCount() == 2);

        // The request carries accType 1, the same type as both canned accounts.
        assertEquals("1", server.info("accountList").optString("accType"));
        // Position 1 is the second account, Spare, and its row is built fresh with no view to
        // recycle.
        android.view.View row = listView.getAdapter().getView(1, null, listView);
        assertEquals("Spare", ((TextView) row.findViewById(R.id.text_euro_name)).getText().toString());
        assertEquals("LT02", ((TextView) row.findViewById(R.id.text_euro_num)).getText().toString());
    }
}
