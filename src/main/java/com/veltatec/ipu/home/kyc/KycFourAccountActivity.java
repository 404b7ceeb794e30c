/*
 * Collects the account questionnaire of the personal KYC flow: the purpose of the account, the
 * expected recipient and payment countries, the expected functions, the monthly amount, the 15000
 * income question with a fund source, other bank accounts and related public officials. Each
 * question's answers are kept in fields as comma-joined keys, display texts and JSON content
 * strings. fillView prefills them from the shared KycData.questionAnswerBean, and startSubmit
 * writes them back before opening KycFourAccountConfirmActivity. Dropdown questions go through
 * EnumDialog callbacks, while countries, accounts and officials are edited in other activities
 * whose results come back through onActivityResult, told apart by request code. Answering one
 * question reveals the next section, and startSubmit checks the sections in screen order, stopping
 * at the first missing answer with a toast.
 */
package com.veltatec.ipu.home.kyc;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.adapter.OfficialListAdapter;
import com.veltatec.ipu.home.adapter.TaxInfoListAdapter;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.home.bean.KycPublicOfficialBean;
import com.veltatec.ipu.home.bean.TaxInfo;
import com.veltatec.ipu.tools.CountryManager;
import com.veltatec.ipu.tools.Q3Manager;
import com.veltatec.ipu.tools.Q7Manager;
import com.veltatec.ipu.tools.Q8Manager;
import com.veltatec.ipu.user.bean.PhoneAreaBean;
import com.veltatec.ipu.view.EnumDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:个人KYC认证——账户问卷
 */
public class KycFourAccountActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{

	@BindView(R.id.text_tip)
	TextView textTip;

	@BindView(R.id.text_purpose)
	TextView textPurpose;                   //开立账户用途
	/**
	 * Shown only while key A3_6 is among the purpose answers; startSubmit requires editPurpose
	 * only while this row is visible.
	 */
	@BindView(R.id.linear_purpose)
	LinearLayout linearPurpose;
	@BindView(R.id.edit_purpose)
	EditText editPurpose;                   //开立账户用途描述：详细描述

	@BindView(R.id.text_recipient)
	TextView textRecipient;                 //预计收款国家
	@BindView(R.id.text_payment)
	TextView textPayment;                   //预计付款国家
	/**
	 * Made visible by fillView when saved answers are restored.
	 */
	@BindView(R.id.linear_recipient_payment)
	LinearLayout linearRecipientPayment;

	@BindView(R.id.text_function)
	TextView textFunction;                  //预计使用功能（Q7）
	@BindView(R.id.linear_function)
	LinearLayout linearFunction;

	@BindView(R.id.text_amount)
	TextView textAmount;                    //预计月收款额（Q8）
	@BindView(R.id.linear_amount)
	LinearLayout linearAmount;

	@BindView(R.id.text_has_15000)
	TextView textHas15000;                  //是否有15000以上收入（Q9）（下拉选择）
	@BindView(R.id.linear_has_15000)
	LinearLayout linearHas15000;
	/**
	 * Visible only when the Q9 answer is A9_1 (the yes option); startSubmit requires editSource
	 * only while this row is visible.
	 */
	@BindView(R.id.linear_source)
	LinearLayout linearSource;
	@BindView(R.id.edit_source)
	EditText editSource;                   //资金来源

	@BindView(R.id.text_account_info)
	TextView textAccountInfo;               //选择其他银行账户信息（Q4）(下拉选择)
	@BindView(R.id.linear_account_info)
	LinearLayout linearAccountInfo;
	@BindView(R.id.listView_account)
	CustomSwipeListView listViewAccount;    //展示账户列表信息
	/**
	 * Its visibility follows Q4 answer A4_2, and startSubmit checks that visibility before
	 * requiring at least one account.
	 */
	@BindView(R.id.text_add_account)
	TextView textAddAccount;                //点击添加账户信息

	@BindView(R.id.linear_official)
	LinearLayout linearOfficial;            //是否有利益相关公职人员（Q10）（二选一）
	@BindView(R.id.button_yes)
	RadioButton buttonYes;
	@BindView(R.id.button_no)
	RadioButton buttonNo;
	@BindView(R.id.linear_deal)
	LinearLayout linearDeal;
	@BindView(R.id.listView_official)
	CustomSwipeListView listViewOfficial;   //展示利益相关公职人员列表信息
	/**
	 * Its visibility follows the yes radio button, and startSubmit checks it before requiring at
	 * least one official.
	 */
	@BindView(R.id.text_add_official)
	TextView textAddOfficial;               //点击添加公职人员信息

	@BindView(R.id.check_agreement)
	CheckBox checkAgreement;//同意
	@BindView(R.id.button_next)
	Button buttonNext;

