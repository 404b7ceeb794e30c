/*
 * Displays one SEPA contact loaded from the server by the "id" extra and offers delete and modify
 * actions. onResume requests the details each time the screen returns to the foreground, so
 * changes saved in AddSepaActivity appear on return; the response fills both the text views and
 * the cached fields. Modify forwards those cached fields to AddSepaActivity under the extra keys
 * it reads. Delete, after confirmation, sends deleteFriend as request 1, whose success closes the
 * screen.
 */
package com.veltatec.ipu.home.sepa;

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
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.veltatec.ipu.R;
import com.veltatec.ipu.tools.CountryManager;

import java.text.ParseException;

import org.json.JSONObject;

/**
 * 类描述：SEPA好友详情
 */
public class SepaDetailActivity extends BaseActivity {


    @BindView(R.id.text_account_holder)
    TextView textAccountHolder;//账户持有人
    @BindView(R.id.text_iban_account)
    TextView textIbanAccount;//账户/IBAN号码
    @BindView(R.id.text_bank_name)
    TextView textBankName;//银行名称
    @BindView(R.id.text_country_region)
    TextView textCountryRegion;//账户开户国家/地区
    @BindView(R.id.text_swift_code)
    TextView textSwiftCode;//Swift代码
    @BindView(R.id.text_phone)
    TextView textPhone;//手机号
    @BindView(R.id.text_country_code)
    TextView textCountryCode;//手机区号
    @BindView(R.id.text_delete)
    TextView textDelete;//删除
    @BindView(R.id.text_modify)
    TextView textModify;//修改
    @BindView(R.id.linear_buttons)
    LinearLayout linearButtons;//操作按钮
    private CommonDialog commonDialog;//删除提醒弹框
    private String id;//id号
    private String bankAccountName;//账户持有人
    private String bankAccountNo;//账户/IBAN号码
    private String swift;//Swift代码
    private String telephone;//电话号码
    private String bankName;//银行名称
    private String countryCode;//国家的区号
    private String bankCountry;//开户国家
    /**
     * Overwritten in initData from preferences, where a missing value reads as 0, not -1.
     */
    private int role = -1;//用户身份
    /**
     * Together with role 0, a true value hides the delete and modify buttons.
     */
    private boolean isEbank = false;//判断是否是电子银行

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the id read in initData; request id 0 marks this as the detail load in onSuccess.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getFriendById(mContext, id), 0, "", 0, listener);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_sepa_detail);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_sepa_detail), true, null, null);
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        role = PreferenceUtils.getPrefInt(mContext, "role", 0);
        id = getIntent().getStringExtra("id");
        commonDialog = new CommonDialog(mContext);
        // Buttons hide only when both conditions hold: isEbank true with role 0 hides them, while
        // isEbank false or any other role, such as 1, shows them.
        linearButtons.setVisibility(isEbank && role == 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.text_delete, R.id.text_modify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_delete://删除
                // The request is sent only from the confirm action, after the dialog is dismissed.
                commonDialog.showDialog(getString(R.string.text_confirm_to_delete_sepa_friend), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismissDialog();
                        // Request id 1 routes the success to the branch that toasts and finishes.
                        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deleteFriend(mContext, id, ""), 0, "", 1, listener);
                    }
                });
                break;
            case R.id.text_modify://修改
                // Extras carry the values from the last detail load; before any load completes
                // these fields are null.
                Intent intent = new Intent(mContext, AddSepaActivity.class);
                intent.putExtra("id", id);//id号
                intent.putExtra("bankAccountName", bankAccountName);//账户持有人
                intent.putExtra("bankAccountNo", bankAccountNo);//账户/IBAN号码
                intent.putExtra("swift", swift);//Swift代码
                intent.putExtra("bankCountry", bankCountry);//开户国家
                intent.putExtra("telephone", telephone);//电话号码(手机号)
                intent.putExtra("bankName", bankName);//银行名称
                intent.putExtra("countryCode", countryCode);//国家的区号
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * One listener serves both the load and the delete; showDialg and disMissDialog bracket each
     * request, and errors show the server message.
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
            if (requestId == 0) {
                // optString yields "" for a missing key, so after a load none of these fields is
                // null and modify forwards empty strings instead.
                bankAccountName = jsonResult.optString("bankAccountName");//账户持有人
                textAccountHolder.setText(bankAccountName);
                bankAccountNo = jsonResult.optString("bankAccountNo");//账户/IBAN号码
                textIbanAccount.setText(bankAccountNo);
                bankName = jsonResult.optString("bankName");//银行名称
                textBankName.setText(bankName);
                countryCode = jsonResult.optString("countryCode");//国家的区号
                textCountryCode.setText(countryCode);
                bankCountry = jsonResult.optString("bankCountry");//开户国家
                // The stored country key is shown through CountryManager, matching how
                // AddSepaActivity displays it.
                textCountryRegion.setText(CountryManager.getValueFromKey(bankCountry));
                swift = jsonResult.optString("swift");//Swift代码
                textSwiftCode.setText(swift);
                telephone = jsonResult.optString("telephone");//电话号码(手机号)
                textPhone.setText(telephone);
            } else if (requestId == 1) {
                showShortToast(R.string.text_submit_success);
                finish();
            }
        }
    };
}
