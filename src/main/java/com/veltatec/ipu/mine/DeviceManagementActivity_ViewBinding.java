/*
 * Fills DeviceManagementActivity's three view fields from the given root and sends taps on the
 * minutes row to onViewClicked through a debouncing listener. The one-argument constructor uses
 * the window's decor view, so the content view must already be set. A missing or mistyped view
 * fails the required lookup at once. unbind clears the fields, detaches the row's listener, and
 * throws IllegalStateException if called a second time.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class DeviceManagementActivity_ViewBinding implements Unbinder {
  private DeviceManagementActivity target;

  private View viewLinearMinutes;

  public DeviceManagementActivity_ViewBinding(DeviceManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceManagementActivity_ViewBinding(final DeviceManagementActivity target, View source) {
    this.target = target;

    target.textDevice = Utils.findRequiredViewAsType(source, R.id.text_device, "field 'textDevice'", TextView.class);
    target.textMinutes = Utils.findRequiredViewAsType(source, R.id.text_minutes, "field 'textMinutes'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.linear_minutes, "field 'linearMinutes' and method 'onViewClicked'");
    target.linearMinutes = Utils.castView(view, R.id.linear_minutes, "field 'linearMinutes'", LinearLayout.class);
    // Kept separately because unbind nulls target.linearMinutes and still needs this view to
    // remove the listener.
    viewLinearMinutes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDevice = null;
    target.textMinutes = null;
    target.linearMinutes = null;

    viewLinearMinutes.setOnClickListener(null);
    viewLinearMinutes = null;
  }
}
