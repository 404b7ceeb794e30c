/*
 * Shows a receipt QR code for one of two account kinds, chosen by the intent extra "isMulti",
 * which sets the title, the remark and which section is visible. The bitmap is built on a
 * background thread and posted to the image view. A long press saves it as a PNG after a
 * write-storage permission check. The permission passes through checkSavePic, the system request
 * and onRequestPermissionsResult, and a settings dialog appears once asking again is no longer
 * offered.
 */
package com.veltatec.ipu.home.account;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.toolbox.FilesManager;
import com.dalnotra.tools.toolbox.system.DeviceAttribute;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.king.zxing.util.CodeUtils;
import com.veltatec.ipu.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MultiCurrencyCodeActivity extends BaseActivity {
    @BindView(R.id.image_code)
    ImageView imageCode;
    @BindView(R.id.text_remark)
    TextView textRemark;
    @BindView(R.id.text_currency)
    TextView textCurrency;
    @BindView(R.id.linear_currency)
    LinearLayout linearCurrency;
    @BindView(R.id.linear_multi)
    LinearLayout linearMulti;
    @BindView(R.id.text_countries)
    TextView textCountries;
    @BindView(R.id.linear_countries)
    LinearLayout linearCountries;
    @BindView(R.id.linear_euro)
    LinearLayout linearEuro;

    private SingleDialog singleDialog;

    private boolean isMulti = false;

    /**
     * Lives only as long as this activity instance, so recreating the screen allows one more
     * direct request.
     */
    private boolean permissionAsked = false;

    /**
     * Index 0 is used both for the check and for the rationale; request code 0 here must match the
     * one tested in onRequestPermissionsResult.
     */
    private static String[] writePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    //时间格式化
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
    //图片名字
    private String imageName;
    //图片文件路径
    private String imagePath;
    //生成的二维码数据
    private Bitmap bitmap;


    @Override
    public void initView() {
        setContentView(R.layout.activity_multi_currency_code);
    }

    @Override
    public void initData() {
        isMulti = getIntent().getBooleanExtra("isMulti", false);
        String title = "";
        if (isMulti) {
            title = getString(R.string.text_multi_currency_account_code);
            textRemark.setText(getString(R.string.text_code_remark));
            linearMulti.setVisibility(View.VISIBLE);
            linearEuro.setVisibility(View.GONE);
        } else {
            title = getString(R.string.text_euro_account_receipt_code);
            textRemark.setText(getString(R.string.text_euro_account_code_remark));
            linearMulti.setVisibility(View.GONE);
            linearEuro.setVisibility(View.VISIBLE);
        }
        ActionBarManager.init(this, title, true, null, null);
        singleDialog = new SingleDialog(this);

        createQRCode("https://www.baidu.com");
    }

    private void createQRCode(String content) {
        // Decoding the logo and encoding the code run off the main thread; the result is handed
        // back through runOnUiThread because views may only be touched there. The size is 200dp
        // converted to pixels.
        new Thread(() -> {
            //logo图标
            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
            //生成的二维码数据
            bitmap = CodeUtils.createQRCode(content, DeviceAttribute.dip2px(mContext, 200.0F), logoBitmap);
            runOnUiThread(() -> imageCode.setImageBitmap(bitmap));
        }).start();
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.linear_currency, R.id.linear_countries})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_currency:
                //币种
                break;
            case R.id.linear_countries:
                //国家
                break;
        }
    }

    @OnLongClick(R.id.image_code)
    boolean onLongClick() {
        checkSavePic();
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }

    /**
     * 检查存储图片权限
     */
    private void checkSavePic() {
        // If permission is granted, the code is saved now. If it was not yet asked for here or a
        // rationale is due, permission is requested. Otherwise a dialog sends the user to this app's settings page, which
        // the "package:" URI selects.
        if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
            savePic2Album();
        } else if (!permissionAsked || shouldShowRequestPermissionRationale(writePermissions[0])) {
            permissionAsked = true;
            ActivityCompat.requestPermissions(this, writePermissions, 0);
        } else {
            singleDialog.showDialog(getString(R.string.text_read_permissions_have_been_denied_open_again), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    singleDialog.dismissDialog();
                    Intent i = new Intent();
                    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(i);
                }
            });
        }
    }

    /**
     * 保存二维码到相册
     */
    private void savePic2Album() {
        imageName = format.format(new Date()) + ".png";
        // The file goes into the folder FilesManager returns; an IOException there or while
        // writing only prints a stack trace and shows no toast.
        imagePath = FilesManager.getDownLoadImageFolderName(mContext) + File.separator + imageName;
        try (FileOutputStream fos = new FileOutputStream(imagePath)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Uri localUri = Uri.fromFile(new File(imagePath));
            // Asks the media scanner to index the new file so it shows in the gallery.
            Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri);
            sendBroadcast(localIntent);
            showShortToast(R.string.text_photo_album_saved_successfully);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // Rechecks the current permission state instead of reading grantResults.
            if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                savePic2Album();
            } else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }

    }
}
