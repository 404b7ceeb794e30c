/*
 * Shows one account passed in through the intent extra "item", fills in its alias, IBAN and
 * formatted balance, and turns taps on its rows into navigation or server calls. Exchange and
 * face-to-face receipt open only when the static KYC and real-name fields on NewHomeFragment read
 * 3 and 1; otherwise KycTools handles the tap. Activation is a two-step chain: a pay-password
 * check (request 0) either opens a password dialog that sends the activation (request 1) or asks
 * the user to set a password first. Closing asks for confirmation before sending request 2, and
 * every reply comes back through the one shared listener, which dispatches on the request id.
 */
package com.veltatec.ipu.home.account;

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
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.HomeFragment;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.kyc.KycTools;
import com.veltatec.ipu.home.receive.ReceiveCodeActivity;
import com.veltatec.ipu.home.withdrawal.WithdrawalHomeActivity;
import com.veltatec.ipu.mine.PaymentPswdSettingActivity;
import com.veltatec.ipu.swap.SwapActivityActivity;
import com.veltatec.ipu.tools.AppActionLog;
import com.veltatec.ipu.transfer.TransferActivity;
import com.veltatec.ipu.view.PswdDialog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The bound view fields are filled by AccountDetailActivity_ViewBinding and set back to null on
 * unbind, so they are only usable between binding and unbinding.
 */
public class AccountDetailActivity extends BaseActivity {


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
    /**
     * linear_1 to linear_9 are tappable rows routed in onViewClicked; linear_2 is hidden for
     * account type "3" and linear_8 shows only while NewHomeFragment.activate is 1.
     */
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
    @BindView(R.id.linear_6)
    LinearLayout linear6;
    @BindView(R.id.linear_7)
    LinearLayout linear7;
    @BindView(R.id.linear_8)
    LinearLayout linear8;
    @BindView(R.id.linear_9)
    LinearLayout linear9;
    @BindView(R.id.linear_balance_withdrawal)
    LinearLayout linearBalanceWithdrawal;
    @BindView(R.id.linear_account_statement)
    LinearLayout linearAccountStatement;

