/*
 * Shows the total balance per currency for either a passed account list or a single account. For a
 * single account, its comma-separated balances and currency codes are first expanded into one
 * entry per currency. Currency codes are de-duplicated in first-seen order. Each code's balances
 * are then summed into a CcyAmountBean, and the resulting list is shown by CcyAmountListAdapter.
 * The charge button opens AccountOpeningInfoActivity with the passed item and isRecharge false.
 */
package com.veltatec.ipu.home.account;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.adapter.CcyAmountListAdapter;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.CcyAmountBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class BalanceListActivity extends BaseActivity {

	private AccountBean item;
	private CcyAmountListAdapter adapter;
	@BindView(R.id.linear_title_back)
	LinearLayout linearTitleBack;
	@BindView(R.id.button_charge)
	Button buttonCharge;
	@BindView(R.id.listView)
	ListView listView;
	private ArrayList<AccountBean> accountList;

	@Override
	public void initView() {
		setContentView(R.layout.n_activity_all_currency_balance);
	}

	@Override
	public void initData() throws ParseException {
		String title = getString(R.string.text_all_account_balances);

		item = (AccountBean) getIntent().getSerializableExtra("item");
		// The list extra takes precedence; item is only expanded when this list is null or empty.
		accountList = (ArrayList<AccountBean>) getIntent().getSerializableExtra("accountList");
		// without a passed account list, build one entry per currency of the single item
		if (accountList == null || accountList.size() == 0) {
			// This branch needs a non-null item. The charge button is hidden for type "1" and
			// shown otherwise; when a list is passed, the button keeps its layout visibility.
			buttonCharge.setVisibility(item.getAccType().equals("1") ? View.GONE : View.VISIBLE);

			accountList = new ArrayList<>();

			Log.e(Tag, "所有余额=" + item.getBalance());
			Log.e(Tag, "所有币种=" + item.getCurrencyCode());

			// Balances and codes are paired by position, so ccyArray needs at least as many
			// entries as balanceArray. For example, "10.5,20" with "EUR,USD" gives two entries:
			// EUR 10.5 and USD 20.
			String[] balanceArray = item.getBalance().split(",");
			String[] ccyArray = item.getCurrencyCode().split(",");

			for (int i = 0; i < balanceArray.length; i++) {
				// Each entry copies every field of item except the currency code and balance,
				// which come from position i.
				AccountBean it = new AccountBean(item.getClientId(), item.getIban(), item.getAccountName(), item.getAlias(), item.getCountry(), item.getAccStatus(), ccyArray[i], item.getSwiftBic(), balanceArray[i], item.getCreateTime(), item.getAccType(), item.getBankName(), item.getBankAdd(), item.getBankCity(), item.getBankZip());
				accountList.add(it);
			}
		}

		ActionBarManager.init(BalanceListActivity.this, title, true, null, null);
		List<String> ccyList = new ArrayList<>();
		for (AccountBean accountBean : accountList) {
			ccyList.add(accountBean.getCurrencyCode());
		}
		// The LinkedHashSet removes repeats but keeps first-seen order; [EUR, USD, EUR] becomes
		// [EUR, USD].
		LinkedHashSet<String> ccySet = new LinkedHashSet<>(ccyList);
		ccyList.clear();
		ccyList.addAll(ccySet);

		List<CcyAmountBean> ccyAmountBeanList = new ArrayList<>();
		//整理显示数据
		if (accountList.size() > 0) {
			for (String ccy : ccyList) {
				double ccyAmount = 0;
				for (AccountBean accountBean : accountList) {
					// Codes are compared ignoring case when balances are summed.
					if (accountBean.getCurrencyCode().equalsIgnoreCase(ccy)) {
						// Double.valueOf throws NumberFormatException if the converted balance is
						// not a parsable number.
						ccyAmount = ccyAmount + Double.valueOf(FinancialUtils.toNormalNumber(accountBean.getBalance()));
					}
				}
				// Double.toString produces the shown amount; EUR balances 10.5 and 20 give "30.5",
				// and a whole sum such as 30 gives "30.0".
				CcyAmountBean ccyAmountBean = new CcyAmountBean(ccy, Double.toString(ccyAmount));
				ccyAmountBeanList.add(ccyAmountBean);
			}
			adapter = new CcyAmountListAdapter(this, ccyAmountBeanList, true);
			listView.setAdapter(adapter);
		}
	}

	@Override
	public void initListener() {

	}

	/**
	 * item is passed as it came from the intent, so it is null when only an account list was
	 * supplied.
	 */
	@OnClick(R.id.button_charge)
	public void onClick() {
		Intent intent = new Intent(mContext, AccountOpeningInfoActivity.class);
		intent.putExtra("item", item);
		intent.putExtra("isRecharge", false);
		startActivity(intent);
	}
}
