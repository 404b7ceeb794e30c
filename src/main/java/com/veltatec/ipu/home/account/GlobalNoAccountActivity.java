/*
 * Offers the apply button for a global collection account. The button runs the KYC and real-name
 * check, and its callback opens GlobalStatementActivity for a result with request code 0. When
 * that screen returns RESULT_OK, this screen finishes, so the user goes back past it.
 */
package com.veltatec.ipu.home.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.home.kyc.KycTools;

import java.text.ParseException;

public class GlobalNoAccountActivity extends BaseActivity {
    @BindView(R.id.button_apply)
    Button buttonApply;

    private KycTools kycTools;

    @Override
    public void initView() {
        setContentView(R.layout.activity_global_no_account);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_global_collection), true, null, null);
        // The KYC values are taken from NewHomeFragment's static fields when this screen
        // initialises.
        kycTools = new KycTools(this, NewHomeFragment.kycStatus, NewHomeFragment.realNameStatus, NewHomeFragment.kycStep);
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.button_apply)
    public void onClick() {
        kycTools.dealKycAndRealName(() -> {
            // Request code 0 is the only code onActivityResult reacts to.
            startActivityForResult(new Intent(mContext, GlobalStatementActivity.class), 0);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, keeps this screen open so the user can apply again.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            finish();
        }
    }
}
