/*
 * Shows a read-only summary of the KYC questionnaire answers held in the shared
 * KycData.questionAnswerBean, and submits them. initData either fills the views straight from
 * those shared answers or, when Q3Answer is empty, first loads the questionnaire from the server.
 * The load's success handler copies tax info, personal files and answers into KycData, then calls
 * fillView. Confirm needs the agreement checkbox ticked, then startSubmit serialises the same
 * shared KycData state and posts it. The single listener tells the load (request id 0) from the
 * submit (request id 1) and opens KycFiveActivity after a successful submit.
 */
package com.veltatec.ipu.home.kyc;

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
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.adapter.OfficialDetailListAdapter;
import com.veltatec.ipu.home.adapter.TaxInfoDetailListAdapter;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.home.bean.KycPublicOfficialBean;
import com.veltatec.ipu.home.bean.QuestionBean;
import com.veltatec.ipu.home.bean.TaxInfo;
import com.veltatec.ipu.home.kyc.bean.TaxFileBean;
import com.veltatec.ipu.tools.CountryManager;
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
 * Description:
 * KYC信息确认页
 */

public class KycFourAccountConfirmActivity extends BaseActivity {
    @BindView(R.id.image_edit)
    ImageView imageEdit;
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
    @BindView(R.id.text_question)
    TextView textQuestion;
    @BindView(R.id.button_yes)
    RadioButton buttonYes;
    @BindView(R.id.button_no)
    RadioButton buttonNo;
    @BindView(R.id.listView_people)
    ListViewForScrollView listViewPeople;
    @BindView(R.id.check_agreement)
    CheckBox checkAgreement;
    @BindView(R.id.text_tip)
    TextView textTip;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;

    /**
     * Created only inside fillView, and only when Q4 or Q10 holds a list of entries to show.
     */
    private TaxInfoDetailListAdapter accountAdapter;
    private OfficialDetailListAdapter officialAdapter;

    /**
     * Shared by the load handler, which parses the fileInfo and questionnaireList arrays, and by
     * startSubmit, which serialises the question list.
     */
    private Gson gson = new Gson();

