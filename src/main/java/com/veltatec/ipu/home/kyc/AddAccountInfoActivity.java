/*
 * Lets the user edit one TaxInfo entry: a country chosen through SelectPhoneAreaActivity and a
 * bank value typed in, which is stored as the item's identityNo. The caller's "position" and
 * "item" extras pre-fill the screen. The picker's reply arrives in onActivityResult under request
 * code 0. startComplete validates both fields and hands back the same position with the updated
 * item as RESULT_OK.
 */
package com.veltatec.ipu.home.kyc;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.toolbox.NoHanziInputFilter;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.TaxInfo;
import com.veltatec.ipu.tools.CountryManager;
import com.veltatec.ipu.user.SelectPhoneAreaActivity;

/**
 * 添加账户信息
 */
public class AddAccountInfoActivity extends BaseActivity {

    @BindView(R.id.text_country)
    TextView textCountry;
    @BindView(R.id.edit_bank)
    EditText editBank;
    @BindView(R.id.button_complete)
    Button buttonComplete;
    private int position = -1;
    private TaxInfo item;
    private String country;
    private String bank;

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_account_info);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_add_account_information1),
                true, null, null);
        InputFilter[] filters = {new NoHanziInputFilter()};
        editBank.setFilters(filters);
        // -1 when the caller sent no position; it is echoed back unchanged in the result.
        position = getIntent().getIntExtra("position", -1);
        item = (TaxInfo) getIntent().getSerializableExtra("item");
        // For a new entry there is no item yet; one is created only once a country is picked in
        // onActivityResult.
        if (item != null) {
            country = CountryManager.getValueFromKey(item.getCountryCode());
            textCountry.setText(country);
            editBank.setText(item.getIdentityNo());
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.text_country, R.id.button_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_country:
                Intent bankCountry = new Intent(mContext, SelectPhoneAreaActivity.class);
                // The picker is told it is not being opened from registration; request code 0 is
                // the one onActivityResult checks for.
                Intent intent = new Intent(bankCountry);
                intent.putExtra("isFromRegister", false);
                startActivityForResult(intent, 0);
                break;
            case R.id.button_complete:
                startComplete();
                break;
        }
    }

    private void startComplete() {
        bank = editBank.getText().toString().trim();
        if (TextUtils.isEmpty(bank)) {
            showShortToast(R.string.text_please_input_account_bank_english);
            return;
        }
        // The country check also guarantees item is non-null below. country is only set from an
        // existing item or in onActivityResult, and the latter creates item if it is missing.
        if (TextUtils.isEmpty(country)) {
            showShortToast(R.string.text_select_country_region1);
            return;
        }
        item.setIdentityNo(bank);
        Intent data = new Intent();
        data.putExtra("position", position);
        data.putExtra("item", item);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 0) {
            // A cancelled picker is ignored, so the earlier country and country code stay as they
            // were.
            country = data.getStringExtra("name");
            textCountry.setText(country);
            if (item == null) {
                item = new TaxInfo();
            }
            item.setCountryCode(data.getStringExtra("isocode"));
        }
    }
}
