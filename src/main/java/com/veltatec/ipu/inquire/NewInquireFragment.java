/*
 * Shows a paged, filterable list of trade records for one account or all accounts, and opens a
 * detail screen when a record is tapped. The account, date-range and filter dialogs each write
 * their choice into the query fields, reset pageNum to 1 and call getList, which sends every field
 * in one request. One shared listener handles both request kinds: id 0 fills the account choices,
 * and id 1 fills or extends detailList. Refresh and load-more on the XListView move pageNum. The
 * success and error handlers keep pageNum, the load-more switch and the list's visibility in step
 * with what the server returned.
 */
package com.veltatec.ipu.inquire;

import android.content.Context;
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
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.xlist.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.TradeDetalChildBean;
import com.veltatec.ipu.inquire.adapter.NewTradelListAdapter;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.TradeTypeManager;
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
 * 交易查询（换新）
 */
public class NewInquireFragment extends BaseFragment {
    @BindView(R.id.linear_account)
    LinearLayout linearAccount;
    @BindView(R.id.linear_date)
    LinearLayout linearDate;
    @BindView(R.id.linear_filter)
    LinearLayout linearFilter;
    @BindView(R.id.xListView)
    XListView xListView;
    @BindView(R.id.text_account)
    TextView textAccount;
    @BindView(R.id.text_date)
    TextView textDate;

    /**
     * The default range is built in initData from Tools' first-day-of-month and current-day
     * values. The date dialog replaces both; they stay null if the default range throws
     * ParseException.
     */
    private String startDate;                 //开始时间
    private String endDate;                   //结束时间
    /**
     * An empty string means all accounts; the field stays null until the user picks from the
     * account dialog.
     */
    private String accountNo;                 //账号
    /**
     * Type and status start empty, while currency and both amounts start null until the filter
     * dialog returns.
     */
    private String tradeType = "";            //交易类型
    private String tradeStatus = "";          //交易状态
    private String currency;                  //交易币种
    private String startAmount;               //开始金额
    private String endAmount;                 //结束金额

    private FilterAllDialog filterDialog;      //过滤弹框
    private DateSelectDialog dateDialog;       //选择日期弹框
    private EnumDialog accountDialog;          //账号选择弹框
    private List<AccountBean> accountList;     //帐户集合
    /**
     * Holds every page loaded so far. The adapter is built over this same list, so later pages
     * only need addAll plus notifyDataSetChanged.
     */
    private List<TradeDetalChildBean> detailList = new ArrayList<>();     //交易集合
    private NewTradelListAdapter adapter;      //交易集合适配器

    private String currentYearMonth;        //月份
    /**
     * Labels for the account dialog. After the account reply, index 0 is the all-accounts text and
     * index i is the IBAN of accountList.get(i-1).
     */
    private String[] accounts;              //所有的帐号

    private Gson gson = new Gson();
    /**
     * The 1-based page sent with each request; onError lowers it again when a later page fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public int initLayoutId() {
        return R.layout.fragment_new_inquire;
    }

    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        getList();
    }

    @Override
    public void initView() {
        accountDialog = new EnumDialog(parentActivity);
    }

    /**
     * Also lets the account dialog ignore a re-selection of the entry that is already chosen.
     */
    private int defaultAccountIndex = 0;  //默认帐号的index，0的位置用来放“全部账号”

