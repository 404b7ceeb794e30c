/*
 * Wraps the views of the activity_ebank_receiver_detail layout in one object, so callers reach
 * them through typed fields instead of repeated lookups. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated root to bind. Both paths end in bind,
 * which looks up each required child by id and then either builds the binding or throws. An
 * instance holds only final view references, so the views keep whatever state the caller gives
 * them. The root must be a LinearLayout, and each of the thirty-two children must be present under
 * its id.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

/**
 * Implements ViewBinding, so code written against that interface can fetch the root through
 * getRoot without knowing this class.
 */
public final class ActivityEbankReceiverDetailBinding implements ViewBinding {
  /**
   * Holds the view the layout was inflated into, or the view handed to bind; it is kept private
   * and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this binding; its id is the first one bind checks.
   */
  @NonNull
  public final EditText editComments;

  /**
   * Container views; the binding stores them but sets no visibility or content on them, leaving
   * that to callers.
   */
  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final LinearLayout linearComments;

  @NonNull
  public final LinearLayout linearLimit;

  @NonNull
  public final LinearLayout linearResult;

  @NonNull
  public final LinearLayout linearResultComments;

  @NonNull
  public final LinearLayout linearReview;

  @NonNull
  public final LinearLayout linearReviewResult;

  /**
   * Display views; as with the containers, the binding only holds the references and writes no
   * text into them.
   */
  @NonNull
  public final TextView textAccountHolder;

  @NonNull
  public final TextView textAccountType;

  @NonNull
  public final TextView textBankName;

  @NonNull
  public final TextView textCnaps;

  @NonNull
  public final TextView textComments;

  @NonNull
  public final TextView textCountryRegion;

  @NonNull
  public final TextView textCurrencyAccount;

  @NonNull
  public final TextView textDailyAmount;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textDetailAddress;

  @NonNull
  public final TextView textDistrictCountyState;

  @NonNull
  public final TextView textIbanAccount;

  @NonNull
  public final TextView textModify;

  @NonNull
  public final TextView textMonthlyAmount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPayeeType;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textPostalCode;

  @NonNull
  public final TextView textProvinceCity;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final TextView textReviewResult;

  @NonNull
  public final TextView textSingleAmount;

