/*
 * Shows one beneficiary's details and lets the user delete it, open it for editing, or submit an
 * audit decision, depending on role and status. initData reads the id, name and status passed by
 * the list screen, fills in the status text and sets which panels and buttons are visible, then
 * requests the detail with request code 0. The shared listener fills the text views from the
 * "detail" object for code 0. For codes 1 (delete) and 2 (audit) it shows a toast and finishes, so
 * the list reloads when it resumes. The audit choice is held in review and reviewComment between
 * the picker dialog and startReview.
 */
package com.veltatec.ipu.ebank.main.receiver;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.dalnotra.tools.widgets.dialog.ListDialog;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.receiver.AddReceiverActivity;
import com.veltatec.ipu.tools.CCYManager;
import com.veltatec.ipu.tools.CountryManager;

import org.json.JSONObject;

/**
 * 收款人详情
 */
public class EbankReceiverDetailActivity extends BaseActivity {
    @BindView(R.id.linear_result)
    LinearLayout linearResult;
    @BindView(R.id.text_result)
    TextView textResult;
    @BindView(R.id.linear_review)
    LinearLayout linearReview;
    @BindView(R.id.text_payee_type)
    TextView textPayeeType;
    @BindView(R.id.text_account_type)
    TextView textAccountType;
    @BindView(R.id.text_country_region)
    TextView textCountryRegion;
    @BindView(R.id.text_currency_account)
    TextView textCurrencyAccount;
    @BindView(R.id.text_account_holder)
    TextView textAccountHolder;
    @BindView(R.id.text_iban_account)
    TextView textIbanAccount;
    @BindView(R.id.text_bank_name)
    TextView textBankName;
    @BindView(R.id.text_swift_code)
    TextView textSwiftCode;
    @BindView(R.id.text_cnaps)
    TextView textCnaps;
    @BindView(R.id.text_province_city)
    TextView textProvinceCity;
    @BindView(R.id.text_district_county_state)
    TextView textDistrictCountyState;
    @BindView(R.id.text_detail_address)
    TextView textDetailAddress;
    @BindView(R.id.text_postal_code)
    TextView textPostalCode;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_daily_amount)
    TextView textDailyAmount;
    @BindView(R.id.text_monthly_amount)
    TextView textMonthlyAmount;
    @BindView(R.id.text_single_amount)
    TextView textSingleAmount;
    @BindView(R.id.linear_limit)
    LinearLayout linearLimit;
    @BindView(R.id.text_delete)
    TextView textDelete;
    @BindView(R.id.text_modify)
    TextView textModify;
    @BindView(R.id.linear_buttons)
    LinearLayout linearButtons;
    @BindView(R.id.text_review_result)
    TextView textReviewResult;
    @BindView(R.id.linear_review_result)
    LinearLayout linearReviewResult;
    @BindView(R.id.linear_comments)
    LinearLayout linearComments;
    @BindView(R.id.edit_comments)
    EditText editComments;
    @BindView(R.id.text_review)
    TextView textReview;
    @BindView(R.id.text_comments)
    TextView textComments;
    @BindView(R.id.linear_result_comments)
    LinearLayout linear_resultComments;

    /**
     * Sent with the detail, delete and audit requests, and passed on to the edit screen.
     */
    private String id;          // 收款人ID
    private String rName;       // 收款人名称
    /**
     * Status code text from the list screen; "3" shows the button row and "4" shows the result
     * comments.
     */
    private String reviewStatus;    // 收款人状态
    private String reviewComment;    // 复核意见

    private ListDialog reviewDialog;
    private CommonDialog commonDialog;
    /**
     * Choices for the audit picker, loaded in initData; entry 0 maps to result 1 and every other
     * entry maps to 4.
     */
    private String[] reviewStatuses;

    private String contactType;         // 收款方类型
    private String[] payeeTypes;

    private String accountType;         // 账户类型
    private String[] accountTypes;

    private String bankCountry;         // 银行国家
    private String bankCountryValue;
    private String ccy;                 // 币种
    private String ccyValue;
    private String bankAccountName;     // 银行户名
    private String bankAccountNo;       // 银行账号
    private String bankName;            // 银行名称

    private String swift;               // SWIFT代码
    private String unionCode;           // CNAPS行号

    private String province;            // 银行省份
    private String city;                // 所属城市
    private String address;             // 详细地址
    private String postCode;            // 邮政编码

    private String name;                // 联系人名称
    private String phone;               // 联系人电话

    private int role = -1;
    /**
     * Stays at -1 until a choice is made in the picker, then becomes 1 or 4; startReview refuses
     * to send while it is -1.
     */
    private int review = -1;

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestCode) {
            showDialg();
        }

        @Override
        public void onError(int requestCode, String errorCode, String errorMsg) {
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestCode, String url, JSONObject result) {
            disMissDialog();

            switch (requestCode) {
                case 0: // 收款人详情
                    // A reply without a "detail" object leaves every field as laid out.
                    JSONObject jsonObject = result.optJSONObject("detail");
                    if (jsonObject != null) {
                        // 收款方类型
                        contactType = jsonObject.optString("contactType");
                        accountType = jsonObject.optString("accountType");
                        // Codes "0" and "1" index the payee-type labels; any other code leaves the
                        // label unchanged.
                        switch (contactType) {
                            case "0":
                                textPayeeType.setText(payeeTypes[0]);
                                break;
                            case "1":
                                textPayeeType.setText(payeeTypes[1]);
                                break;
                        }

                        // 账户类型
                        accountType = jsonObject.optString("accountType");
                        // accountTypes[0] already has the customer name filled in by initData,
                        // which runs before this request is sent.
                        switch (accountType) {
                            case "0":
                                textAccountType.setText(accountTypes[0]);
                                break;
                            case "1":
                                textAccountType.setText(accountTypes[1]);
                                break;
                        }

                        // 银行国家
                        bankCountry = jsonObject.optString("bankCountry");
                        // Country and currency codes are shown through lookups rather than as
                        // received.
                        bankCountryValue = CountryManager.getValueFromKey(bankCountry);
                        textCountryRegion.setText(bankCountryValue);

                        // 币种
                        ccy = jsonObject.optString("ccy");
                        ccyValue = CCYManager.getValueFromKey(ccy);
                        textCurrencyAccount.setText(ccyValue);

                        // 银行户名
                        bankAccountName = jsonObject.optString("bankAccountName");
                        textAccountHolder.setText(bankAccountName);

                        // 银行名称
                        bankName = jsonObject.optString("bankName");
                        textCurrencyAccount.setText(ccyValue);
                        textBankName.setText(bankName);

                        // 银行账号
                        bankAccountNo = jsonObject.optString("bankAccountNo");
                        textIbanAccount.setText(bankAccountNo);

                        // SWIFT代码
                        swift = jsonObject.optString("swift");
                        textSwiftCode.setText(swift);

                        // CNAPS行号
                        unionCode = jsonObject.optString("unionCode");
                        textCnaps.setText(unionCode);

                        // 银行省份
                        name = jsonObject.optString("name");
                        province = jsonObject.optString("province");
                        textProvinceCity.setText(province);

                        // 所属城市
                        city = jsonObject.optString("city");
                        textDistrictCountyState.setText(city);

                        // 详细地址
                        address = jsonObject.optString("address");
                        textDetailAddress.setText(address);

                        // 邮政编码
                        postCode = jsonObject.optString("postCode");
                        textPostalCode.setText(postCode);

                        // 姓名
                        name = jsonObject.optString("name");
                        textName.setText(name);

                        // 电话
                        phone = jsonObject.optString("telephone");
                        textPhone.setText(phone);

                        // The comments go into the result-comments block, which initData makes
                        // visible only for status "4".
                        String comments = jsonObject.optString("reviewComments");
                        textComments.setText(comments);
                    }
                    break;
                case 1: // 删除
                    // Deleting and auditing both close the screen on success; the list screen then
                    // reloads page 1 in onResume.
                    showShortToast(R.string.text_submit_success);
                    finish();
                    break;
                case 2: // 审核
                    showShortToast(R.string.text_submit_success);
                    finish();
                    break;
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_ebank_receiver_detail);
    }

    @Override
    public void initData() {
        reviewStatuses = getResources().getStringArray(R.array.text_review_status);

        reviewDialog = new ListDialog(mContext);

        rName = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        reviewStatus = getIntent().getStringExtra("reviewStatus");

        payeeTypes = getResources().getStringArray(R.array.text_payee_types);
        accountTypes = getResources().getStringArray(R.array.text_account_types);
        // Indexed by the status code, so codes "0" to "4" pick entries 0 to 4; any other code
        // leaves the status text as laid out.
        String[] statuses = getResources().getStringArray(R.array.text_receiver_status);

        // 用户身份
        role = PreferenceUtils.getPrefInt(mContext, "role", 0);

        // 账户类型
        accountTypes[0] = String.format(accountTypes[0], PreferenceUtils.getPrefString(this, "custName", ""));

        // 初始化状态
        switch (reviewStatus) {
            case "0":
                textResult.setText(statuses[0]);
                break;
            case "1":
                textResult.setText(statuses[1]);
                break;
            case "2":
                textResult.setText(statuses[2]);
                break;
            case "3":
                textResult.setText(statuses[3]);
                break;
            case "4":
                textResult.setText(statuses[4]);
                break;
        }

        // Role 0 loses delete and modify but, for status "3", gets the audit controls instead of
        // the result view.
        if (role == 0) {
            textDelete.setVisibility(View.GONE);
            textModify.setVisibility(View.GONE);
        }

        // Status "3" is the only case where the button row shows; role decides which controls
        // appear inside it.
        if (reviewStatus.equals("3")) {
            linearButtons.setVisibility(View.VISIBLE);

            if (role == 0) {
                textReview.setVisibility(View.VISIBLE);
                linearResult.setVisibility(View.GONE);
                linearReview.setVisibility(View.VISIBLE);
            } else {
                textReview.setVisibility(View.GONE);
                linearResult.setVisibility(View.VISIBLE);
                linearReview.setVisibility(View.GONE);
            }
        } else if (reviewStatus.equals("4")) {
            linearButtons.setVisibility(View.GONE);
            textReview.setVisibility(View.GONE);
            linearResult.setVisibility(View.VISIBLE);
            linear_resultComments.setVisibility(View.VISIBLE);
            linearReview.setVisibility(View.GONE);
        } else {
            linearButtons.setVisibility(View.GONE);

            textReview.setVisibility(View.GONE);
            linearResult.setVisibility(View.VISIBLE);
            linearReview.setVisibility(View.GONE);
        }

        commonDialog = new CommonDialog(mContext);

        // 初始化标题栏
        ActionBarManager.init(this, rName, true, null, null);

        // Request code 0 routes the reply to the detail branch of the listener.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.beneficiaryDetailWithNoBussness(mContext, id),
                0, "", 0, listener);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.linear_review_result, R.id.text_delete, R.id.text_modify, R.id.text_review})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_review_result:
                reviewDialog.showDialog(reviewStatuses, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        reviewDialog.dismissDialog();
                        // Position 0 records result 1 and any other position records 4; only 4
                        // opens the comments box, because startReview requires a comment for it.
                        if (position == 0) {
                            review = 1;
                        } else {
                            review = 4;
                        }
                        linearComments.setVisibility(review == 4 ? View.VISIBLE : View.GONE);
                        textReviewResult.setText(reviewStatuses[position]);
                    }
                });
                break;
            case R.id.text_delete:
                commonDialog.showDialog(getString(R.string.text_confirm_to_delete_account), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismissDialog();
                        // Request code 1 routes the reply to the branch that shows success and
                        // closes the screen.
                        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deleteBankAccountInfo(mContext, id, ""),
                                0, "", 1, listener);
                    }
                });
                break;
            case R.id.text_modify:
                Intent intent = new Intent(mContext, AddReceiverActivity.class);
                // Only the id is passed; this screen stays open behind the add screen.
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.text_review:
                startReview();
                break;
        }
    }

    /**
     * 提交复核结果
     */
    private void startReview() {
        // The checks run in order: a missing choice stops first, then result 4 with a blank
        // comment. Because of trimming, a comment of only spaces counts as blank.
        if (review == -1) {
            showShortToast(R.string.text_select_ebank_audit_result);
            return;
        }
        if (review == 4) {
            reviewComment = editComments.getText().toString().trim();
            if (TextUtils.isEmpty(reviewComment)) {
                showShortToast(R.string.text_input_ebank_audit_comments);
                return;
            }
        }

        // For result 1, reviewComment is sent as it stands: null unless an earlier attempt with
        // result 4 set it. Request code 2 routes the reply to the branch that shows success and
        // closes the screen.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.bankAccountInfoReviewQw(mContext, id, review, reviewComment),
                0, "", 2, listener);
    }
}