    /**
     * Undoes the KycData.kycActivities registration made in initData, so the shared list never
     * keeps a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        KycData.kycActivities.remove(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_kyc_four_account_confirm);
    }

    @Override
    public void initData() throws ParseException {
        // Adds this screen to KycData.kycActivities; onDestroy removes it.
        KycData.kycActivities.add(this);
        ActionBarManager.init(this, getString(R.string.text_personal_kyc_certification), true, null, null);
        //checkbox图片
        Drawable drawableChecked = getResources().getDrawable(R.drawable.checkbox_agreement);
        // setCompoundDrawables draws a drawable at the bounds it already has, so the checkbox
        // image is fixed here at 50 by 50 pixels before it is attached.
        drawableChecked.setBounds(0, 0, 50, 50);
        checkAgreement.setCompoundDrawables(drawableChecked, null, null, null);
        // An empty Q3Answer is taken to mean the answers are not loaded yet. The request uses id
        // 0, so onSuccess parses the reply as the questionnaire and calls fillView itself.
        if (TextUtils.isEmpty(KycData.questionAnswerBean.Q3Answer)) {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getQuestionnaire(mContext), 0, "", 0, listener);
        } else {
            fillView();
        }
    }

    /**
     * Renders each stored answer into its row, mapping keys to display text through the Q3,
     * Country, Q7 and Q8 managers. It calls split or equalsIgnoreCase on Q3 through Q10, so every
     * one of those answers must be non-null when this runs.
     */
    private void fillView() {
        //Q3
        String substring;
        // Q3Answer is a comma-separated key list. For "A3_1,A3_6" the loop builds ",v1,v6" from
        // the two mapped values, and the leading comma is then cut off.
        String[] q3 = KycData.questionAnswerBean.Q3Answer.split(",");
        String Q3Content = "";
        for (String s : q3) {
            String q31 = Q3Manager.getValueFromKey(s);
            Q3Content += "," + q31;
        }
        // Drops the single leading comma that the loop puts before the first value.
        if (!TextUtils.isEmpty(Q3Content)) {
            substring = Q3Content.substring(1);
        } else {
            substring = Q3Content;
        }
        textPurpose.setText(substring);
        // This is a substring match on the raw answer. When the answer holds it, the detail row is
        // shown and its text is read from key Q3_1 of the Q3Content JSON. A parse failure leaves
        // the row visible with its old text.
        if (KycData.questionAnswerBean.Q3Answer.contains("A3_6")) {
            //显示
            linearPurposeDetails.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject = new JSONObject(KycData.questionAnswerBean.Q3Content);
                textPurposeDetails.setText(Tools.getJson(jsonObject, "Q3_1"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            linearPurposeDetails.setVisibility(View.GONE);
        }
        //Q5
        String[] q5 = KycData.questionAnswerBean.Q5Answer.split(",");
        String Q5Content = "";
        for (String s : q5) {
            String q5Value = CountryManager.getValueFromKey(s);
            Q5Content += "," + q5Value;
        }
        // No empty check is needed: split always returns at least one element, so Q5Content always
        // starts with a comma and substring(1) cannot fail.
        String q5Value = Q5Content.substring(1);
        textCountryCome.setText(q5Value);
        //Q6
        String[] q6 = KycData.questionAnswerBean.Q6Answer.split(",");
        String Q6Content = "";
        for (String s : q6) {
            String q6Value = CountryManager.getValueFromKey(s);
            Q6Content += "," + q6Value;
        }
        String q6Value = Q6Content.substring(1);
        textCountryTransferred.setText(q6Value);
        //Q7
        String[] q7 = KycData.questionAnswerBean.Q7Answer.split(",");
        String Q7Content = "";
        for (String s : q7) {
            String q7Value = Q7Manager.getValueFromKey(s);
            Q7Content += "," + q7Value;
        }
        String q7Value;
        if (!TextUtils.isEmpty(Q7Content)) {
            q7Value = Q7Content.substring(1);
        } else {
            q7Value = Q7Content;
        }
        textFunction.setText(q7Value);
        //Q8
        textAmount.setText(Q8Manager.getValueFromKey(KycData.questionAnswerBean.Q8Answer));
        //Q9
        if (KycData.questionAnswerBean.Q9Answer.equalsIgnoreCase("A9_1")) {
            //显示
            linearSourceOfFunds.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject = new JSONObject(KycData.questionAnswerBean.Q9Content);
                textSourceOfFunds.setText(Tools.getJson(jsonObject, "Q9_1"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            textHas15000.setText(R.string.text_yes);
        } else {
            linearSourceOfFunds.setVisibility(View.GONE);
            textHas15000.setText(R.string.text_no);
        }
        //Q4
        if (KycData.questionAnswerBean.Q4Answer.equalsIgnoreCase("A4_2")) {
            textOtherAccount.setText(R.string.text_i_have_accounts_with_other_banks);
            try {
                JSONArray jsonArray = new JSONArray(KycData.questionAnswerBean.Q4Content);
                List<TaxInfo> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    list.add(new TaxInfo(Tools.getJson(jsonObject, "Q4_2"), CountryManager.getValueFromKey(Tools.getJson(jsonObject, "Q4_2")), Tools.getJson(jsonObject, "Q4_1")));
                }
                accountAdapter = new TaxInfoDetailListAdapter(mContext, list);
                listViewOtherAccount.setAdapter(accountAdapter);
                listViewOtherAccount.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            listViewOtherAccount.setVisibility(View.GONE);
            textOtherAccount.setText(R.string.text_i_have_no_accounts_with_other_banks);
        }
        //Q10
        if (KycData.questionAnswerBean.Q10Answer.equalsIgnoreCase("A10_1")) {
            //有
            buttonYes.setChecked(true);
            try {
                JSONArray jsonArray = new JSONArray(KycData.questionAnswerBean.Q10Content);
                List<KycPublicOfficialBean> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    list.add(new KycPublicOfficialBean(new KycEnumBean(Tools.getJson(jsonObject, "Q10_1"), ""), new KycEnumBean(Tools.getJson(jsonObject, "Q10_2"), ""), Tools.getJson(jsonObject, "Q10_3"), Tools.getJson(jsonObject, "Q10_4"), Tools.getJson(jsonObject, "Q10_6")));
                }
                officialAdapter = new OfficialDetailListAdapter(mContext, list);
                listViewPeople.setAdapter(officialAdapter);
                listViewPeople.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            buttonNo.setChecked(true);
            listViewPeople.setVisibility(View.GONE);
        }

    }

    @Override
    public void initListener() {

    }

    /**
     * One listener serves both requests. requestId is 0 for the questionnaire load and 1 for the
     * submit.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            // The progress dialog shown here is dismissed in both onError and onSuccess.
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
                JSONArray taxInfoArray = jsonResult.optJSONArray("taxInfoList");
                // KycData.taxInfoList is replaced only when the reply has entries. With an empty
                // or absent array, whatever list was there before is kept.
                if (taxInfoArray != null && taxInfoArray.length() != 0) {
                    KycData.taxInfoList = new ArrayList<>();
                    for (int i = 0; i < taxInfoArray.length(); i++) {
                        JSONObject jsonObject = taxInfoArray.optJSONObject(i);
                        TaxInfo taxInfo = new TaxInfo();
                        taxInfo.setCountryCode(Tools.getJson(jsonObject, "countryCode"));
                        taxInfo.setIdentityNo(Tools.getJson(jsonObject, "identityNo"));
                        taxInfo.setFileType(Tools.getJson(jsonObject, "fileType"));
                        String fileInfo = Tools.getJson(jsonObject, "fileInfo");
                        if (!TextUtils.isEmpty(fileInfo)) {
                            // fileInfo arrives as a string holding a JSON array, so Gson parses it
                            // into the file list. An empty string leaves the file list unset.
                            List<TaxFileBean> taxFileList = gson.fromJson(fileInfo, new TypeToken<List<TaxFileBean>>() {
                            }.getType());
                            taxInfo.setFileList(taxFileList);
                        }
                        KycData.taxInfoList.add(taxInfo);
                    }
                }
                // Unlike the tax list, the personal file list is always reset, so an absent
                // personInfoList clears it to empty.
                KycData.personalFileList = new ArrayList<>();
                JSONArray personInfoArray = jsonResult.optJSONArray("personInfoList");
                if (personInfoArray != null && personInfoArray.length() != 0) {
                    for (int i = 0; i < personInfoArray.length(); i++) {
                        JSONObject jsonObject = personInfoArray.optJSONObject(i);
                        TaxFileBean taxFileBean = new TaxFileBean();
                        taxFileBean.setFileId(Tools.getJson(jsonObject, "fileId"));
                        taxFileBean.setFileName(Tools.getJson(jsonObject, "fileName"));
                        // The server's "path" field is stored as the file URL.
                        taxFileBean.setFileUrl(Tools.getJson(jsonObject, "path"));
                        KycData.personalFileList.add(taxFileBean);
                    }
                }
                JSONArray questions = jsonResult.optJSONArray("questionnaireList");
                if (questions != null && questions.length() != 0) {
                    String questionsString = questions.toString();
                    List<QuestionBean> questionList = gson.fromJson(questionsString, new TypeToken<List<QuestionBean>>() {
                    }.getType());
                    // Question ids match case-insensitively, and ids not listed below are ignored.
                    // For Q5 to Q8, Q11 and Q12 only the answer is kept, and their content is not
                    // stored.
                    for (QuestionBean questionBean : questionList) {
                        //题目1
                        if (questionBean.getQuestion().equalsIgnoreCase("Q1")) {
                            KycData.questionAnswerBean.Q1Answer = questionBean.getAnswer();
                            KycData.questionAnswerBean.Q1Content = questionBean.getContent();
                        } else if (questionBean.getQuestion().equalsIgnoreCase("Q2")) {//题目2
                            KycData.questionAnswerBean.Q2Answer = questionBean.getAnswer();
                            KycData.questionAnswerBean.Q2Content = questionBean.getContent();
                        } else if (questionBean.getQuestion().equalsIgnoreCase("Q3")) {//题目3
                            KycData.questionAnswerBean.Q3Answer = questionBean.getAnswer();
                            KycData.questionAnswerBean.Q3Content = questionBean.getContent();
                        } else if (questionBean.getQuestion().equalsIgnoreCase("Q4")) {//题目4
                            KycData.questionAnswerBean.Q4Answer = questionBean.getAnswer();
                            KycData.questionAnswerBean.Q4Content = questionBean.getContent();
                        } else if (questionBean.getQuestion().equalsIgnoreCase("Q5")) {//题目5
                            KycData.questionAnswerBean.Q5Answer = questionBean.getAnswer();
                        } else if (questionBean.getQuestion().equalsIgnoreCase("Q6")) {//题目6
                            KycData.questionAnswerBean.Q6Answer = questionBean.getAnswer();
                        } else if (questionBean.getQuestion().equalsIgnoreCase("Q7")) {//题目7
                            KycData.questionAnswerBean.Q7Answer = questionBean.getAnswer();
                        } else if (questionBean.getQuestion().equalsIgnoreCase("Q8")) {//题目8
                            KycData.questionAnswerBean.Q8Answer = questionBean.getAnswer();
                        } else if (questionBean.getQuestion().equalsIgnoreCase("Q9")) {//题目9
                            KycData.questionAnswerBean.Q9Answer = questionBean.getAnswer();
                            KycData.questionAnswerBean.Q9Content = questionBean.getContent();
                        } else if (questionBean.getQuestion().equalsIgnoreCase("Q10")) {//题目10
                            KycData.questionAnswerBean.Q10Answer = questionBean.getAnswer();
                            KycData.questionAnswerBean.Q10Content = questionBean.getContent();
                        } else if (questionBean.getQuestion().equalsIgnoreCase("Q11")) {//题目11
                            KycData.questionAnswerBean.Q11Answer = questionBean.getAnswer();
                        } else if (questionBean.getQuestion().equalsIgnoreCase("Q12")) {//题目12
                            KycData.questionAnswerBean.Q12Answer = questionBean.getAnswer();
                        }
                    }
                    // fillView runs only when the questionnaire list is non-empty. Otherwise the
                    // summary views stay unfilled.
                    fillView();
                }
            } else if (requestId == 1) {
                startActivity(KycFiveActivity.class);
            }
        }
    };


    /**
     * Shared by the edit icon, which reopens the answer form, and the confirm button. The binding
     * class routes both clicks here.
     */
    @OnClick({R.id.image_edit, R.id.button_confirm})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.image_edit:
                startActivity(KycFourAccountActivity.class);
                break;
            case R.id.button_confirm:
                // Without the agreement ticked, a toast is shown and nothing is sent.
                if (!checkAgreement.isChecked()) {
                    showShortToast(R.string.text_kyc_check_read);
                    break;
                }
                startSubmit();
                break;

        }
    }

    /**
     * Builds all twelve questions in order Q1 to Q12 from KycData.questionAnswerBean. Question ids
     * with no stored content get an empty JSON object as content, and Q3 falls back to it when its
     * content is empty. KycData.taxInfoList and personalFileList must be non-null, since both are
     * iterated.
     */
    private void startSubmit() {
        try {
            List<QuestionBean> questionList = new ArrayList<>();
            // Its toString yields "{}", the content sent for questions that carry none.
            JSONObject jsonObjectNull = new JSONObject();
            questionList.add(new QuestionBean("Q1", KycData.questionAnswerBean.Q1Answer, KycData.questionAnswerBean.Q1Content));
            questionList.add(new QuestionBean("Q2", KycData.questionAnswerBean.Q2Answer, KycData.questionAnswerBean.Q2Content));
            questionList.add(new QuestionBean("Q3", KycData.questionAnswerBean.Q3Answer, TextUtils.isEmpty(KycData.questionAnswerBean.Q3Content) ? jsonObjectNull.toString() : KycData.questionAnswerBean.Q3Content));
            questionList.add(new QuestionBean("Q4", KycData.questionAnswerBean.Q4Answer, KycData.questionAnswerBean.Q4Content));
            questionList.add(new QuestionBean("Q5", KycData.questionAnswerBean.Q5Answer, jsonObjectNull.toString()));
            questionList.add(new QuestionBean("Q6", KycData.questionAnswerBean.Q6Answer, jsonObjectNull.toString()));
            questionList.add(new QuestionBean("Q7", KycData.questionAnswerBean.Q7Answer, jsonObjectNull.toString()));
            questionList.add(new QuestionBean("Q8", KycData.questionAnswerBean.Q8Answer, jsonObjectNull.toString()));
            questionList.add(new QuestionBean("Q9", KycData.questionAnswerBean.Q9Answer, KycData.questionAnswerBean.Q9Content));
            questionList.add(new QuestionBean("Q10", KycData.questionAnswerBean.Q10Answer, KycData.questionAnswerBean.Q10Content));
            questionList.add(new QuestionBean("Q11", KycData.questionAnswerBean.Q11Answer, jsonObjectNull.toString()));
            questionList.add(new QuestionBean("Q12", KycData.questionAnswerBean.Q12Answer, jsonObjectNull.toString()));

            JSONArray taxInfoArray = new JSONArray();
            for (TaxInfo taxInfo : KycData.taxInfoList) {
                JSONObject jsonObjectTax = new JSONObject();
                jsonObjectTax.put("countryCode", taxInfo.getCountryCode());
                jsonObjectTax.put("identityNo", taxInfo.getIdentityNo());
                jsonObjectTax.put("fileType", taxInfo.getFileType());
                List<TaxFileBean> taxFileList = taxInfo.getFileList();
                if (taxFileList != null) {
                    JSONArray taxFileArray = new JSONArray();
                    for (TaxFileBean taxFileBean : taxFileList) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("fileId", taxFileBean.getFileId());
                        taxFileArray.put(jsonObject);
                    }
                    // File ids are sent as the string of a JSON array of {fileId} objects, the
                    // same string form the load handler parses. When a tax entry has no file list,
                    // the fileInfo key is left out.
                    jsonObjectTax.put("fileInfo", taxFileArray.toString());
                }
                taxInfoArray.put(jsonObjectTax);
            }
            JSONArray personFileArray = new JSONArray();
            if (KycData.personalFileList.size() > 0) {
                for (TaxFileBean taxFileBean : KycData.personalFileList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("fileId", taxFileBean.getFileId());
                    // Every personal file is sent with this same fixed code next to its id.
                    jsonObject.put("code","01");
                    personFileArray.put(jsonObject);
                }
            }
            // Round-trips the Gson output into a JSONArray so it can be passed to NetParams with
            // the other arrays.
            JSONArray questionArray = new JSONArray(gson.toJson(questionList));
            // Request id 1 makes onSuccess open KycFiveActivity once the submit succeeds.
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.submitPerQuestionnaire(mContext, taxInfoArray, questionArray, personFileArray), 0, "", 1, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
