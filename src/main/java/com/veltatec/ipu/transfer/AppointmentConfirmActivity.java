/*
 * Shows a read-only summary of a scheduled transfer passed in the launching Intent and submits it
 * to the server, after any attachment uploads it needs and, for users who are not ebank users, a
 * payment password. initData fills the labels, splits the attached files into ones that already
 * have a server id (recorded in the fileInfo JSON array) and local ones (queued in localFileList),
 * and builds the password dialog. initListener depends on initData having built that dialog's
 * views. The confirm button and the password callback both end either in startSubmit or in an
 * upload chain, which the shared listener advances by request code (4, 5, 6) until it calls
 * startSubmit. A successful submit (code 0) shows the returned schedule number and finishes with
 * RESULT_OK.
 */
package com.veltatec.ipu.transfer;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.HttpPostFileUpload;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.IntTypeAdapter;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.PasswordInputView;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.mine.PaymentPswdForgetActivity;
import com.veltatec.ipu.transfer.bean.AppointmentBean;
import com.veltatec.ipu.transfer.bean.FileInfo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentConfirmActivity extends BaseActivity {

    @BindView(R.id.text_transfer_date)
    TextView textTransferDate;
    @BindView(R.id.linear_transfer_date)
    LinearLayout linearTransferDate;

    @BindView(R.id.text_account_name)
    TextView textAccountName;
    @BindView(R.id.text_payment_account_number)
    TextView textPaymentAccountNumber;
    @BindView(R.id.text_payment_amount)
    TextView textPaymentAmount;
    @BindView(R.id.text_collection_account)
    TextView textCollectionAccount;
    @BindView(R.id.text_collection_account_number)
    TextView textCollectionAccountNumber;
    @BindView(R.id.text_postscript_of_transfer)
    TextView textPostscriptOfTransfer;

    @BindView(R.id.text_frequency)
    TextView textFrequency;
    @BindView(R.id.text_cycle)
    TextView textCycle;
    @BindView(R.id.linear_cycle)
    LinearLayout linearCycle;
    @BindView(R.id.text_start)
    TextView textStart;
    @BindView(R.id.text_end)
    TextView textEnd;
    @BindView(R.id.linear_start_end)
    LinearLayout linearStartEnd;

    @BindView(R.id.text_transfer_purpose)
    TextView textTransferPurpose;

    @BindView(R.id.button_confirm)
    Button buttonConfirm;

    /**
     * The transfer being confirmed, read from the "item" extra; every label and both submit
     * requests read from it.
     */
    private AppointmentBean item;
    /**
     * Non-cancelable dialog used to show the result of a successful submit, so the user must press
     * its button to leave.
     */
    private SingleDialog singleDialog;

    /**
     * Raw attachment list from the Intent; it is only read once, in initData, to fill fileInfo and
     * localFileList.
     */
    private ArrayList<FileInfo> fileList;
    /**
     * JSON array of {fileId, fileType} objects, sent as a string in both submit requests; it
     * starts with the attachments that already have an id and gains one entry per finished upload.
     */
    private JSONArray fileInfo = new JSONArray();
    /**
     * Attachments without a fileId that are still to be uploaded; the upload chain always sends
     * element 0 and removes it only after success, so the head is the file in flight.
     */
    private ArrayList<FileInfo> localFileList;

    /**
     * Gson with IntTypeAdapter registered for both int and Integer; it serializes the payee item
     * for submission and parses the remittance-use enum list.
     */
    private Gson gson = new GsonBuilder()
            .registerTypeAdapter(int.class, new IntTypeAdapter())
            .registerTypeAdapter(Integer.class, new IntTypeAdapter()).create();

    private Dialog pswdDialog;
    private LayoutInflater inflater;
    private View pswdView;
    private PasswordInputView passwordInputView;
    private TextView text_pasd_dialog_name, text_pasd_dialog_account, text_pasd_dialog_amount, text_pasd_dialog_remark,
            text_pasd_dialog_forget;
    private ImageView image_pasd_dialog_close;

    /**
     * Filled by the password dialog before any non-ebank upload or submit; only the non-ebank
     * submit request sends it.
     */
    private String payPassword;

    /**
     * Chooses the submit endpoint and whether the password dialog is shown at all.
     */
    private boolean isEbank = false;

    @Override
    public void initView() {
        setContentView(R.layout.activity_appointment_confirm);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_transfer_appointment), true, null, null);

        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);

        singleDialog = new SingleDialog(this);
        singleDialog.setCancelable(false);
        // Null when the extra is absent, which the guard below tolerates by leaving both lists
        // empty.
        fileList = (ArrayList<FileInfo>) getIntent().getSerializableExtra("fileList");
        localFileList = new ArrayList<>();
        if (fileList != null && fileList.size() != 0)
            for (FileInfo fileInfo : fileList) {
                // A file with no id has not been uploaded yet and is queued; one with an id goes
                // straight into the submit payload.
                if (TextUtils.isEmpty(fileInfo.getFileId())) {
                    localFileList.add(fileInfo);
                } else {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("fileId", fileInfo.getFileId());
                        object.put("fileType", fileInfo.getFileType());
                        // The loop variable shadows the field name, so this.fileInfo is needed to
                        // reach the JSON array.
                        this.fileInfo.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        item = (AppointmentBean) getIntent().getSerializableExtra("item");

        textAccountName.setText(item.getPayorAccountName());
        textPaymentAccountNumber.setText(item.getPayorAccountNo());
        textPaymentAmount.setText(FinancialUtils.qianFenNum(item.getPayorAmount()) + item.getPayorCurrency());

        textCollectionAccount.setText(item.getPayeeAccountName());
        textCollectionAccountNumber.setText(item.getPayeeAccountNo());
        textPostscriptOfTransfer.setText(item.getPostscript());

        // Channel "5" shows the remittance purpose through a lookup (request code 9) keyed by the
        // payee bank country, filled in asynchronously; other channels show the stored value
        // as-is.
        if (item.getChannel().equalsIgnoreCase("5")) {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getEnum4RemittanceUse(mContext, item.getPayeeItem().getBankCountry()), 0, "", 9, listener);
        } else {
            textTransferPurpose.setText(item.getRemittanceUse());
        }
        String frequency = item.getFrequency();
        String effectiveDate = item.getEffectiveDate();
        String expiryDate = item.getExpiryDate();
        int cycleDay = item.getCycleDay();
        int cycleMonth = item.getCycleMonth();
        int cycleWeek = item.getCycleWeek();

        String[] days = getResources().getStringArray(R.array.text_days);
        String[] week = getResources().getStringArray(R.array.text_week);
        String[] text_appointment_frequencys = getResources().getStringArray(R.array.text_appointment_frequencys);

        // The frequency code picks which rows are visible; a code outside "01" to "04" matches no
        // case and leaves those rows as the layout set them.
        switch (frequency) {
            case "01":
                textFrequency.setText(text_appointment_frequencys[0]);
                linearCycle.setVisibility(View.GONE);
                linearStartEnd.setVisibility(View.GONE);
                linearTransferDate.setVisibility(View.VISIBLE);
                textTransferDate.setText(effectiveDate);
                break;
            case "02":
                textFrequency.setText(text_appointment_frequencys[1]);
                linearCycle.setVisibility(View.VISIBLE);
                // The week array is indexed directly by cycleWeek, so cycleWeek is treated as
                // 0-based here.
                textCycle.setText(week[cycleWeek]);
                linearStartEnd.setVisibility(View.VISIBLE);
                linearTransferDate.setVisibility(View.GONE);
                textStart.setText(effectiveDate);
                textEnd.setText(expiryDate);
                break;
            case "03":
                textFrequency.setText(text_appointment_frequencys[2]);
                linearCycle.setVisibility(View.VISIBLE);
                // cycleDay is 1-based: cycleDay 1 reads days[0].
                textCycle.setText(String.format(getString(R.string.text_day_every_month), days[cycleDay - 1]));
                linearStartEnd.setVisibility(View.VISIBLE);
                linearTransferDate.setVisibility(View.GONE);
                textStart.setText(effectiveDate);
                textEnd.setText(expiryDate);
                break;
            case "04":
                textFrequency.setText(text_appointment_frequencys[3]);
                linearCycle.setVisibility(View.VISIBLE);
                // Month and day are zero-padded to two digits: cycleMonth 3 and cycleDay 7 give
                // "03-07", cycleMonth 12 and cycleDay 25 give "12-25".
                String date = (cycleMonth < 10 ? "0" + cycleMonth : cycleMonth) + "-" + (cycleDay < 10 ? "0" + cycleDay : cycleDay);
                textCycle.setText(date);
                linearStartEnd.setVisibility(View.VISIBLE);
                linearTransferDate.setVisibility(View.GONE);
                textStart.setText(effectiveDate);
                textEnd.setText(expiryDate);
                break;
        }

        //交易密码
        pswdDialog = new Dialog(mContext, R.style.dialog);
        inflater = LayoutInflater.from(mContext);
        pswdView = inflater.inflate(R.layout.transfer_pswd_dialog_layout, null);
        text_pasd_dialog_name = (TextView) pswdView.findViewById(R.id.text_pasd_dialog_name);
        text_pasd_dialog_account = (TextView) pswdView.findViewById(R.id.text_pasd_dialog_account);
        text_pasd_dialog_amount = (TextView) pswdView.findViewById(R.id.text_pasd_dialog_amount);
        text_pasd_dialog_remark = (TextView) pswdView.findViewById(R.id.text_pasd_dialog_remark);
        text_pasd_dialog_forget = (TextView) pswdView.findViewById(R.id.text_pasd_dialog_forget);
        passwordInputView = (PasswordInputView) pswdView.findViewById(R.id.passwordInputView);
        image_pasd_dialog_close = (ImageView) pswdView.findViewById(R.id.image_pasd_dialog_close);

        pswdDialog.setContentView(pswdView);
        // Not cancelable, so only the close icon, the forgot-password link or a completed input
        // dismisses it.
        pswdDialog.setCancelable(false);
        Window pswdDialogWindow = pswdDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams pswdDialogLp = pswdDialogWindow.getAttributes(); // 获取对话框当前的参数值
        // For example, a 1080-pixel-wide display gives a dialog 864 pixels wide.
        pswdDialogLp.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕80%
        pswdDialogWindow.setAttributes(pswdDialogLp);

        // Three lines: payee name and bank, payee account number, then the amount label with the
        // formatted amount followed by the currency.
        String nameBank = item.getPayeeAccountName() + " " + item.getPayeeBank() + "\n" + item.getPayeeAccountNo() + "\n" + getString(R.string.text_transfer_amount) + ": " + FinancialUtils.qianFenNum(item.getPayorAmount()) + item.getPayorCurrency();
        text_pasd_dialog_name.setText(nameBank);
        text_pasd_dialog_account.setText(item.getPayorAccountNo());
        // The raw amount string is shown here, unlike the formatted amount used in the summary
        // above.
        text_pasd_dialog_amount.setText(item.getPayorAmount());
    }

    @Override
    public void initListener() {
        image_pasd_dialog_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pswdDialog.dismiss();
            }
        });
        text_pasd_dialog_forget.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed first so it is not left showing behind the
                // forgot-password screen.
                pswdDialog.dismiss();
                startActivity(PaymentPswdForgetActivity.class);
            }
        });
        passwordInputView.setInputListener(new PasswordInputView.InputListener() {

            @Override
            public void onInputCompleted(String password) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before the dialog that owns the input goes away.
                imm.hideSoftInputFromWindow(passwordInputView.getWindowToken(), 0);

                pswdDialog.dismiss();
                // Stored before any upload or submit starts, because startSubmit reads the field
                // rather than a parameter.
                payPassword = password;
                // Account type "1" skips uploading, so only attachments that already had an id are
                // sent; every other type uploads local files first when there are any.
                if (!item.getAccType().equalsIgnoreCase("1")) {
                    if (localFileList == null || localFileList.size() == 0) {
                        startSubmit();
                    } else {
                        // Starts the upload chain with request code 4 for the head of the queue;
                        // the listener continues it.
                        HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.fileUrl + NetParams.uploadFile(mContext, localFileList.get(0).getFileName(), localFileList.get(0).getFileType()), 4, localFileList.get(0).getFileUrl(), listener);
                    }
                } else {
                    startSubmit();
                }
            }
        });
    }

    @OnClick(R.id.button_confirm)
    public void onClick() {
        // Ebank users never see the password dialog; only channels "4" and "5" upload local files
        // before submitting, and other channels submit with the already-known ids alone.
        if (isEbank) {
            if (item.getChannel().equalsIgnoreCase("4") || item.getChannel().equalsIgnoreCase("5")) {
                if (localFileList == null || localFileList.size() == 0) {
                    startSubmit();
                } else {
                    HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.fileUrl + NetParams.uploadFile(mContext, localFileList.get(0).getFileName(), localFileList.get(0).getFileType()), 4, localFileList.get(0).getFileUrl(), listener);
                }
            } else {
                startSubmit();
            }
        } else {
            // The previous entry is cleared so a reopened dialog starts empty.
            passwordInputView.setText("");
            pswdDialog.show();
        }

    }

    /**
     * Sends the scheduled-transfer add-or-modify request with request code 0; both variants send
     * the same fields, and only the non-ebank one appends payPassword.
     */
    private void startSubmit() {
        if (isEbank) {
            // A null payee item becomes an empty string both for its JSON and for the bank
            // country.
            netRequest.startBaseRequest((RequestUrls.hostUrl + NetParams.qwScheduledTransferAddOrModify(mContext, item.getPayorAccountNo(), item.getPayorCurrency(), item.getPayorAmount(), item.getPayeeAccountName(), item.getPayeeAccountNo(), item.getPayeeBank(), item.getPayeeSwiftBic(), item.getRemittanceUse(), item.getPostscript(), item.getTransCode(), fileInfo.toString(), item.getPayeeItem() != null ? gson.toJson(item.getPayeeItem()) : "", item.getFeeFlag(), item.getId(), item.getFrequency(), item.getCycleDay(), item.getCycleMonth(), item.getCycleWeek(), Tools.formatRemoveLine(item.getEffectiveDate()), Tools.formatRemoveLine(item.getExpiryDate()), item.getChannel(), item.getPayeeItem() == null ? "" : item.getPayeeItem().getBankCountry())).toString(), 0, "", 0, listener);
        } else {
            netRequest.startBaseRequest((RequestUrls.hostUrl + NetParams.scheduledTransferAddOrModify(mContext, item.getPayorAccountNo(), item.getPayorCurrency(), item.getPayorAmount(), item.getPayeeAccountName(), item.getPayeeAccountNo(), item.getPayeeBank(), item.getPayeeSwiftBic(), item.getRemittanceUse(), item.getPostscript(), item.getTransCode(), fileInfo.toString(), item.getPayeeItem() == null ? "" : gson.toJson(item.getPayeeItem()), item.getFeeFlag(), item.getId(), item.getFrequency(), item.getCycleDay(), item.getCycleMonth(), item.getCycleWeek(), Tools.formatRemoveLine(item.getEffectiveDate()), Tools.formatRemoveLine(item.getExpiryDate()), item.getChannel(), item.getPayeeItem() == null ? "" : item.getPayeeItem().getBankCountry(), payPassword)).toString(), 0, "", 0, listener);
        }
    }

    /**
     * One listener serves every request, told apart by request code: 0 is the submit, 4, 5 and 6
     * are the first, second and third upload, and 9 is the remittance-use lookup.
     */
    private BaseRequestListener listener = new JsonRequestListener() {

        @Override
        public void onStart(int requestCode) {
            showDialg();
        }

        @Override
        public void onSuccess(int requestCode, String url, JSONObject rj) {
            disMissDialog();
            if (requestCode == 0) {
                // The schedule number from the response is put into the confirmation text.
                String scheduledNumber = Tools.getJson(rj, "scheduledNumber");

                singleDialog.showDialog(String.format(getString(R.string.text_schedule_add_tip), scheduledNumber), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        singleDialog.dismissDialog();
                        // RESULT_OK is set only after the user acknowledges the dialog.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            } else if (requestCode == 4) {
                // optString gives "" when the response has no fileId, and that empty id is still
                // recorded.
                String fileId = rj.optString("fileId");

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("fileId", fileId);
                    // The file type comes from the head of the queue, which is still the file that
                    // was just uploaded.
                    jsonObject.put("fileType", localFileList.get(0).getFileType());// 单证类型
                    fileInfo.put(jsonObject);
                    // Example with queued files A, B and C: A succeeds here as code 4 and is
                    // removed, then B is sent as code 5.
                    if (localFileList.size() == 1) {
                        localFileList.clear();

                        startSubmit();
                    } else {
                        localFileList.remove(0);
                        HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.fileUrl + NetParams.uploadFile(mContext, localFileList.get(0).getFileName(), localFileList.get(0).getFileType()), 5, localFileList.get(0).getFileUrl(), listener);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 5) {
                // Same step as code 4, for the second upload.
                String fileId = rj.optString("fileId");

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("fileId", fileId);
                    jsonObject.put("fileType", localFileList.get(0).getFileType());// 单证类型
                    fileInfo.put(jsonObject);
                    if (localFileList.size() == 1) {
                        localFileList.clear();

                        startSubmit();
                    } else {
                        localFileList.remove(0);
                        // The next file is sent as code 6.
                        HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.fileUrl + NetParams.uploadFile(mContext, localFileList.get(0).getFileName(), localFileList.get(0).getFileType()), 6, localFileList.get(0).getFileUrl(), listener);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 6) {
                // Code 6 ends the chain: its file is recorded, the queue is cleared whatever
                // remains in it, and the transfer is submitted.
                String fileId = rj.optString("fileId");

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("fileId", fileId);
                    jsonObject.put("fileType", localFileList.get(0).getFileType());// 单证类型
                    fileInfo.put(jsonObject);
                    localFileList.clear();

                    startSubmit();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 9) {
                JSONArray jsonArray = rj.optJSONArray("enumList");
                // A missing or empty list leaves the purpose label unset.
                if (jsonArray != null && jsonArray.length() != 0) {
                    List<KycEnumBean> list = gson.fromJson(jsonArray.toString(), new TypeToken<List<KycEnumBean>>() {
                    }.getType());
                    for (KycEnumBean kycEnumBean : list) {
                        // Keys are compared without case, and the first match wins.
                        if (kycEnumBean.getKey().equalsIgnoreCase(item.getRemittanceUse())) {
                            textTransferPurpose.setText(kycEnumBean.getValue());
                            break;
                        }
                    }
                }
            }
        }

        @Override
        public void onError(int requestCode, String errorCode, String massage) {
            disMissDialog();
            // Any failure only shows a toast; a failed upload leaves its file at the head of the
            // queue, so pressing confirm again restarts from that file with code 4, while the
            // entries already added to fileInfo stay.
            showShortToast(massage);

            // A submit that fails with S0007 or S0008 still closes the screen with RESULT_OK;
            // other submit errors keep the user here.
            if (requestCode == 0 && (errorCode.equalsIgnoreCase("S0007") || errorCode.equalsIgnoreCase("S0008"))) {
                setResult(RESULT_OK);
                finish();
            }
        }
    };
}
