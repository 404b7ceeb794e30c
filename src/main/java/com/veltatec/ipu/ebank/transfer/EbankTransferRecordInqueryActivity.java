/*
 * Shows a paged list of the user's ebank transaction records, filtered by trade type, account,
 * date range, status, currency and amount range. initData sets the title from the "tradeType"
 * intent extra and requests the account list (request code 0), which fills the account picker.
 * getList sends the query (request code 1) with the current filter fields plus pageNum and
 * pageSize. One shared listener handles both requests by request code. Each filter change,
 * pull-to-refresh and onResume resets pageNum to 1 before calling getList; load-more increments
 * it, and each page's records are appended to detailList.
 */
package com.veltatec.ipu.ebank.transfer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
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
import com.veltatec.ipu.view.EbankFilterAllDialog;
import com.veltatec.ipu.view.EbankFilterDialog;
import com.veltatec.ipu.view.EnumDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 汇款 结汇（结汇冲销） 兑换 转账 查询
 */
public class EbankTransferRecordInqueryActivity extends BaseActivity {

    @BindView(R.id.linear_account)
    LinearLayout linearAccount;
    @BindView(R.id.text_account)
    TextView textAccount;
    @BindView(R.id.linear_date)
    LinearLayout linearDate;
    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.xListView)
    XListView xListView;

    /**
     * Holds records gathered across pages; it is cleared only when a non-empty first page arrives,
     * and the adapter reads this same instance.
     */
    private List<TradeDetalChildBean> detailList = new ArrayList<>();
    private NewTradelListAdapter adapter;
    private Gson gson = new Gson();
    private String tradeType;//交易类型
    /**
     * Null until the user picks from the account dialog; choosing "all accounts" sets it to the
     * empty string.
     */
    private String accountNo;//交易账号 空 字符串
    private String currency;//交易币种
    private String startDate;//交易开始日期
    private String endDate;//交易结束日期
    private EbankFilterDialog filterDialog;
    private String tradeStatus;
    private String startAmount;
    private String endAmount;
    private String currentYearMonth;

    /**
     * One-based; onLoadMore raises it before requesting, and onError lowers it again when a later
     * page fails.
     */
    private int pageNum = 1;//交易页数
    private int pageSize = 10;//每页显示条数

    /**
     * Index into accounts; 0 is the "all accounts" entry, and index i > 0 maps to accountList
     * entry i - 1.
     */
    private int defaultAccountIndex = 0;

    /**
     * Entry 0 is the "all accounts" label and the rest are IBANs; it holds only the label until
     * the account request succeeds.
     */
    private String[] accounts;
    private EnumDialog accountDialog;
    private List<AccountBean> accountList;
    private DateSelectDialog dateDialog;

    private EbankFilterAllDialog allFilterDialog;
    /**
     * Keeps the trade type from the intent; when empty, the filter icon opens the dialog that can
     * also change tradeType.
     */
    private String tradeTypeDefault;

    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        getList();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_transfer_record_inquery);
    }

    @Override
    public void initData() {
        tradeType = getIntent().getStringExtra("tradeType");
        tradeTypeDefault = tradeType;

        filterDialog = new EbankFilterDialog(mContext);
        allFilterDialog = new EbankFilterAllDialog(mContext);
        accountDialog = new EnumDialog(EbankTransferRecordInqueryActivity.this);

        String actionbarName = getString(R.string.text_inquire);
        accounts = new String[1];
        accounts[0] = getString(R.string.text_all_accounts);
        // A value not matched below keeps the generic inquiry title.
        if (!TextUtils.isEmpty(tradeType)) {
            switch (tradeType) {
                case "INTERTRANS"://汇款
                    actionbarName = getString(R.string.text_remittance_record);
                    break;
                case "EXCHANGE"://兑换
                    actionbarName = getString(R.string.text_swap_record_query);
                    break;
                case "EURTRANS"://转账
                    actionbarName = getString(R.string.text_transfer_record_query);
                    break;
                case "BALANCETRANS"://结汇冲销
                    actionbarName = getString(R.string.text_withdrawal_record_query);
                    break;
                case "SETTLEMENTREMITTANCE"://资金结算
                    actionbarName = getString(R.string.text_settlement_record);
                    break;
                case "TRANSFERPAY"://转款
                    actionbarName = getString(R.string.text_transfer_record_query_all);
                    break;
            }
        }
        ActionBarManager.init(EbankTransferRecordInqueryActivity.this, actionbarName, true, R.mipmap.image_icon_filter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a launch type the full dialog also sets tradeType; otherwise the type
                // stays fixed and only the other filters change.
                if (TextUtils.isEmpty(tradeTypeDefault)) {
                    allFilterDialog.showDialog(new EbankFilterAllDialog.CompleteAction() {
                        @Override
                        public void select(String _tradeType, String _tradeStatus, String _currency, String _startAmount, String _endAmount) {
                            tradeType = _tradeType;
                            tradeStatus = _tradeStatus;
                            currency = _currency;
                            startAmount = _startAmount;
                            endAmount = _endAmount;

                            pageNum = 1;
                            getList();
                        }
                    });
                } else {
                    filterDialog.showDialog(new EbankFilterDialog.CompleteAction() {
                        @Override
                        public void select(String _tradeStatus, String _currency, String _startAmount, String _endAmount) {
                            tradeStatus = "" + _tradeStatus;
                            currency = _currency;
                            startAmount = _startAmount;
                            endAmount = _endAmount;

                            pageNum = 1;
                            getList();
                        }
                    });
                }
            }
        });

        dateDialog = new DateSelectDialog(mContext);

        //获取 账户信息 用于筛选
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, ""), 0, "", 0, listener);

        currentYearMonth = Tools.getCurrentYearMonth();
        textDate.setText(currentYearMonth);
        // The default range runs from the first day of the current month to the end of today; if
        // parsing fails, both dates stay null.
        try {
            startDate = Tools.dateToStampStart(Tools.getCurrentYearMonthDayFirst());//月初
            endDate = Tools.dateToStampEnd(Tools.getCurrentYearMonthDay());//当天结束
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initListener() {
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getList();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; a failed request rolls it back in
                // onError.
                pageNum++;
                getList();
            }
        });
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TradeDetalChildBean serviceSupportBean = (TradeDetalChildBean) parent.getAdapter().getItem(position);
                // TradeTypeManager receives the tapped record and opens the screen for it.
                TradeTypeManager.startActivity(EbankTransferRecordInqueryActivity.this, serviceSupportBean);
            }
        });
    }

    @OnClick({R.id.linear_account, R.id.text_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //筛选 账户
            case R.id.linear_account:
                accountDialog.showDialog(getString(R.string.text_please_select_account), "", accounts, defaultAccountIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        // Picking the already selected entry does nothing and sends no request.
                        if (defaultAccountIndex == position) return;
                        defaultAccountIndex = position;
                        // Position 0 clears the account filter; otherwise the position is offset
                        // by one, e.g. position 2 reads accountList.get(1).
                        if (position == 0) {
                            accountNo = "";
                            textAccount.setText(accounts[0]);
                        } else {
                            accountNo = accountList.get(position - 1).getIban();
                            textAccount.setText(accountNo);
                        }

                        pageNum = 1;
                        getList();
                    }
                });
                break;
            //筛选 日期
            case R.id.text_date:
                getDate();
                break;
        }
    }

    /**
     * 筛选日期
     */
    private void getDate() {
        dateDialog.showDialog((startTime, endTime, showSring) -> {
            ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(findViewById(R.id.edit_common_title).getWindowToken(), 0);
            startDate = startTime;
            endDate = endTime;
            textDate.setText(showSring);

            pageNum = 1;
            getList();
        });
    }

    /**
     * 获取列表
     */
    private void getList() {
        // Request code 1 sends every current filter value, including ones still null, together
        // with the page.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.appQueryEurOrInterTransfer(mContext, tradeType, accountNo, startDate, endDate, tradeStatus, currency, startAmount, endAmount, pageNum, pageSize), 0, "", 1, listener);
    }

    /**
     * 请求监听
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestCode) {
            showDialg();
        }

        @Override
        public void onError(int requestCode, String errorCode, String errorMsg) {
            disMissDialog();
            // Only the list request touches paging; a failed account request just shows the toast.
            if (requestCode == 1) {
                // A failed load-more moves the page back, e.g. 3 to 2, so the next pull asks for
                // page 3 again. A failed first page only stops the refresh indicator.
                if (pageNum > 1) {
                    pageNum--;
                    xListView.setPullLoadEnable(true);
                } else {
                    xListView.stopRefresh();
                }
            }

            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestCode, String url, JSONObject resultJson) {
            disMissDialog();

            if (requestCode == 0) {
                JSONArray jsonArrayRequest = resultJson.optJSONArray("accountList");
                // A missing or empty account array leaves the previous accounts array and picker
                // unchanged.
                if (jsonArrayRequest == null) return;
                if (jsonArrayRequest.length() == 0) return;

                //填充 账户详情数据
                List<AccountBean> accountListBean = gson.fromJson(jsonArrayRequest.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());
                accountList = AccountManager.filterAccountList(accountListBean);

                // Sized one larger than the filtered list to make room for the "all accounts"
                // entry, e.g. 3 accounts give length 4.
                accounts = new String[accountList.size() + 1];
                accounts[0] = getString(R.string.text_all_accounts);
                for (int i = 0; i < accountList.size(); i++) {
                    accounts[i + 1] = accountList.get(i).getIban();
                }
            } else if (requestCode == 1) {//列表
                JSONArray jsonArrayRequest = resultJson.optJSONArray("records");
                // Stopping the refresh here ensures that each early return below also ends the
                // indicator.
                xListView.stopRefresh();
                // With no records array, the first page hides the list; on later pages the view is
                // left as it was.
                if (jsonArrayRequest == null) {
                    if (pageNum == 1) {
                        xListView.setVisibility(View.GONE);
                    }
                    return;
                }
                int counts = jsonArrayRequest.length();
                // An empty first page hides the list, while an empty later page turns off
                // load-more; pageNum is not rolled back in this case.
                if (counts == 0) {
                    if (pageNum == 1) {
                        xListView.setVisibility(View.GONE);
                    } else {
                        xListView.setPullLoadEnable(false);
                    }
                    return;
                }

                // The first page replaces old data and stamps the refresh time as hour:minute,
                // with only the minute zero-padded; 9:05 shows as "9:05".
                if (pageNum == 1) {
                    detailList.clear();
                    xListView.stopRefresh();
                    Calendar c = Calendar.getInstance();
                    int hour = c.get(Calendar.HOUR_OF_DAY);
                    int minute = c.get(Calendar.MINUTE);
                    xListView.setRefreshTime("" + hour + ":" + (minute < 10 ? "0" : "") + minute);
                }

                // A page shorter than pageSize is treated as the last one, e.g. 7 of 10 records
                // turns off load-more.
                if (counts < pageSize) {
                    xListView.setPullLoadEnable(false);
                } else {
                    xListView.setPullLoadEnable(true);
                }

                List<TradeDetalChildBean> listRequest = gson.fromJson(jsonArrayRequest.toString(), new TypeToken<List<TradeDetalChildBean>>() {
                }.getType());
                detailList.addAll(listRequest);

                // The first page gets a fresh adapter over detailList; later pages only notify it,
                // because they appended to the same list.
                if (pageNum == 1) {
                    adapter = new NewTradelListAdapter(mContext, detailList, true);
                    xListView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

                // Shows the list again in case an earlier empty first page hid it.
                xListView.setVisibility(View.VISIBLE);
            }
        }
    };
}
