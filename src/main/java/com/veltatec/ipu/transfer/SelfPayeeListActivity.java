/*
 * Shows a searchable list of payee accounts fetched from the server and hands the tapped one back
 * to the caller as the activity result. initData reads the "isOther" and "ccy" extras and runs the
 * first query. A search started from the keyboard or the search text stores the trimmed input and
 * queries again. One shared listener parses the response's "list" array into beans and installs a
 * new adapter. getList hides the list until a successful response arrives, and when isOther is 1
 * it queries only if search text has been entered.
 */
package com.veltatec.ipu.transfer;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.veltatec.ipu.transfer.adapter.SelfPayeeListAdapter;
import com.veltatec.ipu.transfer.bean.SelfPayeeBean;

import java.text.ParseException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelfPayeeListActivity extends BaseActivity {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.text_search)
    TextView textSearch;
    @BindView(R.id.xListView)
    XListView xListView;

    /**
     * accountNoOrName is null until the first search and is passed as the filter to the query
     * builder.
     */
    private String accountNoOrName, ccy;
    private SelfPayeeListAdapter adapter;
    private List<SelfPayeeBean> payeeList;

    /**
     * Defaults to 0 and is overwritten from the intent; it decides whether getList may query with
     * an empty filter.
     */
    private int isOther = 0;
    private InputMethodManager imm;
    /**
     * IntTypeAdapter is registered for both int and Integer, so every integer field of
     * SelfPayeeBean is read through it.
     */
    private Gson gson = new GsonBuilder()
            .registerTypeAdapter(int.class, new IntTypeAdapter())
            .registerTypeAdapter(Integer.class, new IntTypeAdapter())
            .create();

    /**
     * Every request uses this listener; getList always sends tag 0, which is the only tag
     * onSuccess handles.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int tag) {
            showDialg();
        }

        @Override
        public void onError(int tag, String code, String errorInfo) {
            disMissDialog();
            // The list stays hidden after an error, because getList hid it before the request.
            showShortToast(errorInfo);
        }

        @Override
        public void onSuccess(int tag, String url, JSONObject jsonObject) {
            disMissDialog();
            if (tag == 0) {
                JSONArray jsonArray = jsonObject.optJSONArray("list");
                // Each success replaces the list and the adapter as a whole, so a new search never
                // appends to earlier results.
                payeeList = gson.fromJson(jsonArray.toString(), new TypeToken<List<SelfPayeeBean>>() {
                }.getType());
                adapter = new SelfPayeeListAdapter(mContext, payeeList);
                xListView.setAdapter(adapter);
                // This is the only place the list is made visible again.
                xListView.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_self_payee_list);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_receiver1), true, null, null);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 禁用上拉加载和下拉刷新
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(false);

        // A missing extra gives 0, which lets the unfiltered first query run.
        isOther = getIntent().getIntExtra("isOther", 0);
        ccy = getIntent().getStringExtra("ccy");

        // With isOther 0 this first query runs with a null filter; with isOther 1 nothing is
        // fetched until text is entered.
        getList();
    }

    @Override
    public void initListener() {
        // Any editor action, whatever its id, starts a search and is reported as handled.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            accountNoOrName = editSearch.getText().toString().trim();
            // 隐藏软键盘
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
            getList();
            return true;
        });

        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getList();
            }

            @Override
            public void onLoadMore() {
            }
        });

        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reading the item through the list's own adapter lets it map the position,
                // including any header rows the list adds, rather than indexing payeeList
                // directly.
                SelfPayeeBean item = (SelfPayeeBean) parent.getAdapter().getItem(position);

                Intent intent = new Intent();
                intent.putExtra("item", item);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.text_search)
    public void onClick() {
        accountNoOrName = editSearch.getText().toString().trim();
        // Uses the imm field set in initData, so this relies on initData having already run.
        imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
        getList();
    }

    private void getList() {
        // Hidden before every attempt, so a search that is skipped leaves the list hidden.
        xListView.setVisibility(View.GONE);
        // Example: with isOther 1 and the input "   ", trimming gives "", no request is sent and
        // the list stays empty; any isOther value other than 0 or 1 never queries.
        if (isOther == 0 || (isOther == 1 && !TextUtils.isEmpty(accountNoOrName))) {
            netRequest.startBaseRequest(RequestUrls.hostUrl
                    + NetParams.queryAccountNoListForAdjust(mContext, accountNoOrName)
                    , 0, "", 0, listener);
        }
    }
}
