/*
 * Collects and submits an international remittance: the user chooses a source currency account, a
 * beneficiary, a transaction code when required, a purpose, a postscript and up to three attached
 * photos or documents. initData reads the intent extras to pick one of three entry modes (free
 * choice, preset beneficiary, scanned code). It then fires network requests whose JSON results
 * come back to one shared listener, which tells them apart by request id. submit validates the
 * form and uploads the attachments one after another under ids 4, 5 and 6, collecting each
 * returned file id in fileInfo. After the last upload, startRemittancePreOrder sends request 3,
 * and its success closes the screen. Photos and documents are kept in separate lists, and fileList
 * is rebuilt from both whenever either changes so the adapter always shows photos first, then
 * documents.
 */
package com.veltatec.ipu.ebank.transfer;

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
import com.veltatec.ipu.tools.PurposeManager;
import com.veltatec.ipu.transfer.RemittanceDetailActivity;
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

public class EbankRemittanceActivity extends BaseActivity {
    /**
     * Single-element array: index 0 is checked in getFile and onRequestPermissionsResult, and the
     * whole array is passed to requestPermissions.
     */
    private static String[] writePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    @BindView(R.id.linear_transaction_code) LinearLayout linearTransactionCode;
    @BindView(R.id.linear_account_currency) LinearLayout linearAccountCurrency;
    @BindView(R.id.text_account_currency) TextView textAccountCurrency;
    @BindView(R.id.text_account_balance) TextView textAccountBalance;
    @BindView(R.id.edit_remittance_amount) EditText editRemittanceAmount;
    @BindView(R.id.linear_receiver) LinearLayout linearReceiver;
    @BindView(R.id.text_receiver) TextView textReceiver;
    @BindView(R.id.text_transaction_code) TextView textTransactionCode;
    @BindView(R.id.edit_purpose) EditText editPurpose;
    @BindView(R.id.edit_postscript_to_remittance) EditText editPostscriptToRemittance;
    @BindView(R.id.text_select_file) TextView textSelectFile;
    @BindView(R.id.text_file_remark) TextView textFileRemark;
    @BindView(R.id.listView) ListViewForScrollView listView;
    @BindView(R.id.button_next) Button buttonNext;
    @BindView(R.id.linear_remittance_purpose) LinearLayout linearRemittancePurpose;
    @BindView(R.id.text_remittance_purpose) TextView textRemittancePurpose;
    @BindView(R.id.linear_remittance_account) LinearLayout linearRemittanceAccount;
    @BindView(R.id.text_remittance_account) TextView textRemittanceAccount;
    private ListDialog ibanDialog;
    private ListDialog ccyDialog;
    private Gson gson = new Gson();
    private ListDialog beneficiaryDialog;
    private BeneficiaryListDialog beneficiaryListDialog;
    /**
     * Filled by request 0; ccys and balances are built index-aligned with it, so one position
     * chosen in the currency dialog reads both arrays.
     */
    private List<AccountBean> accountList;
    /**
     * Not assigned anywhere in this class; the payer IBAN comes from payorAccountNo instead.
     */
    private String[] ibans;
    private String[] ccys;
    private String[] balances;
    /**
     * Subset of allBeneficiaryList offered in the receiver dialog; beneficiaryNos holds the "name
     * - account - currency" label at the same index, and the receiver handler relies on that
     * alignment.
     */
    private List<BeneficiaryVo> beneficiaryList;
    /**
     * Every beneficiary returned by request 1, kept unfiltered so the visible list can be rebuilt
     * whenever the paying currency changes.
     */
    private List<BeneficiaryVo> allBeneficiaryList;
    private String[] beneficiaryNos;
    /**
     * Balance of the selected currency account, normalised by FinancialUtils.toNormalNumber before
     * being formatted for display.
     */
    private String balance;
    private ListDialog purposeDialog;
    private String purposeValue;
    private String purposeKey;
    /**
     * Beneficiary id sent as the receiver in the pre-order; submit refuses to continue while it is
     * empty, and a currency change that drops the beneficiary clears it.
     */
    private String remittanceId;
    private String userName;
    private String bankAccountNo;
    private SingleDialog singleDialog;
    private PopupWindow pop;
    private TextView text_photo_select;
    private TextView text_local_file_select;
    private TextView text_cancel;

