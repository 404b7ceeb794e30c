/*
 * Binds the activity_withdrawal_home layout to typed fields: four LinearLayout containers, a
 * CustomSwipeListView and a TextView, all under a LinearLayout root. The inflate overloads create
 * the tree and delegate to bind. bind resolves the six ids under that root and builds the binding
 * only when all are present, which leaves each field non-null. A missing id ends binding with a
 * NullPointerException that names it.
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

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

public final class ActivityWithdrawalHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBalanceWithdrawal;

  @NonNull
  public final LinearLayout linearBindingBankCard;

  @NonNull
  public final LinearLayout linearTitleBack;

  @NonNull
  public final LinearLayout linearWithdrawalRecord;

  /**
   * Typed as the imported CustomSwipeListView, so the element under R.id.listView must be that
   * class or a subclass. Unlike the other ids here, this one is camel-case, and bind looks it up
   * by exactly that name.
   */
  @NonNull
  public final CustomSwipeListView listView;

  @NonNull
  public final TextView textWhole;

  private ActivityWithdrawalHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBalanceWithdrawal, @NonNull LinearLayout linearBindingBankCard,
      @NonNull LinearLayout linearTitleBack, @NonNull LinearLayout linearWithdrawalRecord,
      @NonNull CustomSwipeListView listView, @NonNull TextView textWhole) {
    this.rootView = rootView;
    this.linearBalanceWithdrawal = linearBalanceWithdrawal;
    this.linearBindingBankCard = linearBindingBankCard;
    this.linearTitleBack = linearTitleBack;
    this.linearWithdrawalRecord = linearWithdrawalRecord;
    this.listView = listView;
    this.textWhole = textWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams. Attaching happens below, so the root of the returned
    // binding is the inflated layout, not parent.
    View root = inflater.inflate(R.layout.activity_withdrawal_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in alphabetical order of id name and stop at the first null. Example: if
      // linear_title_back is absent, id holds R.id.linear_title_back at the break, and
      // linear_withdrawal_record, listView and text_whole are never searched.
      id = R.id.linear_balance_withdrawal;
      LinearLayout linearBalanceWithdrawal = rootView.findViewById(R.id.linear_balance_withdrawal);
      if (linearBalanceWithdrawal == null) {
        break missingId;
      }

      id = R.id.linear_binding_bank_card;
      LinearLayout linearBindingBankCard = rootView.findViewById(R.id.linear_binding_bank_card);
      if (linearBindingBankCard == null) {
        break missingId;
      }

      id = R.id.linear_title_back;
      LinearLayout linearTitleBack = rootView.findViewById(R.id.linear_title_back);
      if (linearTitleBack == null) {
        break missingId;
      }

      id = R.id.linear_withdrawal_record;
      LinearLayout linearWithdrawalRecord = rootView.findViewById(R.id.linear_withdrawal_record);
      if (linearWithdrawalRecord == null) {
        break missingId;
      }

      id = R.id.listView;
      CustomSwipeListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_whole;
      TextView textWhole = rootView.findViewById(R.id.text_whole);
      if (textWhole == null) {
        break missingId;
      }

      return new ActivityWithdrawalHomeBinding((LinearLayout) rootView, linearBalanceWithdrawal,
          linearBindingBankCard, linearTitleBack, linearWithdrawalRecord, listView, textWhole);
    }
    // Converts the saved id into its resource name for the message, so the error names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
