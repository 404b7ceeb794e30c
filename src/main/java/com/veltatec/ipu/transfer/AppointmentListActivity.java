/*
 * Shows a paged, filterable list of scheduled transfers. Resume, pull-to-refresh, load-more and a
 * filter change each set the shared page counter and call getList. getList sends the current
 * frequency, status, page and size. The response listener replaces the rows when page is 1 and
 * appends them otherwise. It also rolls page back when a request fails and turns load-more off
 * once a short page arrives.
 */
package com.veltatec.ipu.transfer;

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
import com.dalnotra.tools.toolbox.IntTypeAdapter;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.xlist.XListView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.transfer.adapter.AppointmentListAdapter;
import com.veltatec.ipu.transfer.bean.AppointmentBean;
import com.veltatec.ipu.view.EnumDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 约定转帐列表查询
 */

public class AppointmentListActivity extends BaseActivity {

    /**
     * IntTypeAdapter handles every int and Integer field when the list response is parsed into
     * beans.
     */
    private Gson gson = new GsonBuilder().registerTypeAdapter(int.class, new IntTypeAdapter())
            .registerTypeAdapter(Integer.class, new IntTypeAdapter()).create();

    /**
     * 列表适配器
     */
    private AppointmentListAdapter adapter;

    /**
     * 列表
     */
    @BindView(R.id.xListView) XListView xListView;

    /**
     * 下拉框
     */
    @BindView(R.id.linear_frequency) LinearLayout linearFrequency;
    @BindView(R.id.linear_status) LinearLayout linearStatus;

    @BindView(R.id.text_frequency) TextView textFrequency;
    @BindView(R.id.text_status) TextView textStatus;

    /**
     * 各个下拉选择列表
     */
    private EnumDialog frequencyDialog, statusDialog;

    /**
     * 当前页码
     */
    private int page = 1;
    /**
     * 每页数目
     */
    private int size = 10;

    /**
     * 周期
     */
    private String frequency = "";

    /**
     * 状态
     */
    private String status = "";

    /**
     * 周期下拉默认索引
     */
    private int defaultFrequencyIndex = 0;

    /**
     * 状态下拉默认索引
     */
    private int defaultStatusIndex = 0;

    /**
     * 各个下拉菜单
     */
    private String[] frequencies, statuses;

    /**
     * 列表数据
     */
    private List<AppointmentBean> appointmentList = new ArrayList<>();

