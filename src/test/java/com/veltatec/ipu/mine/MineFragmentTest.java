/*
 * Tests the Me tab of NewMainActivity against a BankStandIn created before and stopped after each
 * test. Each test stores a new customer's token, opens the main screen and checks the Me radio
 * button. It then waits until the row it needs exists before clicking it, as the tab's views are
 * not there at once. The checks read the bank's answers through bank.call and the saved
 * preferences, besides the screens.
 */
package com.veltatec.ipu.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The Me tab: log out opens the log-in screen and the bank ends the session; online banking opens
 * from the row that shows while it isn't open; a language picked there reloads it in that language.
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
        // awaitStarted waits for the log-out to open the log-in screen.
        assertEquals(LoginOrRegActivity.class.getName(), BankStandIn.awaitStarted(main, LoginOrRegActivity.class).getComponent().getClassName());
        // The session counts as ended once an accountList call with the old token fails with an
        // AssertionError. Until then the condition returns false and the wait polls again.
        LocalServer.await(() -> {
            try {
                bank.call("accountList", new JSONObject(), token);
                return false;
            } catch (AssertionError refused) {
                return true;
            }
        });
        // The main screen is finishing as well.
        assertTrue(main.isFinishing());
    }

    @Test
    public void choosingSimplifiedChineseShowsTheMeTabInChinese() throws Exception {
        PreferenceUtils.setPrefString(context, "token", bank.customer("61240303"));
        // The controller is kept so that controller.get() after the reload gives the screen to
        // check.
        ActivityController<NewMainActivity> controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        NewMainActivity main = controller.get();
        ((RadioButton) main.findViewById(R.id.button_mine)).setChecked(true);
        LocalServer.await(() -> main.findViewById(R.id.linear_select_language) != null);
        main.findViewById(R.id.linear_select_language).performClick();
        // The language screen is started for a result, which Robolectric does not run. The test
        // builds it from the same intent and hands its result back with receiveResult.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        LanguageSetActivity languages = Robolectric.buildActivity(LanguageSetActivity.class, pick).setup().get();
        ((ListView) languages.findViewById(R.id.listView)).performItemClick(null, 0, 0); // 简体中文
        shadowOf(main).receiveResult(pick, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle(); // the reload
        NewMainActivity reloaded = controller.get();
        // The test waits for the name row to be visible; the Chinese text expected in it shows
        // that the tab came back in the picked language.
        LocalServer.await(() -> reloaded.findViewById(R.id.text_real_name) != null
                && reloaded.findViewById(R.id.text_real_name).getVisibility() == View.VISIBLE);
        assertEquals("未认证", ((TextView) reloaded.findViewById(R.id.text_real_name)).getText().toString());
    }

    @Test
    public void opensOnlineBanking() throws Exception {
        String token = bank.customer("61240302");
        PreferenceUtils.setPrefString(context, "token", token);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.button_mine)).setChecked(true);
        // The online banking row shows only while banking isn't open, so the test waits for it to
        // be visible first.
        LocalServer.await(() -> main.findViewById(R.id.linear_ebank) != null && main.findViewById(R.id.linear_ebank).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.linear_ebank).performClick();
        // Opening asks for confirmation in a dialog.
        BankStandIn.dialogView(R.id.button_confirm).performClick();
        // Once banking is opened, the row is hidden.
        LocalServer.await(() -> main.findViewById(R.id.linear_ebank).getVisibility() == View.GONE);
        // Both the bank's isStartQw answer and the ebankOpened preference record the opening.
        assertTrue(bank.call("isStartQw", new JSONObject(), token).getBoolean("result"));
        assertTrue(PreferenceUtils.getPrefBoolean(context, "ebankOpened", false));
    }
}
