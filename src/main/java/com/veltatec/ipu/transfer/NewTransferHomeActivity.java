/*
 * Shows the transfer home screen: a list of recent transfer partners loaded from the server, plus
 * entry points to the transfer, remittance, appointment and record screens. initView sets the
 * layout, initData builds the KYC helper, reads two stored preferences and starts the
 * recent-contacts query, and initListener wires taps on list rows. One shared request listener
 * handles both the query and the per-row delete, telling them apart by request id. Most entries
 * pass through kycTools.dealKycAndRealName with an OkAction whose ok() opens the target screen.
 */
package com.veltatec.ipu.transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.transfer.EbankTransferRecordInqueryActivity;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.home.kyc.KycTools;
import com.veltatec.ipu.home.withdrawal.WithdrawalHomeActivity;
import com.veltatec.ipu.tools.AppActionLog;
import com.veltatec.ipu.transfer.adapter.NewTransferPeopleListAdapter;
import com.veltatec.ipu.transfer.bean.RecentBean;

import java.text.ParseException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewTransferHomeActivity extends BaseActivity {
	@BindView(R.id.linear_each)
	LinearLayout linearEach;
	@BindView(R.id.linear_transfer)
	LinearLayout linearTransfer;
	@BindView(R.id.linear_remittance)
	LinearLayout linearRemittance;
	@BindView(R.id.linear_appointment)
	LinearLayout linearAppointment;
	@BindView(R.id.text_transfer_record)
	TextView textTransferRecord;
	@BindView(R.id.text_remittance_record)
	TextView textRemittanceRecord;
	@BindView(R.id.text_appointment_record)
	TextView textAppointmentRecord;
	@BindView(R.id.listView)
	CustomSwipeListView listView;
	@BindView(R.id.text_whole)
	TextView textWhole;
	private NewTransferPeopleListAdapter adapter;
	private Gson gson = new Gson();
	private List<RecentBean> peopleList;
	/**
	 * Position of the row whose delete request was last sent; the success handler reads it back to
	 * know which row to remove.
	 */
	private int deleteIndex = 0;
	private KycTools kycTools;
	/**
	 * Both are filled from preferences in initData and only choose where the remittance entry
	 * leads; the -1 here is replaced there, with 0 as the stored default.
	 */
	private boolean isEbank = false;
	private int role = -1;

	/**
	 * Serves the contacts query and the delete request: onStart shows the progress dialog, and
	 * onError and onSuccess both dismiss it before acting.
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
					JSONArray array = jsonResult.optJSONArray("records");
					// With a missing or empty "records" array nothing is built, so the list keeps
					// no adapter and peopleList stays null.
					if (array == null || array.length() == 0) {
						return;
					}
					// The TypeToken carries the generic List<RecentBean> type past erasure so Gson
					// can build typed elements.
					peopleList = gson.fromJson(array.toString(),
							new TypeToken<List<RecentBean>>(){}.getType());

					adapter = new NewTransferPeopleListAdapter(mContext, peopleList, new NewTransferPeopleListAdapter.DeleteAction() {
						@Override
						public void onDelete(int position) {
							deleteIndex = position;
							// The query passes 0 and this call passes 1 in the same argument
							// position, matching the two cases onSuccess switches on.
							netRequest.startBaseRequest(RequestUrls.hostUrl+ NetParams.deleteById(mContext,peopleList.get(deleteIndex).getId()),0,"",1,listener);
						}
					});
					listView.setAdapter(adapter);
					break;
				case 1:
					// The row leaves the local list only after the server confirms; deleting
					// position 2 of 5 rows leaves 4, and the adapter is refreshed to match.
					peopleList.remove(deleteIndex);
					adapter.notifyDataSetChanged();
					showShortToast(R.string.text_delete_succeed);
					break;
			}
		}
	};

	@Override
	public void initView() {
		setContentView(R.layout.activity_new_transfer_home);
	}

	@Override
	public void initData() throws ParseException {
		ActionBarManager.init(this, getString(R.string.text_transfer), true, null, null);
		// The KYC and real-name status values are read from NewHomeFragment's static fields once,
		// when this screen starts.
		kycTools = new KycTools(this, NewHomeFragment.kycStatus, NewHomeFragment.realNameStatus, NewHomeFragment.kycStep);
		isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
		// A missing "role" preference reads as 0, the value that sends Ebank users to the record
		// inquiry screen.
		role = PreferenceUtils.getPrefInt(mContext, "role", 0);
		listView.setMsgModel(true);
		netRequest.startBaseRequest(RequestUrls.hostUrl+ NetParams.queryLastTradeContact(mContext,"TRANSFER"),0,"",0,listener);
	}

	@Override
	public void initListener() {
		//最近转账／汇款伙伴列表点击每个item条
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row is taken from the list's own adapter and held in final locals so the KYC
				// callback can still use it later.
				final RecentBean item = (RecentBean) parent.getAdapter().getItem(position);
				final String bankAccountNo = item.getBankAccountNo();
				final String payorAccChannel = item.getPayorAccChannel();

				kycTools.dealKycAndRealName(new KycTools.OkAction() {
					@Override
					public void ok() {
						// Opens the SEPA/SWIFT screen pre-filled from the recent contact; userName
						// and accountName both get the contact's user name, and swiftBic is sent
						// empty.
						Intent intent = new Intent(mContext, SepaSwiftTransferActivity.class);
						intent.putExtra("id",item.getBankAccountInfoReviewId());
						intent.putExtra("isFromRecent", true);
						intent.putExtra("ccyid",item.getCcy());
						intent.putExtra("userName", item.getUserName());
						intent.putExtra("bankAccountNo", bankAccountNo);
						intent.putExtra("bankName", item.getBankName());
						intent.putExtra("accountName", item.getUserName());
						intent.putExtra("swiftBic", "");
						intent.putExtra("country", item.getBankCountry());
						intent.putExtra("acctype", payorAccChannel);
						startActivity(intent);
					}
				});
			}
		});
	}

	/**
	 * One handler serves all eight bound views, branching on the clicked view's id.
	 */
	@OnClick({R.id.linear_each, R.id.linear_transfer, R.id.linear_remittance, R.id.linear_appointment, R.id.text_transfer_record, R.id.text_remittance_record, R.id.text_appointment_record, R.id.text_whole})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.linear_each:
				//账号互转
				AppActionLog.dolog(mContext,"账号互转");
				kycTools.dealKycAndRealName(new KycTools.OkAction() {
					@Override
					public void ok() {
						startActivity(TransferSelfActivity.class);
					}
				});
				break;
			case R.id.linear_transfer:
				//SEPA转账／SWIFT汇款
				AppActionLog.dolog(mContext,"SEPA转账");
				kycTools.dealKycAndRealName(new KycTools.OkAction() {
					@Override
					public void ok() {
						startActivity(SepaSwiftTransferActivity.class);
					}
				});
				break;
			case R.id.linear_remittance:
				//兑换转账orEbank汇款
				Intent intent;
				// Ebank users with role 0 go to the Ebank record inquiry, while all other users go
				// to the withdrawal home; either way the screen gets tradeType BALANCETRANS.
				if (isEbank) {
					if (role == 0) {
						intent = new Intent(mContext, EbankTransferRecordInqueryActivity.class);
					} else {
						intent = new Intent(mContext, WithdrawalHomeActivity.class);
					}
				} else {
					intent = new Intent(mContext, WithdrawalHomeActivity.class);
				}
				intent.putExtra("tradeType", "BALANCETRANS");
				startActivity(intent);

				break;
			// Only this entry and the two transfer entries above wait for the KYC check; the
			// remittance and record entries open directly.
			case R.id.linear_appointment:
				//预约
				kycTools.dealKycAndRealName(new KycTools.OkAction() {
					@Override
					public void ok() {
						startActivity(AppointmentActivity.class);
					}
				});
				break;
			case R.id.text_transfer_record:
				//转账记录
				AppActionLog.dolog(mContext,"转账记录");
				// Transfer and remittance records share one screen; the tradeType extra, EURTRANS
				// or INTERTRANS, selects which list it shows.
				intent = new Intent(mContext, TransferRecordInqueryActivity.class);
				intent.putExtra("tradeType", "EURTRANS");
				startActivity(intent);
				break;
			case R.id.text_remittance_record:
				//汇款记录
				AppActionLog.dolog(mContext,"汇款记录");
				intent = new Intent(mContext, TransferRecordInqueryActivity.class);
				intent.putExtra("tradeType", "INTERTRANS");
				startActivity(intent);
				break;
			case R.id.text_appointment_record:
				//预约记录
				startActivity(new Intent(this, AppointmentListActivity.class));
				break;
			case R.id.text_whole:
				//全部
				AppActionLog.dolog(mContext,"最近转账汇款伙伴");
				// Opens the full recent-partners list, with the flag telling it the request came
				// from this transfer screen.
				intent = new Intent(mContext, RecentTradePeopleActivity.class);
				intent.putExtra("isFromTransfer", true);
				startActivity(intent);
				break;
		}
	}
}
