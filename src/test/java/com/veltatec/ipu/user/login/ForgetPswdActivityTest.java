/*
 * Runs the forgotten-password flow end to end under Robolectric against a BankStandIn. It
 * registers a customer, opens ForgetPswdActivity for that phone and types an SMS code the bank
 * recorded. It then follows the Intent that screen starts into ResetPswdActivity, sets a new
 * password there and queries the bank's webloginStepOne call with it. A new BankStandIn is made
 * before each test and stopped after it, so registered customers and codes never carry over
 * between tests.
 */
package com.veltatec.ipu.user.login;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.dalnotra.tools.net.LocalServer;
import com.veltatec.ipu.BankStandIn;
import com.veltatec.ipu.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Forgot login password: the code sent to the phone lets the customer set a new password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForgetPswdActivityTest {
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

    @Test
    public void theSmsCodeResetsThePassword() throws Exception {
        bank.register("61240201", "Abcdefg1");
        ForgetPswdActivity forget = Robolectric.buildActivity(ForgetPswdActivity.class, new Intent(context, ForgetPswdActivity.class)
                .putExtra("phone", "61240201").putExtra("regionCode", "370")).setup().get();
        // Codes are kept under the region code and phone joined, 370 + 61240201; get(2) below
        // reads the third code, so it is valid only after this wait.
        LocalServer.await(() -> bank.smsCodes("37061240201").size() == 3); // the screen asks for a code as it opens
        ((EditText) forget.findViewById(R.id.edit_code)).setText(bank.smsCodes("37061240201").get(2));
        forget.findViewById(R.id.button_next).performClick();
        // Robolectric does not launch the next screen by itself, so the Intent is captured here
        // and ResetPswdActivity is built from it by hand.
        Intent next = BankStandIn.awaitStarted(forget, ResetPswdActivity.class);

        ResetPswdActivity reset = Robolectric.buildActivity(ResetPswdActivity.class, next).setup().get();
        ((EditText) reset.findViewById(R.id.edit_pswd)).setText("Cdefghi3");
        ((EditText) reset.findViewById(R.id.edit_pswd_again)).setText("Cdefghi3");
        reset.findViewById(R.id.button_login).performClick();
        // The bank is queried only after the reset screen is finishing.
        LocalServer.await(reset::isFinishing);
        JSONObject phone = new JSONObject().put("regionCode", "370").put("mobile", "61240201");
        // put returns the same JSONObject, so the query carries the phone and the new password;
        // the test expects a result of length 0.
        assertEquals(0, bank.call("webloginStepOne", phone.put("password", "Cdefghi3"), "").length());
    }
}
