package com.veltatec.ipu.swap;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnotra.tools.net.LocalServer;
import com.dalnotra.tools.toolbox.PreferenceUtils;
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
import org.robolectric.shadows.ShadowLooper;

/** A currency swap, quoted, ordered and paid on the app's screens, against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwapActivityActivityTest {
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

    /** Picks the entry that starts with the key in the screen's currency dialog and confirms. */
    private static void pick(String key) throws Exception {
        ListView list = BankStandIn.dialogView(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.text_title);
            if (row != null && row.getText().toString().startsWith(key)) {
                list.performItemClick(null, i, i);
            }
        }
        BankStandIn.dialogView(R.id.button_confirm).performClick();
        ShadowLooper.idleMainLooper(); // the screen takes the next tap once its debounce is over
    }

    @Test
    public void swapsAtTheQuotedRate() throws Exception {
        String token = bank.customer("61230021");
        String iban = bank.call("createMultiCurrencyAcc", new JSONObject().put("name", "Ann").put("aliasName", "multi"), token)
                .getString("iban");
        PreferenceUtils.setPrefString(context, "token", token);

        SwapActivityActivity swap = Robolectric.setupActivity(SwapActivityActivity.class);
        TextView account = swap.findViewById(R.id.text_account);
        LocalServer.await(() -> iban.equals(account.getText().toString()));
        swap.findViewById(R.id.linear_sell_currency).performClick();
        pick("EUR");
        swap.findViewById(R.id.linear_buy_currency).performClick();
        pick("USD");
        TextView rate = swap.findViewById(R.id.text_rate);
        LocalServer.await(() -> rate.getText().toString().startsWith("EUR -> USD: "));
        String quoted = rate.getText().toString().substring("EUR -> USD: ".length());
        ((EditText) swap.findViewById(R.id.edit_sell)).setText("200");
        swap.findViewById(R.id.button_next).performClick();
        Intent confirm = BankStandIn.awaitStarted(swap, SwapConfirmSecondActivity.class);

        SwapConfirmSecondActivity second = Robolectric.buildActivity(SwapConfirmSecondActivity.class, confirm).setup().get();
        second.findViewById(R.id.button_confirm).performClick();
        ((TextView) BankStandIn.dialogView(R.id.passwordInputView)).setText("123456");
        LocalServer.await(() -> "800.00".equals(bank.balance(token, iban, "EUR")));
        String bought = new java.math.BigDecimal("200").multiply(new java.math.BigDecimal(quoted))
                .setScale(2, java.math.RoundingMode.DOWN).toPlainString();
        assertEquals(bought, bank.balance(token, iban, "USD"));
    }
}
