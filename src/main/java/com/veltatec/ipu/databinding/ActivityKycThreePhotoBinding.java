/*
 * Binds the thirty required views of the activity_kyc_three_photo layout to final typed fields.
 * Most come in five groups named back, front, other, passport and resident, each with an image
 * view, an add image, a delete image, a LinearLayout and a TextView. The rest are the complete
 * button, the ID card number field, linearPhotos, textCountryRegion and textTaxType. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up every ID in alphabetical
 * order and either builds the binding or throws naming the first one absent.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

/**
 * Built only by bind through the private constructor; the root and all thirty view fields are
 * final, so they stay fixed after construction.
 */
public final class ActivityKycThreePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonComplete;

  @NonNull
  public final EditText editIdCardNumber;

  /**
   * imageAddBack through imageAddResident share the ImageView type with ten other fields, so bind
   * tells them apart only by ID.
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

  /**
   * Each slot's image and its delete image are adjacent in ID order, for example image_back then
   * image_back_delete, so bind checks them back to back.
   */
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

  @NonNull
  public final TextView textTaxType;

  /**
   * Takes the thirty views positionally in alphabetical ID order. With fifteen ImageView
   * parameters in a row, the call in bind must keep this exact order, because a swap would still
   * compile and put a view in the wrong field.
   */
  private ActivityKycThreePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonComplete, @NonNull EditText editIdCardNumber,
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
      @NonNull LinearLayout linearResident, @NonNull TextView textBack,
      @NonNull TextView textCountryRegion, @NonNull TextView textFront, @NonNull TextView textOther,
      @NonNull TextView textPassport, @NonNull TextView textResident,
      @NonNull TextView textTaxType) {
    // Plain assignments; no view is checked here, since bind has already rejected nulls.
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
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
    this.textBack = textBack;
    this.textCountryRegion = textCountryRegion;
    this.textFront = textFront;
    this.textOther = textOther;
    this.textPassport = textPassport;
    this.textResident = textResident;
    this.textTaxType = textTaxType;
  }

  /**
   * Returns the view that was passed to bind, now typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycThreePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycThreePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root itself; a non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_kyc_three_photo, parent, false);
    // Manual attach; parent must be non-null in this case, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root rather than the parent keeps every lookup inside this layout's own
    // tree.
    return bind(root);
  }

  @NonNull
  public static ActivityKycThreePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Thirty lookups in alphabetical ID order. Each sets id first, so a break leaves id on the
    // view that failed; with image_front and text_back both absent, image_front is named.
    missingId: {
      id = R.id.button_complete;
      Button buttonComplete = rootView.findViewById(id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.edit_id_card_number;
      // findViewById searches rootView and its descendants. A view found under this ID but of
      // another class throws ClassCastException at the assignment instead of reaching the null
      // test.
      EditText editIdCardNumber = rootView.findViewById(id);
      if (editIdCardNumber == null) {
        break missingId;
      }

      id = R.id.image_add_back;
      ImageView imageAddBack = rootView.findViewById(id);
      if (imageAddBack == null) {
        break missingId;
      }

      id = R.id.image_add_front;
      ImageView imageAddFront = rootView.findViewById(id);
      if (imageAddFront == null) {
        break missingId;
      }

      id = R.id.image_add_other;
      ImageView imageAddOther = rootView.findViewById(id);
      if (imageAddOther == null) {
        break missingId;
      }

      id = R.id.image_add_passport;
      ImageView imageAddPassport = rootView.findViewById(id);
      if (imageAddPassport == null) {
        break missingId;
      }

      id = R.id.image_add_resident;
      ImageView imageAddResident = rootView.findViewById(id);
      if (imageAddResident == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      // Every delete image is required just like its photo, so a layout whose slot lacks only its
      // delete icon still fails here.
      id = R.id.image_back_delete;
      ImageView imageBackDelete = rootView.findViewById(id);
      if (imageBackDelete == null) {
        break missingId;
      }

      id = R.id.image_front;
      ImageView imageFront = rootView.findViewById(id);
      if (imageFront == null) {
        break missingId;
      }

      id = R.id.image_front_delete;
      ImageView imageFrontDelete = rootView.findViewById(id);
      if (imageFrontDelete == null) {
        break missingId;
      }

      id = R.id.image_other;
      ImageView imageOther = rootView.findViewById(id);
      if (imageOther == null) {
        break missingId;
      }

      id = R.id.image_other_delete;
      ImageView imageOtherDelete = rootView.findViewById(id);
      if (imageOtherDelete == null) {
        break missingId;
      }

      id = R.id.image_passport;
      ImageView imagePassport = rootView.findViewById(id);
      if (imagePassport == null) {
        break missingId;
      }

      id = R.id.image_passport_delete;
      ImageView imagePassportDelete = rootView.findViewById(id);
      if (imagePassportDelete == null) {
        break missingId;
      }

      id = R.id.image_resident;
      ImageView imageResident = rootView.findViewById(id);
      if (imageResident == null) {
        break missingId;
      }

      id = R.id.image_resident_delete;
      ImageView imageResidentDelete = rootView.findViewById(id);
      if (imageResidentDelete == null) {
        break missingId;
      }

      id = R.id.linear_back;
      LinearLayout linearBack = rootView.findViewById(id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.linear_front;
      LinearLayout linearFront = rootView.findViewById(id);
      if (linearFront == null) {
        break missingId;
      }

      id = R.id.linear_other;
      LinearLayout linearOther = rootView.findViewById(id);
      if (linearOther == null) {
        break missingId;
      }

      id = R.id.linear_passport;
      LinearLayout linearPassport = rootView.findViewById(id);
      if (linearPassport == null) {
        break missingId;
      }

      // linear_photos is checked after linear_passport and before linear_resident only because of
      // ID order.
      id = R.id.linear_photos;
      LinearLayout linearPhotos = rootView.findViewById(id);
      if (linearPhotos == null) {
        break missingId;
      }

      id = R.id.linear_resident;
      LinearLayout linearResident = rootView.findViewById(id);
      if (linearResident == null) {
        break missingId;
      }

      id = R.id.text_back;
      TextView textBack = rootView.findViewById(id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.text_country_region;
      TextView textCountryRegion = rootView.findViewById(id);
      if (textCountryRegion == null) {
        break missingId;
      }

      id = R.id.text_front;
      TextView textFront = rootView.findViewById(id);
      if (textFront == null) {
        break missingId;
      }

      id = R.id.text_other;
      TextView textOther = rootView.findViewById(id);
      if (textOther == null) {
        break missingId;
      }

      id = R.id.text_passport;
      TextView textPassport = rootView.findViewById(id);
      if (textPassport == null) {
        break missingId;
      }

      id = R.id.text_resident;
      TextView textResident = rootView.findViewById(id);
      if (textResident == null) {
        break missingId;
      }

      // Last lookup; passing it means all thirty views exist and have the declared types.
      id = R.id.text_tax_type;
      TextView textTaxType = rootView.findViewById(id);
      if (textTaxType == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout, otherwise it throws
      // ClassCastException; the argument order must follow the constructor's.
      return new ActivityKycThreePhotoBinding((LinearLayout) rootView, buttonComplete,
          editIdCardNumber, imageAddBack, imageAddFront, imageAddOther, imageAddPassport,
          imageAddResident, imageBack, imageBackDelete, imageFront, imageFrontDelete, imageOther,
          imageOtherDelete, imagePassport, imagePassportDelete, imageResident, imageResidentDelete,
          linearBack, linearFront, linearOther, linearPassport, linearPhotos, linearResident,
          textBack, textCountryRegion, textFront, textOther, textPassport, textResident,
          textTaxType);
    }
    // Reached only by break. getResourceName yields package:type/entry, so a missing text_tax_type
    // gives a message ending in :id/text_tax_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
