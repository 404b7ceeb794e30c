/*
 * Binds the activity_transter_detail_balance layout to eight typed TextView references on a
 * LinearLayout root. inflate creates the view tree from the layout and delegates to bind. bind
 * checks each TextView by ID in the order the fields are declared. It calls the private
 * constructor only when none is missing, so every field of a returned binding refers to a found
 * view. The first absent ID ends the call with an exception naming that ID.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

/**
 * Immutable after construction: the root and all eight TextView references are final and set only
 * by bind.
 */
public final class ActivityTransterDetailBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAccountBalanceManagementFee;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrencyOfAccount;

  @NonNull
  public final TextView textTrasactionAccount;

  @NonNull
  public final TextView textTrasactionId;

  @NonNull
  public final TextView textTrasactionStatus;

  @NonNull
  public final TextView textTrasactionTime;

  @NonNull
  public final TextView textTrasactionType;

  /**
   * Private, so instances exist only through bind. Arguments arrive in the same order as these
   * parameters, and since all eight after the root are TextViews, a swap would compile yet bind
   * the wrong view.
   */
  private ActivityTransterDetailBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAccountBalanceManagementFee, @NonNull TextView textAmount,
      @NonNull TextView textCurrencyOfAccount, @NonNull TextView textTrasactionAccount,
      @NonNull TextView textTrasactionId, @NonNull TextView textTrasactionStatus,
      @NonNull TextView textTrasactionTime, @NonNull TextView textTrasactionType) {
    this.rootView = rootView;
    this.textAccountBalanceManagementFee = textAccountBalanceManagementFee;
    this.textAmount = textAmount;
    this.textCurrencyOfAccount = textCurrencyOfAccount;
    this.textTrasactionAccount = textTrasactionAccount;
    this.textTrasactionId = textTrasactionId;
    this.textTrasactionStatus = textTrasactionStatus;
    this.textTrasactionTime = textTrasactionTime;
    this.textTrasactionType = textTrasactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransterDetailBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransterDetailBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the result is the layout root, not parent. Attachment is done by the
    // check below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transter_detail_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that attachToParent already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTransterDetailBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first miss, id holds the missing view's ID.
    int id;
    // Every lookup assigns id before calling findViewById, so a break always leaves id equal to
    // the ID that came back null.
    missingId: {
      id = R.id.text_account_balance_management_fee;
      // findViewById covers rootView and its descendants. A view with this ID but not a TextView
      // throws ClassCastException on this assignment rather than reaching the null check.
      TextView textAccountBalanceManagementFee = rootView.findViewById(id);
      if (textAccountBalanceManagementFee == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_currency_of_account;
      TextView textCurrencyOfAccount = rootView.findViewById(id);
      if (textCurrencyOfAccount == null) {
        break missingId;
      }

      id = R.id.text_trasaction_account;
      TextView textTrasactionAccount = rootView.findViewById(id);
      if (textTrasactionAccount == null) {
        break missingId;
      }

      id = R.id.text_trasaction_id;
      TextView textTrasactionId = rootView.findViewById(id);
      if (textTrasactionId == null) {
        break missingId;
      }

      id = R.id.text_trasaction_status;
      TextView textTrasactionStatus = rootView.findViewById(id);
      if (textTrasactionStatus == null) {
        break missingId;
      }

      id = R.id.text_trasaction_time;
      TextView textTrasactionTime = rootView.findViewById(id);
      if (textTrasactionTime == null) {
        break missingId;
      }

      id = R.id.text_trasaction_type;
      TextView textTrasactionType = rootView.findViewById(id);
      if (textTrasactionType == null) {
        break missingId;
      }

      // Reached only when all eight TextViews were found. The cast still throws ClassCastException
      // if the root passed to bind is not a LinearLayout.
      return new ActivityTransterDetailBalanceBinding((LinearLayout) rootView,
          textAccountBalanceManagementFee, textAmount, textCurrencyOfAccount,
          textTrasactionAccount, textTrasactionId, textTrasactionStatus, textTrasactionTime,
          textTrasactionType);
    }
    // Example: if every view up to text_trasaction_time is found but text_trasaction_type is
    // absent, id is R.id.text_trasaction_type. getResourceName resolves it to that entry's full
    // resource name for the message. If several views are absent, only the first in lookup order
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
