/*
 * Shows one account, passed in the intent extra "item", together with a paged list of its
 * transactions between two dates computed once in initData. onResume and pull-to-refresh reset to
 * page 1 before fetching, and load-more advances pageNum first. The listener replaces detailList
 * on page 1 and appends on later pages. It enables load-more only when a full page came back, and
 * steps pageNum back on error so the same page is asked for again. Tapping a row hands it to
 * TradeTypeManager to open its screen.
 */
package com.veltatec.ipu.home.account;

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
import com.veltatec.ipu.home.adapter.TradeDetailListNewAdapter;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.TradeDetalChildBean;
import com.veltatec.ipu.tools.TradeTypeManager;
import com.veltatec.ipu.transfer.TransferRecordInqueryActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 账户详情及交易列表
 */
public class InqueryDetailActivity extends BaseActivity {
    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    @BindView(R.id.linear_euro_detail)
    LinearLayout linearEuroDetail;
    @BindView(R.id.text_balance)
    TextView textBalance;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.text_all)
    TextView textAll;
    @BindView(R.id.xListView)
    XListView xListView;

    //传入的账户信息
    private AccountBean item;
    //交易列表数据
    private List<TradeDetalChildBean> detailList = new ArrayList<>();
    private TradeDetailListNewAdapter adapter;
    private Gson gson = new Gson();
    //查询日期
    private String startDate;
    private String endDate;
    //页码
    private int pageNum = 1;
    private int pageSize = 10;

    //欧元账户类型
    private String accType = "";

    @Override
    public void initView() {
        setContentView(R.layout.activity_inquery_detail);
    }

    @Override
    public void initData() {
        // The caller must put an AccountBean under "item"; it is used below without a null check.
        item = (AccountBean) getIntent()
                .getSerializableExtra("item");
        accType = item.getAccType();
        // Only accType "1" shows the balance block; any other value hides it.
        if (accType.equals("1")) {
            linearEuroDetail.setVisibility(View.VISIBLE);
            textBalance.setText(FinancialUtils.qianFenNum(item.getBalance()));
        } else {
            linearEuroDetail.setVisibility(View.GONE);
        }
        textName.setText(item.getAlias());
        textNum.setText(item.getIban());
        // If parsing throws, startDate and endDate stay null and getList passes them on unchanged.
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
                pageNum++;
                getList();
            }
        });
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row comes from the list view's own adapter, so position is resolved by
                // whatever adapter the list view holds.
                TradeDetalChildBean bean = (TradeDetalChildBean) parent.getAdapter().getItem(position);
                TradeTypeManager.startActivity(InqueryDetailActivity.this, bean);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen resumes, including on return from a row's screen or
        // the all-transactions screen.
        pageNum = 1;
        getList();
    }

    private void getList() {
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.appQueryEurOrInterTransfer(mContext, "",
                item.getIban(), startDate, endDate, "", "", "", "",
                pageNum, pageSize), 0, "", 0, listener);
    }

    private BaseRequestListener listener = new JsonRequestListener() {

        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            // Example: load-more moved pageNum from 2 to 3 and the request failed; it drops back
            // to 2, so the next load-more asks for 3 again. Page 1 is never decremented.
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
            xListView.stopRefresh();
            xListView.stopLoadMore();
            if (requestId == 0) {
                //交易列表
                if (jsonResult == null) {
                    return;
                }

                JSONArray array = jsonResult.optJSONArray("records");
                // A missing or empty records array on page 1 clears and hides the list. On later
                // pages the rows already loaded stay, and the load-more setting is left as it was.
                if (array == null) {
                    if (pageNum == 1) {
                        detailList.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        xListView.setVisibility(View.GONE);
                    }
                    return;
                }

                int length = array.length();

                if (length == 0) {
                    if (pageNum == 1) {
                        detailList.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        xListView.setVisibility(View.GONE);
                    }
                    return;
                }

                // Refresh time is hour:minute with only the minute zero-padded, e.g. 9:05.
                if (pageNum == 1) {
                    detailList.clear();
                    xListView.stopRefresh();
                    Calendar calendar = Calendar.getInstance(); //就获得当前时间
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);//小时
                    int minute = calendar.get(Calendar.MINUTE);//分
                    String timePlus = "";
                    if (minute < 10) {
                        timePlus = "0";
                    }
                    xListView.setRefreshTime("" + hour + ":" + timePlus + minute);
                }

                // Example: 10 records equals pageSize, so more may exist; 7 records turns
                // load-more off. A final page of exactly 10 leaves it on, and the next request
                // comes back empty.
                if (length < pageSize) {
                    xListView.setPullLoadEnable(false);
                } else {
                    xListView.setPullLoadEnable(true);
                }

                List<TradeDetalChildBean> getList = gson.fromJson(array.toString(),
                        new TypeToken<List<TradeDetalChildBean>>() {
                        }.getType());

                detailList.addAll(getList);
                // Page 1 builds a new adapter over the same detailList; later pages only notify
                // the existing one after addAll.
                if (pageNum == 1) {
                    adapter = new TradeDetailListNewAdapter(mContext, detailList);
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
        switch (view.getId()) {
            case R.id.linear_title_back:
                finish();
                break;
            case R.id.text_all:
                //查看全部交易
                startActivity(TransferRecordInqueryActivity.class);
                break;
        }
    }


}
