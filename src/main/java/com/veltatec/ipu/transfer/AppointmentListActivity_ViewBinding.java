/*
 * Connects an AppointmentListActivity's views to its fields and sends clicks on two of them to its
 * onClick method, which receives the clicked view. The constructor looks up each required view
 * under a root view and stores it on the activity. It also keeps the two clickable views in its
 * own fields, so unbind can detach their listeners later. Construction must come first; unbind may
 * then be called once, because a second call throws.
 */
package com.veltatec.ipu.transfer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

public class AppointmentListActivity_ViewBinding implements Unbinder {
  private AppointmentListActivity target;

  private View view7f0903dd;

  private View view7f090455;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found.
   */
  public AppointmentListActivity_ViewBinding(AppointmentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentListActivity_ViewBinding(final AppointmentListActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with a message naming the field if the id is missing or the view
    // is of another type, so a layout that drops one of these ids breaks at bind time rather than
    // later.
    target.textFrequency = Utils.findRequiredViewAsType(source, R.id.text_frequency, "field 'textFrequency'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.linear_frequency, "field 'linearFrequency' and method 'onClick'");
    target.linearFrequency = Utils.castView(view, R.id.linear_frequency, "field 'linearFrequency'", LinearLayout.class);
    view7f0903dd = view;
    // The debouncing listener ignores a click that comes right after another one, so a quick
    // double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_status, "field 'linearStatus' and method 'onClick'");
    target.linearStatus = Utils.castView(view, R.id.linear_status, "field 'linearStatus'", LinearLayout.class);
    view7f090455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
  }

  @Override
  public void unbind() {
    AppointmentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw at the check above.
    this.target = null;

    target.textFrequency = null;
    target.linearFrequency = null;
    target.textStatus = null;
    target.linearStatus = null;
    target.xListView = null;

    // Removing the listeners means the kept views no longer hold the anonymous listeners, which
    // refer to the activity.
    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
    view7f090455.setOnClickListener(null);
    view7f090455 = null;
  }
}
