/*
 * Lists the client's euro accounts. initData sets the title and requests the account list for type
 * "1". On success the listener reads the "accountList" array and parses it with Gson into
 * AccountBean objects. It turns each one into an EuroCardBean holding the alias, IBAN, currency
 * code and a balance formatted by FinancialUtils.qianFenNum, then sets a new
 * EuroAccountListAdapter. A missing array gives an empty list, so the list view still gets an
 * adapter. Errors show the server message in a toast and leave the list as it was.
 */
package com.veltatec.ipu.home.account;

import android.widget.ListView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.adapter.EuroAccountListAdapter;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.EuroCardBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * All euro accounts (account type "1") with their number, currency and balance.
 */
public class EuroAccountListActivity extends BaseActivity {

    private ListView listView;
    /**
     * One Gson instance, reused for every response parse.
     */
    private Gson gson = new Gson();

    @Override
    public void initView() {
        setContentView(R.layout.activity_euro_account_list);
        listView = findViewById(R.id.listView);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_euro_account), true, null, null);
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, "1"), 0, "", 0, listener);
    }

    @Override
    public void initListener() {
    }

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
            JSONArray jsonArray = jsonResult.optJSONArray("accountList");
            List<EuroCardBean> cardList = new ArrayList<>();
            if (jsonArray != null) {
                // The TypeToken keeps the generic element type, so Gson builds AccountBean objects
                // rather than maps.
                List<AccountBean> accountList = gson.fromJson(jsonArray.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());
                for (AccountBean item : accountList) {
                    cardList.add(new EuroCardBean(item.getAlias(), item.getIban(), item.getCurrencyCode(),
                            FinancialUtils.qianFenNum(item.getBalance())));
                }
            }
            // A fresh adapter is set on each success and replaces any earlier rows.
            listView.setAdapter(new EuroAccountListAdapter(mContext, cardList));
        }
    };
}
