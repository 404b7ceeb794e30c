/*
 * Downloads a transaction receipt as a PDF and opens it in another app. The constructor builds the
 * download URL from the transaction fields. startDownload chooses a local path and starts the
 * download with request id 0. The listener shows a progress dialog on start and hides it on error
 * or success, and on success calls viewFile. viewFile derives a MIME type from the file extension
 * and sends an ACTION_VIEW intent, or asks the user what kind of content it is when no type is
 * known. currentPath is shared state: startDownload sets it and the success callback opens it, so
 * the file opened is the one from the most recent startDownload.
 */
package com.veltatec.ipu.tools;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.DownloadRequest;
import com.dalnotra.tools.net.request.interfa.LoadListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.FilesManager;
import com.dalnotra.tools.toolbox.MimeUtils;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.pranavpandey.android.dynamic.toasts.DynamicToast;
import com.veltatec.ipu.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 交易收据下载工具类
 */
public class ReceiptDownloadTool {
    private static final String Tag = "ReceiptDownloadTool";
    //当前系统的版本号
    private int currentapiVersion = android.os.Build.VERSION.SDK_INT;

    /**
     * Set in startDownload and read in onSuccess.
     */
    private String currentPath;

    private String accnum;

    private String transactionNo;

    /**
     * Created on the first showDialg call and reused after that.
     */
    private ProgressDialog dialog;

    private String downloadUrl;

    private static String[] writePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Context mContext;

    private SingleDialog singleDialog;

    /**
     * The receive argument becomes transactionNo, which also names the local file; all the
     * transaction arguments go into the URL only once, here.
     */
    public ReceiptDownloadTool(Context context, int cttype, String receive, String accnum, String paymentfileno, String transanctiondate){
        this.mContext = context;
        this.transactionNo = receive;
        this.accnum = accnum;
        downloadUrl = NetParams.getTransactionReceiptUrl(context,cttype,receive,accnum,paymentfileno,transanctiondate);
        singleDialog = new SingleDialog(mContext);
    }

    public void downloadFile(){
        startDownload();
    }

    public void startDownload() {
        // Example: transactionNo "T100" gives the file name "T100.pdf"; when it is null or empty,
        // the account number is used instead, as in accnum + ".pdf".
        if (!TextUtils.isEmpty(transactionNo)) {
            currentPath = FilesManager.getImageFilePath(mContext, transactionNo + ".pdf");
        } else {
            currentPath = FilesManager.getImageFilePath(mContext, accnum + ".pdf");
        }
        Log.e(Tag, "文件路径=" + currentPath);
        // Request id 0 is the id that onSuccess checks before opening the file.
        DownloadRequest.getInstance(mContext).startDownload(downloadUrl, 0, currentPath, true, loadListener);
    }

