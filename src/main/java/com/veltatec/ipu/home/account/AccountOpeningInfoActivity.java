/*
 * Shows the bank details of one AccountBean passed in the launching Intent under "item", and lets
 * the user copy any single detail, or all of them as a block, to the clipboard. initData writes
 * into the bound view fields, so those views must be bound before it runs. It also caches each
 * detail in a String field that the click handlers read. For accounts whose type is not "1" it
 * asks the server for the supported currencies. When request 0 succeeds, the listener overwrites
 * currencyCode with a comma-joined list, so later copy actions pick up the server's list rather
 * than the bean's code.
 */
package com.veltatec.ipu.home.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.OpenCcyBean;

import java.text.ParseException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountOpeningInfoActivity extends BaseActivity {
    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    @BindView(R.id.text_common_title)
    TextView textCommonTitle;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.text_currency)
    TextView textCurrency;
    @BindView(R.id.text_balance_title)
    TextView textBalanceTitle;
    @BindView(R.id.text_balance)
    TextView textBalance;
    @BindView(R.id.linear_currency_balance)
    LinearLayout linearCurrencyBalance;
    @BindView(R.id.text_multi_remark)
    TextView textMultiRemark;
    @BindView(R.id.image_copy_name)
    ImageView imageCopyName;
    @BindView(R.id.text_account_name)
    TextView textAccountName;
    @BindView(R.id.image_copy_number)
    ImageView imageCopyNumber;
    @BindView(R.id.text_account_num)
    TextView textAccountNum;
    @BindView(R.id.image_copy_bank)
    ImageView imageCopyBank;
    @BindView(R.id.text_bank)
    TextView textBank;
    @BindView(R.id.image_copy_swift)
    ImageView imageCopySwift;
    @BindView(R.id.text_swift)
    TextView textSwift;
    @BindView(R.id.image_copy_address)
    ImageView imageCopyAddress;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.image_copy_post)
    ImageView imageCopyPost;
    @BindView(R.id.text_post)
    TextView textPost;
    @BindView(R.id.image_copy_currency)
    ImageView imageCopyCurrency;
    @BindView(R.id.text_account_currency)
    TextView textAccountCurrency;
    @BindView(R.id.button_copy)
    Button buttonCopy;
    private Gson gson = new Gson();
    private AccountBean item;
    /**
     * Copies of the bean's values that the copy actions read; only currencyCode changes after
     * initData, when the currency request succeeds.
     */
    private String accountName, iban, bankName, swiftBic, bankAdd, bankZip, currencyCode;

    @Override
    public void initView() {
        setContentView(R.layout.activity_account_opening_info);
    }

    @Override
    public void initData() throws ParseException {
        // The launching Intent must carry an AccountBean under "item", because the getters below
        // dereference it and the account type with no null check.
        item = (AccountBean) getIntent().getSerializableExtra("item");
        String accountType = item.getAccType();
        // The remark is shown for every type except "1", and the balance row further down is shown
        // only for type "1", so exactly one of the two is visible.
        textMultiRemark.setVisibility(accountType.equals("1") ? View.GONE : View.VISIBLE);
        accountName = item.getAccountName();
        iban = item.getIban();
        bankName = item.getBankName();
        swiftBic = item.getSwiftBic();
        bankAdd = item.getBankAdd();
        bankZip = item.getBankZip();
        currencyCode = item.getCurrencyCode();
        textName.setText(item.getAlias());
        textNum.setText(iban);
        linearCurrencyBalance.setVisibility(item.getAccType().equals("1") ? View.VISIBLE : View.GONE);
        textBalance.setText(FinancialUtils.qianFenNum(item.getBalance()));
        textAccountName.setText(accountName);
        textAccountNum.setText(iban);
        textBank.setText(bankName);
        textSwift.setText(swiftBic);
        textAddress.setText(bankAdd);
        textPost.setText(bankZip);
        // Type "1" shows the bean's own currency code at once; any other type leaves
        // textAccountCurrency as it is until the supported-currency reply arrives.
        if (accountType.equals("1")) {
            textAccountCurrency.setText(currencyCode);
        } else {
            // The URL is the host plus the path NetParams builds for this account type; the
            // listener's case 0 in onSuccess handles the reply.
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getSupportCcy(AccountOpeningInfoActivity.this, accountType), 0, "", 0, listener);
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * One handler serves all nine views; each copy icon copies the single cached field beside it,
     * and the button copies every field at once.
     */
    @OnClick({R.id.linear_title_back, R.id.image_copy_name, R.id.image_copy_number, R.id.image_copy_bank, R.id.image_copy_swift, R.id.image_copy_address, R.id.image_copy_post, R.id.image_copy_currency, R.id.button_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_title_back:
                finish();
                break;
            case R.id.image_copy_name:
                copyStr(accountName);
                break;
            case R.id.image_copy_number:
                copyStr(iban);
                break;
            case R.id.image_copy_bank:
                copyStr(bankName);
                break;
            case R.id.image_copy_swift:
                copyStr(swiftBic);
                break;
            case R.id.image_copy_address:
                copyStr(bankAdd);
                break;
            case R.id.image_copy_post:
                copyStr(bankZip);
                break;
            case R.id.image_copy_currency:
                copyStr(currencyCode);
                break;
            case R.id.button_copy:
                // Each pair is a resource label, a newline and the value, with a blank line
                // between pairs and none after the last, e.g. "Label\nvalue\n\nLabel2\nvalue2"; a
                // null field is concatenated as the text "null".
                copyStr(getString(R.string.text_the_name_of_the_account_holder) + "\n" + accountName + "\n\n"
                        + getString(R.string.text_account_number1) + "\n" + iban + "\n\n"
                        + getString(R.string.text_name_of_account_opening_bank1) + "\n" + bankName + "\n\n"
                        + getString(R.string.text_swift_code) + "\n" + swiftBic + "\n\n"
                        + getString(R.string.text_address_of_account_opening_bank) + "\n" + bankAdd + "\n\n"
                        + getString(R.string.text_post_code_of_account_opening_bank1) + "\n" + bankZip + "\n\n"
                        + getString(R.string.text_support_payment_currency) + "\n" + currencyCode);
                break;
        }
    }


    /**
     * Sets msg as a plain-text primary clip labelled "simple text", replacing whatever the
     * clipboard held, then confirms with a toast.
     */
    protected void copyStr(String msg) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("simple text", msg));
        showShortToast(R.string.text_the_content_has_been_copied_to_the_clipboard);
    }

    /**
     * Shows the progress dialog when a request starts and dismisses it on both error and success;
     * on error the server's message is shown as a toast.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int id) {
            showDialg();
        }

        @Override
        public void onError(int id, String errorCode, String msg) {
            disMissDialog();
            showShortToast(msg);
        }

        @Override
        public void onSuccess(int id, String url, JSONObject result) {
            disMissDialog();
            switch (id) {
                case 0://支持币种
                    // optJSONArray gives null when "list" is missing or not an array; in that
                    // case, or when it is empty, currencyCode and the view keep their previous
                    // values.
                    JSONArray jsonArray = result.optJSONArray("list");
                    if (jsonArray == null || jsonArray.length() == 0) {
                        break;
                    }
                    List<OpenCcyBean> list = gson.fromJson(jsonArray.toString(), new TypeToken<List<OpenCcyBean>>() {
                    }.getType());

                    // The loop puts a comma before every id and substring(1) strips the first one:
                    // for ids EUR and GBP, "" becomes ",EUR", then ",EUR,GBP", then "EUR,GBP"; the
                    // non-empty check above guarantees there is a comma to strip.
                    currencyCode = "";
                    for (OpenCcyBean bean : list) {
                        currencyCode = currencyCode + "," + bean.getCcyid();
                    }
                    currencyCode = currencyCode.substring(1);
                    textAccountCurrency.setText(currencyCode);
                    break;
            }
        }
    };

}
