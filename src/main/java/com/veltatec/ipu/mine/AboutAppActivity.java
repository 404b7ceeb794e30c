/*
 * Shows the installed version, asks the server for the newest one, and lets the user upgrade.
 * initData creates the dialogs and sends the version query. The JSON listener stores versionCode,
 * versionName and downloadUrl, then marks the version row as new or current. A tap on that row
 * compares localVersionCode with versionCode and either reports that the app is current or offers
 * an upgrade, which calls AppSet.goToGooglePlay when AppSet.isGoogleType is set and startUpdate
 * otherwise. startUpdate reuses a large enough APK already on disk or downloads one while
 * appLoadListener drives updateDialog, and startInstall hands the file to the system installer.
 */
package com.veltatec.ipu.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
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
import com.dalnotra.tools.set.AppSet;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.InstallUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.dalnotra.tools.widgets.dialog.UpdateDialog;
import com.veltatec.ipu.R;

import java.io.File;

import org.json.JSONObject;

public class AboutAppActivity extends BaseActivity {

    @BindView(R.id.text_version)
    TextView textVersion;
    @BindView(R.id.linear_version_information)
    LinearLayout linearVersionInformation;
    @BindView(R.id.text_tag)
    TextView textTag;
    @BindView(R.id.image_red)
    ImageView imageRed;
    /**
     * Stays 0 until the version query succeeds, and optInt also gives 0 when the key is missing.
     * Until then the upgrade comparison in onViewClicked is false for any non-negative local code,
     * so a tap reports the latest version.
     */
    private int versionCode = 0;
    private String versionName;
    private String downloadUrl;
    /**
     * Read once in initData. Every new-version decision in this class compares it against
     * versionCode.
     */
    private int localVersionCode = 0;

    private CommonDialog commonDialog;
    private SingleDialog singleDialog;
    private UpdateDialog updateDialog;

