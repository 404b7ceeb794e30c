/*
 * Shows a receive-payment QR code for one of the user's accounts, then polls the server until a
 * payer completes the transfer. On start it fetches the currency enum (queue id 1) and then the
 * account list (queue id 0). The second response picks a receiving account, fills the currency
 * choices and builds the QR payload. Each payload carries a timestamp in uniqueno. The same value
 * is the key for the status poll (queue id 2), which a Timer fires through mHandler every 4 s
 * after a 15 s delay. Changing account, currency or amount regenerates the code with a new
 * uniqueno, and a final trade status stops polling and either opens the success screen or shows a
 * dialog that closes this screen.
 */
package com.veltatec.ipu.home.receive;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.CashierInputFilter;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.ImageSaveUtil;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.toolbox.system.DeviceAttribute;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.util.CodeUtils;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.CCYFlagManager;
import com.veltatec.ipu.view.EnumDialog;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易转帐：反扫码--生成收款二维码
 */
public class ReceiveCodeActivity extends BaseActivity {

    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    @BindView(R.id.image_code)
    ImageView imageCode;
    @BindView(R.id.text_payer)
    TextView textPayer;
    @BindView(R.id.text_payer_amount)
    TextView textPayerAmount;
    @BindView(R.id.text_payer_currency)
    TextView textPayerCurrency;
    @BindView(R.id.text_receive_account)
    TextView textReceiveAccount;
    @BindView(R.id.text_change)
    TextView textChange;
    @BindView(R.id.button_set_confirm)
    Button buttonSetConfirm;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.linear_ok)
    LinearLayout linearOk;
    @BindView(R.id.text_currency)
    TextView textCurrency;
    @BindView(R.id.linear_set)
    LinearLayout linearSet;
    @BindView(R.id.text_set_amount)
    TextView textSetAmount;
    @BindView(R.id.edit_set_amount)
    EditText editSetAmount;
    @BindView(R.id.text_set_currency)
    TextView textSetCurrency;
    @BindView(R.id.linear_set_currency)
    LinearLayout linearSetCurrency;
    @BindView(R.id.linear_payer)
    LinearLayout linearPayer;
    @BindView(R.id.linear_amount)
    LinearLayout linearAmount;

    /**
     * Parsed form of amount, used only for the minimum check in setAmountOk.
     */
    private double amountDouble;
    /**
     * Timestamp of the latest QR payload, zero until the first code is built; the poll handler
     * sends nothing while it is zero, and createQRCode compares it to drop stale renders.
     */
    private long uniqueno = 0;

    // 收款账户相关
    private String accType, ccys, receiverAccountNo, bankName, accountName, swiftBic, country;
    private String[] ibans;
    /**
     * Filtered account list; ibans and defaultAccountIndex use the same indexes.
     */
    private List<AccountBean> accountList;
    private AccountBean itemDefault;         // 默认账户
    /**
     * Stays -1 until the account list arrives, then indexes both accountList and ibans.
     */
    private int defaultAccountIndex = -1;   // 选中的账户

    // 选择币种的弹窗
    private List<KycEnumBean> ccyList;
    /**
     * Parallel arrays indexed like ccykeys: ccykeys holds the codes split from the account's ccys,
     * ccyValues the matching enum values, and ccyKeyValues the enum keys shown in the currency
     * dialog.
     */
    private String[] ccyValues, ccykeys, ccyKeyValues;
    private String ccyKey, ccyValue;       // 当前选中的币种对应: ccykeys[]、ccyValues[]
    /**
     * Index of the selected currency, reset to 0 whenever getCcySelectList rebuilds the arrays.
     */
    private int defaultCcyIndex = 0;
    /**
     * 金额
     */
    private String amount;
    /**
     * 二维码相关的图片
     */
    private Bitmap bitmap;

    /**
     * Last status read from a poll response.
     */
    private String tradeStatus;
    private EnumDialog accountDialog, ccyDialog;
    private SingleDialog singleDialog;
    /**
     * Set after the first permission request on this screen, so a later denial without rationale
     * leads to the settings dialog instead of another request.
     */
    private boolean permissionRequested;
    private static String[] writePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String imagePath, imageName;

    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
    private Gson gson = new Gson();

    @Override
    public void initView() {
        setContentView(R.layout.activity_receive_code);

        // 屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 111 on Android 11 and later, the save runs only if all-files access is
        // now granted; on older versions this branch does nothing.
        if (requestCode == 111) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    savePic2Album();
                } else {
                    showShortToast(R.string.text_read_permissions_have_been_denied);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Polling stops before teardown so the Timer thread sends no further ticks to mHandler.
        closeTimer();

        super.onDestroy();
    }

    /**
     * Cancels and clears both Timer and task; the null checks make repeated calls harmless, and
     * clearing mTimer lets openTimer create a new one.
     */
    private void closeTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    public void initData() {
        singleDialog = new SingleDialog(this);

        ActionBarManager.init(this, getString(R.string.text_receipt_code), true, null, null);

        // The account passed in by the caller may be null; the account-list handler then falls
        // back to the first account.
        itemDefault = (AccountBean) getIntent().getSerializableExtra("item");

        // 金额输入过滤
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new CashierInputFilter();
        editSetAmount.setFilters(filters);

        accountDialog = new EnumDialog(this);
        ccyDialog = new EnumDialog(this);

        // Starts the load chain with queue id 1; its success handler requests the account list, so
        // currencies are known before getCcySelectList runs.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getKYCEnum(mContext, "E_CCY"), 0, "", 1, listener);

        // The timer starts here but stays idle until the first code sets uniqueno.
        openTimer();
    }


    /**
     * 长按保存为图片
     * 6.0或者11.0权限限制
     */
    @OnLongClick(R.id.image_code)
    boolean onLongClick() {

        checkSavePic();

        // Returning true consumes the long press so no ordinary click follows.
        return true;
    }

    private void checkSavePic() {
        // If storage permission is already granted, save at once. If it was not asked on this
        // screen yet, or a rationale can be shown, ask with request code 0. Otherwise send the
        // user to the app's details settings.
        if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
            savePic2Album();
        } else if (!permissionRequested || shouldShowRequestPermissionRationale(writePermissions[0])) {
            // 第一次拒绝后再次请求
            permissionRequested = true;
            ActivityCompat.requestPermissions(this, writePermissions, 0);
        } else {
            singleDialog.showDialog(getString(R.string.text_read_permissions_have_been_denied_open_again), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    singleDialog.dismissDialog();

                    //跳转到权限设置界面--打开app设置界面
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
            });
        }
    }

    private void savePic2Album() {
        // Saves the latest generated bitmap as a JPEG at quality 100; the toast follows without
        // checking any result from the call.
        ImageSaveUtil.saveAlbum(this, bitmap, Bitmap.CompressFormat.JPEG, 100, true);

        showShortToast(R.string.text_photo_album_saved_successfully);
    }

    @OnClick({R.id.text_set_amount, R.id.linear_set_currency, R.id.text_change, R.id.button_set_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_set_amount:
                // 设置金额
                setAmount();

                break;

            case R.id.linear_set_currency:
                // 选择币种
                ccyDialog.showDialog(getString(R.string.text_please_select_currency_account), "", ccyKeyValues, defaultCcyIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        if (defaultCcyIndex == position) {
                            return;
                        }
                        defaultCcyIndex = position;
                        ccyKey = ccykeys[position];
                        ccyValue = ccyValues[position];

                        textSetCurrency.setText(ccyKeyValues[position]);

                        // 生成新的二维码
                        refreshCodePicture();
                    }
                });

                break;

            case R.id.text_change:
                // Another account copies its fields, rebuilds the currency choices starting at the
                // first code, clears the amount and regenerates the code; choosing the same index
                // does nothing.
                accountDialog.showDialog(getString(R.string.text_please_select_account), "", ibans, defaultAccountIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        if (defaultAccountIndex == position) {
                            return;
                        }
                        defaultAccountIndex = position;

                        receiverAccountNo = accountList.get(position).getIban();
                        accType = accountList.get(position).getAccType();
                        ccys = accountList.get(position).getCurrencyCode();

                        textReceiveAccount.setText(ibans[position]);
                        bankName = accountList.get(position).getBankName();
                        accountName = accountList.get(position).getAccountName();
                        swiftBic = accountList.get(position).getSwiftBic();
                        country = accountList.get(position).getCountry();

                        // 选择交易币种
                        getCcySelectList();

                        // 如果选择的不是默认账户, 则金额清零
                        amount = "";
                        editSetAmount.setText("");
                        textAmount.setText("");

                        // 生成新的二维码
                        refreshCodePicture();
                    }
                });

                break;

            case R.id.button_set_confirm:
                setAmountOk();

                break;
        }
    }

    /**
     * 设置金额
     */
    private void setAmount() {
        // Switches to edit mode and empties the field; amount is cleared too, but the code on
        // screen is rebuilt only once setAmountOk runs.
        linearOk.setVisibility(View.GONE);
        linearSet.setVisibility(View.VISIBLE);

        amount = "";
        editSetAmount.setText(amount);
    }


    /**
     * 设置金额完成
     */
    private void setAmountOk() {
        // 输入金额不为空时需校验: 金额不能小于0.01
        amount = editSetAmount.getText().toString().trim();
        // An empty amount skips validation and gives an empty amt in the payload. Example: 0.005
        // parses below 0.01, shows the toast and keeps edit mode open, while 0.01 passes.
        if (!TextUtils.isEmpty(amount)) {
            amountDouble = Double.valueOf(FinancialUtils.toNormalNumber(amount));

            if (amountDouble < 0.01) {
                showShortToast(R.string.text_receive_amount_must_be_greater_than_0);

                return;
            }
        }

        // The shown amount is prefixed with the value CCYFlagManager returns for ccyKey.
        textAmount.setText(CCYFlagManager.getValueFromKey(ccyKey) + FinancialUtils.qianFenNum(amount));
        textCurrency.setText(ccyKey);

        linearSet.setVisibility(View.GONE);
        linearOk.setVisibility(View.VISIBLE);

        // 刷新二维码
        refreshCodePicture();
    }


    private void createQRCode(final String content) {
        // The captured uniqueno is compared after the bitmap is built on a worker thread, so an
        // older render cannot overwrite a newer one. Example: refreshes at 1000 and 1005 ms; if
        // the first render finishes last, 1000 ≠ 1005 and it is discarded.
        final long no = uniqueno;
        new Thread(() -> {
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
            // The code is 200 dp wide, converted to device pixels, with the app logo drawn in.
            Bitmap qr = CodeUtils.createQRCode(content, DeviceAttribute.dip2px(mContext, 200), logo);

            runOnUiThread(() -> {
                if (no == uniqueno) {
                    bitmap = qr;
                    imageCode.setImageBitmap(bitmap);
                }
            });
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionst, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissionst, grantResults);

        if (requestCode == 0) {
            // * 判断是否授权
            if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                savePic2Album();
            } else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }

    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    /**
     * Built while the activity is constructed, so messages run on the main looper and the poll
     * request starts there, not on the Timer thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // No poll is sent until a payload exists.
                    if (uniqueno > 0) {
                        queryScanCodeReceipt();
                    }

                    break;
            }

            return true;
        }
    });

    private void openTimer() {
        if (mTimer == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            };

            mTimer = new Timer();
            // First tick after 15 s, then every 4 s: polls at 15, 19, 23 s and so on, until
            // closeTimer.
            mTimer.schedule(mTimerTask, 15000, 4000);
        }
    }

    private void queryScanCodeReceipt() {
        // Uses queue id 2 and the current uniqueno, so after a refresh the polls follow the newest
        // code only.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryScanCodeReceipt(mContext, "" + uniqueno), 0, "", 2, listener);
    }


    private BaseRequestListener listener = new JsonRequestListener() {

        @Override
        public void onStart(int requestQueueId) {
            // Polls run silently, with no progress dialog for id 2.
            if (requestQueueId != 2) {
                showDialg();
            }
        }

        @Override
        public void onSuccess(int requestQueueId, String url, JSONObject jsonResult) {
            // Dismissed for every queue id, including polls that showed no dialog.
            disMissDialog();

            if (requestQueueId == 0) {
                // 账户列表
                JSONArray accountListArray = jsonResult.optJSONArray("accountList");
                // With no accounts the handler returns before any code is built, so uniqueno stays
                // 0 and the timer never sends a request.
                if (accountListArray == null || accountListArray.length() == 0) {
                    return;
                }

                Type accountListType = new TypeToken<List<AccountBean>>() {
                }.getType();
                List<AccountBean> accountList0 = gson.fromJson(accountListArray.toString(), accountListType);
                // Every later index refers to this filtered list, not to the raw response.
                accountList = AccountManager.filterAccountList(accountList0);

                ibans = new String[accountList.size()];
                for (int i = 0; i < accountList.size(); i++) {
                    // Labels are built for types 1, 2 and 3 only; any other type leaves a null
                    // slot in ibans.
                    switch (accountList.get(i).getAccType()) {
                        case "1":
                            ibans[i] = getString(R.string.text_euro_account) + " (" + accountList.get(i).getIban() + ")";

                            break;
                        case "2":
                        case "3":
                            // 多币种账户
                            ibans[i] = getString(R.string.text_multicurrency_account) + " (" + accountList.get(i).getIban() + ")";

                            break;
                        default:
                            break;
                    }
                }

                // 如果没有设置默认账户 或 默认账户删除，则选择第一个账户
                if (itemDefault == null || accountList.indexOf(itemDefault) == -1) {
                    defaultAccountIndex = 0;
                } else {
                    defaultAccountIndex = accountList.indexOf(itemDefault);
                }

                receiverAccountNo = accountList.get(defaultAccountIndex).getIban();
                ccys = accountList.get(defaultAccountIndex).getCurrencyCode();
                accType = accountList.get(defaultAccountIndex).getAccType();
                bankName = accountList.get(defaultAccountIndex).getBankName();
                accountName = accountList.get(defaultAccountIndex).getAccountName();
                swiftBic = accountList.get(defaultAccountIndex).getSwiftBic();
                country = accountList.get(defaultAccountIndex).getCountry();

                // 收款账户展示
                switch (accType) {
                    case "1":
                        textReceiveAccount.setText(getString(R.string.text_euro_account) + " (" + receiverAccountNo + ")");
                        break;
                    case "2":
                    case "3":
                        // 多币种账户
                        textReceiveAccount.setText(getString(R.string.text_multicurrency_account) + " (" + receiverAccountNo + ")");
                        break;
                }

                // Order matters: the currency arrays must be filled before refreshCodePicture
                // reads ccyKey.
                getCcySelectList();

                // 生成二维码图片
                refreshCodePicture();

            } else if (requestQueueId == 1) {
                // 币种
                JSONArray ccyListArray = jsonResult.optJSONArray("enumList");
                // If the enum list is missing, ccyList keeps its previous value and the account
                // request still follows.
                if (ccyListArray != null && ccyListArray.length() != 0) {
                    Type ccyListType = new TypeToken<List<KycEnumBean>>() {
                    }.getType();
                    ccyList = gson.fromJson(ccyListArray.toString(), ccyListType);
                }

                // Queue id 0 is the account list, which finishes the load chain.
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, "", 1), 0, "", 0, listener);
            } else if (requestQueueId == 2) {
                // 查询扫码收款结果: 轮询去查询,直到查询成功
                tradeStatus = Tools.getJson(jsonResult, "tradeStatus");

                // An empty status keeps polling. Status 1 means pending and also keeps polling; 3
                // opens the success screen; 4, 7 and 8 show the failure dialog; any other value
                // shows the in-progress dialog. Every status except 1 stops the timer.
                if (!TextUtils.isEmpty(tradeStatus)) {
                    if (tradeStatus.equals("1")) {
                        // 订单待付款
                    } else if (tradeStatus.equals("3")) {
                        // 交易成功
                        closeTimer();

                        // The success screen receives the raw poll response and the account type.
                        Intent intent = new Intent(mContext, ReceiceSuccessActivity.class);
                        intent.putExtra("result", jsonResult.toString());
                        intent.putExtra("accType", accType);

                        startActivity(intent);
                        finish();
                    } else if ((tradeStatus.equals("4") || tradeStatus.equals("7") || tradeStatus.equals("8"))) {
                        // 收款失败
                        closeTimer();

                        // Non-cancelable, so the only way out is the button, which also finishes
                        // this screen.
                        singleDialog.setCancelable(false);
                        singleDialog.showDialog(getString(R.string.text_collection_failed), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                singleDialog.dismissDialog();

                                finish();
                            }
                        });
                    } else if (!tradeStatus.equals("1")) {
                        // 收款中
                        closeTimer();

                        singleDialog.setCancelable(false);
                        singleDialog.showDialog(getString(R.string.text_collection_doing), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                singleDialog.dismissDialog();

                                finish();
                            }
                        });
                    }
                }
            }
        }

        @Override
        public void onError(int requestQueueId, String errorCode, String errorMsg) {
            // Poll errors are ignored and the timer keeps running; other errors close the dialog
            // and toast the message.
            if (requestQueueId != 2) {
                disMissDialog();

                showShortToast(errorMsg);
            }
        }

    };

    /**
     * 选择交易币种
     */
    private void getCcySelectList() {
        // Does nothing when the account has no currency codes, leaving the previous arrays in
        // place.
        if (!TextUtils.isEmpty(ccys)) {
            defaultCcyIndex = 0;

            // ccys is comma-separated: for "X,Y", ccykeys becomes [X, Y] and X becomes the
            // selected code.
            ccykeys = ccys.split(",");
            ccyKey = ccykeys[0];

            ccyKeyValues = new String[ccykeys.length];
            ccyValues = new String[ccykeys.length];
            for (int i = 0; ccyList != null && i < ccykeys.length; i++) {
                for (KycEnumBean kycCurrencyEnumBean : ccyList) {
                    // Matches case-insensitively and stores the enum's own key spelling; a code
                    // with no match, or a null ccyList, leaves its slots null.
                    if (kycCurrencyEnumBean.getKey().equalsIgnoreCase(ccykeys[i])) {
                        ccyValues[i] = kycCurrencyEnumBean.getValue();
                        ccyKeyValues[i] = kycCurrencyEnumBean.getKey();

                        break;
                    }
                }
            }

            ccyValue = ccyValues[0];
            textSetCurrency.setText(ccyKeyValues[0]);

            // 交易币种
            textCurrency.setText(ccyKey);
        }
    }


    /**
     * 刷新二维码
     */
    private void refreshCodePicture() {
        // A new millisecond timestamp per refresh gives each code its own number, moves polling to
        // it and invalidates QR renders still in flight.
        uniqueno = System.currentTimeMillis();

        JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so unset account fields are left
            // out of the payload.
            jsonObject.put("id", receiverAccountNo);
            jsonObject.put("uniqueno", "" + uniqueno);

            if (TextUtils.isEmpty(amount)) {
                jsonObject.put("amt", "");
            } else {
                jsonObject.put("amt", FinancialUtils.toNormalNumber(amount));
            }

            jsonObject.put("acctype", accType);
            jsonObject.put("ccyid", ccyKey);
            jsonObject.put("bankName", bankName);
            jsonObject.put("accountName", accountName);
            jsonObject.put("swiftBic", swiftBic);
            jsonObject.put("country", country);

        } catch (JSONException e) {
            // If a put fails, the partly built object is still encoded.
            e.printStackTrace();
        }

        Log.e(Tag, "refreshCodePicture 生成二维码" + jsonObject.toString());
        // The JSON text itself is what the QR code encodes.
        createQRCode(jsonObject.toString());
    }
}
