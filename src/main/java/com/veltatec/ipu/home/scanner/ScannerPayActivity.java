/*
 * Decodes a QR code from the camera or from a gallery image and sends the text through dealResult.
 * Camera results come from the CaptureActivity base class via onScanResultCallback. The gallery
 * path first passes getPhotoCheck's storage-permission gate and then picks an image with
 * REQUEST_CODE_PHOTO. onActivityResult turns that image into a path, and CodeUtils.parseCode
 * decodes it on a new thread before the text is posted back to the UI thread. The "callback"
 * intent extra decides whether dealResult returns the raw text to the caller or parses it as JSON
 * and opens SepaSwiftTransferActivity; every path through dealResult finishes the screen.
 */
package com.veltatec.ipu.home.scanner;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.UriUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.king.zxing.util.CodeUtils;
import com.pranavpandey.android.dynamic.toasts.DynamicToast;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.receive.ReceiveCodeActivity;
import com.veltatec.ipu.transfer.SepaSwiftTransferActivity;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付首页的扫一扫、收款码
 **/
public class ScannerPayActivity extends CaptureActivity {

    /**
     * Request code for the gallery pick, matched in onActivityResult; the permission request uses
     * code 0 instead.
     */
    public static final int REQUEST_CODE_PHOTO = 2;
    // 需要申请的一组权限
    private static String[] writePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * True means return the raw scan text to the launching screen; false means handle the code
     * inside the app.
     */
    private boolean callback = true;

    private Context mContext;
    private LinearLayout linear_code;
    private LinearLayout linear_photo;
    private SingleDialog singleDialog;
    // Whether getPhotoCheck has already asked for the permission on this screen.
    private boolean permissionRequested = false;


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // When the extra is absent the default is true, so any caller that does not set it gets
        // the raw result back.
        callback = getIntent().getBooleanExtra("callback", true);
        mContext = this;
        linear_code = findViewById(R.id.linear_code);
        linear_photo = findViewById(R.id.linear_photo);
        singleDialog = new SingleDialog(this);

