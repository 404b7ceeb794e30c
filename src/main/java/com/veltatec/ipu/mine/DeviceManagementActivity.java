/*
 * Shows the device's brand and model and lets the user choose an online time of 30, 60 or 90
 * minutes, saved in preferences under "onlineMinutes". initData builds the three labels, logs
 * several Build fields and restores the saved choice. A tap on the minutes row opens a list
 * dialog, and a pick there updates the label, the field and the stored value together.
 */
package com.veltatec.ipu.mine;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.ListDialog;
import com.veltatec.ipu.R;

public class DeviceManagementActivity extends BaseActivity {

    @BindView(R.id.text_device)
    TextView textDevice;
    @BindView(R.id.text_minutes)
    TextView textMinutes;
    @BindView(R.id.linear_minutes)
    LinearLayout linearMinutes;

    private ListDialog listDialog;
    /**
     * The order must match the switch in onViewClicked and the index formula in initData: index 0
     * is 30, 1 is 60 and 2 is 90 minutes.
     */
    public String[] minutesType;

    private int onlineMinutes = 30;

    @Override
    public void initView() {
        setContentView(R.layout.activity_device_management);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_device_management), true, null, null);
        minutesType = new String[]{getString(R.string.text_30_minutes),
                getString(R.string.text_60_minutes), getString(R.string.text_90_minutes)};
        listDialog = new ListDialog(mContext);
        Log.e(Tag, "Build.BRAND=" + Build.BRAND);
        Log.e(Tag, "Build.MODEL=" + Build.MODEL);
        Log.e(Tag, "Build.MANUFACTURER=" + Build.MANUFACTURER);
        Log.e(Tag, "Build.DEVICE=" + Build.DEVICE);
        Log.e(Tag, "Build.PRODUCT=" + Build.PRODUCT);
        Log.e(Tag, "Build.TAGS=" + Build.TAGS);

        textDevice.setText(Build.BRAND + " " + Build.MODEL);
        onlineMinutes = PreferenceUtils.getPrefInt(mContext, "onlineMinutes", 30);
        // Only the three known values map to a label, through minutes / 30 - 1; for example, 60
        // gives index 1. Any other stored value leaves the label as the layout set it, while
        // onlineMinutes keeps that value.
        if (onlineMinutes == 30 || onlineMinutes == 60 || onlineMinutes == 90) {
            textMinutes.setText(minutesType[onlineMinutes / 30 - 1]);
        }

    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.linear_minutes)
    public void onViewClicked() {
        listDialog.showDialog(minutesType, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                listDialog.dismissDialog();
                textMinutes.setText(minutesType[position]);
                // Positions follow minutesType, which has three entries. The chosen minutes are
                // saved at once, so the next initData restores them.
                switch (position) {
                    case 0:
                        onlineMinutes = 30;
                        break;
                    case 1:
                        onlineMinutes = 60;
                        break;
                    case 2:
                        onlineMinutes = 90;
                        break;
                }
                PreferenceUtils.setPrefInt(mContext, "onlineMinutes", onlineMinutes);


            }
        });
    }
}