  @NonNull
  public final TextView textSwiftCode;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument against null.
   */
  private ActivityEbankReceiverDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editComments, @NonNull LinearLayout linearButtons,
      @NonNull LinearLayout linearComments, @NonNull LinearLayout linearLimit,
      @NonNull LinearLayout linearResult, @NonNull LinearLayout linearResultComments,
      @NonNull LinearLayout linearReview, @NonNull LinearLayout linearReviewResult,
      @NonNull TextView textAccountHolder, @NonNull TextView textAccountType,
      @NonNull TextView textBankName, @NonNull TextView textCnaps, @NonNull TextView textComments,
      @NonNull TextView textCountryRegion, @NonNull TextView textCurrencyAccount,
      @NonNull TextView textDailyAmount, @NonNull TextView textDelete,
      @NonNull TextView textDetailAddress, @NonNull TextView textDistrictCountyState,
      @NonNull TextView textIbanAccount, @NonNull TextView textModify,
      @NonNull TextView textMonthlyAmount, @NonNull TextView textName,
      @NonNull TextView textPayeeType, @NonNull TextView textPhone,
      @NonNull TextView textPostalCode, @NonNull TextView textProvinceCity,
      @NonNull TextView textResult, @NonNull TextView textReview,
      @NonNull TextView textReviewResult, @NonNull TextView textSingleAmount,
      @NonNull TextView textSwiftCode) {
    this.rootView = rootView;
    this.editComments = editComments;
    this.linearButtons = linearButtons;
    this.linearComments = linearComments;
    this.linearLimit = linearLimit;
    this.linearResult = linearResult;
    this.linearResultComments = linearResultComments;
    this.linearReview = linearReview;
    this.linearReviewResult = linearReviewResult;
    this.textAccountHolder = textAccountHolder;
    this.textAccountType = textAccountType;
    this.textBankName = textBankName;
    this.textCnaps = textCnaps;
    this.textComments = textComments;
    this.textCountryRegion = textCountryRegion;
    this.textCurrencyAccount = textCurrencyAccount;
    this.textDailyAmount = textDailyAmount;
    this.textDelete = textDelete;
    this.textDetailAddress = textDetailAddress;
    this.textDistrictCountyState = textDistrictCountyState;
    this.textIbanAccount = textIbanAccount;
    this.textModify = textModify;
    this.textMonthlyAmount = textMonthlyAmount;
    this.textName = textName;
    this.textPayeeType = textPayeeType;
    this.textPhone = textPhone;
    this.textPostalCode = textPostalCode;
    this.textProvinceCity = textProvinceCity;
    this.textResult = textResult;
    this.textReview = textReview;
    this.textReviewResult = textReviewResult;
    this.textSingleAmount = textSingleAmount;
    this.textSwiftCode = textSwiftCode;
  }

  /**
   * Returns the same root object on every call; no new view is made.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching, so the root gets no parent-based layout
   * parameters and the caller must place it in the screen itself.
   */
  @NonNull
  public static ActivityEbankReceiverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbankReceiverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is wanted. Passing the parent
    // still lets LayoutInflater build layout parameters for that parent, and the add happens below
    // as a separate step.
    View root = inflater.inflate(R.layout.activity_ebank_receiver_detail, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing id throws after the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and stops at the first miss. Only the root and its
   * descendants are searched, so a view elsewhere in the window does not satisfy a lookup.
   */
  @NonNull
  public static ActivityEbankReceiverDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_comments;
      // findViewById returns null when no view in the tree carries this id; the value stored in id
      // just above is what the error path reports.
      EditText editComments = rootView.findViewById(id);
      if (editComments == null) {
        // Skips the remaining lookups and the constructor; id still holds R.id.edit_comments, so
        // the exception names this view.
        break missingId;
      }

      // For example, if edit_comments is found but linear_buttons is not, the break below leaves
      // id equal to R.id.linear_buttons, and the exception text ends with that id's resource name.
      id = R.id.linear_buttons;
      LinearLayout linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.linear_comments;
      LinearLayout linearComments = rootView.findViewById(id);
      if (linearComments == null) {
        break missingId;
      }

      id = R.id.linear_limit;
      LinearLayout linearLimit = rootView.findViewById(id);
      if (linearLimit == null) {
        break missingId;
      }

      id = R.id.linear_result;
      LinearLayout linearResult = rootView.findViewById(id);
      if (linearResult == null) {
        break missingId;
      }

      id = R.id.linear_result_comments;
      LinearLayout linearResultComments = rootView.findViewById(id);
      if (linearResultComments == null) {
        break missingId;
      }

      id = R.id.linear_review;
      LinearLayout linearReview = rootView.findViewById(id);
      if (linearReview == null) {
        break missingId;
      }

      id = R.id.linear_review_result;
      LinearLayout linearReviewResult = rootView.findViewById(id);
      if (linearReviewResult == null) {
        break missingId;
      }

      id = R.id.text_account_holder;
      TextView textAccountHolder = rootView.findViewById(id);
      if (textAccountHolder == null) {
        break missingId;
      }

      id = R.id.text_account_type;
      TextView textAccountType = rootView.findViewById(id);
      if (textAccountType == null) {
        break missingId;
      }

      id = R.id.text_bank_name;
      TextView textBankName = rootView.findViewById(id);
      if (textBankName == null) {
        break missingId;
      }

      id = R.id.text_cnaps;
      TextView textCnaps = rootView.findViewById(id);
      if (textCnaps == null) {
        break missingId;
      }

      id = R.id.text_comments;
      TextView textComments = rootView.findViewById(id);
      if (textComments == null) {
        break missingId;
      }

      id = R.id.text_country_region;
      TextView textCountryRegion = rootView.findViewById(id);
      if (textCountryRegion == null) {
        break missingId;
      }

      id = R.id.text_currency_account;
      TextView textCurrencyAccount = rootView.findViewById(id);
      if (textCurrencyAccount == null) {
        break missingId;
      }

      id = R.id.text_daily_amount;
      TextView textDailyAmount = rootView.findViewById(id);
      if (textDailyAmount == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = rootView.findViewById(id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_detail_address;
      TextView textDetailAddress = rootView.findViewById(id);
      if (textDetailAddress == null) {
        break missingId;
      }

      id = R.id.text_district_county_state;
      TextView textDistrictCountyState = rootView.findViewById(id);
      if (textDistrictCountyState == null) {
        break missingId;
      }

      id = R.id.text_iban_account;
      TextView textIbanAccount = rootView.findViewById(id);
      if (textIbanAccount == null) {
        break missingId;
      }

      id = R.id.text_modify;
      TextView textModify = rootView.findViewById(id);
      if (textModify == null) {
        break missingId;
      }

      id = R.id.text_monthly_amount;
      TextView textMonthlyAmount = rootView.findViewById(id);
      if (textMonthlyAmount == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_payee_type;
      TextView textPayeeType = rootView.findViewById(id);
      if (textPayeeType == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_postal_code;
      TextView textPostalCode = rootView.findViewById(id);
      if (textPostalCode == null) {
        break missingId;
      }

      id = R.id.text_province_city;
      TextView textProvinceCity = rootView.findViewById(id);
      if (textProvinceCity == null) {
        break missingId;
      }

      id = R.id.text_result;
      TextView textResult = rootView.findViewById(id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.text_review;
      TextView textReview = rootView.findViewById(id);
      if (textReview == null) {
        break missingId;
      }

      id = R.id.text_review_result;
      TextView textReviewResult = rootView.findViewById(id);
      if (textReviewResult == null) {
        break missingId;
      }

      id = R.id.text_single_amount;
      TextView textSingleAmount = rootView.findViewById(id);
      if (textSingleAmount == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-two children were found.
      id = R.id.text_swift_code;
      TextView textSwiftCode = rootView.findViewById(id);
      if (textSwiftCode == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child exists.
      return new ActivityEbankReceiverDetailBinding((LinearLayout) rootView, editComments,
          linearButtons, linearComments, linearLimit, linearResult, linearResultComments,
          linearReview, linearReviewResult, textAccountHolder, textAccountType, textBankName,
          textCnaps, textComments, textCountryRegion, textCurrencyAccount, textDailyAmount,
          textDelete, textDetailAddress, textDistrictCountyState, textIbanAccount, textModify,
          textMonthlyAmount, textName, textPayeeType, textPhone, textPostalCode, textProvinceCity,
          textResult, textReview, textReviewResult, textSingleAmount, textSwiftCode);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing was dereferenced; a
    // caller that catches it finds the missing id in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
