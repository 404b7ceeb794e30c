package com.veltatec.ipu.home.addaccount;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Connects AddAccountActivity's annotated fields to the views in its layout and forwards taps on
 * the two rows to onViewClicked.
 */
public class AddAccountActivity_ViewBinding implements Unbinder {
  private AddAccountActivity target;

  /**
   * The two clickable rows are kept here only so unbind can remove their click listeners.
   */
  private View view2131297236;

  private View view2131297274;

  /**
   * Uses the activity window's decor view as the root for every view lookup.
   */
  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with the given description if the layout lacks that id. Both rows get a
   * debouncing listener that passes the tapped view on, so the activity's switch can tell the Euro
   * row from the multi-currency row.
   */
  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_euro, "field 'linearEuro' and method 'onViewClicked'");
    target.linearEuro = Utils.castView(view, R.id.linear_euro, "field 'linearEuro'", LinearLayout.class);
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_multi, "field 'linearMulti' and method 'onViewClicked'");
    target.linearMulti = Utils.castView(view, R.id.linear_multi, "field 'linearMulti'", LinearLayout.class);
    view2131297274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textMultiAccountHaveApply = Utils.findRequiredViewAsType(source, R.id.text_multi_account_have_apply, "field 'textMultiAccountHaveApply'", TextView.class);
  }

  /**
   * Can run once only. A second call throws because target is already null. Fields are cleared and
   * listeners detached, so the views no longer point back to the activity.
   */
  @Override
  public void unbind() {
    AddAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearEuro = null;
    target.linearMulti = null;
    target.textMultiAccountHaveApply = null;

    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297274.setOnClickListener(null);
    view2131297274 = null;
  }
}
