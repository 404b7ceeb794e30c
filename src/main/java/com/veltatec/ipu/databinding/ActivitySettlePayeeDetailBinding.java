/*
 * Binds the payee-detail layout, a LinearLayout root holding five text views, into one object with
 * a final field per view. The inflate overloads create the tree and pass its root to bind. bind
 * looks up the five ids in declaration order and builds the instance only if all are found.
 * Otherwise it throws with the resource name of the first missing id.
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

public final class ActivitySettlePayeeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textAccountAlias;

  @NonNull
  public final TextView textAccountName;

  @NonNull
  public final TextView textAccountType;

  @NonNull
  public final TextView textBankName;

  /**
   * Private, so bind is the only way in and every field is set from a successful lookup.
   */
  private ActivitySettlePayeeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAccount, @NonNull TextView textAccountAlias,
      @NonNull TextView textAccountName, @NonNull TextView textAccountType,
      @NonNull TextView textBankName) {
    this.rootView = rootView;
    this.textAccount = textAccount;
    this.textAccountAlias = textAccountAlias;
    this.textAccountName = textAccountName;
    this.textAccountType = textAccountType;
    this.textBankName = textBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlePayeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlePayeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. The root is added to parent afterwards only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settle_payee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlePayeeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.text_account;
      TextView textAccount = rootView.findViewById(id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_account_alias;
      TextView textAccountAlias = rootView.findViewById(id);
      if (textAccountAlias == null) {
        break missingId;
      }

      id = R.id.text_account_name;
      TextView textAccountName = rootView.findViewById(id);
      if (textAccountName == null) {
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

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new ActivitySettlePayeeDetailBinding((LinearLayout) rootView, textAccount,
          textAccountAlias, textAccountName, textAccountType, textBankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
