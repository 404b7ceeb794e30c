/*
 * Binds the views of the activity_kyc_step_three layout to typed fields so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind looks up each required child by id, stops at the first
 * one that is absent, and reports it by resource name. Otherwise it passes every found view to the
 * private constructor. The resulting object keeps a reference to each view and to the root, which
 * getRoot returns to the caller. Nothing is looked up again after construction, so the fields
 * reflect the tree as it was when bind ran.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor,
 * so the static inflate and bind methods are the only ways to get one.
 */
public final class ActivityKycStepThreeBinding implements ViewBinding {
  /**
   * The layout's top view, typed as LinearLayout because bind casts the view it is given to that
   * type; getRoot exposes it, and every child lookup searched beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public field below hold a child view that bind found by its own id under
   * the root; because bind throws before constructing when any lookup fails, none of them is null
   * on an instance.
   */
  @NonNull
  public final RadioButton buttonNo;

  @NonNull
  public final RadioButton buttonOneNo;

  @NonNull
  public final RadioButton buttonOneYes;

  @NonNull
  public final RadioButton buttonResidenceOneNo;

  @NonNull
  public final RadioButton buttonResidenceOneYes;

  @NonNull
  public final RadioButton buttonResidenceTwoNo;

  @NonNull
  public final RadioButton buttonResidenceTwoYes;

  /**
   * The only plain Button among the fields; bind casts the lookup result to Button, so a view of
   * an unrelated class under button_submit fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final RadioButton buttonTwoNo;

  @NonNull
  public final RadioButton buttonTwoYes;

  @NonNull
  public final RadioButton buttonYes;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final EditText editCompanyName;

  @NonNull
  public final EditText editOther;

  @NonNull
  public final EditText editPosition;

  @NonNull
  public final EditText editPurpose;

  @NonNull
  public final EditText editSource;

  @NonNull
  public final EditText editTypeOther;

  @NonNull
  public final LinearLayout linearAccountInfo;

  @NonNull
  public final LinearLayout linearAddDocument;

  @NonNull
  public final LinearLayout linearAmount;

  @NonNull
  public final LinearLayout linearCity;

  @NonNull
  public final LinearLayout linearDeal;

  @NonNull
  public final LinearLayout linearFunds;

  @NonNull
  public final LinearLayout linearHas15000;

  @NonNull
  public final LinearLayout linearNamePosition;

  @NonNull
  public final LinearLayout linearOther;

  @NonNull
  public final LinearLayout linearPayment;

  @NonNull
  public final LinearLayout linearPurpose;

  @NonNull
  public final LinearLayout linearPurposeOpenAccount;

  @NonNull
  public final LinearLayout linearQuestion2;

  @NonNull
  public final LinearLayout linearRecipient;

  @NonNull
  public final LinearLayout linearResidenceOne;

  @NonNull
  public final LinearLayout linearResidenceTitle;

  @NonNull
  public final LinearLayout linearResidenceTwo;

  @NonNull
  public final LinearLayout linearSource;

  @NonNull
  public final LinearLayout linearType;

  @NonNull
  public final LinearLayout linearTypeOther;

  /**
   * The list fields use two distinct widget classes from the imported widget library; bind casts
   * each lookup to the declared class, so the layout must declare the matching class for each id.
   */
  @NonNull
  public final CustomSwipeListView listViewAccount;

  @NonNull
  public final CustomSwipeListView listViewFile;

  @NonNull
  public final ListViewForScrollView listViewFunction;

  @NonNull
  public final ListViewForScrollView listViewFunds;

  @NonNull
  public final CustomSwipeListView listViewOfficial;

  @NonNull
  public final ListViewForScrollView listViewPurpose;

  @NonNull
  public final CustomSwipeListView listViewResidence;

