/*
 * Builds an invitation code from values kept in preferences plus a random number, shows it next to
 * the account name, and copies it to the clipboard when the button is tapped. initData stores the
 * code in the field that the copy handler reads.
 */
package com.veltatec.ipu.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

public class MyInvitationCodeActivity extends BaseActivity {
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_code)
    TextView textCode;
    @BindView(R.id.button_copy)
    Button buttonCopy;

    private String code;

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_invitation_code);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_my_invitation_code), true, null, null);
        String account = PreferenceUtils.getPrefString(mContext, "account", "");
        textName.setText(account + " " + getString(R.string.text_invite_you_to_be_friends_with_ipu_account));

        String countryCode = PreferenceUtils.getPrefString(mContext, "isocode", "");

        // Keeps at most the first two characters, e.g. "ABCD" becomes "AB"; shorter or empty
        // values pass unchanged.
        if (!TextUtils.isEmpty(countryCode) && countryCode.length() > 2) {

            countryCode = countryCode.substring(0, 2);//国省区域代码
        }

        String clientId = PreferenceUtils.getPrefString(mContext, "clientId", "");//客户id
        Log.e(Tag, "客户id clientId=" + clientId);
        // Keeps at most the first three characters of the client id, e.g. "12345" becomes "123".
        if (!TextUtils.isEmpty(clientId) && clientId.length() > 3) {

            clientId = clientId.substring(0, 3);

        }

        String perType = PreferenceUtils.getPrefString(mContext, "contacType", "0");//账户类型

        // "0" maps to "P", "1" to "B", and any other stored value stays "S".
        String accountStr = "S";
        switch (perType) {
            case "0":
                //个人
                accountStr = "P";
                break;
            case "1":
                //商户
                accountStr = "B";
                break;
        }

        // Math.random() is in [0,1), so this yields 10000 to 99999: 0.5 gives (4.5+1)*10000 =
        // 55000. A new number is drawn each time initData runs.
        int c = (int) ((Math.random() * 9 + 1) * 10000);

        // With the examples above and "0" as type: "AB" + "123" + "P" + 55000 gives "AB123P55000".
        code = countryCode + clientId + accountStr + c;

        textCode.setText(getString(R.string.text_your_invitation_code) + code);
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.button_copy)
    public void onViewClicked() {
        copyStr(code);
    }

    protected void copyStr(String str) {
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("simple text", str);
        // 将ClipData内容放到系统剪贴板里。
        clipboard.setPrimaryClip(mClipData);
        showShortToast(R.string.text_copy_success);
    }
}
