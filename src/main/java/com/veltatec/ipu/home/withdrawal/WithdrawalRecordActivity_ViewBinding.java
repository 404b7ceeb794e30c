/*
 * Binds WithdrawalRecordActivity's views by id and routes taps on the date and account labels to
 * onViewClicked. The one-argument constructor searches the activity's decor view, so the ids must
 * be in the layout set by initView. The two-argument constructor looks up each required view,
 * casts it to the field's type and stores it on the target. It keeps the two clickable views so
 * unbind can detach their listeners. unbind clears the fields and listeners and may run once; a
 * second call throws IllegalStateException.
 */
package com.veltatec.ipu.home.withdrawal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.IphoneTreeView;
import com.veltatec.ipu.R;

public class WithdrawalRecordActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordActivity target;

  /**
   * Kept so unbind can remove the listener from the date label.
   */
  private View view7f090625;

  /**
   * Kept so unbind can remove the listener from the account label.
   */
  private View view7f0905c0;

  public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalRecordActivity_ViewBinding(final WithdrawalRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, and castView does the same
    // if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.text_date, "field 'textDate' and method 'onViewClicked'");
    target.textDate = Utils.castView(view, R.id.text_date, "field 'textDate'", TextView.class);
    view7f090625 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a fast
    // double tap reaches onViewClicked once.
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
    target.iphoneTreeView = Utils.findRequiredViewAsType(source, R.id.iphoneTreeView, "field 'iphoneTreeView'", IphoneTreeView.class);
  }

  @Override
  public void unbind() {
    WithdrawalRecordActivity target = this.target;
    // target is set to null right after this check, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDate = null;
    target.linearDate = null;
    target.textAccount = null;
    target.linearAccount = null;
    target.iphoneTreeView = null;

    // Removing the listeners drops the views' hold on the activity through the anonymous click
    // classes.
    view7f090625.setOnClickListener(null);
    view7f090625 = null;
    view7f0905c0.setOnClickListener(null);
    view7f0905c0 = null;
  }
}
