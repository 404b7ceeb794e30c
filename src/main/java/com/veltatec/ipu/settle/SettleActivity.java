/*
 * Builds and submits a CNY foreign exchange settlement order on one screen. The user picks a saved
 * payee and a CNY payment account, adds transaction detail bills, and may attach up to three
 * files. All network replies go through one JSON listener that branches on a request number: 0 is
 * the payee list (reloaded on every resume), 1 is the file upload, 2 is the account list, 3 is the
 * pre-order submit, and 4 and 5 are the detail type list. Submitting either sends the pre-order at
 * once, or first zips and uploads the attachments and sends the pre-order from the upload reply.
 * The confirmation screen's result then either opens the order detail and closes this screen, or
 * resets the form.
 */
package com.veltatec.ipu.settle;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.bean.FileBean;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.HttpPostFileUpload;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.FilesManager;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.MimeUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.dalnotra.tools.widgets.dialog.ListDialog;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.settle.adapter.SettleFileListAdapter;
import com.veltatec.ipu.settle.adapter.TransactionDetailListAdapter;
import com.veltatec.ipu.settle.bean.DetailTypeBean;
import com.veltatec.ipu.settle.bean.SettlePayeeBean;
import com.veltatec.ipu.settle.bean.TransactionDetailBean;
import com.veltatec.ipu.transfer.TransferRecordInqueryActivity;
import com.veltatec.ipu.view.SettlePayeeSelectPop;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses members inherited from BaseActivity throughout: netRequest, mContext, Tag,
 * currentapiVersion, the loading dialog helpers and the toast helpers.
 */
