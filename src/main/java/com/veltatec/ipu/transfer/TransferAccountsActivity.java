/*
 * Runs a screen for sending a transfer from one of the user's listed accounts to a payee account.
 * On start it reads payee details and an optional scan code from the launching intent, and locks
 * the payee fields when those are preset. It then asks the server for the account list and the
 * payer's address, and the shared listener fills the address views and the account picker from
 * that reply. The user picks an account and enters an amount and remittance text; submit checks
 * these against the chosen balance and sends a pre-order request, whose reply opens the
 * confirmation screen. Results from that screen and from the saved-payee list come back through
 * onActivityResult.
 */
package com.veltatec.ipu.transfer;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.CashierInputFilter;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.NoHanziInputFilter;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.ListDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.sepa.SepaListActivity;
import com.veltatec.ipu.home.sepa.bean.SepaBean;
import com.veltatec.ipu.tools.CountryManager;
import com.veltatec.ipu.tools.PurposeManager;
import com.veltatec.ipu.transfer.bean.BeneficiaryVo;
import com.veltatec.ipu.view.BeneficiaryListDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Its fields fill in stages: intent extras in initData, payer address and account from the server
 * reply and the picker, and payee and amount text only when submit reads the form, so many hold
 * null or old values until those steps have run.
 */
public class TransferAccountsActivity extends BaseActivity {
    @BindView(R.id.text_payment_account)
    TextView textPaymentAccount;
    @BindView(R.id.linear_payment_account)
    LinearLayout linearPaymentAccount;
    @BindView(R.id.text_account_balance)
    TextView textAccountBalance;
    @BindView(R.id.edit_transfer_amount)
    EditText editTransferAmount;
    @BindView(R.id.text_transfer_purpose)
    TextView textTransferPurpose;
    @BindView(R.id.linear_transfer_purpose)
    LinearLayout linearTransferPurpose;
    @BindView(R.id.edit_postscript_of_transfer)
    EditText editPostscriptOfTransfer;
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.edit_purpose)
    EditText editPurpose;
    @BindView(R.id.text_country)
    TextView textCountry;
    @BindView(R.id.text_city)
    TextView textCity;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.text_sepa)
    TextView textSepa;
    @BindView(R.id.edit_account_holder_name)
    EditText editAccountHolderName;
    @BindView(R.id.edit_account_number)
    EditText editAccountNumber;
    @BindView(R.id.edit_the_name_of_the_bank)
    EditText editTheNameOfTheBank;
    @BindView(R.id.edit_the_swift_code_of_bank)
    EditText editTheSwiftCodeOfBank;
    private BeneficiaryListDialog beneficiaryListDialog;
    private List<AccountBean> accountList;
    /**
     * Picker labels kept index-aligned with accountList, so a tapped row index maps straight back
     * to its AccountBean.
     */
    private String[] ibans;
    private ListDialog ibanDialog;
    private List<BeneficiaryVo> beneficiaryList;
    /**
     * Picker labels built from beneficiaryList in the request 1 reply, in the same order, with
     * long names and account numbers shortened.
     */
    private String[] beneficiaryNos;
    private ListDialog beneficiaryDialog;
    private String beneficiaryNo;
    private ListDialog purposeDialog;
    private Gson gson = new Gson();
    /**
     * The payer country, city and address come from the account-list reply and are sent unchanged
     * in the pre-order request.
     */
    private String payorCountry;
    private String payorCity;
    private String payorAddress;
    /**
     * IBAN of the payer account picked in the dialog; it stays empty until a row is tapped, and
     * submit refuses to go on without it.
     */
    private String payorAccountNo;
    /**
     * Balance of the picked account, kept as the text from FinancialUtils.toNormalNumber; submit
     * parses it with Double.valueOf to cap the amount.
     */
    private String balance;
    private String payorAmount;
    private String receiverId;
    private String payeeAccountName;
    private String payeeAccountNo;
    private String payeeBank;
    private String payeeSwiftBic;
    private String purposeValue;
    private String purposeKey;
    private String remittanceUse;
    private String postscript;
    /**
     * Value of the "uniqueno" extra; when it is non-empty the screen runs in scan mode, and it is
     * passed on in the pre-order request.
     */
    private String QRCodeFlag;
    private String userName;
    private String ccyid;
    private String paymentCcyCode;
    /**
     * 0 for a normal transfer and 1 when QRCodeFlag is present; it goes to the confirm screen and
     * the pre-order request, and decides whether the detail screen gets isCommonDetail.
     */
    private int scanFlag = 0;

    @Override
    public void initView() {
        setContentView(R.layout.activity_transfer_accounts);
    }

    @Override
    public void initData() {
        // The action bar's extra action opens the transfer record list with trade type EURTRANS.
        ActionBarManager.init(TransferAccountsActivity.this,getString(R.string.text_transfer_in_euro1), true,getString(R.string.text_transfer_records1) , new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TransferRecordInqueryActivity.class);
                intent.putExtra("tradeType", "EURTRANS");
                startActivity(intent);
            }
        });

        InputFilter[] inputFilters = {new CashierInputFilter()};
        editTransferAmount.setFilters(inputFilters);
        InputFilter[] nohanzi = {new NoHanziInputFilter()};
        editPurpose.setFilters(nohanzi);
        editPostscriptOfTransfer.setFilters(nohanzi);
        // The three list dialogs are created once here and reused on every picker tap.
        ibanDialog = new ListDialog(mContext);
        beneficiaryDialog = new ListDialog(mContext);
        purposeDialog = new ListDialog(mContext);

        beneficiaryListDialog = new BeneficiaryListDialog(mContext);
        // Any of these extras may be null; the payee values reach the form only when setReadOnly
        // runs.
        QRCodeFlag = getIntent().getStringExtra("uniqueno");
        receiverId = getIntent().getStringExtra("id");
        payeeAccountNo = getIntent().getStringExtra("bankAccountNo");
        userName = getIntent().getStringExtra("userName");
        ccyid = getIntent().getStringExtra("ccyid");
        payeeAccountName = getIntent().getStringExtra("accountName");
        payeeBank = getIntent().getStringExtra("bankName");
        payeeSwiftBic = getIntent().getStringExtra("swiftBic");
        // Without a scan code the payee is locked only when an id came with the intent; with one,
        // the payee is always locked and the id is used as the account number in place of
        // bankAccountNo.
        if (TextUtils.isEmpty(QRCodeFlag)) {
            scanFlag = 0;

            if (!TextUtils.isEmpty(receiverId)){
                setReadOnly();
            }
        } else {
            scanFlag = 1;

            payorAmount = getIntent().getStringExtra("amt");
            // Only a missing amount or the exact text "0.00" leaves the amount editable; any other
            // value, such as "12.50", is shown and the field locked like the payee fields.
            if (TextUtils.isEmpty(payorAmount)||payorAmount.equals("0.00")) {

            } else {
                editTransferAmount.setText(payorAmount);
                editTransferAmount.setClickable(false);
                editTransferAmount.setFocusable(false);
                editTransferAmount.setFocusableInTouchMode(false);
                editTransferAmount.setBackgroundResource(R.color.geeeeee);
            }
            // This assignment has to come before setReadOnly, which copies payeeAccountNo into the
            // account field.
            payeeAccountNo=receiverId;
            setReadOnly();
        }
        // Request id 0 loads the account list; until its reply arrives accountList is null, so
        // taps on the account picker do nothing.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, "1", 1), 0, "", 0, listener);
    }

    /**
     * One listener serves every request, and onSuccess branches on the request id given to
     * startBaseRequest: 0 for the account list, 1 for beneficiaries, 3 for the pre-order.
     */
    private BaseRequestListener listener = new JsonRequestListener() {

        @Override
        public void onStart(int requestId) {
            // The progress dialog shown here is dismissed in both onError and onSuccess.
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
                // The payer address block is stored as well as shown, because submit sends these
                // three values in the pre-order.
                JSONObject jsonObject=jsonResult.optJSONObject("countryCityAddressOfClient");
                payorCountry=  jsonObject.optString("payorCountry");
                textCountry.setText(CountryManager.getValueFromKey(payorCountry));
                payorCity=  jsonObject.optString("payorCity");
                textCity.setText(payorCity);
                payorAddress=  jsonObject.optString("payorAddress");
                textAddress.setText(payorAddress);
                JSONArray jsonArray = jsonResult.optJSONArray("accountList");
                if (jsonArray != null && jsonArray.length() != 0) {
                    List<AccountBean> tempAccountList = gson.fromJson(jsonArray.toString(), new TypeToken<List<AccountBean>>() {
                    }.getType());
                    accountList = new ArrayList<>();
                    for (AccountBean accountBean : tempAccountList) {
                        // Accounts whose status is "2" or "4" are left out, so they never appear
                        // as payer choices; getAccStatus is called on every entry, so each must
                        // have a status.
                        if (!accountBean.getAccStatus().equalsIgnoreCase("2")&&!accountBean.getAccStatus().equalsIgnoreCase("4")){
                            accountList.add(accountBean);
                        }

                    }

                    // ibans is rebuilt from the filtered list so that row i is accountList.get(i);
                    // a reply with no accounts leaves both as they were.
                    ibans = new String[accountList.size()];
                    for (int i = 0; i < accountList.size(); i++) {
                        ibans[i] = accountList.get(i).getIban();
                    }
                }
            } else if (requestId == 1) {
                JSONArray jsonArray = jsonResult.optJSONArray("list");
                if (jsonArray != null && jsonArray.length() != 0) {
                    List<BeneficiaryVo> tempList = gson.fromJson(jsonArray.toString(), new TypeToken<List<BeneficiaryVo>>() {
                    }.getType());
                    beneficiaryList = new ArrayList<>();
                    for (BeneficiaryVo beneficiaryVo : tempList) {
                        // Only beneficiaries whose isEurope value is 1 are kept.
                        if (beneficiaryVo.getIsEurope() == 1) {
                            beneficiaryList.add(beneficiaryVo);
                        }
                    }
                    if (beneficiaryList.size() > 0) {
                        beneficiaryNos = new String[beneficiaryList.size()];
                        for (int i = 0; i < beneficiaryList.size(); i++) {
                            String strName = beneficiaryList.get(i).getName();
                            // Names longer than 10 characters keep the first 10 plus "*", so
                            // "Alexandra Smith" becomes "Alexandra *".
                            if (!TextUtils.isEmpty(strName) && strName.length() > 10) {
                                strName = strName.substring(0, 10) + "*";
                            }

                            String strAc = beneficiaryList.get(i).getBankAccountNo();
                            if (!TextUtils.isEmpty(strAc) && strAc.length() > 14) {
                                // Account numbers over 14 characters keep the first 8 and last 6
                                // with "***" between them, so a 22-character number shows as 17
                                // characters.
                                strAc = strAc.substring(0, 8) + "***" + strAc.substring(strAc.length() - 6, strAc.length());
                            }

                            // Each label reads name, account and currency joined by " - ".
                            beneficiaryNos[i] = strName + " - " + strAc + " - " + beneficiaryList.get(i).getCcy();
                        }
                    }
                }
            } else if (requestId == 3) {
                // A successful pre-order opens the confirm screen with the server's transactionNo
                // and scanFlag; its result returns to onActivityResult with request code 0.
                Intent intent = new Intent(mContext, TransferConfirmActivity.class);
                intent.putExtra("scanFlag", scanFlag);
                intent.putExtra("transactionNo", jsonResult.optString("transactionNo"));
                startActivityForResult(intent, 0);
            }
        }
    };

    @OnClick({R.id.linear_payment_account, R.id.linear_transfer_purpose, R.id.button_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_payment_account:
                // The picker stays closed until the account-list reply has produced at least one
                // account that passed the status filter.
                if (accountList == null || accountList.size() == 0) {
                    return;
                }

                ibanDialog.showDialog(ibans, new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                                            int arg2, long arg3) {
                        ibanDialog.dismissDialog();

                        // arg2 is the tapped row, valid for accountList because ibans was filled
                        // in the same order.
                        payorAccountNo = accountList.get(arg2).getIban();
                        textPaymentAccount.setText(payorAccountNo);
                        // The balance is kept as text for submit's comparison and shown with the
                        // currency code directly after it.
                        balance = FinancialUtils.toNormalNumber(accountList.get(arg2).getBalance());
                        paymentCcyCode = accountList.get(arg2).getCurrencyCode();
                        textAccountBalance.setText(balance + paymentCcyCode);
                    }

                });
                break;
            case R.id.linear_transfer_purpose:
                // Purpose choices come from PurposeManager's static arrays; values and keys are
                // read at the same index, so the two must stay aligned.
                if (PurposeManager.purposeList == null || PurposeManager.purposeList.size() == 0) {
                    return;
                }

                purposeDialog.showDialog(PurposeManager.values, new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                                            int arg2, long arg3) {
                        purposeDialog.dismissDialog();

                        purposeValue = PurposeManager.values[arg2];
                        purposeKey = PurposeManager.keys[arg2];
                        textTransferPurpose.setText(purposeValue);
                    }

                });
                break;
            case R.id.button_next:
                submit();
                break;
        }
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: payer account chosen,
     * amount entered, amount at least 0.01, amount not above the balance, holder name, account
     * number, remittance text. Bank name, SWIFT code and postscript may be left empty.
     */
    private void submit() {
        if (TextUtils.isEmpty(payorAccountNo)) {
            showShortToast(R.string.text_select_payment_account);
            return;
        }
        payorAmount = editTransferAmount.getText().toString().trim();
        if (TextUtils.isEmpty(payorAmount)) {
            showShortToast(R.string.text_please_input_transfer_amount);
            return;
        }
        // Both sides are compared as doubles: with a balance of "50.00", an amount of "50.00"
        // passes, "50.01" is refused, and "0.00" fails the 0.01 floor.
        double payorAmou = Double.valueOf(FinancialUtils.toNormalNumber(payorAmount));
        double balanc = Double.valueOf(balance);
        if (payorAmou < 0.01) {
            showShortToast(R.string.text_the_transfer_amount_should_be_greater_than_0);
            return;
        }
        if (payorAmou > balanc) {
            showShortToast(R.string.text_the_transfer_amount_should_be_less_than_the_selling_balance);
            return;
        }

        // Payee values are read back from the form even when the fields are locked, so the text
        // put there by setReadOnly or the saved-payee pick is what gets sent.
        payeeAccountName = editAccountHolderName.getText().toString().trim();
        if (TextUtils.isEmpty(payeeAccountName)) {
            showShortToast(R.string.text_please_enter_the_name_of_the_account_holder);
            return;
        }
        payeeAccountNo = editAccountNumber.getText().toString().trim();
        if (TextUtils.isEmpty(payeeAccountNo)) {
            showShortToast(R.string.text_please_enter_the_name_iban_account);
            return;
        }
        payeeBank = editTheNameOfTheBank.getText().toString().trim();
        payeeSwiftBic = editTheSwiftCodeOfBank.getText().toString().trim();

        remittanceUse = editPurpose.getText().toString().trim();
        if (TextUtils.isEmpty(remittanceUse)) {
            showShortToast(R.string.text_please_input_transfer_purpose);
            return;
        }
        postscript = editPostscriptOfTransfer.getText().toString().trim();
        // Request id 3 is the pre-order; receiverId is the intent id or the picked saved payee's
        // id, and stays null for a payee typed in by hand.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.transferPreOrder(mContext, payorAccountNo,
                payorAmount, receiverId, remittanceUse, postscript, scanFlag, QRCodeFlag,payorCountry
                ,payorCity,payorAddress,payeeAccountNo
        ,payeeAccountName,payeeBank,payeeSwiftBic,0), 0, "", 3, listener);
    }

    /**
     * Only RESULT_OK is acted on; any other result leaves the form as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 0 is the confirm screen: a transactionNo opens its detail screen and closes
            // this one, an empty one just closes it, and no data rebuilds the activity and clears
            // amount, remittance and postscript.
            if (requestCode == 0) {
                if (data != null) {
                    String transactionNo = data.getStringExtra("transactionNo");
                    if (TextUtils.isEmpty(transactionNo)) {
                        finish();
                    } else {
                        Intent intent = new Intent(mContext, TransferDetailActivity.class);
                        // Scan-mode transfers open the detail screen with isCommonDetail set.
                        if (scanFlag == 1) {
                            intent.putExtra("isCommonDetail", true);
                        }
                        intent.putExtra("transactionNo", transactionNo);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    recreate();
                    editPurpose.setText("");
                    editTransferAmount.setText("");
                    editPostscriptOfTransfer.setText("");
                }
            } else if (requestCode == 1) {
                // Request 1 is the saved-payee list: the returned item fills the payee fields and
                // their cached values, and its id becomes receiverId for the pre-order.
                if(data!=null){
                    SepaBean bean = (SepaBean) data.getSerializableExtra("item");
                    receiverId=bean.getId();
                    payeeAccountName= bean.getBankAccountName();
                    editAccountHolderName.setText(payeeAccountName);
                    payeeAccountNo= bean.getBankAccountNo();
                    editAccountNumber.setText(payeeAccountNo);
                    payeeBank= bean.getBankName();
                    editTheNameOfTheBank.setText(payeeBank);
                    payeeSwiftBic= bean.getSwift();
                    editTheSwiftCodeOfBank.setText(payeeSwiftBic);
                }

            }
        }
    }

    @Override
    public void initListener() {

    }


    /**
     * Opens the saved-payee list with fromTransfer set; the picked item comes back under request
     * code 1. The link is hidden once setReadOnly has run.
     */
    @OnClick(R.id.text_sepa)
    public void onClick() {

        Intent intent = new Intent(mContext, SepaListActivity.class);
        intent.putExtra("fromTransfer",true);
        startActivityForResult(intent, 1);
    }

    /**
     * Copies the cached payee values into the four fields, stops them taking focus or clicks and
     * greys them out; hiding textSepa also blocks picking another saved payee. submit still reads
     * these fields.
     */
    private void setReadOnly(){
        editAccountHolderName.setText(payeeAccountName);
        editAccountNumber.setText(payeeAccountNo);
        editTheNameOfTheBank.setText(payeeBank);
        editTheSwiftCodeOfBank.setText(payeeSwiftBic);
        editAccountHolderName.setClickable(false);
        editAccountHolderName.setFocusable(false);
        editAccountHolderName.setFocusableInTouchMode(false);
        editAccountHolderName.setBackgroundResource(R.color.geeeeee);
        editAccountNumber.setClickable(false);
        editAccountNumber.setFocusable(false);
        editAccountNumber.setFocusableInTouchMode(false);
        editAccountNumber.setBackgroundResource(R.color.geeeeee);
        editTheNameOfTheBank.setClickable(false);
        editTheNameOfTheBank.setFocusable(false);
        editTheNameOfTheBank.setFocusableInTouchMode(false);
        editTheNameOfTheBank.setBackgroundResource(R.color.geeeeee);
        editTheSwiftCodeOfBank.setClickable(false);
        editTheSwiftCodeOfBank.setFocusable(false);
        editTheSwiftCodeOfBank.setFocusableInTouchMode(false);
        editTheSwiftCodeOfBank.setBackgroundResource(R.color.geeeeee);
        textSepa.setVisibility(View.GONE);
    }
}
