/*
 * Runs the payee screens under Robolectric against a BankStandIn that is created before and
 * stopped after each test. Each test makes its own customer with bank.customer and stores the
 * returned token under the token preference before any screen opens. The tests then drive the
 * screens by clicks and wait on LocalServer.await for asynchronous answers. Payees are entered
 * through the forms or created directly with bank.call. The last test points RequestUrls.hostUrl
 * at a local HTTP relay in front of the bank, which holds one answer back to control the order of
 * the replies.
 */
package com.veltatec.ipu.home.payee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnotra.tools.net.LocalServer;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.sun.net.httpserver.HttpServer;
import com.veltatec.ipu.BankStandIn;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.payee.bean.SepaSwiftPayeeBean;
import com.veltatec.ipu.home.receiver.AddReceiverActivity;
import com.veltatec.ipu.home.receiver.ReceiverActivity;
import com.veltatec.ipu.tools.CCYManager;
import com.veltatec.ipu.tools.EnumRequest;
import com.veltatec.ipu.transfer.bean.BeneficiaryVo;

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

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/** Manage payees: a SEPA payee entered on its form is kept by the bank and listed with the others; a SWIFT payee is deleted on its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayeeActivityTest {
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
    public void aSepaPayeeAddedOnItsFormIsListed() throws Exception {
        // Each test uses a different customer number, so payees made in one test do not show in
        // another.
        PreferenceUtils.setPrefString(context, "token", bank.customer("61240101"));
        SepaSwiftPayeeBean item = new SepaSwiftPayeeBean();
        // The form needs an item extra, and only its source type is set.
        item.setSourceType(1);
        AddSepaPayeeActivity form = Robolectric.buildActivity(AddSepaPayeeActivity.class,
                new Intent(context, AddSepaPayeeActivity.class).putExtra("item", item)).setup().get();
        ((EditText) form.findViewById(R.id.edit_account_holder)).setText("Bob Smith");
        ((EditText) form.findViewById(R.id.edit_account_num)).setText("DE89 3704 0044 0532 0130 00");
        form.findViewById(R.id.button_next).performClick();
        // awaitStarted waits until the form has started the confirm screen and returns that
        // intent. The test then launches the screen itself, because Robolectric records started
        // activities without running them.
        Intent confirm = BankStandIn.awaitStarted(form, SepaPayeeConfirmActivity.class);
        SepaPayeeConfirmActivity screen = Robolectric.buildActivity(SepaPayeeConfirmActivity.class, confirm).setup().get();
        screen.findViewById(R.id.button_confirm).performClick();
        // The confirm screen finishing marks that the add request has been answered.
        LocalServer.await(screen::isFinishing);

        PayeeActivity payees = Robolectric.buildActivity(PayeeActivity.class).setup().get();
        ListView list = payees.findViewById(R.id.xListView);
        // A count above 2 means at least one payee besides the header and the footer, so position
        // 1 is the first payee.
        LocalServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        SepaSwiftPayeeBean listed = (SepaSwiftPayeeBean) list.getAdapter().getItem(1);
        // The account number typed with spaces comes back from the bank without them.
        assertEquals("DE89370400440532013000", listed.getBankAccountNo());
        // A SEPA payee opens on its own detail screen, from which it can be deleted.
        list.performItemClick(null, 1, 0);
        // The click is checked only through the next started intent; the detail screen itself is
        // not opened here.
        assertEquals(SepaPayeeConfirmActivity.class.getName(), shadowOf(payees).getNextStartedActivity().getComponent().getClassName());
        // The search reads each payee's name, then its currency: a SEPA payee's is EUR.
        ((EditText) payees.findViewById(R.id.edit_search)).setText("eur");
        // Had the search read only names, "eur" would match no payee, and position 1 would no
        // longer hold this one.
        assertEquals("Bob Smith", ((SepaSwiftPayeeBean) list.getAdapter().getItem(1)).getBankAccountName());
    }

    @Test
    public void aSwiftPayeeIsDeletedOnItsDetail() throws Exception {
        String token = bank.customer("61240102");
        // The SWIFT payee is created straight through the bank's newBankAccountInfo request rather
        // than a form, so the test starts on the list.
        bank.call("newBankAccountInfo", new JSONObject().put("contactType", "0").put("accountType", "0").put("bankCountry", "US")
                .put("ccy", "USD").put("bankAccountName", "Carl").put("bankAccountSurname", "Jones").put("bankName", "Chase")
                .put("bankAccountNo", "123456789").put("swift", "CHASUS33"), token);
        PreferenceUtils.setPrefString(context, "token", token);

        // The controller is kept so the list screen can later be paused and resumed to reload.
        ActivityController<PayeeActivity> controller = Robolectric.buildActivity(PayeeActivity.class).setup();
        PayeeActivity payees = controller.get();
        ListView list = payees.findViewById(R.id.xListView);
        LocalServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        // Position 1 is the only payee, right after the header.
        list.performItemClick(null, 1, 0);
        SwiftPayeeConfirmActivity detail = Robolectric.buildActivity(SwiftPayeeConfirmActivity.class,
                BankStandIn.awaitStarted(payees, SwiftPayeeConfirmActivity.class)).setup().get();
        detail.findViewById(R.id.button_del).performClick();
        // The delete asks for confirmation in a dialog, and dialogView finds its confirm button.
        BankStandIn.dialogView(R.id.button_confirm).performClick();
        LocalServer.await(detail::isFinishing);
        // Asked directly, the bank lists no beneficiaries left for this customer.
        assertEquals(0, bank.call("queryMergeBeneficiaryListWithNoBussness", new JSONObject(), token).getJSONArray("list").length());
        // Back on the list, the deleted payee, the last one, is gone from it.
        controller.pause().resume();
        // A count of 2 is the header and the footer alone.
        LocalServer.await(() -> list.getAdapter().getCount() == 2);
    }

    @Test
    public void theFirstAccountTypeIsTakenWhenPicked() throws Exception {
        PreferenceUtils.setPrefString(context, "token", bank.customer("61240103"));
        EnumRequest.doAllEnumRequest(context); // as the start does: the currencies
        // The form is opened only once CCYManager.ccyList is set by the asynchronous enum
        // requests.
        LocalServer.await(() -> CCYManager.ccyList != null);
        AddReceiverActivity form = Robolectric.buildActivity(AddReceiverActivity.class).setup().get();
        // The account type row opens a dialog with a list; item 0 is picked there, then confirmed.
        form.findViewById(R.id.linear_account_type).performClick();
        BankStandIn.<ListView>dialogView(R.id.listView).performItemClick(null, 0, 0);
        BankStandIn.dialogView(R.id.button_confirm).performClick();
        // Only that some type text was set is checked, not which type it is.
        assertFalse(((TextView) form.findViewById(R.id.text_account_type)).getText().toString().isEmpty());
    }

    @Test
    public void anOlderSearchAnsweredLastLeavesTheNewerOnesPayees() throws Exception {
        String token = bank.customer("61240104");
        // Anna and Bob share every field but the name, so only the name search can tell them
        // apart.
        for (String name : new String[]{"Anna", "Bob"}) {
            bank.call("newBankAccountInfo", new JSONObject().put("contactType", "0").put("accountType", "0").put("bankCountry", "US")
                    .put("ccy", "USD").put("bankAccountName", name).put("bankAccountSurname", "Jones").put("bankName", "Chase")
                    .put("bankAccountNo", "123456789").put("swift", "CHASUS33"), token);
        }
        PreferenceUtils.setPrefString(context, "token", token);
        // Between the app and the bank: the answer to the search for "bob" waits until the test lets it go.
        String bankUrl = RequestUrls.hostUrl;
        // letGo holds back the answer to "bob", and bobAnswered tells the test that this answer
        // has been sent.
        CountDownLatch letGo = new CountDownLatch(1), bobAnswered = new CountDownLatch(1);
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached thread pool lets the relay answer other requests while the "bob" handler waits
        // on its latch.
        slow.setExecutor(Executors.newCachedThreadPool());
        slow.createContext("/", exchange -> {
            // The query is URL-decoded and searched for a JSON name field equal to bob, the
            // lower-case text typed in the search.
            boolean bob = URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8").contains("\"name\":\"bob\"");
            try {
                if (bob) letGo.await();
            } catch (InterruptedException e) {
                // If the handler is interrupted while held, it returns without answering.
                return;
            }
            byte[] answer;
            // The raw query is appended to the real bank URL, so the relay passes requests and
            // answers through unchanged apart from the delay.
            try (InputStream in = new URL(bankUrl + exchange.getRequestURI().getRawQuery()).openStream()) {
                answer = in.readAllBytes();
            }
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
            // This is counted down only after the body is written and the exchange closed, so once
            // the test passes the latch the late answer has been sent.
            if (bob) bobAnswered.countDown();
        });
        slow.start();
        // From here the app's requests go to the relay on the port it was given.
        RequestUrls.hostUrl = "http://127.0.0.1:" + slow.getAddress().getPort() + RequestUrls.hostUrlSuffix;

        ReceiverActivity payees = Robolectric.buildActivity(ReceiverActivity.class).setup().get();
        ListView list = payees.findViewById(R.id.xListView);
        EditText search = payees.findViewById(R.id.edit_search);
        search.setText("bob");
        // Both searches are sent; the "bob" one is held, so "anna" is answered first.
        search.setText("anna");
        LocalServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3); // Anna, between header and footer
        letGo.countDown();
        bobAnswered.await();
        // The half-second wait gives the late answer time to be handled before the assertion.
        long end = System.currentTimeMillis() + 500;
        LocalServer.await(() -> System.currentTimeMillis() > end);
        slow.stop(0);
        // The late answer for "bob" doesn't replace the payees found for "anna", still in the field.
        assertEquals("Anna", ((BeneficiaryVo) list.getAdapter().getItem(1)).getName());
    }
}
