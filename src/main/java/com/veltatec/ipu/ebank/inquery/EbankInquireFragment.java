/*
 * Shows a paged list of transactions filtered by account, date range and the values from a filter
 * dialog. Every filter change, refresh or resume sets pageNum back to 1 and calls getList, which
 * sends request code 1 with all current filter fields; load-more increments pageNum first. The
 * shared listener routes code 0 (the account list requested in initData) into the account picker
 * entries. It routes code 1 into detailList, replacing the rows on page 1 and appending them on
 * later pages. Tapping a row hands its bean to TradeTypeManager.startActivity.
 */
package com.veltatec.ipu.ebank.inquery;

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
import com.veltatec.ipu.view.EbankFilterAllDialog;
import com.veltatec.ipu.view.EnumDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 交易查询界面
 */
public class EbankInquireFragment extends BaseFragment {

    @BindView(R.id.linear_account)
    LinearLayout linearAccount;
    @BindView(R.id.linear_date)
    LinearLayout linearDate;
    @BindView(R.id.linear_filter)
    LinearLayout linearFilter;
    @BindView(R.id.text_account)
    TextView textAccount;
    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.xListView)
    XListView xListView;


    /**
     * Server accounts after AccountManager.filterAccountList; null until a code 0 response arrives
     * with a non-empty array.
     */
    private List<AccountBean> accountList;
    /**
     * Account picker labels. Index 0 is the "all accounts" text, so picker entry i maps to
     * accountList entry i-1.
     */
    private String[] accounts;
    private EnumDialog accountDialog;
    /**
     * Null until an account is picked; "" means all accounts. It is sent with every list request.
     */
    private String accountNo;

    private EbankFilterAllDialog filterDialog;
    /**
     * tradeType and tradeStatus start as "", while currency and the amounts start as null; all of
     * them are sent as they are.
     */
    private String tradeType = "";
    private String tradeStatus = "";
    private String currency;
    private String startAmount;
    private String endAmount;

    private DateSelectDialog dateDialog;
    private String currentYearMonth;
    private String startDate;
    private String endDate;

    private List<TradeDetalChildBean> detailList = new ArrayList<>();
    private NewTradelListAdapter adapter;

    private Gson gson = new Gson();

    /**
     * pageNum is 1-based. pageSize also serves as the threshold that turns load-more on or off.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Picker index currently selected; 0 is "all accounts".
     */
    private int defaultAccountIndex = 0;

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

    @Override
    public void initData() throws Exception {
        filterDialog = new EbankFilterAllDialog(parentActivity);
        dateDialog = new DateSelectDialog(parentActivity);

        // One-entry placeholder, so the picker works before the account list arrives.
        accounts = new String[1];
        accounts[0] = getString(R.string.text_all_accounts);

        // Request code 0; the response fills accountList and rebuilds accounts.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(parentActivity, ""), 0, "", 0, listener);

        currentYearMonth = Tools.getCurrentYearMonth();
        textDate.setText(currentYearMonth);
        // Both bounds are converted to stamps by Tools helpers. If parsing throws, they stay null
        // and list requests send them that way.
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
            @Override
            public void onRefresh() {
                pageNum = 1;
                getList();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onError rolls it back if the request
                // fails.
                pageNum = pageNum + 1;
                getList();
            }
        });

        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TradeDetalChildBean detalBean = (TradeDetalChildBean)parent.getAdapter().getItem(position);
                TradeTypeManager.startActivity(parentActivity, detalBean);
            }
        });
    }

    @OnClick({R.id.linear_account, R.id.linear_date, R.id.linear_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_account:
                accountDialog.showDialog(getString(R.string.text_please_select_account), "", accounts, defaultAccountIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int pos) {
                        // Picking the index that is already selected sends no request.
                        if (defaultAccountIndex == pos) return;
                        defaultAccountIndex = pos;
                        // Index 0 clears the account filter. Any other index is offset by one,
                        // e.g. pos 2 reads accountList.get(1).
                        if (pos == 0) {
                            accountNo = "";
                            textAccount.setText(accounts[0]);
                        } else {
                            accountNo = accountList.get(pos - 1).getIban();
                            textAccount.setText(accountNo);
                        }
                        // Any account change restarts paging from the first page.
                        pageNum = 1;
                        getList();
                    }
                });
                break;

            case R.id.linear_date:
                getDate();
                break;

            case R.id.linear_filter:
                filterDialog.showDialog(new EbankFilterAllDialog.CompleteAction() {
                    @Override
                    public void select(String typeT, String statusT,  String currencyT, String startAmountT, String endAmountT) {
                        tradeType = typeT;
                        tradeStatus = statusT;
                        currency = currencyT;
                        startAmount = startAmountT;
                        endAmount = endAmountT;

                        pageNum = 1;
                        getList();
                    }
                });
                break;
        }
    }

    private void getDate() {
        dateDialog.showDialog(new DateSelectDialog.TimeAction() {
            @Override
            public void select(String startTime, String endTime, String showTime) {
                // Hides the soft keyboard using the window token of a view looked up in the parent
                // activity.
                InputMethodManager imm = (InputMethodManager) parentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = parentActivity.findViewById(R.id.edit_common_title);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                startDate = startTime;
                endDate = endTime;
                textDate.setText(showTime);
                pageNum = 1;
                getList();
            }
        });

    }

    /**
     * Request code 1 carries every current filter field, null ones included, along with pageNum
     * and pageSize.
     */
    private void getList() {
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.appQueryEurOrInterTransfer(parentActivity, tradeType, accountNo, startDate, endDate, tradeStatus, currency, startAmount, endAmount, pageNum, pageSize), 0, "", 1, listener);

    }

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestCode) {
            // Both request codes show the loading dialog, and each success or error dismisses it.
            showDialg();
        }

        @Override
        public void onSuccess(int requestCode, String url, JSONObject returnObj) {
            disMissDialog();
            if (requestCode == 0) {
                JSONArray accountArray = returnObj.optJSONArray("accountList");
                // A missing or empty account array keeps the previous picker entries.
                if (accountArray == null || accountArray.length() == 0) return;

                List<AccountBean> tempList = gson.fromJson(accountArray.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());
                accountList = AccountManager.filterAccountList(tempList);
                // Rebuilt with one extra slot for "all accounts"; e.g. 3 filtered accounts give 4
                // entries.
                accounts = new String[accountList.size() + 1];
                accounts[0] = getString(R.string.text_all_accounts);
                for (int i = 0; i < accountList.size(); i++) {
                    accounts[i + 1] = accountList.get(i).getIban();
                }
            } else if (requestCode == 1) {
                JSONArray detailArray = returnObj.optJSONArray("records");
                // With no "records" array, the animations stop and the list is hidden only on page
                // 1, so rows from earlier pages stay visible after a load-more.
                if (detailArray == null) {
                    xListView.stopRefresh();
                    xListView.stopLoadMore();
                    if (pageNum == 1)
                        xListView.setVisibility(View.GONE);
                    return;
                }

                int len = detailArray.length();
                // Fewer rows than pageSize marks the last page: 7 of 10 disables load-more.
                // Exactly 10 keeps it enabled, and an empty next page then lands in the len == 0
                // branch.
                if (len < pageSize) {
                    xListView.setPullLoadEnable(false);
                } else {
                    xListView.setPullLoadEnable(true);
                }

                if (len == 0) {
                    xListView.stopRefresh();
                    xListView.stopLoadMore();
                    if (pageNum == 1)
                        xListView.setVisibility(View.GONE);
                    return;
                }

                // A first-page result clears the old rows and sets the refresh time as
                // hour:minute, with only the minute zero-padded. Example: 9:05 shows as "9:05".
                if (pageNum == 1) {
                    detailList.clear();
                    xListView.stopRefresh();
                    Calendar calendar = Calendar.getInstance();
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    String timeStamp = hour + "";
                    xListView.setRefreshTime(timeStamp + ":" + (minute < 10 ? "0" : "") + minute);
                }

                List<TradeDetalChildBean> tempList = gson.fromJson(detailArray.toString(), new TypeToken<List<TradeDetalChildBean>>() {
                }.getType());
                detailList.addAll(tempList);
                // Page 1 builds a new adapter over the same detailList; later pages only notify
                // it, because the rows were appended in place.
                if (pageNum == 1) {
                    adapter = new NewTradelListAdapter(parentActivity, detailList, true);
                    xListView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                xListView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onError(int requestCode, String code, String errorMsg) {
            disMissDialog();
            if (requestCode == 1) {
                xListView.stopRefresh();
                xListView.stopLoadMore();
                // Undoes the increment from onLoadMore so the next attempt requests the same page
                // again. Example: a failed page 3 sets pageNum back to 2.
                if (pageNum > 1) pageNum--;
            }
            showShortToast(errorMsg);
        }
    };

}
