/*
 * Holds direct references to the views of the activity_kyc_four_account layout, so callers can use
 * them without repeated lookups. Both inflate methods build the view tree from that layout and
 * hand its root to bind. bind looks up each of the 27 required child views by ID. It either
 * returns a fully populated instance or throws, naming the first ID that is missing. Instances
 * come only from bind through the private constructor, so every public view field is non-null once
 * an object exists. The layout root must be a LinearLayout, because bind casts it to one.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

/**
 * A view binding for the activity_kyc_four_account.xml layout file.
 *
 * This class provides type-safe access to the views in the layout.
 */
public final class ActivityKycFourAccountBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same View object
   * that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and assigned once in the constructor, and each one points to
   * the child whose ID bind looked up, so reading them never needs a null check.
   */
  @NonNull
  public final Button buttonNext;

  /**
   * buttonNo and buttonYes are looked up by separate IDs, and bind does not link the two to each
   * other in any way.
   */
  @NonNull
  public final RadioButton buttonNo;

  @NonNull
  public final RadioButton buttonYes;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final EditText editPurpose;

  @NonNull
  public final EditText editSource;

  @NonNull
  public final LinearLayout linearAccountInfo;

  @NonNull
  public final LinearLayout linearAmount;

  @NonNull
  public final LinearLayout linearDeal;

  @NonNull
  public final LinearLayout linearFunction;

  /**
   * Looked up by R.id.linear_has_15000. The confirm-screen binding reads several of the same R.id
   * constants, such as button_no, button_yes, check_agreement and text_has_15000, and each binding
   * resolves them only inside the root it is given.
   */
  @NonNull
  public final LinearLayout linearHas15000;

  @NonNull
  public final LinearLayout linearOfficial;

  @NonNull
  public final LinearLayout linearPurpose;

  @NonNull
  public final LinearLayout linearRecipientPayment;

  @NonNull
  public final LinearLayout linearSource;

  /**
   * Declared as CustomSwipeListView, so the view at listView_account must be of that class or a
   * subclass. The assignment in bind raises ClassCastException for any other type; it does not
   * take the missing-view path.
   */
  @NonNull
  public final CustomSwipeListView listViewAccount;

  @NonNull
  public final CustomSwipeListView listViewOfficial;

  @NonNull
  public final TextView textAccountInfo;

  @NonNull
  public final TextView textAddAccount;

  @NonNull
  public final TextView textAddOfficial;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textFunction;

  @NonNull
  public final TextView textHas15000;

  @NonNull
  public final TextView textPayment;

  @NonNull
  public final TextView textPurpose;

  @NonNull
  public final TextView textRecipient;

  @NonNull
  public final TextView textTip;

  /**
   * Private, so only bind can create instances; it stores its 28 arguments without checking them
   * and relies on the null checks bind has already made.
   */
  private ActivityKycFourAccountBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull RadioButton buttonNo, @NonNull RadioButton buttonYes, @NonNull CheckBox checkAgreement,
      @NonNull EditText editPurpose, @NonNull EditText editSource,
      @NonNull LinearLayout linearAccountInfo, @NonNull LinearLayout linearAmount,
      @NonNull LinearLayout linearDeal, @NonNull LinearLayout linearFunction,
      @NonNull LinearLayout linearHas15000, @NonNull LinearLayout linearOfficial,
      @NonNull LinearLayout linearPurpose, @NonNull LinearLayout linearRecipientPayment,
      @NonNull LinearLayout linearSource, @NonNull CustomSwipeListView listViewAccount,
      @NonNull CustomSwipeListView listViewOfficial, @NonNull TextView textAccountInfo,
      @NonNull TextView textAddAccount, @NonNull TextView textAddOfficial,
      @NonNull TextView textAmount, @NonNull TextView textFunction, @NonNull TextView textHas15000,
      @NonNull TextView textPayment, @NonNull TextView textPurpose, @NonNull TextView textRecipient,
      @NonNull TextView textTip) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.checkAgreement = checkAgreement;
    this.editPurpose = editPurpose;
    this.editSource = editSource;
    this.linearAccountInfo = linearAccountInfo;
    this.linearAmount = linearAmount;
    this.linearDeal = linearDeal;
    this.linearFunction = linearFunction;
    this.linearHas15000 = linearHas15000;
    this.linearOfficial = linearOfficial;
    this.linearPurpose = linearPurpose;
    this.linearRecipientPayment = linearRecipientPayment;
    this.linearSource = linearSource;
    this.listViewAccount = listViewAccount;
    this.listViewOfficial = listViewOfficial;
    this.textAccountInfo = textAccountInfo;
    this.textAddAccount = textAddAccount;
    this.textAddOfficial = textAddOfficial;
    this.textAmount = textAmount;
    this.textFunction = textFunction;
    this.textHas15000 = textHas15000;
    this.textPayment = textPayment;
    this.textPurpose = textPurpose;
    this.textRecipient = textRecipient;
    this.textTip = textTip;
  }

  /**
   * Returns the stored root. When the binding was inflated without attaching, this is the view the
   * caller must add to the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the layout parameters on the layout's root element
   * are not applied, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityKycFourAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycFourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. inflate
    // then returns the layout's own root rather than the parent, which bind and getRoot need.
    View root = inflater.inflate(R.layout.activity_kyc_four_account, parent, false);
    // Precondition: attachToParent true requires a non-null parent, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even if the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityKycFourAccountBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. Because it is assigned before each findViewById, its
    // value after a break is the ID that failed.
    int id;
    // Labeled block: any null lookup breaks past the return to the error path below, so only a
    // complete set of views ever reaches the constructor.
    missingId: {
      id = R.id.button_next;
      // findViewById searches rootView and its descendants. The lookups run in a fixed order, so
      // when several views are missing only the first one in this order is reported.
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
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

      id = R.id.edit_purpose;
      EditText editPurpose = rootView.findViewById(id);
      if (editPurpose == null) {
        break missingId;
      }

      id = R.id.edit_source;
      EditText editSource = rootView.findViewById(id);
      if (editSource == null) {
        break missingId;
      }

      id = R.id.linear_account_info;
      LinearLayout linearAccountInfo = rootView.findViewById(id);
      if (linearAccountInfo == null) {
        break missingId;
      }

      id = R.id.linear_amount;
      LinearLayout linearAmount = rootView.findViewById(id);
      if (linearAmount == null) {
        break missingId;
      }

      id = R.id.linear_deal;
      LinearLayout linearDeal = rootView.findViewById(id);
      if (linearDeal == null) {
        break missingId;
      }

      id = R.id.linear_function;
      LinearLayout linearFunction = rootView.findViewById(id);
      if (linearFunction == null) {
        break missingId;
      }

      id = R.id.linear_has_15000;
      LinearLayout linearHas15000 = rootView.findViewById(id);
      if (linearHas15000 == null) {
        break missingId;
      }

      id = R.id.linear_official;
      LinearLayout linearOfficial = rootView.findViewById(id);
      if (linearOfficial == null) {
        break missingId;
      }

      id = R.id.linear_purpose;
      LinearLayout linearPurpose = rootView.findViewById(id);
      if (linearPurpose == null) {
        break missingId;
      }

      id = R.id.linear_recipient_payment;
      LinearLayout linearRecipientPayment = rootView.findViewById(id);
      if (linearRecipientPayment == null) {
        break missingId;
      }

      id = R.id.linear_source;
      LinearLayout linearSource = rootView.findViewById(id);
      if (linearSource == null) {
        break missingId;
      }

      id = R.id.listView_account;
      CustomSwipeListView listViewAccount = rootView.findViewById(id);
      if (listViewAccount == null) {
        break missingId;
      }

      id = R.id.listView_official;
      CustomSwipeListView listViewOfficial = rootView.findViewById(id);
      if (listViewOfficial == null) {
        break missingId;
      }

      id = R.id.text_account_info;
      TextView textAccountInfo = rootView.findViewById(id);
      if (textAccountInfo == null) {
        break missingId;
      }

      id = R.id.text_add_account;
      TextView textAddAccount = rootView.findViewById(id);
      if (textAddAccount == null) {
        break missingId;
      }

      id = R.id.text_add_official;
      TextView textAddOfficial = rootView.findViewById(id);
      if (textAddOfficial == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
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

      id = R.id.text_payment;
      TextView textPayment = rootView.findViewById(id);
      if (textPayment == null) {
        break missingId;
      }

      id = R.id.text_purpose;
      TextView textPurpose = rootView.findViewById(id);
      if (textPurpose == null) {
        break missingId;
      }

      id = R.id.text_recipient;
      TextView textRecipient = rootView.findViewById(id);
      if (textRecipient == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a LinearLayout. Otherwise a
      // ClassCastException is thrown here, after all 27 lookups have passed.
      return new ActivityKycFourAccountBinding((LinearLayout) rootView, buttonNext, buttonNo,
          buttonYes, checkAgreement, editPurpose, editSource, linearAccountInfo, linearAmount,
          linearDeal, linearFunction, linearHas15000, linearOfficial, linearPurpose,
          linearRecipientPayment, linearSource, listViewAccount, listViewOfficial, textAccountInfo,
          textAddAccount, textAddOfficial, textAmount, textFunction, textHas15000, textPayment,
          textPurpose, textRecipient, textTip);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry. For example, if button_no were absent, the first lookup passes, the second
    // breaks with id still set to R.id.button_no, and the message ends in id/button_no.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers of bind and inflate never receive a
    // partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
