/*
 * Shows the user's payees in two tabs, loads the current tab's list from the server and filters it
 * locally as the user types. Resuming the screen, pulling to refresh and switching tabs all call
 * getList, which sends request id 0 for the first tab or 1 for the second to one shared listener.
 * onSuccess parses the "list" array into payeeList or settlementList and calls refreshList.
 * refreshList builds a new adapter from the full list, or from a case-insensitive match on the
 * search text, and shows the list. currentType decides which request is sent, which list is drawn,
 * and which screen a row tap or the add buttons open.
 */
package com.veltatec.ipu.home.payee;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.AppSet;
import com.dalnotra.tools.toolbox.IntTypeAdapter;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.xlist.XListView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.home.kyc.KycTools;
import com.veltatec.ipu.home.payee.adapter.PayeeListAdapter;
import com.veltatec.ipu.home.payee.adapter.SettlementListAdapter;
import com.veltatec.ipu.home.payee.bean.SepaSwiftPayeeBean;
import com.veltatec.ipu.settle.AddSettlePayeeActivity;
import com.veltatec.ipu.settle.NewSettlePayeeDetailActivity;
import com.veltatec.ipu.settle.bean.SettlePayeeBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * "管理收款人"
 *
 */
public class PayeeActivity extends BaseActivity {

