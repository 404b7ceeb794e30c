/*
 * Shows one account passed in as the "item" extra (alias, IBAN and formatted balance) and sends
 * taps on its rows to other screens, logging each tap through AppActionLog first. Every time the
 * screen resumes it requests the account list with request id 3. The shared listener handles only
 * that id: it finds the entry matching the shown account's IBAN and currency code, replaces item
 * with it and redraws the header. Because item is replaced, screens opened after a refresh receive
 * the newer bean. The stored role picks between two destinations for the swap, transfer and
 * withdrawal rows.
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
import com.veltatec.ipu.ebank.swap.EbankSwapActivity;
import com.veltatec.ipu.ebank.swap.EbankSwapListActivity;
import com.veltatec.ipu.ebank.transfer.EbankTransferHomeActivity;
import com.veltatec.ipu.ebank.transfer.EbankTransferHomeAdminActivity;
import com.veltatec.ipu.ebank.transfer.EbankTransferRecordInqueryActivity;
import com.veltatec.ipu.home.account.AccountStatementActivity;
import com.veltatec.ipu.home.account.AllCurrencyBalanceActivity;
import com.veltatec.ipu.home.account.RechargeActivity;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.tools.AppActionLog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EbankAccountDetailActivity extends BaseActivity {
    @BindView(R.id.text_multi_name)
    TextView textMultiName;
    @BindView(R.id.text_euro)
    TextView textEuro;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.text_currency)
    TextView textCurrency;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.linear_amount)
    LinearLayout linearAmount;
    @BindView(R.id.text_balances)
    TextView textBalances;
    @BindView(R.id.linear_account)
    LinearLayout linearAccount;
    @BindView(R.id.linear_1)
    LinearLayout linear1;
    @BindView(R.id.linear_2)
    LinearLayout linear2;
    @BindView(R.id.linear_3)
    LinearLayout linear3;
    @BindView(R.id.linear_4)
    LinearLayout linear4;
    @BindView(R.id.linear_5)
    LinearLayout linear5;
    @BindView(R.id.linear_balance_withdrawal)
    LinearLayout linearBalanceWithdrawal;
    @BindView(R.id.linear_account_statement)
    LinearLayout linearAccountStatement;

    private Gson gson = new Gson();
    /**
     * Last decoded account list, read only inside onSuccess and replaced on each successful
     * refresh.
     */
    private List<AccountBean> accountList;
    /**
     * Account shown on screen and handed to child screens; it starts as the intent extra and is
     * swapped for the server's matching entry after a refresh.
     */
    private AccountBean item;

    @Override
    protected void onResume() {
        // Re-fetching on every resume, including the first, brings alias and balance up to date
        // when the user comes back from a child screen.
        super.onResume();
        accountList();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_ebank_account_detail);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this,getString(R.string.text_account_details),true,null,null);
        // A missing preference reads as 0, which sends swap, transfer and withdrawal taps to the
        // role-0 screens; this replaces the field's initial -1.
        role = PreferenceUtils.getPrefInt(mContext, "role", 0);
        // The account must arrive as a Serializable AccountBean under "item", because every line
        // below reads from it.
        item = (AccountBean) getIntent().getSerializableExtra("item");
        textMultiName.setText(item.getAlias());
        textNum.setText(item.getIban());
        // Uses the same FinancialUtils.qianFenNum formatting as the refresh in onSuccess, so the
        // text does not change style when new data arrives.
        textAmount.setText(FinancialUtils.qianFenNum(item.getBalance()));
        // The linear3 row is hidden only when the account type is exactly "3"; equals is called on
        // getAccType, so the type must be set.
        linear3.setVisibility(item.getAccType().equals("3") ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initListener() {

    }

    /**
     * One handler serves all eight bound rows; the view id picks the destination, and each branch
     * logs its action label before starting the screen.
     */
    @OnClick({R.id.text_balances, R.id.linear_1, R.id.linear_2, R.id.linear_3, R.id.linear_4, R.id.linear_5, R.id.linear_balance_withdrawal, R.id.linear_account_statement})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.text_balances:
                AppActionLog.dolog(mContext, "全币种余额查询");
                intent = new Intent(mContext, AllCurrencyBalanceActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            case R.id.linear_1:
                AppActionLog.dolog(mContext, "交易明细");
                intent = new Intent(mContext, EbankInqueryDetailActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            case R.id.linear_2:
                AppActionLog.dolog(mContext, "充值");
                intent = new Intent(mContext, RechargeActivity.class);
                intent.putExtra("item", item);
                // The linear_5 row starts the same RechargeActivity with this flag set to false,
                // and the flag is the only difference between the two launches.
                intent.putExtra("isRecharge",true);
                startActivity(intent);
                break;
            case R.id.linear_3:
                AppActionLog.dolog(mContext, "换汇");
                // Role 0 opens the swap list, and any other role opens the swap screen directly;
                // neither launch passes the account.
                if (role == 0) {
                    startActivity(EbankSwapListActivity.class);
                } else {
                    startActivity(EbankSwapActivity.class);
                }
                break;
            case R.id.linear_4:
                AppActionLog.dolog(mContext, "转账汇款");
                if (role == 0) {
                    startActivity(EbankTransferHomeAdminActivity.class);
                } else {
                    startActivity(EbankTransferHomeActivity.class);
                }
                break;
            case R.id.linear_5:
                AppActionLog.dolog(mContext, "账户开户信息");
                intent = new Intent(mContext, RechargeActivity.class);
                intent.putExtra("item", item);
                intent.putExtra("isRecharge",false);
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
     * Shared by every request this screen starts; onStart and onError pair the progress dialog's
     * show and dismiss, and errors appear as a short toast.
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
            // Only request id 3, the one sent by accountList, is handled; any other id just closes
            // the dialog.
            if (requestId == 3) {
                JSONArray jsonArray = jsonResult.optJSONArray("accountList");
                // A missing or empty array leaves item and the header as they were.
                if (jsonArray != null && jsonArray.length() != 0) {
                    // The TypeToken gives Gson the generic element type, so it builds a list of
                    // AccountBean rather than raw maps.
                    accountList = gson.fromJson(jsonArray.toString(), new TypeToken<List<AccountBean>>() {}.getType());
                    // Refresh the shown account from the entry with the same IBAN and currency
                    for (AccountBean bean : accountList) {
                        // IBAN and currency code must both match, and if nothing matches item is
                        // kept. Example: the shown item is in EUR and the list holds the same IBAN
                        // in USD, then in EUR. The USD entry is skipped, the EUR entry replaces
                        // item, and the loop stops.
                        if (bean.getIban().equals(item.getIban())) {
                            if(bean.getCurrencyCode().equals(item.getCurrencyCode())){
                                item = bean;
                                textMultiName.setText(item.getAlias());
                                textNum.setText(item.getIban());
                                textAmount.setText(FinancialUtils.qianFenNum(item.getBalance()));
                                break;
                            }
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
     * Request id 3 must stay in step with the check in onSuccess, and the listener is the shared
     * one above.
     */
    private void accountList() {
        String url = RequestUrls.hostUrl + NetParams.accountList(mContext, "");
        netRequest.startBaseRequest(url, 0, "", 3, listener);
    }
}
