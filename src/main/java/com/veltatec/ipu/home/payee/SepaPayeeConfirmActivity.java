/*
 * Shows one SEPA payee passed in as the "item" extra and lets the user confirm, delete or edit it.
 * When opened with canDel true it shows delete instead of confirm. Confirm sends a create request
 * (id 0) if the item has no id and an update request (id 1) otherwise. Delete asks for
 * confirmation, then sends request id 2. A successful create or update finishes every screen
 * registered in AppSet.payeeActivities, which this activity joins in initData and leaves in
 * onDestroy. A successful delete finishes only this screen.
 */
package com.veltatec.ipu.home.payee;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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
import com.dalnotra.tools.set.AppSet;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.payee.bean.SepaSwiftPayeeBean;
import com.veltatec.ipu.tools.CountryManager;

import java.text.ParseException;

import org.json.JSONObject;

/**
 * "SEPA收款人确认"
 */
public class SepaPayeeConfirmActivity extends BaseActivity {

    @BindView(R.id.text_account_holder)
    TextView textAccountHolder;
    @BindView(R.id.text_account_num)
    TextView textAccountNum;
    @BindView(R.id.text_account_country)
    TextView textAccountCountry;
    @BindView(R.id.text_bank_name)
    TextView textBankName;
    @BindView(R.id.text_swift_code)
    TextView textSwiftCode;
    @BindView(R.id.text_country_code)
    TextView textCountryCode;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.linear_buttons)
    LinearLayout linearButtons;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.button_del)
    Button buttonDel;
    @BindView(R.id.button_edit)
    Button buttonEdit;
    private SepaSwiftPayeeBean item;
    private CommonDialog commonDialog;
    /**
     * True only when the caller sets the "canDel" extra, as PayeeActivity does for existing
     * payees.
     */
    private boolean canDel = false;
    private int role = -1;
    private boolean isEbank = false;

    @Override
    public void initView() {
        setContentView(R.layout.activity_sepa_payee_confirm);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_details_of_payee), true, null, null);
        // Registering here lets a successful create or update close every stacked confirm screen
        // at once.
        AppSet.payeeActivities.add(this);
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        role = PreferenceUtils.getPrefInt(mContext, "role", 0);
        commonDialog = new CommonDialog(mContext);
        canDel = getIntent().getBooleanExtra("canDel", false);
        // Exactly one of confirm and delete is visible.
        buttonConfirm.setVisibility(canDel ? View.GONE : View.VISIBLE);
        buttonDel.setVisibility(canDel ? View.VISIBLE : View.GONE);
        // The item extra must be present, because the lines below read its fields directly.
        item = (SepaSwiftPayeeBean) getIntent().getSerializableExtra("item");
        textAccountHolder.setText(item.getBankAccountName());
        textAccountNum.setText(item.getBankAccountNo());
        // The stored bank country key is shown through CountryManager's display value.
        textAccountCountry.setText(CountryManager.getValueFromKey(item.getBankCountry()));
        textBankName.setText(item.getBankName());
        textSwiftCode.setText(item.getSwift());
        textCountryCode.setText(item.getCountryCode());
        textPhone.setText(item.getTelephone());

        String reviewStatus = item.getReviewStatus();
        // A review status of "0" hides the whole button row. The e-bank check below can also hide
        // it.
        if (!TextUtils.isEmpty(reviewStatus) && reviewStatus.equals("0")) {
            linearButtons.setVisibility(View.GONE);
        }
        if (isEbank && role == 0) {
            linearButtons.setVisibility(View.GONE);
        }
    }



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
            disMissDialog();
            // Ids 0 and 1 are create and update; id 2 is delete.
            if (requestId == 0 || requestId == 1) {
                showShortToast(R.string.text_submit_success);
                // finish() only schedules destruction, so onDestroy's remove does not run while
                // this loop iterates. clear then empties the list, this screen included.
                for(Activity activity : AppSet.payeeActivities){
                    if(activity!=null) {
                        activity.finish();
                    }
                }
                AppSet.payeeActivities.clear();
            } else if (requestId == 2) {
                showShortToast(R.string.text_submit_success);
                finish();
            }
        }
    };

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Removal keeps a destroyed screen out of the shared list, so later finish loops skip it.
        AppSet.payeeActivities.remove(this);
        super.onDestroy();
    }

    @OnClick({R.id.button_confirm, R.id.button_del, R.id.button_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_confirm:
                startSubmit();
                break;
            case R.id.button_del:
                delPayee();
                break;
            case R.id.button_edit:
                Intent intent = new Intent(mContext, AddSepaPayeeActivity.class);
                // An empty id opens AddPayeeActivity; otherwise AddSepaPayeeActivity opens. Both
                // receive the same item.
                if (TextUtils.isEmpty(item.getId())) {
                    intent = new Intent(mContext, AddPayeeActivity.class);
                }
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    private void delPayee() {
        commonDialog.showDialog(getString(R.string.text_confirm_to_delete_account), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the delete request starts.
                commonDialog.dismissDialog();
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deleteFriend(mContext, item.getId(), ""),
                        0, "", 2, listener);
            }
        });
    }

    private void startSubmit() {
        // An empty id means the payee does not exist on the server yet, so createFriend is sent.
        // Otherwise updateFriend is sent with the same fields plus the id.
        if (TextUtils.isEmpty(item.getId())) {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.createFriend(mContext, item.getBankAccountName(),
                    item.getBankAccountNo(), item.getSwift(), item.getBankCountry(), item.getTelephone(),
                    item.getBankName(), item.getCountryCode()), 0, "", 0, listener);
        } else {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.updateFriend(mContext, item.getBankAccountName(),
                    item.getBankAccountNo(), item.getSwift(), item.getBankCountry(), item.getTelephone(),
                    item.getBankName(), item.getId(), "", item.getCountryCode()), 0, "", 1, listener);
        }
    }
}
