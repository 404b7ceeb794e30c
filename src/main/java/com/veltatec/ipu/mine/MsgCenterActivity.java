/*
 * Shows and stores three message switches: notification, ring and vibration. initData reads each
 * switch from preferences under its own key, defaulting to true when nothing has been saved, and
 * initListener writes each change back under the same key. Taps on the go-on text open the system
 * notification page for this app, and taps on the message image open MsgListActivity.
 */
package com.veltatec.ipu.mine;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.veltatec.ipu.R;

/**
 * Message settings: notification, ring and vibration switches kept in preferences, the system
 * notification settings and the message list.
 */
public class MsgCenterActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife from the annotated ids, so they stay null until
     * binding has run.
     */
    @BindView(R.id.text_go_on)
    TextView textGoOn;
    @BindView(R.id.check_ring)
    CheckBox checkRing;
    @BindView(R.id.check_vibration)
    CheckBox checkVibration;
    @BindView(R.id.image_msg)
    ImageView imageMsg;
    @BindView(R.id.check_notification)
    CheckBox checkNotification;

    @Override
    public void initView() {
        setContentView(R.layout.activity_msg_center);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_message_center), true, null, null);
        // The key strings must match those in initListener, or a change would be saved under one
        // key and read under another. A first launch shows all three switches on.
        checkNotification.setChecked(PreferenceUtils.getPrefBoolean(mContext, "msgNotification", true));
        checkRing.setChecked(PreferenceUtils.getPrefBoolean(mContext, "msgRing", true));
        checkVibration.setChecked(PreferenceUtils.getPrefBoolean(mContext, "msgVibration", true));
    }

    @Override
    public void initListener() {
        // Each toggle is saved as soon as it changes, with no confirm step.
        checkNotification.setOnCheckedChangeListener((b, checked) -> PreferenceUtils.setPrefBoolean(mContext, "msgNotification", checked));
        checkRing.setOnCheckedChangeListener((b, checked) -> PreferenceUtils.setPrefBoolean(mContext, "msgRing", checked));
        checkVibration.setOnCheckedChangeListener((b, checked) -> PreferenceUtils.setPrefBoolean(mContext, "msgVibration", checked));
    }

    /**
     * One handler serves both ids, and the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.text_go_on, R.id.image_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_go_on:
                // This action and extra open the notification settings of this package. The action
                // exists from API level 26.
                startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
                break;
            case R.id.image_msg:
                // The platform Activity has no startActivity overload that takes a Class, so this
                // call uses one inherited through BaseActivity.
                startActivity(MsgListActivity.class);
                break;
        }
    }
}
