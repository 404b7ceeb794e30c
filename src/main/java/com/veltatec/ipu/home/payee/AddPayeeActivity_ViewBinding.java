/*
 * Connects AddPayeeActivity's layout views to its fields and sends taps on the transfer image, the
 * remittance image, the next button and the title back row to the activity's onClick. Each view is
 * looked up by id inside source, which is the decor view by default. A missing id or a wrong type
 * throws, with the description string naming the field. unbind nulls the activity's fields,
 * detaches the four listeners, and throws if it is called twice.
 */
package com.veltatec.ipu.home.payee;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class AddPayeeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind; clearing it is how a second unbind is detected.
   */
  private AddPayeeActivity target;

  /**
   * The clickable views are held here so unbind can remove their listeners.
   */
  private View imageTransferView;

  private View imageRemittanceView;

  private View buttonNextView;

  private View linearTitleBackView;

  public AddPayeeActivity_ViewBinding(AddPayeeActivity target) {
    // The decor view covers the whole window, so the lookups find every view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddPayeeActivity_ViewBinding(final AddPayeeActivity target, View source) {
    this.target = target;

    View view;
    // A view that has both a field and a click handler is fetched untyped, then cast and stored.
    view = Utils.findRequiredView(source, R.id.image_transfer, "field 'imageTransfer' and method 'onClick'");
    target.imageTransfer = Utils.castView(view, R.id.image_transfer, "field 'imageTransfer'", ImageView.class);
    imageTransferView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps starts only one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which switches on the tapped view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_remittance, "field 'imageRemittance' and method 'onClick'");
    target.imageRemittance = Utils.castView(view, R.id.image_remittance, "field 'imageRemittance'", ImageView.class);
    imageRemittanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onClick'");
    target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
    linearTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is display-only, so a single typed lookup binds it.
    target.textCommonTitle = Utils.findRequiredViewAsType(source, R.id.text_common_title, "field 'textCommonTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AddPayeeActivity target = this.target;
    // A second unbind throws here instead of failing later on the nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTransfer = null;
    target.imageRemittance = null;
    target.buttonNext = null;
    target.linearTitleBack = null;
    target.textCommonTitle = null;

    // Detaching the listeners removes the references they hold to the activity.
    imageTransferView.setOnClickListener(null);
    imageTransferView = null;
    imageRemittanceView.setOnClickListener(null);
    imageRemittanceView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    linearTitleBackView.setOnClickListener(null);
    linearTitleBackView = null;
  }
}