	/**
	 * One EnumDialog per dropdown question, created in initData; onClick opens each with its
	 * option list and the current preselection.
	 */
	private EnumDialog q3Dialog;
	private EnumDialog q7Dialog;
	private EnumDialog q8Dialog;
	private EnumDialog has15000Dialog;
	/**
	 * Two fixed options built in initData; their positions are what defaultHas15000Index refers
	 * to.
	 */
	private List<KycEnumBean> has15000List;                                         //Q9是否有收取15000以上收入
	private EnumDialog q4Dialog;
	/**
	 * Two fixed options built in initData; their positions are what defaultQ4Index refers to.
	 */
	private List<KycEnumBean> hasOtherAccountList;                                  //Q4是否有持有其他银行账户
	/**
	 * Countries chosen for Q5 and Q6. Each list is sent to CountryListActivity as the current
	 * selection and replaced by what it returns, and its isocodes become the comma-joined Q5Answer
	 * and Q6Answer on submit.
	 */
	private ArrayList<PhoneAreaBean> selectedRecipientList;
	private ArrayList<PhoneAreaBean> selectedPaymentList;
	/**
	 * Other bank accounts (Q4) and related officials (Q10), null until restored or first added;
	 * each adapter's delete callback removes from the same list that startSubmit serializes.
	 */
	private List<TaxInfo> accountList;
	private TaxInfoListAdapter accountAdapter;
	private List<KycPublicOfficialBean> officialList;
	private OfficialListAdapter officialAdapter;

	/**
	 * For each question, the Answer field holds the chosen key or comma-joined keys, the
	 * AnswerValue field the matching display text, and the Content field a JSON string with extra
	 * input; an empty Answer means unanswered, which startSubmit rejects.
	 */
	private String Q3Answer="";
	private String Q3AnswerValue="";
	private String Q3Content="";
	private String purposeOther="";
	private String Q4Answer="";
	private String Q4AnswerValue="";
	private String Q4Content="";
	private String Q5Answer="";
	private String Q5AnswerValue="";
	private String Q6Answer="";
	private String Q6AnswerValue="";
	private String Q7Answer="";
	private String Q7AnswerValue="";
	private String Q8Answer="";
	private String Q8AnswerValue="";
	private String Q9Answer="";
	private String Q9Content="";
	private String Q9AnswerValue="";
	private String fundSource="";
	private String Q10Answer="";
	private String Q10Content="";

	/**
	 * Positions of the current choice in Q8Manager.Q8List, has15000List and hasOtherAccountList,
	 * passed to the dialogs as preselection; they stay -1 until an answer is restored or picked,
	 * and the select callbacks compare against them to ignore re-picking the same option.
	 */
	private int defaultQ8Index = -1;
	private int defaultHas15000Index=-1;
	private int defaultQ4Index = -1;
	/**
	 * Multi-select state for Q3 and Q7, handed back to the dialogs so earlier choices appear;
	 * replaced by whatever list the dialog returns.
	 */
	private List<KycEnumBean> defaultQ3List=new ArrayList<KycEnumBean>();
	private List<KycEnumBean> defaultQ7List=new ArrayList<KycEnumBean>();

	/**
	 * Request codes that onActivityResult uses to tell which screen returned a result.
	 */
	private static final int REQUEST_CODE_ACCOUNT = 1;
	private static final int REQUEST_CODE_RECIPIENT = 2;
	private static final int REQUEST_CODE_PAYMENT = 3;
	private static final int REQUEST_CODE_OFFICIAL = 4;

