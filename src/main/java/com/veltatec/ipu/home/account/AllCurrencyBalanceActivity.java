/*
 * Lists one balance per currency, taken either from the account passed as "item" or, when no item
 * is passed, from an account list fetched from the server. With an item, its balance and
 * currency-code strings are turned into two lists by Tools.stringToList and handed to
 * AllCurrencyBalanceListAdapter. Without an item, request 0 fetches accounts, and each returned
 * account adds one balance and one currency. The charge button opens RechargeActivity with the
 * current item and isRecharge false.
 */
package com.veltatec.ipu.home.account;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.adapter.AllCurrencyBalanceListAdapter;
import com.veltatec.ipu.home.bean.AccountBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AllCurrencyBalanceActivity extends BaseActivity {
	private ListView listView;
	private AllCurrencyBalanceListAdapter adapter;
	private AccountBean item;
	private Button button_charge;
	private ArrayList<AccountBean> multiAccountList;
	private Gson gson = new Gson();

	@Override
	public void initView() {
		setContentView(R.layout.activity_all_currency_balance);
		listView = (ListView) bindId(R.id.listView);
		button_charge = (Button) bindId(R.id.button_charge);
	}

	@Override
	public void initData() {
		ActionBarManager.init(AllCurrencyBalanceActivity.this, getString(R.string.text_all_currency_balance), true, null, null);

		item = (AccountBean) getIntent().getSerializableExtra("item");
		if (item != null) {
			// The charge button is hidden only for type "3" and shown for every other type. In the
			// fetched-list path its visibility is left as the layout sets it.
			if (item.getAccType().equals("3")) {
				button_charge.setVisibility(View.GONE);
			} else {
				button_charge.setVisibility(View.VISIBLE);
			}
			// The two lists are paired by index when passed to the adapter, so the balance at
			// position n belongs to the currency at position n.
			List<String> balanceList = Tools.stringToList(item.getBalance());
			List<String> currencyList = Tools.stringToList(item.getCurrencyCode());
			adapter = new AllCurrencyBalanceListAdapter(mContext, balanceList, currencyList);
			listView.setAdapter(adapter);
		} else {
			// Asks for the account list with "2" as the argument; the reply is handled under
			// request id 0 in onSuccess.
			netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, "2"), 0, "", 0, listener);
		}
	}

	@Override
	public void initListener() {
		button_charge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(mContext, RechargeActivity.class);
				// In the fetched-list path item is still null, so the recharge screen receives a
				// null "item" extra.
				intent.putExtra("item", item);
				intent.putExtra("isRecharge", false);
				startActivity(intent);
			}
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
			showShortToast(errorMsg);
		}

		@Override
		public void onSuccess(int requestId, String url, JSONObject jsonResult) {
			disMissDialog();
			if (requestId == 0) {
				JSONArray jsonArray = jsonResult.optJSONArray("accountList");
				// A missing or empty "accountList" array leaves the list view without an adapter.
				if (jsonArray != null && jsonArray.length() != 0) {
					// The TypeToken keeps the generic element type, so Gson builds AccountBean
					// objects.
					multiAccountList = gson.fromJson(jsonArray.toString(), new TypeToken<List<AccountBean>>() {
					}.getType());
					List<String> balanceList = new ArrayList<>();//所有余额
					List<String> currencyList = new ArrayList<>();//所有币种
					for (AccountBean item : multiAccountList) {
						balanceList.add(item.getBalance());
						currencyList.add(item.getCurrencyCode());
					}
					adapter = new AllCurrencyBalanceListAdapter(mContext, balanceList, currencyList);
					listView.setAdapter(adapter);
				}
			}
		}
	};
}