    @Override
    public void initData() throws Exception {
        // 交易筛选弹框
        filterDialog = new FilterAllDialog(parentActivity);
        dateDialog = new DateSelectDialog(parentActivity);

        // 获取所有的帐号
        accounts = new String[1];
        accounts[0] = getString(R.string.text_all_accounts);

        // Request id 0 routes the reply to the account branch of listener.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(parentActivity, ""), 0, "", 0, listener);

        //初始月份
        currentYearMonth = Tools.getCurrentYearMonth();
        textDate.setText(currentYearMonth);

        // If parsing fails, the stack trace is printed and both dates keep their previous values.
        try {
            startDate = Tools.dateToStampStart(Tools.getCurrentYearMonthDayFirst());
            endDate = Tools.dateToStampEnd(Tools.getCurrentYearMonthDay());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            //刷新
            @Override
            public void onRefresh() {
                pageNum = 1;
                getList();
            }

            //加载
            @Override
            public void onLoadMore() {
                // Advances before requesting; onError steps back if this page fails.
                pageNum++;
                getList();
            }
        });

        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Reads the row through the list's own adapter, so pos is resolved by the adapter
                // the list displays rather than by indexing detailList directly.
                TradeDetalChildBean childBean = (TradeDetalChildBean) parent.getAdapter().getItem(pos);
                TradeTypeManager.startActivity(parentActivity, childBean);
            }
        });
    }

    @OnClick({R.id.linear_account, R.id.linear_date, R.id.linear_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_account:   //帐户
                // The dialog opens on the current selection; picking that same entry returns
                // without reloading.
                accountDialog.showDialog(getString(R.string.text_please_select_account), "", accounts, defaultAccountIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int pos) {
                        if (defaultAccountIndex == pos) {
                            return;
                        }
                        defaultAccountIndex = pos;
                        if (pos==0) {
                            accountNo = "";
                            textAccount.setText(accounts[0]);
                        }else  {
                            // Dialog position pos maps to accountList index pos-1 because slot 0
                            // is the all-accounts entry. With two accounts, pos 2 selects
                            // accountList.get(1).
                            accountNo = accountList.get(pos-1).getIban();
                            textAccount.setText(accountNo);
                        }
                        pageNum = 1;
                        getList();
                    }
                });
                break;
            case R.id.linear_date:      //日期
                getDate();
                break;
            case R.id.linear_filter:    //过滤
                filterDialog.showDialog(new FilterAllDialog.CompleteAction() {
                    @Override
                    public void select(String type, String status, String currency, String startAmount, String endAmount) {
                        // Every filter value is overwritten by the dialog's result, so nothing
                        // from the previous filter is kept.
                        NewInquireFragment.this.tradeType = type;
                        NewInquireFragment.this.tradeStatus = status;
                        NewInquireFragment.this.currency = currency;
                        NewInquireFragment.this.startAmount = startAmount;
                        NewInquireFragment.this.endAmount = endAmount;
                        pageNum = 1;
                        getList();
                    }
                });
                break;
        }
    }

    //选择日期
    private void getDate() {
        dateDialog.showDialog(new DateSelectDialog.TimeAction() {
            @Override
            public void select(String startDatePick, String endDatePick, String showTime) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) parentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Uses the window token of the activity's title edit view to hide the soft
                // keyboard before the reload.
                imm.hideSoftInputFromWindow(parentActivity.findViewById(R.id.edit_common_title).getWindowToken(), 0);

                startDate = startDatePick;
                endDate = endDatePick;
                textDate.setText(showTime);

                pageNum = 1;
                getList();
            }
        });
    }

    /**
     * 网络请求
     */
    //交易记录
    private void getList() {
        // Every query field goes into one request, and null fields are passed to NetParams as they
        // are. Request id 1 routes the reply to the records branch.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.appQueryEurOrInterTransfer(parentActivity, tradeType, accountNo, startDate, endDate, tradeStatus,
                currency, startAmount, endAmount, pageNum, pageSize), 0, "", 1, listener);
    }

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int id) {
            showDialg();
        }

        @Override
        public void onError(int id, String errorCode, String message) {
            disMissDialog();
            showShortToast(message);
            // Only the records request stops the list's spinners and rolls back paging. For
            // example, a failed load of page 3 sets pageNum back to 2, so the next load-more asks
            // for page 3 again.
            if (id == 1) {
                xListView.stopRefresh();
                xListView.stopLoadMore();
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        }

        @Override
        public void onSuccess(int id, String url, JSONObject response) {
            // Returns before touching views or resources if the fragment is no longer attached.
            if (!isAdded()) {
                return;
            }
            disMissDialog();
            if (id == 0) {  //帐户
                JSONArray jsonArray = response.optJSONArray("accountList");
                // A missing or empty account array leaves the earlier accounts array in place.
                if (jsonArray == null || jsonArray.length() == 0) {
                    return;
                }
                List<AccountBean> list = gson.fromJson(jsonArray.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());
                // Only the accounts kept by AccountManager.filterAccountList are offered in the
                // dialog.
                accountList = AccountManager.filterAccountList(list);
                accounts = new String[accountList.size()+1];
                accounts[0] = getString(R.string.text_all_accounts);
                for (int i = 0; i < accountList.size(); i++) {
                    accounts[i+1] = accountList.get(i).getIban();
                }

            } else if (id == 1) { //交易记录
                JSONArray jsonArray = response.optJSONArray("records");
                //如果返回数据出错，移除加载更多 ,以及进行不同情况下的初始化
                if (jsonArray == null) {
                    xListView.stopRefresh();
                    xListView.stopLoadMore();
                    // Only a first page hides the list; for a later page the rows already shown
                    // stay visible.
                    if (pageNum == 1) {
                        xListView.setVisibility(View.GONE);
                    }
                    return;
                }

                int number = jsonArray.length();
                //如果数据小于每页显示条数 ，移除上拉加载更多
                if (number < pageSize) {
                    // With pageSize 10, a page of 7 records turns load-more off and a page of
                    // exactly 10 keeps it on. In that case the next page may come back empty and
                    // switch it off then.
                    xListView.setPullLoadEnable(false);
                } else {
                    xListView.setPullLoadEnable(true);
                }

                //如果没有数据，
                if (number == 0) {
                    xListView.stopRefresh();
                    xListView.stopLoadMore();
                    if (pageNum == 1) {
                        xListView.setVisibility(View.GONE);
                    }
                    return;
                }

                //正常情况下，清空原来集合中的值
                if (pageNum == 1) {
                    // The list is cleared only once first-page data has arrived, so a refresh that
                    // fails or returns nothing keeps the old rows.
                    detailList.clear();
                    xListView.stopRefresh();

                    // 设置刷新的时间
                    Calendar now = Calendar.getInstance();
                    int hour = now.get(Calendar.HOUR_OF_DAY);  //小时
                    int minute = now.get(Calendar.MINUTE);
                    // Pads minutes to two digits, so 9 hours and 5 minutes shows as 9:05. Hours
                    // are not padded.
                    xListView.setRefreshTime(hour + ":" + ((minute < 10) ? "0" : "") + minute);
                }

                List<TradeDetalChildBean> list = gson.fromJson(jsonArray.toString(), new TypeToken<List<TradeDetalChildBean>>() {
                }.getType());
                detailList.addAll(list);

                //给适配器赋值
                if (pageNum == 1) {  //第一页数据
                    // A new adapter is created for each first page; later pages rely on it already
                    // existing.
                    adapter = new NewTradelListAdapter(parentActivity, detailList,true);
                    xListView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                    xListView.stopLoadMore();
                }

                // Restores the list in case an earlier empty first page hid it.
                xListView.setVisibility(View.VISIBLE);

            }
        }
    };
}
