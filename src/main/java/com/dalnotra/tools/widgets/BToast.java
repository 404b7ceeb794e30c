/*
 * Shows a long toast with a custom layout through ToastCompat and offers display and
 * navigation-bar size helpers. initToast first cancels the toast it showed last, which is kept in
 * a static field, so calls replace each other instead of queueing.
 */
package com.dalnotra.tools.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnotra.tools.R;
import com.dalnotra.tools.set.Log;
import com.pranavpandey.android.dynamic.toasts.internal.ToastCompat;

public class BToast extends Toast {
    private static BToast toast;
    /**
     * The last toast shown by initToast; each call overwrites it.
     */
    private static ToastCompat compatToast;


    public BToast(Context context) {
        super(context);
    }

    /**
     * The null checks let the first call run when no toast exists yet.
     */
    private static void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
        if (compatToast != null) {
            compatToast.cancel();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * When isShow is true, the toast moves left by half the navigation bar height. Example: a 96
     * px bar gives heights 48 and an x offset of -48. The y offset is always 70.
     */
    public static void initToast(Context context, CharSequence msg, boolean isShow) {
        cancelToast();
        ToastCompat toast = new ToastCompat(context, new Toast(context));
        compatToast = toast;
        // Inflating against a throwaway LinearLayout with attachToRoot false resolves the root's
        // layout params without attaching the view anywhere.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, new LinearLayout(context), false);
        TextView textView = (TextView) view.findViewById(R.id.toast_show);
        textView.setText(msg);
        toast.setView(view);
        long heights = 0;
        if (isShow)
            heights = getNavigationBarHeight(context) / 2;
        Log.d("BToast", heights + "");
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, (int) -(heights), 70);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Height from getMetrics, which may leave out system decoration areas; compare getRealHeight.
     */
    public static int getHeight(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metric);

        return metric.heightPixels;
    }

    public static int getRealHeight(Activity activity) {
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics realm = new DisplayMetrics();

        // getRealMetrics exists only from API 17 on. Older devices fall back to getMetrics, which
        // can report a smaller height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(realm);
        } else {
            display.getMetrics(realm);
        }

        return realm.heightPixels;
    }

    /**
     * Reads the platform dimen by name from the "android" package. If the identifier lookup finds
     * nothing, it returns 0, which in turn gives initToast no offset.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId != 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
