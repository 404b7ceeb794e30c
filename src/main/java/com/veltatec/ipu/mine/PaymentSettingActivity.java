/*
 * Payment settings menu: on opening it asks the server whether a payment password exists, records
 * the answer in isExisting and changes the set-password row's background to match. Taps on the
 * three rows open the set, change and forgot screens. The set screen is blocked with a toast once
 * a password exists.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

import org.json.JSONObject;

/**
 * 支付设置
 */
public class PaymentSettingActivity extends BaseActivity {
    @BindView(R.id.linear_payment_password_settings)
    LinearLayout linearPaymentPasswordSettings;
    @BindView(R.id.linear_payment_password_modification)
    LinearLayout linearPaymentPasswordModification;
    @BindView(R.id.linear_forget_to_pay_password)
    LinearLayout linearForgetToPayPassword;
    /**
     * Stays false until the check succeeds, so a tap before the reply, or after a failed check,
     * still opens the set screen.
     */
    private boolean isExisting = false;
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
                // A missing isExisting key reads as false.
                isExisting = jsonResult.optBoolean("isExisting", false);
                // Only the set row's background changes; the other two rows look the same either
                // way.
                if (isExisting) {
                    linearPaymentPasswordSettings.setBackgroundColor(getResources().getColor(R.color.gf9f9f8));
                } else {
                    linearPaymentPasswordSettings.setBackgroundColor(getResources().getColor(R.color.gffffff));
                }
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_payment_setting);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_payment_settings), true, null, null);
        // The check runs only from initData and nothing else in this class repeats it, so
        // returning from the set screen does not refresh isExisting.
        checkIsExistingPayPwd();
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.linear_payment_password_settings, R.id.linear_payment_password_modification, R.id.linear_forget_to_pay_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_payment_password_settings:
                // The change and forgot rows are not gated; they open whether or not a password
                // exists.
                if (isExisting) {
                    showShortToast(R.string.text_you_have_set_the_payment_password);
                    return;
                }
                startActivity(PaymentPswdSettingActivity.class);
                break;
            case R.id.linear_payment_password_modification:
                startActivity(PaymentPswdModifyActivity.class);
                break;
            case R.id.linear_forget_to_pay_password:
                startActivity(PaymentPswdForgetActivity.class);
                break;
        }
    }

    /**
     * 判断是否存在交易密码
     */
    private void checkIsExistingPayPwd() {
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.checkIsExistingPayPwd(mContext),
                0,
                "",
                0,
                listener);

    }


}
