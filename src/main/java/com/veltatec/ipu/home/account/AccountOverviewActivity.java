/*
 * Shows the user's accounts as swipeable cards and sends each action button to a follow-up screen
 * for the account currently on screen. Every onResume fetches the account list (request id 0)
 * through one shared listener. On success the list, minus accounts whose status is "4", feeds a
 * CardAdapter whose CardFragments show alias, IBAN and balance, and the first account becomes
 * `item`. Page changes update `item`, which most buttons pass on as the "item" extra. Applying for
 * an account runs a KYC check, an alias dialog and a create request (id 1), whose success shows a
 * completion dialog that fetches the list again.
 */
package com.veltatec.ipu.home.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.veltatec.ipu.view.OverviewApplyDialog;
import com.veltatec.ipu.view.OverviewCompleteDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountOverviewActivity extends BaseActivity {

    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.text_apply)
    TextView textApply;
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
     * One Gson instance, reused for every parse of the account array.
     */
    private Gson gson = new Gson();
    /**
     * Filtered account list. It is null until the first fetch that returns a non-empty array. Its
     * indices match the pager positions, because the same list is handed to CardAdapter.
     */
    private List<AccountBean> accountList;
    private CardAdapter cardAdapter;

    /**
     * Account on the visible card. It is set to the first account after each load and updated on
     * page change. If no load has succeeded yet or every account was filtered out, it stays null
     * (or keeps its old value), and that is what gets sent as the "item" extra.
     */
    private AccountBean item;
    private OverviewApplyDialog applyDialog;
    private OverviewCompleteDialog completeDialog;
    private KycTools kycTools;


    /**
     * Read from preferences in initData. When true, it hides the apply and QR-payment buttons and
     * selects the e-bank screens for detail, transfer and withdrawal.
     */
    private boolean isEbank = false;
    /**
     * Stays -1 until initData reads it. The preference default is 0, so a missing value is treated
     * like role 0.
     */
    private int role = -1;

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume, so changes made on screens opened from here (such as a
        // renamed account) show when the user returns. Id 0 is handled by the account-list branch
        // in onSuccess.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(this, "1"), 0, "", 0, listener);
    }

    /**
     * Shared by the list request and the create request. onStart shows the progress dialog, and
     * each callback dismisses it before branching on requestId.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            // Only a toast on failure; the adapter and `item` from any earlier load stay as they
            // were.
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            if (requestId == 0) {//账户列表
                JSONArray array = jsonResult.optJSONArray("accountList");
                // A missing or empty array returns early, leaving the previous adapter, list and
                // `item` in place.
                if (array == null || array.length() == 0) {
                    return;
                }
                List<AccountBean> list = gson.fromJson(array.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());
                accountList = new ArrayList<>();
                for (AccountBean item : list) {
                    // Accounts whose status equals "4" (case-insensitive) are left out, so they
                    // get no card and can never become `item`.
                    if (!item.getAccStatus().equalsIgnoreCase("4")) {
                        accountList.add(item);
                    }
                }
                // Each load builds a new adapter and re-attaches the indicator, so the dots follow
                // the new page count.
                cardAdapter = new CardAdapter(getSupportFragmentManager(), accountList);
                viewPager.setAdapter(cardAdapter);
                indicator.setViewPager(viewPager);
                // Guards against every account being filtered out. For example, 3 accounts with
                // one at status "4" give 2 cards, and `item` becomes the first of the remaining
                // two.
                if (accountList.size() > 0) {
                    item = accountList.get(0);
                }
            } else if (requestId == 1) {//本地开户
                // Once an account is created, closing the completion dialog sends the list request
                // with id 0 again, so the new card appears.
                completeDialog.showDialog(()->{
                    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, "1"), 0, "", 0, listener);
                });
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_account_overview);
    }

    @Override
    public void initData() throws ParseException {
        applyDialog = new OverviewApplyDialog(this);
        completeDialog = new OverviewCompleteDialog(this);
        // KycTools receives the static KYC, real-name and step values from NewHomeFragment as they
        // stand when initData runs.
        kycTools = new KycTools(this, NewHomeFragment.kycStatus, NewHomeFragment.realNameStatus,
                NewHomeFragment.kycStep);

        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        // E-bank users get neither the apply button nor the QR-payment button (see also the next
        // visibility line).
        textApply.setVisibility(isEbank ? View.GONE : View.VISIBLE);     //网银用户无申请账户按钮
        // Role decides whether e-bank transfer and withdrawal open the admin-side screens (role 0)
        // or the regular ones.
        role = PreferenceUtils.getPrefInt(mContext, "role", 0);         //获取联登角色

        linearQrPayment.setVisibility(isEbank? View.GONE: View.VISIBLE);

    }

    @Override
    public void initListener() {
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // `position` indexes straight into accountList; this relies on the adapter having
                // been built from that same list.
                item = accountList.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.linear_account_statement, R.id.linear_edit_name, R.id.linear_open_detail,
            R.id.linear_qr_payment, R.id.linear_title_back, R.id.linear_transaction_detail,
            R.id.linear_transfer, R.id.linear_withdrawal, R.id.text_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_account_statement: //对账单
                AppActionLog.dolog(mContext,"对账单");
                Intent intent6 = new Intent(mContext, AccountStatementActivity.class);
                intent6.putExtra("item", item);
                startActivity(intent6);
                break;
            case R.id.linear_edit_name: //编辑账户名称
                AppActionLog.dolog(mContext,"编辑账户名称");
                Intent intent5 = new Intent(mContext, EditAccountNameActivity.class);
                intent5.putExtra("item", item);
                startActivity(intent5);
                break;
            case R.id.linear_open_detail: //查看开户信息
                AppActionLog.dolog(mContext,"查看开户信息");
                Intent intent4 = new Intent(mContext, AccountOpeningInfoActivity.class);
                intent4.putExtra("item", item);
                startActivity(intent4);
                break;
            case R.id.linear_qr_payment: //当面收款
                AppActionLog.dolog(mContext,"当面收款");
                // The receive screen opens only when kycStatus is 3 and realNameStatus is 1. Every
                // other combination goes to kycTools.dealKycAndRealName instead.
                if(NewHomeFragment.kycStatus == 3 && NewHomeFragment.realNameStatus == 1){
                    Intent intent3 = new Intent(mContext, ReceiveCodeActivity.class);
                    intent3.putExtra("item", item);
                    startActivity(intent3);
                }else {
                    kycTools.dealKycAndRealName();
                }
                break;
            case R.id.linear_title_back: //返回
                finish();
                break;
            case R.id.linear_transaction_detail: //交易明细
                AppActionLog.dolog(mContext,"交易明细");
                // Same "item" extra in both cases; only the target screen depends on isEbank.
                Intent intent1 = new Intent(mContext, isEbank ? EbankInqueryDetailActivity.class : InqueryDetailActivity.class);
                intent1.putExtra("item", item);
                startActivity(intent1);
                break;
            case R.id.linear_transfer: //转账汇款
                AppActionLog.dolog(mContext,"转账汇款");
                if(isEbank){
                    // Only e-bank users with role 0 get the admin transfer screen. All others,
                    // e-bank or not, get NewTransferHomeActivity. No account is passed on this
                    // path.
                    if(role == 0){
                        startActivity(EbankTransferHomeAdminActivity.class);
                    }else {
                        startActivity(NewTransferHomeActivity.class);
                    }
                }else {
                    startActivity(NewTransferHomeActivity.class);
                }
                break;
            case R.id.linear_withdrawal: //余额提现
                AppActionLog.dolog(mContext,"余额提现");
                Intent intent2;
                // Same role split as transfer, but e-bank role 0 opens the transfer-record
                // inquiry. Every branch receives tradeType "BALANCETRANS" and the current item.
                if(isEbank){
                    if(role == 0){
                        intent2 = new Intent(mContext, EbankTransferRecordInqueryActivity.class);
                    }else {
                        intent2 = new Intent(mContext, WithdrawalHomeActivity.class);
                    }
                }else {
                    intent2 = new Intent(mContext, WithdrawalHomeActivity.class);
                }
                intent2.putExtra("tradeType", "BALANCETRANS");
                intent2.putExtra("item", item);
                startActivity(intent2);
                break;
            case R.id.text_apply://申请账户
                // Chained callbacks: after the KYC check passes, the alias dialog opens. An empty
                // alias shows a toast and leaves the dialog open. Any other alias closes the
                // dialog and sends createAcc with request id 1, handled by the completion branch
                // in onSuccess.
                kycTools.dealKycAndRealName(()->{
                    applyDialog.showDialog(aliasName -> {
                        if (TextUtils.isEmpty(aliasName)) {
                            showShortToast(R.string.text_enter_your_collection_account_alias);
                            return;
                        }
                        applyDialog.dismiss();
                        //申请账户
                        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.createAcc(mContext, aliasName), 0, "", 1, listener);
                    });
                });
                break;
        }
    }

    /**
     * 账户卡片
     */
    public static class CardFragment extends Fragment {
        /**
         * Bundle key for the page index that onCreateView uses to pick the account from cardList.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        private LinearLayout linear_content;
        private TextView text_name, text_num, text_balance;

        /**
         * Static, so every CardFragment instance shares it. Each newInstance call replaces it, and
         * onCreateView reads whichever list was stored last. When it is null, the card is shown
         * with empty texts.
         */
        private static List<AccountBean> cardList;

        public static CardFragment newInstance(int sectionNumber, List<AccountBean> list) {
            cardList = list;
            CardFragment fragment = new CardFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(
                    R.layout.overview_account_item_layout, container, false);
            linear_content = (LinearLayout) rootView.findViewById(R.id.linear_content);
            text_name = (TextView) rootView.findViewById(R.id.text_name);
            text_num = (TextView) rootView.findViewById(R.id.text_num);
            text_balance = (TextView) rootView.findViewById(R.id.text_balance);

            // The index saved by newInstance selects the account this card displays.
            int number = getArguments().getInt(ARG_SECTION_NUMBER);
            if (cardList == null) {
                return rootView;
            }
            AccountBean item = cardList.get(number);

            text_name.setText(item.getAlias());
            text_num.setText(item.getIban());
            text_balance.setText(FinancialUtils.qianFenNum(item.getBalance()));
            return rootView;
        }
    }

    /**
     * Creates a CardFragment for each pager position when it is needed; the page count equals the
     * size of the list passed in.
     */
    private class CardAdapter extends FragmentStatePagerAdapter {

        private List<AccountBean> cardList;

        public CardAdapter(FragmentManager fm, List<AccountBean> list) {
            super(fm);
            cardList = list;
        }

        @Override
        public Fragment getItem(int instantiate) {
            // `instantiate` is the page position, passed on as the card's section number.
            return CardFragment.newInstance(instantiate, cardList);
        }

        @Override
        public int getCount() {
            return cardList.size();
        }

    }

}
