/*
 * Shows a paged list of trade records for one scheduled number, which it reads from the
 * "scheduledNumber" intent extra. Every page is fetched by getList with the current pageNum and a
 * pageSize of 10, tagged with request id 1. The shared listener parses the
 * "scheduledTransferTradeList" array into detailList. onResume, pull-to-refresh and load-more all
 * use this same path and differ only in how they set pageNum first. Page 1 replaces the list and
 * builds a new adapter, while later pages append to the list and notify the existing adapter.
 * Tapping a row hands that record to TradeTypeManager.startActivityAppointment.
 */
package com.veltatec.ipu.transfer;

import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.IntTypeAdapter;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.xlist.XListView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.TradeDetalChildBean;
import com.veltatec.ipu.tools.TradeTypeManager;
import com.veltatec.ipu.transfer.adapter.AppointmentTransferListAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description ：转账预约转账记录
 */

public class AppointmentTransferListActivity extends BaseActivity {

    /**
     * int and Integer fields of every parsed record go through IntTypeAdapter instead of Gson's
     * default adapters.
     */
    private Gson gson = new GsonBuilder()
            .registerTypeAdapter(int.class,new IntTypeAdapter())
            .registerTypeAdapter(Integer.class,new IntTypeAdapter())
            .create();

    @BindView(R.id.xListView)XListView xListView;

    private String scheduledNumber;

    private AppointmentTransferListAdapter adapter;

    /**
     * pageNum starts at 1 and is the only paging state, shared by the resume, refresh, load-more
     * and error paths.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private List<TradeDetalChildBean> detailList = new ArrayList<>();

    /**
     * Reloads from page 1 on every resume, so the list is fetched again each time the activity
     * comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        getList();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_appointment_transfer_list);
    }

    @Override
    public void initData() throws ParseException {

        ActionBarManager.init(this,getString(R.string.text_transfer_record),
                true,null,null);

        // getStringExtra gives null when the extra is absent; the value is passed unchanged into
        // every list request.
        scheduledNumber = getIntent().getStringExtra("scheduledNumber");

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
                // The page number is advanced before the request is sent and stepped back if it fails.
                pageNum += 1;
                getList();
            }
        });

        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TradeDetalChildBean bean = (TradeDetalChildBean) parent.getAdapter().getItem(position);
                TradeTypeManager.startActivityAppointment(AppointmentTransferListActivity.this,bean);
            }
        });

    }

    /**
     * The fourth argument, 1, is the request id that onSuccess and onError test.
     */
    private void getList(){
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams
                .scheduledTransferTradeList(mContext,scheduledNumber,pageNum,pageSize),0,"",1,listener);
    }

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            if (requestId == 1) {
                xListView.stopRefresh();
                xListView.stopLoadMore();
                // Example: a load-more for page 3 fails, pageNum drops back to 2, and the next
                // load-more asks for 3 again; a failed page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum -= 1;
                }
            }
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();

            if(requestId == 1){

                JSONArray array = jsonResult.optJSONArray("scheduledTransferTradeList");
                // A missing array is handled like an empty one. On page 1 the list is hidden; on a
                // later page only the load-more indicator stops and the rows already shown stay.
                if(null == array){
                    xListView.stopLoadMore();
                    if(pageNum == 1){
                        xListView.stopRefresh();
                        xListView.setVisibility(View.GONE);
                    }
                }else
                {

                    int length = array.length();
                    if(length == 0){
                        xListView.stopLoadMore();
                        if (pageNum == 1) {
                            xListView.stopRefresh();
                            xListView.setVisibility(View.GONE);
                        }
                    }else{
                        if (pageNum == 1) {
                            detailList.clear();
                            xListView.stopRefresh();
                            Calendar calendar = Calendar.getInstance();
                            int hour = calendar.get(Calendar.HOUR_OF_DAY);
                            int minute = calendar.get(Calendar.MINUTE);
                            // Minutes are padded to two digits and hours are not, so 9:05 shows as
                            // "9:05" rather than "9:5".
                            xListView.setRefreshTime("" + hour + ":" + (minute < 10 ? "0" : "") + minute);
                        }
                        // A short page marks the end. With pageSize 10, a page of 7 rows turns
                        // load-more off, while exactly 10 leaves it on, so a last full page costs
                        // one more request that comes back empty.
                        if (length < pageSize) {
                            xListView.setPullLoadEnable(false);
                        } else {
                            xListView.setPullLoadEnable(true);
                        }

                        List<TradeDetalChildBean> list = gson.fromJson(array.toString(),new TypeToken<List<TradeDetalChildBean>>() {}.getType());

                        detailList.addAll(list);

                        // On page 1 detailList was just cleared and refilled, and a new adapter is
                        // built over it. Later pages only append to the same list, so notifying
                        // the existing adapter is enough. This relies on page 1 having loaded
                        // first, since adapter is null until then.
                        if(pageNum == 1){
                            adapter = new AppointmentTransferListAdapter(mContext,detailList);
                            xListView.setAdapter(adapter);
                        }else{
                            adapter.notifyDataSetChanged();
                        }
                        xListView.setVisibility(View.VISIBLE);
                    }
                }

            }

        }
    };

}