    /**
     * Photos from the picker and files from the document chooser are tracked separately, so a
     * selection from one source can be replaced without losing the other; fileList is the merged
     * view handed to the adapter.
     */
    private ArrayList<PhotoItem> photoList = new ArrayList<>();
    private ArrayList<PdfFileBean> pdfList = new ArrayList<>();
    private ArrayList<RemittanceFileBean> fileList = new ArrayList<>();
    private RemittanceFileListAdapter adapter;

    private View popView;
    private ListDialog codeDialog;
    private String[] transactionCodes;
    private String[] transactionCodekeys;
    /**
     * Required by submit only while the transaction-code row is visible, which happens only for
     * beneficiaries whose bank country is CN.
     */
    private String transactionCodeKey;
    private String payorAmount;
    private String payorAccountNo;
    private String payorCurrency;
    private String payorCurrencyValue;
    private String beneficiaryNo;
    private String beneficiaryCcy;
    private String remittanceUse;
    private String postscript;
    /**
     * Taken from the "uniqueno" extra; a non-empty value puts the screen in scan mode and is
     * passed through to the pre-order.
     */
    private String QRCodeFlag;
    /**
     * 0 for normal entry, 1 for scan mode; sent with the pre-order and checked before re-filtering
     * beneficiaries on a currency change.
     */
    private int scanFlag = 0;
    /**
     * Lets the first request in this activity instance go out even when no rationale is due, so
     * the settings dialog appears only after an earlier request here was refused.
     */
    private boolean permissionAsked = false;
    private String bankCountry;