  /**
   * Since bind casts the root to LinearLayout and this lookup to ScrollView, a successful bind
   * means this view is a descendant of the root, not the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAddAccount;

  @NonNull
  public final TextView textAddOfficial;

  @NonNull
  public final TextView textAddResidence;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textPayment;

  @NonNull
  public final TextView textQuestion1;

  @NonNull
  public final TextView textQuestion2;

  @NonNull
  public final TextView textRecipient;

  @NonNull
  public final TextView textResidenceOne;

  @NonNull
  public final TextView textResidenceTwo;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textType;

  /**
   * Private, so bind is the only caller and the only place where null checks happen; this
   * constructor just stores each argument. Parameters follow alphabetical field order after
   * rootView, and many share a type, so two swapped arguments of the same type would still compile
   * and bind the wrong views.
   */
  private ActivityKycStepThreeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buttonNo, @NonNull RadioButton buttonOneNo,
      @NonNull RadioButton buttonOneYes, @NonNull RadioButton buttonResidenceOneNo,
      @NonNull RadioButton buttonResidenceOneYes, @NonNull RadioButton buttonResidenceTwoNo,
      @NonNull RadioButton buttonResidenceTwoYes, @NonNull Button buttonSubmit,
      @NonNull RadioButton buttonTwoNo, @NonNull RadioButton buttonTwoYes,
      @NonNull RadioButton buttonYes, @NonNull CheckBox checkAgreement, @NonNull EditText editCity,
      @NonNull EditText editCompanyName, @NonNull EditText editOther,
      @NonNull EditText editPosition, @NonNull EditText editPurpose, @NonNull EditText editSource,
      @NonNull EditText editTypeOther, @NonNull LinearLayout linearAccountInfo,
      @NonNull LinearLayout linearAddDocument, @NonNull LinearLayout linearAmount,
      @NonNull LinearLayout linearCity, @NonNull LinearLayout linearDeal,
      @NonNull LinearLayout linearFunds, @NonNull LinearLayout linearHas15000,
      @NonNull LinearLayout linearNamePosition, @NonNull LinearLayout linearOther,
      @NonNull LinearLayout linearPayment, @NonNull LinearLayout linearPurpose,
      @NonNull LinearLayout linearPurposeOpenAccount, @NonNull LinearLayout linearQuestion2,
      @NonNull LinearLayout linearRecipient, @NonNull LinearLayout linearResidenceOne,
      @NonNull LinearLayout linearResidenceTitle, @NonNull LinearLayout linearResidenceTwo,
      @NonNull LinearLayout linearSource, @NonNull LinearLayout linearType,
      @NonNull LinearLayout linearTypeOther, @NonNull CustomSwipeListView listViewAccount,
      @NonNull CustomSwipeListView listViewFile, @NonNull ListViewForScrollView listViewFunction,
      @NonNull ListViewForScrollView listViewFunds, @NonNull CustomSwipeListView listViewOfficial,
      @NonNull ListViewForScrollView listViewPurpose, @NonNull CustomSwipeListView listViewResidence,
      @NonNull ScrollView scrollView, @NonNull TextView textAddAccount,
      @NonNull TextView textAddOfficial, @NonNull TextView textAddResidence,
      @NonNull TextView textAmount, @NonNull TextView textPayment, @NonNull TextView textQuestion1,
      @NonNull TextView textQuestion2, @NonNull TextView textRecipient,
      @NonNull TextView textResidenceOne, @NonNull TextView textResidenceTwo,
      @NonNull TextView textTip, @NonNull TextView textType) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonOneNo = buttonOneNo;
    this.buttonOneYes = buttonOneYes;
    this.buttonResidenceOneNo = buttonResidenceOneNo;
    this.buttonResidenceOneYes = buttonResidenceOneYes;
    this.buttonResidenceTwoNo = buttonResidenceTwoNo;
    this.buttonResidenceTwoYes = buttonResidenceTwoYes;
    this.buttonSubmit = buttonSubmit;
    this.buttonTwoNo = buttonTwoNo;
    this.buttonTwoYes = buttonTwoYes;
    this.buttonYes = buttonYes;
    this.checkAgreement = checkAgreement;
    this.editCity = editCity;
    this.editCompanyName = editCompanyName;
    this.editOther = editOther;
    this.editPosition = editPosition;
    this.editPurpose = editPurpose;
    this.editSource = editSource;
    this.editTypeOther = editTypeOther;
    this.linearAccountInfo = linearAccountInfo;
    this.linearAddDocument = linearAddDocument;
    this.linearAmount = linearAmount;
    this.linearCity = linearCity;
    this.linearDeal = linearDeal;
    this.linearFunds = linearFunds;
    this.linearHas15000 = linearHas15000;
    this.linearNamePosition = linearNamePosition;
    this.linearOther = linearOther;
    this.linearPayment = linearPayment;
    this.linearPurpose = linearPurpose;
    this.linearPurposeOpenAccount = linearPurposeOpenAccount;
    this.linearQuestion2 = linearQuestion2;
    this.linearRecipient = linearRecipient;
    this.linearResidenceOne = linearResidenceOne;
    this.linearResidenceTitle = linearResidenceTitle;
    this.linearResidenceTwo = linearResidenceTwo;
    this.linearSource = linearSource;
    this.linearType = linearType;
    this.linearTypeOther = linearTypeOther;
    this.listViewAccount = listViewAccount;
    this.listViewFile = listViewFile;
    this.listViewFunction = listViewFunction;
    this.listViewFunds = listViewFunds;
    this.listViewOfficial = listViewOfficial;
    this.listViewPurpose = listViewPurpose;
    this.listViewResidence = listViewResidence;
    this.scrollView = scrollView;
    this.textAddAccount = textAddAccount;
    this.textAddOfficial = textAddOfficial;
    this.textAddResidence = textAddResidence;
    this.textAmount = textAmount;
    this.textPayment = textPayment;
    this.textQuestion1 = textQuestion1;
    this.textQuestion2 = textQuestion2;
    this.textRecipient = textRecipient;
    this.textResidenceOne = textResidenceOne;
    this.textResidenceTwo = textResidenceTwo;
    this.textTip = textTip;
    this.textType = textType;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the layout's
   * top-level LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller must attach getRoot()
   * itself, and with a null parent LayoutInflater builds no LayoutParams for the root from its XML
   * layout attributes.
   */
  @NonNull
  public static ActivityKycStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced by the addView
    // branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true. Passing parent still
    // lets LayoutInflater create LayoutParams of the parent's type from the root's layout
    // attributes. The root is then added by hand below, so the returned View is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_kyc_step_three, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly; with attachToParent false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a lookup fails the root has already been added to
    // parent and stays there when the exception propagates.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must itself be a LinearLayout,
   * but that cast happens only after every child lookup succeeded. A root of another class that
   * holds all the ids therefore throws ClassCastException, while a missing id throws
   * NullPointerException first.
   */
  @NonNull
  public static ActivityKycStepThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A labeled block rather than a loop: each failed check breaks out of it and skips the return.
    // Control reaches the throw only when some lookup returned null, and id then still holds the
    // id of that failed lookup.
    missingId: {
      id = R.id.button_no;
      // findViewById searches rootView and its descendants; a cast to the wrong class throws
      // ClassCastException here instead of the missing-view NullPointerException.
      RadioButton buttonNo = (RadioButton) rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_one_no;
      RadioButton buttonOneNo = (RadioButton) rootView.findViewById(id);
      if (buttonOneNo == null) {
        break missingId;
      }

      id = R.id.button_one_yes;
      RadioButton buttonOneYes = (RadioButton) rootView.findViewById(id);
      if (buttonOneYes == null) {
        break missingId;
      }

      id = R.id.button_residence_one_no;
      RadioButton buttonResidenceOneNo = (RadioButton) rootView.findViewById(id);
      if (buttonResidenceOneNo == null) {
        break missingId;
      }

      id = R.id.button_residence_one_yes;
      RadioButton buttonResidenceOneYes = (RadioButton) rootView.findViewById(id);
      if (buttonResidenceOneYes == null) {
        break missingId;
      }

      id = R.id.button_residence_two_no;
      RadioButton buttonResidenceTwoNo = (RadioButton) rootView.findViewById(id);
      if (buttonResidenceTwoNo == null) {
        break missingId;
      }

      id = R.id.button_residence_two_yes;
      RadioButton buttonResidenceTwoYes = (RadioButton) rootView.findViewById(id);
      if (buttonResidenceTwoYes == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = (Button) rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.button_two_no;
      RadioButton buttonTwoNo = (RadioButton) rootView.findViewById(id);
      if (buttonTwoNo == null) {
        break missingId;
      }

      id = R.id.button_two_yes;
      RadioButton buttonTwoYes = (RadioButton) rootView.findViewById(id);
      if (buttonTwoYes == null) {
        break missingId;
      }

      id = R.id.button_yes;
      RadioButton buttonYes = (RadioButton) rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      // Like every lookup here, this checks only that the view exists and has a compatible class,
      // not its checked state or content.
      id = R.id.check_agreement;
      CheckBox checkAgreement = (CheckBox) rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.edit_city;
      EditText editCity = (EditText) rootView.findViewById(id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.edit_company_name;
      EditText editCompanyName = (EditText) rootView.findViewById(id);
      if (editCompanyName == null) {
        break missingId;
      }

      id = R.id.edit_other;
      EditText editOther = (EditText) rootView.findViewById(id);
      if (editOther == null) {
        break missingId;
      }

      id = R.id.edit_position;
      EditText editPosition = (EditText) rootView.findViewById(id);
      if (editPosition == null) {
        break missingId;
      }

      id = R.id.edit_purpose;
      EditText editPurpose = (EditText) rootView.findViewById(id);
      if (editPurpose == null) {
        break missingId;
      }

      id = R.id.edit_source;
      EditText editSource = (EditText) rootView.findViewById(id);
      if (editSource == null) {
        break missingId;
      }

      id = R.id.edit_type_other;
      EditText editTypeOther = (EditText) rootView.findViewById(id);
      if (editTypeOther == null) {
        break missingId;
      }

      id = R.id.linear_account_info;
      LinearLayout linearAccountInfo = (LinearLayout) rootView.findViewById(id);
      if (linearAccountInfo == null) {
        break missingId;
      }

      id = R.id.linear_add_document;
      LinearLayout linearAddDocument = (LinearLayout) rootView.findViewById(id);
      if (linearAddDocument == null) {
        break missingId;
      }

      id = R.id.linear_amount;
      LinearLayout linearAmount = (LinearLayout) rootView.findViewById(id);
      if (linearAmount == null) {
        break missingId;
      }

      id = R.id.linear_city;
      LinearLayout linearCity = (LinearLayout) rootView.findViewById(id);
      if (linearCity == null) {
        break missingId;
      }

      id = R.id.linear_deal;
      LinearLayout linearDeal = (LinearLayout) rootView.findViewById(id);
      if (linearDeal == null) {
        break missingId;
      }

      id = R.id.linear_funds;
      LinearLayout linearFunds = (LinearLayout) rootView.findViewById(id);
      if (linearFunds == null) {
        break missingId;
      }

      // Lookups run in the fixed order written here, and the first absent id wins: if both
      // linear_has_15000 and text_tip were absent, only linear_has_15000 is reported because the
      // block exits at it.
      id = R.id.linear_has_15000;
      LinearLayout linearHas15000 = (LinearLayout) rootView.findViewById(id);
      if (linearHas15000 == null) {
        break missingId;
      }

      id = R.id.linear_name_position;
      LinearLayout linearNamePosition = (LinearLayout) rootView.findViewById(id);
      if (linearNamePosition == null) {
        break missingId;
      }

      id = R.id.linear_other;
      LinearLayout linearOther = (LinearLayout) rootView.findViewById(id);
      if (linearOther == null) {
        break missingId;
      }

      id = R.id.linear_payment;
      LinearLayout linearPayment = (LinearLayout) rootView.findViewById(id);
      if (linearPayment == null) {
        break missingId;
      }

      id = R.id.linear_purpose;
      LinearLayout linearPurpose = (LinearLayout) rootView.findViewById(id);
      if (linearPurpose == null) {
        break missingId;
      }

      id = R.id.linear_purpose_open_account;
      LinearLayout linearPurposeOpenAccount = (LinearLayout) rootView.findViewById(id);
      if (linearPurposeOpenAccount == null) {
        break missingId;
      }

      id = R.id.linear_question_2;
      LinearLayout linearQuestion2 = (LinearLayout) rootView.findViewById(id);
      if (linearQuestion2 == null) {
        break missingId;
      }

      id = R.id.linear_recipient;
      LinearLayout linearRecipient = (LinearLayout) rootView.findViewById(id);
      if (linearRecipient == null) {
        break missingId;
      }

      id = R.id.linear_residence_one;
      LinearLayout linearResidenceOne = (LinearLayout) rootView.findViewById(id);
      if (linearResidenceOne == null) {
        break missingId;
      }

      id = R.id.linear_residence_title;
      LinearLayout linearResidenceTitle = (LinearLayout) rootView.findViewById(id);
      if (linearResidenceTitle == null) {
        break missingId;
      }

      id = R.id.linear_residence_two;
      LinearLayout linearResidenceTwo = (LinearLayout) rootView.findViewById(id);
      if (linearResidenceTwo == null) {
        break missingId;
      }

      id = R.id.linear_source;
      LinearLayout linearSource = (LinearLayout) rootView.findViewById(id);
      if (linearSource == null) {
        break missingId;
      }

      id = R.id.linear_type;
      LinearLayout linearType = (LinearLayout) rootView.findViewById(id);
      if (linearType == null) {
        break missingId;
      }

      id = R.id.linear_type_other;
      LinearLayout linearTypeOther = (LinearLayout) rootView.findViewById(id);
      if (linearTypeOther == null) {
        break missingId;
      }

      // From here the list views are cast to their library classes, so a layout that declares a
      // different class under one of these ids fails at this point with ClassCastException.
      id = R.id.listView_account;
      CustomSwipeListView listViewAccount = (CustomSwipeListView) rootView.findViewById(id);
      if (listViewAccount == null) {
        break missingId;
      }

      id = R.id.listView_file;
      CustomSwipeListView listViewFile = (CustomSwipeListView) rootView.findViewById(id);
      if (listViewFile == null) {
        break missingId;
      }

      id = R.id.listView_function;
      ListViewForScrollView listViewFunction = (ListViewForScrollView) rootView.findViewById(id);
      if (listViewFunction == null) {
        break missingId;
      }

      id = R.id.listView_funds;
      ListViewForScrollView listViewFunds = (ListViewForScrollView) rootView.findViewById(id);
      if (listViewFunds == null) {
        break missingId;
      }

      id = R.id.listView_official;
      CustomSwipeListView listViewOfficial = (CustomSwipeListView) rootView.findViewById(id);
      if (listViewOfficial == null) {
        break missingId;
      }

      id = R.id.listView_purpose;
      ListViewForScrollView listViewPurpose = (ListViewForScrollView) rootView.findViewById(id);
      if (listViewPurpose == null) {
        break missingId;
      }

      id = R.id.listView_residence;
      CustomSwipeListView listViewResidence = (CustomSwipeListView) rootView.findViewById(id);
      if (listViewResidence == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_add_account;
      TextView textAddAccount = (TextView) rootView.findViewById(id);
      if (textAddAccount == null) {
        break missingId;
      }

      id = R.id.text_add_official;
      TextView textAddOfficial = (TextView) rootView.findViewById(id);
      if (textAddOfficial == null) {
        break missingId;
      }

      id = R.id.text_add_residence;
      TextView textAddResidence = (TextView) rootView.findViewById(id);
      if (textAddResidence == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = (TextView) rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_payment;
      TextView textPayment = (TextView) rootView.findViewById(id);
      if (textPayment == null) {
        break missingId;
      }

      id = R.id.text_question_1;
      TextView textQuestion1 = (TextView) rootView.findViewById(id);
      if (textQuestion1 == null) {
        break missingId;
      }

      id = R.id.text_question_2;
      TextView textQuestion2 = (TextView) rootView.findViewById(id);
      if (textQuestion2 == null) {
        break missingId;
      }

      id = R.id.text_recipient;
      TextView textRecipient = (TextView) rootView.findViewById(id);
      if (textRecipient == null) {
        break missingId;
      }

      id = R.id.text_residence_one;
      TextView textResidenceOne = (TextView) rootView.findViewById(id);
      if (textResidenceOne == null) {
        break missingId;
      }

      id = R.id.text_residence_two;
      TextView textResidenceTwo = (TextView) rootView.findViewById(id);
      if (textResidenceTwo == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = (TextView) rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = (TextView) rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the argument order must match the constructor's
      // parameter order exactly, because a swap among same-typed views would go unnoticed.
      return new ActivityKycStepThreeBinding((LinearLayout) rootView, buttonNo, buttonOneNo,
          buttonOneYes, buttonResidenceOneNo, buttonResidenceOneYes, buttonResidenceTwoNo,
          buttonResidenceTwoYes, buttonSubmit, buttonTwoNo, buttonTwoYes, buttonYes, checkAgreement,
          editCity, editCompanyName, editOther, editPosition, editPurpose, editSource, editTypeOther,
          linearAccountInfo, linearAddDocument, linearAmount, linearCity, linearDeal, linearFunds,
          linearHas15000, linearNamePosition, linearOther, linearPayment, linearPurpose,
          linearPurposeOpenAccount, linearQuestion2, linearRecipient, linearResidenceOne,
          linearResidenceTitle, linearResidenceTwo, linearSource, linearType, linearTypeOther,
          listViewAccount, listViewFile, listViewFunction, listViewFunds, listViewOfficial,
          listViewPurpose, listViewResidence, scrollView, textAddAccount, textAddOfficial,
          textAddResidence, textAmount, textPayment, textQuestion1, textQuestion2, textRecipient,
          textResidenceOne, textResidenceTwo, textTip, textType);
    }
    // Turns the numeric id of the failed lookup into its full resource name, in the
    // package:type/entry form that Resources.getResourceName returns. For example, the name ends
    // in id/edit_city when edit_city was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing view, and the message is the fixed prefix followed
    // directly by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
