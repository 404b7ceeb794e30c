/*
 * Drives a cross-border transfer form where the user picks a paying account and currency, picks or
 * types a payee, enters amount, purpose and up to three attachments, and submits a pre-order.
 * initData either starts blank and loads the payee list (request 0), or fills a fixed payee from
 * Intent extras; in both cases it then loads paying accounts (request 1). Every network call
 * reports to one shared listener that branches on the request id. Changing the payee account
 * number or the paying account asks the server for a channel (request 8), and the answer reshapes
 * the purpose and attachment sections. Submitting either uploads attachments one by one (ids 4 to
 * 6) before the pre-order (id 3), or posts a direct pre-order (id 2) for account type "1".
 */
package com.veltatec.ipu.transfer;

import android.Manifest;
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
import android.view.ViewGroup;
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
import com.dalnotra.tools.net.request.HttpPostFileUpload;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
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
import com.veltatec.ipu.transfer.adapter.BcFileListAdapter;
import com.veltatec.ipu.transfer.bean.BcFileBean;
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

public class SepaSwiftTransferActivity extends BaseActivity {
    /**
     * Checked only by onRequestPermissionsResult for request code 0, and only its first entry,
     * before the attachment source popup is shown again.
     */
    private static String[] imagePermissions = {Manifest.permission.READ_MEDIA_IMAGES};
    /**
     * Upper bound on attachments: getFile refuses to open the picker once fileList holds this
     * many, and the upload chain in the listener has one step for each of the three positions (ids
     * 4, 5, 6).
     */
    private final static int totalNum = 3;
    @BindView(R.id.text_payment_account)
    TextView textPaymentAccount;

    /**
     * Hidden when the currency is locked to a payee passed in by Intent, so the currency row no
     * longer looks selectable.
     */
    @BindView(R.id.image_ccy_arrow)
    ImageView imageCcyArrow;
    @BindView(R.id.text_ccy)
    TextView textCcy;
    @BindView(R.id.linear_ccy)
    LinearLayout linearCcy;

    /**
     * Made visible once a balance is known, from the currency dialog, or from the account dialog
     * in scan or recent mode.
     */
    @BindView(R.id.text_balance)
    TextView textBalance;
    /**
     * Opens SwiftPayeeConfirmActivity for the current payee. Shown for list picks of source type
     * 0, and after a payee arrives by PayeeEvent or request code 4. Hidden whenever the paying
     * account or the currency changes.
     */
    @BindView(R.id.text_more)
    TextView textMore;
    /**
     * Visible only when no payee id came in the Intent; opens the popup built from payeeList.
     */
    @BindView(R.id.text_select_payee)
    TextView textSelectPayee;
    @BindView(R.id.edit_payee)
    EditText editPayee;
    @BindView(R.id.edit_account_number)
    EditText editAccountNumber;
    @BindView(R.id.edit_bank_name)
    EditText editBankName;

    /**
     * Shown only when the payee's bank country is CN. For a payee passed in by Intent it is shown
     * only when the source type is also 0. While visible, startSubmit requires transactionCodeKey.
     */
    @BindView(R.id.linear_transaction_code)
    LinearLayout linearTransactionCode;
    @BindView(R.id.text_transaction_code)
    TextView textTransactionCode;

    /**
     * Attachment section; refreshPurposeAndFile shows it only for channels 4 and 5.
     */
    @BindView(R.id.linear_file)
    LinearLayout linearFile;
    @BindView(R.id.text_select_file)
    TextView textSelectFile;
    @BindView(R.id.listView)
    ListViewForScrollView listView;

    @BindView(R.id.linear_purpose)
    LinearLayout linearPurpose;
    @BindView(R.id.image_comment)
    ImageView imageComment;
    @BindView(R.id.text_purpose)
    TextView textPurpose;

    /**
     * Free-text purpose row, used for every channel except 5; startSubmit reads editPurpose from
     * it.
     */
    @BindView(R.id.linear_purpose_edit)
    LinearLayout linearPurposeEdit;

    /**
     * Dropdown purpose row, used only for channel 5. Its choices come from request 9, and picking
     * one triggers request 7.
     */
    @BindView(R.id.linear_purpose_select)
    LinearLayout linearPurposeSelect;
    @BindView(R.id.image_purpose_tip)
    ImageView image_purpose_tip;

    @BindView(R.id.edit_purpose)
    EditText editPurpose;

    @BindView(R.id.linear_type)
    LinearLayout linearType;
    @BindView(R.id.text_type)
    TextView textType;

    @BindView(R.id.edit_postscript)
    EditText editPostscript;

    @BindView(R.id.edit_amount)
    EditText editAmount;
    @BindView(R.id.text_file_remark)
    TextView textFileRemark;

    @BindView(R.id.button_next)
    Button buttonNext;

    /**
     * Bottom popup that offers the photo picker, the document picker or cancel. initView builds it
     * and getFile shows it, dimming the window to 0.3 alpha until it is dismissed.
     */
    private PopupWindow pop;
    private View popView;
    private TextView text_photo_select;
    private TextView text_local_file_select;
    private TextView text_cancel;

    /**
     * ccys and balances are parallel arrays split from the chosen account's comma-separated codes
     * and balances. Index i of one matches index i of the other: codes "EUR,USD" with balances
     * "10.00,5.00" give USD a balance of 5.00 at index 1.
     */
    private String[] ccys;
    private String[] balances;
    /**
     * Accounts offered in the payer dialog. payers holds their IBANs in the same order, so one
     * dialog position indexes both.
     */
    private List<AccountBean> accountList;
    /**
     * Null until an account is picked; startSubmit and scheduledTransferChannelMapping stop early
     * while it is null.
     */
    private AccountBean payerAccountItem;//付款账户
    private String payorCcy;//付款币种
    /**
     * Parsed with Double.valueOf in startSubmit to cap the amount, so it must hold a number by the
     * time the user submits.
     */
    private String payorBalance;//付款账户余额
    /**
     * Created only in setFileList, which first runs after the first channel answer.
     * onActivityResult calls notifyDataSetChanged on it directly when files are added.
     */
    private BcFileListAdapter adapter;
    private EnumDialog ccyDialog;
    private EnumDialog payerDialog;
    private EnumDialog typeDialog;
    private EnumDialog purposeDialog;
    private EnumDialog fileTypeDialog;
    private String[] types;
    private String[] payers;
    private SingleDialog singleDialog;
    private PayeeSelectPop payeePop;
    private EnumDialog codeDialog;

    private String payorAmount;//付款金额
    private String purpose;//汇款用途
    private String remarks;//汇款附言

    private String payorCountry;//付款人的国别编码
    /**
     * payorCity and payorAddress come from request 1 and are sent with the direct pre-order of
     * request 2.
     */
    private String payorCity;//付款人所在城市
    private String payorAddress;//付款地址