    /**
     * Progress callbacks for the APK download started in startUpdate. Every callback here uses
     * updateDialog, so the download must not start before initData has created that dialog.
     */
    private LoadListener appLoadListener = new LoadListener() {
        @Override
        public void onStart(int requestId) {
        }

        @Override
        public void onSuccess(int requestId, String url, String result) {
            Log.e("result", result);
            updateDialog.setComplete();
            // Mode 604 lets other users read the file while only the owner can write it. The
            // installer is then launched on the same path that startUpdate downloaded to.
            InstallUtils.exec(new String[]{"chmod", "604",
                    InstallUtils.getUpdateApkFilePath(mContext, versionCode)});
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            startInstall();

        }

        @Override
        public void onLoading(long count, long current) {
            Log.e(Tag, "current/count=" + current + "/" + count);
            // Unknown total size falls back to an assumed 24 MB
            long count_t = 25165824;
            long current_t = 0;
            // Counts of 0 or -1 are treated as an unknown size. For example, count -1 with current
            // 12582912 gives 12582912 * 100 / 25165824 = 50%.
            if (count != 0 && count != -1) {
                count_t = count;
                current_t = current;
            } else {
                count_t = 25165824;
                current_t = current;
            }
            // The multiplication is done in long before the cast, so large byte counts do not
            // overflow int. The cap at 100 covers downloads bigger than the assumed size.
            int progress = (int) (current_t * 100 / count_t);
            if (progress > 100) progress = 100;
            updateDialog.showProgress(progress, progress + "%");
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            Log.e(Tag, "errorMsg=" + errorMsg);
            // Removing the partial file keeps startUpdate's size check from treating it as a
            // finished download on the next attempt. Making the dialog cancelable again lets the
            // user close it after the failure.
            new File(InstallUtils.getUpdateApkFilePath(mContext, versionCode)).delete();
            updateDialog.setCancelable(true);
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_about_app);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_about_app), true, null, null);
        textVersion.setText(AppSet.getVersionName(mContext));
        localVersionCode = AppSet.getVersionCode(mContext);
        commonDialog = new CommonDialog(mContext);
        singleDialog = new SingleDialog(mContext);
        updateDialog = new UpdateDialog(mContext);
        updateDialog.setCancelable(false);
        // Request id 0 is the only id the listener below acts on.
        netRequest.startBaseRequest(RequestUrls.hostUrl+NetParams.queryAppVersion(mContext),
                0, "", 0, listener);

    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.linear_version_information)
    public void onViewClicked() {
        // versionCode comes from the server reply; see its field note for what happens before the
        // reply arrives.
        if (localVersionCode < versionCode) {
            commonDialog.showDialog(getString(R.string.text_have_a_new_version) + "," + getString(R.string.text_try_it_now),
                    getString(R.string.text_try_it_later),
                    getString(R.string.text_upgrade_now), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            commonDialog.dismissDialog();
                            if (AppSet.isGoogleType) {
                                AppSet.goToGooglePlay(mContext);
                            } else {
                                startUpdate();
                            }
                        }
                    });
        } else {
            singleDialog.showDialog(getString(R.string.text_currently_is_the_latest_version));
        }
    }

    private BaseRequestListener listener = new JsonRequestListener() {

        @Override
        public void onStart(int requestId) {
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            if (requestId == 0) {
                versionCode = jsonResult.optInt("versionCode", 0);
                versionName = jsonResult.optString("versionName");
                // optString returns an empty string for a missing key, so downloadUrl is empty if
                // the reply has no "url". imageRed is only ever made visible here, never hidden
                // again.
                downloadUrl = jsonResult.optString("url");
                if (localVersionCode < versionCode) {
                    textTag.setText(getString(R.string.text_have_new_version));
                    imageRed.setVisibility(View.VISIBLE);
                } else {
                    textTag.setText(getString(R.string.text_latest_version));
                }
                textTag.setVisibility(View.VISIBLE);
            }


        }

    };

    private void startUpdate() {
        File file = new File(InstallUtils.getUpdateApkFilePath(mContext, versionCode));
        // An existing file for this versionCode that is larger than 10 MiB (10485760 bytes) counts
        // as already downloaded and is installed without showing the dialog. Anything smaller is
        // downloaded again to the same path.
        if (file.exists() && file.length() > 10 * 1024 * 1024) {
            startInstall();
        } else {
            updateDialog.setCancelable(false);
            // The dialog's click callback repeats the chmod, pause and install steps of
            // appLoadListener.onSuccess, so installation can also be started from the dialog.
            updateDialog.showDialog("", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InstallUtils.exec(new String[]{"chmod", "604",
                            InstallUtils.getUpdateApkFilePath(mContext, versionCode)});
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    startInstall();
                }
            });

            DownloadRequest.getInstance(mContext).startDownload(downloadUrl,
                    0, InstallUtils.getUpdateApkFilePath(mContext, versionCode), true,
                    appLoadListener);
        }

    }

    private void startInstall() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // currentapiVersion is inherited from BaseActivity. Below Build.VERSION_CODES.N the raw
        // file path is wrapped as a file Uri.
        Uri data;
        // 判断版本大于等于7.0
        if (currentapiVersion < Build.VERSION_CODES.N) {
            // 生成文件的uri,并从一个文件路径解析
            data = Uri.parse("file://" + InstallUtils.getUpdateApkFilePath(mContext, versionCode));
        } else {
            // From Android 7.0 on, passing a file Uri to another app in an Intent makes
            // startActivity throw. The file is therefore shared through the FileProvider
            // registered under RequestUrls.authority, and the read-grant flag lets the installer
            // open that content Uri.
            data = FileProvider.getUriForFile(mContext, RequestUrls.authority,
                    new File(InstallUtils.getUpdateApkFilePath(mContext, versionCode)));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // 生成文件的mime type
        String mimeType = "application/vnd.android.package-archive";
        intent.setDataAndType(data, mimeType);
        startActivity(intent);

    }
}
