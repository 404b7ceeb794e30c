/*
 * Shows a paged, pull-to-refresh list of exchange records from the server, filtered by a status
 * chosen in a dialog. initData builds the status labels and sets the starting filter from the
 * stored role. Resume, refresh, load-more and a filter change each set page (and status) before
 * calling getList, and the shared listener turns the JSON reply into ExchangeBean rows. A reply is
 * handled against the page value current when it arrives, so page must be updated before getList
 * runs. Tapping a row opens the detail screen for that record.
 */
package com.veltatec.ipu.ebank.swap;

import android.content.Intent;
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
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.xlist.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.view.EnumDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EbankSwapListActivity extends BaseActivity {

    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    @BindView(R.id.linear_status)
    LinearLayout linearStatus;
    @BindView(R.id.xListView)
    XListView xListView;
    @BindView(R.id.text_status)
    TextView textStatus;

    /**
     * Rows shown by the adapter; cleared on each first-page reply and extended by later pages.
     */
    private List<ExchangeBean> exchangeList = new ArrayList<>();
    private ExchangeListAdapter adapter;
    private Gson gson = new Gson();
    /**
     * 1-based page sent with each request; reset to 1 on resume, refresh and filter change, and
     * raised by load-more.
     */
    private int page = 1;
    /**
     * A reply with fewer rows than this is taken as the last page and turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Status code sent with the query; an empty string asks for all statuses.
     */
    private String status = "";
    private String[] statuses;
    private EnumDialog statusDialog;
    /**
     * Index into statuses that is selected now; it preselects the dialog and lets a repeat pick be
     * skipped.
     */
    private int defaultStatusIndex = 0;

    private int role = -1;

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting first means every return to this screen, such as coming back from the detail
        // screen, reloads from page 1.
        page = 1;
        getList();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_ebank_swap_list);

    }

    @Override
    public void initData() {
        // Role 0 starts filtered on the second status entry, and any other role starts on All.
        role = PreferenceUtils.getPrefInt(mContext, "role", 0);
        String[] strings = getResources().getStringArray(R.array.text_ebank_trade_status);
        // Copies the resource labels but replaces the first with the All label; at least two
        // labels are needed because index 1 is read below.
        statuses = new String[strings.length];
        statuses[0] = getString(R.string.text_all);
        for (int i = 1; i < strings.length; i++) {
            statuses[i] = strings[i];
        }

        // status, defaultStatusIndex and the label must agree: index 1 maps to code "2" by the
        // same index-plus-one rule the dialog uses.
        status = (role == 0 ? "2" : "");
        defaultStatusIndex = (role == 0 ? 1 : 0);
        textStatus.setText(role == 0 ? statuses[1] : statuses[0]);
        statusDialog = new EnumDialog(this);

    }

    @Override
    public void initListener() {
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore() {
                page++;
                getList();
            }
        });

        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row is read through the list view's own adapter rather than exchangeList, so
                // the position is resolved by whatever adapter the list view holds. ExchangeBean
                // is Serializable, which lets it go as the "item" extra.
                ExchangeBean bean = (ExchangeBean) parent.getAdapter().getItem(position);
                Intent intent = new Intent(mContext, EbankSwapDetailActivity.class);
                intent.putExtra("item", bean);
                startActivity(intent);
            }
        });
    }


    @OnClick({R.id.linear_title_back, R.id.linear_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_title_back:
                finish();
                break;
            case R.id.linear_status:
                statusDialog.showDialog(getString(R.string.text_please_select), "", statuses, defaultStatusIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int index) {
                        // Picking the entry that is already selected returns early, so no request
                        // is sent.
                        if (defaultStatusIndex == index) {
                            return;
                        }
                        defaultStatusIndex = index;
                        textStatus.setText(statuses[index]);
                        // Index 0 means All and sends an empty code; any other index i sends i
                        // plus one, so index 3 sends "4".
                        status = index == 0 ? "" : (index + 1) + "";
                        page = 1;
                        getList();
                    }
                });
                break;
        }
    }


    /**
     * One listener serves every getList call; each request uses id 0, the only id onSuccess
     * handles.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int reqId) {
            showDialg();
        }

        @Override
        public void onSuccess(int reqId, String response, JSONObject result) {
            disMissDialog();

            if (reqId == 0) {
                JSONArray array = result.optJSONArray("list");

                // A reply with no list array clears the rows on the first page; on later pages it
                // returns without changing the list or the footer.
                if (array == null) {
                    if (page == 1) {
                        exchangeList.clear();
                        xListView.stopRefresh();

                        Calendar calendar = Calendar.getInstance();
                        int hour = calendar.get(Calendar.HOUR_OF_DAY); // 小时
                        int minute = calendar.get(Calendar.MINUTE);
                        // Refresh time is hour:minute with only the minute padded, so 9:05 shows
                        // as "9:05".
                        xListView.setRefreshTime("" + hour + ":" + (minute < 10 ? "0" : "") + minute);
                        xListView.setPullLoadEnable(false);

                        adapter = new ExchangeListAdapter(mContext, exchangeList);
                        xListView.setAdapter(adapter);
                    }
                    return;
                }

                int listSize = array.length();
                // An empty array on a later page means the previous page was the last, so loading
                // stops and load-more is switched off.
                if (listSize == 0) {

                    if (page == 1) {
                        exchangeList.clear();
                        xListView.stopRefresh();

                        Calendar calendar = Calendar.getInstance();
                        int hour = calendar.get(Calendar.HOUR_OF_DAY); // 小时
                        int minute = calendar.get(Calendar.MINUTE);
                        xListView.setRefreshTime("" + hour + ":" + (minute < 10 ? "0" : "") + minute);
                        xListView.setPullLoadEnable(false);

                        adapter = new ExchangeListAdapter(mContext, exchangeList);
                        xListView.setAdapter(adapter);
                    } else {
                        xListView.stopLoadMore();
                        xListView.setPullLoadEnable(false);
                    }
                    return;
                }

                if (page == 1) {
                    exchangeList.clear();
                    xListView.stopRefresh();

                    Calendar calendar = Calendar.getInstance();
                    int hour = calendar.get(Calendar.HOUR_OF_DAY); // 小时
                    int minute = calendar.get(Calendar.MINUTE);
                    xListView.setRefreshTime("" + hour + ":" + (minute < 10 ? "0" : "") + minute);
                }
                // With pageSize 10, a reply of 7 rows turns load-more off, while a full reply of
                // 10 keeps it on.
                if (listSize < pageSize) {
                    xListView.setPullLoadEnable(false);
                } else {
                    xListView.setPullLoadEnable(true);
                }

                // The anonymous TypeToken subclass keeps the List<ExchangeBean> element type, so
                // Gson builds ExchangeBean objects.
                List<ExchangeBean> list = gson.fromJson(array.toString(), new TypeToken<List<ExchangeBean>>() {
                }.getType());
                exchangeList.addAll(list);
                // The first page installs a fresh adapter. Later pages only notify it, so they
                // need an adapter set by an earlier first-page reply.
                if (page == 1) {
                    adapter = new ExchangeListAdapter(mContext, exchangeList);
                    xListView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onError(int reqId, String errorCode, String msg) {
            disMissDialog();
            showShortToast(msg);
            xListView.stopRefresh();
            xListView.stopLoadMore();
            // Stepping page back makes the next load-more ask again for the page that failed; a
            // failed page 3 leaves page at 2.
            if (page > 1) {
                page--;
            }

        }
    };


    /**
     * Builds the URL from the host, page, pageSize and status as they are at call time.
     */
    private void getList() {
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryExchangeRecordList(mContext, page, pageSize, status), 0, "", 0, listener);
    }

}
