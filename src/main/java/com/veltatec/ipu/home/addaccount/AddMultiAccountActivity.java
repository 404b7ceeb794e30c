/*
 * Screen for opening an extra multi-currency account. On start it shows the stored region code and
 * account, fetches the user's account name and email, and pre-fills the alias field with that
 * name. Pressing OK sends the name, email and edited alias back. One shared listener handles both
 * replies, telling them apart by requestId, and it closes the screen once the submission succeeds.
 */
package com.veltatec.ipu.home.addaccount;

import android.text.TextUtils;
import android.widget.Button;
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

import org.json.JSONObject;

public class AddMultiAccountActivity extends BaseActivity {
    @BindView(R.id.text_alias)
    TextView textAlias;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_email)
    TextView textEmail;
    @BindView(R.id.edit_alias)
    TextView editAlias;
    @BindView(R.id.button_ok)
    Button buttonOk;
    /**
     * Only the requestId 1 reply fills name and email. Until that reply arrives they are still
     * null when onViewClicked passes them on.
     */
    private String name;
    private String alias;
    private String email;

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_multi_account);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_add_a_new_multi_currency_account), true, null, null);
        String account = PreferenceUtils.getPrefString(mContext,"account","");
        String areaCode = PreferenceUtils.getPrefString(mContext,"regionCode","");
        // Both values come from preferences with an empty default, so a missing one simply drops
        // out of the joined text.
        textPhone.setText(areaCode+account);
        // The 1 here matches the requestId==1 branch of the listener, which fills in the name,
        // email and alias fields.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getBaseSignInfo(mContext), 0,"", 1,listener);
    }

    @Override
    public void initListener() {

    }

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
            if (requestId==0){
                showShortToast(R.string.text_submit_success);
                finish();
            }else if (requestId==1){
                // optString yields an empty string for an absent key, so a missing accName or
                // email shows as blank text rather than throwing.
                name = jsonResult.optString("accName");
                email = jsonResult.optString("email");
                textAlias.setText(name);
                textEmail.setText(email);
                alias=jsonResult.optString("accName");
                editAlias.setText(alias);
            }
        }
    };

    @OnClick(R.id.button_ok)
    public void onViewClicked() {
        // The alias is trimmed, so one made only of spaces counts as empty and is rejected below.
        alias = editAlias.getText().toString().trim();
        if (TextUtils.isEmpty(alias)){
            showShortToast(R.string.text_please_input_account_alias);
            return;
        }
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.createMultiCurrencyAcc(mContext,name,email,alias), 0, "",0,listener);//上送交易
    }
}
