/*
 * Binds AboutAppActivity's four view fields to their layout views and routes taps on the version
 * row to onViewClicked. The one-argument constructor searches the window's decor view, so it works
 * only after the activity has set its content view. Each required lookup fails at once on a
 * missing or wrongly typed view rather than leaving a null field. unbind clears the fields and the
 * row's click listener; a second call throws IllegalStateException because target is already null.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
  private AboutAppActivity target;

  private View viewLinearVersionInformation;

  public AboutAppActivity_ViewBinding(AboutAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
    this.target = target;

    target.textVersion = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'textVersion'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.linear_version_information, "field 'linearVersionInformation' and method 'onViewClicked'");
    target.linearVersionInformation = Utils.castView(view, R.id.linear_version_information, "field 'linearVersionInformation'", LinearLayout.class);
    // Kept in its own field so unbind can still detach the click listener after clearing the
    // activity's field.
    viewLinearVersionInformation = view;
    // The debouncing listener ignores a tap that arrives while an earlier one is still being
    // handled, so a quick double tap opens one dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.textTag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'textTag'", TextView.class);
    target.imageRed = Utils.findRequiredViewAsType(source, R.id.image_red, "field 'imageRed'", ImageView.class);
  }

  @Override
  public void unbind() {
    AboutAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textVersion = null;
    target.linearVersionInformation = null;
    target.textTag = null;
    target.imageRed = null;

    viewLinearVersionInformation.setOnClickListener(null);
    viewLinearVersionInformation = null;
  }
}
