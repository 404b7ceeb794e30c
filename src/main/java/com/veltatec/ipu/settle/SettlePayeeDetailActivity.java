/*
 * Shows one settlement payee passed in as the serializable "item" extra: its account type, name,
 * number, bank and alias. The type label is picked from a string array by contact type, and the
 * bank name comes from BankManager using the bank code. The listener, when given request 0, can
 * replace that bank name with the value of the first entry in "enumList" whose key matches the
 * stored bankName, ignoring case.
 */
package com.veltatec.ipu.settle;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.settle.bean.SettlePayeeBean;
import com.veltatec.ipu.tools.BankManager;

import java.text.ParseException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettlePayeeDetailActivity extends BaseActivity {
    @BindView(R.id.text_account)
    TextView textAccount;
    @BindView(R.id.text_account_name)
    TextView textAccountName;
    @BindView(R.id.text_account_type)
    TextView textAccountType;
    @BindView(R.id.text_bank_name)
    TextView textBankName;
    @BindView(R.id.text_account_alias)
    TextView textAccountAlias;

    /**
     * Loaded from R.array.text_payee_types; index 1 is used for contact type "B" and index 0 for
     * any other, so the array needs at least two entries.
     */
    private String[] contactTypes;
    private SettlePayeeBean item;
    private Gson gson = new Gson();

    private List<KycEnumBean> bankList;
    private String bankName;
    private String bankNameValue;


    @Override
    public void initView() {
        setContentView(R.layout.activity_settle_payee_detail);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_foreign_exchange_settlement_payee_detail), true, null, null);
        contactTypes = getResources().getStringArray(R.array.text_payee_types);
        item = (SettlePayeeBean) getIntent().getSerializableExtra("item");
        // Any contact type other than "B" falls through to the first label.
        switch (item.getContactType()) {
            case "B":
                textAccountType.setText(contactTypes[1]);
                break;
            default:
                textAccountType.setText(contactTypes[0]);

        }
        textAccountName.setText(item.getBankAccountName());
        textAccount.setText(item.getBankAccountNo());
        // Stored rather than shown; it is the key the listener matches against the bank enum list.
        bankName = item.getBankName();
        textBankName.setText(BankManager.getValueFromKey(item.getBankCode()));
        textAccountAlias.setText(item.getAliasName());

    }

    @Override
    public void initListener() {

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
            if (requestId == 0) {
                JSONArray enumList = jsonResult.optJSONArray("enumList");
                bankList = gson.fromJson(enumList.toString(), new TypeToken<List<KycEnumBean>>() {
                }.getType());
                // Matching needs both the item and a non-empty bankName, otherwise the BankManager
                // name set in initData stays.
                if (item != null && !TextUtils.isEmpty(bankName)) {
                    for (KycEnumBean bean : bankList) {
                        // Keys are compared ignoring case, and the loop stops at the first match
                        // so later duplicates are ignored.
                        if (bean.getKey().equalsIgnoreCase(bankName)) {
                            bankNameValue = bean.getValue();
                            textBankName.setText(bankNameValue);
                            break;
                        }
                    }
                }
            }
        }
    };
}
