/*
 * Binds the views of the activity_add_tax_photo layout to typed final fields, so callers reach
 * each widget without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or hand an already inflated tree to bind. Both paths end in bind, the only place
 * an instance is built. bind resolves thirty-three child views by id under the root and passes
 * them, with the root cast to LinearLayout, to the private constructor. If any id is absent the
 * call fails with a NullPointerException naming the first missing id, so a binding either has
 * every field filled or is never created.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

/**
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * tree it was built from for its whole life.
 */
public final class ActivityAddTaxPhotoBinding implements ViewBinding {
  /**
   * Holds the same object bind received; it stays private and is reached through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonComplete;

  @NonNull
  public final RadioButton buttonId;

  @NonNull
  public final RadioButton buttonOther;

  @NonNull
  public final RadioButton buttonPassport;

  @NonNull
  public final EditText editIdCardNumber;

  /**
   * The imageAdd, image and image-Delete fields come in five matching sets (back, front, other,
   * passport, resident); bind resolves each view on its own, and any single one missing fails the
   * whole binding.
   */
  @NonNull
  public final ImageView imageAddBack;

  @NonNull
  public final ImageView imageAddFront;

  @NonNull
  public final ImageView imageAddOther;

  @NonNull
  public final ImageView imageAddPassport;

  @NonNull
  public final ImageView imageAddResident;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBackDelete;

  @NonNull
  public final ImageView imageFront;

  @NonNull
  public final ImageView imageFrontDelete;

  @NonNull
  public final ImageView imageOther;

  @NonNull
  public final ImageView imageOtherDelete;

  @NonNull
  public final ImageView imagePassport;

  @NonNull
  public final ImageView imagePassportDelete;

  @NonNull
  public final ImageView imageResident;

  @NonNull
  public final ImageView imageResidentDelete;

  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final LinearLayout linearFront;

  @NonNull
  public final LinearLayout linearOther;

  @NonNull
  public final LinearLayout linearPassport;

  @NonNull
  public final LinearLayout linearPhotos;

  @NonNull
  public final LinearLayout linearResident;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textBack;

  @NonNull
  public final TextView textCountryRegion;

  @NonNull
  public final TextView textFront;

  @NonNull
  public final TextView textOther;

  @NonNull
  public final TextView textPassport;

