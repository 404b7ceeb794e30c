/*
 * Runs the forgot-password step that checks an SMS code. It shows the region code and phone number
 * from the intent and requests a code as soon as the screen opens. Both network calls share one
 * listener, which tells them apart by request source 0 (send) and 1 (check). A successful send
 * starts a one-second Timer whose background task posts messages to a handler, which updates the
 * resend label on the main thread. The label's text also decides whether a new send may go out. A
 * successful check opens the reset screen, and this screen closes with RESULT_OK once that screen
 * returns OK.
 */
package com.veltatec.ipu.ebank.user;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class EbankForgetPswdActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 手机号码
     */
    private String phone;
    private TextView text_phone;
    /**
     * 验证码输入框
     */
    private EditText edit_code;
    private TextView text_get_code;
    /**
     * 下一步
     */
    private Button button_next;
    /**
     * Seconds left in the resend countdown; openTimer sets it and the timer thread decrements it.
     */
    private int timeNum = 0;

    private Timer mTimer = null;
    private TimerTask mTimerTask = null;

    private String regionCode;
    private String code;
    /**
     * Sent as the type parameter to both sendSmsCode and checkSmsCode.
     */
    private String type = "71";

    /**
     * OPEN_TIMER carries the remaining seconds in arg1; CLOSE_TIMER ends the countdown.
     */
    private final static int OPEN_TIMER = 0;
    private final static int CLOSE_TIMER = 1;

    /**
     * The timer thread cannot touch views, so it posts messages here and the label is changed on
     * the thread that created this activity.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OPEN_TIMER:
                    text_get_code.setTextColor(getResources().getColor(R.color.g999999));
                    text_get_code.setText(msg.arg1+getString(R.string.text_get_code_later));
                    break;
                case CLOSE_TIMER:
                    // Putting the default text back on the label is what lets getCode send again.
                    closeTimer();
                    text_get_code.setTextColor(getResources().getColor(R.color.g0095e5));
                    text_get_code.setText(getString(R.string.text_get_code));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the timer thread so it no longer posts messages after the screen is gone.
        closeTimer();
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_forget_pswd);
        text_phone = (TextView) bindId(R.id.text_phone);
        edit_code = (EditText) bindId(R.id.edit_code);
        text_get_code = (TextView) bindId(R.id.text_get_code);
        button_next = (Button) bindId(R.id.button_next);
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("phone");
        regionCode = getIntent().getStringExtra("regionCode");
        ActionBarManager.init(this, getString(R.string.text_forget_pswd), true, null, null);
        // The region code and phone are joined with no separator.
        text_phone.setText(regionCode+phone);
        //已发送或进入界面立即发起网络请求
        getCode();
    }

    @Override
    public void initListener() {
        text_get_code.setOnClickListener(this);
        button_next.setOnClickListener(this);

        // Any keyboard action only hides the keyboard and is consumed by returning true; it does
        // not submit the code.
        edit_code.setOnEditorActionListener((v, actionId, event) -> {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edit_code.getWindowToken(), 0);
            return true;
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_get_code:
                getCode();
                break;
            case R.id.button_next:
                startNext();
                break;
        }
    }

    private void getCode() {
        // During the countdown the label shows a number plus a suffix, so taps on it send nothing
        // until the label is back to its default text.
        if(text_get_code.getText().toString().equals(getString(R.string.text_get_code))){
            // Request source 0 sends the success to the branch that starts the countdown.
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.sendSmsCode(mContext, regionCode, phone, type), 0, "", 0, listener);
        }
    }

    private void startNext() {
        // Kept in a field so the success branch can pass the same code on to the reset screen.
        code = edit_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showShortToast(R.string.text_input_code);
            return;
        }

        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit_code.getWindowToken(), 0);

        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.checkSmsCode(mContext, regionCode, phone, code, type), 0, "", 1, listener);
    }

    private BaseRequestListener listener = new JsonRequestListener() {

        @Override
        public void onStart(int requestSource) {
            showDialg();
        }

        @Override
        public void onError(int requestSource, String errorCode, String errorMessage) {
            disMissDialog();
            showShortToast(errorMessage);
        }

        @Override
        public void onSuccess(int requestSource, String url, JSONObject jsonResult) {
            disMissDialog();
            // Errors from either request only show the server message, so a failed send starts no
            // countdown.
            switch (requestSource) {
                case 0://获取短信验证码成功
                    showShortToast(R.string.text_msg_have_been_sent);
                    openTimer();
                    break;
                case 1://验证短信验证码成功
                    Intent intent = new Intent(mContext, EbankResetPswdActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("code", code);
                    intent.putExtra("regionCode", regionCode);
                    // Request code 1 is matched in onActivityResult.
                    startActivityForResult(intent, 1);
                    break;
            }
        }
    };

    private void openTimer() {
        // Each call resets the count to 300, and a running timer just keeps counting from there.
        // Worked through: the first tick, after 1 s, posts 299, and the tick at 300 s posts 0. The
        // tick at 301 s posts CLOSE_TIMER, so the resend label stays locked for about 301 seconds.
        timeNum = 300;

        // Only one timer is ever created; a second call only resets timeNum.
        if (mTimer == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();

                    if (timeNum > 0) {
                        timeNum--;
                        message.what = OPEN_TIMER;
                        message.arg1 = timeNum;
                    } else {
                        message.what = CLOSE_TIMER;
                    }

                    mHandler.sendMessage(message);
                }
            };

            mTimer = new Timer();
            // The first run comes after 1000 ms, then one every 1000 ms.
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    private void closeTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            // Setting the fields to null lets a later openTimer build a new Timer, since a
            // cancelled one cannot be scheduled again.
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
        // Only an OK result from the reset screen is passed up, and it also closes this screen.
        if(resultCode==RESULT_OK && requestCode==1) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
