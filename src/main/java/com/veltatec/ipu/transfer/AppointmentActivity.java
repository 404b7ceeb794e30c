/*
 * Builds a scheduled-transfer form, either blank or filled from an AppointmentBean passed as the
 * "item" extra, and hands the finished bean and its attachment list to AppointmentCircleActivity.
 * All server calls share one JsonRequestListener whose onSuccess branches on an integer request
 * code: 0 loads payees, 1 loads payer accounts, 7 loads purpose tips and file types, 8 maps the
 * accounts to a transfer channel, and 9 loads the purpose list. The user picks a payer account,
 * then a currency, which narrows the payee list, then a payee. Any change to the payee account
 * number asks the server for a channel, and a changed channel reshapes the purpose and attachment
 * sections. Payees can also arrive as a PayeeEvent over EventBus, which is registered in initData
 * and unregistered in onDestroy.
 */
package com.veltatec.ipu.transfer;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.CashierInputFilter;
import com.dalnotra.tools.toolbox.FilesManager;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.IntTypeAdapter;
import com.dalnotra.tools.toolbox.MimeUtils;
import com.dalnotra.tools.toolbox.NoHanziInputFilter;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.dalnotra.tools.widgets.photo.PhotoPickerActivity;
import com.dalnotra.tools.widgets.photo.bean.PhotoItem;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.home.payee.AddSwiftPayeeActivity;
import com.veltatec.ipu.home.payee.SwiftPayeeConfirmActivity;
import com.veltatec.ipu.home.payee.bean.SepaSwiftPayeeBean;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.event.PayeeEvent;
import com.veltatec.ipu.transfer.adapter.AppointmentFileListAdapter;
import com.veltatec.ipu.transfer.bean.AppointmentBean;
import com.veltatec.ipu.transfer.bean.FileInfo;
import com.veltatec.ipu.view.EnumDialog;
import com.veltatec.ipu.view.PayeeSelectPop;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Butter Knife binds each annotated field to the view with that id. mContext, netRequest, Tag,
 * currentapiVersion and the toast and progress-dialog helpers used below are inherited, since this
 * class does not declare them.
 */
