/*
 * Shows one currency swap record passed in the launching intent under "item" and lets a reviewer
 * approve or refuse it. initData fills the summary and detail views from the ExchangeBean. It also
 * chooses which review and audit sections are visible, based on the record's status and the stored
 * "role" preference. Tapping linear_result opens a single-choice dialog whose choice is kept in
 * reviewStatus. Pressing the audit button runs startReview, which either sends a refusal with a
 * comment or asks for a password and sends a confirmation. Both requests report to the shared
 * listener, which closes the screen after either succeeds.
 */
package com.veltatec.ipu.ebank.swap;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.view.EnumDialog;
import com.veltatec.ipu.view.PswdDialog;

import java.text.ParseException;

import org.json.JSONObject;

public class EbankSwapDetailActivity extends BaseActivity {

    @BindView(R.id.text_amount_sell)
    TextView textAmountSell;
    @BindView(R.id.text_amount_buy)
    TextView textAmountBuy;
    @BindView(R.id.text_id)
    TextView textId;
    @BindView(R.id.text_trasaction_time)
    TextView textTrasactionTime;
    @BindView(R.id.text_trasaction_status)
    TextView textTrasactionStatus;
    @BindView(R.id.text_sell_amount)
    TextView textSellAmount;
    @BindView(R.id.text_sell_currency)
    TextView textSellCurrency;
    @BindView(R.id.text_trasaction_currency)
    TextView textTrasactionCurrency;
    @BindView(R.id.text_buy_amount)
    TextView textBuyAmount;
    @BindView(R.id.text_buy_currency)
    TextView textBuyCurrency;
    @BindView(R.id.text_result)
    TextView textResult;
    @BindView(R.id.linear_result)
    LinearLayout linearResult;
    @BindView(R.id.edit_comments)
    EditText editComments;
    @BindView(R.id.button_audit)
    Button buttonAudit;
    @BindView(R.id.linear_audit)
    LinearLayout linearAudit;
    @BindView(R.id.text_review_result)
    TextView textReviewResult;
    @BindView(R.id.text_review_comments)
    TextView textReviewComments;
    @BindView(R.id.linar_review_detail)
    LinearLayout linarReviewDetail;
    @BindView(R.id.linear_review_result)
    LinearLayout linearReviewResult;
    @BindView(R.id.linear_comments)
    LinearLayout linearComments;
    @BindView(R.id.text_operater)
    TextView textOperater;
    @BindView(R.id.linear_operater_comments)
    LinearLayout linearOperaterComments;

    /**
     * Labels for the review choices. Indices 0 and 1 are read directly in initData, so the array
     * needs at least two entries, and positions picked in the review dialog index into it.
     */
    private String[] reviewStatuses;
    private EnumDialog reviewDialog;
    /**
     * Position chosen in the review dialog, -1 until the user picks one. startReview treats 1 as a
     * refusal and any other chosen position as an approval.
     */
    private int reviewStatus = -1;
    /**
     * Set only on the refusal path, from the trimmed text of the comment box.
     */
    private String reviewComment;

    /**
     * Record being shown; read from the intent in initData, and its id is sent with either review
     * request.
     */
    private ExchangeBean item;
    private PswdDialog pswdDialog;

    @Override
    public void initView() {
        setContentView(R.layout.activity_ebank_swap_detail);
    }

