/*
 * Shows the processing history of one scheduled transfer. initData reads the transfer number from
 * the launching intent and sends one request tagged 0. The listener then parses the returned
 * history array into beans and attaches a list adapter. Tapping a row parses that record's stored
 * detail JSON and opens AppointmentDetailActivity with the parsed object.
 */
package com.veltatec.ipu.transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.IntTypeAdapter;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.transfer.adapter.AppointmentHistoryListAdapter;
import com.veltatec.ipu.transfer.bean.AppointmentBean;
import com.veltatec.ipu.transfer.bean.AppointmentHistroyBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 约定转帐历史及处理记录查询
 */

public class AppointmentHistoryActivity extends BaseActivity {

    /**
     * 预约记录详情适配器
     */
    private AppointmentHistoryListAdapter adapter;

    /**
     * 预约记录详情列表
     */
    private ArrayList<AppointmentHistroyBean> reviewList;

    /**
     * IntTypeAdapter is registered for both primitive int and Integer, so every int field goes
     * through it. The same instance parses the history array and each row's embedded detail.
     */
    private Gson gson = new GsonBuilder().registerTypeAdapter(int.class, new IntTypeAdapter())
            .registerTypeAdapter(Integer.class, new IntTypeAdapter()).create();

    /**
     * 约定转帐编号
     */
    private String scheduledNumber;

    @BindView(R.id.listView) ListView listView;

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
        }

        @Override
        public void onSuccess(int threadID, String callingMethod, JSONObject respObj) {
            disMissDialog();
            // Only responses tagged 0 are handled, matching the id passed in initData.
            if (threadID == 0) {

                JSONArray array = respObj.optJSONArray("scheduledTransferCourseList");
                // If the array is missing or empty, the method returns without creating an
                // adapter. The list stays empty and no message is shown.
                if (array == null || array.length() == 0) {
                    return;
                }

                // The TypeToken keeps the element type, so Gson builds AppointmentHistroyBean
                // objects rather than generic maps.
                reviewList = gson.fromJson(array.toString(), new TypeToken<List<AppointmentHistroyBean>>() {}.getType());
                adapter = new AppointmentHistoryListAdapter(mContext, reviewList);
                listView.setAdapter(adapter);
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_appointment_history);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_history_inquery), true, null, null);

        // The transfer number comes from the launching intent. It is put into the request as
        // given, even if the extra is absent.
        scheduledNumber = getIntent().getStringExtra("scheduledNumber");
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.scheduledTransferCourseList(mContext, scheduledNumber), 0, "", 0,
                listener);
    }

    @Override
    public void initListener() {

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppointmentHistroyBean bean = (AppointmentHistroyBean) parent.getAdapter().getItem(position);
                // Each history record carries the transfer's detail as a JSON string. It is parsed
                // into the same bean type that the list screen works with.
                AppointmentBean item = gson.fromJson(bean.getCourseDetail(), AppointmentBean.class);

                Intent it = new Intent(mContext, AppointmentDetailActivity.class);
                // The list screen passes only an id, while this screen passes the whole parsed
                // bean with the isFromHistory flag. Putting the bean in the intent requires
                // AppointmentBean to be Serializable or Parcelable.
                it.putExtra("isFromHistory", true);
                it.putExtra("item", item);
                startActivity(it);
            }
        });
    }

}
