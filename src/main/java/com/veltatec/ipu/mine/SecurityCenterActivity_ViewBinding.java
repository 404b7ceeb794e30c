/*
 * Connects SecurityCenterActivity's annotated fields and click handler to its layout using
 * ButterKnife. The constructor finds each view by id under source and assigns it to the activity.
 * The four menu rows also get a debouncing click listener that forwards to onViewClicked. unbind
 * clears the fields and listeners, and a second call throws because target is already null.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class SecurityCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are gone.
   */
  private SecurityCenterActivity target;

  /**
   * Each clickable row is kept here so unbind can remove its listener after the activity fields
   * are nulled.
   */
  private View loginManagementView;
  private View paymentSettingsView;
  private View deviceManagementView;
  private View systemPermissionsView;

  public SecurityCenterActivity_ViewBinding(SecurityCenterActivity target) {
    // The decor view is the search root, so the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityCenterActivity_ViewBinding(final SecurityCenterActivity target, View source) {
    this.target = target;

    // textCommonRight is only bound as a field, with no listener; a missing id or wrong type
    // throws at bind time.
    target.textCommonRight = Utils.findRequiredViewAsType(source, R.id.text_common_right, "field 'textCommonRight'", TextView.class);
    View view;
    // Found once as View and then cast to LinearLayout, so the same object gets both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.linear_login_management, "field 'linearLoginManagement' and method 'onViewClicked'");
    target.linearLoginManagement = Utils.castView(view, R.id.linear_login_management, "field 'linearLoginManagement'", LinearLayout.class);
    loginManagementView = view;
    // A repeat tap that arrives before the first click is handled is dropped, so a row opens its
    // screen once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_payment_settings, "field 'linearPaymentSettings' and method 'onViewClicked'");
    target.linearPaymentSettings = Utils.castView(view, R.id.linear_payment_settings, "field 'linearPaymentSettings'", LinearLayout.class);
    paymentSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_device_management, "field 'linearDeviceManagement' and method 'onViewClicked'");
    target.linearDeviceManagement = Utils.castView(view, R.id.linear_device_management, "field 'linearDeviceManagement'", LinearLayout.class);
    deviceManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_system_permissions, "field 'linearSystemPermissions' and method 'onViewClicked'");
    target.linearSystemPermissions = Utils.castView(view, R.id.linear_system_permissions, "field 'linearSystemPermissions'", LinearLayout.class);
    systemPermissionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityCenterActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCommonRight = null;
    target.linearLoginManagement = null;
    target.linearPaymentSettings = null;
    target.linearDeviceManagement = null;
    target.linearSystemPermissions = null;

    // Detaching the listeners means the anonymous listeners no longer keep the old activity
    // reachable through its views.
    loginManagementView.setOnClickListener(null);
    loginManagementView = null;
    paymentSettingsView.setOnClickListener(null);
    paymentSettingsView = null;
    deviceManagementView.setOnClickListener(null);
    deviceManagementView = null;
    systemPermissionsView.setOnClickListener(null);
    systemPermissionsView = null;
  }
}
