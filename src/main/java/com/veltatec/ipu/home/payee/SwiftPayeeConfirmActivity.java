/*
 * Shows the details of a cross-border payee passed in the launching Intent and lets the user save,
 * edit or delete it. initData reads the payee, several Intent flags and stored preferences. It
 * then fills the text fields, shows or hides optional sections, and decides which action buttons
 * appear. Confirm either hands the payee back through an event bus (transfer flow with no id) or
 * sends a create or modify request. Delete asks for confirmation first, then sends a delete
 * request. One listener handles all three requests by request id. The activity registers itself in
 * a shared list of payee screens, and a successful save or handoff finishes every screen in that
 * list.
 */
package com.veltatec.ipu.home.payee;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.payee.bean.SepaSwiftPayeeBean;
import com.veltatec.ipu.tools.CCYManager;
import com.veltatec.ipu.tools.CountryManager;
import com.veltatec.ipu.tools.event.PayeeEvent;

import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SwiftPayeeConfirmActivity extends BaseActivity {
    @BindView(R.id.text_payee_type)
    TextView textPayeeType;
    @BindView(R.id.text_bank_country)
    TextView textBankCountry;
    @BindView(R.id.text_ccy)
    TextView textCcy;
    @BindView(R.id.text_account_type)
    TextView textAccountType;
    @BindView(R.id.text_account_holder)
    TextView textAccountHolder;
    @BindView(R.id.text_account_num)
    TextView textAccountNum;
    @BindView(R.id.text_bank_name)
    TextView textBankName;
    @BindView(R.id.text_swift_code)
    TextView textSwiftCode;
    @BindView(R.id.text_cnaps)
    TextView textCnaps;
    @BindView(R.id.text_receiver_country)
    TextView textReceiverCountry;
    @BindView(R.id.text_province)
    TextView textProvince;
    @BindView(R.id.text_city)
    TextView textCity;
    @BindView(R.id.text_detail_address)
    TextView textDetailAddress;
    @BindView(R.id.text_postal_code)
    TextView textPostalCode;
    @BindView(R.id.text_country_code)
    TextView textCountryCode;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.linear_buttons)
    LinearLayout linearButtons;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.button_edit)
    Button buttonEdit;
    @BindView(R.id.button_del)
    Button buttonDel;

    /**
     * When true the screen is in delete mode: confirm is hidden and delete is shown.
     */
    private boolean canDel = false;
    /**
     * Payee read from the "item" extra and dereferenced at once in initData, so the launching
     * Intent must supply it. An empty id means the payee is not yet saved, and that decides
     * between create and modify and which form edit opens.
     */
    private SepaSwiftPayeeBean item;

    private String[] payeeTypes, accountTypes;
    private CommonDialog commonDialog;

    /**
     * Together with role 0, this hides all action buttons.
     */
    private boolean isEbank = false;
    /**
     * Stays -1 until initData reads it; the preference default there is 0, so a missing preference
     * counts as role 0.
     */
    private int role = -1;
    @BindView(R.id.linear_currency_transfer)
    LinearLayout linearCurrencyTransfer;
    @BindView(R.id.linear_account_holder_company)
    LinearLayout linearAccountHolderCompany;
    @BindView(R.id.text_account_holder_last_name)
    TextView textAccountHolderLastName;
    @BindView(R.id.text_account_holder_first_name)
    TextView textAccountHolderFirstName;
    @BindView(R.id.linear_account_holder_personal)
    LinearLayout linearAccountHolderPersonal;
    @BindView(R.id.text_tax_id_number)
    TextView textTaxIdNumber;
    @BindView(R.id.linear_tax_id_number)
    LinearLayout linearTaxIdNumber;
    @BindView(R.id.text_account_nationality)
    TextView textAccountNationality;
    @BindView(R.id.linear_account_nationality_japan_only)
    LinearLayout linearAccountNationalityJapanOnly;
    /**
     * Set when opened from the transfer flow. Confirm then hands the payee back instead of
     * creating it, and the currency section is hidden.
     */
    private boolean isFromTransfer = false;
    /**
     * False hides all action buttons whatever the other flags say.
     */
    private boolean canEdit = true;

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        AppSet.payeeActivities.remove(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_swift_payee_confirm);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(SwiftPayeeConfirmActivity.this,
                getString(R.string.text_details_of_payee), true, null, null);
        // Pairs with the removal in onDestroy; the success handler and the transfer handoff finish
        // every activity in this list.
        AppSet.payeeActivities.add(this);
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        role = PreferenceUtils.getPrefInt(mContext, "role", 0);
        commonDialog = new CommonDialog(mContext);
        payeeTypes = getResources().getStringArray(R.array.text_payee_types);
        accountTypes = getResources().getStringArray(R.array.text_account_types);
        // The first account-type label is a format string; its placeholder is filled with the
        // stored customer name, or an empty string if none is saved.
        accountTypes[0] = String.format(accountTypes[0],
                PreferenceUtils.getPrefString(SwiftPayeeConfirmActivity.this,
                        "custName", ""));
        canDel = getIntent().getBooleanExtra("canDel", false);
        // In delete mode only delete shows next to edit; otherwise confirm shows and delete is
        // hidden.
        buttonConfirm.setVisibility(canDel ? View.GONE : View.VISIBLE);
        buttonDel.setVisibility(canDel ? View.VISIBLE : View.GONE);

        item = (SepaSwiftPayeeBean) getIntent().getSerializableExtra("item");

        isFromTransfer = getIntent().getBooleanExtra("isFromTransfer", false);
        canEdit = getIntent().getBooleanExtra("canEdit", true);
        // contactType and accountType are used directly as indexes into the resource arrays, so
        // both must fall within those arrays' bounds.
        textPayeeType.setText(payeeTypes[item.getContactType()]);
        textBankCountry.setText(CountryManager.getValueFromKey(item.getBankCountry()));
        // The nationality row shows only for contact type 0 with bank country JP in any letter
        // case; every other combination hides it.
        if (item.getContactType() == 0
                && item.getBankCountry().equalsIgnoreCase("JP")) {
            linearAccountNationalityJapanOnly.setVisibility(View.VISIBLE);
            textAccountNationality.setText(CountryManager.getValueFromKey(item.getNationality()));
        } else {
            linearAccountNationalityJapanOnly.setVisibility(View.GONE);
        }

        // The tax id row shows only for contact type 1 at a bank whose country is CO, compared
        // without case.
        if (item.getContactType() == 1
                && item.getBankCountry().equalsIgnoreCase("CO")) {
            linearTaxIdNumber.setVisibility(View.VISIBLE);
            textTaxIdNumber.setText(item.getTaxIdNumber());
        } else {
            linearTaxIdNumber.setVisibility(View.GONE);
        }

        // Type 0 shows the first and last name rows; any other type shows the company block
        // instead.
        if (item.getContactType() == 0) {
            linearAccountHolderPersonal.setVisibility(View.VISIBLE);
            linearAccountHolderCompany.setVisibility(View.GONE);
            textAccountHolderFirstName.setText(item.getBankAccountName());
            textAccountHolderLastName.setText(item.getBankAccountSurname());
        } else {
            linearAccountHolderPersonal.setVisibility(View.GONE);
            linearAccountHolderCompany.setVisibility(View.VISIBLE);
        }

        textCcy.setText(CCYManager.getValueFromKey(item.getCcy()));
        textAccountType.setText(accountTypes[item.getAccountType()]);

        // The single holder field always gets the account name, whichever holder block is visible.
        textAccountHolder.setText(item.getBankAccountName());
        textAccountNum.setText(item.getBankAccountNo());
        textBankName.setText(item.getBankName());
        textSwiftCode.setText(item.getSwift());
        textCnaps.setText(item.getUnionCode());
        textReceiverCountry.setText(CountryManager.getValueFromKey(item.getCountry()));
        textProvince.setText(item.getProvince());
        textCity.setText(item.getCity());
        textDetailAddress.setText(item.getAddress());
        textPostalCode.setText(item.getPostCode());
        textCountryCode.setText(item.getCountryCode());
        textPhone.setText(item.getTelephone());
        // Each check below can only hide linearButtons, never show it again, so the buttons stay
        // only if every check passes. Example: opened from transfer with an empty id, canEdit true
        // and not an ebank role-0 user gives visible buttons; the same payee with an id gives
        // hidden buttons.
        String reviewStatus = item.getReviewStatus();
        if (!TextUtils.isEmpty(reviewStatus)
                && reviewStatus.equals("0") && !isFromTransfer) {
            linearButtons.setVisibility(View.GONE);
        }
        if (isEbank && role == 0) {
            linearButtons.setVisibility(View.GONE);
        }
        if (isFromTransfer) {
            linearCurrencyTransfer.setVisibility(View.GONE);
            // In the transfer flow, a payee that already has an id offers no actions.
            if (!TextUtils.isEmpty(item.getId())) {
                linearButtons.setVisibility(View.GONE);
            }
        }
        if (!canEdit) {
            linearButtons.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.button_confirm, R.id.button_edit, R.id.button_del})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_confirm:
                startSubmit();
                break;
            case R.id.button_edit:
                Intent intent;
                // In the transfer flow, edit always opens the swift form and passes the flag on;
                // otherwise the form depends on whether the payee has an id.
                if (isFromTransfer) {
                    intent = new Intent(mContext, AddSwiftPayeeActivity.class);
                    intent.putExtra("isFromTransfer", isFromTransfer);
                } else {
                    intent = new Intent(mContext, AddSwiftPayeeActivity.class);
                    if (TextUtils.isEmpty(item.getId())) {
                        //没有ID时回到新增页面修改
                        intent = new Intent(mContext, AddPayeeActivity.class);
                    }
                }
                // Hands the current payee to the chosen form under the same "item" key this screen
                // reads.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            case R.id.button_del:
                delPayee();
                break;
        }
    }

    private void delPayee() {
        // The delete request is sent only after the user confirms in the dialog. Request id 2
        // makes the success handler close just this screen.
        commonDialog.showDialog(getString(R.string.text_confirm_to_delete_account),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismissDialog();
                        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams
                                .deleteBankAccountInfo(mContext, item.getId(), ""), 0, "", 2, listener);
                    }
                });
    }

    private void startSubmit() {
        // An empty id means a new payee. In the transfer flow it is handed back without any
        // request; otherwise it is created with request id 0. A payee with an id is modified with
        // request id 1.
        if (TextUtils.isEmpty(item.getId())) {
            if (isFromTransfer) {
                // Subscribers receive the payee; then every registered payee screen, this one
                // included, is finished and the list is emptied.
                EventBus.getDefault().post(new PayeeEvent(item));
                for (Activity activity : AppSet.payeeActivities) {
                    if (activity != null) {
                        activity.finish();
                    }
                }
                AppSet.payeeActivities.clear();
            } else {
                // contactType and accountType are sent as decimal strings, for example contact
                // type 1 becomes "1".
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams
                                .newBankAccountInfo(mContext, item.getContactType() + "",
                                        item.getAccountType() + "", item.getBankCountry(),
                                        item.getCcy(), item.getBankAccountName(),
                                        item.getBankName(), item.getBankAccountNo(), item.getSwift(),
                                        item.getUnionCode(), item.getCountry(),
                                        item.getProvince(), item.getCity(), item.getAddress(),
                                        item.getPostCode(), item.getTelephone(),
                                        item.getCountryCode() ,item.getBankAccountSurname()
                                        , item.getNationality(), item.getTaxIdNumber()), 0, "", 0,
                        listener);
            }
        } else {
            // Sends the same fields as create, plus the payee id and a trailing empty string.
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams
                            .modifyBankAccountInfo(mContext, item.getContactType() + "", item.getId(),
                                    item.getAccountType() + "", item.getBankCountry(),
                                    item.getCcy(), item.getBankAccountName(), item.getBankName(),
                                    item.getBankAccountNo(), item.getSwift(), item.getUnionCode(),
                                    item.getCountry(), item.getProvince(), item.getCity(),
                                    item.getAddress(), item.getPostCode(), item.getTelephone(),
                                    item.getCountryCode()
                                    , item.getBankAccountSurname(), item.getNationality(), item.getTaxIdNumber(), ""), 0, "", 1,
                    listener);
        }
    }

    /**
     * Shared by create (id 0), modify (id 1) and delete (id 2). onStart shows the progress dialog
     * and each outcome dismisses it.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            // On failure the screen stays open and the message from the error callback is shown.
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            switch (requestId) {
                // Create and modify both close every registered payee screen after the toast, then
                // clear the list.
                case 0:
                case 1:
                    showShortToast(R.string.text_submit_success);
                    for (Activity activity : AppSet.payeeActivities) {
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    AppSet.payeeActivities.clear();
                    break;
                // Delete closes only this screen, leaving the other payee screens open.
                case 2:
                    showShortToast(R.string.text_submit_success);
                    finish();
                    break;
            }
        }
    };
}
