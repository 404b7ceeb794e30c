/*
 * Connects a KycThreeConfirmActivity to its layout: the constructor finds each required view by id
 * under the source view, casts it to the field's type, and forwards taps on the edit icon and the
 * confirm button to the activity's onClick. unbind nulls those fields and detaches both listeners;
 * it may run only once.
 */
package com.veltatec.ipu.home.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

public class KycThreeConfirmActivity_ViewBinding implements Unbinder {
  private KycThreeConfirmActivity target;

  private View imageEditView;

  private View buttonConfirmView;

  public KycThreeConfirmActivity_ViewBinding(KycThreeConfirmActivity target) {
    // With no explicit source, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public KycThreeConfirmActivity_ViewBinding(final KycThreeConfirmActivity target, View source) {
    this.target = target;

    // A missing id fails at bind time with an error naming the field.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    View view;
    view = Utils.findRequiredView(source, R.id.image_edit, "field 'imageEdit' and method 'onClick'");
    target.imageEdit = Utils.castView(view, R.id.image_edit, "field 'imageEdit'", ImageView.class);
    imageEditView = view;
    // The debouncing listener drops a repeat tap that arrives while the first is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listViewTaxCountry = Utils.findRequiredViewAsType(source, R.id.listView_tax_country, "field 'listViewTaxCountry'", ListViewForScrollView.class);
    target.checkCountry = Utils.findRequiredViewAsType(source, R.id.check_country, "field 'checkCountry'", CheckBox.class);
    target.checkUs = Utils.findRequiredViewAsType(source, R.id.check_us, "field 'checkUs'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    buttonConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KycThreeConfirmActivity target = this.target;
    // A second unbind finds the target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.imageEdit = null;
    target.listViewTaxCountry = null;
    target.checkCountry = null;
    target.checkUs = null;
    target.buttonConfirm = null;

    // Detaching the listeners drops their references to the activity.
    imageEditView.setOnClickListener(null);
    imageEditView = null;
    buttonConfirmView.setOnClickListener(null);
    buttonConfirmView = null;
  }
}
