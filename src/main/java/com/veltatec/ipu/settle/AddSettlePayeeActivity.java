/*
 * Form screen that either creates a settlement payee or, when started with a SettlePayeeBean
 * extra, pre-fills the form and modifies that payee. The payee type comes from a list dialog and
 * the bank from the result of BankListActivity. contactType, bankCode and bankName are the state
 * those two pickers, initData and submit share. submit checks the required fields and sends one
 * request through the shared listener; on success the caller gets RESULT_OK and the screen closes,
 * and on error it stays open with the message.
 */
package com.veltatec.ipu.settle;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.dialog.ListDialog;
import com.veltatec.ipu.R;
import com.veltatec.ipu.settle.bean.SettlePayeeBean;

import org.json.JSONObject;

/**
 * Adds a settlement payee, or edits the one passed as "item": type ("I" person, "B" business),
 * account name and number, bank (picked in BankListActivity) and alias.
 */
public class AddSettlePayeeActivity extends BaseActivity {

    private static final int REQUEST_CODE_BANK = 1;
    /**
     * Indexed by the same position as R.array.text_payee_types, so position 0 means "I" and 1
     * means "B"; both arrays must keep the same length and order.
     */
    private static final String[] CONTACT_TYPES = {"I", "B"};

    private TextView textAccountType;
    private EditText editAccountName;
    private EditText editAccount;
    private TextView textBankName;
    private EditText editAccountAlias;
    private Button buttonSubmit;
    private ListDialog typeDialog;
    /**
     * Null in add mode; when set, submit sends a modify request carrying its id.
     */
    private SettlePayeeBean item;
    private String contactType;
    /**
     * The bank fields are set only from item or from the picker result, never from typed text, so
     * an empty bankCode means no bank was chosen yet.
     */
    private String bankCode;
    private String bankName;

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_settle_payee);
        textAccountType = findViewById(R.id.text_account_type);
        editAccountName = findViewById(R.id.edit_account_name);
        editAccount = findViewById(R.id.edit_account);
        textBankName = findViewById(R.id.text_bank_name);
        editAccountAlias = findViewById(R.id.edit_account_alias);
        buttonSubmit = findViewById(R.id.button_submit);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_add_payee1), true, null, null);
        typeDialog = new ListDialog(mContext);
        item = (SettlePayeeBean) getIntent().getSerializableExtra("item");
        if (item != null) {
            // Any stored type other than "B", including null, is shown and kept as the first
            // entry, "I".
            setContactType("B".equals(item.getContactType()) ? 1 : 0);
            editAccountName.setText(item.getBankAccountName());
            editAccount.setText(item.getBankAccountNo());
            bankCode = item.getBankCode();
            bankName = item.getBankName();
            textBankName.setText(bankName);
            editAccountAlias.setText(item.getAliasName());
        }
    }

    /**
     * index must be valid for both CONTACT_TYPES and the label array; the stored code and the
     * shown label always come from the same position.
     */
    private void setContactType(int index) {
        contactType = CONTACT_TYPES[index];
        textAccountType.setText(getResources().getStringArray(R.array.text_payee_types)[index]);
    }

    @Override
    public void initListener() {
        // The dialog lists the same label array, so the tapped position maps straight into
        // CONTACT_TYPES through setContactType.
        textAccountType.setOnClickListener(v -> typeDialog.showDialog(getResources().getStringArray(R.array.text_payee_types),
                (parent, view, position, id) -> {
                    typeDialog.dismissDialog();
                    setContactType(position);
                }));
        textBankName.setOnClickListener(v -> startActivityForResult(new Intent(mContext, BankListActivity.class), REQUEST_CODE_BANK));
        buttonSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String accountName = editAccountName.getText().toString().trim();
        String account = editAccount.getText().toString().trim();
        String alias = editAccountAlias.getText().toString().trim();
        // Alias and bankName are optional here; a missing type, name, number or bank code stops
        // the request with a toast.
        if (TextUtils.isEmpty(contactType) || TextUtils.isEmpty(accountName) || TextUtils.isEmpty(account)
                || TextUtils.isEmpty(bankCode)) {
            showShortToast(R.string.text_please_fill_in_the_payee_information);
            return;
        }
        // item decides add or modify. The modify variant also sends item.getId(); the other
        // arguments are the same in both.
        String url = item == null
                ? NetParams.seNewReceiptContact(mContext, contactType, account, bankCode, bankName, accountName, alias)
                : NetParams.seModifyReceiptContact(mContext, item.getId(), contactType, account, bankCode, bankName, accountName, alias);
        netRequest.startBaseRequest(RequestUrls.hostUrl + url, 0, "", 0, listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, a different request code or a result without data leaves the earlier
        // bank choice unchanged.
        if (requestCode == REQUEST_CODE_BANK && resultCode == RESULT_OK && data != null) {
            // The picker returns the code under the "bankName" key and the display name under
            // "bankNameValue".
            bankCode = data.getStringExtra("bankName");
            bankName = data.getStringExtra("bankNameValue");
            textBankName.setText(bankName);
        }
    }

    /**
     * onStart shows the progress dialog, and both outcomes dismiss it before acting.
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
            // The caller learns through RESULT_OK that a payee was saved; onError instead keeps
            // the form and its input for another try.
            setResult(RESULT_OK);
            finish();
        }
    };
}
