/*
 * Security center menu where each of four rows logs a label through AppActionLog and then opens a
 * screen. The payment settings row is hidden when the saved isEbank preference is true. The system
 * permissions row opens Android's app-details settings page for this package.
 */
package com.veltatec.ipu.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.tools.AppActionLog;

/**
 * 安全中心
 */
public class SecurityCenterActivity extends BaseActivity {
    @BindView(R.id.text_common_right)
    TextView textCommonRight;
    @BindView(R.id.linear_login_management)
    LinearLayout linearLoginManagement;
    @BindView(R.id.linear_payment_settings)
    LinearLayout linearPaymentSettings;
    @BindView(R.id.linear_device_management)
    LinearLayout linearDeviceManagement;
    @BindView(R.id.linear_system_permissions)
    LinearLayout linearSystemPermissions;
    /**
     * Read from preferences in initData, with a default of false, which leaves the payment row
     * visible.
     */
    private boolean isEbank = false;

    @Override
    public void initView() {
        setContentView(R.layout.activity_security_center);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_security_center), true, null, null);
        isEbank = PreferenceUtils.getPrefBoolean(mContext,"isEbank",false);
        // Hiding the row also makes its click unreachable, so PaymentSettingActivity cannot be
        // opened from here in that case.
        linearPaymentSettings.setVisibility(isEbank?View.GONE:View.VISIBLE);
    }

    @Override
    public void initListener() {

    }

    /**
     * Clicks reach this method through the listeners set up by SecurityCenterActivity_ViewBinding;
     * each case logs first and then starts its screen.
     */
    @OnClick({R.id.linear_login_management, R.id.linear_payment_settings, R.id.linear_device_management,R.id.linear_system_permissions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_login_management:
                AppActionLog.dolog(mContext,"登录密码修改");
                startActivity(LoginPswdModifyActivity.class);
                break;
            case R.id.linear_payment_settings:
                AppActionLog.dolog(mContext,"支付设置");
                startActivity(PaymentSettingActivity.class);
                break;
            case R.id.linear_device_management:
                AppActionLog.dolog(mContext,"设备管理");
                startActivity(DeviceManagementActivity.class);
                break;
            case R.id.linear_system_permissions:
                AppActionLog.dolog(mContext,"系统权限");
                Intent localIntent = new Intent();
                // This action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                // and the package: URI below selects this app's page.
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(localIntent);
                break;
        }
    }
}
