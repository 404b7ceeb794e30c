/*
 * Fragment counterpart of the activity base class. onCreateView inflates the layout named by
 * initLayoutId and binds ButterKnife views, then calls initView, initData and initListener in that
 * order before returning the inflated view. It caches the host activity and root view for the
 * bindId, toast and navigation helpers. It keeps one lazily created MyProgressDialog, which
 * onPause hides again.
 */
package com.dalnotra.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.dalnotra.tools.net.request.StringNetRequest;
import com.dalnotra.tools.widgets.dialog.MyProgressDialog;
import com.pranavpandey.android.dynamic.toasts.DynamicToast;

/**
 * 公共抽取的fragment,统一处理页面的初始化、吐司和加载框
 *
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Keeps this default until onCreateView replaces it after initView, so initView still sees
     * "BaseFragment".
     */
    public String Tag = "BaseFragment";// 当前打印的Fragment的TAG
    public Activity parentActivity;
    /**
     * Set in onCreateView; bindId(int) searches this view, so that helper works only after
     * inflation.
     */
    public View parentView;
    public StringNetRequest netRequest;
    private MyProgressDialog myProgressDialog;

    protected <T extends View> T bindId(int id) {
        return parentView.findViewById(id);
    }

    protected <T extends View> T bindId(View view, int id) {
        return view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentActivity = getActivity();
        // attachToRoot is false because the fragment manager itself adds the returned view into
        // container.
        parentView = inflater.inflate(initLayoutId(), container, false);
        // Binding happens before initView here, unlike the activity, so ButterKnife fields are
        // already usable inside initView.
        ButterKnife.bind(this, parentView);
        initView();
        Tag=getClass().getSimpleName();
        // Assigned after initView, so netRequest is still unset while initView runs; it is
        // available from initData on.
        netRequest = StringNetRequest.getInstance(parentActivity);
        // Any exception from initData is printed and swallowed, so initListener still runs and the
        // view is still returned.
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initListener();
        return parentView;
    }

    public abstract int initLayoutId();

    /**
     * 在onCreateView()方法中调用
     * 初始化页面组件
     */
    public abstract void initView();

    /**
     * 在onCreateView()方法中调用
     * 初始化数据
     */
    public abstract void initData() throws Exception;

    /**
     * 在onCreateView()方法中调用
     * 初始化监听器
     */
    public abstract void initListener();

    /**
     * 显示短小吐司消息方法
     *
     * @param msg 显示的消息
     */
    public void showShortToast(String msg) {
        // isAdded guards getResources, which throws IllegalStateException when the fragment is not
        // attached to an activity.
        if (isAdded()) {
            DynamicToast.make(parentActivity, msg,
                    getResources().getDrawable(R.mipmap.image_toast_tip)).show();
        }
    }

    /**
     * 显示短小吐司消息方法
     *
     * @param msg 显示字符串的Id
     */
    public void showShortToast(int msg) {
        if (isAdded()) {
            DynamicToast.make(parentActivity, getString(msg),
                    getResources().getDrawable(R.mipmap.image_toast_tip)).show();
        }
    }

    /**
     * 跳转页面,显示页面
     *
     * @param cs 跳转页面的Class对象
     */
    public void startActivity(Class<? extends Activity> cs) {
        Intent intent = new Intent(parentActivity, cs);
        // Relies on the host activity cached in onCreateView, so onCreateView must have run first.
        parentActivity.startActivity(intent);
    }

    public void showDialg() {
        if (isAdded()) {
            try {
                if (myProgressDialog == null) {
                    myProgressDialog = new MyProgressDialog(parentActivity);
                }
                // Without the isShow check a second call would show the same dialog again.
                if (!myProgressDialog.isShow()) {
                    myProgressDialog.showDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void disMissDialog() {
        if (myProgressDialog != null) {
            try {
                if (myProgressDialog.isShow()) {
                    myProgressDialog.dismissDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides a still visible dialog when the fragment pauses; the instance is kept, and a later
        // showDialg reuses it.
        if (myProgressDialog != null) {
            try {
                if (myProgressDialog.isShow()) {
                    myProgressDialog.dismissDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
