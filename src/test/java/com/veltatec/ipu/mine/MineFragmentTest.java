package com.veltatec.ipu.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.dalnotra.tools.net.LocalServer;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.veltatec.ipu.BankStandIn;
import com.veltatec.ipu.NewMainActivity;
import com.veltatec.ipu.R;
import com.veltatec.ipu.user.LoginOrRegActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Log out from the Me tab: the log-in screen opens and the bank ends the session. Opening online
 * banking from the Me tab's row, which shows while it isn't open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineFragmentTest {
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
    public void logOutEndsTheSession() throws Exception {
        String token = bank.customer("61240301");
        PreferenceUtils.setPrefString(context, "token", token);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.button_mine)).setChecked(true);
        LocalServer.await(() -> main.findViewById(R.id.linear_safe_exit) != null);
        main.findViewById(R.id.linear_safe_exit).performClick();
        assertEquals(LoginOrRegActivity.class.getName(), BankStandIn.awaitStarted(main, LoginOrRegActivity.class).getComponent().getClassName());
        LocalServer.await(() -> {
            try {
                bank.call("accountList", new JSONObject(), token);
                return false;
            } catch (AssertionError refused) {
                return true;
            }
        });
        assertTrue(main.isFinishing());
    }

    @Test
    public void opensOnlineBanking() throws Exception {
        String token = bank.customer("61240302");
        PreferenceUtils.setPrefString(context, "token", token);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.button_mine)).setChecked(true);
        LocalServer.await(() -> main.findViewById(R.id.linear_ebank) != null && main.findViewById(R.id.linear_ebank).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.linear_ebank).performClick();
        BankStandIn.dialogView(R.id.button_confirm).performClick();
        LocalServer.await(() -> main.findViewById(R.id.linear_ebank).getVisibility() == View.GONE);
        assertTrue(bank.call("isStartQw", new JSONObject(), token).getBoolean("result"));
        assertTrue(PreferenceUtils.getPrefBoolean(context, "ebankOpened", false));
    }
}
