/*
 * Hosts the signed-in home screen, where five bottom tab buttons each replace the single fragment
 * in the main container with a fresh page and log the visit. The activity registers on EventBus in
 * initData and unregisters in onDestroy. A language event or an OK activity result recreates the
 * screen and re-sends the language request. A fragment event jumps to the transfer tab. Back from
 * another tab returns to home, and two back presses on home within three seconds send a logout
 * request and close.
 */
package com.veltatec.ipu;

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
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.inquire.NewInquireFragment;
import com.veltatec.ipu.mine.MineFragment;
import com.veltatec.ipu.swap.SwapFragment;
import com.veltatec.ipu.tools.AppActionLog;
import com.veltatec.ipu.tools.event.FragmentEvent;
import com.veltatec.ipu.tools.event.LanguageEvent;
import com.veltatec.ipu.transfer.NewTransferFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 主页
 */
public class NewMainActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener
{
    /**
     * These radio buttons form the tab bar; checking one fires onCheckedChanged, which swaps the
     * fragment.
     */
    private RadioButton button_home;
    private RadioButton button_swap;
    private RadioButton button_transfer;
    private RadioButton button_inquire;
    private RadioButton button_mine;
    /**
     * Hidden whenever any tab becomes checked; nothing in this class shows it again.
     */
    private ImageView image_first;

    /**
     * Time in milliseconds of the last back press on home that showed the exit toast. It is zero
     * at first, so the first press always shows the toast.
     */
    private long firstTime;

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pairs with setAlarmManager in initData, so the alarm lives only as long as this screen.
        cancelAlarmManager();

        // Keeps unregistering paired with the guarded registration in initData.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed()
    {
        // On any other tab, back returns to home instead of leaving; setChecked fires
        // onCheckedChanged, which loads the home fragment.
        if (button_home.isChecked())
        {
            //如果首页为当前fragment，再按一次返回按钮就退出APP
            if (System.currentTimeMillis() - firstTime < 3000)
            {
                // Example: a press at 10000 ms stores firstTime; a press at 12500 ms gives a gap
                // of 2500 and exits; a press at 13500 ms gives 3500, so the toast shows again. The
                // logout result is ignored by listener, so finish does not wait for it.
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.logout(mContext), 0, "", 0, listener);
                DataRequest.hasBeanLogOut = true;
                finish();
            }
            else
            {
                firstTime = System.currentTimeMillis();
                showShortToast(R.string.text_press_again_exit);
            }
        }
        else
            button_home.setChecked(true);
    }

    /**
     * 视图控件查找
     */
    @Override
    public void initView()
    {
        setContentView(R.layout.activity_main);

        button_home = bindId(R.id.button_home);
        button_swap = bindId(R.id.button_swap);
        button_transfer = bindId(R.id.button_transfer);
        button_inquire = bindId(R.id.button_inquire);
        button_mine = bindId(R.id.button_mine);
        image_first = bindId(R.id.image_first);
    }

    /**
     * 显示首页fragment并注册EventBus
     */
    @Override
    public void initData()
    {
        // Loads home directly, because the tab listeners are attached only later in initListener
        // and no check event would do it.
        changeFragment(new NewHomeFragment());
        AppActionLog.dolog(mContext, "首页");
        setAlarmManager();

        // The guard matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * 点击事件
     */
    @Override
    public void initListener()
    {
        // Needs the views bound in initView, so it must run after it.
        button_home.setOnCheckedChangeListener(this);
        button_swap.setOnCheckedChangeListener(this);
        button_transfer.setOnCheckedChangeListener(this);
        button_inquire.setOnCheckedChangeListener(this);
        button_mine.setOnCheckedChangeListener(this);
    }

    /**
     * radiobutton点击事件
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Switching tabs also fires this for the button being unchecked; skipping false keeps it
        // to one fragment swap per tap.
        if (isChecked)
        {
            // Each tab builds a new fragment instance, so coming back to a tab starts its page
            // over.
            switch (buttonView.getId())
            {
                case R.id.button_home:
                    AppActionLog.dolog(mContext, "首页");
                    changeFragment(new NewHomeFragment());
                    image_first.setVisibility(View.GONE);
                    break;
                case R.id.button_swap:
                    AppActionLog.dolog(mContext, "换汇");
                    changeFragment(new SwapFragment());
                    image_first.setVisibility(View.GONE);
                    break;
                case R.id.button_transfer:
                    AppActionLog.dolog(mContext, "转账汇款");
                    changeFragment(new NewTransferFragment());
                    image_first.setVisibility(View.GONE);
                    break;
                case R.id.button_inquire:
                    AppActionLog.dolog(mContext, "交易查询");
                    changeFragment(new NewInquireFragment());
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
     * 用目标fragment替换当前显示的fragment
     * @param targetFragment
     */
    private void changeFragment(Fragment targetFragment)
    {
        // Replace removes whatever sits in the container, so at most one fragment holds the tag
        // "fragment". getCurrentFragment looks it up by that tag. The commit is applied
        // asynchronously.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_fragment, targetFragment, "fragment")
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }

    private Fragment getCurrentFragment()
    {
        return getSupportFragmentManager().findFragmentByTag("fragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK is handled the same way.
        if (resultCode == RESULT_OK)
        {
            Log.e(Tag, "onActivityResult 界面刷新");
            // recreate does not rebuild the activity before returning, so the following fragment
            // swap and request still run on this instance.
            recreate();
            changeFragment(new MineFragment());

            // Request id 20 carries the language setting to the server; its result is ignored.
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.setDefaultLanguage(mContext),
                    0, "", 20, listener);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(LanguageEvent event)
    {
        Log.e(Tag, "首页接收到onMessageEvent");
        // Runs on the main thread through ThreadMode.MAIN, where recreate must be called.
        recreate();

        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.setDefaultLanguage(mContext),
                0, "", 20, listener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FragmentEvent event)
    {
        // Checking the button fires onCheckedChanged, which loads the transfer page.
        button_transfer.setChecked(true);
    }

    /**
     * Every callback is empty, so the logout and language requests sent here never change the
     * screen.
     */
    private BaseRequestListener listener = new JsonRequestListener()
    {
        @Override
        public void onError(int requestId, String errorCode, String errorMsg)
        {

        }

        @Override
        public void onStart(int requestId)
        {

        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult)
        {

        }
    };

    private void addFragment(Fragment fragmentClass)
    {
    }
}
