/*
 * Shows the user's accounts as swipeable cards and offers action tiles that open other screens for
 * the selected account. On each resume it requests the account list. The JSON listener keeps only
 * accounts of type "2" or "3" that are not in status "4", builds a CardAdapter over them, and
 * selects the first one as item. Paging the indicator moves item to the card in view, and most
 * tile taps pass item on to the screen they start. The isEbank flag and role, both read from
 * preferences in initData, choose between the ebank and regular target screens, hide the QR tile
 * and hide the apply text.
 */
package com.veltatec.ipu.home.account;

import android.content.Intent;
import android.os.Bundle;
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
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.main.EbankInqueryDetailActivity;
import com.veltatec.ipu.ebank.swap.EbankSwapListActivity;
import com.veltatec.ipu.ebank.transfer.EbankTransferHomeAdminActivity;
import com.veltatec.ipu.ebank.transfer.EbankTransferRecordInqueryActivity;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.kyc.KycTools;
import com.veltatec.ipu.home.receive.ReceiveCodeActivity;
import com.veltatec.ipu.home.withdrawal.WithdrawalHomeActivity;
import com.veltatec.ipu.swap.SwapActivityActivity;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.AppActionLog;
import com.veltatec.ipu.transfer.NewTransferHomeActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GlobalApplyActivity extends BaseActivity {

    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.text_see_all)
    TextView textSeeAll;
    @BindView(R.id.linear_transaction_detail)
    LinearLayout linearTransactionDetail;
    @BindView(R.id.linear_recharge)
    LinearLayout linearRecharge;
    @BindView(R.id.linear_swap)
    LinearLayout linearSwap;
    @BindView(R.id.linear_transfer)
    LinearLayout linearTransfer;
    @BindView(R.id.linear_qr_payment)
    LinearLayout linearQrPayment;
    @BindView(R.id.linear_open_detail)
    LinearLayout linearOpenDetail;
    @BindView(R.id.linear_withdrawal)
    LinearLayout linearWithdrawal;
    @BindView(R.id.linear_account_statement)
    LinearLayout linearAccountStatement;
    @BindView(R.id.text_apply)
    TextView textApply;


    private Gson gson = new Gson();

    private int activate = 0;//是否开通账户	0:未开通（BC主账户） 1:（BC主账户）已开通 3:正在开户中

    /**
     * Null until the first response that has a non-empty accountList. Each such response replaces
     * it with a new list, and pager positions index into it.
     */
    private List<AccountBean> multiAccountList;

    private CardAdapter cardAdapter;

    /**
     * The account currently in view. It is set to the first filtered account on each load and then
     * follows page selection. It stays null while nothing has loaded or when no account matched.
     */
    private AccountBean item;

    /**
     * Read from preferences in initData with default "0". It is consulted only in the requestId 1
     * branch, where it is compared with "3".
     */
    private String accountCategory = "0";

    /**
     * Reset to false before each non-empty load and set to true once any account passes the
     * filter.
     */
    private boolean hasMulty = false;

    private KycTools kycTools;

    /**
     * True switches the tiles to the ebank screens, hides the QR tile and hides the apply text.
     */
    private boolean isEbank = false;


    @Override
    public void initView() {
        setContentView(R.layout.activity_global_apply);
    }

    @Override
    public void initData() throws ParseException {
        accountCategory = PreferenceUtils.getPrefString(mContext, "accountCategory", "0");
        // The KYC and real-name status values are taken from NewHomeFragment's static fields at
        // the time this screen initialises.
        kycTools = new KycTools(this, NewHomeFragment.kycStatus, NewHomeFragment.realNameStatus, NewHomeFragment.kycStep);
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        // This overwrites the -1 field default, using 0 when nothing is stored. In onClick, role 0
        // selects the Ebank list, admin or record screens for swap, transfer and withdrawal.
        role = PreferenceUtils.getPrefInt(mContext, "role", 0);
        // The QR payment tile exists only outside ebank mode.
        linearQrPayment.setVisibility(isEbank ? View.GONE : View.VISIBLE);
    }

    private int role = -1;

    @Override
    public void initListener() {
        // Listening on the indicator keeps item in step with the visible card, because the page
        // position indexes multiAccountList.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                item = multiAccountList.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * One handler serves every bound view and dispatches on the view id. The click wiring itself
     * is set up in GlobalApplyActivity_ViewBinding.
     */
    @OnClick({R.id.linear_title_back, R.id.text_see_all, R.id.linear_transaction_detail, R.id.linear_recharge, R.id.linear_swap, R.id.linear_transfer, R.id.linear_qr_payment, R.id.linear_open_detail, R.id.linear_withdrawal, R.id.linear_account_statement, R.id.text_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_title_back:
                finish();
                break;
            case R.id.text_see_all:
                Intent intent2 = new Intent(mContext, BalanceListActivity.class);
                intent2.putExtra("item", item);
                startActivity(intent2);
                break;
            case R.id.linear_transaction_detail:
                AppActionLog.dolog(mContext, "交易明细");
                Intent intent = new Intent(mContext, isEbank ? EbankInqueryDetailActivity.class : InqueryDetailActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            case R.id.linear_recharge:
                AppActionLog.dolog(mContext, "充值");
                // Recharge and the account-opening info tile both open AccountOpeningInfoActivity
                // and differ only in the isRecharge extra.
                Intent intent5 = new Intent(mContext, AccountOpeningInfoActivity.class);
                intent5.putExtra("item", item);
                intent5.putExtra("isRecharge", true);
                startActivity(intent5);
                break;
            case R.id.linear_swap:
                AppActionLog.dolog(mContext, "换汇");
                // In ebank mode there is no KYC gate: role 0 opens the swap list without an
                // account, and any other role opens the swap screen with item. Outside ebank mode
                // the swap screen is started only from the callback given to dealKycAndRealName.
                if (isEbank) {
                    if (role == 0) {
                        startActivity(EbankSwapListActivity.class);
                    } else {
                        Intent intent1 = new Intent(mContext, SwapActivityActivity.class);
                        intent1.putExtra("item", item);
                        startActivity(intent1);
                    }
                } else {
                    kycTools.dealKycAndRealName(() -> {
                        Intent intent1 = new Intent(mContext, SwapActivityActivity.class);
                        intent1.putExtra("item", item);
                        startActivity(intent1);
                    });
                }
                break;
            case R.id.linear_transfer:
                AppActionLog.dolog(mContext, "转账汇款");
                // Only ebank role 0 gets a different transfer screen. No transfer path passes the
                // selected account.
                if (isEbank) {
                    if (role == 0) {
                        startActivity(EbankTransferHomeAdminActivity.class);
                    } else {
                        startActivity(NewTransferHomeActivity.class);
                    }
                } else {
                    startActivity(NewTransferHomeActivity.class);
                }
                break;
            case R.id.linear_qr_payment:
                AppActionLog.dolog(mContext, "当面收款");
                kycTools.dealKycAndRealName(() -> {
                    Intent intent1 = new Intent(mContext, ReceiveCodeActivity.class);
                    intent1.putExtra("item", item);
                    startActivity(intent1);
                });
                break;
            case R.id.linear_open_detail:
                AppActionLog.dolog(mContext, "账户开户信息");
                Intent intent3 = new Intent(mContext, AccountOpeningInfoActivity.class);
                intent3.putExtra("item", item);
                intent3.putExtra("isRecharge", false);
                startActivity(intent3);
                break;
            case R.id.linear_withdrawal:
                AppActionLog.dolog(mContext, "余额提现");
                // Every branch below assigns intent4 before it is used.
                Intent intent4 = null;
                if (isEbank) {
                    if (role == 0) {
                        intent4 = new Intent(mContext, EbankTransferRecordInqueryActivity.class);
                    } else {
                        intent4 = new Intent(mContext, WithdrawalHomeActivity.class);
                    }
                } else {
                    intent4 = new Intent(mContext, WithdrawalHomeActivity.class);
                }
                // Every withdrawal target receives tradeType "BALANCETRANS" together with the
                // selected account.
                intent4.putExtra("tradeType", "BALANCETRANS");
                intent4.putExtra("item", item);
                startActivity(intent4);
                break;
            case R.id.linear_account_statement:
                AppActionLog.dolog(mContext, "对账单");
                Intent intent6 = new Intent(mContext, AccountStatementActivity.class);
                intent6.putExtra("item", item);
                startActivity(intent6);
                break;
            case R.id.text_apply:
                // The screen with the apply flow opens only through the KYC and real-name
                // callback.
                kycTools.dealKycAndRealName(() -> {
                    startActivity(GlobalNoAccountActivity.class);
                });
                break;
        }
    }

    //判断申请按钮
    private String bcMainAccountStatus = "1";

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the cards after the user returns from any screen
        // started here.
        getAccountList();
    }

    private void getAccountList() {
        // Request id 0 routes the response to the account-list branch of the listener.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(this, ""), 0, "", 0, listener);
    }

    /**
     * onStart shows the progress dialog, and both onError and onSuccess dismiss it before doing
     * anything else.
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
                JSONArray jsonArray = jsonResult.optJSONArray("accountList");
                // A missing or empty array leaves the previous list, adapter, item and hasMulty
                // untouched.
                if (jsonArray != null && jsonArray.length() != 0) {
                    // The AccountManager filter runs first, and the type and status check below is
                    // applied to its result.
                    List<AccountBean> accountBeanList = AccountManager.filterAccountList(
                            gson.fromJson(jsonArray.toString(), new TypeToken<List<AccountBean>>() {
                            }.getType()));

                    // Example: filtered accounts of type "1", "2" and "3" with statuses "1", "4"
                    // and "1" leave only the type "3" account, so hasMulty becomes true.
                    multiAccountList = new ArrayList<>();
                    hasMulty = false;

                    for (AccountBean b : accountBeanList) {
                        // Keeps only types "2" and "3" and drops status "4". hasMulty tells whether
                        // any account of the latest non-empty load matched.
                        if ((b.getAccType().equals("2") || b.getAccType().equals("3")) && !b.getAccStatus().equalsIgnoreCase("4")) {
                            multiAccountList.add(b);
                            hasMulty = true;
                        }
                    }

                    if (multiAccountList.size() > 0) {
                        // Selection goes back to the first card on every load, including after a
                        // resume.
                        item = multiAccountList.get(0);
                    }

                    // A new adapter is built for each load, and the indicator is re-attached so
                    // that its page count matches.
                    cardAdapter = new CardAdapter(getSupportFragmentManager(), multiAccountList);
                    viewPager.setAdapter(cardAdapter);
                    indicator.setViewPager(viewPager);

                }
                // The null check covers a first response whose array was empty, because the list
                // is only created inside the block above.
                if (multiAccountList != null) {
                    for (AccountBean b : multiAccountList) {
                        if (b.getAccType().equals("3")) {
                            // If no type "3" account exists, the previous status value is kept.
                            bcMainAccountStatus = b.getAccStatus();
                            break;
                        }
                    }
                }
                if (isEbank) {
                    textApply.setVisibility(View.GONE);
                } else {
                    textApply.setVisibility(View.VISIBLE);
                }
            } else if (requestId == 1) {
                // A missing activate key counts as 0. Values 0, 1 and 3 decide visibility
                // directly, and any other value falls through to the category checks.
                activate = jsonResult.optInt("activate", 0);
                if (activate == 0) {
                    textApply.setVisibility(View.VISIBLE);
                } else if (activate == 1 || activate == 3) {
                    textApply.setVisibility(View.GONE);
                } else {
                    // Example: activate 2, category "3" and status "5" show the apply text. With
                    // another category, the text is hidden only when hasMulty is true; otherwise
                    // its visibility is left as it was.
                    if (accountCategory.equalsIgnoreCase("3")) {
                        if (bcMainAccountStatus.equalsIgnoreCase("1") || bcMainAccountStatus.equalsIgnoreCase("5")) {
                            textApply.setVisibility(View.VISIBLE);
                        } else {
                            textApply.setVisibility(View.GONE);
                        }
                    } else {
                        if (hasMulty) {
                            textApply.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    };

    /**
     * Provides one card page per account. FragmentStatePagerAdapter may destroy off-screen pages
     * and recreate them through getItem.
     */
    private class CardAdapter extends FragmentStatePagerAdapter {

        private List<AccountBean> cardList;

        public CardAdapter(FragmentManager fm, List<AccountBean> cardList) {
            super(fm);
            this.cardList = cardList;
        }

        @Override
        public Fragment getItem(int position) {
            // The position passed in must be a valid index of cardList, because newInstance reads
            // that element.
            return CardFragment.newInstance(position, cardList);
        }

        @Override
        public int getCount() {
            return cardList.size();
        }
    }

    public static class CardFragment extends Fragment {
        private TextView text_name;
        private TextView text_num;
        private LinearLayout linear_content;
        /**
         * Static, so every CardFragment shares it, and each newInstance call replaces it.
         */
        private static List<AccountBean> cardList;

        private static final String ARG_SECTION_NUMBER = "section_number";

        private static final String ARG_ACCOUNT = "account";

        /**
         * The index and the card's account (as JSON) go into the arguments, so a recreated card
         * can still show it.
         */
        public static CardFragment newInstance(int index, List<AccountBean> list) {
            cardList = list;
            CardFragment fragment = new CardFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(ARG_SECTION_NUMBER, index);
            // The account is serialized with Gson, and onCreateView deserializes it into a fresh
            // AccountBean.
            bundle.putString(ARG_ACCOUNT, new Gson().toJson(list.get(index)));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.global_account_item_layout, container, false);

            linear_content = (LinearLayout) rootView.findViewById(R.id.linear_content);
            text_name = (TextView) rootView.findViewById(R.id.text_name);
            text_num = (TextView) rootView.findViewById(R.id.text_num);

            int index = getArguments().getInt(ARG_SECTION_NUMBER);

            // The account is read from this card's own arguments.
            AccountBean bean = new Gson().fromJson(getArguments().getString(ARG_ACCOUNT), AccountBean.class);

            // The card shows the account's alias and IBAN.
            text_name.setText(bean.getAlias());
            text_num.setText(bean.getIban());

            return rootView;
        }
    }
}
