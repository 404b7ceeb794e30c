/*
 * Gives typed access to the views of the activity_kyc_five layout so that callers need not look
 * each one up by id. Instances are made along one path: an inflate overload inflates the layout
 * resource, passes its root to bind, and bind finds each required view by id and hands them all to
 * the private constructor. Once built, the object holds only final references, and no method here
 * changes them. bind throws NullPointerException naming the first id it cannot find. A root that
 * is not a LinearLayout causes a ClassCastException, which is raised only after every lookup has
 * succeeded.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

public final class ActivityKycFiveBinding implements ViewBinding {
  /**
   * The same object that bind received and that getRoot returns. bind casts it to LinearLayout, so
   * the layout's top-level element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  /**
   * buttonNo and buttonYes are separate RadioButton references. This class does not group them,
   * check either one, or add listeners; any such wiring has to happen in the caller.
   */
  @NonNull
  public final RadioButton buttonNo;

  @NonNull
  public final RadioButton buttonYes;

  /**
   * The three check boxes are held as found. Their checked state is whatever the layout declares
   * until the caller changes it through these fields.
   */
  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final CheckBox checkCountry;

  @NonNull
  public final CheckBox checkUs;

  /**
   * The four edit images are plain ImageView references. Click handling for them is not set up
   * here.
   */
  @NonNull
  public final ImageView imageEditAccount;

  @NonNull
  public final ImageView imageEditContact;

  @NonNull
  public final ImageView imageEditOccupation;

  @NonNull
  public final ImageView imageEditTax;

  /**
   * These LinearLayout fields point at container rows inside the root, not at the root itself,
   * which is kept only in rootView.
   */
  @NonNull
  public final LinearLayout linearCity;

  @NonNull
  public final LinearLayout linearCompanyName;

  @NonNull
  public final LinearLayout linearFile;

  @NonNull
  public final LinearLayout linearOther;

  @NonNull
  public final LinearLayout linearPosition;

  @NonNull
  public final LinearLayout linearPurposeDetails;

  @NonNull
  public final LinearLayout linearSourceOfFunds;

  /**
   * The four list fields use ListViewForScrollView. Because bind assigns each findViewById result
   * to this type, the view under each of these ids in the layout must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListViewForScrollView listViewFile;

  @NonNull
  public final ListViewForScrollView listViewOtherAccount;

  @NonNull
  public final ListViewForScrollView listViewPeople;

  @NonNull
  public final ListViewForScrollView listViewTaxCountry;

  /**
   * The remaining fields are TextViews. Each still has to be found under its own id, even where
   * several sit inside one of the LinearLayout rows above.
   */
  @NonNull
  public final TextView textAccountRequirements;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textContactInformation;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textCountryCome;

  @NonNull
  public final TextView textCountryTransferred;

  @NonNull
  public final TextView textDetailAddress;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textFileTitle;

  @NonNull
  public final TextView textFunction;

  @NonNull
  public final TextView textHas15000;

  @NonNull
  public final TextView textKycTaxId;

  @NonNull
  public final TextView textOccupation;

  @NonNull
  public final TextView textOther;

  @NonNull
  public final TextView textOtherAccount;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textPostalCode;

  @NonNull
  public final TextView textProvincesCityDistrict;

  @NonNull
  public final TextView textPurpose;

  @NonNull
  public final TextView textPurposeDetails;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textRefill;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView textSourceOfFunds;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTypeOfOccupation;

  /**
   * Private, so bind is the only way to get an instance. Every argument is a view that bind has
   * already found and checked for null, so no field of a built binding is null.
   */
  private ActivityKycFiveBinding(@NonNull LinearLayout rootView, @NonNull Button buttonConfirm,
      @NonNull RadioButton buttonNo, @NonNull RadioButton buttonYes,
      @NonNull CheckBox checkAgreement, @NonNull CheckBox checkCountry, @NonNull CheckBox checkUs,
      @NonNull ImageView imageEditAccount, @NonNull ImageView imageEditContact,
      @NonNull ImageView imageEditOccupation, @NonNull ImageView imageEditTax,
      @NonNull LinearLayout linearCity, @NonNull LinearLayout linearCompanyName,
      @NonNull LinearLayout linearFile, @NonNull LinearLayout linearOther,
      @NonNull LinearLayout linearPosition, @NonNull LinearLayout linearPurposeDetails,
      @NonNull LinearLayout linearSourceOfFunds, @NonNull ListViewForScrollView listViewFile,
      @NonNull ListViewForScrollView listViewOtherAccount,
      @NonNull ListViewForScrollView listViewPeople,
      @NonNull ListViewForScrollView listViewTaxCountry,
      @NonNull TextView textAccountRequirements, @NonNull TextView textAmount,
      @NonNull TextView textCity, @NonNull TextView textCompanyName,
      @NonNull TextView textContactInformation, @NonNull TextView textCountry,
      @NonNull TextView textCountryCome, @NonNull TextView textCountryTransferred,
      @NonNull TextView textDetailAddress, @NonNull TextView textEmail,
      @NonNull TextView textFileTitle, @NonNull TextView textFunction,
      @NonNull TextView textHas15000, @NonNull TextView textKycTaxId,
      @NonNull TextView textOccupation, @NonNull TextView textOther,
      @NonNull TextView textOtherAccount, @NonNull TextView textPhone,
      @NonNull TextView textPosition, @NonNull TextView textPostalCode,
      @NonNull TextView textProvincesCityDistrict, @NonNull TextView textPurpose,
      @NonNull TextView textPurposeDetails, @NonNull TextView textQuestion,
      @NonNull TextView textRefill, @NonNull TextView textSource,
      @NonNull TextView textSourceOfFunds, @NonNull TextView textTip,
      @NonNull TextView textTypeOfOccupation) {
    // Only references are stored, with no copies or checks. Changing a view through a field
    // changes the view that is in the inflated tree.
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.checkAgreement = checkAgreement;
    this.checkCountry = checkCountry;
    this.checkUs = checkUs;
    this.imageEditAccount = imageEditAccount;
    this.imageEditContact = imageEditContact;
    this.imageEditOccupation = imageEditOccupation;
    this.imageEditTax = imageEditTax;
    this.linearCity = linearCity;
    this.linearCompanyName = linearCompanyName;
    this.linearFile = linearFile;
    this.linearOther = linearOther;
    this.linearPosition = linearPosition;
    this.linearPurposeDetails = linearPurposeDetails;
    this.linearSourceOfFunds = linearSourceOfFunds;
    this.listViewFile = listViewFile;
    this.listViewOtherAccount = listViewOtherAccount;
    this.listViewPeople = listViewPeople;
    this.listViewTaxCountry = listViewTaxCountry;
    this.textAccountRequirements = textAccountRequirements;
    this.textAmount = textAmount;
    this.textCity = textCity;
    this.textCompanyName = textCompanyName;
    this.textContactInformation = textContactInformation;
    this.textCountry = textCountry;
    this.textCountryCome = textCountryCome;
    this.textCountryTransferred = textCountryTransferred;
    this.textDetailAddress = textDetailAddress;
    this.textEmail = textEmail;
    this.textFileTitle = textFileTitle;
    this.textFunction = textFunction;
    this.textHas15000 = textHas15000;
    this.textKycTaxId = textKycTaxId;
    this.textOccupation = textOccupation;
    this.textOther = textOther;
    this.textOtherAccount = textOtherAccount;
    this.textPhone = textPhone;
    this.textPosition = textPosition;
    this.textPostalCode = textPostalCode;
    this.textProvincesCityDistrict = textProvincesCityDistrict;
    this.textPurpose = textPurpose;
    this.textPurposeDetails = textPurposeDetails;
    this.textQuestion = textQuestion;
    this.textRefill = textRefill;
    this.textSource = textSource;
    this.textSourceOfFunds = textSourceOfFunds;
    this.textTip = textTip;
    this.textTypeOfOccupation = textTypeOfOccupation;
  }

  /**
   * Meets the ViewBinding contract. The returned root is exactly the view that was passed to bind,
   * narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root is then inflated without a parent, so
   * LayoutInflater builds no layout params for it from a container, and the caller must add it to
   * the screen.
   */
  @NonNull
  public static ActivityKycFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly. Passing a parent with false still lets LayoutInflater build layout params for the
   * root to suit that parent's type.
   */
  @NonNull
  public static ActivityKycFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when the caller asked to attach. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_kyc_five, parent, false);
    // Attaching is done by hand after inflation so that root still refers to the layout's own top
    // view when it reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the subtree under root, so attaching it to parent first does not change
    // which views are found.
    return bind(root);
  }

  /**
   * Accepts any view, but it only succeeds if that view's subtree holds every required id with a
   * matching type and the view itself is a LinearLayout. findViewById checks the view and its
   * descendants and returns the first match it meets, so with duplicate ids only that first match
   * is bound.
   */
  @NonNull
  public static ActivityKycFiveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing aborts with its resource name.
    int id;
    // The labelled block is a single exit for all the null checks. Each break skips the return and
    // falls through to the throw below, with id still holding the id that was not found. For
    // example, if button_confirm is found but button_no is not, the break happens with id equal to
    // R.id.button_no, and that resource's name appears in the message.
    missingId: {
      // id is reassigned before every lookup rather than passed per check. That way the shared
      // variable always names the lookup that just ran when a break leaves the block.
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_no;
      RadioButton buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      RadioButton buttonYes = rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      CheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.check_country;
      CheckBox checkCountry = rootView.findViewById(id);
      if (checkCountry == null) {
        break missingId;
      }

      id = R.id.check_us;
      CheckBox checkUs = rootView.findViewById(id);
      if (checkUs == null) {
        break missingId;
      }

      id = R.id.image_edit_account;
      ImageView imageEditAccount = rootView.findViewById(id);
      if (imageEditAccount == null) {
        break missingId;
      }

      id = R.id.image_edit_contact;
      ImageView imageEditContact = rootView.findViewById(id);
      if (imageEditContact == null) {
        break missingId;
      }

      id = R.id.image_edit_occupation;
      ImageView imageEditOccupation = rootView.findViewById(id);
      if (imageEditOccupation == null) {
        break missingId;
      }

      id = R.id.image_edit_tax;
      ImageView imageEditTax = rootView.findViewById(id);
      if (imageEditTax == null) {
        break missingId;
      }

      id = R.id.linear_city;
      LinearLayout linearCity = rootView.findViewById(id);
      if (linearCity == null) {
        break missingId;
      }

      id = R.id.linear_company_name;
      LinearLayout linearCompanyName = rootView.findViewById(id);
      if (linearCompanyName == null) {
        break missingId;
      }

      id = R.id.linear_file;
      LinearLayout linearFile = rootView.findViewById(id);
      if (linearFile == null) {
        break missingId;
      }

      id = R.id.linear_other;
      LinearLayout linearOther = rootView.findViewById(id);
      if (linearOther == null) {
        break missingId;
      }

      id = R.id.linear_position;
      LinearLayout linearPosition = rootView.findViewById(id);
      if (linearPosition == null) {
        break missingId;
      }

      id = R.id.linear_purpose_details;
      LinearLayout linearPurposeDetails = rootView.findViewById(id);
      if (linearPurposeDetails == null) {
        break missingId;
      }

      id = R.id.linear_source_of_funds;
      LinearLayout linearSourceOfFunds = rootView.findViewById(id);
      if (linearSourceOfFunds == null) {
        break missingId;
      }

      // The four list lookups run in this fixed order. If a layout lacks several required ids,
      // only the earliest in this sequence is reported.
      id = R.id.listView_file;
      ListViewForScrollView listViewFile = rootView.findViewById(id);
      if (listViewFile == null) {
        break missingId;
      }

      id = R.id.listView_other_account;
      ListViewForScrollView listViewOtherAccount = rootView.findViewById(id);
      if (listViewOtherAccount == null) {
        break missingId;
      }

      id = R.id.listView_people;
      ListViewForScrollView listViewPeople = rootView.findViewById(id);
      if (listViewPeople == null) {
        break missingId;
      }

      id = R.id.listView_tax_country;
      ListViewForScrollView listViewTaxCountry = rootView.findViewById(id);
      if (listViewTaxCountry == null) {
        break missingId;
      }

      // From here on every lookup is a TextView. A view under one of these ids that is not a
      // TextView makes the assignment throw ClassCastException rather than reach the null check.
      id = R.id.text_account_requirements;
      TextView textAccountRequirements = rootView.findViewById(id);
      if (textAccountRequirements == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = rootView.findViewById(id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_company_name;
      TextView textCompanyName = rootView.findViewById(id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_contact_information;
      TextView textContactInformation = rootView.findViewById(id);
      if (textContactInformation == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = rootView.findViewById(id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_country_come;
      TextView textCountryCome = rootView.findViewById(id);
      if (textCountryCome == null) {
        break missingId;
      }

      id = R.id.text_country_transferred;
      TextView textCountryTransferred = rootView.findViewById(id);
      if (textCountryTransferred == null) {
        break missingId;
      }

      id = R.id.text_detail_address;
      TextView textDetailAddress = rootView.findViewById(id);
      if (textDetailAddress == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_file_title;
      TextView textFileTitle = rootView.findViewById(id);
      if (textFileTitle == null) {
        break missingId;
      }

      id = R.id.text_function;
      TextView textFunction = rootView.findViewById(id);
      if (textFunction == null) {
        break missingId;
      }

      id = R.id.text_has_15000;
      TextView textHas15000 = rootView.findViewById(id);
      if (textHas15000 == null) {
        break missingId;
      }

      id = R.id.text_kyc_tax_id;
      TextView textKycTaxId = rootView.findViewById(id);
      if (textKycTaxId == null) {
        break missingId;
      }

      id = R.id.text_occupation;
      TextView textOccupation = rootView.findViewById(id);
      if (textOccupation == null) {
        break missingId;
      }

      id = R.id.text_other;
      TextView textOther = rootView.findViewById(id);
      if (textOther == null) {
        break missingId;
      }

      id = R.id.text_other_account;
      TextView textOtherAccount = rootView.findViewById(id);
      if (textOtherAccount == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_position;
      TextView textPosition = rootView.findViewById(id);
      if (textPosition == null) {
        break missingId;
      }

      id = R.id.text_postal_code;
      TextView textPostalCode = rootView.findViewById(id);
      if (textPostalCode == null) {
        break missingId;
      }

      id = R.id.text_provinces_city_district;
      TextView textProvincesCityDistrict = rootView.findViewById(id);
      if (textProvincesCityDistrict == null) {
        break missingId;
      }

      id = R.id.text_purpose;
      TextView textPurpose = rootView.findViewById(id);
      if (textPurpose == null) {
        break missingId;
      }

      id = R.id.text_purpose_details;
      TextView textPurposeDetails = rootView.findViewById(id);
      if (textPurposeDetails == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = rootView.findViewById(id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.text_refill;
      TextView textRefill = rootView.findViewById(id);
      if (textRefill == null) {
        break missingId;
      }

      id = R.id.text_source;
      TextView textSource = rootView.findViewById(id);
      if (textSource == null) {
        break missingId;
      }

      id = R.id.text_source_of_funds;
      TextView textSourceOfFunds = rootView.findViewById(id);
      if (textSourceOfFunds == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      // The last required lookup. Only when it passes is the block left through the return, so the
      // code after the block runs only on a missing view.
      id = R.id.text_type_of_occupation;
      TextView textTypeOfOccupation = rootView.findViewById(id);
      if (textTypeOfOccupation == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed. A bad root type therefore shows
      // up as ClassCastException, and only for layouts that already contain every required view.
      return new ActivityKycFiveBinding((LinearLayout) rootView, buttonConfirm, buttonNo, buttonYes,
          checkAgreement, checkCountry, checkUs, imageEditAccount, imageEditContact,
          imageEditOccupation, imageEditTax, linearCity, linearCompanyName, linearFile, linearOther,
          linearPosition, linearPurposeDetails, linearSourceOfFunds, listViewFile,
          listViewOtherAccount, listViewPeople, listViewTaxCountry, textAccountRequirements,
          textAmount, textCity, textCompanyName, textContactInformation, textCountry,
          textCountryCome, textCountryTransferred, textDetailAddress, textEmail, textFileTitle,
          textFunction, textHas15000, textKycTaxId, textOccupation, textOther, textOtherAccount,
          textPhone, textPosition, textPostalCode, textProvincesCityDistrict, textPurpose,
          textPurposeDetails, textQuestion, textRefill, textSource, textSourceOfFunds, textTip,
          textTypeOfOccupation);
    }
    // The numeric id is turned into its full resource name in package:type/entry form so that the
    // message is readable. getResources().getResourceName throws Resources.NotFoundException if
    // the id has no name in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never receive a binding with some
    // fields unset. The exception carries only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
