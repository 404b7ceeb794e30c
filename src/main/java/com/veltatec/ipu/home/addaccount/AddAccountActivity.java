/*
 * Drives the "add account" screen: the user can open a Euro account or go on to request a
 * multi-currency account. On each resume it makes two requests: one for the user's unified status
 * (task 2) and one for the multi-currency status (task 0). A single listener routes every response
 * by its task id. If the multi-currency status is not a known code, the screen asks for the
 * account list (task 1) and decides from it whether to show the multi-currency row. Tapping the
 * Euro row checks the stored activation state. It may then ask for a payment PIN and activate the
 * account (task 3) before opening the Euro form.
 */
package com.veltatec.ipu.home.addaccount;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.mine.PaymentPswdSettingActivity;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.view.PswdDialog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddAccountActivity extends BaseActivity {
    @BindView(R.id.linear_euro)
    LinearLayout linearEuro;
    @BindView(R.id.linear_multi)
    LinearLayout linearMulti;
    @BindView(R.id.text_multi_account_have_apply)
    TextView textMultiAccountHaveApply;

    /**
     * Holds the last multi-currency status from task 0. The code handles 0, 1 and 3 itself and
     * sends every other value to the account-list check.
     */
    private int multiActivate = 0;//1已开通 0未开通 3已申请
    private Gson gson = new Gson();
    private SingleDialog singleDialog;
    private CommonDialog commonDialog;
    /**
     * Read once in initData from preferences. The value "3" changes how both the account list and
     * the multi-currency row are judged.
     */
    private String accountCategory = "0";
    /**
     * Static, so the value outlives this activity instance and any class can read it. Task 2 sets
     * it from the server. A successful task 3 sets it to 2 by hand, so the next Euro tap skips the
     * activation dialogs.
     */
    public static int activate;//1 未激活
    /**
     * Static like activate and filled by task 2. addEuro uses it to choose between sending the
     * user to PIN setup and asking for the PIN.
     */
    public static boolean isExistingPayPwd;
    private PswdDialog pswdDialog;

    /**
     * Reset to false on each task 1 response before the account list is scanned, so a stale true
     * from an earlier response cannot hide the row.
     */
    private boolean hasMulty = false;

    /**
     * The requests are made here rather than once in initData, so returning from PIN setup or
     * account creation refreshes both the activation state and the multi-currency row. Both
     * requests share one listener, and it tells them apart by the task id passed as the fourth
     * argument.
     */
    @Override
    protected void onResume() {
        super.onResume();
        queryUserUnifiedStatus();
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.createMultiCurrencyStatus(mContext), 0, "", 0, listener);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_account);
    }

    /**
     * The dialogs are built once here and reused by addEuro on every tap. accountCategory is also
     * fixed at this point for the rest of the activity's life.
     */
    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_add_account2), true, null, null);
        accountCategory = PreferenceUtils.getPrefString(mContext, "accountCategory", "0");
        singleDialog = new SingleDialog(this);
        commonDialog = new CommonDialog(this);
        singleDialog.setCancelable(false);
        pswdDialog = new PswdDialog(this);
    }

    @Override
    public void initListener() {
    }

    /**
     * The same handler serves both rows, and the view id picks the action. The Euro row goes
     * through addEuro's activation checks. The multi-currency row opens its screen at once.
     */
    @OnClick({R.id.linear_euro, R.id.linear_multi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_euro:
                addEuro();
                break;
            case R.id.linear_multi:
                startActivity(new Intent(mContext, AddMultiAccountActivity.class));
                break;
        }
    }


    private void queryUserUnifiedStatus() {
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryUserUnifiedStatus(mContext), 0, "", 2, listener);
    }


    /**
     * Unlike the other requests, the PIN is passed through NetParams as the third argument and
     * only the bare host URL is used. A success comes back as task 3.
     */
    private void accountActivated(String pin) {
        netRequest.startBaseRequest(RequestUrls.hostUrl, 1, NetParams.accountActivated(mContext, pin), 3, listener);
    }

    /**
     * Task ids: 0 multi-currency status, 1 account list, 2 unified status, 3 activation. Each
     * request shows the progress dialog on start, and every error or success hides it. Errors only
     * show the server message and change no state.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int taskId) {//requestId 0 createMultiCurrencyStatus   1 accountList   2 queryUserUnifiedStatus 3 accountActivated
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
                // A missing "activate" key reads as 0, so the multi-currency row is shown.
                multiActivate = jsonObject.optInt("activate", 0);
                if (multiActivate == 3) {
                    //已申请
                    textMultiAccountHaveApply.setVisibility(View.VISIBLE);
                    linearMulti.setVisibility(View.GONE);
                } else if (multiActivate == 1) {
                    //1已开通 隐藏
                    textMultiAccountHaveApply.setVisibility(View.GONE);
                    linearMulti.setVisibility(View.GONE);
                } else if (multiActivate == 0) {
                    //0未开通
                    textMultiAccountHaveApply.setVisibility(View.GONE);
                    linearMulti.setVisibility(View.VISIBLE);
                } else {
                    // The applied label is hidden first. The row's visibility is then left to the
                    // task 1 response, which reuses this listener.
                    textMultiAccountHaveApply.setVisibility(View.GONE);
                    //其他状态,查询账户列表决定是否显示
                    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, ""), 0, "", 1, listener);
                }
            } else if (taskId == 1) {
                // Entries pass through AccountManager's filter before they are scanned. hasMulty
                // becomes true if any remaining account has type "2" or "3".
                JSONArray accountJson = jsonObject.optJSONArray("accountList");
                List<AccountBean> accountList = AccountManager.filterAccountList(gson.fromJson(accountJson.toString(), new TypeToken<List<AccountBean>>() {
                }.getType()));
                hasMulty = false;
                for (AccountBean bean : accountList) {
                    if (bean.getAccType().equals("2") || bean.getAccType().equals("3")) {
                        hasMulty = true;
                    }
                }
                // Defaults to "1" when no type "3" account exists. Only the first type "3"
                // account's status is used.
                String accStatus = "1";
                for (AccountBean bean : accountList) {
                    if (bean.getAccType().equals("3")) {
                        accStatus = bean.getAccStatus();
                        break;
                    }
                }
                // Example: with category "3" and a type "3" account whose status is "1", the row
                // is shown; any other status hides it. With category "0" and accounts of types "1"
                // and "2", hasMulty is true, so the row is hidden.
                if (accountCategory.equalsIgnoreCase("3")) {
                    if (accStatus.equalsIgnoreCase("1")) {
                        linearMulti.setVisibility(View.VISIBLE);
                    } else {
                        linearMulti.setVisibility(View.GONE);
                    }
                } else {
                    if (hasMulty) {
                        linearMulti.setVisibility(View.GONE);
                    } else {
                        linearMulti.setVisibility(View.VISIBLE);
                    }
                }
            } else if (taskId == 2) {
                // Both values default to 0 and false when the keys are missing. addEuro reads them
                // later, and until this response arrives it sees whatever the statics already
                // held.
                activate = jsonObject.optInt("activate", 0);
                isExistingPayPwd = jsonObject.optBoolean("isExistingPayPwd", false);
            } else if (taskId == 3) {
                //激活账户
                showShortToast(R.string.text_account_activated_successfully);
                activate = 2;
            }
        }
    };

    /**
     * Only activate == 1 forces the activation path; every other value opens the Euro form
     * directly. On that path the user confirms, then is sent to PIN setup if no payment PIN
     * exists, or else asked for the PIN, which is sent through accountActivated.
     */
    private void addEuro() {
        if (activate == 1) {
            commonDialog.showDialog(getString(R.string.text_not_activated), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismissDialog();
                    if (!isExistingPayPwd) {
                        singleDialog.showDialog(getString(R.string.text_not_set_pin), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                singleDialog.dismissDialog();
                                startActivity(PaymentPswdSettingActivity.class);
                            }
                        });
                    } else {
                        pswdDialog.showDialog(getString(R.string.text_activate_account), new PswdDialog.PswdInput() {
                            @Override
                            public void inputOk(String psw) {
                                accountActivated(psw);
                            }
                        });
                    }
                }
            });
        } else {
            startActivity(AddEuroAccountActivity.class);
        }
    }
}
