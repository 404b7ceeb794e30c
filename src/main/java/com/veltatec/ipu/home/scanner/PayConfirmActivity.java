/*
 * Lets the user pick one of their own accounts to pay from and enter a transaction password before
 * paying. initData asks for the account list, and the shared listener turns the response into
 * accountList plus a parallel ibans array, leaving out accounts whose status is "2" or "4".
 * Tapping the account row shows ibans in a ListDialog and stores the chosen IBAN in account.
 * startPay checks that an account was chosen and that the trimmed password is not empty, and shows
 * a toast for the first check that fails.
 */
package com.veltatec.ipu.home.scanner;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.ListDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PayConfirmActivity extends BaseActivity implements View.OnClickListener {

    private TextView text_receiver;
    private TextView text_currency;
    private TextView text_amount;
    private LinearLayout linear_account;
    private TextView text_account;
    private EditText edit_pswd;
    private Button button_pay;

    /**
     * Holds the IBAN picked in the account dialog; it stays null until a pick, and startPay
     * refuses to go on while it is empty.
     */
    private String account;
    private String pswd;

    private String currency;
    private String amount;

    private List<AccountBean> accountList;
    private String[] ibans;
    private ListDialog accountDialog;
    /**
     * One Gson instance is reused to parse every account-list response.
     */
    private Gson gson = new Gson();

    @Override
    public void initView() {
        setContentView(R.layout.activity_pay_confirm);

        text_receiver=bindId(R.id.text_receiver);
        text_currency=bindId(R.id.text_currency);
        text_amount=bindId(R.id.text_amount);
        linear_account=bindId(R.id.linear_account);
        text_account=bindId(R.id.text_account);
        edit_pswd=bindId(R.id.edit_pswd);
        button_pay=bindId(R.id.button_pay);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, "", true, null, null);
        accountDialog = new ListDialog(mContext);
        // The response goes to listener below. onStart opens the loading dialog, and both onError
        // and onSuccess close it.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, "", 1), 0, "", 0, listener);
    }

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            // On failure accountList is left as it was, so the account row stays inert if no
            // earlier load succeeded.
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            JSONArray jsonArray = jsonResult.optJSONArray("accountList");
            // If the list is missing or empty, accountList stays null and the account row does
            // nothing.
            if (jsonArray != null && jsonArray.length() != 0) {
                // The TypeToken keeps the full List<AccountBean> type past erasure, so Gson builds
                // AccountBean elements rather than generic maps.
                List<AccountBean> tempAccountList = gson.fromJson(jsonArray.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());
                // Each successful response replaces the list rather than appending to it.
                accountList = new ArrayList<>();
                for (AccountBean accountBean : tempAccountList) {
                    // getAccStatus() is dereferenced, so each entry is expected to carry a status.
                    // For example, statuses "1", "2", "3" keep the first and third accounts (case
                    // ignored).
                    if (!accountBean.getAccStatus().equalsIgnoreCase("2") && !accountBean.getAccStatus().equalsIgnoreCase("4")) {
                        accountList.add(accountBean);
                    }
                }
                // ibans shares its indices with accountList, so the picked position addresses both.
                ibans = new String[accountList.size()];
                for (int i = 0; i < accountList.size(); i++) {
                    ibans[i] = accountList.get(i).getIban();
                }
            }
        }
    };

    @Override
    public void initListener() {
        linear_account.setOnClickListener(this);

        button_pay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The account row opens the picker of the customer's accounts; the pay button runs startPay.
        if(v.getId()==R.id.linear_account) {
            // This ignores the tap before a successful load, and also when every account was
            // filtered out, which leaves an empty list.
            if(accountList == null || accountList.size() == 0) {
                return;
            }
            accountDialog.showDialog(ibans, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    accountDialog.dismissDialog();
                    // Position i refers to the ibans array shown in the dialog, which was built
                    // from accountList in the same order, so both give the same IBAN.
                    account = accountList.get(i).getIban();
                    text_account.setText(account);
                }
            });
        } else if(v.getId()==R.id.button_pay) {
            startPay();
        }
    }

    private void startPay() {
        if(TextUtils.isEmpty(account)) {
            showShortToast(R.string.text_select_payment_account);
            return;
        }

        // Trimming means a password of only spaces counts as empty.
        pswd=edit_pswd.getText().toString().trim();
        if(TextUtils.isEmpty(pswd)) {
            showShortToast(R.string.text_input_transaction_password);
            return;
        }
    }
}
