/*
 * Looks up the widgets of the tax photo screen inside a root view, stores each one in the matching
 * field of AddTaxPhotoActivity, and sends clicks from the country field, the complete button and
 * every add, preview and delete image to the activity's single onViewClicked method. The
 * constructor must run after the activity has inflated its layout, because each lookup throws when
 * an id is missing or names a different widget type. unbind reverses the work once: it nulls the
 * activity's fields, detaches every click listener and rejects a second call.
 */
package com.veltatec.ipu.home.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class AddTaxPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and a null value is how a
   * repeated unbind is detected.
   */
  private AddTaxPhotoActivity target;

  /**
   * Raw views for the clickable widgets are kept here, apart from the activity's typed fields, so
   * unbind can still remove their listeners after clearing those fields; only widgets with a click
   * handler get such a field.
   */
  private View viewTextCountryRegion;

  private View viewButtonComplete;

  private View viewImageAddFront;

  private View viewImageFront;

  private View viewImageFrontDelete;

  private View viewImageAddBack;

  private View viewImageBack;

  private View viewImageBackDelete;

  private View viewImageAddPassport;

  private View viewImagePassport;

  private View viewImagePassportDelete;

  private View viewImageAddOther;

  private View viewImageOther;

  private View viewImageOtherDelete;

  private View viewImageAddResident;

  private View viewImageResident;

  private View viewImageResidentDelete;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set;
   * before setContentView the ids cannot be found and the first required lookup throws.
   */
  public AddTaxPhotoActivity_ViewBinding(AddTaxPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view; every lookup is required, so one absent or mistyped id stops
   * binding with an exception, leaving the fields assigned before it already set.
   */
  public AddTaxPhotoActivity_ViewBinding(final AddTaxPhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string only feeds that error
    // message, naming the field and the handler that needed the view.
    view = Utils.findRequiredView(source, R.id.text_country_region, "field 'textCountryRegion' and method 'onViewClicked'");
    // castView checks that the view is a TextView and throws otherwise, so a layout that swaps the
    // widget type fails here rather than at first use.
    target.textCountryRegion = Utils.castView(view, R.id.text_country_region, "field 'textCountryRegion'", TextView.class);
    viewTextCountryRegion = view;
    // The debouncing listener drops any click, on this or another debouncing view, that arrives
    // before the main thread runs its re-enable post, so a fast double tap reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked and passes itself, so the
        // activity must tell the views apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step; no raw view is kept
    // because unbind has no listener to remove from them.
    target.editIdCardNumber = Utils.findRequiredViewAsType(source, R.id.edit_id_card_number, "field 'editIdCardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_complete, "field 'buttonComplete' and method 'onViewClicked'");
    target.buttonComplete = Utils.castView(view, R.id.button_complete, "field 'buttonComplete'", Button.class);
    viewButtonComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group and its id, passport and other buttons are bound only as fields, so choosing
    // a document type produces no callback through this binding.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.buttonId = Utils.findRequiredViewAsType(source, R.id.button_id, "field 'buttonId'", RadioButton.class);
    target.buttonPassport = Utils.findRequiredViewAsType(source, R.id.button_passport, "field 'buttonPassport'", RadioButton.class);
    target.buttonOther = Utils.findRequiredViewAsType(source, R.id.button_other, "field 'buttonOther'", RadioButton.class);
    // Each document uses a trio wired the same way: an add image, a preview image and a delete
    // image, all routed to onViewClicked; front comes first, then back, passport, other and
    // resident.
    view = Utils.findRequiredView(source, R.id.image_add_front, "field 'imageAddFront' and method 'onViewClicked'");
    target.imageAddFront = Utils.castView(view, R.id.image_add_front, "field 'imageAddFront'", ImageView.class);
    viewImageAddFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_front, "field 'imageFront' and method 'onViewClicked'");
    target.imageFront = Utils.castView(view, R.id.image_front, "field 'imageFront'", ImageView.class);
    viewImageFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete image is bound like the add image, so the activity, not this class, decides what
    // removing a photo clears.
    view = Utils.findRequiredView(source, R.id.image_front_delete, "field 'imageFrontDelete' and method 'onViewClicked'");
    target.imageFrontDelete = Utils.castView(view, R.id.image_front_delete, "field 'imageFrontDelete'", ImageView.class);
    viewImageFrontDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The front caption and container are plain fields, through which the activity can change or
    // hide that section.
    target.textFront = Utils.findRequiredViewAsType(source, R.id.text_front, "field 'textFront'", TextView.class);
    target.linearFront = Utils.findRequiredViewAsType(source, R.id.linear_front, "field 'linearFront'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_add_back, "field 'imageAddBack' and method 'onViewClicked'");
    target.imageAddBack = Utils.castView(view, R.id.image_add_back, "field 'imageAddBack'", ImageView.class);
    viewImageAddBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_delete, "field 'imageBackDelete' and method 'onViewClicked'");
    target.imageBackDelete = Utils.castView(view, R.id.image_back_delete, "field 'imageBackDelete'", ImageView.class);
    viewImageBackDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textBack = Utils.findRequiredViewAsType(source, R.id.text_back, "field 'textBack'", TextView.class);
    target.linearBack = Utils.findRequiredViewAsType(source, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
    target.linearPhotos = Utils.findRequiredViewAsType(source, R.id.linear_photos, "field 'linearPhotos'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_add_passport, "field 'imageAddPassport' and method 'onViewClicked'");
    target.imageAddPassport = Utils.castView(view, R.id.image_add_passport, "field 'imageAddPassport'", ImageView.class);
    viewImageAddPassport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_passport, "field 'imagePassport' and method 'onViewClicked'");
    target.imagePassport = Utils.castView(view, R.id.image_passport, "field 'imagePassport'", ImageView.class);
    viewImagePassport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_passport_delete, "field 'imagePassportDelete' and method 'onViewClicked'");
    target.imagePassportDelete = Utils.castView(view, R.id.image_passport_delete, "field 'imagePassportDelete'", ImageView.class);
    viewImagePassportDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textPassport = Utils.findRequiredViewAsType(source, R.id.text_passport, "field 'textPassport'", TextView.class);
    target.linearPassport = Utils.findRequiredViewAsType(source, R.id.linear_passport, "field 'linearPassport'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_add_other, "field 'imageAddOther' and method 'onViewClicked'");
    target.imageAddOther = Utils.castView(view, R.id.image_add_other, "field 'imageAddOther'", ImageView.class);
    viewImageAddOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_other, "field 'imageOther' and method 'onViewClicked'");
    target.imageOther = Utils.castView(view, R.id.image_other, "field 'imageOther'", ImageView.class);
    viewImageOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_other_delete, "field 'imageOtherDelete' and method 'onViewClicked'");
    target.imageOtherDelete = Utils.castView(view, R.id.image_other_delete, "field 'imageOtherDelete'", ImageView.class);
    viewImageOtherDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textOther = Utils.findRequiredViewAsType(source, R.id.text_other, "field 'textOther'", TextView.class);
    target.linearOther = Utils.findRequiredViewAsType(source, R.id.linear_other, "field 'linearOther'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_add_resident, "field 'imageAddResident' and method 'onViewClicked'");
    target.imageAddResident = Utils.castView(view, R.id.image_add_resident, "field 'imageAddResident'", ImageView.class);
    viewImageAddResident = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_resident, "field 'imageResident' and method 'onViewClicked'");
    target.imageResident = Utils.castView(view, R.id.image_resident, "field 'imageResident'", ImageView.class);
    viewImageResident = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_resident_delete, "field 'imageResidentDelete' and method 'onViewClicked'");
    target.imageResidentDelete = Utils.castView(view, R.id.image_resident_delete, "field 'imageResidentDelete'", ImageView.class);
    viewImageResidentDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textResident = Utils.findRequiredViewAsType(source, R.id.text_resident, "field 'textResident'", TextView.class);
    // The resident container is the last lookup; once it succeeds, every field listed in unbind
    // has been assigned.
    target.linearResident = Utils.findRequiredViewAsType(source, R.id.linear_resident, "field 'linearResident'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddTaxPhotoActivity target = this.target;
    // A second unbind finds the target null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means code that runs after unbind sees null rather than
    // views from a torn-down layout.
    target.textCountryRegion = null;
    target.editIdCardNumber = null;
    target.buttonComplete = null;
    target.radioGroup = null;
    target.buttonId = null;
    target.buttonPassport = null;
    target.buttonOther = null;
    target.imageAddFront = null;
    target.imageFront = null;
    target.imageFrontDelete = null;
    target.textFront = null;
    target.linearFront = null;
    target.imageAddBack = null;
    target.imageBack = null;
    target.imageBackDelete = null;
    target.textBack = null;
    target.linearBack = null;
    target.linearPhotos = null;
    target.imageAddPassport = null;
    target.imagePassport = null;
    target.imagePassportDelete = null;
    target.textPassport = null;
    target.linearPassport = null;
    target.imageAddOther = null;
    target.imageOther = null;
    target.imageOtherDelete = null;
    target.textOther = null;
    target.linearOther = null;
    target.imageAddResident = null;
    target.imageResident = null;
    target.imageResidentDelete = null;
    target.textResident = null;
    target.linearResident = null;

    // The listeners are anonymous classes that capture the activity, so removing them cuts the
    // link from each view back to the activity before the raw fields are cleared too.
    viewTextCountryRegion.setOnClickListener(null);
    viewTextCountryRegion = null;
    viewButtonComplete.setOnClickListener(null);
    viewButtonComplete = null;
    viewImageAddFront.setOnClickListener(null);
    viewImageAddFront = null;
    viewImageFront.setOnClickListener(null);
    viewImageFront = null;
    viewImageFrontDelete.setOnClickListener(null);
    viewImageFrontDelete = null;
    viewImageAddBack.setOnClickListener(null);
    viewImageAddBack = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewImageBackDelete.setOnClickListener(null);
    viewImageBackDelete = null;
    viewImageAddPassport.setOnClickListener(null);
    viewImageAddPassport = null;
    viewImagePassport.setOnClickListener(null);
    viewImagePassport = null;
    viewImagePassportDelete.setOnClickListener(null);
    viewImagePassportDelete = null;
    viewImageAddOther.setOnClickListener(null);
    viewImageAddOther = null;
    viewImageOther.setOnClickListener(null);
    viewImageOther = null;
    viewImageOtherDelete.setOnClickListener(null);
    viewImageOtherDelete = null;
    viewImageAddResident.setOnClickListener(null);
    viewImageAddResident = null;
    viewImageResident.setOnClickListener(null);
    viewImageResident = null;
    viewImageResidentDelete.setOnClickListener(null);
    viewImageResidentDelete = null;
  }
}
