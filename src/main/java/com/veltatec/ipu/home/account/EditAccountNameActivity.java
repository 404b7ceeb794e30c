/*
 * Lets the user give an account a new alias. initView finds the views; initData reads the
 * AccountBean from the intent extra "item" and fills the labels and the edit field from it;
 * initListener wires the save button. Saving trims the typed text, refuses an empty result with a
 * toast, and sends the IBAN and new alias through netRequest. The shared listener then copies the
 * alias into item, sets RESULT_OK and finishes. initData writes to the views found in initView, so
 * it needs initView to have run first.
 */
package com.veltatec.ipu.home.account;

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
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;

import org.json.JSONObject;

/**
 * Renames an account: shows the account passed as "item" and saves the alias typed.
 */
public class EditAccountNameActivity extends BaseActivity {

    private TextView textName;
    private TextView textNum;
    private TextView textCurrency;
    private TextView textAmount;
    private EditText editName;
    private Button buttonSave;
    /**
     * The account being renamed, read from the intent in initData; onSuccess changes its alias in
     * place.
     */
    private AccountBean item;

    @Override
    public void initView() {
        setContentView(R.layout.activity_edit_account_name);
        textName = findViewById(R.id.text_name);
        textNum = findViewById(R.id.text_num);
        textCurrency = findViewById(R.id.text_currency);
        textAmount = findViewById(R.id.text_amount);
        editName = findViewById(R.id.edit_name);
        buttonSave = findViewById(R.id.button_save);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_edit_account_name), true, null, null);
        // The starting intent must carry an AccountBean under "item"; the calls below read it
        // without a null check.
        item = (AccountBean) getIntent().getSerializableExtra("item");
        textName.setText(item.getAlias());
        textNum.setText(item.getIban());
        textCurrency.setText(item.getCurrencyCode());
        textAmount.setText(FinancialUtils.qianFenNum(item.getBalance()));
        editName.setText(item.getAlias());
    }

    @Override
    public void initListener() {
        buttonSave.setOnClickListener(v -> {
            // Because of the trim, input of only spaces counts as empty and is refused below.
            String alias = editName.getText().toString().trim();
            if (TextUtils.isEmpty(alias)) {
                showShortToast(R.string.text_please_input_account_alias);
                return;
            }
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.updateAccountAliasName(mContext, item.getIban(), alias),
                    0, "", 0, listener);
        });
    }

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
            // Re-reads and trims the field the same way the click handler did before sending.
            item.setAlias(editName.getText().toString().trim());
            textName.setText(item.getAlias());
            // RESULT_OK tells the caller the alias changed; onError leaves the result unset and
            // the screen open.
            setResult(RESULT_OK);
            finish();
        }
    };
}
