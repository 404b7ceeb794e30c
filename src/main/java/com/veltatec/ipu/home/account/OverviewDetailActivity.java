/*
 * Shows one account, taken from the intent extra "item", as its alias, IBAN and formatted balance,
 * and sends taps on its action rows to other screens. initData reads two stored preferences,
 * "isEbank" and "role", and these pick the screens that transaction detail, transfer and
 * withdrawal open. "isEbank" also decides whether the QR payment row is shown. Most destinations
 * get the same AccountBean under "item". The QR payment path reads the KYC and real-name status
 * from static fields of NewHomeFragment and, if those checks are not finished, hands off to
 * KycTools.
 */
package com.veltatec.ipu.home.account;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.main.EbankInqueryDetailActivity;
import com.veltatec.ipu.ebank.transfer.EbankTransferHomeAdminActivity;
import com.veltatec.ipu.ebank.transfer.EbankTransferRecordInqueryActivity;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.kyc.KycTools;
import com.veltatec.ipu.home.receive.ReceiveCodeActivity;
import com.veltatec.ipu.home.withdrawal.WithdrawalHomeActivity;
import com.veltatec.ipu.tools.AppActionLog;
import com.veltatec.ipu.transfer.NewTransferHomeActivity;

import java.text.ParseException;

/**
 * 首页账户详情
 */
public class OverviewDetailActivity extends BaseActivity {

    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.text_currency)
    TextView textCurrency;
    @BindView(R.id.text_balance_title)
    TextView textBalanceTitle;
    @BindView(R.id.text_balance)
    TextView textBalance;
    @BindView(R.id.linear_transaction_detail)
    LinearLayout linearTransactionDetail;
    @BindView(R.id.linear_transfer)
    LinearLayout linearTransfer;
    @BindView(R.id.linear_open_detail)
    LinearLayout linearOpenDetail;
    @BindView(R.id.linear_withdrawal)
    LinearLayout linearWithdrawal;
    @BindView(R.id.linear_qr_payment)
    LinearLayout linearQrPayment;
    @BindView(R.id.linear_edit_name)
    LinearLayout linearEditName;
    @BindView(R.id.linear_account_statement)
    LinearLayout linearAccountStatement;
    /**
     * The account shown here, passed on unchanged to each detail screen; set once in initData and
     * read by every click branch that forwards "item".
     */
    private AccountBean item;
    /**
     * Selects the e-bank variants of the destination screens and hides QR payment; false unless
     * the stored preference says otherwise.
     */
    private boolean isEbank = false;
    /**
     * Built in initData from the NewHomeFragment status values as they are at that moment; used
     * only when QR payment is tapped before KYC and real-name checks are done.
     */
    private KycTools kycTools;
    /**
     * Starts at -1, but initData overwrites it with the stored "role" defaulting to 0, so a
     * missing preference routes e-bank users the same way as role 0.
     */
    int role = -1;

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_overview_detail);
    }

    @Override
    public void initData() throws ParseException {
        // The statics are copied at this point, so later changes to them are not seen by kycTools,
        // although the QR branch of onClick reads the live values.
        kycTools = new KycTools(this, NewHomeFragment.kycStatus, NewHomeFragment.realNameStatus, NewHomeFragment.kycStep);
        item = (AccountBean) getIntent().getSerializableExtra("item");
        textName.setText(item.getAlias());
        textNum.setText(item.getIban());
        textBalance.setText(FinancialUtils.qianFenNum(item.getBalance()));
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        role = PreferenceUtils.getPrefInt(mContext, "role", 0);
        // E-bank accounts never offer face-to-face QR collection, so the row is removed from the
        // layout rather than disabled.
        linearQrPayment.setVisibility(isEbank ? View.GONE : View.VISIBLE);
    }


    @OnClick({R.id.linear_title_back, R.id.linear_transaction_detail, R.id.linear_transfer, R.id.linear_open_detail,
            R.id.linear_withdrawal, R.id.linear_qr_payment, R.id.linear_edit_name, R.id.linear_account_statement})
    public void onClick(View view) {
        Intent intent;
        // Only ids listed in the annotation reach here; an id with no case does nothing.
        switch (view.getId()) {
            case R.id.linear_title_back://返回
                finish();
                break;
            case R.id.linear_transaction_detail://交易明细
                AppActionLog.dolog(mContext, "交易明细");
                // The same "item" extra feeds either the e-bank or the personal transaction list,
                // depending on isEbank.
                intent = new Intent(mContext, isEbank ? EbankInqueryDetailActivity.class : InqueryDetailActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            case R.id.linear_transfer://转账汇款
                AppActionLog.dolog(mContext, "转账汇款");
                // Only an e-bank user with role 0 gets the admin transfer home; every other
                // combination opens NewTransferHomeActivity, and neither receives the account.
                if (isEbank) {
                    if (role==0) {
                        startActivity(EbankTransferHomeAdminActivity.class);
                    } else {
                        startActivity(NewTransferHomeActivity.class);
                    }
                } else {
                    startActivity(NewTransferHomeActivity.class);
                }

                break;
            case R.id.linear_open_detail://开户信息
                AppActionLog.dolog(mContext, "查看开户信息");
                intent = new Intent(mContext, AccountOpeningInfoActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            case R.id.linear_withdrawal://余额提现
                AppActionLog.dolog(mContext, "余额提现");
                // Same role split as transfer, but e-bank role 0 lands on the transfer record
                // inquiry; all three targets get tradeType "BALANCETRANS" together with the
                // account.
                if (isEbank) {
                    if (role==0) {
                        intent = new Intent(mContext, EbankTransferRecordInqueryActivity.class);
                    } else {
                        intent = new Intent(mContext, WithdrawalHomeActivity.class);
                    }
                } else {
                    intent = new Intent(mContext, WithdrawalHomeActivity.class);
                }
                intent.putExtra("tradeType", "BALANCETRANS");
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            case R.id.linear_qr_payment://当面收款
                AppActionLog.dolog(mContext, "当面收款");
                // Both conditions must hold, for example kycStatus 3 with realNameStatus 0 still
                // goes to kycTools, which decides what the user must complete next.
                if (NewHomeFragment.kycStatus == 3 && NewHomeFragment.realNameStatus == 1) {
                    intent = new Intent(mContext, ReceiveCodeActivity.class);
                    intent.putExtra("item", item);
                    startActivity(intent);
                } else {
                    kycTools.dealKycAndRealName();
                }
                break;
            case R.id.linear_edit_name://编辑账户名称
                AppActionLog.dolog(mContext, "编辑账户名称");
                intent = new Intent(mContext, EditAccountNameActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            case R.id.linear_account_statement://对账单
                AppActionLog.dolog(mContext, "对账单");
                intent = new Intent(mContext, AccountStatementActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

}
