/*
 * Collects a euro transfer from the user and sends it to the server as a pre-order. initData reads
 * payee details and an optional QR id from the launching Intent, locks the payee fields when they
 * arrive preset, and then asks for the payer's account list. One shared listener handles the
 * replies: it fills in the payer address and the account choices for id 0 and closes the screen
 * after a successful order for id 3. The user picks a payment account and a purpose from list
 * dialogs, and may fill the payee from a SEPA list with request code 1. submit then checks the
 * fields in order before sending.
 */
package com.veltatec.ipu.ebank.transfer;

import android.app.Activity;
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
import com.veltatec.ipu.transfer.TransferDetailActivity;
import com.veltatec.ipu.transfer.bean.BeneficiaryVo;
import com.veltatec.ipu.view.BeneficiaryListDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * 欧元转账
 */
public class EbankTransferActivity extends BaseActivity {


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


    /**
     * Stays null until request id 0 returns a non-empty "accountList", so the payment-account row
     * does nothing when tapped before then.
     */
    private List<AccountBean> accountList;
    private Gson gson = new Gson();
    private ListDialog ibanDialog;
    private ListDialog beneficiaryDialog;
    private ListDialog purposeDialog;
    private BeneficiaryListDialog beneficiaryListDialog;
    private List<BeneficiaryVo> beneficiaryList;
    /**
     * Parallel to accountList: index i holds the IBAN of accountList.get(i), so a dialog position
     * indexes both.
     */
    private String[] ibans;
    private String[] beneficiaryNos;
    private String beneficiaryNo;

    private String payorCountry;
    private String payorCity;
    private String payorAddress;
    private String payorAccountNo;
    /**
     * Both are set together by the purpose dialog from PurposeManager's parallel keys and values
     * arrays.
     */
    private String purposeKey, purposeValue;
    private String receiverId;
    /**
     * Normalized balance string of the chosen account, which submit parses as a double. It is set
     * in the same click that sets payorAccountNo.
     */
    private String balance;
    private String paymentCcyCode;
    private String remittanceUse;
    private String postscript;
    private String payorAmount;
    private String userName;
    private String ccyid;


