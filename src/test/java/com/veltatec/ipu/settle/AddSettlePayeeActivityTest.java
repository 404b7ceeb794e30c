/*
 * Drives the add-payee screen under Robolectric against a PortalServer that has a canned reply for
 * seNewReceiptContact, and checks what the submit sends. The test first submits the empty form and
 * expects no request. It then picks the second payee type from a list dialog and fills in the
 * name, account and alias. It answers the bank-list screen's launch with a result carrying a bank
 * code and a bank name. Only after submitting the completed form does it wait for the screen to
 * finish and read back the fields of the new-contact request.
 */
package com.veltatec.ipu.settle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.dalnotra.tools.net.LocalServer;
import com.veltatec.ipu.PortalServer;
import com.veltatec.ipu.R;

import org.json.JSONObject;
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
public class AddSettlePayeeActivityTest {
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        // The only canned reply gives the new contact the id S1; the server is made per test and
        // stopped in tearDown.
        server = new PortalServer(Collections.singletonMap("seNewReceiptContact", "{\"id\":\"S1\"}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addsThePayeeWithTheBankPicked() throws Exception {
        AddSettlePayeeActivity activity = Robolectric.setupActivity(AddSettlePayeeActivity.class);
        // Nothing is sent while the form is incomplete.
        activity.findViewById(R.id.button_submit).performClick();
        // This is read right after the click, so an empty request list means the incomplete form
        // was not sent.
        assertTrue(server.requests.isEmpty());

        activity.findViewById(R.id.text_account_type).performClick();
        // The type list lives in the latest dialog, the one the click on the account-type field
        // opened.
        android.widget.ListView types = (android.widget.ListView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // The list dialog lays out its rows, one per payee type, and a tap on one picks it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String[] labels = activity.getResources().getStringArray(R.array.text_payee_types);
        assertEquals(labels[1], ((android.widget.TextView) types.getChildAt(1)).getText().toString());
        // Position 1 picks the second label; the field shows the label text while the request
        // carries its code, B in the assertion below.
        types.performItemClick(types.getChildAt(1), 1, 1);
        assertEquals(labels[1], ((android.widget.TextView) activity.findViewById(R.id.text_account_type)).getText().toString());
        ((EditText) activity.findViewById(R.id.edit_account_name)).setText("ACME Ltd");
        ((EditText) activity.findViewById(R.id.edit_account)).setText("6222");
        ((EditText) activity.findViewById(R.id.edit_account_alias)).setText("acme");
        activity.findViewById(R.id.text_bank_name).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(BankListActivity.class.getName(), pick.getComponent().getClassName());
        // receiveResult answers the bank-list launch as if that screen returned OK; bankName
        // carries the code ICBC and bankNameValue the display name, and they end up as bankCode
        // and bankName in the request.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("bankName", "ICBC").putExtra("bankNameValue", "Industrial Bank"));
        activity.findViewById(R.id.button_submit).performClick();

        // Submitting is asynchronous, so the test polls until the screen finishes before it reads
        // the request.
        LocalServer.await(activity::isFinishing);
        JSONObject info = server.info("seNewReceiptContact");
        assertEquals("B", info.getString("contactType"));
        assertEquals("6222", info.getString("bankAccountNo"));
        assertEquals("ICBC", info.getString("bankCode"));
        assertEquals("Industrial Bank", info.getString("bankName"));
        assertEquals("ACME Ltd", info.getString("bankAccountName"));
        assertEquals("acme", info.getString("aliasName"));
        // Adding a payee makes only the new-contact call; no modify call goes out.
        assertNull(server.info("seModifyReceiptContact"));
    }
}
