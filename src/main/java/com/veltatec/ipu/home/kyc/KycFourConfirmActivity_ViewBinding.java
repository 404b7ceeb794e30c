/*
 * Binds the KycFourConfirmActivity layout to the activity's fields with ButterKnife and sends
 * clicks on the confirm button and on the image_edit view to the activity's onClick. The
 * constructor resolves every id under the given root, failing if an id is missing or has the wrong
 * widget type. It keeps the two clickable views so that unbind can detach their listeners later.
 * unbind may run only once: it nulls the activity's fields and removes both listeners, and a
 * second call throws.
 */
package com.veltatec.ipu.home.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

public class KycFourConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is what the guard in unbind checks.
   */
  private KycFourConfirmActivity target;

  private View viewButtonConfirm;

  /**
   * image_edit has no matching field in the activity, so this reference is the only handle for
   * removing its listener.
   */
  private View viewImageEdit;

  public KycFourConfirmActivity_ViewBinding(KycFourConfirmActivity target) {
    // Roots the lookup at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public KycFourConfirmActivity_ViewBinding(final KycFourConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.textFileTitle = Utils.findRequiredViewAsType(source, R.id.text_file_title, "field 'textFileTitle'", TextView.class);
    target.textOccupation = Utils.findRequiredViewAsType(source, R.id.text_occupation, "field 'textOccupation'", TextView.class);
    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    target.linearCompanyName = Utils.findRequiredViewAsType(source, R.id.linear_company_name, "field 'linearCompanyName'", LinearLayout.class);
    target.textPosition = Utils.findRequiredViewAsType(source, R.id.text_position, "field 'textPosition'", TextView.class);
    target.linearPosition = Utils.findRequiredViewAsType(source, R.id.linear_position, "field 'linearPosition'", LinearLayout.class);
    target.textCity = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'textCity'", TextView.class);
    target.linearCity = Utils.findRequiredViewAsType(source, R.id.linear_city, "field 'linearCity'", LinearLayout.class);
    target.textOther = Utils.findRequiredViewAsType(source, R.id.text_other, "field 'textOther'", TextView.class);
    target.linearOther = Utils.findRequiredViewAsType(source, R.id.linear_other, "field 'linearOther'", LinearLayout.class);
    target.textSource = Utils.findRequiredViewAsType(source, R.id.text_source, "field 'textSource'", TextView.class);
    // The list is cast to ListViewForScrollView, so listView_file in the layout must be that
    // class.
    target.listViewFile = Utils.findRequiredViewAsType(source, R.id.listView_file, "field 'listViewFile'", ListViewForScrollView.class);
    target.linearFile = Utils.findRequiredViewAsType(source, R.id.linear_file, "field 'linearFile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    viewButtonConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The error text names only the method, since image_edit binds no field.
    view = Utils.findRequiredView(source, R.id.image_edit, "method 'onClick'");
    viewImageEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KycFourConfirmActivity target = this.target;
    // A repeated unbind fails here because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFileTitle = null;
    target.textOccupation = null;
    target.textCompanyName = null;
    target.linearCompanyName = null;
    target.textPosition = null;
    target.linearPosition = null;
    target.textCity = null;
    target.linearCity = null;
    target.textOther = null;
    target.linearOther = null;
    target.textSource = null;
    target.listViewFile = null;
    target.linearFile = null;
    target.buttonConfirm = null;

    // Listeners are cleared through the saved views because the buttonConfirm field is already
    // null and image_edit never had a field.
    viewButtonConfirm.setOnClickListener(null);
    viewButtonConfirm = null;
    viewImageEdit.setOnClickListener(null);
    viewImageEdit = null;
  }
}
