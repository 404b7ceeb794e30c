/*
 * Form screen that creates a new operator user, or edits an existing one when the launching Intent
 * carries an "id" extra. initData fills the header from saved preferences. In edit mode it also
 * requests the user's details (request type 0), and the shared listener copies them into the form.
 * submit checks the fields in order and stops at the first failure with a toast, then sends an add
 * request (type 1) or an update request (type 2). The country code comes from
 * SelectPhoneAreaActivity through onActivityResult, and a successful update finishes with
 * RESULT_OK so the caller can react.
 */
package com.veltatec.ipu.ebank.main.op;

import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.ListDialog;
import com.google.gson.Gson;
import com.veltatec.ipu.R;
import com.veltatec.ipu.user.SelectPhoneAreaActivity;

import java.text.ParseException;

import org.json.JSONObject;

/**
 * 编辑操作用户页面
 */
public class AddOpActivity extends BaseActivity {

    @BindView(R.id.text_native_name)
    TextView textNativeName;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_login_name)
    TextView textLoginName;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.text_country)
    TextView textCountry;
    @BindView(R.id.linear_country)
    LinearLayout linearCountry;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.edit_pswd)
    EditText editPswd;
    @BindView(R.id.edit_pswd_again)
    EditText editPswdAgain;
    @BindView(R.id.text_role)
    TextView textRole;
    @BindView(R.id.linear_role)
    LinearLayout linearRole;
    @BindView(R.id.button_ok)
    Button buttonOk;

    @BindView(R.id.check_pswd)
    CheckBox checkPswd;

    @BindView(R.id.check_pswd_again)
    CheckBox checkPswdAgain;

    private Gson gson = new Gson();
    private ListDialog roleDialog;

    /**
     * Role labels from R.array.text_role_type; index 0 is shown for role 0 and index 1 for any
     * other role value.
     */
    private String[] types;
    private String[] roles;

    /**
     * -1 means no role chosen, and submit refuses to send while it holds that value; initData sets
     * it to 1.
     */
    private int role = -1;
    /**
     * Hold the values last read from the form or the server, and these are what submit sends;
     * regionCode is set only by the detail response or the country picker.
     */
    private String id, username, regionCode, mobile, email, password, conPassword;
    /**
     * Password rule: 8 to 16 characters drawn from digits, letters and non-word characters, where
     * the three lookaheads reject any string lacking an uppercase letter, a lowercase letter or a
     * digit. For example "Abcdef12" passes, but "abcdef12" fails for having no uppercase letter.
     */
    private String pattern = "^(?![0-9a-z\\W]+$)(?![0-9A-Z\\W]+$)(?![a-zA-Z\\W]+$)[0-9a-zA-Z\\W]{8,16}$";



    /**
     * One listener serves every request, told apart by requestType: 0 loads details, 1 adds, 2
     * updates. The progress dialog opened in onStart is closed in both onError and onSuccess.
     */
    private BaseRequestListener listener = new JsonRequestListener(){

        @Override
        public void onStart(int requestType) {
            showDialg();
        }

        @Override
        public void onError(int requestType, String statusCode, String errorMsg) {
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestType, String url, JSONObject jsonResult) {
            disMissDialog();
            if(requestType == 0){
                username = Tools.getJson(jsonResult, "username");
                editName.setText(username);
                regionCode = Tools.getJson(jsonResult, "regionCode");
                textCountry.setText(regionCode);
                mobile = Tools.getJson(jsonResult, "mobile");
                editPhone.setText(mobile);
                email = Tools.getJson(jsonResult, "email");
                editEmail.setText(email);
                // A missing "role" field reads as 0 and shows types[0]; every other value shows
                // types[1].
                role = jsonResult.optInt("role", 0);
                textRole.setText(role == 0 ? types[0] : types[1]);
            } else if(requestType == 1){
                showShortToast(R.string.text_submit_success);
                finish();
            } else if(requestType == 2){
                showShortToast(R.string.text_submit_success);
                // RESULT_OK is set only after an update, and OpDetailActivity finishes itself on
                // it; after an add the screen just closes.
                setResult(RESULT_OK);
                finish();
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_op);
    }

    @Override
    public void initData() throws ParseException {

        types = getResources().getStringArray(R.array.text_role_type);
        roleDialog = new ListDialog(mContext);
        // Only types[1] is offered and role starts at 1, so a new user gets role 1 unless a detail
        // response replaces it.
        roles = new String[]{types[1]};
        role = 1;

        textRole.setText(roles[0]);

        textNativeName.setText(PreferenceUtils.getPrefString(mContext, "nativeName", ""));
        textCompanyName.setText(PreferenceUtils.getPrefString(mContext, "custName", ""));
        textLoginName.setText(PreferenceUtils.getPrefString(mContext, "ebankLoginName", ""));

        String title;
        id = getIntent().getStringExtra("id");
        // No "id" extra means add mode; otherwise the title switches to modify and the fetched
        // details fill the form once request type 0 succeeds.
        if(TextUtils.isEmpty(id)){
            title = getString(R.string.text_add_operate_user);
        } else {
            title = getString(R.string.text_modify_operate_user);
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.detailQw(mContext, id), 0, "", 0, listener);
        }

        ActionBarManager.init(this, title, true, null, null);

    }

    @Override
    public void initListener() {
        editPswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString().trim();
                // The show-password checkbox appears only while the field holds non-blank text,
                // and hides again when it is cleared.
                checkPswd.setVisibility(TextUtils.isEmpty(s1) ? View.GONE : View.VISIBLE);
            }
        });

        checkPswd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text, unchecked masks it again.
                editPswd.setTransformationMethod(isChecked ?
                        HideReturnsTransformationMethod.getInstance() :
                        PasswordTransformationMethod.getInstance());
                // Places the cursor at the end of the trimmed text; the trimmed length never
                // exceeds the real length, so the index stays in range.
                editPswd.setSelection(editPswd.getText().toString().trim().length());
            }
        });

        editPswdAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString().trim();
                // Same show/hide rule as the first password field, applied to the confirmation
                // field.
                checkPswdAgain.setVisibility(TextUtils.isEmpty(s1) ? View.GONE : View.VISIBLE);
            }
        });

        checkPswdAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                editPswdAgain.setTransformationMethod(isChecked ?
                        HideReturnsTransformationMethod.getInstance() :
                        PasswordTransformationMethod.getInstance());
                editPswdAgain.setSelection(editPswdAgain.getText().toString().trim().length());
            }
        });
    }

    @OnClick({R.id.linear_country, R.id.button_ok, R.id.linear_role})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.linear_country:
                // Request code 0 pairs with the check in onActivityResult that reads the
                // "phoneAreaCode" extra.
                startActivityForResult(new Intent(mContext, SelectPhoneAreaActivity.class), 0);
                break;
            case R.id.button_ok:
                submit();
                break;
            case R.id.linear_role:
                break;
        }
    }

    private void submit() {
        // Checks run in this order and return at the first failure, so one tap shows at most one
        // toast.
        username = editName.getText().toString().trim();
        if(TextUtils.isEmpty(username)){
            showShortToast(R.string.text_please_input_user_name);
            return;
        }

        // regionCode has no text field; it is filled only by the detail response or the country
        // picker.
        if(TextUtils.isEmpty(regionCode)){
            showShortToast(R.string.text_select_country_region1);
            return;
        }

        mobile = editPhone.getText().toString().trim();
        if(TextUtils.isEmpty(mobile)){
            showShortToast(R.string.text_please_input_user_phone_num);
            return;
        }

        email = editEmail.getText().toString().trim();
        if(TextUtils.isEmpty(email)){
            showShortToast(R.string.text_please_input_user_work_email);
            return;
        }

        password = editPswd.getText().toString().trim();
        conPassword = editPswdAgain.getText().toString().trim();
        // A new user needs a password; when editing, it is only checked if either field was filled in
        if(TextUtils.isEmpty(id) || !TextUtils.isEmpty(password) || !TextUtils.isEmpty(conPassword)){

            if(TextUtils.isEmpty(password)){
                showShortToast(R.string.text_please_input_user_pswd);
                return;
            }

            if(!password.matches(pattern)){
                showShortToast(R.string.text_pswd_uncorrect);
                return;
            }
            if(TextUtils.isEmpty(conPassword)){
                showShortToast(R.string.text_please_input_user_pswd_again);
                return;
            }
            // Both values are compared after trimming, so leading or trailing spaces do not count
            // as a difference.
            if(!password.equals(conPassword)){
                showShortToast(R.string.text_pswd_different);
                return;
            }

        }

        // Rejects the submit while no role has been chosen.
        if(role == -1){
            showShortToast(R.string.text_please_select_user_role);
            return;
        }

        // An add sends the stored "qwUserId" preference with the form, and an update sends the
        // edited user's id instead. When editing with both password fields left empty, the empty
        // strings are still passed along.
        if(TextUtils.isEmpty(id)){
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.addQw(mContext,
                    PreferenceUtils.getPrefString(mContext, "qwUserId", ""),
                    username, regionCode, mobile, email, password, conPassword, role),
                    0, "", 1, listener);
        } else {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.updateQw(mContext,
                    id, username, regionCode, mobile, email, password, conPassword, role),
                    0, "", 2, listener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == 0){
            // The assignment stores the picked code in regionCode for submit and shows it in the
            // same step.
            textCountry.setText(regionCode = data.getStringExtra("phoneAreaCode"));
        }
    }
}