    @BindView(R.id.text_one)
    TextView textOne;
    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.linear_one)
    LinearLayout linearOne;
    @BindView(R.id.text_two)
    TextView textTwo;
    @BindView(R.id.image_two)
    ImageView imageTwo;
    @BindView(R.id.linear_two)
    LinearLayout linearTwo;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    @BindView(R.id.text_add)
    TextView textAdd;
    @BindView(R.id.xListView)
    XListView xListView;
    /**
     * Registers IntTypeAdapter for both int and Integer, so every int field in the parsed beans
     * goes through that adapter instead of Gson's default number handling.
     */
    private Gson gson = new GsonBuilder().registerTypeAdapter(int.class, new IntTypeAdapter())
            .registerTypeAdapter(Integer.class, new IntTypeAdapter()).create();
    /**
     * Holds the last server list. The filtered copy is rebuilt on every search change
     * and is never fetched from the server.
     */
    private List<SepaSwiftPayeeBean> payeeList, filterPayeeList;
    /**
     * Settlement counterparts of the two lists above, used only while currentType is 1.
     */
    private List<SettlePayeeBean> settlementList, filterSettlementList;
    private PayeeListAdapter adapter;
    private SettlementListAdapter settleAdapter;
    /**
     * Current search text. It is null until the first text change, which TextUtils.isEmpty treats
     * as no filter. refreshList lowercases it in place when it is not empty.
     */
    private String key;
    /**
     * 0 selects the first tab (SepaSwiftPayeeBean list, request id 0) and 1 selects the second
     * (SettlePayeeBean list, request id 1).
     */
    private int currentType = 0;
    /**
     * Both values are read from preferences in initData. Only the pair isEbank true with role 0
     * changes this screen, by hiding textAdd.
     */
    private int role = -1;
    private boolean isEbank = false;
    private KycTools kycTools;

    @Override
    public void initView() {
        setContentView(R.layout.activity_payee);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_receiver1), true, null, null);
        // Used only by the add buttons, which open an add screen through dealKycAndRealName.
        kycTools = new KycTools(this, NewHomeFragment.kycStatus, NewHomeFragment.realNameStatus, NewHomeFragment.kycStep);
        // Empties the shared list of payee screens that SepaPayeeConfirmActivity joins. Its finish
        // loop then reaches only confirm screens opened after this visit began.
        AppSet.payeeActivities.clear();
        // Only pull-to-refresh is enabled; onLoadMore below is empty, so the whole list arrives in
        // one response.
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(true);
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        role = PreferenceUtils.getPrefInt(mContext, "role", 0);
        // Hides only textAdd. imageAdd stays visible and still opens the add flow.
        if (isEbank && role == 0) {
            textAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Reloads only the current tab. Both onError and onSuccess call stopRefresh, so
                // the pull indicator ends either way.
                getList();
            }

            @Override
            public void onLoadMore() {

            }
        });

        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (currentType == 0) {
                    // The item is read through the clicked list's adapter, so the position maps
                    // into the list actually shown, whether filtered or not.
                    SepaSwiftPayeeBean item = (SepaSwiftPayeeBean) parent.getAdapter().getItem(position);
                    Intent intent = new Intent(mContext, SwiftPayeeConfirmActivity.class);
                    // A sourceType of 1 opens the SEPA screen; any other value keeps the SWIFT
                    // screen. canDel true makes the opened screen offer delete instead of confirm.
                    if (item.getSourceType() == 1) {
                        intent = new Intent(mContext, SepaPayeeConfirmActivity.class);
                    }
                    intent.putExtra("item", item);
                    intent.putExtra("canDel", true);
                    startActivity(intent);
                } else {
                    SettlePayeeBean item = (SettlePayeeBean) parent.getAdapter().getItem(position);
                    Intent intent = new Intent(mContext, NewSettlePayeeDetailActivity.class);
                    intent.putExtra("item", item);
                    startActivity(intent);
                }
            }
        });

        // The editor action only hides the keyboard and returns true to consume it. Filtering
        // already happens in the text watcher below.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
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
                // Each edit refilters the list already in memory; no request is sent.
                key = s.toString();
                refreshList();
            }
        });
    }

    /**
     * One listener serves both list requests. requestId decides which field receives the parsed
     * list, and refreshList then draws the list that matches currentType.
     */
    private BaseRequestListener listener = new JsonRequestListener() {

        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            xListView.stopRefresh();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            xListView.stopRefresh();
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // Builds an H:mm label with the minute zero-padded and the hour not: 9:05 gives
            // "9:05", 14:30 gives "14:30".
            xListView.setRefreshTime("" + hour + ":" + (minute < 10 ? "0" : "") + minute);
            if (requestId == 0) {
                // A null result or missing list returns early. The previously loaded list and
                // adapter stay on screen, and a list hidden by a tab switch stays hidden.
                if (jsonResult == null) {
                    return;
                }
                JSONArray jsonArray = jsonResult.optJSONArray("list");
                if (jsonArray == null) {
                    return;
                }
                // The anonymous TypeToken keeps the generic element type that a plain class
                // literal would lose, so Gson builds SepaSwiftPayeeBean objects.
                payeeList = gson.fromJson(jsonArray.toString(),
                        new TypeToken<List<SepaSwiftPayeeBean>>() {
                        }.getType());
                refreshList();
            } else if (requestId == 1) {
                if (jsonResult == null) {
                    return;
                }
                JSONArray jsonArray = jsonResult.optJSONArray("list");
                if (jsonArray == null) {
                    return;
                }
                settlementList = gson.fromJson(jsonArray.toString(),
                        new TypeToken<List<SettlePayeeBean>>() {
                        }.getType());
                refreshList();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first start after initData, so it performs the first load. It
        // reloads whenever the user returns from an add, edit or delete screen.
        getList();
    }

    @OnClick({R.id.linear_one, R.id.linear_two, R.id.image_add, R.id.text_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_one:
                refreshType(0);
                break;
            case R.id.linear_two:
                refreshType(1);
                break;
            case R.id.image_add:
            case R.id.text_add:
                // The lambda reads currentType when it runs, so the add screen matches the tab
                // selected at that moment.
                kycTools.dealKycAndRealName(() -> {
                    Intent intent;
                    if (currentType == 0) {
                        intent = new Intent(mContext, AddPayeeActivity.class);
                    } else {
                        intent = new Intent(mContext, AddSettlePayeeActivity.class);
                    }
                    startActivity(intent);
                });
                break;
        }
    }

    private void refreshType(int type) {
        // Tapping the tab that is already selected does nothing and sends no request.
        if (type == currentType) {
            return;
        }
        currentType = type;
        textOne.setTextColor(type == 0 ?
                getResources().getColor(R.color.g0f6fd0) :
                getResources().getColor(R.color.g333333));
        textTwo.setTextColor(type == 1 ?
                getResources().getColor(R.color.g0f6fd0) :
                getResources().getColor(R.color.g333333));
        imageOne.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        imageTwo.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // Hidden so the old tab's rows do not appear under the new tab while its list loads;
        // refreshList shows the list again.
        xListView.setVisibility(View.GONE);
        // key is not cleared here, so the new tab's list is filtered by the same search text.
        getList();
    }

    /**
     * Each call builds a new adapter, and the adapter receives the same key used for matching.
     */
    private void refreshList() {
        if (currentType == 0) {
            // Before any list has loaded the method returns before the list is made visible.
            if (payeeList == null) return;
            if (TextUtils.isEmpty(key)) {
                adapter = new PayeeListAdapter(mContext, payeeList, key);
                xListView.setAdapter(adapter);
            } else {
                // The lowercased text is stored back into key. For example, "EUR" becomes "eur"
                // and then matches a currency of "eur" or "EUR".
                key = key.toLowerCase();
                filterPayeeList = new ArrayList<>();
                for (SepaSwiftPayeeBean b : payeeList) {
                    // An item is kept if any one of the four fields contains the key; the fields
                    // are checked in this order.
                    if (b.getBankAccountName().toLowerCase().contains(key)
                            || b.getCcy().toLowerCase().contains(key)
                            || b.getBankName().toLowerCase().contains(key)
                            || b.getBankAccountNo().toLowerCase().contains(key)) {
                        filterPayeeList.add(b);
                    }
                }
                adapter = new PayeeListAdapter(mContext, filterPayeeList, key);
                xListView.setAdapter(adapter);
            }
        } else {
            // Same steps as the first branch, applied to the settlement list and adapter.
            if (settlementList == null) return;
            if (TextUtils.isEmpty(key)) {
                settleAdapter = new SettlementListAdapter(mContext, settlementList, key);
                xListView.setAdapter(settleAdapter);
            } else {
                key = key.toLowerCase();
                filterSettlementList = new ArrayList<>();
                for (SettlePayeeBean b : settlementList) {
                    if (b.getBankAccountName().toLowerCase().contains(key)
                            || b.getCcy().toLowerCase().contains(key)
                            || b.getBankName().toLowerCase().contains(key)
                            || b.getBankAccountNo().toLowerCase().contains(key)) {
                        filterSettlementList.add(b);
                    }
                }
                settleAdapter = new SettlementListAdapter(mContext, filterSettlementList, key);
                xListView.setAdapter(settleAdapter);
            }
        }
        // Reached only after a non-null list has been set on an adapter.
        xListView.setVisibility(View.VISIBLE);
    }

    /**
     * The fourth argument (0 or 1) comes back as requestId in the listener, which routes the
     * parsed list to its field.
     */
    private void getList() {
        if (currentType == 0) {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryMergeBeneficiaryListWithNoBussness(mContext),
                    0, "", 0, listener);
        } else {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.seShowContactsList(mContext),
                    0, "", 1, listener);
        }
    }
}
