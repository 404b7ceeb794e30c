/*
 * Verifies a phone number by SMS code, either for registration (type "1") or for a password reset
 * (type "3"), chosen by the isRegister extra. initData reads phone, regionCode and isRegister from
 * the intent and immediately requests a code. A successful send starts a countdown: a Timer thread
 * posts messages to mHandler, which rewrites the text_get_code label on the main thread. getCode
 * only sends while that label equals the default string, so the label itself acts as the cooldown
 * flag. A successfully checked code opens the registration or reset-password screen, and a
 * RESULT_OK from that screen is passed back to this screen's caller.
 */
package com.veltatec.ipu.user.login;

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
import com.veltatec.ipu.user.register.RegisterSetPswdActivity;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class ForgetPswdActivity extends BaseActivity implements View.OnClickListener {
	private TextView text_phone;
	private EditText edit_code;
	private TextView text_get_code;
	private Button button_next;

	private String phone;        //手机号
	private String regionCode; //国家或地区区号 ：86,...
	private String code;
	/**
	 * Seconds left in the countdown; openTimer sets it on the main thread and the TimerTask
	 * decrements it on the Timer thread.
	 */
	private int timeNum = 0;
	private Timer mTimer = null;
	private TimerTask mTimerTask = null;
	/**
	 * Message codes for mHandler; the REQUEST_ values are action ids passed to startBaseRequest
	 * and handed back to the listener to tell a send from a check.
	 */
	private final static int OPEN_TIMER = 0;
	private final static int CLOSE_TIMER = 1;
	private final static int REQUEST_ONE_REQUEST_GET = 0;
	private final static int REQUEST_TWO_REQUEST_CHECK = 1;
	private boolean isRegister = false;
	private String type = "1";  //1：注册 ，3：重置密码

	@Override
	protected void onDestroy() {
		// Cancelling here stops the Timer thread from posting label updates after the activity is
		// gone.
		closeTimer();
		super.onDestroy();
	}

	public void initView() {
		setContentView(R.layout.activity_forget_pswd);
		text_phone = (TextView) bindId(R.id.text_phone);
		edit_code = (EditText) bindId(R.id.edit_code);
		text_get_code = (TextView) bindId(R.id.text_get_code);
		button_next = (Button) bindId(R.id.button_next);
	}

	public void initData() {
		phone = getIntent().getStringExtra("phone");
		regionCode = getIntent().getStringExtra("regionCode");
		isRegister = getIntent().getBooleanExtra("isRegister", false);
		String title = getString(R.string.text_forget_pswd);
		if (isRegister) {
			title = getString(R.string.text_register);
			type = "1";
		} else {
			title = getString(R.string.text_forget_pswd);
			type = "3";
		}
		ActionBarManager.init(this, title, true, null, null);
		text_phone.setText(regionCode + phone);
		// The automatic first send only goes out if the label's initial text equals the
		// text_get_code string.
		getCode();
	}

	public void initListener() {
		text_get_code.setOnClickListener(this);
		button_next.setOnClickListener(this);
		// Returning true consumes the keyboard action, so it only hides the keyboard and never
		// calls startNext.
		edit_code.setOnEditorActionListener((v, actionId, event) -> {
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(edit_code.getWindowToken(), 0);
			return true;
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button_next:
				startNext();
				break;
			case R.id.text_get_code:
				getCode();
				break;
		}
	}

	// Only sends a new code when the countdown is not running
	private void getCode() {
		if (text_get_code.getText().toString().equals(getString(R.string.text_get_code))) {
			netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.sendSmsCode(mContext, regionCode, phone, type), 0, "", REQUEST_ONE_REQUEST_GET, listener);
		}
	}

	private void startNext() {
		// Trimmed, so a code of only spaces counts as empty; the kept value is what onSuccess
		// forwards to the next screen.
		code = edit_code.getText().toString().trim();
		if (TextUtils.isEmpty(code)) {
			showShortToast(R.string.text_input_code);
			return;
		}
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(edit_code.getWindowToken(), 0); //强制隐藏键盘
		netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.checkSmsCode(mContext, regionCode, phone, code, type), 0, "", REQUEST_TWO_REQUEST_CHECK, listener);
	}

	private void openTimer() {
		// Resets the count on every successful send; if a timer already exists it keeps ticking
		// with the new count.
		timeNum = 300;
		if (mTimer == null) {
			mTimerTask = new TimerTask() {
				@Override
				public void run() {
					Message message = new Message();
					// First tick after 1000 ms posts 299; once timeNum reaches 0, the next tick
					// posts CLOSE_TIMER, about 301 seconds after the send.
					if (timeNum > 0) {
						timeNum--;
						message.what = OPEN_TIMER;
						message.arg1 = timeNum;
					} else {
						message.what = CLOSE_TIMER;
					}
					// Views can't be touched from the Timer thread, so the value is handed to
					// mHandler.
					mHandler.sendMessage(message);
				}
			};
			mTimer = new Timer();
			mTimer.schedule(mTimerTask, 1000, 1000);
		}
	}

	private void closeTimer() {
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
	 * Created without a Looper argument, it binds to the thread building the activity, which is
	 * the main thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case OPEN_TIMER:
					text_get_code.setTextColor(getResources().getColor(R.color.g999999));
					// While the label shows this countdown text it differs from the default
					// string, so getCode ignores taps.
					text_get_code.setText(msg.arg1 + getString(R.string.text_get_code_later));
					break;
				case CLOSE_TIMER:
					// Restoring the default label is what re-enables getCode.
					closeTimer();
					text_get_code.setTextColor(getResources().getColor(R.color.g0095e5));
					text_get_code.setText(getString(R.string.text_get_code));
					break;
			}
		}
	};

	private BaseRequestListener listener = new JsonRequestListener() {
		@Override
		public void onStart(int actionId) {
			showDialg();
		}

		@Override
		public void onSuccess(int actionId, String requestUrl, JSONObject jsonResult) {
			disMissDialog();
			switch (actionId) {
				case REQUEST_ONE_REQUEST_GET:
					showShortToast(R.string.text_msg_have_been_sent);
					openTimer();
					break;
				case REQUEST_TWO_REQUEST_CHECK:
					// Both screens get the same extras; their different request codes don't
					// matter, since onActivityResult ignores requestCode.
					if (isRegister) {
						Intent intentReg = new Intent(mContext, RegisterSetPswdActivity.class);
						intentReg.putExtra("phone", phone);
						intentReg.putExtra("code", code);
						intentReg.putExtra("regionCode", regionCode);
						startActivityForResult(intentReg, 0);
					} else {
						Intent intent = new Intent(mContext, ResetPswdActivity.class);
						intent.putExtra("phone", phone);
						intent.putExtra("code", code);
						intent.putExtra("regionCode", regionCode);
						startActivityForResult(intent, 1);
					}
					break;
			}
		}

		@Override
		public void onError(int actionId, String errorCode, String errorMsg) {
			disMissDialog();
			// No countdown starts on failure, so the user can ask for a new code at once.
			showShortToast(errorMsg);
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}
}
