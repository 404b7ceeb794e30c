/*
 * Shows the signed-in user's profile screen and routes each row tap to its own screen or action.
 * initData fills the id from stored preferences, hides the real-name label and e-bank row, then
 * starts the username and e-bank status requests, while onResume starts the real-name status
 * request. Every request reports to the one shared listener, which branches on the integer code
 * passed as the fourth argument: 1 for real-name status, 2 for the e-bank check, 3 for opening
 * e-bank and 4 for the username. The listener's results update the views and the fields
 * realNameStatus and ebankOpened, and are also written to preferences or NewHomeFragment.
 */
package com.veltatec.ipu.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseFragment;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.AppActionLog;
import com.veltatec.ipu.user.LoginOrRegActivity;

import org.json.JSONObject;

/**
 * 个人中心界面
 */

public class MineFragment extends BaseFragment {

    @BindView(R.id.image_people)
    ImageView imagePeople;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_id)
    TextView textId;
    @BindView(R.id.text_real_name)
    TextView textRealName;
    @BindView(R.id.linear_mine)
    LinearLayout linearMine;
    @BindView(R.id.linear_select_language)
    LinearLayout linearSelectLanguage;
    @BindView(R.id.linear_set)
    LinearLayout linearSet;
    @BindView(R.id.linear_need_help)
    LinearLayout linearNeedHelp;
    @BindView(R.id.linear_msg)
    LinearLayout linearMsg;
    @BindView(R.id.linear_safe_exit)
    LinearLayout linearSafeExit;
    @BindView(R.id.linear_invitation)
    LinearLayout linearInvitation;
    @BindView(R.id.linear_ebank)
    LinearLayout linearEbank;


    /**
     * Labels for each real-name status, loaded in initData and indexed directly by the status
     * number the server returns.
     */
    private String[] status;
    /**
     * Built once in initData and reused by the e-bank confirmation prompt.
     */
    private CommonDialog commonDialog;
    /**
     * Last real-name status received, also copied into NewHomeFragment.realNameStatus.
     */
    private int realNameStatus = 0;
    /**
     * Whether e-bank is open, set by the code 2 and 3 responses and also saved under the
     * "ebankOpened" preference.
     */
    private boolean ebankOpened = false;
    /**
     * Read from the "contacType" preference in initData, while jumpToInfo reads that preference
     * again itself.
     */
    private String userType = "0";

    @Override
    public void initView() {

    }

    /**
     * Runs on every resume, so the real-name label refreshes when the user comes back from another
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        queryRealNameStatus();
    }

    /**
     * The status array and dialog must exist before the listener or a tap uses them. The two views
     * start hidden and appear only when a successful response arrives.
     */
    @Override
    public void initData() throws Exception {
        textId.setText(PreferenceUtils.getPrefString(parentActivity, "clientId", ""));
        status = getContext().getResources().getStringArray(R.array.text_realname_status);
        textRealName.setVisibility(View.INVISIBLE);
        commonDialog = new CommonDialog(parentActivity);
        userType = PreferenceUtils.getPrefString(parentActivity, "contacType", "0");
        linearEbank.setVisibility(View.GONE);
        getUsernameForApp();
        // The reply arrives as code 2 and decides whether the e-bank row is shown.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.isStartQw(parentActivity), 0, "", 2, listener);
    }

    @Override
    public void initListener() {
    }

    /**
     * One handler serves all eight rows and picks the action from the clicked view's id. Most
     * branches log the action before they navigate.
     */
    @OnClick({R.id.linear_mine, R.id.linear_select_language, R.id.linear_set, R.id.linear_need_help, R.id.linear_msg,
            R.id.linear_safe_exit, R.id.linear_invitation, R.id.linear_ebank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_mine:
                AppActionLog.dolog(parentActivity, "我的详情");
                jumpToInfo();
                break;
            case R.id.linear_select_language://选择语言
                AppActionLog.dolog(parentActivity, "设置语言");
                startActivityForResult(new Intent(parentActivity, LanguageSetActivity.class), 0);
                break;
            case R.id.linear_set://设置
                AppActionLog.dolog(parentActivity, "设置");
                startActivity(SetActivity.class);
                break;
            case R.id.linear_need_help://需要帮助
                AppActionLog.dolog(parentActivity, "需要帮助");
                startActivity(HelpActivity.class);
                break;
            case R.id.linear_msg://消息中心
                AppActionLog.dolog(parentActivity, "消息中心");
                startActivity(MsgListActivity.class);
                break;
            case R.id.linear_safe_exit://安全退出
                AppActionLog.dolog(parentActivity, "安全退出");
                // Sent with code 0, which no listener branch handles. The code does not wait for
                // the reply before it clears the stored identity and leaves.
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.logout(parentActivity),
                        0, "", 0, listener);
                // Clearing clientId and contacType leaves the rest of the app with no current
                // user. jumpToInfo ignores an empty type.
                PreferenceUtils.setPrefString(parentActivity, "clientId", "");
                PreferenceUtils.setPrefString(parentActivity, "contacType", "");
                startActivity(LoginOrRegActivity.class);
                // Finishing the host activity stops the back button from returning to this
                // signed-in screen.
                parentActivity.finish();
                break;
            case R.id.linear_invitation:
                startActivity(MyInvitationCodeActivity.class);
                break;
            case R.id.linear_ebank:
                AppActionLog.dolog(parentActivity, "启动网银");
                // openEbank runs only after the user confirms, and the dialog is dismissed first.
                commonDialog.showDialog(getString(R.string.text_are_you_sure_open_ebank), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismissDialog();
                        openEbank();
                    }
                });
                break;
        }
    }

    /**
     * A success comes back as code 3, which marks e-bank as open and hides its row.
     */
    private void openEbank() {
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.startQw(parentActivity, ""),
                0, "", 3, listener);
    }

    /**
     * 查询实名状态
     */
    private void queryRealNameStatus() {
        // Code 1, so the listener shows the returned status label.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryRealNameStatus(parentActivity),
                0, "", 1, listener);
    }

    /**
     * Code 4. If the username is empty, the listener falls back to the stored account filtered by
     * region code.
     */
    private void getUsernameForApp() {
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getUsernameForApp(parentActivity),
                0, "", 4, listener);
    }

    /**
     * 根据用户类型进行跳转
     * contactType = 0 个人 = 1 企业
     */
    private void jumpToInfo() {
        // Defaults to "0", so a missing preference opens the personal screen. Any value other than
        // "0" or "1", such as the empty string stored at logout, opens nothing.
        String contactType = PreferenceUtils.getPrefString(parentActivity, "contacType", "0");
        Log.e(Tag, "个人中心界面jumpToInfo contacType=" + contactType);
        if (contactType.equals("0")) {
            startActivity(PersonalInfoActivity.class);
        } else if (contactType.equals("1")) {
            startActivity(CompanyInfoActivity.class);
        }
    }

    /**
     * One listener shared by all requests. Only onSuccess does work, and it branches on the what
     * code.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSuccess(int what, String url, JSONObject jsonResult) {
            if (what == 1) {
                // A missing key gives 0, which selects status[0]. The number is used as an array
                // index, so it must lie within the array's length.
                realNameStatus = jsonResult.optInt("realNameStatus", 0);
                textRealName.setText(status[realNameStatus]);
                NewHomeFragment.realNameStatus = realNameStatus;
                textRealName.setVisibility(View.VISIBLE);
            } else if (what == 2) {
                // If the server says e-bank already started (true), the row is hidden. If it says
                // false or the key is missing, the row is shown so the user can open it.
                ebankOpened = jsonResult.optBoolean("result", false);
                PreferenceUtils.setPrefBoolean(parentActivity, "ebankOpened", ebankOpened);
                linearEbank.setVisibility(ebankOpened ? View.GONE : View.VISIBLE);
            } else if (what == 3) {
                // A success response alone is taken as proof that e-bank is open, and no response
                // field is read.
                ebankOpened = true;
                PreferenceUtils.setPrefBoolean(parentActivity, "ebankOpened", ebankOpened);
                linearEbank.setVisibility(View.GONE);
                showShortToast(R.string.text_open_ebank_success);
            } else if (what == 4) {
                // For example, an empty username with a stored region code and account shows
                // AccountManager.filterAccount of those two values instead.
                String name = Tools.getJson(jsonResult, "username");
                textName.setText(TextUtils.isEmpty(name) ? AccountManager.filterAccount(parentActivity,
                        PreferenceUtils.getPrefString(parentActivity, "regionCode", ""),
                        PreferenceUtils.getPrefString(parentActivity, "account", "")) : name);
            }
        }

        // Failures are ignored, so a failed status query keeps the label hidden and the e-bank row
        // keeps its last visibility.
        @Override
        public void onError(int what, String errorCode, String errorMsg) {

        }
    };

    @Override
    public int initLayoutId() {
        return R.layout.fragment_mine;
    }

}
