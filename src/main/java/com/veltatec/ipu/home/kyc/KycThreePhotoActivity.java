/*
 * Edits one tax-residence record: country or region, ID number, tax file type and the matching
 * document photos. It then returns the updated TaxInfo to the caller together with its list
 * position. initData fills the form from the "item" and "position" extras. The region picker and
 * the type dialog reset the type and the photo slots. The camera, album and download paths each
 * fill the slot that an earlier tap stored in selectType. startComplete uploads any slot photo
 * that has no fileId yet, chaining front before back for two-sided ID cards through the shared
 * listener, and finishes with RESULT_OK once every required file has a fileId. fileType,
 * countryCode and the five slot items are state shared by the click handlers, activity results and
 * network listeners, so they have to stay in step with the visible slots.
 */
package com.veltatec.ipu.home.kyc;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.dalnotra.tools.toolbox.SaveUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.toolbox.system.DeviceAttribute;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.squareup.picasso.Picasso;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.TaxInfo;
import com.veltatec.ipu.home.kyc.bean.TaxFileBean;
import com.veltatec.ipu.tools.CountryManager;
import com.veltatec.ipu.user.SelectPhoneAreaActivity;
import com.veltatec.ipu.view.EnumDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

//上传证件照
public class KycThreePhotoActivity extends BaseActivity {

