/*
 * Runs the global-collection statement screen. On start it shows the note time and two fee tips,
 * both first filled with "0", then asks for client rates and rewrites the tips when they arrive.
 * Confirm starts two requests in a row: a sign-info request whose accName and email go into an
 * alias dialog, then an account-creation request that carries the alias. A completion dialog then
 * ends the screen with RESULT_OK. All three requests share one listener, which tells them apart by
 * the id 0, 1 or 2 given as the fourth argument.
 */
package com.veltatec.ipu.home.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.tools.CCYManager;
import com.veltatec.ipu.view.GlobalCompleteDialog;
import com.veltatec.ipu.view.OverviewApplyDialog;

import java.text.ParseException;

import org.json.JSONArray;
import org.json.JSONObject;

public class GlobalStatementActivity extends BaseActivity {
    @BindView(R.id.tip_one)
    TextView tipOne;
    @BindView(R.id.tip_two)
    TextView tipTwo;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.button_cancel)
    Button buttonCancel;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;

    /**
     * Text shown in the two tips; "0" lets them render before rates arrive, and the rate response
     * overwrites feeOne for productId "0" and feeTwo for productId "11".
     */
    private String feeOne = "0";
    private String feeTwo = "0";

    private OverviewApplyDialog applyDialog;
    private GlobalCompleteDialog dialog;

    @Override
    public void initView() {
        setContentView(R.layout.activity_golbal_statement);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_global_collection), true, null, null);
        dialog = new GlobalCompleteDialog(this);
        applyDialog = new OverviewApplyDialog(this);

        textTime.setText(String.format(getString(R.string.text_global_note_time), Tools.getCurrentTime()));
        tipOne.setText(String.format(getString(R.string.text_global_tip_1), feeOne));
        tipTwo.setText(String.format(getString(R.string.text_global_tip_2), feeTwo));

        // Tagged with id 2, so only that branch of onSuccess updates the tips; on error they keep
        // showing the "0" text.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryClientRate(mContext),
                0, "", 2, listener);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.button_cancel, R.id.button_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_cancel:
                // Cancel sets RESULT_CANCELED, so the caller can tell it apart from a finished
                // application by result code.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.button_confirm:
                startApply();
                break;
        }
    }

    /**
     * Step one of applying, tagged id 0; its success opens the alias dialog rather than creating
     * the account directly.
     */
    private void startApply() {
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getBaseSignInfo(mContext),
                0, "", 0, listener);
    }

    /**
     * Each callback path pairs the progress dialog shown in onStart with a dismiss in onError or
     * onSuccess, whichever request is running.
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
                //请求签约信息成功
                String accName = jsonResult.optString("accName");
                String email = jsonResult.optString("email");
                // Runs on each submit of the alias dialog. An empty alias shows a toast and leaves
                // the dialog open. Otherwise the dialog closes and request id 1 goes out with the
                // accName and email captured from this response.
                applyDialog.showMultiDialog(accName, (name) -> {
                    if (TextUtils.isEmpty(name)) {
                        showShortToast(R.string.text_enter_your_collection_account_alias);
                    } else {
                        applyDialog.dismiss();
                        //申请多币种收款账户
                        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.createMultiCurrencyAcc(mContext, accName, email, name),
                                0, "", 1, listener);
                    }
                });
            } else if (requestId == 1) {
                // RESULT_OK and finish only happen once the user acts on the completion dialog,
                // not as soon as the account request succeeds.
                dialog.showDialog(() -> {
                    setResult(RESULT_OK);
                    finish();
                });
            } else if (requestId == 2) {
                JSONArray array = jsonResult.optJSONArray("clientRates");
                if (array != null && array.length() != 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        String productId = Tools.getJson(object, "productId");
                        String amount = Tools.getJson(object, "amount");
                        String ccy = Tools.getJson(object, "ccy");
                        String rateType = Tools.getJson(object, "rateType");
                        String getRateType = "";
                        // rateType "4" and "5" add a per-month or per-year suffix; any other value
                        // leaves it empty, so the fee shows only amount and currency.
                        if (rateType.equalsIgnoreCase("4")) {
                            getRateType = getString(R.string.text_every_month);
                        } else if (rateType.equalsIgnoreCase("5")) {
                            getRateType = getString(R.string.text_every_year);
                        }
                        // Only productId "0" and "11" reach the screen; other entries are skipped.
                        // Example: amount "1000" with rateType "5" gives qianFenNum("1000"), then
                        // the CCYManager text for ccy, then the yearly suffix.
                        if (productId.equalsIgnoreCase("0")) {
                            feeOne = FinancialUtils.qianFenNum(amount) + CCYManager.getValueFromKey(ccy) + getRateType;
                            tipOne.setText(String.format(getString(R.string.text_global_tip_1), feeOne));
                        } else if (productId.equalsIgnoreCase("11")) {
                            feeTwo = FinancialUtils.qianFenNum(amount) + CCYManager.getValueFromKey(ccy) + getRateType;
                            tipTwo.setText(String.format(getString(R.string.text_global_tip_2), feeTwo));
                        }
                    }
                }

            }
        }
    };
}
