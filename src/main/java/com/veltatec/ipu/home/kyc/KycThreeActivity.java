/*
 * Runs the KYC step where the user lists tax residences, one TaxInfo per country, and confirms two
 * declarations before moving on to KycThreeConfirmActivity. On start it reuses the list in the
 * shared KycData if one is there; otherwise it fetches the questionnaire, fills KycData from the
 * response and then shows the list. Adding or editing an entry goes through KycThreePhotoActivity,
 * whose result inserts or replaces the entry. Submitting checks that each entry has a file type,
 * resolves the two check boxes, offers to add more entries unless there are exactly three, and
 * finally writes the list and answers back to KycData.
 */
package com.veltatec.ipu.home.kyc;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.adapter.TaxInfoListAdapter;
import com.veltatec.ipu.home.bean.QuestionBean;
import com.veltatec.ipu.home.bean.TaxInfo;
import com.veltatec.ipu.home.kyc.bean.TaxFileBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class KycThreeActivity extends BaseActivity {

    /**
     * A single request code serves both adding and editing; the returned "position" extra tells
     * the two apart.
     */
    private static final int REQUEST_CODE_RESIDENCE = 0;
    /**
     * After fillView this is the same list object as KycData.taxInfoList, so edits and deletions
     * change the shared data directly. A list created in onActivityResult is stored there only by
     * goToNext.
     */
    private List<TaxInfo> taxInfoList;
    private TaxInfoListAdapter residenceAdapter;
    @BindView(R.id.text_country)
    TextView textCountry;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.listView_country)
    CustomSwipeListView listViewCountry;
    @BindView(R.id.linear_country)
    LinearLayout linearCountry;
    @BindView(R.id.linear_add_country)
    LinearLayout linearAddCountry;
    @BindView(R.id.check_country)
    CheckBox checkCountry;
    @BindView(R.id.check_us)
    CheckBox checkUs;
    @BindView(R.id.button_next)
    Button buttonNext;
    private CommonDialog commonDialog;
    private CommonDialog checkDialog;
    private SingleDialog singleDialog;

    @Override
    protected void onDestroy() {
        // Pairs with the add in initData so the shared activity list does not keep a destroyed
        // activity.
        KycData.kycActivities.remove(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_kyc_three);

    }

    @Override
    public void initData() throws ParseException {
        // Registers this screen in the shared list of KYC activities; onDestroy removes it.
        KycData.kycActivities.add(this);
        ActionBarManager.init(this, getString(R.string.text_personal_kyc_certification), true, null, null);
        commonDialog = new CommonDialog(mContext);
        checkDialog = new CommonDialog(mContext);
        singleDialog = new SingleDialog(mContext);
        // setCompoundDrawables draws with the drawable's own bounds, so each drawable gets 50 by
        // 50 pixel bounds first. One drawable is loaded for each box.
        Drawable drawable = this.getResources().getDrawable(R.drawable.checkbox_agreement);
        drawable.setBounds(0, 0, 50, 50);
        Drawable drawable1 = this.getResources().getDrawable(R.drawable.checkbox_agreement);
        drawable1.setBounds(0, 0, 50, 50);
        checkCountry.setCompoundDrawables(drawable, null, null, null);
        checkUs.setCompoundDrawables(drawable1, null, null, null);
        // A list left in KycData by an earlier visit is shown without a request. Otherwise request
        // 0 loads the data, and onSuccess calls fillView.
        if (KycData.taxInfoList != null) {
            fillView();
        } else {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getQuestionnaire(mContext), 0, "", 0, listener);
        }
    }

    private void fillView() {
        taxInfoList = KycData.taxInfoList;
        // The divider line shows only when at least one entry exists.
        if (taxInfoList != null && taxInfoList.size() != 0) {
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
        }
        // Deleting an entry removes it from the shared list and toggles the layout. With no
        // entries left, the add prompt replaces the list and the Next button is hidden.
        residenceAdapter = new TaxInfoListAdapter(mContext, taxInfoList, new TaxInfoListAdapter.DeleteAction() {
            @Override
            public void onDelete(int position) {
                taxInfoList.remove(position);
                residenceAdapter.notifyDataSetChanged();
                if (taxInfoList.size() == 0) {
                    viewLine.setVisibility(View.GONE);
                    linearAddCountry.setVisibility(View.VISIBLE);
                    linearCountry.setVisibility(View.GONE);
                    buttonNext.setVisibility(View.GONE);
                } else {
                    viewLine.setVisibility(View.VISIBLE);
                    linearAddCountry.setVisibility(View.GONE);
                    linearCountry.setVisibility(View.VISIBLE);
                    buttonNext.setVisibility(View.VISIBLE);
                }
            }
        });
        listViewCountry.setAdapter(residenceAdapter);
        // The list area and Next button are shown here whatever the list's size; only the delete
        // callback hides them again.
        linearAddCountry.setVisibility(View.GONE);
        linearCountry.setVisibility(View.VISIBLE);
        buttonNext.setVisibility(View.VISIBLE);
        // The boxes are restored from saved answers only when an answer exists. "A12_1" and
        // "A11_1" tick them, any other value unticks them, and an empty answer keeps the layout's
        // default.
        if (!TextUtils.isEmpty(KycData.questionAnswerBean.Q12Answer)) {
            checkCountry.setChecked(KycData.questionAnswerBean.Q12Answer.equalsIgnoreCase("A12_1"));
        }
        if (!TextUtils.isEmpty(KycData.questionAnswerBean.Q11Answer)) {
            checkUs.setChecked(KycData.questionAnswerBean.Q11Answer.equalsIgnoreCase("A11_1"));
        }
    }

    @Override
    public void initListener() {
        // Tapping an entry opens the editor with its index and the entry itself, so the result
        // replaces that entry in place.
        listViewCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TaxInfo item = (TaxInfo) parent.getAdapter().getItem(position);
                Intent intent = new Intent(mContext, KycThreePhotoActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("item", item);
                startActivityForResult(intent, REQUEST_CODE_RESIDENCE);
            }
        });
    }


    @OnClick({R.id.text_country, R.id.button_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_country:
                // No position is passed here; onActivityResult treats a returned position of -1 as
                // an addition.
                Intent intent = new Intent(mContext, KycThreePhotoActivity.class);
                startActivityForResult(intent, REQUEST_CODE_RESIDENCE);
                break;
            case R.id.button_next:
                startSubmit();
                break;
            default:
                break;
        }
    }


    /**
     * 返回不合规的数据的下标，没有则返回-1
     */
    private int getUncorrectDataIndex() {
        for (int i = 0; i < taxInfoList.size(); i++) {
            TaxInfo taxInfo = taxInfoList.get(i);
            // TextUtils.isEmpty counts both null and "" as a missing file type, so the index of
            // the first such entry is returned.
            if (TextUtils.isEmpty(taxInfo.getFileType())) {
                return i;
            }
        }
        return -1;
    }

    private void startSubmit() {
        // Nothing happens on an empty or absent list; in that case the delete callback has also
        // hidden the Next button.
        if (taxInfoList == null || taxInfoList.size() == 0) {
            return;
        }
        // 客户确认目前仅为以上国家和地区的税务居民时，需同时勾选“上述国家和地区”及“非美国纳税人”两项声明，
        // 否则会出现如下弹框
        // 检查返回的数据是否合规，不合规则提示客户返回修改
        final int position = getUncorrectDataIndex();
        // An entry without a file type blocks submission. Confirming the dialog reopens the editor
        // on that entry, so the corrected result replaces it.
        if (position != -1) {
            singleDialog.showDialog(getString(R.string.text_tax_data_uncorrect), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    singleDialog.dismissDialog();
                    TaxInfo item = taxInfoList.get(position);
                    Intent intent = new Intent(mContext, KycThreePhotoActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("item", item);
                    startActivityForResult(intent, REQUEST_CODE_RESIDENCE);
                }
            });
        } else {
            // With both boxes ticked the flow goes straight on; otherwise a dialog names the
            // missing declarations. For example, with the country box ticked and the US box
            // unticked it shows only the not-US text; with neither ticked it shows both texts
            // separated by a blank line.
            if (checkCountry.isChecked() && checkUs.isChecked()) {
                checkOkDoNext();
            } else {
                String msg;
                if (checkCountry.isChecked() && !checkUs.isChecked()) {
                    msg = getString(R.string.text_confirm_not_us);
                } else if (!checkCountry.isChecked() && checkUs.isChecked()) {
                    msg = getString(R.string.text_confirm_only_that_country);
                } else {
                    msg = getString(R.string.text_confirm_only_that_country) + "\n\n" + getString(R.string.text_confirm_not_us);
                }
                // "Yes" ticks both boxes before continuing. "No" continues with the boxes as they
                // are, so goToNext records the unticked answers.
                checkDialog.showDialogLeft(msg, getString(R.string.text_yes), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkDialog.dismissDialog();
                        checkCountry.setChecked(true);
                        checkUs.setChecked(true);
                        checkOkDoNext();
                    }
                }, getString(R.string.text_no), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkDialog.dismissDialog();
                        checkOkDoNext();
                    }
                });
            }
        }
    }

    private void checkOkDoNext() {
        // With exactly three entries it continues without asking; with any other count a dialog
        // offers to add another. Its first button, "No", continues, and the second, "Yes", opens
        // the editor for a new entry.
        if (taxInfoList.size() == 3) {
            goToNext();
        } else {
            commonDialog.showDialog(getString(R.string.text_whether_add_additional_tax), getString(R.string.text_no), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismissDialog();
                    goToNext();
                }
            }, getString(R.string.text_yes), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismissDialog();
                    Intent intent = new Intent(mContext, KycThreePhotoActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_RESIDENCE);
                }
            });
        }
    }

    private void goToNext() {
        // Writes the list and both answers back to the shared KycData before the confirmation
        // screen opens. A ticked box maps to "A12_1" or "A11_1", an unticked one to "A12_2" or
        // "A11_2".
        KycData.taxInfoList = taxInfoList;
        KycData.questionAnswerBean.Q12Answer = checkCountry.isChecked() ? "A12_1" : "A12_2";
        KycData.questionAnswerBean.Q11Answer = checkUs.isChecked() ? "A11_1" : "A11_2";
        startActivity(KycThreeConfirmActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the editor changes the list; any other result code leaves
        // it untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_RESIDENCE) {
                // A position of -1 appends the returned entry. Any other value replaces the entry
                // at that index by removing and reinserting it, so with [A, B, C] and position 1
                // the list becomes [A, B', C].
                int position = data.getIntExtra("position", -1);
                TaxInfo taxInfo = (TaxInfo) data.getSerializableExtra("item");
                // The list can still be null when no tax data was loaded, so a new one is created
                // here.
                if (taxInfoList == null) {
                    taxInfoList = new ArrayList<>();
                }
                if (position == -1) { // 添加
                    taxInfoList.add(taxInfo);
                } else { // 修改
                    taxInfoList.remove(position);
                    taxInfoList.add(position, taxInfo);
                }
                // The adapter is rebuilt after each result with the same delete behaviour as in
                // fillView, and the list area and Next button are shown.
                residenceAdapter = new TaxInfoListAdapter(mContext, taxInfoList, new TaxInfoListAdapter.DeleteAction() {
                    @Override
                    public void onDelete(int position) {
                        taxInfoList.remove(position);
                        residenceAdapter.notifyDataSetChanged();
                        if (taxInfoList.size() == 0) {
                            viewLine.setVisibility(View.GONE);
                            linearAddCountry.setVisibility(View.VISIBLE);
                            buttonNext.setVisibility(View.GONE);
                            linearCountry.setVisibility(View.GONE);
                        } else {
                            viewLine.setVisibility(View.VISIBLE);
                            linearAddCountry.setVisibility(View.GONE);
                            buttonNext.setVisibility(View.VISIBLE);
                            linearCountry.setVisibility(View.VISIBLE);
                        }
                    }
                });
                listViewCountry.setAdapter(residenceAdapter);
                linearAddCountry.setVisibility(View.GONE);
                linearCountry.setVisibility(View.VISIBLE);
                buttonNext.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Handles the questionnaire request. onStart shows the loading dialog, and both outcomes
     * dismiss it; an error also shows its message as a short toast.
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

            // Only request id 0, the one started in initData, is handled.
            if (requestId == 0) {
                Gson gson = new Gson();
                //纳税人员信息
                JSONArray taxInfoJArr = jsonResult.optJSONArray("taxInfoList");
                // KycData.taxInfoList is replaced only when the response holds at least one entry.
                // Otherwise it stays as it was, and fillView is skipped below if it is still null.
                if (taxInfoJArr != null && taxInfoJArr.length() != 0) {
                    KycData.taxInfoList = new ArrayList<>();
                    for (int i = 0; i < taxInfoJArr.length(); i++) {
                        JSONObject object = taxInfoJArr.optJSONObject(i);
                        TaxInfo taxInfo = new TaxInfo();
                        taxInfo.setCountryCode(Tools.getJson(object, "countryCode"));
                        taxInfo.setIdentityNo(Tools.getJson(object, "identityNo"));
                        taxInfo.setFileType(Tools.getJson(object, "fileType"));
                        // fileInfo arrives as a JSON string and is parsed into a list of
                        // TaxFileBean; the TypeToken supplies the generic element type that Gson
                        // needs.
                        String fileInfo = Tools.getJson(object, "fileInfo");
                        if (!TextUtils.isEmpty(fileInfo)) {
                            taxInfo.setFileList(gson.fromJson(fileInfo, new TypeToken<List<TaxFileBean>>() {
                            }.getType()));
                        }
                        KycData.taxInfoList.add(taxInfo);
                    }
                }

                // The personal file list is reset on every success, so it ends up empty when the
                // response has none. Each item's "path" field becomes the file URL.
                KycData.personalFileList = new ArrayList<>();
                JSONArray personInfoJArr = jsonResult.optJSONArray("personInfoList");
                if (personInfoJArr != null && personInfoJArr.length() != 0) {
                    for (int i = 0; i < personInfoJArr.length(); i++) {
                        JSONObject object = personInfoJArr.optJSONObject(i);
                        TaxFileBean taxFileBean = new TaxFileBean();
                        taxFileBean.setFileId(Tools.getJson(object, "fileId"));
                        taxFileBean.setFileName(Tools.getJson(object, "fileName"));
                        taxFileBean.setFileUrl(Tools.getJson(object, "path"));
                        KycData.personalFileList.add(taxFileBean);
                    }
                }

                JSONArray questionnaireJArr = jsonResult.optJSONArray("questionnaireList");
                if (questionnaireJArr != null && questionnaireJArr.length() != 0) {
                    // Each questionnaire item is matched by its question code, ignoring case. Q1
                    // to Q4, Q9 and Q10 keep both answer and content, the other codes only the
                    // answer, and unknown codes are ignored. These fields are set on the existing
                    // KycData.questionAnswerBean, which must therefore already exist.
                    List<QuestionBean> questionBeanList = gson.fromJson(questionnaireJArr.toString(), new TypeToken<List<QuestionBean>>() {
                    }.getType());
                    for (QuestionBean bean : questionBeanList) {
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
                }

                // The list is shown only when tax data was received now or was already present.
                if (KycData.taxInfoList != null) {
                    fillView();
                }
            }

        }
    };
}
