/*
 * Drives the account-rename screen under Robolectric against a PortalServer built from an empty
 * map, which setUp and tearDown start and stop around each test. An account parsed from JSON is
 * passed in the launch intent and a new alias is typed and saved. The test then checks which
 * fields the updateAccountAliasName request carried, as server.info reports them.
 */
package com.veltatec.ipu.home.account;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnotra.tools.net.LocalServer;
import com.google.gson.Gson;
import com.veltatec.ipu.PortalServer;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;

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
public class EditAccountNameActivityTest {
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        server = new PortalServer(Collections.emptyMap());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savesTheNewAliasOfTheAccount() throws Exception {
        // Gson builds the bean straight from JSON, so no setters are needed; of its fields only
        // the iban and the alias matter to the checks below.
        AccountBean item = new Gson().fromJson("{\"iban\":\"LT01\",\"alias\":\"Main\",\"currencyCode\":\"EUR\",\"balance\":\"12\"}",
                AccountBean.class);
        Intent intent = new Intent().putExtra("item", item);
        EditAccountNameActivity activity = Robolectric.buildActivity(EditAccountNameActivity.class, intent).setup().get();
        // The account number on screen comes from the iban of the item extra.
        assertEquals("LT01", ((TextView) activity.findViewById(R.id.text_num)).getText().toString());

        ((EditText) activity.findViewById(R.id.edit_name)).setText("Savings");
        activity.findViewById(R.id.button_save).performClick();

        // Saving is asynchronous, so the test waits for the activity to finish before it reads
        // what the server received.
        LocalServer.await(activity::isFinishing);
        // The iban travels as outerAccountNo and the typed text as accountAliasName.
        assertEquals("LT01", server.info("updateAccountAliasName").getString("outerAccountNo"));
        assertEquals("Savings", server.info("updateAccountAliasName").getString("accountAliasName"));
    }
}
