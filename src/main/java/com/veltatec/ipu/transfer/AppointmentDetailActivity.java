/*
 * Shows one scheduled transfer and lets the user delete, edit or review it and open its attached
 * voucher files. The transfer is either fetched from the server by the "id" extra or, when opened
 * from history, taken as-is from the "item" extra. A fetched result is parsed into item, and
 * refreshView fills every field and picks the visible buttons from status, role and the isEbank
 * flag. Delete, detail, purpose-enum and review requests all report to one listener, which tells
 * them apart by request id (0, 1, 2, 99, 100). Tapping an attachment runs downloadFile, which
 * reuses a local copy or downloads one, and then viewFile, which picks a MIME type and starts a
 * viewer.
 */
package com.veltatec.ipu.transfer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.DownloadRequest;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.net.request.interfa.LoadListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.FilesManager;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.IntTypeAdapter;
import com.dalnotra.tools.toolbox.MimeUtils;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.home.payee.bean.SepaSwiftPayeeBean;
import com.veltatec.ipu.transfer.adapter.FileListAdapter;
import com.veltatec.ipu.transfer.bean.AppointmentBean;
import com.veltatec.ipu.transfer.bean.FileInfo;
import com.veltatec.ipu.view.EnumDialog;
import com.veltatec.ipu.view.PswdDialog;

import java.io.File;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view field below is bound by ButterKnife from activity_appointment_detail, so the bindings
 * are only usable once initView has set that layout.
 */
public class AppointmentDetailActivity extends BaseActivity {
    @BindView(R.id.listView)
    ListViewForScrollView listView;

    @BindView(R.id.text_id)
    TextView textId;                            //定制转账编号
    @BindView(R.id.text_created_time)
    TextView textCreatedTime;                   //创建时间
    @BindView(R.id.text_status)
    TextView textStatus;                        //状态
    @BindView(R.id.text_amount_tip)
    TextView textAmountTip;                     // "定制总金额"（已支付总金额）
    @BindView(R.id.text_total_amount_paid)
    TextView textTotalAmountPaid;               //定制总金额 （已支付总金额）

    /**
     * Set from the intent in initData; when true no detail request is sent and every action
     * control is hidden.
     */
    private boolean isFromHistory = false;

    @BindView(R.id.text_frequency)
    TextView textFrequency;                     //定制方式
    @BindView(R.id.linear_transfer_date)
    LinearLayout linearTransferDate;            //转账日期布局
    @BindView(R.id.text_transfer_date)
    TextView textTransferDate;                  //转账日期

    @BindView(R.id.linear_cycle)
    LinearLayout linearCycle;                       //周期布局
    @BindView(R.id.text_cycle)
    TextView textCycle;

    @BindView(R.id.linear_start_end)
    LinearLayout linearStartEnd;                //转账起止日期布局
    @BindView(R.id.text_start)
    TextView textStart;                         //转账开始日期
    @BindView(R.id.text_end)
    TextView textEnd;                           //转账结束日期

    @BindView(R.id.text_estimated_amount_received)
    TextView textEstimatedAmountReceived;       //预计收款金额


    @BindView(R.id.text_account_name)
    TextView textAccountName;                    //付款账户名称
    @BindView(R.id.text_payment_account_number)
    TextView textPaymentAccountNumber;           //付款账号
    @BindView(R.id.text_payment_amount)
    TextView textPaymentAmount;                  //付款金额
    @BindView(R.id.text_transfer_fee)
    TextView textTransferFee;                    //付款方转账费用

    @BindView(R.id.text_collection_account)
    TextView textCollectionAccount;              //收款帐户（收款人）
    @BindView(R.id.text_collection_account_number)
    TextView textCollectionAccountNumber;        //收款账号

    @BindView(R.id.text_transfer_purpose)
    TextView textTransferPurpose;                //转账用途
    @BindView(R.id.text_postscript_of_transfer)
    TextView textPostscriptOfTransfer;           //转账附言