	@Override
	protected void onDestroy() {
		// Undoes the registration made in initData so the shared KycData.kycActivities list no
		// longer holds this screen once it is destroyed.
		KycData.kycActivities.remove(this);
		super.onDestroy();
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_kyc_four_account);

	}

	@Override
	public void initData() throws ParseException {
		// Registers this screen in the shared KycData.kycActivities list; onDestroy removes it.
		KycData.kycActivities.add(this);

		ActionBarManager.init(this,getString(R.string.text_personal_kyc_certification),true, null, null);
		q3Dialog = new EnumDialog(this);
		q7Dialog = new EnumDialog(this);
		q8Dialog = new EnumDialog(this);
		has15000Dialog = new EnumDialog(this);
		q4Dialog = new EnumDialog(this);

		Drawable drawable = getResources().getDrawable( R.drawable.checkbox_agreement);
		/// 这一步必须要做,否则不会显示.
		drawable.setBounds(0,0,50,50);
		// setCompoundDrawables draws the drawable at the bounds it already carries, so the
		// agreement icon appears at 50 by 50 pixels.
		checkAgreement.setCompoundDrawables(drawable,null,null,null);

		// Index 0 is A9_1 (yes) and index 1 is A9_2 (no); fillView assigns defaultHas15000Index by
		// this order.
		has15000List = new ArrayList<>();
		has15000List.add(new KycEnumBean("A9_1",getString(R.string.text_yes)));
		has15000List.add(new KycEnumBean("A9_2",getString(R.string.text_no)));

		// Index 0 is A4_2 (accounts at other banks) and index 1 is A4_1; fillView assigns
		// defaultQ4Index by this order.
		hasOtherAccountList = new ArrayList<>();
		hasOtherAccountList.add(new KycEnumBean("A4_2",getString(R.string.text_i_have_accounts_with_other_banks)));
		hasOtherAccountList.add(new KycEnumBean("A4_1",getString(R.string.text_i_have_no_accounts_with_other_banks)));

		fillView();
	}

	/**
	 * Restores the form from KycData.questionAnswerBean. An empty stored Q3Answer is taken as no
	 * saved questionnaire and leaves every section as the layout defines it; otherwise every
	 * section is made visible and filled, and the agreement box is checked.
	 */
	private void fillView() {
		if (TextUtils.isEmpty(KycData.questionAnswerBean.Q3Answer)) {
			return;
		}
		checkAgreement.setChecked(true);

		Q3Answer=KycData.questionAnswerBean.Q3Answer;
		Q3Content=KycData.questionAnswerBean.Q3Content;
		defaultQ3List=new ArrayList<KycEnumBean>();
		// Each option of Q3Manager.Q3List whose key occurs in the stored comma-joined Q3Answer is
		// added as preselected, and its text is appended with a leading comma; for two matching
		// keys this yields ",value1,value2" before the first comma is cut.
		for(int i=0;i<Q3Manager.Q3List.size();i++){
			if(Q3Answer.contains(Q3Manager.Q3List.get(i).getKey())){
				defaultQ3List.add(new KycEnumBean(Q3Manager.Q3List.get(i).getKey(), Q3Manager.Q3List.get(i).getValue()));
				Q3AnswerValue=Q3AnswerValue+","+Q3Manager.Q3List.get(i).getValue();
			}
		}
		// No option may match, which leaves the value empty, so the cut is guarded.
		if(!TextUtils.isEmpty(Q3AnswerValue)){
			Q3AnswerValue=Q3AnswerValue.substring(1);
		}


		textPurpose.setText(Q3AnswerValue);
		// The free-text detail for A3_6 is read from Q3Content as JSON under key Q3_1; a parse
		// failure is only logged and the field stays empty.
		if(Q3Answer.contains("A3_6")){
			linearPurpose.setVisibility(View.VISIBLE);
			try{
				JSONObject json=new JSONObject(Q3Content);
				editPurpose.setText(Tools.getJson(json,"Q3_1"));
			}catch(JSONException e){
				e.printStackTrace();
			}
		}else {
			linearPurpose.setVisibility(View.GONE);
		}


		linearRecipientPayment.setVisibility(View.VISIBLE);
		Q5Answer= KycData.questionAnswerBean.Q5Answer;
		// split returns at least one element even for an empty string, so the loop always appends
		// at least one comma-prefixed name and the substring(1) below has a comma to cut. Each
		// isocode becomes a PhoneAreaBean named through CountryManager, rebuilding the list later
		// sent to CountryListActivity.
		String [] recipientIsocodes=Q5Answer.split(",");
		selectedRecipientList=new ArrayList<PhoneAreaBean>();
		for(String isocode:recipientIsocodes){
			PhoneAreaBean bean=new PhoneAreaBean();
			bean.setIsocode(isocode);
			Q5AnswerValue=Q5AnswerValue+","+ CountryManager.getValueFromKey(isocode);
			bean.setName(CountryManager.getValueFromKey(isocode));
			selectedRecipientList.add(bean);
		}
		Q5AnswerValue=Q5AnswerValue.substring(1);
		textRecipient.setText(Q5AnswerValue);

		Q6Answer=KycData.questionAnswerBean.Q6Answer;
		// Same rebuild for the payment countries of Q6.
		String []paymentIsocodes=Q6Answer.split(",");
		selectedPaymentList=new ArrayList<PhoneAreaBean>();
		for(String isocode:paymentIsocodes){
			PhoneAreaBean bean=new PhoneAreaBean();
			bean.setIsocode(isocode);
			Q6AnswerValue=Q6AnswerValue+","+ CountryManager.getValueFromKey(isocode);
			bean.setName(CountryManager.getValueFromKey(isocode));
			selectedPaymentList.add(bean);
		}
		Q6AnswerValue = Q6AnswerValue.substring(1);
		textPayment.setText(Q6AnswerValue);

		linearFunction.setVisibility(View.VISIBLE);
		defaultQ7List=new ArrayList<KycEnumBean>();
		Q7Answer=KycData.questionAnswerBean.Q7Answer;
		// Same key matching as for Q3, against Q7Manager.Q7List.
		for(int i=0;i<Q7Manager.Q7List.size();i++){
			if(Q7Answer.contains(Q7Manager.Q7List.get(i).getKey())){
				defaultQ7List.add(new KycEnumBean(Q7Manager.Q7List.get(i).getKey(), Q7Manager.Q7List.get(i).getValue()));
				Q7AnswerValue=Q7AnswerValue+","+Q7Manager.Q7List.get(i).getValue();
			}
		}
		if(!TextUtils.isEmpty(Q7AnswerValue)){
			Q7AnswerValue=Q7AnswerValue.substring(1);
		}

		textFunction.setText(Q7AnswerValue);

		linearAmount.setVisibility(View.VISIBLE);
		// Q8 is single choice: its text is looked up by key, and the loop below finds its position
		// so the dialog opens on it; if no key matches, defaultQ8Index stays -1.
		Q8Answer= KycData.questionAnswerBean.Q8Answer;
		Q8AnswerValue=Q8Manager.getValueFromKey(Q8Answer);
		textAmount.setText(Q8AnswerValue);

		linearHas15000.setVisibility(View.VISIBLE);
		for(int i=0;i<Q8Manager.Q8List.size();i++){
			if(Q8Manager.Q8List.get(i).getKey().equalsIgnoreCase(Q8Answer)){
				defaultQ8Index=i;
				break;
			}
		}

		Q9Answer= KycData.questionAnswerBean.Q9Answer;
		Q9Content= KycData.questionAnswerBean.Q9Content;
		// Any answer other than A9_1 is shown as no at index 1; the fund source is read from
		// Q9Content JSON key Q9_1 only for yes.
		if(Q9Answer.equalsIgnoreCase("A9_1")){
			defaultHas15000Index=0;
			linearSource.setVisibility(View.VISIBLE);
			try{
				JSONObject json=new JSONObject(Q9Content);
				editSource.setText(Tools.getJson(json,"Q9_1"));
			}catch(JSONException e){
				e.printStackTrace();
			}
			Q9AnswerValue=getString(R.string.text_yes);
		}else{
			defaultHas15000Index=1;
			linearSource.setVisibility(View.GONE);
			Q9AnswerValue=getString(R.string.text_no);
		}
		textHas15000.setText(Q9AnswerValue);

		linearAccountInfo.setVisibility(View.VISIBLE);
		Q4Answer= KycData.questionAnswerBean.Q4Answer;
		Q4Content= KycData.questionAnswerBean.Q4Content;
		// For A4_2 the account list is rebuilt from the Q4Content JSON array, each object giving a
		// country code under Q4_2 (also turned into a country name) and an identity number under
		// Q4_1, matching what startSubmit writes; any other answer hides the list and the add
		// button.
		if(Q4Answer.equalsIgnoreCase("A4_2")){
			defaultQ4Index=0;
			textAddAccount.setVisibility(View.VISIBLE);
			Q4AnswerValue=getString(R.string.text_i_have_accounts_with_other_banks);
			try{
				JSONArray array=new JSONArray(Q4Content);
				accountList=new ArrayList<>();
				for(int i=0;i<array.length();i++){
					JSONObject json=array.optJSONObject(i);
					accountList.add(new TaxInfo( Tools.getJson(json,"Q4_2"),
							CountryManager.getValueFromKey(Tools.getJson(json,"Q4_2")),
							Tools.getJson(json,"Q4_1")));
				}
			}catch(JSONException e){
				e.printStackTrace();
			}
			// A swiped row's delete removes the entry from accountList itself and refreshes the
			// list.
			accountAdapter = new TaxInfoListAdapter(mContext,accountList, new TaxInfoListAdapter.DeleteAction() {
				@Override
				public void onDelete(int position) {
					accountList.remove(position);
					accountAdapter.notifyDataSetChanged();
				}
			});
			listViewAccount.setAdapter(accountAdapter);
			textAddAccount.setVisibility(View.VISIBLE);
			listViewAccount.setVisibility(View.VISIBLE);
		}else{
			defaultQ4Index=1;
			textAddAccount.setVisibility(View.GONE);
			Q4AnswerValue=getString(R.string.text_i_have_no_accounts_with_other_banks);
			listViewAccount.setVisibility(View.GONE);
		}
		textAccountInfo.setText(Q4AnswerValue);

		linearOfficial.setVisibility(View.VISIBLE);
		Q10Answer=KycData.questionAnswerBean.Q10Answer;
		Q10Content=KycData.questionAnswerBean.Q10Content;
		// Q10Answer was assigned directly above, so it does not depend on the radio listener being
		// registered when a button is checked here. For A10_1 each JSON object restores one
		// official: keys Q10_1 and Q10_2 become enum beans with empty display text, and Q10_3,
		// Q10_4 and Q10_6 become the name, unit and country.
		if(Q10Answer.equalsIgnoreCase("A10_1")){
			buttonYes.setChecked(true);
			try{
				JSONArray array=new JSONArray(Q10Content);
				officialList=new ArrayList<KycPublicOfficialBean>();
				for(int i=0;i<array.length();i++){
					JSONObject json=array.optJSONObject(i);
					officialList.add(new KycPublicOfficialBean(new KycEnumBean( Tools.getJson(json,"Q10_1"),""),
							new KycEnumBean(Tools.getJson(json,"Q10_2"),""),
							Tools.getJson(json,"Q10_3"),
							Tools.getJson(json,"Q10_4"),
							Tools.getJson(json,"Q10_6")));
				}
			}catch(JSONException e){
				e.printStackTrace();
			}

			officialAdapter = new OfficialListAdapter(mContext,officialList, new OfficialListAdapter.DeleteAction() {
				@Override
				public void onDelete(int position) {
					officialList.remove(position);
					officialAdapter.notifyDataSetChanged();
				}
			});
			listViewOfficial.setAdapter(officialAdapter);
			textAddOfficial.setVisibility(View.VISIBLE);
			listViewOfficial.setVisibility(View.VISIBLE);
		}else if(Q10Answer.equals("A10_2")){
			buttonNo.setChecked(true);
			textAddOfficial.setVisibility(View.GONE);
			listViewOfficial.setVisibility(View.GONE);
		}
		linearDeal.setVisibility(View.VISIBLE);
	}

	@Override
	public void initListener() {
		checkAgreement.setOnCheckedChangeListener(this);
		buttonNo.setOnCheckedChangeListener(this);
		buttonYes.setOnCheckedChangeListener(this);

		listViewAccount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				TaxInfo bean = (TaxInfo) adapterView.getAdapter().getItem(position);
				Intent intent = new Intent(mContext, AddAccountInfoActivity.class);
				intent.putExtra("position", position);
				intent.putExtra("item", bean);
				startActivityForResult(intent, REQUEST_CODE_ACCOUNT);
			}
		});
		listViewOfficial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				KycPublicOfficialBean bean = (KycPublicOfficialBean) adapterView.getAdapter().getItem(position);
				Intent intent = new Intent(mContext, NewAddPublicOfficialActivity.class);
				intent.putExtra("position", position);
				intent.putExtra("item", bean);
				startActivityForResult(intent, REQUEST_CODE_OFFICIAL);
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are ignored, so an abandoned edit leaves the lists and texts
		// untouched.
		if(resultCode != RESULT_OK){
			return;
		}
		if (requestCode == REQUEST_CODE_ACCOUNT) {
			// Position -1, the default when the extra is missing as with the add button, appends;
			// any other position replaces in place. For example, editing row 1 of two removes
			// index 1 and inserts the returned bean at index 1, keeping the order.
			int position = data.getIntExtra("position", -1);
			TaxInfo bean= (TaxInfo) data.getSerializableExtra("item");
			if (null == accountList) {
				accountList = new ArrayList<>();
			}
			if(position==-1) {
				accountList.add(bean);
			}else{
				accountList.remove(position);
				accountList.add(position,bean);
			}
			// A new adapter is set every time because accountList may have been created just
			// above, for instance on the first add when fillView built no adapter.
			accountAdapter = new TaxInfoListAdapter(mContext,accountList, new TaxInfoListAdapter.DeleteAction() {
				@Override
				public void onDelete(int position) {
					accountList.remove(position);
					accountAdapter.notifyDataSetChanged();
				}
			});
			listViewAccount.setAdapter(accountAdapter);
		} else if (requestCode == REQUEST_CODE_RECIPIENT) {
			// A missing extra becomes an empty list, so the size checks below and in startSubmit
			// see no countries.
			selectedRecipientList = (ArrayList<PhoneAreaBean>) data.getSerializableExtra("selectedCountryList");
			if (null == selectedRecipientList) {
				selectedRecipientList = new ArrayList<>();
			}
			String text="";
			// Names are comma-joined, so two countries give ",N1,N2", trimmed to "N1,N2"; with
			// none selected the text is cleared. The function row is shown once both country lists
			// are non-empty and is never hidden here.
			if(selectedRecipientList.size()!=0){							//选择国家数量不为零
				for(PhoneAreaBean bean: selectedRecipientList){
					text=text+","+bean.getName();
				}
				text = text.substring(1);
				if(null != selectedPaymentList && selectedPaymentList.size()!=0){	//相关付款国家数量不为零
					linearFunction.setVisibility(View.VISIBLE);
				}
			}
			textRecipient.setText(text);
		} else if (requestCode == REQUEST_CODE_PAYMENT) {
			// Mirror of the recipient branch for payment countries.
			selectedPaymentList = (ArrayList<PhoneAreaBean>) data.getSerializableExtra("selectedCountryList");
			if (null == selectedPaymentList) {
				selectedPaymentList = new ArrayList<>();
			}
			String text="";
			if(selectedPaymentList.size()!=0){									//选择国家数量不为零
				for(PhoneAreaBean bean: selectedPaymentList){
					text=text+","+bean.getName();
				}
				text = text.substring(1);
				if(null != selectedRecipientList && selectedRecipientList.size()!=0){	//相关收款国家数量不为零
					linearFunction.setVisibility(View.VISIBLE);
				}
			}
			textPayment.setText(text);
		} else if (requestCode == REQUEST_CODE_OFFICIAL) {
			// Same append-or-replace rule and adapter rebuild as the account branch.
			int position = data.getIntExtra("position", -1);
			KycPublicOfficialBean bean= (KycPublicOfficialBean) data.getSerializableExtra("item");
			if (null == officialList) {
				officialList = new ArrayList<>();
			}
			if(position==-1) {
				officialList.add(bean);
			}else {
				officialList.remove(position);
				officialList.add(position, bean);
			}

			officialAdapter = new OfficialListAdapter(mContext ,officialList, new OfficialListAdapter.DeleteAction() {
				@Override
				public void onDelete(int position) {
					officialList.remove(position);
					officialAdapter.notifyDataSetChanged();
				}
			});
			listViewOfficial.setAdapter(officialAdapter);
		}
	}

	/**
	 * Butter Knife routes taps on the listed views here; dropdowns open their EnumDialog, the
	 * country fields and add buttons start result activities, and the next button runs
	 * startSubmit.
	 */
	@OnClick({R.id.button_next,R.id.text_purpose,R.id.text_recipient,R.id.text_payment,R.id.text_function,
			R.id.text_amount,R.id.text_has_15000,R.id.text_account_info,
			R.id.text_add_account,R.id.text_add_official})
	public void onClick(View view){
		switch (view.getId()) {
			case R.id.text_purpose:
				// The dialog returns the option list with selection flags; both answer strings are
				// rebuilt from scratch from the flagged items, so deselected options drop out, and
				// the A3_6 item alone drives the detail row's visibility.
				q3Dialog.showDialog(getString(R.string.text_please_select_purpose_of_account_opening), "", Q3Manager.Q3List, defaultQ3List, new EnumDialog.MultiSelectAction() {
					@Override
					public void select(List<KycEnumBean> list) {
						defaultQ3List = list;
						Q3Answer="";
						Q3AnswerValue="";
						for(KycEnumBean bean:defaultQ3List){
							if(bean.getKey().equalsIgnoreCase("A3_6")){
								if(bean.isSelected()){
									linearPurpose.setVisibility(View.VISIBLE);
								}else {
									linearPurpose.setVisibility(View.GONE);
								}
							}
							if(bean.isSelected()){
								Q3Answer=Q3Answer+","+bean.getKey();
								Q3AnswerValue=Q3AnswerValue+","+bean.getValue();
							}
						}
						// Both strings get one leading comma per selected item, so a single
						// emptiness check guards both cuts.
						if(!TextUtils.isEmpty(Q3Answer)){
							Q3Answer=Q3Answer.substring(1);
							Q3AnswerValue=Q3AnswerValue.substring(1);
						}
						textPurpose.setText(Q3AnswerValue);
					}
				});
				break;
			case R.id.text_recipient:
				Intent intent1 = new Intent(mContext, CountryListActivity.class);
				intent1.putExtra("selectedCountryList", selectedRecipientList);
				startActivityForResult(intent1, REQUEST_CODE_RECIPIENT);
				break;
			case R.id.text_payment:
				Intent intent2 = new Intent(mContext, CountryListActivity.class);
				intent2.putExtra("selectedCountryList", selectedPaymentList);
				startActivityForResult(intent2, REQUEST_CODE_PAYMENT);
				break;
			case R.id.text_function:
				q7Dialog.showDialog(getString(R.string.text_please_select_expected_usage_function), "", Q7Manager.Q7List, defaultQ7List, new EnumDialog.MultiSelectAction() {
					@Override
					public void select(List<KycEnumBean> list) {
						defaultQ7List = list;
						Q7Answer="";
						Q7AnswerValue="";
						for(KycEnumBean bean:defaultQ7List){
							if(bean.isSelected()){
								Q7Answer=Q7Answer+","+bean.getKey();
								Q7AnswerValue=Q7AnswerValue+","+bean.getValue();
							}
						}
						if(!TextUtils.isEmpty(Q7Answer)){
							Q7Answer=Q7Answer.substring(1);
							Q7AnswerValue=Q7AnswerValue.substring(1);
						}
						textFunction.setText(Q7AnswerValue);
					}
				});
				break;
			case R.id.text_amount:
				q8Dialog.showDialog(getString(R.string.text_please_select_estimated_monthly_collection_amount), "", Q8Manager.Q8List,defaultQ8Index,new EnumDialog.SingleSelectAction() {
					@Override
					public void select(int index) {
						// Re-picking the current option returns early and changes nothing; a new
						// choice stores its key and text and reveals the Q9 row.
						if(defaultQ8Index==index){
							return;
						}
						defaultQ8Index=index;
						KycEnumBean bean=Q8Manager.Q8List.get(index);
						Q8Answer=bean.getKey();
						Q8AnswerValue=bean.getValue();
						textAmount.setText(Q8AnswerValue);
						linearHas15000.setVisibility(View.VISIBLE);
					}
				});
				break;
			case R.id.text_has_15000:
				has15000Dialog.showDialog(getString(R.string.text_select_question_1), "", has15000List,defaultHas15000Index,new EnumDialog.SingleSelectAction() {
					@Override
					public void select(int index2) {
						if(defaultHas15000Index==index2){
							return;
						}
						defaultHas15000Index=index2;
						KycEnumBean bean=has15000List.get(index2);
						Q9Answer=bean.getKey();
						Q9AnswerValue=bean.getValue();
						// Yes (A9_1) shows the fund source input; any changed choice also reveals
						// the Q4 row.
						if(Q9Answer.equalsIgnoreCase("A9_1")){
							linearSource.setVisibility(View.VISIBLE);
						}else{
							linearSource.setVisibility(View.GONE);
						}
						textHas15000.setText(Q9AnswerValue);
						linearAccountInfo.setVisibility(View.VISIBLE);
					}
				});
				break;
			case R.id.text_account_info:
				q4Dialog.showDialog(getString(R.string.text_select_other_bank_account_information), "", hasOtherAccountList,defaultQ4Index,new EnumDialog.SingleSelectAction() {
					@Override
					public void select(int index) {
						if(defaultQ4Index==index){
							return;
						}
						defaultQ4Index = index;
						KycEnumBean bean=hasOtherAccountList.get(index);
						Q4Answer=bean.getKey();
						Q4AnswerValue=bean.getValue();
						// A4_2 shows the account list and its add button; any changed choice also
						// reveals the public official row.
						if(Q4Answer.equalsIgnoreCase("A4_2")){
							textAddAccount.setVisibility(View.VISIBLE);
							listViewAccount.setVisibility(View.VISIBLE);
						}else{
							textAddAccount.setVisibility(View.GONE);
							listViewAccount.setVisibility(View.GONE);
						}
						textAccountInfo.setText(Q4AnswerValue);
						linearOfficial.setVisibility(View.VISIBLE);
					}
				});
				break;
			case R.id.text_add_account:
				// At most two accounts: the add screen is not opened once the list holds two.
				// Editing an existing row does not pass through this check.
				if(accountList != null && accountList.size()==2){
					showShortToast(R.string.text_it_is_allowed_to_add_up_to_2_pieces_of_account_information);
					return;
				}
				Intent intent = new Intent(mContext, AddAccountInfoActivity.class);
				startActivityForResult(intent, REQUEST_CODE_ACCOUNT);
				break;
			case R.id.text_add_official:
				// The same two-entry limit for related public officials.
				if(officialList != null && officialList.size()==2){
					showShortToast(R.string.text_it_is_allowed_to_add_up_to_2_pieces_of_relevant_public_official_information);
					return;
				}
				Intent intent4 = new Intent(mContext, NewAddPublicOfficialActivity.class);
				startActivityForResult(intent4, REQUEST_CODE_OFFICIAL);
				break;
			case R.id.button_next:
				startSubmit();
				break;
			default:
				break;
		}
	}

	/**
	 * Checks answers in screen order and stops at the first gap with a toast naming it; only when
	 * all pass are the answers written to KycData.questionAnswerBean. Conditional inputs are
	 * required according to the visibility of their rows, not the answer keys.
	 */
	private void startSubmit() {
		if(TextUtils.isEmpty(Q3Answer)){
			showShortToast(R.string.text_please_select_purpose_of_account_opening);
			return;
		}
		if(linearPurpose.getVisibility()==View.VISIBLE){
			// purposeOther is read only while the detail row is visible; it later feeds Q3Content.
			purposeOther=editPurpose.getText().toString().trim();
			if(TextUtils.isEmpty(purposeOther)){
				showShortToast(R.string.text_please_input_details);
				return;
			}
		}
		if(null == selectedRecipientList || selectedRecipientList.size()==0){
			showShortToast(R.string.text_please_select_expected_recipient_country);
			return;
		}
		if(null == selectedPaymentList || selectedPaymentList.size()==0){
			showShortToast(R.string.text_please_select_expected_payment_country);
			return;
		}
		if(TextUtils.isEmpty(Q7Answer)){
			showShortToast(R.string.text_please_select_expected_usage_function);
			return;
		}
		if(TextUtils.isEmpty(Q8Answer)){
			showShortToast(R.string.text_please_select_estimated_monthly_collection_amount);
			return;
		}
		if(TextUtils.isEmpty(Q9Answer)){
			showShortToast(R.string.text_select_question_1);
			return;
		}
		if(linearSource.getVisibility()==View.VISIBLE){
			fundSource=editSource.getText().toString().trim();
			if(TextUtils.isEmpty(fundSource)){
				showShortToast(R.string.text_please_input_source_of_funds);
				return;
			}
		}
		if(TextUtils.isEmpty(Q4Answer)){
			showShortToast(R.string.text_select_other_bank_account_information);
			return;
		}
		// When the add button is visible (Q4 answer A4_2), at least one account is required.
		if(textAddAccount.getVisibility()==View.VISIBLE){
			if(null == accountList || accountList.size()==0){
				showShortToast(R.string.text_please_add_account_information);
				return;
			}
		}
		if(TextUtils.isEmpty(Q10Answer)){
			showShortToast(R.string.text_select_question_2);
			return;
		}
		if(textAddOfficial.getVisibility()==View.VISIBLE){
			if(null == officialList || officialList.size()==0){
				showShortToast(R.string.text_please_add_relevant_public_official_information);
				return;
			}
		}
		// The agreement box is checked last, after every answer.
		if(!checkAgreement.isChecked()){
			showShortToast(R.string.text_kyc_check_read);
			return;
		}
		KycData.questionAnswerBean.Q3Answer=this.Q3Answer;
		// Q3Content is rebuilt only when A3_6 is selected; otherwise KycData keeps the Q3Content
		// it already held.
		if(Q3Answer.contains("A3_6")){
			JSONObject json=new JSONObject();
			try{
				json.put("Q3_1",TextUtils.isEmpty(purposeOther)?"":purposeOther);
				Q3Content=json.toString();
			}catch(JSONException e){
				e.printStackTrace();}
			KycData.questionAnswerBean.Q3Content=this.Q3Content;
		}

		// Q5Answer is rebuilt from isocodes, so AA and BB give ",AA,BB" and then "AA,BB"; the size
		// check above ensures at least one entry, so the cut always has a comma to remove.
		Q5Answer="";
		for(PhoneAreaBean bean:selectedRecipientList){
			Q5Answer=Q5Answer+","+bean.getIsocode();
		}
		Q5Answer=Q5Answer.substring(1);
		KycData.questionAnswerBean.Q5Answer=this.Q5Answer;

		Q6Answer="";
		for(PhoneAreaBean bean:selectedPaymentList){
			Q6Answer=Q6Answer+","+bean.getIsocode();
		}
		Q6Answer=Q6Answer.substring(1);
		KycData.questionAnswerBean.Q6Answer=this.Q6Answer;

		KycData.questionAnswerBean.Q7Answer=this.Q7Answer;
		KycData.questionAnswerBean.Q8Answer=this.Q8Answer;
		KycData.questionAnswerBean.Q9Answer=this.Q9Answer;
		// Q9Content is rebuilt only for yes; otherwise the stored value is left as it was.
		if(Q9Answer.equalsIgnoreCase("A9_1")){
			JSONObject json=new JSONObject();
			try{
				json.put("Q9_1",this.fundSource);
				Q9Content=json.toString();
			}catch(JSONException e){
				e.printStackTrace();}
			KycData.questionAnswerBean.Q9Content=this.Q9Content;
		}
		KycData.questionAnswerBean.Q4Answer=this.Q4Answer;
		// Q4Content is always written: a JSON array of objects with Q4_1 (identity number) and
		// Q4_2 (country code) for A4_2, or "[]" for any other answer. A row whose put throws is
		// left out, since array.put sits inside the try.
		JSONArray array=new JSONArray();
		if(this.Q4Answer.equalsIgnoreCase("A4_2")){
			for(TaxInfo bean:accountList){
				JSONObject json=new JSONObject();
				try{
					json.put("Q4_1",bean.getIdentityNo());
					json.put("Q4_2",bean.getCountryCode());
					array.put(json);
				}catch(JSONException e){
					e.printStackTrace();
				}
			}
		}
		Q4Content=array.toString();
		KycData.questionAnswerBean.Q4Content=this.Q4Content;
		KycData.questionAnswerBean.Q10Answer=this.Q10Answer;
		JSONArray array1=new JSONArray();
		// Same shape for officials, but each object is added even if a put failed, since
		// array1.put sits outside the try; "[]" is stored when the answer is not A10_1.
		if(Q10Answer.equalsIgnoreCase("A10_1")){
			for(KycPublicOfficialBean bean:officialList){
				JSONObject json=new JSONObject();
				try{
					json.put("Q10_1",bean.getEnum1().getKey());
					json.put("Q10_2",bean.getEnum2().getKey());
					json.put("Q10_3",bean.getName());
					json.put("Q10_4",bean.getUnit());
					json.put("Q10_6",bean.getCountry());
				}catch(JSONException e){
					e.printStackTrace();}
				array1.put(json);
			}
		}
		Q10Content=array1.toString();
		KycData.questionAnswerBean.Q10Content=this.Q10Content;
		// Reached only after every answer above has been stored in KycData.
		startActivity(KycFourAccountConfirmActivity.class);
	}

	/**
	 * Only the two radio buttons act: yes sets A10_1 and shows the add button and list, no sets
	 * A10_2 and hides them, and both reveal linearDeal. The agreement box matches no case, since
	 * startSubmit reads its state directly, and unchecked events are ignored.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			switch(buttonView.getId()) {
				case R.id.button_yes:
					Q10Answer="A10_1";
					linearDeal.setVisibility(View.VISIBLE);
					textAddOfficial.setVisibility(View.VISIBLE);
					listViewOfficial.setVisibility(View.VISIBLE);
					break;
				case R.id.button_no:
					Q10Answer="A10_2";
					linearDeal.setVisibility(View.VISIBLE);
					textAddOfficial.setVisibility(View.GONE);
					listViewOfficial.setVisibility(View.GONE);
					break;
			}
		}else{
			switch(buttonView.getId()) {
				case R.id.button_yes:
				case R.id.button_no:
					break;
			}
		}
	}
}