public class AppointmentActivity extends BaseActivity {
    @BindView(R.id.edit_amount)
    EditText editAmount;
    @BindView(R.id.edit_postscript)
    EditText editPostscript;
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.text_select_payee)
    TextView textSelectPayee;
    @BindView(R.id.edit_payee)
    EditText editPayee;
    @BindView(R.id.edit_account_number)
    EditText editAccountNumber;
    @BindView(R.id.edit_bank_name)
    EditText editBankName;
    @BindView(R.id.text_payment_account)
    TextView textPaymentAccount;
    @BindView(R.id.text_balance)
    TextView textBalance;
    @BindView(R.id.text_ccy)
    TextView textCcy;
    @BindView(R.id.text_transaction_code)
    TextView textTransactionCode;
    @BindView(R.id.linear_transaction_code)
    LinearLayout linearTransactionCode;
    @BindView(R.id.linear_ccy)
    LinearLayout linearCcy;
    @BindView(R.id.text_more)
    TextView textMore;
    @BindView(R.id.image_payer_arrow)
    ImageView imagePayerArrow;
    @BindView(R.id.image_ccy_arrow)
    ImageView imageCcyArrow;
    @BindView(R.id.listView)
    ListViewForScrollView listView;
    @BindView(R.id.text_select_file)
    TextView textSelectFile;
    @BindView(R.id.linear_file)
    LinearLayout linearFile;
    @BindView(R.id.text_purpose)
    TextView textPurpose;
    @BindView(R.id.linear_purpose)
    LinearLayout linearPurpose;
    @BindView(R.id.edit_purpose)
    EditText editPurpose;
    @BindView(R.id.image_purpose_tip)
    ImageView imagePurposeTip;
    @BindView(R.id.linear_purpose_edit)
    LinearLayout linearPurposeEdit;
    @BindView(R.id.linear_purpose_select)
    LinearLayout linearPurposeSelect;
    @BindView(R.id.text_file_remark)
    TextView textFileRemark;
    @BindView(R.id.linear_fee_type)
    LinearLayout linearFeeType;
    @BindView(R.id.text_fee_type)
    TextView textFeeType;
    @BindView(R.id.image_comment)
    ImageView imageComment;

    /**
     * Stays null for a new transfer and is set from the "item" extra when editing. A non-empty id
     * marks a saved appointment: the payer, currency and payee pickers then return at once, and
     * startSubmit keeps its payer and payee fields.
     */
    private AppointmentBean appointItem;
    /**
     * Id of the payee last chosen from the payee pop. Choosing the same id again returns early. It
     * is cleared when the payer changes and when a payee arrives by event or by result, so the
     * next pick from the pop is applied.
     */
    private String oldPayeeId;

    /**
     * IntTypeAdapter is registered for both int and Integer, so every list parsed here (payees,
     * accounts, enums, file info) reads its int fields through it.
     */
    private Gson gson = new GsonBuilder().registerTypeAdapter(int.class, new IntTypeAdapter())
            .registerTypeAdapter(Integer.class, new IntTypeAdapter())
            .create();

    /**
     * Holds every account from request 1. Only this unfiltered list is searched when matching the
     * edited appointment's payer.
     */
    private List<AccountBean> allAccountList;
    /**
     * Holds the filtered accounts shown in the payer dialog. payers holds their IBANs in the same
     * order, so a dialog position indexes straight into this list.
     */
    private List<AccountBean> accountList;
    private String[] payers;
    /**
     * These two arrays run in parallel and are split from the chosen account's comma-separated
     * currency codes and balances. The same index gives a currency and its balance.
     */
    private String[] ccys, balances;
    /**
     * A value of -1 means no row is chosen. Each index is passed to its EnumDialog as the current
     * choice and is compared in the select callback, so picking the row that is already chosen
     * does nothing.
     */
    private int defaultPayerIndex = -1, defaultCcyIndex = -1, defaultCodeIndex = -1, defaultPurposeIndex = -1;
    private EnumDialog payerDialog, ccyDialog, codeDialog, purposeDialog, fileTypeDialog;
    private AppointmentFileListAdapter adapter;
    /**
     * Attachment list shared with the adapter and passed to the next screen. initData can replace
     * the reference with parsed data, so setFileList has to run after any replacement, or the
     * adapter would keep the old list.
     */
    private ArrayList<FileInfo> fileList = new ArrayList<>();
    /**
     * Local target path of a download. DownloadOrView sets it and loadListener.onSuccess opens it.
     */
    private String currentPath;
    /**
     * Set to true when the payer's accType is not "1". In that mode the payee fields are
     * read-only, and tapping the payee name opens AddSwiftPayeeActivity instead of taking typed
     * input.
     */
    private boolean isSwiftMode = false;
    private boolean isEbank = false;

    /**
     * Parallel to transactionCodekeys: index i is shown as transactionCodeValues[i] and stored as
     * transactionCodekeys[i].
     */
    private String[] transactionCodeValues;
    private String[] transactionCodekeys;
    private String transactionCodeKey;
    private SepaSwiftPayeeBean payeeItem;
    private PayeeSelectPop payeePop;
    private List<KycEnumBean> purposeList, fileTypeList;
    private SingleDialog singleDialog, fileTipDialog;
    private AccountBean payerAccountItem;

    private PopupWindow pop;
    private View popView;
    private TextView text_photo_select, text_local_file_select, text_cancel;

    private String payorAmount, remarks;
    private String payorCcy/*支付币种*/, payorBalance/*可用余额*/, purpose/*交易用途*/;
    private String tucomment, filecomment;

    String payeeAccountName, payeeAccountNo, payeeBank, payeeSwiftBic;

    private String payorCountry/*支付国家*/, payorCity/*城市*/, payorAddress/*详细地址*/;
    private String[] feeTypes;
    private EnumDialog feeTypeDialog;
    /**
     * Fee dialog row 0 maps to flag 1 and any other row to flag 0. Loading does the reverse: flag
     * 0 selects row 1, and any other flag selects row 0.
     */
    private int feeFlag = 1;
    private int defaultFeeTypeIndex = 0;
    /**
     * Stays empty until a mapping response arrives or an edited appointment supplies it. "4" and
     * "5" show the attachment section, and "5" also swaps free-text purpose for a server list.
     */
    private String scheduledTransferChannel = "";//预约渠道
    /**
     * Holds the last channel that refreshPurposeAndFile applied. A response carrying the same
     * channel leaves the purpose and files untouched.
     */
    private String oldScheduledTransferChannel = "";//记录之前转账渠道

    /**
     * Must be non-empty before scheduledTransferChannelMapping sends a request.
     */
    private String accType = "";//付款方账户类型
    /**
     * Sent with the purpose-list request. A value of "CN" shows the transaction code row.
     */
    private String bankCountry = "";//收款人所属国家
    /**
     * Holds the payees from request 0 that passed the review filter.
     */
    List<SepaSwiftPayeeBean> allPayeeList;//所有收款人
    /**
     * Rebuilt from allPayeeList on every currency pick, and it is the list the payee pop shows.
     */
    List<SepaSwiftPayeeBean> payeeList;//根据付款币种筛选的收款人

    /**
     * Checked in onRequestPermissionsResult for request code 0 before the attachment pop is shown.
     */
    private static String[] writePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Upper bound on attachments: getFile refuses once fileList holds this many.
     */
    private static final int totalNum = 3;

    /**
     * The removal is guarded by isRegistered to match the guarded register in initData, so events
     * stop reaching this activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Inflates the screen and builds the attachment-source popup once. The same PopupWindow is
     * reused by getFile and onRequestPermissionsResult.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_appointment);
        popView = LayoutInflater.from(mContext).inflate(R.layout.pop_remittance_select_layout, null);
        //获取Photo控件
        text_photo_select = (TextView) bindId(popView, R.id.text_photo_select);
        //获取Text_File控件
        text_local_file_select = (TextView) bindId(popView, R.id.text_local_file_select);
        //获取Cancel控件
        text_cancel = (TextView) bindId(popView, R.id.text_cancel);

        // The popup spans the full width. Being focusable and outside-touchable with a background
        // drawable lets back presses and outside taps dismiss it, and a dismiss then runs
        // popDismiss to undim the window.
        pop = new PopupWindow(popView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(popView);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        pop.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Sets up dialogs and input filters and fires the payee and account requests. When an
     * appointment was passed in, it fills the form from it. Account-dependent fields of an edited
     * appointment are filled later, in the request 1 response.
     */
    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_transfer_appointment), true,
                null, null);
        appointItem = (AppointmentBean) getIntent().getSerializableExtra("item");
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        transactionCodeValues = getResources().getStringArray(R.array.text_transaction_values);
        transactionCodekeys = getResources().getStringArray(R.array.text_transaction_keys);

        // Each dialog is created once and reused, so the callbacks wired in onClick always act on
        // these instances.
        payeePop = new PayeeSelectPop(this);
        payerDialog = new EnumDialog(this);
        ccyDialog = new EnumDialog(this);
        codeDialog = new EnumDialog(this);
        purposeDialog = new EnumDialog(this);
        fileTypeDialog = new EnumDialog(this);
        singleDialog = new SingleDialog(this);
        fileTipDialog = new SingleDialog(this);

        // CashierInputFilter limits what can be typed into the amount. startSubmit still checks
        // the value against 0.01.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new CashierInputFilter();
        editAmount.setFilters(filters);

        InputFilter[] filters2 = new InputFilter[1];
        filters2[0] = new NoHanziInputFilter(30);
        editPurpose.setFilters(filters2);
        editPostscript.setFilters(filters2);

        feeTypes = getResources().getStringArray(R.array.text_fees_payers);
        feeTypeDialog = new EnumDialog(this);
        // Shows row 0, which matches the starting feeFlag of 1.
        textFeeType.setText(feeTypes[0]);

        // A new transfer starts in manual payee entry until a payer account decides the mode.
        setPayeeEditable(true);
        isSwiftMode = false;
        textSelectPayee.setVisibility(View.VISIBLE);

        // Requests 0 and 1 are both sent here, and their responses are handled by code in
        // listener. The account response also completes the payer, currency and balance of an
        // edited appointment.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryMergeBeneficiaryList(mContext), 0, "", 0, listener);
        /*查询账户列表*/
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, "", 1), 0, "", 1, listener);


        // Any passed appointment hides the picker arrows and locks payee entry. Whether the payer
        // and currency can still be changed depends on the appointment id, which onClick checks.
        if (appointItem != null) {
            textSelectPayee.setVisibility(View.GONE);
            imagePayerArrow.setVisibility(View.GONE);
            imageCcyArrow.setVisibility(View.GONE);
            setPayeeEditable(false);
            scheduledTransferChannel = appointItem.getChannel() != null ? appointItem.getChannel() : "";
            feeFlag = appointItem.getFeeFlag();
            // For example, a stored feeFlag of 0 gives defaultFeeTypeIndex 1, so the second fee
            // label is shown; a stored 1 gives index 0.
            defaultFeeTypeIndex = feeFlag == 0 ? 1 : 0;

            textFeeType.setText(feeTypes[defaultFeeTypeIndex]);
            editAmount.setText(appointItem.getPayorAmount());
            editPostscript.setText(appointItem.getPostscript());
            // Kept so that the request 9 response can preselect this purpose in the list.
            purpose = appointItem.getRemittanceUse();
            editPayee.setText(appointItem.getPayeeAccountName());
            editAccountNumber.setText(appointItem.getPayeeAccountNo());
            editBankName.setText(appointItem.getPayeeBank());
            accType = appointItem.getAccType();

            payeeItem = appointItem.getPayeeItem();
            if (payeeItem != null)
                bankCountry = payeeItem.getBankCountry();

            // Channel "5" takes its purpose from a server list, so the list and the tips for the
            // stored purpose are requested here.
            if (scheduledTransferChannel.equalsIgnoreCase("5")) {
                linearPurposeEdit.setVisibility(View.GONE);
                linearPurposeSelect.setVisibility(View.VISIBLE);

                // This request uses bankCountry, which is set from the payee above when there
                // is one.
                getEnum4RemittanceUse();
                getTradeUsageComment();
            } else {
                // Other channels take the purpose as free text, filled straight from the
                // appointment.
                linearPurposeEdit.setVisibility(View.VISIBLE);
                linearPurposeSelect.setVisibility(View.GONE);

                editPurpose.setText(appointItem.getRemittanceUse());
            }

            // The transaction code row is shown only for a payee whose bank country is "CN". The
            // stored key is matched case-insensitively against the keys array to restore both the
            // index and the label. With no match, the index stays -1 and the label stays blank.
            if (payeeItem != null) {
                //如果是中国地址
                if (bankCountry.equalsIgnoreCase("CN")) {
                    linearTransactionCode.setVisibility(View.VISIBLE);
                    transactionCodeKey = appointItem.getTransCode();
                    if (!TextUtils.isEmpty(transactionCodeKey)) {
                        for (int i = 0; i < transactionCodekeys.length; i++) {
                            if (transactionCodeKey.equalsIgnoreCase(transactionCodekeys[i])) {
                                defaultCodeIndex = i;
                                textTransactionCode.setText(transactionCodeValues[i]);
                                break;
                            }
                        }
                    }
                } else {
                    linearTransactionCode.setVisibility(View.GONE);
                }
            }

            // Channels "4" and "5" carry attachments. An empty array keeps the empty file list,
            // and the list adapter is built in every case.
            if (scheduledTransferChannel.equalsIgnoreCase("4") ||
                    scheduledTransferChannel.equalsIgnoreCase("5")) {
                linearFile.setVisibility(View.VISIBLE);
                String fileInfo = appointItem.getFileInfo();
                // A JSONException is only printed, which leaves fileList as it was before parsing.
                try {
                    JSONArray array = new JSONArray(fileInfo);
                    if (array.length() > 0)
                        fileList = gson.fromJson(array.toString(), new TypeToken<List<FileInfo>>() {
                        }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                setFileList();
            }
        }
    }

    /**
     * Wires the account-number watcher and the three popup entries.
     */
    @Override
    public void initListener() {

        editAccountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, including setText calls made by payee selection. A channel
            // lookup is attempted each time, and it returns early while the number or the payer is
            // missing.
            @Override
            public void afterTextChanged(Editable s) {
                scheduledTransferChannelMapping();
            }
        });

        //Photo点击事件
        text_photo_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the picker starts, so the window alpha is restored
                // first.
                pop.dismiss();
                Intent intent = new Intent(mContext, PhotoPickerActivity.class);
                // Request code 1 is handled in onActivityResult, which reads a PhotoItem from the
                // "photoItem" extra.
                startActivityForResult(intent, 1);
            }
        });
        //Text_File点击事件
        text_local_file_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES,
                        new String[]{MimeType.PDF, MimeType.DOC, MimeType.DOCX, MimeType.PNG, MimeType.JPEG, MimeType.JPG});
                startActivityForResult(intent, 3);
            }
        });
        //Cancel点击事件
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        //添加pop窗口关闭事件
        pop.setOnDismissListener(new popDismiss());
    }

    /**
     * Butter Knife routes taps on these ids here. Every picker case that checks appointItem
     * returns early for a saved appointment.
     */
    @OnClick({R.id.text_payment_account, R.id.linear_ccy, R.id.text_select_payee, R.id.edit_payee, R.id.text_transaction_code,
            R.id.text_select_file, R.id.button_next, R.id.text_more, R.id.linear_purpose, R.id.text_file_remark,
            R.id.image_comment, R.id.image_purpose_tip, R.id.linear_fee_type})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tip icon shows text only when the request 7 response supplied it.
            case R.id.image_comment://展示附件交易提示
                if (!TextUtils.isEmpty(filecomment))
                    singleDialog.showDialogLeft(filecomment);
                break;
            case R.id.image_purpose_tip://展示用途提示
                if (!TextUtils.isEmpty(tucomment))
                    fileTipDialog.showDialogLeft(tucomment);
                break;
            case R.id.linear_fee_type://费用承担方
                feeTypeDialog.showDialog(getString(R.string.text_select_transfer_fees_payer), "", feeTypes,
                        defaultFeeTypeIndex, new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                // Re-picking the current row returns early, so the label and flag
                                // change only on a real change.
                                if (defaultFeeTypeIndex == position)
                                    return;

                                defaultFeeTypeIndex = position;
                                textFeeType.setText(feeTypes[position]);
                                feeFlag = position == 0 ? 1 : 0;
                            }
                        });
                break;
            case R.id.text_file_remark:
                fileTipDialog.showDialogLeft(getString(R.string.text_file_remark_all));
                break;
            //用途列表
            case R.id.linear_purpose:
                purposeDialog.showDialog(getString(R.string.text_please_select_transfer_purpose), "",
                        purposeList, defaultPurposeIndex, new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                // Choosing a purpose stores its key, not its label, and asks again
                                // for tips and file types, because request 7 is keyed by purpose.
                                if (defaultPurposeIndex == position)
                                    return;

                                defaultPurposeIndex = position;
                                KycEnumBean item = purposeList.get(position);
                                textPurpose.setText(item.getValue());
                                purpose = item.getKey();
                                getTradeUsageComment();
                            }
                        });
                break;
            //点击更多
            case R.id.text_more:
                // Opens the payee details for the current payee and currency. In edit mode it
                // passes canEdit false.
                Intent intent2 = new Intent(mContext, SwiftPayeeConfirmActivity.class);
                intent2.putExtra("isFromTransfer", true);
                if (appointItem != null && !TextUtils.isEmpty(appointItem.getId()))
                    intent2.putExtra("canEdit", false);
                intent2.putExtra("item", payeeItem);
                intent2.putExtra("ccy", payorCcy);
                startActivity(intent2);
                break;
            //选择账户事件
            case R.id.text_payment_account:
                if (appointItem != null && !TextUtils.isEmpty(appointItem.getId()))
                    return;
                // Only accounts from the filtered accountList appear, listed by IBAN.
                payerDialog.showDialog(getString(R.string.text_select_appointment_transfer_from),
                        getString(R.string.text_no_currency_account_payment), payers, defaultPayerIndex,
                        new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                // A new payer resets everything that depended on the old one: the
                                // currency, the balance-driven currency choice, the transaction
                                // code, the payee and the payee id. This stops a payee from one
                                // account type from being carried over to another.
                                if (defaultPayerIndex == position)
                                    return;

                                textMore.setVisibility(View.GONE);

                                defaultPayerIndex = position;
                                payerAccountItem = accountList.get(position);
                                textPaymentAccount.setText(payerAccountItem.getIban());
                                // For example, currencyCode "EUR,USD" with balance "100.00,50.00"
                                // gives ccys {EUR, USD} and balances {100.00, 50.00}, and choosing
                                // position 1 later yields USD with 50.00.
                                ccys = payerAccountItem.getCurrencyCode().split(",");
                                balances = payerAccountItem.getBalance().split(",");

                                defaultCodeIndex = -1;
                                defaultCcyIndex = -1;
                                // The assignment inside setText clears both the shown currency and
                                // payorCcy in one step.
                                textCcy.setText(payorCcy = "");

                                linearTransactionCode.setVisibility(View.GONE);
                                transactionCodeKey = "";
                                textTransactionCode.setText("");
                                oldPayeeId = "";

                                payeeItem = null;
                                editPayee.setText("");
                                editAccountNumber.setText("");
                                editBankName.setText("");
                                // accType "1" allows typed payee details. Any other accType forces
                                // a payee chosen from the list or added through
                                // AddSwiftPayeeActivity.
                                if (payerAccountItem.getAccType().equalsIgnoreCase("1")) {
                                    setPayeeEditable(true);
                                    isSwiftMode = false;
                                } else {
                                    setPayeeEditable(false);
                                    isSwiftMode = true;
                                }
                                accType = payerAccountItem.getAccType();
                                // The account-number field was just cleared, so this call returns
                                // without a request. The lookup runs once a number is typed or a
                                // payee fills the field.
                                scheduledTransferChannelMapping();
                            }
                        });
                break;
            // 选择支付币种
            case R.id.linear_ccy:
                // Currency choices come from the chosen payer, so ccys is null until a payer has
                // been picked.
                if (appointItem != null && !TextUtils.isEmpty(appointItem.getId()))
                    return;
                ccyDialog.showDialog(getString(R.string.text_select_currency), "",
                        ccys, defaultCcyIndex, new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                if (defaultCcyIndex == position)
                                    return;

                                textMore.setVisibility(View.GONE);

                                defaultCcyIndex = position;
                                payorCcy = ccys[position];
                                textCcy.setText(payorCcy);
                                payorBalance = balances[position];
                                textBalance.setVisibility(View.VISIBLE);
                                // The balance label joins the available-balance text, the currency
                                // code and the balance formatted by FinancialUtils.qianFenNum.
                                textBalance.setText(getString(R.string.text_available_balance) + payorCcy + FinancialUtils.qianFenNum(payorBalance));

                                // The same list object is cleared and refilled, not replaced, so
                                // it always reflects the latest currency.
                                if (payeeList == null) {
                                    payeeList = new ArrayList<>();
                                } else {
                                    payeeList.clear();
                                }

                                if (allPayeeList != null && allPayeeList.size() > 0) {
                                    for (SepaSwiftPayeeBean item : allPayeeList) {
                                        // A payee qualifies when its currency matches ignoring
                                        // case and its source suits the payer's accType: "1" takes
                                        // sourceType 1, "2" takes sourceType 0, and "3" takes
                                        // sourceType 0 only with bcflag4bussF equal to 1. For
                                        // example, with payer accType "2" and USD, a USD payee of
                                        // sourceType 1 is left out.
                                        if (item.getCcy().equalsIgnoreCase(payorCcy)) {
                                            /*付款账户类型1，可选择的收款人为sourceType==1*/
                                            if (payerAccountItem.getAccType().equalsIgnoreCase("1") && (item.getSourceType() == 1)) {
                                                payeeList.add(item);
                                            } else if (payerAccountItem.getAccType().equalsIgnoreCase("2") && (item.getSourceType() == 0)) {
                                                /*付款账户类型2，可选择的收款人为sourceType==0*/
                                                payeeList.add(item);
                                            } else if (payerAccountItem.getAccType().equalsIgnoreCase("3") && (item.getSourceType() == 0) && (item.getBcflag4bussF() == 1)) {
                                                /*付款账户类型3，可选择的收款人为sourceType==0且bcflag4bussF==1*/
                                                payeeList.add(item);
                                            }
                                        }
                                    }
                                }
                            }
                        });
                break;
            //选择交易码
            case R.id.text_transaction_code:
                // The dialog shows the value labels, and the matching key at the same position is
                // what gets stored.
                codeDialog.showDialog(getString(R.string.text_please_select_transaction_code), "",
                        transactionCodeValues, defaultCodeIndex, new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                if (defaultCodeIndex == position)
                                    return;
                                defaultCodeIndex = position;

                                textTransactionCode.setText(transactionCodeValues[position]);
                                transactionCodeKey = transactionCodekeys[position];
                            }
                        });
                break;
            //选择收款人
            case R.id.text_select_payee:
                // The checks run in order (payer, then currency, then a non-empty filtered list),
                // and each shows its own toast and stops.
                if (appointItem != null && !TextUtils.isEmpty(appointItem.getId()))
                    return;

                if (payerAccountItem == null) {
                    showShortToast(R.string.text_select_appointment_transfer_from);
                    return;
                }

                if (TextUtils.isEmpty(payorCcy)) {
                    showShortToast(R.string.text_select_currency);
                    return;
                }

                if (payeeList == null || payeeList.size() == 0) {
                    showShortToast(R.string.text_no_currency_account);
                    return;
                }

                payeePop.showPop(textSelectPayee, payeeList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        payeePop.dismiss();

                        // The item is read from the adapter the pop was given, which is payeeList.
                        payeeItem = (SepaSwiftPayeeBean) parent.getAdapter().getItem(position);
                        if (!TextUtils.isEmpty(oldPayeeId) && oldPayeeId.equals(payeeItem.getId()))
                            return;
                        // Setting the three text fields below also fires the account-number
                        // watcher, which asks for the channel of the new payee account.
                        oldPayeeId = payeeItem.getId();

                        defaultCodeIndex = -1;
                        bankCountry = payeeItem.getBankCountry();
                        editPayee.setText(payeeItem.getBankAccountName());
                        editAccountNumber.setText(payeeItem.getBankAccountNo());
                        editBankName.setText(payeeItem.getBankName());
                        payeeSwiftBic = payeeItem.getSwift();

                        //如果是中国地址
                        if (payeeItem.getBankCountry().equalsIgnoreCase("CN")) {
                            linearTransactionCode.setVisibility(View.VISIBLE);
                            textTransactionCode.setText("");
                            transactionCodeKey = "";
                        } else
                            linearTransactionCode.setVisibility(View.GONE);

                        // The details link is hidden for accType "1" payers, whose payee details
                        // are typed in.
                        if (payerAccountItem.getAccType().equalsIgnoreCase("1"))
                            textMore.setVisibility(View.GONE);
                        else
                            textMore.setVisibility(View.VISIBLE);
                    }
                });
                break;
            //选择附件
            case R.id.text_select_file:
                getFile();
                break;
            //下一步
            case R.id.button_next:
                startSubmit();
                break;
            //点击文本输入框事件
            case R.id.edit_payee:
                // The payee name opens the add-payee screen only in isSwiftMode, for a new
                // appointment, while no saved payee (one with an id) is chosen, and only after
                // payer and currency are set.
                if (!isSwiftMode)
                    return;

                if (appointItem != null && !TextUtils.isEmpty(appointItem.getId()))
                    return;

                if (payeeItem != null && !TextUtils.isEmpty(payeeItem.getId()))
                    return;

                if (payerAccountItem == null) {
                    showShortToast(R.string.text_select_appointment_transfer_from);
                    return;
                }
                if (TextUtils.isEmpty(payorCcy)) {
                    showShortToast(R.string.text_select_currency);
                    return;
                }
                Intent intent = new Intent(mContext, AddSwiftPayeeActivity.class);
                intent.putExtra("isFromTransfer", true);
                intent.putExtra("item", payeeItem);
                intent.putExtra("ccy", payorCcy);
                // Started without a result code, so the payee is expected back through PayeeEvent
                // in onMainEventBus.
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取交易用途提示
     */
    private void getTradeUsageComment() {
        // Request 7, sent with the current purpose key. Its response sets tucomment, filecomment
        // and fileTypeList.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getTradeUsageComment(mContext, purpose), 0, "", 7, listener);
    }

    /**
     * 获取用途列表
     */
    private void getEnum4RemittanceUse() {
        // Request 9, sent with bankCountry. Its response fills purposeList.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getEnum4RemittanceUse(mContext, bankCountry), 0, "", 9, listener);
    }

    /**
     * 查询预约转账渠道
     */
    private void scheduledTransferChannelMapping() {
        // Spaces are removed, so "DE12 3456" is sent as "DE123456". Nothing is sent until accType,
        // the number and the payer account are all present. The reply arrives as request 8.
        String payeeAccountNo = editAccountNumber.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(accType) || TextUtils.isEmpty(payeeAccountNo))
            return;
        if (payerAccountItem == null)
            return;

        String payerAccountNo = payerAccountItem.getIban();

        netRequest.startBaseRequest(RequestUrls.hostUrl +
                NetParams.scheduledTransferChannelMapping(mContext, accType, payerAccountNo, payeeAccountNo), 0, "", 8, listener);

    }

    /**
     * 设置附件列表
     */
    private void setFileList() {
        // A new adapter is built on every call, capturing the current channel and the current
        // fileList reference. The row callbacks index into fileList, so positions match the
        // adapter.
        adapter = new AppointmentFileListAdapter(mContext, fileList, scheduledTransferChannel,
                new AppointmentFileListAdapter.RowClick() {
                    @Override
                    public void onFile(int position) {
                        DownloadOrView(fileList.get(position));
                    }

                    @Override
                    public void onType(final int filePosition) {
                        // Under channel "5" the file types come from the request 7 response for
                        // the chosen purpose, so a purpose has to be chosen before a type can be.
                        if (scheduledTransferChannel.equalsIgnoreCase("5")
                                && TextUtils.isEmpty(purpose)) {
                            showShortToast(R.string.text_please_select_remittance_purpose);
                            return;
                        }

                        // The row's stored index is passed as the preselected type, and choosing
                        // that same row again changes nothing.
                        fileTypeDialog.showDialog(getString(R.string.text_select_attachment_type), "",
                                fileTypeList, fileList.get(filePosition).getIndex(),
                                new EnumDialog.SingleSelectAction() {
                                    @Override
                                    public void select(int position) {
                                        if (fileList.get(filePosition).getIndex() == position)
                                            return;

                                        KycEnumBean item = fileTypeList.get(position);
                                        fileList.get(filePosition).setIndex(position);
                                        // The type key is stored on the file, which is what
                                        // startSubmit checks before moving on.
                                        fileList.get(filePosition).setFileType(item.getKey());
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                    }

                    @Override
                    public void onDelete(int position) {
                        // The list is modified in place, so the adapter sees the removal after
                        // notifyDataSetChanged.
                        fileList.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
        listView.setAdapter(adapter);
    }

    /**
     * 刷新用途与附件
     */
    private void refreshPurposeAndFile() {
        // Only acts when the channel differs from the last applied one. For example, a switch from
        // "4" to "5" hides the free-text purpose, shows the list, and requests purposes for
        // bankCountry.
        if (TextUtils.equals(oldScheduledTransferChannel, scheduledTransferChannel))
            return;

        if (scheduledTransferChannel.equalsIgnoreCase("4")) {
            linearFile.setVisibility(View.VISIBLE);
            linearPurposeEdit.setVisibility(View.VISIBLE);
            linearPurposeSelect.setVisibility(View.GONE);
        } else if (scheduledTransferChannel.equalsIgnoreCase("5")) {
            linearFile.setVisibility(View.VISIBLE);
            linearPurposeEdit.setVisibility(View.GONE);
            linearPurposeSelect.setVisibility(View.VISIBLE);

            getEnum4RemittanceUse();
        } else {
            linearFile.setVisibility(View.GONE);
            linearPurposeEdit.setVisibility(View.VISIBLE);
            linearPurposeSelect.setVisibility(View.GONE);
        }

        //刷新附件列表和resetPurpose
        imagePurposeTip.setVisibility(View.GONE);
        purpose = "";
        defaultCodeIndex = -1;
        defaultPurposeIndex = -1;
        textPurpose.setText("");
        editPurpose.setText("");

        // This is recorded before the adapter is rebuilt, so a repeated response with the same
        // channel returns early.
        oldScheduledTransferChannel = scheduledTransferChannel;

        // The adapter is rebuilt so its rows reflect the new channel.
        setFileList();
    }

    /**
     * Validates the form in order, and the first failure shows a toast and stops. It then fills
     * appointItem and opens the confirmation screen.
     */
    private void startSubmit() {
        if (payerAccountItem == null) {
            showShortToast(R.string.text_select_appointment_transfer_from);
            return;
        }
        if (TextUtils.isEmpty(payorCcy)) {
            showShortToast(R.string.text_select_currency);
            return;
        }
        payorAmount = editAmount.getText().toString().trim();
        if (TextUtils.isEmpty(payorAmount)) {
            showShortToast(R.string.text_input_appointment_amount);
            return;
        }
        // For example, "0.00" normalises to 0.0 and is rejected, while "0.01" passes.
        if (Double.valueOf(FinancialUtils.toNormalNumber(payorAmount)) < 0.01) {
            showShortToast(R.string.text_the_transfer_amount_should_be_greater_than_0);
            return;
        }

        payeeAccountName = editPayee.getText().toString().trim();
        payeeAccountNo = editAccountNumber.getText().toString().trim().replaceAll(" ", "");
        payeeBank = editBankName.getText().toString().trim();

        // accType "1" payers need the typed name and account number, while other payers need a
        // payee object chosen or added.
        if (payerAccountItem.getAccType().equalsIgnoreCase("1")) {
            if (TextUtils.isEmpty(payeeAccountName)) {
                showShortToast(R.string.text_please_enter_the_name_of_the_account_holder);
                return;
            }

            if (TextUtils.isEmpty(payeeAccountNo)) {
                showShortToast(R.string.text_please_enter_the_name_iban_account);
                return;
            }
        } else {
            if (payeeItem == null) {
                showShortToast(R.string.text_select_payee);
                return;
            }
        }

        //如果是中国账户
        if (linearTransactionCode.getVisibility() == View.VISIBLE && TextUtils.isEmpty(transactionCodeKey)) {
            showShortToast(R.string.text_please_select_transaction_code);
            return;
        }

        //如果是附件渠道(渠道5) 交易用途选择，如果是中国账户需要选择一个文件上传
        if (scheduledTransferChannel.equalsIgnoreCase("5")) {
            if (TextUtils.isEmpty(purpose)) {
                showShortToast(R.string.text_please_select_remittance_purpose);
                return;
            }

            // Under channel "5", an empty attachment list is allowed unless the payee bank country
            // is "CN".
            if (fileList == null || fileList.size() == 0) {
                if (payeeItem.getBankCountry().equalsIgnoreCase("CN")) {
                    showShortToast(R.string.text_upload_attachment);
                    return;
                }
            }

            // Every attached file must have a type set through the file type dialog.
            boolean isOK = true;
            for (FileInfo bean : fileList) {
                if (TextUtils.isEmpty(bean.getFileType())) {
                    isOK = false;
                    break;
                }
            }

            if (!isOK) {
                showShortToast(R.string.text_select_attachment_type);
                return;
            }
        } else {
            // Outside channel "5", the purpose is the typed text rather than a list key.
            purpose = editPurpose.getText().toString().trim();
            if (TextUtils.isEmpty(purpose)) {
                showShortToast(R.string.text_please_input_remittance_purpose);
                return;
            }
        }

        remarks = editPostscript.getText().toString().trim();

        // A new AppointmentBean is created for a new transfer, or for one passed in without an id.
        // A saved appointment keeps its payer and payee fields, and only the fields below are
        // overwritten.
        if (appointItem == null || TextUtils.isEmpty(appointItem.getId())) {
            appointItem = new AppointmentBean();
            appointItem.setPayorAccountNo(payerAccountItem.getIban());
            appointItem.setPayorAccountName(payerAccountItem.getAccountName());
            appointItem.setPayorBank(payerAccountItem.getBankName());
            appointItem.setPayorSwiftBic(payerAccountItem.getSwiftBic());

            appointItem.setPayorCurrency(payorCcy);
            appointItem.setPayeeAccountName(payeeAccountName);
            appointItem.setPayeeBank(payeeBank);
            appointItem.setPayeeAccountNo(payeeAccountNo);
            appointItem.setPayeeSwiftBic(payeeSwiftBic);
            // The payee object goes with the appointment only for payers whose accType is not "1".
            if (payeeItem != null && !payerAccountItem.getAccType().equalsIgnoreCase("1"))
                appointItem.setPayeeItem(payeeItem);
        }

        // An empty key does not overwrite a transaction code stored earlier.
        if (!TextUtils.isEmpty(transactionCodeKey))
            appointItem.setTransCode(transactionCodeKey);

        appointItem.setChannel(scheduledTransferChannel);
        appointItem.setAccType(payerAccountItem.getAccType());
        appointItem.setFeeFlag(feeFlag);
        appointItem.setPayorAmount(FinancialUtils.toNormalNumber(payorAmount));
        appointItem.setPostscript(remarks);
        appointItem.setRemittanceUse(purpose);

        Intent intent2 = new Intent(this, AppointmentCircleActivity.class);
        intent2.putExtra("fileList", fileList);
        intent2.putExtra("item", appointItem);
        // Request code 0: a RESULT_OK from AppointmentCircleActivity closes this screen in
        // onActivityResult.
        startActivityForResult(intent2, 0);
    }

    /**
     * Remote files (an "http" prefix) are opened from a local copy named after the file, and
     * downloaded first when that copy is missing, with RequestUrls.sourceAppUrl appended to the
     * URL. Other values are treated as local paths and opened at once.
     */
    private void DownloadOrView(FileInfo item) {
        if (item.getFileUrl().startsWith("http")) {
            currentPath = FilesManager.getImageFilePath(mContext, item.getFileName());
            FilesManager.openFile(mContext);
            File file = new File(currentPath);
            if (file.exists())
                viewFile(currentPath);
            else
                DownloadRequest.getInstance(mContext).startDownload(item.getFileUrl() + RequestUrls.sourceAppUrl, 0, currentPath, true, loadListener);
        } else
            viewFile(item.getFileUrl());
    }

    /**
     * Refuses once the list holds totalNum files. Otherwise it shows the source popup at the
     * bottom and dims the window.
     */
    private void getFile() {
        if (fileList.size() >= totalNum) {
            showShortToast(R.string.text_a_maximum_of_3_files_can_be_selected);
            return;
        }

        pop.showAtLocation(textSelectFile, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.3f);
    }

    /**
     * For request code 0, the popup is shown only if write permission is now granted, and a toast
     * is shown otherwise.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            int hasRead = ContextCompat.checkSelfPermission(mContext, writePermissions[0]);
            if (hasRead == PackageManager.PERMISSION_GRANTED) {
                pop.showAtLocation(textSelectFile, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                backgroundAlpha(0.3f);
            } else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker or confirmation leaves the form as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 提交订单页面回调
            if (requestCode == 0) {
                //如果是更改预约转账
                if (appointItem != null && !TextUtils.isEmpty(appointItem.getId())) {
                    // Only a saved appointment reports RESULT_OK to its caller. This screen closes
                    // in both cases.
                    setResult(Activity.RESULT_OK);
                }
                finish();

                // 选择图片页面回调
            } else if (requestCode == 1) {
                PhotoItem item = (PhotoItem) data.getSerializableExtra("photoItem");
                FileInfo bean = new FileInfo(item.getName(), item.getPath(), "");
                // Duplicates are found through FileInfo equality and skipped. The refresh needs
                // the adapter that setFileList built.
                if (!fileList.contains(bean)) {
                    fileList.add(bean);
                }
                adapter.notifyDataSetChanged();
                // 选择文件页面回调
            } else if (requestCode == 3) {
                if (data.getData() != null) {
                    Uri uri = data.getData();
                    // Paths that FilesManager cannot resolve come back empty and are ignored.
                    String path = FilesManager.getFileAbsolutePath(mContext, uri);
                    Log.e(Tag, "文件路径path=" + path);
                    if (TextUtils.isEmpty(path))
                        return;

                    String pathFormat = path.toLowerCase();
                    // The check runs on the lower-cased path, so "Scan.PDF" is accepted and
                    // "notes.txt" shows the type error.
                    if (!pathFormat.endsWith("pdf") && !pathFormat.endsWith("doc") && !pathFormat.endsWith("docx") &&
                            !pathFormat.endsWith("png") && !pathFormat.endsWith("jpg") && !pathFormat.endsWith("jpeg")) {
                        showShortToast(R.string.text_upload_file_type_error);
                        return;
                    }

                    File file = new File(path);
                    FileInfo bean = new FileInfo(file.getName(), path, "");
                    if (!fileList.contains(bean)) {
                        fileList.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                }

                // 选择收款人页面回调
            } else if (requestCode == 4) {
                // Fills the same payee fields as onMainEventBus, clears oldPayeeId and the code
                // index, and shows the details link.
                payeeItem = (SepaSwiftPayeeBean) data.getSerializableExtra("item");
                editPayee.setText(payeeItem.getBankAccountName());
                editAccountNumber.setText(payeeItem.getBankAccountNo());
                editBankName.setText(payeeItem.getBankName());

                oldPayeeId = "";
                defaultCodeIndex = -1;
                //如果是中国地址
                if (payeeItem.getBankCountry().equalsIgnoreCase("CN")) {
                    linearTransactionCode.setVisibility(View.VISIBLE);
                    textTransactionCode.setText("");
                    transactionCodeKey = "";
                } else
                    linearTransactionCode.setVisibility(View.GONE);

                textMore.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 打开文件
     */
    public void viewFile(final String path) {
        // A type that cannot be inferred makes the user choose text, audio, video or image, and
        // the view intent uses that type.
        String type = getMimeType(path);
        if (TextUtils.isEmpty(type) || TextUtils.equals(type, "*/*")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(R.string.dialog_select_type);
            builder.setItems(new CharSequence[]{
                            getString(R.string.dialog_type_text),
                            getString(R.string.dialog_type_audio),
                            getString(R.string.dialog_type_video),
                            getString(R.string.dialog_type_image)},
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String type = "*/*";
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
                            }
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri uri;
                            // Below API 24 a file URI is passed directly. From 24 on, a
                            // FileProvider content URI is used together with a read grant.
                            if (currentapiVersion < 24) {
                                uri = Uri.fromFile(new File(path));
                            } else {
                                /** 注意这里的 authority 要和 AndroidManifest.xml 的注册的保持一致 */
                                uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(path));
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
                uri = Uri.fromFile(new File(path));
            } else {
                /** 注意这里的 authority 要和 AndroidManifest.xml 的注册的保持一致 */
                uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(path));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, type);
            startActivity(intent);
        }
    }

    private String getMimeType(String path) {
        String type = "*/*";
        int dotIndex = path.lastIndexOf(".");
        if (dotIndex == -1) {
            return type;
        }
        String end = path.substring(dotIndex + 1, path.length()).toLowerCase(Locale.ROOT);
        String str = MimeUtils.guessMimeTypeFromExtension(end);
        /* 获取文件的MIME类型 */
        type = str != null ? str : type;
        // The "mtz" extension always maps to this fixed type, whatever MimeUtils returned.
        if (end.equals("mtz")) {
            type = "application/miui-mtz";
        }
        return type;
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // Sets the whole window's alpha: 0.3 while the attachment popup is up, and 1 again when it
        // is dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 设置收款人可编辑
     */
    private void setPayeeEditable(boolean editable) {
        // The name field always gets its hint. The account and bank hints appear only when
        // editable, so read-only payee fields show blank until a payee fills them.
        editPayee.setFocusable(editable);
        editPayee.setFocusableInTouchMode(editable);
        editPayee.setHint(getString(R.string.text_please_enter_the_name_of_the_account_holder1));

        editAccountNumber.setFocusable(editable);
        editAccountNumber.setFocusableInTouchMode(editable);
        editAccountNumber.setHint(editable ? getString(R.string.text_please_enter_the_name_iban_account) : "");

        editBankName.setFocusable(editable);
        editBankName.setFocusableInTouchMode(editable);
        editBankName.setHint(editable ? getString(R.string.text_please_enter_the_name_of_the_bank1) : "");
    }

    //popwindow消失监听方法
    class popDismiss implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Restores full opacity however the popup closed, whether from an option, cancel, back
            // or an outside tap.
            backgroundAlpha(1f);
        }
    }

    //可选择文件的MIME类型
    public class MimeType {

        /**
         * DOCX
         */
        public static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        /**
         * DOC
         */
        public static final String DOC = "application/msword";
        /**
         * PDF
         */
        public static final String PDF = "application/pdf";

        /**
         * PNG
         */
        public static final String PNG = "image/png";

        /**
         * JPEG
         */
        public static final String JPEG = "image/jpeg";

        /**
         * JPG
         */
        public static final String JPG = "image/jpg";

    }

    /**
     * Used only for attachment downloads. A success with request code 0, the code DownloadOrView
     * passes, opens the saved copy at currentPath.
     */
    private LoadListener loadListener = new LoadListener() {
        @Override
        public void onStart(int requestCode) {
            showDialg();
        }

        @Override
        public void onError(int requestCode, String error, String msg) {
            disMissDialog();
            showShortToast(msg);
        }

        @Override
        public void onSuccess(int requestCode, String fileUrl, String savePath) {
            disMissDialog();
            if (requestCode == 0) {
                viewFile(currentPath);
            }
        }

        @Override
        public void onLoading(long count, long current) {
            Log.e(Tag, "load进度" + current + "/" + count);
        }
    };

    /**
     * Runs on the main thread, so it can update views directly. It fills the payee, resets the
     * pick id and the code index, and updates bankCountry, so "CN" checks and purpose requests use
     * the new payee.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(PayeeEvent action) {
        Log.e(Tag, "接收到消息PayeeEvent");
        payeeItem = action.getData();
        editPayee.setText(payeeItem.getBankAccountName());
        editAccountNumber.setText(payeeItem.getBankAccountNo());
        editBankName.setText(payeeItem.getBankName());

        oldPayeeId = "";
        defaultCodeIndex = -1;

        bankCountry = payeeItem.getBankCountry();
        //如果是中国地址
        if (bankCountry.equalsIgnoreCase("CN")) {
            linearTransactionCode.setVisibility(View.VISIBLE);
            textTransactionCode.setText("");
            transactionCodeKey = "";
        } else
            linearTransactionCode.setVisibility(View.GONE);

        textMore.setVisibility(View.VISIBLE);

        // Asks for the channel of the new payee account at once.
        scheduledTransferChannelMapping();
    }

    /**
     * Every request shows the progress dialog on start and hides it on error or success. An error
     * shows the server message. On success the request code selects how the result is parsed.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestCode) {
            showDialg();
        }

        @Override
        public void onError(int requestCode, String error, String msg) {
            disMissDialog();
            showShortToast(msg);
        }

        @Override
        public void onSuccess(int requestCode, String url, JSONObject result) {
            disMissDialog();
            // Payee list: a null result or an empty "list" leaves allPayeeList as it was.
            if (requestCode == 0) {
                if (result == null)
                    return;

                JSONArray array = result.optJSONArray("list");
                if (array == null || array.length() == 0)
                    return;
                List<SepaSwiftPayeeBean> newList = gson.fromJson(array.toString(), new TypeToken<List<SepaSwiftPayeeBean>>() {
                }.getType());

                allPayeeList = new ArrayList<>();
                for (SepaSwiftPayeeBean item : newList) {
                    // Keeps sourceType 0 payees only when reviewStatus is "1", and every
                    // sourceType 1 payee. For example, a sourceType 0 payee with reviewStatus "0"
                    // is dropped.
                    if ((item.getSourceType() == 0 && item.getReviewStatus().equalsIgnoreCase("1")) ||
                            (item.getSourceType() == 1)) {
                        allPayeeList.add(item);
                    }
                }
            } else if (requestCode == 1) {
                // Account list: the payer's country, city and address are read before the account
                // array.
                JSONObject item = result.optJSONObject("countryCityAddressOfClient");
                payorCountry = item.optString("payorCountry");
                payorCity = item.optString("payorCity");
                payorAddress = item.optString("payorAddress");

                JSONArray array = result.optJSONArray("accountList");
                if (array == null || array.length() == 0)
                    return;
                allAccountList = gson.fromJson(array.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());

                accountList = new ArrayList<>();
                // The picker shows only accounts kept by AccountManager.filterAccountList, and
                // payers is built in the same order.
                accountList.addAll(AccountManager.filterAccountList(allAccountList));
                payers = new String[accountList.size()];

                for (int i = 0; i < accountList.size(); i++)
                    payers[i] = accountList.get(i).getIban();


                //如果是更改预约转账
                if (appointItem != null) {
                    // In edit mode, the payer is found by an IBAN match and by the whole
                    // currency-code string equalling the appointment currency, ignoring case. On
                    // the first hit it fills the payer, currency, mode and balance and stops.
                    for (AccountBean item2 : allAccountList) {
                        if (item2.getIban().equals(appointItem.getPayorAccountNo()) && item2.getCurrencyCode().equalsIgnoreCase(appointItem.getPayorCurrency())) {
                            payerAccountItem = item2;
                            textPaymentAccount.setText(payerAccountItem.getIban());
                            accType = payerAccountItem.getAccType();
                            textCcy.setText(payorCcy = appointItem.getPayorCurrency());
                            if (payerAccountItem.getAccType().equalsIgnoreCase("1")) {
                                isSwiftMode = false;
                                textMore.setVisibility(View.GONE);
                            } else {
                                isSwiftMode = true;
                                textMore.setVisibility(View.VISIBLE);
                            }
                            payorBalance = item2.getBalance();
                            textBalance.setVisibility(View.VISIBLE);
                            textBalance.setText(getString(R.string.text_available_balance) + payorCcy + FinancialUtils.qianFenNum(payorBalance));
                            break;
                        }
                    }
                }
            } else if (requestCode == 7) {
                //用途，文件提示
                tucomment = Tools.getJson(result, "tucomment");
                imagePurposeTip.setVisibility(TextUtils.isEmpty(tucomment) ? View.GONE : View.VISIBLE);
                filecomment = Tools.getJson(result, "filecomment");
                imageComment.setVisibility(TextUtils.isEmpty(filecomment) ? View.GONE : View.VISIBLE);

                JSONArray array = result.optJSONArray("filetypelist");
                if (array == null || array.length() == 0)
                    return;
                // An empty "filetypelist" leaves the previous fileTypeList in place.
                fileTypeList = gson.fromJson(array.toString(), new TypeToken<List<KycEnumBean>>() {
                }.getType());
            } else if (requestCode == 8) {
                // Channel lookup: the new channel goes through refreshPurposeAndFile, which acts
                // only if the channel changed.
                scheduledTransferChannel = Tools.getJson(result, "scheduledTransferChannel");//预约渠道
                refreshPurposeAndFile();
            } else if (requestCode == 9) {
                // Purpose list: an empty "enumList" leaves the previous purposeList in place.
                JSONArray array = result.optJSONArray("enumList");
                if (array == null || array.length() == 0)
                    return;
                purposeList = gson.fromJson(array.toString(), new TypeToken<List<KycEnumBean>>() {
                }.getType());

                //处理默认的交易用途
                if (!TextUtils.isEmpty(purpose)) {
                    // When a purpose is already set, as with an edited appointment, its key is
                    // matched ignoring case to restore the label and index.
                    for (int i = 0; i < purposeList.size(); i++) {
                        if (purposeList.get(i).getKey().equalsIgnoreCase(purpose)) {
                            textPurpose.setText(purposeList.get(i).getValue());
                            defaultPurposeIndex = i;
                            break;
                        }
                    }
                }
            }
        }
    };
}