    /**
     * Taken from the intent and used only to build the detail request URL; delete and review use
     * fields of item instead.
     */
    private String id;
    /**
     * Holds the transfer shown on screen; it starts as the intent bean and is replaced by the
     * parsed server result on request 1, so later actions read the server copy.
     */
    private AppointmentBean item;
    /**
     * Shared parser for every bean in this screen, with the same IntTypeAdapter registered for
     * both primitive int and boxed Integer so both kinds of field are read the same way.
     */
    private Gson gson = new GsonBuilder().registerTypeAdapter(int.class, new IntTypeAdapter())
                                         .registerTypeAdapter(Integer.class, new IntTypeAdapter())
                                         .create();
    @BindView(R.id.linear_buttons)
    LinearLayout linearButtons;
    @BindView(R.id.button_del)
    Button buttonDel;
    @BindView(R.id.button_edit)
    Button buttonEdit;

    @BindView(R.id.text_review_result)
    TextView textReviewResult;                  //审核结果
    @BindView(R.id.linear_review)
    LinearLayout linearReview;                  //审核布局
    @BindView(R.id.linear_review_result)
    LinearLayout linearReviewResult;            //审核结果布局
    @BindView(R.id.linear_review_comments)
    LinearLayout linearReviewComments;          //审核意见布局
    @BindView(R.id.edit_review_comments)
    EditText editReviewComments;                //审核意见
    @BindView(R.id.button_review)
    Button buttonReview;                        //审核按钮

    private EnumDialog reviewDialog;
    private PswdDialog pswdDialog;
    /**
     * Labels for the review result picker; the chosen index plus one becomes checkStatus.
     */
    private String[] reviewStatuses;
    private boolean isEbank = false;
    /**
     * Overwritten in initData from preferences with default 0, so -1 is only the value before
     * initData runs.
     */
    private int role = -1;

    /**
     * Review result sent to the server; -1 means nothing chosen yet and makes startReview stop
     * with a toast.
     */
    private int checkStatus = -1;
    /**
     * Index last chosen in the review picker, passed back to the picker as its preselection; -1
     * until the first choice.
     */
    private int defaultStatusIndex = -1;
    private String checkComments;               //审核意见


    @BindView(R.id.text_record)
    TextView textRecord;                        //定制转账记录
    @BindView(R.id.text_history)
    TextView textHistory;                        //历史记录
    @BindView(R.id.linear_file)
    LinearLayout linearFile;                     //文件夹布局
    /**
     * Parsed from item's fileInfo JSON in refreshView and backing the attachment list adapter.
     */
    private List<FileInfo> fileList;             //定制转账凭证信息
    private FileListAdapter adapter;
    private FileInfo currentItem;
    /**
     * Local path of the attachment being opened, written by downloadFile and read again by
     * loadListener after a download completes.
     */
    private String currentPath;

    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    /**
     * Made non-cancelable in initData, so the delete-success dialog can only be left through its
     * button, which finishes the activity.
     */
    private SingleDialog singleDialog;


    @Override
    public void initView() {
        setContentView(R.layout.activity_appointment_detail);
    }

    @Override
    public void initData() throws ParseException {
        reviewDialog = new EnumDialog(mContext);
        pswdDialog = new PswdDialog(mContext);
        reviewStatuses = getResources().getStringArray(R.array.text_review_status);

        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        role = PreferenceUtils.getPrefInt(mContext, "role", 0);
        singleDialog = new SingleDialog(this);
        singleDialog.setCancelable(false);

        // The id is only needed for the detail request; in the history branch the bean from the
        // intent is all the screen uses.
        id = getIntent().getStringExtra("id");
        item = (AppointmentBean) getIntent().getSerializableExtra("item");
        isFromHistory = getIntent().getBooleanExtra("isFromHistory", false);
        if (!isFromHistory) {
            String url = NetParams.scheduledTransferDetail(mContext, id); //定制转账 详细信息
            netRequest.startBaseRequest(RequestUrls.hostUrl + url, 0, "", 1, listener);

        } else {
            // refreshView runs first because it may make buttons and the record link visible for
            // some statuses; the hide calls after it override that for history entries.
            refreshView();
            textHistory.setVisibility(View.GONE);
            textRecord.setVisibility(View.GONE);
            buttonDel.setVisibility(View.GONE);
            buttonEdit.setVisibility(View.GONE);
            linearReview.setVisibility(View.GONE);
            buttonReview.setVisibility(View.GONE);
        }
    }

