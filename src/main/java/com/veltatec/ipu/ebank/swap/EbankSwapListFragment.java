/*
 * Fragment form of the exchange record list: it loads pages of records for the chosen status,
 * supports pull-to-refresh and load-more, and opens the detail screen for a tapped row. It always
 * starts on the second status entry with code "2" and does not read a role, and only the status
 * row is clickable. page, status and exchangeList are shared by the refresh, load-more, dialog and
 * response callbacks. getList reads page and status when it is called, so they must be updated
 * first.
 */
package com.veltatec.ipu.ebank.swap;

import android.content.Intent;
import android.view.View;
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

public class EbankSwapListFragment extends BaseFragment {

    @BindView(R.id.xListView)
    XListView xListView;
    @BindView(R.id.text_status)
    TextView textStatus;
    @BindView(R.id.linear_status)
    LinearLayout linearStatus;

    private List<ExchangeBean> exchangeList = new ArrayList<>();
    private ExchangeListAdapter adapter;
    private Gson gson = new Gson();
    private int page = 1;
    private int pageSize = 10;
    /**
     * Starting code "2" pairs with defaultStatusIndex 1 and the label set in initData; change the
     * three together.
     */
    private String status = "2";
    private String[] statuses;
    private EnumDialog statusDialog;
    private int defaultStatusIndex = 1;

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, the list reloads from page 1.
        page = 1;
        getList();
    }

    @Override
    public void initData() throws Exception {
        String[] strings = getResources().getStringArray(R.array.text_ebank_trade_status);
        // The first resource label is replaced by the All label; at least two labels are needed
        // because statuses[1] is shown.
        statuses = new String[strings.length];
        statuses[0] = getString(R.string.text_all);
        for (int i = 1; i < strings.length; i++) {
            statuses[i] = strings[i];
        }
        textStatus.setText(statuses[1]);
        // The dialog is built on the host activity, not on the fragment.
        statusDialog = new EnumDialog(parentActivity);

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
                // page is raised before the request; onError steps it back if the load fails.
                page++;
                getList();
            }
        });

        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Reading through the list view's adapter keeps the position in the list view's
                // own numbering. The record goes to the detail screen as the Serializable "item"
                // extra.
                ExchangeBean bean = (ExchangeBean) parent.getAdapter().getItem(position);
                Intent intent = new Intent(parentActivity, EbankSwapDetailActivity.class);
                intent.putExtra("item", bean);
                startActivity(intent);
            }
        });
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_ebank_swap_list;
    }

    @Override
    public void initView() {

    }


    @OnClick(R.id.linear_status)
    public void onClick() {
        statusDialog.showDialog(getString(R.string.text_please_select), "", statuses, defaultStatusIndex, new EnumDialog.SingleSelectAction() {
            @Override
            public void select(int index) {
                // Reselecting the current entry returns early, so no request is sent.
                if (defaultStatusIndex == index) {
                    return;
                }
                defaultStatusIndex = index;
                textStatus.setText(statuses[index]);
                // Index 0 sends an empty code for all statuses; index i sends i plus one, so index
                // 2 sends "3".
                status = index == 0 ? "" : (index + 1) + "";
                page = 1;
                getList();
            }
        });
    }

    /**
     * Every request goes out with id 0, the only id onSuccess acts on.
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

                // With no list key, the first page clears the rows and installs an empty adapter;
                // later pages return without stopping the load-more footer.
                if (array == null) {
                    if (page == 1) {
                        exchangeList.clear();
                        xListView.stopRefresh();

                        Calendar calendar = Calendar.getInstance();
                        int hour = calendar.get(Calendar.HOUR_OF_DAY); // 小时
                        int minute = calendar.get(Calendar.MINUTE);
                        // Shown as hour:minute with the minute padded, so 8:07 shows as "8:07".
                        xListView.setRefreshTime("" + hour + ":" + (minute < 10 ? "0" : "") + minute);
                        xListView.setPullLoadEnable(false);

                        adapter = new ExchangeListAdapter(parentActivity, exchangeList);
                        xListView.setAdapter(adapter);
                    }
                    return;
                }

                int listSize = array.length();
                if (listSize == 0) {

                    if (page == 1) {
                        exchangeList.clear();
                        xListView.stopRefresh();

                        Calendar calendar = Calendar.getInstance();
                        int hour = calendar.get(Calendar.HOUR_OF_DAY); // 小时
                        int minute = calendar.get(Calendar.MINUTE);
                        xListView.setRefreshTime("" + hour + ":" + (minute < 10 ? "0" : "") + minute);
                        xListView.setPullLoadEnable(false);

                        adapter = new ExchangeListAdapter(parentActivity, exchangeList);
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
                // Fewer rows than pageSize, such as 4 of 10, marks the last page.
                if (listSize < pageSize) {
                    xListView.setPullLoadEnable(false);
                } else {
                    xListView.setPullLoadEnable(true);
                }

                List<ExchangeBean> list = gson.fromJson(array.toString(), new TypeToken<List<ExchangeBean>>() {
                }.getType());
                exchangeList.addAll(list);
                // Later pages only notify the adapter, so it must already exist from a first-page
                // reply.
                if (page == 1) {
                    adapter = new ExchangeListAdapter(parentActivity, exchangeList);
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
            // A failed first page only stops the refresh. A failed later page rolls page back, so
            // the next load-more asks for the same page; a failed page 2 leaves page at 1.
            if (page == 1) {
                xListView.stopRefresh();
            } else {
                page--;
                xListView.stopLoadMore();
            }
        }
    };


    /**
     * The host activity is the context used to build the query.
     */
    private void getList() {
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryExchangeRecordList(parentActivity, page, pageSize, status), 0, "", 0, listener);
    }

}