public class SettleActivity extends BaseActivity {

    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.linear_add_payee)
    LinearLayout linearAddPayee;
    @BindView(R.id.linear_select_payee)
    LinearLayout linearSelectPayee;
    @BindView(R.id.text_collection_account)
    TextView textCollectionAccount;
    @BindView(R.id.text_account)
    TextView textAccount;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.text_account_name)
    TextView textAccountName;
    @BindView(R.id.text_bank)
    TextView textBank;
    @BindView(R.id.text_payment_account)
    TextView textPaymentAccount;
    @BindView(R.id.text_account_balance)
    TextView textAccountBalance;
    @BindView(R.id.text_payment_amount)
    TextView textPaymentAmount;
    @BindView(R.id.linear_add_bill)
    LinearLayout linearAddBill;
    @BindView(R.id.listView_bill)
    CustomSwipeListView listViewBill;
    @BindView(R.id.linear_add_document)
    LinearLayout linearAddDocument;
    @BindView(R.id.listView_file)
    CustomSwipeListView listViewFile;
    @BindView(R.id.edit_settlement_remark)
    EditText editSettlementRemark;

    private SettlePayeeSelectPop pop;
    /**
     * Request code for the bill editor. The literal 0 checked in onActivityResult is this same
     * value, and the storage permission request also uses it.
     */
    private static final int REQUEST_CODE_BILL = 0;
    /**
     * Request code for the system file picker, matched by the literal 1 in onActivityResult; the
     * confirmation screen uses 2.
     */
    private static final int REQUEST_CODE_FILE = 1;
    private CommonDialog commonDialog;
    private SingleDialog singleDialog;
    private Gson gson = new Gson();
    //交易明细列表
    private List<TransactionDetailBean> detailList;
    private TransactionDetailListAdapter detailAdapter;
    private List<AccountBean> accountList;
    //所有的类型列表
    private List<DetailTypeBean> allTypeList;
    private ListDialog payeeDialog;
    private ListDialog accountDialog;
    private String payorAccountNo;
    private String balance;
    /**
     * Fixed to CNY, which matches the account filter applied to the request 2 reply.
     */
    private String payorCurrency = "CNY";
    /**
     * Formatted sum of all bill payment amounts, sent with the pre-order and compared with the
     * balance. It is rebuilt from payorAmountDouble every time the bill list changes.
     */
    private String payorAmount = "0.00";
    private double payorAmountDouble = 0;
    private String postscript;
    private SettleFileListAdapter fileAdapter;
    private List<FileBean> fileList = new ArrayList<>();
    /**
     * Sent as a JSON string with the pre-order. It holds only fileZipId after an upload, or is
     * empty when there are no attachments.
     */
    private JSONObject fileInfo = new JSONObject();
    /**
     * Timestamp-based zip name, shared between the zip worker thread and the upload call posted
     * back to the UI thread.
     */
    private String zipFileName;
    /**
     * Display labels for payeeList, in the same order, in the form name, space, bank, then the
     * account number in brackets.
     */
    private String[] payees;
    /**
     * Index 0 labels contact type "I" and any unknown type; index 1 labels type "B".
     */
    private String[] contactTypes;
    /**
     * Labels in the form "CNY (iban)", in the same order as accountList, so a dialog index picks
     * the matching account.
     */
    private String[] accounts;
    private List<SettlePayeeBean> payeeList;
    /**
     * Set once the payee list reply succeeds after the latest onResume. Until then, replies to
     * requests 2 and 4 leave the loading dialog open.
     */
    private boolean isPayeeListRequestOk = false;
    private static String[] writePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private boolean isWritePermissionRequested = false;
    /**
     * Id of the selected payee; null or empty means no payee is selected, and submitting is
     * refused.
     */
    private String contactsId;

    /**
     * One listener shared by every request; requestWhat tells the replies apart.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestWhat) {
            showDialg();
        }

        @Override
        public void onError(int requestWhat, String errorCode, String errorDesc) {
            disMissDialog();
            showShortToast(errorDesc);
        }

        @Override
        public void onSuccess(int requestWhat, String url, JSONObject result) {
            if (requestWhat == 0) {
                isPayeeListRequestOk = true;
            }
            // The loading dialog closes on every reply except an account list or type list reply
            // that arrives before the payee list has succeeded. If request 2 answers first, the
            // dialog stays up until request 0 answers.
            if ((requestWhat != 2 && requestWhat != 4) || isPayeeListRequestOk) {
                disMissDialog();
            }
            if (requestWhat == 0) {
                //获取收款人列表成功
                if (result == null) {
                    return;
                }
                JSONArray list = result.optJSONArray("list");
                if (list == null) {
                    list = new JSONArray();
                }
                payeeList = gson.fromJson(list.toString(), new TypeToken<List<SettlePayeeBean>>() {
                }.getType());
                payees = new String[payeeList.size()];
                for (int i = 0; i < payeeList.size(); i++) {
                    // Example label: account name N, bank K and number 6222 give "N K(6222)".
                    payees[i] = payeeList.get(i).getBankAccountName()+" "+
                            payeeList.get(i).getBankName()+"(" +
                            payeeList.get(i).getBankAccountNo() + ")";
                }
                // After every refresh the earlier selection is checked again. If its id is still
                // in the list, its detail fields are filled again; the summary line keeps its old
                // text.
                if (TextUtils.isEmpty(contactsId)) {
                    return;
                }
                boolean haveId = false;
                for (SettlePayeeBean bean : payeeList) {
                    if (bean.getId().equals(contactsId)) {
                        textAccount.setText(bean.getBankAccountNo());
                        // "I" maps to the first type label, "B" to the second, and anything else
                        // falls back to the first.
                        switch (bean.getContactType()) {
                            case "I":
                                textType.setText(contactTypes[0]);
                                break;
                            case "B":
                                textType.setText(contactTypes[1]);
                                break;
                            default:
                                textType.setText(contactTypes[0]);
                                break;
                        }
                        textAccountName.setText(bean.getBankAccountName());
                        textBank.setText(bean.getBankName());
                        haveId = true;
                        break;
                    }
                }
                // The selected payee is no longer in the refreshed list, so the selection and all
                // its fields are cleared and submitting will ask for a payee again.
                if (!haveId) {
                    contactsId = "";
                    textCollectionAccount.setText("");
                    textAccount.setText("");
                    textType.setText("");
                    textAccountName.setText("");
                    textBank.setText("");
                }
            } else if (requestWhat == 1) {
                //上传文件成功
                String fileId = result.optString("fileId");
                fileInfo = new JSONObject();
                try {
                    fileInfo.put("fileZipId", fileId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Second half of the attachment path: the pre-order (request 3) is sent only after
                // the zip upload reply arrives.
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.sePreOrder(mContext, contactsId, payorAccountNo, payorCurrency,
                        payorAmount, postscript, fileInfo.toString(), gson.toJson(detailList)), 0, "", 3, listener);
            } else if (requestWhat == 2) {
                //查询账户列表
                JSONArray accList = result.optJSONArray("accountList");
                // With an empty or missing list, accountList keeps whatever value it had before
                // this reply.
                if (accList == null || accList.length() == 0) {
                    return;
                }
                List<AccountBean> allAccountList = gson.fromJson(accList.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());
                accountList = new ArrayList<>();
                for (AccountBean bean : allAccountList) {
                    // Keeps only CNY accounts whose accStatus is neither "2" nor "4". If nothing
                    // passes, accountList is empty and the payment account tap does nothing.
                    if (bean.getCurrencyCode().equalsIgnoreCase("CNY") && !bean.getAccStatus().equalsIgnoreCase("2") && !bean.getAccStatus().equalsIgnoreCase("4")) {
                        accountList.add(bean);
                    }
                }

                if (accountList.size() == 0) {
                    return;
                } else {
                    accounts = new String[accountList.size()];
                    for (int i = 0; i < accountList.size(); i++) {
                        accounts[i] = "CNY (" + accountList.get(i).getIban() + ")";
                    }
                }
            } else if (requestWhat == 3) {
                //提交结算
                Intent intent = new Intent(mContext, SettleConfirmActivity.class);
                intent.putExtra("transactionNo", result.optString("transactionNo"));
                startActivityForResult(intent, 2);
            } else if (requestWhat == 4) {
                // Request 4 comes from initData and only stores the type list; bill adapters are
                // built later, when bills return from the editor.
                JSONArray list = result.optJSONArray("sublist");
                if (list == null || list.length() == 0) {
                    return;
                }
                allTypeList = gson.fromJson(list.toString(), new TypeToken<List<DetailTypeBean>>() {
                }.getType());
            } else if (requestWhat == 5) {
                // Request 5 is sent only when a bill arrived before the type list was loaded, so
                // here the adapter is built and the total computed for the bills already held.
                JSONArray list = result.optJSONArray("sublist");
                if (list == null || list.length() == 0) {
                    return;
                }
                allTypeList = gson.fromJson(list.toString(), new TypeToken<List<DetailTypeBean>>() {
                }.getType());
                // The delete callback asks for confirmation first, then removes the bill and
                // recomputes the total from all remaining bills.
                detailAdapter = new TransactionDetailListAdapter(mContext, detailList, allTypeList, new TransactionDetailListAdapter.DeleteAction() {
                    @Override
                    public void onDelete(final int position) {
                        commonDialog.showDialog(getString(R.string.text_confirm_to_delete_this_business_bill),
                                getString(R.string.text_confirm), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        commonDialog.dismissDialog();
                                        detailList.remove(position);
                                        detailAdapter.notifyDataSetChanged();
                                        payorAmountDouble = 0;
                                        for (TransactionDetailBean bean : detailList) {
                                            // Each paymentAmt string is parsed with
                                            // Double.valueOf. With bills of 100.5 and 20, the sum
                                            // 120.5 is passed as "120.5" to toNormalNumber for
                                            // display.
                                            payorAmountDouble = payorAmountDouble + Double.valueOf(bean.getPaymentAmt());
                                        }
                                        payorAmount = FinancialUtils.toNormalNumber("" + payorAmountDouble);
                                        textPaymentAmount.setText("¥ " + payorAmount);
                                    }
                                });
                    }
                });
                listViewBill.setAdapter(detailAdapter);
                // The total is rebuilt from scratch instead of adjusted, so it always matches the
                // current list.
                payorAmountDouble = 0;
                for (TransactionDetailBean bean : detailList) {
                    payorAmountDouble = payorAmountDouble + Double.valueOf(bean.getPaymentAmt());
                }
                payorAmount = FinancialUtils.toNormalNumber("" + payorAmountDouble);
                textPaymentAmount.setText("¥ " + payorAmount);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag before the request lets the payee reply close the dialog. Reloading on
        // each resume shows payees added on AddSettlePayeeActivity after returning.
        isPayeeListRequestOk = false;
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.seShowContactsList(mContext), 0, "", 0, listener);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_settle1);
    }

    @Override
    public void initData() throws ParseException {
        // The action bar's right button opens the record query filtered to trade type
        // SETTLEMENTREMITTANCE.
        ActionBarManager.init(this, getString(R.string.text_rmb_exchange_settlement), true, getString(R.string.text_settlement_record1), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TransferRecordInqueryActivity.class);
                intent.putExtra("tradeType", "SETTLEMENTREMITTANCE");
                startActivity(intent);
            }
        });
        pop = new SettlePayeeSelectPop(this);
        singleDialog = new SingleDialog(mContext);
        // Loaded here because the payee reply and the payee popup index into this array.
        contactTypes = getResources().getStringArray(R.array.text_payee_types);
        commonDialog = new CommonDialog(mContext);
        payeeDialog = new ListDialog(mContext);
        accountDialog = new ListDialog(mContext);
        // The type list goes through the cached request variant; the account list then loads as
        // request 2 with arguments "" and 1.
        netRequest.startBaseRequestCache(RequestUrls.hostUrl + NetParams.getRMBExgEnum(mContext), 0, "", 4, listener);
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, "", 1), 0, "", 2, listener);
    }

    @Override
    public void initListener() {
        listViewBill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The bill and its index go to the editor; a returned position other than -1
                // replaces that entry instead of appending.
                TransactionDetailBean item = (TransactionDetailBean) adapterView.getAdapter().getItem(i);
                Intent intent = new Intent(mContext, AddTransactionDetailActivity.class);
                intent.putExtra("item", item);
                intent.putExtra("position", i);
                startActivityForResult(intent, REQUEST_CODE_BILL);
            }
        });

        listViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                viewFile(fileList.get(i).getPath());
            }
        });

    }

    @OnClick({R.id.linear_add_payee, R.id.linear_select_payee, R.id.text_payment_account,
            R.id.linear_add_bill, R.id.linear_add_document, R.id.button_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_add_payee:
                // No result is awaited, because onResume reloads the payee list after returning.
                startActivity(AddSettlePayeeActivity.class);
                break;
            case R.id.linear_select_payee:
                if (payeeList == null || payeeList.size() == 0) {
                    showShortToast(R.string.text_please_add_foreign_exchange_settlement_payee);
                    return;
                }
                pop.showPop(linearSelectPayee, payeeList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        pop.dismiss();
                        // The summary and account number come from the clicked adapter item; name
                        // and bank are read from payeeList at the clicked index i.
                        SettlePayeeBean item = (SettlePayeeBean) adapterView.getAdapter().getItem(i);
                        textCollectionAccount.setText(item.getBankAccountName()+" "+item.getBankName()+"("+item.getBankAccountNo()+")");
                        contactsId = item.getId();
                        textAccount.setText(item.getBankAccountNo());
                        switch (item.getContactType()) {
                            case "I":
                                textType.setText(contactTypes[0]);
                                break;
                            case "B":
                                textType.setText(contactTypes[1]);
                                break;
                            default:
                                textType.setText(contactTypes[0]);
                                break;
                        }
                        textAccountName.setText(payeeList.get(i).getBankAccountName());
                        textBank.setText(payeeList.get(i).getBankName());
                    }
                });
                break;
            case R.id.text_payment_account:
                if (accountList == null || accountList.size() == 0) {
                    return;
                }
                accountDialog.showDialog(accounts, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        accountDialog.dismissDialog();
                        // The IBAN becomes the payor account number. The formatted balance is
                        // shown here and later parsed with Double.valueOf in startSubmit.
                        payorAccountNo = accountList.get(i).getIban();
                        balance = FinancialUtils.toNormalNumber(accountList.get(i).getBalance());
                        textPaymentAccount.setText(accounts[i]);
                        textAccountBalance.setText(balance);
                    }
                });
                break;
            case R.id.linear_add_bill:
                // No position extra is sent, so the editor's result carries -1 and the bill is
                // appended.
                Intent intent = new Intent(mContext, AddTransactionDetailActivity.class);
                startActivityForResult(intent, REQUEST_CODE_BILL);
                break;
            case R.id.linear_add_document:
                // Attachments are capped at three; the cap is checked before the storage
                // permission.
                if (fileList.size() >= 3) {
                    showShortToast(R.string.text_up_to_3_attachments_can_be_uploaded);
                    return;
                }
                if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    //申请了读写权限
                    Log.e(Tag, "读写权限已经被申请");
                    // Storage permission is already granted, so the picker opens at once,
                    // accepting any openable file type.
                    Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
                    intent1.setType("*/*");//无类型限制
                    intent1.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent1, REQUEST_CODE_FILE);
                } else {
                    //6.0以上需要申请权限 沒有权限进行申请　
                    Log.e(Tag, "读写权限已经被拒绝，需要申请");
                    // Only when this returns false after this screen has already asked is the user
                    // sent to the app's settings page instead of the system prompt.
                    boolean flag = shouldShowRequestPermissionRationale(writePermissions[0]);
                    Log.e(Tag, "读写权限已经被拒绝 flag=" + flag);
                    if (flag || !isWritePermissionRequested) {
                        //用户拒绝了权限申请
                        isWritePermissionRequested = true;
                        // Uses REQUEST_CODE_BILL as the permission request code;
                        // onRequestPermissionsResult matches on that same value.
                        ActivityCompat.requestPermissions(this, writePermissions, REQUEST_CODE_BILL);
                    } else {
                        //用户拒绝了权限申请，并勾选了不在提示
                        Log.e(Tag, "读写权限已经被拒绝，并且勾选了不在提示");
                        // Only reached after this screen has already asked and the system says no
                        // rationale is needed, so the user is offered the app's details page in
                        // system settings.
                        singleDialog.showDialog(getString(R.string.text_read_permissions_have_been_denied_open_again), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                break;
            case R.id.button_next:
                startSubmit();
                break;
        }
    }

    private void startSubmit() {
        // Checks run in order: payee, then payment account, then at least one bill, then amount
        // against balance. The first failure shows a toast and stops.
        if (TextUtils.isEmpty(contactsId)) {
            showShortToast(R.string.text_please_select_collection_account);
            return;
        }
        if (TextUtils.isEmpty(payorAccountNo)) {
            showShortToast(R.string.text_select_payment_account);
            return;
        }
        // The remark is trimmed and stored before the bill check; an empty remark is allowed.
        postscript = editSettlementRemark.getText().toString().trim();
        if (detailList == null || detailList.size() == 0) {
            showShortToast(R.string.text_please_add_business_bill);
            return;
        }
        // Only an amount strictly above the balance is refused. A total of 120.5 against a balance
        // of 100 stops here, while equal values pass.
        double balanceDouble = Double.valueOf(balance);//账户余额
        if (Double.valueOf(payorAmount) > balanceDouble) {
            //交易总金额大于账户余额
            showShortToast(R.string.text_the_payment_amount_should_be_less_than_the_account_balance);
            return;
        }
        // Reset on every submit, so an order without attachments sends "{}" rather than an id left
        // over from an earlier upload.
        fileInfo = new JSONObject();
        if (fileList == null || fileList.size() == 0) {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.sePreOrder(mContext, contactsId, payorAccountNo, payorCurrency,
                    payorAmount, postscript, fileInfo.toString(), gson.toJson(detailList)), 0, "", 3, listener);
            return;
        }
        // Zipping runs off the UI thread; the upload is posted back to the UI thread, and its
        // reply (request 1) sends the pre-order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The same timestamp name is used to write the zip, to build the upload parameters
                // and to find the zip path.
                zipFileName = System.currentTimeMillis() + ".zip";
                FilesManager.doFilesToZip(mContext, fileList, zipFileName);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HttpPostFileUpload.getInstance(mContext).startUpload(RequestUrls.fileUrl + NetParams.uploadFile(mContext, zipFileName)
                                , 1, FilesManager.getZipFilePath(mContext, zipFileName), listener);
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker or editor, are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                int position = data.getIntExtra("position", -1);
                TransactionDetailBean serializableExtra = (TransactionDetailBean) data.getSerializableExtra("item");
                if (detailList == null) {
                    detailList = new ArrayList<>();
                }
                // -1 marks a new bill from the add button; any other index replaces the edited
                // bill in place, keeping the list order.
                if (position == -1) {
                    detailList.add(serializableExtra);
                } else {
                    detailList.remove(position);
                    detailList.add(position, serializableExtra);
                }
                // The adapter is rebuilt for every returned bill. If the type list is not loaded
                // yet, it is fetched as request 5 and that reply builds the adapter.
                if (allTypeList != null && allTypeList.size() != 0) {
                    detailAdapter = new TransactionDetailListAdapter(mContext, detailList, allTypeList, new TransactionDetailListAdapter.DeleteAction() {
                        @Override
                        public void onDelete(final int position) {
                            commonDialog.showDialog(getString(R.string.text_confirm_to_delete_this_business_bill),
                                    getString(R.string.text_confirm), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            commonDialog.dismissDialog();
                                            detailList.remove(position);
                                            detailAdapter.notifyDataSetChanged();
                                            payorAmountDouble = 0;
                                            for (TransactionDetailBean bean : detailList) {
                                                payorAmountDouble = payorAmountDouble + Double.valueOf(bean.getPaymentAmt());
                                            }
                                            payorAmount = FinancialUtils.toNormalNumber("" + payorAmountDouble);
                                            textPaymentAmount.setText("¥ " + payorAmount);
                                        }
                                    });
                        }
                    });
                    listViewBill.setAdapter(detailAdapter);
                    payorAmountDouble = 0;
                    for (TransactionDetailBean bean : detailList) {
                        payorAmountDouble = payorAmountDouble + Double.valueOf(bean.getPaymentAmt());
                    }
                    payorAmount = FinancialUtils.toNormalNumber("" + payorAmountDouble);
                    textPaymentAmount.setText("¥ " + payorAmount);
                } else {
                    netRequest.startBaseRequestCache(RequestUrls.hostUrl + NetParams.getRMBExgEnum(mContext), 0, "", 5, listener);
                }
            } else if (requestCode == 1) {
                Uri uri = data.getData();
                // A URI that cannot be resolved to a file path is dropped without a message.
                String path = FilesManager.getFileAbsolutePath(mContext, uri);
                if (path == null) {
                    return;
                }
                File file = new File(path);
                String fileName = file.getName();
                fileList.add(new FileBean(fileName, path));
                // The file adapter is created on the first attachment and only refreshed after
                // that, since it wraps the same fileList instance.
                if (fileAdapter != null) {
                    fileAdapter.notifyDataSetChanged();
                } else {
                    fileAdapter = new SettleFileListAdapter(mContext, fileList, new SettleFileListAdapter.DeleteAction() {
                        @Override
                        public void onDelete(final int position) {
                            commonDialog.showDialog(getString(R.string.text_confirm_to_delete_this_file),
                                    getString(R.string.text_confirm), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            commonDialog.dismissDialog();
                                            fileList.remove(position);
                                            fileAdapter.notifyDataSetChanged();
                                        }
                                    });
                        }
                    });
                    listViewFile.setAdapter(fileAdapter);
                }
            } else if (requestCode == 2) {
                // A non-null result means the order went through. The detail screen opens only
                // when a transaction number came back, and this screen closes either way.
                if (data != null) {
                    String transactionNo = data.getStringExtra("transactionNo");
                    if (!TextUtils.isEmpty(transactionNo)) {
                        Intent intent1 = new Intent(mContext, SettleDetailActivity.class);
                        intent1.putExtra("transactionNo", transactionNo);
                        startActivity(intent1);
                    }
                    finish();
                } else {
                    // No data means the form is reset for a new order: payee, account, total,
                    // remark, bills and attachments are all cleared.
                    contactsId = "";
                    textCollectionAccount.setText("");
                    textAccount.setText("");
                    textType.setText("");
                    textAccountName.setText("");
                    textBank.setText("");
                    payorAccountNo = "";
                    textPaymentAccount.setText("");
                    textAccountBalance.setText("");
                    payorAmount = "0.00";
                    payorAmountDouble = 0;
                    textPaymentAmount.setText("¥ 0.00");
                    editSettlementRemark.setText("");
                    detailList.clear();
                    detailAdapter.notifyDataSetChanged();
                    if (fileList != null && fileList.size() > 0) {
                        fileList.clear();
                        fileAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * 调用第三方软件打开文件
     */
    private void viewFile(final String filePath) {
        String type = getMimeType(filePath);
        if (TextUtils.isEmpty(type) || TextUtils.equals(type, "*/*")) {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(mContext);
            builder.setTitle(R.string.dialog_select_type);
            String[] fileTypes = new String[]{getString(R.string.dialog_type_text),
                    getString(R.string.dialog_type_audio), getString(R.string.dialog_type_video), getString(R.string.dialog_type_image)};
            builder.setItems(fileTypes,
                    new DialogInterface.OnClickListener() {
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
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri uri;
                            // Below API 24 a plain file URI is used; from 24 on, the file is
                            // shared through FileProvider with the app's authority.
                            if (currentapiVersion < 24) {
                                uri = Uri.fromFile(new File(filePath));
                            } else {
                                uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(filePath));
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //将自己的权限授予给系统组件，这样对方才能打开你提供的Uri
                            }
                            intent.setDataAndType(uri, type);
                            startActivity(intent);
                        }
                    });
            builder.show();
        } else {
            // Known type: the viewer intent is sent directly with the guessed MIME type.
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri;
            if (currentapiVersion < 24) {
                uri = Uri.fromFile(new File(filePath));
            } else {
                uri = FileProvider.getUriForFile(mContext, RequestUrls.authority, new File(filePath));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //将自己的权限授予给系统组件，这样对方才能打开你提供的Uri
            }
            intent.setDataAndType(uri, type);
            startActivity(intent);
        }
    }

    /**
     * 根据扩展名获取文件的MIME类型
     */
    private String getMimeType(String param) {
        int idx = param.lastIndexOf('.');
        if (idx == -1) return "*/*";
        String ext = param.substring(idx + 1, param.length()).toLowerCase(Locale.ROOT);
        String type = MimeUtils.guessMimeTypeFromExtension(ext);
        // "mtz" is mapped to a fixed type, whatever the lookup returned.
        if (ext.equals("mtz")) {
            type = "application/miui-mtz";
        }
        if (type == null) {
            type = "*/*";
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissionst,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissionst, grantResults);
        if (requestCode == REQUEST_CODE_BILL) {
            // The current permission state is checked directly instead of reading grantResults.
            // When granted, the picker opens straight away, so the user does not have to tap add
            // again.
            if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                //申请了读写权限
                Log.e(Tag, "onRequestPermissionsResult" + "读写权限已经被申请");
                Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
                intent1.setType("*/*");//无类型限制
                intent1.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent1, REQUEST_CODE_FILE);
            } else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }

}
