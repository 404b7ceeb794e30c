/*
 * Drives the transfer confirm screen and the transfer home screen against a BankStandIn.
 * Customers, payees and pre-orders are created directly through bank.call, and the payer's token
 * is put in preferences before any screen opens. The first test pays one order twice, first with a
 * wrong pay password and then with the right one, and checks both balances after each try. It then
 * follows the records link and finds the order in the list. The second test completes a transfer
 * to a hand-typed payee through bank calls alone, then checks that the payee shows as a recent one
 * on the home screen and fills in the transfer form.
 */
package com.veltatec.ipu.transfer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnotra.tools.net.LocalServer;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.veltatec.ipu.BankStandIn;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.TradeDetalChildBean;
import com.veltatec.ipu.transfer.bean.RecentBean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Paying a transfer order on its confirm screen moves the money, the transfer records list it, and its payee is a recent one, against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransferConfirmActivityTest {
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

    private static String iban(BankStandIn bank, String token) throws Exception {
        // Takes the first entry of the customer's account list, the account each new customer here
        // pays from or is paid into.
        return bank.call("accountList", new JSONObject(), token).getJSONArray("accountList").getJSONObject(0).getString("iban");
    }

    private void pay(TransferConfirmActivity screen, String payPassword) throws Exception {
        // Confirming opens the password dialog; typing the password is the last step, and the
        // caller then polls for the outcome.
        screen.findViewById(R.id.button_confirm).performClick();
        ((TextView) BankStandIn.dialogView(R.id.passwordInputView)).setText(payPassword);
    }

    @Test
    public void payingMovesTheMoneyOnlyWithTheRightPayPassword() throws Exception {
        String payer = bank.customer("61230011"), payee = bank.customer("61230012");
        String from = iban(bank, payer), to = iban(bank, payee);
        // The saved payee holds Bob's account in EUR; the pre-order points at it by its id.
        String payeeId = bank.call("newBankAccountInfo", new JSONObject().put("bankAccountName", "Bob").put("bankAccountNo", to)
                .put("bankName", "IPU Bank").put("ccy", "EUR"), payer).getString("id");
        // The pre-order only yields an order number; the balance check after the wrong password
        // shows that no money has moved yet.
        String order = bank.call("transferPreOrder", new JSONObject().put("payorAccountNo", from).put("payorCurrency", "EUR")
                .put("payorAmount", "100.50").put("id", payeeId), payer).getString("transactionNo");
        PreferenceUtils.setPrefString(context, "token", payer);

        TransferConfirmActivity screen = Robolectric.buildActivity(TransferConfirmActivity.class,
                new Intent(context, TransferConfirmActivity.class).putExtra("transactionNo", order)).setup().get();
        TextView payeeAccount = screen.findViewById(R.id.text_collection_account_number);
        // The payee account number shows once the order is loaded, so paying starts only after
        // that.
        LocalServer.await(() -> to.equals(payeeAccount.getText().toString()));

        // The count before the try lets the wait spot a new toast rather than an earlier one.
        int toasts = ShadowToast.shownToastCount();
        pay(screen, "654321");
        LocalServer.await(() -> ShadowToast.shownToastCount() > toasts); // the refusal is shown
        // After the wrong password the payer still holds 1000.00 EUR.
        assertEquals("1000.00", bank.balance(payer, from, "EUR"));

        pay(screen, "123456");
        // 1000.00 − 100.50 = 899.50 for the payer, and 1000.00 + 100.50 = 1100.50 for the payee.
        LocalServer.await(() -> "899.50".equals(bank.balance(payer, from, "EUR")));
        assertEquals("1100.50", bank.balance(payee, to, "EUR"));

        // The screen's link to the transfer records opens them typed TRANSFERPAY; the transfer is listed.
        screen.findViewById(R.id.text_common_right).performClick();
        TransferRecordInqueryActivity records = Robolectric.buildActivity(TransferRecordInqueryActivity.class,
                BankStandIn.awaitStarted(screen, TransferRecordInqueryActivity.class)).setup().get();
        ListView list = records.findViewById(R.id.xListView);
        // Waits for more than two items before reading position 1, where the new order is
        // expected.
        LocalServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        assertEquals(order, ((TradeDetalChildBean) list.getAdapter().getItem(1)).getTransactionNo());
    }

    /** A payee typed in by hand is a recent one after the transfer, and its row opens the transfer form on it again. */
    @Test
    public void aRecentPayeeOpensTheTransferFormOnIt() throws Exception {
        String payer = bank.customer("61230013"), payee = bank.customer("61230014");
        String to = iban(bank, payee);
        // The payee is given by account number and name rather than a saved id, which is the
        // hand-typed case; it is paid at once with the right password.
        String order = bank.call("transferPreOrder", new JSONObject().put("payorAccountNo", iban(bank, payer)).put("payorCurrency", "EUR")
                .put("payorAmount", "10.00").put("payeeAccountNo", to).put("payeeAccountName", "Bob"), payer).getString("transactionNo");
        bank.call("transferConfirmPay", new JSONObject().put("transactionNo", order).put("payPassword", "123456"), payer);
        PreferenceUtils.setPrefString(context, "token", payer);

        NewTransferHomeActivity home = Robolectric.setupActivity(NewTransferHomeActivity.class);
        ListView recents = home.findViewById(R.id.listView);
        // Recent payees share the list with other items, so only RecentBean rows are clicked.
        LocalServer.await(() -> recents.getAdapter() != null && recents.getAdapter().getCount() > 0);
        for (int i = 0; i < recents.getAdapter().getCount(); i++) {
            if (recents.getAdapter().getItem(i) instanceof RecentBean) recents.performItemClick(null, i, i);
        }
        SepaSwiftTransferActivity form = Robolectric.buildActivity(SepaSwiftTransferActivity.class,
                BankStandIn.awaitStarted(home, SepaSwiftTransferActivity.class)).setup().get();
        // The tap is repeated until a dialog with the account list shows, since the accounts load
        // asynchronously.
        LocalServer.await(() -> { // the paying accounts are offered once they are in
            form.findViewById(R.id.text_payment_account).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.listView) != null;
        });
        ((ListView) BankStandIn.dialogView(R.id.listView)).performItemClick(null, 0, 0);
        BankStandIn.dialogView(R.id.button_confirm).performClick();
        // The form holds the payer's first account, the name Bob and his account number, the last
        // two taken from the recent payee.
        assertEquals(iban(bank, payer), ((TextView) form.findViewById(R.id.text_payment_account)).getText().toString());
        assertEquals("Bob", ((TextView) form.findViewById(R.id.edit_payee)).getText().toString());
        assertEquals(to, ((TextView) form.findViewById(R.id.edit_account_number)).getText().toString());
        BankStandIn.awaitAnswered(form); // the payer's transfer channel, asked for on the pick
    }
}
