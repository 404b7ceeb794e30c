/*
 * Shows the bank details of the account in the intent extra "item" and lets the user copy each
 * detail to the clipboard. initData picks the euro or the multi-currency section from accType and
 * fills the shared bank fields. It also caches the displayed strings in fields that the copy
 * handlers later read. The "isRecharge" extra changes only the action bar title between the top-up
 * and the account-opening-information wording.
 */
package com.veltatec.ipu.home.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;

/**
 * 开户信息、充值
 */
public class RechargeActivity extends BaseActivity {
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.linear_euro)
    LinearLayout linearEuro;
    @BindView(R.id.linear_multi)
    LinearLayout linearMulti;
    @BindView(R.id.linear_currency)
    LinearLayout linearCurrency;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.text_number)
    TextView textNumber;
    @BindView(R.id.text_bank)
    TextView textBank;
    @BindView(R.id.text_swift)
    TextView textSwift;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.text_post)
    TextView textPost;
    @BindView(R.id.text_multi_name)
    TextView textMultiName;
    @BindView(R.id.text_multi_num)
    TextView textMultiNum;
    @BindView(R.id.text_multi_remark)
    TextView textMultiRemark;
    @BindView(R.id.text_euro_name)
    TextView textEuroName;
    @BindView(R.id.text_euro_currency)
    TextView textEuroCurrency;
    @BindView(R.id.text_euro)
    TextView textEuro;
    @BindView(R.id.text_currency)
    TextView textCurrency;
    @BindView(R.id.text_account_currency)
    TextView textAccountCurrency;
    @BindView(R.id.image_copy_name)
    ImageView imageCopyName;
    @BindView(R.id.image_copy_number)
    ImageView imageCopyNumber;
    @BindView(R.id.image_copy_bank)
    ImageView imageCopyBank;
    @BindView(R.id.image_copy_swift)
    ImageView imageCopySwift;
    @BindView(R.id.image_copy_address)
    ImageView imageCopyAddress;
    @BindView(R.id.image_copy_post)
    ImageView imageCopyPost;
    @BindView(R.id.image_copy_account_currency)
    ImageView imageCopyAccountCurrency;
    @BindView(R.id.liear_account_currency)
    LinearLayout liearAccountCurrency;
    /**
     * These strings are cached when initData fills the screen, so each copy icon copies exactly
     * the text that is displayed.
     */
    private String iban;
    private String accountName;
    /**
     * Starts empty, and both accType branches overwrite it with the account's currency code before
     * it is displayed.
     */
    private String currencyCode ="";
    private String accType;
    private String balance;
    private AccountBean item;
    /**
     * Affects only the title; the layout and data are the same for both entry paths.
     */
    private boolean isRecharge = false;
    /**
     * Assigned inline at the setText calls below, so the copied value and the shown value are
     * always the same object.
     */
    private String bankZip, bankAdd, swiftBic, bankName;


    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_recharge);
    }

    @Override
    public void initData() {
        item = (AccountBean) getIntent().getSerializableExtra("item");
        isRecharge = getIntent().getBooleanExtra("isRecharge", false);
        // A missing extra defaults to false, which gives the account-opening-information title.
        String title = isRecharge?getString(R.string.text_top_up_a_multi_currency_account):getString(R.string.text_view_account_opening_information);

        accType = item.getAccType();
        accountName = item.getAlias();
        iban =item.getIban();
        balance = FinancialUtils.qianFenNum(item.getBalance());
        // Only the exact string "1" selects the euro section; any other accType, such as "2", gets
        // the multi-currency section with its remark.
        if (accType.equals("1")) {
            currencyCode = item.getCurrencyCode();
            linearEuro.setVisibility(View.VISIBLE);
            linearMulti.setVisibility(View.GONE);
            textMultiRemark.setVisibility(View.GONE);
            textEuroName.setText(accountName);
            textEuro.setText(currencyCode);
            textNum.setText(iban);
            // The formatted balance is written only in the euro section; the multi-currency branch
            // never shows it.
            textAmount.setText(balance);
        } else {
            linearEuro.setVisibility(View.GONE);
            linearMulti.setVisibility(View.VISIBLE);
            textMultiRemark.setVisibility(View.VISIBLE);
            textMultiName.setText(accountName);
            textMultiNum.setText(iban);
            currencyCode = item.getCurrencyCode();
        }

        textName.setText(accountName);
        textNumber.setText(iban);
        textBank.setText(bankName = item.getBankName());
        textSwift.setText(swiftBic = item.getSwiftBic());
        textAddress.setText(bankAdd = item.getBankAdd());
        textPost.setText(bankZip = item.getBankZip());
        textAccountCurrency.setText(currencyCode);
        // Set last, once all the fields are filled, using the title chosen from isRecharge.
        ActionBarManager.init(this, title, true, null, null);
    }


    /**
     * Each copy icon maps to one cached field filled in initData; an id without a case copies
     * nothing.
     */
    @OnClick({R.id.image_copy_account_currency, R.id.image_copy_name, R.id.image_copy_number, R.id.image_copy_bank, R.id.image_copy_swift, R.id.image_copy_address, R.id.image_copy_post, R.id.linear_currency})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_copy_account_currency:
                copyStr(currencyCode);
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
        }
    }

    /**
     * Replaces the current primary clip with str as plain text labelled "simple text" and always
     * shows the copied toast, even when str is empty.
     */
    protected void copyStr(String str) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("simple text", str);
        cm.setPrimaryClip(mClipData);
        showShortToast(R.string.text_the_content_has_been_copied_to_the_clipboard);
    }
}
