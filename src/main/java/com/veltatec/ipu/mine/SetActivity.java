/*
 * Drives the settings screen: it shows a cache-size label and a security-center tip, then turns
 * taps on six rows into actions. initData reads the "isEbank" preference to choose the tip text,
 * measures the cache and creates the one confirmation dialog that the cache row reuses.
 * onViewClicked logs a label through AppActionLog for each row, then opens a screen, shows the
 * dialog, or opens the system settings page for this app. The bound view fields and commonDialog
 * must be set before the first click, because onViewClicked uses them without null checks.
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
import com.dalnotra.tools.toolbox.DataCleanManager;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.veltatec.ipu.R;
import com.veltatec.ipu.tools.AppActionLog;

/**
 * @ClassName: SetActivity
 * @Description: (设置)
 */
public class SetActivity extends BaseActivity {


    @BindView(R.id.linear_security_center)
    LinearLayout linearSecurityCenter;
    @BindView(R.id.text_security_center_tip)
    TextView textSecurityCenterTip;
    @BindView(R.id.linear_message_center)
    LinearLayout linearMessageCenter;
    @BindView(R.id.text_size)
    TextView textSize;
    @BindView(R.id.linear_clean_up_cache)
    LinearLayout linearCleanUpCache;
    @BindView(R.id.linear_about_app)
    LinearLayout linearAboutApp;
    @BindView(R.id.linear_device_management)
    LinearLayout linearDeviceManagement;
    @BindView(R.id.linear_system_permissions)
    LinearLayout linearSystemPermissions;
    /**
     * Created once in initData and shared by every cache-clean tap, so a click before initData has
     * run would hit a null dialog.
     */
    private CommonDialog commonDialog;
    /**
     * Read only in initData, from the preference key "isEbank" with a default of false. Its only
     * effect is the tip text.
     */
    private boolean isEbank = false;


    @Override
    public void initView() {
        // Inflates the layout whose ids the @BindView fields and the @OnClick list refer to.
        setContentView(R.layout.activity_set);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_set), true, null, null);
        // When the flag is false the tip keeps the text set in the layout. Only the true case
        // replaces it.
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        if (isEbank) {
            textSecurityCenterTip.setText(R.string.text_payment_login_settings_ebank);
        }
        commonDialog = new CommonDialog(mContext);
        // If measuring the cache throws, the trace is printed and textSize keeps its layout text,
        // so the screen still opens.
        try {
            String s = DataCleanManager.getTotalCacheSize(this);
            textSize.setText(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {

    }


    @OnClick({R.id.linear_security_center, R.id.linear_message_center, R.id.linear_clean_up_cache,
            R.id.linear_about_app, R.id.linear_device_management, R.id.linear_system_permissions})
    public void onViewClicked(View view) {
        // Each of the six ids in the @OnClick list has its own case. Every case logs its label
        // first and then acts, so the log entry is written even if the next step fails.
        switch (view.getId()) {
            case R.id.linear_security_center:
                AppActionLog.dolog(mContext,"安全中心");
                startActivity(SecurityCenterActivity.class);
                break;
            case R.id.linear_message_center:
                AppActionLog.dolog(mContext,"消息中心");
                startActivity(MsgCenterActivity.class);
                break;
            case R.id.linear_clean_up_cache:
                AppActionLog.dolog(mContext,"清理缓存");
                // The cache is cleared only from the dialog's confirm button. Closing the dialog
                // another way leaves the cache and the label unchanged.
                commonDialog.showDialog(getString(R.string.text_confirm_to_clean_up_cache), getString(R.string.text_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commonDialog.dismissDialog();
                        DataCleanManager.clearAllCache(mContext);
                        // The label is set to the literal "0kb" and not measured again after
                        // clearing.
                        textSize.setText("0kb");
                    }
                });
                break;
            case R.id.linear_about_app:
                AppActionLog.dolog(mContext,"关于APP");
                startActivity(AboutAppActivity.class);
                break;
            case R.id.linear_device_management:
                AppActionLog.dolog(mContext,"设备管理");
                startActivity(DeviceManagementActivity.class);
                break;
            case R.id.linear_system_permissions:
                AppActionLog.dolog(mContext,"系统权限");
                // Opens the platform's app-details settings page for this package, using a URI of
                // the form "package:<package name>".
                Intent localIntent = new Intent();
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(localIntent);
                break;
        }
    }
}
