/*
 * Shows the user's accounts in two swipeable card pagers: one for accounts of type "1", and one
 * for types "2" and "3". Both are split from the list passed in the launching intent. initData
 * sets up the action bar, splits the list, hides any section that ends up empty, and then asks the
 * server for a multi-currency status; that reply can replace the multi-currency section with an
 * apply panel. Each pager adapter builds one card fragment per position. The fragments read their
 * account from a static list that newInstance overwrites, with a serialized copy in their
 * arguments as a fallback. Tapping a card opens a detail screen with that account as the "item"
 * extra.
 */
package com.veltatec.ipu.home.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.HomeFragment;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.home.addaccount.AddAccountActivity;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.kyc.KycTools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AllAccountActivity extends BaseActivity {
	@BindView(R.id.linear_multi_apply)
	LinearLayout linearMultiApply;
	@BindView(R.id.linear_multi)
	LinearLayout linearMulti;
	@BindView(R.id.text_see_all)
	TextView textSeeAll;
	@BindView(R.id.viewPager)
	ViewPager viewPager;
	@BindView(R.id.indicator)
	CirclePageIndicator indicator;
	@BindView(R.id.linear_euro)
	LinearLayout linearEuro;
	@BindView(R.id.viewPager_multi)
	ViewPager viewPagerMulti;
	@BindView(R.id.indicator_multi)
	CirclePageIndicator indicatorMulti;
	/**
	 * Raw list from the "accountList" intent extra; it is null when the extra is absent, and the
	 * split below handles that case.
	 */
	private ArrayList<AccountBean> accountList;
	private ArrayList<AccountBean> euroAccountList;
	private ArrayList<AccountBean> multiAccountList;
	private CardAdapter cardAdapter;
	private CardMultiAdapter cardMultiAdapter;
	private KycTools kycTools;

	@Override
	public void initView() {
		setContentView(R.layout.activity_all_account);
	}

	@Override
	public void initData() {
		// Built from the status values held statically in NewHomeFragment as they are at this
		// moment, so later changes to them are not seen by this instance.
		kycTools = new KycTools(this, NewHomeFragment.kycStatus, NewHomeFragment.realNameStatus, NewHomeFragment.kycStep);

		ActionBarManager.init(AllAccountActivity.this, getString(R.string.text_all_account), true, R.mipmap.image_icon_add, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The add button opens AddAccountActivity only when kycStatus is 3 and
				// realNameStatus is 1; any other pair is handed to kycTools instead.
				if (NewHomeFragment.kycStatus == 3 && NewHomeFragment.realNameStatus == 1)
					startActivity(new Intent(mContext, AddAccountActivity.class));
				else
					kycTools.dealKycAndRealName();
			}
		});

		accountList = (ArrayList<AccountBean>) getIntent().getSerializableExtra("accountList");

		euroAccountList = new ArrayList<>();
		multiAccountList = new ArrayList<>();
		if (accountList != null) {
			for (AccountBean item : accountList) {
				// equals is called on each item's type, so every item needs a non-null type. Types
				// other than "1", "2" and "3" go into neither list and are not shown.
				if (item.getAccType().equals("1")) {
					euroAccountList.add(item);
				} else if (item.getAccType().equals("2") || item.getAccType().equals("3")) {
					multiAccountList.add(item);
				}
			}

			// An empty section is hidden and its pager gets no adapter at all.
			if (multiAccountList.size() == 0) {
				linearMulti.setVisibility(View.GONE);
			} else {
				// Both adapters are created with the activity's support fragment manager.
				cardMultiAdapter = new CardMultiAdapter(getSupportFragmentManager(), multiAccountList);
				viewPagerMulti.setAdapter(cardMultiAdapter);
				indicatorMulti.setViewPager(viewPagerMulti);
				linearMulti.setVisibility(View.VISIBLE);
			}

			if (euroAccountList.size() == 0) {
				linearEuro.setVisibility(View.GONE);
			} else {
				cardAdapter = new CardAdapter(getSupportFragmentManager(), euroAccountList);
				viewPager.setAdapter(cardAdapter);
				indicator.setViewPager(viewPager);
				linearEuro.setVisibility(View.VISIBLE);
			}
		} else {
			linearMulti.setVisibility(View.GONE);
			linearEuro.setVisibility(View.GONE);
		}

		// Request id 0 routes the reply to the branch in onSuccess. The request is sent whether or
		// not an account list was passed.
		netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.createMultiCurrencyStatus(mContext), 0, "", 0, listener);
	}

	@Override
	public void initListener() {
	}

	/**
	 * The only bound click target; it opens EuroAccountListActivity without extras.
	 */
	@OnClick(R.id.text_see_all)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.text_see_all:
				startActivity(EuroAccountListActivity.class);
				break;
		}
	}

	/**
	 * Yields one CardFragment per account, so valid positions run from 0 to size minus 1.
	 */
	private class CardAdapter extends FragmentStatePagerAdapter {

		private List<AccountBean> cardList;

		public CardAdapter(FragmentManager fm, List<AccountBean> cardList) {
			super(fm);
			this.cardList = cardList;
		}

		@Override
		public Fragment getItem(int position) {
			// Every call rewrites CardFragment's static list with this adapter's list before the
			// fragment is built.
			return CardFragment.newInstance(position, cardList);
		}

		@Override
		public int getCount() {
			return cardList.size();
		}
	}

	public static class CardFragment extends Fragment {
		private TextView text_euro_name, text_euro_num, text_euro_amount, text_status;
		private LinearLayout linear_content;
		/**
		 * This field is shared by every CardFragment instance. If it is empty when onCreateView
		 * runs, it is filled from the list kept in the arguments.
		 */
		private static List<AccountBean> cardList;
		private static final String ARG_SECTION_NUMBER = "section_number";
		private static final String ARG_CARD_LIST = "card_list";

		/**
		 * Stores both the position and a copy of the list. For position 2 of a three-account list,
		 * the arguments hold 2 and a new three-element ArrayList.
		 */
		public static CardFragment newInstance(int sectionNumber, List<AccountBean> cardList) {
			CardFragment.cardList = cardList;
			CardFragment fragment = new CardFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			// Copying into an ArrayList gives the Bundle a Serializable value whatever List type
			// was passed in.
			args.putSerializable(ARG_CARD_LIST, new ArrayList<>(cardList));
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.euro_account_item_layout, container, false);
			linear_content = rootView.findViewById(R.id.linear_content);
			text_status = rootView.findViewById(R.id.text_status);
			text_euro_name = rootView.findViewById(R.id.text_euro_name);
			text_euro_num = rootView.findViewById(R.id.text_euro_num);
			text_euro_amount = rootView.findViewById(R.id.text_euro_amount);
			// The static list wins whenever it is set; the copy in the arguments is read only when
			// the static field is null.
			if (cardList == null)
				cardList = (List<AccountBean>) getArguments().getSerializable(ARG_CARD_LIST);
			final int sectionNumber = getArguments().getInt(ARG_SECTION_NUMBER);
			text_euro_name.setText(cardList.get(sectionNumber).getAccountName());

			AccountBean item = cardList.get(sectionNumber);
			String iban = item.getIban();
			String str_status = item.getAccStatus();
			// Status "0", "2", "3" and "4" show the entry at the same index in brackets; "1" and
			// any other value hide the label with INVISIBLE, so it keeps its space. The array
			// needs at least five entries, and a null status throws in the switch.
			String[] array = getContext().getResources().getStringArray(R.array.text_card_status);
			switch (str_status) {
				case "0":
					text_status.setVisibility(View.VISIBLE);
					text_status.setText("(" + array[0] + ")");
					break;
				case "1":
					text_status.setVisibility(View.INVISIBLE);
					break;
				case "2":
					text_status.setVisibility(View.VISIBLE);
					text_status.setText("(" + array[2] + ")");
					break;
				case "3":
					text_status.setVisibility(View.VISIBLE);
					text_status.setText("(" + array[3] + ")");
					break;
				case "4":
					text_status.setVisibility(View.VISIBLE);
					text_status.setText("(" + array[4] + ")");
					break;
				default:
					text_status.setVisibility(View.INVISIBLE);
					break;
			}

			text_euro_num.setText(item.getIban());
			// The balance goes through FinancialUtils.qianFenNum and is prefixed with the euro
			// sign.
			text_euro_amount.setText("\u20ac " + FinancialUtils.qianFenNum(cardList.get(sectionNumber).getBalance()));

			// cardList is read when the click happens, so the account opened is the one at
			// sectionNumber in whatever list the static field holds at that time.
			linear_content.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getActivity(), AccountDetailEuroActivity.class);
					intent.putExtra("item", cardList.get(sectionNumber));
					startActivity(intent);
				}
			});
			return rootView;
		}
	}

	private class CardMultiAdapter extends FragmentStatePagerAdapter {

		private ArrayList<AccountBean> cardList;

		public CardMultiAdapter(FragmentManager fm, ArrayList<AccountBean> cardList) {
			super(fm);
			this.cardList = cardList;
		}

		@Override
		public Fragment getItem(int position) {
			return CardMultiFragment.newInstance(position, cardList);
		}

		@Override
		public int getCount() {
			return cardList.size();
		}
	}

	/**
	 * Same pattern as CardFragment, but it uses its own argument keys and its own static list. It
	 * shows no balance; instead, tapping the balances text opens the per-currency balance screen.
	 */
	public static class CardMultiFragment extends Fragment {
		private TextView text_multi_name, text_multi_num, text_multi_balances, text_multi_status;
		private LinearLayout linear_multi_detail;
		private static ArrayList<AccountBean> cardList;
		private static final String ARG_SECTION_NUMBER = "multi_number";
		private static final String ARG_CARD_LIST = "multi_card_list";

		public static CardMultiFragment newInstance(int sectionNumber, ArrayList<AccountBean> cardList) {
			CardMultiFragment.cardList = cardList;
			CardMultiFragment fragment = new CardMultiFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			// Copied so the arguments hold a Serializable list for the fallback read in
			// onCreateView.
			args.putSerializable(ARG_CARD_LIST, new ArrayList<>(cardList));
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.bc_account_item_layout, container, false);
			linear_multi_detail = rootView.findViewById(R.id.linear_multi_detail);
			text_multi_name = rootView.findViewById(R.id.text_multi_name);
			text_multi_num = rootView.findViewById(R.id.text_multi_num);
			text_multi_balances = rootView.findViewById(R.id.text_multi_balances);
			text_multi_status = rootView.findViewById(R.id.text_multi_status);
			// As in CardFragment, the arguments copy is used only when the shared static list is
			// null.
			if (cardList == null)
				cardList = (ArrayList<AccountBean>) getArguments().getSerializable(ARG_CARD_LIST);
			final int sectionNumber = getArguments().getInt(ARG_SECTION_NUMBER);
			text_multi_name.setText(cardList.get(sectionNumber).getAccountName());

			AccountBean item = cardList.get(sectionNumber);
			text_multi_name.setText(item.getAccountName());
			text_multi_num.setText(item.getIban());
			String str_status = item.getAccStatus();
			String[] array = getResources().getStringArray(R.array.text_card_status);
			// Same status-to-label mapping as CardFragment, and the same requirement of at least
			// five array entries.
			switch (str_status) {
				case "0":
					text_multi_status.setVisibility(View.VISIBLE);
					text_multi_status.setText("(" + array[0] + ")");
					break;
				case "1":
					text_multi_status.setVisibility(View.INVISIBLE);
					break;
				case "2":
					text_multi_status.setVisibility(View.VISIBLE);
					text_multi_status.setText("(" + array[2] + ")");
					break;
				case "3":
					text_multi_status.setVisibility(View.VISIBLE);
					text_multi_status.setText("(" + array[3] + ")");
					break;
				case "4":
					text_multi_status.setVisibility(View.VISIBLE);
					text_multi_status.setText("(" + array[4] + ")");
					break;
				default:
					text_multi_status.setVisibility(View.INVISIBLE);
					break;
			}
			linear_multi_detail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//账户详情页面
					Intent intent = new Intent(getActivity(), AccountDetailActivity.class);
					intent.putExtra("item", cardList.get(sectionNumber));
					startActivity(intent);
				}
			});
			// Opens AllCurrencyBalanceActivity with this account as "item", which makes that
			// screen split the account's own balances instead of fetching a list.
			text_multi_balances.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getActivity(), AllCurrencyBalanceActivity.class);
					intent.putExtra("item", cardList.get(sectionNumber));
					startActivity(intent);
				}
			});
			return rootView;
		}
	}

	/**
	 * onStart shows the progress dialog, and both the error and success paths dismiss it. Errors
	 * only show the server message as a toast.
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
			if (requestId == 0) {
				// A missing "activate" reads as 0. Only the value 3 swaps the multi-currency pager
				// for the apply panel; any other value leaves the visibility set in initData.
				if (jsonResult.optInt("activate", 0) == 3) {
					linearMultiApply.setVisibility(View.VISIBLE);
					linearMulti.setVisibility(View.GONE);
				}
			}
		}
	};
}
