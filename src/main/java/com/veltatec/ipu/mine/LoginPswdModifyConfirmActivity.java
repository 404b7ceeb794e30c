/*
 * Second step of a password change: the old password arrives in the "oldPswd" intent extra, and
 * the user enters the new password twice. Confirm runs the same checks and pattern as
 * LoginPswdModifyActivity, minus the old-password check, then sends resetPasswordQw or
 * updatePassword depending on the "isEbank" preference. On success it stores the new password
 * unless isEbank is set, returns RESULT_OK to the caller and finishes.
 */
package com.veltatec.ipu.mine;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

import org.json.JSONObject;

/**
 * 登录密码修改确认
 */
public class LoginPswdModifyConfirmActivity extends BaseActivity {

    @BindView(R.id.edit_pswd)
    EditText editPswd;
    @BindView(R.id.edit_pswd_again)
    EditText editPswdAgain;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    /**
     * oldPswd comes only from the intent, as this screen has no field for it, so a caller that
     * omits the extra leaves it null.
     */
    private String oldPswd, pswd, pswdAgain;
    private boolean isEbank = false;

    @Override
    public void initView() {
        setContentView(R.layout.activity_login_pswd_modify_confirm);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_set_new_login_password), true, null, null);
        oldPswd = getIntent().getStringExtra("oldPswd");
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.button_confirm})
    public void onViewClicked() {
        //校验
        pswd = editPswd.getText().toString().trim();
        if (TextUtils.isEmpty(pswd)) {
            showShortToast(R.string.text_pswd_input1);
            return;
        }
        pswdAgain = editPswdAgain.getText().toString().trim();
        if (TextUtils.isEmpty(pswdAgain)) {
            showShortToast(R.string.text_pswd_input_again);
            return;
        }
        if (!pswd.equals(pswdAgain)) {
            showShortToast(R.string.text_pswd_different);
            return;
        }
        // Same rule as the first screen: 8 to 16 characters, with at least one uppercase letter,
        // one lowercase letter and one digit, and no underscore.
        if (!pswd.matches("^(?![0-9a-z\\W]+$)(?![0-9A-Z\\W]+$)(?![a-zA-Z\\W]+$)[0-9a-zA-Z\\W]{8,16}$")) {
            showShortToast(R.string.text_pswd_uncorrect);
            return;
        }
        //发送
        netRequest.startBaseRequest(RequestUrls.hostUrl + (isEbank ? NetParams.resetPasswordQw(mContext, oldPswd, pswd) : NetParams.updatePassword(mContext, oldPswd, pswd)),
                0, "", 0, listener);
    }

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            if (requestId == 0) {
                //成功
                showShortToast(R.string.text_set_new_password_successfully);
                if (!isEbank) {
                    String account = PreferenceUtils.getPrefString(mContext, "account", "");
                    PreferenceUtils.setPrefString(mContext, account, pswd);
                }
                // RESULT_OK is set only on success, so the caller can tell a completed change from
                // a back press, which leaves the default cancelled result.
                setResult(RESULT_OK);
                finish();
            }
        }
    };
}
