/*
 * Launch screen that resets session preferences, restores the saved language, and asks the server
 * for app version data under request id 0. From the reply it either forces an update (below
 * miniVersion), offers an optional one (below versionCode), or proceeds. Proceeding starts the
 * enum requests and the country list request, id 12, whose result is stored in CountryManager,
 * then opens LoginOrRegActivity after two seconds. An update opens the Play Store on Google
 * builds. Otherwise it downloads the APK with a progress dialog and starts the system installer.
 */
package com.veltatec.ipu;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;
import android.view.View;

import androidx.core.content.FileProvider;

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
import com.dalnotra.tools.toolbox.LanguageSet;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.RSAUtils;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.dalnotra.tools.widgets.dialog.UpdateDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.tools.CountryManager;
import com.veltatec.ipu.tools.EnumRequest;
import com.veltatec.ipu.user.LoginOrRegActivity;
import com.veltatec.ipu.user.bean.PhoneAreaBean;

import java.io.File;
import java.io.IOException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity
{
    /**
     * All three dialogs are made non-cancelable in initData, so the user must leave through one of
     * their buttons.
     */
    private SingleDialog singleDialog;
    private CommonDialog commonDialog;
    private UpdateDialog updateDialog;

    private String account, regionCode;
    private String ebankLoginName, ebankLoginPhone, ebankLoginPhoneCode;
    private boolean isEbank = false;

    private String versionName;
    private String downloadUrl;
    private Gson gson = new Gson();

    /**
     * versionCode and miniVersion come from the server, and 0 means the field was absent;
     * localVersionCode is the installed build.
     */
    private int versionCode = 0;
    private int localVersionCode = 0;
    private int miniVersion = 0;

    @Override
    public void initView()
    {
        // The saved locale is applied before the layout inflates, so the splash text uses the
        // chosen language.
        LanguageSet.setLastLocale(this);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void initData()
    {
        // The token, clientId and contacType are cleared on each launch, so every start begins
        // without a stored session.
        PreferenceUtils.setPrefString(mContext, "token", "");
        localVersionCode = AppSet.getVersionCode(mContext);

        singleDialog = new SingleDialog(mContext);
        commonDialog = new CommonDialog(mContext);
        updateDialog = new UpdateDialog(mContext);
        commonDialog.setCancelable(false);
        singleDialog.setCancelable(false);
        updateDialog.setCancelable(false);

        PreferenceUtils.setPrefString(mContext, "clientId", "");
        PreferenceUtils.setPrefString(mContext, "contacType", "");
        account = PreferenceUtils.getPrefString(mContext, "account", "");
        regionCode = PreferenceUtils.getPrefString(mContext, "regionCode", "");
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        ebankLoginName = PreferenceUtils.getPrefString(mContext, "ebankLoginName", "");
        ebankLoginPhone = PreferenceUtils.getPrefString(mContext, "ebankLoginPhone","");
        ebankLoginPhoneCode = PreferenceUtils.getPrefString(mContext, "ebankLoginPhoneCode","");
        // Request id 0 marks the version query; both onSuccess and onError branch on it.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryAppVersion(mContext), 0, "", 0, listener);
    }

    @Override
    public void initListener()
    {

    }

    private void testRSA()
    {
        try
        {
            KeyPair keyPair = RSAUtils.generateRSAKeyPair(1024);

            String privateKey = Base64.encodeToString(RSAUtils.getPrivateKey(keyPair), Base64.DEFAULT);
            String publicKey = Base64.encodeToString(RSAUtils.getPublicKey(keyPair), Base64.DEFAULT);

            Log.e(Tag, "privateKey="+privateKey);
            Log.e(Tag, "publicKey="+publicKey);
            Log.e(Tag, "--------------------");

            try {
                byte[] enData = RSAUtils.encryptByPublicKey("我是原始数据".getBytes(), publicKey);
                String enDataDecode = Base64.encodeToString(enData, Base64.DEFAULT);
                Log.e(Tag, "加密后enData="+enDataDecode);

                byte[] deData = RSAUtils.decryptByPrivateKey(Base64.decode(enDataDecode.getBytes(), Base64.DEFAULT), privateKey);
                String deDataDecode = new String(deData);
                Log.e(Tag, "解密后deData="+deDataDecode);

            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        }
        catch (NoSuchAlgorithmException e)
        {
            throw new RuntimeException(e);
        }

    }

    private BaseRequestListener listener = new JsonRequestListener()
    {

        @Override
        public void onError(int requestId, String errorCode, String errorMsg)
        {
            // A failed version check does not block startup; it proceeds as if no update exists.
            // Errors for the country list, id 12, are ignored.
            if (requestId == 0)
                doRequestListAndGo();
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult)
        {
            if (requestId == 12)
            {
                JSONArray jsonArray = jsonResult.optJSONArray("countrieList");
                // A missing or empty list leaves CountryManager unchanged.
                if (jsonArray != null && jsonArray.length() != 0)
                {
                    List<PhoneAreaBean> datas = gson.fromJson(jsonArray.toString(),
                            new TypeToken<List<PhoneAreaBean>>() {}.getType());
                    CountryManager.setCountryList(datas);
                }
            }
            else if (requestId == 0)
            {
                versionCode = jsonResult.optInt("versionCode", 0);
                versionName = jsonResult.optString("versionName");
                downloadUrl = jsonResult.optString("url");
                miniVersion = jsonResult.optInt("miniVersion", 0);

                // Example: local 5, miniVersion 6 and server 8 give the forced dialog with only an
                // upgrade button. Local 6 with the same values gives the optional dialog. Local 8
                // proceeds. A miniVersion of 0 turns off the forced check.
                if (miniVersion != 0 && localVersionCode < miniVersion)
                {
                    singleDialog.showDialog(getString(R.string.text_have_a_new_version) + ","
                            + getString(R.string.text_try_it_now), getString(R.string.text_upgrade_now), new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // Google builds are sent to the store listing instead of downloading
                            // the APK.
                            if (AppSet.isGoogleType)
                            {
                                goToGooglePlay();
                            }
                            else
                                startUpdate();
                        }
                    });
                }
                else if (localVersionCode < versionCode)
                {
                    commonDialog.showDialog(getString(R.string.text_have_a_new_version) + ","
                                    + getString(R.string.text_try_it_now), getString(R.string.text_try_it_later),
                            getString(R.string.text_upgrade_now), new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    // The "later" button skips the update and continues startup.
                                    commonDialog.dismissDialog();
                                    doRequestListAndGo();
                                }
                            }, new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    if (AppSet.isGoogleType)
                                    {
                                        goToGooglePlay();
                                    }

                                    else
                                        startUpdate();
                                }
                            });
                }
                else
                {
                    doRequestListAndGo();
                }
            }
        }

        @Override
        public void onStart(int requestId)
        {

        }
    };

    private void doRequestListAndGo()
    {
        // The Handler binds to the calling thread's looper. The two-second delay keeps the splash
        // visible; navigation is not tied to the requests below finishing.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                startActivity(LoginOrRegActivity.class);
                finish();
            }
        }, 2000);

        EnumRequest.doAllEnumRequest(this);
        // Uses the same listener, which stores the reply under request id 12.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getCountrieList(mContext), 0, "", 12, listener);
    }

    private void startUpdate()
    {
        // The APK path is keyed by versionCode, so a file for another version is not reused.
        File file = new File(InstallUtils.getUpdateApkFilePath(mContext, versionCode));
        // A file over 10 MB (10,485,760 bytes) counts as fully downloaded and is installed at
        // once; anything smaller is downloaded again.
        if (file.exists() && file.length() > 1024*1024*10)//这个判断是为了防止文件下载不完全就直接跳进来安装
        {
            startInstall();
        }
        else
        {
            // Both dialogs are dismissed because either the forced or the optional dialog can lead
            // here.
            singleDialog.dismissDialog();
            commonDialog.dismissDialog();

            // The first button installs after a one-second pause. The second closes the dialog:
            // under a forced update it finishes the app, otherwise startup continues.
            updateDialog.showDialog("", new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // 延迟1000毫秒后安装
                    try
                    {
                        Thread.sleep(1000);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                    startInstall();
                }
            }, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    updateDialog.dismissDialog();
                    if(miniVersion != 0 && localVersionCode < miniVersion)
                        finish();
                    else
                        doRequestListAndGo();
                }
            });

            // The download writes to the same path checked above and reports progress to
            // appLoadListener.
            DownloadRequest.getInstance(mContext).startDownload(downloadUrl, 0,
                    InstallUtils.getUpdateApkFilePath(mContext, versionCode), true, appLoadListener);
        }
    }

    private void startInstall()
    {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri;
        // From API 24 on, the system rejects file URIs passed to other apps, so a FileProvider
        // content URI is used instead.
        if(currentapiVersion < 24)
            uri = Uri.parse("file://" + InstallUtils.getUpdateApkFilePath(mContext, versionCode));
        else
        {
            uri = FileProvider.getUriForFile(mContext,RequestUrls.authority,
                    new File(InstallUtils.getUpdateApkFilePath(mContext, versionCode)));
            // Lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    private LoadListener appLoadListener = new LoadListener()
    {
        @Override
        public void onStart(int requestId)
        {

        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg)
        {
            Log.e(Tag, "errorMsg="+errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, String result)
        {
            Log.e("result", result);

            // The dialog is marked complete before the installer is started.
            updateDialog.setComplete();

            // 延迟1000毫秒后安装
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            startInstall();
        }

        @Override
        public void onLoading(long count, long current)
        {
            Log.e(Tag, "current/count="+current+"/"+count);
            // Example: current 6,291,456 of count 12,582,912 gives 50. With an unknown total (0 or
            // -1), 24 MB is assumed, so 12,582,912 bytes also gives 50. Multiplying as long before
            // dividing avoids int overflow.
            int progress = (int)(current*100/(count == 0 || count == -1 ? 24*1024*1024 : count));
            if(progress > 100)
                progress = 100;
            updateDialog.showProgress(progress, progress+"%");
        }
    };

    private boolean pingGoogle()
    {
        Runtime runtime = Runtime.getRuntime();
        int result = -1;
        try
        {
            Process process = runtime.exec("ping -c 1 https://play.google.com");
            result = process.waitFor();
        }
        catch (IOException | InterruptedException e)
        {
            e.printStackTrace();
            return false;
        }
        return result != 0;
    }

    private void goToGooglePlay()
    {
        try
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            // Targets the Play Store app; if starting it throws, a toast is shown and the app
            // closes.
            intent.setPackage("com.android.vending");
            startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            showShortToast(getString(R.string.text_go_google_error));
            finish();
        }
    }
}
