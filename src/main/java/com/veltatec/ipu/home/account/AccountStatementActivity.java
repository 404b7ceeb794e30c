/*
 * Lets the user pick one of their accounts and a date range, requests a statement download URL,
 * downloads the PDF to local storage and opens it in another app. initData fetches the account
 * list (request id 0) with the IBAN from the "item" extra preselected; the download button
 * validates the inputs and asks for the URL (request id 1). Both replies go through one JSON
 * listener that branches on the request id. A URL reply leads to the write-permission check, then
 * the file download through a second listener, then viewFile. Fields such as account, startDate,
 * endDate, downloadUrl and currentPath carry state between these asynchronous steps.
 */
package com.veltatec.ipu.home.account;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;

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
import com.dalnotra.tools.toolbox.MimeUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.view.EnumDialog;

import java.io.File;
import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountStatementActivity extends BaseActivity {

    @BindView(R.id.text_account)
    TextView textAccount;
    @BindView(R.id.linear_account)
    LinearLayout linearAccount;
    @BindView(R.id.text_start_date)
    TextView textStartDate;
    @BindView(R.id.linear_start_date)
    LinearLayout linearStartDate;
    @BindView(R.id.text_end_date)
    TextView textEndDate;
    @BindView(R.id.linear_end_date)
    LinearLayout linearEndDate;
    @BindView(R.id.button_download)
    Button buttonDownload;
    private SingleDialog singleDialog;
    /**
     * Text shown for the chosen account, "IBAN - account name", the same form as the entries of
     * accounts.
     */
    private String accountTemp;
    /**
     * account holds the IBAN sent to the server; startDate and endDate are zero-padded
     * "yyyy-MM-dd" strings from the pickers; downloadUrl is filled by the request-id-1 reply.
     */
    private String account, startDateStamp, endDateStamp, startDate, endDate, downloadUrl;
    /**
     * Set in startDownload and read by loadListener once the download ends, so the file opened is
     * the one just written.
     */
    private String currentPath;
    /**
     * Taken once when the activity is created; both date pickers open on that day.
     */
    private Calendar c = Calendar.getInstance();
    private Gson gson = new Gson();
    /**
     * Position in accounts of the chosen account, or -1 when none matched; passed to the account
     * dialog as the preselected row.
     */
    private int defaultAccountIndex = -1;
    private String[] accounts;
    private AccountBean item;
    private EnumDialog accountDialog;
    private List<AccountBean> accountList;
    /**
     * Handles both JSON requests: id 0 is the account list from initData, id 1 is the statement
     * URL from getdownloadUrl.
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
            switch (requestId) {
                case 0:
                    JSONArray array = jsonResult.optJSONArray("accountList");
                    // A missing or empty list leaves accounts and accountList unset.
                    if (array == null || array.length() == 0) {
                        return;
                    }
                    List<AccountBean> beanList = gson.fromJson(array.toString(), new TypeToken<List<AccountBean>>() {
                    }.getType());

                    // The filtered list, not beanList, is what accounts and the chosen positions
                    // index, so the two stay aligned.
                    accountList = AccountManager.filterAccountList(beanList);

                    accounts = new String[accountList.size()];
                    for (int i = 0; i < accountList.size(); i++) {
                        accounts[i] = accountList.get(i).getIban() + " - " + accountList.get(i).getAccountName();
                    }

                    // Preselects the account that opened this screen by comparing IBANs
                    // case-insensitively; with no match defaultAccountIndex stays -1.
                    for (int i = 0; i < accountList.size(); i++) {
                        if (accountList.get(i).getIban().equalsIgnoreCase(item.getIban())) {
                            defaultAccountIndex = i;
                            break;
                        }
                    }
                    break;
                case 1:
                    // An empty or missing URL ends the flow here with no message.
                    downloadUrl = jsonResult.optString("url");
                    if (!TextUtils.isEmpty(downloadUrl)) {
                        downloadFile();
                    }
                    break;
            }

        }
    };
    /**
     * Tracks the file download started in startDownload; its id 0 is the second argument passed
     * there, separate from the JSON request ids.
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
            switch (requestId) {
                case 0:
                    viewFile(currentPath);
                    break;
            }
        }

        @Override
        public void onLoading(long countLength, long progress) {
            Log.e(Tag, "load进度" + progress + "/" + countLength);
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_account_statement);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_account_statement), true, null, null);
        singleDialog = new SingleDialog(mContext);
        accountDialog = new EnumDialog(mContext);
        // The activity expects an AccountBean in the "item" extra; its IBAN is the account used
        // until the user picks another.
        item = (AccountBean) getIntent().getSerializableExtra("item");
        account = item.getIban();
        accountTemp = account + " - " + item.getAccountName();
        textAccount.setText(accountTemp);
        // The fourth argument, 0, is the request id that routes the reply to case 0 of listener.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, ""), 0, "", 0, listener);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.linear_start_date, R.id.linear_end_date, R.id.linear_account, R.id.button_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_start_date:
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String month, day;
                        Integer monthInt = monthOfYear + 1;
                        if (monthInt < 10) {
                            month = "0" + monthInt;
                        } else {
                            month = "" + monthInt;
                        }
                        if (dayOfMonth < 10) {
                            day = "0" + dayOfMonth;
                        } else {
                            day = "" + dayOfMonth;
                        }
                        startDate = (year + "-" + month + "-" + day);
                        textStartDate.setText(startDate);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE)).show();
                break;
            case R.id.linear_end_date:
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String month, day;
                        Integer monthInt = monthOfYear + 1;
                        if (monthInt < 10) {
                            month = "0" + monthInt;
                        } else {
                            month = "" + monthInt;
                        }
                        if (dayOfMonth < 10) {
                            day = "0" + dayOfMonth;
                        } else {
                            day = "" + dayOfMonth;
                        }
                        endDate = (year + "-" + month + "-" + day);
                        textEndDate.setText(endDate);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE)).show();
                break;
            case R.id.linear_account:
                accountDialog.showDialog(getString(R.string.text_please_select_account), "",
                        accounts, defaultAccountIndex, new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                // Re-picking the current row changes nothing.
                                if (defaultAccountIndex == position) {
                                    return;
                                }
                                defaultAccountIndex = position;
                                accountTemp = accounts[position];
                                // position indexes accountList and accounts alike because accounts
                                // was built from accountList in the same order.
                                account = accountList.get(position).getIban();
                                textAccount.setText(accountTemp);
                            }
                        });
                break;
            case R.id.button_download:
                getdownloadUrl();

                break;
        }
    }

    /**
     * Checks in order that an account and both dates are set, that the end date sorts before
     * Tools.getCurrentYearMonthDay() and that the start date is not after the end date, showing
     * one toast and stopping at the first failure. The dates are compared as strings, which
     * follows date order because both use the padded "yyyy-MM-dd" form. When all checks pass it
     * requests the statement URL with request id 1, converting the dates through Tools.dateToStart
     * and Tools.dateToEnd.
     */
    private void getdownloadUrl() {
        if (TextUtils.isEmpty(account)) {
            showShortToast(R.string.text_please_select_account);
            return;
        } else if (TextUtils.isEmpty(startDate)) {
            showShortToast(R.string.text_please_select_start_date);
            return;
        } else if (TextUtils.isEmpty(endDate)) {
            showShortToast(R.string.text_please_select_end_date);
            return;
        }
        String currentDate = Tools.getCurrentYearMonthDay();
        if (endDate.compareTo(currentDate)>=0){
            showShortToast(R.string.text_end_date_error);
            return;
        }
        if (startDate.compareTo(endDate)>0){
            showShortToast(R.string.text_the_end_date_should_not_be_earlier_than_the_start_date);
            return;
        }
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.statementlist(mContext, Tools.dateToStart(startDate),
                Tools.dateToEnd(endDate), account), 0, "", 1, listener);
    }

    private static String[] writePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Held only in this instance, so it starts false again whenever the activity is recreated.
     */
    private boolean writePermissionRequested;


    /**
     * Runs after the URL reply; starts the download at once when write access is held, otherwise
     * asks for it, and onRequestPermissionsResult resumes with startDownload after the request.
     */
    public void downloadFile() {
        if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PermissionChecker.PERMISSION_GRANTED) {
            Log.e(Tag, "读写权限已经被申请");
            startDownload();
        } else {
            // On the first request in this screen, or when the rationale check returns true, the
            // permission is asked for. Otherwise the dialog sends the user to this app's settings
            // screen to grant it by hand.
            if (!writePermissionRequested || shouldShowRequestPermissionRationale(writePermissions[0])) {
                writePermissionRequested = true;
                ActivityCompat.requestPermissions((Activity) mContext, writePermissions, 0);
            } else {
                singleDialog.showDialog(getString(R.string.text_read_permissions_have_been_denied_open_again), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        singleDialog.dismissDialog();
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * The target path is built from the IBAN plus ".pdf" alone, so repeated downloads for one
     * account use the same path; it is kept in currentPath for the loadListener callback.
     */
    public void startDownload() {
        currentPath = FilesManager.getImageFilePath(mContext, account + ".pdf");
        Log.e(Tag, "文件路径=" + currentPath);
        FilesManager.openFile(mContext);
        DownloadRequest.getInstance(mContext).startDownload(downloadUrl, 0,
                currentPath, true, loadListener);
    }

    /**
     * Opens the file with an ACTION_VIEW intent when its extension maps to a specific MIME type;
     * otherwise the user chooses text, audio, video or image and that broad type is used instead.
     */
    public void viewFile(final String filePath) {
        String type = getMimeType(filePath);
        if (!TextUtils.isEmpty(type) && !TextUtils.equals(type, "*/*")) {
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
        } else {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mContext);
            alertBuilder.setTitle(R.string.dialog_select_type);
            CharSequence[] items = {mContext.getString(R.string.dialog_type_text),
                    mContext.getString(R.string.dialog_type_audio),
                    mContext.getString(R.string.dialog_type_video),
                    mContext.getString(R.string.dialog_type_image)};
            alertBuilder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String project = "*/*";
                    switch (which) {
                        case 0:
                            project = "text/plain";
                            break;
                        case 1:
                            project = "audio/*";
                            break;
                        case 2:
                            project = "video/*";
                            break;
                        case 3:
                            project = "image/*";
                            break;
                    }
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
                    intent.setDataAndType(uri, project);
                    startActivity(intent);
                }
            });
            alertBuilder.show();
        }

    }

    private String getMimeType(String filePath) {
        String type = "*/*";
        int dotIndex = filePath.lastIndexOf('.');
        if (dotIndex == -1) {
            return type;
        }
        String end = filePath.substring(dotIndex + 1, filePath.length()).toLowerCase(Locale.ROOT);
        // 在 MIME和文件类型的匹配表中找到对应的MIME类型。
        type = MimeUtils.guessMimeTypeFromExtension(end);
        // The "mtz" extension overrides whatever the lookup returned.
        if (end.equals("mtz")) {
            type = "application/miui-mtz";
        }
        return type != null ? type : "*/*";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 matches the requestPermissions call in downloadFile; the permission is
        // checked again rather than reading grantResults.
        if (requestCode == 0) {
            if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PermissionChecker.PERMISSION_GRANTED) {
                startDownload();
            } else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }


}