  @NonNull
  public final TextView textResident;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor just stores the references.
   */
  private ActivityAddTaxPhotoBinding(@NonNull LinearLayout rootView, @NonNull Button buttonComplete,
      @NonNull RadioButton buttonId, @NonNull RadioButton buttonOther,
      @NonNull RadioButton buttonPassport, @NonNull EditText editIdCardNumber,
      @NonNull ImageView imageAddBack, @NonNull ImageView imageAddFront,
      @NonNull ImageView imageAddOther, @NonNull ImageView imageAddPassport,
      @NonNull ImageView imageAddResident, @NonNull ImageView imageBack,
      @NonNull ImageView imageBackDelete, @NonNull ImageView imageFront,
      @NonNull ImageView imageFrontDelete, @NonNull ImageView imageOther,
      @NonNull ImageView imageOtherDelete, @NonNull ImageView imagePassport,
      @NonNull ImageView imagePassportDelete, @NonNull ImageView imageResident,
      @NonNull ImageView imageResidentDelete, @NonNull LinearLayout linearBack,
      @NonNull LinearLayout linearFront, @NonNull LinearLayout linearOther,
      @NonNull LinearLayout linearPassport, @NonNull LinearLayout linearPhotos,
      @NonNull LinearLayout linearResident, @NonNull RadioGroup radioGroup,
      @NonNull TextView textBack, @NonNull TextView textCountryRegion, @NonNull TextView textFront,
      @NonNull TextView textOther, @NonNull TextView textPassport, @NonNull TextView textResident) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.buttonId = buttonId;
    this.buttonOther = buttonOther;
    this.buttonPassport = buttonPassport;
    this.editIdCardNumber = editIdCardNumber;
    this.imageAddBack = imageAddBack;
    this.imageAddFront = imageAddFront;
    this.imageAddOther = imageAddOther;
    this.imageAddPassport = imageAddPassport;
    this.imageAddResident = imageAddResident;
    this.imageBack = imageBack;
    this.imageBackDelete = imageBackDelete;
    this.imageFront = imageFront;
    this.imageFrontDelete = imageFrontDelete;
    this.imageOther = imageOther;
    this.imageOtherDelete = imageOtherDelete;
    this.imagePassport = imagePassport;
    this.imagePassportDelete = imagePassportDelete;
    this.imageResident = imageResident;
    this.imageResidentDelete = imageResidentDelete;
    this.linearBack = linearBack;
    this.linearFront = linearFront;
    this.linearOther = linearOther;
    this.linearPassport = linearPassport;
    this.linearPhotos = linearPhotos;
    this.linearResident = linearResident;
    this.radioGroup = radioGroup;
    this.textBack = textBack;
    this.textCountryRegion = textCountryRegion;
    this.textFront = textFront;
    this.textOther = textOther;
    this.textPassport = textPassport;
    this.textResident = textResident;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind was given, so attaching it (for example with setContentView)
    // shows the same widgets these fields point at.
    return rootView;
  }

  @NonNull
  public static ActivityAddTaxPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot turn the root's layout attributes into
    // LayoutParams; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTaxPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. The parent only supplies LayoutParams for the root.
    // With true, inflate would return the parent instead of the layout's own root, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_add_tax_photo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first one findViewById returns null for.
   * findViewById searches the whole subtree, so a matching id at any depth counts. A view that has
   * the id but a different type makes its cast throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ActivityAddTaxPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Control leaves this labeled block either through the return at its end or through a break,
    // so the code after the block runs only on failure.
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id that failed. For
      // example, if button_complete is found but button_id is not, id equals R.id.button_id when
      // the block is left.
      id = R.id.button_complete;
      Button buttonComplete = (Button) rootView.findViewById(id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.button_id;
      RadioButton buttonId = (RadioButton) rootView.findViewById(id);
      if (buttonId == null) {
        break missingId;
      }

      id = R.id.button_other;
      RadioButton buttonOther = (RadioButton) rootView.findViewById(id);
      if (buttonOther == null) {
        break missingId;
      }

      id = R.id.button_passport;
      RadioButton buttonPassport = (RadioButton) rootView.findViewById(id);
      if (buttonPassport == null) {
        break missingId;
      }

      id = R.id.edit_id_card_number;
      EditText editIdCardNumber = (EditText) rootView.findViewById(id);
      if (editIdCardNumber == null) {
        break missingId;
      }

      id = R.id.image_add_back;
      ImageView imageAddBack = (ImageView) rootView.findViewById(id);
      if (imageAddBack == null) {
        break missingId;
      }

      id = R.id.image_add_front;
      ImageView imageAddFront = (ImageView) rootView.findViewById(id);
      if (imageAddFront == null) {
        break missingId;
      }

      id = R.id.image_add_other;
      ImageView imageAddOther = (ImageView) rootView.findViewById(id);
      if (imageAddOther == null) {
        break missingId;
      }

      id = R.id.image_add_passport;
      ImageView imageAddPassport = (ImageView) rootView.findViewById(id);
      if (imageAddPassport == null) {
        break missingId;
      }

      id = R.id.image_add_resident;
      ImageView imageAddResident = (ImageView) rootView.findViewById(id);
      if (imageAddResident == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = (ImageView) rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_back_delete;
      ImageView imageBackDelete = (ImageView) rootView.findViewById(id);
      if (imageBackDelete == null) {
        break missingId;
      }

      id = R.id.image_front;
      ImageView imageFront = (ImageView) rootView.findViewById(id);
      if (imageFront == null) {
        break missingId;
      }

      id = R.id.image_front_delete;
      ImageView imageFrontDelete = (ImageView) rootView.findViewById(id);
      if (imageFrontDelete == null) {
        break missingId;
      }

      id = R.id.image_other;
      ImageView imageOther = (ImageView) rootView.findViewById(id);
      if (imageOther == null) {
        break missingId;
      }

      id = R.id.image_other_delete;
      ImageView imageOtherDelete = (ImageView) rootView.findViewById(id);
      if (imageOtherDelete == null) {
        break missingId;
      }

      id = R.id.image_passport;
      ImageView imagePassport = (ImageView) rootView.findViewById(id);
      if (imagePassport == null) {
        break missingId;
      }

      id = R.id.image_passport_delete;
      ImageView imagePassportDelete = (ImageView) rootView.findViewById(id);
      if (imagePassportDelete == null) {
        break missingId;
      }

      id = R.id.image_resident;
      ImageView imageResident = (ImageView) rootView.findViewById(id);
      if (imageResident == null) {
        break missingId;
      }

      id = R.id.image_resident_delete;
      ImageView imageResidentDelete = (ImageView) rootView.findViewById(id);
      if (imageResidentDelete == null) {
        break missingId;
      }

      id = R.id.linear_back;
      LinearLayout linearBack = (LinearLayout) rootView.findViewById(id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.linear_front;
      LinearLayout linearFront = (LinearLayout) rootView.findViewById(id);
      if (linearFront == null) {
        break missingId;
      }

      id = R.id.linear_other;
      LinearLayout linearOther = (LinearLayout) rootView.findViewById(id);
      if (linearOther == null) {
        break missingId;
      }

      id = R.id.linear_passport;
      LinearLayout linearPassport = (LinearLayout) rootView.findViewById(id);
      if (linearPassport == null) {
        break missingId;
      }

      id = R.id.linear_photos;
      LinearLayout linearPhotos = (LinearLayout) rootView.findViewById(id);
      if (linearPhotos == null) {
        break missingId;
      }

      id = R.id.linear_resident;
      LinearLayout linearResident = (LinearLayout) rootView.findViewById(id);
      if (linearResident == null) {
        break missingId;
      }

      // The radio buttons above are looked up from rootView, not from this group, so the binding
      // does not depend on where they sit in the tree.
      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.text_back;
      TextView textBack = (TextView) rootView.findViewById(id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.text_country_region;
      TextView textCountryRegion = (TextView) rootView.findViewById(id);
      if (textCountryRegion == null) {
        break missingId;
      }

      id = R.id.text_front;
      TextView textFront = (TextView) rootView.findViewById(id);
      if (textFront == null) {
        break missingId;
      }

      id = R.id.text_other;
      TextView textOther = (TextView) rootView.findViewById(id);
      if (textOther == null) {
        break missingId;
      }

      id = R.id.text_passport;
      TextView textPassport = (TextView) rootView.findViewById(id);
      if (textPassport == null) {
        break missingId;
      }

      id = R.id.text_resident;
      TextView textResident = (TextView) rootView.findViewById(id);
      if (textResident == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed. rootView is cast to LinearLayout, so
      // a layout whose root has another type throws ClassCastException here even though every
      // child was found.
      return new ActivityAddTaxPhotoBinding((LinearLayout) rootView, buttonComplete, buttonId,
          buttonOther, buttonPassport, editIdCardNumber, imageAddBack, imageAddFront, imageAddOther,
          imageAddPassport, imageAddResident, imageBack, imageBackDelete, imageFront,
          imageFrontDelete, imageOther, imageOtherDelete, imagePassport, imagePassportDelete,
          imageResident, imageResidentDelete, linearBack, linearFront, linearOther, linearPassport,
          linearPhotos, linearResident, radioGroup, textBack, textCountryRegion, textFront,
          textOther, textPassport, textResident);
    }
    // Turns the integer id into its full resource name, in the form package:id/entry, so the
    // example above reports something ending in id/button_id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. Later ids were never checked, so fixing one can
    // reveal the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