    private LoadListener loadListener = new LoadListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String exceptionCode, String exceptionInfo) {
            disMissDialog();
            // Shows the error text the download reports, in a toast.
            DynamicToast.make(mContext, exceptionInfo, mContext.getResources().getDrawable(R.mipmap.image_toast_tip)).show();
        }

        @Override
        public void onSuccess(int requestId, String url, String localPath) {
            disMissDialog();
            if (requestId == 0) {
                // Opens currentPath, not the localPath reported by the callback.
                viewFile(currentPath);
            }

        }

        @Override
        public void onLoading(long total, long current) {
            // Progress is only logged; the dialog shows no percentage.
            Log.e(Tag, "load进度" + current + "/" + total);
        }
    };


    // 打开文件
    public void viewFile(final String path) {
        String type = getMimeType(path);
        File file = new File(path);
        Log.e(Tag, "文件大小file.length()=" + file.length());
        Log.e(Tag, "文件type=" + type);

        // File.length returns 0 for an empty file and also for a missing one, so both cases count
        // as a failed download.
        if (file.length() == 0) {
            DynamicToast.make(mContext, mContext.getString(R.string.text_file_download_failed), mContext.getResources().getDrawable(R.mipmap.image_toast_tip)).show();
            return;
        }
        if (!TextUtils.isEmpty(type) && !TextUtils.equals(type, "*/*")) {
            // 这里的逻辑从MimeUtils里去找对应的type选择
            // 如果type 不为空再进一步判断
            Intent intent = new Intent();
            // NEW_TASK is required to start an activity from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);

            Uri uri;
            //判断7.0android系统做特殊处理
            if (currentapiVersion < 24) {
                uri = Uri.fromFile(new File(path));
            } else {
                uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(path));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            intent.setDataAndType(uri, type);
            // When no app handles the type, the intent is wrapped in a system chooser.
            if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                mContext.startActivity(intent);
            } else {
                mContext.startActivity(Intent.createChooser(intent, "Chooser"));
            }
        } else {
            // 如果type为空或者*/* 让用户选择打开的方式
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(R.string.dialog_select_type);
            CharSequence[] items = new CharSequence[]{mContext.getString(R.string.dialog_type_text), mContext.getString(R.string.dialog_type_audio)
                    , mContext.getString(R.string.dialog_type_video), mContext.getString(R.string.dialog_type_image)};
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String type;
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
                        default:
                            type = "*/*";

                    }
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Intent.ACTION_VIEW);

                    Uri uri;
                    //判断7.0android系统做特殊处理
                    if (currentapiVersion < 24) {
                        uri = Uri.fromFile(new File(path));
                    } else {
                        uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(path));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }

                    intent.setDataAndType(uri, type);
                    if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                        mContext.startActivity(intent);
                    } else {
                        mContext.startActivity(Intent.createChooser(intent, "Chooser"));
                    }
                }
            });
            builder.show();

        }
    }

    private String getMimeType(String filePath) {
        int dotPosition = filePath.lastIndexOf('.');
        String noType = "*/*";
        if (dotPosition == -1) {
            return noType;
        }
        // Lowercasing with Locale.ROOT lets "PDF" match "pdf" on every device locale.
        String extension = filePath.substring(dotPosition + 1, filePath.length()).toLowerCase(Locale.ROOT);
        String type = MimeUtils.guessMimeTypeFromExtension(extension);
        //mtz 扩展名单独指定类型
        if (extension.equals("mtz")) {
            type = "application/miui-mtz";
        }
        if (type != null) {
            return type;
        }
        return noType;
    }

    /**
     * 展示等待框
     */
    public void showDialg() {
        try {
            if (null == this.dialog) {
                this.dialog = new ProgressDialog(mContext);
                this.dialog.setCanceledOnTouchOutside(false);
            }
            if (this.dialog.isShowing())
                return;
            dialog.setMessage(mContext.getString(R.string.string_progress_message));
            this.dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示正在请求的文本内容
     *
     * @param msg 提示文本
     */
    public void showDialg(String msg) {
        if (null == this.dialog) {
            this.dialog = new ProgressDialog(mContext);
            this.dialog.setCanceledOnTouchOutside(false);
        }
        if (this.dialog.isShowing())
            return;
        dialog.setMessage(msg);
        this.dialog.show();
    }

    /**
     * 取消等待框
     */
    public void disMissDialog() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    // 将文件写入公共下载目录（Android 10 及以上）
    private void writeFileToDownloads(File f) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final ContentResolver resolver = mContext.getContentResolver();
            final ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, f.getName());
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
            // Setting RELATIVE_PATH to DIRECTORY_DOWNLOADS places the entry in the public
            // Downloads folder.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment
                    .DIRECTORY_DOWNLOADS);
            final Uri uri = resolver
                    .insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);

            try {
                //写入文档
                int size = (int) f.length();
                byte[] bytes = new byte[size];
                BufferedInputStream buf = new BufferedInputStream(new FileInputStream(f));
                buf.read(bytes, 0, bytes.length);
                buf.close();

                final OutputStream os = resolver.openOutputStream(uri);
                os.write(bytes);
                os.flush();
                os.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
