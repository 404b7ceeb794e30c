/*
 * Connects PayeeActivity's annotated fields to the views with matching ids in a source view.
 * Clicks on both tabs and both add controls are sent to target.onClick through
 * DebouncingOnClickListener. The one-argument constructor uses the window's decor view as the
 * source, so the layout must already be set. unbind clears the fields and removes the listeners,
 * and it can run only once.
 */
package com.veltatec.ipu.home.payee;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

public class PayeeActivity_ViewBinding implements Unbinder {
  private PayeeActivity target;

  /**
   * Kept so unbind can remove the click listeners from these four views.
   */
  private View linearOneClickView;
  private View linearTwoClickView;
  private View imageAddClickView;
  private View textAddClickView;

  public PayeeActivity_ViewBinding(final PayeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayeeActivity_ViewBinding(final PayeeActivity target, View source) {
    this.target = target;

    // Each findRequired call throws an exception naming the field if the id is missing from the
    // source view.
    target.textOne = Utils.findRequiredViewAsType(source, R.id.text_one, "field 'textOne'"
        , TextView.class);
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'"
        , ImageView.class);
    View view;
    // The view is looked up once, then cast for the field, kept for unbind and given the click
    // listener. The description string names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.linear_one, "field 'linearOne' and method 'onClick'");
    target.linearOne = Utils.castView(view, R.id.linear_one, "field 'linearOne'", LinearLayout.class);
    linearOneClickView = view;
    // The debouncing listener drops a further click that arrives in quick succession after one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTwo = Utils.findRequiredViewAsType(source, R.id.text_two, "field 'textTwo'"
        , TextView.class);
    target.imageTwo = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'imageTwo'"
        , ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_two, "field 'linearTwo' and method 'onClick'");
    target.linearTwo = Utils.castView(view, R.id.linear_two, "field 'linearTwo'", LinearLayout.class);
    linearTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'"
        , EditText.class);
    view = Utils.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onClick'");
    target.imageAdd = Utils.castView(view, R.id.image_add, "field 'imageAdd'", ImageView.class);
    imageAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_add, "field 'textAdd' and method 'onClick'");
    target.textAdd = Utils.castView(view, R.id.text_add, "field 'textAdd'", TextView.class);
    textAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'"
        , XListView.class);
  }

  @Override
  public void unbind() {
    PayeeActivity target = this.target;
    // A second call to unbind fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textOne = null;
    target.imageOne = null;
    target.linearOne = null;
    target.textTwo = null;
    target.imageTwo = null;
    target.linearTwo = null;
    target.editSearch = null;
    target.imageAdd = null;
    target.textAdd = null;
    target.xListView = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners that call target.onClick.
    linearOneClickView.setOnClickListener(null);
    linearOneClickView = null;
    linearTwoClickView.setOnClickListener(null);
    linearTwoClickView = null;
    imageAddClickView.setOnClickListener(null);
    imageAddClickView = null;
    textAddClickView.setOnClickListener(null);
    textAddClickView = null;
  }
}
