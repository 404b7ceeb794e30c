/*
 * Shows the last, read-only confirmation step of a personal KYC questionnaire and submits it.
 * Every value comes from the static KycData holder, which the earlier step screens and this screen
 * share. When contact data is missing, onResume loads it through a chain of requests (id 1
 * personal info, then id 2 saved answers) before fillView draws the page. Confirm turns the
 * answers, tax entries and proof files into JSON and submits them (id 3), then confirms the KYC
 * (id 0), then either finishes or sends a verification mail (id 4). One listener drives every step
 * by its request id.
 */
package com.veltatec.ipu.home.kyc;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.adapter.OfficialDetailListAdapter;
import com.veltatec.ipu.home.adapter.TaxInfoDetailListAdapter;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.home.bean.KycPublicOfficialBean;
import com.veltatec.ipu.home.bean.QuestionBean;
import com.veltatec.ipu.home.bean.TaxInfo;
import com.veltatec.ipu.home.kyc.adapter.TaxFileDetailListAdapter;
import com.veltatec.ipu.home.kyc.bean.ContactBean;
import com.veltatec.ipu.home.kyc.bean.QuestionAnswerBean;
import com.veltatec.ipu.home.kyc.bean.TaxFileBean;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.CountryManager;
import com.veltatec.ipu.tools.Q1Manager;
import com.veltatec.ipu.tools.Q2Manager;
import com.veltatec.ipu.tools.Q2_2Manager;
import com.veltatec.ipu.tools.Q3Manager;
import com.veltatec.ipu.tools.Q7Manager;
import com.veltatec.ipu.tools.Q8Manager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问卷调查 最后confirm页面
 */
