/*
 * Runs the international remittance form: it loads the user's payor accounts, then the
 * beneficiaries for the chosen account type, and lets the user pick an account, a currency, a
 * beneficiary, a transaction code, a purpose and up to three attachments. There are three entry
 * modes. In normal mode everything is selectable. When opened from the recent list, or from a
 * scanned code (the "uniqueno" extra), the receiver and the currency are locked. On submit the
 * fields are validated, then the attachments are uploaded one after another and their fileIds are
 * collected into fileInfo. A pre-order request follows, and its reply opens the confirm screen.
 * Every network reply arrives in the single listener and is dispatched by request code 0 to 6.
 */
package com.veltatec.ipu.transfer;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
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
import com.dalnotra.tools.net.request.interfa.LoadListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.CashierInputFilter;
import com.dalnotra.tools.toolbox.FilesManager;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.MimeUtils;
import com.dalnotra.tools.toolbox.NoHanziInputFilter;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.dialog.ListDialog;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.dalnotra.tools.widgets.photo.PhotoPickerActivity;
import com.dalnotra.tools.widgets.photo.bean.PhotoItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.PurposeManager;
import com.veltatec.ipu.transfer.adapter.RemittanceFileListAdapter;
import com.veltatec.ipu.transfer.bean.BeneficiaryVo;
import com.veltatec.ipu.transfer.bean.PdfFileBean;
import com.veltatec.ipu.transfer.bean.RemittanceFileBean;
import com.veltatec.ipu.view.BeneficiaryListDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemittanceActivity extends BaseActivity {

    /**
     * One shared Gson instance parses the account, beneficiary and enum lists that arrive as JSON
     * arrays in the listener.
     */
    private Gson gson = new Gson();
    @BindView(R.id.linear_receiver)
    LinearLayout linearReceiver;
    @BindView(R.id.linear_remittance_purpose)
    LinearLayout linearRemittancePurpose;
    @BindView(R.id.button_next)
    Button buttonNext;
    private BeneficiaryListDialog beneficiaryListDialog;
    private ListDialog purposeDialog;
    private View popView;
    private PopupWindow pop;
    private TextView text_photo_select;
    private TextView text_local_file_select;
    private TextView text_cancel;
    private ListDialog codeDialog;
    private ListDialog ibanDialog;
    private ListDialog ccyDialog;
    private ListDialog beneficiaryDialog;
    /**
     * allBeneficiaryList holds every beneficiary from the last query for the current account type.
     * beneficiaryList is the subset shown in the receiver picker, and its positions match
     * beneficiaryNos.
     */
    private List<BeneficiaryVo> allBeneficiaryList;
    private List<BeneficiaryVo> beneficiaryList;
    private List<AccountBean> accountList;
    /**
     * transactionCodes and transactionCodekeys are parallel resource arrays. The display text and
     * the submitted key are taken from the same position, so the two arrays must keep the same
     * order and length.
     */
    private String[] transactionCodes;
    private String[] transactionCodekeys;
    /**
     * ibans is built from accountList in the same order, so a position picked in the account
     * dialog indexes both.
     */
    private String[] ibans;
    /**
     * ccys and balances are split from the comma-separated currency and balance strings of the
     * selected account and are matched by position. For example, "USD,EUR" with "10.00,20.00"
     * means that picking position 1 yields EUR with balance 20.00.
     */
    private String[] ccys;
    private String[] beneficiaryNos;
    private String[] balances;
    private String payorAccountNo;
    private String payorCurrency;
    private String payorCurrencyValue;
    private String balance;
    private String beneficiaryNo;
    private String beneficiaryCcy;
    private String remittanceId;
    private String payorAmount;
    private String remittanceUse;
    private String postscript;
    private boolean isFromRecent;
    private String purposeValue;
    private String purposeKey;
    /**
     * transactionCodeKey is required by submit only while the transaction-code row is visible,
     * which happens only for bank country "CN".
     */
    private String transactionCodeKey;
    @BindView(R.id.linear_remittance_account)
    LinearLayout linearRemittanceAccount;
    @BindView(R.id.text_remittance_account)
    TextView textRemittanceAccount;
    @BindView(R.id.linear_account_currency)
    LinearLayout linearAccountCurrency;
    @BindView(R.id.text_account_currency)
    TextView textAccountCurrency;
    @BindView(R.id.text_account_balance)
    TextView textAccountBalance;
    @BindView(R.id.linear_transaction_code)
    LinearLayout linearTransactionCode;
    @BindView(R.id.text_transaction_code)
    TextView textTransactionCode;
    @BindView(R.id.edit_remittance_amount)
    EditText editRemittanceAmount;
    @BindView(R.id.text_receiver)
    TextView textReceiver;
    @BindView(R.id.edit_purpose)
    EditText editPurpose;
    @BindView(R.id.edit_postscript_to_remittance)
    EditText editPostscriptToRemittance;
    @BindView(R.id.text_remittance_purpose)
    TextView textRemittancePurpose;
    /**
     * QRCodeFlag comes from the "uniqueno" extra. scanFlag is 1 when that extra is present and 0
     * otherwise, and both are sent with the pre-order.
     */
    private String QRCodeFlag;
    private int scanFlag = 0;
    private String bankCountry;
    /**
     * fileInfo collects one {"fileId": ...} object per uploaded attachment. It is reset on each
     * submit, and the upload chain compares its length with fileList.size() to know when to send
     * the pre-order.
     */
    private JSONArray fileInfo;
    private String payorAccType;
    private String userName;
    private String bankAccountNo;
    private SingleDialog singleDialog;
    @BindView(R.id.text_select_file)
    TextView textSelectFile;
    @BindView(R.id.text_file_remark)
    TextView textFileRemark;
    @BindView(R.id.listView)
    ListViewForScrollView listView;
    /**
     * photoList and pdfList are the two sources of attachments. fileList is the merged list,
     * photos first and then documents, that the adapter shows and that the upload chain walks by
     * index.
     */
    private ArrayList<PhotoItem> photoList = new ArrayList<>();
    private ArrayList<PdfFileBean> pdfList = new ArrayList<>();
    private ArrayList<RemittanceFileBean> fileList = new ArrayList<>();
    private RemittanceFileListAdapter adapter;
    /**
     * totalNum caps the attachments at three. The photo picker is given three minus the number of
     * documents already chosen as its limit.
     */
    private static final int totalNum = 3;
    private static String[] writePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * permissionAsked lives only in this instance. It lets the first denied request on this screen
     * still show the system dialog before falling back to the settings prompt.
     */
    private boolean permissionAsked = false;


    @Override
    public void initView() {
        // Builds the bottom popup with the photo, local-file and cancel choices once. initListener
        // attaches their handlers to these views, so initView must run before it.
        setContentView(R.layout.activity_remittance);
        fileInfo = new JSONArray();
        popView = LayoutInflater.from(mContext).inflate(R.layout.pop_remittance_select_layout, null);
        text_photo_select = (TextView) bindId(popView, R.id.text_photo_select);
        text_local_file_select = (TextView) bindId(popView, R.id.text_local_file_select);
        text_cancel = (TextView) bindId(popView, R.id.text_cancel);
        //创建一个PopuWindow
        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take key events such as back, so it can be closed without
        // a choice being made.
        pop.setFocusable(true);
        //设置这个才能点击屏幕其他位置，让popupwindow消失
        pop.setOutsideTouchable(true);
        pop.setContentView(popView);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置透明背景
        pop.setBackgroundDrawable(new ColorDrawable(0));

    }

    @Override
    public void initData() {
        // Every picker dialog is created once here and reused on each click instead of being built
        // per tap.
        codeDialog = new ListDialog(mContext);
        ibanDialog = new ListDialog(mContext);
        ccyDialog = new ListDialog(mContext);
        singleDialog = new SingleDialog(mContext);
        beneficiaryDialog = new ListDialog(mContext);
        purposeDialog = new ListDialog(mContext);
        beneficiaryListDialog = new BeneficiaryListDialog(mContext);


        //现金输入过滤器
        InputFilter[] filter1 = {new CashierInputFilter()};
        // The amount field gets the cashier filter, while purpose and postscript get the filter
        // that blocks Chinese characters.
        editRemittanceAmount.setFilters(filter1);
        //用于输入框不允许输入汉字
        InputFilter[] filter = {new NoHanziInputFilter()};
        editPurpose.setFilters(filter);
        editPostscriptToRemittance.setFilters(filter);
        // The action-bar button opens the transfer record list, passing a tradeType so that list
        // shows international remittances.
        ActionBarManager.init(RemittanceActivity.this, getString(R.string.text_international_remittance1),
                true, getString(R.string.text_remittance_record1),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, TransferRecordInqueryActivity.class);
                        intent.putExtra("tradeType", "INTERTRANS");//国际汇款记录
                        startActivity(intent);
                    }
                });

        // Both arrays are loaded together so that the transaction-code picker can map a shown
        // value to its key by position.
        transactionCodes = getResources().getStringArray(R.array.text_transaction_values);
        transactionCodekeys = getResources().getStringArray(R.array.text_transaction_keys);

        //判断上一个页面是否是从最近列表过来的,如果是就不显示所有账号
        isFromRecent = getIntent().getBooleanExtra("isFromRecent", false);
        // Extras supplied by the caller. In the recent and scan modes they pre-fill the
        // beneficiary id, currency, name, account and bank country.
        QRCodeFlag = getIntent().getStringExtra("uniqueno");
        remittanceId = getIntent().getStringExtra("id");
        beneficiaryCcy = getIntent().getStringExtra("ccyid");
        userName = getIntent().getStringExtra("userName");
        bankAccountNo = getIntent().getStringExtra("bankAccountNo");
        bankCountry = getIntent().getStringExtra("country");
        // The row's visibility changes only when a country is supplied. Without one, the row keeps
        // its layout default until a beneficiary is chosen.
        if (!TextUtils.isEmpty(bankCountry)) {
            if (bankCountry.equalsIgnoreCase("CN")) {
                linearTransactionCode.setVisibility(View.VISIBLE);
            } else {
                linearTransactionCode.setVisibility(View.GONE);
            }
        }
        // With no scan flag, the screen runs in normal or recent mode. Otherwise it enters scan
        // mode, where the receiver is the scanned id and may come with a fixed amount.
        if (TextUtils.isEmpty(QRCodeFlag)) {
            scanFlag = 0;
            //不是从二维码过来的
            if (isFromRecent) {
                //从收款人列表过来的，收款人不可点击，只显示对应的收款人
                textReceiver.setText(userName + " - " + bankAccountNo + " - " + beneficiaryCcy);
                linearReceiver.setBackgroundResource(R.color.geeeeee);
                linearReceiver.setClickable(false);
                linearReceiver.setFocusable(false);
                linearReceiver.setFocusableInTouchMode(false);
                //币种应该跟随收款人的币种
                payorCurrency = beneficiaryCcy;
                // Locking the currency makes the account list reply keep only accounts whose
                // currency code equals this value.
                textAccountCurrency.setText(payorCurrency);
                linearAccountCurrency.setBackgroundResource(R.color.geeeeee);
                linearAccountCurrency.setClickable(false);
                linearAccountCurrency.setFocusable(false);
                linearAccountCurrency.setFocusableInTouchMode(false);
            }
        } else {
            //二维码过来的
            scanFlag = 1;
            //有金额自动填充
            payorAmount = getIntent().getStringExtra("amt");
            // In scan mode the receiver text is the scanned id plus the currency, and remittanceId
            // is already set, so submit's receiver check passes without a pick.
            textReceiver.setText(remittanceId + " - " + beneficiaryCcy);
            if (!TextUtils.isEmpty(payorAmount)) {
                // An amount of "0.00" or an empty amount leaves the field editable. Any other
                // value, such as "150.00", is filled in and locked.
                if (!payorAmount.equals("0.00")) {
                    editRemittanceAmount.setText(payorAmount);
                    editRemittanceAmount.setClickable(false);
                    editRemittanceAmount.setFocusable(false);
                    editRemittanceAmount.setFocusableInTouchMode(false);
                    editRemittanceAmount.setBackgroundResource(R.color.geeeeee);
                }
            }
            //收款账号不可点击，只显示扫码的账号
            linearReceiver.setBackgroundResource(R.color.geeeeee);
            linearReceiver.setClickable(false);
            linearReceiver.setFocusable(false);
            linearReceiver.setFocusableInTouchMode(false);
            //币种应该跟随收款人的币种
            payorCurrency = beneficiaryCcy;
            textAccountCurrency.setText(payorCurrency);
            linearAccountCurrency.setBackgroundResource(R.color.geeeeee);
            linearAccountCurrency.setClickable(false);
            linearAccountCurrency.setFocusable(false);
            linearAccountCurrency.setFocusableInTouchMode(false);
        }

        // Request code 0 asks for the account list. The listener's resultCode 0 branch fills
        // accountList and, in normal mode, triggers the beneficiary query.
        String url = RequestUrls.hostUrl + NetParams.accountList(mContext, "", 1);
        netRequest.startBaseRequest(url, 0, "", 0, listener);

        // Tapping a row previews the file. Deleting a row must also remove the entry from its
        // source list, because fileList is rebuilt from photoList and pdfList after each later
        // pick.
        adapter = new RemittanceFileListAdapter(mContext, fileList, new RemittanceFileListAdapter.FileClick() {
            @Override
            public void onClick(int position) {
                viewFile(fileList.get(position).getPath());
            }

            @Override
            public void onDelete(int position) {
                // Matching is by path, and only the first match in each source list is removed.
                // Then the row is removed from fileList by position and the list is redrawn.
                RemittanceFileBean bean = fileList.get(position);
                if (photoList.size() != 0) {
                    for (int i = 0; i < photoList.size(); i++) {
                        if (photoList.get(i).getPath().equals(bean.getPath())) {
                            photoList.remove(i);
                            break;
                        }
                    }
                }
                if (pdfList.size() != 0) {
                    for (int i = 0; i < pdfList.size(); i++) {
                        if (pdfList.get(i).getPath().equals(bean.getPath())) {
                            pdfList.remove(i);
                            break;
                        }
                    }
                }
                fileList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        listView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // Opens the in-app photo picker with the current photos, so they come back as part of the
        // full selection handled under request code 1.
        text_photo_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                //相册选择
                int selectNum = fileList.size();
                Intent intent = new Intent(mContext, PhotoPickerActivity.class);
                intent.putExtra("images", (ArrayList<PhotoItem>) photoList);
                intent.putExtra("type", 1);
                //最多选择图片张数
                intent.putExtra("totalNum", totalNum - pdfList.size());
                // Request code 1 makes onActivityResult replace photoList with the picker's result
                // and rebuild fileList.
                startActivityForResult(intent, 1);
            }
        });
        text_local_file_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                //从本地文件选择
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
                // The MIME list narrows the system chooser. The returned path's extension is still
                // checked under request code 3 before the file is added.
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{MimeType.PDF, MimeType.DOC, MimeType.DOCX,
                        MimeType.PNG, MimeType.JPEG, MimeType.JPG});
                startActivityForResult(intent, 3);
            }
        });
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        // Restores full window opacity after the window was dimmed to 0.3 when the popup was
        // shown.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }


    @OnClick({R.id.button_next, R.id.linear_account_currency, R.id.text_transaction_code, R.id.linear_remittance_account,
            R.id.linear_receiver, R.id.linear_remittance_purpose, R.id.text_file_remark,
            R.id.text_select_file})
    public void onViewClicked(View view) {
        // All bound rows and buttons are handled in one switch on the clicked view id.
        switch (view.getId()) {
            case R.id.button_next:
                submit();
                break;
            case R.id.linear_account_currency://币种
                // Until the account list has loaded there is nothing to pick, so the currency and
                // account rows do nothing.
                if (accountList == null || accountList.size() == 0) {
                    return;
                }
                ccyDialog.showDialog(ccys, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ccyDialog.dismissDialog();
                        // The balance at the same position as the chosen currency is normalised
                        // with toNormalNumber and displayed through qianFenNum.
                        balance = FinancialUtils.toNormalNumber(balances[position]);
                        textAccountBalance.setText(FinancialUtils.qianFenNum(balance));
                        payorCurrency = ccys[position];
                        textAccountCurrency.setText(payorCurrency);
                        //选择完币种之后需要判定扫码标识,如果是扫码，那么不需要执行一下业务
                        if (scanFlag == 0) {
                            //不是扫码,如果币种与收款人的不一致，那么需要清空收款人
                            if (TextUtils.isEmpty(beneficiaryCcy) || (!TextUtils.isEmpty(beneficiaryCcy) && !payorCurrency.equalsIgnoreCase(beneficiaryCcy))) {
                                // This runs when no beneficiary currency is set or it differs from
                                // the new currency. For example, switching to EUR while a USD
                                // beneficiary is chosen clears that receiver and rebuilds the
                                // picker list with EUR beneficiaries. For account type "3" only
                                // beneficiaries with bcflag4bussF equal to 1 are kept.
                                if (beneficiaryList == null) {
                                    beneficiaryList = new ArrayList<>();
                                } else {
                                    beneficiaryList.clear();
                                }
                                if (allBeneficiaryList != null && allBeneficiaryList.size() > 0) {
                                    for (int i = 0; i < allBeneficiaryList.size(); i++) {
                                        if (allBeneficiaryList.get(i).getCcy().equalsIgnoreCase(payorCurrency)) {
                                            //账户类型为3时只展示BCFlag为1的
                                            if (payorAccType.equalsIgnoreCase("3")) {
                                                if (allBeneficiaryList.get(i).getBcflag4bussF() == 1) {
                                                    beneficiaryList.add(allBeneficiaryList.get(i));
                                                }
                                            } else {
                                                beneficiaryList.add(allBeneficiaryList.get(i));
                                            }
                                        }
                                    }
                                }
                                // beneficiaryNos is left null when nothing matches. The receiver
                                // row checks beneficiaryList for emptiness first, so the null
                                // array is never indexed.
                                if (beneficiaryList.size() == 0) {
                                    beneficiaryNos = null;
                                } else {
                                    beneficiaryNos = new String[beneficiaryList.size()];
                                    for (int i = 0; i < beneficiaryList.size(); i++) {
                                        beneficiaryNos[i] = beneficiaryList.get(i).getName() + " - " + beneficiaryList.get(i).getBankAccountNo() + " - " + beneficiaryList.get(i).getCcy();
                                    }
                                }
                                // Clearing the receiver also clears remittanceId, the country and
                                // the transaction code, and hides the code row, so submit asks for
                                // a new receiver and no stale code is sent.
                                beneficiaryNo = "";
                                beneficiaryCcy = "";
                                textReceiver.setText(beneficiaryNo);
                                remittanceId = "";
                                bankCountry = "";
                                linearTransactionCode.setVisibility(View.GONE);
                                transactionCodeKey = "";
                                textTransactionCode.setText(transactionCodeKey);
                            }
                        }
                    }
                });
                break;
            case R.id.text_transaction_code://交易代码
                // The position picked maps to both the shown text and the submitted key through
                // the parallel arrays.
                codeDialog.showDialog(transactionCodes, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        codeDialog.dismissDialog();
                        textTransactionCode.setText(transactionCodes[position]);
                        transactionCodeKey = transactionCodekeys[position];
                    }
                });
                break;
            case R.id.linear_remittance_account://付款账号
                if (accountList == null || accountList.size() == 0) {
                    return;
                }
                // The index i lines up with ibans and accountList, because both were built in the
                // same loop.
                ibanDialog.showDialog(ibans, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                        // In normal mode a new account resets the currency, balance and receiver.
                        // In recent and scan modes only the account and its balance change,
                        // because the currency and receiver are fixed.
                        ibanDialog.dismissDialog();
                        //选择完之后需要判断扫码标识，如果不是从二维码过来的，就判定是否需要清空收款人币种，如果是二维码就不需要
                        if (!isFromRecent && scanFlag != 1) {
                            //不是二维码
                            if (accountList.get(i).getIban().equals(payorAccountNo)) {
                                // Picking the already selected account returns early, so the
                                // current currency and receiver survive.
                                return;
                            }
                            payorAccType = accountList.get(i).getAccType();
                            payorAccountNo = accountList.get(i).getIban();
                            textRemittanceAccount.setText(payorAccountNo);
                            // The new account's currencies and balances replace the old ones, and
                            // getPayee reloads beneficiaries for its type. Its reply empties
                            // beneficiaryList, so choosing a currency is needed before a receiver
                            // can be picked.
                            ccys = accountList.get(i).getCurrencyCode().split(",");
                            balances = accountList.get(i).getBalance().split(",");
                            getPayee(payorAccType);
                            beneficiaryNo = "";
                            beneficiaryCcy = "";
                            textReceiver.setText(beneficiaryNo);
                            remittanceId = "";
                            bankCountry = "";
                            linearTransactionCode.setVisibility(View.GONE);
                            transactionCodeKey = "";
                            textTransactionCode.setText(transactionCodeKey);
                            balance = "";
                            textAccountBalance.setText(balance);
                            payorCurrency = "";
                            textAccountCurrency.setText(payorCurrency);
                        } else {
                            //二维码
                            payorAccType = accountList.get(i).getAccType();
                            payorAccountNo = accountList.get(i).getIban();
                            textRemittanceAccount.setText(payorAccountNo);
                            // Accounts in these modes were filtered to a currency code equal to
                            // the locked currency. Their balance string is therefore normalised as
                            // one value, not split.
                            balance = FinancialUtils.toNormalNumber(accountList.get(i).getBalance());
                            textAccountBalance.setText(FinancialUtils.qianFenNum(balance));
                        }
                    }
                });
                break;
            case R.id.linear_receiver:
                // An empty filtered list shows a toast instead of an empty dialog.
                if (beneficiaryList == null || beneficiaryList.size() == 0) {
                    showShortToast(R.string.text_no_currency_account);
                    return;
                }
                beneficiaryListDialog.showDialog(beneficiaryList, false, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        beneficiaryListDialog.dismissDialog();
                        // Only beneficiaries with reviewStatus "1" are applied. Picking any other
                        // entry just closes the dialog and changes nothing.
                        String reviewStatus = beneficiaryList.get(position).getReviewStatus();
                        if (!TextUtils.isEmpty(reviewStatus)) {
                            //只展示already状态下的收款人
                            if (reviewStatus.equals("1")) {
                                // The label comes from beneficiaryNos at the same position, which
                                // was built from beneficiaryList in the same order.
                                beneficiaryNo = beneficiaryNos[position];
                                beneficiaryCcy = beneficiaryList.get(position).getCcy();
                                textReceiver.setText(beneficiaryNo);
                                remittanceId = beneficiaryList.get(position).getId();
                                bankCountry = beneficiaryList.get(position).getBankCountry();
                                // Bank country "CN", compared without regard to case, shows the
                                // transaction-code row, which submit then requires. Any other
                                // country hides it.
                                if (bankCountry.equalsIgnoreCase("CN")) {
                                    linearTransactionCode.setVisibility(View.VISIBLE);
                                } else {
                                    linearTransactionCode.setVisibility(View.GONE);
                                }
                            }
                        }


                    }
                });
                break;
            case R.id.linear_remittance_purpose:
                // The purposes are held statically in PurposeManager, with values and keys as
                // parallel arrays indexed by the picked position.
                if (PurposeManager.purposeList == null || PurposeManager.purposeList.size() == 0) {
                    return;
                }
                purposeDialog.showDialog(PurposeManager.values, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        purposeDialog.dismissDialog();
                        purposeValue = PurposeManager.values[position];
                        purposeKey = PurposeManager.keys[position];
                        textRemittancePurpose.setText(purposeValue);
                    }
                });
                break;
            case R.id.text_file_remark://材料说明
                singleDialog.showDialog(getString(R.string.text_file_remark_all));
                break;
            case R.id.text_select_file://选择文件
                getFile();
                break;
        }
    }

    ///查询收款人列表
    private void getPayee(String cnl) {
        // Request code 1 sends the payor account type as cnl. The reply replaces
        // allBeneficiaryList and empties beneficiaryList.
        String url = RequestUrls.hostUrl + NetParams.queryBeneficiaryList(mContext, "", 1, cnl);
        netRequest.startBaseRequest(url, 0, "", 1, listener);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // Dims or restores the whole activity window. It is set to 0.3 when the file popup opens
        // and back to 1 when the popup closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: account, currency,
     * amount, receiver, transaction code when its row is visible, then purpose. The postscript may
     * be empty. With no attachments the pre-order is sent at once. Otherwise the upload chain
     * starts.
     */
    private void submit() {
        if (TextUtils.isEmpty(payorAccountNo)) {
            showShortToast(R.string.text_please_select_remittance_account);
            return;
        }
        if (TextUtils.isEmpty(payorCurrency)) {
            showShortToast(R.string.text_please_select_currency_account);
            return;
        }
        payorAmount = editRemittanceAmount.getText().toString().trim();
        if (TextUtils.isEmpty(payorAmount)) {
            showShortToast(R.string.text_please_input_remittance_amount);
            return;
        }
        if (TextUtils.isEmpty(remittanceId)) {
            showShortToast(R.string.text_please_select_receiver_account);
            return;
        }
        if (linearTransactionCode.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(transactionCodeKey)) {
                showShortToast(R.string.text_please_select_transaction_code);
                return;
            }
        }
        remittanceUse = editPurpose.getText().toString().trim();
        if (TextUtils.isEmpty(remittanceUse)) {
            showShortToast(R.string.text_please_input_remittance_purpose);
            return;
        }
        postscript = editPostscriptToRemittance.getText().toString().trim();

        if (fileList == null || fileList.size() == 0) {
            //无文件
            fileInfo = new JSONArray();
            startRemittancePreOrder();
        } else {
            //有文件，依次上传
            fileInfo = new JSONArray();
            // Only the first file is uploaded here, with request code 4. The listener uploads the
            // rest, one per reply.
            HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.fileUrl + NetParams.uploadFile(mContext, fileList.get(0).getName())
                    , 4, fileList.get(0).getPath(), listener);
        }
    }

    private void startRemittancePreOrder() {
        // Request code 3 carries the form fields, the scan flag and code, the transaction code,
        // fileInfo serialised as a JSON array string, and the bank country. The reply opens the
        // confirm screen.
        String url = RequestUrls.hostUrl + NetParams.remittancePreOrder(mContext,
                payorAccountNo, payorCurrency, payorAmount, remittanceId, remittanceUse, postscript,
                scanFlag, QRCodeFlag, transactionCodeKey, fileInfo.toString(), 
                0,"", bankCountry);
        netRequest.startBaseRequest(url, 0, "", 3, listener);
    }

    /**
     * 选择文件
     */
    private void getFile() {
        // The three-file limit is enforced here, before the popup or the chooser opens, so the
        // result handlers do not recheck it.
        if (fileList.size() >= 3) {
            showShortToast(R.string.text_a_maximum_of_3_files_can_be_selected);
        } else {
            //检测是否有读写权限
            int permissiona = ContextCompat.checkSelfPermission(mContext, writePermissions[0]);
            // With write permission already granted, the popup opens straight away and the window
            // is dimmed behind it.
            if (permissiona == PackageManager.PERMISSION_GRANTED) {
                //有读写存储的权限，弹出文件选择窗口
                Log.e(Tag, "读写权限已经被申请");
                //在底部显示文件选择弹窗
                pop.showAtLocation(textSelectFile, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                //设置背景色透明度
                backgroundAlpha(0.3f);

            } else {
                Log.e(Tag, "读写权限已经被拒绝，需要申请");
                // When this is true, or on the first request from this screen, the system dialog is
                // shown under request code 0. Otherwise the user is offered a jump to this app's
                // settings page.
                boolean flag = shouldShowRequestPermissionRationale(writePermissions[0]);
                Log.e(Tag, "读写权限已经被拒绝 flag=" + flag);
                if (flag || !permissionAsked) {
                    // Marking the request as asked makes a later tap with no rationale go to the
                    // settings prompt instead of requesting again.
                    permissionAsked = true;
                    //每次弹出申请权限弹窗
                    ActivityCompat.requestPermissions(this, writePermissions, 0);
                } else {
                    //直接跳转应用信息界面
                    Log.e(Tag, "读写权限已经被拒绝，并且勾选了不在提示");

                    // After the user confirms, the app's system details page opens, where the
                    // permission can be enabled by hand.
                    singleDialog.showDialog(getString(R.string.text_read_permissions_have_been_denied_open_again)
                            , new View.OnClickListener() {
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


    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissionst, int[] grantResults) {
        // The actual permission state is re-read instead of trusting grantResults, and on success
        // the file popup opens as if the user had tapped again.
        super.onRequestPermissionsResult(requestCode, permissionst, grantResults);
        if (requestCode == 0) {
            int permissiona = ContextCompat.checkSelfPermission(mContext, writePermissions[0]);
            if (permissiona == PackageManager.PERMISSION_GRANTED) {
                //有读写存储的权限，弹出文件选择窗口
                Log.e(Tag, "onRequestPermissionsResult读写权限已经被申请");
                //在底部显示文件选择弹窗
                pop.showAtLocation(textSelectFile, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                //设置背景色透明度
                backgroundAlpha(0.3f);
            } else {
                Toast.makeText(mContext, R.string.text_read_permissions_have_been_denied, Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. A cancelled picker or confirm screen leaves the form
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 0 is the confirm screen. With data, the detail screen opens when a
            // transactionNo came back, and this activity always finishes. With no data, the form
            // is rebuilt by recreate and the text fields are cleared.
            if (requestCode == 0) {
                if (data != null) {
                    String transactionNo = data.getStringExtra("transactionNo");
                    if (!TextUtils.isEmpty(transactionNo)) {
                        Intent intent = new Intent(mContext, RemittanceDetailActivity.class);
                        intent.putExtra("transactionNo", transactionNo);
                        startActivity(intent);
                    }
                    finish();
                } else {
                    recreate();
                    //清空汇款用途
                    editPurpose.setText("");
                    //清空汇款金额
                    editRemittanceAmount.setText("");
                    //清空给收款方的附言
                    editPostscriptToRemittance.setText("");
                }

            } else if (requestCode == 1) {
                //选择的图片完成，清空原来的图片list，将返回的加进去
                photoList.clear();
                // The picker received the previous selection, so its result is the full photo set
                // and replaces photoList. fileList is then rebuilt with photos first and documents
                // after them.
                photoList = (ArrayList<PhotoItem>) data.getSerializableExtra("images");
                fileList.clear();
                for (PhotoItem item : photoList) {
                    fileList.add(new RemittanceFileBean(item.getName(), item.getPath()));
                }
                for (PdfFileBean item : pdfList) {
                    fileList.add(new RemittanceFileBean(item.getName(), item.getPath()));
                }
                adapter.notifyDataSetChanged();
            } else if (requestCode == 2) {
                //本地文件
                Uri uri = data.getData();
                // A URI that cannot be resolved to a path is ignored. Duplicate documents are
                // skipped according to PdfFileBean's equality.
                String path = FilesManager.getFileAbsolutePath(mContext, uri);
                if (path != null) {
                    File file = new File(path);
                    Log.e(Tag, "添加文件的文件名称file.getName()=" + file.getName());
                    PdfFileBean bean = new PdfFileBean(file.getName(), path, file.lastModified(), 0L);
                    if (!pdfList.contains(bean)) {
                        pdfList.add(bean);
                    }
                    fileList.clear();
                    for (PhotoItem item : photoList) {
                        fileList.add(new RemittanceFileBean(item.getName(), item.getPath()));
                    }
                    for (PdfFileBean item : pdfList) {
                        fileList.add(new RemittanceFileBean(item.getName(), item.getPath()));
                    }
                    adapter.notifyDataSetChanged();
                }
            } else if (requestCode == 3) {
                //新的文件选择
                if (data.getData() != null) {
                    //本地文件
                    Uri uri = data.getData();
                    String path = FilesManager.getFileAbsolutePath(mContext, uri);
                    Log.e(Tag, "文件路径path=" + path);
                    // An empty or unresolved path returns silently, with no toast.
                    if (TextUtils.isEmpty(path)) {
                        return;
                    }
                    // The check lower-cases the path and looks only at its ending. For example,
                    // "Report.PDF" becomes "report.pdf" and is accepted, while "notes.txt" is
                    // rejected with a toast.
                    String tepPath = path.toLowerCase();
                    if (!tepPath.endsWith("pdf") && !tepPath.endsWith("doc") && !tepPath.endsWith("docx")
                            && !tepPath.endsWith("png") && !tepPath.endsWith("jpg") && !tepPath.endsWith("jpeg")) {
                        showShortToast(R.string.text_upload_file_type_error);
                        return;
                    }
                    File file = new File(path);
                    PdfFileBean bean = new PdfFileBean(file.getName(), path, file.lastModified(), 0L);
                    // After a new document is added, fileList is rebuilt in the same
                    // photos-then-documents order, so upload indexes follow that order.
                    if (!pdfList.contains(bean)) {
                        pdfList.add(bean);
                    }
                    fileList.clear();
                    for (PhotoItem item : photoList) {
                        fileList.add(new RemittanceFileBean(item.getName(), item.getPath()));
                    }
                    for (PdfFileBean item : pdfList) {
                        fileList.add(new RemittanceFileBean(item.getName(), item.getPath()));
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * These MIME strings are passed to the system chooser as EXTRA_MIME_TYPES. Their extensions
     * are also listed in the path check under request code 3.
     */
    public class MimeType {
        public static final String DOC = "application/msword";
        public static final String PDF = "application/pdf";
        public static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        public static final String JPEG = "image/jpeg";
        public static final String PNG = "image/png";
        public static final String JPG = "image/jpg";
    }

    /**
     * Opens an attachment in an external viewer. When getMimeType cannot resolve the type, the
     * user first picks text, audio, video or image.
     */
    public void viewFile(final String path) {
        String mimeType = getMimeType(path);
        if (TextUtils.isEmpty(mimeType) || TextUtils.equals(mimeType, "*/*")) {
            //无法识别类型时由用户选择打开方式
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(R.string.dialog_select_type);
            CharSequence[] items = new CharSequence[]{
                    getString(R.string.dialog_type_text),
                    getString(R.string.dialog_type_audio),
                    getString(R.string.dialog_type_video),
                    getString(R.string.dialog_type_image)
            };
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    String type;
                    // The dialog position maps to a MIME family. The default is reached only for
                    // positions beyond the four listed items.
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
                    Intent i = new Intent();
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setAction(Intent.ACTION_VIEW);
                    Uri uri;
                    if (currentapiVersion < 24) {
                        uri = Uri.fromFile(new File(path));
                    } else {
                        uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(path));
                        //Granting Temporary Permissions to a URI
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    i.setDataAndType(uri, type);
                    startActivity(i);
                }
            });
            builder.show();
            return;
        }
        // A resolved MIME type skips the dialog and opens the file directly, using the same URI
        // rules as above.
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setAction(Intent.ACTION_VIEW);
        Uri uri;
        if (currentapiVersion < 24) {
            uri = Uri.fromFile(new File(path));
        } else {
            uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(path));
            //Granting Temporary Permissions to a URI
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        i.setDataAndType(uri, mimeType);
        startActivity(i);
    }

    private String getMimeType(String filePath) {
        int dotPos = filePath.lastIndexOf('.');
        if (dotPos == -1)
            return "*/*";
        String ext = filePath.substring(dotPos + 1, filePath
                .length()).toLowerCase(Locale.ROOT);
        String mime = MimeUtils.guessMimeTypeFromExtension(ext);
        if (ext.equals("mtz")) {
            mime = "application/miui-mtz";
        }
        return mime != null ? mime : "*/*";
    }

    /*
     * 文件上传回调
     * */
    private LoadListener loadListener = new LoadListener() {
        @Override
        public void onStart(int requestCode) {
            showDialg();
        }

        @Override
        public void onLoading(long total, long current) {

        }

        @Override
        public void onSuccess(int resultCode, String uploadUrl, String result) {
            // The raw reply is parsed here. Code "00000" appends the returned fileId, and the
            // pre-order is sent once fileInfo holds as many entries as fileList. Any other code
            // shows the server's msg and stops.
            Log.e(Tag, "文件上传requestId=" + resultCode + ",result=" + result);
            try {
                JSONObject jsonObject = new JSONObject(result);
                String code = jsonObject.optString("code");
                String msg = jsonObject.optString("msg");
                if (code.equals("00000")) {
                    String fileId = jsonObject.optJSONObject("data").optString("fileId");
                    JSONObject object = new JSONObject();
                    object.put("fileId", fileId);
                    fileInfo.put(object);
                    if (fileList.size() == fileInfo.length()) {
                        startRemittancePreOrder();
                    }
                } else {
                    showShortToast(msg);
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onError(int requestCode, String errorCode, String errorMessage) {
            disMissDialog();
            showShortToast(errorMessage);
        }
    };

    /**
     * One listener serves every request. onStart shows the loading dialog, onError hides it and
     * shows the message, and onSuccess hides it before dispatching on the request code.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestCode) {
            showDialg();
        }

        @Override
        public void onError(int requestCode, String errorCode, String errorMessage) {
            disMissDialog();
            showShortToast(errorMessage);
        }

        @Override
        public void onSuccess(int resultCode, String modifyStatus, JSONObject job) {
            disMissDialog();
            // Accounts with status "2" or "4" are dropped first, and both mode branches then drop
            // account type "1".
            if (resultCode == 0) {
                JSONArray array = job.optJSONArray("accountList");
                if (array == null || array.length() == 0) {
                    return;
                }
                List<AccountBean> accountBeans = gson.fromJson(array.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());
                List<AccountBean> resultList = new ArrayList<>();
                for (AccountBean accountBean : accountBeans) {
                    if ((!accountBean.getAccStatus().equalsIgnoreCase("2"))
                            && (!accountBean.getAccStatus().equalsIgnoreCase("4"))) {
                        resultList.add(accountBean);
                    }
                }
                // In normal mode, the list from AccountManager.filterAccountList is used. The
                // first account is preselected, its currencies and balances are loaded, and its
                // beneficiaries are queried. The currency stays unset until the user picks one.
                if (!isFromRecent && scanFlag == 0) {
                    List<AccountBean> accountBeanList = AccountManager.filterAccountList(resultList);
                    accountList = new ArrayList<>();
                    for (AccountBean bean : accountBeanList) {
                        if(!bean.getAccType().equals("1")){
                            accountList.add(bean);
                        }
                    }
                    if (accountList.size() == 0) {
                        return;
                    }
                    ibans = new String[accountList.size()];
                    for (int i = 0; i < accountList.size(); i++) {
                        ibans[i] = accountList.get(i).getIban();
                    }
                    payorAccType = accountList.get(0).getAccType();
                    payorAccountNo = accountList.get(0).getIban();
                    textRemittanceAccount.setText(payorAccountNo);
                    ccys = accountList.get(0).getCurrencyCode().split(",");
                    balances = accountList.get(0).getBalance().split(",");
                    getPayee(payorAccType);
                } else {
                    // In recent and scan modes, only accounts whose currency code equals the
                    // locked currency are kept. No account is preselected, so the user must pick
                    // one before submitting.
                    accountList = new ArrayList<>();
                    for (AccountBean bean : resultList) {
                        if(!bean.getAccType().equals("1")){
                            //收款人与当前付款人账户币种相同
                            if (bean.getCurrencyCode().equalsIgnoreCase(payorCurrency)){
                                accountList.add(bean);
                            }
                        }
                    }
                    if (accountList.size() == 0) {
                        return;
                    }
                    ibans = new String[accountList.size()];
                    for (int i = 0; i < accountList.size(); i++) {
                        ibans[i] = accountList.get(i).getIban();
                    }
                }
            } else if (resultCode == 1) {
                // An empty list clears both beneficiary lists. Otherwise the full list is stored,
                // and beneficiaryList stays empty until a currency pick filters it.
                JSONArray array = job.optJSONArray("list");
                if (array == null || array.length() == 0) {
                    allBeneficiaryList = null;
                    if (beneficiaryList != null) {
                        beneficiaryList.clear();
                    }
                    return;
                }
                allBeneficiaryList = gson.fromJson(array.toString(), new TypeToken<List<BeneficiaryVo>>() {
                }.getType());
                if (beneficiaryList == null) {
                    beneficiaryList = new ArrayList<>();
                }else{
                    beneficiaryList.clear();
                }
            } else if (resultCode == 2) {
                // The enum list feeds PurposeManager, and its first entry becomes the default
                // purpose shown in the form.
                JSONArray jsonArray = job.optJSONArray("enumList");
                if (jsonArray == null || jsonArray.length() == 0) {
                    return;
                }
                List<KycEnumBean> resultlist = gson.fromJson(jsonArray.toString(), new TypeToken<List<KycEnumBean>>() {
                }.getType());
                PurposeManager.setPurposeList(resultlist);
                purposeKey = PurposeManager.keys[0];
                purposeValue = PurposeManager.values[0];
                textRemittancePurpose.setText(purposeValue);
            } else if (resultCode == 3) {
                // Request code 0 routes the confirm screen's result back to onActivityResult,
                // which finishes, opens details or resets the form.
                Intent intent = new Intent(mContext, RemittanceConfirmActivity.class);
                intent.putExtra("transactionNo", job.optString("transactionNo"));
                RemittanceActivity.this.startActivityForResult(intent, 0);
            } else if (resultCode == 4) {
                // Request codes 4, 5 and 6 each append one fileId. With two files, code 4's reply
                // finds 1 of 2 and uploads file 1 with code 5, and code 5's reply finds 2 of 2 and
                // sends the pre-order.
                String fileId = job.optString("fileId");
                JSONObject object = new JSONObject();
                try {
                    object.put("fileId", fileId);
                    fileInfo.put(object);
                    if (fileList.size() == fileInfo.length()) {
                        startRemittancePreOrder();
                    } else {
                        // The next file is always at index 1 here, because request code 4 is only
                        // used for the first file.
                        HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.fileUrl + NetParams.uploadFile(mContext, fileList.get(1).getName())
                                , 5, fileList.get(1).getPath(), listener);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (resultCode == 5) {
                String fileId = job.optString("fileId");
                JSONObject object = new JSONObject();
                try {
                    object.put("fileId", fileId);
                    fileInfo.put(object);
                    if (fileList.size() == fileInfo.length()) {
                        startRemittancePreOrder();
                    } else {
                        // The third file, at index 2, is uploaded with request code 6. The
                        // three-file limit means that is the last one.
                        HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.fileUrl + NetParams.uploadFile(mContext, fileList.get(2).getName())
                                , 6, fileList.get(2).getPath(), listener);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 6) {
                String fileId = job.optString("fileId");
                JSONObject object = new JSONObject();
                try {
                    object.put("fileId", fileId);
                    fileInfo.put(object);
                    // Code 6 replies always end the chain, because a third upload is only started
                    // when fileList holds three files.
                    startRemittancePreOrder();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };


}
