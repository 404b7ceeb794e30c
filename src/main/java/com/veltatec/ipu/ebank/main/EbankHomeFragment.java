package com.veltatec.ipu.ebank.main;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalnotra.tools.BaseFragment;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.main.op.OpListActivity;
import com.veltatec.ipu.ebank.main.receiver.EbankReceiverActivity;
import com.veltatec.ipu.ebank.main.todo.TodoListActivity;
import com.veltatec.ipu.ebank.transfer.EbankTransferHomeActivity;
import com.veltatec.ipu.ebank.transfer.EbankTransferRecordInqueryActivity;
import com.veltatec.ipu.home.HomeFragment;
import com.veltatec.ipu.home.account.BalanceListActivity;
import com.veltatec.ipu.home.account.GlobalApplyActivity;
import com.veltatec.ipu.home.adapter.CcyAmountListAdapter;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.CcyAmountBean;
import com.veltatec.ipu.home.bean.TradeDetalChildBean;
import com.veltatec.ipu.inquire.adapter.NewTradelListAdapter;
import com.veltatec.ipu.mine.MsgListActivity;
import com.veltatec.ipu.tools.TradeTypeManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Home tab of online banking: the banner, balances per currency and the latest transactions (each
 * can be hidden), the unread count, and the entries to accounts, payees, operators, the global
 * account, the inquiry and the to-do list. Requests: 0 accounts, 1 unread counts, 2 transactions.
 */
public class EbankHomeFragment extends BaseFragment {

