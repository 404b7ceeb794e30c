/*
 * Read-only detail page for one operator user, identified by the "id" Intent extra read in
 * initData. Each onResume re-requests the details (request type 0), and the shared listener fills
 * the text views and stores the role and lock status. The buttons open AddOpActivity for editing,
 * or ask for confirmation in a CommonDialog before sending a delete (type 1) or a lock/unlock
 * (type 2). Both of those close the page on success, and an edit that returns RESULT_OK closes it
 * as well.
 */
package com.veltatec.ipu.ebank.main.op;

import android.content.Intent;
import android.view.View;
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
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.veltatec.ipu.R;

import java.text.ParseException;

import org.json.JSONObject;

/**
 * 操作用户详情页面
 */
public class OpDetailActivity extends BaseActivity {

    @BindView(R.id.text_native_name)
    TextView textNativeName;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_login_name)
    TextView textLoginName;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_country)
    TextView textCountry;
    @BindView(R.id.text_pswd)
    TextView textPswd;
    @BindView(R.id.text_pswd_again)
    TextView textPswdAgain;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_email)
    TextView textEmail;
    @BindView(R.id.text_role)
    TextView textRole;
    @BindView(R.id.text_modify)
    TextView textModify;
    @BindView(R.id.text_delete)
    TextView textDelete;
    @BindView(R.id.text_lock)
    TextView textLock;
    @BindView(R.id.linear_buttons)
    LinearLayout linearButtons;

    private String id, username, regionCode, mobile, email, password, conPassword;
    private String[] types;
    private CommonDialog commonDialog;

    /**
     * role stays -1 and status stays -1 until details load. status 1 offers the lock action (label
     * text_lock); any other value offers unlock.
     */
    private int role = -1;
    private int status = -1;

    /**
     * One listener for every request, told apart by requestType: 0 loads details, 1 deletes, 2
     * locks or unlocks.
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
                textName.setText(username);
                regionCode = Tools.getJson(jsonResult, "regionCode");
                textCountry.setText(regionCode);
                mobile = Tools.getJson(jsonResult, "mobile");
                textPhone.setText(mobile);
                email = Tools.getJson(jsonResult, "email");
                textEmail.setText(email);
                // A missing "role" or "status" field reads as 0, so it shows types[0] and the
                // unlock label.
                role = jsonResult.optInt("role", 0);
                textRole.setText(role == 0 ? types[0] : types[1]);

                status = jsonResult.optInt("status", 0);
                textLock.setText(status == 1 ? R.string.text_lock : R.string.text_unlock);

                // The password itself is not displayed; a fixed mask stands in the field.
                textPswd.setText("******");

            } else if(requestType == 1){
                showShortToast(R.string.text_submit_success);
                finish();
            } else if(requestType == 2){
                // The toast uses status before it flips: 1 meant a lock was sent, so status
                // becomes 2; any other value meant an unlock, so it becomes 1.
                showShortToast(status == 1 ? R.string.text_lock_success : R.string.text_unlock_success);
                status = status == 1 ? 2 : 1;
                textLock.setText(status == 1 ? R.string.text_lock : R.string.text_unlock);

                finish();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the page reloads when the user returns from
        // another screen; it uses the id read in initData.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.detailQw(mContext, id), 0, "", 0, listener);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_op_detail);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_operate_user_detail), true, null, null);
        types = getResources().getStringArray(R.array.text_role_type);

        id = getIntent().getStringExtra("id");
        commonDialog = new CommonDialog(mContext);

        textNativeName.setText(PreferenceUtils.getPrefString(mContext, "nativeName", ""));
        textCompanyName.setText(PreferenceUtils.getPrefString(mContext, "custName", ""));
        textLoginName.setText(PreferenceUtils.getPrefString(mContext, "ebankLoginName", ""));

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.text_modify, R.id.text_delete, R.id.text_lock})
    public void onClick(View view){
        switch (view.getId()){

            case R.id.text_modify:
                // Passing the id puts AddOpActivity in edit mode; request code 0 is matched in
                // onActivityResult.
                Intent intent = new Intent(mContext, AddOpActivity.class);
                intent.putExtra("id", id);
                startActivityForResult(intent, 0);
                break;
            case R.id.text_delete:
                // The delete request is sent only after the dialog's confirm action, and the
                // dialog is dismissed first.
                commonDialog.showDialog(getString(R.string.text_confirm_to_delete_the_user), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismissDialog();
                        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deleteQw(mContext, id), 0, "", 1, listener);
                    }
                });
                break;
            case R.id.text_lock:
                // status picks both the prompt and the request: 1 sends lockQw, while any other
                // value sends unLockQw, including -1 before the details have loaded.
                commonDialog.showDialog(getString(status == 1 ? R.string.text_are_you_sure_you_want_to_lock_the_user:
                        R.string.text_are_you_sure_you_want_to_unlock_the_user), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismissDialog();
                        netRequest.startBaseRequest(RequestUrls.hostUrl + (status == 1 ? NetParams.lockQw(mContext, id): NetParams.unLockQw(mContext, id)), 0, "", 2, listener);
                    }
                });
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddOpActivity returns RESULT_OK only after a successful update, so a finished edit also
        // closes this page.
        if(resultCode == RESULT_OK && requestCode == 0){
            finish();
        }
    }
}
