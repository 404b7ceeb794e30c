/*
 * Converts density-independent pixels to pixels and reads the screen width, both from the
 * context's display metrics.
 */
package com.dalnotra.tools.toolbox.system;

import android.content.Context;

/**
 * 设备屏幕属性
 */
public class DeviceAttribute {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive sizes: 10dp at
        // density 2.75 gives 27.5 + 0.5, cast to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
