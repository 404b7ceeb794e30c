/*
 * Shows the Euro account just created, using the balance, alias and IBAN passed in the starting
 * intent. On start it also asks the server for the multi-currency status (task 0). The "apply for
 * multi-currency" link stays visible only when that status is 0. Tapping the account card opens
 * the Euro account detail with the same three values. The apply link opens the multi-currency
 * request screen. The complete button closes this screen.
 */
package com.veltatec.ipu.home.addaccount;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.account.AccountDetailEuroActivity;

import org.json.JSONObject;

public class AddEuroAccountSuccessActivity extends BaseActivity {
    @BindView(R.id.text_success)
    TextView textSuccess;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_euro)
    TextView textEuro;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.text_currency)
    TextView textCurrency;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.linear_card)
    LinearLayout linearCard;
    @BindView(R.id.text_apply_multi)
    TextView textApplyMulti;
    @BindView(R.id.button_complete)
    Button buttonComplete;
    private String alias;
    private String iban;
    private String balance;
    /**
     * Updated from the task 0 response. Until that response arrives, the apply link keeps the
     * visibility set in the layout.
     */
    private int activate = 0;//0未开通

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_euro_account_success);
    }

    /**
     * The extras are read and shown before the status request is sent, so the card is filled even
     * if that request fails.
     */
    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_a_new_euro_account), true, null, null);
        balance = getIntent().getStringExtra("balance");
        alias = getIntent().getStringExtra("alias");
        iban = getIntent().getStringExtra("iban");
        textName.setText(alias);
        textNum.setText(iban);
        textAmount.setText(balance);
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.createMultiCurrencyStatus(mContext), 0, "", 0, listener);
    }

    @Override
    public void initListener() {
    }


    /**
     * The card forwards the same three extras it received, so the detail screen gets the server's
     * values unchanged.
     */
    @OnClick({R.id.linear_card, R.id.text_apply_multi, R.id.button_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_card:
                Intent intent = new Intent(mContext, AccountDetailEuroActivity.class);
                intent.putExtra("balance", balance);
                intent.putExtra("alias", alias);
                intent.putExtra("iban", iban);
                startActivity(intent);
                break;
            case R.id.text_apply_multi:
                startActivity(AddMultiAccountActivity.class);
                break;
            case R.id.button_complete:
                finish();
                break;
        }
    }

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int taskId) {//requestId 0 createMultiCurrencyStatus
            showDialg();
        }

        @Override
        public void onError(int taskId, String code, String msg) {
            disMissDialog();
            showShortToast(msg);
        }

        // Any status other than 0, whether 1, 3 or an unknown code, hides the apply link. A
        // missing "activate" key reads as 0, so the link is shown.
        @Override
        public void onSuccess(int taskId, String modelName, JSONObject jsonObject) {
            disMissDialog();
            if (taskId == 0) {
                activate = jsonObject.optInt("activate", 0);
                if (activate == 0) {
                    //0未开通
                    textApplyMulti.setVisibility(View.VISIBLE);
                } else {
                    textApplyMulti.setVisibility(View.GONE);
                }
            }
        }
    };
}
