/*
 * Connects a KycThreeActivity to its layout: each annotated field is looked up by id under a
 * source view and cast to its declared type, and taps on the country text and the next button are
 * forwarded to the activity's onClick. The constructor does all lookups at once, so the layout
 * must already be set. unbind reverses this by nulling the fields and detaching both listeners,
 * and it may be called only once.
 */
package com.veltatec.ipu.home.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

/**
 * Holds the target only until unbind, which clears it so a second unbind can be detected.
 */
public class KycThreeActivity_ViewBinding implements Unbinder {
  private KycThreeActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View textCountryView;

  private View buttonNextView;

  public KycThreeActivity_ViewBinding(KycThreeActivity target) {
    // With no explicit source, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public KycThreeActivity_ViewBinding(final KycThreeActivity target, View source) {
    this.target = target;

    // A required view fails with an error naming the field when the id is not in the layout, so a
    // missing view is reported at bind time rather than as a later null.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    View view;
    view = Utils.findRequiredView(source, R.id.text_country, "field 'textCountry' and method 'onClick'");
    target.textCountry = Utils.castView(view, R.id.text_country, "field 'textCountry'", TextView.class);
    textCountryView = view;
    // The debouncing listener ignores a second click that arrives before the first has finished
    // being handled, so rapid taps do not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearAddCountry = Utils.findRequiredViewAsType(source, R.id.linear_add_country, "field 'linearAddCountry'", LinearLayout.class);
    target.listViewCountry = Utils.findRequiredViewAsType(source, R.id.listView_country, "field 'listViewCountry'", CustomSwipeListView.class);
    target.checkCountry = Utils.findRequiredViewAsType(source, R.id.check_country, "field 'checkCountry'", CheckBox.class);
    target.checkUs = Utils.findRequiredViewAsType(source, R.id.check_us, "field 'checkUs'", CheckBox.class);
    target.linearCountry = Utils.findRequiredViewAsType(source, R.id.linear_country, "field 'linearCountry'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KycThreeActivity target = this.target;
    // A second unbind finds target already null and throws, instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.textCountry = null;
    target.linearAddCountry = null;
    target.listViewCountry = null;
    target.checkCountry = null;
    target.checkUs = null;
    target.linearCountry = null;
    target.buttonNext = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    textCountryView.setOnClickListener(null);
    textCountryView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
  }
}
