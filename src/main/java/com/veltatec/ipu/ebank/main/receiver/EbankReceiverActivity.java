/*
 * Shows a paged, searchable list of beneficiaries and opens the detail screen when one is tapped.
 * Every load goes through getList, which cancels any pending list call and fetches the current
 * page and search key. The listener's success branch then replaces the data for page 1 or appends
 * it for later pages. The page, key and list fields are shared between the refresh and load-more
 * callbacks, the search watcher, onResume and the listener, so each caller sets page before
 * calling getList. onResume reloads page 1, so the list is fetched again whenever the screen
 * returns to the front, for example after the detail screen finishes.
 */
package com.veltatec.ipu.ebank.main.receiver;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.xlist.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.adapter.ReceiverListAdapter;
import com.veltatec.ipu.home.receiver.AddReceiverActivity;
import com.veltatec.ipu.transfer.bean.BeneficiaryVo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * e.Bank收款人列表
 */
public class EbankReceiverActivity extends BaseActivity {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.image_common_title_function)
    ImageView imageCommonTitleFunction;
    @BindView(R.id.xListView)
    XListView xListView;

    /**
     * Owned by this screen and handed to each new adapter; page 1 clears it in place and later
     * pages add to it, so the adapter sees the changes through the same list object.
     */
    private List<BeneficiaryVo> beneficiaryList = new ArrayList<>();  // 收款人列表数据

    private Gson gson = new Gson();

    /**
     * 1-based; onRefresh, onResume and the search watcher set it to 1, onLoadMore adds one, and
     * onError takes that step back.
     */
    private int page = 1;       // 当前页
    private int pageSize = 10;  // 每页数据量
    /**
     * Null until the first text change; it is sent with every list request and passed to each
     * adapter built for page 1.
     */
    private String key;     // 搜索关键字
    private int role = -1;  // 用户等级

    private ReceiverListAdapter adapter;

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestCode) {
            showDialg();
        }

        @Override
        public void onError(int requestCode, String errorCode, String errorMsg) {
            disMissDialog();
            xListView.stopRefresh();
            xListView.stopLoadMore();
            // A failed later page steps page back, so the next load-more asks for the same page
            // again. For example, if page 3 fails, page becomes 2 and the next pull makes it 3
            // again. Page 1 stays at 1.
            if (page > 1) {
                page--;
            }
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestCode, String url, JSONObject result) {
            disMissDialog();
            // Only load-more is stopped here; the refresh indicator is stopped inside the page-1
            // branches below.
            xListView.stopLoadMore();

            switch (requestCode) {
                case 0: // 列表
                    JSONArray array = result.optJSONArray("list");
                    // For page 1 a missing or empty "list" clears the data, binds an empty adapter
                    // and turns load-more off; for a later page only an empty one turns it off.
                    if (array == null) {
                        if (page == 1) {
                            beneficiaryList.clear();
                            xListView.stopRefresh();
                            Calendar calendar = Calendar.getInstance();
                            int hour = calendar.get(Calendar.HOUR_OF_DAY);
                            int minute = calendar.get(Calendar.MINUTE);
                            // The hour stays unpadded, while minutes below 10 get the int 0
                            // appended first: at 9:05 this gives "9:05" rather than "9:5".
                            xListView.setRefreshTime("" + hour + ":" + (minute < 10 ? 0 : "") + minute);
                            xListView.setPullLoadEnable(false);
                            adapter = new ReceiverListAdapter(mContext, beneficiaryList, key);
                            xListView.setAdapter(adapter);
                        }
                    } else {
                        int length = array.length();
                        if (length == 0) {
                            if (page == 1) {
                                beneficiaryList.clear();
                                xListView.stopRefresh();
                                Calendar calendar = Calendar.getInstance();
                                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                                int minute = calendar.get(Calendar.MINUTE);
                                xListView.setRefreshTime("" + hour + ":" + (minute < 10 ? 0 : "") + minute);
                                xListView.setPullLoadEnable(false);
                                adapter = new ReceiverListAdapter(mContext, beneficiaryList, key);
                                xListView.setAdapter(adapter);
                            } else {
                                // A later page with no rows keeps the rows already shown and only
                                // turns load-more off.
                                xListView.setPullLoadEnable(false);
                            }
                        } else {
                            if (page == 1) {
                                beneficiaryList.clear();
                                xListView.stopRefresh();
                                Calendar calendar = Calendar.getInstance();
                                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                                int minute = calendar.get(Calendar.MINUTE);
                                xListView.setRefreshTime("" + hour + ":" + (minute < 10 ? 0 : "") + minute);
                            }
                            // A short page means the end was reached. With pageSize 10, a page of
                            // 7 rows disables load-more, while exactly 10 leaves it on; if the
                            // next page then comes back empty, the length-0 branch turns it off.
                            if (length < pageSize) {
                                xListView.setPullLoadEnable(false);
                            } else {
                                xListView.setPullLoadEnable(true);
                            }
                            // The JSON array is turned back into a string so Gson can map it to
                            // BeneficiaryVo objects using the list type captured by the anonymous
                            // TypeToken.
                            List<BeneficiaryVo> list = gson.fromJson(array.toString(), new TypeToken<List<BeneficiaryVo>>() {
                            }.getType());
                            beneficiaryList.addAll(list);
                            // Page 1 binds a fresh adapter with the current key; later pages only
                            // notify the adapter created for page 1, which still wraps the same
                            // list.
                            if (page == 1) {
                                adapter = new ReceiverListAdapter(mContext, beneficiaryList, key);
                                xListView.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Going back to the first page here reloads the list on every resume and discards the
        // pages loaded before.
        page = 1;
        getList();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_receiver);
    }

    @Override
    public void initData() {
        // 初始化标题栏
        ActionBarManager.init(this, getString(R.string.text_receiver1), true, R.mipmap.image_icon_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddReceiverActivity.class);
                startActivity(intent);
            }
        });
        // The field starts at -1 but is replaced by the stored value, which defaults to 0; only
        // role 1 shows the add icon in the title bar.
        role = PreferenceUtils.getPrefInt(mContext, "role", 0);
        imageCommonTitleFunction.setVisibility(role != 1 ? View.GONE : View.VISIBLE);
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

        // 列表点击事件
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The three extras are read back by EbankReceiverDetailActivity.initData, which
                // needs reviewStatus to choose its layout.
                BeneficiaryVo beneficiaryVo = (BeneficiaryVo) parent.getAdapter().getItem(position);
                Intent intent = new Intent(mContext, EbankReceiverDetailActivity.class);
                intent.putExtra("id", beneficiaryVo.getId());
                intent.putExtra("name", beneficiaryVo.getName());
                intent.putExtra("reviewStatus", beneficiaryVo.getReviewStatus());
                startActivity(intent);
            }
        });

        // 搜索事件
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The editor action only hides the keyboard and consumes the event; the search itself
            // runs from the text watcher below.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
            return true;
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, deletions included, starts a new search from page 1; getList cancels
                // the previous request, so only the reply for the latest text is shown.
                key = s.toString();
                page = 1;
                getList();
            }
        });
    }

    /**
     * 获取收款人列表
     */
    private void getList() {
        // Request code 0 routes the reply to the list branch of the listener. A list request still
        // in flight is cancelled first, so its reply, asked for another page or search, never lands
        // on the newer one.
        netRequest.cancelRequest(0);
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.beneficiaryListWithNoBussnessQw(mContext, page, pageSize, key),
                0, "", 0, listener);
    }
}
