/*
 * Collects the currency, amount and optional note for a payment. The currency row shows
 * CCYManager.values in a ListDialog. A pick stores the entry of CCYManager.keys at the same index
 * as currency and displays the value, so the two arrays must line up. doNext checks in order that
 * a currency is chosen, that the trimmed amount is not empty, that FinancialUtils.isNumber accepts
 * it, and that its yuan2fen result is above zero. The first check that fails shows a toast and
 * returns; otherwise the trimmed note is read.
 */
package com.veltatec.ipu.home.scanner;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.ListDialog;
import com.veltatec.ipu.R;
import com.veltatec.ipu.tools.CCYManager;

public class PayFirstActivity extends BaseActivity implements View.OnClickListener {

    private TextView text_receiver;
    private LinearLayout linear_currency;
    private TextView text_currency;
    private EditText edit_amount;
    private TextView text_max_amount;
    private EditText edit_note;
    private Button button_next;

    /**
     * Holds a key from CCYManager.keys, not the label shown in text_currency.
     */
    private String currency;
    private String amount;
    private String maxAmount;
    private String note;

    private ListDialog ccyDialog;

    @Override
    public void initView() {
        setContentView(R.layout.activity_pay_first);

        text_receiver=bindId(R.id.text_receiver);
        linear_currency=bindId(R.id.linear_currency);
        text_currency=bindId(R.id.text_currency);
        edit_amount=bindId(R.id.edit_amount);
        text_max_amount=bindId(R.id.text_max_amount);
        edit_note=bindId(R.id.edit_note);
        button_next=bindId(R.id.button_next);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, "", true, null, null);
        ccyDialog = new ListDialog(mContext);
    }

    @Override
    public void initListener() {
        linear_currency.setOnClickListener(this);

        button_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The currency row opens the picker of the loaded currencies; the next button runs doNext.
        if(v.getId()==R.id.linear_currency) {
            // If the currency arrays have not been loaded, the tap is ignored and no dialog opens.
            if(CCYManager.values == null || CCYManager.values.length == 0) {
                return;
            }
            ccyDialog.showDialog(CCYManager.values, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    ccyDialog.dismissDialog();
                    // The key and the label are read at the same index i, so the stored currency
                    // matches what the user sees.
                    currency = CCYManager.keys[i];
                    text_currency.setText(CCYManager.values[i]);
                }
            });
        } else if(v.getId()==R.id.button_next) {
            doNext();
        }
    }

    private void doNext() {
        if(TextUtils.isEmpty(currency)) {
            showShortToast(R.string.text_select_currency);
            return;
        }

        amount=edit_amount.getText().toString().trim();
        if(TextUtils.isEmpty(amount)) {
            showShortToast(R.string.text_input_amount);
            return;
        }

        if(!FinancialUtils.isNumber(amount)) {
            showShortToast(R.string.text_input_correct_amount);
            return;
        }

        // The converted string is parsed as a Long, so yuan2fen must return plain digits. Checking
        // the converted value rejects input that passes isNumber but yields zero or less.
        Long fAmount=Long.valueOf(FinancialUtils.yuan2fen(amount));
        if(fAmount<=0) {
            showShortToast(R.string.text_payment_must_be_greater_than_0);
            return;
        }

        // The note is optional: it is read without any check and may be empty.
        note=edit_note.getText().toString().trim();
    }
}