    /**
     * Unfiltered accounts from request 1; accountList is derived from it.
     */
    private List<AccountBean> allAccountList;
    List<SepaSwiftPayeeBean> payeeList;//收款人列表
    /**
     * Payees kept from request 0: all of source type 1, plus those of source type 0 whose status
     * field equals "1". payeeList is rebuilt from it on every currency pick.
     */
    List<SepaSwiftPayeeBean> allPayeeList;//收款人列表
    /**
     * The payee being paid. It is set from Intent extras in initData, by a popup pick, by request
     * code 4 or by PayeeEvent, and cleared when a non-scan account is chosen. For account type
     * "1", startSubmit creates it or overwrites it from the edit fields.
     */
    private SepaSwiftPayeeBean item;
    /**
     * Id of the last payee taken from the popup. Picking the same id again returns before any
     * field or transaction code is reset. It is cleared when a payee arrives by event or by
     * request code 4.
     */
    private String oldPayeeId;
    /**
     * IntTypeAdapter is registered for both int and Integer, so integer fields of payees, accounts
     * and enum beans are parsed through it.
     */
    private Gson gson = new GsonBuilder()
            .registerTypeAdapter(int.class, new IntTypeAdapter())
            .registerTypeAdapter(Integer.class, new IntTypeAdapter())
            .create();
    //手续费承担方：选择第一项为1，否则为0
    private int feeFlag = 1;
    /**
     * Parallel arrays from resources: the code dialog shows transactionCodeValues, and the key at
     * the same index becomes transactionCodeKey.
     */
    private String[] transactionCodeValues;
    private String[] fileValues;
    private String[] transactionCodekeys;
    private String[] fileKeys;
    private String transactionCodeKey;
    /**
     * Chosen position for each dialog, where -1 means nothing is chosen. Every select callback
     * ignores a repeat of the same position. The fee payer starts at 0 to match types[0], which
     * initData shows.
     */
    private int defaultTypeIndex = 0;
    private int defaultPayerIndex = -1;
    private int defaultCcyIndex = -1;
    private int defaultCodeIndex = -1;
    private int defaultPurposeIndex = -1;

    /**
     * Chosen attachments in upload order: positions 0, 1 and 2 upload as request ids 4, 5 and 6.
     * Duplicates are rejected with contains, so BcFileBean equality decides what counts as the
     * same file.
     */
    private ArrayList<BcFileBean> fileList = new ArrayList<>();
    /**
     * Gains one {fileId, fileType} object per finished upload. startSubmit resets it, and its
     * length tells the chain when every file has been sent.
     */
    private JSONArray fileInfo = new JSONArray();

    /**
     * The uniqueno extra. When it is non-empty and a payee id is present, scanFlag becomes 1, and
     * it is passed to every pre-order call.
     */
    private String QRCodeFlag;

    private int scanFlag = 0;//扫码标识：1已扫码，0未扫码
    /**
     * Purpose choices from request 9. They are loaded only when channel 5 is applied, and replaced
     * only by a non-empty list.
     */
    private List<KycEnumBean> purposeList;
    /**
     * Attachment type choices from request 7's filetypelist, so types become available only after
     * a purpose lookup answers.
     */
    private List<KycEnumBean> fileTypeList;
    /**
     * Payee id from the Intent. When empty the form starts blank; when non-empty
     * startRemittancePreOrder uses the existing-payee call.
     */
    String receiverId = "";
    private boolean isFromRecent = false;
    private boolean isSwiftMode = false;//是否是SWIFT模式（区分是下拉选择还是手动填项）
    /**
     * Read from preferences in initData. When true, a successful pre-order shows a toast and
     * closes the screen instead of opening TransferConfirmActivity.
     */
    private boolean isEbank = false;
    /**
     * Account type sent with the channel lookup. It starts from the acctype extra and is replaced
     * by the chosen account's type; while it is empty the lookup is skipped.
     */
    private String accType = "";
    /**
     * tucomment and filecomment hold the tip texts from request 7; each tip icon is shown only
     * when its text is non-empty.
     */
    private String tucomment;
    private String filecomment;

    /**
     * Channel from request 8, -1 until the first answer. Channel 5 makes the purpose a dropdown
     * and attachment types mandatory. The pre-orders send it as text, for example 5 becomes "5",
     * or as an empty string while it is still -1.
     */
    private int scheduledTransferChannel = -1;
    /**
     * Last channel applied to the UI. refreshPurposeAndFile skips all work when a new answer
     * matches it, so typed purpose text survives repeated lookups for the same channel.
     */
    private int oldScheduledTransferChannel = -1;

    /**
     * Bank country of the current payee, passed to request 9. It is set only by a popup pick,
     * request code 4 or PayeeEvent.
     */
    private String bankCountry = "";

