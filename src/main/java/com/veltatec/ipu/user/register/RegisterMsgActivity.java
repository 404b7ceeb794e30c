/*
 * Collects registration details for a phone number and region code handed in by the caller. These
 * are an email, either a given name and surname or a company name depending on the selected
 * account type, an SMS code and an optional invitation code. Tapping the code label asks the
 * server to send an SMS; on success a 300-second countdown starts, ticking on a Timer thread and
 * reaching the label through mHandler. Tapping next checks the form and has the server verify the
 * code. On success every collected value goes to RegisterSetPswdActivity, and when that screen
 * returns RESULT_OK this one also finishes with RESULT_OK.
 */
package com.veltatec.ipu.user.register;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.NoHanziInputFilter;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 注册
 */
public class RegisterMsgActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private EditText edit_code, edit_invite_code;
    private TextView text_get_code;
    private Button button_next;

    /**
     * Seconds left on the resend countdown; the timer thread writes it and passes each new value
     * on in the messages it posts.
     */
    private int timeNum = 0;
    /**
     * Message codes sent from the timer task to mHandler, one for a single tick of the countdown
     * and one for its end.
     */
    private static final int OPEN_TIMER = 0,
            CLOSE_TIMER = 1;
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;

    @Override
    protected void onDestroy() {
        // Stops the timer before teardown so that no more ticks are posted to the handler after
        // the screen is destroyed.
        closeTimer();
        super.onDestroy();
    }

   /**
    * These fields are package-private so RegisterMsgActivity_ViewBinding can assign them; they
    * stay null until its constructor runs.
    */
   @BindView(R.id.button_personal)
   RadioButton buttonPersonal;
   @BindView(R.id.button_enterprise)
   RadioButton buttonEnterprise;
   @BindView(R.id.edit_email)
   EditText editEmail;

   @BindView(R.id.edit_name)
   EditText editName;
   @BindView(R.id.edit_surname)
   EditText editSurname;
   @BindView(R.id.linear_name_and_surname)
   LinearLayout linearNameAndSurname;

   @BindView(R.id.edit_company)
   EditText editCompany;
   @BindView(R.id.linear_company)
   LinearLayout linearCompany;


    /**
     * type is fixed at "1" and sent with both SMS requests. name and surname on one side and
     * companyName on the other are mutually exclusive: startNext sets the unused ones to null.
     */
    private String phone, regionCode, email, code, invitationCode, name, surname, companyName,type = "1";

    /**
     * "0" for the personal radio button and "1" for enterprise; it decides which fields startNext
     * requires.
     */
    private String userType = "0";

    @Override
    public void initView() {
        setContentView(R.layout.activity_register_msg);
        edit_code = (EditText) bindId(R.id.edit_code);
      edit_invite_code = (EditText) bindId(R.id.edit_invite_code);
        text_get_code = (TextView) bindId(R.id.text_get_code);
        button_next = (Button) bindId(R.id.button_next);
    }

    @Override
    public void initData() {
      phone = getIntent().getStringExtra("phone");
      regionCode = getIntent().getStringExtra("regionCode");
      ActionBarManager.init(this, getString(R.string.text_register), true
          , null, null);
      // NoHanziInputFilter is attached only to the two name fields here; the email and company
      // fields get no filter in this method.
      InputFilter[] emojiFilters = {new NoHanziInputFilter()};
      editName.setFilters(emojiFilters);
      editSurname.setFilters(emojiFilters);
    }

    @Override
    public void initListener() {
        buttonPersonal.setOnCheckedChangeListener(this);
        buttonEnterprise.setOnCheckedChangeListener(this);
      text_get_code.setOnClickListener(this);
      button_next.setOnClickListener(this);

      // Returning true consumes the keyboard action after hiding the keyboard, so the IME's
      // default action does not run.
      edit_code.setOnEditorActionListener((v, actionId, event) -> {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(edit_code.getWindowToken(), 0);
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
            default:
                break;
        }
    }

    /**
     * 开始获取验证码
     */
    private void getCode() {
        // During the countdown the label reads a number plus a suffix, so it no longer equals the
        // plain text and taps are ignored until CLOSE_TIMER restores it.
        if (text_get_code.getText().toString().equals(getString(R.string.text_get_code))) {
          netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.sendSmsCode(mContext, regionCode, phone, type), 0, "", 0, listener);
        }
    }

    /**
     * 开始下一步
     */
    private void startNext() {
      // Checks stop at the first failure with a toast: blank email, then email format, then the
      // fields for the current userType, then the SMS code. The invitation code may stay empty.
      email = editEmail.getText().toString().trim();
      if (TextUtils.isEmpty(email)) {
        showShortToast(R.string.text_register_enter_email);
        return;
      }
      if (!Tools.isEmailCorrect(email)) {
        showShortToast(R.string.text_email_format_error_please_fill_in_again);

        return;
      }
      // The fields of the type not chosen are set to null so that values left from earlier taps
      // are not forwarded.
      if (userType.equalsIgnoreCase("0")) {
        companyName = null;
        name = editName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
          showShortToast(R.string.text_register_enter_name);
          return;
        }
        surname = editSurname.getText().toString().trim();
        if (TextUtils.isEmpty(surname)) {
          showShortToast(R.string.text_register_enter_surname);
          return;
        }
      } else {
        name = null;
        surname = null;
        companyName = editCompany.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
          showShortToast(R.string.text_register_enter_company);
          return;
        }
      }
        code = edit_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showShortToast(R.string.text_input_code);
            return;
        }
        invitationCode = edit_invite_code.getText().toString().trim();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(edit_code.getWindowToken(), 0);
      // Request type 1 here, against 0 in getCode, is what lets onSuccess tell the code check
      // apart from the SMS send.
      netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.checkSmsCode(mContext, regionCode, phone, code, type), 0, "", 1, listener);
    }

    /**
     * 启动获取验证码计时器
     */
    private void openTimer() {
        // Resetting the count even when a timer already exists restarts the countdown without
        // creating a second Timer.
        timeNum = 300;
        if (mTimer == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    // Example: the first tick comes after one second and turns 300 into 299, which
                    // is shown. The tick at 300 seconds reaches 0, and the next one sends
                    // CLOSE_TIMER, about 301 seconds after the start.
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
            // The task first runs after one second and then once a second, on the Timer's own
            // thread rather than the UI thread.
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    /**
     * 关闭计时器
     */
    private void closeTimer() {
        // Each part is null-checked and nulled after cancelling, so repeated calls from
        // CLOSE_TIMER and onDestroy do nothing extra, and a later openTimer builds a fresh Timer.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Created on the UI thread with the no-argument constructor, so messages from the timer task
     * are handled on that thread, where the label may be changed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OPEN_TIMER:
                    text_get_code.setTextColor(getResources().getColor(R.color.g999999));
                    // arg1 carries the remaining seconds set by the timer task.
                    text_get_code.setText(msg.arg1 + getString(R.string.text_get_code_later));
                    break;
                case CLOSE_TIMER:
                    closeTimer();
                    text_get_code.setTextColor(getResources().getColor(R.color.g0095e5));
                    text_get_code.setText(getString(R.string.text_get_code));
                    break;
            }
        }
    };

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int reqType) {
            showDialg();
        }

        @Override
        public void onError(int reType, String error_code, String error_msg) {
            disMissDialog();
            showShortToast(error_msg);
        }

        @Override
        public void onSuccess(int reqType, String s, JSONObject response) {
            disMissDialog();
            // reqType 0 answers the SMS send in getCode, and reqType 1 answers the code check in
            // startNext.
            if (reqType == 0) {
                showShortToast(R.string.text_msg_have_been_sent);
                openTimer();
            } else if (reqType == 1) {
              // Every collected value is forwarded, including nulls for the fields of the user
              // type not chosen.
              Intent intent = new Intent(mContext, RegisterSetPswdActivity.class);
              intent.putExtra("phone", phone);
              intent.putExtra("code", code);
              intent.putExtra("regionCode", regionCode);
              intent.putExtra("email", email);
              intent.putExtra("name", name);
              intent.putExtra("surname", surname);
              intent.putExtra("companyName", companyName);
              intent.putExtra("userType", userType);
              intent.putExtra("invitationCode", invitationCode);
              startActivityForResult(intent, 0);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a child, whatever its requestCode, finishes this screen and passes
        // RESULT_OK up to its own caller.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // Both radio buttons report here. Only the newly checked one acts, because the one losing
      // its check arrives with isChecked false.
      if (isChecked) {
        switch (buttonView.getId()) {
          case R.id.button_personal:
            userType = "0";
            linearNameAndSurname.setVisibility(View.VISIBLE);
            linearCompany.setVisibility(View.GONE);
            // Clearing the field that is now hidden keeps its input from lingering if the user
            // switches back.
            editCompany.setText("");
            break;
          case R.id.button_enterprise:
            userType = "1";
            linearNameAndSurname.setVisibility(View.GONE);
            linearCompany.setVisibility(View.VISIBLE);
            editName.setText("");
            editSurname.setText("");
            break;
        }
      }
    }
}
