/*
 * Lets the user edit one tax-residence entry (a TaxInfo): the country, the identity number, the
 * document type, and photos of that document. The entry arrives in the "position" and "item"
 * intent extras. The country comes from SelectPhoneAreaActivity, the type from three radio
 * buttons, and each photo from the camera or the album through a bottom popup. Each photo slot is
 * held in its own TaxFileBean field and addressed by selectType (0 front, 1 back, 2 passport, 3
 * other, 4 resident). On completion, photos without a fileId are uploaded one after another
 * through HttpPostFileUpload. The finished entry goes back through setResult with the same
 * position.
 */
package com.veltatec.ipu.home.kyc;

import android.app.AlertDialog;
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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 描述：税收信息成员信息添加文件
 */
public class AddTaxPhotoActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * A single-element array. Only its first element is checked, in the requestCode 0 branch of
     * onRequestPermissionsResult.
     */
    private static String[] writePermission = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * The whole array goes to requestPermissions with request code 1, and its first element is
     * checked before and after that request.
     */
    private static String[] cameraPermission = {"android.permission.CAMERA"};
    @BindView(R.id.text_country_region)
    TextView textCountryRegion;
    @BindView(R.id.button_id)
    RadioButton buttonId;
    @BindView(R.id.button_passport)
    RadioButton buttonPassport;
    @BindView(R.id.button_other)
    RadioButton buttonOther;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.edit_id_card_number)
    EditText editIdCardNumber;
    /**
     * Each of the five slots (front, back, resident, passport, other) has a caption, a preview
     * image, a delete icon, an add icon and a container. The code shows either the add icon, or
     * the preview together with the delete icon.
     */
    @BindView(R.id.text_front)
    TextView textFront;
    @BindView(R.id.image_front)
    ImageView imageFront;
    @BindView(R.id.image_front_delete)
    ImageView imageFrontDelete;
    @BindView(R.id.image_add_front)
    ImageView imageAddFront;
    @BindView(R.id.linear_front)
    LinearLayout linearFront;
    @BindView(R.id.text_back)
    TextView textBack;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.image_back_delete)
    ImageView imageBackDelete;
    @BindView(R.id.image_add_back)
    ImageView imageAddBack;
    @BindView(R.id.linear_back)
    LinearLayout linearBack;
    @BindView(R.id.text_resident)
    TextView textResident;
    @BindView(R.id.image_resident)
    ImageView imageResident;
    @BindView(R.id.image_resident_delete)
    ImageView imageResidentDelete;
    @BindView(R.id.image_add_resident)
    ImageView imageAddResident;
    @BindView(R.id.linear_resident)
    LinearLayout linearResident;
    @BindView(R.id.text_passport)
    TextView textPassport;
    @BindView(R.id.image_passport)
    ImageView imagePassport;
    @BindView(R.id.image_passport_delete)
    ImageView imagePassportDelete;
    @BindView(R.id.image_add_passport)
    ImageView imageAddPassport;
    @BindView(R.id.linear_passport)
    LinearLayout linearPassport;
    @BindView(R.id.text_other)
    TextView textOther;
    @BindView(R.id.image_other)
    ImageView imageOther;
    @BindView(R.id.image_other_delete)
    ImageView imageOtherDelete;
    @BindView(R.id.image_add_other)
    ImageView imageAddOther;
    @BindView(R.id.linear_other)
    LinearLayout linearOther;
    /**
     * Container for all slot containers. It is hidden when a country other than "cn" or "lt" is
     * picked, until a type is chosen again.
     */
    @BindView(R.id.linear_photos)
    LinearLayout linearPhotos;
    @BindView(R.id.button_complete)
    Button buttonComplete;
    /**
     * These live in the popup layout rather than the activity layout, so initView binds them from
     * popView by hand instead of through ButterKnife.
     */
    private TextView text_camera, text_album, text_cancel;
    private SingleDialog singleDialog;
    private CommonDialog commonDialog;
    private Picasso picasso;//加载图片
    /**
     * Builds camera file names with seconds resolution, so two shots taken in the same second get
     * the same name and the same path.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");//格式化时间
    /**
     * openCamera sets this before the camera starts, and the album branch of onActivityResult sets
     * it after resolving the picked URI. doPhotoResult later reads it, so it must survive until
     * the result arrives.
     */
    private String imagePath;//照片路径
    private String imageName;//照片名称

    /**
     * Slot index, with the same numbering as doDeleteImage's argument. It starts at -1, which
     * matches no case in doPhotoResult, viewFile or downloadFile, so those do nothing until a slot
     * has been clicked.
     */
    private int selectType = -1;//选择状态
    /**
     * Target size for Picasso's resize: 160dp by 100dp, converted to pixels in initData.
     */
    private int width = 0;//宽度
    private int height = 0;//高度
    /**
     * Index handed in by the caller and returned unchanged in the result intent; -1 when the extra
     * is absent.
     */
    private int position = -1;
    /**
     * Display name of the chosen country. startComplete will not go on while this is empty.
     */
    private String name;
    private String countryCode;//国家的缩写-如cn
    /**
     * The country code last applied to the form. onActivityResult skips the reset when a new pick
     * equals it, ignoring case.
     */
    private String oldCountryCode;
    private String id;
    /**
     * "1" ID card, "2" passport, "3" other, or "" after a country change clears the type.
     * startComplete branches on it, and so does the upload listener.
     */
    private String fileType;
    /**
     * Local target of the current download. downloadFile sets it, and loadListener.onSuccess later
     * reads it, which is why it is a field.
     */
    private String currentPath;
    private PopupWindow pop;
    private View popView;
    private boolean cameraRequested;//本页面是否已申请过相机权限
    /**
     * The entry being edited. It stays null when the screen opens without an "item" extra, until a
     * country is picked in onActivityResult.
     */
    private TaxInfo item;
    /**
     * startComplete clears this list and rebuilds it from the slot beans. The upload listener
     * appends to the same list before attaching it to item.
     */
    private List<TaxFileBean> fileList;
    private TaxFileBean itemFront;//前面
    private TaxFileBean itemBack;//反面
    private TaxFileBean itemResident;//居住者证
    private TaxFileBean itemPassport;//护照
    private TaxFileBean itemOther;//其他证件

    /**
     * Inflates the screen and builds the reusable photo-source popup. The popup is full width and
     * wraps its content; being focusable and touchable outside lets a tap outside close it. The
     * ColorDrawable(0) background is fully transparent.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_add_tax_photo);
        popView = LayoutInflater.from(mContext).inflate(R.layout.pop_phone_select_layout, null);
        text_camera = (TextView) bindId(popView, R.id.text_camera);
        text_album = (TextView) bindId(popView, R.id.text_album);
        text_cancel = (TextView) bindId(popView, R.id.text_cancel);
        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(popView);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        pop.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Sets up the title bar, dialogs, Picasso and preview size, then fills the form from the
     * "item" extra. fileType picks the radio button and the slots. When the entry has no file
     * list, the slots show empty add icons. Otherwise element 0 fills the resident, front,
     * passport or other slot, and element 1, if present, fills the back slot.
     */
    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_add_tax_information_of_the_country_of_residence), true, null, null);
        singleDialog = new SingleDialog(mContext);
        commonDialog = new CommonDialog(mContext);
        picasso = Picasso.get();
        picasso.setLoggingEnabled(true);
        width = DeviceAttribute.dip2px(mContext, 160);
        height = DeviceAttribute.dip2px(mContext, 100);

        position = getIntent().getIntExtra("position", -1);
        item = (TaxInfo) getIntent().getSerializableExtra("item");
        if (item != null) {
            // The display name is looked up from the stored code. startComplete's country check
            // depends on it being non-empty.
            name = CountryManager.getValueFromKey(item.getCountryCode());
            textCountryRegion.setText(name);
            countryCode = item.getCountryCode();
            // For "cn" the passport option is hidden, leaving ID card and other.
            if (countryCode.equalsIgnoreCase("cn")) {//中国显示身份证
                buttonPassport.setVisibility(View.GONE);
            } else {
                buttonPassport.setVisibility(View.VISIBLE);
            }
            oldCountryCode = countryCode;
            id = item.getIdentityNo();
            editIdCardNumber.setText(item.getIdentityNo());
            fileType = item.getFileType();
            // A fileType other than "1", "2" or "3" checks no radio button and matches none of the
            // slot cases below.
            switch (fileType) {
                case "1"://身份证
                    buttonId.setChecked(true);
                    break;
                case "2"://护照
                    buttonPassport.setChecked(true);
                    break;
                case "3"://其它
                    buttonOther.setChecked(true);
                    break;
            }
            fileList = item.getFileList();
            if (fileList == null) {
                fileList = new ArrayList<>();
                // No stored photos: keep the default list and show the empty add state for the
                // type's slots.
                switch (fileType) {
                    case "1"://身份证
                        //显示默认图片状态
                        linearPhotos.setVisibility(View.VISIBLE);
                        linearPassport.setVisibility(View.GONE);
                        linearOther.setVisibility(View.GONE);
                        // For "lt" an ID card means one resident document instead of a front and a
                        // back.
                        if (countryCode.equalsIgnoreCase("lt")) {//立陶宛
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
                    case "2"://护照
                        linearPhotos.setVisibility(View.VISIBLE);
                        linearPassport.setVisibility(View.VISIBLE);
                        linearOther.setVisibility(View.GONE);
                        linearFront.setVisibility(View.GONE);
                        linearBack.setVisibility(View.GONE);
                        imageAddPassport.setVisibility(View.VISIBLE);
                        imagePassportDelete.setVisibility(View.GONE);
                        imagePassport.setVisibility(View.GONE);
                        break;
                    case "3"://其它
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
                switch (fileType) {
                    case "1"://身份证
                        // With stored photos for "lt", element 0 is the resident document, and it
                        // is shown as a preview with its delete icon.
                        if (countryCode.equalsIgnoreCase("lt")) {//立陶宛
                            //立陶宛是居住者证
                            itemResident = fileList.get(0);
                            //显示默认图片状态
                            linearPhotos.setVisibility(View.VISIBLE);
                            linearPassport.setVisibility(View.GONE);
                            linearOther.setVisibility(View.GONE);
                            linearFront.setVisibility(View.GONE);
                            linearBack.setVisibility(View.GONE);
                            linearResident.setVisibility(View.VISIBLE);
                            //图片设置
                            imageAddResident.setVisibility(View.GONE);
                            imageResidentDelete.setVisibility(View.VISIBLE);
                            imageResident.setVisibility(View.VISIBLE);
                            // An empty local path means the file exists only on the server.
                            // Picasso loads fileUrl with RequestUrls.sourceAppUrl appended,
                            // resized to width by height and centre-cropped, with the default
                            // image as placeholder and on error.
                            if (TextUtils.isEmpty(itemResident.getPath())) {//加载网络的
                                picasso.load(itemResident.getFileUrl() + RequestUrls.sourceAppUrl).placeholder(R.mipmap.image_default)
                                        .resize(width, height).centerCrop()
                                        .error(R.mipmap.image_default).into(imageResident);
                            } else {
                                // On API P and above a local file is set straight from its file
                                // URI without resizing; below P it goes through Picasso like the
                                // remote case. setImage makes the same split.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    imageResident.setImageURI(Uri.fromFile(new File(itemResident.getPath())));
                                } else {
                                    File file = new File(itemResident.getPath());
                                    picasso.load(file).placeholder(R.mipmap.image_default)
                                            .resize(width, height).centerCrop().error(R.mipmap.image_default).into(imageResident);
                                }
                            }
                        } else {//其他国家的身份证，都是正面反面
                            // For any other country, element 0 is the front and an optional
                            // element 1 is the back.
                            itemFront = fileList.get(0);
                            //显示默认图片状态
                            linearPhotos.setVisibility(View.VISIBLE);
                            linearResident.setVisibility(View.GONE);
                            linearPassport.setVisibility(View.GONE);
                            linearOther.setVisibility(View.GONE);
                            linearFront.setVisibility(View.VISIBLE);
                            linearBack.setVisibility(View.VISIBLE);
                            //图片设置
                            imageAddFront.setVisibility(View.GONE);
                            imageFrontDelete.setVisibility(View.VISIBLE);
                            imageFront.setVisibility(View.VISIBLE);
                            //加载正面图片
                            if (TextUtils.isEmpty(itemFront.getPath())) {//加载网络的
                                picasso.load(itemFront.getFileUrl() + RequestUrls.sourceAppUrl).placeholder(R.mipmap.image_default)
                                        .resize(width, height).centerCrop()
                                        .error(R.mipmap.image_default).into(imageFront);
                            } else {//本地加载
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    imageFront.setImageURI(Uri.fromFile(new File(itemFront.getPath())));
                                } else {
                                    File file = new File(itemFront.getPath());
                                    picasso.load(file).placeholder(R.mipmap.image_default)
                                            .resize(width, height).centerCrop().error(R.mipmap.image_default).into(imageFront);
                                }
                            }
                            //加载反面图片
                            if (fileList.size() > 1) {//第二个返回不为空
                                itemBack = fileList.get(1);
                                imageAddBack.setVisibility(View.GONE);
                                imageBackDelete.setVisibility(View.VISIBLE);
                                imageBack.setVisibility(View.VISIBLE);
                                if (TextUtils.isEmpty(itemBack.getPath())) {//加载网络的
                                    picasso.load(itemBack.getFileUrl() + RequestUrls.sourceAppUrl).placeholder(R.mipmap.image_default)
                                            .resize(width, height).centerCrop()
                                            .error(R.mipmap.image_default).into(imageBack);
                                } else {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        imageBack.setImageURI(Uri.fromFile(new File(itemBack.getPath())));
                                    } else {
                                        File file = new File(itemBack.getPath());
                                        picasso.load(file).placeholder(R.mipmap.image_default)
                                                .resize(width, height).centerCrop().error(R.mipmap.image_default).into(imageBack);
                                    }
                                }
                            } else {
                                imageAddBack.setVisibility(View.VISIBLE);
                                imageBackDelete.setVisibility(View.GONE);
                                imageBack.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case "2"://护照
                        // A passport entry uses only element 0; the loading rules match the
                        // resident case above.
                        itemPassport = fileList.get(0);
                        //显示默认图片状态
                        linearPhotos.setVisibility(View.VISIBLE);
                        linearPassport.setVisibility(View.VISIBLE);
                        linearOther.setVisibility(View.GONE);
                        linearFront.setVisibility(View.GONE);
                        linearBack.setVisibility(View.GONE);
                        linearResident.setVisibility(View.GONE);
                        //图片设置
                        imageAddPassport.setVisibility(View.GONE);
                        imagePassportDelete.setVisibility(View.VISIBLE);
                        imagePassport.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(itemPassport.getPath())) {//加载网络的
                            picasso.load(itemPassport.getFileUrl() + RequestUrls.sourceAppUrl).placeholder(R.mipmap.image_default)
                                    .resize(width, height).centerCrop()
                                    .error(R.mipmap.image_default).into(imagePassport);
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                imagePassport.setImageURI(Uri.fromFile(new File(itemPassport.getPath())));
                            } else {
                                File file = new File(itemPassport.getPath());
                                picasso.load(file).placeholder(R.mipmap.image_default)
                                        .resize(width, height).centerCrop().error(R.mipmap.image_default).into(imagePassport);
                            }
                        }
                        break;
                    case "3"://其它
                        // An "other" entry also uses only element 0.
                        itemOther = fileList.get(0);
                        //显示默认图片状态
                        linearPhotos.setVisibility(View.VISIBLE);
                        linearPassport.setVisibility(View.GONE);
                        linearOther.setVisibility(View.VISIBLE);
                        linearFront.setVisibility(View.GONE);
                        linearBack.setVisibility(View.GONE);
                        linearResident.setVisibility(View.GONE);
                        //图片设置
                        imageAddOther.setVisibility(View.GONE);
                        imageOtherDelete.setVisibility(View.VISIBLE);
                        imageOther.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(itemOther.getPath())) {//加载网络的
                            picasso.load(itemOther.getFileUrl() + RequestUrls.sourceAppUrl).placeholder(R.mipmap.image_default)
                                    .resize(width, height).centerCrop()
                                    .error(R.mipmap.image_default).into(imageOther);
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                imageOther.setImageURI(Uri.fromFile(new File(itemOther.getPath())));
                            } else {
                                File file = new File(itemOther.getPath());
                                picasso.load(file).placeholder(R.mipmap.image_default)
                                        .resize(width, height).centerCrop().error(R.mipmap.image_default).into(imageOther);
                            }
                        }
                        break;
                }
            }
        } else {
            // No entry given: name stays null, so startComplete stops at the country check until a
            // pick creates item.
            fileList = new ArrayList<>();
        }
    }

    /**
     * Wires the three radio buttons to onCheckedChanged and the popup's camera, album and cancel
     * actions. The dismiss listener undoes the dimming done when the popup opens.
     */
    @Override
    public void initListener() {
        buttonId.setOnCheckedChangeListener(this);
        buttonPassport.setOnCheckedChangeListener(this);
        buttonOther.setOnCheckedChangeListener(this);
        //消失监听
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            //在dismiss中恢复透明度
            public void onDismiss() {
                // Restores the full window opacity that backgroundAlpha(0.3f) lowered when the
                // popup opened.
                backgroundAlpha(1f);
            }
        });
        //拍照
        text_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before any permission dialog or camera screen appears.
                pop.dismiss();
                int permissionCheck = ContextCompat.checkSelfPermission(mContext, cameraPermission[0]);
                //检查相机权限是否已经被授权
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    //已被授权
                    openCamera();
                } else {//未被授权过
                    // When the permission was already requested here and the rationale check
                    // returns false, the code does not request again. Instead it offers the app's
                    // settings page, where the permission can be granted by hand.
                    if (!cameraRequested || shouldShowRequestPermissionRationale(cameraPermission[0])) {//首次申请或可再次申请
                        //申请权限
                        cameraRequested = true;
                        // cameraRequested is set before the request, so a later denial with no
                        // rationale leads to the settings dialog. The flag lives only as long as
                        // this activity instance. The result comes back in
                        // onRequestPermissionsResult with code 1, which opens the camera when the
                        // permission is granted.
                        ActivityCompat.requestPermissions(AddTaxPhotoActivity.this, cameraPermission, 1);
                    } else {//权限被拒绝，提示用户去设置中打开
                        // The dialog's button opens the system details page for this app through a
                        // "package:" URI, where the permission can be turned on.
                        singleDialog.showDialog(getString(R.string.text_camera_permissions_have_been_denied_open_again), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                singleDialog.dismissDialog();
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
        //从相册选择
        text_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                //访问系统相册
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                //不多选
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                // 设置要选择的文件类型, 选择图片文件类型
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Request code 1 sends the pick to onActivityResult, which resolves the returned
                // URI to a file path before filling the slot chosen by selectType.
                startActivityForResult(intent, 1);
            }
        });
        //取消
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
    }

    /**
     * Acts only for the button that became checked, because unchecking the previous button fires
     * this listener too with isChecked false. It sets fileType, resets every slot through
     * refreshAllPhoto, clears the bean of the slot being shown, and shows that slot's container.
     * Beans of other types are left alone, but startComplete reads only those of the current type.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.button_id:
                    fileType = "1";
                    refreshAllPhoto();
                    // countryCode decides between the residence document and front and back;
                    // before a country is chosen it is null and front and back are shown.
                    if ("lt".equalsIgnoreCase(countryCode)) {//立陶宛
                        // Clearing the bean keeps it in step with the slot that refreshAllPhoto
                        // just reset to its add icon.
                        itemResident = null;
                        linearResident.setVisibility(View.VISIBLE);
                    } else {
                        itemFront = null;
                        itemBack = null;
                        linearFront.setVisibility(View.VISIBLE);
                        linearBack.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.button_passport:
                    fileType = "2";
                    // The passport bean is cleared for the same reason: its slot now shows the add
                    // icon.
                    itemPassport = null;
                    refreshAllPhoto();
                    linearPassport.setVisibility(View.VISIBLE);
                    break;
                case R.id.button_other:
                    fileType = "3";
                    itemOther = null;
                    refreshAllPhoto();
                    linearOther.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * 刷新所有图片
     */
    private void refreshAllPhoto() {
        // Hides every slot container and puts each slot in its empty state: add icon shown,
        // preview and delete icon hidden. Slot beans are not touched, so callers null the bean of
        // any slot they show, then make the needed containers visible.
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

    /**
     * ButterKnife routes clicks here. The add icons store selectType before opening the popup, so
     * the later photo result lands in the right slot. The previews store it before viewFile. The
     * delete icons pass the same slot number to doDeleteImage.
     */
    @OnClick({R.id.text_country_region, R.id.image_front_delete, R.id.image_add_front, R.id.image_back_delete,
            R.id.image_add_back, R.id.image_resident_delete, R.id.image_add_resident, R.id.image_passport_delete
            , R.id.image_add_passport, R.id.image_other_delete, R.id.image_add_other, R.id.button_complete
            , R.id.image_back, R.id.image_front, R.id.image_resident, R.id.image_passport, R.id.image_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_country_region://选择国籍
                // Request code 0 returns the chosen country to onActivityResult. The extras ask
                // the picker to behave as outside registration and to leave out the US code.
                Intent intent = new Intent(new Intent(mContext, SelectPhoneAreaActivity.class));
                intent.putExtra("isFromRegister", false);//不从注册过来
                intent.putExtra("hasUs", false);//不添加美国的编码
                startActivityForResult(intent, 0);
                break;
            case R.id.image_front_delete:
                // Deletion waits for confirmation in doDeleteImage; slot 0 is the front.
                doDeleteImage(0);
                break;
            case R.id.image_add_front:
                selectType = 0;
                // The popup sits at the bottom centre of the screen; the anchor view only supplies
                // the window. The background is dimmed to 0.3 until the dismiss listener restores
                // it.
                pop.showAtLocation(imageAddFront, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                backgroundAlpha(0.3f);
                break;
            case R.id.image_front://查看正面图片
                selectType = 0;
                // viewFile opens the local copy of the slot's photo, or downloads it first when
                // there is only a server copy.
                viewFile();
                break;
            case R.id.image_back_delete:
                doDeleteImage(1);
                break;
            case R.id.image_add_back:
                selectType = 1;
                pop.showAtLocation(imageAddBack, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                backgroundAlpha(0.3f);
                break;
            case R.id.image_back://查看反面图片
                selectType = 1;
                viewFile();
                break;
            case R.id.image_resident_delete:
                // Slot 4 is the resident document, shown only for "lt" ID cards.
                doDeleteImage(4);
                break;
            case R.id.image_add_resident:
                selectType = 4;
                pop.showAtLocation(imageAddOther, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                backgroundAlpha(0.3f);
                break;
            case R.id.image_resident://查看居住者证
                selectType = 4;
                viewFile();
                break;
            case R.id.image_passport_delete:
                doDeleteImage(2);
                break;
            case R.id.image_add_passport:
                selectType = 2;
                pop.showAtLocation(imageAddPassport, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                backgroundAlpha(0.3f);
                break;
            case R.id.image_passport://查看护照
                selectType = 2;
                viewFile();
                break;
            case R.id.image_other_delete:
                doDeleteImage(3);
                break;
            case R.id.image_add_other:
                selectType = 3;
                pop.showAtLocation(imageAddOther, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                backgroundAlpha(0.3f);
                break;
            case R.id.image_other://查看其它文件
                selectType = 3;
                viewFile();
                break;
            case R.id.button_complete://完成
                // Validation and any uploads happen in startComplete; the screen closes only once
                // every needed photo has a fileId.
                startComplete();
                break;
        }
    }

    /**
     * 完成编辑
     */
    private void startComplete() {
        // Checks, in order, the country name, the trimmed ID number and the type, and stops with a
        // toast at the first one missing. It then requires the slots for the type. A slot without
        // a fileId is uploaded, and listener.onSuccess continues from there; otherwise the result
        // is returned at once. Example, ID card for a non-"lt" country with a new front and an
        // uploaded back: uploadFirstFile runs with code 1, and its success adds the front, sees
        // the back's id, adds the back and finishes.
        if (TextUtils.isEmpty(name)) {
            showShortToast(R.string.text_please_select_country_region);
            return;
        }
        // Trimmed first, so a number made only of spaces counts as empty.
        id = editIdCardNumber.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            showShortToast(R.string.text_please_input_id_card_number);
            return;
        }
        if (TextUtils.isEmpty(fileType)) {
            showShortToast(R.string.text_select_tax_file_type);
            return;
        }
        // item is updated before the photo checks, so these values are already set when a missing
        // photo stops the method.
        item.setIdentityNo(id);
        item.setFileType(fileType);
        // Rebuilt on every tap, so pressing complete again after an upload error does not leave
        // duplicates from the earlier attempt.
        fileList.clear();
        if (fileType.equals("1")) {//身份证
            if (countryCode.equalsIgnoreCase("lt")) {//立陶宛
                if (itemResident == null) {
                    showShortToast(R.string.text_tax_add_e_resident_id);
                    return;
                }
                // An empty fileId marks a photo picked on this screen and not yet uploaded. Code 0
                // tells the listener that this is the last upload and that it should return the
                // result.
                if (TextUtils.isEmpty(itemResident.getFileId())) {
                    uploadFile(itemResident.getName(), itemResident.getPath());
                } else {
                    fileList.add(itemResident);
                    item.setFileList(fileList);
                    // The caller gets back the same position with the updated entry.
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    intent.putExtra("item", item);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                if (itemFront == null) {
                    showShortToast(R.string.text_tax_add_front_of_id_card);
                    return;
                }
                if (itemBack == null) {
                    showShortToast(R.string.text_tax_add_back_of_id_card);
                    return;
                }
                // The front goes first, with code 1, so the listener can go on to upload the back
                // if needed.
                if (TextUtils.isEmpty(itemFront.getFileId())) {
                    uploadFirstFile(itemFront.getName(), itemFront.getPath());
                } else {
                    fileList.add(itemFront);
                    // The front already has an id, so only the back may need uploading; that is a
                    // final upload with code 0.
                    if (TextUtils.isEmpty(itemBack.getFileId())) {
                        uploadFile(itemBack.getName(), itemBack.getPath());
                    } else {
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
        } else if (fileType.equals("2")) {//护照
            if (itemPassport == null) {
                showShortToast(R.string.text_tax_add_passport);
                return;
            }
            if (TextUtils.isEmpty(itemPassport.getFileId())) {
                // The passport is the only file for type "2"; after its upload the listener adds
                // it and finishes.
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
            if (itemOther == null) {
                showShortToast(R.string.text_tax_add_other_file);
                return;
            }
            if (TextUtils.isEmpty(itemOther.getFileId())) {
                // The same single-file pattern applies to type "3".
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

    /**
     * Handles three request codes: 0 country pick, 1 album or file pick, 2 camera. Anything other
     * than RESULT_OK leaves the form as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {//返回国家编号
                // The picker returns the display name as "name" and the country code as "isocode".
                name = data.getStringExtra("name");
                countryCode = data.getStringExtra("isocode");
                if (item == null) {
                    item = new TaxInfo();
                }
                // The code is stored on item even when unchanged; only the form reset below is
                // skipped.
                item.setCountryCode(countryCode);
                // Picking the same country again, ignoring case, keeps the current type and
                // photos.
                if (!TextUtils.isEmpty(oldCountryCode) && !TextUtils.isEmpty(countryCode)
                        && oldCountryCode.equalsIgnoreCase(countryCode)) {//相同不刷新
                    return;
                }
                // For "cn", ID card is forced and passport hidden. setChecked also fires
                // onCheckedChanged when the button was not already checked, and the explicit reset
                // that follows repeats that work, so the result does not depend on the previous
                // check state.
                if (countryCode.equalsIgnoreCase("cn")) {
                    fileType = "1";
                    buttonId.setChecked(true);
                    buttonPassport.setVisibility(View.GONE);
                    //刷新所有图片
                    refreshAllPhoto();
                    // Nulled after the reset so the front and back beans match the empty slots.
                    itemFront = null;
                    itemBack = null;
                    linearFront.setVisibility(View.VISIBLE);
                    linearBack.setVisibility(View.VISIBLE);
                } else if (countryCode.equalsIgnoreCase("lt")) {
                    fileType = "1";
                    buttonId.setChecked(true);
                    buttonPassport.setVisibility(View.VISIBLE);
                    //刷新所有图片
                    refreshAllPhoto();
                    itemResident = null;
                    linearResident.setVisibility(View.VISIBLE);
                } else {
                    // Any other country clears the choice: clearCheck fires the listener only with
                    // isChecked false, fileType becomes "" so startComplete asks for a type, and
                    // the photo area is hidden until one is picked.
                    radioGroup.clearCheck();
                    fileType = "";
                    linearPhotos.setVisibility(View.GONE);
                    buttonPassport.setVisibility(View.VISIBLE);
                }
                textCountryRegion.setText(name);
                // Remembered so that picking this country again is recognised as no change.
                oldCountryCode = countryCode;
            } else if (requestCode == 1) {
                // FilesManager resolves the picked content URI to an absolute path. If no path is
                // found nothing changes; otherwise the file name is the last path segment.
                if (data.getData() != null) {
                    Uri uri = data.getData();
                    imagePath = FilesManager.getFileAbsolutePath(mContext, uri);
                    if (TextUtils.isEmpty(imagePath)) {
                        return;
                    }
                    imageName = new File(imagePath).getName();
                    doPhotoResult();
                }
            } else if (requestCode == 2) {//拍照完成
                // The camera was told to write to the URI for imagePath, so this branch reads the
                // preset field instead of the returned data. The photo is copied to the album
                // before being placed in the slot.
                SaveUtils.saveImgFileToAlbum(this, imagePath);
                doPhotoResult();
            }
        }
    }

    /**
     * 拍照
     */
    public void openCamera() {
        // Names the photo with the timestamp plus ".png" and places it in this app's DCIM folder
        // under external files. From API N on, passing a file URI to another app is refused, so a
        // FileProvider content URI for RequestUrls.authority is used with a write grant. Request
        // code 2 leads to the camera branch of onActivityResult.
        imageName = format.format(new Date()) + ".png";
        imagePath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + File.separator + imageName;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(imagePath));
        } else {
            uri = Uri.fromFile(new File(imagePath));
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        //直接启动相机
        startActivityForResult(intent, 2);
    }

    /**
     * 照片结果处理
     */
    private void doPhotoResult() {
        // Copies imageName and imagePath into the bean for selectType, creating the bean if it is
        // null. fileUrl and fileId are cleared so startComplete treats the photo as new and
        // uploads it, and viewFile opens the local file. The slot then shows the preview and
        // delete icon instead of the add icon. A selectType of -1 or above 4 changes nothing.
        switch (selectType) {
            case 0://正面
                if (itemFront == null) {
                    itemFront = new TaxFileBean();
                }
                itemFront.setFileName(imageName);
                itemFront.setName(imageName);
                itemFront.setPath(imagePath);
                itemFront.setFileUrl("");
                itemFront.setFileId("");
                setImage(imageFront, imagePath);
                imageFrontDelete.setVisibility(View.VISIBLE);
                imageAddFront.setVisibility(View.GONE);
                break;
            case 1://反面
                if (itemBack == null) {
                    itemBack = new TaxFileBean();
                }
                itemBack.setFileName(imageName);
                itemBack.setName(imageName);
                itemBack.setPath(imagePath);
                itemBack.setFileUrl("");
                itemBack.setFileId("");
                setImage(imageBack, imagePath);
                imageBackDelete.setVisibility(View.VISIBLE);
                imageAddBack.setVisibility(View.GONE);
                break;
            case 2://护照图片
                if (itemPassport == null) {
                    itemPassport = new TaxFileBean();
                }
                itemPassport.setFileName(imageName);
                itemPassport.setName(imageName);
                itemPassport.setPath(imagePath);
                itemPassport.setFileUrl("");
                itemPassport.setFileId("");
                setImage(imagePassport, imagePath);
                imagePassportDelete.setVisibility(View.VISIBLE);
                imageAddPassport.setVisibility(View.GONE);
                break;
            case 3://其它
                if (itemOther == null) {
                    itemOther = new TaxFileBean();
                }
                itemOther.setFileName(imageName);
                itemOther.setName(imageName);
                itemOther.setPath(imagePath);
                itemOther.setFileUrl("");
                itemOther.setFileId("");
                setImage(imageOther, imagePath);
                imageOtherDelete.setVisibility(View.VISIBLE);
                imageAddOther.setVisibility(View.GONE);
                break;
            case 4://居住者证图片
                if (itemResident == null) {
                    itemResident = new TaxFileBean();
                }
                itemResident.setFileName(imageName);
                itemResident.setName(imageName);
                itemResident.setPath(imagePath);
                itemResident.setFileUrl("");
                itemResident.setFileId("");
                setImage(imageResident, imagePath);
                imageResidentDelete.setVisibility(View.VISIBLE);
                imageAddResident.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 路径加载照片
     *
     * @param image
     * @param imagePath
     */
    private void setImage(ImageView image, String imagePath) {
        // Shows the view first, since an empty slot keeps it hidden. Files load as in initData: a
        // direct URI from API P on, otherwise Picasso with resizing and the default image.
        image.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            image.setImageURI(Uri.fromFile(new File(imagePath)));
        } else {
            picasso.load(new File(imagePath)).placeholder(R.mipmap.image_default)
                    .resize(width, height).centerCrop().error(R.mipmap.image_default).into(image);
        }
    }

    //删除图片
    private void doDeleteImage(final int type) {
        // After confirmation, nulls the bean for the given slot (same numbering as selectType) and
        // returns the slot to its add state. Only local state changes; nothing is sent to the
        // server here. Because the bean is null, startComplete will ask for that photo again.
        commonDialog.showDialog(getString(R.string.text_confirm_to_delete_this_file), getString(R.string.text_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismissDialog();
                switch (type) {
                    case 0://正面
                        itemFront = null;
                        //设置正面
                        imageAddFront.setVisibility(View.VISIBLE);
                        imageFront.setVisibility(View.GONE);
                        imageFrontDelete.setVisibility(View.GONE);
                        break;
                    case 1://反面
                        itemBack = null;
                        imageAddBack.setVisibility(View.VISIBLE);
                        imageBack.setVisibility(View.GONE);
                        imageBackDelete.setVisibility(View.GONE);
                        break;
                    case 2://护照
                        itemPassport = null;
                        imageAddPassport.setVisibility(View.VISIBLE);
                        imagePassport.setVisibility(View.GONE);
                        imagePassportDelete.setVisibility(View.GONE);
                        break;
                    case 3://其它
                        itemOther = null;
                        imageAddOther.setVisibility(View.VISIBLE);
                        imageOther.setVisibility(View.GONE);
                        imageOtherDelete.setVisibility(View.GONE);
                        break;
                    case 4://居住者证件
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
     * Clicks reach here from a preview image, which the code shows only after setting that slot's
     * bean. A path means a local copy that can be opened directly. An empty path means only the
     * server copy exists, so downloadFile fetches it, or reuses an earlier download.
     */
    private void viewFile() {
        String filePath = "";
        switch (selectType) {
            case 0://正面
                filePath = itemFront.getPath();
                break;
            case 1://反面
                filePath = itemBack.getPath();
                break;
            case 2://护照图片
                filePath = itemPassport.getPath();
                break;
            case 3://其它
                filePath = itemOther.getPath();
                break;
            case 4://居住者证件
                filePath = itemResident.getPath();
                break;
        }
        if (TextUtils.isEmpty(filePath)) {
            downloadFile();
        } else {
            viewLocalFile(filePath);
        }
    }


    /**
     * 打开本地文件
     *
     * @param path 本地文件路径
     */
    private void viewLocalFile(final String path) {
        // 获取该后缀的文件应该用什么应用打开
        String type = getMimeType(path);
        // Asks a viewer app to open the file, using a MIME type derived from its extension. When
        // none is found, the user first picks text, audio, video or image, and that type is used
        // instead. Below API 24 a file URI is passed; from 24 on, a FileProvider content URI with
        // a read grant. NEW_TASK is added to the intent.
        if (TextUtils.isEmpty(type) || TextUtils.equals(type, "*/*")) {
            // 如果没有对应的文件类型，就让客户选择用哪个应用打开
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(R.string.dialog_select_type);

            // 设置按钮
            builder.setItems(new CharSequence[]{
                            getString(R.string.dialog_type_text), getString(R.string.dialog_type_audio),
                            getString(R.string.dialog_type_video), getString(R.string.dialog_type_image)},
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog,
                                            int which) {
                            String type;
                            switch (which) {
                                case 0:
                                    type = "text/plain";//文本类型
                                    break;
                                case 1:
                                    type = "audio/*";//音频类型
                                    break;
                                case 2:
                                    type = "video/*";//视频类型
                                    break;
                                case 3:
                                    type = "image/*";//图像类型
                                    break;
                                default:
                                    type = "*/*";//无限制
                                    break;
                            }
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Intent.ACTION_VIEW);
                            File file = new File(path);
                            Uri uri;
                            if (currentapiVersion < 24) {
                                uri = Uri.fromFile(file);
                            } else {
                                uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, file);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            intent.setDataAndType(uri, type);
                            startActivity(intent);
                        }
                    });
            // Returns so the direct open below does not also run while the chooser is showing.
            builder.show();
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        File file = new File(path);
        Uri uri;
        if (currentapiVersion < 24) {
            uri = Uri.fromFile(file);
        } else {
            uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, type);
        startActivity(intent);
    }

    /**
     * 根据文件后缀名获得对应的MIME类型。
     *
     * @param filePath
     * @return Mime Type
     */
    private String getMimeType(String filePath) {
        int dotIndex = filePath.lastIndexOf('.');
        if (dotIndex < 0) {
            return "*/*";
        }
        // 获取文件后缀名并进行小写转换
        String fileType = filePath.substring(dotIndex + 1, filePath.length()).toLowerCase(Locale.ROOT);
        String type = MimeUtils.guessMimeTypeFromExtension(fileType);
        if (fileType.equals("mtz")) {
            type = "application/miui-mtz";
        }
        if (type != null) {
            return type;
        }
        //没有匹配到
        return "*/*";
    }

    //权限申请回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Reads the permission state again through checkSelfPermission instead of the grantResults
        // array. Code 0: if storage writing is granted, a picker for any openable file starts with
        // request code 1, which returns through the album branch. Code 1: if the camera is
        // granted, openCamera runs; otherwise a toast is shown.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            int permissionCheck = ContextCompat.checkSelfPermission(mContext, writePermission[0]);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                Log.e(Tag, "onRequestPermissionsResult读写权限已经被申请");
                //选择文件
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 1);
            } else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        } else if (requestCode == 1) {
            int permissionCheck = ContextCompat.checkSelfPermission(mContext, cameraPermission[0]);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }

    /**
     * 下载文件，并查看文件
     */
    private void downloadFile() {
        // The local target is FilesManager's image path for the bean's file name. When a file
        // already exists there it is opened without downloading; otherwise the download runs with
        // request code 0 and RequestUrls.sourceAppUrl appended to the URL. loadListener finishes
        // the job.
        String fileUrl = "";
        switch (selectType) {
            case 0://正面
                currentPath = FilesManager.getImageFilePath(mContext, itemFront.getFileName());
                fileUrl = itemFront.getFileUrl();
                break;
            case 1://反面
                currentPath = FilesManager.getImageFilePath(mContext, itemBack.getFileName());
                fileUrl = itemBack.getFileUrl();
                break;
            case 2://护照图片
                currentPath = FilesManager.getImageFilePath(mContext, itemPassport.getFileName());
                fileUrl = itemPassport.getFileUrl();
                break;
            case 3://其它
                currentPath = FilesManager.getImageFilePath(mContext, itemOther.getFileName());
                fileUrl = itemOther.getFileUrl();
                break;
            case 4://居住者证件
                currentPath = FilesManager.getImageFilePath(mContext, itemResident.getFileName());
                fileUrl = itemResident.getFileUrl();
                break;
        }
        Log.e(Tag, "文件路径=" + currentPath);
        FilesManager.openFile(mContext);
        File file = new File(currentPath);
        if (file.exists()) {
            viewLocalFile(currentPath);
        } else {
            DownloadRequest.getInstance(mContext).startDownload(fileUrl + RequestUrls.sourceAppUrl, 0, currentPath, true, loadListener);
        }
    }

    /**
     * Shows a progress dialog while downloading and closes it on error or success. On success it
     * stores currentPath in the bean for selectType, so the next viewFile opens the local copy at
     * once. selectType is read when the download ends, so it must still name the slot that started
     * it.
     */
    private LoadListener loadListener = new LoadListener() {
        @Override
        public void onStart(int requestCode) {//开始下载
            showDialg();
        }

        @Override
        public void onLoading(long total, long current) {//正在下载中
            // Progress is only logged; the dialog shows no percentage.
            Log.e(Tag, "load进度" + current + "/" + total);
        }

        @Override
        public void onError(int requestCode, String url, String error) {
            disMissDialog();
            showShortToast(error);
        }

        @Override
        public void onSuccess(int requestCode, String fileUrl, String filePath) {//下载成功
            disMissDialog();
            // Only request code 0, used by downloadFile, is handled.
            switch (requestCode) {
                case 0://下载
                    switch (selectType) {
                        case 0://正面
                            itemFront.setPath(currentPath);
                            break;
                        case 1://反面
                            itemBack.setPath(currentPath);
                            break;
                        case 2://护照图片
                            itemPassport.setPath(currentPath);
                            break;
                        case 3://其它
                            itemOther.setPath(currentPath);
                            break;
                        case 4://居住者证件
                            itemResident.setPath(currentPath);
                            break;
                    }
                    viewLocalFile(currentPath);
                    break;
            }
        }
    };

    //文件上传
    private void uploadFile(String fileName, String path) {
        // Request code 0 marks the last upload of an entry; its success adds the bean for the
        // current type and returns the result. The URL joins RequestUrls.fileUrl with
        // NetParams.uploadFile for this file name.
        HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.fileUrl + NetParams.uploadFile(mContext, fileName), 0, path, listener);
    }

    //上传第一个文件（正面）
    private void uploadFirstFile(String fileName, String path) {
        // Request code 1 marks the ID-card front; its success adds the front and then deals with
        // the back.
        HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.fileUrl + NetParams.uploadFile(mContext, fileName), 1, path, listener);
    }

    /**
     * Handles upload responses. The new fileId goes into the bean named by the request code and
     * the current type, the bean is appended to fileList, and the entry is returned once nothing
     * remains to upload. Trace for a new front and a new back: code 1 success sets the front id
     * and appends it. The back has no id, so uploadFile runs, and its code 0 success sets the back
     * id and appends it. fileList is then [front, back] and the screen finishes.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestCode) {
            showDialg();
        }

        @Override
        public void onSuccess(int requestCode, String url, JSONObject result) {
            disMissDialog();
            // optString gives an empty string when the response has no "fileId", and that value is
            // stored as is.
            String fileId = result.optString("fileId");
            switch (requestCode) {
                case 0:
                    // Code 0 finishes whichever single upload was outstanding: the resident for
                    // "lt" ID cards, the back for other ID cards, or the passport or other file.
                    if (fileType.equals("1")) {//身份证
                        if (countryCode.equalsIgnoreCase("lt")) {//立陶宛
                            itemResident.setFileId(fileId);
                            fileList.add(itemResident);
                        } else {
                            itemBack.setFileId(fileId);
                            fileList.add(itemBack);
                        }
                    } else if (fileType.equals("2")) {//护照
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
                    break;
                default:
                    // Any code other than 0 is the front upload from uploadFirstFile.
                    itemFront.setFileId(fileId);
                    fileList.add(itemFront);
                    if (TextUtils.isEmpty(itemBack.getFileId())) {//反面没有传输
                        uploadFile(itemBack.getName(), itemBack.getPath());
                    } else {
                        fileList.add(itemBack);
                        item.setFileList(fileList);
                        Intent intent1 = new Intent();
                        intent1.putExtra("position", position);
                        intent1.putExtra("item", item);
                        setResult(RESULT_OK, intent1);
                        finish();
                    }
                    break;
            }
        }

        @Override
        public void onError(int requestCode, String url, String error) {
            // Beans already uploaded keep their fileId, so a second tap on complete skips them;
            // startComplete clears fileList before rebuilding it.
            disMissDialog();
            showShortToast(error);
        }
    };

    /**
     * Changes the whole window's opacity: 0.3 while the photo popup is open, 1 when it closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
