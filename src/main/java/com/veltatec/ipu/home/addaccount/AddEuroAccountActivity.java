/*
 * Collects an alias for a new Euro account and asks the server to create it. The alias is trimmed
 * and must be non-empty, and the agreement box must be checked. Only then is a single request
 * (task 0) sent, with the alias built into the URL. On success the screen closes. For account
 * category "3" it only shows a toast saying the application was made. Otherwise it first opens the
 * success screen with the returned balance, alias and IBAN. An error shows the server message and
 * keeps the form open, so the user can retry.
 */
package com.veltatec.ipu.home.addaccount;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.LanguageSet;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

import org.json.JSONObject;

public class AddEuroAccountActivity extends BaseActivity {

    @BindView(R.id.edit_alias)
    EditText editAlias;
    @BindView(R.id.text_tip)
    TextView text_tip;
    @BindView(R.id.check_agreement)
    CheckBox checkAgreement;
    @BindView(R.id.button_ok)
    Button buttonOk;
    private String alias;
    /**
     * Read from the same preference key as AddAccountActivity. "3" switches the success handling
     * to the applied toast.
     */
    private String accountCategory = "0";

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_euro_account);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_add_a_new_euro_account), true, null, null);
        // The tip shows only when the current locale's language code contains "en". Otherwise it
        // keeps its layout visibility.
        if (LanguageSet.getCurrentLocale(mContext).getLanguage().contains("en")) {
            text_tip.setVisibility(View.VISIBLE);
        }
        accountCategory = PreferenceUtils.getPrefString(mContext, "accountCategory", "0");
    }

    @Override
    public void initListener() {
    }


    /**
     * The checks run in order: a missing alias is reported before an unchecked agreement. Either
     * failure shows a toast and returns before any request is made.
     */
    @OnClick(R.id.button_ok)
    public void onViewClicked() {
        alias = editAlias.getText().toString().trim();
        if (TextUtils.isEmpty(alias)) {
            showShortToast(R.string.text_please_input_account_alias);
            return;
        }
        if (!checkAgreement.isChecked()) {
            showShortToast(R.string.text_please_agree_to_the_agreement);
            return;
        }
        String accUrlPwd = NetParams.createAcc(mContext, alias);
        netRequest.startBaseRequest(RequestUrls.hostUrl + accUrlPwd, 0, "", 0, listener);
    }

    /**
     * Only task 0 is sent here. The progress dialog is shown when it starts and hidden on both
     * error and success.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int taskId) {
            showDialg();
        }

        @Override
        public void onError(int taskId, String code, String msg) {
            disMissDialog();
            showShortToast(msg);
        }

        @Override
        public void onSuccess(int taskId, String modelName, JSONObject jsonObject) {
            disMissDialog();
            if (taskId == 0) {
                if (accountCategory.equalsIgnoreCase("3")) {
                    showShortToast(R.string.text_euro_account_have_apply);
                } else {
                    // optString gives an empty string for missing keys, so the success screen
                    // receives empty text rather than null for these three values.
                    String balance = jsonObject.optString("balance");
                    String alias = jsonObject.optString("alias");
                    String iban = jsonObject.optString("iban");
                    Intent intent = new Intent(mContext, AddEuroAccountSuccessActivity.class);
                    intent.putExtra("balance", balance);
                    intent.putExtra("alias", alias);
                    intent.putExtra("iban", iban);
                    startActivity(intent);
                }
                // Runs in both branches, so pressing back from the success screen does not return
                // to the filled-in form.
                finish();
            }
        }
    };

}
