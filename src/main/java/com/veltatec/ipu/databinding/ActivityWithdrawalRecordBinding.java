/*
 * Binds the activity_withdrawal_record layout, which has a LinearLayout root, to an IphoneTreeView
 * plus two LinearLayout and two TextView children. inflate builds the tree and hands it to bind.
 * bind finds the five ids under the root in alphabetical order and only then calls the private
 * constructor, so every field is non-null. The first id that is not found is reported through a
 * NullPointerException.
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

import com.dalnotra.tools.widgets.IphoneTreeView;
import com.veltatec.ipu.R;

public final class ActivityWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the imported IphoneTreeView. If the element under R.id.iphoneTreeView is another
   * class, bind fails with ClassCastException.
   */
  @NonNull
  public final IphoneTreeView iphoneTreeView;

  @NonNull
  public final LinearLayout linearAccount;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textDate;

  private ActivityWithdrawalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull IphoneTreeView iphoneTreeView, @NonNull LinearLayout linearAccount,
      @NonNull LinearLayout linearDate, @NonNull TextView textAccount, @NonNull TextView textDate) {
    this.rootView = rootView;
    this.iphoneTreeView = iphoneTreeView;
    this.linearAccount = linearAccount;
    this.linearDate = linearDate;
    this.textAccount = textAccount;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. If attachToParent is true while parent is null, the
    // addView call below throws.
    View root = inflater.inflate(R.layout.activity_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iphoneTreeView;
      IphoneTreeView iphoneTreeView = rootView.findViewById(R.id.iphoneTreeView);
      if (iphoneTreeView == null) {
        break missingId;
      }

      id = R.id.linear_account;
      LinearLayout linearAccount = rootView.findViewById(R.id.linear_account);
      if (linearAccount == null) {
        break missingId;
      }

      id = R.id.linear_date;
      LinearLayout linearDate = rootView.findViewById(R.id.linear_date);
      if (linearDate == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = rootView.findViewById(R.id.text_account);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(R.id.text_date);
      if (textDate == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. Otherwise
      // ClassCastException is thrown here, after all lookups have passed.
      return new ActivityWithdrawalRecordBinding((LinearLayout) rootView, iphoneTreeView,
          linearAccount, linearDate, textAccount, textDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