    private Gson gson = new Gson();
    /**
     * The account this screen shows; read from the intent in initData and replaced by the matching
     * entry when an account list reply (request 3) arrives.
     */
    private AccountBean item;
    private PswdDialog pswdDialog;
    private CommonDialog commonDialog;
    /**
     * Last list parsed from a request 3 reply; only used to find the entry that matches item.
     */
    private List<AccountBean> accountList;
    /**
     * Built in initData; used when a KYC-gated row is tapped and the status check fails.
     */
    private KycTools kycTools;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        ActionBarManager.init(AccountDetailActivity.this, getString(R.string.text_account_details), true, null, null);
        kycTools = new KycTools(AccountDetailActivity.this, NewHomeFragment.kycStatus, NewHomeFragment.realNameStatus, NewHomeFragment.kycStep);
        // The starting intent must carry a Serializable AccountBean under "item"; the lines below
        // dereference it straight away.
        item = (AccountBean) getIntent().getSerializableExtra("item");
        textMultiName.setText(item.getAlias());
        textNum.setText(item.getIban());
        // The same three setText calls are repeated when a request 3 reply replaces item, so the
        // shown values follow the refreshed account.
        textAmount.setText(FinancialUtils.qianFenNum(item.getBalance()));
        // The activate row shows only while NewHomeFragment.activate is 1. A successful activation
        // sets it to 2, so the row stays hidden when this screen is opened again.
        if (NewHomeFragment.activate == 1) {
            linear8.setVisibility(View.VISIBLE);
        } else {
            linear8.setVisibility(View.GONE);
        }
        // Both dialogs are created once here and reused for every later prompt on this screen.
        pswdDialog = new PswdDialog(mContext);
        commonDialog = new CommonDialog(mContext);
        // Accounts whose type is "3" get no linear_2 row, the one that opens RechargeActivity with
        // isRecharge true.
        linear2.setVisibility(item.getAccType().equals("3")?View.GONE:View.VISIBLE);
    }

    @Override
    public void initView() {
        // The layout must contain every id the binding class looks up, since each lookup is
        // required and throws when the view is absent.
        setContentView(R.layout.activity_account_detail);
    }

    /**
     * Each case first logs its action label through AppActionLog, except linear_8, which starts
     * the pay-password check before logging.
     */
    @OnClick({R.id.text_balances, R.id.linear_1, R.id.linear_2, R.id.linear_3, R.id.linear_4, R.id.linear_5, R.id.linear_6, R.id.linear_7, R.id.linear_8, R.id.linear_9, R.id.linear_balance_withdrawal, R.id.linear_account_statement})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.text_balances:
                AppActionLog.dolog(mContext, "全币种余额查询");
                intent = new Intent(mContext, AllCurrencyBalanceActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            case R.id.linear_balance_withdrawal:
                AppActionLog.dolog(mContext, "余额提现");
                intent = new Intent(mContext, WithdrawalHomeActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            case R.id.linear_account_statement:
                AppActionLog.dolog(mContext, "对账单");
                intent = new Intent(mContext, AccountStatementActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            case R.id.linear_1:
                AppActionLog.dolog(mContext, "交易明细");
                intent = new Intent(mContext, InqueryDetailActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            case R.id.linear_2:
                AppActionLog.dolog(mContext, "充值");
                intent = new Intent(mContext, RechargeActivity.class);
                intent.putExtra("item", item);
                intent.putExtra("isRecharge", true);
                startActivity(intent);
                break;
            case R.id.linear_3:
                AppActionLog.dolog(mContext, "换汇");
                // Both conditions must hold. For example, kycStatus 3 with realNameStatus 0 goes
                // to dealKycAndRealName instead of opening the swap screen.
                if (NewHomeFragment.kycStatus == 3 && NewHomeFragment.realNameStatus == 1) {
                    intent = new Intent(mContext, SwapActivityActivity.class);
                    intent.putExtra("item", item);
                    startActivity(intent);
                } else {
                    kycTools.dealKycAndRealName();
                }
                break;
            case R.id.linear_4:
                AppActionLog.dolog(mContext, "转账汇款");
                startActivity(TransferActivity.class);
                break;
            case R.id.linear_5:
                AppActionLog.dolog(mContext, "账户开户信息");
                // Opens the same screen as linear_2; the only difference is isRecharge false.
                intent = new Intent(mContext, RechargeActivity.class);
                intent.putExtra("item", item);
                intent.putExtra("isRecharge", false);
                startActivity(intent);
                break;
            case R.id.linear_6:
                AppActionLog.dolog(mContext, "当面收款");
                // Same gate as linear_3: kycStatus must be 3 and realNameStatus 1.
                if (NewHomeFragment.kycStatus == 3 && NewHomeFragment.realNameStatus == 1) {
                    startActivity(ReceiveCodeActivity.class);
                } else {
                    kycTools.dealKycAndRealName();
                }
                break;
            case R.id.linear_7:
                AppActionLog.dolog(mContext, "交易安全");
                intent = new Intent(mContext, SecuritySetActivity.class);
                intent.putExtra("isMulti", true);
                startActivity(intent);
                break;
            case R.id.linear_8:
                // Activation never starts directly: the request 0 reply decides whether to ask for
                // the pay password or send the user to set one.
                checkExist();
                AppActionLog.dolog(mContext, "激活账户");
                break;
            case R.id.linear_9:
                AppActionLog.dolog(mContext, "关闭账户");
                closeAccount();
                break;
        }
    }


    private void accountList() {
        // Passes an empty second argument to accountList; the reply arrives as request 3 and
        // refreshes item in place.
        String url = RequestUrls.hostUrl + NetParams.accountList(mContext, "");
        netRequest.startBaseRequest(url, 0, "", 3, listener);
    }

    private void checkExist() {
        // The reply arrives as request 0 and drives the activation prompt.
        String url = RequestUrls.hostUrl + NetParams.checkIsExistingPayPwd(mContext);
        netRequest.startBaseRequest(url, 0, "", 0, listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Nothing is sent unless the user picks the yes button; its listener dismisses the dialog
     * before sending.
     */
    private void closeAccount() {
        commonDialog.showDialog(mContext.getString(R.string.text_close_account),
                getString(R.string.text_no), getString(R.string.text_yes),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismissDialog();
                        // Sends the account's IBAN with status value 4; the reply arrives as
                        // request 2 and finishes this screen.
                        String url = RequestUrls.hostUrl + NetParams.updateAccStatus(mContext, item.getIban(), 4);
                        netRequest.startBaseRequest(url, 0, "", 2, listener);
                    }
                });
    }

    // Request ids: 0 pay password check, 1 activation, 2 account close, 3 account list refresh
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            // The progress dialog shown here is dismissed first thing in both onError and
            // onSuccess.
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            // Errors for every request id are handled alike: only the server message is shown and
            // no state changes, so a failed close leaves the screen open.
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            if (requestId == 0) {
                // Stored in the shared static HomeFragment.isExistingPayPwd; a reply without the
                // key counts as false.
                HomeFragment.isExistingPayPwd = jsonResult.optBoolean("isExisting", false);
                if (HomeFragment.isExistingPayPwd) {
                    pswdDialog.showDialog(mContext.getString(R.string.text_activate_account), new PswdDialog.PswdInput() {
                        @Override
                        public void inputOk(String pswd) {
                            // The entered password goes straight into the activation request.
                            activateAccount(pswd);
                        }
                    });
                } else {
                    commonDialog.showDialog(mContext.getString(R.string.text_set_payment_pswd_first),
                            getString(R.string.text_confirm), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialog.dismissDialog();
                                    // The user is sent to set a password; tapping the activate row
                                    // again afterwards repeats the check.
                                    startActivity(PaymentPswdSettingActivity.class);
                                }
                            });
                }
            } else if (requestId == 1) {
                showShortToast(R.string.text_account_activated_successfully);
                NewHomeFragment.activate = 2;
                linear8.setVisibility(View.GONE);
            } else if (requestId == 2) {
                showShortToast(R.string.text_close_success);
                // Closes this screen once the server confirms the close.
                finish();
            } else if (requestId == 3) {
                JSONArray jsonArray = jsonResult.optJSONArray("accountList");
                // A missing or empty list leaves item and the shown values unchanged.
                if (jsonArray == null || jsonArray.length() == 0) {
                    return;
                }
                accountList = gson.fromJson(jsonArray.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());
                for (AccountBean bean : accountList) {
                    // A bean matches only when both IBAN and currency code equal item's, so the
                    // same IBAN in another currency is skipped; the first match wins and no match
                    // leaves item as it was.
                    if (bean.getIban().equals(item.getIban()) && bean.getCurrencyCode().equals(item.getCurrencyCode())) {
                        item = bean;
                        textMultiName.setText(item.getAlias());
                        textNum.setText(item.getIban());
                        textAmount.setText(FinancialUtils.qianFenNum(item.getBalance()));
                        break;
                    }
                }
            }
        }
    };

    private void activateAccount(String payPassword) {
        // Unlike the other calls, the parameters go in the third argument with 1 as the second,
        // and the URL is the bare host; the reply arrives as request 1.
        netRequest.startBaseRequest(RequestUrls.hostUrl, 1, NetParams.accountActivated(mContext, payPassword), 1, listener);
    }

}