    /**
     * 是否是企业网银
     */
    private boolean isEbank = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so returning from the detail screen shows fresh
        // data.
        page = 1;
        getList();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_appointment_list);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_appointment_record), true, null, null);
        frequencyDialog = new EnumDialog(this);
        statusDialog = new EnumDialog(this);

        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);

        // 周期
        String[] stringArray = getResources().getStringArray(R.array.text_appointment_frequencys);

        // One slot is added for the leading "all" entry, so dialog index i maps to resource entry
        // i-1. For example, 3 resource entries give 4 options.
        frequencies = new String[stringArray.length + 1];
        frequencies[0] = getString(R.string.text_all_frequencies);
        for (int i = 0; i < stringArray.length; i++) {
            frequencies[i + 1] = stringArray[i];
        }

        // 状态
        stringArray = getResources().getStringArray(R.array.text_appointment_statuses);
        // For isEbank, all resource entries plus "all" are offered. Otherwise the last two entries
        // are dropped. For example, 6 entries give 7 options or 5 options.
        statuses = new String[isEbank ? stringArray.length + 1 : stringArray.length - 1];
        statuses[0] = getString(R.string.text_all_statuses);
        // The loop bound matches the array size chosen above, so every slot after index 0 is
        // filled exactly.
        for (int i = 0; i < (isEbank ? stringArray.length : stringArray.length - 2); i++) {
            statuses[i + 1] = stringArray[i];
        }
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
                // The page is advanced before the request is sent. If the request fails, onError
                // undoes the increment.
                page++;
                getList();
            }
        });

        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the id is passed, so the detail screen receives an identifier rather than
                // this row's data.
                AppointmentBean item = (AppointmentBean) parent.getAdapter().getItem(position);
                Intent it = new Intent(mContext, AppointmentDetailActivity.class);
                it.putExtra("id", item.getId());
                startActivity(it);
            }
        });
    }

    /**
     * 网络请求监听器
     */
    private BaseRequestListener listener = new JsonRequestListener() {

        @Override
        public void onStart(int threadID) {
            showDialg();
        }

        @Override
        public void onError(int threadID, String statusCode, String errorMessge) {
            disMissDialog();
            showShortToast(errorMessge);
            xListView.stopRefresh();
            xListView.stopLoadMore();
            // Rolling back lets the next load-more retry the same page. Page 1 is never
            // decremented.
            if (page > 1) {
                page--;
            }
        }

        @Override
        public void onSuccess(int threadID, String callingMethod, JSONObject respObj) {
            disMissDialog();
            if (threadID == 0) {

                JSONArray array = respObj.optJSONArray("scheduledTransferList");

                // Without an array, the first page hides the list. Later pages keep the rows
                // already shown and only stop the load-more spinner.
                if (array == null) {
                    xListView.stopLoadMore();
                    if (page == 1) {
                        xListView.setVisibility(View.GONE);
                        xListView.stopRefresh();
                    }
                    return;
                }

                int length = array.length();
                // A short page means no more records. For example, with size 10 a reply of 7 rows
                // disables pull-to-load.
                if (length < size) {
                    // 没有更多记录
                    xListView.setPullLoadEnable(false);
                } else {
                    xListView.setPullLoadEnable(true);
                }

                if (length == 0) {
                    // 无列表
                    xListView.stopLoadMore();
                    // An empty first page hides the list. An empty later page leaves the existing
                    // rows in place.
                    if (page == 1) {
                        xListView.stopRefresh();
                        xListView.setVisibility(View.GONE);
                    }
                    return;
                }

                // The first page replaces the old rows and stamps the refresh time as hour:minute
                // with a padded minute. For example, 9 h and 5 min shows "9:05".
                if (page == 1) {
                    appointmentList.clear();
                    xListView.stopRefresh();
                    Calendar calendar = Calendar.getInstance();
                    int hours = calendar.get(Calendar.HOUR_OF_DAY);
                    int minutes = calendar.get(Calendar.MINUTE);
                    xListView.setRefreshTime(hours + ":" + (minutes < 10 ? "0" : "") + minutes + "");
                }

                List<AppointmentBean> list = gson.fromJson(array.toString(), new TypeToken<List<AppointmentBean>>() {}.getType());
                appointmentList.addAll(list);
                // The first page gets a fresh adapter over the shared list. Later pages have only
                // been appended to that same list, so notifying the adapter is enough.
                if (page == 1) {
                    adapter = new AppointmentListAdapter(mContext, appointmentList);
                    xListView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

                xListView.setVisibility(View.VISIBLE);
            }
        }
    };

    @OnClick({R.id.linear_frequency, R.id.linear_status}) public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_frequency:
                frequencyDialog.showDialog(getString(R.string.text_select_appointment_frequency), "", frequencies, defaultFrequencyIndex,
                        new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int defaultIndex) {
                                // Picking the option that is already selected does nothing, which
                                // avoids an unneeded reload.
                                if (defaultFrequencyIndex == defaultIndex) {
                                    return;
                                }
                                defaultFrequencyIndex = defaultIndex;
                                if (defaultIndex == 0) {
                                    frequency = "";
                                } else {
                                    // Index 3 gives "03". Index 0 was handled above as "no
                                    // filter".
                                    frequency = "0" + defaultIndex;
                                }
                                textFrequency.setText(frequencies[defaultIndex]);
                                page = 1;
                                getList();
                            }
                        });
                break;
            case R.id.linear_status:
                statusDialog.showDialog(getString(R.string.text_please_select), "", statuses, defaultStatusIndex,
                        new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int defaultIndex) {
                                if (defaultStatusIndex == defaultIndex) {
                                    return;
                                }
                                defaultStatusIndex = defaultIndex;
                                if (defaultIndex == 0) {
                                    status = "";
                                } else {
                                    // The "all" entry shifts positions by one. Dialog index 1, the
                                    // first real status, sends "0".
                                    status = "" + (defaultIndex - 1);
                                }
                                textStatus.setText(statuses[defaultIndex]);
                                page = 1;
                                getList();
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * 请求列表
     */
    private void getList() {
        // Every request uses thread id 0, so onSuccess handles each list reply in the same branch
        // regardless of what triggered it.
        netRequest
                .startBaseRequest(RequestUrls.hostUrl + NetParams.scheduledTransferList(mContext, frequency, status, page, size), 0, "", 0,
                        listener);
    }
}
