/*
 * Binds the views of the KycFourActivity layout to the activity's fields through ButterKnife, and
 * sends clicks on six of them to the activity's single onClick method. The constructor looks up
 * each view by resource id under a root view and casts it to the field's widget type. It also
 * keeps its own reference to every clickable view so that unbind can detach the listeners later.
 * unbind must come after construction and may run only once: it clears the activity's fields,
 * removes each listener and drops the stored references, and a second call throws.
 */
package com.veltatec.ipu.home.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

public class KycFourActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private KycFourActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, because unbind nulls those
   * fields before it removes the listeners through these references.
   */
  private View viewImageFileTip;

  private View viewTextUploadFile;

  private View viewTextPosition;

  private View viewTextSource;

  private View viewTextType;

  private View viewButtonNext;

  public KycFourActivity_ViewBinding(KycFourActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // view tree, and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public KycFourActivity_ViewBinding(final KycFourActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the string
    // only feeds that error message.
    target.textFileTitle = Utils.findRequiredViewAsType(source, R.id.text_file_title, "field 'textFileTitle'", TextView.class);
    // Clickable views are first found as plain Views and then cast, so the same object both fills
    // the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.text_type, "field 'textType' and method 'onClick'");
    target.textType = Utils.castView(view, R.id.text_type, "field 'textType'", TextView.class);
    viewTextType = view;
    // Every click listener here forwards to the same target.onClick, which must tell the sources
    // apart by the view's id. The debouncing base ignores a click that arrives before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'editCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_position, "field 'textPosition' and method 'onClick'");
    target.textPosition = Utils.castView(view, R.id.text_position, "field 'textPosition'", TextView.class);
    viewTextPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearCompanyPosition = Utils.findRequiredViewAsType(source, R.id.linear_company_position, "field 'linearCompanyPosition'", LinearLayout.class);
    target.editCity = Utils.findRequiredViewAsType(source, R.id.edit_city, "field 'editCity'", EditText.class);
    target.linearCity = Utils.findRequiredViewAsType(source, R.id.linear_city, "field 'linearCity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_source, "field 'textSource' and method 'onClick'");
    target.textSource = Utils.castView(view, R.id.text_source, "field 'textSource'", TextView.class);
    viewTextSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editOther = Utils.findRequiredViewAsType(source, R.id.edit_other, "field 'editOther'", EditText.class);
    target.linearOther = Utils.findRequiredViewAsType(source, R.id.linear_other, "field 'linearOther'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_file_tip, "field 'imageFileTip' and method 'onClick'");
    target.imageFileTip = Utils.castView(view, R.id.image_file_tip, "field 'imageFileTip'", ImageView.class);
    viewImageFileTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_upload_file, "field 'textUploadFile' and method 'onClick'");
    target.textUploadFile = Utils.castView(view, R.id.text_upload_file, "field 'textUploadFile'", TextView.class);
    viewTextUploadFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The file list is cast to CustomSwipeListView, so the layout must declare that class for
    // listView_file or the cast fails.
    target.listViewFile = Utils.findRequiredViewAsType(source, R.id.listView_file, "field 'listViewFile'", CustomSwipeListView.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    viewButtonNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linearSource is bound last and gets no listener.
    target.linearSource = Utils.findRequiredViewAsType(source, R.id.linear_source, "field 'linearSource'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KycFourActivity target = this.target;
    // A second unbind finds the target already null and fails here instead of touching cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the check above trips on any later call.
    this.target = null;

    // Nulling the fields releases the activity's hold on the views once the bindings are gone.
    target.textFileTitle = null;
    target.textType = null;
    target.editCompanyName = null;
    target.textPosition = null;
    target.linearCompanyPosition = null;
    target.editCity = null;
    target.linearCity = null;
    target.textSource = null;
    target.editOther = null;
    target.linearOther = null;
    target.imageFileTip = null;
    target.textUploadFile = null;
    target.listViewFile = null;
    target.buttonNext = null;
    target.linearSource = null;

    // Listeners are removed through the saved views because the activity's fields are already null
    // at this point. Removing them stops the anonymous listeners, which hold the target, from
    // keeping it reachable through the views.
    viewTextType.setOnClickListener(null);
    viewTextType = null;
    viewTextPosition.setOnClickListener(null);
    viewTextPosition = null;
    viewTextSource.setOnClickListener(null);
    viewTextSource = null;
    viewImageFileTip.setOnClickListener(null);
    viewImageFileTip = null;
    viewTextUploadFile.setOnClickListener(null);
    viewTextUploadFile = null;
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
  }
}
