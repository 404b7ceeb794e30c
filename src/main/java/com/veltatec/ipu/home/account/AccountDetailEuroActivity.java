/*
 * Shows one account's alias, IBAN and formatted balance, and turns each row tap into either a new
 * screen or a server request. The shown account comes from the "item" extra, or is built from
 * separate balance, alias and iban extras, and onResume reloads the account list to refresh it.
 * All four requests share one listener and are told apart by request id: 0 asks whether a payment
 * password exists, 1 activates the account, 2 closes it and 3 fetches the account list. Activation
 * needs two calls: the reply to id 0 either opens a password dialog whose input sends id 1, or
 * points the user to set a password first.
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
import com.veltatec.ipu.tools.AppActionLog;
import com.veltatec.ipu.transfer.TransferActivity;
import com.veltatec.ipu.view.PswdDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountDetailEuroActivity extends BaseActivity {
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
    /**
     * Account shown here and handed to the detail, recharge, rename, withdrawal and statement
     * screens; it is replaced by the matching list entry whenever request 3 returns.
     */
    private AccountBean item;
    /**
     * Built in initData from the verification state held statically on NewHomeFragment; used only
     * when the receive row's own check fails.
     */
    private KycTools kycTools;
    /**
     * Both dialogs are created in initData, so they exist before any row click can reach
     * checkExist or closeAccount.
     */
    private PswdDialog pswdDialog;
    private CommonDialog commonDialog;

    @Override
    public void initView() {
        setContentView(R.layout.activity_account_detail_euro);
    }

    @Override
    public void initData() {
        // Must run before any click, since the receive row falls back to kycTools when
        // verification is incomplete.
        kycTools = new KycTools(this, NewHomeFragment.kycStatus, NewHomeFragment.realNameStatus, NewHomeFragment.kycStep);
        ActionBarManager.init(AccountDetailEuroActivity.this, getString(R.string.text_account_details), true, null, null);
        // Callers may pass a whole AccountBean; otherwise one is assembled from three string
        // extras, so the code below can read item either way. Any of those extras that is absent
        // leaves its field null.
        item = (AccountBean) getIntent().getSerializableExtra("item");
        if (item == null) {
            balance = getIntent().getStringExtra("balance");
            alias = getIntent().getStringExtra("alias");
            iban = getIntent().getStringExtra("iban");
            item = new AccountBean();
            item.setAlias(alias);
            item.setIban(iban);
            item.setBalance(balance);
        }

        textName.setText(item.getAlias());
        textNum.setText(item.getIban());
        // The balance goes through FinancialUtils.qianFenNum both here and after each list
        // refresh, so both paths display it alike.
        textAmount.setText(FinancialUtils.qianFenNum(item.getBalance()));
        // The activate row shows only while NewHomeFragment.activate is 1. A successful activation
        // sets it to 2 and hides the row.
        if (NewHomeFragment.activate == 1) {
            linear8.setVisibility(View.VISIBLE);
        } else {
            linear8.setVisibility(View.GONE);
        }

        pswdDialog = new PswdDialog(mContext);
        commonDialog = new CommonDialog(mContext);

    }

    @Override
    public void initListener() {
    }


    /**
     * One handler for all eleven rows. Rows that need account context put item in the intent; the
     * transfer and limit screens are started without it.
     */
    @OnClick({R.id.linear_1, R.id.linear_2, R.id.linear_3, R.id.linear_4, R.id.linear_5, R.id.linear_6,
            R.id.linear_7, R.id.linear_8, R.id.linear_9, R.id.linear_account_statement, R.id.linear_balance_withdrawal})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.linear_1://交易明细
                AppActionLog.dolog(mContext, "交易明细");
                intent = new Intent(mContext, InqueryDetailActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            case R.id.linear_2://转账汇款
                AppActionLog.dolog(mContext, "转账汇款");
                startActivity(TransferActivity.class);
                break;
            case R.id.linear_3://查看开户信息
                AppActionLog.dolog(mContext, "查看开户信息");
                intent = new Intent(mContext, RechargeActivity.class);
                intent.putExtra("item", item);
                intent.putExtra("isRecharge", false);
                startActivity(intent);
                break;
            case R.id.linear_4://当面收款
                AppActionLog.dolog(mContext, "当面收款");
                // Receiving in person needs kycStatus 3 together with realNameStatus 1. Any other
                // pair, for example kycStatus 3 with realNameStatus 0, goes to
                // kycTools.dealKycAndRealName instead.
                if (NewHomeFragment.kycStatus == 3 && NewHomeFragment.realNameStatus == 1) {
                    intent = new Intent(mContext, ReceiveCodeActivity.class);
                    startActivity(intent);
                } else {
                    kycTools.dealKycAndRealName();
                }
                break;
            case R.id.linear_5://编辑账户名称
                AppActionLog.dolog(mContext, "编辑账户名称");
                intent = new Intent(mContext, EditAccountNameActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            case R.id.linear_6://设置账户限额
                AppActionLog.dolog(mContext, "设置账户限额");
                startActivity(AccountLimitSetActivity.class);
                break;
            case R.id.linear_7://交易安全
                AppActionLog.dolog(mContext, "交易安全");
                intent = new Intent(mContext, SecuritySetActivity.class);
                // isMulti false tells SecuritySetActivity it is opened for this single account;
                // AccountLimitSetActivity passes the same flag onward.
                intent.putExtra("isMulti", false);
                startActivity(intent);
                break;
            case R.id.linear_8://激活账户
                AppActionLog.dolog(mContext, "激活账户");
                // Activation does not start here; the server is first asked whether a payment
                // password exists, and the reply to request 0 decides the next step.
                checkExist();
                break;
            case R.id.linear_9://关闭账户
                AppActionLog.dolog(mContext, "关闭账户");
                // Only asks for confirmation; the close request is sent from the dialog's
                // listener.
                closeAccount();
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
        }
    }

    /**
     * Turns the "accountList" array from request 3 into AccountBean objects.
     */
    private Gson gson = new Gson();
    private ArrayList<AccountBean> accountList;

    @Override
    protected void onResume() {
        super.onResume();
        accountList();
    }

    private void accountList() {
        // Request id 3; the empty string passed to NetParams.accountList is a filter value whose
        // meaning depends on NetParams.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, ""), 0, "",
                3, listener);
    }


    private void checkExist() {
        // Request id 0. The parameters are appended to the URL, whereas activateAccount passes
        // mode 1 and sends them as the third argument.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.checkIsExistingPayPwd(mContext), 0, "",
                0, listener);
    }

    private void closeAccount() {
        commonDialog.showDialog(mContext.getString(R.string.text_close_account), getString(R.string.text_no), getString(R.string.text_yes), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismissDialog();
                // Sends the status value 4 for this account's IBAN as request id 2; on success the
                // listener finishes the screen.
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.updateAccStatus(mContext, item.getIban(), 4),
                        0, "", 2, listener);
            }
        });
    }


    private void activateAccount(String payPassword) {
        // The payment password travels in the request parameters built by
        // NetParams.accountActivated, not in the URL.
        netRequest.startBaseRequest(RequestUrls.hostUrl, 1, NetParams.accountActivated(mContext, payPassword),
                1, listener);
    }


    /**
     * Filled only when no "item" extra arrived; they feed the AccountBean built in initData.
     */
    private String balance, alias, iban;
    /**
     * Shared by all four requests. onStart and onError behave the same for every id: a progress
     * dialog while waiting, then the server's error message as a toast.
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
            if (requestId == 0) {
                // The answer is stored in the static HomeFragment.isExistingPayPwd, so other
                // screens see it too; a reply without "isExisting" counts as false.
                HomeFragment.isExistingPayPwd = jsonResult.optBoolean("isExisting", false);
                if (HomeFragment.isExistingPayPwd) {//已存在交易密码
                    pswdDialog.showDialog(mContext.getString(R.string.text_activate_account), new PswdDialog.PswdInput() {
                        @Override
                        public void inputOk(String pswd) {
                            // The entered password goes straight into request 1; nothing is
                            // checked locally first.
                            activateAccount(pswd);
                        }
                    });
                } else {//交易密码不存在
                    commonDialog.showDialog(mContext.getString(R.string.text_set_payment_pswd_first), getString(R.string.text_confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonDialog.dismissDialog();
                            // After the password is set, the user has to tap the activate row
                            // again; nothing resumes activation automatically.
                            startActivity(PaymentPswdSettingActivity.class);
                        }
                    });
                }
            } else if (requestId == 1) {
                showShortToast(R.string.text_account_activated_successfully);
                // Setting the static to 2 keeps the row hidden when this screen reopens, because
                // initData shows it only for the value 1.
                NewHomeFragment.activate = 2;
                linear8.setVisibility(View.GONE);
            } else if (requestId == 2) {
                showShortToast(R.string.text_close_success);
                // The closed account's detail screen is left at once rather than refreshed.
                finish();
            } else if (requestId == 3) {
                JSONArray accountLists = jsonResult.optJSONArray("accountList");
                // A missing or empty list keeps whatever is already shown.
                if (accountLists == null || accountLists.length() == 0) {
                    return;
                }
                accountList = gson.fromJson(accountLists.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());
                // The first entry with the same IBAN replaces item and redraws the three texts. If
                // no IBAN matches, item and the display stay as they were.
                for (AccountBean accountBean : accountList
                ) {
                    if (accountBean.getIban().equals(item.getIban())) {
                        item = accountBean;
                        textName.setText(item.getAlias());
                        textNum.setText(item.getIban());
                        textAmount.setText(FinancialUtils.qianFenNum(item.getBalance()));
                        break;
                    }
                }
            }

        }
    };
}
