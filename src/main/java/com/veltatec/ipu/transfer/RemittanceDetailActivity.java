/*
 * Shows one remittance transaction, identified by the "transactionNo" intent extra: initData
 * fetches it, and the shared JSON listener fills the screen when request id 0 succeeds. That
 * listener also handles cancellation (id 1), the remittance purpose lookup (id 9), review refusal
 * (id 99) and confirmation with a payment password (id 100), so each request must pass its
 * matching id. Which sections are visible depends on the returned status together with the "role"
 * and "isEbank" preferences read in initData. Attached files are listed; tapping one opens a local
 * copy, or downloads it first, and hands it to a viewer app.
 */
package com.veltatec.ipu.transfer;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.dalnotra.tools.toolbox.MimeUtils;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.inquery.EbankReviewHistoryListActivity;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.tools.CCYFlagManager;
import com.veltatec.ipu.tools.ReceiptDownloadTool;
import com.veltatec.ipu.tools.StatusManager;
import com.veltatec.ipu.tools.TradeTypeManager;
import com.veltatec.ipu.transfer.adapter.FileListAdapter;
import com.veltatec.ipu.transfer.bean.FileInfo;
import com.veltatec.ipu.view.EnumDialog;
import com.veltatec.ipu.view.PswdDialog;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易详情
 */
