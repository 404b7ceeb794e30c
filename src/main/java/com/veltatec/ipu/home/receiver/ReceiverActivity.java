/*
 * Shows a paged, searchable list of beneficiaries and opens the detail or add screens from it.
 * getList asks for page `page` of pageSize rows, filtered by key. onResume, pull-to-refresh and
 * each search edit reset page to 1, while load-more raises it. One shared listener rebuilds the
 * adapter for page 1 and appends rows for later pages. It enables load-more only after a full page
 * arrives and steps page back when a request fails.
 */
package com.veltatec.ipu.home.receiver;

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
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.xlist.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.HomeFragment;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.home.adapter.ReceiverListAdapter;
import com.veltatec.ipu.home.kyc.KycTools;
import com.veltatec.ipu.transfer.bean.BeneficiaryVo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReceiverActivity extends BaseActivity {

    @BindView(R.id.xListView)
    XListView xListView;
    @BindView(R.id.edit_search)
    EditText editSearch;

    private KycTools kycTools;

    private List<BeneficiaryVo> beneficiaryList = new ArrayList<>();
    private ReceiverListAdapter adapter;
    private Gson gson = new Gson();
    /**
     * One-based number of the page last requested; onLoadMore raises it before the request, and
     * onError lowers it again when that request fails.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Null until the search text first changes; passed as-is to both the request and the adapter.
     */
    private String key;

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getList();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_receiver);
    }

    @Override
    public void initData() {
        // The KYC and real-name statuses are read from NewHomeFragment's static fields once, at
        // creation. Later changes are not seen by this kycTools.
        kycTools = new KycTools(this, NewHomeFragment.kycStatus, NewHomeFragment.realNameStatus, NewHomeFragment.kycStep);
        ActionBarManager.init(this, getString(R.string.text_receiver1), true,
                R.mipmap.image_icon_add, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kycTools.dealKycAndRealName(new KycTools.OkAction() {
                            @Override
                            public void ok() {
                                Intent intent = new Intent(mContext, AddReceiverActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                });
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
                // The tapped row's id, name and reviewStatus are passed to the detail screen as
                // extras.
                BeneficiaryVo beneficiaryVo = (BeneficiaryVo) parent.getAdapter().getItem(position);
                Intent intent = new Intent(mContext, ReceiverDetailActivity.class);
                intent.putExtra("id", beneficiaryVo.getId());
                intent.putExtra("name", beneficiaryVo.getName());
                intent.putExtra("reviewStatus", beneficiaryVo.getReviewStatus());
                startActivity(intent);
            }
        });

        // The keyboard's action key only hides the soft keyboard and consumes the event; searching
        // itself is driven by the text watcher below.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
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
                // Every edit starts a new page-1 request; typing two letters sends two, and
                // getList cancels the first if it is still pending.
                key = s.toString();
                Log.e(Tag, "输入结束key=" + key);
                page = 1;
                getList();
            }
        });
    }

    private void getList() {
        // Request id 0 is the only id onSuccess handles. A list request still in flight is cancelled
        // first, so its reply, asked for another page or search, never lands on the newer one.
        netRequest.cancelRequest(0);
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.beneficiaryListWithNoBussness(mContext, page, pageSize, key), 0, "", 0, listener);
    }

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            // A page above 1 means a load-more failed; stepping back, say from 3 to 2, makes the
            // next load-more ask for page 3 again.
            if (page > 1) {
                page--;
                xListView.stopLoadMore();
            } else {
                xListView.stopRefresh();
            }
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            if (requestId == 0) {
                // The load-more spinner is stopped before the reply is parsed; the refresh spinner
                // is stopped only in the page-1 branches below.
                if (page > 1) {
                    xListView.stopLoadMore();
                }
                JSONArray jsonArray = jsonResult.optJSONArray("list");
                // A missing "list" is handled like an empty one: page 1 shows an empty list with
                // load-more off, while a later page changes nothing.
                if (jsonArray == null) {
                    if (page == 1) {
                        beneficiaryList.clear();
                        xListView.stopRefresh();
                        Calendar nowCalendar = Calendar.getInstance();
                        int hour = nowCalendar.get(Calendar.HOUR_OF_DAY);
                        int minute = nowCalendar.get(Calendar.MINUTE);
                        // Formats the refresh time as H:MM, padding only the minute; at 9:05 this
                        // gives "9:05", and hour 14 minute 30 gives "14:30".
                        xListView.setRefreshTime(hour + "" + ":" + (minute >= 10 ? "" : "0") + minute);
                        xListView.setPullLoadEnable(false);
                        adapter = new ReceiverListAdapter(mContext, beneficiaryList, key);
                        xListView.setAdapter(adapter);
                    }
                    return;
                }
                int length = jsonArray.length();
                if (length == 0) {
                    if (page == 1) {
                        beneficiaryList.clear();
                        xListView.stopRefresh();
                        Calendar nowCalendar = Calendar.getInstance();
                        int hour = nowCalendar.get(Calendar.HOUR_OF_DAY);
                        int minute = nowCalendar.get(Calendar.MINUTE);
                        xListView.setRefreshTime(hour + "" + ":" + (minute >= 10 ? "" : "0") + minute);
                        xListView.setPullLoadEnable(false);
                        adapter = new ReceiverListAdapter(mContext, beneficiaryList, key);
                        xListView.setAdapter(adapter);
                    }
                    return;
                }
                if (page == 1) {
                    beneficiaryList.clear();
                    xListView.stopRefresh();
                    Calendar nowCalendar = Calendar.getInstance();
                    int hour = nowCalendar.get(Calendar.HOUR_OF_DAY);
                    int minute = nowCalendar.get(Calendar.MINUTE);
                    xListView.setRefreshTime(hour + "" + ":" + (minute >= 10 ? "" : "0") + minute);
                }
                // A full page may have more behind it: with pageSize 10, ten rows keep load-more
                // on, while seven rows turn it off.
                if (length < pageSize) {
                    xListView.setPullLoadEnable(false);
                } else {
                    xListView.setPullLoadEnable(true);
                }
                // A TypeToken keeps the generic List element type, so Gson builds BeneficiaryVo
                // objects rather than plain maps.
                List<BeneficiaryVo> beneficiaryVoList = gson.fromJson(jsonArray.toString(), new TypeToken<List<BeneficiaryVo>>() {
                }.getType());
                beneficiaryList.addAll(beneficiaryVoList);
                // Page 1 builds a new adapter over beneficiaryList; later pages only notify it.
                // This relies on an earlier page-1 success having set adapter.
                if (page == 1) {
                    adapter = new ReceiverListAdapter(mContext, beneficiaryList, key);
                    xListView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

            }
        }
    };
}
