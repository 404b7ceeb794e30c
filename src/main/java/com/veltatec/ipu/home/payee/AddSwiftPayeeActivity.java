/*
 * Collects the bank details of an international payee, checks them and sends them on in a
 * SepaSwiftPayeeBean to AddSwiftPayeeContactActivity. initData builds the choice lists and adds a
 * no-Hanzi input filter to the text fields. When it receives an "item" extra that has a bank
 * country, it fills the form from that bean. Payee type, account type and currency are chosen
 * through EnumDialog callbacks, while bank country and nationality come back from
 * SelectPhoneAreaActivity through onActivityResult. startSubmit checks the fields in order before
 * copying them into the bean, and the activity lists itself in AppSet.payeeActivities so the whole
 * chain can be finished together.
 */
package com.veltatec.ipu.home.payee;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.set.AppSet;
import com.dalnotra.tools.toolbox.NoHanziInputFilter;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.payee.bean.SepaSwiftPayeeBean;
import com.veltatec.ipu.tools.CCYManager;
import com.veltatec.ipu.tools.CountryManager;
import com.veltatec.ipu.user.SelectPhoneAreaActivity;
import com.veltatec.ipu.view.EnumDialog;

import java.text.ParseException;

public class AddSwiftPayeeActivity extends BaseActivity {
	@BindView(R.id.edit_account_holder)
    EditText editAccountHolder;
	@BindView(R.id.edit_account_num)
    EditText editAccountNum;
	@BindView(R.id.text_account_country)
    TextView textAccountCountry;
	@BindView(R.id.edit_bank_name)
    EditText editBankName;
	@BindView(R.id.edit_swift_code)
    EditText editSwiftCode;
	@BindView(R.id.button_next)
    Button buttonNext;

	@BindView(R.id.linear_account_holder_personal)
    LinearLayout linearAccountHolderPersonal;
	@BindView(R.id.linear_account_holder_company)
    LinearLayout linearAccountHolderCompany;
	@BindView(R.id.edit_account_holder_last_name)
    EditText editAccountHolderLastName;
	@BindView(R.id.edit_account_holder_first_name)
    EditText editAccountHolderFirstName;
	@BindView(R.id.text_payee_type)
    TextView textPayeeType;
	@BindView(R.id.linear_account_nationality)
    LinearLayout linearAccountNationality;
	@BindView(R.id.text_account_nationality)
    TextView textAccountNationality;
	@BindView(R.id.linear_account_nationality_japan_only)
    LinearLayout linearAccountNationalityJapanOnly;
	@BindView(R.id.text_account_type)
    TextView textAccountType;
	@BindView(R.id.edit_cnaps)
    EditText editCnaps;

	@BindView(R.id.linear_currency_transfer)
	LinearLayout linearCurrencyTransfer;
	@BindView(R.id.linear_payee_type)
	LinearLayout linearPayeeType;
	@BindView(R.id.linear_tax_id_number)
	LinearLayout linearTaxIdNumber;
	@BindView(R.id.linear_account_type)
	LinearLayout linearAccountType;
	@BindView(R.id.linear_account_country)
	LinearLayout linearAccountCountry;

	@BindView(R.id.linear_currency)
	LinearLayout linearCurrency;
	@BindView(R.id.text_currency)
	TextView textCurrency;
	@BindView(R.id.edit_tax_id_number)
	EditText editTaxIdNumber;

	/**
	 * Holds the code from the picker's "isocode" extra or from the bean. It is compared
	 * case-insensitively with "JP", "CO" and "cn" to decide which extra fields are shown and
	 * required.
	 */
	private String bankCountry;// 账户开户国
	/**
	 * Required only for a personal payee whose bank country is JP.
	 */
	private String nationality;
	private String ccy;
	private String bankAccountSurname;
	private String bankAccountName;
	private String taxIdNumber;
	private String bankAccountNo;
	private String bankName;
	private String swift;
	private String unionCode;

