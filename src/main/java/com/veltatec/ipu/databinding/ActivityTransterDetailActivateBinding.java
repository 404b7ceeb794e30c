/*
 * Binds the activity_transter_detail_activate layout to typed references: one LinearLayout, ten
 * TextViews and the LinearLayout root. inflate builds the tree from the layout and passes its root
 * to bind. bind looks up the eleven child views by ID in field order and creates the binding only
 * when all are present. A missing view throws an exception naming the first absent ID, and a
 * successful binding holds final references that never change.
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

public final class ActivityTransterDetailActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child field that is a LinearLayout rather than a TextView. It is still required, so
   * bind fails if it is absent.
   */
  @NonNull
  public final LinearLayout linearTransactionCancellationTime;

  @NonNull
  public final TextView textAccountActivationFee;

  @NonNull
  public final TextView textAccountActivationTime;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrencyOfAccount;

  @NonNull
  public final TextView textTransactionCancellationTime;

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
   * Only bind calls this, with the views in the same order as the parameters. Reordering either
   * side without the other silently swaps which TextView a field refers to, because the types
   * match.
   */
  private ActivityTransterDetailActivateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearTransactionCancellationTime,
      @NonNull TextView textAccountActivationFee, @NonNull TextView textAccountActivationTime,
      @NonNull TextView textAmount, @NonNull TextView textCurrencyOfAccount,
      @NonNull TextView textTransactionCancellationTime, @NonNull TextView textTrasactionAccount,
      @NonNull TextView textTrasactionId, @NonNull TextView textTrasactionStatus,
      @NonNull TextView textTrasactionTime, @NonNull TextView textTrasactionType) {
    this.rootView = rootView;
    this.linearTransactionCancellationTime = linearTransactionCancellationTime;
    this.textAccountActivationFee = textAccountActivationFee;
    this.textAccountActivationTime = textAccountActivationTime;
    this.textAmount = textAmount;
    this.textCurrencyOfAccount = textCurrencyOfAccount;
    this.textTransactionCancellationTime = textTransactionCancellationTime;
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
  public static ActivityTransterDetailActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransterDetailActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attach stays false so the returned view
    // is the layout root that bind expects to be a LinearLayout. The root is attached afterwards,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transter_detail_activate, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransterDetailActivateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first miss, id holds the missing view's ID.
    int id;
    // Any failed lookup breaks out of this block to the error code below. The successful return is
    // inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.linear_transaction_cancellation_time;
      // Searched first, so if this LinearLayout and any TextView are both absent, the error names
      // linear_transaction_cancellation_time.
      LinearLayout linearTransactionCancellationTime = rootView.findViewById(id);
      if (linearTransactionCancellationTime == null) {
        break missingId;
      }

      id = R.id.text_account_activation_fee;
      TextView textAccountActivationFee = rootView.findViewById(id);
      if (textAccountActivationFee == null) {
        break missingId;
      }

      id = R.id.text_account_activation_time;
      TextView textAccountActivationTime = rootView.findViewById(id);
      if (textAccountActivationTime == null) {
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

      id = R.id.text_transaction_cancellation_time;
      TextView textTransactionCancellationTime = rootView.findViewById(id);
      if (textTransactionCancellationTime == null) {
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

      // All eleven lookups succeeded at this point. The cast of the root to LinearLayout is the
      // last step that can fail, and it throws ClassCastException for any other root type.
      return new ActivityTransterDetailActivateBinding((LinearLayout) rootView,
          linearTransactionCancellationTime, textAccountActivationFee, textAccountActivationTime,
          textAmount, textCurrencyOfAccount, textTransactionCancellationTime, textTrasactionAccount,
          textTrasactionId, textTrasactionStatus, textTrasactionTime, textTrasactionType);
    }
    // Example: if the first five views are present but text_transaction_cancellation_time is not,
    // id holds R.id.text_transaction_cancellation_time, and the exception message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
