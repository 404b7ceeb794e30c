/*
 * Binds the views of the photo KYC activity to the activity's fields and sets up click handling,
 * then undoes both on unbind. The constructor looks up each required id under a root view, casts
 * it, and assigns it to a field of the activity. Eighteen of those views also get a debouncing
 * click listener that forwards to the activity's single onViewClicked(View) method, so that method
 * must tell clicks apart by the view it receives. Each clickable view is also kept in a field
 * here, because unbind has to detach its listener again. The activity reference is the only shared
 * state: the constructor sets it and unbind clears it exactly once.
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

import com.veltatec.ipu.R;

/**
 * Implements Unbinder so that the owning activity can release every bound view and click listener
 * with one call.
 */
public class KycThreePhotoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind uses null here to detect a second call and
   * throw.
   */
  private KycThreePhotoActivity target;

  /**
   * Holds this clickable view only so that unbind can remove its listener. The other view fields
   * below follow the same rule, and views without a listener are not stored here at all.
   */
  private View textCountryRegionClickView;

  private View buttonCompleteClickView;

  private View textTaxTypeClickView;

  private View imageAddFrontClickView;

  private View imageFrontClickView;

  private View imageFrontDeleteClickView;

  private View imageAddBackClickView;

  private View imageBackClickView;

  private View imageBackDeleteClickView;

  private View imageAddPassportClickView;

  private View imagePassportClickView;

  private View imagePassportDeleteClickView;

  private View imageAddOtherClickView;

  private View imageOtherClickView;

  private View imageOtherDeleteClickView;

  private View imageAddResidentClickView;

  private View imageResidentClickView;

  private View imageResidentDeleteClickView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity has set its
   * content view. Otherwise the required lookups find nothing and throw.
   */
  public KycThreePhotoActivity_ViewBinding(KycThreePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds all thirty activity fields in layout order. A missing id or a wrong widget type throws
   * during construction, and fields bound before that point stay assigned.
   */
  public KycThreePhotoActivity_ViewBinding(final KycThreePhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description text names both the field and
    // the click method, so the error points at the right declaration.
    view = Utils.findRequiredView(source, R.id.text_country_region, "field 'textCountryRegion' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails with the field description if the
    // layout uses another widget type.
    target.textCountryRegion = Utils.castView(view, R.id.text_country_region, "field 'textCountryRegion'", TextView.class);
    textCountryRegionClickView = view;
    // The anonymous listener holds the final target, so this view keeps the activity reachable
    // until unbind removes the listener. DebouncingOnClickListener drops a repeat click that
    // arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step.
    // They need no stored reference, because unbind only has to null the activity field.
    target.editIdCardNumber = Utils.findRequiredViewAsType(source, R.id.edit_id_card_number, "field 'editIdCardNumber'", EditText.class);
    // The complete button shares onViewClicked with every other clickable view, so the handler can
    // tell it apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.button_complete, "field 'buttonComplete' and method 'onViewClicked'");
    target.buttonComplete = Utils.castView(view, R.id.button_complete, "field 'buttonComplete'", Button.class);
    buttonCompleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_tax_type, "field 'textTaxType' and method 'onViewClicked'");
    target.textTaxType = Utils.castView(view, R.id.text_tax_type, "field 'textTaxType'", TextView.class);
    textTaxTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here, five groups (front, back, passport, other, resident) are bound in the same
    // pattern: three clickable ImageViews followed by a plain TextView and a LinearLayout.
    view = Utils.findRequiredView(source, R.id.image_add_front, "field 'imageAddFront' and method 'onViewClicked'");
    target.imageAddFront = Utils.castView(view, R.id.image_add_front, "field 'imageAddFront'", ImageView.class);
    imageAddFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_front, "field 'imageFront' and method 'onViewClicked'");
    target.imageFront = Utils.castView(view, R.id.image_front, "field 'imageFront'", ImageView.class);
    imageFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_front_delete, "field 'imageFrontDelete' and method 'onViewClicked'");
    target.imageFrontDelete = Utils.castView(view, R.id.image_front_delete, "field 'imageFrontDelete'", ImageView.class);
    imageFrontDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group's label and container come after its three clickable images and are plain lookups
    // with no listener.
    target.textFront = Utils.findRequiredViewAsType(source, R.id.text_front, "field 'textFront'", TextView.class);
    target.linearFront = Utils.findRequiredViewAsType(source, R.id.linear_front, "field 'linearFront'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_add_back, "field 'imageAddBack' and method 'onViewClicked'");
    target.imageAddBack = Utils.castView(view, R.id.image_add_back, "field 'imageAddBack'", ImageView.class);
    imageAddBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back_delete, "field 'imageBackDelete' and method 'onViewClicked'");
    target.imageBackDelete = Utils.castView(view, R.id.image_back_delete, "field 'imageBackDelete'", ImageView.class);
    imageBackDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textBack = Utils.findRequiredViewAsType(source, R.id.text_back, "field 'textBack'", TextView.class);
    target.linearBack = Utils.findRequiredViewAsType(source, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
    // linearPhotos is bound between the back and passport groups, belongs to neither group and has
    // no click handler.
    target.linearPhotos = Utils.findRequiredViewAsType(source, R.id.linear_photos, "field 'linearPhotos'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_add_passport, "field 'imageAddPassport' and method 'onViewClicked'");
    target.imageAddPassport = Utils.castView(view, R.id.image_add_passport, "field 'imageAddPassport'", ImageView.class);
    imageAddPassportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_passport, "field 'imagePassport' and method 'onViewClicked'");
    target.imagePassport = Utils.castView(view, R.id.image_passport, "field 'imagePassport'", ImageView.class);
    imagePassportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_passport_delete, "field 'imagePassportDelete' and method 'onViewClicked'");
    target.imagePassportDelete = Utils.castView(view, R.id.image_passport_delete, "field 'imagePassportDelete'", ImageView.class);
    imagePassportDeleteClickView = view;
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
    imageAddOtherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_other, "field 'imageOther' and method 'onViewClicked'");
    target.imageOther = Utils.castView(view, R.id.image_other, "field 'imageOther'", ImageView.class);
    imageOtherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_other_delete, "field 'imageOtherDelete' and method 'onViewClicked'");
    target.imageOtherDelete = Utils.castView(view, R.id.image_other_delete, "field 'imageOtherDelete'", ImageView.class);
    imageOtherDeleteClickView = view;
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
    imageAddResidentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_resident, "field 'imageResident' and method 'onViewClicked'");
    target.imageResident = Utils.castView(view, R.id.image_resident, "field 'imageResident'", ImageView.class);
    imageResidentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_resident_delete, "field 'imageResidentDelete' and method 'onViewClicked'");
    target.imageResidentDelete = Utils.castView(view, R.id.image_resident_delete, "field 'imageResidentDelete'", ImageView.class);
    imageResidentDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are the last two lookups. Once they succeed, every target field is non-null.
    target.textResident = Utils.findRequiredViewAsType(source, R.id.text_resident, "field 'textResident'", TextView.class);
    target.linearResident = Utils.findRequiredViewAsType(source, R.id.linear_resident, "field 'linearResident'", LinearLayout.class);
  }

  /**
   * Releases in two passes: first the activity fields, then the listeners. A second call throws at
   * the null check instead of failing on the already-nulled view fields.
   */
  @Override
  public void unbind() {
    KycThreePhotoActivity target = this.target;
    // The local copy lets the field be cleared while the activity's fields are still reachable for
    // nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work marks the binding as used, even if a later
    // step throws.
    this.target = null;

    // Nulls every field assigned in the constructor, thirty in all. A field added to the
    // constructor must also be added here, or the activity keeps a reference to that view.
    target.textCountryRegion = null;
    target.editIdCardNumber = null;
    target.buttonComplete = null;
    target.textTaxType = null;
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

    // Removing each listener drops the view's reference to the listener, and with it the activity.
    // Nulling the stored view then drops this object's reference to the view. The order matches
    // the constructor.
    textCountryRegionClickView.setOnClickListener(null);
    textCountryRegionClickView = null;
    buttonCompleteClickView.setOnClickListener(null);
    buttonCompleteClickView = null;
    textTaxTypeClickView.setOnClickListener(null);
    textTaxTypeClickView = null;
    imageAddFrontClickView.setOnClickListener(null);
    imageAddFrontClickView = null;
    imageFrontClickView.setOnClickListener(null);
    imageFrontClickView = null;
    imageFrontDeleteClickView.setOnClickListener(null);
    imageFrontDeleteClickView = null;
    imageAddBackClickView.setOnClickListener(null);
    imageAddBackClickView = null;
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
    imageBackDeleteClickView.setOnClickListener(null);
    imageBackDeleteClickView = null;
    imageAddPassportClickView.setOnClickListener(null);
    imageAddPassportClickView = null;
    imagePassportClickView.setOnClickListener(null);
    imagePassportClickView = null;
    imagePassportDeleteClickView.setOnClickListener(null);
    imagePassportDeleteClickView = null;
    imageAddOtherClickView.setOnClickListener(null);
    imageAddOtherClickView = null;
    imageOtherClickView.setOnClickListener(null);
    imageOtherClickView = null;
    imageOtherDeleteClickView.setOnClickListener(null);
    imageOtherDeleteClickView = null;
    imageAddResidentClickView.setOnClickListener(null);
    imageAddResidentClickView = null;
    imageResidentClickView.setOnClickListener(null);
    imageResidentClickView = null;
    imageResidentDeleteClickView.setOnClickListener(null);
    imageResidentDeleteClickView = null;
  }
}
