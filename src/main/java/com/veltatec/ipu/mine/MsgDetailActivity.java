/*
 * Shows one station message passed in through the intent and, for messages of type 3, lets the
 * user reply with a remark and up to four attached files. initView builds a bottom popup for
 * choosing a photo or any openable file. initData fills the views and, for type 3, requests the
 * message's reply record. initListener wires the popup, the jump to a transaction detail screen
 * and the character counter. On submit, the selected files are uploaded one at a time through the
 * shared listener, each result is appended to msgFileArray, and the remark is sent with that array
 * only after the last upload succeeds; attachments, whether picked locally or downloaded from the
 * record, open in an external viewer chosen by MIME type.
 */
package com.veltatec.ipu.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.dalnotra.tools.toolbox.IntTypeAdapter;
import com.dalnotra.tools.toolbox.MimeUtils;
import com.dalnotra.tools.toolbox.NoEmojiInputFilter;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.dalnotra.tools.widgets.photo.PhotoPickerActivity;
import com.dalnotra.tools.widgets.photo.bean.PhotoItem;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.swap.EbankSwapListActivity;
import com.veltatec.ipu.home.withdrawal.WithdrawalDetailActivity;
import com.veltatec.ipu.inquire.PlaisDetailActivity;
import com.veltatec.ipu.inquire.TransactionCollectionDetailActivity;
import com.veltatec.ipu.inquire.TransterDetailAccountActivity;
import com.veltatec.ipu.inquire.TransterDetailActivateActivity;
import com.veltatec.ipu.inquire.TransterDetailBalanceActivity;
import com.veltatec.ipu.inquire.TransterDetailMsgActivity;
import com.veltatec.ipu.mine.adapter.MsgFileListAdapter;
import com.veltatec.ipu.mine.adapter.MsgRecordListAdapter;
import com.veltatec.ipu.mine.bean.MsgBean;
import com.veltatec.ipu.mine.bean.MsgFileBean;
import com.veltatec.ipu.mine.bean.MsgRecordBean;
import com.veltatec.ipu.settle.SettleDetailActivity;
import com.veltatec.ipu.swap.SwapDetailActivity;
import com.veltatec.ipu.transfer.RemittanceDetailActivity;
import com.veltatec.ipu.transfer.TransferDetailActivity;
import com.veltatec.ipu.transfer.bean.FileInfo;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "n/max" counters in textFileNum and textCharNum are kept in step with fileList and the
 * remark text by the handlers below. fileList is the one list shared by the file adapter, the
 * pickers and the upload chain.
 */
