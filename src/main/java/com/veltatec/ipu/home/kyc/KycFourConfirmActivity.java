/*
 * Shows a read-only summary of the stored Q2 and Q1 answers and of the personal proof files, then
 * moves on to the next screen or opens KycFourActivity. All state lives in the static KycData
 * holder. initData registers the activity there. When no Q2 answer is cached yet, initData fetches
 * the questionnaire from the server, fills KycData from the response and only then calls fillView;
 * otherwise it calls fillView directly from the cache. fillView turns the stored answer keys into
 * display text through the Q1, Q2 and Q2_2 managers and shows or hides rows according to those
 * keys. onDestroy removes the activity from KycData.kycActivities again.
 */
package com.veltatec.ipu.home.kyc;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.veltatec.ipu.home.bean.QuestionBean;
import com.veltatec.ipu.home.bean.TaxInfo;
import com.veltatec.ipu.home.kyc.adapter.TaxFileDetailListAdapter;
import com.veltatec.ipu.home.kyc.bean.TaxFileBean;
import com.veltatec.ipu.tools.Q1Manager;
import com.veltatec.ipu.tools.Q2Manager;
import com.veltatec.ipu.tools.Q2_2Manager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//证明文件确认
public class KycFourConfirmActivity extends BaseActivity{
    @BindView(R.id.text_file_title)
    TextView textFileTitle;
    @BindView(R.id.text_occupation)
    TextView textOccupation;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.linear_company_name)
    LinearLayout linearCompanyName;
    @BindView(R.id.text_position)
    TextView textPosition;
    @BindView(R.id.linear_position)
    LinearLayout linearPosition;
    @BindView(R.id.text_city)
    TextView textCity;
    @BindView(R.id.linear_city)
    LinearLayout linearCity;
    @BindView(R.id.text_other)
    TextView textOther;
    @BindView(R.id.linear_other)
    LinearLayout linearOther;
    @BindView(R.id.text_source)
    TextView textSource;
    @BindView(R.id.listView_file)
    ListViewForScrollView listViewFile;
    @BindView(R.id.linear_file)
    LinearLayout linearFile;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;

    /**
     * Created in fillView only when personalFileList has entries; it stays null otherwise.
     */
    private TaxFileDetailListAdapter fileAdapter;
    /**
     * A single Gson instance is reused by the response listener both for the fileInfo strings and
     * for the questionnaire array.
     */
    private Gson gson=new Gson();
    @Override
    protected void onDestroy() {
        // Undoes the registration made in initData, so the shared list holds this activity only
        // while it is alive.
        KycData.kycActivities.remove(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_kyc_four_confirm);
    }

    @Override
    public void initData() throws ParseException {
        KycData.kycActivities.add(this);
        ActionBarManager.init(this, getString(R.string.text_personal_kyc_certification),true,null,null);
        // A null or empty Q2Answer means the questionnaire is not loaded yet. The request uses id
        // 0, which is the only id that onSuccess handles.
        if(TextUtils.isEmpty(KycData.questionAnswerBean.Q2Answer)){
            netRequest.startBaseRequest(RequestUrls.hostUrl+ NetParams.getQuestionnaire(mContext),0,"",0,listener);
        }else{
            // With cached answers the screen is filled without any network request.
            fillView();
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * Both ids share this handler. image_edit is wired to the method alone and has no field.
     */
    @OnClick({R.id.image_edit, R.id.button_confirm})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.image_edit:
                // Opens KycFourActivity; this screen is not finished here.
                startActivity(KycFourActivity.class);
                break;
            case R.id.button_confirm:
                startSubmit();
                break;
        }
    }

    private void startSubmit() {
        // isFromConfirm picks the next screen: true goes to KycFiveActivity and false goes to
        // KycFourAccountActivity. Nothing is sent to the server here.
        if(KycData.isFromConfirm){
            startActivity(KycFiveActivity.class);
        }else{
            startActivity(KycFourAccountActivity.class);
        }
    }

    private BaseRequestListener listener=new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            // The dialog shown here is dismissed in both onError and onSuccess.
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            // On failure KycData is left unchanged and fillView is not called.
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            // Only request id 0, the questionnaire fetch from initData, is handled; for any other
            // id the callback just closes the dialog.
            if (requestId==0){
                JSONArray taxInfoList=jsonResult.optJSONArray("taxInfoList");
                // taxInfoList is replaced only when the response has at least one entry, so a
                // missing or empty array leaves any earlier KycData.taxInfoList in place.
                if(taxInfoList!=null&&taxInfoList.length()!=0){
                    KycData.taxInfoList=new ArrayList<TaxInfo>();
                    for (int i=0;i<taxInfoList.length();i++){
                        JSONObject taxInfoObject=taxInfoList.optJSONObject(i);
                        TaxInfo taxInfo=new TaxInfo();
                        taxInfo.setCountryCode(Tools.getJson(taxInfoObject,"countryCode"));
                        taxInfo.setIdentityNo(Tools.getJson(taxInfoObject,"identityNo"));
                        taxInfo.setFileType(Tools.getJson(taxInfoObject,"fileType"));
                        String fileInfo=Tools.getJson(taxInfoObject,"fileInfo");
                        // fileInfo holds a JSON array as a string, which Gson parses into
                        // TaxFileBean objects; when it is empty, setFileList is skipped.
                        if(!TextUtils.isEmpty(fileInfo)){
                            List<TaxFileBean> fileList=gson.fromJson(fileInfo,new TypeToken<List<TaxFileBean>>(){}.getType());
                            taxInfo.setFileList(fileList);
                        }
                        KycData.taxInfoList.add(taxInfo);
                    }
                }


                // Unlike taxInfoList, personalFileList is reset on every response, so a missing or
                // empty personInfoList leaves an empty list and fillView then hides the file
                // section.
                KycData.personalFileList=new ArrayList<TaxFileBean>();
                JSONArray personInfoList=jsonResult.optJSONArray("personInfoList");
                if(personInfoList!=null&&personInfoList.length()!=0){
                    for (int i=0;i<personInfoList.length();i++){
                        JSONObject object=personInfoList.optJSONObject(i);
                        TaxFileBean fileBean=new TaxFileBean();
                        fileBean.setFileId(Tools.getJson(object,"fileId"));
                        fileBean.setFileName(Tools.getJson(object,"fileName"));
                        // The server's path key is stored as the file URL.
                        fileBean.setFileUrl(Tools.getJson(object,"path"));
                        KycData.personalFileList.add(fileBean);
                    }
                }


                // The whole array is parsed by Gson at once. Each question code, compared without
                // regard to case, writes its answer into KycData.questionAnswerBean. Q1 to Q4, Q9
                // and Q10 also keep their content, Q5 to Q8, Q11 and Q12 keep only the answer, and
                // unknown codes are ignored.
                JSONArray questionnaireList=jsonResult.optJSONArray("questionnaireList");
                if(questionnaireList!=null&&questionnaireList.length()!=0){
                    List<QuestionBean> questions=gson.fromJson(questionnaireList.toString(),new TypeToken<List<QuestionBean>>(){}.getType());
                    for (QuestionBean questionBean:questions){
                        if(questionBean.getQuestion().equalsIgnoreCase("Q1")){
                            KycData.questionAnswerBean.Q1Answer=questionBean.getAnswer();
                            KycData.questionAnswerBean.Q1Content=questionBean.getContent();
                        }else if(questionBean.getQuestion().equalsIgnoreCase("Q2")){
                            KycData.questionAnswerBean.Q2Answer=questionBean.getAnswer();
                            KycData.questionAnswerBean.Q2Content=questionBean.getContent();
                        }else if(questionBean.getQuestion().equalsIgnoreCase("Q3")){
                            KycData.questionAnswerBean.Q3Answer=questionBean.getAnswer();
                            KycData.questionAnswerBean.Q3Content=questionBean.getContent();
                        }else if(questionBean.getQuestion().equalsIgnoreCase("Q4")){
                            KycData.questionAnswerBean.Q4Answer=questionBean.getAnswer();
                            KycData.questionAnswerBean.Q4Content=questionBean.getContent();
                        }else if(questionBean.getQuestion().equalsIgnoreCase("Q5")){
                            KycData.questionAnswerBean.Q5Answer=questionBean.getAnswer();
                        }else if(questionBean.getQuestion().equalsIgnoreCase("Q6")){
                            KycData.questionAnswerBean.Q6Answer=questionBean.getAnswer();
                        }else if(questionBean.getQuestion().equalsIgnoreCase("Q7")){
                            KycData.questionAnswerBean.Q7Answer=questionBean.getAnswer();
                        }else if(questionBean.getQuestion().equalsIgnoreCase("Q8")){
                            KycData.questionAnswerBean.Q8Answer=questionBean.getAnswer();
                        }else if(questionBean.getQuestion().equalsIgnoreCase("Q9")){
                            KycData.questionAnswerBean.Q9Answer=questionBean.getAnswer();
                            KycData.questionAnswerBean.Q9Content=questionBean.getContent();
                        }else if(questionBean.getQuestion().equalsIgnoreCase("Q10")){
                            KycData.questionAnswerBean.Q10Answer=questionBean.getAnswer();
                            KycData.questionAnswerBean.Q10Content=questionBean.getContent();
                        }else if(questionBean.getQuestion().equalsIgnoreCase("Q11")){
                            KycData.questionAnswerBean.Q11Answer=questionBean.getAnswer();
                        }else if(questionBean.getQuestion().equalsIgnoreCase("Q12")){
                            KycData.questionAnswerBean.Q12Answer=questionBean.getAnswer();
                        }
                    }
                    // fillView runs only when the questionnaire array is non-empty, so a response
                    // without it updates the file and tax lists but leaves the views unfilled.
                    fillView();
                }
            }

        }
    };

    /**
     * Hides every optional row first and then reveals rows by answer key, so a repeated call
     * leaves no row visible from earlier answers.
     */
    private void fillView() {
        textOccupation.setText(Q2Manager.getValueFromKey(KycData.questionAnswerBean.Q2Answer));
        linearCompanyName.setVisibility(View.GONE);
        linearPosition.setVisibility(View.GONE);
        linearCity.setVisibility(View.GONE);
        linearOther.setVisibility(View.GONE);

        JSONObject object= null;
        try {
            // Q2Content must parse as a JSON object; if it does not, the catch below skips the
            // switch and the company, position and city rows stay hidden.
            object = new JSONObject(KycData.questionAnswerBean.Q2Content);
            // Example: Q2Answer "A2_1" shows the company, position and city rows; "A2_2" or "A2_3"
            // show company and position only; any other key leaves all three hidden.
            switch (KycData.questionAnswerBean.Q2Answer){
                case "A2_1":
                    linearCompanyName.setVisibility(View.VISIBLE);
                    linearPosition.setVisibility(View.VISIBLE);
                    linearCity.setVisibility(View.VISIBLE);
                    textCompanyName.setText(Tools.getJson(object, "Q2_1"));
                    // The Q2_2 value is a key that Q2_2Manager turns into display text, while Q2_1
                    // and Q2_3 are shown as stored.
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


        textSource.setText(Q1Manager.getValueFromKey(KycData.questionAnswerBean.Q1Answer));
        // Only the Q1 answer "A1_12" shows the extra row, filled from key Q1_1 of Q1Content, and
        // switches the file section title; every other answer uses the general title.
        if(KycData.questionAnswerBean.Q1Answer.equalsIgnoreCase("A1_12")){
            //其他来源的证明文件
            linearOther.setVisibility(View.VISIBLE);
            textFileTitle.setText(R.string.text_proof_of_other_source_of_funds);
            try {
                JSONObject o = new JSONObject(KycData.questionAnswerBean.Q1Content);
                textOther.setText(Tools.getJson(o, "Q1_1"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            linearOther.setVisibility(View.GONE);
            textFileTitle.setText(R.string.text_proof_of_source_of_funds);
        }


        // The file section is shown only when personalFileList has at least one entry; a null list
        // and an empty list both hide it.
        if (KycData.personalFileList==null||KycData.personalFileList.size()==0){
            linearFile.setVisibility(View.GONE);
        }else{
            linearFile.setVisibility(View.VISIBLE);
            fileAdapter=new TaxFileDetailListAdapter(mContext,KycData.personalFileList);
            listViewFile.setAdapter(fileAdapter);
        }

    }
}
