/*
 * Confirmation screen shown after adding a multi-currency account. It sets its layout, shows the
 * same action-bar title as the add screen, and only finishes itself when the complete button is
 * pressed.
 */
package com.veltatec.ipu.home.addaccount;

import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

public class AddMultiAccountSuccessActivity extends BaseActivity{
    @BindView(R.id.button_complete)
    Button buttonComplete;

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_multi_account_success);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_add_a_new_multi_currency_account), true, null, null);
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.button_complete)
    public void onViewClicked() {
        finish();
    }
}