    @Override
    protected void onDestroy() {
        // Balances the registration in initData, so the bus stops holding and notifying this
        // activity once it is destroyed.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initView() {
        // Builds the layout and the attachment-source popup. initListener attaches click handlers
        // to the popup rows created here, so those views must exist before it runs.
        setContentView(R.layout.activity_sepa_swift_transfer);

        popView = LayoutInflater.from(mContext).inflate(R.layout.pop_remittance_select_layout, null);
        text_photo_select = bindId(popView, R.id.text_photo_select);
        text_local_file_select = bindId(popView, R.id.text_local_file_select);
        text_cancel = bindId(popView, R.id.text_cancel);

        // Full width and content height. Focusable and outside-touchable, so a tap outside or back
        // dismisses it, and the dismiss listener then restores window alpha.
        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true); // 设置PopupWindow可获得焦点
        pop.setOutsideTouchable(true); // 设置PopupWindow外部可触摸
        pop.setContentView(popView);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);// 设置动画
        // A transparent background drawable lets outside touches reach the popup and dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_transfer),
                true, null, null);
        // Registration is guarded so that calling initData again does not register twice.
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        transactionCodeValues = getResources().getStringArray(R.array.text_transaction_values);
        transactionCodekeys = getResources().getStringArray(R.array.text_transaction_keys);
        fileKeys = getResources().getStringArray(R.array.text_file_keys);
        fileValues = getResources().getStringArray(R.array.text_file_values);

        payeePop = new PayeeSelectPop(this);
        payerDialog = new EnumDialog(this);
        ccyDialog = new EnumDialog(this);
        codeDialog = new EnumDialog(this);
        purposeDialog = new EnumDialog(this);
        fileTypeDialog = new EnumDialog(this);
        singleDialog = new SingleDialog(this);
        // The amount goes through CashierInputFilter, and startSubmit still normalises it with
        // FinancialUtils.toNormalNumber before parsing.
        InputFilter[] filters = {new CashierInputFilter()};
        editAmount.setFilters(filters);

        InputFilter[] filters1 = {new NoHanziInputFilter()};
        InputFilter[] filters2 = {new NoHanziInputFilter(30)};
        editPayee.setFilters(filters1);
        editAccountNumber.setFilters(filters1);
        editBankName.setFilters(filters1);
        editPurpose.setFilters(filters2);
        editPostscript.setFilters(filters2);

        // Preselects the first fee-payer option, which matches feeFlag = 1 and defaultTypeIndex =
        // 0.
        types = getResources().getStringArray(R.array.text_fees_payers);
        typeDialog = new EnumDialog(this);
        textType.setText(types[0]);

        // These extras describe a payee handed over from another screen: id, account details,
        // currency, bank country and account type.
        QRCodeFlag = getIntent().getStringExtra("uniqueno");
        receiverId = getIntent().getStringExtra("id");
        String amt = getIntent().getStringExtra("amt");

        String bankAccountNo = getIntent().getStringExtra("bankAccountNo");
        String userName = getIntent().getStringExtra("userName");
        String ccyid = getIntent().getStringExtra("ccyid");
        String accountName = getIntent().getStringExtra("accountName");
        String bankName = getIntent().getStringExtra("bankName");
        String swiftBic = getIntent().getStringExtra("swiftBic");
        String country = getIntent().getStringExtra("country");
        accType = getIntent().getStringExtra("acctype");
        isFromRecent = getIntent().getBooleanExtra("isFromRecent", false);
        // Without a payee id the user types or picks the payee, so the payee list is loaded as
        // request 0.
        if (TextUtils.isEmpty(receiverId)) {
            setPayeeEditable(true);
            isSwiftMode = false;
            textSelectPayee.setVisibility(View.VISIBLE);
            netRequest.startBaseRequest(RequestUrls.hostUrl +
                    NetParams.queryMergeBeneficiaryList(mContext), 0, "", 0, listener);
        } else {
            // With a payee id the payee is fixed. Its fields become read-only, the picker row is
            // hidden and the currency is locked to the payee's.
            setPayeeEditable(false);
            isSwiftMode = true;
            textSelectPayee.setVisibility(View.GONE);
            scanFlag = !TextUtils.isEmpty(QRCodeFlag) ? 1 : 0;
            item = new SepaSwiftPayeeBean();
            item.setId(receiverId);
            // For a scanned code the id itself becomes the account number. A scanned amount, when
            // present, is written into the amount field and made uneditable.
            if (scanFlag == 0) {
                item.setBankAccountNo(bankAccountNo);
            } else {
                item.setBankAccountNo(receiverId);
                if (!TextUtils.isEmpty(amt)) {
                    editAmount.setText(FinancialUtils.toNormalNumber(amt));
                    editAmount.setClickable(false);
                    editAmount.setFocusable(false);
                    editAmount.setFocusableInTouchMode(false);
                }
            }

            item.setCcy(ccyid);
            item.setBankAccountName(accountName);
            item.setBankName(bankName);
            item.setSwift(swiftBic);
            item.setBankCountry(country);
            // The acctype extra must be present when an id is given. "1" maps to source type 1,
            // anything else to 0.
            item.setSourceType(accType.equals("1") ? 1 : 0);

            editPayee.setText(item.getBankAccountName());
            editAccountNumber.setText(item.getBankAccountNo());
            editBankName.setText(item.getBankName());

            payorCcy = item.getCcy();
            textCcy.setText(payorCcy);
            imageCcyArrow.setVisibility(View.GONE);
            linearCcy.setClickable(false);
            linearCcy.setFocusable(false);
            linearCcy.setFocusableInTouchMode(false);

            // country must be non-null here. A non-CN payee hides the code row; a CN payee of
            // source type 1 leaves the row as it is.
            if (country.equalsIgnoreCase("CN")) {
                if (item.getSourceType() == 0) {
                    linearTransactionCode.setVisibility(View.VISIBLE);
                    textTransactionCode.setText("");
                    transactionCodeKey = "";
                }
            } else {
                linearTransactionCode.setVisibility(View.GONE);
            }
        }

        // Loads accounts in both modes. In scan or recent mode the response handler filters
        // against the item built above, so item must already exist.
        netRequest.startBaseRequest(RequestUrls.hostUrl +
                NetParams.accountList(mContext, "", 1), 0, "", 1, listener);
    }

    @Override
    public void initListener() {
        // Every change to the account number re-runs the channel lookup, including setText from a
        // picked payee. The lookup returns early until account type, account number and paying
        // account are all present.
        editAccountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                scheduledTransferChannelMapping();
            }
        });
        // The photo picker answers with request code 1 and a photoItem extra.
        text_photo_select.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                Intent intent = new Intent(mContext, PhotoPickerActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        text_local_file_select.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");   //设置类型为任意类型
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                        MimeType.PDF,
                        MimeType.DOC,
                        MimeType.DOCX,
                        MimeType.PNG,
                        MimeType.JPEG,
                        MimeType.JPG
                });
                startActivityForResult(intent, 3);
            }
        });
        text_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        //pop消失状态
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full opacity that getFile lowered to 0.3.
                backgroundAlpha(1f);
            }
        });
    }

    @OnClick({R.id.text_select_file, R.id.button_next,
            R.id.text_transaction_code, R.id.text_file_remark, R.id.text_more,
            R.id.linear_ccy, R.id.text_payment_account, R.id.text_select_payee,
            R.id.linear_type, R.id.linear_purpose, R.id.image_comment, R.id.edit_payee,
            R.id.image_purpose_tip
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_next:
                startSubmit();
                break;
            case R.id.text_payment_account:
                payerDialog.showDialog(getString(R.string.text_select_payment_account), getString(R.string.text_no_currency_account_payment), payers,
                        defaultPayerIndex, new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                // Picking the same account again is ignored, so the form is not
                                // cleared.
                                if (defaultPayerIndex == position) {
                                    return;
                                }
                                textMore.setVisibility(View.GONE);
                                defaultPayerIndex = position;
                                payerAccountItem = accountList.get(position);
                                textPaymentAccount.setText(payerAccountItem.getIban());
                                accType = payerAccountItem.getAccType();
                                // The channel depends on the paying account, so it is looked up
                                // again for the new one.
                                scheduledTransferChannelMapping();
                                // In scan or recent mode the payee and currency are already fixed,
                                // so the account's currency code and balance are used as single
                                // values without splitting.
                                if (scanFlag == 1 || isFromRecent) {
                                    textBalance.setVisibility(View.VISIBLE);
                                    payorCcy = payerAccountItem.getCurrencyCode();
                                    payorBalance = payerAccountItem.getBalance();
                                    textBalance.setText(getString(R.string.text_available_balance)
                                            + payorCcy + FinancialUtils.qianFenNum(payorBalance));
                                } else {
                                    // Otherwise the account may hold several currencies. Currency,
                                    // transaction code and payee are all reset because payeeList
                                    // depends on both currency and account type.
                                    ccys = payerAccountItem.getCurrencyCode().split(",");
                                    balances = payerAccountItem.getBalance().split(",");
                                    defaultCodeIndex = -1;
                                    defaultCcyIndex = -1;
                                    textCcy.setText("");
                                    payorCcy = "";
                                    linearTransactionCode.setVisibility(View.GONE);
                                    transactionCodeKey = "";
                                    textTransactionCode.setText("");
                                    oldPayeeId = "";
                                    item = null;

                                    editPayee.setText("");
                                    editAccountNumber.setText("");
                                    editBankName.setText("");

                                    // Account type "1" lets the payee be typed. Other types make
                                    // the fields read-only and need a payee picked from the list
                                    // or added.
                                    if (payerAccountItem.getAccType().equalsIgnoreCase("1")) {
                                        setPayeeEditable(true);
                                        isSwiftMode = false;
                                    } else {
                                        setPayeeEditable(false);
                                        isSwiftMode = true;
                                    }
                                }
                            }
                        });

                break;
            case R.id.linear_ccy:
                ccyDialog.showDialog(getString(R.string.text_select_currency), "", ccys,
                        defaultCcyIndex, new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                if (defaultCcyIndex == position) {
                                    return;
                                }
                                textMore.setVisibility(View.GONE);
                                defaultCcyIndex = position;
                                // Same index into the parallel arrays: position 1 of "EUR,USD"
                                // sets USD with the second balance.
                                payorCcy = ccys[position];
                                textCcy.setText(payorCcy);
                                payorBalance = balances[position];
                                textBalance.setVisibility(View.VISIBLE);
                                textBalance.setText(getString(R.string.text_available_balance)
                                        + payorCcy + FinancialUtils.qianFenNum(payorBalance));

                                // Rebuilt for the new currency. Kept payees must match it, and
                                // then account type "1" takes source type 1, type "2" takes source
                                // type 0, and type "3" takes source type 0 with getBcflag4bussF()
                                // == 1. For example, a type "2" account in EUR lists only EUR
                                // payees of source type 0.
                                if (payeeList == null) {
                                    payeeList = new ArrayList<>();
                                } else {
                                    payeeList.clear();
                                }
                                if (allPayeeList != null && allPayeeList.size() > 0) {
                                    for (SepaSwiftPayeeBean bean : allPayeeList) {
                                        if (bean.getCcy().equalsIgnoreCase(payorCcy)) {
                                            if (payerAccountItem.getAccType().equalsIgnoreCase("1") && bean.getSourceType() == 1
                                                    || payerAccountItem.getAccType().equalsIgnoreCase("2") && bean.getSourceType() == 0
                                            ) {
                                                payeeList.add(bean);
                                            } else if (payerAccountItem.getAccType().equalsIgnoreCase("3") && bean.getSourceType() == 0 && bean.getBcflag4bussF() == 1) {
                                                payeeList.add(bean);
                                            }
                                        }
                                    }
                                }
                            }
                        });
                break;
            case R.id.text_transaction_code:
                codeDialog.showDialog(getString(R.string.text_please_select_transaction_code), "", transactionCodeValues,
                        defaultCodeIndex, new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                if (defaultCodeIndex == position) {
                                    return;
                                }
                                defaultCodeIndex = position;
                                // The shown text and the submitted key come from the same index of
                                // the two parallel arrays.
                                textTransactionCode.setText(transactionCodeValues[defaultCodeIndex]);
                                transactionCodeKey = transactionCodekeys[defaultCodeIndex];
                            }
                        });
                break;
            case R.id.text_file_remark:
                singleDialog.showDialogLeft(getString(R.string.text_file_remark_all));
                break;
            case R.id.edit_payee:
                // A tap on the payee name opens the add form only in read-only mode, and only
                // while no payee with an id is selected. It needs an account and a currency,
                // because the currency is passed along.
                if (!isSwiftMode) {
                    return;
                }
                if (item != null && !TextUtils.isEmpty(item.getId())) {
                    return;
                }
                if (payerAccountItem == null) {
                    showShortToast(R.string.text_select_payment_account);
                    return;
                }
                if (TextUtils.isEmpty(payorCcy)) {
                    showShortToast(R.string.text_select_currency);
                    return;
                }
                Intent intent1 = new Intent(mContext, AddSwiftPayeeActivity.class);
                intent1.putExtra("isFromTransfer", true);
                intent1.putExtra("item", item);
                intent1.putExtra("ccy", payorCcy);
                startActivity(intent1);
                break;
            case R.id.text_select_payee:
                if (payerAccountItem == null) {
                    showShortToast(R.string.text_select_payment_account1);
                    return;
                }
                if (TextUtils.isEmpty(payorCcy)) {
                    showShortToast(R.string.text_select_currency);
                    return;
                }
                // Without any payee for the chosen currency and account type, a toast is shown
                // instead of an empty popup.
                if (payeeList == null || payeeList.size() == 0) {
                    showShortToast(R.string.text_no_currency_account);
                    return;
                }
                payeePop.showPop(textSelectPayee, payeeList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        payeePop.dismiss();
                        // The popup's adapter supplies the chosen bean; a repeat pick of the same
                        // id returns before anything is reset.
                        item = (SepaSwiftPayeeBean) parent.getAdapter().getItem(position);
                        if (!TextUtils.isEmpty(oldPayeeId) && oldPayeeId.equals(item.getId())) {
                            return;
                        } else {
                            oldPayeeId = item.getId();
                        }
                        // Resets the code dialog for the new payee. The setText calls that follow
                        // also fire the channel lookup through the account-number watcher.
                        defaultCodeIndex = -1;
                        editPayee.setText(item.getBankAccountName());
                        editAccountNumber.setText(item.getBankAccountNo());
                        editBankName.setText(item.getBankName());

                        // bankCountry feeds the purpose enum request once channel 5 is applied.
                        bankCountry = item.getBankCountry();
                        if (item.getBankCountry().equalsIgnoreCase("CN")) {
                            linearTransactionCode.setVisibility(View.VISIBLE);
                            textTransactionCode.setText("");
                            transactionCodeKey = "";
                        } else {
                            linearTransactionCode.setVisibility(View.GONE);
                        }
                        textMore.setVisibility(item.getSourceType() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
                break;
            case R.id.linear_type:
                typeDialog.showDialog(getString(R.string.text_select_transfer_fees_payer), "", types,
                        defaultTypeIndex, new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                if (defaultTypeIndex == position) {
                                    return;
                                }
                                defaultTypeIndex = position;
                                textType.setText(types[defaultTypeIndex]);
                                // Option 0 maps to feeFlag 1 and any other option maps to 0; for
                                // example, picking index 2 sends 0.
                                feeFlag = position == 0 ? 1 : 0;
                            }
                        });
                break;
            case R.id.linear_purpose:
                purposeDialog.showDialog(getString(R.string.text_please_select_transfer_purpose), "", purposeList,
                        defaultPurposeIndex, new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                if (defaultPurposeIndex == position) {
                                    return;
                                }
                                // The key is what gets submitted; the value is only shown. request
                                // 7 then fetches the tips and attachment types for this purpose.
                                defaultPurposeIndex = position;
                                KycEnumBean bean = purposeList.get(defaultPurposeIndex);
                                textPurpose.setText(bean.getValue());
                                purpose = bean.getKey();
                                //获取备注文案
                                getTradeUsageComment();
                            }
                        });

                break;
            case R.id.image_comment:
                // The tip icons stay hidden while their text is empty, and these checks guard taps
                // on them anyway.
                if (TextUtils.isEmpty(filecomment)) {
                    return;
                }
                singleDialog.showDialogLeft(filecomment);
                break;
            case R.id.image_purpose_tip:
                if (TextUtils.isEmpty(tucomment)) {
                    return;
                }
                singleDialog.showDialogLeft(tucomment);
                break;
            case R.id.text_select_file:
                getFile();
                break;
            case R.id.text_more:
                // Passes the current payee and currency to the confirm screen.
                Intent intent = new Intent(mContext, SwiftPayeeConfirmActivity.class);
                intent.putExtra("isFromTransfer", true);
                intent.putExtra("item", item);
                intent.putExtra("ccy", payorCcy);
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks the form in a fixed order and shows the first rule that fails as a toast. It then
     * picks the direct pre-order or the attachment upload chain.
     */
    private void startSubmit() {
        if (payerAccountItem == null) {
            showShortToast(R.string.text_select_payment_account);
            return;
        }
        if (TextUtils.isEmpty(payorCcy)) {
            showShortToast(R.string.text_select_currency);
            return;
        }
        payorAmount = editAmount.getText().toString().trim();
        if (TextUtils.isEmpty(payorAmount)) {
            showShortToast(R.string.text_please_input_remittance_amount);
            return;
        }
        // The amount is normalised, parsed and compared with payorBalance. Anything under 0.01
        // fails, so 0.005 is rejected and 0.01 passes, and any amount above the balance also
        // fails.
        double amount = Double.valueOf(FinancialUtils.toNormalNumber(payorAmount));
        double amountAll = Double.valueOf(payorBalance);
        if (amount < 0.01) {
            showShortToast(R.string.text_the_transfer_amount_should_be_greater_than_0);
            return;
        } else if (amount > amountAll) {
            showShortToast(R.string.text_the_transfer_amount_should_be_less_than_the_selling_balance);
            return;
        }

        //非扫码且非最近转账进入时，需要验证下收款人信息完整性
        if (scanFlag == 0 && !isFromRecent) {
            //电子账户空行填
            if (payerAccountItem.getAccType().equalsIgnoreCase("1")) {
                String payee = editPayee.getText().toString().trim();
                if (TextUtils.isEmpty(payee)) {
                    showShortToast(R.string.text_please_enter_the_name_of_the_account_holder);
                    return;
                }
                // Spaces are stripped, so "DE89 3704" is stored as "DE893704"; the bank name may
                // stay empty.
                String accountNumber = editAccountNumber.getText().toString().trim().replaceAll(" ", "");
                if (TextUtils.isEmpty(accountNumber)) {
                    showShortToast(R.string.text_please_enter_the_name_iban_account);
                    return;
                }
                String bankName = editBankName.getText().toString().trim();
                // The typed fields become the payee, and an item is created when none was picked.
                if (item == null) {
                    item = new SepaSwiftPayeeBean();
                }
                item.setBankAccountName(payee);
                item.setBankAccountNo(accountNumber);
                item.setBankName(bankName);
            } else {    //线下账户下拉选择
                if (item == null) {
                    showShortToast(R.string.text_select_payee);
                    return;
                }
            }
        }

        //交易编码栏显示时（收款方是CN）交易编码必填
        if (linearTransactionCode.getVisibility() == View.VISIBLE && TextUtils.isEmpty(transactionCodeKey)) {
            showShortToast(R.string.text_please_select_transaction_code);
            return;
        }

        // Channel 5 takes the purpose from the dropdown key and requires attachments when the
        // payee's bank is in CN. It also requires every attachment to have a type.
        if (scheduledTransferChannel == 5) {
            //用途必填
            if (TextUtils.isEmpty(purpose)) {
                showShortToast(R.string.text_please_select_remittance_purpose);
                return;
            }
            //收款方是CN时，附件必填
            if ((fileList == null || fileList.size() == 0) && item.getBankCountry().equalsIgnoreCase("CN")) {
                showShortToast(R.string.text_upload_attachment);
                return;
            }
            boolean hasNoName = false;
            // A single attachment without a type blocks submission.
            for (BcFileBean bean : fileList) {
                if (TextUtils.isEmpty(bean.getFileType())) {
                    hasNoName = true;
                    break;
                }
            }
            if (hasNoName) {
                showShortToast(R.string.text_select_attachment_type);
                return;
            }
        } else {
            // This overwrites purpose with the edit text, so for every channel other than 5 any
            // earlier dropdown key is replaced.
            purpose = editPurpose.getText().toString().trim();
            if (TextUtils.isEmpty(purpose)) {
                showShortToast(R.string.text_please_input_remittance_purpose);
                return;
            }
        }
        remarks = editPostscript.getText().toString().trim();

        // Account types other than "1" go through the attachments and then
        // startRemittancePreOrder. Type "1" posts request 2 at once and sends no attachments.
        if (!payerAccountItem.getAccType().equalsIgnoreCase("1")) {
            if (fileList == null || fileList.size() == 0) {
                // fileInfo is reset here so a second submit does not carry file ids from an
                // earlier attempt.
                fileInfo = new JSONArray();
                startRemittancePreOrder();
            } else {
                fileInfo = new JSONArray();
                // Only the first file is uploaded here. Each success handler starts the next file,
                // and the pre-order goes out when fileInfo reaches fileList's size.
                HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.fileUrl +
                                NetParams.uploadFile(mContext, fileList.get(0).getName(), fileList.get(0).getFileType()), 4,
                        fileList.get(0).getPath(), listener);
            }
        } else {
            // The direct pre-order sends the payer IBAN and country, payorCity and payorAddress,
            // the payee's account details and SWIFT code, and feeFlag.
            netRequest.startBaseRequest(RequestUrls.hostUrl +
                            NetParams.transferPreOrder(mContext, payerAccountItem.getIban(), payorAmount, item.getId(),
                                    purpose, remarks, scanFlag, QRCodeFlag, payerAccountItem.getCountry(), payorCity, payorAddress,
                                    item.getBankAccountNo(), item.getBankAccountName(), item.getBankName(), item.getSwift(),
                                    feeFlag),
                    0, "", 2, listener);
        }
    }

    //发起汇款预下单
    private void startRemittancePreOrder() {
        // A scanned code or an Intent payee id selects the existing-payee call with item.getId().
        // Otherwise the payee's full details go with the order. A payee picked from the list also
        // takes the second call, because only scanFlag and receiverId are tested.
        if (scanFlag == 1 || !TextUtils.isEmpty(receiverId)) {
            netRequest.startBaseRequest(RequestUrls.hostUrl +
                            NetParams.remittancePreOrder(mContext, payerAccountItem.getIban(), payorCcy, payorAmount,
                                    item.getId(), purpose, remarks, scanFlag, QRCodeFlag, transactionCodeKey, fileInfo.toString(), feeFlag,
                                    scheduledTransferChannel != -1 ? "" + scheduledTransferChannel : "", item.getBankCountry()),
                    0, "", 3, listener);
        } else {
            netRequest.startBaseRequest(RequestUrls.hostUrl +
                            NetParams.remittancePreOrderAddBeneficiary(mContext, payerAccountItem.getIban(), payorCcy, payorAmount,
                                    purpose, remarks, scanFlag, QRCodeFlag, transactionCodeKey, fileInfo.toString(),
                                    item.getContactType() + "", item.getAccountType() + "", item.getBankCountry(), item.getCcy(),
                                    item.getBankAccountName(), item.getBankName(), item.getBankAccountNo(), item.getSwift(), item.getUnionCode(),
                                    item.getProvince(), item.getCity(), item.getAddress(), item.getPostCode(), item.getCountryCode(),
                                    item.getTelephone(), item.getCountry(), item.getBankAccountSurname(),
                                    item.getNationality(), item.getTaxIdNumber(), feeFlag,
                                    scheduledTransferChannel != -1 ? "" + scheduledTransferChannel : ""),
                    0, "", 3, listener);
        }
    }

    private void getTradeUsageComment() {
        // Request 7: tip texts and attachment types for the chosen purpose key.
        netRequest.startBaseRequest(RequestUrls.hostUrl +
                        NetParams.getTradeUsageComment(mContext, purpose),
                0, "", 7, listener);
    }

    private void getEnum4RemittanceUse() {
        // Request 9: purpose choices for bankCountry, which stays empty until a payee is picked,
        // added or received by event.
        netRequest.startBaseRequest(RequestUrls.hostUrl +
                        NetParams.getEnum4RemittanceUse(mContext, bankCountry),
                0, "", 9, listener);
    }

    private void scheduledTransferChannelMapping() {
        // Request 8 asks the server which channel applies to the account type, the debit IBAN and
        // the payee account number without spaces. It does nothing until all three are present.
        String bankAccountNo = editAccountNumber.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(accType) || TextUtils.isEmpty(bankAccountNo) || payerAccountItem == null) {
            return;
        }
        String debitAccount = payerAccountItem.getIban();
        netRequest.startBaseRequest(RequestUrls.hostUrl +
                        NetParams.scheduledTransferChannelMapping(mContext, accType, debitAccount, bankAccountNo),
                0, "", 8, listener);
    }


    /**
     * Shared by every request here; requestId tells them apart: 0 payees, 1 accounts, 2 and 3
     * pre-orders, 4 to 6 uploads, 7 purpose tips, 8 channel, 9 purpose choices.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            // An error only toasts the server message and leaves state as it was. A failed upload
            // mid-chain leaves fileInfo partly filled until the next submit resets it.
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();

            if (requestId == 0) {//获取收款人列表
                if (jsonResult == null) {
                    return;
                }
                // A missing or empty list leaves allPayeeList unset, and payeeList then stays
                // empty on currency picks.
                JSONArray dataList = jsonResult.optJSONArray("list");
                if (dataList != null && dataList.length() != 0) {
                    List<SepaSwiftPayeeBean> list = gson.fromJson(dataList.toString(),
                            new TypeToken<List<SepaSwiftPayeeBean>>() {
                            }.getType());
                    allPayeeList = new ArrayList<>();
                    for (SepaSwiftPayeeBean bean : list) {
                        // Source type 0 payees are kept only when their status is "1", compared
                        // ignoring case; every source type 1 payee is kept.
                        boolean offLineFlag = bean.getSourceType() == 0 && bean.getReviewStatus().equalsIgnoreCase("1");
                        boolean onLineFlag = bean.getSourceType() == 1;
                        if (offLineFlag || onLineFlag) {
                            allPayeeList.add(bean);
                        }
                    }
                }
            } else if (requestId == 1) {//获取付款账户信息
                // The response is expected to contain countryCityAddressOfClient, because its
                // fields are read without a null check.
                JSONObject clientObj = jsonResult.optJSONObject("countryCityAddressOfClient");
                payorCountry = clientObj.optString("payorCountry");
                payorCity = clientObj.optString("payorCity");
                payorAddress = clientObj.optString("payorAddress");

                JSONArray dataList = jsonResult.optJSONArray("accountList");
                if (dataList != null && dataList.length() != 0) {
                    allAccountList = gson.fromJson(dataList.toString(),
                            new TypeToken<List<AccountBean>>() {
                            }.getType());
                    accountList = new ArrayList<>();
                    // For scan or recent entry, accounts are matched against the fixed payee. For
                    // example, a source type 0 payee in EUR keeps type "2" or "3" EUR accounts
                    // whose IBAN differs from its account number. Otherwise
                    // AccountManager.filterAccountList decides.
                    if (isFromRecent || scanFlag == 1) {
                        for (AccountBean bean : allAccountList) {
                            //不能是收款账户本身；线下收款人需账户类型为2或3且币种一致，线上收款人需账户类型为1
                            if (!bean.getIban().equalsIgnoreCase(item.getBankAccountNo())) {
                                if (item.getSourceType() == 0) {
                                    if ((bean.getAccType().equals("2") || bean.getAccType().equals("3"))
                                            && bean.getCurrencyCode().equalsIgnoreCase(item.getCcy())) {
                                        accountList.add(bean);
                                    }
                                } else {
                                    if (bean.getAccType().equals("1")) {
                                        accountList.add(bean);
                                    }
                                }
                            }
                        }
                    } else {
                        accountList.addAll(AccountManager.filterAccountList(allAccountList));
                    }
                    // Rebuilt after each account load, in the same order as accountList, for the
                    // payer dialog.
                    payers = new String[accountList.size()];
                    for (int i = 0; i < accountList.size(); i++) {
                        payers[i] = accountList.get(i).getIban();
                    }
                }
            } else if (requestId == 2) {
                if (isEbank) {
                    showShortToast(R.string.text_submit_success);
                    finish();
                } else {
                    // The confirm screen returns with request code 0, which onActivityResult
                    // handles.
                    Intent intent = new Intent(mContext, TransferConfirmActivity.class);
                    intent.putExtra("transactionNo", jsonResult.optString("transactionNo"));
                    startActivityForResult(intent, 0);
                }
            } else if (requestId == 3) {
                // Same outcome as request 2, for the attachment-based pre-order.
                if (isEbank) {
                    showShortToast(R.string.text_submit_success);
                    finish();
                } else {
                    Intent intent = new Intent(mContext, TransferConfirmActivity.class);
                    intent.putExtra("transactionNo", jsonResult.optString("transactionNo"));
                    startActivityForResult(intent, 0);
                }
            } else if (requestId == 4) {//第一个附件上传成功
                // Each success appends {fileId, fileType} for its position, and a size check picks
                // the next step. With two files, id 4 stores one entry; 1 differs from 2, so file
                // 1 uploads as id 5, and then 2 equals 2 starts the pre-order.
                String fileId = jsonResult.optString("fileId");
                JSONObject obj = new JSONObject();
                try {
                    obj.put("fileId", fileId);
                    obj.put("fileType", fileList.get(0).getFileType());
                    fileInfo.put(obj);
                    if (fileList.size() == fileInfo.length()) {
                        startRemittancePreOrder();
                    } else {
                        HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.fileUrl +
                                        NetParams.uploadFile(mContext, fileList.get(1).getName(), fileList.get(1).getFileType()), 5,
                                fileList.get(1).getPath(), listener);
                    }
                } catch (JSONException e) {
                    // If building the entry fails, the chain stops with only a stack trace and no
                    // pre-order is sent.
                    e.printStackTrace();
                }
            } else if (requestId == 5) {
                String fileId = jsonResult.optString("fileId");
                JSONObject obj = new JSONObject();
                try {
                    obj.put("fileId", fileId);
                    obj.put("fileType", fileList.get(1).getFileType());
                    fileInfo.put(obj);
                    if (fileList.size() == fileInfo.length()) {
                        startRemittancePreOrder();
                    } else {
                        HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.fileUrl +
                                        NetParams.uploadFile(mContext, fileList.get(2).getName(), fileList.get(2).getFileType()), 6,
                                fileList.get(2).getPath(), listener);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestId == 6) {
                // The third upload is the last possible one, because getFile caps the list at
                // totalNum, so the pre-order follows without a size check.
                String fileId = jsonResult.optString("fileId");
                JSONObject obj = new JSONObject();
                try {
                    obj.put("fileId", fileId);
                    obj.put("fileType", fileList.get(2).getFileType());
                    fileInfo.put(obj);
                    startRemittancePreOrder();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestId == 7) {
                // Each tip icon is shown only when its text is non-empty. fileTypeList keeps its
                // old value when filetypelist is missing or empty.
                tucomment = Tools.getJson(jsonResult, "tucomment");
                image_purpose_tip.setVisibility(TextUtils.isEmpty(tucomment) ? View.GONE : View.VISIBLE);
                filecomment = Tools.getJson(jsonResult, "filecomment");
                imageComment.setVisibility(TextUtils.isEmpty(filecomment) ? View.GONE : View.VISIBLE);

                JSONArray dataList = jsonResult.optJSONArray("filetypelist");
                if (dataList != null && dataList.length() != 0) {
                    fileTypeList = gson.fromJson(dataList.toString(),
                            new TypeToken<List<KycEnumBean>>() {
                            }.getType());
                }
            } else if (requestId == 8) {
                // Every answer goes to refreshPurposeAndFile, which ignores a channel that has not
                // changed.
                scheduledTransferChannel = Tools.getJsonInt(jsonResult, "scheduledTransferChannel");
                refreshPurposeAndFile();
            } else if (requestId == 9) {
                // purposeList keeps its previous value when enumList is missing or empty.
                JSONArray dataList = jsonResult.optJSONArray("enumList");
                if (dataList != null && dataList.length() != 0) {
                    purposeList = gson.fromJson(dataList.toString(),
                            new TypeToken<List<KycEnumBean>>() {
                            }.getType());
                }
            }
        }
    };

    private void setFileList() {
        // Rebuilt each time a new channel is applied, and given that channel. It shares fileList,
        // so picks and deletions appear through notifyDataSetChanged.
        adapter = new BcFileListAdapter(mContext, fileList, scheduledTransferChannel, new BcFileListAdapter.RowClick() {
            @Override
            public void onFile(int position) {
                viewFile(fileList.get(position).getPath());
            }

            @Override
            public void onType(int filePosition) {
                // In channel 5 the type list comes from the purpose lookup, so a purpose must be
                // chosen before a type.
                if (scheduledTransferChannel == 5 && TextUtils.isEmpty(purpose)) {
                    showShortToast(R.string.text_please_select_remittance_purpose);
                    return;
                }
                fileTypeDialog.showDialog(getString(R.string.text_select_attachment_type), "", fileTypeList,
                        fileList.get(filePosition).getIndex(), new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                // Each file keeps its own chosen index, so the dialog reopens on
                                // that file's current type.
                                if (fileList.get(filePosition).getIndex() == position) {
                                    return;
                                }
                                KycEnumBean bean = fileTypeList.get(position);
                                fileList.get(filePosition).setIndex(position);
                                fileList.get(filePosition).setFileType(bean.getKey());
                                adapter.notifyDataSetChanged();
                            }
                        });
            }

            @Override
            public void onDelete(int position) {
                // Removing a file shifts the later files down; upload positions follow list order
                // at submit time.
                fileList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        listView.setAdapter(adapter);
    }

    /**
     * Applies a new channel. 4 shows attachments with free-text purpose, 5 shows attachments with
     * the dropdown purpose and loads its choices, and any other value hides attachments. Purpose
     * input is cleared on every change and the adapter is rebuilt; fileList itself is kept even
     * when hidden.
     */
    private void refreshPurposeAndFile() {
        if (oldScheduledTransferChannel == scheduledTransferChannel) {
            return;
        }
        if (scheduledTransferChannel == 4) {
            linearFile.setVisibility(View.VISIBLE);
            linearPurposeEdit.setVisibility(View.VISIBLE);
            linearPurposeSelect.setVisibility(View.GONE);
        } else if (scheduledTransferChannel == 5) {
            linearFile.setVisibility(View.VISIBLE);
            linearPurposeEdit.setVisibility(View.GONE);
            linearPurposeSelect.setVisibility(View.VISIBLE);
            getEnum4RemittanceUse();
        } else {
            linearFile.setVisibility(View.GONE);
            linearPurposeEdit.setVisibility(View.VISIBLE);
            linearPurposeSelect.setVisibility(View.GONE);
        }
        image_purpose_tip.setVisibility(View.GONE);
        purpose = "";
        textPurpose.setText("");
        editPurpose.setText("");
        // Recorded after the UI change, so the next identical answer is skipped.
        oldScheduledTransferChannel = scheduledTransferChannel;
        setFileList();
    }

    private void getFile() {
        // With 3 files already chosen a toast is shown and the popup does not open.
        if (fileList.size() >= totalNum) {
            showShortToast(R.string.text_a_maximum_of_3_files_can_be_selected);
            return;
        }
        pop.showAtLocation(textSelectFile, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.3f);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionst, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissionst, grantResults);
        // Request code 0 reopens the attachment popup only if the first image permission is now
        // granted.
        if (requestCode == 0) {//选择文件
            if (ContextCompat.checkSelfPermission(mContext, imagePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                pop.showAtLocation(textSelectFile, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                backgroundAlpha(0.3f);
            } else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or confirm screen changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            // Code 0 is the confirm screen. With a transaction number it opens the detail screen
            // for the account type ("1" opens TransferDetailActivity, others
            // RemittanceDetailActivity) and closes. With data but no number it just closes.
            // Without data it starts this activity afresh and closes.
            if (requestCode == 0) {
                if (data != null) {
                    String transactionNo = data.getStringExtra("transactionNo");
                    if (!TextUtils.isEmpty(transactionNo)) {
                        Intent intent = new Intent(mContext, RemittanceDetailActivity.class);
                        if (payerAccountItem.getAccType().equalsIgnoreCase("1")) {//快捷转账预下单
                            intent = new Intent(mContext, TransferDetailActivity.class);
                        }
                        intent.putExtra("transactionNo", transactionNo);
                        startActivity(intent);
                    }
                    finish();
                } else {
                    startActivity(SepaSwiftTransferActivity.class);
                    finish();
                }
            } else if (requestCode == 1) {//选取图片返回
                // Photo results carry a PhotoItem. BcFileBean equality decides whether it is a
                // duplicate, and the list refreshes either way.
                PhotoItem photoItem = (PhotoItem) data.getSerializableExtra("photoItem");
                BcFileBean bean = new BcFileBean(photoItem.getName(), photoItem.getPath());
                if (!fileList.contains(bean)) {
                    fileList.add(bean);
                }
                adapter.notifyDataSetChanged();
            } else if (requestCode == 3) {
                // FilesManager resolves the URI to a path, and an empty path is ignored. Only
                // paths ending in pdf, doc, docx, png, jpg or jpeg, in any case, are accepted:
                // scan.JPG passes and notes.txt shows the type error.
                if (data.getData() != null) {
                    Uri uri = data.getData();
                    String path = FilesManager.getFileAbsolutePath(mContext, uri);
                    Log.e(Tag, "文件路径path=" + path);
                    if (TextUtils.isEmpty(path)) {
                        return;
                    }
                    String lowerPath = path.toLowerCase();
                    if (lowerPath.endsWith("pdf")
                            || lowerPath.endsWith("doc")
                            || lowerPath.endsWith("docx")
                            || lowerPath.endsWith("png")
                            || lowerPath.endsWith("jpg")
                            || lowerPath.endsWith("jpeg")
                    ) {
                        File file = new File(path);
                        BcFileBean bean = new BcFileBean(file.getName(), path);
                        if (!fileList.contains(bean)) {
                            fileList.add(bean);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        showShortToast(R.string.text_upload_file_type_error);
                    }
                }
            } else if (requestCode == 4) {
                // Code 4 returns a payee. Its fields are copied back, transaction-code state
                // resets and the channel is looked up again.
                item = (SepaSwiftPayeeBean) data.getSerializableExtra("item");
                editPayee.setText(item.getBankAccountName());
                editAccountNumber.setText(item.getBankAccountNo());
                editBankName.setText(item.getBankName());
                oldPayeeId = "";
                defaultCodeIndex = -1;
                bankCountry = item.getBankCountry();
                if (item.getBankCountry().equalsIgnoreCase("CN")) {
                    linearTransactionCode.setVisibility(View.VISIBLE);
                    textTransactionCode.setText("");
                    transactionCodeKey = "";
                } else {
                    linearTransactionCode.setVisibility(View.GONE);
                }

                textMore.setVisibility(View.VISIBLE);
                //查询转账通道
                scheduledTransferChannelMapping();
            }
        }
    }

    public void viewFile(final String filePath) {
        // A known MIME type opens the file directly; otherwise the user first chooses text, audio,
        // video or image.
        final String mimetype = getMimeType(filePath);
        if (TextUtils.isEmpty(mimetype) || TextUtils.equals(mimetype, "*/*")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(R.string.dialog_select_type);
            builder.setItems(new CharSequence[]
                            {getString(R.string.dialog_type_text), getString(R.string.dialog_type_audio),
                                    getString(R.string.dialog_type_video), getString(R.string.dialog_type_image)},
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // 类型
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
                                    break;
                            }
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri uri;
                            // When currentapiVersion is below 24 a plain file URI is used. From 24
                            // on, sharing a file URI with another app is refused, so FileProvider
                            // with RequestUrls.authority and a temporary read grant is used
                            // instead.
                            if (currentapiVersion < 24) {
                                uri = Uri.fromFile(new File(filePath));
                            } else {
                                uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(filePath));
                                // 授予临时读取权限
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            intent.setDataAndType(uri, type);
                            startActivity(intent);
                        }
                    });
            builder.show();
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri;
        if (currentapiVersion < 24) {
            uri = Uri.fromFile(new File(filePath));
        } else {
            uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(filePath));
            // 授予临时读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, mimetype);
        startActivity(intent);
    }

    private String getMimeType(String filePath) {
        int dotPosition = filePath.lastIndexOf('.');
        if (dotPosition == -1) {
            return "*/*";
        }
        String ext = filePath.substring(dotPosition + 1, filePath.length()).toLowerCase(Locale.ROOT);
        String mime = MimeUtils.guessMimeTypeFromExtension(ext);
        // The extension mtz maps to a fixed type, whatever MimeUtils returns.
        if (ext.equals("mtz")) {
            mime = "application/miui-mtz";
        }
        return mime != null ? mime : "*/*";
    }

    private void backgroundAlpha(float bgAlpha) {
        // Dims the whole window while the popup is open; a value of 1f restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    //用户选择是否可以编辑输入
    private void setPayeeEditable(boolean flag) {
        // The payee name keeps its hint in both modes; the account and bank hints are cleared when
        // the fields are read-only.
        editPayee.setFocusable(flag);
        editPayee.setFocusableInTouchMode(flag);
        editPayee.setHint(getString(R.string.text_please_enter_the_name_of_the_account_holder1));

        editAccountNumber.setFocusable(flag);
        editAccountNumber.setFocusableInTouchMode(flag);
        editAccountNumber.setHint(flag ? getString(R.string.text_please_enter_the_name_iban_account) : "");

        editBankName.setFocusable(flag);
        editBankName.setFocusableInTouchMode(flag);
        editBankName.setHint(flag ? getString(R.string.text_please_enter_the_name_of_the_bank1) : "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(PayeeEvent event) {
        Log.e(Tag, "接收到消息PayeeEvent");
        item = event.getData();
        bankCountry = item.getBankCountry();
        editPayee.setText(item.getBankAccountName());
        editAccountNumber.setText(item.getBankAccountNo());
        editBankName.setText(item.getBankName());
        oldPayeeId = "";
        defaultCodeIndex = -1;
        if (item.getBankCountry().equalsIgnoreCase("CN")) {
            linearTransactionCode.setVisibility(View.VISIBLE);
            textTransactionCode.setText("");
            transactionCodeKey = "";
        } else {
            linearTransactionCode.setVisibility(View.GONE);
        }
        textMore.setVisibility(View.VISIBLE);
    }

    /**
     * MIME strings passed as EXTRA_MIME_TYPES to the document picker; both image/jpeg and
     * image/jpg are listed.
     */
    public class MimeType {
        public final static String PDF = "application/pdf";
        public final static String DOC = "application/msword";
        public final static String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        public final static String PNG = "image/png";
        public final static String JPEG = "image/jpeg";
        public final static String JPG = "image/jpg";
    }
}
