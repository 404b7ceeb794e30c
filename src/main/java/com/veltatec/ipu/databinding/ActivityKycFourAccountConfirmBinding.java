/*
 * Holds direct references to the views of the activity_kyc_four_account_confirm layout. inflate
 * builds the tree from that layout and passes its root to bind. bind checks 20 child IDs in a
 * fixed order and returns an instance only when all of them are present. Otherwise it throws with
 * the resource name of the first absent ID. The private constructor only stores what bind found,
 * and the root must be a LinearLayout for bind's cast to succeed.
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

/**
 * A view binding for the activity_kyc_four_account_confirm.xml layout file.
 *
 * This class provides type-safe access to the views in the layout.
 */
public final class ActivityKycFourAccountConfirmBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot; it is the same view that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This layout is read for button_confirm rather than button_next. IDs such as button_no,
   * button_yes, check_agreement, text_amount and text_tip are the same R.id constants the account
   * binding uses, resolved here only inside this layout's root.
   */
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final RadioButton buttonNo;

  @NonNull
  public final RadioButton buttonYes;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final LinearLayout linearPurposeDetails;

  @NonNull
  public final LinearLayout linearSourceOfFunds;

  /**
   * Both list fields are declared as ListViewForScrollView, so a view of any other class at these
   * IDs fails with ClassCastException on assignment in bind, not with the missing-view exception.
   */
  @NonNull
  public final ListViewForScrollView listViewOtherAccount;

  @NonNull
  public final ListViewForScrollView listViewPeople;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCountryCome;

  @NonNull
  public final TextView textCountryTransferred;

  @NonNull
  public final TextView textFunction;

  @NonNull
  public final TextView textHas15000;

  @NonNull
  public final TextView textOtherAccount;

  @NonNull
  public final TextView textPurpose;

  @NonNull
  public final TextView textPurposeDetails;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textSourceOfFunds;

  @NonNull
  public final TextView textTip;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling it.
   */
  private ActivityKycFourAccountConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull RadioButton buttonNo, @NonNull RadioButton buttonYes,
      @NonNull CheckBox checkAgreement, @NonNull ImageView imageEdit,
      @NonNull LinearLayout linearPurposeDetails, @NonNull LinearLayout linearSourceOfFunds,
      @NonNull ListViewForScrollView listViewOtherAccount,
      @NonNull ListViewForScrollView listViewPeople, @NonNull TextView textAmount,
      @NonNull TextView textCountryCome, @NonNull TextView textCountryTransferred,
      @NonNull TextView textFunction, @NonNull TextView textHas15000,
      @NonNull TextView textOtherAccount, @NonNull TextView textPurpose,
      @NonNull TextView textPurposeDetails, @NonNull TextView textQuestion,
      @NonNull TextView textSourceOfFunds, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.checkAgreement = checkAgreement;
    this.imageEdit = imageEdit;
    this.linearPurposeDetails = linearPurposeDetails;
    this.linearSourceOfFunds = linearSourceOfFunds;
    this.listViewOtherAccount = listViewOtherAccount;
    this.listViewPeople = listViewPeople;
    this.textAmount = textAmount;
    this.textCountryCome = textCountryCome;
    this.textCountryTransferred = textCountryTransferred;
    this.textFunction = textFunction;
    this.textHas15000 = textHas15000;
    this.textOtherAccount = textOtherAccount;
    this.textPurpose = textPurpose;
    this.textPurposeDetails = textPurposeDetails;
    this.textQuestion = textQuestion;
    this.textSourceOfFunds = textSourceOfFunds;
    this.textTip = textTip;
  }

  /**
   * Returns the root stored at construction. If inflate was called without attaching, this is the
   * view the caller must add to the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycFourAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycFourAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters and
    // inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_kyc_four_account_confirm, parent, false);
    // Precondition: passing true with a null parent fails at addView, so a parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycFourAccountConfirmBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so that the error path after the block can name it.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call; the return inside
    // it is the only exit that does not throw.
    missingId: {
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

      // image_edit is read only by this binding among those shown; a missing view here breaks out
      // like every other lookup.
      id = R.id.image_edit;
      ImageView imageEdit = rootView.findViewById(id);
      if (imageEdit == null) {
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

      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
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

      id = R.id.text_other_account;
      TextView textOtherAccount = rootView.findViewById(id);
      if (textOtherAccount == null) {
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

      // All 20 views are known to be non-null at this point; the cast requires the layout root to
      // be a LinearLayout.
      return new ActivityKycFourAccountConfirmBinding((LinearLayout) rootView, buttonConfirm,
          buttonNo, buttonYes, checkAgreement, imageEdit, linearPurposeDetails, linearSourceOfFunds,
          listViewOtherAccount, listViewPeople, textAmount, textCountryCome, textCountryTransferred,
          textFunction, textHas15000, textOtherAccount, textPurpose, textPurposeDetails,
          textQuestion, textSourceOfFunds, textTip);
    }
    // Example: if only text_question were missing, lookups 1 through 17 pass, the 18th breaks with
    // id set to R.id.text_question, and the message ends with id/text_question.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract of bind, so a partially filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
