/*
 * Shows a searchable, paged list of SepaBean records fetched from the server, and either returns a
 * tapped record to the caller or opens its detail screen. Resume, pull-to-refresh and every
 * search-text change set page to 1 and call getList, while load-more advances page first. The
 * shared listener turns the "records" array into SepaBean objects with Gson: on page 1 it replaces
 * sepaList and builds a fresh adapter, and on later pages it appends and notifies. The fields
 * page, key and sepaList are the state these paths share.
 */
package com.veltatec.ipu.home.sepa;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.xlist.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.sepa.adapter.SepaListAdapter;
import com.veltatec.ipu.home.sepa.bean.SepaBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SepaListActivity extends BaseActivity {


    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.xListView)
    XListView xListView;

    private SepaListAdapter adapter;
    /**
     * Backing list for every adapter built here, so it is cleared or extended in place and then
     * either handed to a new adapter or followed by notifyDataSetChanged.
     */
    private List<SepaBean> sepaList = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * One-based page number, so every path that starts a fresh load resets it to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Null until the first text change, and sent both to the query and to the adapter for
     * highlighting.
     */
    private String key;

    private boolean fromTransfer = false;
    /**
     * The value -1 never takes effect, because initData overwrites it with the stored pref, which
     * defaults to 0.
     */
    private int role = -1;
    private boolean isEbank = false;

    @Override
    public void initView() {
        setContentView(R.layout.activity_sepa_list);
    }

    @Override
    public void initData() {
        role =PreferenceUtils.getPrefInt(mContext, "role", 0);
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        fromTransfer = getIntent().getBooleanExtra("fromTransfer", false);
        // The two conditions are logical complements, so the add icon and its click listener are
        // either both present or both null; they are hidden only when isEbank is true and role is
        // 0.
        ActionBarManager.init(this, getString(R.string.text_sepa_friend), true,
                (isEbank&&role==0) ? null : R.mipmap.image_icon_add, (!isEbank||role!=0) ? new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, AddSepaActivity.class);
                        startActivity(intent);
                    }
                } : null);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so the list is refetched after returning from
        // AddSepaActivity or SepaDetailActivity.
        page = 1;
        getList();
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
                // Page advances before the request, and onError steps it back, so a retry asks for
                // the same page again.
                page++;
                getList();
            }
        });

        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SepaBean item = (SepaBean) parent.getAdapter().getItem(position);
                if (fromTransfer) {
                    Intent intent = new Intent();
                    // This compiles only because SepaBean is Serializable or Parcelable; the
                    // caller receives the whole record under "item".
                    intent.putExtra("item", item);
                    setResult(RESULT_OK, intent);
                    finish();

                } else {
                    Intent intent = new Intent(mContext, SepaDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                }
            }
        });

        // The editor action only hides the keyboard and consumes the event; searching already
        // happens on each text change.
        editSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editSearch.getWindowToken(),0);
            return true;
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each keystroke starts a page-1 request, and getList cancels the previous one so
                // only the latest key is answered.
                key = editable.toString();
                Log.e(Tag, "输入结束key=" + key);
                page = 1;
                getList();
            }
        });
    }

    private void getList() {
        // Request id 0 is the only id that onSuccess handles. A list request still in flight is
        // cancelled first, so its reply, asked for another page or search, never lands on the
        // newer one.
        netRequest.cancelRequest(0);
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryFriend(mContext, page, pageSize, key), 0, "", 0, listener);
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
            // Rolls back the load-more increment, but never below 1.
            if (page > 1) {
                page--;
            }
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            // The dialog is dismissed for any id, but only id 0 is parsed.
            if (requestId == 0) {
                xListView.stopLoadMore();
                JSONArray array = jsonResult.optJSONArray("records");
                // A missing "records" array is treated like an empty one: on page 1 the list is
                // emptied and load-more is turned off, and on a later page nothing in the list
                // changes.
                if (array == null) {
                    //空
                    if (page == 1) {
                        sepaList.clear();
                        xListView.stopRefresh();
                        Calendar calendar = Calendar.getInstance();
                        int shi = calendar.get(Calendar.HOUR_OF_DAY);
                        int fen = calendar.get(Calendar.MINUTE);
                        // The hour is unpadded and the minute is zero-padded, for example 8:05
                        // shows "8:05" and 14:30 shows "14:30".
                        xListView.setRefreshTime(shi + ":" + (fen >= 10 ? "" : "0") + fen);
                        xListView.setPullLoadEnable(false);
                        adapter = new SepaListAdapter(mContext, sepaList, key);
                        xListView.setAdapter(adapter);
                    }

                } else {
                    int length = array.length();
                    if (length == 0) {
                        if (page == 1) {
                            sepaList.clear();
                            xListView.stopRefresh();
                            Calendar calendar = Calendar.getInstance();
                            int shi = calendar.get(Calendar.HOUR_OF_DAY);
                            int fen = calendar.get(Calendar.MINUTE);
                            xListView.setRefreshTime(shi + ":" + (fen >= 10 ? "" : "0") + fen);
                            xListView.setPullLoadEnable(false);
                            adapter = new SepaListAdapter(mContext, sepaList, key);
                            xListView.setAdapter(adapter);
                        }
                    } else {
                        if (page == 1) {
                            sepaList.clear();
                            xListView.stopRefresh();
                            Calendar calendar = Calendar.getInstance();
                            int shi = calendar.get(Calendar.HOUR_OF_DAY);
                            int fen = calendar.get(Calendar.MINUTE);
                            xListView.setRefreshTime(shi + ":" + (fen >= 10 ? "" : "0") + fen);
                        }
                        // A short page marks the end, so with pageSize 10, a reply of 7 turns
                        // load-more off, while exactly 10 keeps it on.
                        if (length < pageSize) {
                            xListView.setPullLoadEnable(false);
                        } else {
                            xListView.setPullLoadEnable(true);
                        }
                        // The anonymous TypeToken subclass keeps the generic type List<SepaBean>,
                        // which Gson needs to build SepaBean elements.
                        List<SepaBean> list = gson.fromJson(array.toString(), new TypeToken<List<SepaBean>>() {
                        }.getType());
                        sepaList.addAll(list);
                        // Page 1 gets a new adapter so that its highlight key matches the current
                        // search.
                        if (page == 1) {
                            adapter = new SepaListAdapter(mContext, sepaList, key);
                            xListView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    };

}
