/*
 * Gives every screen subclass a shared startup sequence, toast helpers, a reusable progress dialog
 * and a one-shot timeout alarm. onCreate sets up the status bar, the context and the shared JSON
 * request object. It then calls initView, binds ButterKnife views, and calls initData and
 * initListener in that order, finally adding the activity to AppSet.activityStack. The dialog
 * helpers share one lazily created MyProgressDialog per activity. setAlarmManager and
 * cancelAlarmManager build matching PendingIntents, so the second can cancel what the first
 * scheduled.
 */
package com.dalnotra.tools;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dalnotra.tools.net.request.JsonNetRequest;
import com.dalnotra.tools.set.AppSet;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.dialog.MyProgressDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.pranavpandey.android.dynamic.toasts.DynamicToast;

import java.text.ParseException;

import org.greenrobot.eventbus.Subscribe;

/**
 * 封装的Activity,统一处理页面的初始化、吐司、加载框和超时闹钟
 *
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Static, so all activities share one value; each onCreate overwrites it, leaving the simple
     * class name of the most recently created activity.
     */
    public static String Tag = "BaseActivity";// 当前打印的Activity的TAG
    public JsonNetRequest netRequest;// 封装的Json请求对象
    public Context mContext;// 全局上下文
    /**
     * Read once at construction and used by both alarm methods to pick the PendingIntent flag.
     */
    public int currentapiVersion = android.os.Build.VERSION.SDK_INT;
    /**
     * Null until the first showDialg call creates it; the same instance is reused afterwards.
     */
    private MyProgressDialog myProgressDialog;

    /**
     * The generic return type is inferred from the assignment target, so no cast is written, but a
     * wrong view type fails with ClassCastException at that assignment.
     */
    protected <T extends View> T bindId(int id) {
        return findViewById(id);
    }

    protected <T extends View> T bindId(View view, int id) {
        return view.findViewById(id);
    }

    @Override
    @Subscribe
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 在BaseActivity里初始化
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Must be set before getInstance below receives it; the toast and alarm helpers also read
        // it.
        mContext = this;
        // 将类名传值给Tag
        Tag = getClass().getSimpleName();
        // 初始化请求对象
        netRequest = JsonNetRequest.getInstance(mContext);
        // 传递主线程上下文
        netRequest.setMainContext(mContext);
        // initView runs before ButterKnife.bind, so ButterKnife-annotated fields are still unset
        // inside initView; bindId works there.
        initView();
        ButterKnife.bind(this);
        // A ParseException from initData is only printed, so initListener and the stack
        // registration still run.
        try {
            initData();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        initListener();
        AppSet.activityStack.add(this);
    }

    public abstract void initView();

    public abstract void initData() throws ParseException;

    public abstract void initListener();

    /**
     * 显示短小吐司消息方法
     *
     * @param msg 显示的消息
     */
    public void showShortToast(String msg) {
        DynamicToast.make(mContext, msg,
                getResources().getDrawable(R.mipmap.image_toast_tip)).show();
    }

    /**
     * 显示短小吐司消息方法
     *
     * @param msg 显示字符串的Id
     */
    public void showShortToast(int msg) {
        DynamicToast.make(mContext, getString(msg),
                getResources().getDrawable(R.mipmap.image_toast_tip)).show();
    }

    /**
     * 跳转页面,显示页面
     *
     * @param cs 跳转页面的Class对象
     */
    public void startActivity(Class<? extends Activity> cs) {
        Intent intent = new Intent(mContext, cs);
        startActivity(intent);
    }




    public void showDialg() {
        try {
            if (myProgressDialog == null) {
                myProgressDialog = new MyProgressDialog(this);
            }
            // The isShow check keeps a second show call from stacking; isFinishing skips showing a
            // window for an activity that is closing.
            if (!myProgressDialog.isShow() && !isFinishing()) {
                myProgressDialog.showDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disMissDialog() {
        // Acts only on a dialog created earlier; any exception from dismissDialog is printed and
        // swallowed.
        if (myProgressDialog != null) {
            try {
                myProgressDialog.dismissDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * 设置闹钟，在线时长(分钟)到期后启动TimeoutService
     */
    public void setAlarmManager() {
        // Minutes come from preferences with 30 as the default and are turned into a delay in
        // milliseconds, e.g. 30 * 60 * 1000 = 1,800,000.
        long triggerAtTime = PreferenceUtils.getPrefInt(mContext, "onlineMinutes", 30) * 60 * 1000;
        Class c = null;
        try {
            c = Class.forName("com.veltatec.ipu.service.TimeoutService");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(mContext, c);
        intent.putExtra("action", "timeout");
        // Android 12 (S) and later require an explicit mutability flag, so FLAG_IMMUTABLE is used
        // there; request code 1024 must match the one in cancelAlarmManager.
        PendingIntent pendingIntent = PendingIntent.getService(mContext, 1024, intent, currentapiVersion >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager mAlarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC_WAKEUP counts wall-clock time and wakes the device; scheduling again with an equal
        // PendingIntent replaces the earlier alarm.
        mAlarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + triggerAtTime, pendingIntent);
    }

    /**
     * 取消定时器
     */
    public void cancelAlarmManager() {
        AlarmManager mAlarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Class c = null;
        try {
            c = Class.forName("com.veltatec.ipu.service.TimeoutService");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // The action extra is left out here, which does not matter: PendingIntent matching ignores
        // extras, so the same component and request code 1024 find the alarm set in
        // setAlarmManager.
        Intent intent = new Intent(mContext, c);
        PendingIntent pendingIntent = PendingIntent.getService(mContext, 1024, intent, currentapiVersion >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        mAlarmManager.cancel(pendingIntent);
    }

}
