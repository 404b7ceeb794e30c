/*
 * Displays the confirmation step for tax residence in the KYC flow: a list of tax countries and
 * two checkboxes set from the stored answers to Q12 and Q11. State is shared through static
 * KycData fields. initData shows cached data directly, or, when no tax list is cached, requests
 * the questionnaire; the JSON listener then rebuilds KycData.taxInfoList, personalFileList and
 * questionAnswerBean and calls fillView. The edit icon opens KycThreeActivity, and confirm moves
 * to KycFiveActivity or KycFourActivity depending on KycData.isFromConfirm.
 */
package com.veltatec.ipu.home.kyc;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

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
import com.veltatec.ipu.home.adapter.TaxInfoDetailListAdapter;
import com.veltatec.ipu.home.bean.QuestionBean;
import com.veltatec.ipu.home.bean.TaxInfo;
import com.veltatec.ipu.home.kyc.bean.TaxFileBean;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class KycThreeConfirmActivity extends BaseActivity {

    /**
     * These views are assigned by KycThreeConfirmActivity_ViewBinding, which also routes
     * image_edit and button_confirm taps to onClick.
     */
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.image_edit)
    ImageView imageEdit;
    @BindView(R.id.listView_tax_country)
    ListViewForScrollView listViewTaxCountry;
    @BindView(R.id.check_country)
    CheckBox checkCountry;
    @BindView(R.id.check_us)
    CheckBox checkUs;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;

    /**
     * Created in fillView only when there are tax entries to show.
     */
    private TaxInfoDetailListAdapter taxCountryAdapter;

    /**
     * Used to parse the fileInfo strings and the questionnaire array in the response.
     */
    private Gson gson = new Gson();

    @Override
    protected void onDestroy() {
        // Removes this screen from the shared list before the base class tears it down, matching
        // the add in initData.
        KycData.kycActivities.remove(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_kyc_three_confirm);
    }

    @Override
    public void initData() throws ParseException {
        // Adds this screen to the shared KycData.kycActivities list; onDestroy removes it.
        KycData.kycActivities.add(this);

        ActionBarManager.init(this, getString(R.string.text_personal_kyc_certification), true, null, null);
        // setCompoundDrawables draws a drawable using its own bounds, so they are set to 50 by 50
        // pixels here; without bounds the icon has zero size and does not appear.
        Drawable drawableLeftQ1 = getResources().getDrawable(R.drawable.checkbox_agreement_gray);
        drawableLeftQ1.setBounds(0, 0, 50, 50);
        checkCountry.setCompoundDrawables(drawableLeftQ1, null, null, null);

        Drawable drawableLeftQ2 = getResources().getDrawable(R.drawable.checkbox_agreement_gray);
        drawableLeftQ2.setBounds(0, 0, 50, 50);
        checkUs.setCompoundDrawables(drawableLeftQ2, null, null, null);

        // The request is sent with startId 0, which is the one case the listener's onSuccess
        // handles; a cached non-empty list skips the network.
        if (KycData.taxInfoList == null || KycData.taxInfoList.size() == 0) {
            //获取KYC答案
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getQuestionnaire(mContext), 0, "", 0, listener);
        } else {
            // The cached path also relies on KycData.questionAnswerBean having been filled
            // earlier.
            fillView();
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * viewLine is hidden in both branches; only the adapter setup depends on whether tax entries
     * exist.
     */
    private void fillView() {
        if (KycData.taxInfoList == null || KycData.taxInfoList.size() == 0) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.GONE);
            taxCountryAdapter = new TaxInfoDetailListAdapter(mContext, KycData.taxInfoList);
            listViewTaxCountry.setAdapter(taxCountryAdapter);
        }

        // An empty answer leaves the checkbox as it is; otherwise it is checked only for the
        // answer code A12_1, compared ignoring case, so "a12_1" checks it and any other value
        // unchecks it.
        if (!TextUtils.isEmpty(KycData.questionAnswerBean.Q12Answer)) {
            checkCountry.setChecked(KycData.questionAnswerBean.Q12Answer.equalsIgnoreCase("A12_1"));
        }

        if (!TextUtils.isEmpty(KycData.questionAnswerBean.Q11Answer)) {
            checkUs.setChecked(KycData.questionAnswerBean.Q11Answer.equalsIgnoreCase("A11_1"));
        }
    }

    /**
     * The listener is shared by this screen's requests, and startId tells onSuccess which response
     * it is handling.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int startId) {
            // The progress dialog stays up for the request and is dismissed in both onError and
            // onSuccess.
            showDialg();
        }

        @Override
        public void onError(int id, String errorCode, String msg) {
            disMissDialog();
            // On error the server message is shown and KycData is not modified.
            showShortToast(msg);
        }

        @Override
        public void onSuccess(int startId, String url, JSONObject obj) {
            disMissDialog();
            // Any startId other than 0 is ignored once the dialog is dismissed.
            switch (startId) {
                case 0://获取KYC答案
                    JSONArray taxInfoArray = obj.optJSONArray("taxInfoList");
                    // A missing or empty taxInfoList leaves any existing KycData.taxInfoList
                    // untouched.
                    if (taxInfoArray == null || taxInfoArray.length() == 0) {

                    } else {
                        // A fresh list replaces the old one, so repeated responses do not append
                        // duplicates.
                        KycData.taxInfoList = new ArrayList<>();
                        for (int i = 0; i < taxInfoArray.length(); i++) {
                            JSONObject jsonObject = taxInfoArray.optJSONObject(i);
                            //纳税信息
                            TaxInfo taxInfo = new TaxInfo();
                            taxInfo.setCountryCode(Tools.getJson(jsonObject, "countryCode"));
                            taxInfo.setIdentityNo(Tools.getJson(jsonObject, "identityNo"));
                            taxInfo.setFileType(Tools.getJson(jsonObject, "fileType"));
                            //纳税信息文件
                            String taxInfoFile = Tools.getJson(jsonObject, "fileInfo");
                            // fileInfo is a JSON string holding an array of files; when it is
                            // empty, the entry's file list is not set.
                            if (!TextUtils.isEmpty(taxInfoFile)) {
                                // The anonymous TypeToken subclass captures the generic type
                                // List<TaxFileBean>, which Gson needs to build typed elements.
                                Type type = new TypeToken<List<TaxFileBean>>() {
                                }.getType();
                                List<TaxFileBean> list = gson.fromJson(taxInfoFile, type);
                                taxInfo.setFileList(list);
                            }
                            KycData.taxInfoList.add(taxInfo);
                        }
                    }

                    //个人信息文件列表
                    KycData.personalFileList = new ArrayList<>();
                    // personalFileList has just been reset, so a response without personInfoList
                    // leaves it empty rather than keeping older files.
                    JSONArray personInfoArray = obj.optJSONArray("personInfoList");
                    if (personInfoArray == null || personInfoArray.length() == 0) {
                    } else {
                        for (int i = 0; i < personInfoArray.length(); i++) {
                            JSONObject jsonObject = personInfoArray.optJSONObject(i);
                            //个人信息文件
                            TaxFileBean taxFileBean = new TaxFileBean();
                            taxFileBean.setFileId(Tools.getJson(jsonObject, "fileId"));
                            taxFileBean.setFileName(Tools.getJson(jsonObject, "fileName"));
                            // The server's path key is stored as the file URL.
                            taxFileBean.setFileUrl(Tools.getJson(jsonObject, "path"));
                            KycData.personalFileList.add(taxFileBean);
                        }
                    }

                    JSONArray QuestionnaireArray = obj.optJSONArray("questionnaireList");
                    if (QuestionnaireArray == null || QuestionnaireArray.length() == 0) {
                    } else {
                        Type type = new TypeToken<List<QuestionBean>>() {
                        }.getType();
                        // The array is serialised back to text so Gson can map each element onto
                        // QuestionBean.
                        List<QuestionBean> list = gson.fromJson(QuestionnaireArray.toString(), type);

                        // Question codes are matched ignoring case, and unknown codes are skipped.
                        // A code that appears twice keeps the last value. Content is copied only
                        // for Q1 to Q4, Q9 and Q10; the rest store only the answer.
                        for (QuestionBean questionBean : list) {
                            if (questionBean.getQuestion().equalsIgnoreCase("Q1")) {
                                KycData.questionAnswerBean.Q1Answer = questionBean.getAnswer();
                                KycData.questionAnswerBean.Q1Content = questionBean.getContent();
                            } else if (questionBean.getQuestion().equalsIgnoreCase("Q2")) {
                                KycData.questionAnswerBean.Q2Answer = questionBean.getAnswer();
                                KycData.questionAnswerBean.Q2Content = questionBean.getContent();
                            } else if (questionBean.getQuestion().equalsIgnoreCase("Q3")) {
                                KycData.questionAnswerBean.Q3Answer = questionBean.getAnswer();
                                KycData.questionAnswerBean.Q3Content = questionBean.getContent();
                            } else if (questionBean.getQuestion().equalsIgnoreCase("Q4")) {
                                KycData.questionAnswerBean.Q4Answer = questionBean.getAnswer();
                                KycData.questionAnswerBean.Q4Content = questionBean.getContent();
                            } else if (questionBean.getQuestion().equalsIgnoreCase("Q5")) {
                                KycData.questionAnswerBean.Q5Answer = questionBean.getAnswer();
                            } else if (questionBean.getQuestion().equalsIgnoreCase("Q6")) {
                                KycData.questionAnswerBean.Q6Answer = questionBean.getAnswer();
                            } else if (questionBean.getQuestion().equalsIgnoreCase("Q7")) {
                                KycData.questionAnswerBean.Q7Answer = questionBean.getAnswer();
                            } else if (questionBean.getQuestion().equalsIgnoreCase("Q8")) {
                                KycData.questionAnswerBean.Q8Answer = questionBean.getAnswer();
                            } else if (questionBean.getQuestion().equalsIgnoreCase("Q9")) {
                                KycData.questionAnswerBean.Q9Answer = questionBean.getAnswer();
                                KycData.questionAnswerBean.Q9Content = questionBean.getContent();
                            } else if (questionBean.getQuestion().equalsIgnoreCase("Q10")) {
                                KycData.questionAnswerBean.Q10Answer = questionBean.getAnswer();
                                KycData.questionAnswerBean.Q10Content = questionBean.getContent();
                            } else if (questionBean.getQuestion().equalsIgnoreCase("Q11")) {
                                KycData.questionAnswerBean.Q11Answer = questionBean.getAnswer();
                            } else if (questionBean.getQuestion().equalsIgnoreCase("Q12")) {
                                KycData.questionAnswerBean.Q12Answer = questionBean.getAnswer();
                            }
                        }
                        // The screen is refreshed only on this path, after all three lists have
                        // been processed; with an empty questionnaire list KycData is updated but
                        // fillView is not called.
                        fillView();
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.image_edit, R.id.button_confirm})
    public void onClick(View view) {
        // Both bound views share this handler, so the view id decides the action.
        switch (view.getId()) {
            case R.id.image_edit:
                // The edit icon goes back to the editable tax-country form.
                startActivity(KycThreeActivity.class);
                break;
            case R.id.button_confirm:
                startSubmit();
                break;
        }
    }

    private void startSubmit() {
        // isFromConfirm picks the next screen: KycFiveActivity when set, otherwise KycFourActivity
        // as the next step in order.
        if (KycData.isFromConfirm) {
            startActivity(KycFiveActivity.class);
        } else {
            startActivity(KycFourActivity.class);
        }
    }
}
