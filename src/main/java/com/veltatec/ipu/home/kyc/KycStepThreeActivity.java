/*
 * Third step of a KYC questionnaire. On start it loads five option lists, either from static
 * caches or from the network, then fetches the user's stored answers and fills in twelve
 * questions, the tax residence rows and the attached files. On submit it checks every answer and
 * posts them as JSON. One JsonRequestListener handles every network response by its integer
 * request code, and onActivityResult merges rows sent back by child editor screens; several
 * integers are used on both paths. Radio buttons write answer keys into string fields. Whether an
 * optional section is visible also serves as state: startSubmit reads it to decide which inputs
 * are required.
 */
package com.veltatec.ipu.home.kyc;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.DownloadRequest;
import com.dalnotra.tools.net.request.HttpPostFileUpload;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.net.request.interfa.LoadListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.FilesManager;
import com.dalnotra.tools.toolbox.MimeUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.dalnotra.tools.widgets.dialog.ListDialog;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.adapter.KycFundsListAdapter;
import com.veltatec.ipu.home.adapter.OfficialListAdapter;
import com.veltatec.ipu.home.adapter.TaxInfoListAdapter;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.home.bean.KycPublicOfficialBean;
import com.veltatec.ipu.home.bean.QuestionBean;
import com.veltatec.ipu.home.bean.TaxInfo;
import com.veltatec.ipu.home.kyc.adapter.TaxFileListAdapter;
import com.veltatec.ipu.home.kyc.bean.TaxFileBean;
import com.veltatec.ipu.tools.CountryManager;
import com.veltatec.ipu.tools.Q1Manager;
import com.veltatec.ipu.tools.Q2Manager;
import com.veltatec.ipu.tools.Q3Manager;
import com.veltatec.ipu.tools.Q7Manager;
import com.veltatec.ipu.tools.Q8Manager;
import com.veltatec.ipu.user.bean.PhoneAreaBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnCheckedChangeListener so that all ten radio buttons registered in initListener
 * report to the single onCheckedChanged method, which turns a checked button into an answer key
 * and shows or hides the matching section.
 */
