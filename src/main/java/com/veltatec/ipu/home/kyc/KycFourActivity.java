/*
 * Collects an occupation type, employer details, a source of funds and proof files, then stores
 * them in the shared KycData holder and opens KycFourConfirmActivity. When
 * KycData.questionAnswerBean already holds a Q1 answer, fillView rebuilds the form from it at
 * once. Otherwise the screen first fetches the saved questionnaire, tax files and personal files
 * from the server, and fillView runs once those are parsed into KycData. The occupation choice
 * decides which rows are visible, which position keys setQ2_2List offers and which source-of-funds
 * keys go into sourceList, and startSubmit and setNextButtonVisibleOrNot later test those
 * visibilities. One JSON listener handles uploads, deletes and the questionnaire fetch, told apart
 * by request id 0, 1 and 2, while downloads for viewing a file go through loadListener.
 */
package com.veltatec.ipu.home.kyc;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalnotra.tools.toolbox.NoHanziInputFilter;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.home.bean.QuestionBean;
import com.veltatec.ipu.home.bean.TaxInfo;
import com.veltatec.ipu.home.kyc.adapter.TaxFileListAdapter;
import com.veltatec.ipu.home.kyc.bean.TaxFileBean;
import com.veltatec.ipu.tools.Q1Manager;
import com.veltatec.ipu.tools.Q2Manager;
import com.veltatec.ipu.tools.Q2_2Manager;
import com.veltatec.ipu.view.EnumDialog;
import com.veltatec.ipu.view.FileTipDialog;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 资金来源
public class KycFourActivity extends BaseActivity {

    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.image_file_tip)
    ImageView imageFileTip;
    @BindView(R.id.text_upload_file)
    TextView textUploadFile;
    @BindView(R.id.listView_file)
    CustomSwipeListView listViewFile;
    @BindView(R.id.text_file_title)
    TextView textFileTitle;
    @BindView(R.id.text_source)
    TextView textSource;
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.edit_company_name)
    EditText editCompanyName;
    @BindView(R.id.text_position)
    TextView textPosition;
    @BindView(R.id.edit_city)
    EditText editCity;
    @BindView(R.id.edit_other)
    EditText editOther;
    /**
     * Row containers whose visibility follows the occupation choice; startSubmit and
     * setNextButtonVisibleOrNot read these visibilities to decide which fields are required.
     */
    @BindView(R.id.linear_source)
    LinearLayout linearSource;
    @BindView(R.id.linear_company_position)
    LinearLayout linearCompanyPosition;
    @BindView(R.id.linear_city)
    LinearLayout linearCity;
    @BindView(R.id.linear_other)
    LinearLayout linearOther;

    /**
     * A one-entry array, so the same value serves checkSelfPermission through index 0 and
     * requestPermissions as a whole.
     */
    private static String[] writePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private SingleDialog singleDialog;
    private CommonDialog commonDialog;
    /**
     * Set once the permission prompt has been shown from this screen; after that, a denial with no
     * rationale opens the settings dialog instead of asking again.
     */
    private boolean permissionRequested;
    /**
     * Files attached for this step; after fillView or the questionnaire reply it is the same list
     * object as KycData.personalFileList, so adds and removes here change that shared list too.
     */
    private List<TaxFileBean> personalFileList = new ArrayList<>();
    /**
     * Created on the first upload reply or when saved files are loaded; the upload branch checks
     * it for null before creating one.
     */
    private TaxFileListAdapter fileAdapter;
    /**
     * Request code for the file picker; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_CODE_PERSONAL_FILE = 5;
    /**
     * Index of the file whose delete was confirmed, -1 until then; set just before
     * deletePersonInfo and read again when the delete reply with id 1 arrives.
     */
    private int deleteIndex = -1;
    /**
     * Row last tapped in the file list; viewFile, downloadFile and the download callback all read
     * it, and the callback writes the local path back to the bean at this index.
     */
    private int positionViewFile = -1;
    /**
     * Path and name of the file last picked; the upload reply reads them from these fields rather
     * than from the response, so they must still describe that file when the reply arrives.
     */
    private String pathAdd;
    private String nameAdd;
    private Gson gson = new Gson();

    private String currentPath;  // 当前下载到本地的文件路径地址

    /**
     * Form values gathered by startSubmit and setNextButtonVisibleOrNot; companyPosition holds a
     * key taken from q2_2List, not display text.
     */
    private String companyName;
    private String companyPosition;
    private String companyCity;
    private String other;
    /**
     * Attached in initListener, so initData must create it first; after every edit it re-evaluates
     * whether the next button is shown.
     */
    private TextWatcher textWatcher;
    /**
     * Key of the entry placed first in sourceList for the chosen occupation, for example A1_1 for
     * A2_1; reset to empty on every occupation change.
     */
    String firstItemKey = "";
    /**
     * Selected keys for the source-of-funds and occupation pickers; an empty or null value means
     * nothing is chosen, which startSubmit and setNextButtonVisibleOrNot both test.
     */
    private String Q1Answer;
    private String Q2Answer;
    /**
     * Pickers for position, occupation type and source of funds, each created in initData.
     */
    private EnumDialog q1Dialog, q2Dialog, q2_2Dialog;
    /**
     * Source-of-funds options for the current occupation, rebuilt from Q1Manager.Q1List on each
     * occupation change and in fillView.
     */
    private List<KycEnumBean> sourceList;
    /**
     * Position options for the current occupation, filled by setQ2_2List.
     */
    private List<KycEnumBean> q2_2List;
    private FileTipDialog fileTipDialog;
    /**
     * Text for the file tip dialog, chosen per occupation together with firstItemKey.
     */
    private String fileTip;

    /**
     * Index of the current choice in each picker's list, -1 for none; passed to each picker as its
     * default and compared in the select callbacks, so choosing the same entry again does nothing.
     */
    private int q1DefaultIndex = -1;
    private int q2DefaultIndex = -1;
    private int q2_2DefaultIndex = -1;


    @Override
    protected void onDestroy() {
        // Undoes the add made in initData, so KycData.kycActivities does not keep a destroyed
        // screen.
        KycData.kycActivities.remove(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_kyc_four);
    }

    @Override
    public void initData() throws ParseException {
        // Registers the screen, builds the dialogs, and then either refills the form from KycData
        // or asks the server for the saved questionnaire.
        KycData.kycActivities.add(this);
        q2_2Dialog = new EnumDialog(this);
        q2Dialog = new EnumDialog(this);
        q1Dialog = new EnumDialog(this);
        ActionBarManager.init(this, getString(R.string.text_personal_kyc_certification), true, null, null);
        fileTipDialog = new FileTipDialog(mContext);
        singleDialog = new SingleDialog(mContext);
        commonDialog = new CommonDialog(mContext);

        // A non-empty Q1 answer in KycData means the questionnaire is already held in memory, so
        // no request is made.
        if (!TextUtils.isEmpty(KycData.questionAnswerBean.Q1Answer)) {  // 填充之前填过的数据
            fillView();
        } else {    // 第一次进入时要请求问卷数据
            // The reply arrives in listener.onSuccess, whose id 2 branch parses it into KycData
            // and calls fillView when a questionnaire comes back.
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getQuestionnaire(mContext),
                    0, "", 2, listener);
        }
        // 禁止输入汉字
        InputFilter[] filters = new InputFilter[]{new NoHanziInputFilter()};
        editCompanyName.setFilters(filters);
        editCity.setFilters(filters);
        editOther.setFilters(filters);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setNextButtonVisibleOrNot();
            }
        };
    }

	@Override
    public void initListener() {
        // 监听输入变化，控制下一步按钮是否可见
        editCompanyName.addTextChangedListener(textWatcher);
        // Only company name and city are watched; setNextButtonVisibleOrNot never reads editOther,
        // and startSubmit checks that field instead.
        editCity.addTextChangedListener(textWatcher);

        // Tapping a row records its index and opens that file, downloading it first when it has no
        // local path.
        listViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                positionViewFile = i;
                viewFile();
            }
        });
    }

    /**
     * One handler for the next button, the three pickers, the upload button and the file tip icon,
     * told apart by view id.
     */
    @OnClick({R.id.button_next, R.id.text_position, R.id.text_source, R.id.text_type, R.id.text_upload_file, R.id.image_file_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_next:
                startSubmit();
                break;
            case R.id.image_file_tip:   //文件提示
                // fileTip is set only when an occupation is chosen or fillView runs.
                fileTipDialog.showDialog(textType.getText().toString(), fileTip);
                break;
            case R.id.text_position:    // 选择职位
                // Lists q2_2List, which setQ2_2List fills for A2_1, A2_2 and A2_3; a new position
                // saves its key, shows its label and re-evaluates the next button.
                q2_2Dialog.showDialog(getString(R.string.text_please_select_position), "", q2_2List, q2_2DefaultIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        if (q2_2DefaultIndex == position) {
                            return;
                        }
                        q2_2DefaultIndex = position;
                        linearSource.setVisibility(View.VISIBLE);
                        companyPosition = q2_2List.get(position).getKey();
                        textPosition.setText(q2_2List.get(position).getValue());
                        setNextButtonVisibleOrNot();
                    }
                });
                break;
            case R.id.text_source:  // 资金来源
                // Offers sourceList for the current occupation; the chosen key goes to Q1Answer
                // and its label to textSource.
                q1Dialog.showDialog(getString(R.string.text_please_select_source_of_funds), "", sourceList, q1DefaultIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        if (q1DefaultIndex == position) {
                            return;
                        }
                        q1DefaultIndex = position;
                        KycEnumBean bean = sourceList.get(position);
                        Q1Answer = bean.getKey();
                        textSource.setText(bean.getValue());
                        // Key A1_12 opens the extra text row and switches the proof title,
                        // clearing the row each time A1_12 is newly chosen; any other key hides
                        // the row, so startSubmit skips its check.
                        if (Q1Answer.equalsIgnoreCase("A1_12")) {
                            linearOther.setVisibility(View.VISIBLE);
                            textFileTitle.setText(R.string.text_proof_of_other_source_of_funds);
                            editOther.setText("");
                        } else {
                            linearOther.setVisibility(View.GONE);
                            textFileTitle.setText(R.string.text_proof_of_source_of_funds);
                        }
                    }
                });
                break;
            case R.id.text_type:    // A2
                // Occupation picker over the full Q2Manager.Q2List; a new choice resets everything
                // that depends on it.
                q2Dialog.showDialog(getString(R.string.text_please_select_occupation_type), "", Q2Manager.Q2List, q2DefaultIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        if (q2DefaultIndex == position) {
                            return;
                        }
                        q2DefaultIndex = position;
                        linearSource.setVisibility(View.VISIBLE);
                        Q2Answer = Q2Manager.Q2List.get(position).getKey();
                        textType.setText(Q2Manager.Q2List.get(position).getValue());
                        // The source list is rebuilt from scratch, from this type's key alone (a
                        // type without one, such as Other, offers only A1_12). It is left empty
                        // when Q1Manager.Q1List is null or empty.
                        sourceList = new ArrayList<>();
                        firstItemKey = "";
                        // Dependent rows are hidden first, and each case then shows only what its
                        // occupation needs: A2_1 shows company, position and city, A2_2 and A2_3
                        // show company and position, and the other keys show neither.
                        linearCompanyPosition.setVisibility(View.GONE);
                        linearCity.setVisibility(View.GONE);
                        switch (Q2Answer) {
                            case "A2_1":
                                fileTip = getString(R.string.text_file_tip1);
                                firstItemKey = "A1_1";
                                linearCompanyPosition.setVisibility(View.VISIBLE);
                                linearCity.setVisibility(View.VISIBLE);
                                // setQ2_2List runs while companyPosition still holds the old key,
                                // so it may set q2_2DefaultIndex from that key; the index is reset
                                // to -1 further down.
                                setQ2_2List("A2_1");
                                break;
                            case "A2_2":
                                setQ2_2List("A2_2");
                                fileTip = getString(R.string.text_file_tip2);
                                firstItemKey = "A1_13";
                                linearCompanyPosition.setVisibility(View.VISIBLE);
                                break;
                            case "A2_3":
                                setQ2_2List("A2_3");
                                fileTip = getString(R.string.text_file_tip2);
                                firstItemKey = "A1_13";
                                linearCompanyPosition.setVisibility(View.VISIBLE);
                                break;
                            case "A2_4":
                                fileTip = getString(R.string.text_file_tip5);
                                firstItemKey = "A1_10";
                                break;
                            case "A2_5":
                                fileTip = getString(R.string.text_file_tip3);
                                firstItemKey = "A1_15";
                                break;
                            case "A2_7":
                                fileTip = getString(R.string.text_file_tip4);
                                firstItemKey = "A1_14";
                                break;
                        }
                        // Two passes keep the order fixed, with the occupation's own entry first
                        // and A1_12 last. For A2_4, with both keys present in Q1List, the list
                        // becomes the A1_10 entry followed by the A1_12 entry.
                        if (Q1Manager.Q1List != null && Q1Manager.Q1List.size() != 0) {
                            for (KycEnumBean bean : Q1Manager.Q1List) {
                                if (bean.getKey().equalsIgnoreCase(firstItemKey)) {
                                    sourceList.add(bean);
                                }
                            }
                            for (KycEnumBean bean : Q1Manager.Q1List) {
                                if (bean.getKey().equalsIgnoreCase("A1_12")) {
                                    sourceList.add(bean);
                                }
                            }
                        }
                        // Clearing the text fields runs the text watcher, which re-evaluates the
                        // next button; the old source and position choices are wiped so both
                        // pickers start with no selection.
                        editCity.setText("");
                        editCompanyName.setText("");
                        companyPosition = "";
                        textPosition.setText("");
                        q2_2DefaultIndex = -1;
                        Q1Answer = "";
                        q1DefaultIndex = -1;
                        textSource.setText("");
                    }
                });
                break;
            case R.id.text_upload_file: // 上传文件
                // The picker opens only while fewer than four files are listed; at four or more a
                // toast is shown instead.
                if (personalFileList.size() >= 4) {
                    showShortToast(R.string.text_up_to_4_attachments_can_be_uploaded);
                    return;
                }
                // With the storage permission granted, a system picker for any openable file type
                // starts, and its result returns to onActivityResult under
                // REQUEST_CODE_PERSONAL_FILE.
                if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    Log.e(Tag, "读写权限已经被申请");
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, REQUEST_CODE_PERSONAL_FILE);
                } else {
                    // When the permission has not been asked on this screen yet, or a rationale
                    // should be shown, it is asked (request code 0). Otherwise the user is sent to
                    // the app's settings screen through a dialog.
                    if (!permissionRequested || shouldShowRequestPermissionRationale(writePermissions[0])) {
                        permissionRequested = true;
                        // Request code 0 is the code that onRequestPermissionsResult handles.
                        ActivityCompat.requestPermissions(this, writePermissions, 0);
                    } else {
                        singleDialog.showDialog(getString(R.string.text_read_permissions_have_been_denied_open_again), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                singleDialog.dismissDialog();
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The package: URI points the settings screen at this app's own
                                // detail page.
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(intent);
                            }
                        });
                    }
                }

                break;
        }
    }

    /**
     * Validates the form in display order, stopping at the first missing value with a toast, then
     * writes the answers into KycData.questionAnswerBean and opens KycFourConfirmActivity. Fields
     * are checked only when their rows are visible.
     */
    private void startSubmit() {
        // Cleared to null so values from rows that are now hidden are not sent; org.json drops a
        // key that is put with a null value, so those keys are absent from the JSON below.
        companyName = null;
        companyCity = null;
        other = null;
        if (TextUtils.isEmpty(Q2Answer)) {
            showShortToast(R.string.text_please_select_occupation_type);
            return;
        }
        if (linearCompanyPosition.getVisibility() == View.VISIBLE) {
            companyName = editCompanyName.getText().toString().trim();
            if (TextUtils.isEmpty(companyName)) {
                // The empty-name toast depends on occupation: A2_1 gets its own message, and A2_2
                // and A2_3 share the other.
                if (Q2Answer.equalsIgnoreCase("A2_1")) {
                    showShortToast(R.string.text_a2_1_company_tip);
                } else {
                    showShortToast(R.string.text_a2_2_company_tip);
                }
                return;
            }
            // Spaces are removed before counting: 'AB Corp' becomes 'ABCorp', 6 characters, and is
            // rejected, while 'Acme Co Ltd' gives 'AcmeCoLtd', 9 characters, and passes.
            if (companyName.replaceAll(" ", "").length() < 8) {
                showShortToast(R.string.text_company_low_than_8);
                return;
            }
            if (TextUtils.isEmpty(companyPosition)) {
                showShortToast(R.string.text_please_input_position);
                return;
            }
        }

        // Source of funds is required for every occupation, unlike company, city and other, which
        // are checked only when their rows are shown.
        if (TextUtils.isEmpty(Q1Answer)) {
            showShortToast(R.string.text_please_select_source_of_funds);
            return;
        }

        if (linearCity.getVisibility() == View.VISIBLE) {
            companyCity = editCity.getText().toString().trim();
            if (TextUtils.isEmpty(companyCity)) {
                showShortToast(R.string.text_please_input_city_of_work);
                return;
            }
        }

        if (linearOther.getVisibility() == View.VISIBLE) {
            other = editOther.getText().toString().trim();
            if (TextUtils.isEmpty(other)) {
                showShortToast(R.string.text_enter_the_other_information);
                return;
            }
        }
        // Answers go into the shared KycData, so the confirm screen can read them and a later
        // fillView can rebuild the form from them.
        KycData.questionAnswerBean.Q1Answer = Q1Answer;
        JSONObject object = new JSONObject();
        try {
            // Q1_1 is always written, as an empty string when the other row is hidden; fillView
            // reads it back only for an answer containing A1_12.
            object.put("Q1_1", TextUtils.isEmpty(other) ? "" : other);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        KycData.questionAnswerBean.Q1Content = object.toString();
        KycData.questionAnswerBean.Q2Answer = Q2Answer;

        JSONObject object2 = new JSONObject();
        try {
            // For A2_2 the city is null, so the JSON carries only Q2_1 and Q2_2; for occupations
            // without company rows, Q2_1 and Q2_3 are both absent.
            object2.put("Q2_1", companyName);
            object2.put("Q2_2", companyPosition);
            object2.put("Q2_3", companyCity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        KycData.questionAnswerBean.Q2Content = object2.toString();

        // The list object itself is shared, not copied, so KycData sees files added or removed
        // afterwards.
        KycData.personalFileList = personalFileList;

        startActivity(KycFourConfirmActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with REQUEST_CODE_PERSONAL_FILE is handled; a cancelled pick, or
        // a path that FilesManager cannot resolve, uploads nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PERSONAL_FILE) {
                Uri uri = data.getData();
                // The picked content URI becomes a file path, kept for the upload reply and later
                // used to open the file locally.
                pathAdd = FilesManager.getFileAbsolutePath(mContext, uri);
                if (pathAdd != null) {
                    File file = new File(pathAdd);
                    nameAdd = file.getName();
                    uploadFile(nameAdd, pathAdd);
                }
            }
        }
    }

    // 上传文件
    private void uploadFile(String nameAdd, String pathAdd) {
        // The file name goes into the URL parameters and the path names the file sent; the reply
        // reaches listener with request id 0.
        HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.fileUrl + NetParams.uploadFile(mContext, nameAdd), 0, pathAdd, listener);
    }

	private void deletePersonInfo() {
        // The server file id comes from the entry at deleteIndex; the local list changes only in
        // the id 1 reply, so a failed delete leaves it as it was.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deletePersonInfo(mContext, personalFileList.get(deleteIndex).getFileId()), 0, "", 1, listener);
    }

    /**
     * Shared callback for the upload, delete and questionnaire requests; a progress dialog is
     * shown at start and dismissed on either outcome.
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
            if (requestId == 0) { // 上传自然人文件
                // The new bean keeps the local path, so tapping it opens the file without a
                // download; its fileId comes from the reply and is what a later delete sends.
                String fileId = jsonResult.optString("fileId");
                TaxFileBean bean = new TaxFileBean();
                bean.setName(nameAdd);
                bean.setPath(pathAdd);
                bean.setFileId(fileId);
                personalFileList.add(bean);
                // On the first successful upload with no adapter yet, one is built whose delete
                // action asks for confirmation, records the index and sends the delete request.
                if (fileAdapter != null) {
                    fileAdapter.notifyDataSetChanged();
                } else {
                    fileAdapter = new TaxFileListAdapter(mContext, personalFileList, new TaxFileListAdapter.DeleteAction() {
                        @Override
                        public void onDelete(int index) {
                            commonDialog.showDialog(getString(R.string.text_confirm_to_delete_this_file), getString(R.string.text_confirm), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialog.dismissDialog();
                                    deleteIndex = index;
                                    deletePersonInfo();
                                }
                            });
                        }
                    });
                    listViewFile.setAdapter(fileAdapter);
                }
            } else if (requestId == 1) { // 删除自然人文件
                // Removal by index relies on deleteIndex still pointing at the confirmed file when
                // this reply arrives.
                personalFileList.remove(deleteIndex);
                fileAdapter.notifyDataSetChanged();
            } else if (requestId == 2) { // 问卷数据
                // 解析附件数据
                JSONArray fileArray = jsonResult.optJSONArray("taxInfoList");
                // Tax info is replaced only when the reply carries a non-empty list; otherwise
                // KycData.taxInfoList keeps what it held. Each entry's fileInfo is a JSON string
                // that Gson decodes into TaxFileBean objects.
                if (fileArray != null && fileArray.length() != 0) {
                    KycData.taxInfoList = new ArrayList<>();
                    for (int i = 0; i < fileArray.length(); i++) {
                        JSONObject fileObject = fileArray.optJSONObject(i);
                        TaxInfo info = new TaxInfo();
                        info.setCountryCode(Tools.getJson(fileObject, "countryCode"));
                        info.setIdentityNo(Tools.getJson(fileObject, "identityNo"));
                        info.setFileType(Tools.getJson(fileObject, "fileType"));
                        String fileString = Tools.getJson(fileObject, "fileInfo");
                        if (!TextUtils.isEmpty(fileString)) {
                            List<TaxFileBean> list = gson.fromJson(fileString, new TypeToken<List<TaxFileBean>>() {
                            }.getType());
                            info.setFileList(list);
                        }
                        KycData.taxInfoList.add(info);
                    }
                }
                // 解析自然人信息
                KycData.personalFileList = new ArrayList<>();
                // Personal files, unlike tax info, are always replaced, by an empty list when none
                // come back. These beans carry a URL but no local path, so viewing one downloads
                // it first.
                JSONArray personArray = jsonResult.optJSONArray("personInfoList");
                if (personArray != null && personArray.length() != 0) {
                    for (int i = 0; i < personArray.length(); i++) {
                        JSONObject fileObject = personArray.optJSONObject(i);
                        TaxFileBean bean = new TaxFileBean();
                        bean.setFileId(Tools.getJson(fileObject, "fileId"));
                        bean.setFileName(Tools.getJson(fileObject, "fileName"));
                        bean.setFileUrl(Tools.getJson(fileObject, "path"));
                        KycData.personalFileList.add(bean);
                    }
                }
                // 解析问卷
                JSONArray jsonArray = jsonResult.optJSONArray("questionnaireList");
                if (jsonArray != null && jsonArray.length() != 0) {
                    // Answers are matched to questions by name, ignoring case; Q5 to Q8, Q11 and
                    // Q12 keep only an answer, the others also keep a content string, and unknown
                    // names are skipped.
                    List<QuestionBean> list = gson.fromJson(jsonArray.toString(), new TypeToken<List<QuestionBean>>() {
                    }.getType());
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
                    // fillView runs only when the questionnaire list is non-empty. With no saved
                    // questionnaire the form stays blank apart from the attached files.
                    fillView();
                } else {
                    // With no questionnaire the freshly parsed file list is still shown, and
                    // personalFileList now refers to the same object as KycData.personalFileList.
                    personalFileList = KycData.personalFileList;
                    fileAdapter = new TaxFileListAdapter(mContext, personalFileList, new TaxFileListAdapter.DeleteAction() {
                        @Override
                        public void onDelete(int index) {
                            commonDialog.showDialog(getString(R.string.text_confirm_to_delete_this_file), getString(R.string.text_confirm), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialog.dismissDialog();
                                    deleteIndex = index;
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
     * Rebuilds the form from KycData.questionAnswerBean: source label and other text, occupation,
     * company fields and position, then the source list, picker indexes and file list. It follows
     * the occupation switch of the type picker but fills fields from the saved JSON instead of
     * clearing them.
     */
    private void fillView() {
        // Q1
        Q1Answer = KycData.questionAnswerBean.Q1Answer;
        textSource.setText(Q1Manager.getValueFromKey(Q1Answer));
        // A saved answer here only needs to contain A1_12 for the other row to show, while the
        // picker compares the whole key, ignoring case.
        if (Q1Answer.contains("A1_12")) {
            linearOther.setVisibility(View.VISIBLE);
            textFileTitle.setText(R.string.text_proof_of_other_source_of_funds);
            try {
                // A Q1Content that is not valid JSON is only logged, and the other field is left
                // unchanged.
                JSONObject object = new JSONObject(KycData.questionAnswerBean.Q1Content);
                editOther.setText(Tools.getJson(object, "Q1_1"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            linearOther.setVisibility(View.GONE);
            textFileTitle.setText(R.string.text_proof_of_source_of_funds);
        }
        // Q2
        Q2Answer = KycData.questionAnswerBean.Q2Answer;
        textType.setText(Q2Manager.getValueFromKey(Q2Answer));
        // Finds the saved occupation's index in Q2List so the picker starts on it; the index stays
        // -1 when the key is absent.
        for (int x = 0; x < Q2Manager.Q2List.size(); x++) {
            // 判断保存的key值是否与指定的key相同
            if (Q2Manager.Q2List.get(x).getKey().equalsIgnoreCase(Q2Answer)) {
                q2DefaultIndex = x;
                break;
            }
        }
        String q2Content = KycData.questionAnswerBean.Q2Content;
        // The next button is shown outright here rather than through setNextButtonVisibleOrNot,
        // and the rows are reset before the switch shows the ones this occupation needs.
        linearSource.setVisibility(View.VISIBLE);
        buttonNext.setVisibility(View.VISIBLE);
        linearCompanyPosition.setVisibility(View.GONE);
        linearCity.setVisibility(View.GONE);

        try {
            JSONObject object = new JSONObject(q2Content);
            companyPosition = Tools.getJson(object, "Q2_2");

            // 保存的职位不在已知选项中时清空
            if (!TextUtils.isEmpty(companyPosition) && !companyPosition.equals("A2_2_1") && !companyPosition.equals("A2_2_2")
                    && !companyPosition.equals("A2_2_3") && !companyPosition.equals("A2_2_4") && !companyPosition.equals("A2_2_5") && !companyPosition.equals("A2_2_6")
                    && !companyPosition.equals("A2_2_7")) {
                companyPosition = "";
                q2_2DefaultIndex = -1;
            }

            // setQ2_2List must run after companyPosition is loaded above, because it sets
            // q2_2DefaultIndex by finding that key in the filtered list; in the other order the
            // position picker would get no default.
            switch (Q2Answer) {
                case "A2_1":
                    setQ2_2List("A2_1");
                    fileTip = getString(R.string.text_file_tip1);
                    firstItemKey = "A1_1";
                    linearCompanyPosition.setVisibility(View.VISIBLE);
                    linearCity.setVisibility(View.VISIBLE);
                    // Company and city come from keys Q2_1 and Q2_3, the same keys startSubmit
                    // writes.
                    editCompanyName.setText(Tools.getJson(object, "Q2_1"));
                    textPosition.setText(Q2_2Manager.getValueFromKey(companyPosition));
                    editCity.setText(Tools.getJson(object, "Q2_3"));
                    editCompanyName.setHint(R.string.text_a2_1_company_tip);
                    break;
                case "A2_2":
                    setQ2_2List("A2_2");
                    fileTip = getString(R.string.text_file_tip2);
                    firstItemKey = "A1_13";
                    linearCompanyPosition.setVisibility(View.VISIBLE);
                    editCompanyName.setText(Tools.getJson(object, "Q2_1"));
                    textPosition.setText(Q2_2Manager.getValueFromKey(companyPosition));
                    editCompanyName.setHint(R.string.text_a2_2_company_tip);
                    break;
                case "A2_3":
                    setQ2_2List("A2_3");
                    fileTip = getString(R.string.text_file_tip2);
                    firstItemKey = "A1_13";
                    linearCompanyPosition.setVisibility(View.VISIBLE);
                    editCompanyName.setText(Tools.getJson(object, "Q2_1"));
                    textPosition.setText(Q2_2Manager.getValueFromKey(companyPosition));
                    editCompanyName.setHint(R.string.text_a2_2_company_tip);

                    break;
                // These occupations show no company rows and only set the tip and the first source
                // key.
                case "A2_4":
                    fileTip = getString(R.string.text_file_tip5);
                    firstItemKey = "A1_10";
                    break;
                case "A2_5":
                    fileTip = getString(R.string.text_file_tip3);
                    firstItemKey = "A1_15";
                    break;
                case "A2_7":
                    fileTip = getString(R.string.text_file_tip4);
                    firstItemKey = "A1_14";
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Same two-pass order as in the type picker. For a saved A1_12 answer with occupation
        // A2_1, when both keys are in Q1List, the list holds the A1_1 entry then the A1_12 entry,
        // and q1DefaultIndex becomes 1.
        if (Q1Manager.Q1List != null && Q1Manager.Q1List.size() != 0) {
            sourceList = new ArrayList<>();
            for (KycEnumBean bean : Q1Manager.Q1List) {
                if (bean.getKey().equalsIgnoreCase(firstItemKey)) {
                    sourceList.add(bean);
                }
            }
            for (KycEnumBean bean : Q1Manager.Q1List) {
                if (bean.getKey().equalsIgnoreCase("A1_12")) {
                    sourceList.add(bean);
                }
            }
            for (int x = 0; x < sourceList.size(); x++) {
                // 判断保存的key值是否与指定的key相同
                if (Q1Answer.equalsIgnoreCase(sourceList.get(x).getKey())) {
                    q1DefaultIndex = x;
                    break;
                }
            }
        }

        // 解析文件
        if (KycData.personalFileList != null) {
            // The adapter is rebuilt over KycData's own list on each call, so later uploads and
            // deletes here also change KycData.personalFileList.
            personalFileList = KycData.personalFileList;
            fileAdapter = new TaxFileListAdapter(mContext, personalFileList, new TaxFileListAdapter.DeleteAction() {
                @Override
                public void onDelete(int index) {
                    commonDialog.showDialog(getString(R.string.text_confirm_to_delete_this_file), getString(R.string.text_confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonDialog.dismissDialog();
                            deleteIndex = index;
                            deletePersonInfo();
                        }
                    });
                }
            });
            listViewFile.setAdapter(fileAdapter);
        }
    }

    /**
     * Filters Q2_2Manager.Q2_2List by occupation: A2_1 offers A2_2_2 to A2_2_6, A2_2 only A2_2_7,
     * A2_3 only A2_2_1, and any other key yields an empty list. When companyPosition is set and
     * found, its index becomes q2_2DefaultIndex; otherwise the index keeps its previous value.
     */
    private void setQ2_2List(String q2) {
        // 根据职业类型筛选可选职位
        q2_2List = new ArrayList<>();
        for (KycEnumBean bean : Q2_2Manager.Q2_2List) {
            switch (q2) {
                case "A2_1":
                    if (bean.getKey().equalsIgnoreCase("A2_2_2") || bean.getKey().equalsIgnoreCase("A2_2_3") || bean.getKey().equalsIgnoreCase("A2_2_4")
                            || bean.getKey().equalsIgnoreCase("A2_2_5") || bean.getKey().equalsIgnoreCase("A2_2_6")) {
                        q2_2List.add(bean);
                    }
                    break;
                case "A2_2":
                    if (bean.getKey().equalsIgnoreCase("A2_2_7")) {
                        q2_2List.add(bean);
                    }
                    break;
                case "A2_3":
                    if (bean.getKey().equalsIgnoreCase("A2_2_1")) {
                        q2_2List.add(bean);
                    }
                    break;
            }
        }
        if (!TextUtils.isEmpty(companyPosition)) {
            // 查找位置
            for (int x = 0; x < q2_2List.size(); x++) {
                // 判断保存的key值是否与指定的key相同
                if (q2_2List.get(x).getKey().equalsIgnoreCase(companyPosition)) {
                    q2_2DefaultIndex = x;
                    return;
                }
            }
        }
    }

    private void viewFile() {
        // A bean with no local path, as for one loaded from the server, is downloaded first; one
        // with a path, such as a fresh upload or an earlier download, opens at once.
        TaxFileBean fileBean = personalFileList.get(positionViewFile);
        String path = fileBean.getPath();
        if (TextUtils.isEmpty(path)) {
            downloadFile();
        } else {
            viewLocalFile(path);
        }
    }

    /**
     * Opens a local file in another app with ACTION_VIEW. When the extension gives no usable MIME
     * type, the user first picks a broad type from a four-item dialog.
     */
    private void viewLocalFile(String path) {
        String mimeType = getMimeType(path);
        Intent intent = new Intent();
        if (TextUtils.isEmpty(mimeType) || TextUtils.equals(mimeType, "*/*")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(R.string.dialog_select_type);
            final String[] type = new String[4];
            type[0] = getString(R.string.dialog_type_text);
            type[1] = getString(R.string.dialog_type_audio);
            type[2] = getString(R.string.dialog_type_video);
            type[3] = getString(R.string.dialog_type_image);
            builder.setItems(type, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String typeString = "*/*";
                    switch (which) {
                        case 0:
                            typeString = "text/plain";
                            break;
                        case 1:
                            typeString = "audio/*";
                            break;
                        case 2:
                            typeString = "video/*";
                            break;
                        case 3:
                            typeString = "image/*";
                            break;
                    }
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    Uri contentUri;
                    if (currentapiVersion < Build.VERSION_CODES.N) {
                        contentUri = Uri.fromFile(new File(path));
                    } else {
                        contentUri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(path));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    intent.setDataAndType(contentUri, typeString);
                    startActivity(intent);
                }
            });
            builder.show();
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(android.content.Intent.ACTION_VIEW);
            Uri contentUri;
            // Same URI choice as in the dialog branch, but with the MIME type taken from the
            // extension.
            if (currentapiVersion < Build.VERSION_CODES.N) {
                contentUri = Uri.fromFile(new File(path));
            } else {
                contentUri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(path));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(contentUri, mimeType);
            startActivity(intent);
        }
    }


    private String getMimeType(String filePath) {
        int dotPosition = filePath.lastIndexOf('.');
        if (dotPosition == -1) {
            return "*/*";
        }
        String extension = filePath.substring(dotPosition + 1, filePath.length()).toLowerCase(Locale.ROOT);
        String mime = MimeUtils.guessMimeTypeFromExtension(extension);
        if (extension.equals("mtz")) {
            mime = "application/miui-mtz";
        }
        return mime != null ? mime : "*/*";
    }

    private void downloadFile() {
        // The local target path comes from the bean's file name through FilesManager; when a file
        // already exists there, it is opened without downloading again.
        currentPath = FilesManager.getImageFilePath(mContext, personalFileList.get(positionViewFile).getFileName());
        Log.e(Tag, "文件路径=" + currentPath);
        FilesManager.openFile(mContext);
        if (new File(currentPath).exists()) {
            viewLocalFile(currentPath);
        } else {
            // The download URL is the bean's fileUrl with RequestUrls.sourceAppUrl appended;
            // progress and the result reach loadListener with id 0.
            DownloadRequest.getInstance(mContext).startDownload(personalFileList.get(positionViewFile).getFileUrl() + RequestUrls.sourceAppUrl,
                    0, currentPath, true, loadListener);
        }
    }

    /**
     * Download callbacks, kept apart from listener because they also report progress and a plain
     * string result.
     */
    private LoadListener loadListener = new LoadListener() {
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
        public void onSuccess(int requestId, String url, String result) {
            disMissDialog();
            if (requestId == 0) {
                // Storing the path on the tapped bean means the next tap on it opens the local
                // copy directly.
                personalFileList.get(positionViewFile).setPath(currentPath);
                viewLocalFile(currentPath);
            }
        }

        @Override
        public void onLoading(long total, long current) {
            // Progress is only logged; the dialog from onStart stays up until success or error.
            Log.e(Tag, "load进度" + current + "/" + total);
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_CODE_PERSONAL_FILE);
            } else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }

    /**
     * Shows the next button only when an occupation is chosen and every visible company, position
     * and city field is filled. Source of funds, other text and the 8-character name rule are left
     * to startSubmit. As it reads the fields, it also updates companyName and companyCity.
     */
    private void setNextButtonVisibleOrNot() {
        if (TextUtils.isEmpty(Q2Answer)) {
            buttonNext.setVisibility(View.GONE);
            return;
        }
        if (linearCompanyPosition.getVisibility() == View.VISIBLE) {
            companyName = editCompanyName.getText().toString().trim();
            if (TextUtils.isEmpty(companyName)) {
                buttonNext.setVisibility(View.GONE);
                return;
            }
            if (TextUtils.isEmpty(companyPosition)) {
                buttonNext.setVisibility(View.GONE);
                return;
            }
        }
        if (linearCity.getVisibility() == View.VISIBLE) {
            companyCity = editCity.getText().toString().trim();
            if (TextUtils.isEmpty(companyCity)) {
                buttonNext.setVisibility(View.GONE);
                return;
            }
        }
        buttonNext.setVisibility(View.VISIBLE);
    }
}