public class MsgDetailActivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_more)
    TextView textMore;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.image_arrow)
    ImageView imageArrow;
    @BindView(R.id.listView_file)
    ListViewForScrollView listViewFile;
    @BindView(R.id.text_no_record)
    TextView textNoRecord;
    @BindView(R.id.listView_record)
    ListViewForScrollView listViewRecord;
    @BindView(R.id.linear_supplement)
    LinearLayout linearSupplement;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.text_upload)
    TextView textUpload;
    @BindView(R.id.text_file_num)
    TextView textFileNum;
    @BindView(R.id.text_char_num)
    TextView textCharNum;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.linear_reply)
    LinearLayout linearReply;

    /**
     * Message read from the "item" intent extra; initData uses it without a null check, so callers
     * must supply it.
     */
    private MsgBean item;
    private String time;
    private String title;
    private String content;
    /**
     * Code that decides where textMore leads. The value "99" hides the link, and an empty value
     * leaves its visibility as set in the layout.
     */
    private String tradetype;
    // 消息类型，默认1，3-补充资料
    private int msgtype = 1;

    /**
     * Bottom sheet offering photo, local file or cancel. It opens from getFile or after the
     * storage permission is granted, and closing it by any path restores the window alpha.
     */
    private PopupWindow pop;
    private View popView;
    private TextView text_photo_select;
    private TextView text_local_file_select;
    private TextView text_cancel;

    /**
     * Trimmed remark, kept from startSubmit until stationMsgAddMessage sends it after the uploads.
     */
    private String remarks;
    /**
     * Per-submit collection of {fileId, fileUrl, fileName} objects. startSubmit rebuilds it empty
     * and the listener fills it in upload order, so its entries line up with fileList indexes.
     */
    private JSONArray msgFileArray;
    private int role = -1;
    private boolean isEbank = false;
    private SingleDialog singleDialog;

    //消息记录
    private List<MsgRecordBean> recordList;
    private MsgRecordListAdapter recordAdapter;

    //补充文件相关
    private static String[] writePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};//文件读写权限
    /**
     * False until the first runtime request. Together with the rationale check, it decides between
     * asking again and pointing the user to the settings page.
     */
    private boolean permissionRequested = false;
    /**
     * Upper bound on attachments; the upload chain in listener handles at most this many, using
     * request IDs 1 to 4.
     */
    private final int maxFileLength = 4;
    /**
     * Remark length limit, enforced by the LengthFilter and shown in textCharNum.
     */
    private final int maxCharLength = 500;
    /**
     * Number of text lines visible while the content is collapsed, e.g. a 40-pixel line height
     * gives a 120-pixel box.
     */
    private final int maxContentLength = 3;
    /**
     * Attachments picked by the user, in the order they were added; that order is also the upload
     * order.
     */
    private ArrayList<FileInfo> fileList = new ArrayList<FileInfo>();
    private MsgFileListAdapter adapter;


    /**
     * Used only to parse the record list; IntTypeAdapter is registered for both primitive and
     * boxed int fields of the beans.
     */
    private Gson gson = new GsonBuilder().registerTypeAdapter(int.class, new IntTypeAdapter())
            .registerTypeAdapter(Integer.class, new IntTypeAdapter())
            .create();

    @Override
    public void initView() {
        setContentView(R.layout.activity_msg_detail);

        // The popup layout is inflated with no parent, so it is laid out only when the PopupWindow
        // shows it.
        popView = LayoutInflater.from(mContext).inflate(R.layout.pop_remittance_select_layout, null);
        text_photo_select = (TextView) bindId(popView, R.id.text_photo_select);
        text_local_file_select = (TextView) bindId(popView, R.id.text_local_file_select);
        text_cancel = (TextView) bindId(popView, R.id.text_cancel);

        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside or the back key close the popup,
        // which then fires the dismiss listener set in initListener.
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(popView);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        pop.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void initData() throws ParseException {
        singleDialog = new SingleDialog(this);
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        role = PreferenceUtils.getPrefInt(mContext, "role", 0);

        // Both extras come from the caller. msgtype falls back to 1 when absent, and only 3
        // enables the reply section.
        item = (MsgBean) getIntent().getSerializableExtra("item");
        msgtype = getIntent().getIntExtra("msgtype", 1);

        time = item.getPushtimeFormat();
        title = item.getTitle();
        content = item.getContent();

        tradetype = item.getTradetype();
        if (!TextUtils.isEmpty(tradetype)) {
            if (tradetype.equalsIgnoreCase("99")) {
                textMore.setVisibility(View.INVISIBLE);
            } else {
                textMore.setVisibility(View.VISIBLE);
            }
        }

        ActionBarManager.init(this, title, true, null, null);
        textTitle.setText(title);
        textContent.setText(content);
        textTime.setText(time);
        // Counters start at zero, shown as "0/4" and "0/500".
        textFileNum.setText("0/" + maxFileLength);
        textCharNum.setText("0/" + maxCharLength);
        // The LengthFilter truncates typed or pasted text beyond 500 characters, so the counter
        // cannot exceed its maximum.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxCharLength), new NoEmojiInputFilter()};
        editRemark.setFilters(filters);

        //补充资料类消息
        if (msgtype == 3) {
            // The collapsed height is fixed at three lines before the text is measured; showOrHide
            // animates between this height and the full one.
            textContent.setHeight(textContent.getLineHeight() * maxContentLength);
            // getLineCount is only meaningful after layout, so the arrow check is posted to run
            // once the view is laid out. The arrow appears only when the text needs more than
            // three lines.
            textContent.post(new Runnable() {
                @Override
                public void run() {
                    if (textContent.getLineCount() > maxContentLength) {
                        imageArrow.setVisibility(View.VISIBLE);
                    } else {
                        imageArrow.setVisibility(View.GONE);
                    }
                }
            });

            // Only supplement messages show the reply form and fetch the record list; the result
            // arrives in listener under REQUEST_ID_RECORD.
            linearReply.setVisibility(View.VISIBLE);
            linearSupplement.setVisibility(View.VISIBLE);
            //查询消息记录
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.stationMsgRecord(mContext, item.getId()), 0, "", REQUEST_ID_RECORD, listener);
        } else {
            // Other message types hide the reply area; linearSupplement keeps its layout
            // visibility.
            linearReply.setVisibility(View.GONE);
        }


        // The adapter holds the same fileList instance, so removals here and additions in
        // onActivityResult only need notifyDataSetChanged to show.
        adapter = new MsgFileListAdapter(mContext, fileList, new MsgFileListAdapter.FileClick() {
            @Override
            public void onClick(int position) {
                // viewFile treats the entry's file URL as a path on the device.
                viewFile(fileList.get(position).getFileUrl());
            }

            @Override
            public void onDelete(int position) {
                // Removing an entry shifts the later entries down, which also changes their upload
                // order.
                fileList.remove(position);
                adapter.notifyDataSetChanged();
                textFileNum.setText(fileList.size() + "/" + maxFileLength);
            }
        });
        listViewFile.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        text_photo_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes first, so the window alpha is restored before the picker opens.
                // Request code 0 routes the result to the photo branch of onActivityResult.
                pop.dismiss();
                //选择照片
                Intent intent = new Intent(mContext, PhotoPickerActivity.class);
                startActivityForResult(intent, 0);
            }
        });

        text_local_file_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
                // ACTION_GET_CONTENT with CATEGORY_OPENABLE and any MIME type asks for a file
                // whose content can be opened as a stream. Request code 1 selects the URI branch
                // of onActivityResult.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(intent, 1);
            }
        });

        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.3 dim applied when the popup is shown, whichever button or outside
                // tap closed it.
                backgroundAlpha(1f);
            }
        });

        textMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts from the transfer detail screen, so unlisted codes reach it with
                // isCommonDetail true, while codes 5, 7 and 13 reach the same screen with false.
                // Several codes share one target; for example, 1, 2, 10 and 11 all open the
                // collection detail screen.
                Intent intent = new Intent(mContext, TransferDetailActivity.class);
                switch (tradetype) {
                    case "0":
                        intent = new Intent(mContext, TransterDetailActivateActivity.class);
                        break;
                    case "1":
                        intent = new Intent(mContext, TransactionCollectionDetailActivity.class);
                        break;
                    case "2":
                        intent = new Intent(mContext, TransactionCollectionDetailActivity.class);
                        break;
                    case "3":
                    case "23":
                    case "25":
                        intent = new Intent(mContext, RemittanceDetailActivity.class);
                        break;
                    case "4":
                        intent = new Intent(mContext, SwapDetailActivity.class);
                        break;
                    case "5":
                    case "7":
                    case "13":
                        intent = new Intent(mContext, TransferDetailActivity.class);
                        intent.putExtra("isCommonDetail", false);
                        break;
                    case "8":
                        intent = new Intent(mContext, WithdrawalDetailActivity.class);
                        break;
                    case "9":
                        intent = new Intent(mContext, TransterDetailMsgActivity.class);
                        break;
                    case "10":
                        intent = new Intent(mContext, TransactionCollectionDetailActivity.class);
                        break;
                    case "11":
                        intent = new Intent(mContext, TransactionCollectionDetailActivity.class);
                        break;
                    case "12":
                        intent = new Intent(mContext, TransterDetailBalanceActivity.class);
                        break;
                    case "14":
                        intent = new Intent(mContext, TransactionCollectionDetailActivity.class);
                        break;
                    case "15":
                        intent = new Intent(mContext, TransterDetailAccountActivity.class);
                        break;
                    case "16":
                        intent = new Intent(mContext, TransactionCollectionDetailActivity.class);
                        break;
                    case "17":
                        intent = new Intent(mContext, TransactionCollectionDetailActivity.class);
                        break;
                    case "18":
                        intent = new Intent(mContext, TransactionCollectionDetailActivity.class);
                        break;
                    case "19":
                        intent = new Intent(mContext, SettleDetailActivity.class);
                        break;
                    case "20":
                    case "21":
                        intent = new Intent(mContext, PlaisDetailActivity.class);
                        break;
                    case "22":
                        intent = new Intent(mContext, TransactionCollectionDetailActivity.class);
                        break;
                    case "26":
                        intent = new Intent(mContext, TransactionCollectionDetailActivity.class);
                        break;
                    case "30":
                        intent = new Intent(mContext, EbankSwapListActivity.class);
                        break;
                    default: //按普通流水流程处理
                        intent.putExtra("isCommonDetail", true);
                        break;
                }
                // Every target receives the transaction number under the same key, whichever
                // screen was chosen.
                intent.putExtra("transactionNo", item.getTransno());
                startActivity(intent);
            }
        });
        editRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is in Java chars, e.g. typing "hello" shows "5/500". The filters have
                // already applied by this point, so the count never passes 500.
                String strAfter = s.toString();
                int num = strAfter.length();
                textCharNum.setText(num + "/" + maxCharLength);
            }
        });
    }

    @OnClick({R.id.image_arrow, R.id.button_confirm, R.id.text_upload})
    public void onClick(View view) {
        // Butter Knife routes the three bound views here. The arrow is visible only for long
        // supplement content, confirm submits, and upload starts the picker flow.
        switch (view.getId()) {
            case R.id.image_arrow:
                showOrHide();
                break;
            case R.id.button_confirm:
                startSubmit();
                break;
            case R.id.text_upload:
                getFile();
                break;
        }
    }

    private boolean isExpand = false;

    /**
     * Animates the content height between its current value and a target, and turns the arrow 180
     * degrees to match. For example, with a line height of 40 and 7 lines: expanding from 120
     * gives a delta of 280 - 120 = 160. Collapsing from 280 to three lines gives 120 - 280 = -160.
     */
    private void showOrHide() {
        // The flag flips before the delta is computed, so it names the state being animated
        // toward.
        isExpand = !isExpand;
        // Stops a running height animation so that startValue is the current on-screen height; a
        // quick second tap then reverses from midway.
        textContent.clearAnimation();
        // Captured as final for the anonymous Animation below.
        final int startValue = textContent.getHeight();
        final int deltaValue;
        if (isExpand) {
            deltaValue = textContent.getLineHeight() * textContent.getLineCount() - startValue;
            RotateAnimation animation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(350);
            // fillAfter keeps the arrow rotated after the animation ends, because the rotation is
            // not applied to the view's own properties.
            animation.setFillAfter(true);
            imageArrow.startAnimation(animation);
        } else {
            deltaValue = textContent.getLineHeight() * maxContentLength - startValue;
            RotateAnimation animation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(350);
            animation.setFillAfter(true);
            imageArrow.startAnimation(animation);
        }
        // Each frame sets the height linearly from startValue by the interpolated fraction, e.g.
        // halfway through expanding 120 by 160 gives 200.
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                textContent.setHeight((int) (startValue + deltaValue * interpolatedTime));
            }
        };
        animation.setDuration(350);
        textContent.startAnimation(animation);
    }

    /**
     * 提交补充资料
     */
    private void startSubmit() {
        // Whitespace-only remarks trim to empty and are rejected with a toast before anything is
        // uploaded.
        remarks = editRemark.getText().toString().trim();
        if (TextUtils.isEmpty(remarks)) {
            showShortToast(R.string.text_add_leave_message);
            return;
        }
        // Reset on every submit, so a retry after a failed upload does not keep entries from the
        // earlier attempt.
        msgFileArray = new JSONArray();

        //上传文件
        if (fileList == null || fileList.size() == 0) {
            // With no files, the message is sent at once with an empty array.
            stationMsgAddMessage();
        } else {
            // Only the first file is uploaded here, with REQUEST_ID_UPLOAD. The listener starts
            // each next upload when the previous one succeeds, so uploads run one after another.
            HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.hostUrl + NetParams.uploadMsgFile1(mContext, fileList.get(0).getFileName()), REQUEST_ID_UPLOAD, fileList.get(0).getFileUrl(), listener);
        }
    }

    private void stationMsgAddMessage() {
        // Sends the message ID, the remark and the serialized msgFileArray. Success under
        // REQUEST_ID_ADD_MESSAGE shows a toast and closes the screen.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.stationMsgAddMessage(mContext,
                item.getId(),
                remarks,
                msgFileArray.toString()),
                0, "", REQUEST_ID_ADD_MESSAGE, listener);
    }

    private void getFile() {
        // At four files the picker is refused, which keeps fileList within the four upload steps
        // the listener handles.
        if (fileList.size() >= maxFileLength) {
            showShortToast(R.string.text_a_maximum_of_4_files_can_be_selected);
            return;
        }
        // Only the write-storage permission is checked; when it is held, the popup opens at once
        // and the window is dimmed.
        int permission = ContextCompat.checkSelfPermission(mContext, writePermissions[0]);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            pop.showAtLocation(textUpload, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            backgroundAlpha(0.3f);
        } else {
            // A permission request is made the first time here, or when the platform offers a
            // rationale. Otherwise the user is sent to the app's settings page to grant it there.
            if (!permissionRequested || shouldShowRequestPermissionRationale(writePermissions[0])) {
                // Set before the request, so the next denial goes to the settings branch unless
                // the platform offers a rationale.
                permissionRequested = true;
                ActivityCompat.requestPermissions(this, writePermissions, 0);
            } else {
                // Shown once the user can no longer be asked; its button opens this app's details
                // page in system settings.
                singleDialog.showDialog(getString(R.string.text_read_permissions_have_been_denied_open_again),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                singleDialog.dismissDialog();
                                //跳转到APP权限页面
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The package: URI selects this app's settings page.
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(intent);
                            }
                        });

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 is the storage request from getFile. The permission is checked again
        // rather than read from grantResults, and when granted the popup is shown just as getFile
        // would show it.
        if (requestCode == 0) {
            int permission = ContextCompat.checkSelfPermission(mContext, writePermissions[0]);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                pop.showAtLocation(textUpload, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                backgroundAlpha(0.3f);
            } else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }

    /**
     * Dims or restores the whole activity window: 0.3 while the popup is open and 1 after it
     * closes.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return without changes; both branches below share the counter update
        // at the end.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // The photo picker returns a PhotoItem extra, whose name and path become a new
                // FileInfo.
                PhotoItem photoItem = (PhotoItem) data.getSerializableExtra("photoItem");
                FileInfo info = new FileInfo(photoItem.getName(), photoItem.getPath(), "");
                // An entry that contains reports as already present is not added again, so the
                // count does not grow for it.
                if (!fileList.contains(info)) {
                    fileList.add(info);
                }
                adapter.notifyDataSetChanged();
            } else if (requestCode == 1 && data.getData() != null) {
                Uri fileUri = data.getData();// 获取用户选择文件的URI
                // 获取文件路径
                String path = FilesManager.getFileAbsolutePath(mContext, fileUri);
                // URIs that FilesManager cannot resolve to a path are ignored, and this early
                // return also skips the counter update.
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                // The name shown in the list is the last segment of the resolved path.
                File file = new File(path);
                FileInfo info = new FileInfo(file.getName(), path, "");
                if (!fileList.contains(info)) {
                    fileList.add(info);
                }
                adapter.notifyDataSetChanged();
            }
            // For example, two files show "2/4".
            textFileNum.setText(fileList.size() + "/" + maxFileLength);
        }
    }

    /**
     * Local destination of the most recent record attachment; loadListener opens it once the
     * download with ID 0 finishes.
     */
    private String currentPath;
    /**
     * Request IDs for the shared JSON listener are 0 for the record, 1 to 4 for the sequential
     * uploads and 5 for sending the message, so none of them overlap.
     */
    private final static int REQUEST_ID_RECORD = 0;
    // 第 n 个文件的上传请求为 REQUEST_ID_UPLOAD + n（n 从 0 开始）
    private final static int REQUEST_ID_UPLOAD = 1;
    private final static int REQUEST_ID_ADD_MESSAGE = 5;
    /**
     * Separate listener for attachment downloads; its request ID 0 is dispatched here, apart from
     * REQUEST_ID_RECORD in the JSON listener.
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
            disMissDialog();  //关闭加载框
            // Only downloads started with ID 0 are opened, and DownloadOrView uses that ID.
            if (requestId == 0) {
                viewFile(currentPath);
            }
        }

        @Override
        public void onLoading(long total, long current) {
            // Progress is only logged; the loading dialog stays up until success or error.
            Log.e(Tag, "load进度" + current + "/" + total);
        }
    };

    /**
     * Reuses a local copy named after the attachment when one exists; otherwise it downloads the
     * file there and lets loadListener open it afterwards. Attachments with an empty URL are
     * ignored.
     */
    private void DownloadOrView(MsgFileBean item) {
        if (!TextUtils.isEmpty(item.getFileUrl())) {
            currentPath = FilesManager.getImageFilePath(mContext, item.getFileName());
            FilesManager.openFile(mContext);
            File downloadFile = new File(currentPath);
            if (downloadFile.exists()) {
                viewFile(currentPath);
            } else {
                // The download URL is built from the host, a fixed "/ipu" segment, the
                // attachment's relative URL and a source suffix.
                DownloadRequest.getInstance(mContext).startDownload(RequestUrls.hostIp + "/ipu" + item.getFileUrl() + RequestUrls.sourceAppUrl, 0, currentPath, true, loadListener);
            }
        }
    }

    /**
     * A known MIME type opens the file directly with ACTION_VIEW. An unknown one first lets the
     * user choose text, audio, video or image as the type to open it as.
     */
    private void viewFile(String path) {
        //获取类型
        String type = getMimeType(path);

        if (TextUtils.isEmpty(type) || TextUtils.equals(type, "*/*")) {
            // Copied into a final local for use inside the click listener.
            final String newPath = path;
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(R.string.dialog_select_type);
            final String[] menuItem = {getString(R.string.dialog_type_text),
                    getString(R.string.dialog_type_audio),
                    getString(R.string.dialog_type_video),
                    getString(R.string.dialog_type_image)};

            builder.setItems(menuItem, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String typeFormat = "";
                    switch (which) {
                        case 0:
                            typeFormat = "text/plain";
                            break;
                        case 1:
                            typeFormat = "audio/*";
                            break;
                        case 2:
                            typeFormat = "video/*";
                            break;
                        case 3:
                            typeFormat = "image/*";
                            break;
                        default:
                            typeFormat = "*/*";
                            break;
                    }
                    Intent intent = new Intent();
                    // NEW_TASK lets the viewer start in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Intent.ACTION_VIEW);

                    Uri uri;
                    if (currentapiVersion < 24) {
                        uri = Uri.fromFile(new File(newPath));
                    } else {
                        uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(newPath));
                        //添加这一句表示对目标应用临时授权该Uri所代表的文件
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }

                    intent.setDataAndType(uri, typeFormat);

                    startActivity(intent);
                }
            });
            builder.show();
        } else {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);

            Uri uri;
            // Same URI choice as in the chooser branch above.
            if (currentapiVersion < 24) {
                uri = Uri.fromFile(new File(path));
            } else {
                uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(path));
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            intent.setDataAndType(uri, type);

            startActivity(intent);
        }
    }

    private String getMimeType(String noteFilePath) {
        int dotPosition = noteFilePath.lastIndexOf('.');
        if (dotPosition == -1) {
            return "*/*";
        }
        String end = noteFilePath.substring(dotPosition + 1, noteFilePath.length()).toLowerCase(Locale.ROOT);
        String type = MimeUtils.guessMimeTypeFromExtension(end);
        //mtz 文件单独指定类型
        if (end.equals("mtz")) {
            type = "application/miui-mtz";
        }
        if (type != null) {
            return type;
        }
        return "*/*";
    }

    /**
     * Shared by the record query, every upload and the final message request; onSuccess dispatches
     * on the request ID.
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
            // A failed record query shows the empty-record text in place of the list. A failed
            // upload or send only shows the error, so the chain stops there and no message is
            // sent.
            if (requestId == REQUEST_ID_RECORD) {
                textNoRecord.setVisibility(View.VISIBLE);
                listViewRecord.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();  //关闭加载框

            if (requestId == REQUEST_ID_RECORD) {
                // A missing or empty "list" array shows the empty-record text.
                JSONArray recordArray = jsonResult.optJSONArray("list");
                if (recordArray == null || recordArray.length() == 0) {
                    textNoRecord.setVisibility(View.VISIBLE);
                    listViewRecord.setVisibility(View.GONE);
                } else {
                    // The array is parsed into MsgRecordBean objects with the gson configured
                    // above.
                    recordList = gson.fromJson(recordArray.toString(), new TypeToken<List<MsgRecordBean>>() {
                    }.getType());
                    recordAdapter = new MsgRecordListAdapter(mContext, recordList, new MsgRecordListAdapter.FileClick() {
                        @Override
                        public void onClick(MsgFileBean item) {
                            DownloadOrView(item);
                        }
                    });
                    listViewRecord.setAdapter(recordAdapter);
                    textNoRecord.setVisibility(View.GONE);
                    listViewRecord.setVisibility(View.VISIBLE);
                }
            } else if (requestId == REQUEST_ID_UPLOAD) {
                // Each upload step stores the returned fileId and fileUrl with the name of the
                // file at the matching index; optString yields "" for missing keys.
                String fileId = jsonResult.optString("fileId");
                String fileUrl = jsonResult.optString("fileUrl");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("fileId", fileId);
                    jsonObject.put("fileUrl", fileUrl);
                    jsonObject.put("fileName", fileList.get(0).getFileName());
                    msgFileArray.put(jsonObject);

                    // The chain ends when the index just uploaded is the last one. For example,
                    // with two files, ID 1 uploads file 0, ID 2 uploads file 1, and then the
                    // message is sent.
                    if (fileList.size() == 1) {
                        stationMsgAddMessage();
                    } else {
                        HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.hostUrl + NetParams.uploadMsgFile1(mContext, fileList.get(1).getFileName()), REQUEST_ID_UPLOAD + 1, fileList.get(1).getFileUrl(), listener);
                    }
                } catch (JSONException e) {
                    // A JSON error here is only logged; the loading dialog is already closed and
                    // no further request is made.
                    e.printStackTrace();
                }
            } else if (requestId == REQUEST_ID_UPLOAD + 1) {
                String fileId = jsonResult.optString("fileId");
                String fileUrl = jsonResult.optString("fileUrl");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("fileId", fileId);
                    jsonObject.put("fileUrl", fileUrl);
                    jsonObject.put("fileName", fileList.get(1).getFileName());
                    msgFileArray.put(jsonObject);

                    // With exactly two files, this second step sends the message; otherwise file 2
                    // is uploaded under ID 3.
                    if (fileList.size() == 2) {
                        stationMsgAddMessage();
                    } else {
                        HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.hostUrl + NetParams.uploadMsgFile1(mContext, fileList.get(2).getFileName()), REQUEST_ID_UPLOAD + 2, fileList.get(2).getFileUrl(), listener);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestId == REQUEST_ID_UPLOAD + 2) {
                String fileId = jsonResult.optString("fileId");
                String fileUrl = jsonResult.optString("fileUrl");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("fileId", fileId);
                    jsonObject.put("fileUrl", fileUrl);
                    jsonObject.put("fileName", fileList.get(2).getFileName());
                    msgFileArray.put(jsonObject);

                    // Three files end here; a fourth is uploaded under ID 4.
                    if (fileList.size() == 3) {
                        stationMsgAddMessage();
                    } else {
                        HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.hostUrl + NetParams.uploadMsgFile1(mContext, fileList.get(3).getFileName()), REQUEST_ID_UPLOAD + 3, fileList.get(3).getFileUrl(), listener);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestId == REQUEST_ID_UPLOAD + 3) {
                String fileId = jsonResult.optString("fileId");
                String fileUrl = jsonResult.optString("fileUrl");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("fileId", fileId);
                    jsonObject.put("fileUrl", fileUrl);
                    jsonObject.put("fileName", fileList.get(3).getFileName());
                    msgFileArray.put(jsonObject);

                    // Four is the most getFile allows, so the fourth step always sends the
                    // message.
                    stationMsgAddMessage();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestId == REQUEST_ID_ADD_MESSAGE) {
                // The message was accepted, and the screen closes after the toast.
                showShortToast(R.string.text_submit_success);
                finish();
            }
        }
    };

}
