/*
 * Shows the review history of one transaction. initData reads "transactionNo" from the launching
 * intent, sets the action bar title and sends request code 0. The listener parses the "records"
 * array with Gson into ReviewHitoryBean items and sets them on the list view through
 * EbankReviewListAdapter. Missing or empty records leave the list without an adapter, and an error
 * only shows a toast.
 */
package com.veltatec.ipu.ebank.inquery;

import android.widget.ListView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 查看审查历史
 */
public class EbankReviewHistoryListActivity extends BaseActivity {

    private ListView listView;
    private EbankReviewListAdapter adapter;

    /**
     * Taken from the "transactionNo" intent extra and passed to NetParams.transElistQw as is, even
     * when the extra is absent.
     */
    private String transactionNo;

    private ArrayList<ReviewHitoryBean> reviewList;

    private Gson gson = new Gson();

    @Override
    public void initView() {
        setContentView(R.layout.activity_ebank_review_history);
        listView = (ListView) bindId(R.id.listView);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_review_history), true, null, null);
        transactionNo = getIntent().getStringExtra("transactionNo");

        // The only request this screen sends; there is no paging or refresh.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.transElistQw(mContext, transactionNo), 0, "", 0, listener);
    }

    @Override
    public void initListener() {
    }

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestCode) {
            showDialg();
        }

        @Override
        public void onSuccess(int requestCode, String url, JSONObject returnObj) {
            disMissDialog();
            if (requestCode == 0) {
                JSONArray historyArray = returnObj.optJSONArray("records");
                // The dialog is already dismissed, so returning here just leaves the list empty.
                if (historyArray == null || historyArray.length() == 0) return;

                reviewList = gson.fromJson(historyArray.toString(), new TypeToken<List<ReviewHitoryBean>>() {
                }.getType());

                // The adapter is built once over the parsed list and then shown.
                adapter = new EbankReviewListAdapter(mContext, reviewList);
                listView.setAdapter(adapter);
            }
        }

        @Override
        public void onError(int requestCode, String code, String errorMsg) {
            disMissDialog();
            showShortToast(errorMsg);
        }
    };
}