    @BindView(R.id.image_msg_point)
    ImageView imageMsgPoint;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.relative_msg)
    RelativeLayout relativeMsg;
    @BindView(R.id.linear_operate)
    LinearLayout linearOperate;
    @BindView(R.id.linear_global)
    LinearLayout linearGlobal;
    @BindView(R.id.linear_receiver)
    LinearLayout linearReceiver;
    @BindView(R.id.linear_all)
    LinearLayout linearAll;
    @BindView(R.id.linear_inquire)
    LinearLayout linearInquire;
    @BindView(R.id.text_more)
    TextView textMore;
    @BindView(R.id.listView)
    ListViewForScrollView listView;
    @BindView(R.id.text_no_data)
    TextView textNoData;
    @BindView(R.id.text_more_todo)
    TextView textMoreTodo;
    @BindView(R.id.listView_transaction)
    ListViewForScrollView listViewTransaction;
    @BindView(R.id.text_no_data_transaction)
    TextView textNoDataTransaction;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.text_click_to_view)
    TextView textClickToView;
    @BindView(R.id.check_balance)
    CheckBox checkBalance;
    @BindView(R.id.check_trade)
    CheckBox checkTrade;

    private final int[] banners = {R.drawable.image_home_banner, R.drawable.image_home_banner01, R.drawable.image_home_banner02};
    private Gson gson = new Gson();
    private boolean canSeeBalance;
    private boolean canSeeTrade;
    private List<AccountBean> accountList = new ArrayList<>();
    private List<CcyAmountBean> ccyAmountList = new ArrayList<>();
    private List<TradeDetalChildBean> transactionList = new ArrayList<>();

    @Override
    public int initLayoutId() {
        return R.layout.fragment_ebank_home_new;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return HomeFragment.GuideFragment.newInstance(position, banners);
            }

            @Override
            public int getCount() {
                return banners.length;
            }
        });
        indicator.setViewPager(viewPager);
        canSeeBalance = PreferenceUtils.getPrefBoolean(parentActivity, "checkBalance", false);
        checkBalance.setChecked(canSeeBalance);
        canSeeTrade = PreferenceUtils.getPrefBoolean(parentActivity, "checkTrade", false);
        checkTrade.setChecked(canSeeTrade);
        textNum.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(parentActivity, ""), 0, "", 0, listener);
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.countUnreadMsg(parentActivity), 0, "", 1, listener);
        getRecentTransaction();
    }

    @Override
    public void initListener() {
        checkBalance.setOnCheckedChangeListener((buttonView, isChecked) -> {
            canSeeBalance = isChecked;
            PreferenceUtils.setPrefBoolean(parentActivity, "checkBalance", canSeeBalance);
            listView.setAdapter(new CcyAmountListAdapter(parentActivity, ccyAmountList, canSeeBalance));
        });
        checkTrade.setOnCheckedChangeListener((buttonView, isChecked) -> {
            canSeeTrade = isChecked;
            PreferenceUtils.setPrefBoolean(parentActivity, "checkTrade", canSeeTrade);
            listViewTransaction.setAdapter(new NewTradelListAdapter(parentActivity, transactionList, canSeeTrade));
        });
        listViewTransaction.setOnItemClickListener((parent, view, position, id) ->
                TradeTypeManager.startActivity(parentActivity, (TradeDetalChildBean) parent.getAdapter().getItem(position)));
    }

    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.relative_msg:
                startActivity(MsgListActivity.class);
                break;
            case R.id.linear_operate:
                startActivity(OpListActivity.class);
                break;
            case R.id.linear_global:
                startActivity(GlobalApplyActivity.class);
                break;
            case R.id.linear_receiver:
                startActivity(EbankReceiverActivity.class);
                break;
            case R.id.linear_all:
                intent = new Intent(parentActivity, EbankAllAccountActivity.class);
                intent.putExtra("accountList", (ArrayList<AccountBean>) accountList);
                startActivity(intent);
                break;
            case R.id.text_more:
                intent = new Intent(parentActivity, BalanceListActivity.class);
                intent.putExtra("accountList", (ArrayList<AccountBean>) accountList);
                startActivity(intent);
                break;
            case R.id.linear_inquire:
                startActivity(EbankTransferRecordInqueryActivity.class);
                break;
            case R.id.text_more_todo:
                startActivity(TodoListActivity.class);
                break;
            case R.id.text_click_to_view:
                startActivity(EbankTransferHomeActivity.class);
                break;
        }
    }

    /**
     * The transactions of the last 180 days, first page of 10.
     */
    private void getRecentTransaction() {
        String startTime = "";
        String endTime = "";
        try {
            String currentTime = Tools.getCurrentYearMonthDay();
            startTime = Tools.dateToStampStart(Tools.getDay(currentTime, -180));
            endTime = Tools.dateToStampEnd(currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.appQueryEurOrInterTransfer(parentActivity, "", "",
                startTime, endTime, "", "", "", "", 1, 10), 0, "", 2, listener);
    }

    /**
     * Sums the balances per currency, in the order the currencies first come, and shows the first
     * three; "more" opens them all.
     */
    private void showBalances(JSONObject jsonResult) {
        JSONArray array = jsonResult.optJSONArray("accountList");
        accountList = array == null ? new ArrayList<>()
                : gson.fromJson(array.toString(), new TypeToken<List<AccountBean>>() {
        }.getType());
        Map<String, Double> sums = new LinkedHashMap<>();
        for (AccountBean bean : accountList) {
            double amount = Double.parseDouble(FinancialUtils.toNormalNumber(bean.getBalance()));
            Double sum = sums.get(bean.getCurrencyCode());
            sums.put(bean.getCurrencyCode(), sum == null ? amount : sum + amount);
        }
        ccyAmountList = new ArrayList<>();
        for (Map.Entry<String, Double> entry : sums.entrySet()) {
            ccyAmountList.add(new CcyAmountBean(entry.getKey(), Double.toString(entry.getValue())));
        }
        textMore.setVisibility(ccyAmountList.size() > 3 ? View.VISIBLE : View.GONE);
        if (ccyAmountList.size() > 3) {
            ccyAmountList = ccyAmountList.subList(0, 3);
        }
        textNoData.setVisibility(ccyAmountList.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setVisibility(ccyAmountList.isEmpty() ? View.GONE : View.VISIBLE);
        listView.setAdapter(new CcyAmountListAdapter(parentActivity, ccyAmountList, canSeeBalance));
    }

    private void showTransactions(JSONObject jsonResult) {
        JSONArray array = jsonResult.optJSONArray("records");
        transactionList = array == null ? new ArrayList<>()
                : gson.fromJson(array.toString(), new TypeToken<List<TradeDetalChildBean>>() {
        }.getType());
        if (transactionList.size() > 3) {
            transactionList = transactionList.subList(0, 3);
        }
        textNoDataTransaction.setVisibility(transactionList.isEmpty() ? View.VISIBLE : View.GONE);
        listViewTransaction.setVisibility(transactionList.isEmpty() ? View.GONE : View.VISIBLE);
        listViewTransaction.setAdapter(new NewTradelListAdapter(parentActivity, transactionList, canSeeTrade));
    }

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            if (!isAdded()) {
                return;
            }
            if (requestId == 0) {
                showBalances(jsonResult);
            } else if (requestId == 1) {
                int msgNum = Tools.getJsonInt(jsonResult, "noticeCount") + Tools.getJsonInt(jsonResult, "messageCount")
                        + Tools.getJsonInt(jsonResult, "processingCount");
                textNum.setVisibility(msgNum <= 0 ? View.GONE : View.VISIBLE);
                textNum.setText(msgNum > 99 ? "99+" : "" + msgNum);
            } else if (requestId == 2) {
                showTransactions(jsonResult);
            }
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            showShortToast(errorMsg);
        }
    };
}
