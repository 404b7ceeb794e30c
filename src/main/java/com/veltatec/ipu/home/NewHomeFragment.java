/*
 * Drives the home screen: each resume fires five server requests through one shared listener,
 * which tells the responses apart by request id (0 accounts, 1 unread counts, 2 user status, 3
 * activation, 4 recent records, 5 notices). Responses for ids 0, 4 and 5 are stored raw in
 * preferences and replayed by doCacheData during initData, so the screen shows the last known data
 * before the network answers. The user-status response overwrites the public static status fields,
 * which the click handlers, dealKycAndRealName, dealKycStep and dealActivate then read to choose a
 * dialog or a next screen. A banner pager, a notice ticker driven by a Timer posting to a Handler,
 * and a camera scan flow that turns a scanned JSON code into a transfer screen complete the
 * fragment.
 */
package com.veltatec.ipu.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dalnotra.tools.BaseFragment;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.AutoVerticalScrollTextView;
import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.account.AccountOverviewActivity;
import com.veltatec.ipu.home.account.BalanceListActivity;
import com.veltatec.ipu.home.account.GlobalApplyActivity;
import com.veltatec.ipu.home.account.GlobalNoAccountActivity;
import com.veltatec.ipu.home.adapter.CcyAmountListAdapter;
import com.veltatec.ipu.home.addaccount.AddAccountActivity;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.CcyAmountBean;
import com.veltatec.ipu.home.bean.HomeNoticeBean;
import com.veltatec.ipu.home.bean.TradeDetalChildBean;
import com.veltatec.ipu.home.kyc.KycOneActivity;
import com.veltatec.ipu.home.kyc.KycThreeActivity;
import com.veltatec.ipu.home.payee.PayeeActivity;
import com.veltatec.ipu.home.scanner.ScannerPayActivity;
import com.veltatec.ipu.inquire.adapter.NewTradelListAdapter;
import com.veltatec.ipu.mine.MsgListActivity;
import com.veltatec.ipu.mine.PaymentPswdSettingActivity;
import com.veltatec.ipu.settle.SettleActivity;
import com.veltatec.ipu.tools.TradeTypeManager;
import com.veltatec.ipu.tools.event.FragmentEvent;
import com.veltatec.ipu.transfer.NewTransferHomeActivity;
import com.veltatec.ipu.transfer.SepaSwiftTransferActivity;
import com.veltatec.ipu.transfer.TransferRecordInqueryActivity;
import com.veltatec.ipu.user.LoginOrRegActivity;
import com.veltatec.ipu.view.PswdDialog;
import com.veltatec.ipu.view.PswdDialog.PswdInput;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页Fragment
 */

public class NewHomeFragment extends BaseFragment {


	/**
	 * Feeds the banner ViewPager; created in initData and handed to the page indicator.
	 */
	private GuideAdapter guideAdapter;// 适配器
	@BindView(R.id.viewPager)
	ViewPager viewPager;// 滑动界面
	@BindView(R.id.indicator)
	CirclePageIndicator indicator;
	@BindView(R.id.linear_receiver)
	LinearLayout linearReceiver;
	@BindView(R.id.linear_global)
	LinearLayout linearGlobal;
	@BindView(R.id.listView)
	ListViewForScrollView listView;
	@BindView(R.id.text_more)
	TextView textMore;
	/**
	 * Checked state is persisted under the "checkBalance" preference and restored in initData.
	 */
	@BindView(R.id.check_balance)
	CheckBox checkBalance;
	/**
	 * Mirror the two check boxes and are passed to the list adapters on every rebuild, so toggling
	 * a box rebuilds the adapter rather than notifying it.
	 */
	private boolean canSeeBalance = false;
	private boolean canSeeTrade = false;

	@BindView(R.id.linear_search)
	LinearLayout linearSearch;
	@BindView(R.id.image_msg_point)
	ImageView imageMsgPoint;
	@BindView(R.id.text_num)
	TextView textNum;
	@BindView(R.id.relative_msg)
	RelativeLayout relativeMsg;
	@BindView(R.id.text_activate)
	TextView textActivate;
	@BindView(R.id.text_no_data)
	TextView textNoData;

	@BindView(R.id.linear_all)
	LinearLayout linearAll;
	@BindView(R.id.linear_settlement)
	LinearLayout linearSettlement;
	@BindView(R.id.image_service)
	ImageView imageService;
	@BindView(R.id.text_click_to_view)
	TextView textClickToView;
	@BindView(R.id.image_scanner)
	ImageView imageScanner;
	@BindView(R.id.check_trade)
	CheckBox checkTrade;
	@BindView(R.id.linear_inquire)
	LinearLayout linearInquire;
	@BindView(R.id.text_more_trade)
	TextView textMoreTrade;
	@BindView(R.id.listView_transaction)
	ListViewForScrollView listViewTransaction;
	@BindView(R.id.text_no_data_transaction)
	TextView textNoDataTransaction;
	// 银行通知
	@BindView(R.id.linear_notice)
	LinearLayout linearNotice;
	@BindView(R.id.text_notice)
	AutoVerticalScrollTextView textNotice;
	// 当前的Kyc状态 0-未开始kyc / 1-待审核 / 2-审核中 / 3-审核通过 / 4-审核拒绝 / 5-信息有误 /6-有待补充 / 9-人工审核通过，待KYC完成 / 10-审核拒绝请补充资料
	public static int kycStatus = 3;
	// 实名认证状态 1-通过 0-未实名认证 2-未成年 3-驳回 4-不用认证 6-个人待补充资料
	public static int realNameStatus = 1;
	// 当前KYC所处步骤 1-初始化 2-账户信息填写 3-账户信息补充/账户信息修改 -1-无Kyc信息时
	public static int kycStep = 0;
	// 客户激活状态 0-未到开户时 1-可开户,个人账户未激活 2-已开户
	public static int activate = 2;
	// 0：正常状态
	// 1：封号(IPU封号)
	// 2：封号(Bank系统封号）
	public static int clientStatus = 0;
	// 是否存在支付密码 true-是 false-否
	public static boolean isExistingPayPwd = true;

	/**
	 * Rebuilt whenever the balance list or the balance check box changes.
	 */
	private CcyAmountListAdapter adapter;
	/**
	 * Per-currency totals derived from accountList, capped at three entries for display.
	 */
	private List<CcyAmountBean> ccyAmountList;
	/**
	 * Full account list from the last account response or cache; null until one arrives, which is
	 * why the overview and global clicks check it.
	 */
	private List<AccountBean> accountList;
	private SingleDialog singleDialog;
	private CommonDialog commonDialog;
	// 交易明细
	private NewTradelListAdapter transactionAdapter;
	/**
	 * Recent records from the last response, cut to at most three entries.
	 */
	private List<TradeDetalChildBean> transactionList;

