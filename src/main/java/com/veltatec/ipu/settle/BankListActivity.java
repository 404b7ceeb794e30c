/*
 * Shows a searchable list of banks and returns the chosen bank's key and display value to the
 * calling screen. The full list comes from the "bankListString" intent extra, or from a network
 * request when that extra is empty. Either way the list is parsed into allbankList, copied into
 * bankList, and shown through a new BankListAdapter. Each edit to the search box rebuilds bankList
 * from allbankList with a case-insensitive substring match on each bean's value. Tapping a row
 * sets RESULT_OK with the bank's extras and closes the screen.
 */
package com.veltatec.ipu.settle;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.settle.adapter.BankListAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankListActivity extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.edit_search)
    EditText editSearch;

    private BankListAdapter adapter;
    /**
     * Rows currently shown; cleared and refilled in place from allbankList, never reassigned.
     */
    private List<KycEnumBean> bankList = new ArrayList<>();
    private Gson gson = new Gson();

    /**
     * Unfiltered source list; null until the extra or the network reply has been parsed, and
     * filtering does nothing while it is null or empty.
     */
    private List<KycEnumBean> allbankList;
    /**
     * Latest trimmed search text passed to every new adapter; still null when the list is first
     * loaded, before anything is typed.
     */
    private String key;

    @Override
    public void initView() {
        setContentView(R.layout.activity_bank_list);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_bank_name), true, null, null);

        //传入的银行列表，为空时从网络获取
        String bankListString = getIntent().getStringExtra("bankListString");

        // TextUtils.isEmpty treats a missing extra (null) and "" the same, so both fall through to
        // the network request.
        if (!TextUtils.isEmpty(bankListString)) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds KycEnumBean
            // objects rather than untyped maps.
            allbankList = gson.fromJson(bankListString, new TypeToken<List<KycEnumBean>>() {
            }.getType());
            bankList.clear();
            bankList.addAll(allbankList);

            adapter = new BankListAdapter(mContext, bankList, key);
            listView.setAdapter(adapter);
        } else {
            String url = RequestUrls.hostUrl + NetParams.getKYCEnum(mContext, "E_BANKLIST");
            // Request id 0 is the only case the listener's onSuccess handles.
            netRequest.startBaseRequestCache(url, 0, "", 0, listener);
        }
    }

    @Override
    public void initListener() {
        listView.setOnItemClickListener((parent, view, position, id) -> {

            // The item is read from the view's own adapter, so after filtering the position
            // indexes bankList, not allbankList.
            KycEnumBean bean = (KycEnumBean) parent.getAdapter().getItem(position);
            Intent intent = new Intent();
            // The caller gets the bean's key under "bankName" and its value under "bankNameValue".
            intent.putExtra("bankName", bean.getKey());
            intent.putExtra("bankNameValue", bean.getValue());
            setResult(RESULT_OK, intent);
            finish();
        });

        // The search key only hides the keyboard; returning true consumes the action, and
        // filtering already happens in afterTextChanged.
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
                key = s.toString().trim();
                Log.e(Tag, "输入结束key=" + key);

                bankList.clear();

                if (allbankList == null || allbankList.size() == 0) {
                    return;
                }

                if (TextUtils.isEmpty(key)) {
                    bankList.addAll(allbankList);
                } else {
                    // Both sides are lowercased and indexOf matches anywhere, so typing "ANK"
                    // keeps a bank whose value is "City Bank".
                    String lowcase = key.toLowerCase();
                    for (KycEnumBean bean : allbankList) {
                        if (bean.getValue().toLowerCase().indexOf(lowcase) != -1) {
                            bankList.add(bean);
                        }
                    }
                }

                // A new adapter is built on each edit so it receives the current key along with
                // the filtered rows.
                adapter = new BankListAdapter(mContext, bankList, key);
                listView.setAdapter(adapter);
            }
        });

    }

    /**
     * Shared by the request in initData: onStart shows the progress dialog, and both onError and
     * onSuccess dismiss it before doing anything else.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();

            switch (requestId) {
                case 0:
                    // The reply's "enumList" array is parsed the same way as the intent extra.
                    JSONArray jsonArray = jsonResult.optJSONArray("enumList");
                    //解析得到数据
                    allbankList = gson.fromJson(jsonArray.toString(), new TypeToken<List<KycEnumBean>>() {
                    }.getType());
                    bankList.clear();
                    bankList.addAll(allbankList);

                    //通过adapter传递给前台
                    adapter = new BankListAdapter(mContext, bankList, key);
                    listView.setAdapter(adapter);
                    break;
            }
        }
    };

}
