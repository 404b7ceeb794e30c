/*
 * Screen for entering a six-digit verification code for an account-limit change; intent extras
 * choose the title and whether the multi-structure or the single-account panel is shown. The "get
 * code" label also serves as a countdown display. When the request listener gets success for
 * request id 0, it shows a toast and starts a 300-second timer. A background Timer posts one
 * message per second to mHandler, which updates the label on the main thread, and the closing
 * message stops the timer and restores the idle text. getCode reads the label text to decide
 * whether a countdown is running, and onDestroy stops any timer still active.
 */
package com.veltatec.ipu.home.account;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.PasswordInputView;
import com.veltatec.ipu.R;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class SecurityCodeActivity extends BaseActivity {

    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_euro)
    TextView textEuro;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.text_currency)
    TextView textCurrency;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.linear_euro)
    LinearLayout linearEuro;
    @BindView(R.id.text_multi_name)
    TextView textMultiName;
    @BindView(R.id.text_multi_num)
    TextView textMultiNum;
    @BindView(R.id.linear_multi)
    LinearLayout linearMulti;
    @BindView(R.id.text_send_to_phone)
    TextView textSendToPhone;
    @BindView(R.id.passwordInputView)
    PasswordInputView passwordInputView;
    @BindView(R.id.text_get_code)
    TextView textGetCode;
    @BindView(R.id.button_next)
    Button buttonNext;
    /**
     * Chooses which account panel initData shows; read from the intent extra of the same name.
     */
    private boolean isMulti = false;
    private boolean isSecurity = false; // isSecurity true设置账户安全限额  false设置账户交易限额
    private String phone;
    /**
     * Trimmed contents of the code input from the last tap on the next button.
     */
    private String code;
    /**
     * Seconds left in the countdown; openTimer sets it on the main thread and the timer task
     * decrements it on the Timer thread.
     */
    private int timeNum = 0;
    /**
     * Values for Message.what: OPEN_TIMER carries the remaining seconds in arg1, while CLOSE_TIMER
     * ends the countdown.
     */
    private static final int OPEN_TIMER = 0;
    private static final int CLOSE_TIMER = 1;

    /**
     * Non-null while a countdown is scheduled; openTimer checks it so that it never starts a
     * second Timer.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so
     * handleMessage runs there and may touch views that the Timer thread must not touch.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case OPEN_TIMER:
                    textGetCode.setTextColor(getResources().getColor(R.color.g999999));
                    // With arg1 = 299 the label reads "299" followed by the text_get_code_later
                    // string.
                    textGetCode.setText(msg.arg1 + getString(R.string.text_get_code_later));
                    break;
                case CLOSE_TIMER:
                    // Timer is cancelled first, so no further ticks are scheduled after the label
                    // returns to its idle text and colour.
                    closeTimer();
                    textGetCode.setTextColor(getResources().getColor(R.color.g0095e5));
                    textGetCode.setText(getString(R.string.text_get_code));
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels the Timer so its thread stops posting ticks after the activity is gone.
        closeTimer();
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_security_code);
    }

    @Override
    public void initData() {
        // A missing extra defaults to false, which means the single-account panel and the
        // account-limits title.
        isMulti = getIntent().getBooleanExtra("isMulti", false);
        isSecurity = getIntent().getBooleanExtra("isSecurity", false);
        String title = isSecurity ? getString(R.string.text_set_up_account_transaction_security) : getString(R.string.text_set_account_limits);

        // Exactly one of the two panels is visible after this branch.
        if(isMulti){ // 判断是否为多结构账户
            linearMulti.setVisibility(View.VISIBLE);
            linearEuro.setVisibility(View.GONE);
        }else{
            linearMulti.setVisibility(View.GONE);
            linearEuro.setVisibility(View.VISIBLE);
        }

        ActionBarManager.init(this, title, true, null, null);
    }

    @Override
    public void initListener() {
        //添加监听
        passwordInputView.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String text) {
                //键盘关闭
                InputMethodManager manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
                manager.hideSoftInputFromWindow(passwordInputView.getWindowToken(), 0);
            }
        });
    }

    /**
     * onStart shows the progress dialog, and both onError and onSuccess dismiss it; onError also
     * shows the server message as a toast.
     */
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
            // Only request id 0 starts the countdown; success for any other id only dismisses the
            // dialog.
            if (requestId == 0) {
                showShortToast(R.string.text_msg_have_been_sent);
                openTimer();
            }
        }
    };

    @OnClick({R.id.text_get_code, R.id.button_next})
    public void onViewClicked(View view) {
        // Both views share this method through @OnClick, so the id decides which action runs.
        if(view.getId() == R.id.text_get_code){
                getCode();
        }else if(view.getId() == R.id.button_next){
                startNext();
        }
    }

    private void getCode() {
        String btnText = textGetCode.getText().toString();
        // During a countdown the label holds a number plus a suffix, so it differs from the idle
        // string and the tap is ignored.
        if(!btnText.equals(getString(R.string.text_get_code))){ //正在倒计时
            return;
        }


    }

    private void startNext(){
        code = passwordInputView.getText().toString().trim();

        // An empty input and a short input give different toasts; for example "1234" has length 4
        // and gets the six-digit message.
        if(TextUtils.isEmpty(code)){
            showShortToast(R.string.text_input_code);
            return;
        }else if(code.length()<6){
            showShortToast(R.string.text_please_enter_a_6_digit_captcha);
            return;
        }


    }

    /**
     * 开启定时器
     */
    private void openTimer(){
        // Resetting to 300 while a timer already exists restarts the count on that same timer.
        timeNum = 300;
        if (mTimer == null) {
            // Trace: the first tick after 1 s sends 299, tick 300 sends 0, and tick 301 finds
            // timeNum at 0 and sends CLOSE_TIMER.
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // A new Message is built on each tick because every sent Message is handed to
                    // the queue.
                    Message msg = new Message();

                    if(timeNum>0){
                        timeNum-=1;
                        msg.what = OPEN_TIMER;
                        msg.arg1 = timeNum;
                    }else {
                        msg.what = CLOSE_TIMER;
                    }

                    mHandler.sendMessage(msg);
                }
            };

            //为计时器设置计划任务,1秒后运行，每隔一秒运行一次
            mTimer = new Timer();
            // Arguments are delay and period in milliseconds, so the task runs at 1 s, 2 s, 3 s
            // and so on.
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    /**
     * Checks each reference before cancelling, so calling this with no countdown running does
     * nothing.
     */
    private void closeTimer(){
        if(mTimer!=null){
            mTimer.cancel();
            mTimer = null;
        }
        if(mTimerTask!=null){
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }
}
