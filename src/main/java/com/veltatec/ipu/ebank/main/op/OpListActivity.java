/*
 * Shows the company's online banking operators ten at a time from the listQw service, filtered by
 * the trimmed search text. The pull-to-refresh, search key and screen resume reset to page 1,
 * while load-more asks for the next page. The shared listener either replaces the list or appends
 * to it, depending on pageNum. opList is the same list the adapter displays, so changing it and
 * calling notifyDataSetChanged updates the rows. Tapping a row opens OpDetailActivity with that
 * operator's qwUserId, and the title's right button opens AddOpActivity.
 */
package com.veltatec.ipu.ebank.main.op;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.xlist.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The company's online banking users, searched by name and paged; a row opens OpDetailActivity and
 * the title's right button AddOpActivity. The list is read again whenever the screen returns.
 */
public class OpListActivity extends BaseActivity {

    private EditText editSearch;
    private XListView xListView;

    /**
     * Page size sent to the server, also used to decide whether another page may exist.
     */
    private final int pageSize = 10;
    /**
     * 1-based page number. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int pageNum = 1;
    /**
     * Shared by reference with the adapter, so it must be changed in place and never reassigned.
     */
    private List<OpBean> opList = new ArrayList<>();
    private OpListAdapter adapter;
    private Gson gson = new Gson();

    @Override
    public void initView() {
        setContentView(R.layout.activity_op_list);
        editSearch = findViewById(R.id.edit_search);
        xListView = findViewById(R.id.xListView);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_operate_user_list), true, getString(R.string.text_add_operate_user),
                v -> startActivity(AddOpActivity.class));
        adapter = new OpListAdapter(mContext, opList);
        xListView.setAdapter(adapter);
        // Load-more stays off until a first reply proves a full page came back.
        xListView.setPullLoadEnable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume picks up operators added or changed on the screens
        // this one opens.
        pageNum = 1;
        getList();
    }

    private void getList() {
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.listQw(mContext, pageNum, pageSize,
                editSearch.getText().toString().trim()), 0, "", 0, listener);
    }

    @Override
    public void initListener() {
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Both the search and done keys restart from page 1 with the current text.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                pageNum = 1;
                getList();
            }
            // Returning false leaves the editor's default key handling in place.
            return false;
        });
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getList();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request. onError undoes it, so a failed load-more
                // does not skip a page.
                pageNum++;
                getList();
            }
        });
        xListView.setOnItemClickListener((parent, view, position, id) -> {
            OpBean item = (OpBean) parent.getAdapter().getItem(position);
            Intent intent = new Intent(mContext, OpDetailActivity.class);
            intent.putExtra("id", item.getQwUserId());
            startActivity(intent);
        });
    }

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            xListView.stopRefresh();
            xListView.stopLoadMore();
            // Only load-more pages are rolled back. Page 1 is never lowered to 0.
            if (pageNum > 1) {
                pageNum--;
            }
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            xListView.stopRefresh();
            xListView.stopLoadMore();
            JSONArray array = jsonResult.optJSONArray("list");
            // A reply without a "list" array counts as an empty page rather than failing.
            List<OpBean> page = array == null ? new ArrayList<>()
                    : gson.fromJson(array.toString(), new TypeToken<List<OpBean>>() {
            }.getType());
            // Page 1 replaces the rows, and later pages append to them.
            if (pageNum == 1) {
                opList.clear();
            }
            opList.addAll(page);
            // With pageSize 10, a page of 10 keeps load-more on, while a page of 7 or 0 turns it
            // off as the end of the list.
            xListView.setPullLoadEnable(page.size() >= pageSize);
            adapter.notifyDataSetChanged();
        }
    };
}
