/*
 * Hosts the e-bank tab screen, where five radio buttons each swap a new fragment into the
 * main_fragment container through changeFragment and log the chosen tab with AppActionLog.
 * initData reads the saved "role" preference. That value decides whether the swap and transfer
 * tabs open the list/admin fragment (role 0) or the other variant. Back on a non-home tab returns
 * to home; on home it needs two presses within 3 seconds, and then a logout request is sent and
 * the activity finishes. initData starts an alarm through setAlarmManager, and onDestroy cancels
 * it with cancelAlarmManager.
 */
package com.veltatec.ipu.ebank;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.DataRequest;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.inquery.EbankInquireFragment;
import com.veltatec.ipu.ebank.main.EbankHomeFragment;
import com.veltatec.ipu.ebank.swap.EbankSwapFragment;
import com.veltatec.ipu.ebank.swap.EbankSwapListFragment;
import com.veltatec.ipu.ebank.transfer.EbankTransferHomeAdminFragment;
import com.veltatec.ipu.mine.MineFragment;
import com.veltatec.ipu.tools.AppActionLog;
import com.veltatec.ipu.transfer.NewTransferFragment;

import org.json.JSONObject;

public class EbankMainActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private RadioButton button_home;
    private RadioButton button_swap;
    private RadioButton button_transfer;
    private RadioButton button_inquire;
    private RadioButton button_mine;
    private ImageView image_first;

    /**
     * Stays -1 until initData loads the saved role. A missing preference yields 0, which selects
     * the list/admin fragments in onCheckedChanged.
     */
    private int role = -1;

    @Override
    public void onBackPressed() {
        if (button_home.isChecked()) {
            // firstTime starts at 0, so the first home press takes the else branch and only shows
            // the toast. Example: a press at t and another at t+2000 exits; a second press at
            // t+4000 shows the toast again and restarts the window.
            if (System.currentTimeMillis() - firstTime < 3000) {
                // Request code 0 goes to a listener whose callbacks are empty, so finish() runs
                // without waiting for the logout response.
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.logout(mContext), 0, "", 0, listener);
                DataRequest.hasBeanLogOut = true;
                finish();
            } else {
                firstTime = System.currentTimeMillis();
                showShortToast(R.string.text_press_again_exit);
            }
        } else {
            // Checking home fires onCheckedChanged, which swaps in a new home fragment.
            button_home.setChecked(true);
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_main);
        button_home = (RadioButton) bindId(R.id.button_home);
        button_swap = (RadioButton) bindId(R.id.button_swap);
        button_transfer = (RadioButton) bindId(R.id.button_transfer);
        button_inquire = (RadioButton) bindId(R.id.button_inquire);
        button_mine = (RadioButton) bindId(R.id.button_mine);

        image_first = (ImageView) bindId(R.id.image_first);
    }

    @Override
    public void initData() {
        role = PreferenceUtils.getPrefInt(mContext, "role", 0);

        // The first fragment is set directly because the check listeners are attached separately
        // in initListener.
        changeFragment(new EbankHomeFragment());
        AppActionLog.dolog(mContext, "首页");
        setAlarmManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelAlarmManager();
    }

    @Override
    public void initListener() {
        button_home.setOnCheckedChangeListener(this);
        button_swap.setOnCheckedChangeListener(this);
        button_transfer.setOnCheckedChangeListener(this);
        button_inquire.setOnCheckedChangeListener(this);
        button_mine.setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the button that becomes checked acts; an unchecked callback does nothing.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.button_home:
                    AppActionLog.dolog(mContext, "首页");
                    changeFragment(new EbankHomeFragment());
                    // Every tab choice hides image_first, and nothing in this class shows it
                    // again.
                    image_first.setVisibility(View.GONE);
                    break;
                case R.id.button_swap:
                    AppActionLog.dolog(mContext, "换汇");
                    changeFragment(role == 0 ? new EbankSwapListFragment() : new EbankSwapFragment());
                    image_first.setVisibility(View.GONE);
                    break;
                case R.id.button_transfer:
                    AppActionLog.dolog(mContext, "转账汇款");
                    changeFragment(role == 0 ? new EbankTransferHomeAdminFragment() : new NewTransferFragment());
                    image_first.setVisibility(View.GONE);
                    break;
                case R.id.button_inquire:
                    AppActionLog.dolog(mContext, "交易查询");
                    changeFragment(new EbankInquireFragment());
                    image_first.setVisibility(View.GONE);
                    break;
                case R.id.button_mine:
                    AppActionLog.dolog(mContext, "我的");
                    changeFragment(new MineFragment());
                    image_first.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Each call replaces the container content with a new instance tagged "fragment", so the
     * previous tab's state is dropped. Nothing is added to the back stack, so back presses are
     * handled only by onBackPressed.
     */
    private void changeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, fragment, "fragment").setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
    }

    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentByTag("fragment");
    }

    /**
     * Time of the last back press on the home tab, used for the 3-second exit window.
     */
    private long firstTime;

    /**
     * Shared by the logout and language requests; every callback is empty, so their results are
     * ignored.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestCode) {

        }

        @Override
        public void onSuccess(int requestCode, String url, JSONObject returnObj) {

        }

        @Override
        public void onError(int requestCode, String code, String errorMsg) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the activity is recreated, MineFragment is swapped in, and a
        // setDefaultLanguage request is sent with request code 20.
        if (resultCode == RESULT_OK){
            Log.e(Tag, "onActivityResult 界面刷新");
            recreate();
            changeFragment(new MineFragment());
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.setDefaultLanguage(mContext), 0, "", 20, listener);
        }
    }
}