public class KycStepThreeActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.text_question_1)
    TextView textQuestion1;//您的资金来源是（多选）
    @BindView(R.id.listView_funds)
    ListViewForScrollView listViewFunds;
    @BindView(R.id.edit_other)
    EditText editOther;
    @BindView(R.id.linear_other)
    LinearLayout linearOther;
    @BindView(R.id.linear_type_other)
    LinearLayout linearTypeOther;
    @BindView(R.id.edit_type_other)
    EditText editTypeOther;
    @BindView(R.id.text_question_2)
    TextView textQuestion2;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.linear_name_position)
    LinearLayout linearNamePosition;
    @BindView(R.id.edit_company_name)
    EditText editCompanyName;
    @BindView(R.id.edit_position)
    EditText editPosition;
    @BindView(R.id.linear_city)
    LinearLayout linearCity;
    @BindView(R.id.edit_city)
    EditText editCity;
    @BindView(R.id.listView_residence)
    CustomSwipeListView listViewResidence;
    @BindView(R.id.text_add_residence)
    TextView textAddResidence;
    @BindView(R.id.button_residence_one_yes)
    RadioButton buttonResidenceOneYes;
    @BindView(R.id.button_residence_one_no)
    RadioButton buttonResidenceOneNo;
    @BindView(R.id.button_residence_two_yes)
    RadioButton buttonResidenceTwoYes;
    @BindView(R.id.button_residence_two_no)
    RadioButton buttonResidenceTwoNo;
    @BindView(R.id.listView_purpose)
    ListViewForScrollView listViewPurpose;
    @BindView(R.id.linear_purpose)
    LinearLayout linearPurpose;
    @BindView(R.id.edit_purpose)
    EditText editPurpose;
    @BindView(R.id.button_no)
    RadioButton buttonNo;
    @BindView(R.id.button_yes)
    RadioButton buttonYes;
    @BindView(R.id.listView_account)
    CustomSwipeListView listViewAccount;
    @BindView(R.id.text_add_account)
    TextView textAddAccount;
    @BindView(R.id.text_recipient)
    TextView textRecipient;
    @BindView(R.id.text_payment)
    TextView textPayment;
    @BindView(R.id.listView_function)
    ListViewForScrollView listViewFunction;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.button_one_yes)
    RadioButton buttonOneYes;
    @BindView(R.id.button_one_no)
    RadioButton buttonOneNo;
    @BindView(R.id.linear_source)
    LinearLayout linearSource;
    @BindView(R.id.edit_source)
    EditText editSource;
    @BindView(R.id.button_two_yes)
    RadioButton buttonTwoYes;
    @BindView(R.id.button_two_no)
    RadioButton buttonTwoNo;
    @BindView(R.id.listView_official)
    CustomSwipeListView listViewOfficial;
    @BindView(R.id.text_add_official)
    TextView textAddOfficial;
    @BindView(R.id.listView_file)
    CustomSwipeListView listViewFile;
    @BindView(R.id.linear_add_document)
    LinearLayout linearAddDocument;
    @BindView(R.id.check_agreement)
    CheckBox checkAgreement;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.button_submit)
    Button buttonSubmit;

    /**
     * One Gson instance serves three jobs: parsing the enum lists, parsing the stored
     * questionnaire and tax file lists, and serialising the QuestionBean list on submit.
     */
    private Gson gson = new Gson();

    /**
     * Each bean's isSelected flag is the only record of which funding sources are ticked. Row
     * clicks toggle it, the prefill sets it, and startSubmit collects the ticked beans.
     */
    private List<KycEnumBean> fundsList;//资金来源的枚举值
    private KycFundsListAdapter fundsAdapter;
    private List<KycEnumBean> typeList;//职业类型的枚举值
    /**
     * Display strings parallel to typeList by index. The ListDialog position picks both the label
     * here and the bean in typeList, so the two arrays must be rebuilt together whenever typeList
     * changes.
     */
    private String[] types;//职业类型的枚举值
    private List<KycEnumBean> purposeList;//开户目的的枚举值
    private KycFundsListAdapter purposeAdapter;
    private TaxInfoListAdapter accountAdapter;//其他银行账户信息适配器
    private List<KycEnumBean> functionList;//希望使用的功能的枚举值
    private KycFundsListAdapter functionAdapter;
    private List<KycEnumBean> amountList;//预计每月收款金额的枚举值
    /**
     * Parallel to amountList by index, in the same way that types is parallel to typeList.
     */
    private String[] amounts;//预计每月收款金额的枚举值
    private TaxInfoListAdapter residenceAdapter;
    private TaxFileListAdapter fileAdapter;
    private OfficialListAdapter officialAdapter;
    private SingleDialog singleDialog;
    /**
     * Separates "never asked" from "permanently denied". shouldShowRequestPermissionRationale
     * returns false in both cases, so without this flag the first tap would open the settings
     * dialog instead of the system prompt.
     */
    private boolean permissionRequested;
    private CommonDialog commonDialog;

    /**
     * These answer keys start empty, and startSubmit treats empty as unanswered. onCheckedChanged
     * or the stored questionnaire fills them, and they are sent as the Q4, Q9 and Q10 answers.
     */
    private String hasAccount = "";//是否有其他银行账户
    private String has15000 = "";
    private String hasPublic = "";//您是否有与公职有密切关系的人

    /**
     * Each flag turns true once its enum list has been set, either from the static cache in
     * initData or from a network response. Prefill for Q1, Q2, Q3, Q7 and Q8 runs only when the
     * matching flag is already true.
     */
    private boolean isQ1Success = false;
    private boolean isQ2Success = false;
    private boolean isQ3Success = false;
    private boolean isQ7Success = false;
    private boolean isQ8Success = false;

    /**
     * These constants are used both as startActivityForResult codes and as network request codes,
     * with different meanings. For example, 0 is the residence editor's result in onActivityResult
     * but the Q1 enum fetch in the listener; 5 is the file picker result but the questionnaire
     * submit.
     */
    private static final int REQUEST_CODE_RESIDENCE = 0;//居住地是哪里
    private static final int REQUEST_CODE_ACCOUNT = 1;//其他银行户口
    private static final int REQUEST_CODE_RECIPIENT = 2;//希望使用的收款国家或地区
    private static final int REQUEST_CODE_PAYMENT = 3;//希望使用的付款国家或地区
    private static final int REQUEST_CODE_OFFICIAL = 4;//与有公职相关的人
    private static final int REQUEST_CODE_PERSONAL_FILE = 5;//其他文件凭证

    /**
     * Values from the stored questionnaire (request 6). Multi-select answers are comma-joined
     * keys, and the Content strings are JSON. Q11Answer and Q12Answer are also rewritten by the
     * radio buttons and submitted as they stand.
     */
    private List<QuestionBean> defaultQuestionList;
    private String Q1Answer = "";
    private String Q1Content = "";
    private String Q2Answer = "";
    private String Q2Content = "";
    private String Q3Answer = "";
    private String Q3Content = "";
    private String Q4Answer = "";
    private String Q4Content = "";
    private String Q5Answer = "";
    private String Q6Answer = "";
    private String Q7Answer = "";
    private String Q8Answer = "";
    private String Q9Answer = "";
    private String Q9Content = "";
    private String Q10Answer = "";
    private String Q10Content = "";
    private String Q11Answer = "";
    private String Q12Answer = "";

    /**
     * Read from the launching intent. isFromTwo decides whether leaving this screen reopens
     * KycStepTwoActivity; the other two flags are passed on to that screen.
     */
    private boolean isFromMine = false;
    private boolean isFromOne = false;
    private boolean isFromTwo = false;

    @Override
    public void initView() {
        setContentView(R.layout.activity_kyc_step_three);
    }

    @Override
    public void initData() {
        // Appends a red asterisk to the first question's label; see setTextStar for how the span
        // range is worked out.
        setTextStar(textQuestion1);
        isFromMine = getIntent().getBooleanExtra("isFromMine", false);
        isFromOne = getIntent().getBooleanExtra("isFromOne", false);
        isFromTwo = getIntent().getBooleanExtra("isFromTwo", false);

        // The single-button dialog cannot be cancelled, so the user has to press its button. That
        // button either opens app settings or finishes the screen, depending on the caller.
        singleDialog = new SingleDialog(mContext);
        singleDialog.setCancelable(false);
        commonDialog = new CommonDialog(mContext);
        // Created here so that the three-attachment limit in onViewClicked can read its size
        // before the questionnaire response arrives. That response replaces this list.
        personalFileList = new ArrayList<>();
        Drawable drawable = getResources().getDrawable(R.drawable.checkbox_agreement);
        drawable.setBounds(0, 0, 50, 50);//必须设置图片大小，否则不显示
        checkAgreement.setCompoundDrawables(drawable, null, null, null);
        // The action-bar back button reopens step two only when this screen was reached from it,
        // passing the flags through unchanged. The screen finishes in both cases.
        ActionBarManager.init(this, "KYC",
                new ActionBarManager.BackClick() {
                    @Override
                    public void onClick() {
                        if (isFromTwo) {
                            Intent intent = new Intent(mContext, KycStepTwoActivity.class);
                            intent.putExtra("isFromMine", isFromMine);
                            intent.putExtra("isFromOne", isFromOne);
                            startActivity(intent);
                        }
                        finish();
                    }
                }, null, null);
        typeDialog = new ListDialog(mContext);
        amountDialog = new ListDialog(mContext);
        // Network code 0 here means the Q1 enum fetch. Its response fills fundsList, creates the
        // adapter and caches the list in Q1Manager, so later visits take the cached branch below.
        if (Q1Manager.Q1List == null || Q1Manager.Q1List.size() == 0) {
            netRequest.startBaseRequestCache(RequestUrls.hostUrl + NetParams.getKYCEnum(mContext, "Q1"),
                    0,"", REQUEST_CODE_RESIDENCE, listener);
        } else {//已缓存过枚举值则直接使用
            Log.e(Tag, "Q1Manager.Q1List的值=" + gson.toJson(Q1Manager.Q1List));
            // The new list holds the same KycEnumBean objects as Q1Manager.Q1List. Toggling
            // isSelected here therefore also changes the cached beans that a later visit copies,
            // so each visit clears them first and the prefill marks only the stored answer.
            fundsList = new ArrayList<>();
            fundsList.addAll(Q1Manager.Q1List);
            for (KycEnumBean bean : fundsList) {
                bean.setSelected(false);
            }
            fundsAdapter = new KycFundsListAdapter(mContext, fundsList);
            listViewFunds.setAdapter(fundsAdapter);
            isQ1Success = true;
        }
        // Occupation types are single choice and shown in a ListDialog, so this list needs no
        // adapter and no selection reset. The choice is held in selectedTypeItem instead.
        if (Q2Manager.Q2List == null || Q2Manager.Q2List.size() == 0) {
            netRequest.startBaseRequestCache(RequestUrls.hostUrl + NetParams.getKYCEnum(mContext, "Q2"),
                    0,"", REQUEST_CODE_ACCOUNT, listener);
        } else {//已缓存过枚举值则直接使用
            typeList = new ArrayList<>();
            typeList.addAll(Q2Manager.Q2List);
            // Builds the dialog labels in typeList order; for example, a list of seven beans
            // yields types[0] to types[6] from each bean's value.
            types = new String[typeList.size()];
            for (int i = 0; i < typeList.size(); i++) {
                types[i] = typeList.get(i).getValue();
            }
            isQ2Success = true;
        }
        if (Q3Manager.Q3List == null || Q3Manager.Q3List.size() == 0) {
            netRequest.startBaseRequestCache(RequestUrls.hostUrl + NetParams.getKYCEnum(mContext, "Q3"),
                    0,"", REQUEST_CODE_RECIPIENT, listener);
        } else {
            // Selections on the cached Q3 beans are reset for the same reason as the Q1 list
            // above.
            purposeList = new ArrayList<>();
            purposeList.addAll(Q3Manager.Q3List);
            for (KycEnumBean bean : purposeList) {
                bean.setSelected(false);
            }
            //选择开户目的的Adapter
            purposeAdapter = new KycFundsListAdapter(mContext, purposeList);
            listViewPurpose.setAdapter(purposeAdapter);
            isQ3Success = true;
        }
        if (Q7Manager.Q7List == null || Q7Manager.Q7List.size() == 0) {
            netRequest.startBaseRequestCache(RequestUrls.hostUrl + NetParams.getKYCEnum(mContext, "Q7"),
                    0,"", REQUEST_CODE_PAYMENT, listener);
        } else {
            // Same copy-and-reset as Q1 and Q3, this time for the Q7 function list.
            functionList = new ArrayList<>();
            functionList.addAll(Q7Manager.Q7List);
            for (KycEnumBean bean : functionList) {
                bean.setSelected(false);
            }
            //选择希望使用的功能的Adapter
            functionAdapter = new KycFundsListAdapter(mContext, functionList);
            listViewFunction.setAdapter(functionAdapter);
            isQ7Success = true;
        }
        if (Q8Manager.Q8List == null || Q8Manager.Q8List.size() == 0) {
            netRequest.startBaseRequestCache(RequestUrls.hostUrl + NetParams.getKYCEnum(mContext, "Q8"),
                    0,"", REQUEST_CODE_OFFICIAL, listener);
        } else {
            amountList = new ArrayList<>();
            amountList.addAll(Q8Manager.Q8List);
            // Labels for the amount dialog, built in amountList order so that a dialog position
            // indexes both arrays.
            amounts = new String[amountList.size()];
            for (int i = 0; i < amountList.size(); i++) {
                amounts[i] = amountList.get(i).getValue();
            }
            isQ8Success = true;
        }
        // When all five lists came from the cache, the stored questionnaire (code 6) is requested
        // straight away. Otherwise it is requested after 3000 ms, giving the enum responses time
        // to arrive. Any list still unset when code 6 returns has its prefill skipped.
        if (isQ1Success && isQ2Success && isQ3Success && isQ7Success && isQ8Success) {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getQuestionnaire(mContext), 0,"", 6, listener);
        } else {//枚举值还在请求中，延迟后再获取问卷信息
            // A Handler created without arguments uses the looper of the current thread, which is
            // the main thread here, so the delayed request starts on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getQuestionnaire(mContext), 0,"", 6, listener);
                }
            }, 3000);
        }
    }

    @Override
    public void initListener() {
        // Registers this activity for all ten radio buttons. setChecked calls made later by the
        // prefill also reach onCheckedChanged once these listeners are in place.
        buttonNo.setOnCheckedChangeListener(this);
        buttonYes.setOnCheckedChangeListener(this);
        buttonOneYes.setOnCheckedChangeListener(this);
        buttonOneNo.setOnCheckedChangeListener(this);
        buttonTwoYes.setOnCheckedChangeListener(this);
        buttonTwoNo.setOnCheckedChangeListener(this);
        buttonResidenceOneYes.setOnCheckedChangeListener(this);
        buttonResidenceOneNo.setOnCheckedChangeListener(this);
        buttonResidenceTwoYes.setOnCheckedChangeListener(this);
        buttonResidenceTwoNo.setOnCheckedChangeListener(this);
        // Opens the tax row editor with the row's index and item. The editor's result carries the
        // position back, and onActivityResult replaces that row instead of appending a new one.
        listViewResidence.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TaxInfo item = (TaxInfo) parent.getAdapter().getItem(position);
                Intent intent = new Intent(mContext, AddTaxPhotoActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("item", item);
                startActivityForResult(intent, REQUEST_CODE_RESIDENCE);
            }
        });
        listViewFunds.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KycEnumBean item = (KycEnumBean) parent.getAdapter().getItem(position);
                // The position indexes fundsList directly. This works because the adapter was
                // built over this same list, so the toggled bean is the row that was tapped.
                fundsList.get(position).setSelected(!fundsList.get(position).isSelected());
                fundsAdapter.notifyDataSetChanged();
                // After every toggle, the whole list is scanned for the key whose selection
                // reveals the free-text box. Its isSelected state then decides whether that box is
                // shown.
                for (KycEnumBean bean : fundsList) {
                    if (bean.getKey().equalsIgnoreCase("A1_12")) {//其他
                        if (bean.isSelected()) {
                            linearOther.setVisibility(View.VISIBLE);
                        } else {
                            linearOther.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        listViewPurpose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KycEnumBean item = (KycEnumBean) parent.getAdapter().getItem(position);
                purposeList.get(position).setSelected(!purposeList.get(position).isSelected());
                purposeAdapter.notifyDataSetChanged();
                // Same rule as the funds list: the A3_6 purpose option controls whether the
                // purpose free-text box is visible.
                for (KycEnumBean bean : purposeList) {
                    if (bean.getKey().equalsIgnoreCase("A3_6")) {//其他
                        if (bean.isSelected()) {
                            linearPurpose.setVisibility(View.VISIBLE);
                        } else {
                            linearPurpose.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // Editing an existing account row sends its index, so the result replaces that row. New
        // accounts are added through text_add_account with no index.
        listViewAccount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TaxInfo item = (TaxInfo) parent.getAdapter().getItem(position);
                Intent intent = new Intent(mContext, AddAccountInfoActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("item", item);
                startActivityForResult(intent, REQUEST_CODE_ACCOUNT);
            }
        });
        // Function options are multi-select like Q1 and Q3 but have no free-text option, so only
        // the flag is toggled.
        listViewFunction.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KycEnumBean item = (KycEnumBean) parent.getAdapter().getItem(position);
                functionList.get(position).setSelected(!functionList.get(position).isSelected());
                functionAdapter.notifyDataSetChanged();
            }
        });

        // Same edit-in-place pattern as the residence and account lists, using
        // NewAddPublicOfficialActivity.
        listViewOfficial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KycPublicOfficialBean item = (KycPublicOfficialBean) parent.getAdapter().getItem(position);
                Intent intent = new Intent(mContext, NewAddPublicOfficialActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("item", item);
                startActivityForResult(intent, REQUEST_CODE_OFFICIAL);
            }
        });
        listViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // positionViewFile must be set before viewFile runs. downloadFile and the download
                // listener read it again later to find the same bean.
                positionViewFile = position;
                viewFile();
            }
        });
    }

    /**
     * Set in the delete confirmation just before deletePersonInfo. It is read again when the
     * REQUEST_DELETE response arrives to remove that row, so it must not change while the request
     * is in flight.
     */
    private int deleteIndex = -1;

    /**
     * Sends the row's fileId as the identity number parameter. The row stays in the list until the
     * server confirms, when the REQUEST_DELETE branch removes it.
     */
    private void deletePersonInfo() {
        String identityNo = personalFileList.get(deleteIndex).getFileId();
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deletePersonInfo(mContext, identityNo),
                0,"", REQUEST_DELETE, listener);
    }

    /**
     * Each ListDialog holds a single-choice question; the chosen bean is kept in the field that
     * follows it and is null until the user picks an option or the prefill matches one.
     */
    private ListDialog typeDialog;
    private KycEnumBean selectedTypeItem;
    private ListDialog amountDialog;
    private KycEnumBean selectedAmountItem;
    private String fundsOther;//资金来源其他选择所输入的内容
    private String typeOther;//职业类型其他选择所输入的内容
    private String companyName;//公司名称或学校名称输入内容
    private String companyPosition;//公司职位输入内容
    private String companyCity;//工作城市输入内容
    private String purposeOther;//开户目的其他选择所输入的内容
    /**
     * These three lists are rebuilt in startSubmit from the beans' isSelected flags and are then
     * joined into the submitted answers.
     */
    private List<KycEnumBean> selectedFundsList;//选中的资金来源
    private List<KycEnumBean> selectedPurposeList;//选中的开户目的
    private List<KycEnumBean> selectedFunctionList;//选中的希望使用的功能
    /**
     * The country lists come either from CountryListActivity results or from the prefill, which
     * rebuilds the beans from stored ISO codes.
     */
    private ArrayList<PhoneAreaBean> selectedRecipientList;//希望使用的收款国家或地区
    private ArrayList<PhoneAreaBean> selectedPaymentList;//选中希望使用的付款国家或地区
    private String fundSource;//您15000美元的资金来源是

    /**
     * One click handler for nine views. Several cases return early, either for a list that has not
     * loaded yet or for a reached limit.
     */
    @OnClick({R.id.text_type, R.id.text_recipient, R.id.text_payment, R.id.text_amount,
            R.id.text_add_residence, R.id.text_add_account, R.id.text_add_official, R.id.linear_add_document, R.id.button_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_type://职业类型
                // types stays null until the Q2 list is set, so a tap before then is ignored with
                // no message.
                if (types == null) {
                    return;
                }
                if (types.length == 0) {
                    return;
                }
                typeDialog.showDialog(types, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        typeDialog.dismissDialog();
                        // Re-picking the current type returns before the inputs are cleared, so
                        // text already typed for that type is kept.
                        if (selectedTypeItem != null) {//如果选择的跟上一次一样，则直接返回
                            if (typeList.get(position).equals(selectedTypeItem)) {
                                return;
                            }
                        }
                        // Switching to a different type clears all four inputs so that text
                        // entered for the previous type is not submitted under the new one.
                        editCompanyName.setText("");
                        editPosition.setText("");
                        editCity.setText("");
                        editTypeOther.setText("");
                        selectedTypeItem = typeList.get(position);
                        textType.setText(types[position]);
                        //Q2_1	公司名称	文本型，
                        //Q2_2	职位	文本型
                        //Q2_3	工作城市	文本型
                        //Q2_4	详细内容	文本型
                        switch (selectedTypeItem.getKey()) {//根据职业类型动态显示内容
                            case "A2_1":
                                linearNamePosition.setVisibility(View.VISIBLE);
                                linearCity.setVisibility(View.VISIBLE);
                                linearTypeOther.setVisibility(View.GONE);
                                editCompanyName.setHint(R.string.text_a2_1_company_tip);
                                break;
                            case "A2_2":
                            case "A2_3":
                                linearNamePosition.setVisibility(View.VISIBLE);
                                linearCity.setVisibility(View.GONE);
                                linearTypeOther.setVisibility(View.GONE);
                                editCompanyName.setHint(R.string.text_a2_2_company_tip);
                                break;
                            case "A2_4":
                            case "A2_5":
                            case "A2_7":
                                linearNamePosition.setVisibility(View.GONE);
                                linearCity.setVisibility(View.GONE);
                                linearTypeOther.setVisibility(View.GONE);
                                break;
                            case "A2_6"://其他
                                linearNamePosition.setVisibility(View.GONE);
                                linearCity.setVisibility(View.GONE);
                                linearTypeOther.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                });
                break;
            case R.id.text_recipient://希望使用的收款国家或地区
                Intent intent = new Intent(mContext, CountryListActivity.class);
                // The current selection is passed in so that the country list can show it. The
                // result replaces the whole list rather than merging into it.
                intent.putExtra("selectedCountryList", selectedRecipientList);
                startActivityForResult(intent, REQUEST_CODE_RECIPIENT);
                break;
            case R.id.text_payment://希望使用的付款国家或地区
                Intent intent1 = new Intent(mContext, CountryListActivity.class);
                intent1.putExtra("selectedCountryList", selectedPaymentList);
                startActivityForResult(intent1, REQUEST_CODE_PAYMENT);
                break;
            case R.id.text_amount://预计每月收款金额
                if (amounts == null) {
                    return;
                }
                if (amounts.length == 0) {
                    return;
                }
                // Single-choice amount dialog; same early return on an unchanged pick as the type
                // dialog, but there are no dependent inputs to clear.
                amountDialog.showDialog(amounts, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        amountDialog.dismissDialog();
                        if (selectedAmountItem != null) {//如果选择的跟上一次一样，则直接返回
                            if (amountList.get(position).equals(selectedAmountItem)) {
                                return;
                            }
                        }
                        selectedAmountItem = amountList.get(position);
                        textAmount.setText(amounts[position]);
                    }
                });
                break;
            case R.id.text_add_residence:
                // No position extra is sent, so onActivityResult reads the default -1 and appends
                // the returned row.
                startActivityForResult(new Intent(mContext, AddTaxPhotoActivity.class), REQUEST_CODE_RESIDENCE);
                break;
            case R.id.text_add_account:
                // At most two account rows. Because the add path is blocked at two, the list can
                // only reach two, and an equality test is enough.
                if (accountList != null && accountList.size() == 2) {
                    showShortToast(R.string.text_it_is_allowed_to_add_up_to_2_pieces_of_account_information);
                    return;
                }
                startActivityForResult(new Intent(mContext, AddAccountInfoActivity.class), REQUEST_CODE_ACCOUNT);
                break;
            case R.id.text_add_official:
                if (officialList != null && officialList.size() == 2) {
                    showShortToast(R.string.text_it_is_allowed_to_add_up_to_2_pieces_of_relevant_public_official_information);
                    return;
                }
                startActivityForResult(new Intent(mContext, NewAddPublicOfficialActivity.class), REQUEST_CODE_OFFICIAL);
                break;
            case R.id.linear_add_document://与外国税务管辖区相关的文件证明
                // Counts server-loaded and newly uploaded files together, so at most three
                // attachments in total.
                if (personalFileList.size() >= 3) {
                    showShortToast(R.string.text_up_to_3_attachments_can_be_uploaded);
                    return;
                }
                if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    Log.e(Tag, "读写权限已经被申请");
                    Intent intent2 = new Intent(Intent.ACTION_GET_CONTENT);
                    intent2.setType("*/*");//无类型限制
                    intent2.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent2, REQUEST_CODE_PERSONAL_FILE);
                } else {
                    Log.e(Tag, "读写权限已经被拒绝，需要申请");
                    boolean flag = shouldShowRequestPermissionRationale(writePermissions[0]);
                    Log.e(Tag, "读写权限已经被拒绝 flag=" + flag);
                    // A true rationale flag means an earlier denial without "don't ask again", and
                    // a false flag before any request means first use; both ask again. A false
                    // flag after a request is treated as permanent denial and sends the user to
                    // the app's settings page.
                    if (flag || !permissionRequested) {//之前拒绝过但未勾选不再提示，再次申请
                        permissionRequested = true;
                        // Request code 0 is the value onRequestPermissionsResult checks before
                        // opening the picker.
                        ActivityCompat.requestPermissions(this, writePermissions, 0);
                    } else {//点了拒绝访问并且不再提醒
                        Log.e(Tag, "读写权限已经被拒绝，并且勾选了不在提示");
                        singleDialog.showDialog(getString(R.string.text_read_permissions_have_been_denied_open_again), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                singleDialog.dismissDialog();
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.parse("package:" + getPackageName());
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
                    }
                }
                break;
            case R.id.button_submit:
                startSubmit();
                break;
        }
    }

    //***提交**
    private void startSubmit() {
        // Hides the keyboard before validation so that the toast and scroll target are not
        // covered. Any view's window token works, and editCity's is used.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editCity.getWindowToken(), 0);
        // Checks run in a fixed order and stop at the first failure, showing a toast and scrolling
        // to the matching section. The tax residence rows are checked first, then Q12, then Q11.
        if (taxInfoList == null || taxInfoList.size() == 0) {
            showShortToast(R.string.text_please_add_tax_information_of_the_country_of_residence);
            scrollToThere(findViewById(R.id.linear_residence_title));
            return;
        }
        if (TextUtils.isEmpty(Q12Answer)) {
            showShortToast(R.string.text_please_select_tax_above);
            scrollToThere(findViewById(R.id.linear_residence_one));
            return;
        }
        if (TextUtils.isEmpty(Q11Answer)) {
            showShortToast(R.string.text_please_select_is_america);
            scrollToThere(findViewById(R.id.linear_residence_two));
            return;
        }
        // A Q1 enum list that never loaded fails validation, as one with nothing selected. The
        // chosen beans are gathered here to build the Q1 answer below.
        if (fundsList != null && fundsList.size() != 0) {
            selectedFundsList = new ArrayList<>();
            for (KycEnumBean bean : fundsList) {
                if (bean.isSelected()) {
                    selectedFundsList.add(bean);
                }
            }
            if (selectedFundsList.size() == 0) {
                showShortToast(R.string.text_please_select_source_of_funds);
                scrollToThere(findViewById(R.id.linear_funds));
                return;
            }
        } else {
            showShortToast(R.string.text_please_select_source_of_funds);
            scrollToThere(findViewById(R.id.linear_funds));
            return;
        }
        // The visibility of the "other" box, set by the row-click handler or the prefill, decides
        // whether free text is required; fundsOther is only read while the box is shown.
        if (linearOther.getVisibility() == View.VISIBLE) {
            fundsOther = editOther.getText().toString().trim();
            if (TextUtils.isEmpty(fundsOther)) {
                showShortToast(R.string.text_please_input_details);
                setEditTextFocus(editOther);
                scrollToThere(findViewById(R.id.linear_funds));
                return;
            }
        }
        if (selectedTypeItem == null) {
            showShortToast(R.string.text_please_select_occupation_type);
            scrollToThere(findViewById(R.id.linear_type));
            return;
        }
        if (linearNamePosition.getVisibility() == View.VISIBLE) {
            companyName = editCompanyName.getText().toString().trim();
            if (TextUtils.isEmpty(companyName)) {
                if (selectedTypeItem.getKey().equalsIgnoreCase("A2_1")) {
                    showShortToast(R.string.text_a2_1_company_tip);
                } else {
                    showShortToast(R.string.text_a2_2_company_tip);
                }
                setEditTextFocus(editCompanyName);
                scrollToThere(findViewById(R.id.linear_type));
                return;
            }
            // Spaces are removed before the length check. For example, "Acme Ltd" becomes
            // "AcmeLtd" with 7 characters and is rejected, while "Acme Trading Co" becomes 13
            // characters and passes.
            String content = companyName.replaceAll(" ", "");
            if (content.length() < 8) {//公司名称去掉空格后不能少于8个字符
                showShortToast(R.string.text_company_low_than_8);
                setEditTextFocus(editCompanyName);
                scrollToThere(findViewById(R.id.linear_type));
                return;
            }
            companyPosition = editPosition.getText().toString().trim();
            if (TextUtils.isEmpty(companyPosition)) {
                showShortToast(R.string.text_please_input_position);
                setEditTextFocus(editPosition);
                scrollToThere(findViewById(R.id.linear_type));
                return;
            }
        }
        // The city row is only visible for A2_1, so the city is required only for that occupation
        // type.
        if (linearCity.getVisibility() == View.VISIBLE) {
            companyCity = editCity.getText().toString().trim();
            if (TextUtils.isEmpty(companyCity)) {
                showShortToast(R.string.text_please_input_city_of_work);
                setEditTextFocus(editCity);
                scrollToThere(findViewById(R.id.linear_type));
                return;
            }
        }
        if (linearTypeOther.getVisibility() == View.VISIBLE) {
            typeOther = editTypeOther.getText().toString().trim();//职业类型其他选择所输入的内容
            if (TextUtils.isEmpty(typeOther)) {
                showShortToast(R.string.text_please_input_details);
                setEditTextFocus(editTypeOther);
                scrollToThere(textType);
                return;
            }
        }
        // As with Q1, a Q3 enum list that never loaded fails validation.
        if (purposeList != null && purposeList.size() != 0) {
            selectedPurposeList = new ArrayList<>();
            for (KycEnumBean bean : purposeList) {
                if (bean.isSelected()) {
                    selectedPurposeList.add(bean);
                }
            }
            if (selectedPurposeList.size() == 0) {
                showShortToast(R.string.text_please_select_purpose_of_account_opening);
                scrollToThere(findViewById(R.id.linear_purpose_open_account));
                return;
            }
        } else {
            showShortToast(R.string.text_please_select_purpose_of_account_opening);
            scrollToThere(findViewById(R.id.linear_purpose_open_account));
            return;
        }
        if (linearPurpose.getVisibility() == View.VISIBLE) {
            purposeOther = editPurpose.getText().toString().trim();//开户目的其他选择所输入的内容
            if (TextUtils.isEmpty(purposeOther)) {
                showShortToast(R.string.text_please_input_details);
                setEditTextFocus(editPurpose);
                scrollToThere(listViewPurpose);
                return;
            }
        }
        if (TextUtils.isEmpty(hasAccount)) {
            showShortToast(R.string.text_select_other_bank_account_information);
            scrollToThere(findViewById(R.id.linear_account_info));
            return;
        }
        // The account list is required only when "yes" revealed the add button. With "no",
        // hasAccount alone answers Q4.
        if (textAddAccount.getVisibility() == View.VISIBLE) {
            if (accountList == null || accountList.size() == 0) {
                showShortToast(R.string.text_please_add_account_information);
                scrollToThere(textAddAccount);
                return;
            }
        }
        if (selectedRecipientList == null || selectedRecipientList.size() == 0) {
            showShortToast(R.string.text_please_select_expected_recipient_country);//希望使用的收款国家或地区
            scrollToThere(findViewById(R.id.linear_recipient));
            return;
        }
        if (selectedPaymentList == null || selectedPaymentList.size() == 0) {
            showShortToast(R.string.text_please_select_expected_payment_country);//希望使用的付款国家或地区
            scrollToThere(findViewById(R.id.linear_payment));
            return;
        }
        // As with Q1 and Q3, a Q7 enum list that never loaded fails validation.
        if (functionList != null && functionList.size() != 0) {
            selectedFunctionList = new ArrayList<>();
            for (KycEnumBean bean : functionList) {
                if (bean.isSelected()) {
                    selectedFunctionList.add(bean);
                }
            }
            if (selectedFunctionList.size() == 0) {
                showShortToast(R.string.text_please_select_expected_usage_function);
                scrollToThere(listViewFunction);
                return;
            }
        } else {
            showShortToast(R.string.text_please_select_expected_usage_function);
            scrollToThere(listViewFunction);
            return;
        }
        if (selectedAmountItem == null) {
            showShortToast(R.string.text_please_select_estimated_monthly_collection_amount);//预计每月收款金额
            scrollToThere(findViewById(R.id.linear_amount));
            return;
        }
        // Q9 is required either way, but the source-of-funds text is checked only when "yes" has
        // made linearSource visible.
        if (TextUtils.isEmpty(has15000)) {//是否有1.5 万美元或者等值以上的月度收款金额
            showShortToast(R.string.text_select_question_1);
            scrollToThere(findViewById(R.id.linear_has_15000));
            return;
        }
        if (linearSource.getVisibility() == View.VISIBLE) {
            fundSource = editSource.getText().toString().trim();//您15000美元的资金来源是
            if (TextUtils.isEmpty(fundSource)) {
                showShortToast(R.string.text_please_input_source_of_funds);
                scrollToThere(findViewById(R.id.linear_has_15000));
                return;
            }
        }

        if (TextUtils.isEmpty(hasPublic)) {//您是否有与公职有密切关系的人
            showShortToast(R.string.text_select_question_2);
            scrollToThere(findViewById(R.id.linear_question_2));
            return;
        }
        // As with accounts, official rows are required only when the "yes" answer revealed the add
        // button.
        if (textAddOfficial.getVisibility() == View.VISIBLE) {//您是否有与公职有密切关系的人
            if (officialList == null || officialList.size() == 0) {
                showShortToast(R.string.text_please_add_relevant_public_official_information);
                scrollToThere(textAddOfficial);
                return;
            }
        }
        if (!checkAgreement.isChecked()) {
            showShortToast(R.string.text_kyc_check_read);
            scrollToThere(findViewById(R.id.linear_deal));
            return;
        }
        // Every multi-select answer is built by prefixing each key with a comma and dropping the
        // first character. For example, A1_2 and A1_12 give ",A1_2,A1_12" and then "A1_2,A1_12".
        // The checks above keep these lists non-empty, so substring(1) always has a character to
        // drop.
        try {
            List<QuestionBean> questionList = new ArrayList<>();
            String Q1 = "";
            for (KycEnumBean bean : selectedFundsList) {//Q1.资金来源是
                Q1 = Q1 + "," + bean.getKey();
            }
            Q1 = Q1.substring(1, Q1.length());
            JSONObject Q1Content = new JSONObject();
            // Q1 content always carries Q1_1, holding an empty string when no other-source text
            // was entered.
            Q1Content.put("Q1_1", TextUtils.isEmpty(fundsOther) ? "" : fundsOther);
            QuestionBean beanQ1 = new QuestionBean("Q1", Q1, Q1Content.toString());
            questionList.add(beanQ1);
            JSONObject Q2Content = new JSONObject();
            // Q2 content keys depend on the type. A2_1 gives Q2_1, Q2_2 and Q2_3; A2_2 and A2_3
            // give Q2_1 and Q2_2; A2_6 gives Q2_4; any other type gives "{}". The second switch
            // adds only the city.
            switch (selectedTypeItem.getKey()) {//根据职业类型填写内容
                case "A2_1":
                case "A2_2":
                case "A2_3":
                    Q2Content.put("Q2_1", companyName);
                    Q2Content.put("Q2_2", companyPosition);
                    break;
                case "A2_6":
                    Q2Content.put("Q2_4", typeOther);
                    break;
            }
            switch (selectedTypeItem.getKey()) {
                case "A2_1":
                    Q2Content.put("Q2_3", companyCity);
                    break;
            }
            QuestionBean beanQ2 = new QuestionBean("Q2", selectedTypeItem.getKey(), Q2Content.toString());
            questionList.add(beanQ2);
            String Q3 = "";
            for (KycEnumBean bean : selectedPurposeList) {//Q3.开户目的
                Q3 = Q3 + "," + bean.getKey();
            }
            Q3 = Q3.substring(1, Q3.length());
            JSONObject Q3Content = new JSONObject();
            Q3Content.put("Q3_1", TextUtils.isEmpty(purposeOther) ? "" : purposeOther);
            QuestionBean beanQ3 = new QuestionBean("Q3", Q3, Q3Content.toString());
            questionList.add(beanQ3);
            // With "yes", each account becomes an object with Q4_1 from the identity number and
            // Q4_2 from the country code. With "no", the content is "[]".
            JSONArray Q4Array = new JSONArray();
            if (textAddAccount.getVisibility() == View.VISIBLE) {
                for (TaxInfo info : accountList) {
                    JSONObject beanAccount = new JSONObject();//Q4.其他银行账户信息
                    beanAccount.put("Q4_1", info.getIdentityNo());
                    beanAccount.put("Q4_2", info.getCountryCode());
                    Q4Array.put(beanAccount);
                }
            }
            QuestionBean beanQ4 = new QuestionBean("Q4", hasAccount, Q4Array.toString());
            questionList.add(beanQ4);
            String Q5 = "";
            // Q5 and Q6 send the ISO codes of the chosen countries, joined the same way as the Q1
            // keys. Their content is an empty object.
            for (PhoneAreaBean bean : selectedRecipientList) {//Q5.希望使用的收款国家或地区
                Q5 = Q5 + "," + bean.getIsocode();
            }
            Q5 = Q5.substring(1, Q5.length());
            JSONObject Q5Content = new JSONObject();
            QuestionBean beanQ5 = new QuestionBean("Q5", Q5, Q5Content.toString());
            questionList.add(beanQ5);

            String Q6 = "";
            for (PhoneAreaBean bean : selectedPaymentList) {//Q6.希望使用的付款国家或地区
                Q6 = Q6 + "," + bean.getIsocode();
            }
            Q6 = Q6.substring(1, Q6.length());
            JSONObject Q6Content = new JSONObject();
            QuestionBean beanQ6 = new QuestionBean("Q6", Q6, Q6Content.toString());
            questionList.add(beanQ6);
            String Q7 = "";
            for (KycEnumBean bean : selectedFunctionList) {//Q7.期望使用的功能
                Q7 = Q7 + "," + bean.getKey();
            }
            Q7 = Q7.substring(1, Q7.length());
            JSONObject Q7Content = new JSONObject();
            QuestionBean beanQ7 = new QuestionBean("Q7", Q7, Q7Content.toString());
            questionList.add(beanQ7);
            JSONObject Q8Content = new JSONObject();
            QuestionBean beanQ8 = new QuestionBean("Q8", selectedAmountItem.getKey(), Q8Content.toString());
            questionList.add(beanQ8);
            JSONObject Q9Content = new JSONObject();
            // When fundSource is still null, org.json's put removes the key, so Q9 content becomes
            // "{}".
            Q9Content.put("Q9_1", fundSource);
            QuestionBean beanQ9 = new QuestionBean("Q9", has15000, Q9Content.toString());
            questionList.add(beanQ9);
            // With "yes", each official becomes an object with the two enum keys, the name, the
            // unit and the country under Q10_1 to Q10_4 and Q10_6. Otherwise the content is "[]".
            JSONArray Q10Array = new JSONArray();
            if (textAddOfficial.getVisibility() == View.VISIBLE) {
                for (KycPublicOfficialBean bean : officialList) {//Q10.与有公职相关的人信息
                    JSONObject official = new JSONObject();
                    official.put("Q10_1", bean.getEnum1().getKey());
                    official.put("Q10_2", bean.getEnum2().getKey());
                    official.put("Q10_3", bean.getName());
                    official.put("Q10_4", bean.getUnit());
                    official.put("Q10_6", bean.getCountry());
                    Q10Array.put(official);
                }
            }
            QuestionBean beanQ10 = new QuestionBean("Q10", hasPublic, Q10Array.toString());
            questionList.add(beanQ10);
            JSONObject Q11Content = new JSONObject();
            QuestionBean beanQ11 = new QuestionBean("Q11", Q11Answer, Q11Content.toString());
            questionList.add(beanQ11);
            JSONObject Q12Content = new JSONObject();
            QuestionBean beanQ12 = new QuestionBean("Q12", Q12Answer, Q12Content.toString());
            questionList.add(beanQ12);
            // Each tax residence row becomes countryCode, identityNo and fileType. Its files go
            // into fileInfo as a JSON array turned into a string, which is the same string form
            // the request 6 branch parses back with Gson.
            JSONArray taxInfoArray = new JSONArray();
            for (TaxInfo info : taxInfoList) {
                JSONObject taxInfoObject = new JSONObject();
                taxInfoObject.put("countryCode", info.getCountryCode());//国家代码
                taxInfoObject.put("identityNo", info.getIdentityNo());//纳税人识别号
                taxInfoObject.put("fileType", info.getFileType());//文件类型
                List<TaxFileBean> fileList = info.getFileList();
                if (fileList != null) {
                    JSONArray fileArray = new JSONArray();
                    for (TaxFileBean bean : fileList) {
                        JSONObject fileObject = new JSONObject();
                        fileObject.put("fileId", bean.getFileId());//文件序列码
                        fileArray.put(fileObject);
                    }
                    taxInfoObject.put("fileInfo", fileArray.toString());
                }
                taxInfoArray.put(taxInfoObject);
            }
            // Each personal attachment is sent by its fileId along with the fixed code "01".
            JSONArray fileArray = new JSONArray();
            if (personalFileList.size() > 0) {
                for (TaxFileBean bean : personalFileList) {
                    JSONObject fileObject = new JSONObject();
                    fileObject.put("fileId", bean.getFileId());//文件序列码
                    fileObject.put("code", "01");
                    fileArray.put(fileObject);
                }
            }
            // The QuestionBean list is serialised by Gson and parsed again into a JSONArray, the
            // form NetParams takes alongside the two other arrays.
            JSONArray questionArray = new JSONArray(gson.toJson(questionList));
            // Network code 5 here means the submit. Success finishes the screen; one specific
            // error code shows a dialog that also finishes it.
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.submitPerQuestionnaire(mContext,
                    taxInfoArray, questionArray, fileArray), 0,"", REQUEST_CODE_PERSONAL_FILE, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posting delays the scroll until pending layout has run, for example after a section has just
     * become visible. getTop is measured within the view's direct parent, so the scroll position
     * matches only for direct children of the scroll content.
     */
    private void scrollToThere(final View view) {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                Log.e(Tag, "view.getTop()========" + view.getTop());
                scrollView.scrollTo(0, view.getTop());
            }
        });
    }

    /**
     * Makes the field focusable in touch mode, focuses it and puts the cursor after the existing
     * text.
     */
    private void setEditTextFocus(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().length());//把光标置为最后的位置
    }

    /**
     * The three row lists stay null until the first editor result or the prefill creates them,
     * which is why startSubmit and the add-button checks test for null.
     */
    private List<TaxInfo> taxInfoList;//居住地是哪里
    private List<TaxInfo> accountList;//其他银行户口
    private List<KycPublicOfficialBean> officialList;//官员信息集合
    private List<TaxFileBean> personalFileList;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and the Intent is then read without a null check, so
        // each child screen must return data with its result.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_RESIDENCE) {
                // A position of -1 means append, and any other value replaces the row at that
                // index through a remove followed by an insert at the same index, so the order is
                // kept.
                int position = data.getIntExtra("position", -1);
                TaxInfo info = (TaxInfo) data.getSerializableExtra("item");
                if (taxInfoList == null) {
                    taxInfoList = new ArrayList<>();
                }
                if (position == -1) {
                    taxInfoList.add(info);
                } else {
                    taxInfoList.remove(position);
                    taxInfoList.add(position, info);
                }
                // The add button is hidden once three residence rows exist. The delete action
                // below shows it again, and a new adapter is built on every result.
                if (taxInfoList.size() == 3) {
                    textAddResidence.setVisibility(View.GONE);
                }
                residenceAdapter = new TaxInfoListAdapter(mContext, taxInfoList, new TaxInfoListAdapter.DeleteAction() {
                    @Override
                    public void onDelete(int position) {
                        taxInfoList.remove(position);
                        residenceAdapter.notifyDataSetChanged();
                        textAddResidence.setVisibility(View.VISIBLE);
                    }
                });
                listViewResidence.setAdapter(residenceAdapter);
            } else if (requestCode == REQUEST_CODE_ACCOUNT) {
                int position = data.getIntExtra("position", -1);
                TaxInfo info = (TaxInfo) data.getSerializableExtra("item");
                if (accountList == null) {
                    accountList = new ArrayList<>();
                }
                if (position == -1) {
                    accountList.add(info);
                } else {
                    accountList.remove(position);
                    accountList.add(position, info);
                }
                // The adapter is rebuilt over accountList each time. Its delete callback removes
                // the row and refreshes, with no need to manage the add button because of the
                // two-row check.
                accountAdapter = new TaxInfoListAdapter(mContext, accountList, new TaxInfoListAdapter.DeleteAction() {
                    @Override
                    public void onDelete(int position) {
                        accountList.remove(position);
                        accountAdapter.notifyDataSetChanged();
                    }
                });
                listViewAccount.setAdapter(accountAdapter);
            } else if (requestCode == REQUEST_CODE_RECIPIENT) {
                // A null result becomes an empty list, which the submit check then rejects. The
                // names are joined for display, so "A" and "B" show as "A,B".
                selectedRecipientList = (ArrayList<PhoneAreaBean>) data.getSerializableExtra("selectedCountryList");
                if (selectedRecipientList == null) {
                    selectedRecipientList = new ArrayList<>();
                }
                String content = "";
                if (selectedRecipientList.size() != 0) {
                    for (PhoneAreaBean bean : selectedRecipientList) {
                        content = content + "," + bean.getName();
                    }
                    content = content.substring(1, content.length());
                }
                textRecipient.setText(content);
            } else if (requestCode == REQUEST_CODE_PAYMENT) {
                selectedPaymentList = (ArrayList<PhoneAreaBean>) data.getSerializableExtra("selectedCountryList");
                if (selectedPaymentList == null) {
                    selectedPaymentList = new ArrayList<>();
                }
                String content = "";
                if (selectedPaymentList.size() != 0) {
                    for (PhoneAreaBean bean : selectedPaymentList) {
                        content = content + "," + bean.getName();
                    }
                    content = content.substring(1, content.length());
                }
                textPayment.setText(content);
            } else if (requestCode == REQUEST_CODE_OFFICIAL) {
                int position = data.getIntExtra("position", -1);
                KycPublicOfficialBean bean = (KycPublicOfficialBean) data.getSerializableExtra("item");
                if (officialList == null) {
                    officialList = new ArrayList<>();
                }
                if (position == -1) {
                    officialList.add(bean);
                } else {
                    officialList.remove(position);
                    officialList.add(position, bean);
                }
                officialAdapter = new OfficialListAdapter(mContext, officialList, new OfficialListAdapter.DeleteAction() {
                    @Override
                    public void onDelete(int position) {
                        officialList.remove(position);
                        officialAdapter.notifyDataSetChanged();
                    }
                });
                listViewOfficial.setAdapter(officialAdapter);
            } else if (requestCode == REQUEST_CODE_PERSONAL_FILE) {
                Uri uri = data.getData();//path路径获取
                // The picked content URI is turned into a file path. If no path can be resolved,
                // nothing is uploaded.
                pathAdd = FilesManager.getFileAbsolutePath(mContext, uri);
                if (pathAdd != null) {
                    File file = new File(pathAdd);
                    nameAdd = file.getName();
                    uploadFile(nameAdd, pathAdd);
                }
            }
        }
    }

    private String nameAdd;
    private String pathAdd;
    private static final int REQUEST_DELETE = 8;

    /**
     * Uploads with network code 7. The success branch builds the list row from nameAdd and
     * pathAdd, so those fields must hold this file's values until the response arrives.
     */
    private void uploadFile(String name, String path) {
        HttpPostFileUpload.getInstance(mContext)
                .startUpload(RequestUrls.fileUrl + NetParams.uploadFile(mContext, name), 7, path, listener);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each change also fires for the button being unchecked; those calls are ignored so that
        // only the newly checked button sets the answer.
        if (!isChecked) {
            return;
        }
        switch (buttonView.getId()) {
            // The residence_one pair answers Q12 and the residence_two pair answers Q11.
            case R.id.button_residence_one_yes:
                Q12Answer = "A12_1";
                break;
            case R.id.button_residence_one_no:
                Q12Answer = "A12_2";
                break;
            case R.id.button_residence_two_yes:
                Q11Answer = "A11_1";
                break;
            case R.id.button_residence_two_no:
                Q11Answer = "A11_2";
                break;
            // Q4 and Q10 toggle both the add button and the list, and startSubmit reads the add
            // button's visibility to decide whether rows are required.
            case R.id.button_no://Q4
                hasAccount = "A4_1";
                textAddAccount.setVisibility(View.GONE);
                listViewAccount.setVisibility(View.GONE);
                break;
            case R.id.button_yes:
                hasAccount = "A4_2";
                textAddAccount.setVisibility(View.VISIBLE);
                listViewAccount.setVisibility(View.VISIBLE);
                break;
            case R.id.button_one_yes:
                has15000 = "A9_1";
                linearSource.setVisibility(View.VISIBLE);
                break;
            case R.id.button_one_no:
                has15000 = "A9_2";
                linearSource.setVisibility(View.GONE);
                break;
            case R.id.button_two_yes:
                hasPublic = "A10_1";
                textAddOfficial.setVisibility(View.VISIBLE);
                listViewOfficial.setVisibility(View.VISIBLE);
                break;
            case R.id.button_two_no:
                hasPublic = "A10_2";
                textAddOfficial.setVisibility(View.GONE);
                listViewOfficial.setVisibility(View.GONE);
                break;
        }
    }

    private int positionViewFile = -1;

    /**
     * Files uploaded in this session have a local path. Files loaded from the server only have a
     * URL, so they go through downloadFile.
     */
    private void viewFile() {
        TaxFileBean bean = personalFileList.get(positionViewFile);
        String path = bean.getPath();
        if (TextUtils.isEmpty(path)) {//如果本地没有这个文件则需要下载
            downloadFile();
        } else {//如果本地有该文件直接执行查看
            viewLocalFile(path);
        }
    }

    private void viewLocalFile(String path) {
        // 根据mime type类型自动调用系统对应的打开方式打开文件，mime type是一个资源媒体类型
        String type = getMimeType(path);
        if (!TextUtils.isEmpty(type) && !TextUtils.equals(type, "*/*")) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//增加标志通过
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri;
            if (currentapiVersion < android.os.Build.VERSION_CODES.N) {
                uri = Uri.fromFile(new File(path));//直接是Uri.fromFile(f)
            } else {//Android 7.0及以上需通过FileProvider分享文件
                uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(path));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//增加标志允许读
            }
            intent.setDataAndType(uri, type);
            startActivity(intent);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(R.string.dialog_select_type);
            String[] items = new String[]{getString(R.string.dialog_type_text), getString(R.string.dialog_type_audio),
                    getString(R.string.dialog_type_video), getString(R.string.dialog_type_image)};
            builder.setItems(items, new DialogInterface.OnClickListener() {
                // which 表示选中的位置
                @Override
                public void onClick(DialogInterface arg0, int which) {
                    String strContent = "*/*";
                    switch (which) {
                        case 0:
                            strContent = "text/plain";// 文本（txt memo word...）
                            break;
                        case 1:
                            strContent = "audio/*";// 所有的音频
                            break;
                        case 2:
                            strContent = "video/*";// 所有的视频
                            break;
                        case 3:
                            strContent = "image/*";// 所有的图像
                            break;
                    }
                    Intent intent = new Intent();
                    // 增加标志通过
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri;
                    if (currentapiVersion < android.os.Build.VERSION_CODES.N) {
                        uri = Uri.fromFile(new File(path));//直接是Uri.fromFile(f)
                    } else {//Android 7.0及以上需通过FileProvider分享文件
                        uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(path));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//增加标志允许读
                    }
                    intent.setDataAndType(uri, strContent);
                    startActivity(intent);// 打开文件意图
                }
            });
            builder.show();
        }
    }

    private String getMimeType(String path) {
        String type = "*/*";//mime type的标准格式是“主类型/子类型” 如text/plain
        int id = path.lastIndexOf('.');
        if (id == -1) {
            return type;
        }
        String end = path.substring(id + 1, path.length()).toLowerCase(Locale.ROOT);
        String value = MimeUtils.guessMimeTypeFromExtension(end);
        if (end.equals("mtz")) {//手机主题文件
            value = "application/miui-mtz";
        }
        if (value != null) {
            type = value;
        }
        return type;
    }

    private String currentPath;

    private void downloadFile() {
        // The local path is built from the file's name. An existing file is opened at once;
        // otherwise it is downloaded to that path with code 0, and loadListener opens it.
        currentPath = FilesManager.getImageFilePath(mContext, personalFileList.get(positionViewFile).getFileName());
        Log.e(Tag, "文件路径=" + currentPath);
        FilesManager.openFile(mContext);
        File file1 = new File(currentPath);
        if (file1.exists()) {//如果本地已存在该文件，直接打开
            viewLocalFile(currentPath);
        } else {
            // The download URL is the stored file URL with RequestUrls.sourceAppUrl appended.
            String url = personalFileList.get(positionViewFile).getFileUrl() + RequestUrls.sourceAppUrl;
            DownloadRequest.getInstance(mContext).startDownload(url, 0, currentPath, true, loadListener);
        }
    }

    private static String[] writePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the code 0 used in onViewClicked. The permission is checked again instead of
        // reading grantResults, and when it has been granted the picker opens right away.
        if (requestCode == 0) {
            if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                Log.e(Tag, "onRequestPermissionsResult读写权限已经被申请");
                Intent intent2 = new Intent(Intent.ACTION_GET_CONTENT);
                intent2.setType("*/*");//无类型限制
                intent2.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent2, REQUEST_CODE_PERSONAL_FILE);
            } else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }

    /**
     * Shared by every request on this screen. onStart shows the progress dialog and both outcomes
     * dismiss it; the branches then dispatch on the integer request code.
     */
    private BaseRequestListener listener = new JsonRequestListener() {

        @Override
        public void onStart(int requestCode) {
            showDialg();
        }

        @Override
        public void onError(int requestCode, String code, String msg) {
            disMissDialog();
            // The code string is compared without a null check. For the submit request, that one
            // code shows its message in a dialog that closes the screen; every other error is
            // shown as a toast.
            if (requestCode == REQUEST_CODE_PERSONAL_FILE && code.equalsIgnoreCase("20027")) {
                singleDialog.showDialog(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        singleDialog.dismissDialog();
                        finish();
                    }
                });
            } else {
                showShortToast(msg);
            }
        }

        @Override
        public void onSuccess(int requestCode, String url, JSONObject object) {
            disMissDialog();
            // Codes 0 to 4 are the five enum fetches. Each parses enumList into the field list,
            // stores it in its manager for later visits and sets its flag. A missing or empty
            // enumList leaves the flag false.
            if (requestCode == REQUEST_CODE_RESIDENCE) {
                JSONArray enumArray = object.optJSONArray("enumList");
                if (enumArray != null && enumArray.length() != 0) {
                    fundsList = gson.fromJson(enumArray.toString(), new TypeToken<List<KycEnumBean>>() {
                    }.getType());
                    fundsAdapter = new KycFundsListAdapter(mContext, fundsList);
                    listViewFunds.setAdapter(fundsAdapter);
                    Q1Manager.setQ1List(fundsList);
                    isQ1Success = true;
                }
            } else if (requestCode == REQUEST_CODE_ACCOUNT) {
                JSONArray enumArray = object.optJSONArray("enumList");
                if (enumArray != null && enumArray.length() != 0) {
                    // Refreshes the parallel label array in the same order as the cached branch in
                    // initData.
                    typeList = gson.fromJson(enumArray.toString(), new TypeToken<List<KycEnumBean>>() {
                    }.getType());
                    types = new String[typeList.size()];
                    for (int i = 0; i < typeList.size(); i++) {
                        types[i] = typeList.get(i).getValue();
                    }
                    Q2Manager.setQ2List(typeList);
                    isQ2Success = true;
                }
            } else if (requestCode == REQUEST_CODE_RECIPIENT) {
                JSONArray enumArray = object.optJSONArray("enumList");
                if (enumArray != null && enumArray.length() != 0) {
                    purposeList = gson.fromJson(enumArray.toString(), new TypeToken<List<KycEnumBean>>() {
                    }.getType());
                    //选择开户目的的Adapter
                    purposeAdapter = new KycFundsListAdapter(mContext, purposeList);
                    listViewPurpose.setAdapter(purposeAdapter);
                    Q3Manager.setQ3List(purposeList);
                    isQ3Success = true;
                }
            } else if (requestCode == REQUEST_CODE_PAYMENT) {
                JSONArray enumArray = object.optJSONArray("enumList");
                if (enumArray != null && enumArray.length() != 0) {
                    functionList = gson.fromJson(enumArray.toString(), new TypeToken<List<KycEnumBean>>() {
                    }.getType());
                    //选择希望使用的功能的Adapter
                    functionAdapter = new KycFundsListAdapter(mContext, functionList);
                    listViewFunction.setAdapter(functionAdapter);
                    Q7Manager.setQ7List(functionList);
                    isQ7Success = true;
                }
            } else if (requestCode == REQUEST_CODE_OFFICIAL) {
                JSONArray enumArray = object.optJSONArray("enumList");
                if (enumArray != null && enumArray.length() != 0) {
                    amountList = gson.fromJson(enumArray.toString(), new TypeToken<List<KycEnumBean>>() {
                    }.getType());
                    amounts = new String[amountList.size()];
                    for (int i = 0; i < amountList.size(); i++) {
                        amounts[i] = amountList.get(i).getValue();
                    }
                    Q8Manager.setQ8List(amountList);
                    isQ8Success = true;
                }
            } else if (requestCode == REQUEST_CODE_PERSONAL_FILE) {
                showShortToast(R.string.text_submit_success);
                finish();
            } else if (requestCode == REQUEST_DELETE) {
                // Removes the row whose delete the server has just confirmed, using the index
                // saved by the confirmation dialog.
                personalFileList.remove(deleteIndex);
                fileAdapter.notifyDataSetChanged();
            } else if (requestCode == 6) {
                // Code 6 is the stored questionnaire. Tax rows are rebuilt field by field, and
                // each row's fileInfo, a JSON array held as a string, is parsed by Gson into
                // TaxFileBean objects.
                JSONArray array = object.optJSONArray("taxInfoList");
                if (array != null && array.length() != 0) {
                    taxInfoList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject valueObject = array.optJSONObject(i);
                        TaxInfo info = new TaxInfo();
                        info.setCountryCode(Tools.getJson(valueObject, "countryCode"));
                        info.setIdentityNo(Tools.getJson(valueObject, "identityNo"));
                        info.setFileType(Tools.getJson(valueObject, "fileType"));
                        String infoArrayString = Tools.getJson(valueObject, "fileInfo");
                        if (!TextUtils.isEmpty(infoArrayString)) {
                            List<TaxFileBean> list = gson.fromJson(infoArrayString, new TypeToken<List<TaxFileBean>>() {
                            }.getType());
                            info.setFileList(list);
                        }
                        taxInfoList.add(info);
                    }
                    residenceAdapter = new TaxInfoListAdapter(mContext, taxInfoList, new TaxInfoListAdapter.DeleteAction() {
                        @Override
                        public void onDelete(int position) {
                            taxInfoList.remove(position);
                            residenceAdapter.notifyDataSetChanged();
                            textAddResidence.setVisibility(View.VISIBLE);
                        }
                    });
                    listViewResidence.setAdapter(residenceAdapter);
                }
                // Replaces the attachment list with the server's files. Their "path" value becomes
                // the file URL while the local path stays empty, so viewing one first downloads
                // it.
                personalFileList = new ArrayList<>();
                JSONArray array1 = object.optJSONArray("personInfoList");
                if (array1 != null && array1.length() != 0) {
                    for (int i = 0; i < array1.length(); i++) {
                        JSONObject valueObject = array1.optJSONObject(i);
                        TaxFileBean bean = new TaxFileBean();
                        bean.setFileId(Tools.getJson(valueObject, "fileId"));
                        bean.setFileName(Tools.getJson(valueObject, "fileName"));
                        bean.setFileUrl(Tools.getJson(valueObject, "path"));
                        personalFileList.add(bean);
                    }
                    fileAdapter = new TaxFileListAdapter(mContext, personalFileList, new TaxFileListAdapter.DeleteAction() {
                        @Override
                        public void onDelete(int position) {
                            // Deleting asks for confirmation first. Only on confirm is the index
                            // stored and the delete request sent.
                            commonDialog.showDialog(getString(R.string.text_confirm_to_delete_this_file),
                                    getString(R.string.text_confirm), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commonDialog.dismissDialog();
                                            deleteIndex = position;
                                            deletePersonInfo();
                                        }
                                    });
                        }
                    });
                    listViewFile.setAdapter(fileAdapter);
                }
                JSONArray array2 = object.optJSONArray("questionnaireList");
                if (array2 != null && array2.length() != 0) {
                    // Copies each stored answer into its Q field by question id. Q5 to Q8, Q11 and
                    // Q12 keep no content.
                    defaultQuestionList = gson.fromJson(array2.toString(), new TypeToken<List<QuestionBean>>() {
                    }.getType());
                    for (QuestionBean bean : defaultQuestionList) {
                        if (bean.getQuestion().equalsIgnoreCase("Q1")) {
                            Q1Answer = bean.getAnswer();
                            Q1Content = bean.getContent();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q2")) {
                            Q2Answer = bean.getAnswer();
                            Q2Content = bean.getContent();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q3")) {
                            Q3Answer = bean.getAnswer();
                            Q3Content = bean.getContent();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q4")) {
                            Q4Answer = bean.getAnswer();
                            Q4Content = bean.getContent();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q5")) {
                            Q5Answer = bean.getAnswer();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q6")) {
                            Q6Answer = bean.getAnswer();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q7")) {
                            Q7Answer = bean.getAnswer();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q8")) {
                            Q8Answer = bean.getAnswer();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q9")) {
                            Q9Answer = bean.getAnswer();
                            Q9Content = bean.getContent();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q10")) {
                            Q10Answer = bean.getAnswer();
                            Q10Content = bean.getContent();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q11")) {
                            Q11Answer = bean.getAnswer();
                        } else if (bean.getQuestion().equalsIgnoreCase("Q12")) {
                            Q12Answer = bean.getAnswer();
                        }
                    }
                    // A multi-select answer comes back as one comma-joined key string, such as
                    // "A1_2,A1_12". Each enum whose key is one of those keys is marked selected.
                    // The "other" text comes from the Q1 content JSON under Q1_1.
                    if (!TextUtils.isEmpty(Q1Answer) && isQ1Success) {
                        for (int i = 0; i < fundsList.size(); i++) {
                            if (Arrays.asList(Q1Answer.split(",")).contains(fundsList.get(i).getKey())) {
                                fundsList.get(i).setSelected(true);
                            }
                            // The "other" check looks at the whole answer string, not the current
                            // bean, so every pass through the loop applies the same visibility and
                            // text.
                            if (Q1Answer.contains("A1_12")) {//其他选择项
                                linearOther.setVisibility(View.VISIBLE);
                                try {
                                    JSONObject Q1ContentObject = new JSONObject(Q1Content);
                                    editOther.setText(Tools.getJson(Q1ContentObject, "Q1_1"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                linearOther.setVisibility(View.GONE);
                            }
                        }
                        fundsAdapter.notifyDataSetChanged();
                    }
                    if (!TextUtils.isEmpty(Q2Answer) && isQ2Success) {
                        // Matches the stored key to a type bean. The visibility rules that follow
                        // are the same as the type dialog's, with the inputs filled from the
                        // stored Q2 content.
                        for (KycEnumBean bean : typeList) {
                            if (bean.getKey().equals(Q2Answer)) {
                                selectedTypeItem = bean;
                                textType.setText(selectedTypeItem.getValue());
                            }
                        }
                        try {
                            JSONObject Q2ContentObject = new JSONObject(Q2Content);
                            if (selectedTypeItem != null) {
                                switch (selectedTypeItem.getKey()) {//根据职业类型动态显示内容
                                    case "A2_1":
                                        linearNamePosition.setVisibility(View.VISIBLE);
                                        linearCity.setVisibility(View.VISIBLE);
                                        linearTypeOther.setVisibility(View.GONE);
                                        editCompanyName.setText(Tools.getJson(Q2ContentObject, "Q2_1"));
                                        editPosition.setText(Tools.getJson(Q2ContentObject, "Q2_2"));
                                        editCity.setText(Tools.getJson(Q2ContentObject, "Q2_3"));
                                        editCompanyName.setHint(R.string.text_a2_1_company_tip);
                                        break;
                                    case "A2_2":
                                    case "A2_3":
                                        linearNamePosition.setVisibility(View.VISIBLE);
                                        linearCity.setVisibility(View.GONE);
                                        linearTypeOther.setVisibility(View.GONE);
                                        editCompanyName.setText(Tools.getJson(Q2ContentObject, "Q2_1"));
                                        editPosition.setText(Tools.getJson(Q2ContentObject, "Q2_2"));
                                        editCompanyName.setHint(R.string.text_a2_2_company_tip);
                                        break;
                                    case "A2_4":
                                    case "A2_5":
                                    case "A2_7":
                                        linearNamePosition.setVisibility(View.GONE);
                                        linearCity.setVisibility(View.GONE);
                                        linearTypeOther.setVisibility(View.GONE);
                                        break;
                                    case "A2_6"://其他
                                        linearNamePosition.setVisibility(View.GONE);
                                        linearCity.setVisibility(View.GONE);
                                        linearTypeOther.setVisibility(View.VISIBLE);
                                        editTypeOther.setText(Tools.getJson(Q2ContentObject, "Q2_4"));
                                        break;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!TextUtils.isEmpty(Q3Answer) && isQ3Success) {
                        for (int i = 0; i < purposeList.size(); i++) {
                            if (Arrays.asList(Q3Answer.split(",")).contains(purposeList.get(i).getKey())) {
                                purposeList.get(i).setSelected(true);
                            }
                        }
                        purposeAdapter.notifyDataSetChanged();
                        if (Q3Answer.contains("A3_6")) {
                            linearPurpose.setVisibility(View.VISIBLE);
                            try {
                                JSONObject Q3ContentJson = new JSONObject(Q3Content);
                                editPurpose.setText(Tools.getJson(Q3ContentJson, "Q3_1"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            linearPurpose.setVisibility(View.GONE);
                        }
                    }
                    // A4_1 selects "no" and hides the account section. A4_2 rebuilds accountList
                    // from the content array, creating each TaxInfo from the Q4_2 country code,
                    // the name CountryManager gives for it, and Q4_1.
                    if (!TextUtils.isEmpty(Q4Answer)) {
                        hasAccount = Q4Answer;
                        if (hasAccount.equals("A4_1")) {//没有
                            buttonNo.setChecked(true);
                            textAddAccount.setVisibility(View.GONE);
                            listViewAccount.setVisibility(View.GONE);
                        } else if (hasAccount.equals("A4_2")) {//有
                            buttonYes.setChecked(true);
                            textAddAccount.setVisibility(View.VISIBLE);
                            listViewAccount.setVisibility(View.VISIBLE);
                            try {
                                JSONArray Q4ContentArray = new JSONArray(Q4Content);
                                accountList = new ArrayList<>();
                                for (int i = 0; i < Q4ContentArray.length(); i++) {
                                    JSONObject beanJson = Q4ContentArray.optJSONObject(i);
                                    TaxInfo beanQ4 = new TaxInfo(Tools.getJson(beanJson, "Q4_2"),
                                            CountryManager.getValueFromKey(Tools.getJson(beanJson, "Q4_2")),
                                            Tools.getJson(beanJson, "Q4_1"));
                                    accountList.add(beanQ4);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            accountAdapter = new TaxInfoListAdapter(mContext, accountList, new TaxInfoListAdapter.DeleteAction() {
                                @Override
                                public void onDelete(int position) {
                                    accountList.remove(position);
                                    accountAdapter.notifyDataSetChanged();
                                }
                            });
                            listViewAccount.setAdapter(accountAdapter);
                        }
                    }
                    if (!TextUtils.isEmpty(Q5Answer)) {
                        // Rebuilds the country beans from the stored ISO codes, taking each
                        // display name from CountryManager. The names are joined the same way as
                        // in onActivityResult.
                        String[] Q5Array = Q5Answer.split(",");
                        selectedRecipientList = new ArrayList<>();
                        String content = "";
                        for (String key : Q5Array) {
                            PhoneAreaBean countryBean = new PhoneAreaBean();
                            countryBean.setIsocode(key);
                            content = content + "," + CountryManager.getValueFromKey(key);
                            countryBean.setName(CountryManager.getValueFromKey(key));
                            selectedRecipientList.add(countryBean);
                        }
                        content = content.substring(1, content.length());
                        textRecipient.setText(content);
                    }
                    if (!TextUtils.isEmpty(Q6Answer)) {
                        String[] Q6Array = Q6Answer.split(",");
                        selectedPaymentList = new ArrayList<>();
                        String content = "";
                        for (String key : Q6Array) {
                            PhoneAreaBean beanQ6 = new PhoneAreaBean();
                            beanQ6.setIsocode(key);
                            content = content + "," + CountryManager.getValueFromKey(key);
                            beanQ6.setName(CountryManager.getValueFromKey(key));
                            selectedPaymentList.add(beanQ6);
                        }
                        content = content.substring(1, content.length());
                        textPayment.setText(content);
                    }
                    if (!TextUtils.isEmpty(Q7Answer) && isQ7Success) {
                        for (int i = 0; i < functionList.size(); i++) {
                            if (Arrays.asList(Q7Answer.split(",")).contains(functionList.get(i).getKey())) {
                                functionList.get(i).setSelected(true);
                            }
                        }
                        functionAdapter.notifyDataSetChanged();
                    }
                    // The amount is single choice, so the loop stops at the first bean whose key
                    // matches.
                    if (!TextUtils.isEmpty(Q8Answer) && isQ8Success) {
                        for (KycEnumBean bean : amountList) {
                            if (Q8Answer.equals(bean.getKey())) {
                                selectedAmountItem = bean;
                                textAmount.setText(selectedAmountItem.getValue());
                                break;
                            }
                        }
                    }
                    // With A9_1 the source text is restored from the Q9_1 content; A9_2 only
                    // checks "no" and hides the source box.
                    if (!TextUtils.isEmpty(Q9Answer)) {
                        has15000 = Q9Answer;
                        if (has15000.equals("A9_1")) {//有
                            buttonOneYes.setChecked(true);
                            linearSource.setVisibility(View.VISIBLE);
                            try {
                                JSONObject Q9ContentJson = new JSONObject(Q9Content);
                                editSource.setText(Tools.getJson(Q9ContentJson, "Q9_1"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (has15000.equals("A9_2")) {//否
                            buttonOneNo.setChecked(true);
                            linearSource.setVisibility(View.GONE);
                        }
                    }
                    if (!TextUtils.isEmpty(Q10Answer)) {
                        hasPublic = Q10Answer;
                        // Unlike the Q4 branch, this one does not set the official section's
                        // visibility itself. setChecked triggers onCheckedChanged, which does
                        // that.
                        if (hasPublic.equals("A10_1")) {//有
                            buttonTwoYes.setChecked(true);
                            try {
                                JSONArray Q10Array = new JSONArray(Q10Content);
                                officialList = new ArrayList<>();
                                for (int i = 0; i < Q10Array.length(); i++) {
                                    JSONObject Q10Object = Q10Array.optJSONObject(i);
                                    KycPublicOfficialBean bean = new KycPublicOfficialBean(
                                            new KycEnumBean(Tools.getJson(Q10Object, "Q10_1"), ""),
                                            new KycEnumBean(Tools.getJson(Q10Object, "Q10_2"), ""),
                                            Tools.getJson(Q10Object, "Q10_3"),
                                            Tools.getJson(Q10Object, "Q10_4"),
                                            Tools.getJson(Q10Object, "Q10_6"));
                                    officialList.add(bean);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            officialAdapter = new OfficialListAdapter(mContext, officialList, new OfficialListAdapter.DeleteAction() {
                                @Override
                                public void onDelete(int position) {
                                    officialList.remove(position);
                                    officialAdapter.notifyDataSetChanged();
                                }
                            });
                            listViewOfficial.setAdapter(officialAdapter);
                        } else if (hasPublic.equals("A10_2")) {//否
                            buttonTwoNo.setChecked(true);
                        }
                    }
                    // Checking these buttons passes through onCheckedChanged, which writes back
                    // the same Q11 and Q12 keys.
                    if (!TextUtils.isEmpty(Q11Answer)) {
                        if (Q11Answer.equals("A11_1")) {
                            buttonResidenceTwoYes.setChecked(true);
                        } else if (Q11Answer.equals("A11_2")) {
                            buttonResidenceTwoNo.setChecked(true);
                        }
                    }
                    if (!TextUtils.isEmpty(Q12Answer)) {
                        if (Q12Answer.equals("A12_1")) {
                            buttonResidenceOneYes.setChecked(true);
                        } else if (Q12Answer.equals("A12_2")) {
                            buttonResidenceOneNo.setChecked(true);
                        }
                    }
                }
            } else if (requestCode == 7) {
                // Code 7 is an upload. The new row takes the name and path kept in nameAdd and
                // pathAdd and the fileId from the server, and an adapter is created here when the
                // questionnaire brought no files.
                String fileId = object.optString("fileId");
                TaxFileBean bean = new TaxFileBean();
                bean.setName(nameAdd);
                bean.setPath(pathAdd);
                bean.setFileId(fileId);
                personalFileList.add(bean);
                if (fileAdapter != null) {
                    fileAdapter.notifyDataSetChanged();
                } else {
                    fileAdapter = new TaxFileListAdapter(mContext, personalFileList, new TaxFileListAdapter.DeleteAction() {
                        @Override
                        public void onDelete(int position) {
                            commonDialog.showDialog(getString(R.string.text_confirm_to_delete_this_file),
                                    getString(R.string.text_confirm), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commonDialog.dismissDialog();
                                            deleteIndex = position;
                                            deletePersonInfo();
                                        }
                                    });
                        }
                    });
                    listViewFile.setAdapter(fileAdapter);
                }
            }
        }
    };

    /**
     * Only downloadFile uses this listener, always with code 0. On success the bean keeps the
     * local path, so later taps open the file without downloading it again.
     */
    private LoadListener loadListener = new LoadListener() {
        @Override
        public void onStart(int requestCode) {
            showDialg();
        }

        @Override
        public void onError(int requestCode, String code, String msg) {
            disMissDialog();
            showShortToast(msg);
        }

        @Override
        public void onSuccess(int requestCode, String url, String path) {
            disMissDialog();
            if (requestCode == 0) {
                personalFileList.get(positionViewFile).setPath(currentPath);
                viewLocalFile(currentPath);
            }
        }

        @Override
        public void onLoading(long count, long current) {
            Log.e(Tag, "load进度" + current + "/" + count);
        }
    };

    @Override
    public void onBackPressed() {
        // Same as the action-bar back handler, except that isFromMine is always passed as true
        // here.
        if (isFromTwo) {
            Intent intent = new Intent(mContext, KycStepTwoActivity.class);
            intent.putExtra("isFromMine", true);
            intent.putExtra("isFromOne", isFromOne);
            startActivity(intent);
        }
        finish();
    }

    /**
     * 在文本后面添加红色*号
     */
    private void setTextStar(TextView textView) {
        // The text is trimmed, then " *" is appended, and the red span covers the last two
        // characters. For example, "Source" (6 characters) becomes "Source *" (8 characters), with
        // the span over positions 6 to 8.
        String content = textView.getText().toString().trim();
        SpannableString spannableString = new SpannableString(content + " *");//TextView里面添加红色*
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff0000"));
        spannableString.setSpan(span, content.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

}
