/*
 * Connects SetActivity's annotated fields to views found under a root view and sends clicks on six
 * rows to SetActivity.onViewClicked. The constructor looks up each id as a required view, stores
 * it in the target's field, and for clickable rows keeps the view in a local field and attaches a
 * debouncing listener. unbind reverses all of this: it nulls the target's fields, removes the
 * listeners and clears its own references. Every id must already be in the inflated layout when
 * the binding is built, because required lookups fail on a missing id. The binding can be cleared
 * only once.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the "already cleared" marker.
   */
  private SetActivity target;

  /**
   * The six view fields hold the clickable rows so unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View view7f090445;

  private View view7f0903f4;

  private View view7f0903b3;

  private View view7f090390;

  private View view7f0903cb;

  private View view7f090458;

  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // Rows that are both a field and a click source are looked up once, then cast to LinearLayout
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.linear_security_center, "field 'linearSecurityCenter' and method 'onViewClicked'");
    target.linearSecurityCenter = Utils.castView(view, R.id.linear_security_center, "field 'linearSecurityCenter'", LinearLayout.class);
    view7f090445 = view;
    // The debouncing listener drops quick repeat taps, so a double tap sends one call to
    // onViewClicked rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text views are only assigned and get no click listener, so unbind keeps no reference
    // to them.
    target.textSecurityCenterTip = Utils.findRequiredViewAsType(source, R.id.text_security_center_tip, "field 'textSecurityCenterTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_message_center, "field 'linearMessageCenter' and method 'onViewClicked'");
    target.linearMessageCenter = Utils.castView(view, R.id.linear_message_center, "field 'linearMessageCenter'", LinearLayout.class);
    view7f0903f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textSize = Utils.findRequiredViewAsType(source, R.id.text_size, "field 'textSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_clean_up_cache, "field 'linearCleanUpCache' and method 'onViewClicked'");
    target.linearCleanUpCache = Utils.castView(view, R.id.linear_clean_up_cache, "field 'linearCleanUpCache'", LinearLayout.class);
    view7f0903b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_about_app, "field 'linearAboutApp' and method 'onViewClicked'");
    target.linearAboutApp = Utils.castView(view, R.id.linear_about_app, "field 'linearAboutApp'", LinearLayout.class);
    view7f090390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_device_management, "field 'linearDeviceManagement' and method 'onViewClicked'");
    target.linearDeviceManagement = Utils.castView(view, R.id.linear_device_management, "field 'linearDeviceManagement'", LinearLayout.class);
    view7f0903cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_system_permissions, "field 'linearSystemPermissions' and method 'onViewClicked'");
    target.linearSystemPermissions = Utils.castView(view, R.id.linear_system_permissions, "field 'linearSystemPermissions'", LinearLayout.class);
    view7f090458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so even an unbind that fails partway counts as done.
    this.target = null;

    target.linearSecurityCenter = null;
    target.textSecurityCenterTip = null;
    target.linearMessageCenter = null;
    target.textSize = null;
    target.linearCleanUpCache = null;
    target.linearAboutApp = null;
    target.linearDeviceManagement = null;
    target.linearSystemPermissions = null;

    // Removing each listener drops the listener's link to the activity as well as the view
    // reference.
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
    view7f0903b3.setOnClickListener(null);
    view7f0903b3 = null;
    view7f090390.setOnClickListener(null);
    view7f090390 = null;
    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;
    view7f090458.setOnClickListener(null);
    view7f090458 = null;
  }
}
