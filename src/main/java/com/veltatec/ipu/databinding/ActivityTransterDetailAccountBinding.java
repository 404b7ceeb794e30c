/*
 * Binds the activity_transter_detail_account layout to eight typed TextView references plus its
 * LinearLayout root. inflate builds the tree from the layout and delegates to bind. bind resolves
 * each TextView by ID in a fixed order and builds the binding only when all of them are present.
 * Otherwise it throws with the name of the first missing ID, so a caller never receives a partly
 * filled binding.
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

public final class ActivityTransterDetailAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAccountManagementFee;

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
   * Private constructor reached only from bind, which supplies the views in this exact parameter
   * order. The fields are final, so the set of views is fixed once the binding exists.
   */
  private ActivityTransterDetailAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAccountManagementFee, @NonNull TextView textAmount,
      @NonNull TextView textCurrencyOfAccount, @NonNull TextView textTrasactionAccount,
      @NonNull TextView textTrasactionId, @NonNull TextView textTrasactionStatus,
      @NonNull TextView textTrasactionTime, @NonNull TextView textTrasactionType) {
    this.rootView = rootView;
    this.textAccountManagementFee = textAccountManagementFee;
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
    // Returns the root given to bind, typed as LinearLayout because bind casts it before
    // construction.
    return rootView;
  }

  @NonNull
  public static ActivityTransterDetailAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransterDetailAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the call returns the layout root itself. When attachToParent
    // is set, the root is added to parent in the next step, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_transter_detail_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransterDetailAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first miss, id holds the missing view's ID.
    int id;
    // Each step stores the ID in id before searching. A break therefore leaves id pointing at the
    // view that was not found.
    missingId: {
      id = R.id.text_account_management_fee;
      // R.id values are shared by all layouts, but this search only covers rootView and its
      // descendants. A matching ID elsewhere in the app does not count.
      TextView textAccountManagementFee = rootView.findViewById(id);
      if (textAccountManagementFee == null) {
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

      // The cast fails with ClassCastException if the root of the bound view is not a
      // LinearLayout. This holds even when all eight TextViews were found.
      return new ActivityTransterDetailAccountBinding((LinearLayout) rootView,
          textAccountManagementFee, textAmount, textCurrencyOfAccount, textTrasactionAccount,
          textTrasactionId, textTrasactionStatus, textTrasactionTime, textTrasactionType);
    }
    // Example: if text_account_management_fee and text_amount are found but
    // text_currency_of_account is missing, id is R.id.text_currency_of_account. getResourceName
    // converts it to that entry's full resource name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