	/**
	 * Collects the payment password for account activation; its input callback sends request id 3.
	 */
	private PswdDialog pswdDialog;

	@Override
	public int initLayoutId() {
		return R.layout.n_fragment_home;
	}

	@Override
	public void initView() {
	}



	@Override
	public void onDestroy() {
		// Stops the notice timer before teardown so its thread stops posting messages that would
		// update textNotice after the fragment is gone.
		closeTimer();// 关闭定时器
		super.onDestroy();
	}

	/**
	 * Every return to this screen refreshes all sections; responses arrive asynchronously and in
	 * no fixed order, all through listener.
	 */
	@Override
	public void onResume() {
		super.onResume();
		accountList();
		queryUserUnifiedStatus();
		getUnreadMsg();// 获取未读消息的数量
		getRecentTransaction();
		getHomeNotice();
	}


	/**
	 * Replays the stored raw responses using the same keys onSuccess writes for ids 0, 4 and 5; an
	 * empty string means nothing was cached and that section is skipped. A stored value that is
	 * not valid JSON is rethrown as an unchecked exception, which propagates out of initData.
	 */
	private void doCacheData() {
		String accountListData = PreferenceUtils.getPrefString(parentActivity, "accountListData", "");
		String recordData = PreferenceUtils.getPrefString(parentActivity, "recordListData", "");
		String homeNoticeListData = PreferenceUtils.getPrefString(parentActivity, "homeNoticeListData", "");
		if (!TextUtils.isEmpty(accountListData)) {
			try {
				JSONObject accountlistJSON = new JSONObject(accountListData);
				doAccountList(accountlistJSON);
			} catch (JSONException e) {
				throw new RuntimeException(e);
			}
		}
		if (!TextUtils.isEmpty(recordData)) {
			try {
				JSONObject recordJSON = new JSONObject(recordData);
				doRecordList(recordJSON);
			} catch (JSONException e) {
				throw new RuntimeException(e);
			}
		}
		if (!TextUtils.isEmpty(homeNoticeListData)) {
			try {
				JSONObject recordJSON = new JSONObject(homeNoticeListData);
				doHomeNoticeList(recordJSON);
			} catch (JSONException e) {
				throw new RuntimeException(e);
			}
		}

	}