    /**
     * One listener for all JSON requests: 0 is delete, 1 is the detail load, 2 is the
     * remittance-purpose enum list, and 99 and 100 are review submits with and without comments.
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
            // Only delete and review failures can close the screen, and only for the two listed
            // error codes; a failed detail or enum request just shows the toast.
            if (requestId == 0 || requestId == 99 || requestId == 100) {
                if (errorCode.equalsIgnoreCase("S0007") || errorCode.equalsIgnoreCase("S0008")) {
                    finish();
                }
            }
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            if (requestId == 0) {
                // The success dialog formats item's scheduled number into the delete tip and
                // finishes the activity when its button is pressed.
                singleDialog.showDialog(String.format(getString(R.string.text_schedule_delete_tip), item.getScheduledNumber()), new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        singleDialog.dismissDialog();
                        finish();
                    }
                });
            } else if (requestId == 1) {
                // The bank account info comes back as its own JSON value and is parsed separately
                // into the payee bean; it must be attached before refreshView, because channel "5"
                // reads the payee's bank country there.
                item = gson.fromJson(jsonResult.toString(), AppointmentBean.class);
                String bankAccountInfo = Tools.getJson(jsonResult, "bankAccountInfo");
                if (!TextUtils.isEmpty(bankAccountInfo)) {
                    SepaSwiftPayeeBean payeeItem = gson.fromJson(bankAccountInfo, SepaSwiftPayeeBean.class);
                    item.setPayeeItem(payeeItem);
                }
                refreshView();
            } else if (requestId == 99 || requestId == 100) {
                showShortToast(R.string.text_submit_success);
                finish();
            } else if (requestId == 2) {
                JSONArray array = jsonResult.optJSONArray("enumList");
                // An absent or empty enum list leaves the purpose text as it was.
                if (array == null || array.length() == 0) return;
                List<KycEnumBean> list = gson.fromJson(array.toString(), new TypeToken<List<KycEnumBean>>() {
                }.getType());
                // The first enum entry whose key matches the transfer's remittance use, ignoring
                // case, supplies the shown label; with no match the purpose text is left
                // unchanged.
                for (KycEnumBean item1 : list) {
                    if (item1.getKey().equalsIgnoreCase(item.getRemittanceUse())) {
                        textTransferPurpose.setText(item1.getValue());  // 转账用途
                        break;
                    }
                }
            }
        }
    };

    /*
    * 刷新数据
    * */
    private void refreshView() {
        textId.setText(item.getScheduledNumber());           //定制转账编号
        textCreatedTime.setText(Tools.stampToDate(item.getCreateTime()));
        // Status codes "0" to "7" index this string array directly, so status "3" shows
        // statuses[3]; any other code leaves the status text and buttons untouched.
        String[] statuses = getResources().getStringArray(R.array.text_appointment_statuses);
        String status = item.getStatus();
        switch (status) {
            case "0":
                // With isEbank set, only role 0 gets the delete button for this status and edit is
                // never shown; without it both delete and edit appear.
                if (isEbank) {
                    if (role == 0) buttonDel.setVisibility(View.VISIBLE);
                } else {
                    buttonDel.setVisibility(View.VISIBLE);
                    buttonEdit.setVisibility(View.VISIBLE);
                }
                textStatus.setText(statuses[0]);
                break;
            case "1":
                if (isEbank) {
                    if (role == 0) buttonDel.setVisibility(View.VISIBLE);
                } else {
                    buttonDel.setVisibility(View.VISIBLE);
                }
                textRecord.setVisibility(View.VISIBLE);
                textStatus.setText(statuses[1]);
                break;
            case "2":
                textStatus.setText(statuses[2]);
                break;
            case "3":
                textStatus.setText(statuses[3]);
                break;
            case "4":
                textStatus.setText(statuses[4]);
                textRecord.setVisibility(View.VISIBLE);
                break;
            case "5":
                textStatus.setText(statuses[5]);
                textRecord.setVisibility(View.VISIBLE);
                break;
            case "6":
                textStatus.setText(statuses[6]);
                // This branch ignores isEbank and shows edit and delete only when role is 1.
                if (role == 1) {
                    buttonEdit.setVisibility(View.VISIBLE);
                    buttonDel.setVisibility(View.VISIBLE);
                }
                break;
            case "7":
                textStatus.setText(statuses[7]);
                break;
        }
        // The review block is shown only for this one combination and hidden in every other case,
        // so it never keeps a visibility from an earlier refresh.
        if (isEbank && role == 0 && status.equals("6")) {
            linearReview.setVisibility(View.VISIBLE);
            buttonReview.setVisibility(View.VISIBLE);
        } else {
            linearReview.setVisibility(View.GONE);
            buttonReview.setVisibility(View.GONE);
        }

        // 付款方信息
        textAccountName.setText(item.getPayorAccountName());    //付款账户名称
        textPaymentAccountNumber.setText(item.getPayorAccountNo());     //付款账号

        // 付款金额
        textPaymentAmount.setText(FinancialUtils.qianFenNum(item.getPayorAmount())+ item.getPayorCurrency());    //付款金额

        textCollectionAccount.setText(item.getPayeeAccountName());  //收款账户名称
        textCollectionAccountNumber.setText(item.getPayeeAccountNo());  //收款账号


        //转账用途
        if (item.getChannel().equalsIgnoreCase("5")) {
            String url1 = NetParams.getEnum4RemittanceUse(mContext, item.getPayeeItem().getBankCountry());
            netRequest.startBaseRequest(RequestUrls.hostUrl + url1, 0, "", 2, listener);
        } else {
            textTransferPurpose.setText(item.getRemittanceUse());
        }
        textPostscriptOfTransfer.setText(item.getPostscript());         //转账附言

        //转账日期
        String frecency = item.getFrequency();
        String startTime = Tools.formatAddLine(item.getEffectiveDate());
        String endTime = Tools.formatAddLine(item.getExpiryDate());
        int day = item.getCycleDay();
        int month = item.getCycleMonth();
        int week = item.getCycleWeek();
        String[] days = getResources().getStringArray(R.array.text_days);
        String[] weeks = getResources().getStringArray(R.array.text_week);
        String[] frequencys = getResources().getStringArray(R.array.text_appointment_frequencys);
        // Frequency "01" shows a single transfer date taken from the effective date, while "02",
        // "03" and "04" show a cycle plus start and end dates; any other code changes none of
        // these views.
        switch (frecency) {
            case "01":
                textFrequency.setText(frequencys[0]);          // 定制方式
                linearCycle.setVisibility(View.GONE);           // 周期
                linearStartEnd.setVisibility(View.GONE);
                linearTransferDate.setVisibility(View.VISIBLE);

                textTransferDate.setText(startTime);
                break;
            case "02":                  // 按周
                textFrequency.setText(frequencys[1]);          // 定制方式

                linearCycle.setVisibility(View.VISIBLE);           // 周期
                // The week value is used directly as an index, so week 0 shows weeks[0].
                textCycle.setText(weeks[week]);                                 // 周期值

                linearStartEnd.setVisibility(View.VISIBLE);
                linearTransferDate.setVisibility(View.GONE);

                textStart.setText(startTime);
                textEnd.setText(endTime);
                break;
            case "03":                  //按月
                textFrequency.setText(frequencys[2]);          // 定制方式

                linearCycle.setVisibility(View.VISIBLE);           // 周期
                // The day of month is one-based here, so cycle day 15 reads days[14] and is
                // formatted into the every-month string.
                textCycle.setText(String.format(getString(R.string.text_day_every_month), days[day - 1]));  // 周期值

                linearStartEnd.setVisibility(View.VISIBLE);
                linearTransferDate.setVisibility(View.GONE);

                textStart.setText(startTime);
                textEnd.setText(endTime);
                break;
            case "04":                 //按年
                textFrequency.setText(frequencys[3]);          // 定制方式

                linearCycle.setVisibility(View.VISIBLE);           // 周期
                // Month and day are zero-padded to two digits, so month 3 and day 7 give "03-07"
                // and month 12 and day 25 give "12-25".
                String str = ((month < Integer.valueOf(10)) ? "0" + month : month) + "-" + ((day < Integer.valueOf(10)) ? "0" + day : day);
                textCycle.setText(str);  // 周期值

                linearStartEnd.setVisibility(View.VISIBLE);
                linearTransferDate.setVisibility(View.GONE);

                textStart.setText(startTime);
                textEnd.setText(endTime);
                break;
        }
        //附件
        String fileInfo = item.getFileInfo();       //定制转账凭证信息
        // The file info string must be a JSON array; if parsing throws, the exception is only
        // printed and the attachment block keeps its earlier visibility.
        try {
            JSONArray array = new JSONArray(fileInfo);
            // An empty array hides the attachment block and ends the refresh; returning is
            // harmless here because attachments are the last step.
            if (array.length() == 0) {
                linearFile.setVisibility(View.GONE);
                return;
            }
            // The array is turned back into a string so Gson can map it to FileInfo beans for the
            // list adapter.
            fileList = gson.fromJson(array.toString(), new TypeToken<List<FileInfo>>() {
            }.getType());
            adapter = new FileListAdapter(mContext, fileList);
            listView.setAdapter(adapter);
            linearFile.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped FileInfo is kept in a field because downloadFile and the download
                // listener both read it after this callback returns.
                currentItem = (FileInfo) parent.getAdapter().getItem(position);
                downloadFile();
            }
        });
    }

    @OnClick({R.id.text_record, R.id.text_history, R.id.button_review, R.id.button_del, R.id.button_edit, R.id.linear_review_result,
            R.id.linear_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_history:          //定制记录
                Intent intent1 = new Intent(mContext, AppointmentHistoryActivity.class);
                intent1.putExtra("scheduledNumber", item.getScheduledNumber());
                startActivity(intent1);
                break;
            case R.id.text_record:          //定制转账交易记录
                Intent intent = new Intent(mContext, AppointmentTransferListActivity.class);
                intent.putExtra("scheduledNumber", item.getScheduledNumber());
                startActivity(intent);
                break;
            case R.id.button_edit:              //编辑
                Intent intent2 = new Intent(mContext, AppointmentActivity.class);
                intent2.putExtra("item", item);
                // The edit screen is started with request code 0; onActivityResult closes this
                // detail screen when that screen returns RESULT_OK.
                startActivityForResult(intent2, 0);
                break;
            case R.id.button_del:              //删除
                // Delete uses item's id, not the id extra, and reports back as request 0.
                String url = NetParams.scheduledTransferDelete(mContext, item.getId());
                netRequest.startBaseRequest(RequestUrls.hostUrl + url, 0, "", 0, listener);
                break;
            case R.id.button_review:              //审核
                startReview();
                break;
            case R.id.linear_review_result:
                reviewDialog.showDialog(getString(R.string.text_select_ebank_audit_result), "", reviewStatuses, defaultStatusIndex,
                        new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int currentIndex) {
                                // Choosing the index that is already selected returns early, so
                                // the comment box and result text are not reset.
                                if (defaultStatusIndex == currentIndex) {
                                    return;
                                }
                                defaultStatusIndex = currentIndex;
                                // checkStatus is the picker index plus one, so index 1 gives
                                // status 2, which is the only choice that shows the comment box
                                // and requires comments.
                                checkStatus = defaultStatusIndex + 1;
                                linearReviewComments.setVisibility(checkStatus == 2 ? View.VISIBLE : View.GONE);
                                textReviewResult.setText(reviewStatuses[currentIndex]);
                            }
                        });
                break;
            case R.id.linear_title_back:                    //返回按钮
                finish();
                break;
        }
    }

    /**
     * Sends the review result and item's update time. Status 2 needs non-empty trimmed comments
     * and goes out as request 99 with an empty password. Any other chosen status first asks for
     * the transaction password and goes out as request 100 with empty comments.
     */
    private void startReview() {
        if (checkStatus == -1) {                                                        //未选择审核结果
            showShortToast(R.string.text_select_ebank_audit_result);
            return;
        }
        if (checkStatus == 2) {                                                         //审核不通过
            checkComments = editReviewComments.getText().toString().trim();
            if (TextUtils.isEmpty(checkComments)) {
                showShortToast(R.string.text_input_ebank_audit_comments);
                return;
            }
            String url = NetParams.qwScheduledTransferReview(mContext, item.getScheduledNumber(), checkStatus, checkComments,
                    "", item.getUpdateTime());
            netRequest.startBaseRequest(RequestUrls.hostUrl + url, 0, "", 99, listener);
        } else {                                                                        //审核通过 需要交易密码
            // The request is sent only from the password dialog's confirm callback, using the
            // entered text as the password argument.
            pswdDialog.showDialog("", new PswdDialog.PswdInput() {
                @Override
                public void inputOk(String msg) {
                    String url2 = NetParams.qwScheduledTransferReview(mContext, item.getScheduledNumber(), checkStatus, "",
                            msg, item.getUpdateTime());
                    netRequest.startBaseRequest(RequestUrls.hostUrl + url2, 0, "", 100, listener);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the edit screen (request code 0) closes this screen; any other
        // result leaves it open.
        if (resultCode == RESULT_OK && requestCode == 0) {
            finish();
        }
    }

    /*-------------------------------------------------功能实现---------------------------------------------------*/
    private void downloadFile() {
        // Only the last path segment of the server file name is kept, so a name such as
        // "a/b/scan.pdf" is stored locally as "scan.pdf".
        String fileName = currentItem.getFileName();
        if (fileName != null) {
            fileName = new File(fileName).getName();
        }
        currentPath = FilesManager.getImageFilePath(mContext, fileName);
        Log.e(Tag, "文件路径=" + currentPath);
        FilesManager.openFile(mContext);
        File file = new File(currentPath);
        // An existing local file at the computed path is opened without downloading again, so
        // files keep their first downloaded content under the same name.
        if (file.exists()) {
            viewFile(currentPath);
        } else {
            // sourceAppUrl is appended to the file URL as a suffix before the download starts,
            // with request code 0 and currentPath as the target.
            String url = currentItem.getFileUrl() + RequestUrls.sourceAppUrl;
            DownloadRequest.getInstance(mContext).startDownload(url, 0, currentPath, true, loadListener);
        }
    }

    /**
     * Reports download progress for attachments and opens the file once a download with request
     * code 0 succeeds.
     */
    private LoadListener loadListener = new LoadListener() {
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
        public void onSuccess(int requestCode, String url, String result) {
            disMissDialog();
            if (requestCode == 0) {
                // currentPath is read here rather than passed in, so it still refers to the file
                // chosen in the last downloadFile call.
                viewFile(currentPath);
            }
        }

        @Override
        public void onLoading(long total, long current) {
            Log.e(BaseActivity.Tag, "load进度" + current + "/" + total);
        }
    };

    /**
     * Opens the file with an ACTION_VIEW intent. When no specific MIME type is known, the user
     * first picks text, audio, video or image, and that choice becomes a generic type.
     */
    public void viewFile(final String filePath) {
        String type = getMimeType(filePath);
        if (TextUtils.isEmpty(type) || TextUtils.equals(type, "*/*")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(R.string.dialog_select_type);
            builder.setItems(new CharSequence[]{
                    getString(R.string.dialog_type_text),
                    getString(R.string.dialog_type_audio),
                    getString(R.string.dialog_type_video),
                    getString(R.string.dialog_type_image)
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String type = "*/*";
                    switch (which) {
                        case 0:
                            type = "text/plain";
                            break;
                        case 1:
                            type = "audio/*";
                            break;
                        case 2:
                            type = "video/*";
                            break;
                        case 3:
                            type = "image/*";
                            break;
                    }
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri;
                    // Below API 24 a plain file URI is used. From API 24 on, the file is exposed
                    // through the FileProvider authority and the viewer is granted read permission
                    // on that URI.
                    if (currentapiVersion < 24) {
                        uri = Uri.fromFile(new File(filePath));
                    } else {
                        uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(filePath));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    intent.setDataAndType(uri, type);
                    startActivity(intent);
                }
            });
            builder.show();
        } else {
            // Same intent building as in the dialog branch, but with the type worked out from the
            // file extension.
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri;
            if (currentapiVersion < 24) {
                uri = Uri.fromFile(new File(filePath));
            } else {
                uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(filePath));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, type);
            startActivity(intent);
        }
    }

    private String getMimeType(String path) {
        String type = "*/*";
        int index = path.lastIndexOf('.');
        if (index == -1) {
            return type;
        }
        // Lowercasing with Locale.ROOT makes "SCAN.PDF" look up "pdf" the same way whatever the
        // device locale is.
        String extra = path.substring(index + 1, path.length()).toLowerCase(Locale.ROOT);
        type = MimeUtils.guessMimeTypeFromExtension(extra);
        // The "mtz" extension always maps to this fixed type, replacing whatever MimeUtils
        // returned, including null.
        if (extra.equals("mtz")) type = "application/miui-mtz";
        if (type == null) return "*/*";
        return type;
    }
}