public class KycFiveActivity extends BaseActivity {

    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_email)
    TextView textEmail;
    @BindView(R.id.text_account_requirements)
    TextView textAccountRequirements;
    @BindView(R.id.text_country)
    TextView textCountry;
    @BindView(R.id.text_provinces_city_district)
    TextView textProvincesCityDistrict;
    @BindView(R.id.text_detail_address)
    TextView textDetailAddress;
    @BindView(R.id.text_postal_code)
    TextView textPostalCode;
    @BindView(R.id.image_edit_contact)
    ImageView imageEditContact;
    @BindView(R.id.text_contact_information)
    TextView textContactInformation;
    @BindView(R.id.listView_tax_country)
    ListViewForScrollView listViewTaxCountry;
    @BindView(R.id.check_country)
    CheckBox checkCountry;
    @BindView(R.id.check_us)
    CheckBox checkUs;
    @BindView(R.id.image_edit_tax)
    ImageView imageEditTax;
    @BindView(R.id.text_kyc_tax_id)
    TextView textKycTaxId;
    @BindView(R.id.image_edit_occupation)
    ImageView imageEditOccupation;
    @BindView(R.id.text_type_of_occupation)
    TextView textTypeOfOccupation;
    @BindView(R.id.linear_city)
    LinearLayout linearCity;
    @BindView(R.id.text_occupation)
    TextView textOccupation;
    @BindView(R.id.text_source)
    TextView textSource;
    @BindView(R.id.text_other)
    TextView textOther;
    @BindView(R.id.linear_other)
    LinearLayout linearOther;
    @BindView(R.id.listView_file)
    ListViewForScrollView listViewFile;
    @BindView(R.id.linear_file)
    LinearLayout linearFile;
    @BindView(R.id.text_purpose)
    TextView textPurpose;
    @BindView(R.id.text_purpose_details)
    TextView textPurposeDetails;
    @BindView(R.id.linear_purpose_details)
    LinearLayout linearPurposeDetails;
    @BindView(R.id.text_country_come)
    TextView textCountryCome;
    @BindView(R.id.text_country_transferred)
    TextView textCountryTransferred;
    @BindView(R.id.text_function)
    TextView textFunction;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.text_has_15000)
    TextView textHas15000;
    @BindView(R.id.text_source_of_funds)
    TextView textSourceOfFunds;
    @BindView(R.id.linear_source_of_funds)
    LinearLayout linearSourceOfFunds;
    @BindView(R.id.text_other_account)
    TextView textOtherAccount;
    @BindView(R.id.listView_other_account)
    ListViewForScrollView listViewOtherAccount;
    @BindView(R.id.image_edit_account)
    ImageView imageEditAccount;
    @BindView(R.id.linear_position)
    LinearLayout linearPosition;
    @BindView(R.id.linear_company_name)
    LinearLayout linearCompanyName;
    @BindView(R.id.text_position)
    TextView textPosition;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_file_title)
    TextView textFileTitle;
    @BindView(R.id.text_city)
    TextView textCity;

    /**
     * Built again on each fillView call from KycData.taxInfoList, so it always shows the current
     * shared list.
     */
    private TaxInfoDetailListAdapter taxCountryAdapter;
    private SingleDialog singleDialog;
    private TaxFileDetailListAdapter fileAdapter;
    private TaxInfoDetailListAdapter accountAdapter;
    private CommonDialog commonDialog;
    private OfficialDetailListAdapter officialAdapter;
    @BindView(R.id.check_agreement)
    CheckBox checkAgreement;
    @BindView(R.id.text_question)
    TextView textQuestion;
    @BindView(R.id.text_tip)
    TextView textTip;
    @BindView(R.id.button_yes)
    RadioButton buttonYes;
    @BindView(R.id.listView_people)
    ListViewForScrollView listViewPeople;
    @BindView(R.id.button_no)
    RadioButton buttonNo;

    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.text_refill)
    TextView textRefill;
    /**
     * Used only by startSubmit to serialise the question list; the id 2 callback makes its own
     * local Gson.
     */
    private Gson gson = new Gson();

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to this screen, so after an edit step finishes this branch redraws
        // straight from KycData without a network call.
        if (KycData.contactData == null) {
            //如果没有，请求个人资料接口
            KycData.contactData = new ContactBean();
            // The empty ContactBean is set before the request so the id 1 callback can write into
            // it; onError sets it back to null if id 1 or id 2 fails, so the next onResume tries
            // the whole load again.
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getPersonInfo(mContext), 0, "", 1, listener);
        } else {
            fillView();
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_kyc_five);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(KycFiveActivity.this, getString(R.string.text_personal_kyc_certification), true, null, null);
        commonDialog = new CommonDialog(mContext);
        singleDialog = new SingleDialog(mContext);
        singleDialog.setCancelable(false);
        Drawable drawable = getResources().getDrawable(R.drawable.checkbox_agreement_gray);
        // setCompoundDrawables only draws a drawable that already has bounds, so the unchecked
        // agreement icon gets a fixed 50 by 50 box here.
        drawable.setBounds(0, 0, 50, 50);
        checkAgreement.setCompoundDrawables(drawable, null, null, null);
        // The phone row comes from the stored "account" preference, defaulting to empty, passed
        // through AccountManager.filterAccount.
        String accountId = PreferenceUtils.getPrefString(mContext, "account", "");
        textPhone.setText(AccountManager.filterAccount(mContext, "", accountId));
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.image_edit_contact, R.id.image_edit_tax, R.id.image_edit_account, R.id.image_edit_occupation
            , R.id.button_confirm, R.id.text_refill})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_edit_contact:
                // Sets the shared flag before opening an earlier step; when that step closes, this
                // screen's onResume draws the page again from KycData.
                KycData.isFromConfirm = true;
                startActivity(KycTwoActivity.class);
                break;
            case R.id.image_edit_tax:
                KycData.isFromConfirm = true;
                startActivity(KycThreeActivity.class);
                break;
            case R.id.image_edit_occupation:
                KycData.isFromConfirm = true;
                startActivity(KycFourActivity.class);
                break;
            case R.id.image_edit_account:
                KycData.isFromConfirm = true;
                startActivity(KycFourAccountActivity.class);
                break;
            case R.id.button_confirm:
                //提交
                if (!checkAgreement.isChecked()) {
                    showShortToast(R.string.text_kyc_check_read);
                    break;
                }
                startSubmit();
                break;
            case R.id.text_refill:
                //不填写 重新填写 就回到第一步
                clearAllData();
                startActivity(KycOneActivity.class);
                finish();
                break;
        }
    }

    /**
     * Builds the three JSON payloads from KycData and sends them as request id 3; success goes on
     * to the KYC confirm call in the listener.
     */
    private void startSubmit() {
        try {
            List<QuestionBean> questionBeans = new ArrayList<>();

            // An empty JSONObject serialises as "{}", which is sent as the content for questions
            // whose content this screen never keeps.
            JSONObject nullObject = new JSONObject();
            // The list always has twelve entries, Q1 to Q12 in order; only Q1 to Q4, Q9 and Q10
            // carry stored content, which matches the questions whose content the id 2 callback
            // saves.
            questionBeans.add(new QuestionBean("Q1", KycData.questionAnswerBean.Q1Answer, KycData.questionAnswerBean.Q1Content));
            questionBeans.add(new QuestionBean("Q2", KycData.questionAnswerBean.Q2Answer, KycData.questionAnswerBean.Q2Content));
            // Q3 content is optional, so when it is empty "{}" is sent in its place.
            questionBeans.add(new QuestionBean("Q3", KycData.questionAnswerBean.Q3Answer, TextUtils.isEmpty(KycData.questionAnswerBean.Q3Content) ? nullObject.toString() : KycData.questionAnswerBean.Q3Content));
            questionBeans.add(new QuestionBean("Q4", KycData.questionAnswerBean.Q4Answer, KycData.questionAnswerBean.Q4Content));
            questionBeans.add(new QuestionBean("Q5", KycData.questionAnswerBean.Q5Answer, nullObject.toString()));
            questionBeans.add(new QuestionBean("Q6", KycData.questionAnswerBean.Q6Answer, nullObject.toString()));
            questionBeans.add(new QuestionBean("Q7", KycData.questionAnswerBean.Q7Answer, nullObject.toString()));
            questionBeans.add(new QuestionBean("Q8", KycData.questionAnswerBean.Q8Answer, nullObject.toString()));
            questionBeans.add(new QuestionBean("Q9", KycData.questionAnswerBean.Q9Answer, KycData.questionAnswerBean.Q9Content));
            questionBeans.add(new QuestionBean("Q10", KycData.questionAnswerBean.Q10Answer, KycData.questionAnswerBean.Q10Content));
            questionBeans.add(new QuestionBean("Q11", KycData.questionAnswerBean.Q11Answer, nullObject.toString()));
            questionBeans.add(new QuestionBean("Q12", KycData.questionAnswerBean.Q12Answer, nullObject.toString()));

            JSONArray taxInfoList = new JSONArray();
            // Walks KycData.taxInfoList, which must have been set by the id 2 load or by the tax
            // step; each entry becomes an object with countryCode, identityNo and fileType.
            for (TaxInfo bean : KycData.taxInfoList) {
                JSONObject object = new JSONObject();
                object.put("countryCode", bean.getCountryCode());
                object.put("identityNo", bean.getIdentityNo());
                object.put("fileType", bean.getFileType());
                List<TaxFileBean> fileList = bean.getFileList();
                if (fileList != null) {
                    JSONArray fileInfo = new JSONArray();
                    for (TaxFileBean b : fileList) {
                        JSONObject o = new JSONObject();
                        o.put("fileId", b.getFileId());
                        fileInfo.put(o);
                    }
                    // fileInfo goes in as the string form of the array, for example
                    // "[{\"fileId\":\"7\"}]", not as a nested array; the id 2 callback reads it
                    // back as a string and parses it with Gson.
                    object.put("fileInfo", fileInfo.toString());
                }
                taxInfoList.put(object);
            }


            JSONArray fileInfos = new JSONArray();
            // Each personal proof file is sent with only its id and the fixed code "01"; with no
            // files the array stays empty.
            if (KycData.personalFileList.size() > 0) {
                for (TaxFileBean b : KycData.personalFileList) {
                    JSONObject o = new JSONObject();
                    o.put("fileId", b.getFileId());
                    o.put("code", "01");
                    fileInfos.put(o);
                }
            }

            // Gson writes the beans to a JSON string, which is parsed again here because
            // NetParams.submitPerQuestionnaire takes a JSONArray.
            JSONArray questionnaireList = new JSONArray(gson.toJson(questionBeans));

            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.submitPerQuestionnaire(mContext, taxInfoList, questionnaireList, fileInfos), 0, "", 3, listener);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Resets the shared KYC state so the next run starts from nothing. questionAnswerBean gets a
     * new instance rather than null, because other code writes into its fields directly.
     */
    private void clearAllData() {
        KycData.isFromConfirm = false;
        KycData.contactData = null;
        KycData.taxInfoList = null;
        KycData.questionAnswerBean = new QuestionAnswerBean();
        KycData.personalFileList = null;
        // Closes each step activity recorded in KycData.kycActivities, skipping null entries, and
        // then empties the list so finished activities are not kept.
        for (Activity v : KycData.kycActivities) {
            if (v != null) {
                v.finish();
            }
        }
        KycData.kycActivities.clear();
    }

    /**
     * Draws the whole page from KycData. It needs contactData, questionAnswerBean and the Q1 to
     * Q12 answer strings to be set, since they are read and compared without null checks.
     */
    private void fillView() {
        //填充页面信息
        //填充联系人信息
        textEmail.setText(KycData.contactData.getEmail());
        //填充地址信息
        textCountry.setText(KycData.contactData.getCountryName());
        textProvincesCityDistrict.setText(KycData.contactData.getCityEn());
        textDetailAddress.setText(KycData.contactData.getAddressEn());
        textPostalCode.setText(KycData.contactData.getPostcode());
        //填充税务信息
        taxCountryAdapter = new TaxInfoDetailListAdapter(mContext, KycData.taxInfoList);
        listViewTaxCountry.setAdapter(taxCountryAdapter);
        // Each checkbox shows whether one answer code was chosen: A12_1 for Q12 and A11_1 for Q11,
        // matched without regard to case.
        checkCountry.setChecked(KycData.questionAnswerBean.Q12Answer.equalsIgnoreCase("A12_1"));
        checkUs.setChecked(KycData.questionAnswerBean.Q11Answer.equalsIgnoreCase("A11_1"));

        //填充职业资料
        textOccupation.setText(Q2Manager.getValueFromKey(KycData.questionAnswerBean.Q2Answer));
        // All three occupation rows are hidden first and then shown only for matching answer
        // codes, so a later redraw with a different answer leaves no stale rows.
        linearCompanyName.setVisibility(View.GONE);
        linearPosition.setVisibility(View.GONE);
        linearCity.setVisibility(View.GONE);
        try {
            // Q2Content is parsed before the switch, so if the JSON is bad the switch is skipped
            // and the three rows stay hidden.
            JSONObject object = new JSONObject(KycData.questionAnswerBean.Q2Content);
            switch (KycData.questionAnswerBean.Q2Answer) {
                // A2_1 shows company, position and city (keys Q2_1, Q2_2, Q2_3); A2_2 and A2_3
                // show only company and position; any other code shows none.
                case "A2_1":
                    linearCompanyName.setVisibility(View.VISIBLE);
                    linearPosition.setVisibility(View.VISIBLE);
                    linearCity.setVisibility(View.VISIBLE);
                    textCompanyName.setText(Tools.getJson(object, "Q2_1"));
                    textPosition.setText(Q2_2Manager.getValueFromKey(Tools.getJson(object, "Q2_2")));
                    textCity.setText(Tools.getJson(object, "Q2_3"));
                    break;
                case "A2_2":
                case "A2_3":
                    linearCompanyName.setVisibility(View.VISIBLE);
                    linearPosition.setVisibility(View.VISIBLE);
                    textCompanyName.setText(Tools.getJson(object, "Q2_1"));
                    textPosition.setText(Q2_2Manager.getValueFromKey(Tools.getJson(object, "Q2_2")));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //填充资金来源
        textSource.setText(Q1Manager.getValueFromKey(KycData.questionAnswerBean.Q1Answer));
        // The "other" source code A1_12 shows the free-text row filled from key Q1_1 of Q1Content
        // and switches the proof-file title to the other-source wording.
        if (KycData.questionAnswerBean.Q1Answer.equalsIgnoreCase("A1_12")) {
            linearOther.setVisibility(View.VISIBLE);
            textFileTitle.setText(R.string.text_proof_of_other_source_of_funds);
            try {
                JSONObject object = new JSONObject(KycData.questionAnswerBean.Q1Content);
                textOther.setText(Tools.getJson(object, "Q1_1"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            linearOther.setVisibility(View.GONE);
            textFileTitle.setText(R.string.text_proof_of_source_of_funds);
        }
        // The file section is hidden both when the list is null and when it is empty.
        if (KycData.personalFileList == null || KycData.personalFileList.size() == 0) {
            linearFile.setVisibility(View.GONE);
        } else {
            linearFile.setVisibility(View.VISIBLE);
            fileAdapter = new TaxFileDetailListAdapter(mContext, KycData.personalFileList);
            listViewFile.setAdapter(fileAdapter);
        }
        // Q3Answer holds comma-separated codes. Each code is mapped to its label with a leading
        // comma, and the first comma is cut off, so "A3_1,A3_6" becomes ",L1,L6" and then "L1,L6".
        String[] answerA3 = KycData.questionAnswerBean.Q3Answer.split(",");
        String q3String = "";
        for (String s : answerA3) {
            q3String += ("," + Q3Manager.getValueFromKey(s));
        }
        q3String = !TextUtils.isEmpty(q3String) ? q3String.substring(1) : q3String;
        textPurpose.setText(q3String);
        // This is a substring test on the raw answer string, so A3_6 anywhere in the list shows
        // the detail row filled from key Q3_1 of Q3Content.
        if (KycData.questionAnswerBean.Q3Answer.contains("A3_6")) {
            linearPurposeDetails.setVisibility(View.VISIBLE);
            try {
                JSONObject object = new JSONObject(KycData.questionAnswerBean.Q3Content);
                textPurposeDetails.setText(Tools.getJson(object, "Q3_1"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            linearPurposeDetails.setVisibility(View.GONE);

        }
        // Q5 and Q6 hold comma-separated country keys. split always returns at least one element,
        // so the built string always starts with a comma before substring(1).
        String[] answerA5 = KycData.questionAnswerBean.Q5Answer.split(",");
        String q5String = "";
        for (String s : answerA5) {
            q5String += ("," + CountryManager.getValueFromKey(s));
        }
        q5String = q5String.substring(1);
        textCountryCome.setText(q5String);

        String[] answerA6 = KycData.questionAnswerBean.Q6Answer.split(",");
        String q6String = "";
        for (String s : answerA6) {
            q6String += ("," + CountryManager.getValueFromKey(s));
        }
        q6String = q6String.substring(1);
        textCountryTransferred.setText(q6String);

        String[] answerA7 = KycData.questionAnswerBean.Q7Answer.split(",");
        String q7String = "";
        for (String s : answerA7) {
            q7String += ("," + Q7Manager.getValueFromKey(s));
        }
        q7String = !TextUtils.isEmpty(q7String) ? q7String.substring(1) : q7String;
        textFunction.setText(q7String);
        // Q8 is a single code mapped straight to its label.
        textAmount.setText(Q8Manager.getValueFromKey(KycData.questionAnswerBean.Q8Answer));
        // A9_1 means "yes": the source-of-funds row is shown with key Q9_1 of Q9Content; any other
        // answer hides the row and shows "no".
        if (KycData.questionAnswerBean.Q9Answer.equalsIgnoreCase("A9_1")) {
            linearSourceOfFunds.setVisibility(View.VISIBLE);
            try {
                JSONObject object = new JSONObject(KycData.questionAnswerBean.Q9Content);
                textSourceOfFunds.setText(Tools.getJson(object, "Q9_1"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            textHas15000.setText(R.string.text_yes);
        } else {
            linearSourceOfFunds.setVisibility(View.GONE);
            textHas15000.setText(R.string.text_no);
        }
        // A4_2 means accounts at other banks. Q4Content must be a JSON array of objects; each one
        // turns into a TaxInfo of the country key Q4_2, its country name and the value of Q4_1, so
        // the tax-style adapter can list it.
        if (KycData.questionAnswerBean.Q4Answer.equalsIgnoreCase("A4_2")) {
            textOtherAccount.setText(R.string.text_i_have_accounts_with_other_banks);

            try {
                JSONArray array = new JSONArray(KycData.questionAnswerBean.Q4Content);

                List<TaxInfo> taxInfos = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.optJSONObject(i);
                    taxInfos.add(new TaxInfo(Tools.getJson(o, "Q4_2"), CountryManager.getValueFromKey(Tools.getJson(o, "Q4_2")), Tools.getJson(o, "Q4_1")));
                }
                // The adapter and the visible list are set only after the whole array parses, so a
                // parse error leaves the list as it was.
                accountAdapter = new TaxInfoDetailListAdapter(mContext, taxInfos);
                listViewOtherAccount.setAdapter(accountAdapter);
                listViewOtherAccount.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else {
            listViewOtherAccount.setVisibility(View.GONE);
            textOtherAccount.setText(R.string.text_i_have_no_accounts_with_other_banks);
        }
        // A10_1 checks Yes and lists the officials from the Q10Content array, reading keys Q10_1,
        // Q10_2, Q10_3, Q10_4 and Q10_6; the two enum beans get an empty second value.
        if (KycData.questionAnswerBean.Q10Answer.equalsIgnoreCase("A10_1")) {
            buttonYes.setChecked(true);
            try {
                JSONArray array = new JSONArray(KycData.questionAnswerBean.Q10Content);
                List<KycPublicOfficialBean> officialBeans = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.optJSONObject(i);

                    officialBeans.add(new KycPublicOfficialBean(new KycEnumBean(Tools.getJson(o, "Q10_1"), ""), new KycEnumBean(Tools.getJson(o, "Q10_2"), ""), Tools.getJson(o, "Q10_3"), Tools.getJson(o, "Q10_4"), Tools.getJson(o, "Q10_6")));
                }
                officialAdapter = new OfficialDetailListAdapter(mContext, officialBeans);
                listViewPeople.setAdapter(officialAdapter);
                listViewPeople.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Any other Q10 answer checks No and hides the list of officials.
            buttonNo.setChecked(true);
            listViewPeople.setVisibility(View.GONE);
        }
    }


    /**
     * One listener serves every request and tells them apart by id: 1 personal info, 2 saved
     * questionnaire, 3 submit, 0 KYC confirm, 4 verification mail.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            // The progress dialog opened here is closed first thing in both onError and onSuccess.
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            // Only failures of the two load requests clear contactData, so the page reloads on the
            // next resume; failures while submitting keep what the user entered and only show the
            // message.
            if (requestId == 1 || requestId == 2) {
                KycData.contactData = null;
            }
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String method, JSONObject jsonResult) {
            disMissDialog();
            if (requestId == 0) {
                // After the KYC confirm, an emailAuth of "1" means the mail is already verified,
                // so the shared state is cleared and the screen closes; otherwise a mail is sent
                // to the loaded address as request id 4.
                if (Tools.getJson(jsonResult, "emailAuth").equalsIgnoreCase("1")) {
                    //已认证，直接结束
                    clearAllData();
                    finish();
                } else {
                    //还未认证，发送邮件
                    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.sendMail(mContext, KycData.contactData.getEmail()), 0, "", 4, listener);
                }
            } else if (requestId == 1) {
                // Fills the ContactBean made in onResume. The country name is looked up from the
                // abodeCountry key, and the translated city and address are what fillView shows.
                KycData.contactData.setEmail(Tools.getJson(jsonResult, "email"));
                String countryKey = Tools.getJson(jsonResult, "abodeCountry");
                String country = CountryManager.getValueFromKey(countryKey);
                KycData.contactData.setCountryCode(countryKey);
                KycData.contactData.setCountryName(country);

                String provinceKey = Tools.getJson(jsonResult, "abodeCity");
                KycData.contactData.setCity(provinceKey);

                String detailAddress = Tools.getJson(jsonResult, "address");
                KycData.contactData.setAddress(detailAddress);

                String postCode = Tools.getJson(jsonResult, "postcode");
                KycData.contactData.setPostcode(postCode);

                String city = Tools.getJson(jsonResult, "abodeCityTranslate");
                KycData.contactData.setCityEn(city);

                String address = Tools.getJson(jsonResult, "addressTranslate");
                KycData.contactData.setAddressEn(address);

                //获取问卷调查答案
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getQuestionnaire(mContext), 0, "", 2, listener);
            } else if (requestId == 2) {
                //解析问卷调查答案并全局保存
                Gson gson = new Gson();
                // taxInfoList is replaced only when the server returns a non-empty list; otherwise
                // whatever KycData already held stays.
                JSONArray taxInfoList = jsonResult.optJSONArray("taxInfoList");//所有的税务信息
                if (taxInfoList != null && taxInfoList.length() != 0) {
                    KycData.taxInfoList = new ArrayList<>();
                    for (int i = 0; i < taxInfoList.length(); i++) {
                        JSONObject o = taxInfoList.optJSONObject(i);
                        TaxInfo taxInfo = new TaxInfo();
                        taxInfo.setCountryCode(Tools.getJson(o, "countryCode"));
                        taxInfo.setIdentityNo(Tools.getJson(o, "identityNo"));
                        taxInfo.setFileType(Tools.getJson(o, "fileType"));
                        String fileInfo = Tools.getJson(o, "fileInfo");
                        // fileInfo comes back as a JSON string, the same string form startSubmit
                        // sends, and Gson turns it into file beans; an empty value leaves the file
                        // list unset.
                        if (!TextUtils.isEmpty(fileInfo)) {
                            //有文件列表
                            List<TaxFileBean> fileBeans = gson.fromJson(fileInfo, new TypeToken<List<TaxFileBean>>() {
                            }.getType());
                            taxInfo.setFileList(fileBeans);
                        }
                        KycData.taxInfoList.add(taxInfo);
                    }
                }
                // personalFileList is always reset to a new list, so an empty or missing
                // personInfoList gives an empty list, not null; the server field "path" is stored
                // as the file URL.
                KycData.personalFileList = new ArrayList<>();
                JSONArray personInfoList = jsonResult.optJSONArray("personInfoList");//个人资金来源证明
                if (personInfoList != null && personInfoList.length() != 0) {
                    for (int i = 0; i < personInfoList.length(); i++) {
                        JSONObject o = personInfoList.optJSONObject(i);
                        TaxFileBean fileBean = new TaxFileBean();
                        fileBean.setFileId(Tools.getJson(o, "fileId"));
                        fileBean.setFileName(Tools.getJson(o, "fileName"));
                        fileBean.setFileUrl(Tools.getJson(o, "path"));
                        KycData.personalFileList.add(fileBean);
                    }
                }
                JSONArray questionList = jsonResult.optJSONArray("questionnaireList");
                // Answers are merged into the existing questionAnswerBean, and question names that
                // do not match are ignored; content is stored only for Q1 to Q4, Q9 and Q10.
                if (questionList != null && questionList.length() != 0) {
                    List<QuestionBean> temps = gson.fromJson(questionList.toString(), new TypeToken<List<QuestionBean>>() {
                    }.getType());
                    for (QuestionBean bean : temps) {
                        if (bean.getQuestion().equalsIgnoreCase("Q1")) {
                            KycData.questionAnswerBean.Q1Answer = bean.getAnswer();
                            KycData.questionAnswerBean.Q1Content = bean.getContent();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q2")) {
                            KycData.questionAnswerBean.Q2Answer = bean.getAnswer();
                            KycData.questionAnswerBean.Q2Content = bean.getContent();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q3")) {
                            KycData.questionAnswerBean.Q3Answer = bean.getAnswer();
                            KycData.questionAnswerBean.Q3Content = bean.getContent();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q4")) {
                            KycData.questionAnswerBean.Q4Answer = bean.getAnswer();
                            KycData.questionAnswerBean.Q4Content = bean.getContent();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q5")) {
                            KycData.questionAnswerBean.Q5Answer = bean.getAnswer();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q6")) {
                            KycData.questionAnswerBean.Q6Answer = bean.getAnswer();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q7")) {
                            KycData.questionAnswerBean.Q7Answer = bean.getAnswer();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q8")) {
                            KycData.questionAnswerBean.Q8Answer = bean.getAnswer();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q9")) {
                            KycData.questionAnswerBean.Q9Answer = bean.getAnswer();
                            KycData.questionAnswerBean.Q9Content = bean.getContent();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q10")) {
                            KycData.questionAnswerBean.Q10Answer = bean.getAnswer();
                            KycData.questionAnswerBean.Q10Content = bean.getContent();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q11")) {
                            KycData.questionAnswerBean.Q11Answer = bean.getAnswer();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q12")) {
                            KycData.questionAnswerBean.Q12Answer = bean.getAnswer();
                        }
                    }
                    // fillView runs only when the questionnaire list is non-empty, so with no
                    // saved answers the page stays blank.
                    fillView();
                }
            } else if (requestId == 3) {
                // 提交成功，确认KYC
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.personKycConfirm(mContext), 0, "", 0, listener);
            } else if (requestId == 4) {
                //邮件已发送，提示用户
                singleDialog.showDialog(getString(R.string.text_email_msg_send_to) + KycData.contactData.getEmail() + getString(R.string.text_email_msg_send_wait), new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        singleDialog.dismissDialog();
                        clearAllData();
                        finish();
                    }
                });
            }
        }
    };
}