    /**
     * Shows the chosen country or region name; tapping it opens the region picker, whose answer
     * comes back with request code 0.
     */
    @BindView(R.id.text_country_region)
    TextView textCountryRegion;
    @BindView(R.id.linear_photos)
    LinearLayout linearPhotos;
    /**
     * Each document slot has four views: the preview image, its delete icon, an add icon and the
     * enclosing row. A slot looks empty when the add icon is visible and the preview and delete
     * icon are gone, and looks filled the other way round.
     */
    @BindView(R.id.image_front)
    ImageView imageFront;
    @BindView(R.id.image_front_delete)
    ImageView imageFrontDelete;
    @BindView(R.id.image_add_front)
    ImageView imageAddFront;
    @BindView(R.id.linear_front)
    LinearLayout linearFront;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.image_back_delete)
    ImageView imageBackDelete;
    @BindView(R.id.image_add_back)
    ImageView imageAddBack;
    @BindView(R.id.linear_back)
    LinearLayout linearBack;
    @BindView(R.id.image_resident)
    ImageView imageResident;
    @BindView(R.id.image_resident_delete)
    ImageView imageResidentDelete;
    @BindView(R.id.image_add_resident)
    ImageView imageAddResident;
    @BindView(R.id.linear_resident)
    LinearLayout linearResident;
    @BindView(R.id.image_passport)
    ImageView imagePassport;
    @BindView(R.id.image_passport_delete)
    ImageView imagePassportDelete;
    @BindView(R.id.image_add_passport)
    ImageView imageAddPassport;
    @BindView(R.id.linear_passport)
    LinearLayout linearPassport;
    @BindView(R.id.image_other)
    ImageView imageOther;
    @BindView(R.id.image_other_delete)
    ImageView imageOtherDelete;
    @BindView(R.id.image_add_other)
    ImageView imageAddOther;
    @BindView(R.id.linear_other)
    LinearLayout linearOther;
    /**
     * Holds the ID number. It is prefilled from the item and can be overwritten by the ID
     * recognition result that follows a back photo for country cn.
     */
    @BindView(R.id.edit_id_card_number)
    EditText editIdCardNumber;
    @BindView(R.id.button_complete)
    Button buttonComplete;
    /**
     * Shows the label of the chosen tax file type. initData and the region result recover
     * defaultTypeIndex by comparing this text with the entries of types.
     */
    @BindView(R.id.text_tax_type)
    TextView textTaxType;
    /**
     * Front and back captions, switched by resetTypes between the cn wording and the wording used
     * for every other country.
     */
    @BindView(R.id.text_front)
    TextView textFront;
    @BindView(R.id.text_back)
    TextView textBack;
    @BindView(R.id.text_resident)
    TextView textResident;
    @BindView(R.id.text_passport)
    TextView textPassport;
    @BindView(R.id.text_other)
    TextView textOther;

    /**
     * Builds camera file names from the current time to the second, so each name is 14 digits. Two
     * shots within the same second get the same name and path.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

    private Picasso picasso;

    /**
     * Path and name of the photo being added. openCamera sets them before the camera starts and
     * the album result sets them from the picked URI; doPhotoResult then copies them into the slot
     * item.
     */
    private String imagePath, imageName;

    /**
     * Slot code that the next photo, view or download acts on: 0 front, 1 back, 2 passport, 3
     * other, 4 resident. It stays -1 until a slot is tapped.
     */
    private int selectType = -1;
    /**
     * File records, one per slot. Null means the slot is empty; an empty fileId means the photo is
     * only local and startComplete still has to upload it.
     */
    private TaxFileBean itemFront, itemBack, itemResident, itemPassport, itemOther;
    /**
     * Target size in pixels for Picasso's resize; initData derives it from 160 by 100 dp.
     */
    private int width = 0, height = 0;

    private SingleDialog singleDialog;
    private CommonDialog commonDialog;

    /**
     * Permission arrays passed to requestPermissions. onRequestPermissionsResult pairs request
     * code 0 with the storage permission and request code 1 with the camera permission.
     */
    private static String[] writePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static String[] cameraPermission = new String[]{Manifest.permission.CAMERA};

    /**
     * Local path where the selected slot's server file is stored. downloadFile sets it and the
     * download listener reads it.
     */
    private String currentPath;

    /**
     * Set on the first camera permission request, so that a later denial without a rationale leads
     * to the settings dialog instead of asking again.
     */
    private boolean cameraPermissionAsked = false;

    /**
     * fileType is "1" for ID card, "2" for passport, "3" for other file, or empty when none is
     * chosen. countryCode and name come from the item or from the region picker, and id holds the
     * trimmed ID number.
     */
    private String fileType, countryCode, id, name;

    /**
     * Record being edited. startComplete writes the number, type and file list into it and sends
     * it back as the "item" extra.
     */
    private TaxInfo item;
    /**
     * The region result compares against this value, so picking the same region again keeps the
     * current type and photos.
     */
    private String oldCountryCode;   //编辑前的国家地区
    /**
     * Files to return. startComplete clears the list and rebuilds it in slot order, front before
     * back, which is the order initData reads back by index.
     */
    private List<TaxFileBean> fileList;

    /**
     * List index supplied by the caller and sent back unchanged in the result; -1 when the extra
     * is absent.
     */
    private int position = -1;

    /**
     * Sets the layout and builds the camera, album and cancel popup once. The popup spans the
     * screen width and takes focus, so the back key and outside touches close it.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_kyc_three_photo);
        //pop
        popView = LayoutInflater.from(mContext).inflate(R.layout.pop_phone_select_layout, null);
        text_camera = (TextView) bindId(popView, R.id.text_camera);
        text_album = (TextView) bindId(popView, R.id.text_album);
        text_cancel = (TextView) bindId(popView, R.id.text_cancel);
        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(popView);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Older platform versions dismiss a PopupWindow on outside touch only when it has a
        // background, so a fully transparent drawable is set and the layout keeps its own look.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        pop.setBackgroundDrawable(dw);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_please_confirm_your_tax_status), true, null, null);
        // Dialogs are created once here and reused: singleDialog for the settings prompt,
        // commonDialog for delete confirmation, typeDialog for choosing the file type.
        singleDialog = new SingleDialog(mContext);
        commonDialog = new CommonDialog(mContext);
        typeDialog = new EnumDialog(this);
        picasso = Picasso.get();
        picasso.setLoggingEnabled(true);

        // Preview size for Picasso, converted from dp to pixels for this device.
        width = DeviceAttribute.dip2px(mContext, 160);
        height = DeviceAttribute.dip2px(mContext, 100);

        // With no item extra, the form starts blank and fileList is a new empty list. The user
        // must pick a region before completing, because startComplete checks name first.
        position = getIntent().getIntExtra("position", -1);
        item = (TaxInfo) getIntent().getSerializableExtra("item");
        if (item != null) {
            name = CountryManager.getValueFromKey(item.getCountryCode());  //得到国家名字
            textCountryRegion.setText(name);
            countryCode = item.getCountryCode();  //国家Code
            // resetTypes builds the labels for this country and clears fileType; the lines below
            // then set the type again from the item. oldCountryCode is recorded afterwards so that
            // picking the same region later changes nothing.
            resetTypes();
            oldCountryCode = countryCode;

            id = item.getIdentityNo();
            editIdCardNumber.setText(item.getIdentityNo());

            //根据文件类型显示
            fileType = item.getFileType();
            // Maps the stored type to its label. cn, tw and lt have only two labels (ID card and
            // other), so type "3" uses index 1 for them; for every other country the three labels
            // line up with types "1" to "3".
            switch (fileType) {
                case "1":
                    textTaxType.setText(types[0]);
                    break;
                case "2":
                    textTaxType.setText(types[1]);
                    break;
                case "3":
                    if (countryCode.equalsIgnoreCase("cn") || countryCode.equalsIgnoreCase("tw") || countryCode.equalsIgnoreCase("lt"))
                        textTaxType.setText(types[1]);
                    else
                        textTaxType.setText(types[2]);
                    break;
            }
            // Recovers the dialog's preselected index by matching the label text. If no label
            // matches, defaultTypeIndex stays -1, as resetTypes left it.
            for (int i = 0; i < types.length; i++) {
                if (types[i].equalsIgnoreCase(textTaxType.getText().toString().trim())) {   //当前选择的下标
                    defaultTypeIndex = i;
                    break;
                }
            }

            fileList = item.getFileList();  //如果fileList为空，没有上传过照片，根据文件类型显示图片位置
            // With no stored files, every slot of the type starts empty. An ID card shows a single
            // resident slot for lt and front and back slots for every other country.
            if (fileList == null) {
                fileList = new ArrayList<>();
                switch (fileType) {
                    case "1":
                        linearPhotos.setVisibility(View.VISIBLE);
                        linearPassport.setVisibility(View.GONE);
                        linearOther.setVisibility(View.GONE);
                        if (countryCode.equalsIgnoreCase("lt")) {
                            linearResident.setVisibility(View.VISIBLE);
                            imageAddResident.setVisibility(View.VISIBLE);
                            imageResidentDelete.setVisibility(View.GONE);
                            imageResident.setVisibility(View.GONE);
                        } else {
                            linearFront.setVisibility(View.VISIBLE);
                            linearBack.setVisibility(View.VISIBLE);
                            imageAddFront.setVisibility(View.VISIBLE);
                            imageFrontDelete.setVisibility(View.GONE);
                            imageFront.setVisibility(View.GONE);
                            imageAddBack.setVisibility(View.VISIBLE);
                            imageBackDelete.setVisibility(View.GONE);
                            imageBack.setVisibility(View.GONE);
                        }
                        break;
                    case "2":
                        linearPhotos.setVisibility(View.VISIBLE);
                        linearPassport.setVisibility(View.VISIBLE);
                        linearOther.setVisibility(View.GONE);
                        linearFront.setVisibility(View.GONE);
                        linearBack.setVisibility(View.GONE);

                        imageAddPassport.setVisibility(View.VISIBLE);
                        imagePassportDelete.setVisibility(View.GONE);
                        imagePassport.setVisibility(View.GONE);
                        break;
                    case "3":
                        linearPhotos.setVisibility(View.VISIBLE);
                        linearPassport.setVisibility(View.GONE);
                        linearOther.setVisibility(View.VISIBLE);
                        linearFront.setVisibility(View.GONE);
                        linearBack.setVisibility(View.GONE);

                        imageAddOther.setVisibility(View.VISIBLE);
                        imageOtherDelete.setVisibility(View.GONE);
                        imageOther.setVisibility(View.GONE);
                        break;
                }

            } else {
                //根据文件类型显示图片
                switch (fileType) {
                    // Stored files are read by position: index 0 fills the single slot or the
                    // front, and index 1 fills the back when it exists.
                    case "1":   //有上传过
                        if (countryCode.equalsIgnoreCase("lt")) {
                            itemResident = fileList.get(0);
                            linearPhotos.setVisibility(View.VISIBLE);
                            linearPassport.setVisibility(View.GONE);
                            linearOther.setVisibility(View.GONE);
                            linearFront.setVisibility(View.GONE);
                            linearBack.setVisibility(View.GONE);
                            linearResident.setVisibility(View.VISIBLE);
                            imageAddResident.setVisibility(View.GONE);
                            imageResidentDelete.setVisibility(View.VISIBLE);
                            imageResident.setVisibility(View.VISIBLE);
                            // An item without a local path is shown from its server URL with
                            // RequestUrls.sourceAppUrl appended. An item with a local path is
                            // shown directly on API 28 and later, and through Picasso, resized and
                            // center-cropped, on older versions.
                            if (TextUtils.isEmpty(itemResident.getPath())) {
                                picasso.load(itemResident.getFileUrl() + RequestUrls.sourceAppUrl).placeholder(R.mipmap.image_default)
                                        .resize(width, height).centerCrop().
                                        error(R.mipmap.image_default).into(imageResident);
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    imageResident.setImageURI(Uri.fromFile(new File(itemResident.getPath())));
                                } else {
                                    picasso.load(new File(itemResident.getPath())).placeholder(R.mipmap.image_default)
                                            .resize(width, height).centerCrop().
                                            error(R.mipmap.image_default).into(imageResident);
                                }
                            }
                        } else {
                            itemFront = fileList.get(0);
                            linearPhotos.setVisibility(View.VISIBLE);
                            linearPassport.setVisibility(View.GONE);
                            linearResident.setVisibility(View.GONE);
                            linearOther.setVisibility(View.GONE);
                            linearFront.setVisibility(View.VISIBLE);
                            linearBack.setVisibility(View.VISIBLE);

                            imageAddFront.setVisibility(View.GONE);
                            imageFrontDelete.setVisibility(View.VISIBLE);
                            imageFront.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(itemFront.getPath())) {
                                picasso.load(itemFront.getFileUrl() + RequestUrls.sourceAppUrl).placeholder(R.mipmap.image_default)
                                        .resize(width, height).centerCrop().
                                        error(R.mipmap.image_default).into(imageFront);
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    imageFront.setImageURI(Uri.fromFile(new File(itemFront.getPath())));
                                } else {
                                    picasso.load(new File(itemFront.getPath())).placeholder(R.mipmap.image_default)
                                            .resize(width, height).centerCrop().
                                            error(R.mipmap.image_default).into(imageFront);
                                }
                            }
                            // A list with a single entry leaves the back slot empty, so the user
                            // must add the back before completing.
                            if (fileList.size() > 1) {
                                itemBack = fileList.get(1);

                                imageAddBack.setVisibility(View.GONE);
                                imageBackDelete.setVisibility(View.VISIBLE);
                                imageBack.setVisibility(View.VISIBLE);
                                if (TextUtils.isEmpty(itemBack.getPath())) {
                                    picasso.load(itemBack.getFileUrl() + RequestUrls.sourceAppUrl).placeholder(R.mipmap.image_default)
                                            .resize(width, height).centerCrop().
                                            error(R.mipmap.image_default).into(imageBack);
                                } else {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        imageBack.setImageURI(Uri.fromFile(new File(itemBack.getPath())));
                                    } else {
                                        picasso.load(new File(itemBack.getPath())).placeholder(R.mipmap.image_default)
                                                .resize(width, height).centerCrop().
                                                error(R.mipmap.image_default).into(imageBack);
                                    }
                                }
                            } else {
                                imageAddBack.setVisibility(View.VISIBLE);
                                imageBackDelete.setVisibility(View.GONE);
                                imageBack.setVisibility(View.GONE);
                            }

                        }
                        break;
                    case "2":
                        itemPassport = fileList.get(0);
                        linearPhotos.setVisibility(View.VISIBLE);
                        linearPassport.setVisibility(View.VISIBLE);
                        linearResident.setVisibility(View.GONE);
                        linearOther.setVisibility(View.GONE);
                        linearFront.setVisibility(View.GONE);
                        linearBack.setVisibility(View.GONE);

                        imageAddPassport.setVisibility(View.GONE);
                        imagePassportDelete.setVisibility(View.VISIBLE);
                        imagePassport.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(itemPassport.getPath())) {
                            picasso.load(itemPassport.getFileUrl() + RequestUrls.sourceAppUrl).placeholder(R.mipmap.image_default)
                                    .resize(width, height).centerCrop().
                                    error(R.mipmap.image_default).into(imagePassport);
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                imagePassport.setImageURI(Uri.fromFile(new File(itemPassport.getPath())));
                            } else {
                                picasso.load(new File(itemPassport.getPath())).placeholder(R.mipmap.image_default)
                                        .resize(width, height).centerCrop().
                                        error(R.mipmap.image_default).into(imagePassport);
                            }
                        }
                        break;
                    case "3":
                        itemOther = fileList.get(0);
                        linearPhotos.setVisibility(View.VISIBLE);
                        linearPassport.setVisibility(View.GONE);
                        linearOther.setVisibility(View.VISIBLE);
                        linearResident.setVisibility(View.GONE);
                        linearFront.setVisibility(View.GONE);
                        linearBack.setVisibility(View.GONE);

                        imageAddOther.setVisibility(View.GONE);
                        imageOtherDelete.setVisibility(View.VISIBLE);
                        imageOther.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(itemOther.getPath())) {
                            picasso.load(itemOther.getFileUrl() + RequestUrls.sourceAppUrl).placeholder(R.mipmap.image_default)
                                    .resize(width, height).centerCrop().
                                    error(R.mipmap.image_default).into(imageOther);
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                imageOther.setImageURI(Uri.fromFile(new File(itemOther.getPath())));
                            } else {
                                picasso.load(new File(itemOther.getPath())).placeholder(R.mipmap.image_default)
                                        .resize(width, height).centerCrop().
                                        error(R.mipmap.image_default).into(imageOther);
                            }
                        }
                        break;
                }
            }
        } else {
            // Keeps fileList non-null for startComplete and the upload listener when no record was
            // passed in.
            fileList = new ArrayList<>();
        }
    }

    @Override
    public void initListener() {
        // Whatever closes the popup, the window alpha dimmed by the add handlers goes back to
        // fully opaque.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        //拍摄
        text_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed first, so the permission dialog or the camera is not shown
                // over it.
                pop.dismiss();
                //动态权限申请
                if (ContextCompat.checkSelfPermission(mContext,
                        cameraPermission[0]) == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    // The first tap, or any tap with a rationale to show, asks for the permission.
                    // Otherwise the user is sent to this app's details page in Settings instead.
                    if (!cameraPermissionAsked || shouldShowRequestPermissionRationale(cameraPermission[0])) {
                        cameraPermissionAsked = true;
                        ActivityCompat.requestPermissions(KycThreePhotoActivity.this,
                                cameraPermission, 1);
                    } else {
                        singleDialog.showDialog(getString(R.string.text_camera_permissions_have_been_denied_open_again), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                singleDialog.dismissDialog();
                                // Opens this app's details page in system settings, where the user
                                // can grant the camera permission by hand.
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.parse("package:" + getPackageName());
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });

                    }
                }
            }
        });
        //相册
        text_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                //图片选择器，只能选图片
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);  //图片多选时标志位
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 1);
            }
        });
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
    }

    /**
     * For the newly chosen type, the held items are dropped and its empty slots are shown. Type
     * "1" drops front, back and resident.
     */
    private void changePhotos() {
        switch (fileType) {
            case "1":
                itemFront = null;
                itemBack = null;
                itemResident = null;
                // refreshAllPhoto hides every row, so only the rows made visible after it remain.
                // Items of the other types are kept but hidden; startComplete ignores them because
                // it reads only the slots of fileType.
                refreshAllPhoto();
                if (countryCode.equalsIgnoreCase("lt")) {
                    linearResident.setVisibility(View.VISIBLE);
                } else {
                    linearFront.setVisibility(View.VISIBLE);
                    linearBack.setVisibility(View.VISIBLE);
                }
                break;
            case "2":
                itemPassport = null;
                refreshAllPhoto();
                linearPassport.setVisibility(View.VISIBLE);
                break;
            case "3":
                itemOther = null;
                refreshAllPhoto();
                linearOther.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Hides every slot row and gives every slot its empty look (add icon shown, preview and delete
     * hidden) without touching the item fields. Callers null the items they need empty and then
     * show the rows for the current type.
     */
    private void refreshAllPhoto() {
        linearPhotos.setVisibility(View.VISIBLE);
        linearFront.setVisibility(View.GONE);
        linearBack.setVisibility(View.GONE);
        linearResident.setVisibility(View.GONE);
        linearPassport.setVisibility(View.GONE);
        linearOther.setVisibility(View.GONE);

        imageFront.setVisibility(View.GONE);
        imageFrontDelete.setVisibility(View.GONE);
        imageAddFront.setVisibility(View.VISIBLE);
        imageBack.setVisibility(View.GONE);
        imageBackDelete.setVisibility(View.GONE);
        imageAddBack.setVisibility(View.VISIBLE);
        imageResident.setVisibility(View.GONE);
        imageResidentDelete.setVisibility(View.GONE);
        imageAddResident.setVisibility(View.VISIBLE);
        imagePassport.setVisibility(View.GONE);
        imagePassportDelete.setVisibility(View.GONE);
        imageAddPassport.setVisibility(View.VISIBLE);
        imageOther.setVisibility(View.GONE);
        imageOtherDelete.setVisibility(View.GONE);
        imageAddOther.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.image_front, R.id.image_front_delete, R.id.image_add_front,
            R.id.image_back, R.id.image_back_delete, R.id.image_add_back,
            R.id.image_resident, R.id.image_resident_delete, R.id.image_add_resident,
            R.id.image_passport, R.id.image_passport_delete, R.id.image_add_passport,
            R.id.image_other, R.id.image_other_delete, R.id.image_add_other, R.id.button_complete,
            R.id.text_country_region, R.id.text_tax_type})
    public void onViewClicked(View view) {
        // Closes the soft keyboard opened by the ID field before any dialog, popup or new screen
        // appears.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editIdCardNumber.getWindowToken(), 0);
        switch (view.getId()) {
            case R.id.text_country_region:
                //选择地区
                Intent intent = new Intent(new Intent(mContext, SelectPhoneAreaActivity.class));
                intent.putExtra("isFromRegister", false);
                intent.putExtra("hasUs", false);
                startActivityForResult(intent, 0);
                break;
            case R.id.text_tax_type:
                typeDialog.showDialog(getString(R.string.text_select_tax_file_type), getString(R.string.text_please_select_country_region), types, defaultTypeIndex,
                        new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                // Choosing the type that is already selected returns early, so the
                                // slot photos are dropped only when the type really changes.
                                if (defaultTypeIndex == position)
                                    return;
                                defaultTypeIndex = position;
                                textTaxType.setText(types[position]);
                                // For cn, tw and lt, index 0 is ID card and index 1 is other, so
                                // index 1 maps to "3". For every other country the type is the
                                // index plus one; for example, index 1 gives "2", the passport.
                                if (countryCode.equalsIgnoreCase("cn") || countryCode.equalsIgnoreCase("tw") || countryCode.equalsIgnoreCase("lt")) {
                                    if (position == 0)
                                        fileType = "1";
                                    else
                                        fileType = "3";
                                } else
                                    fileType = (position + 1) + "";
                                changePhotos();
                            }
                        });
                break;
            // Tapping a filled preview records the slot and opens its file. The file is downloaded
            // first when only a server URL is known.
            case R.id.image_resident:
                selectType = 4;
                viewFile();
                break;
            case R.id.image_passport:
                selectType = 2;
                viewFile();
                break;
            case R.id.image_other:
                selectType = 3;
                viewFile();
                break;
            case R.id.image_front:
                selectType = 0;
                viewFile();
                break;
            case R.id.image_back:
                selectType = 1;
                viewFile();
                break;
            // Delete icons ask for confirmation before emptying the slot, using the same slot
            // codes as selectType.
            case R.id.image_resident_delete:
                doDeleteImage(4);
                break;
            case R.id.image_passport_delete:
                doDeleteImage(2);
                break;
            case R.id.image_other_delete:
                doDeleteImage(3);
                break;
            case R.id.image_front_delete:
                doDeleteImage(0);
                break;
            case R.id.image_back_delete:
                doDeleteImage(1);
                break;
            // Add icons record the slot, then show the camera and album popup at the bottom of the
            // window and dim the window to 0.3 until the popup closes. The anchor view only
            // supplies the window token; the gravity flags decide where the popup appears.
            case R.id.image_add_resident:
                selectType = 4;
                pop.showAtLocation(imageAddOther, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                backgroundAlpha(0.3f);
                break;
            case R.id.image_add_passport:
                selectType = 2;
                pop.showAtLocation(imageAddPassport, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                backgroundAlpha(0.3f);
                break;
            case R.id.image_add_other:
                selectType = 3;
                pop.showAtLocation(imageAddOther, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                backgroundAlpha(0.3f);
                break;
            case R.id.image_add_front:
                selectType = 0;
                pop.showAtLocation(imageAddFront, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                backgroundAlpha(0.3f);
                break;
            case R.id.image_add_back:
                selectType = 1;
                pop.showAtLocation(imageAddBack, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                backgroundAlpha(0.3f);
                break;
            // Validates the form, uploads any photo still missing a fileId, and returns the
            // record.
            case R.id.button_complete:
                startComplete();
                break;
        }
    }

    /**
     * types holds the labels for the current country (two for cn, tw and lt, three elsewhere).
     * defaultTypeIndex is the label preselected in the dialog, or -1 for none.
     */
    private EnumDialog typeDialog;
    private String[] types = null;
    private int defaultTypeIndex = -1;

    /**
     * Rebuilds the type labels for countryCode and clears the chosen type and its label. Callers
     * must set fileType again afterwards if a type should stay selected.
     */
    private void resetTypes() {
        defaultTypeIndex = -1;
        fileType = "";
        textTaxType.setText("");
        if (countryCode.equalsIgnoreCase("cn")) {
            types = new String[2];
            types[0] = getString(R.string.text_tax_id_card_china);
            types[1] = getString(R.string.text_tax_other_file);
        } else if (countryCode.equalsIgnoreCase("tw")) {
            types = new String[2];
            types[0] = getString(R.string.text_tax_id_card_tw);
            types[1] = getString(R.string.text_tax_other_file);
        } else if (countryCode.equalsIgnoreCase("lt")) {
            types = new String[2];
            types[0] = getString(R.string.text_tax_id_card);
            types[1] = getString(R.string.text_tax_other_file);
        } else {
            types = new String[3];
            types[0] = getString(R.string.text_tax_id_card);
            types[1] = getString(R.string.text_tax_passport);
            types[2] = getString(R.string.text_tax_other_file);
        }
        textFront.setText(countryCode.equalsIgnoreCase("cn") ? R.string.text_tax_front_of_id_card : R.string.text_tax_front_of_id_card1);
        textBack.setText(countryCode.equalsIgnoreCase("cn") ? R.string.text_tax_back_of_id_card : R.string.text_tax_back_of_id_card1);
    }

    //填写完整信息
    private void startComplete() {
        // The region check also guards item. name becomes non-empty only in initData when an item
        // exists, or in the region result, which creates the item if it is missing.
        if (TextUtils.isEmpty(name)) {
            showShortToast(R.string.text_please_select_country_region);
            return;
        }

        id = editIdCardNumber.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            showShortToast(R.string.text_please_input_id_card_number);
            return;
        }
        if (TextUtils.isEmpty(fileType)) {
            showShortToast(R.string.text_select_tax_file_type);
            return;
        }

        // Number and type are written into the item before any upload starts, so the listener's
        // asynchronous success returns them without reading the form again.
        item.setIdentityNo(id);
        item.setFileType(fileType);
        // fileList is rebuilt on every attempt. Slots that already have a fileId are added at
        // once; the others are uploaded and the listener adds them in the same order.
        fileList.clear();
        if (fileType.equals("1")) {
            if (countryCode.equalsIgnoreCase("lt")) {
                if (itemResident == null) {
                    showShortToast(R.string.text_tax_add_e_resident_id);
                    return;
                }
                // A resident photo without a fileId is uploaded with request id 0, whose success
                // adds it and finishes. A photo that already has a fileId finishes here.
                if (TextUtils.isEmpty(itemResident.getFileId())) {
                    uploadFile(itemResident.getName(), itemResident.getPath());
                } else {
                    fileList.add(itemResident);
                    item.setFileList(fileList);
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    intent.putExtra("item", item);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                if (itemFront == null) {
                    showShortToast(countryCode.equalsIgnoreCase("cn") ? R.string.text_tax_add_front_of_id_card : R.string.text_tax_add_front_of_id_card1);
                    return;
                }
                if (itemBack == null) {
                    showShortToast(countryCode.equalsIgnoreCase("cn") ? R.string.text_tax_add_back_of_id_card : R.string.text_tax_add_back_of_id_card1);
                    return;
                }
                if (TextUtils.isEmpty(itemFront.getFileId())) {  //先上传正面
                    // The front is uploaded with request id 1, so the listener adds it first and
                    // then uploads or adds the back, keeping the front at index 0.
                    uploadFirstFile(itemFront.getName(), itemFront.getPath());
                } else {
                    // The front is already uploaded, so it is added now. The back is then uploaded
                    // with id 0 or, if it also has a fileId, the result is returned at once.
                    fileList.add(itemFront);
                    if (TextUtils.isEmpty(itemBack.getFileId()))    //再上传反面图片
                        uploadFile(itemBack.getName(), itemBack.getPath());
                    else {
                        fileList.add(itemBack);
                        item.setFileList(fileList);
                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        intent.putExtra("item", item);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        } else if (fileType.equals("2")) {
            // A passport is a single file. It is uploaded with id 0 when it has no fileId;
            // otherwise the record is returned now.
            if (itemPassport == null) {
                showShortToast(R.string.text_tax_add_passport);
                return;
            }
            if (TextUtils.isEmpty(itemPassport.getFileId())) {
                uploadFile(itemPassport.getName(), itemPassport.getPath());
            } else {
                fileList.add(itemPassport);
                item.setFileList(fileList);
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("item", item);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (fileType.equals("3")) {
            // An other-type file follows the same single-file rule as the passport.
            if (itemOther == null) {
                showShortToast(R.string.text_tax_add_other_file);
                return;
            }
            if (TextUtils.isEmpty(itemOther.getFileId())) {
                uploadFile(itemOther.getName(), itemOther.getPath());
            } else {
                fileList.add(itemOther);
                item.setFileList(fileList);
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("item", item);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result from any of the three requests leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                name = data.getStringExtra("name");
                countryCode = data.getStringExtra("isocode");
                //国家地区改变，重置证件
                if (item == null)
                    item = new TaxInfo();
                item.setCountryCode(countryCode);
                // The form is reset only when the region really changes or a code is missing.
                // Picking the same region again keeps the type, the photos and the label.
                if (TextUtils.isEmpty(oldCountryCode) || TextUtils.isEmpty(countryCode) || !oldCountryCode.equalsIgnoreCase(countryCode)) {
                    resetTypes();
                    // cn and tw default to the ID card type with empty front and back slots. lt
                    // defaults to the ID card type with an empty resident slot. Every other
                    // country starts with no type, and the user must pick one before completing.
                    if (countryCode.equalsIgnoreCase("cn") || countryCode.equalsIgnoreCase("tw")) {
                        fileType = "1";
                        textTaxType.setText(types[0]);
                        refreshAllPhoto();
                        itemFront = null;
                        itemBack = null;
                        linearFront.setVisibility(View.VISIBLE);
                        linearBack.setVisibility(View.VISIBLE);
                    } else if (countryCode.equalsIgnoreCase("lt")) {
                        fileType = "1";
                        textTaxType.setText(types[0]);

                        //取消图片
                        refreshAllPhoto();
                        itemResident = null;
                        linearResident.setVisibility(View.VISIBLE);
                    } else {
                        fileType = "";
                        textTaxType.setText("");
                        refreshAllPhoto();
                    }
                    textCountryRegion.setText(name);
                    oldCountryCode = countryCode;
                    // Example: after switching to lt, the label is types[0], so the loop finds
                    // index 0. For the other countries the label is empty, nothing matches, and
                    // the index stays -1.
                    for (int i = 0; i < types.length; i++) {
                        if (types[i].equalsIgnoreCase(textTaxType.getText().toString().trim())) {   //当前选择的下标
                            defaultTypeIndex = i;
                            break;
                        }
                    }
                }
            } else if (requestCode == 1) {
                // A URI that FilesManager cannot turn into a file path is ignored without a
                // message, leaving the slot as it was.
                if (data.getData() != null) {
                    Uri uri = data.getData();
                    imagePath = FilesManager.getFileAbsolutePath(mContext, uri);
                    if (TextUtils.isEmpty(imagePath)) {
                        return;
                    }
                    File file = new File(imagePath);
                    imageName = file.getName();
                    doPhotoResult();
                }
            } else if (requestCode == 2) {
                // The camera wrote its output to the imagePath set in openCamera. A copy goes to
                // the album before the slot is filled.
                SaveUtils.saveImgFileToAlbum(KycThreePhotoActivity.this, imagePath);
                doPhotoResult();
            }
        }
    }

    //拍照
    public void openCamera() {
        // The photo goes into the app's own DCIM folder on external storage, named with the
        // 14-digit timestamp plus ".png".
        imageName = format.format(new Date()) + ".png";
        imagePath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + File.separator + imageName;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//调用系统相机
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(imagePath));//通过FileProvider创建一个content类型的Uri
        } else {
            imageUri = Uri.fromFile(new File(imagePath));//使用该方式，其实传递的是一个file://uri Android7.0后报错，可以用FileProvider解决
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);//指定路径存放
        startActivityForResult(intent, 2);
    }

    /**
     * Fills the slot named by selectType with the new photo, reusing an existing item instead of
     * replacing it. Clearing fileUrl and fileId marks the photo as local, so startComplete uploads
     * it and viewFile opens it from its path.
     */
    private void doPhotoResult() {
        switch (selectType) {
            case 0:
                if (itemFront == null)
                    itemFront = new TaxFileBean();
                itemFront.setFileName(imageName);
                itemFront.setName(imageName);
                itemFront.setPath(imagePath);
                itemFront.setFileUrl("");
                itemFront.setFileId("");
                setImage(imageFront, imagePath);
                imageFrontDelete.setVisibility(View.VISIBLE);
                imageAddFront.setVisibility(View.GONE);
                break;
            case 1:
                if (itemBack == null)
                    itemBack = new TaxFileBean();
                itemBack.setFileName(imageName);
                itemBack.setName(imageName);
                itemBack.setPath(imagePath);
                itemBack.setFileUrl("");
                itemBack.setFileId("");
                setImage(imageBack, imagePath);
                imageBackDelete.setVisibility(View.VISIBLE);
                imageAddBack.setVisibility(View.GONE);
                //识别身份证
                if (countryCode.equalsIgnoreCase("cn"))
                    idCardRecognize(imageName, imagePath);
                break;
            case 4:
                if (itemResident == null)
                    itemResident = new TaxFileBean();
                itemResident.setFileName(imageName);
                itemResident.setName(imageName);
                itemResident.setPath(imagePath);
                itemResident.setFileUrl("");
                itemResident.setFileId("");
                setImage(imageResident, imagePath);
                imageResidentDelete.setVisibility(View.VISIBLE);
                imageAddResident.setVisibility(View.GONE);
                break;
            case 2:
                if (itemPassport == null)
                    itemPassport = new TaxFileBean();
                itemPassport.setFileName(imageName);
                itemPassport.setName(imageName);
                itemPassport.setPath(imagePath);
                itemPassport.setFileUrl("");
                itemPassport.setFileId("");
                setImage(imagePassport, imagePath);
                imagePassportDelete.setVisibility(View.VISIBLE);
                imageAddPassport.setVisibility(View.GONE);
                break;
            case 3:
                if (itemOther == null)
                    itemOther = new TaxFileBean();
                itemOther.setFileName(imageName);
                itemOther.setName(imageName);
                itemOther.setPath(imagePath);
                itemOther.setFileUrl("");
                itemOther.setFileId("");
                setImage(imageOther, imagePath);
                imageOtherDelete.setVisibility(View.VISIBLE);
                imageAddOther.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Shows a local photo in a preview. API 28 and later set the URI directly; older versions use
     * Picasso with the fixed resize, a center crop and a default image on error.
     */
    private void setImage(ImageView imageView, String imagePath) {
        imageView.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            imageView.setImageURI(Uri.fromFile(new File(imagePath)));
        } else {
            picasso.load(new File(imagePath)).placeholder(R.mipmap.image_default)
                    .resize(width, height).centerCrop().
                    error(R.mipmap.image_default).into(imageView);
        }
    }

    /**
     * Empties a slot once the user confirms; type uses the selectType codes. Only the item and the
     * slot's views change, and nothing is removed from disk here.
     */
    private void doDeleteImage(int type) {
        commonDialog.showDialog(getString(R.string.text_confirm_to_delete_this_file), getString(R.string.text_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismissDialog();
                switch (type) {
                    case 0:
                        itemFront = null;

                        imageAddFront.setVisibility(View.VISIBLE);
                        imageFront.setVisibility(View.GONE);
                        imageFrontDelete.setVisibility(View.GONE);
                        break;
                    case 1:
                        itemBack = null;

                        imageAddBack.setVisibility(View.VISIBLE);
                        imageBack.setVisibility(View.GONE);
                        imageBackDelete.setVisibility(View.GONE);
                        break;
                    case 2:
                        itemPassport = null;

                        imageAddPassport.setVisibility(View.VISIBLE);
                        imagePassport.setVisibility(View.GONE);
                        imagePassportDelete.setVisibility(View.GONE);
                        break;
                    case 3:
                        itemOther = null;

                        imageAddOther.setVisibility(View.VISIBLE);
                        imageOther.setVisibility(View.GONE);
                        imageOtherDelete.setVisibility(View.GONE);
                        break;
                    case 4:
                        itemResident = null;

                        imageAddResident.setVisibility(View.VISIBLE);
                        imageResident.setVisibility(View.GONE);
                        imageResidentDelete.setVisibility(View.GONE);
                        break;
                }
            }
        });

    }

    /**
     * Opens the file behind the tapped preview. An empty path means the item came from the server
     * and has not been fetched yet, so it goes through downloadFile.
     */
    private void viewFile() {
        String filePath = "";
        switch (selectType) {
            case 0:
                filePath = itemFront.getPath();
                break;
            case 1:
                filePath = itemBack.getPath();
                break;
            case 4:
                filePath = itemResident.getPath();
                break;
            case 2:
                filePath = itemPassport.getPath();
                break;
            case 3:
                filePath = itemOther.getPath();
                break;
        }
        if (TextUtils.isEmpty(filePath)) {  //操作的不是已下载的文件，应该是网络的，去下载
            downloadFile();
        } else {
            viewLocalFile(filePath);
        }
    }

    /**
     * Opens a local file in another app with ACTION_VIEW. When the extension gives no usable MIME
     * type, the user picks text, audio, video or image, and that type is used instead.
     */
    private void viewLocalFile(final String filePath) {
        String mimeType = getMimeType(filePath);
        if (TextUtils.isEmpty(mimeType) || TextUtils.equals(mimeType, "*/*")) {
            //弹出选框
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(R.string.dialog_select_type);
            builder.setItems(new CharSequence[]{getString(R.string.dialog_type_text), getString(R.string.dialog_type_audio),
                    getString(R.string.dialog_type_video), getString(R.string.dialog_type_image)}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String type = "";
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
                            break;
                    }
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri;
                    // Below API 24 a plain file URI is allowed. From 24 the file is shared through
                    // the FileProvider, with read access granted to the viewer.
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
            intent.setDataAndType(uri, mimeType);
            startActivity(intent);
        }
    }

    private String getMimeType(String filePath) {
        String type = "*/*";
        int dotIndex = filePath.lastIndexOf(".");
        if (dotIndex == -1)
            return type;
        String end = filePath.substring(dotIndex + 1, filePath.length()).toLowerCase(Locale.ROOT);
        String mime = MimeUtils.guessMimeTypeFromExtension(end);
        if (end.equals("mtz")) {
            mime = "application/miui-mtz";

        }
        if (mime != null) {
            type = mime;
        }
        return type;
    }

    /**
     * Re-checks the permission itself rather than reading grantResults. Code 0 opens a document
     * picker for any type, whose result comes back with request code 1; code 1 starts the camera.
     * A denial only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            if (ContextCompat.checkSelfPermission(mContext,
                    writePermission[0]) == PackageManager.PERMISSION_GRANTED) {
                Log.e(Tag, "onRequestPermissionsResult读写权限已经被申请");
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 1);
            } else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        } else if (requestCode == 1) {
            if (ContextCompat.checkSelfPermission(mContext,
                    cameraPermission[0]) == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }


    /*****************************网络请求 *********************************/
    private void downloadFile() {
        // Works out the name, URL and local target of the selected slot's file. A target already
        // present from an earlier download is opened directly; otherwise the file is downloaded to
        // currentPath with request id 0.
        String fileName, fileUrl;
        switch (selectType) {
            case 0:
                fileName = itemFront.getFileName();
                fileUrl = itemFront.getFileUrl();
                currentPath = FilesManager.getImageFilePath(mContext, fileName);
                break;
            case 1:
                fileName = itemBack.getFileName();
                fileUrl = itemBack.getFileUrl();
                currentPath = FilesManager.getImageFilePath(mContext, fileName);
                break;
            case 4:
                fileName = itemResident.getFileName();
                fileUrl = itemResident.getFileUrl();
                currentPath = FilesManager.getImageFilePath(mContext, fileName);
                break;
            case 2:
                fileName = itemPassport.getFileName();
                fileUrl = itemPassport.getFileUrl();
                currentPath = FilesManager.getImageFilePath(mContext, fileName);
                break;
            case 3:
                fileName = itemOther.getFileName();
                fileUrl = itemOther.getFileUrl();
                currentPath = FilesManager.getImageFilePath(mContext, fileName);
                break;
            // With no slot selected, the name and URL are empty and currentPath keeps whatever
            // value the previous call left.
            default:
                fileName = "";
                fileUrl = "";
                break;
        }
        Log.e(Tag, "文件路径=" + currentPath);
        FilesManager.openFile(mContext);

        if (new File(currentPath).exists()) {
            viewLocalFile(currentPath);
        } else {
            // The server URL gets RequestUrls.sourceAppUrl appended, as in the preview loads.
            // After the download, the listener stores currentPath in the item, so later taps open
            // the file locally.
            DownloadRequest.getInstance(mContext).startDownload(fileUrl + RequestUrls.sourceAppUrl, 0, currentPath, true, loadListener);
        }
    }

    /**
     * The progress dialog stays up for the whole download and is closed on success or on error;
     * errors only show the message.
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
            // Request id 0 is the file download. Its path is saved on the slot item before the
            // file is opened.
            if (requestId == 0) {    //下载文件
                switch (selectType) {
                    case 0:
                        itemFront.setPath(currentPath);
                        break;
                    case 1:
                        itemBack.setPath(currentPath);
                        break;
                    case 4:
                        itemResident.setPath(currentPath);
                        break;
                    case 2:
                        itemPassport.setPath(currentPath);
                        break;
                    case 3:
                        itemOther.setPath(currentPath);
                        break;
                }
                viewLocalFile(currentPath);
            }
        }

        @Override
        public void onLoading(long count, long current) {
            Log.e(Tag, "load进度" + current + "/" + count);
        }
    };

    /**
     * Upload with request id 0. The listener treats the file as the last one the type needs, adds
     * it and finishes the screen.
     */
    private void uploadFile(String fileName, String path) {
        HttpPostFileUpload.getInstance(mContext).
                startUpload(RequestUrls.fileUrl + NetParams.uploadFile(mContext, fileName), 0, path, listener);
    }

    /**
     * Upload with request id 1, used only for the ID card front. The listener then continues with
     * the back.
     */
    private void uploadFirstFile(String fileName, String path) {
        HttpPostFileUpload.getInstance(mContext).
                startUpload(RequestUrls.fileUrl + NetParams.uploadFile(mContext, fileName), 1, path, listener);
    }

    /**
     * Posts the photo to the ID recognition endpoint on hostUrl with request id 2. The response is
     * used only to fill the ID number.
     */
    private void idCardRecognize(String fileName, String path) {
        HttpPostFileUpload.getInstance(mContext).
                startUpload(RequestUrls.hostUrl + NetParams.idCardRecognize(mContext), 2, path, listener);
    }

    /**
     * Shared by all three uploads, which it tells apart by request id. Each upload shows the
     * progress dialog. An error only closes the dialog and shows the message, so the form stays
     * open for another try.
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
            // optString returns an empty string when the response has no fileId.
            String fileId = jsonResult.optString("fileId");
            // Id 0 marks the last file the type needs: the back for ID cards, the resident card
            // for lt, or the single passport or other file. That file is added and the record is
            // returned.
            if (requestId == 0) {
                if (fileType.equals("1")) {
                    if (countryCode.equalsIgnoreCase("lt")) {
                        itemResident.setFileId(fileId);
                        fileList.add(itemResident);
                    } else {
                        itemBack.setFileId(fileId);
                        fileList.add(itemBack);
                    }
                } else if (fileType.equals("2")) {
                    itemPassport.setFileId(fileId);
                    fileList.add(itemPassport);
                } else if (fileType.equals("3")) {
                    itemOther.setFileId(fileId);
                    fileList.add(itemOther);
                }
                item.setFileList(fileList);
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("item", item);
                setResult(RESULT_OK, intent);
                finish();
            } else if (requestId == 1) {
                // The front now has its fileId, so a retry after a failed back upload skips the
                // front and uploads only the back.
                itemFront.setFileId(fileId);
                fileList.add(itemFront);

                if (TextUtils.isEmpty(itemBack.getFileId()))    //再上传反面图片
                    uploadFile(itemBack.getName(), itemBack.getPath());
                else {
                    fileList.add(itemBack);
                    item.setFileList(fileList);
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    intent.putExtra("item", item);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else if (requestId == 2) {
                // The recognition result replaces the typed number only when it is non-empty.
                String idNumber = Tools.getJson(jsonResult, "idNumber");
                if (!TextUtils.isEmpty(idNumber))
                    editIdCardNumber.setText(idNumber);
            }
        }
    };


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.3 dims it while the photo popup is
        // open and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Popup built in initView and its three options. Camera and album start a capture or pick for
     * the slot held in selectType; cancel only closes the popup.
     */
    private View popView;
    private TextView text_camera, text_album, text_cancel;
    private PopupWindow pop;
}
