/*
 * Shows the user's accounts as two swipeable card strips. initData reads the account list passed
 * in the intent and splits it into euro accounts (type "1") and a multi-currency list holding at
 * most one type "2" and one type "3" account. It fills a ViewPager for each non-empty list, hides
 * each empty section, then sends a multi-currency status request. The shared listener shows a
 * progress dialog while the request runs and, when the server reports activate 3, swaps the
 * multi-currency strip for the apply panel. Each page is a fragment rebuilt from the list and
 * position in its arguments, and tapping a card opens a detail screen with that account as the
 * "item" extra.
 */
package com.veltatec.ipu.ebank.main;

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
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.account.AllCurrencyBalanceActivity;
import com.veltatec.ipu.home.account.EuroAccountListActivity;
import com.veltatec.ipu.home.bean.AccountBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EbankAllAccountActivity extends BaseActivity {
    /**
     * These fields are filled by EbankAllAccountActivity_ViewBinding; initData relies on them
     * being non-null.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.linear_euro)
    LinearLayout linearEuro;
    @BindView(R.id.linear_multi_apply)
    LinearLayout linearMultiApply;
    @BindView(R.id.linear_multi)
    LinearLayout linearMulti;
    @BindView(R.id.text_see_all)
    TextView textSeeAll;
    @BindView(R.id.viewPager_multi)
    ViewPager viewPagerMulti;
    @BindView(R.id.indicator_multi)
    CirclePageIndicator indicatorMulti;


    private ArrayList<AccountBean> accountList;//账户列表
    private ArrayList<AccountBean> euroAccountList;//欧元账户列表
    /**
     * Filled by initData with at most two accounts, the first type "2" then the first type "3", so
     * page 0 of the multi pager is the type "2" account when one exists.
     */
    private ArrayList<AccountBean> multiAccountList;//货币账户列表

    /**
     * Each adapter is created only when its list is non-empty; otherwise it stays null.
     */
    private CardAdapter cardAdapter;
    private CardMultiAdapter cardMultiAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_ebank_all_account);
    }

    @Override
    public void initData() {
        ActionBarManager.init(EbankAllAccountActivity.this, getString(R.string.text_all_account), true, null, null);
        accountList = (ArrayList<AccountBean>) getIntent().getSerializableExtra("accountList");
        euroAccountList = new ArrayList<>();
        multiAccountList = new ArrayList<>();
        if (accountList != null) {
            //筛选
            for (AccountBean item : accountList) {
                // Every type "1" account goes to the euro list in original order; each account
                // must have a non-null type, or equals throws here.
                if (item.getAccType().equals("1")) {
                    euroAccountList.add(item);
                }
            }
            for (AccountBean item : accountList) {
                if (item.getAccType().equals("2")) {
                    multiAccountList.add(item);
                    // The break keeps only the first type "2" account, even if several exist.
                    break;
                }
            }
            // This second pass appends only the first type "3" account. Example: types 1, 2, 3, 2,
            // 1 give two euro cards and a multi list of the first "2" followed by the "3".
            for (AccountBean item : accountList) {
                if (item.getAccType().equals("3")) {
                    multiAccountList.add(item);
                    break;
                }
            }
            // An empty section is set to GONE so it takes no space; each indicator is tied to its
            // pager only after the adapter is set.
            if (multiAccountList.size() == 0) {
                linearMulti.setVisibility(View.GONE);
            } else {
                cardMultiAdapter = new CardMultiAdapter(getSupportFragmentManager(), multiAccountList);
                viewPagerMulti.setAdapter(cardMultiAdapter);
                indicatorMulti.setViewPager(viewPagerMulti);
                linearMulti.setVisibility(View.VISIBLE);
            }
            if (euroAccountList.size() == 0) {
                linearEuro.setVisibility(View.GONE);
            } else {
                cardAdapter = new CardAdapter(getSupportFragmentManager(), euroAccountList);
                viewPager.setAdapter(cardAdapter);
                indicator.setViewPager(viewPager);
                linearEuro.setVisibility(View.VISIBLE);
            }
        } else {
            linearMulti.setVisibility(View.GONE);
            linearEuro.setVisibility(View.GONE);
        }
        //查询多币种状态
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.createMultiCurrencyStatus(mContext), 0, "", 0, listener);
    }

    /**
     * Created with the activity instance, so it is already set when initData uses it. Request id 0
     * is the only one sent here and the only case onSuccess handles; any other id only dismisses
     * the dialog.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            // The dialog is dismissed on both outcomes before anything else, so a failure leaves
            // no spinner up; the server's message is shown as is.
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            switch (requestId) {
                case 0://多币种
                    // A missing activate field reads as 0 and changes nothing. Only 3 acts: it
                    // shows the apply panel and hides the multi-currency strip, overriding the
                    // visibility initData set from the list; other values leave both sections as
                    // they were.
                    int statusCode = jsonResult.optInt("activate", 0);
                    if (statusCode == 3) {
                        linearMultiApply.setVisibility(View.VISIBLE);
                        linearMulti.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    @Override
    public void initListener() {

    }

    /**
     * Pages the euro list. As a FragmentStatePagerAdapter it may destroy off-screen fragments and
     * call getItem again, so each page must be able to rebuild itself from its arguments.
     */
    private class CardAdapter extends FragmentStatePagerAdapter {
        private List<AccountBean> cardList;

        public CardAdapter(FragmentManager fm, List<AccountBean> cardList) {
            super(fm);
            this.cardList = cardList;
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return CardFragment.newInstance(position, cardList);
        }

        @Override
        public int getCount() {
            return cardList.size();
        }
    }

    /**
     * One euro account card. The framework recreates fragments through the no-argument
     * constructor, which is why the position and list travel in the arguments bundle.
     */
    public static class CardFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * The arguments hold a separate ArrayList of the same accounts, so the bundle does not
         * share the caller's list object.
         */
        private static final String ARG_CARD_LIST = "card_list";
        /**
         * cardList is static and is set again from the arguments bundle, which keeps the position
         * and a copy of the list.
         */
        private static List<AccountBean> cardList;
        private LinearLayout linear_content;
        private TextView text_euro_name;
        private TextView text_euro_num;
        private TextView text_euro_amount;
        private TextView text_euro_currency;
        private TextView text_status;

        /**
         * Sets the shared static list and stores the position and the list as fragment arguments.
         */
        public static CardFragment newInstance(int sectionNumber, List<AccountBean> cards) {
            // This static assignment affects every CardFragment at once; onCreateView replaces it
            // with the list from its own arguments anyway.
            cardList = cards;
            CardFragment fragment = new CardFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            // AccountBean must be Serializable for the bundle to be saved with the fragment state.
            args.putSerializable(ARG_CARD_LIST, new ArrayList<>(cards));
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.euro_account_item_layout, container, false);
            linear_content = (LinearLayout) rootView.findViewById(R.id.linear_content);
            text_status = (TextView) rootView.findViewById(R.id.text_status);
            text_euro_name = (TextView) rootView.findViewById(R.id.text_euro_name);
            text_euro_num = (TextView) rootView.findViewById(R.id.text_euro_num);
            text_euro_amount = (TextView) rootView.findViewById(R.id.text_euro_amount);
            // sectionNum is final so the click listener below can capture it; it indexes the list
            // and must be below its size, which holds when it comes from getItem.
            final int sectionNum = getArguments().getInt(ARG_SECTION_NUMBER);
            cardList = (List<AccountBean>) getArguments().getSerializable(ARG_CARD_LIST);
            text_euro_name.setText(cardList.get(sectionNum).getAccountName());
            AccountBean item = cardList.get(sectionNum);
            item.getIban();
            String status = item.getAccStatus();
            String[] statusArry = getContext().getResources().getStringArray(R.array.text_card_status);
            // Statuses "0", "2", "3" and "4" show the string at the same index of text_card_status
            // in parentheses, so the array needs at least five entries; for example "3" shows "("
            // + statusArry[3] + ")". Any other value, including "1", makes the label INVISIBLE so
            // it keeps its space, and a null status throws in the switch.
            switch (status) {
                case "0":
                    text_status.setVisibility(View.VISIBLE);
                    text_status.setText("(" + statusArry[0] + ")");
                    break;
                case "2":
                    text_status.setVisibility(View.VISIBLE);
                    text_status.setText("(" + statusArry[2] + ")");
                    break;
                case "3":
                    text_status.setVisibility(View.VISIBLE);
                    text_status.setText("(" + statusArry[3] + ")");
                    break;
                case "4":
                    text_status.setVisibility(View.VISIBLE);
                    text_status.setText("(" + statusArry[4] + ")");
                    break;
                default:
                    text_status.setVisibility(View.INVISIBLE);
                    break;
            }
            text_euro_num.setText(item.getIban());
            // The balance is formatted by FinancialUtils.qianFenNum and prefixed with the euro
            // sign.
            text_euro_amount.setText("€ " + FinancialUtils.qianFenNum(cardList.get(sectionNum).getBalance()));
            // The click reads the account from the static list when it happens, then passes it as
            // the "item" extra to EbankAccountDetailEuroActivity.
            linear_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入详情
                    Intent intent = new Intent(getActivity(), EbankAccountDetailEuroActivity.class);
                    intent.putExtra("item", cardList.get(sectionNum));
                    startActivity(intent);
                }
            });
            return rootView;
        }
    }

    /**
     * Uses the same paging as CardAdapter, but over the multi-currency list, which initData limits
     * to at most two pages.
     */
    private class CardMultiAdapter extends FragmentStatePagerAdapter {
        private ArrayList<AccountBean> cardList;

        public CardMultiAdapter(FragmentManager fm, ArrayList<AccountBean> cardList) {
            super(fm);
            this.cardList = cardList;
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return CardMultiFragment.newInstance(position, cardList);
        }

        @Override
        public int getCount() {
            return cardList.size();
        }
    }

    /**
     * One multi-currency account card; it shows the name, IBAN and status but no balance, and
     * offers two tap targets.
     */
    public static class CardMultiFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "multi_number";
        private static final String ARG_CARD_LIST = "multi_card_list";
        private LinearLayout linear_multi_detail;
        private TextView text_multi_name;
        private TextView text_multi_num;
        private TextView text_multi_balances;
        /**
         * Static like CardFragment's list: it is set again from the arguments bundle.
         */
        private static ArrayList<AccountBean> cardList;
        private TextView text_multi_status;

        public static CardMultiFragment newInstance(int sectionNumber, ArrayList<AccountBean> cards) {
            cardList = cards;
            CardMultiFragment fragment = new CardMultiFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            // Unlike CardFragment, it puts the caller's list itself into the arguments rather than
            // a copy.
            args.putSerializable(ARG_CARD_LIST, cards);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.bc_account_item_layout, container, false);
            linear_multi_detail = (LinearLayout) rootView.findViewById(R.id.linear_multi_detail);
            text_multi_name = (TextView) rootView.findViewById(R.id.text_multi_name);
            text_multi_num = (TextView) rootView.findViewById(R.id.text_multi_num);
            text_multi_balances = (TextView) rootView.findViewById(R.id.text_multi_balances);
            text_multi_status = (TextView) rootView.findViewById(R.id.text_multi_status);
            final int sectionNum = getArguments().getInt(ARG_SECTION_NUMBER);//位置
            // The list is read back from the arguments, so a page recreated by the pager still
            // finds its account.
            cardList = (ArrayList<AccountBean>) getArguments().getSerializable(ARG_CARD_LIST);
            text_multi_name.setText(cardList.get(sectionNum).getAccountName());
            AccountBean accItem = cardList.get(sectionNum);
            //赋值
            text_multi_name.setText(accItem.getAccountName());
            text_multi_num.setText(accItem.getIban());
            String status = accItem.getAccStatus();
            String[] statusArr = getResources().getStringArray(R.array.text_card_status);
            // Uses the same status mapping as the euro card: indexes 0, 2, 3 and 4 shown in
            // parentheses, anything else invisible.
            switch (status) {
                case "0":
                    text_multi_status.setVisibility(View.VISIBLE);
                    text_multi_status.setText("(" + statusArr[0] + ")");
                    break;
                case "2":
                    text_multi_status.setVisibility(View.VISIBLE);
                    text_multi_status.setText("(" + statusArr[2] + ")");
                    break;
                case "3":
                    text_multi_status.setVisibility(View.VISIBLE);
                    text_multi_status.setText("(" + statusArr[3] + ")");
                    break;
                case "4":
                    text_multi_status.setVisibility(View.VISIBLE);
                    text_multi_status.setText("(" + statusArr[4] + ")");
                    break;
                default:
                    text_multi_status.setVisibility(View.INVISIBLE);
                    break;
            }

            // Tapping the card body opens EbankAccountDetailActivity, while tapping the balances
            // text opens AllCurrencyBalanceActivity; both pass the same account as "item".
            linear_multi_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入多币种帐户详情页
                    Intent intent = new Intent(getActivity(), EbankAccountDetailActivity.class);
                    intent.putExtra("item", cardList.get(sectionNum));
                    startActivity(intent);
                }
            });
            //查询所有余额
            text_multi_balances.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), AllCurrencyBalanceActivity.class);
                    intent.putExtra("item", cardList.get(sectionNum));
                    startActivity(intent);
                }
            });
            return rootView;
        }
    }

    /**
     * Wired to text_see_all. The switch acts only on that id and opens EuroAccountListActivity
     * through the base activity's helper, passing no account list from here.
     */
    @OnClick(R.id.text_see_all)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_see_all:
                startActivity(EuroAccountListActivity.class);
                break;
        }
    }
}
