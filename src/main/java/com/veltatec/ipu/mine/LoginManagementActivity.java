/*
 * Lets the user open the login password change screen and toggle fingerprint login for the current
 * account. The accounts with fingerprint login enabled are kept as one comma-separated string
 * under the "phoneFingerprints" preference; initData splits it into phoneList and shows the switch
 * on when the saved "account" is in it. Tapping the switch while on removes the account from the
 * string at once; while off it starts FingerprintSetActivity with request code 0, and only a
 * RESULT_OK reply whose "succeed" extra is true appends the account. Both update methods reread
 * the preference before editing, so phoneList matches the stored string after each change.
 */
package com.veltatec.ipu.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.FingerprintTools;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.tools.AppActionLog;
import com.veltatec.ipu.user.fingerprint.FingerprintSetActivity;

import java.util.ArrayList;
import java.util.List;

public class LoginManagementActivity extends BaseActivity {

    @BindView(R.id.linear_login_password_modification)
    LinearLayout linearLoginPasswordModification;
    @BindView(R.id.image_fingerprint)
    ImageView imageFingerprint;
    @BindView(R.id.linear_fingerprint_login)
    LinearLayout linearFingerprintLogin;
    /**
     * account is read once in initData; phones and phoneList are refreshed from preferences by
     * each update method.
     */
    private String account, phones;
    /**
     * Built only when the device supports fingerprints; setFingerPrint reads it, so a click on the
     * switch relies on initData having taken that branch.
     */
    private List<String> phoneList;

    @Override
    public void initView() {
        setContentView(R.layout.activity_login_management);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_login_management), true, null, null);
        account = PreferenceUtils.getPrefString(mContext, "account", "");
        if (FingerprintTools.supportFingerprint(mContext)) {
            linearFingerprintLogin.setVisibility(View.VISIBLE);
            phones = PreferenceUtils.getPrefString(mContext, "phoneFingerprints", "");
            phoneList = new ArrayList<>();
            if (!TextUtils.isEmpty(phones)) {
                // For example "138,139" splits into ["138", "139"]; the empty check matters
                // because splitting an empty string would add a single "" entry.
                String[] ss = phones.split(",");
                for (int i = 0; i < ss.length; i++) {
                    phoneList.add(ss[i]);
                }
            }
            // contains compares whole strings, so the account must equal an entry exactly to show
            // the switch as on.
            if (phoneList.contains(account)) {
                imageFingerprint.setImageResource(R.mipmap.image_msg_on);
            } else {
                imageFingerprint.setImageResource(R.mipmap.image_msg_off);
            }
        }else {
            linearFingerprintLogin.setVisibility(View.GONE);
        }
        linearFingerprintLogin.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.linear_login_password_modification, R.id.image_fingerprint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_login_password_modification:
                AppActionLog.dolog(mContext, "登录密码修改");
                startActivity(LoginPswdModifyActivity.class);
                break;
            case R.id.image_fingerprint:
                setFingerPrint();
                break;
            default:
                break;
        }
    }

    /**
     * 指纹开关，修改常用phones
     */
    private void setFingerPrint() {
        // The icon is switched off before the preference is rewritten; enabling instead waits for
        // the result from FingerprintSetActivity before changing the icon.
        if (phoneList.contains(account)) {
            imageFingerprint.setImageResource(R.mipmap.image_msg_off);
            removePhoneFromFingerList();
        } else {
            startActivityForResult(new Intent(mContext, FingerprintSetActivity.class), 0);
        }
    }

    /**
     * 取消指纹，更新phones
     */
    private void removePhoneFromFingerList() {
        String current = "";
        phones = PreferenceUtils.getPrefString(mContext, "phoneFingerprints", "");
        phoneList = new ArrayList<String>();
        if (!TextUtils.isEmpty(phones)) {
            String[] ss = phones.split(",");
            for (int i = 0; i < ss.length; i++) {
                phoneList.add(ss[i]);
            }
        }
        // remove(Object) drops only the first matching entry, so an account stored twice would
        // remain once.
        phoneList.remove(account);
        if (phoneList.size() != 0) {
            for (String phone : phoneList) {
                // Each entry gets a leading comma, e.g. ["a", "b"] builds ",a,b"; the substring
                // below strips the first character to give "a,b".
                current += "," + phone;
            }
        }
        // If the account was the only entry, current stays empty and the preference is stored as
        // an empty string.
        if (!TextUtils.isEmpty(current)) {
            current = current.substring(1, current.length());
        }
        Log.e(Tag, "最终更新后常用phones=" + current);
        PreferenceUtils.setPrefString(mContext, "phoneFingerprints", current);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the one passed in setFingerPrint.
        if (resultCode == RESULT_OK && requestCode == 0) {
            if (data.getBooleanExtra("succeed", false)) {
                imageFingerprint.setImageResource(R.mipmap.image_msg_on);
                savePhoneToFingerList();
            }
        }
    }

    /**
     * 指纹设置成功，更新phones
     */
    private void savePhoneToFingerList() {
        String current = "";
        phones = PreferenceUtils.getPrefString(mContext, "phoneFingerprints", "");
        phoneList = new ArrayList<String>();
        if (!TextUtils.isEmpty(phones)) {
            String[] ss = phones.split(",");
            for (int i = 0; i < ss.length; i++) {
                phoneList.add(ss[i]);
            }
        }
        // There is no duplicate check here; this path is reached only when setFingerPrint found
        // the account absent from phoneList.
        phoneList.add(account);
        for (String phone : phoneList) {
            current += "," + phone;
        }
        // The list holds at least the added account, so current always starts with a comma and
        // substring(1) has a character to strip.
        current = current.substring(1, current.length());
        Log.e(Tag, "最终更新后常用phones=" + current);
        PreferenceUtils.setPrefString(mContext, "phoneFingerprints", current);
    }
}
