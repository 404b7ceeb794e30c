/*
 * Binds InquireFragment's views inside a given source view and routes taps on the filter row, date
 * label and account label to onViewClicked. Each required view is looked up by id and cast to its
 * field type, and the lookup fails with the description string if it is absent. The three
 * clickable views are kept so unbind can remove their listeners. There is a single constructor,
 * which searches the source view passed in. unbind sets the target to null first, then clears its
 * six view fields and the listeners; a second call throws IllegalStateException.
 */
package com.veltatec.ipu.inquire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

public class InquireFragment_ViewBinding implements Unbinder {
  private InquireFragment target;

  /**
   * Kept so unbind can detach the filter row's listener.
   */
  private View view7f0903d9;

  /**
   * Kept so unbind can detach the date label's listener.
   */
  private View view7f090625;

  /**
   * Kept so unbind can detach the account label's listener.
   */
  private View view7f0905c0;

  public InquireFragment_ViewBinding(final InquireFragment target, View source) {
    this.target = target;

    View view;
    // The filter row is bound as a LinearLayout and shares onViewClicked with the two labels,
    // which tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.linear_filter, "field 'linearFilter' and method 'onViewClicked'");
    target.linearFilter = Utils.castView(view, R.id.linear_filter, "field 'linearFilter'", LinearLayout.class);
    view7f0903d9 = view;
    // The debouncing listener drops clicks that arrive before its posted reset runs, so a double
    // tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_date, "field 'textDate' and method 'onViewClicked'");
    target.textDate = Utils.castView(view, R.id.text_date, "field 'textDate'", TextView.class);
    view7f090625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearDate = Utils.findRequiredViewAsType(source, R.id.linear_date, "field 'linearDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_account, "field 'textAccount' and method 'onViewClicked'");
    target.textAccount = Utils.castView(view, R.id.text_account, "field 'textAccount'", TextView.class);
    view7f0905c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearAccount = Utils.findRequiredViewAsType(source, R.id.linear_account, "field 'linearAccount'", LinearLayout.class);
    target.xListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
  }

  @Override
  public void unbind() {
    InquireFragment target = this.target;
    // target is set to null right after this check, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearFilter = null;
    target.textDate = null;
    target.linearDate = null;
    target.textAccount = null;
    target.linearAccount = null;
    target.xListView = null;

    // Removing the listeners drops the views' hold on the fragment through the anonymous click
    // classes.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f090625.setOnClickListener(null);
    view7f090625 = null;
    view7f0905c0.setOnClickListener(null);
    view7f0905c0 = null;
  }
}
