/*
 * Shows one account's name, IBAN and formatted balance and sends taps on its six rows to other
 * screens, logging each tap through AppActionLog first. The account arrives as an AccountBean
 * under "item". If that extra is absent, the screen builds a new bean from separate balance, alias
 * and iban string extras. On every resume it requests the account list with request id 3. The
 * listener then replaces item with the first entry whose IBAN matches and redraws the header. The
 * stored role decides which transfer and withdrawal screens open.
 */
package com.veltatec.ipu.ebank.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.main.withdrawal.EbankWithdrawalHomeActivity;
import com.veltatec.ipu.ebank.transfer.EbankTransferHomeActivity;
import com.veltatec.ipu.ebank.transfer.EbankTransferHomeAdminActivity;
import com.veltatec.ipu.ebank.transfer.EbankTransferRecordInqueryActivity;
import com.veltatec.ipu.home.account.AccountStatementActivity;
import com.veltatec.ipu.home.account.EditAccountNameActivity;
import com.veltatec.ipu.home.account.RechargeActivity;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.tools.AppActionLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EbankAccountDetailEuroActivity extends BaseActivity {
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_euro)
    TextView textEuro;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.text_currency)
    TextView textCurrency;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.linear_1)
    LinearLayout linear1;
    @BindView(R.id.linear_2)
    LinearLayout linear2;
    @BindView(R.id.linear_3)
    LinearLayout linear3;
    @BindView(R.id.linear_5)
    LinearLayout linear5;
    @BindView(R.id.linear_balance_withdrawal)
    LinearLayout linearBalanceWithdrawal;
    @BindView(R.id.linear_account_statement)
    LinearLayout linearAccountStatement;

    private Gson gson = new Gson();
    /**
     * Last decoded list, used only inside onSuccess.
     */
    private ArrayList<AccountBean> accountList;
    private AccountBean item;
    /**
     * balance, alias and iban are set only when the bean extra is missing; a null alias means the
     * bean's own alias is shown.
     */
    private String balance;
    private String alias;
    private String iban;

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first resume, so the header filled from the extras is overwritten
        // once a list with a matching IBAN arrives.
        accountList();//需要更新名称和alias
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_ebank_account_detail_euro);

    }

    @Override
    public void initData() {
        ActionBarManager.init(this,getString(R.string.text_account_details),true,null,null);
        // A missing preference reads as 0, which selects the role-0 branches below.
        role = PreferenceUtils.getPrefInt(mContext, "role", 0);
        item = (AccountBean) getIntent().getSerializableExtra("item");
        if (null == item) {// no bean passed: build one from the separate extras
            balance = getIntent().getStringExtra("balance");
            alias = getIntent().getStringExtra("alias");
            iban = getIntent().getStringExtra("iban");
            // The built bean receives alias as its account name, not as its alias, so the header
            // below reads the alias field directly instead of item.getAlias().
            item = new AccountBean();
            item.setAccountName(alias);
            item.setIban(iban);
            item.setBalance(balance);
        }
        // Example: when opened with "item", alias stays null and item.getAlias() is shown. When
        // opened with an alias extra of "Main", "Main" is shown.
        textName.setText(null == alias ? item.getAlias() : alias);
        textNum.setText(item.getIban());
        textAmount.setText(FinancialUtils.qianFenNum(item.getBalance()));
    }

    @Override
    public void initListener() {

    }

    /**
     * Six rows share one handler, and the view id picks the branch; here linear_2 opens transfer
     * and linear_3 opens the account-opening view.
     */
    @OnClick({R.id.linear_1, R.id.linear_2, R.id.linear_3, R.id.linear_5, R.id.linear_balance_withdrawal, R.id.linear_account_statement})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.linear_1:
                AppActionLog.dolog(mContext, "交易明细");
                intent = new Intent(mContext, EbankInqueryDetailActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            case R.id.linear_2:
                AppActionLog.dolog(mContext, "转账汇款");
                // Role 0, which is also the default when no role is stored, opens
                // EbankTransferHomeAdminActivity; any other role opens EbankTransferHomeActivity.
                // No account is passed.
                if (role == 0) {
                    startActivity(EbankTransferHomeAdminActivity.class);
                } else {
                    startActivity(EbankTransferHomeActivity.class);
                }
                break;
            case R.id.linear_3:
                AppActionLog.dolog(mContext, "查看开户信息");
                intent = new Intent(mContext, RechargeActivity.class);
                intent.putExtra("item", item);
                // isRecharge false is the same launch the other detail screen uses for its
                // account-opening row.
                intent.putExtra("isRecharge",false);
                startActivity(intent);
                break;
            case R.id.linear_5:
                AppActionLog.dolog(mContext, "编辑账户名称");
                intent = new Intent(mContext, EditAccountNameActivity.class);
                // The bean passed here may be the one built from extras, which has only account
                // name, IBAN and balance set.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            case R.id.linear_balance_withdrawal:
                AppActionLog.dolog(mContext, "余额提现");
                // This intent is built for roles other than 0. For role 0 it is replaced by the
                // record inquiry screen with tradeType BALANCETRANS, which receives no item.
                intent = new Intent(mContext, EbankWithdrawalHomeActivity.class);
                if (role == 0) {
                    intent = new Intent(mContext, EbankTransferRecordInqueryActivity.class);
                    intent.putExtra("tradeType", "BALANCETRANS");
                } else {
                    intent.putExtra("item", item);
                }
                startActivity(intent);
                break;
            case R.id.linear_account_statement:
                AppActionLog.dolog(mContext, "对账单");
                intent = new Intent(mContext, AccountStatementActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shared by every request this screen starts; the progress dialog opens on start and closes on
     * both outcomes, and errors appear as a short toast.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            // Only request id 3 from accountList is handled, and a missing or empty array leaves
            // the screen unchanged.
            if (requestId == 3) {
                JSONArray jsonArray = jsonResult.optJSONArray("accountList");
                if (jsonArray != null && jsonArray.length() != 0) {
                    accountList = gson.fromJson(jsonArray.toString(), new TypeToken<List<AccountBean>>() {}.getType());
                    // Refresh the shown account from the entry with the same IBAN
                    for (AccountBean bean : accountList) {
                        // Only the IBAN is compared, so the first entry with this IBAN wins.
                        // Example: for a list of [IBAN A in USD, IBAN A in EUR] with IBAN A shown,
                        // the USD entry is taken.
                        if (bean.getIban().equals(item.getIban())) {
                            item = bean;
                            // After a match the header shows the server's alias, even if the
                            // screen was opened with an alias extra.
                            textName.setText(item.getAlias());
                            textNum.setText(item.getIban());
                            textAmount.setText(FinancialUtils.qianFenNum(item.getBalance()));
                            break;
                        }
                    }
                }
            }
        }
    };
    /**
     * Overwritten in initData with the stored role.
     */
    int role = -1;

    /**
     * Request id 3 must match the check in onSuccess.
     */
    private void accountList() {
        String url = RequestUrls.hostUrl + NetParams.accountList(mContext, "");
        netRequest.startBaseRequest(url, 0, "", 3, listener);
    }
}