	/**
	 * -1 means no choice yet, and startSubmit stops there. Otherwise it is an index into
	 * accountTypes, and index 0 is the entry that takes its holder name from the stored "custName"
	 * preference.
	 */
	private int accountType = -1;
	private String[] accountTypes;
	/**
	 * -1 means no choice yet. 0 selects the personal layout with first and last name, and any
	 * other value selects the company layout with a single holder name.
	 */
	private int contactType = -1;
	private String[] payeeTypes;

	private SepaSwiftPayeeBean item;
	private EnumDialog accountDialog;
	private EnumDialog payeeDialog;
	private EnumDialog ccyDialog;
	/**
	 * Parallel to CCYManager.keys: entry i is built from keys[i] and values[i], so a key K with
	 * value V shows as "K - V". A dialog index therefore maps straight back to a key.
	 */
	private String[] ccyKeyValues;
	/**
	 * -1 leaves nothing preselected in the currency dialog.
	 */
	private int ccyDefaultIndex = -1;
	/**
	 * Set by the caller. When true, the currency is fixed from the intent and its row is hidden.
	 */
	private boolean isFromTransfer = false;

	@Override
	public void initView() {
    	setContentView(R.layout.activity_add_swift_payee);
	}

	@Override
	public void initData() throws ParseException {
		ActionBarManager
				.init(this, getString(R.string.text_add_payee1), true, null, null);
		// Removed again in onDestroy. When a result with request code 1 arrives, every activity in
		// this list is finished and the list is cleared.
		AppSet.payeeActivities.add(this);
		accountDialog = new EnumDialog(this);
		payeeDialog = new EnumDialog(this);
		ccyDialog = new EnumDialog(this);
		accountTypes = getResources().getStringArray(R.array.text_account_types);
		payeeTypes = getResources().getStringArray(R.array.text_payee_types);
		// The first account-type entry is a format string, filled with the stored "custName"
		// preference. If that preference is unset, the empty default is used.
		accountTypes[0] = String.format(accountTypes[0], PreferenceUtils.getPrefString(this, "custName", ""));

		ccyKeyValues = new String[CCYManager.keys.length];
		for (int i = 0; i < CCYManager.keys.length; i++) {
		  ccyKeyValues[i] = CCYManager.keys[i] + " - " + CCYManager.values[i];
		}

		// 不允许输入汉字
		InputFilter[] filters={new NoHanziInputFilter()};
		editAccountHolder.setFilters(filters);
		editBankName.setFilters(filters);
		editAccountNum.setFilters(filters);
		editSwiftCode.setFilters(filters);
		editCnaps.setFilters(filters);
		// The form is filled from the bean only when its bank country is non-empty. Otherwise it
		// stays blank, but the same bean is still reused and overwritten on submit.
		item = (SepaSwiftPayeeBean) getIntent().getSerializableExtra("item");
		ccy = getIntent().getStringExtra("ccy");
		isFromTransfer = getIntent().getBooleanExtra("isFromTransfer" ,false);
		if (item != null) {
			if (!TextUtils.isEmpty(item.getBankCountry())) {
				contactType = item.getContactType();
				// contactType is used directly as an index into payeeTypes, so the stored value
				// must be within that array's range.
				textPayeeType.setText(payeeTypes[contactType]);
				if (contactType == 0) {
					linearAccountHolderPersonal.setVisibility(View.VISIBLE);
					linearAccountHolderCompany.setVisibility(View.GONE);
					editAccountHolderFirstName.setText(item.getBankAccountName());
					editAccountHolderLastName.setText(item.getBankAccountSurname());
				}else {
					linearAccountHolderPersonal.setVisibility(View.GONE);
					linearAccountHolderCompany.setVisibility(View.VISIBLE);
					editAccountHolder.setText(item.getBankAccountName());
				}

				bankCountry = item.getBankCountry();
				nationality = item.getNationality();
				textAccountCountry.setText(CountryManager.getValueFromKey(bankCountry));
				// These are the same JP and CO visibility rules that the payee-type dialog and the
				// bank-country result apply.
				if (contactType == 0
						&& bankCountry.equalsIgnoreCase("JP")) {
					// 日本
					linearAccountNationalityJapanOnly.setVisibility(View.VISIBLE);
					textAccountNationality.setText(CountryManager.getValueFromKey(nationality));
				}else {
					linearAccountNationalityJapanOnly.setVisibility(View.GONE);
				}
				if (contactType == 1
						&& bankCountry.equalsIgnoreCase("CO")) {
					// 哥伦比亚 企业账户
					linearTaxIdNumber.setVisibility(View.VISIBLE);
					editTaxIdNumber.setText(item.getTaxIdNumber());
				} else{
					linearTaxIdNumber.setVisibility(View.GONE);
				}

				ccy = item.getCcy();
				// A linear search turns the bean's currency into the dialog's preselected index.
				// If no key matches, ccyDefaultIndex stays -1.
				for (int i = 0; i < CCYManager.keys.length; i++) {
					if (ccy.equalsIgnoreCase(CCYManager.keys[i])) {
						ccyDefaultIndex = i;
						break;
					}
				}
				textCurrency.setText(ccy + " - " + CCYManager.getValueFromKey(ccy));

				accountType = item.getAccountType();
				textAccountType.setText(accountTypes[accountType]);
				bankAccountName = item.getBankAccountName();
				editAccountHolder.setText(bankAccountName);
				bankAccountNo = item.getBankAccountNo();
				editAccountNum.setText(bankAccountNo);
				bankName = item.getBankName();
				editBankName.setText(bankName);
				swift = item.getSwift();
				editSwiftCode.setText(swift);
				unionCode = item.getUnionCode();
				editCnaps.setText(unionCode);
			}
		}
		else {
			item = new SepaSwiftPayeeBean();
		}

		// Here ccy holds the intent's "ccy" value unless a filled bean replaced it above. It is
		// written into the bean, and the currency row is hidden so the user cannot change it.
		if(isFromTransfer) {
			item.setCcy(ccy);
			linearCurrencyTransfer.setVisibility(View.GONE);
		}

	}