    // 验证文件上传
    private JSONArray fileInfo = new JSONArray();
    private static final int totalNum = 3;// 最多上传3个文件
    /**
     * Upload callback that parses the raw response string itself: a code of "00000" means success,
     * and the fileId under "data" is appended to fileInfo.
     */
    private LoadListener loadListener = new LoadListener() {

        @Override
        public void onStart(int requestId) {
            // Shows the progress dialog from BaseActivity; onError hides it again.
            showDialg();
        }

        @Override
        public void onLoading(long count, long current) {
        }

        @Override
        public void onSuccess(int requestId, String url, String result) {
            Log.e(Tag, "文件上传requestId=" + requestId + ",result=" + result);
            JSONObject object;
            try {
                object = new JSONObject(result);
                String code = object.optString("code");
                String msg = object.optString("msg");
                // Any other code shows the server's msg, and nothing is appended, so the pre-order
                // is not started.
                if(code.equals("00000")){
                    String fileId = object.optJSONObject("data").optString("fileId");
                    JSONObject fileObject = new JSONObject();
                    fileObject.put("fileId", fileId);
                    fileInfo.put(fileObject);
                    // The pre-order goes out only once every attached file has an id. For example,
                    // with two files the first success gives length 1 and waits, and the second
                    // gives 2 and submits.
                    if(fileList.size() == fileInfo.length()){
                        startRemittancePreOrder();
                    }
                }else{
                    showShortToast(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            showShortToast(errorMsg);
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_ebank_remittance);
        popView = LayoutInflater.from(this.mContext).inflate(R.layout.pop_remittance_select_layout, null);
        text_photo_select = (TextView) bindId(popView, R.id.text_photo_select);
        text_local_file_select = (TextView) bindId(popView, R.id.text_local_file_select);
        text_cancel = (TextView) bindId(popView, R.id.text_cancel);

        // Full screen width and as tall as its content, so it sits as a sheet when shown at the
        // bottom.
        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow获得焦点
        pop.setFocusable(true);
        // Together with focusable, this makes a touch outside the popup dismiss it, which in turn
        // runs the dismiss listener that restores the window alpha.
        pop.setOutsideTouchable(true);
        pop.setContentView(popView);
        //设置弹出动画
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置背景
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void initData() {
        codeDialog = new ListDialog(mContext);
        ibanDialog = new ListDialog(mContext);
        ccyDialog = new ListDialog(mContext);
        singleDialog = new SingleDialog(mContext);
        beneficiaryDialog = new ListDialog(mContext);
        purposeDialog = new ListDialog(mContext);
        beneficiaryListDialog = new BeneficiaryListDialog(mContext);

        // The amount field and the two free-text fields each get their own filter array; purpose
        // and postscript share filters2.
        InputFilter[] filters = {new CashierInputFilter()};
        editRemittanceAmount.setFilters(filters);
        InputFilter[] filters2 = {new NoHanziInputFilter()};
        editPurpose.setFilters(filters2);
        editPostscriptToRemittance.setFilters(filters2);

        // The action-bar button opens the transfer record list, restricted by the tradeType extra
        // "INTERTRANS".
        ActionBarManager.init(this, getString(R.string.text_international_remittance1), true, getString(R.string.text_remittance_record1),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, EbankTransferRecordInqueryActivity.class);
                        intent.putExtra("tradeType", "INTERTRANS");
                        startActivity(intent);
                    }
                });
        // transactionCodes and transactionCodekeys are parallel resource arrays: the code dialog
        // shows values and stores the key at the same position, so both arrays must keep the same
        // length and order.
        transactionCodes = this.getResources().getStringArray(R.array.text_transaction_values);
        transactionCodekeys = this.getResources().getStringArray(R.array.text_transaction_keys);

        QRCodeFlag = getIntent().getStringExtra("uniqueno");
        remittanceId = getIntent().getStringExtra("id");
        beneficiaryCcy = getIntent().getStringExtra("ccyid");
        userName = getIntent().getStringExtra("userName");
        bankAccountNo = getIntent().getStringExtra("bankAccountNo");
        bankCountry = getIntent().getStringExtra("country");
        // The transaction-code row is shown only when the country is "CN" in any letter case; with
        // no country extra, the row keeps its layout default.
        if(!TextUtils.isEmpty(bankCountry)){
            if(bankCountry.equalsIgnoreCase("CN")) {
                linearTransactionCode.setVisibility(View.VISIBLE);
            } else {
                linearTransactionCode.setVisibility(View.GONE);
            }
        }
        // Without "uniqueno" and without "id", the user picks freely and the beneficiary list is
        // fetched as request 1. Without "uniqueno" but with "id", the beneficiary is preset and
        // locked. With "uniqueno", the screen is in scan mode.
        if(TextUtils.isEmpty(QRCodeFlag)){
            scanFlag = 0;
            if(TextUtils.isEmpty(remittanceId)){
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryBeneficiaryList(mContext,"", 1,"2"), 0, "", 1, listener);
            }else{
                textReceiver.setText(userName + " - " + bankAccountNo + " - " + beneficiaryCcy);
                // Greying the row and turning off click and focus keeps the user from opening the
                // receiver dialog for a preset beneficiary.
                linearReceiver.setBackgroundResource(R.color.geeeeee);
                linearReceiver.setClickable(false);
                linearReceiver.setFocusable(false);
                linearReceiver.setFocusableInTouchMode(false);
                // The paying currency is forced to the beneficiary's currency, and the currency
                // row is locked the same way, so the currency dialog can't change it.
                payorCurrency = beneficiaryCcy;
                textAccountCurrency.setText(beneficiaryCcy);
                linearAccountCurrency.setBackgroundResource(R.color.geeeeee);
                linearAccountCurrency.setClickable(false);
                linearAccountCurrency.setFocusable(false);
                linearAccountCurrency.setFocusableInTouchMode(false);
            }
        }else{
            scanFlag = 1;
            payorAmount = getIntent().getStringExtra("amt");
            // In scan mode only the id and currency are known, so the receiver label shows those
            // instead of name and account.
            textReceiver.setText(remittanceId+" - "+beneficiaryCcy);
            // The amount is locked only when the scan supplies a real amount; a missing value or
            // "0.00" leaves the field editable for the user.
            if(!TextUtils.isEmpty(payorAmount) && !payorAmount.equals("0.00")){
                editRemittanceAmount.setText(payorAmount);
                editRemittanceAmount.setClickable(false);
                editRemittanceAmount.setFocusable(false);
                editRemittanceAmount.setFocusableInTouchMode(false);
                editRemittanceAmount.setBackgroundResource(R.color.geeeeee);
            }
            linearReceiver.setBackgroundResource(R.color.geeeeee);
            linearReceiver.setClickable(false);
            linearReceiver.setFocusable(false);
            linearReceiver.setFocusableInTouchMode(false);
            payorCurrency = beneficiaryCcy;
            textAccountCurrency.setText(beneficiaryCcy);
            linearAccountCurrency.setBackgroundResource(R.color.geeeeee);
            linearAccountCurrency.setClickable(false);
            linearAccountCurrency.setFocusable(false);
            linearAccountCurrency.setFocusableInTouchMode(false);
        }
        // 账户列表查询
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, "2", 1), 0, "", 0, listener);
        // The adapter shares the fileList instance, so changes to that list show after
        // notifyDataSetChanged without handing the adapter a new list.
        adapter = new RemittanceFileListAdapter(this.mContext, fileList, new RemittanceFileListAdapter.FileClick() {
            @Override
            public void onClick(int position) {
                viewFile(fileList.get(position).getPath());
            }

            @Override
            public void onDelete(int position) {
                // The file is removed from whichever source list holds the same path (first match
                // only), then from fileList; otherwise the next rebuild from photoList and pdfList
                // would bring it back.
                RemittanceFileBean bean = fileList.get(position);
                if(photoList.size() != 0){
                    for (int i=0; i < photoList.size(); i++) {
                        PhotoItem item = photoList.get(i);
                        if(item.getPath().equals(bean.getPath())){
                            photoList.remove(i);
                            break;
                        }
                    }
                }
                if(pdfList.size() != 0){
                    for (int i= 0; i < pdfList.size(); i++) {
                        PdfFileBean ppfBean = pdfList.get(i);
                        if(ppfBean.getPath().equals(bean.getPath())){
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
        // Opens the photo picker as request 1; onActivityResult replaces photoList with the full
        // set the picker returns.
        text_photo_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
                int num = fileList.size();
                // The current photos go to the picker so earlier choices stay selected, and the
                // picker is capped at totalNum less the documents already attached.
                Intent intent = new Intent(mContext, PhotoPickerActivity.class);
                intent.putExtra("images", photoList);
                intent.putExtra("type", 1);
                intent.putExtra("totalNum", totalNum - pdfList.size());
                startActivityForResult(intent, 1);
            }
        });
        text_local_file_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");//无类型限制
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {
                        MimeType.PDF,
                        MimeType.DOC,
                        MimeType.DOCX,
                        "image/png",
                        "image/jpeg",
                        "image/jpg"
                });

                startActivityForResult(intent, 3);
            }
        });
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });
        // Undoes the dimming applied when the popup opened, whether it closed by a choice, cancel
        // or an outside touch.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    @OnClick({R.id.button_next, R.id.linear_receiver, R.id.linear_account_currency, R.id.text_transaction_code
            , R.id.linear_remittance_purpose, R.id.text_select_file, R.id.text_file_remark, R.id.linear_remittance_account})
    public void onViewClicked(View view) {
        // Single click dispatcher for every bound row; each dialog callback writes the chosen
        // value into fields that submit reads later.
        switch (view.getId()) {
            case R.id.button_next:
                submit();
                break;
            case R.id.linear_remittance_purpose:
                // The purpose dialog opens only after PurposeManager has entries; its values and
                // keys arrays are read at the same position.
                if(PurposeManager.purposeList != null && PurposeManager.purposeList.size() != 0){
                    purposeDialog.showDialog(PurposeManager.values,new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            purposeDialog.dismissDialog();
                            purposeValue = PurposeManager.values[position];
                            purposeKey = PurposeManager.keys[position];
                            textRemittancePurpose.setText(purposeValue);
                        }
                    });
                }
                break;
            case R.id.linear_account_currency:
                // Nothing opens until request 0 has filled accountList; the chosen position
                // indexes both ccys and balances.
                if(accountList != null && accountList.size() != 0 ){
                    ccyDialog.showDialog(ccys,new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            ccyDialog.dismissDialog();
                            // The raw balance is normalised first and then formatted with
                            // thousands separators for display.
                            balance = FinancialUtils.toNormalNumber(balances[position]);
                            textAccountBalance.setText(FinancialUtils.qianFenNum(balance));
                            payorCurrency = ccys[position];
                            textAccountCurrency.setText(payorCurrency);
                            // 汇款账户切换后，有可能币种就变成的和收款账户一直，如果是这样，那收款账户就要重新选择了
                            if (scanFlag == 0) {
                                // This reduces to: the beneficiary currency is unknown or differs
                                // from the new paying currency. For example, switching to USD
                                // while an EUR beneficiary is chosen rebuilds the list with USD
                                // beneficiaries only and clears the receiver; an existing USD
                                // beneficiary is kept.
                                if (TextUtils.isEmpty(beneficiaryCcy)
                                        || (!TextUtils.isEmpty(beneficiaryCcy) && !payorCurrency.equalsIgnoreCase(beneficiaryCcy))) {
                                    if (beneficiaryList == null) {
                                        beneficiaryList = new ArrayList<>();
                                    } else {
                                        beneficiaryList.clear();
                                    }
                                    if (allBeneficiaryList != null && allBeneficiaryList.size() > 0) {
                                        for (int i = 0; i < allBeneficiaryList.size(); i++) {
                                            if (allBeneficiaryList.get(i).getCcy().equalsIgnoreCase(payorCurrency)) {
                                                beneficiaryList.add(allBeneficiaryList.get(i));
                                            }
                                        }
                                    }
                                    // With no match, beneficiaryList is empty, so tapping the
                                    // receiver row shows the no-account toast instead of a dialog.
                                    if (beneficiaryList.size() == 0) {
                                        beneficiaryNos = null;
                                    } else {
                                        beneficiaryNos = new String[beneficiaryList.size()];
                                        for (int i = 0; i < beneficiaryList.size(); i++) {
                                            beneficiaryNos[i] = beneficiaryList.get(i).getName()
                                                    + " - " + beneficiaryList.get(i).getBankAccountNo()
                                                    + " - " + beneficiaryList.get(i).getCcy();
                                        }
                                    }

                                    // 重新选择收款账户
                                    beneficiaryNo = "";
                                    beneficiaryCcy = "";
                                    textReceiver.setText(beneficiaryNo);

                                    // Clearing the id makes submit ask for a receiver again;
                                    // country and transaction code are reset together with hiding
                                    // their row, so a stale CN code is not sent.
                                    remittanceId = "";
                                    bankCountry = "";
                                    linearTransactionCode.setVisibility(View.GONE);
                                    transactionCodeKey = "";
                                    textTransactionCode.setText("");
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.linear_receiver:
                if(beneficiaryList != null && beneficiaryList.size() != 0 ){
                    beneficiaryListDialog.showDialog(beneficiaryList,false,new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            beneficiaryListDialog.dismissDialog();
                            String reviewStatus = beneficiaryList.get(position).getReviewStatus();
                            // Only beneficiaries whose reviewStatus is "1" can be chosen; picking
                            // any other entry just closes the dialog and leaves the previous
                            // choice in place.
                            if(!TextUtils.isEmpty(reviewStatus) && reviewStatus.equals("1")){
                                // beneficiaryNos is index-aligned with beneficiaryList both after
                                // request 1 and after a currency re-filter, so the same position
                                // gives the matching label.
                                beneficiaryNo = beneficiaryNos[position];
                                beneficiaryCcy = beneficiaryList.get(position).getCcy();
                                textReceiver.setText(beneficiaryNo);
                                remittanceId = beneficiaryList.get(position).getId();
                                bankCountry = beneficiaryList.get(position).getBankCountry();
                                if(bankCountry.equalsIgnoreCase("CN")) {
                                    linearTransactionCode.setVisibility(View.VISIBLE);
                                } else {
                                    linearTransactionCode.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }else{
                    showShortToast(R.string.text_no_currency_account);
                }
                break;
            case R.id.text_transaction_code:
                // The list is shown from the resource values; the key at the same position is what
                // the pre-order sends.
                codeDialog.showDialog(transactionCodes,new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        codeDialog.dismissDialog();
                        textTransactionCode.setText(transactionCodes[position]);
                        transactionCodeKey = transactionCodekeys[position];
                    }
                });
                break;
            case R.id.text_file_remark:
                singleDialog.showDialog(getString(R.string.text_file_remark_all));
                break;
            case R.id.text_select_file:
                getFile();
                break;
        }
    }

    /**
     * Sets the alpha of the whole activity window: getFile uses 0.3 to dim the screen behind the
     * popup, and the dismiss listener sets 1 to restore it.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Checks, in order, currency, amount, receiver, transaction code (only while its row is
     * visible) and purpose, stopping with a toast at the first gap; the postscript may be empty.
     */
    private void submit() {
        if(TextUtils.isEmpty(payorCurrency)){
            showShortToast(R.string.text_please_select_currency_account);
            return;
        }
        payorAmount = editRemittanceAmount.getText().toString().trim();
        if(TextUtils.isEmpty(payorAmount)){
            showShortToast(R.string.text_please_input_remittance_amount);
            return;
        }
        if(TextUtils.isEmpty(remittanceId)){
            showShortToast(R.string.text_please_select_receiver_account);
            return;
        }
        if (linearTransactionCode.getVisibility() == View.VISIBLE) {
            if(TextUtils.isEmpty(transactionCodeKey)){
                showShortToast(R.string.text_please_select_transaction_code);
                return;
            }
        }
        remittanceUse = editPurpose.getText().toString().trim();
        if(TextUtils.isEmpty(remittanceUse)){
            showShortToast(R.string.text_please_input_remittance_purpose);
            return;
        }
        postscript  = editPostscriptToRemittance.getText().toString().trim();
        // 有文件时先上传文件
        if(fileList != null && fileList.size() != 0){
            fileInfo = new JSONArray();
            HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.fileUrl + NetParams.uploadFile(mContext, fileList.get(0).getName()), 4, fileList.get(0).getPath(), listener);
        }else{
            fileInfo = new JSONArray();
            startRemittancePreOrder();
        }
    }

    /**
     * Sends the pre-order as request 3. fileInfo is serialised as a JSON array string, for example
     * [{"fileId":"a"},{"fileId":"b"}], or [] when nothing was attached.
     */
    private void startRemittancePreOrder() {
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.remittancePreOrder(mContext
                , payorAccountNo, payorCurrency, payorAmount, remittanceId, remittanceUse, postscript, scanFlag, QRCodeFlag, transactionCodeKey,fileInfo.toString(),0,"",bankCountry), 0, "", 3, listener);
    }

    /**
     * One listener serves every request on this screen and branches on the request id: 0 accounts,
     * 1 beneficiaries, 2 purposes, 3 pre-order, 4 to 6 the chained uploads.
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
            // The progress dialog closes on every success; each chained upload reopens it through
            // onStart.
            disMissDialog();
            if (requestId == 0) {
                // An empty or missing list returns early and leaves accountList null, which keeps
                // the currency dialog closed.
                JSONArray array = jsonResult.optJSONArray("accountList");
                if (array == null || array.length() == 0) {
                    return;
                }
                accountList = gson.fromJson(array.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());
                // The first account's IBAN becomes the paying account number whatever currency is
                // chosen later.
                payorAccountNo = accountList.get(0).getIban();
                textRemittanceAccount.setText(payorAccountNo);
                ccys = new String[accountList.size()];
                balances = new String[accountList.size()];
                for (int i = 0; i < accountList.size(); i++) {
                    ccys[i] = accountList.get(i).getCurrencyCode();
                    balances[i] = accountList.get(i).getBalance();
                    // When the currency is already fixed (preset or scan mode), the balance of the
                    // account in that currency is shown straight away.
                    if (!TextUtils.isEmpty(payorCurrency)){
                        if(accountList.get(i).getCurrencyCode().equalsIgnoreCase(payorCurrency)){
                            balance = FinancialUtils.toNormalNumber(accountList.get(i).getBalance());
                            textAccountBalance.setText(FinancialUtils.qianFenNum(balance));
                        }
                    }
                }
            } else if (requestId == 1) {
                // Both lists start with every beneficiary, unfiltered; filtering by currency
                // happens only when the user changes the paying currency.
                JSONArray array = jsonResult.optJSONArray("list");
                if (array == null || array.length() == 0) {
                    return;
                }
                allBeneficiaryList = gson.fromJson(array.toString(), new TypeToken<List<BeneficiaryVo>>() {
                }.getType());
                if (beneficiaryList == null) {
                    beneficiaryList = new ArrayList<>();
                } else {
                    beneficiaryList.clear();
                }
                if (allBeneficiaryList.size() > 0) {
                    beneficiaryNos = new String[allBeneficiaryList.size()];
                    for (int i = 0; i < allBeneficiaryList.size(); i++) {
                        beneficiaryList.add(allBeneficiaryList.get(i));
                        beneficiaryNos[i] = allBeneficiaryList.get(i).getName()
                                + " - " + allBeneficiaryList.get(i).getBankAccountNo()
                                + " - " + allBeneficiaryList.get(i).getCcy();
                    }
                }
            }else if (requestId == 2) {
                JSONArray array = jsonResult.optJSONArray("enumList");
                if (array == null || array.length() == 0) {
                    return;
                }
                // The first purpose entry is preselected so the purpose row is never blank once
                // the list has loaded.
                PurposeManager.setPurposeList(gson.fromJson(array.toString(), new TypeToken<List<KycEnumBean>>() {
                }.getType()));
                purposeKey = PurposeManager.keys[0];
                purposeValue = PurposeManager.values[0];
                textRemittancePurpose.setText(purposeValue);
            }else if (requestId == 3) {
                showShortToast(R.string.text_submit_success);
                finish();
            }else if (requestId == 4) {
                // 成功后上传第二个文件
                String fileId = jsonResult.optString("fileId");
                JSONObject object = new JSONObject();
                try {
                    object.put("fileId", fileId);
                    fileInfo.put(object);
                    if(fileList.size() == fileInfo.length()){
                        startRemittancePreOrder();
                    }else{
                        HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.fileUrl + NetParams.uploadFile(mContext, fileList.get(1).getName()), 5, fileList.get(1).getPath(), listener);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if (requestId == 5) {
                // 成功后上传第三个文件
                String fileId = jsonResult.optString("fileId");
                JSONObject object = new JSONObject();
                try {
                    object.put("fileId", fileId);
                    fileInfo.put(object);
                    if(fileList.size() == fileInfo.length()){
                        startRemittancePreOrder();
                    }else{
                        HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.fileUrl + NetParams.uploadFile(mContext,fileList.get(2).getName()), 6, fileList.get(2).getPath(), listener);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if (requestId == 6) {
                // 第三个文件上传成功后提交
                String fileId = jsonResult.optString("fileId");
                JSONObject object = new JSONObject();
                try {
                    object.put("fileId", fileId);
                    fileInfo.put(object);
                    startRemittancePreOrder();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Blocks a fourth file, then opens the attachment popup if storage permission is held, or asks
     * for it otherwise.
     */
    private void getFile() {
        int num = fileList.size();
        if (num >= totalNum) {
            showShortToast(R.string.text_a_maximum_of_3_files_can_be_selected);
            return;
        }

        //检测是否有读写权限
        if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
            // 有读写权限
            Log.e(Tag, "读写权限已经被申请");
            pop.showAtLocation(textSelectFile, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            backgroundAlpha(0.3f);
        } else {
            Log.e(Tag, "读写权限已经被拒绝，需要申请");
            // When no rationale is to be shown and the permission was already requested here, it
            // is not requested again. A dialog offers this app's system settings page so the user
            // can grant it there.
            boolean needShow = shouldShowRequestPermissionRationale(writePermissions[0]);
            // 需要判断是否勾选了不在提示
            Log.e(Tag, "读写权限已经被拒绝 flag=" + needShow);
            if (needShow || !permissionAsked) {// 还没勾选不再提示
                permissionAsked = true;
                // Request code 0x0 is the one onRequestPermissionsResult checks before opening the
                // popup.
                ActivityCompat.requestPermissions(this, writePermissions, 0x0);
            } else {
                // 用户拒绝后，在申请权限时不再提示
                // 显示一个可以打开权限的界面给用户手动开权限
                Log.e(Tag, "读写权限已经被拒绝，并且勾选了不在提示");
                singleDialog.showDialog(getString(R.string.text_read_permissions_have_been_denied_open_again), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        singleDialog.dismissDialog();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package:" URI points the settings screen at this app's own details
                        // page, where the user can grant the permission by hand.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0x0) {
            if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                Log.e(Tag, "onRequestPermissionsResult读写权限已经被申请");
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
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // 如果交易成功，请求成功，则应该获得当前的交易号。交易成功后，跳转到交易明细页面
                // 如果交易不成功或者请求不成功，则直接finish
                if (data != null) {
                    String transactionNo = data.getStringExtra("transactionNo");
                    if (!TextUtils.isEmpty(transactionNo)) {
                        Intent intent = new Intent(mContext, RemittanceDetailActivity.class);
                        intent.putExtra("transactionNo", transactionNo);
                        startActivity(intent);
                    }
                    finish();
                } else {
                    // With no data, the screen is recreated and the amount, purpose and postscript
                    // fields are emptied.
                    recreate();
                    editPurpose.setText("");
                    editRemittanceAmount.setText("");
                    editPostscriptToRemittance.setText("");
                }
            } else if (requestCode == 1) {
                //获取选中图片
                photoList.clear();
                photoList = (ArrayList<PhotoItem>) data.getSerializableExtra("images");
                // fileList is rebuilt with photos first and then documents; the same rebuild
                // appears in the other result branches, so the order stays the same.
                fileList.clear();
                for (PhotoItem item : photoList) {
                    fileList.add(new RemittanceFileBean(item.getName(),item.getPath()));
                }
                for (PdfFileBean pdf : pdfList) {
                    fileList.add(new RemittanceFileBean(pdf.getName(),pdf.getPath()));
                }
                adapter.notifyDataSetChanged();
            } else if (requestCode == 2) {
                //获取到选中PDF列表文件的Uri
                Uri uri = data.getData();
                // The content URI is resolved to a file path; a null path ignores the result.
                String path = FilesManager.getFileAbsolutePath(mContext, uri);
                if (path != null) {
                    File file = new File(path);
                    PdfFileBean ppfBean = new PdfFileBean(file.getName(), path, file.lastModified(), 0);
                    // Whether a file counts as already added depends on PdfFileBean's equality,
                    // built here from name, path and modification time.
                    if (!pdfList.contains(ppfBean)) {
                        pdfList.add(ppfBean);
                    }
                    fileList.clear();
                    for (PhotoItem item : photoList) {
                        fileList.add(new RemittanceFileBean(item.getName(),item.getPath()));
                    }
                    for (PdfFileBean pdf : pdfList) {
                        fileList.add(new RemittanceFileBean(pdf.getName(),pdf.getPath()));
                    }
                    adapter.notifyDataSetChanged();
                }
            }else if ( requestCode == 3){
                // A result without a URI is ignored, so nothing is added.
                if(data.getData() == null){
                    return;
                }
                Uri uri = data.getData();
                String path = FilesManager.getFileAbsolutePath(mContext, uri);
                Log.e(Tag,"文件路径path=" + path);
                if(TextUtils.isEmpty(path)){
                    return;
                }
                // The extension check works on the lowercased path, so "/x/Report.PDF" becomes
                // "/x/report.pdf" and is accepted; other types show the type-error toast.
                String s = path.toLowerCase();
                // 不是PDF    DOC    DOCX    PNG    JPG    JPEG文件格式
                if(!(s.endsWith("pdf") || s.endsWith("doc") || s.endsWith("docx") || s.endsWith("png") || s.endsWith("jpg") || s.endsWith("jpeg"))){
                    showShortToast(R.string.text_upload_file_type_error);
                    return;
                }
                File file = new File(path);
                // Everything picked here is stored in pdfList, images included, so these files
                // reduce the photo picker's cap of totalNum minus pdfList.size().
                PdfFileBean ppfBean = new PdfFileBean(file.getName(), path, file.lastModified(), 0);
                if (!pdfList.contains(ppfBean)) {
                    pdfList.add(ppfBean);
                }
                fileList.clear();
                for (PhotoItem item : photoList) {
                    fileList.add(new RemittanceFileBean(item.getName(),item.getPath()));
                }
                for (PdfFileBean pdf : pdfList) {
                    fileList.add(new RemittanceFileBean(pdf.getName(),pdf.getPath()));
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Standard MIME strings used for the document chooser filter in initListener.
     */
    public class MimeType {
        public static final String PDF = "application/pdf";
        public static final String DOC = "application/msword";
        public static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        public static final String PPT = "application/vnd.ms-powerpoint";
        public static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        public static final String XLS = "application/vnd.ms-excel";
        public static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    }

    /*
     * open file
     */
    public void viewFile(final String filePath) {
        String type = getMimeType(filePath);
        if (TextUtils.isEmpty(type) || TextUtils.equals(type, "*/*")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(R.string.dialog_select_type);
            builder.setItems(new CharSequence[]
                    {
                            getString(R.string.dialog_type_text),
                            getString(R.string.dialog_type_audio),
                            getString(R.string.dialog_type_video),
                            getString(R.string.dialog_type_image)
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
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
                            }
                            Intent intent = new Intent();
                            // NEW_TASK lets the viewer app start in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri uri;
                            if (currentapiVersion < 24) {
                                uri = Uri.fromFile(new File(filePath));
                            } else {
                                File file = new File(filePath);
                                uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, file);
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
                File file = new File(filePath);
                uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, type);
            startActivity(intent);
        }
    }

    private String getMimeType(String filePath) {
        int dotPos = filePath.lastIndexOf('.');
        if (dotPos == -1) {
            return "*/*";
        }
        String ext = filePath.substring(dotPos + 1, filePath.length()).toLowerCase(Locale.ROOT);
        String mime = MimeUtils.guessMimeTypeFromExtension(ext);
        // "mtz" is mapped by hand because MimeUtils has no mapping for it.
        if (ext.equals("mtz")) {
            mime = "application/miui-mtz";
        }
        return mime != null ? mime : "*/*";
    }
}