    /**
     * One handler for three views, chosen by id. Each dialog branch opens only when its backing
     * list is non-empty; otherwise the tap does nothing.
     */
    @OnClick({R.id.button_next, R.id.linear_payment_account, R.id.linear_transfer_purpose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_next://点击下一步
                submit();
                break;
            case R.id.linear_payment_account://付款账户
                if (accountList == null || accountList.size() == 0) {

                } else {
                    ibanDialog.showDialog(ibans, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ibanDialog.dismissDialog();
                            // The chosen position indexes accountList directly, which matches the
                            // label order because ibans was built from accountList in the same
                            // order.
                            payorAccountNo = accountList.get(position).getIban();
                            textPaymentAccount.setText(payorAccountNo);
                            balance = FinancialUtils.toNormalNumber(accountList.get(position).getBalance());

                            paymentCcyCode = accountList.get(position).getCurrencyCode();
                            // Balance and currency code are joined with no separator.
                            textAccountBalance.setText(balance + paymentCcyCode);
                        }
                    });
                }
                break;
            case R.id.linear_transfer_purpose://转账目的
                if (PurposeManager.purposeList == null || PurposeManager.purposeList.size() == 0) {
                } else {
                    purposeDialog.showDialog(PurposeManager.values, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            purposeDialog.dismissDialog();
                            // Position indexes both values and keys, which relies on
                            // PurposeManager keeping the two arrays aligned.
                            purposeValue = PurposeManager.values[position];
                            purposeKey = PurposeManager.keys[position];
                            textTransferPurpose.setText(purposeValue);
                        }
                    });
                }
                break;
        }
    }


    /**
     * Filled from the Intent extras, from a SEPA pick, or read back from the edit texts in submit,
     * and the last of these wins when the order is sent.
     */
    private String payeeBank,//收款人银行名称
            payeeSwiftBic,//收款人swift编号
            payeeAccountNo,//收款人账户号码
            payeeAccountName;//收款人账户名称

    @BindView(R.id.text_country)
    TextView textCountry;
    @BindView(R.id.text_city)
    TextView textCity;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.edit_account_holder_name)
    EditText editAccountHolderName;
    @BindView(R.id.edit_account_number)
    EditText editAccountNumber;
    @BindView(R.id.edit_the_name_of_the_bank)
    EditText editTheNameOfTheBank;
    @BindView(R.id.edit_the_swift_code_of_bank)
    EditText editTheSwiftCodeOfBank;

    @Override
    public void initView() {
        setContentView(R.layout.activity_ebank_transfer);
    }

    /**
     * Sent as-is with the pre-order. initData sets it to 1 when a QR id ("uniqueno") is present
     * and to 0 otherwise.
     */
    private int scanFlag = 0;//是否扫描获取，0手输,1扫描
    private String QRCodeFlag;//二维码id

    @Override
    public void initData() {

        // The right-hand action bar button opens the transfer records screen, filtered by the
        // tradeType extra.
        ActionBarManager.init(this, getString(R.string.text_transfer_in_euro1), true, getString(R.string.text_transfer_records1), new View.OnClickListener() {
            @Override
            public void onClick(View v) {//转账记录
                Intent intent1 = new Intent(mContext, EbankTransferRecordInqueryActivity.class);
                intent1.putExtra("tradeType", "EURTRANS");
                startActivity(intent1);
            }
        });

        // The amount field gets its own CashierInputFilter, while purpose and postscript share one
        // NoHanziInputFilter array.
        InputFilter[] filters = {new CashierInputFilter()};
        editTransferAmount.setFilters(filters);

        InputFilter[] replyFilters = {new NoHanziInputFilter()};
        editPurpose.setFilters(replyFilters);
        editPostscriptOfTransfer.setFilters(replyFilters);

        ibanDialog = new ListDialog(mContext);
        beneficiaryDialog = new ListDialog(mContext);
        purposeDialog = new ListDialog(mContext);

        beneficiaryListDialog = new BeneficiaryListDialog(mContext);

        Intent intent = getIntent();
        // A non-empty QR id switches the screen into scan mode below, and the other extras preset
        // the payee.
        QRCodeFlag = intent.getStringExtra("uniqueno");
        receiverId = getIntent().getStringExtra("id");
        payeeAccountNo = getIntent().getStringExtra("bankAccountNo");
        userName = getIntent().getStringExtra("userName");
        ccyid = getIntent().getStringExtra("ccyid");

        payeeAccountName = getIntent().getStringExtra("accountName");
        payeeBank = getIntent().getStringExtra("bankName");
        payeeSwiftBic = getIntent().getStringExtra("swiftBic");

        // Manual entry locks the payee fields only when an "id" extra is present. Scan mode always
        // locks them and also locks a preset amount: "amt" of "25.00" shows 25.00 and cannot be
        // edited, while "0.00" or an empty value leaves the field editable.
        if (TextUtils.isEmpty(QRCodeFlag)) {
            scanFlag = 0;

            if (!TextUtils.isEmpty(receiverId)) {
                setReadOnly();
            }
        } else {
            scanFlag = 1;
            payorAmount = getIntent().getStringExtra("amt");
            if (!TextUtils.isEmpty(payorAmount) && !payorAmount.equals("0.00")) {
                editTransferAmount.setText(payorAmount);
                editTransferAmount.setClickable(false);
                editTransferAmount.setFocusable(false);
                editTransferAmount.setFocusableInTouchMode(false);
                editTransferAmount.setBackgroundResource(R.color.geeeeee);
            }

            // In scan mode the account field shows the "id" extra, not the "bankAccountNo" extra,
            // because setReadOnly copies payeeAccountNo into it.
            payeeAccountNo = receiverId;
            setReadOnly();

        }


        //付款人账户列表
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, "1", 1), 0, "", 0, listener);
    }


    /**
     * Shared by every request this screen sends, and the integer id tells the replies apart.
     * onStart shows the progress dialog, and onError hides it and shows the server message.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int id) {
            showDialg();
        }


        @Override
        public void onError(int id, String errorCode, String errorMsg) {
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int id, String url, JSONObject data) {
            disMissDialog();

            // Country, city and address are shown before the account check, so they appear even
            // when the account list is empty. An empty list returns early and leaves accountList
            // null.
            if (id == 0) {//付款人账户列表
                JSONObject client = data.optJSONObject("countryCityAddressOfClient");
                payorCountry = client.optString("payorCountry");
                textCountry.setText(CountryManager.getValueFromKey(payorCountry));
                payorCity = client.optString("payorCity");
                textCity.setText(payorCity);
                payorAddress = client.optString("payorAddress");
                textAddress.setText(payorAddress);

                JSONArray jsonArray = data.optJSONArray("accountList");
                if (jsonArray == null || jsonArray.length() == 0) return;

                // ibans is rebuilt in step with accountList, which keeps the index match that the
                // payment-account dialog relies on.
                accountList = (List<AccountBean>) gson.fromJson(jsonArray.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());
                ibans = new String[accountList.size()];
                for (int i = 0; i < accountList.size(); i++) {
                    ibans[i] = accountList.get(i).getIban();
                }
            } else if (id == 1) {//收款人账户列表
                // Keeps only entries whose isEurope equals 1 and builds a display label for each
                // one.
                JSONArray jsonArray = data.optJSONArray("list");
                if (jsonArray == null || jsonArray.length() == 0) return;

                List<BeneficiaryVo> beneficiaryList1 = (List<BeneficiaryVo>) gson.fromJson(jsonArray.toString(), new TypeToken<List<BeneficiaryVo>>() {
                }.getType());
                beneficiaryList = new ArrayList<>();
                for (BeneficiaryVo vo:beneficiaryList1) {
                    if (vo.getIsEurope() ==1 ) {
                        beneficiaryList.add(vo);
                    }
                }
                // With no European entries, beneficiaryNos is left untouched.
                if (beneficiaryList.size() > 0) {
                    beneficiaryNos = new String[beneficiaryList.size()];
                    for (int i = 0; i < beneficiaryList.size(); i++) {
                        String bankAccountName = beneficiaryList.get(i).getName();
                        // Names over 10 characters keep their first 10 plus "*". Numbers over 14
                        // characters keep 8 + "***" + the last 6, so "ABCDEFGHIJKLMNOPQRSTUV"
                        // becomes "ABCDEFGH***QRSTUV".
                        if (!TextUtils.isEmpty(bankAccountName)&&bankAccountName.length()>10){
                            bankAccountName = bankAccountName.substring(0,10)+"*";
                        }
                        String bankAccountNo = beneficiaryList.get(i).getBankAccountNo();
                        if (!TextUtils.isEmpty(bankAccountNo)&&bankAccountNo.length()>14) {
                            bankAccountNo = bankAccountNo.substring(0, 8) + "***" + bankAccountNo.substring(bankAccountNo.length() - 6, bankAccountNo.length());
                        }
                        beneficiaryNos[i] = bankAccountName+" - "+bankAccountNo+" - "+beneficiaryList.get(i).getCcy();
                    }
                }

            } else if (id == 3) {//交易下单
                // A successful pre-order shows a toast and closes the screen.
                showShortToast(R.string.text_submit_success);
                finish();
            }
        }
    };

    /**
     * Checks in order, and the first failure shows a toast and returns. The order is: account
     * chosen, amount present, amount at least 0.01, amount no more than the balance, holder name,
     * account number, then purpose. Bank name, SWIFT and postscript are not checked. With a
     * balance of 50.00, an amount of 60 or 0.005 is rejected.
     */
    private void submit() {
        if (TextUtils.isEmpty(payorAccountNo)) {
            showShortToast(R.string.text_select_payment_account);
            return;
        }

        // Re-read from the field, so a QR amount placed there in initData is sent the same way as
        // a typed one.
        payorAmount = editTransferAmount.getText().toString().trim();
        if (TextUtils.isEmpty(payorAmount)) {
            showShortToast(R.string.text_please_input_transfer_amount);
            return;
        }
        double payorAmountD = Double.valueOf(FinancialUtils.toNormalNumber(payorAmount));
        // balance is non-null here because payorAccountNo, checked above, is only ever set in the
        // same click that sets balance.
        double balanceD = Double.valueOf(balance);
        if (payorAmountD < 0.01) {
            showShortToast(R.string.text_the_transfer_amount_should_be_greater_than_0);
            return;
        }
        if (payorAmountD > balanceD) {
            showShortToast(R.string.text_the_transfer_amount_should_be_less_than_the_selling_balance);
            return;
        }
        // Payee values are always re-read from the edit texts, so Intent presets, SEPA picks and
        // typed input all reach the request the same way.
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
        // Sent with request id 3, so the listener treats the reply as the order result. receiverId
        // comes from the Intent or from the last SEPA pick.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.transferPreOrder(mContext, payorAccountNo, payorAmount, receiverId,
                remittanceUse, postscript, scanFlag, QRCodeFlag, payorCountry, payorCity, payorAddress,payeeAccountNo, payeeAccountName,
                payeeBank, payeeSwiftBic, 0), 0, "", 3, listener);
    }


    /**
     * Acts only on RESULT_OK. For request code 0, a transaction number opens the detail screen,
     * flagged as common detail in scan mode, and any other result with data just finishes. With no
     * data, the screen is recreated and cleared. Request code 1 carries the SEPA payee.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            switch(requestCode){
                case 0:
                    if (data!=null) {
                        String transactionNo = data.getStringExtra("transactionNo");
                        if (!TextUtils.isEmpty(transactionNo)) {

                            Intent intent = new Intent(mContext, TransferDetailActivity.class);
                            if (scanFlag == 1){
                                intent.putExtra("isCommonDetail",true);
                            }
                            intent.putExtra("transactionNo", transactionNo);
                            startActivity(intent);
                            finish();
                        } else {
                            finish();
                        }
                    }else{
                        // After recreate, the amount, purpose and postscript fields are also
                        // emptied.
                        recreate();

                        editPurpose.setText("");
                        editTransferAmount.setText("");
                        editPostscriptOfTransfer.setText("");

                    }
                    break;
                case 1:
                    if (data!=null) {
                        // Fills receiverId and all four payee fields and edit texts from the
                        // chosen SEPA entry.
                        SepaBean item = (SepaBean) data.getSerializableExtra("item");

                        receiverId = item.getId();
                        payeeAccountName = item.getBankAccountName();
                        editAccountHolderName.setText(payeeAccountName);
                        payeeAccountNo = item.getBankAccountNo();
                        editAccountNumber.setText(payeeAccountNo);
                        payeeBank = item.getBankName();
                        editTheNameOfTheBank.setText(payeeBank);
                        payeeSwiftBic = item.getSwift();
                        editTheSwiftCodeOfBank.setText(payeeSwiftBic);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * Its text is sent as remittanceUse, and submit requires it to be non-empty.
     */
    @BindView(R.id.edit_purpose)
    EditText editPurpose;

    @BindView(R.id.text_sepa)
    TextView textSepa;

    /**
     * Request code 1 routes the chosen entry to the SEPA branch of onActivityResult.
     */
    @OnClick(R.id.text_sepa)
    public void onClick() {//点击sepa收款人
        Intent intent = new Intent(mContext, SepaListActivity.class);
        intent.putExtra("fromTransfer", true);
        startActivityForResult(intent, 1);
    }

    /**
     * Copies the payee values into the four edit texts, blocks clicks and focus, greys them out
     * and hides the SEPA link, so a preset payee cannot be replaced. submit still reads their
     * text.
     */
    private void setReadOnly() {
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