        linear_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ReceiveCodeActivity.class));
                // Finishing here keeps the scanner off the back stack once the receive-code screen
                // opens.
                ScannerPayActivity.this.finish();
            }
        });
        linear_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPhotoCheck();
            }
        });

        ActionBarManager.init(this, getString(R.string.scanner_text_title), true, null, null);

        // Turns on sound and vibration feedback for camera scans.
        getCameraScan().setPlayBeep(true).setVibrate(true);
    }

    /**
     * There are three outcomes. If the permission is granted, the gallery opens. If it is denied
     * and a rationale may be shown, or it has not been requested yet on this screen, the
     * permission is requested with code 0. Otherwise a dialog
     * sends the user to this app's system settings page.
     */
    private void getPhotoCheck() {
        // 检验是否有读写权限
        int writePermission = ContextCompat.checkSelfPermission(mContext, writePermissions[0]);
        if (writePermission == PackageManager.PERMISSION_GRANTED) {
            //有权限，可以进行读写操作
            Log.e("ScannerPayActivity", "读写权限已经被申请");
            getPhotoCode();
        } else {
            Log.e("ScannerPayActivity", "读写权限已经被拒绝，需要申请");
            // 判断是否需要 向用户解释，为什么要申请该权限
            boolean flag = shouldShowRequestPermissionRationale(writePermissions[0]);
            Log.e("ScannerPayActivity", "读写权限已经被拒绝 flag=" + flag);
            // Worked sequence: on the first tap without permission, the rationale flag is false
            // but permissionRequested is false, so a request is made. After one denial the
            // rationale flag is true, so the request is made again. After the user blocks further
            // prompts, the flag is false and permissionRequested is true, so the settings dialog
            // is shown. The field resets when the activity is recreated.
            if (flag || !permissionRequested) {
                // user没有禁止权限的选项，去申请权限
                permissionRequested = true;
                ActivityCompat.requestPermissions(ScannerPayActivity.this, writePermissions, 0);
            } else {
                Log.e("ScannerPayActivity", "读写权限已经被拒绝，并且勾选了不在提示");
                // user已经禁止了权限申请，且勾选了 不再提示按钮，此时需要提示App需要该权限，请求用户到设置中开启
                singleDialog.showDialog(getString(R.string.text_read_permissions_have_been_denied_open_again),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                singleDialog.dismissDialog();
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The "package:" URI makes the settings screen open on this app's
                                // own details page.
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(intent);
                            }
                        });
            }
        }
    }

    private void getPhotoCode() {
        Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(innerIntent, REQUEST_CODE_PHOTO);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call comes first so the base class still sees its own results; cancelled picks
        // and empty results are then ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // 从相册返回的数据
        if (requestCode == REQUEST_CODE_PHOTO) {
            parsePhoto(data);
        }
    }

    // 解析相册图片中的二维码
    private void parsePhoto(Intent data) {
        // If the picked image cannot be turned into a path, nothing happens and the scanner stays
        // open.
        final String path = UriUtils.getImagePath(this, data);
        Log.e("parsePhoto", "parsePhoto path:" + path);
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // The existence check only writes a log; decoding is attempted either way.
        File file = new File(path);
        if (file.exists()) {
            Log.e("parsePhoto", "文件存在");
        } else {
            Log.e("parsePhoto", "文件不存在");
        }

        // 异步解析
        asyncThread(new Runnable() {
            @Override
            public void run() {
                // Decoding runs off the UI thread. A null or empty result is treated by dealResult
                // as no readable code.
                final String result = CodeUtils.parseCode(path);
                // dealResult shows toasts, starts activities and finishes the screen, so it is
                // posted back to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 界面上显示 处理结果
                        dealResult(result);
                    }
                });
            }
        });
    }

    private void asyncThread(Runnable runnable) {
        // Each gallery decode starts its own new thread; no pool or cancellation is used.
        new Thread(runnable).start();
    }

    private void dealResult(String rawResult) {
        // 如果是从其他界面调用，直接返回扫码结果
        if (callback) {
            // In callback mode the text is returned even when it is null or empty, so the caller
            // has to check it.
            Intent intent = new Intent();
            intent.putExtra("SCAN_RESULT", rawResult);
            setResult(RESULT_OK, intent);
        } else {
            // 如果是在本应用内使用扫码跳转，那么如果识别到有用的二维码，则跳转转账模块，否则提示未识别！

            if (TextUtils.isEmpty(rawResult)) {
                DynamicToast.make(mContext, getString(R.string.text_not_ipu_qr_code), getResources().getDrawable(R.mipmap.image_toast_tip)).show();
            } else {
                try {
                    // Text that is not a JSON object throws here and falls into the catch block,
                    // which shows the same toast as a missing uniqueno.
                    JSONObject jsonObject = new JSONObject(rawResult);
                    String uniqueno = jsonObject.optString("uniqueno");
                    if (TextUtils.isEmpty(uniqueno)) {
                        DynamicToast.make(mContext, getString(R.string.text_not_ipu_qr_code), getResources().getDrawable(R.mipmap.image_toast_tip)).show();
                    } else {
                        // optString returns "" for a missing key, so every extra is a non-null
                        // string. For example, {"uniqueno":"A1","amt":"10"} opens the transfer
                        // screen with uniqueno "A1", amt "10" and the other seven extras empty.
                        String id = jsonObject.optString("id");
                        String amt = jsonObject.optString("amt");
                        String accType = jsonObject.optString("acctype");
                        String ccyId = jsonObject.optString("ccyid");
                        String bankName = jsonObject.optString("bankName");
                        String accountName = jsonObject.optString("accountName");
                        String swiftBic = jsonObject.optString("swiftBic");
                        String country = jsonObject.optString("country");

                        // Extra names repeat the JSON keys, including the lowercase "acctype" and
                        // "ccyid".
                        Intent intent = new Intent(mContext, SepaSwiftTransferActivity.class);
                        intent.putExtra("uniqueno", uniqueno);
                        intent.putExtra("id", id);
                        intent.putExtra("amt", amt);
                        intent.putExtra("acctype", accType);
                        intent.putExtra("ccyid", ccyId);
                        intent.putExtra("bankName", bankName);
                        intent.putExtra("accountName", accountName);
                        intent.putExtra("swiftBic", swiftBic);
                        intent.putExtra("country", country);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    DynamicToast.make(mContext, getString(R.string.text_not_ipu_qr_code), getResources().getDrawable(R.mipmap.image_toast_tip)).show();
                    e.printStackTrace();
                }
            }
        }
        // Every branch, including the failure toasts, ends the screen, so the user goes back to
        // where the scanner was opened.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 matches the request made in getPhotoCheck. The permission is checked again rather
        // than reading grantResults.
        if (requestCode == 0) {
            // 应用的一组权限申请界面，该方法回调 判断授权情况 （这里是1个权限）
            int writePermission = ContextCompat.checkSelfPermission(mContext, writePermissions[0]);
            if (writePermission == PackageManager.PERMISSION_GRANTED) {
                //有权限，可以进行读写操作、
                getPhotoCode();
            } else {
                DynamicToast.make(mContext, getString(R.string.text_read_permissions_have_been_denied), getResources().getDrawable(R.mipmap.image_toast_tip)).show();
            }
        }
    }


    @Override
    public boolean onScanResultCallback(Result result) {
        // Returning true tells the base class that this method has handled the camera result.
        dealResult(result.getText());
        return true;
    }

    @Override
    public int getLayoutId() {
        // The base class inflates this layout, so it must contain the linear_code and linear_photo
        // views looked up in onCreate.
        return R.layout.activity_scanner_pay;
    }
}
