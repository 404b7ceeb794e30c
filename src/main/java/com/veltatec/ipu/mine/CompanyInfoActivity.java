/*
 * Loads the account holder's company details and lets the user request an email verification
 * message. Both server calls share one listener and are told apart by request id: 0 fetches the
 * base info and 1 sends the mail. The base-info reply fills the text views, stores the email
 * address for the later mail request, and shows either the verified label or the verify link
 * depending on emailAuth. Tapping the link sends the mail request for the stored address, and
 * success opens a dialog that names that address.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.veltatec.ipu.R;

import java.text.ParseException;

import org.json.JSONObject;

public class CompanyInfoActivity extends BaseActivity {

    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_company_id)
    TextView textCompanyId;
    @BindView(R.id.text_company_address)
    TextView textCompanyAddress;
    @BindView(R.id.text_legal_person)
    TextView textLegalPerson;
    @BindView(R.id.text_legal_phone)
    TextView textLegalPhone;
    @BindView(R.id.text_email)
    TextView textEmail;
    @BindView(R.id.text_verified)
    TextView textVerified;
    @BindView(R.id.text_go_verify)
    TextView textGoVerify;

    /**
     * Set from the base-info reply. sendEmail and the confirmation dialog both use this value, so
     * a mail request sent before request 0 has succeeded carries whatever the field held then,
     * which is null at first.
     */
    private String email;
    private String emailAuth;

    private SingleDialog singleDialog;

    @Override
    public void initView() {
        setContentView(R.layout.activity_company_info);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_account_holder_information), true, null, null);
        singleDialog = new SingleDialog(mContext);
        // Not cancelable, so the confirmation can be closed only through the button listener set
        // in onSuccess.
        singleDialog.setCancelable(false);
        // Request id 0 selects the branch in onSuccess that fills the views.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getBaseInfo(mContext), 0, "", 0, listener);
    }

    @Override
    public void initListener() {
        textGoVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEmail();
            }
        });
    }

    // 发送邮件
    private void sendEmail() {
        // Request id 1 selects the confirmation branch in onSuccess. The address comes from the
        // last base-info reply.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.sendMail(mContext, email), 0, "", 1, listener);
    }

    private BaseRequestListener listener = new JsonRequestListener() {

        // onStart shows the loading dialog for either request, and both onError and onSuccess
        // dismiss it first, so every request that completes either way closes it.
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            // The server message is shown as it is and no field changes, so a failed base-info
            // load leaves the layout's initial text in place.
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();

            if (requestId == 0) {
                textCompanyName.setText(Tools.getJson(jsonResult, "name"));
                textCompanyId.setText(Tools.getJson(jsonResult, "companyCode"));
                textCompanyAddress.setText(Tools.getJson(jsonResult, "registerAddress"));
                textLegalPerson.setText(Tools.getJson(jsonResult, "legalPersonName"));
                textLegalPhone.setText(Tools.getJson(jsonResult, "phone"));
                email = Tools.getJson(jsonResult, "email");
                textEmail.setText(email);
                emailAuth = Tools.getJson(jsonResult, "emailAuth");
                // Only the value "1" counts as verified; any other value shows the verify link
                // instead.
                if (emailAuth.equalsIgnoreCase("1")) {
                    textVerified.setVisibility(View.VISIBLE);
                    textGoVerify.setVisibility(View.GONE);
                } else {
                    textVerified.setVisibility(View.GONE);
                    textGoVerify.setVisibility(View.VISIBLE);
                }
            } else if (requestId == 1) {
                singleDialog.showDialog(getString(R.string.text_email_msg_send_to)
                        + email + getString(R.string.text_email_msg_send_wait)
                        , new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                singleDialog.dismissDialog();
                            }
                        });
            }
        }

    };
}
