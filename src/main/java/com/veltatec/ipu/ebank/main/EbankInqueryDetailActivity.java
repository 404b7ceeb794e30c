/*
 * Shows one account's details and a paged, pull-to-refresh list of its transfer records for a date
 * range set in initData. initData reads the AccountBean from the "item" intent extra, fills the
 * header and computes the start and end timestamps. onResume resets to page 1 and calls getList,
 * and the list's refresh and load-more callbacks change pageNum before calling it too. Every
 * response goes to one shared listener, which replaces detailList on page 1, appends to it
 * otherwise, and turns load-more on only when a full page came back. Tapping a record passes it to
 * TradeTypeManager, and the title bar either finishes the screen or opens the full transfer record
 * inquiry.
 */
package com.veltatec.ipu.ebank.main;

import android.view.View;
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
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.xlist.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.transfer.EbankTransferRecordInqueryActivity;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.TradeDetalChildBean;
import com.veltatec.ipu.inquire.adapter.NewTradelListAdapter;
import com.veltatec.ipu.tools.TradeTypeManager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EbankInqueryDetailActivity extends BaseActivity {
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.text_balance)
    TextView textBalance;
    @BindView(R.id.xListView)
    XListView xListView;
    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    @BindView(R.id.text_all)
    TextView textAll;
    @BindView(R.id.linear_euro_detail)
    LinearLayout linearEuroDetail;
    /**
     * Created on a successful first-page response and reused for later pages.
     */
    private NewTradelListAdapter adapter;
    private AccountBean item;
    /**
     * Holds the rows of every page loaded so far. The adapter is given this same list, so
     * appending to it and calling notifyDataSetChanged updates what is shown.
     */
    private List<TradeDetalChildBean> detailList = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * Starts at 1. Load-more increases it before the request, and onError lowers it again.
     */
    private int pageNum = 1;
    /**
     * Also used as the threshold in onSuccess that decides whether load-more stays enabled.
     */
    private int pageSize = 10;
    private String accType = "";
    private String startDate;
    private String endDate;

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes, page 1 is requested again, and onSuccess then replaces the
        // list instead of appending to it.
        pageNum = 1;
        getList();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_inquery_detail);
    }

    @Override
    public void initData() {
        // This relies on the launching intent putting an AccountBean under "item"; getList later
        // reads its IBAN.
        item = (AccountBean) getIntent().getSerializableExtra("item");

        accType = item.getAccType();

        // Only accType "1" shows the balance block, with the balance formatted by
        // FinancialUtils.qianFenNum.
        if (accType.equals("1")) {
            linearEuroDetail.setVisibility(View.VISIBLE);
            textBalance.setText(FinancialUtils.qianFenNum(
                    item.getBalance()));
        } else {
            linearEuroDetail.setVisibility(View.GONE);
        }
        textName.setText(item.getAlias());
        textNum.setText(item.getIban());
        // If parsing throws, startDate and endDate stay null and are passed to getList as they
        // are.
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
                // The page is increased before the request goes out. If it fails, onError steps it
                // back, so the next load-more asks for the same page again.
                pageNum++;
                getList();
            }
        });
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TradeDetalChildBean item = (TradeDetalChildBean) parent.getAdapter().getItem(position);
                TradeTypeManager.startActivity(EbankInqueryDetailActivity.this, item);
            }
        });
    }

    private void getList() {
        // Request id 0 is the id onSuccess checks for. The empty-string arguments are sent unset,
        // and only the IBAN, the dates and the paging values are filled in.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.appQueryEurOrInterTransfer(
                mContext,
                "",
                item.getIban(),
                startDate,
                endDate,
                "",
                "",
                "",
                "",
                pageNum,
                pageSize), 0, "", 0, listener);
    }

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            // For example, a failed load-more from page 2 to page 3 sets pageNum back to 2. Page 1
            // is never lowered to 0.
            if (pageNum > 1) {
                pageNum--;
            }
            xListView.stopRefresh();
            xListView.stopLoadMore();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            if (requestId == 0) {
                // A null result returns without touching the list or its refresh state.
                if (jsonResult == null) {
                    return;
                }
                JSONArray array = jsonResult.optJSONArray("records");
                xListView.stopRefresh();
                // A missing or empty records array turns load-more off. On page 1 it also hides
                // the list, while on later pages the rows already loaded stay visible.
                if (array == null) {
                    xListView.setPullLoadEnable(false);
                    if (pageNum == 1)
                        xListView.setVisibility(View.GONE);
                    return;
                }
                int length = array.length();
                if (length == 0) {
                    xListView.setPullLoadEnable(false);
                    if (pageNum == 1) {
                        xListView.setVisibility(View.GONE);
                    }
                    return;
                }
                // The first page discards the old rows and stamps the refresh time as hour:minute
                // with the minute zero-padded, so 9 hours 5 minutes shows as 9:05.
                if (pageNum == 1) {
                    detailList.clear();
                    xListView.stopRefresh();
                    Calendar calendar = Calendar.getInstance();
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    xListView.setRefreshTime("" + hour + ":" + (minute < 10 ? "0" : "") + minute);
                }
                // With pageSize 10, a reply of 7 rows turns load-more off. A reply of exactly 10
                // turns it on, and if no more rows exist the next request comes back empty and
                // turns it off.
                if (length < pageSize) {
                    xListView.setPullLoadEnable(false);
                } else {
                    xListView.setPullLoadEnable(true);
                }
                // A TypeToken is used so that Gson keeps the generic element type when parsing the
                // records array into beans.
                List<TradeDetalChildBean> list = gson.fromJson(array.toString(), new TypeToken<List<TradeDetalChildBean>>() {
                }.getType());
                detailList.addAll(list);
                // Page 1 binds a new adapter over detailList, while later pages only notify the
                // existing adapter. This assumes page 1 has already succeeded before any later
                // page arrives.
                if (pageNum == 1) {
                    adapter = new NewTradelListAdapter(mContext, detailList, true);
                    xListView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                xListView.setVisibility(View.VISIBLE);
            }
        }
    };

    @OnClick({R.id.linear_title_back, R.id.text_all})
    public void onClick(View view) {
        // Both bound views share this handler, so the view id selects the action.
        switch (view.getId()) {
            case R.id.linear_title_back:
                finish();
                break;
            case R.id.text_all:
                startActivity(EbankTransferRecordInqueryActivity.class);
                break;
        }
    }
}
