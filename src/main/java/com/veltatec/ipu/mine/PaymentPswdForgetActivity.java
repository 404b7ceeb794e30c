/*
 * Runs the forgotten-payment-password step: it masks the stored phone number, requests an SMS
 * code, counts down before another request is allowed, then passes the typed code on to
 * PaymentPswdModifyConfirmActivity. A background Timer decrements timeNum each second and posts to
 * mHandler, which is the only code that changes the label, on the main thread. The label text
 * itself is the gate that getCode checks. When the confirm screen returns RESULT_OK, this screen
 * finishes too.
 */
package com.veltatec.ipu.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 忘记支付密码
 */
public class PaymentPswdForgetActivity extends BaseActivity {
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.text_get_code)
    TextView textGetCode;
    @BindView(R.id.button_next)
    Button buttonNext;
    private String regionCode;
    private String phone;
    private String code;

    /**
     * Seconds left before another code may be requested; the timer thread writes it and openTimer
     * resets it to 300.
     */
    private int timeNum = 0;//计时
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    private static final int OPEN_TIMER = 0;
    private static final int CLOSE_TIMER = 1;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, the main
     * thread, so label updates posted from the Timer thread run where views may be touched.
     * OPEN_TIMER shows msg.arg1 followed by the wait text in grey. CLOSE_TIMER stops the timer and
     * restores the blue get-code text, which lets getCode send again.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OPEN_TIMER:
                    textGetCode.setTextColor(getResources().getColor(R.color.g999999));
                    textGetCode.setText(msg.arg1 + getString(R.string.text_get_code_later));
                    break;
                case CLOSE_TIMER:
                    closeTimer();
                    textGetCode.setTextColor(getResources().getColor(R.color.g0095e5));
                    textGetCode.setText(getString(R.string.text_get_code));
                    break;

            }
        }
    };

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
            // Only a successful code request starts the countdown, so a failed send leaves the
            // label clickable.
            if (requestId == 0) {
                showShortToast(R.string.text_msg_have_been_sent);
                openTimer();
            } else if (requestId == 1) {
                Intent intent = new Intent(mContext, PaymentPswdModifyConfirmActivity.class);
                intent.putExtra("smsCode", code);
                startActivityForResult(intent, 0);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels the Timer so no tick posts to mHandler after the activity is gone.
        closeTimer();
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_payment_pswd_forget);
    }

    @Override
    public void initData() {
        // Both values default to empty strings, so phone is never null here; a phone of five
        // characters or fewer is not shown at all.
        regionCode = PreferenceUtils.getPrefString(mContext, "regionCode", "");
        phone = PreferenceUtils.getPrefString(mContext, "account", "");
        ActionBarManager.init(this, getString(R.string.text_forget_to_pay_password), true, null, null);
        // Masking keeps the first three and last two characters and stars the rest: for
        // 12345678901 (11 characters) the loop adds 11 - 5 = 6 stars, giving 123******01. The
        // length check keeps both substring calls in range.
        if (phone.length() > 5) {
            String str = "";
            for (int i = 0; i < phone.length() - 5; i++) {
                str += "*";
            }
            textPhone.setText(getString(R.string.text_send_msg1)
                    + " "
                    + phone.substring(0, 3)
                    + str
                    + phone.substring(phone.length() - 2, phone.length()));
        }
        // Asks for a code as soon as the screen opens, under the same label check as a tap.
        getCode();
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.text_get_code, R.id.button_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_get_code:
                getCode();
                break;
            case R.id.button_next:
                startNext();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // The label equals the get-code string only while no countdown runs; during one it reads
        // like 299 plus the wait text, so repeated taps send nothing.
        if (textGetCode.getText().toString().equals(getString(R.string.text_get_code))) {
            netRequest.startBaseRequest(
                    RequestUrls.hostUrl + NetParams.sendSmsCode(mContext, regionCode, phone, "2"),
                    0,
                    "",
                    0,
                    listener);
        }
    }

    private void startNext() {
        // The code only has to be non-empty after trimming; it is carried to the confirm screen,
        // which sends it together with the new password in its reset request.
        code = editCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showShortToast(R.string.text_input_code);
            return;
        }
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editCode.getWindowToken(), 0); //强制隐藏键盘
        // Request code 0 pairs with onActivityResult, which finishes this screen once the reset
        // succeeds.
        Intent intent = new Intent(mContext, PaymentPswdModifyConfirmActivity.class);
        intent.putExtra("smsCode", code);
        startActivityForResult(intent, 0);
    }

    /**
     * 计时器开启
     */
    private void openTimer() {
        // If a timer already runs, only the count is reset to 300 and no second Timer is created.
        timeNum = 300;
        if (mTimer == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    // Starting from 300, the first tick, one second after scheduling, posts 299
                    // and the 300th tick posts 0. The next tick finds 0 and posts CLOSE_TIMER, so
                    // the countdown takes about 301 seconds.
                    if (timeNum > 0) {
                        timeNum = timeNum - 1;
                        message.what = OPEN_TIMER;
                        message.arg1 = timeNum;
                    } else {
                        message.what = CLOSE_TIMER;
                    }
                    mHandler.sendMessage(message);
                }
            };
            mTimer = new Timer();
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    /**
     * 计时器关闭
     */
    private void closeTimer() {
        // Cancels and clears both objects so openTimer builds a fresh pair next time. It may run
        // more than once, from CLOSE_TIMER and from onDestroy.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK comes from the confirm screen after the server accepts the new password.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                finish();
            }
        }
    }
}
