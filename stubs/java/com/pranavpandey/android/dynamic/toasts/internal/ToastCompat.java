// Stand-in for dynamic-toasts' ToastCompat: a Toast that hands every call on to the Toast it wraps.
package com.pranavpandey.android.dynamic.toasts.internal;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class ToastCompat extends Toast {
    private final Toast toast;

    public ToastCompat(Context context, Toast toast) {
        super(context);
        this.toast = toast;
    }

    @Override
    public void setView(View view) {
        // The library's ToastCompat also wraps the view's context, so that a bad window token on
        // Android 7.1 is swallowed, but here setView only forwards the view.
        toast.setView(view);
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }

    @Override
    public void setDuration(int duration) {
        toast.setDuration(duration);
    }

    @Override
    public void show() {
        toast.show();
    }

    @Override
    public void cancel() {
        toast.cancel();
    }
}
