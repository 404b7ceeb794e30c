/*
 * Collects and confirms the new account's password as the last registration step, then submits it
 * with the sign-up details passed in the launching Intent. initData copies those details into
 * fields, and completeAndLogin reads them to build a single request URL. The shared listener shows
 * a progress dialog while the request runs. On success it stores the returned session values and
 * account details in preferences and returns RESULT_OK to the caller.
 */
package com.veltatec.ipu.user.register;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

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
 * 设置密码
 *
 */
public class RegisterSetPswdActivity extends BaseActivity {

	private EditText edit_pswd, edit_pswd_again;
	private Button button_login;
	private CheckBox check_pswd, check_pswd_again;
	/**
	 * The default "0" is replaced in initData by the Intent extra, which is null when the caller
	 * passes none.
	 */
	private String userType="0";
	/**
	 * pswd and pswdAgain are set only by the button handler, after trimming, and are reused by
	 * completeAndLogin and the success callback.
	 */
	private String phone, pswd, pswdAgain;
	private String regionCode,email,name,surname,companyName;
	private String code, invitationCode;

	@Override
	public void initView() {
		setContentView(R.layout.activity_register_set_pswd);
		edit_pswd = (EditText) bindId(R.id.edit_pswd);
		edit_pswd_again = (EditText) bindId(R.id.edit_pswd_again);
		button_login = (Button) bindId(R.id.button_login);
		check_pswd = (CheckBox) bindId(R.id.check_pswd);
		check_pswd_again = (CheckBox) bindId(R.id.check_pswd_again);
	}

	@Override
	public void initData() {
		// Each extra is copied once here, and none is checked for null.
		phone = getIntent().getStringExtra("phone");
		regionCode = getIntent().getStringExtra("regionCode");
		email = getIntent().getStringExtra("email");
		name = getIntent().getStringExtra("name");
		surname = getIntent().getStringExtra("surname");
		companyName = getIntent().getStringExtra("companyName");
		userType = getIntent().getStringExtra("userType");
		code = getIntent().getStringExtra("code");
		invitationCode = getIntent().getStringExtra("invitationCode");
		ActionBarManager.init(this,
				getString(R.string.text_pswd_set), true, null, null);
	}

	@Override
	public void initListener() {
		button_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks run in order and stop at the first failure with a toast: empty password,
				// failed pattern, empty repeat, then mismatch. Only input that passes all four
				// reaches completeAndLogin.
				pswd = edit_pswd.getText().toString().trim();
				if (TextUtils.isEmpty(pswd)) {
					showShortToast(R.string.text_pswd_input2);
					return;
				}
				// Accepts 8 to 16 characters drawn from digits, ASCII letters and non-word
				// symbols, so an underscore is not allowed. The three lookaheads reject a string
				// with no uppercase letter, no lowercase letter or no digit. For example
				// "abcd1234" fails for lacking an uppercase letter, while "Abcd1234" passes.
				if (!pswd.matches("^(?![0-9a-z\\W]+$)(?![0-9A-Z\\W]+$)(?![a-zA-Z\\W]+$)[0-9a-zA-Z\\W]{8,16}$"))
				{
					showShortToast(R.string.text_pswd_uncorrect);
					return;
				}
				pswdAgain = edit_pswd_again.getText().toString().trim();
				if (TextUtils.isEmpty(pswdAgain)) {
					showShortToast(R.string.text_pswd_input_again2);
					return;
				}
				if (!pswd.equals(pswdAgain)) {
					showShortToast(R.string.text_pswd_different);
					return;
				}
				completeAndLogin();
			}
		});
		edit_pswd.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The show-password checkbox appears only while the field holds non-blank text, so
				// whitespace-only input hides it.
				String str = s.toString().trim();
				if (TextUtils.isEmpty(str)) {
					check_pswd.setVisibility(View.GONE);
				} else {
					check_pswd.setVisibility(View.VISIBLE);
				}
			}
		});
		check_pswd
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Checked shows the plain text, and unchecked masks it again.
						edit_pswd.setTransformationMethod(isChecked ? HideReturnsTransformationMethod
								.getInstance() : PasswordTransformationMethod
								.getInstance());
						// Puts the cursor at the end of the trimmed text after the display mode
						// changes.
						edit_pswd.setSelection(edit_pswd.getText().toString().trim().length());
					}
				});
		edit_pswd_again.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Same visibility rule as the first field, applied to the repeat field's checkbox.
				String str = s.toString().trim();
				if (TextUtils.isEmpty(str)) {
					check_pswd_again.setVisibility(View.GONE);
				} else {
					check_pswd_again.setVisibility(View.VISIBLE);
				}
			}
		});
		check_pswd_again
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						edit_pswd_again
								.setTransformationMethod(isChecked ? HideReturnsTransformationMethod
										.getInstance()
										: PasswordTransformationMethod
												.getInstance());
						edit_pswd_again.setSelection(edit_pswd_again.getText()
								.toString().trim().length());
					}
				});
	}

	/**
	 * 提交注册信息
	 */
	private void completeAndLogin() {
		// All registration values go into the URL built by NetParams.appsign. The request is sent
		// with request code 0, which onSuccess checks for.
		String url = RequestUrls.hostUrl
				+ NetParams.appsign(mContext, regionCode, phone, pswd,
						pswdAgain, invitationCode, code, userType,email,name,surname,companyName);
		netRequest.startBaseRequest(url, 0, "", 0, listener);
	}

	/**
	 * One listener serves the request: onStart shows the progress dialog, and both onError and
	 * onSuccess dismiss it before doing anything else.
	 */
	private BaseRequestListener listener = new JsonRequestListener() {

		@Override
		public void onError(int requestCode, String resultCode, String resultMsg) {
			disMissDialog();
			showShortToast(resultMsg);
		}

		@Override
		public void onStart(int requestCode) {
			showDialg();
		}

		@Override
		public void onSuccess(int requestCode, String url, JSONObject response) {
			disMissDialog();
			if (requestCode == 0) {
				if (response != null) {
					// Session values are read with optString, so a missing key stores an empty
					// string. These three writes are skipped when response is null.
					PreferenceUtils
							.setPrefString(mContext, "userId",
									response.optString("userId"));
					PreferenceUtils.setPrefString(mContext, "token",
							response.optString("token"));
					PreferenceUtils.setPrefString(mContext, "clientId",
							response.optString("clientId"));
				}

				// Written whenever the request code is 0, even with a null response. The
				// preference keyed "contacType" holds the user type.
				PreferenceUtils.setPrefString(mContext, "account", phone);
				PreferenceUtils.setPrefString(mContext, phone, pswd);
				PreferenceUtils.setPrefString(mContext, "regionCode",
						regionCode);
				PreferenceUtils.setPrefString(mContext, "contacType", userType);
				// RESULT_OK tells the launching screen that registration finished.
				setResult(RESULT_OK);
				finish();
			}
		}
	};
}
