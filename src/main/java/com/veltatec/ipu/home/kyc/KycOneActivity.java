/*
 * Runs the first KYC step. It loads the user's personal info from the server, shows it in
 * read-only text views, and pre-fills editable native-name fields. On Next it checks those fields
 * and shows a confirmation dialog; confirming copies the values into KycData's static fields and
 * opens KycTwoActivity. The activity adds itself to KycData.kycActivities in initData and removes
 * itself in onDestroy. The locale check that shows or hides the middle-name rows also decides
 * whether the middle name is read back on Next.
 */
package com.veltatec.ipu.home.kyc;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.LanguageSet;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.veltatec.ipu.R;

import java.text.ParseException;

import org.json.JSONObject;

public class KycOneActivity extends BaseActivity {
    @BindView(R.id.text_given_name)
    TextView textGivenName;
    @BindView(R.id.text_surname)
    TextView textSurname;
    @BindView(R.id.text_native_name)
    TextView textNativeName;
    @BindView(R.id.text_id_number)
    TextView textIdNumber;
    @BindView(R.id.text_date_of_birth)
    TextView textDateOfBirth;
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.text_middle_name)
    TextView textMiddleName;
    @BindView(R.id.linear_middle_name)
    LinearLayout linearMiddleName;
    @BindView(R.id.edit_original_name)
    EditText editOriginalName;
    @BindView(R.id.edit_original_middle_name)
    EditText editOriginalMiddleName;
    @BindView(R.id.linear_original_middle_name)
    LinearLayout linearOriginalMiddleName;
    @BindView(R.id.edit_original_surname)
    EditText editOriginalSurname;

    /**
     * The server response fills these first, and onViewClicked then overwrites them with the
     * trimmed field text. The confirm listener reads them when it runs, so it copies whatever they
     * hold at that moment.
     */
    private String nativeName;
    private String nativeMiddlename;
    private String nativeSurname;
    /**
     * Created once in initData and reused each time Next opens the confirmation dialog.
     */
    private CommonDialog commonDialog;

    @Override
    protected void onDestroy() {
        // Undoes the add made in initData, so the shared list never holds an activity that has
        // been destroyed.
        KycData.kycActivities.remove(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_kyc_one);
    }

    @Override
    public void initData() throws ParseException {

        //添加到kyc页面
        KycData.kycActivities.add(this);
        commonDialog = new CommonDialog(mContext);
        ActionBarManager.init(this, getString(R.string.text_personal_kyc_certification), true, null, null);
        //英文则显示middlename
        if (LanguageSet.getCurrentLocale(mContext).getLanguage().contains("en")) {
            linearMiddleName.setVisibility(View.VISIBLE);
            linearOriginalMiddleName.setVisibility(View.VISIBLE);
        } else {
            linearMiddleName.setVisibility(View.GONE);
            linearOriginalMiddleName.setVisibility(View.GONE);
        }
        //获取个人基本信息
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getPersonInfo(mContext), 0, "", 0, listener);
    }

    @Override
    public void initListener() {

    }

    /**
     * Shows a progress dialog while a request runs and hides it on both error and success. An
     * error shows the server's message as a toast and leaves every field as it was.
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
            disMissDialog();
            // Only requestId 0 fills the views. Each native value goes both into its field, so
            // Next still works if the user changes nothing, and into the edit box the user can
            // change.
            if (requestId == 0) {
                textGivenName.setText(Tools.getJson(jsonResult, "firstName"));
                textSurname.setText(Tools.getJson(jsonResult, "lastName"));
                textNativeName.setText(Tools.getJson(jsonResult, "nativeName"));
                textIdNumber.setText(Tools.getJson(jsonResult, "code"));
                textDateOfBirth.setText(Tools.getJson(jsonResult, "birthday"));
                textMiddleName.setText(Tools.getJson(jsonResult, "middleName"));
                nativeName = Tools.getJson(jsonResult, "nativeName");
                editOriginalName.setText(nativeName);
                nativeSurname = Tools.getJson(jsonResult, "nativeSurname");
                editOriginalSurname.setText(nativeSurname);
                nativeMiddlename = Tools.getJson(jsonResult, "nativeMiddlename");
                editOriginalMiddleName.setText(nativeMiddlename);
            }
        }
    };

    @OnClick(R.id.button_next)
    public void onViewClicked() {
        // Trimming first means a name of only spaces counts as empty, shows a toast and stops
        // before the dialog.
        nativeName = editOriginalName.getText().toString().trim();
        if (TextUtils.isEmpty(nativeName)) {
            showShortToast(R.string.text_please_input_original_name);
            return;
        }
        // In a non-English locale the hidden field is ignored. nativeMiddlename then keeps the
        // value onSuccess stored, or stays null if no response arrived.
        if (LanguageSet.getCurrentLocale(mContext).getLanguage().contains("en")) {
            nativeMiddlename = editOriginalMiddleName.getText().toString().trim();
        }
        nativeSurname = editOriginalSurname.getText().toString().trim();
        if (TextUtils.isEmpty(nativeSurname)) {
            showShortToast(R.string.text_please_input_original_surname);
            return;

        }
        // The positive button copies the three values into KycData and opens the next step without
        // finishing this screen. The negative button closes this screen.
        commonDialog.showDialog(getString(R.string.text_kyc_warm), getString(R.string.text_next), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismissDialog();
                KycData.nativeName = nativeName;
                KycData.nativeMiddlename = nativeMiddlename;
                KycData.nativeSurname = nativeSurname;
                Intent intent = new Intent(mContext, KycTwoActivity.class);
                startActivity(intent);
            }
        }, getString(R.string.text_back), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismissDialog();
                finish();
            }
        });

    }
}