public class RemittanceDetailActivity extends BaseActivity {

    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    @BindView(R.id.linear_transaction_cancellation_time)
    LinearLayout linearTransactionCancellationTime;
    @BindView(R.id.text_receipt)
    TextView textReceipt;
    @BindView(R.id.text_history)
    TextView textHistory;
    @BindView(R.id.button_cancel)
    Button buttonCancel;
    @BindView(R.id.button_continue)
    Button buttonContinue;
    @BindView(R.id.linear_buttons)
    LinearLayout linearButtons;
    @BindView(R.id.linear_fail_reason)
    LinearLayout linearFailReason;
    @BindView(R.id.linear_comments)
    LinearLayout linearComments;
    @BindView(R.id.linear_operater_comments)
    LinearLayout linearOperaterComments;
    @BindView(R.id.linear_do_review)
    LinearLayout linearDoReview;
    @BindView(R.id.linear_do_result)
    LinearLayout linearDoResult;
    @BindView(R.id.linear_do_comments)
    LinearLayout linearDoComments;
    @BindView(R.id.button_review)
    Button buttonReview;
    @BindView(R.id.text_postscript)
    TextView textPostscript;
    @BindView(R.id.text_fail_reason)
    TextView textFailReason;
    @BindView(R.id.text_trasaction_id)
    TextView textTrasactionId;
    @BindView(R.id.text_transaction_cancellation_time)
    TextView textTransactionCancellationTime;
    @BindView(R.id.text_trasaction_time)
    TextView textTrasactionTime;
    @BindView(R.id.text_trasaction_account)
    TextView textTrasactionAccount;
    @BindView(R.id.text_trasaction_amount)
    TextView textTrasactionAmount;
    @BindView(R.id.text_trasaction_fee_amount)
    TextView textTrasactionFeeAmount;
    @BindView(R.id.text_trasaction_type)
    TextView textTrasactionType;
    @BindView(R.id.text_trasaction_status)
    TextView textTrasactionStatus;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.text_remittance_purpose)
    TextView textRemittancePurpose;
    @BindView(R.id.text_currency_of_account)
    TextView textCurrencyOfAccount;
    @BindView(R.id.text_account_num_of_payee)
    TextView textAccountNumOfPayee;
    @BindView(R.id.text_account_name_of_payee)
    TextView textAccountNameOfPayee;
    @BindView(R.id.text_payee_bank)
    TextView textPayeeBank;
    @BindView(R.id.text_swift_of_payee_s_account_bank)
    TextView textSwiftOfPayeeSAccountBank;
    @BindView(R.id.text_amount_received)
    TextView textAmountReceived;
    @BindView(R.id.text_balance_of_account_after_transaction)
    TextView textBalanceOfAccountAfterTransaction;
    @BindView(R.id.listView)
    ListViewForScrollView listView;
    @BindView(R.id.text_comments)
    TextView textComments;
    @BindView(R.id.text_operater)
    TextView textOperater;
    @BindView(R.id.text_do_result)
    TextView textDoResult;
    @BindView(R.id.edit_comments)
    EditText editComments;


    private Gson gson = new Gson();

    private List<FileInfo> fileList;
    private FileListAdapter adapter;
    /**
     * Set by downloadFile together with currentPath; loadListener reads currentPath back when a
     * download succeeds, so the file opened is the one from the most recent tap.
     */
    private FileInfo currentItem;
    private String currentPath;
    /**
     * Read from the intent in initData and sent with every request this screen makes, including
     * detail, cancel, refuse and confirm.
     */
    private String transactionNo;
    /**
     * Comes from the calling intent rather than from the detail response, and is shown only when
     * the returned status is "4".
     */
    private String failedReason;
    private CommonDialog commonDialog;
    /**
     * Created only when the receipt link is clicked; both permission callbacks call startDownload
     * on this instance, so they rely on that click having happened first.
     */
    private ReceiptDownloadTool receiptDownloadTool;

    /**
     * Raw purpose value from the detail response, kept so the id 9 enum response can be matched
     * against it.
     */
    private String remittanceUse;
    /**
     * Holds -1 until initData replaces it with the stored preference, which defaults to 0; for
     * ebank users a value of 1 hides the review panel.
     */
    private int role = -1;
    private boolean isEbank = false;
    private EnumDialog reviewDialog;
    private PswdDialog pswdDialog;
    private String reviewComment;
    /**
     * Index into reviewStatuses chosen in the result dialog; -1 means nothing has been chosen yet,
     * and 1 selects the refusal path that needs a comment.
     */
    private int reviewStatus = -1;
    private String[] reviewStatuses;
    private static String[] writePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 re-checks the write permission directly instead of reading grantResults;
        // only a granted permission resumes the receipt download.
        if (requestCode == 0) {
            if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                receiptDownloadTool.startDownload();
            } else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_remittance_detail);
    }

    @Override
    public void initData() {
        // The positions of this array are the values stored in reviewStatus, so position 1 must
        // stay the refusal entry.
        reviewStatuses = getResources().getStringArray(R.array.text_review_status);
        role = PreferenceUtils.getPrefInt(mContext, "role", 0);
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        reviewDialog = new EnumDialog(mContext);
        pswdDialog = new PswdDialog(mContext);
        // The review history link is offered only to ebank users.
        textHistory.setVisibility(isEbank ? View.VISIBLE : View.GONE);

        failedReason = getIntent().getStringExtra("failedReason");
        transactionNo = getIntent().getStringExtra("transactionNo");

        commonDialog = new CommonDialog(mContext);
        commonDialog.setCancelable(false);
        // Initial detail request with id 0; all rendering of the response happens in
        // listener.onSuccess.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryByTransactionNo(mContext, transactionNo), 0, "", 0, listener);
    }

    @Override
    public void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                // Stored in a field because downloadFile and the asynchronous loadListener both
                // need the tapped item and its path.
                currentItem = (FileInfo) parent.getAdapter().getItem(position);
                downloadFile();
            }
        });
    }

    private void downloadFile() {
        currentPath = FilesManager.getImageFilePath(mContext, currentItem.getFileName());
        Log.e(Tag, "文件路径=" + currentPath);
        FilesManager.openFile(mContext);
        // An existing local copy is opened without downloading again; otherwise it is fetched to
        // currentPath with id 0, which is the only id loadListener opens on success.
        boolean exist = new File(currentPath).exists();
        if (exist) {
            //直接打开
            viewFile(currentPath);
        } else {
            DownloadRequest.getInstance(mContext)
                    .startDownload(currentItem.getFileUrl() + RequestUrls.sourceAppUrl, 0, currentPath, true, loadListener);
        }
    }

    /**
     * Download callbacks show and dismiss the progress dialog; progress is only logged.
     */
    private LoadListener loadListener = new LoadListener() {
        @Override
        public void onStart(int id) {
            showDialg();
        }

        @Override
        public void onError(int id, String code, String msg) {
            disMissDialog();
            showShortToast(msg);
        }

        @Override
        public void onSuccess(int id, String url, String result) {
            disMissDialog();
            if (id == 0) {
                viewFile(currentPath);
            }
        }

        @Override
        public void onLoading(long total, long current) {
            Log.e(Tag, "load进度" + current + "/" + total);
        }
    };

    /**
     * 浏览文件
     *
     * @param path 文件路径
     */
    public void viewFile(final String path) {
        String ext = getMimeType(path);
        if (TextUtils.isEmpty(ext) || TextUtils.equals(ext, "*/*")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(R.string.dialog_select_type);
            builder.setItems(new CharSequence[]{getString(R.string.dialog_type_text),
                    getString(R.string.dialog_type_audio),
                    getString(R.string.dialog_type_video),
                    getString(R.string.dialog_type_image),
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
                    // 设置Intent Action属性
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = null;
                    if (currentapiVersion < Build.VERSION_CODES.N) {
                        uri = Uri.fromFile(new File(path));
                    } else {
                        uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(path));
                        // 授予临时读取URI权限
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    intent.setDataAndType(uri, type);
                    startActivity(intent);
                }
            });
            builder.show();
        } else {
            // Known MIME type: the same intent and URI handling as in the chooser branch, but with
            // the detected type.
            Intent intent = new Intent();
            // 设置Intent Action属性
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = null;
            if (currentapiVersion < Build.VERSION_CODES.N) {
                uri = Uri.fromFile(new File(path));
            } else {
                uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(path));
                // 授予临时读取URI权限
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, ext);
            startActivity(intent);
        }
    }

    /**
     * 根据文件后缀名获得对应的MIME类型。
     */
    private String getMimeType(String file) {
        String mime = "*/*";
        int dotIndex = file.lastIndexOf('.');
        if (dotIndex == -1) {
            return mime;
        }
        String end = file.substring(dotIndex + 1, file.length()).toLowerCase(Locale.ROOT);
        // 在MIME和文件类型的匹配表中找到对应的MIME类型。
        mime = MimeUtils.guessMimeTypeFromExtension(end);
        // The "mtz" extension overrides whatever the lookup returned.
        if (end.equals("mtz")) {
            mime = "application/miui-mtz";
        }
        return mime != null ? mime : "*/*";
    }

    /**
     * A single handler serves every clickable view on this screen, switching on the view id.
     */
    @OnClick({R.id.linear_title_back, R.id.text_receipt, R.id.text_history, R.id.button_cancel, R.id.button_continue, R.id.linear_do_result, R.id.button_review})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_title_back:
                finish();
                break;
            case R.id.text_receipt:
                //下载电子回单
                receiptDownloadTool = new ReceiptDownloadTool(mContext, 0, transactionNo, "", "", "");
                receiptDownloadTool.downloadFile();
                break;
            case R.id.text_history:
                //审核历史
                Intent intent = new Intent(mContext, EbankReviewHistoryListActivity.class);
                intent.putExtra("transactionNo", transactionNo);
                startActivity(intent);
                break;
            case R.id.button_cancel:
                // Cancellation is sent only after the user confirms in the dialog; its request id
                // 1 makes the listener reload the details afterwards.
                commonDialog.showDialog(getString(R.string.text_are_you_sure_you_want_to_cancel_the_remittance),
                        getString(R.string.text_remittance_again1),
                        getString(R.string.text_confirm_to_cancel1),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commonDialog.dismissDialog();
                                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.transferCancelPay(mContext, transactionNo), 0, "", 1, listener);
                            }
                        });
                break;
            case R.id.button_continue:
                //去确认
                Intent intent1 = new Intent(mContext, RemittanceConfirmActivity.class);
                intent1.putExtra("transactionNo", transactionNo);
                // Request code 0 is matched in onActivityResult, which reloads the details when
                // the confirm screen returns RESULT_OK.
                startActivityForResult(intent1, 0);
                break;
            case R.id.linear_do_result:
                //结果
                reviewDialog.showDialog(getString(R.string.text_select_ebank_audit_result), "", reviewStatuses, reviewStatus, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        if (reviewStatus == position) {
                            return;
                        }
                        reviewStatus = position;
                        linearDoComments.setVisibility(reviewStatus == 1 ? View.VISIBLE : View.GONE);
                        textDoResult.setText(reviewStatuses[position]);
                    }
                });
                break;
            case R.id.button_review:
                //审核
                startReview();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 is the return from the confirm screen; code 111 is handled only on Android 11 and
        // later, where all-files access is checked on return from settings.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryByTransactionNo(mContext, transactionNo), 0, "", 0, listener);
            }
        } else if (requestCode == 111) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    receiptDownloadTool.startDownload();
                } else {
                    showShortToast(R.string.text_read_permissions_have_been_denied);
                }
            }
        }
    }

    private void startReview() {
        // Checks run in order: a result must be chosen, then a refusal also needs a comment, and
        // only after that is a request sent.
        if (reviewStatus == -1) {
            //未选择审核结果
            showShortToast(R.string.text_select_ebank_audit_result);
            return;
        }
        if (reviewStatus == 1) {
            //拒绝审核
            reviewComment = editComments.getText().toString().trim();
            if (TextUtils.isEmpty(reviewComment)) {
                showShortToast(R.string.text_input_ebank_audit_comments);
                return;
            }
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.refuseQw(mContext, transactionNo, reviewComment), 0, "", 99, listener);
        } else {
            //通过
            pswdDialog.showDialog("", new PswdDialog.PswdInput() {
                @Override
                public void inputOk(String payPwd) {
                    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.transferConfirmPay(mContext, transactionNo, payPwd), 0, "", 100, listener);
                }
            });
        }
    }

    /**
     * Shared callback for every JSON request here; the id passed to startBaseRequest selects which
     * branch of onSuccess runs.
     */
    private BaseRequestListener listener = new JsonRequestListener() {

        @Override
        public void onStart(int id) {
            showDialg();
        }

        @Override
        public void onError(int id, String code, String msg) {
            disMissDialog();
            showShortToast(msg);
        }

        @Override
        public void onSuccess(int id, String url, JSONObject result) {
            // The progress dialog is dismissed before any branch so it never stays open after a
            // response.
            disMissDialog();
            if (id == 0) {
                textTrasactionId.setText(result.optString("transactionNo"));
                textTrasactionTime.setText(Tools.stampToDate(result.optString("gmtTreade")));

                // Cancellation time and action buttons start hidden and are re-shown below only
                // when the status calls for it, so a reload after cancellation resets them.
                linearTransactionCancellationTime.setVisibility(View.GONE);

                linearButtons.setVisibility(View.GONE);

                textTrasactionAccount.setText(result.optString("payorAccountNo"));

                String type = result.optString("tradeType");

                textAmount.setText(CCYFlagManager.getJiaJianFlag(type) + FinancialUtils.qianFenNum(result.optString("payorAmount")));
                textTrasactionType.setText(TradeTypeManager.getValueFromKey(type));
                // optString returns "" for a missing key, so status is never null; an empty status
                // hides the receipt link and falls to the default branch of the switch below.
                String status = result.optString("tradeStatus");
                if (!TextUtils.isEmpty(status)) {
                    textTrasactionStatus.setText(StatusManager.getStatusValue(mContext, type, status));
                    // The receipt link appears only for statuses "3", "4", "7" and "8".
                    textReceipt.setVisibility(status.equals("3") || status.equals("4") || status.equals("7") || status.equals("8") ? View.VISIBLE : View.GONE);
                } else {
                    textTrasactionStatus.setText(status);
                    textReceipt.setVisibility(View.GONE);
                }
                // The failure row needs both status "4" and a non-empty reason from the intent.
                if (status.equalsIgnoreCase("4") && !TextUtils.isEmpty(failedReason)) {
                    textFailReason.setText(failedReason);
                    linearFailReason.setVisibility(View.VISIBLE);
                } else {
                    linearFailReason.setVisibility(View.GONE);
                }
                textTrasactionAmount.setText(FinancialUtils.qianFenNum(result.optString("payorAmount")));
                // For example, feeLocalCurrency "HKD", feeCurrency "USD" and feeExchangeRate "7.8"
                // render as the formatted fee followed by " HKD/USD7.8".
                textTrasactionFeeAmount.setText(FinancialUtils.qianFenNum(result.optString("feeAmount")) + " " + result.optString("feeLocalCurrency") + "/" + result.optString("feeCurrency") + result.optString("feeExchangeRate"));
                textCurrencyOfAccount.setText(result.optString("payeeCurrency"));
                textPostscript.setText(result.optString("postscript"));

                remittanceUse = Tools.getJson(result, "remittanceUse");
                // For channel "5" the purpose is only a key, so a second request with id 9 fetches
                // the list that maps it to display text; other channels show the raw value.
                if (Tools.getJson(result, "channel").equalsIgnoreCase("5")) {
                    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getEnum4RemittanceUse(mContext, ""), 0, "", 9, listener);
                } else {
                    textRemittancePurpose.setText(remittanceUse);
                }
                textAccountNameOfPayee.setText(result.optString("payeeAccountName"));
                textAccountNumOfPayee.setText(result.optString("payeeAccountNo"));
                textPayeeBank.setText(result.optString("payeeBank"));
                textSwiftOfPayeeSAccountBank.setText(result.optString("payeeSwiftBic"));

                textAmountReceived.setText(FinancialUtils.qianFenNum(result.optString("settleAmount")));

                // Only status "1" shows the cancel and continue buttons; every other case falls
                // through to the default branch and hides them.
                switch (status) {
                    case "1":
                        linearButtons.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                    case "7":
                    case "8":
                    case "9":
                    default:
                        linearButtons.setVisibility(View.GONE);
                        break;
                }
                textComments.setText(Tools.getJson(result, "qwReviewContent"));
                textOperater.setText(Tools.getJson(result, "operator"));
                // Status "24" opens the review panel; "25" shows the review comments but leaves
                // the review panel's visibility as it already was; anything else hides it.
                if (status.equals("24")) {
                    linearOperaterComments.setVisibility(View.VISIBLE);
                    linearComments.setVisibility(View.GONE);
                    linearDoReview.setVisibility(View.VISIBLE);
                } else if (status.equals("25")) {
                    linearOperaterComments.setVisibility(View.VISIBLE);
                    linearComments.setVisibility(View.VISIBLE);
                } else {
                    linearOperaterComments.setVisibility(View.VISIBLE);
                    linearComments.setVisibility(View.GONE);
                    linearDoReview.setVisibility(View.GONE);
                }
                // The login type overrides the status rules: ebank users never see the action
                // buttons and role 1 never sees the review panel, while non-ebank users see
                // neither the operator comments nor the review panel.
                if (isEbank) {
                    linearButtons.setVisibility(View.GONE);
                    if (role == 1) {
                        linearDoReview.setVisibility(View.GONE);
                    }
                } else {
                    linearOperaterComments.setVisibility(View.GONE);
                    linearDoReview.setVisibility(View.GONE);
                }
                // A missing key yields "", which JSONArray rejects with a JSONException that is
                // caught, leaving the list's visibility unchanged; an empty array hides the list.
                String fileInfo = result.optString("fileInfo");
                try {
                    JSONArray array = new JSONArray(fileInfo);
                    if (array.length() == 0) {
                        listView.setVisibility(View.GONE);
                    } else {
                        fileList = gson.fromJson(array.toString(), new TypeToken<List<FileInfo>>() {
                        }.getType());
                        adapter = new FileListAdapter(mContext, fileList);
                        listView.setAdapter(adapter);
                        listView.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (id == 1) {
                // After a successful cancellation the details are requested again so status,
                // buttons and receipt link refresh.
                showShortToast(R.string.text_cancel_remittance_succeed);
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryByTransactionNo(mContext, transactionNo), 0, "", 0, listener);
            } else if (id == 9) {
                // The first enum entry whose key equals remittanceUse, ignoring case, supplies the
                // label; if none matches, the purpose text is not set.
                JSONArray array = result.optJSONArray("enumList");
                if (array != null && array.length() != 0) {
                    List<KycEnumBean> enumBeans = gson.fromJson(array.toString(), new TypeToken<List<KycEnumBean>>() {
                    }.getType());
                    for (KycEnumBean bean : enumBeans) {
                        if (bean.getKey().equalsIgnoreCase(remittanceUse)) {
                            textRemittancePurpose.setText(bean.getValue());
                            break;
                        }
                    }
                }
            } else if (id == 99 || id == 100) {
                // Both review outcomes end the screen after a successful submission.
                showShortToast(R.string.text_submit_success);
                finish();
            }
        }
    };
}