	@Override
	public void initListener() {
	}

	@Override
	protected void onDestroy() {
		// Leaves the shared list before teardown, so a later finish-all pass does not reach this
		// instance.
		AppSet.payeeActivities.remove(this);
		super.onDestroy();
	}

	@OnClick({R.id.linear_account_type,R.id.linear_account_nationality, R.id.linear_account_country
			, R.id.linear_currency,R.id.linear_payee_type
			, R.id.button_next})
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.linear_account_type://账户类型
			accountDialog.showDialog(getString(R.string.text_please_select_the_account_type),
					"", accountTypes, accountType,new EnumDialog.SingleSelectAction() {

				@Override
				public void select(int which) {
					// Choosing the entry that is already selected does nothing.
					if (accountType == which)	return;
					accountType = which;
					textAccountType.setText(accountTypes[accountType]);
					// Entry 0 loads the stored customer name. Only the company holder field is
					// updated from it; for personal payees the first-name and last-name fields are
					// left unchanged.
					if(accountType == 0){
						bankAccountName = PreferenceUtils.getPrefString(mContext, "custName", "");
						if (contactType != 0)
							editAccountHolder.setText(bankAccountName);
					}
				}
			});
			break;
		case R.id.linear_account_nationality:
			intent = new Intent(mContext, SelectPhoneAreaActivity.class);
			// Request code 2 marks a nationality pick and request code 0 a bank-country pick.
			// onActivityResult tells the two apart by these codes.
			startActivityForResult(intent, 2);
			break;
		case R.id.linear_account_country:
			intent = new Intent(mContext,
					SelectPhoneAreaActivity.class);
			startActivityForResult(intent, 0);
			break;
			case R.id.linear_currency:
				ccyDialog.showDialog(getString(R.string.text_select_payment_currency),
						"", ccyKeyValues, ccyDefaultIndex,new EnumDialog.SingleSelectAction() {

					@Override
					public void select(int which) {
						// This dialog has no same-choice check. The index goes straight into
						// CCYManager.keys because ccyKeyValues is parallel to it.
						ccyDefaultIndex = which;
						ccy = CCYManager.keys[which];
						textCurrency.setText(ccyKeyValues[which]);
					}
				});
				break;
		case R.id.linear_payee_type:
			payeeDialog.showDialog(getString(R.string.text_please_select_payee_type1),
					"", payeeTypes, contactType,new EnumDialog.SingleSelectAction() {

				@Override
				public void select(int which) {
					if (contactType == which)	return;
					contactType = which;
					textPayeeType.setText(payeeTypes[which]);
					// Visibility depends on both the payee type and the bank country, so it is
					// recomputed here. Putting the literal first avoids a null receiver when no
					// country has been chosen yet.
					linearAccountNationalityJapanOnly.setVisibility(contactType == 0
							&& "JP".equalsIgnoreCase(bankCountry) ? View.VISIBLE : View.GONE);
					linearTaxIdNumber.setVisibility(contactType == 1
							&& "CO".equalsIgnoreCase(bankCountry) ? View.VISIBLE : View.GONE);
					if (contactType == 0) {
						linearAccountHolderPersonal.setVisibility(View.VISIBLE);
						linearAccountHolderCompany.setVisibility(View.GONE);
						// For a personal payee the name is loaded but not shown. startSubmit reads
						// the first-name field anyway.
						if (accountType == 0) {
							bankAccountName = PreferenceUtils.getPrefString(mContext, "custName", "");
						}
					} else{
						linearAccountHolderPersonal.setVisibility(View.GONE);
						linearAccountHolderCompany.setVisibility(View.VISIBLE);
						if (accountType == 0) {
							bankAccountName = PreferenceUtils.getPrefString(mContext, "custName", "");
							editAccountHolder.setText(bankAccountName);
						}
					}
				}
			});
		break;
		case R.id.button_next://下一步
			startSubmit();
			break;
		default:
			break;
		}
	}

	/**
	 * Checks run in a fixed order, and the first failure shows a toast and returns. For example, a
	 * personal payee with bank country JP and no nationality stops at the nationality toast, and
	 * nothing after it is read. Only when every check passes are the values copied into the bean.
	 */
	private void startSubmit(){
		if (contactType == -1){
			showShortToast(R.string.text_please_select_payee_type1);
			return;
		}

		if (accountType == -1) {
			showShortToast(R.string.text_please_select_the_account_type);
			return;
		}

		// Personal payees give both surname and first name. Company payees give one holder name,
		// which goes into bankAccountName.
		if (contactType == 0){
			bankAccountSurname = editAccountHolderLastName.getText().toString().trim();
			if (TextUtils.isEmpty(bankAccountSurname)) {
				showShortToast(R.string.text_enter_account_last_name);
				return;
			}
			bankAccountName = editAccountHolderFirstName.getText().toString().trim();
			if (TextUtils.isEmpty(bankAccountName)) {
				showShortToast(R.string.text_enter_account_first_name);
				return;
			}
		}else{
			bankAccountName = editAccountHolder.getText().toString().trim();
			if (TextUtils.isEmpty(bankAccountName)){
				showShortToast(R.string.text_please_enter_the_name_of_the_account_holder1);
				return;
			}
		}

		// Because this check comes first, the later JP, CO and cn comparisons are never called on
		// a null bankCountry.
		if (TextUtils.isEmpty(bankCountry)){
			showShortToast(R.string.text_please_select_the_country_region_where_your_account_will_be_opened);
			return;
		}

		if (contactType == 0
				&& bankCountry.equalsIgnoreCase("JP")
				&& TextUtils.isEmpty(nationality)) {
			showShortToast(R.string.text_select_account_nationality);
			return;
		}

		if (contactType == 1
				&& bankCountry.equalsIgnoreCase("CO")) {
			// Inner spaces are removed as well as outer ones, so " 12 34 " becomes "1234".
			taxIdNumber = editTaxIdNumber.getText().toString().trim().replaceAll(" ", "");
			if (TextUtils.isEmpty(taxIdNumber)){
				showShortToast(R.string.text_enter_tax_id_number);
				return;
			}
		}

		if (TextUtils.isEmpty(ccy)) {
			showShortToast(R.string.text_please_select_currency_account);
			return;
		}

		// Uses the same space removal as the tax ID, so an account number typed in groups is sent
		// as one unbroken string.
		bankAccountNo = editAccountNum.getText().toString().trim().replaceAll(" ", "");
		if (TextUtils.isEmpty(bankAccountNo)){
			showShortToast(R.string.text_please_enter_the_name_iban_account);
			return;
		}
		bankName = editBankName.getText().toString().trim();
		if (TextUtils.isEmpty(bankName)) {
			showShortToast(R.string.text_please_enter_the_name_of_the_bank1);
			return;
		}
		swift = editSwiftCode.getText().toString().trim();
		if (TextUtils.isEmpty(swift)) {
			showShortToast(R.string.text_please_enter_the_swift_code_of_bank1);
			return;
		}

		unionCode = editCnaps.getText().toString().trim();
		// CNAPS is required only when the bank country is cn. Elsewhere it may be empty, but it is
		// still stored.
		if(bankCountry.equalsIgnoreCase("cn")
				&& TextUtils.isEmpty(unionCode)){
			showShortToast(R.string.text_cnaps_cannot_be_empty);
			return;
		}

		// Every field is written whatever the payee type. Surname, tax ID and nationality keep
		// whatever was last set in them, or null if they were never set.
		item.setContactType(contactType);
		item.setBankCountry(bankCountry);
		item.setCcy(ccy);
		item.setAccountType(accountType);
		item.setBankAccountName(bankAccountName);
		item.setBankAccountNo(bankAccountNo);
		item.setBankName(bankName);
		item.setSwift(swift);
		item.setUnionCode(unionCode);

		item.setBankAccountSurname(bankAccountSurname);
		item.setTaxIdNumber(taxIdNumber);
		item.setNationality(nationality);

		// The next screen gets the filled bean and the transfer flag.
		Intent intent = new Intent(mContext, AddSwiftPayeeContactActivity.class);
		intent.putExtra("item", item);
		intent.putExtra("isFromTransfer", isFromTransfer);
		startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results that are not RESULT_OK are ignored, so earlier choices stay as they were.
		if (resultCode == RESULT_OK) {
			// A new bank country can change which extra rows apply, so the JP and CO rows are
			// re-evaluated here.
			if (requestCode == 0) {//国家
				String code = data.getStringExtra("isocode");
				bankCountry = code;
				String name = data.getStringExtra("name");
				textAccountCountry.setText(name);

				if (contactType == 0
						&& bankCountry.equalsIgnoreCase("JP")) {
					// 日本
					linearAccountNationalityJapanOnly.setVisibility(View.VISIBLE);
				}else{
					linearAccountNationalityJapanOnly.setVisibility(View.GONE);
				}
				if (contactType == 1
						&& bankCountry.equalsIgnoreCase("CO")) {
					// 哥伦比亚 企业账户
					linearTaxIdNumber.setVisibility(View.VISIBLE);
				} else{
					linearTaxIdNumber.setVisibility(View.GONE);
				}

			}else if (requestCode == 1) {
                // Request code 1 returns a finished bean. It is passed back as this activity's
                // result, then every registered payee activity, this one included, is finished and
                // the list is cleared.
                SepaSwiftPayeeBean i = (SepaSwiftPayeeBean) data.getSerializableExtra("item");
                Intent intent = new Intent();
                intent.putExtra("item", i);
                setResult(Activity.RESULT_OK, intent);
                for (Activity activity : AppSet.payeeActivities) {
                    if (activity != null)
                        activity.finish();
                }
                AppSet.payeeActivities.clear();
            }
			else if (requestCode == 2) {
				// The nationality pick stores the code that startSubmit checks and shows the
				// returned name.
				String code = data.getStringExtra("isocode");
				nationality = code;
				String name = data.getStringExtra("name");
				textAccountNationality.setText(name);
			}
		}
	}
}
