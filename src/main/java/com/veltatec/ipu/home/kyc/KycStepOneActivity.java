/*
 * Shows a read-only summary of the user's personal info fetched from the server. On Next it opens
 * KycStepTwoActivity, forwards the isFromMine flag it was started with, sets isFromOne to true,
 * and finishes itself.
 */
package com.veltatec.ipu.home.kyc;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

import org.json.JSONObject;

public class KycStepOneActivity extends BaseActivity {
    @BindView(R.id.text_given_name)
    TextView textGivenName;
    @BindView(R.id.text_surname)
    TextView textSurname;
    @BindView(R.id.text_native_name)
    TextView textNativeName;
    @BindView(R.id.text_id_number)
    TextView textIdNumber;
    @BindView(R.id.text_date_of_birth)
    TextView textDateOfBirth;
    @BindView(R.id.button_next)
    Button buttonNext;

    /**
     * Stays false when the starting intent has no isFromMine extra; it is only ever read to
     * forward it.
     */
    private boolean isFromMine = false;

    @Override
    public void initView() {
        setContentView(R.layout.activity_kyc_step_one);
    }

    @Override
    public void initData() {
        isFromMine = getIntent().getBooleanExtra("isFromMine", false);
        ActionBarManager.init(this, "KYC", true, null, null);
        //获取个人基本信息
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getPersonInfo(mContext), 0, "", 0, listener);
    }

    @Override
    public void initListener() {

    }

    /**
     * Same progress, error and success handling as the other KYC screen, but with no editable
     * fields to fill.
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
            // Only requestId 0 is handled; it fills the five text views from the response keys.
            if (requestId == 0) {
                textGivenName.setText(Tools.getJson(jsonResult, "firstName"));
                textSurname.setText(Tools.getJson(jsonResult, "lastName"));
                textNativeName.setText(Tools.getJson(jsonResult, "nativeName"));
                textIdNumber.setText(Tools.getJson(jsonResult, "code"));
                textDateOfBirth.setText(Tools.getJson(jsonResult, "birthday"));
            }
        }
    };

    @OnClick(R.id.button_next)
    public void onViewClicked() {
        // Finishing after the start means pressing back in step two skips this screen.
        Intent intent = new Intent(mContext, KycStepTwoActivity.class);
        intent.putExtra("isFromMine", isFromMine);
        intent.putExtra("isFromOne", true);
        startActivity(intent);
        finish();
    }
}