	// 轮播定时器
	private Timer mTimer = null;
	private TimerTask mTimerTask = null;
	/**
	 * Notice rotation counter: reset to 0 by openTimer, incremented on each tick, and reduced
	 * modulo the notice count to pick the text.
	 */
	private int number = 0;
	/**
	 * Dialogs are created and the visibility flags restored before doCacheData runs, so lists
	 * built from cache already use the saved show/hide choice.
	 */
	@Override
	public void initData() throws Exception {
		singleDialog = new SingleDialog(parentActivity);
		commonDialog = new CommonDialog(parentActivity);
		pswdDialog = new PswdDialog(parentActivity);
		// Only the single-button dialog is made non-cancelable here; the dialog paths for an
		// expired account set the same flag again before showing.
		singleDialog.setCancelable(false);

		// The cast requires the host activity to be a FragmentActivity.
		guideAdapter = new GuideAdapter(((FragmentActivity) parentActivity).getSupportFragmentManager());
		viewPager.setAdapter(guideAdapter);
		indicator.setViewPager(viewPager);
		canSeeBalance = PreferenceUtils.getPrefBoolean(parentActivity, "checkBalance", false);
		checkBalance.setChecked(canSeeBalance);
		canSeeTrade = PreferenceUtils.getPrefBoolean(parentActivity, "checkTrade", false);
		checkTrade.setChecked(canSeeTrade);

		// Builds the empty-records text with the transfer word made clickable: the format string
		// embeds markStr and the span covers its first occurrence. For instance, if the formatted
		// text were "No records, go to Transfer", markStrIndex would be 18 and the span would
		// cover characters 18 to 26.
		String markStr = getString(R.string.text_transfer);
		String txtStr = String.format(getString(R.string.text_transfer_no_record), markStr);
		int markStrIndex = txtStr.indexOf(markStr);
		int markStrLength = markStr.length();
		SpannableString spanText = new SpannableString(txtStr);
		spanText.setSpan(new ClickableSpan(){

			@Override
			public void onClick(View v) {
				// Tapping the link only posts a FragmentEvent; the reaction is left to whatever
				// subscribes on the default EventBus.
				EventBus.getDefault().post(new FragmentEvent());
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				// Link is drawn blue and without the default underline.
				ds.setColor(getResources().getColor(R.color.blue));
				ds.setUnderlineText(false);
			}
		}, markStrIndex, markStrIndex + markStrLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Transparent highlight removes the colored background a ClickableSpan otherwise shows
		// while pressed.
		textNoDataTransaction.setHighlightColor(Color.TRANSPARENT);
		textNoDataTransaction.setText(spanText);
		textNoDataTransaction.setMovementMethod(LinkMovementMethod.getInstance());// 必须调用否则点击无效果

		// Kept hidden until doRecordList finds no records.
		textNoDataTransaction.setVisibility(View.GONE);

		// 请求服务器数据前先把缓存数据显示出来
		doCacheData();

	}

	@Override
	public void initListener() {

		// Saves the new choice and rebuilds the balance adapter with it, since the flag is only a
		// constructor argument; nothing is rebuilt while no balances are loaded.
		checkBalance.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				canSeeBalance=isChecked;
				PreferenceUtils.setPrefBoolean(parentActivity, "checkBalance",canSeeBalance);
				if (ccyAmountList != null && !ccyAmountList.isEmpty()) {
					adapter = new CcyAmountListAdapter(parentActivity, ccyAmountList, canSeeBalance);
					listView.setAdapter(adapter);
				}
			}
		});

		// Same pattern for the records list, persisted under "checkTrade".
		checkTrade.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				canSeeTrade=isChecked;
				PreferenceUtils.setPrefBoolean(parentActivity, "checkTrade",canSeeTrade);
				if (transactionList != null && !transactionList.isEmpty()) {
					transactionAdapter = new NewTradelListAdapter(parentActivity, transactionList, canSeeTrade);
					listViewTransaction.setAdapter(transactionAdapter);
				}
			}
		});
		// Each row's bean is read back from the adapter, and TradeTypeManager decides which detail
		// screen opens for it.
		listViewTransaction.setOnItemClickListener((parent, view, position, id) -> {
			TradeDetalChildBean tradeDetalChildBean = (TradeDetalChildBean) parent.getAdapter().getItem(position);
			TradeTypeManager.startActivity(parentActivity, tradeDetalChildBean);
		});
	}

	/**
	 * One dispatcher bound to thirteen views through ButterKnife; image_service is bound but
	 * reaches the default case and does nothing.
	 */
	@OnClick({R.id.linear_search, R.id.relative_msg, R.id.text_activate, R.id.linear_all, R.id.linear_settlement,
			R.id.linear_global, R.id.text_click_to_view, R.id.image_scanner, R.id.text_more, R.id.linear_receiver,
			R.id.linear_inquire, R.id.text_more_trade, R.id.image_service})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.linear_search:
				startActivity(HomeSearchActivity.class);
				break;
			case R.id.relative_msg:
				startActivity(MsgListActivity.class);
				break;
			case R.id.text_activate:
				// Activation needs an existing payment password: with one, the password dialog
				// collects it and sends request id 3; without one, the user is offered the
				// password setup screen instead.
				if (isExistingPayPwd) {
					pswdDialog.showDialog(parentActivity.getString(R.string.text_activate_account), new PswdInput() {
						@Override
						public void inputOk(String pswd) {
							accountActivated(pswd);
						}
					});
				} else {
					commonDialog.showDialog(parentActivity.getString(R.string.text_set_payment_pswd_first), parentActivity.getString(R.string.text_confirm), new OnClickListener() {

						@Override
						public void onClick(View v) {
							commonDialog.dismissDialog();
							startActivity(PaymentPswdSettingActivity.class);
						}
					});
				}
				break;
			case R.id.linear_all:
				// The overview opens only once at least one account has been loaded.
				if (accountList==null||accountList.size()==0) {
					return;
				}
				startActivity(AccountOverviewActivity.class);
				break;
			case R.id.linear_settlement:
				// Settlement and the scanner share one gate: clientStatus 0 proceeds; otherwise a
				// KYC-in-progress toast is shown when kycStatus is 1, 2 or 9 with realNameStatus
				// 1, and an account-abnormal toast in every other case.
				if (clientStatus == 0) {
					startActivity(SettleActivity.class);
				} else if ((kycStatus == 1 || kycStatus == 2 || kycStatus == 9) && realNameStatus == 1) {
					showShortToast(R.string.text_kyc_in_the_authentication_processing);
				} else {
					showShortToast(R.string.text_account_abnormal);
				}
				break;
			case R.id.linear_global:
				// Set when any account has type "2" or "3". For example, types "1" and "3" open
				// GlobalApplyActivity; with no such account the user must have realNameStatus 1
				// and kycStatus 3 to reach GlobalNoAccountActivity, otherwise dealKycAndRealName
				// picks a prompt.
				boolean hasNoneTraAcc=false;
				if (accountList!=null) {
					for (AccountBean accountBean : accountList) {
						if (accountBean.getAccType().equals("2")||accountBean.getAccType().equals("3")) {
							hasNoneTraAcc=true;
						}
					}
				}
				if (hasNoneTraAcc) {
					startActivity(GlobalApplyActivity.class);
				}else {
					if (realNameStatus==1&&kycStatus==3) {
						startActivity(GlobalNoAccountActivity.class);
					}else {
						dealKycAndRealName();
					}
				}
				break;
			case R.id.text_click_to_view:
				startActivity(NewTransferHomeActivity.class);
				break;
			case R.id.image_scanner:// 扫码快捷转账
				if (clientStatus == 0) {
					startScanner();
				} else if ((kycStatus == 1 || kycStatus == 2 || kycStatus == 9) && realNameStatus == 1) {
					showShortToast(R.string.text_kyc_in_the_authentication_processing);
				} else {
					showShortToast(R.string.text_account_abnormal);
				}
				break;
			case R.id.text_more:
				// Passes the full account list rather than the three-entry currency summary; the
				// cast relies on Gson building an ArrayList for a List type.
				Intent intent = new Intent(parentActivity, BalanceListActivity.class);
				intent.putExtra("accountList", (ArrayList<AccountBean>) accountList);
				startActivity(intent);
				break;
			case R.id.linear_receiver:// 收款人
				startActivity(PayeeActivity.class);
				break;
			case R.id.linear_inquire:// 查询交易
			// Both the inquiry tile and the "more" link open the same record inquiry screen.
			case R.id.text_more_trade:
				startActivity(TransferRecordInqueryActivity.class);
				break;
			default:
				break;
		}
	}



	/**
	 * 查询账户
	 */

	private void accountList() {
		// Request id 0; like the other queries it appends its parameters to the URL and sends an
		// empty body with mode 0.
		netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(parentActivity, ""), 0, "", 0,
				listener);
	}

	/**
	 * 获取未读消息的条数
	 */
	private void getUnreadMsg() {
		// Request id 1 reuses the login parameters built from the stored region code, account,
		// contact type and push registration id; its response carries the three unread counters.
		netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.appLogin(parentActivity,
				PreferenceUtils.getPrefString(parentActivity, "regionCode", ""),
				PreferenceUtils.getPrefString(parentActivity, "account", ""),
				PreferenceUtils.getPrefString(parentActivity, "contacType", ""),
				JPushInterface.getRegistrationID(parentActivity)), 0, "", 1, listener);
	}

	/**
	 * 查询用户综合状态
	 */
	private void queryUserUnifiedStatus() {
		// Request id 2; its response refreshes every static status field.
		netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryUserUnifiedStatus(parentActivity), 0, "", 2,
				listener);
	}

	/**
	 * 账户激活
	 */
	private void accountActivated(String payPassword) {
		// Request id 3 is the only request in this class that sends its parameters as the body,
		// with mode 1, instead of appending them to the URL.
		netRequest.startBaseRequest(RequestUrls.hostUrl, 1, NetParams.accountActivated(parentActivity, payPassword), 3,
				listener);
	}

	/**
	 * 首页获取最新银行通知
	 */
	private void getHomeNotice() {
		// Request id 5 loads the notices shown in the vertical ticker.
		netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getHomeNotice(parentActivity), 0, "", 5, listener);
	}

	/**
	 * 查询最近交易
	 */
	private void getRecentTransaction() {
		// Queries a window from 180 days before today to the end of today, page 1 with 10 records,
		// as request id 4. If a date fails to parse, the stack trace is printed and the request
		// still goes out with whatever times were set, empty strings by default.
		String startTime = "";
		String endTime = "";
		String currentTime = Tools.getCurrentYearMonthDay();
		String oldTime = null;
		try {
			oldTime = Tools.getDay(currentTime, -180);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		try {
			startTime = Tools.dateToStampStart(oldTime);
			endTime = Tools.dateToStampEnd(currentTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.appQueryEurOrInterTransfer(parentActivity, "", "", startTime, endTime, "", "", "", "", 1, 10),
				0, "", 4, listener);
	}

	/**
	 * Shared by all the JSON-array-to-bean conversions below.
	 */
	private Gson gson = new Gson();
	/**
	 * Single listener for every request in this class; onSuccess branches on the request id given
	 * when the request was started.
	 */
	private BaseRequestListener listener = new JsonRequestListener() {

		@Override
		public void onStart(int requestId) {

		}

		@Override
		public void onSuccess(int requestId, String url, JSONObject jsonResult) {
			if (requestId == 0) {// 查询账户
				// The raw response is cached before parsing so doCacheData can replay exactly what
				// was shown.
				PreferenceUtils.setPrefString(parentActivity, "accountListData", jsonResult.toString());
				doAccountList(jsonResult);
			} else if (requestId == 1) {// 获取未读消息的条数
				int noticeCount = Tools.getJsonInt(jsonResult, "noticeCount");
				int messageCount = Tools.getJsonInt(jsonResult, "messageCount");
				int processingCount = Tools.getJsonInt(jsonResult, "processingCount");

				// Badge total is the sum of the three counters; for example 40 + 50 + 15 = 105
				// shows "99+", and a total of 0 or less hides the badge.
				int msgNum = noticeCount + messageCount + processingCount;
				Log.e(Tag, "未读消息总数msgNum=" + msgNum);
				if (msgNum <= 0) {
					// 不显示红点数字
					textNum.setVisibility(View.GONE);
				} else {
					textNum.setVisibility(View.VISIBLE);
					textNum.setText(msgNum > 99 ? "99+" : "" + msgNum);
				}
			} else if (requestId == 2) {// 查询用户综合状态
				// Missing keys fall back to the not-started or unverified values (kycStatus 0,
				// realNameStatus 0, kycStep -1, activate 0, isExistingPayPwd false), not to the
				// field initializers.
				kycStatus = jsonResult.optInt("kycStatus", 0);
				realNameStatus = jsonResult.optInt("realNameStatus", 0);
				kycStep = jsonResult.optInt("kycStep", -1);
				activate = jsonResult.optInt("activate", 0);
				clientStatus = jsonResult.optInt("clientStatus", 0);
				isExistingPayPwd = jsonResult.optBoolean("isExistingPayPwd", false);
				PreferenceUtils.setPrefString(parentActivity, "custName", Tools.getJson(jsonResult, "custName"));
				// Only activate 1 shows the activate button, and it also hides the balance "more"
				// link; any other value hides the button and leaves the link to doAccountList.
				if (activate == 1) {
					textActivate.setVisibility(View.VISIBLE);
					textMore.setVisibility(View.GONE);
				} else {
					textActivate.setVisibility(View.GONE);
				}
			} else if (requestId == 3) {// 账户激活
				// After a successful activation the button is hidden and the accounts are reloaded
				// through request id 0.
				showShortToast(R.string.text_account_activated_successfully);
				textActivate.setVisibility(View.GONE);
				accountList();
			} else if (requestId == 4) {
				// Cached for the next doCacheData replay, like ids 0 and 5.
				PreferenceUtils.setPrefString(parentActivity, "recordListData", jsonResult.toString());
				doRecordList(jsonResult);
			} else if (requestId == 5) {
				PreferenceUtils.setPrefString(parentActivity, "homeNoticeListData", jsonResult.toString());
				doHomeNoticeList(jsonResult);
			}
		}

		@Override
		public void onError(int requestId, String errorCode, String errorMsg) {
			// Errors from every request id only raise a toast; whatever the screen already shows,
			// cached or earlier data, stays in place.
			showShortToast(errorMsg);
		}

	};



	/**
	 * 交易明细
	 */
	private void doRecordList(JSONObject jsonResult) {
		// The "more" link starts hidden and is shown only when at least three records arrive. For
		// example, 10 records display the first 3 with the link visible, while 2 records display
		// both with the link hidden.
		textMoreTrade.setVisibility(View.GONE);
		JSONArray recordsArr = jsonResult.optJSONArray("records");
		if (recordsArr != null && recordsArr.length() != 0) {
			transactionList = gson.fromJson(recordsArr.toString(), new TypeToken<List<TradeDetalChildBean>>() {
			}.getType());
			if (transactionList.size() >= 3) {
				// subList returns a view backed by the parsed list, which is then used as the
				// adapter data.
				transactionList = transactionList.subList(0, 3);
				textMoreTrade.setVisibility(View.VISIBLE);

			}
			transactionAdapter = new NewTradelListAdapter(parentActivity, transactionList, canSeeTrade);
			listViewTransaction.setAdapter(transactionAdapter);

			textNoDataTransaction.setVisibility(View.GONE);
			listViewTransaction.setVisibility(View.VISIBLE);
		} else {
			// A missing or empty "records" array shows the clickable no-record text in place of
			// the list.
			textNoDataTransaction.setVisibility(View.VISIBLE);
			listViewTransaction.setVisibility(View.GONE);
		}
	}

	/**
	 * Notices shown by the ticker; only set when a non-empty list arrives.
	 */
	private List<HomeNoticeBean> noticeList;
	/**
	 * 获取首页通知列表
	 */
	private void doHomeNoticeList(JSONObject jsonResult) {
		// The notice bar is hidden by default and shown only for a non-empty list, which also
		// starts the ticker.
		linearNotice.setVisibility(View.GONE);
		JSONArray noticeListArr = jsonResult.optJSONArray("noticeList");
		if (noticeListArr!=null&&noticeListArr.length()!=0) {
			linearNotice.setVisibility(View.VISIBLE);
			noticeList=gson.fromJson(noticeListArr.toString(), new TypeToken<List<HomeNoticeBean>>() {
			}.getType());
			// Resets the rotation to the first notice; a timer already running keeps running and
			// simply picks up the new list.
			openTimer();
		}
	}
	/**
	 * 查询账户
	 */
	private void doAccountList(JSONObject jsonResult) {
		// Builds the currency summary in three steps: reorder accounts so nonzero balances come
		// first, collect the distinct currency codes in that order, then sum the balances for each
		// code. For example, EUR 0.00, USD 10.50, EUR 5 becomes USD 10.50, EUR 5, EUR 0.00, giving
		// currencies USD and EUR with totals "10.5" and "5.0".
		JSONArray accountListArr = jsonResult.optJSONArray("accountList");
		if (accountListArr != null && accountListArr.length() != 0) {
			accountList = gson.fromJson(accountListArr.toString(), new TypeToken<List<AccountBean>>() {
			}.getType());

			// 把同币种的余额累加 然后把余额不等于0的放前面
			List<AccountBean> newAccountList = new ArrayList<>();
			ccyAmountList = new ArrayList<>();
			for (AccountBean accountBean : accountList) {
				// A balance counts as zero when FinancialUtils.toNormalNumber renders it as
				// "0.00"; the second loop uses the opposite test, so every account lands in
				// newAccountList exactly once.
				if (!FinancialUtils.toNormalNumber(accountBean.getBalance()).equalsIgnoreCase("0.00")) {
					newAccountList.add(accountBean);
				}
			}
			for (AccountBean accountBean : accountList) {
				if (FinancialUtils.toNormalNumber(accountBean.getBalance()).equalsIgnoreCase("0.00")) {
					newAccountList.add(accountBean);
				}
			}

			if (newAccountList.size() > 0) {
				// 对新列表的币种去重
				List<String> mTempCcyIds = new ArrayList<>();
				for (AccountBean bean : newAccountList) {
					mTempCcyIds.add(bean.getCurrencyCode());
				}
				// 去掉重复的币种
				LinkedHashSet<String> hashSet = new LinkedHashSet<>(mTempCcyIds);
				mTempCcyIds.clear();
				mTempCcyIds.addAll(hashSet);
				double amt;
				for (String ccyId : mTempCcyIds) {
					amt = 0.00;
					for (AccountBean bean : newAccountList) {
						if (bean.getCurrencyCode().equalsIgnoreCase(ccyId)) {
							// Sums in double from the formatted balance string; the total is
							// stored through Double.toString, so 10.50 appears as "10.5".
							double doubleValue = Double.valueOf(FinancialUtils.toNormalNumber(bean.getBalance()));
							amt = amt + doubleValue;
						}
					}
					CcyAmountBean ccyAmountBean = new CcyAmountBean(ccyId, Double.toString(amt));
					ccyAmountList.add(ccyAmountBean);
				}

				if (ccyAmountList.size() == 0) {
					textMore.setVisibility(View.GONE);
					listView.setVisibility(View.GONE);
					textNoData.setVisibility(View.VISIBLE);
				} else {
					// Three or more currencies show the "more" link, and the list is cut to the
					// first three.
					if (ccyAmountList.size() >= 3) {
						textMore.setVisibility(View.VISIBLE);
						ccyAmountList = ccyAmountList.subList(0, 3);
					} else {
						textMore.setVisibility(View.GONE);
					}
					listView.setVisibility(View.VISIBLE);
					textNoData.setVisibility(View.GONE);
					adapter = new CcyAmountListAdapter(parentActivity, ccyAmountList, canSeeBalance);
					listView.setAdapter(adapter);
				}
			} else {
				// Reached when the account array exists but yields no entries; the list is hidden
				// and the no-data text is shown.
				textMore.setVisibility(View.GONE);
				listView.setVisibility(View.GONE);
				textNoData.setVisibility(View.VISIBLE);
			}
		} else {
			// A missing or empty "accountList" array shows the no-data text.
			textMore.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
			textNoData.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Kyc 认证过程中逻辑处理
	 */
	private void dealKycAndRealName() {

		// Splits on the stored "contacType": "1" takes the company branch, keyed first on
		// kycStatus and then on realNameStatus; any other value, including the default "0", takes
		// the personal branch, keyed first on realNameStatus. Dialog calls sit behind isAdded
		// because Fragment.getString needs an attached fragment.
		if (PreferenceUtils.getPrefString(parentActivity, "contacType", "0").equals("1")) {// 企业
			// Company KYC not started, incorrect, awaiting documents or returned: only an
			// informational dialog is shown, with no navigation.
			if (kycStatus == 0 || kycStatus == 5 || kycStatus == 6 || kycStatus == 7) {// 未开始kyc/信息有误/待补充资料/审核打回
				if (isAdded())
					singleDialog.showDialog(getString(R.string.text_company_no_realname));
			} else if (kycStatus == 1 || kycStatus == 2 || kycStatus == 9 || kycStatus == 10) {// 待审核/审核中/人工审核通过/审核被拒请补充资料
				// Company KYC in review: realNameStatus 1 continues to dealKycStep, 6 offers
				// continuing or re-certifying, 4 offers re-certifying, and any other value asks
				// for identification.
				if (realNameStatus == 1) {// 已实名认证
					dealKycStep();
				} else if (realNameStatus == 6) {// 实名认证待补充资料
					if (isAdded())
						commonDialog.showDialog(parentActivity.getString(R.string.text_authentication_6), parentActivity.getString(R.string.text_yes), new OnClickListener() {

							@Override
							public void onClick(View v) {
								commonDialog.dismissDialog();
								dealKycStep();
							}
						}, parentActivity.getString(R.string.text_recertification), new OnClickListener() {

							@Override
							public void onClick(View v) {
								commonDialog.dismissDialog();
								// 跳转认证页面
								Intent intent = new Intent(parentActivity, AuthenticationActivity.class);
								startActivity(intent);
							}
						});
				} else if (realNameStatus == 4) {// 不用实名认证
					if (isAdded())
						commonDialog.showDialog(getString(R.string.text_has_authenticated), getString(R.string.text_recertification), new OnClickListener() {

							@Override
							public void onClick(View v) {
								commonDialog.dismissDialog();
								startActivity(AuthenticationActivity.class);
							}
						});
				} else {// 未实名认证/实名认证数据有误
					if (isAdded())
						commonDialog.showDialog(parentActivity.getString(R.string.text_add_photo_tip_one) + "\n" + parentActivity.getString(R.string.text_add_photo_tip_two),
								parentActivity.getString(R.string.text_identify), new OnClickListener() {

									@Override
									public void onClick(View v) {
										commonDialog.dismissDialog();
										// 跳转认证页面
										Intent intent = new Intent(parentActivity, AuthenticationActivity.class);
										// The re-verification extra is added only for
										// realNameStatus 3, the rejected state.
										if (realNameStatus == 3) {
											intent.putExtra("reRealName", true);
										}
										startActivity(intent);
									}
								});
				}
			} else if (kycStatus == 3) {// 审核通过
				// With company KYC approved, only a verified real name moves on to the
				// account-opening checks in dealActivate.
				if (realNameStatus == 1) {// 已实名认证——做开户校验
					dealActivate();
				} else if (realNameStatus == 4) {// 不用实名认证
					if (isAdded())
						commonDialog.showDialog(getString(R.string.text_has_authenticated), getString(R.string.text_recertification), new OnClickListener() {

							@Override
							public void onClick(View v) {
								commonDialog.dismissDialog();
								startActivity(AuthenticationActivity.class);
							}
						});
				} else if (realNameStatus == 6) {// 实名认证待补充资料
					if (isAdded())
						commonDialog.showDialog(parentActivity.getString(R.string.text_authentication_6), parentActivity.getString(R.string.text_yes), new OnClickListener() {

							@Override
							public void onClick(View v) {
								commonDialog.dismissDialog();
								dealKycStep();
							}
						}, parentActivity.getString(R.string.text_recertification), new OnClickListener() {

							@Override
							public void onClick(View v) {
								commonDialog.dismissDialog();
								// 跳转认证页面
								Intent intent = new Intent(parentActivity, AuthenticationActivity.class);
								startActivity(intent);
							}
						});
				} else {// 未实名认证/实名认证数据有误
					if (isAdded())
						commonDialog.showDialog(parentActivity.getString(R.string.text_add_photo_tip_one) + "\n" + parentActivity.getString(R.string.text_add_photo_tip_two),
								parentActivity.getString(R.string.text_identify), new OnClickListener() {

									@Override
									public void onClick(View v) {
										commonDialog.dismissDialog();
										// 跳转认证页面
										Intent intent = new Intent(parentActivity, AuthenticationActivity.class);
										if (realNameStatus == 3) {
											intent.putExtra("reRealName", true);
										}
										startActivity(intent);
									}
								});
				}
			} else if (kycStatus == 4) {// 审核拒绝
				// Rejected company KYC shows a dialog whose button only dismisses it.
				if (isAdded())
					singleDialog.showDialog(getString(R.string.text_kyc_certification_audit_has_been_rejected), new OnClickListener() {

						@Override
						public void onClick(View v) {
							singleDialog.dismissDialog();
						}
					});
			} else if (kycStatus == 8) {// 账号过期
				// An expired company account cannot be dismissed by back or outside taps;
				// confirming opens the login screen and finishes the host activity.
				singleDialog.setCancelable(false);
				if (isAdded())
					singleDialog.showDialog(getString(R.string.text_company_overdue_tip), new OnClickListener() {

						@Override
						public void onClick(View v) {
							singleDialog.dismissDialog();
							startActivity(LoginOrRegActivity.class);
							parentActivity.finish();
						}
					});
			}
		} else {// 个人
			// Personal identification needed: the authentication screen also gets the KYC extra
			// when kycStatus is 0 or 5.
			if (realNameStatus == 0) {// 未实名认证-需识别认证
				if (isAdded())
					commonDialog.showDialog(parentActivity.getString(R.string.text_add_photo_tip_one) + "\n" + parentActivity.getString(R.string.text_add_photo_tip_two),
							parentActivity.getString(R.string.text_identify), new OnClickListener() {

								@Override
								public void onClick(View v) {
									commonDialog.dismissDialog();
									// 跳转认证页面
									Intent intent = new Intent(parentActivity, AuthenticationActivity.class);
									if (kycStatus == 0 || kycStatus == 5) {// 未开始kyc/信息有误
										intent.putExtra("shouldDoKyc", true);
									}
									startActivity(intent);
								}
							});

			} else if (realNameStatus == 1) {// 已实名认证
				// A verified person is routed by kycStatus: 3 goes to dealActivate, 0 to
				// dealKycStep, review states get an in-progress dialog, 4 a rejection dialog, 8 a
				// resume-or-wait choice, and 5, 6 or 7 a prompt to resume KYC.
				if (kycStatus == 3) {// 审核通过——做开户校验
					dealActivate();
				} else if (kycStatus == 0) {// 未开始kyc
					dealKycStep();
				} else if (kycStatus == 1 || kycStatus == 2 || kycStatus == 9 || kycStatus == 10) {// 待审核/审核中/人工审核通过/审核被拒请补充资料
					if (isAdded())
						singleDialog.showDialog(getString(R.string.text_kyc_certification_audit_in_progress), new OnClickListener() {

							@Override
							public void onClick(View v) {
								singleDialog.dismissDialog();
							}
						});
				} else if (kycStatus == 4) {// 审核拒绝
					if (isAdded())
						singleDialog.showDialog(getString(R.string.text_kyc_certification_audit_has_been_rejected_personal), new OnClickListener() {

							@Override
							public void onClick(View v) {
								singleDialog.dismissDialog();
							}
						});
				} else if (kycStatus == 8) {// 账号过期
					if (isAdded())
						commonDialog.showDialog(getString(R.string.text_personal_overdue_tip), getString(R.string.text_confirm), new OnClickListener() {

							@Override
							public void onClick(View v) {
								commonDialog.dismissDialog();
								// The target screen follows kycStep: 3 opens KycThreeActivity and
								// any other value, 2 included, opens KycOneActivity; isFromMine is
								// always false from here.
								Intent intent = new Intent(parentActivity, KycOneActivity.class);
								if (kycStep == 2) {
									intent = new Intent(parentActivity, KycOneActivity.class);
								} else if (kycStep == 3) {
									intent = new Intent(parentActivity, KycThreeActivity.class);
								}
								intent.putExtra("isFromMine", false);
								startActivity(intent);
							}
						}, getString(R.string.text_wait), new OnClickListener() {

							@Override
							public void onClick(View v) {
								commonDialog.dismissDialog();
								// Choosing to wait on an expired KYC still runs the
								// account-opening checks.
								dealActivate();
							}
						});
				} else if (kycStatus == 5 || kycStatus == 6 || kycStatus == 7) {// 信息有误/待补充资料/个人审核打回Ops审核
					if (isAdded())
						commonDialog.showDialog(getString(R.string.text_according_to_the_email), getString(R.string.text_wait), getString(R.string.text_confirm), new OnClickListener() {

							@Override
							public void onClick(View v) {
								commonDialog.dismissDialog();
								Intent intent = new Intent(parentActivity, KycOneActivity.class);
								if (kycStep == 2) {
									intent = new Intent(parentActivity, KycOneActivity.class);
								} else if (kycStep == 3) {
									intent = new Intent(parentActivity, KycThreeActivity.class);
								}
								intent.putExtra("isFromMine", false);
								startActivity(intent);
							}
						});
				}
			} else if (realNameStatus == 6) {// 实名认证待补充资料
				// When the real name needs more documents, approved KYC only offers
				// re-certification; the other kycStatus values follow the verified-person branch,
				// except that status 8 shows a non-cancelable dialog with only the resume path.
				if (kycStatus == 3) {// 审核通过
					if (isAdded())
						commonDialog.showDialog(parentActivity.getString(R.string.text_authentication_6), parentActivity.getString(R.string.text_recertification), new OnClickListener() {

							@Override
							public void onClick(View v) {
								commonDialog.dismissDialog();
								// 跳转认证页面
								Intent intent = new Intent(parentActivity, AuthenticationActivity.class);
								startActivity(intent);
							}
						});
				} else if (kycStatus == 0) {// 未开始kyc
					dealKycStep();
				} else if (kycStatus == 1 || kycStatus == 2 || kycStatus == 9 || kycStatus == 10) {// 待审核/审核中/人工审核通过/审核被拒请补充资料
					if (isAdded())
						singleDialog.showDialog(getString(R.string.text_kyc_certification_audit_in_progress), new OnClickListener() {

							@Override
							public void onClick(View v) {
								singleDialog.dismissDialog();
							}
						});
				} else if (kycStatus == 4) {// 审核拒绝
					if (isAdded())
						singleDialog.showDialog(getString(R.string.text_kyc_certification_audit_has_been_rejected_personal), new OnClickListener() {

							@Override
							public void onClick(View v) {
								singleDialog.dismissDialog();
							}
						});
				} else if (kycStatus == 8) {// 账号过期
					singleDialog.setCancelable(false);
					if (isAdded())
						singleDialog.showDialog(getString(R.string.text_personal_overdue_tip), new OnClickListener() {

							@Override
							public void onClick(View v) {
								singleDialog.dismissDialog();
								Intent intent = new Intent(parentActivity, KycOneActivity.class);
								if (kycStep == 2) {
									intent = new Intent(parentActivity, KycOneActivity.class);
								} else if (kycStep == 3) {
									intent = new Intent(parentActivity, KycThreeActivity.class);
								}
								intent.putExtra("isFromMine", false);
								startActivity(intent);
							}
						});
				} else if (kycStatus == 5 || kycStatus == 6 || kycStatus == 7) {// 信息有误/待补充资料/个人审核打回Ops审核
					if (isAdded())
						commonDialog.showDialog(getString(R.string.text_according_to_the_email), getString(R.string.text_wait), getString(R.string.text_confirm), new OnClickListener() {

							@Override
							public void onClick(View v) {
								commonDialog.dismissDialog();
								Intent intent = new Intent(parentActivity, KycOneActivity.class);
								if (kycStep == 2) {
									intent = new Intent(parentActivity, KycOneActivity.class);
								} else if (kycStep == 3) {
									intent = new Intent(parentActivity, KycThreeActivity.class);
								}
								intent.putExtra("isFromMine", false);
								startActivity(intent);
							}
						});
				}
			} else if (realNameStatus == 4) {// 不用实名认证
				if (isAdded())
					commonDialog.showDialog(getString(R.string.text_has_authenticated), getString(R.string.text_recertification), new OnClickListener() {

						@Override
						public void onClick(View v) {
							commonDialog.dismissDialog();
							startActivity(AuthenticationActivity.class);
						}
					});
			} else {// 实名认证数据有误等其它状态
				// Any other real-name state, including 2 and 3, asks for identification, and the
				// re-verification extra is added for 3.
				if (isAdded())
					commonDialog.showDialog(parentActivity.getString(R.string.text_add_photo_tip_one) + "\n" + parentActivity.getString(R.string.text_add_photo_tip_two),
							parentActivity.getString(R.string.text_identify), new OnClickListener() {

								@Override
								public void onClick(View v) {
									commonDialog.dismissDialog();
									// 跳转认证页面
									Intent intent = new Intent(parentActivity, AuthenticationActivity.class);
									if (realNameStatus == 3) {
										intent.putExtra("reRealName", true);
									}
									startActivity(intent);

								}
							});
			}
		}

	}

	/**
	 * 处理KYC步骤，按企业/个人及实名状态提示，个人可跳转到kyc所处步骤
	 */
	private void dealKycStep() {
		// Company users get dialogs only: with a verified real name the message depends on whether
		// kycStep is -1; otherwise a web-certification message is shown only when kycStep is not
		// -1, so kycStep -1 shows nothing. Personal users with a known step get a wait-or-confirm
		// dialog whose listener resumes KYC at kycStep, with a different message for
		// realNameStatus 6.
		if (PreferenceUtils.getPrefString(parentActivity, "contacType", "0").equals("1")) {// 企业
			if (realNameStatus == 1) {
				if (kycStep != -1) {
					if (isAdded()) {
						singleDialog.showDialog(getString(R.string.text_kyc_corporate_certification), new OnClickListener() {
							@Override
							public void onClick(View v) {
								singleDialog.dismissDialog();
							}
						});
					}
				} else if (isAdded()) {
					singleDialog.showDialog(getString(R.string.text_kyc_certification_audit_in_progress), new OnClickListener() {
						@Override
						public void onClick(View v) {
							singleDialog.dismissDialog();
						}
					});
				}
			} else if (kycStep != -1 && isAdded()) {
				singleDialog.showDialog(getString(R.string.text_kyc_web_certification), new OnClickListener() {

					@Override
					public void onClick(View v) {
						singleDialog.dismissDialog();
					}
				});
			}
		} else if (kycStep != -1 && isAdded()) {// 个人
			String completedMsg = getString(R.string.text_personal_real_name_authentication_completed);
			String msg = realNameStatus == 6 ? getString(R.string.text_personal_real_name_authentication_under_review) : completedMsg;
			// 跳转对应页面
			commonDialog.showDialog(msg, parentActivity.getString(R.string.text_wait), parentActivity.getString(R.string.text_confirm), new OnClickListener() {

				@Override
				public void onClick(View v) {
					commonDialog.dismissDialog();
					Intent intent = new Intent(parentActivity, KycOneActivity.class);
					if (kycStep == 2) {
						intent = new Intent(parentActivity, KycOneActivity.class);
					} else if (kycStep == 3) {
						intent = new Intent(parentActivity, KycThreeActivity.class);
					}
					intent.putExtra("isFromMine", false);
					startActivity(intent);
				}
			});
		}

	}

	/**
	 * 处理激活逻辑， 可开户则显示页面，已开户则检查是否设置支付密码
	 */
	private void dealActivate() {
		// Handles only activate 0 and 2: 0 offers account opening once KYC is approved (company
		// users also need realNameStatus 1); 2 asks for a payment password if none exists. For
		// activate 1, and for 2 with a password, nothing happens here; the activate button shown
		// by the status response covers activation.
		String contacType = PreferenceUtils.getPrefString(parentActivity, "contacType", "0");
		if (activate == 0) {// 未到开户时
			if (isAdded()) {
				if (contacType.equals("1")) {// 企业
					if (kycStatus == 3) {
						if (realNameStatus == 1) {
							commonDialog.showDialog(getString(R.string.text_open_an_account_msg), getString(R.string.text_open_an_account), new OnClickListener() {
								@Override
								public void onClick(View v) {
									commonDialog.dismissDialog();
									startActivity(AddAccountActivity.class);
								}
							});
						}
					}
				} else {// 个人
					if (kycStatus == 3) {
						commonDialog.showDialog(getString(R.string.text_open_an_account_msg_personal), getString(R.string.text_open_an_account), new OnClickListener() {
							@Override
							public void onClick(View v) {
								commonDialog.dismissDialog();
								startActivity(AddAccountActivity.class);
							}
						});
					}
				}
			}
			// Ends the not-yet-open case whether or not a dialog was shown, including when the
			// fragment is detached.
			return;
		} else {
			if (activate == 2) {// 已开户
				if (!isExistingPayPwd) {// 没支付密码
					commonDialog.showDialog(parentActivity.getString(R.string.text_set_payment_pswd_first), parentActivity.getString(R.string.text_confirm), new OnClickListener() {

						@Override
						public void onClick(View v) {
							commonDialog.dismissDialog();
							// 跳转支付密码页面
							startActivity(PaymentPswdSettingActivity.class);
						}
					});
					return;
				}
			}
		}
	}



	/**
	 * 内部类 Banner滑动
	 */
	private class GuideAdapter extends FragmentStatePagerAdapter {

		/**
		 * Pages come from the activity's support fragment manager passed in by initData.
		 */
		public GuideAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Page count equals this array's length, three banners.
		 */
		private int[] imgs = {R.drawable.image_home_banner, R.drawable.image_home_banner01, R.drawable.image_home_banner02};

		@Override
		public Fragment getItem(int position) {
			// Each page gets its position together with the full drawable array.
			return HomeFragment.GuideFragment.newInstance(position, imgs);
		}

		@Override
		public int getCount() {
			return imgs.length;
		}
	}

	/**
	 * 扫二维码的页面
	 */
	private void startScanner() {
		// Camera already granted opens the scanner with request code 0, which onActivityResult
		// handles.
		if (ContextCompat.checkSelfPermission(parentActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
			Intent intent = new Intent(parentActivity, ScannerPayActivity.class);
			startActivityForResult(intent, 0);
		} else { // 没有足够的权限，申请权限
			// first request, or permission has been denied previously but can still be asked
			if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
					|| !PreferenceUtils.getPrefBoolean(parentActivity, "cameraPermissionAsked", false)) {
				PreferenceUtils.setPrefBoolean(parentActivity, "cameraPermissionAsked", true);
				String[] permissions = {Manifest.permission.CAMERA};
				// Request code 0 matches the case in onRequestPermissionsResult.
				requestPermissions(permissions, 0);
			} else {
				if (isAdded()) {
					singleDialog.showDialog(getString(R.string.text_camera_permissions_have_been_denied_open_again), new OnClickListener() {

						@Override
						public void onClick(View v) {
							singleDialog.dismissDialog();
							Intent intent = new Intent();
							intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
							// The "package:" URI makes the settings screen open on this app's own
							// details page.
							intent.setData(Uri.parse("package:" + parentActivity.getPackageName()));
							startActivity(intent);
						}
					});
				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result with data is handled; cancelling the scanner does nothing.
		if (resultCode == Activity.RESULT_OK) {
			if (data != null) {
				switch (requestCode) {
					case 0:
						// A scan is accepted only as JSON with a non-empty "uniqueno"; empty text,
						// invalid JSON or a missing key shows the not-a-QR-code toast.
						String result = data.getStringExtra("SCAN_RESULT");
						Log.e(Tag, "扫码得到结果result=" + result);
						if (TextUtils.isEmpty(result)) {
							showShortToast(R.string.text_not_ipu_qr_code);
							return;
						}
						try {
							JSONObject jsonObject = new JSONObject(result);
							String uniqueNo = jsonObject.optString("uniqueno");
							if (TextUtils.isEmpty(uniqueNo)) {
								showShortToast(R.string.text_not_ipu_qr_code);
								return;
							}
							// optString turns missing fields into empty strings, so a code such as
							// {"uniqueno":"A1","amt":"5"} opens the transfer screen with amt "5"
							// and every other extra empty.
							String id = jsonObject.optString("id");
							String amt = jsonObject.optString("amt");
							String acctype = jsonObject.optString("acctype");
							String ccyid = jsonObject.optString("ccyid");
							String bankName = jsonObject.optString("bankName");
							String accountName = jsonObject.optString("accountName");
							String swiftBic = jsonObject.optString("swiftBic");
							String country = jsonObject.optString("country");
							Intent intent = new Intent(parentActivity, SepaSwiftTransferActivity.class);
							intent.putExtra("uniqueno", uniqueNo);
							intent.putExtra("id", id);
							intent.putExtra("amt", amt);
							intent.putExtra("acctype", acctype);
							intent.putExtra("ccyid", ccyid);
							intent.putExtra("bankName", bankName);
							intent.putExtra("accountName", accountName);
							intent.putExtra("swiftBic", swiftBic);
							intent.putExtra("country", country);
							startActivity(intent);

						} catch (JSONException e) {
							showShortToast(R.string.text_not_ipu_qr_code);
							e.printStackTrace();
						}

						break;
					default:
						break;
				}
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The permission is checked again instead of reading grantResults; if it is granted, the
		// scanner opens, otherwise a denial toast is shown.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case 0:
				if (ContextCompat.checkSelfPermission(parentActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
					Intent intent = new Intent(parentActivity, ScannerPayActivity.class);
					startActivityForResult(intent, 0);
				} else {
					showShortToast(R.string.text_camera_permissions_have_been_denied);
				}
				break;
		}
	}




	/*
	 * 轮播图片内部类
	 */
	public static class GuideFragment extends Fragment {
		/**
		 * Static, so every page reads whichever array the latest newInstance call stored; only the
		 * position travels in the arguments.
		 */
		static int[] imgs;

		/**
		 * 构造单个实例
		 */
		public static HomeFragment.GuideFragment newInstance(int sectionNumber, int[] imgarr) {
			imgs = imgarr;
			HomeFragment.GuideFragment fragment = new HomeFragment.GuideFragment();
			Bundle args = new Bundle();
			// Keeping the position in the arguments lets a page recreated by the pager show the
			// same image.
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		public GuideFragment() {
		}

		private static final String ARG_SECTION_NUMBER = "section_number";
		ImageView image_item;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.welcome_item_layout, container, false);
			image_item = (ImageView) rootView.findViewById(R.id.image_item);
			int sectionNum = getArguments().getInt(ARG_SECTION_NUMBER);
			// The position indexes the shared array, so positions must stay below its length.
			image_item.setImageResource(imgs[sectionNum]);
			image_item.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
				}
			});
			return rootView;
		}
	}

	/**
	 * 通知滚动定时器处理
	 */
	private Handler mHandler = new Handler() {
		// The timer thread only sends messages; this handler does the view work. With three
		// notices, ticks 1, 2 and 3 show indices 1, 2 and 0.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case OPEN_TIMER:
					// next() runs the view's scroll transition before the following notice text is
					// set.
					textNotice.next();
					number++;
					textNotice.setText(noticeList.get(number%noticeList.size()).getContent());
					break;
				case CLOSE_TIMER:
					break;
			}
		}
	};

	private static final int OPEN_TIMER = 0x00;
	private static final int CLOSE_TIMER = 0x01;
	// 定时切换
	private void openTimer() {
		// The first notice appears at once; the timer fires first after 1000 ms and then every
		// 2000 ms, and it is created only when none exists, so repeated notice responses reuse one
		// timer.
		number = 0;
		textNotice.setText(noticeList.get(number%noticeList.size()).getContent());
		if (mTimer == null) {
			mTimer = new Timer();
			mTimerTask = new TimerTask() {
				public void run() {
					Message message = new Message();
					message.what = OPEN_TIMER;
					mHandler.sendMessage(message);
				}
			};
			mTimer.schedule(mTimerTask, 1000, 2000);
		}
	}
	/**
	 * Both references are cancelled and cleared so that a later openTimer creates a new timer
	 * instead of reusing a cancelled one.
	 */
	private void closeTimer() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}

		if (mTimerTask != null) {
			mTimerTask.cancel();
			mTimerTask = null;
		}
	}


}
