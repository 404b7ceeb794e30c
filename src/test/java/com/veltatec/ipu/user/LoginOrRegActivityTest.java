/*
 * Runs registration and password login against a BankStandIn, reading SMS codes straight from the
 * bank by region code plus phone, as in 37061230001 for region 370 and phone 61230001. The first
 * test goes through the SMS step and the password step, then a login that asks for a second code
 * in a dialog, and ends on the main screen with a token stored. The second test registers through
 * the bank, primes the preferences the login screen reads, and checks that a wrong password is
 * cleared without sending a code or storing a token. The token, account and regionCode preferences
 * tie the steps together.
 */
package com.veltatec.ipu.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnotra.tools.net.LocalServer;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.veltatec.ipu.BankStandIn;
import com.veltatec.ipu.NewMainActivity;
import com.veltatec.ipu.R;
import com.veltatec.ipu.user.register.RegisterMsgActivity;
import com.veltatec.ipu.user.register.RegisterSetPswdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Register, then log in with password and SMS code, against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginOrRegActivityTest {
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

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void registerThenLogIn() throws Exception {
        // The phone and region come in the starting intent, as the screen before would pass them.
        Intent start = new Intent(context, RegisterMsgActivity.class).putExtra("phone", "61230001").putExtra("regionCode", "370");
        RegisterMsgActivity register = Robolectric.buildActivity(RegisterMsgActivity.class, start).setup().get();
        register.findViewById(R.id.text_get_code).performClick();
        // Waits until exactly one code has been sent for the number, then types that code.
        LocalServer.await(() -> bank.smsCodes("37061230001").size() == 1);
        type(register, R.id.edit_email, "ann@example.com");
        type(register, R.id.edit_name, "Ann");
        type(register, R.id.edit_surname, "Lee");
        type(register, R.id.edit_code, bank.smsCodes("37061230001").get(0));
        register.findViewById(R.id.button_next).performClick();
        // The password screen is built from the intent the SMS step launched, which carries what
        // that step passes on.
        Intent next = BankStandIn.awaitStarted(register, RegisterSetPswdActivity.class);

        RegisterSetPswdActivity password = Robolectric.buildActivity(RegisterSetPswdActivity.class, next).setup().get();
        type(password, R.id.edit_pswd, "Abcdefg1");
        type(password, R.id.edit_pswd_again, "Abcdefg1");
        password.findViewById(R.id.button_login).performClick();
        LocalServer.await(password::isFinishing);
        // Setting the password stores the phone as the account preference, which the login screen
        // later opens on.
        assertEquals("61230001", PreferenceUtils.getPrefString(context, "account", ""));

        // The login screen now opens on the registered phone, at the password step.
        LoginOrRegActivity login = Robolectric.buildActivity(LoginOrRegActivity.class).setup().get();
        type(login, R.id.edit_pswd, "Abcdefg1");
        login.findViewById(R.id.button_login).performClick();
        // A correct password makes the bank send a second code for the number, so the count
        // reaches two.
        LocalServer.await(() -> bank.smsCodes("37061230001").size() == 2);
        // The token is cleared just before the code is typed, so the token asserted below can only
        // come from this login.
        PreferenceUtils.setPrefString(context, "token", "");
        ((TextView) BankStandIn.dialogView(R.id.passwordInputView)).setText(bank.smsCodes("37061230001").get(1));
        BankStandIn.awaitStarted(login, NewMainActivity.class);
        assertFalse(PreferenceUtils.getPrefString(context, "token", "").isEmpty());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        // bank.register alone accounts for both codes asserted below; the three preferences then
        // set the login screen up as after a registration.
        bank.register("61230002", "Abcdefg1");
        PreferenceUtils.setPrefString(context, "token", "");
        PreferenceUtils.setPrefString(context, "account", "61230002");
        PreferenceUtils.setPrefString(context, "regionCode", "370");
        LoginOrRegActivity login = Robolectric.buildActivity(LoginOrRegActivity.class).setup().get();
        type(login, R.id.edit_pswd, "Wrongpass1");
        login.findViewById(R.id.button_login).performClick();
        EditText edit = login.findViewById(R.id.edit_pswd);
        // A refused password is cleared from its field, which is what the test waits for.
        LocalServer.await(() -> edit.getText().length() == 0);
        // No code is sent and no session starts: the only SMS is the one of the setting up.
        assertEquals(2, bank.smsCodes("37061230002").size());
        assertEquals("", PreferenceUtils.getPrefString(context, "token", ""));
    }
}