    @Override
    public void initData() throws ParseException {
        reviewStatuses = getResources().getStringArray(R.array.text_review_status);
        // The intent must carry a Serializable ExchangeBean under "item". If it is absent, the
        // cast yields null and the first use of item below throws.
        item = (ExchangeBean) getIntent().getSerializableExtra("item");
        ActionBarManager.init(this, getString(R.string.text_details_of_swap), true, null, null);
        reviewDialog = new EnumDialog(mContext);
        pswdDialog = new PswdDialog(mContext);

        // The sell amount gets a leading minus and the buy amount a leading plus, each followed by
        // its currency, a space and the formatted amount.
        String s = "-" + item.getSellCurrency() + " " + FinancialUtils.qianFenNum(item.getShowSendAmount());
        textAmountSell.setText(s);
        s = "+" + item.getBuyCurrency() + " " + FinancialUtils.qianFenNum(item.getShowReceiveAmount());
        textAmountBuy.setText(s);

        textId.setText(item.getTransactionNo());
        textTrasactionTime.setText(Tools.stampToDate(item.getGmtCreate()));

        // This array needs at least four entries, since cases "1" to "4" read indices 0 to 3.
        String[] tradeStatus = getResources().getStringArray(R.array.text_ebank_trade_status);
        // Role defaults to 0 when no preference is stored; only the value 1 changes what is shown
        // below.
        int type = PreferenceUtils.getPrefInt(mContext, "role", 0);
        linearReviewResult.setVisibility(View.GONE);
        // Status is a String, so the switch throws NullPointerException if the record has no
        // status. Only "2" shows the audit controls, only "3" shows the review detail block, and
        // only "2" and "3" show the operator comments. "1" uses the first review label; "3", "4"
        // and unknown statuses use the second.
        switch (item.getStatus()) {
            case "1":
                textTrasactionStatus.setText(tradeStatus[0]);
                linearAudit.setVisibility(View.GONE);
                buttonAudit.setVisibility(View.GONE);
                linarReviewDetail.setVisibility(View.GONE);
                textReviewResult.setText(reviewStatuses[0]);
                textReviewComments.setText(item.getReviewComment());
                linearOperaterComments.setVisibility(View.GONE);
                break;
            case "2":
                textTrasactionStatus.setText(tradeStatus[1]);
                linearAudit.setVisibility(View.VISIBLE);
                buttonAudit.setVisibility(View.VISIBLE);
                linarReviewDetail.setVisibility(View.GONE);
                linearOperaterComments.setVisibility(View.VISIBLE);
                break;
            case "3":
                textTrasactionStatus.setText(tradeStatus[2]);
                linearAudit.setVisibility(View.GONE);
                buttonAudit.setVisibility(View.GONE);
                linarReviewDetail.setVisibility(View.VISIBLE);
                textReviewResult.setText(reviewStatuses[1]);
                textReviewComments.setText(item.getReviewComment());
                linearOperaterComments.setVisibility(View.VISIBLE);
                break;
            case "4":
                textTrasactionStatus.setText(tradeStatus[3]);
                linearAudit.setVisibility(View.GONE);
                buttonAudit.setVisibility(View.GONE);
                linarReviewDetail.setVisibility(View.GONE);
                textReviewResult.setText(reviewStatuses[1]);
                textReviewComments.setText(item.getReviewComment());
                linearOperaterComments.setVisibility(View.GONE);
                break;
            default:
                textTrasactionStatus.setText("");
                linearAudit.setVisibility(View.GONE);
                buttonAudit.setVisibility(View.GONE);
                linarReviewDetail.setVisibility(View.GONE);
                textReviewResult.setText(reviewStatuses[1]);
                textReviewComments.setText(item.getReviewComment());
                linearOperaterComments.setVisibility(View.GONE);
                break;
        }
        // role 1 never gets the audit controls
        if (type == 1) {
            // Runs after the switch so it overrides case "2", the only case that made these
            // visible. For example, status "2" with role 1 ends with no audit controls.
            linearAudit.setVisibility(View.GONE);
            buttonAudit.setVisibility(View.GONE);
        }
        textOperater.setText(item.getOperator());
        textSellAmount.setText(FinancialUtils.qianFenNum(item.getShowSendAmount()));
        textSellCurrency.setText(item.getSellCurrency());
        textTrasactionCurrency.setText(item.getShowRate());
        textBuyAmount.setText(FinancialUtils.qianFenNum(item.getShowReceiveAmount()));
        textBuyCurrency.setText(item.getBuyCurrency());


    }

    @Override
    public void initListener() {
    }

    /**
     * Both clickable views route here, and the switch on the view id picks the action.
     */
    @OnClick({R.id.linear_result, R.id.button_audit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_result:
                // The current reviewStatus is passed in, which is -1 before any choice has been
                // made.
                reviewDialog.showDialog(getString(R.string.text_select_ebank_audit_result), "", reviewStatuses, reviewStatus, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        // Picking the same position again leaves the state and views untouched.
                        if (reviewStatus == position) return;
                        reviewStatus = position;
                        // The comment box appears only for position 1, the refusal choice for
                        // which startReview demands a comment.
                        linearComments.setVisibility(reviewStatus == 1 ? View.VISIBLE : View.GONE);
                        textResult.setText(reviewStatuses[position]);
                    }
                });
                break;
            case R.id.button_audit:
                startReview();
                break;
        }

    }

    /**
     * Checks the chosen review result and sends one of two requests. Request ids 0 and 1 tell them
     * apart in the listener, which handles both the same way.
     */
    private void startReview() {
        // With no choice yet, prompt using the same string as the dialog title and send nothing.
        if (reviewStatus == -1) {
            showShortToast(R.string.text_select_ebank_audit_result);
            return;
        }
        if (reviewStatus == 1) {
            // A comment made only of spaces trims to empty and is rejected.
            reviewComment = editComments.getText().toString().trim();
            if (TextUtils.isEmpty(reviewComment)) {
                showShortToast(R.string.text_input_ebank_audit_comments);
                return;
            }
            // Request id 0 marks the refusal.
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.refuseExchangeRecord(mContext, item.getId(), reviewComment), 0, "", 0, listener);
        } else {
            // Any chosen position other than 1 is an approval. No request goes out until the
            // password dialog reports an input.
            pswdDialog.showDialog("", new PswdDialog.PswdInput() {
                @Override
                public void inputOk(String pswd) {
                    // Request id 1 marks the confirmation; the entered password goes into the URL
                    // built by NetParams.confirmExchange.
                    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.confirmExchange(mContext, item.getId(), pswd), 0, "", 1,listener);

                }
            });
        }
    }

    /**
     * Shared by both review requests: shows a progress dialog on start and dismisses it on error
     * or success.
     */
    private BaseRequestListener listener = new JsonRequestListener() {

        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            // Shows the error message as received; the screen stays open so the review can be
            // submitted again.
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            // For any other request id, success only closes the progress dialog.
            if (requestId == 0 || requestId == 1) {
                showShortToast(R.string.text_submit_success);
                // Finishing after a successful submit means the record cannot be reviewed again
                // from this screen.
                finish();
            }
        }
    };
}
