/*
 * Lists the user's transaction records page by page and opens a detail screen for a tapped record.
 * initData creates the filter, date and account dialogs, requests the account list as request id
 * 0, and sets the date range from the first day of this month to today. onResume, pull-to-refresh,
 * load-more and each dialog selection set pageNum and call getList, which sends request id 1 with
 * every current filter field. The shared listener tells the replies apart by id: id 0 rebuilds the
 * accounts array with an all-accounts entry first, and id 1 replaces or extends detailList
 * depending on pageNum.
 */
package com.veltatec.ipu.inquire;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseFragment;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.xlist.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.adapter.TradeDetailListNewAdapter;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.TradeDetalChildBean;
import com.veltatec.ipu.home.withdrawal.WithdrawalDetailActivity;
import com.veltatec.ipu.settle.SettleDetailActivity;
import com.veltatec.ipu.swap.SwapDetailActivity;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.transfer.RemittanceDetailActivity;
import com.veltatec.ipu.transfer.TransferDetailActivity;
import com.veltatec.ipu.view.DateSelectDialog;
import com.veltatec.ipu.view.EnumDialog;
import com.veltatec.ipu.view.FilterAllDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 详情记录界面
 */
public class InquireFragment extends BaseFragment {

    @BindView(R.id.linear_filter)
    LinearLayout linearFilter;
    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.linear_date)
    LinearLayout linearDate;
    @BindView(R.id.text_account)
    TextView textAccount;
    @BindView(R.id.linear_account)
    LinearLayout linearAccount;
    @BindView(R.id.xListView)
    XListView xListView;

    // 交易筛选框
    private FilterAllDialog filterDialog;
    // 选择日期
    private DateSelectDialog dateDialog;
    // 选择账户
    private EnumDialog accountDialog;
    // 当前年月
    private String currentYearMonth;

    //用户所有的账户List
    private List<AccountBean> accountList;
    //用户所有的账户名称
    private String[] accounts;
    //默认账户
    private int defaultAccountIndex = 0;

    //交易类型
    private String tradeType;
    //交易状态
    private String tradeStatus;
    //账号号码
    private String accountNo;
    //币别
    private String currency;
    //开始时间
    private String startDate;
    //结束时间
    private String endDate;
    //起始金额
    private String startAmount;
    //终止金额
    private String endAmount;
    /**
     * Shared by both response branches to turn JSON arrays into bean lists.
     */
    private Gson gson = new Gson();
    //页码
    private int pageNum = 1;
    //页面记录条数
    private int pageSize = 10;
    // 用于显示列表
    private List<TradeDetalChildBean> detailList = new ArrayList<>();
    // 列表适配器
    private TradeDetailListNewAdapter adapter;


    /**
     * Type and status start as empty strings, while accountNo, currency and the amount bounds stay
     * null until a dialog sets them; getList passes them all as they are.
     */
    public InquireFragment() {
        tradeType = "";
        tradeStatus = "";
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_inquire;
    }

    @Override
    public void initView() {


    }

    @Override
    public void onResume() {
        // pageNum is reset before getList because the response uses it to choose between replacing
        // and appending records.
        super.onResume();
        pageNum = 1;
        getList();
    }

    @Override
    public void initData() throws Exception {

        filterDialog = new FilterAllDialog(parentActivity);

        dateDialog = new DateSelectDialog(parentActivity);
        accountDialog = new EnumDialog(parentActivity);
        // Until the account list arrives, the account dialog offers only the all-accounts entry,
        // so index 0 always means all accounts.
        accounts = new String[1];
        accounts[0] = getString(R.string.text_all_accounts);


        /**
         * 请求所有账户接口
         */
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(parentActivity, ""), 0, "", 0, listener);

        // 当前日期（格式：年-月）
        currentYearMonth = Tools.getCurrentYearMonth();
        textDate.setText(currentYearMonth);
        // Both dates are turned into stamps, the first day's start and today's end; if a
        // conversion fails, the stack trace is printed and that field keeps its old value, null on
        // first use.
        try {
            // 本月第一天
            startDate = Tools.dateToStampStart(Tools.getCurrentYearMonthDayFirst());
            // 当前日期
            endDate = Tools.dateToStampEnd(Tools.getCurrentYearMonthDay());
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }


    @Override
    public void initListener() {
        // 回调
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, which makes the response clear detailList and
                // rebuild the adapter.
                pageNum = 1;
                // 刷新
                getList();
            }

            @Override
            public void onLoadMore() {
                // Load-more advances the page before the request, and onError steps it back so the
                // next try asks for the same page.
                pageNum++;
                // 加载更多
                getList();
            }
        });

        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 获取点击的条目
                TradeDetalChildBean item = (TradeDetalChildBean) parent.getAdapter().getItem(position);
                // Every case replaces this intent, so only unmatched types keep
                // TransferDetailActivity, marked with isCommonDetail true.
                Intent intent = new Intent(parentActivity, TransferDetailActivity.class);
                // 判断详情界面
                switch (item.getTradeType() == null ? "" : item.getTradeType()) {
                    case "0":
                        // 电子账户激活详情
                        intent = new Intent(parentActivity, TransterDetailActivateActivity.class);
                        break;
                    case "1":
                    case "2":
                    case "10":
                    case "11":
                    case "17":
                    case "26":
                    case "22":
                    case "14":
                    case "16":
                    case "18":
                        // 交易收款详情
                        intent = new Intent(parentActivity, TransactionCollectionDetailActivity.class);
                        break;
                    case "3":
                    case "23":
                    case "25":
                        // 汇款详情
                        intent = new Intent(parentActivity, RemittanceDetailActivity.class);
                        break;
                    case "4":
                        // 兑换详情
                        intent = new Intent(parentActivity, SwapDetailActivity.class);
                        break;
                    case "5":
                    case "7":
                    case "13":
                        // 转账详情
                        intent = new Intent(parentActivity, TransferDetailActivity.class);
                        // Types 5, 7 and 13 open the same screen as the default but with
                        // isCommonDetail false, which is what sets them apart from unmatched
                        // types.
                        intent.putExtra("isCommonDetail", false);
                        break;
                    case "8":
                        // 现金取现详情
                        intent = new Intent(parentActivity, WithdrawalDetailActivity.class);
                        break;
                    case "9":
                        // 系统短信详情
                        intent = new Intent(parentActivity, TransterDetailMsgActivity.class);
                        break;
                    case "12":
                        // 账户结单详情
                        intent = new Intent(parentActivity, TransterDetailBalanceActivity.class);
                        break;
                    case "15":
                        intent = new Intent(parentActivity, TransterDetailAccountActivity.class);
                        break;
                    //自动结汇详情
                    case "19":
                        intent = new Intent(parentActivity, SettleDetailActivity.class);
                        break;
                    case "20":
                    case "21":
                        intent = new Intent(parentActivity, PlaisDetailActivity.class);
                        break;
                    default:
                        intent.putExtra("isCommonDetail", true);
                        break;
                }
                // Whatever screen is chosen receives the record's transaction number and id as
                // extras.
                intent.putExtra("transactionNo", item.getTransactionNo());
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * One listener serves both requests: id 0 is the account list and id 1 a page of records,
     * matching the ids passed to startBaseRequest.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int id) {
            // isAdded checks skip UI work when a reply comes after the fragment is detached.
            if (isAdded()) {
                showDialg();
            }
        }

        @Override
        public void onError(int id, String errorCode, String errorMsg) {
            if (isAdded()) {
                disMissDialog();
                showShortToast(errorMsg);
                // Only a failed record request touches the list: it stops both indicators and, for
                // a failed load-more, steps pageNum back, e.g. a failure on page 3 returns pageNum
                // to 2 so the next load-more asks for 3 again.
                if (id == 1) {
                    xListView.stopRefresh();
                    xListView.stopLoadMore();
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }
            }
        }

        @Override
        public void onSuccess(int id, String method, JSONObject jsonObject) {
            if (!isAdded()) {
                return;
            }
            disMissDialog();
            switch (id) {
                case 0:
                    JSONArray accountsJson = jsonObject.optJSONArray("accountList");
                    // An absent or empty account list leaves the previous accounts array, at first
                    // just the all-accounts entry.
                    if (accountsJson != null && accountsJson.length() != 0) {
                        accountList = gson.fromJson(accountsJson.toString(),
                                new TypeToken<List<AccountBean>>() {
                                }.getType());
                        // The array is built from the filtered list, so accounts[i + 1] matches
                        // accountList.get(i); the account dialog relies on this by subtracting 1
                        // from the selected index.
                        accountList = AccountManager.filterAccountList(accountList);
                        accounts = new String[accountList.size() + 1];
                        accounts[0] = getString(R.string.text_all_accounts);
                        for (int i = 0; i < accountList.size(); i++) {
                            accounts[i + 1] = accountList.get(i).getIban();
                        }
                    }
                    break;
                case 1:
                    JSONArray jsonArray = jsonObject.optJSONArray("records");
                    // A missing records array stops the indicators and hides the list only on page
                    // 1; a later page keeps what is shown.
                    if (jsonArray == null) {
                        xListView.stopRefresh();
                        xListView.stopLoadMore();
                        if (pageNum == 1) {
                            xListView.setVisibility(View.GONE);
                        }
                        return;
                    }
                    int acturlyLength = jsonArray.length();
                    // A short page turns load-more off: with pageSize 10, 7 records disable it and
                    // 10 keep it on, and an empty page after a full last one is handled below.
                    if (acturlyLength < pageSize) {
                        xListView.setPullLoadEnable(false);
                    } else {
                        xListView.setPullLoadEnable(true);
                    }
                    // An empty page stops both indicators; on page 1 it also hides the list, and
                    // detailList is left as it was.
                    if (acturlyLength == 0) {
                        xListView.stopRefresh();
                        xListView.stopLoadMore();
                        if (pageNum == 1) {
                            xListView.setVisibility(View.GONE);
                        }
                        return;
                    }
                    // The first page clears earlier records and shows the refresh time as
                    // hour:minute with the minute zero-padded, e.g. 9 and 5 give 9:05.
                    if (pageNum == 1) {
                        detailList.clear();
                        xListView.stopRefresh();
                        //存储本地更新时间
                        Calendar calendar = Calendar.getInstance();
                        int hour = calendar.get(Calendar.HOUR_OF_DAY);//小时
                        int minute = calendar.get(Calendar.MINUTE);//分
                        xListView.setRefreshTime("" + hour + ":" + (minute < 10 ? "0" : "") + minute);
                    }

                    List<TradeDetalChildBean> chilels = gson.fromJson(jsonArray.toString(), new TypeToken<List<TradeDetalChildBean>>() {
                    }.getType());
                    // Records are appended in server order after any earlier pages.
                    detailList.addAll(chilels);
                    // Page 1 gets a new adapter over detailList; later pages reuse it and only
                    // notify, so an adapter must already exist from a page-1 reply.
                    if (pageNum == 1) {
                        // 设置适配器
                        adapter = new TradeDetailListNewAdapter(parentActivity, detailList);
                        xListView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    // Shows the list again in case an earlier empty first page hid it.
                    xListView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    @OnClick({R.id.linear_filter, R.id.text_date, R.id.text_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_filter:
                filterDialog.showDialog(new FilterAllDialog.CompleteAction() {
                    @Override
                    public void select(String selectedType, String selectedStatus, String currency, String amountStart, String amountEnd) {
                        Log.e(Tag, "选中的selectedType=" + selectedType);
                        Log.e(Tag, "选中的selectedStatus=" + selectedStatus);
                        Log.e(Tag, "选中的amountStart=" + amountStart);
                        Log.e(Tag, "选中的amountEnd=" + amountEnd);
                        // The selections are stored in fields before the reload, so getList sends
                        // them with the current account and dates.
                        tradeType = selectedType;
                        tradeStatus = selectedStatus;
                        startAmount = amountStart;
                        endAmount = amountEnd;
                        // Qualified with InquireFragment.this because the parameter named currency
                        // shadows the field.
                        InquireFragment.this.currency = currency;
                        pageNum = 1;
                        getList();
                    }
                });
                break;
            case R.id.text_date:
                // 选择日期
                getDate();
                break;
            case R.id.text_account:
                accountDialog.showDialog(getString(R.string.text_please_select_account), "", accounts, defaultAccountIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int selectedIndex) {
                        // Picking the entry that is already selected sends no request.
                        if (defaultAccountIndex == selectedIndex) {
                            return;
                        }
                        defaultAccountIndex = selectedIndex;

                        // Index 0 is the all-accounts entry and sets accountNo to an empty string;
                        // any other index reads accountList at index minus 1, e.g. selection 2
                        // reads accountList.get(1).
                        if (selectedIndex == 0) {
                            accountNo = "";
                            textAccount.setText(accounts[0]);
                        } else {
                            accountNo = accountList.get(selectedIndex - 1).getIban();
                            textAccount.setText(accountNo);
                        }
                        pageNum = 1;
                        getList();
                    }
                });
                break;
        }
    }


    /**
     * 选择日期
     */
    private void getDate() {
        dateDialog.showDialog(new DateSelectDialog.TimeAction() {
            @Override
            public void select(String startTime, String endTime, String showTime) {
                //强制关闭软键盘
                InputMethodManager imm = (InputMethodManager) parentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                //程序自动关闭软键盘
                imm.hideSoftInputFromWindow(parentActivity.findViewById(R.id.edit_common_title).getWindowToken(), 0);

                // The dialog's start and end strings are stored as given, without the stamp
                // conversion used in initData.
                startDate = startTime;
                endDate = endTime;
                Log.e(Tag, "获取到的时间startTime=" + startTime);
                Log.e(Tag, "获取到的时间endTime=" + endTime);
                Log.e(Tag, "获取到的时间showTime=" + showTime);

                textDate.setText(showTime);
                // Reloading from page 1 replaces the list with records in the new range.
                pageNum = 1;
                getList();
            }
        });
    }


    /**
     * 请求交易详情记录列表
     */
    private void getList() {
        // Builds the URL from hostUrl, every filter field and the page, and sends it as request id
        // 1 so the shared listener treats the reply as a page of records; callers set pageNum
        // first.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.appQueryEurOrInterTransfer(parentActivity, tradeType, accountNo, startDate, endDate, tradeStatus, currency, startAmount, endAmount, pageNum, pageSize), 0, "", 1, listener);
    }
}
