/*
 * Binds the activity_overview_detail layout: a LinearLayout root, eight LinearLayout children and
 * five TextViews, each kept in a final field. The inflate overloads inflate the layout and hand
 * its root to bind, which can also be called directly on a view tree built elsewhere. Bind looks
 * up all thirteen IDs before building the object. A successful bind leaves no field null, and any
 * failed lookup ends the call with a NullPointerException instead of a partial binding.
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

public final class ActivityOverviewDetailBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are set once in the constructor and never reassigned, so a view that later replaces one
   * in the hierarchy is not picked up.
   */
  @NonNull
  public final LinearLayout linearAccountStatement;

  @NonNull
  public final LinearLayout linearEditName;

  @NonNull
  public final LinearLayout linearOpenDetail;

  @NonNull
  public final LinearLayout linearQrPayment;

  @NonNull
  public final LinearLayout linearTitleBack;

  @NonNull
  public final LinearLayout linearTransactionDetail;

  @NonNull
  public final LinearLayout linearTransfer;

  @NonNull
  public final LinearLayout linearWithdrawal;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textBalanceTitle;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  /**
   * The argument order must match the call in bind, because many parameters share a type and a
   * swap would compile but wire the wrong view.
   */
  private ActivityOverviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAccountStatement, @NonNull LinearLayout linearEditName,
      @NonNull LinearLayout linearOpenDetail, @NonNull LinearLayout linearQrPayment,
      @NonNull LinearLayout linearTitleBack, @NonNull LinearLayout linearTransactionDetail,
      @NonNull LinearLayout linearTransfer, @NonNull LinearLayout linearWithdrawal,
      @NonNull TextView textBalance, @NonNull TextView textBalanceTitle,
      @NonNull TextView textCurrency, @NonNull TextView textName, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.linearAccountStatement = linearAccountStatement;
    this.linearEditName = linearEditName;
    this.linearOpenDetail = linearOpenDetail;
    this.linearQrPayment = linearQrPayment;
    this.linearTitleBack = linearTitleBack;
    this.linearTransactionDetail = linearTransactionDetail;
    this.linearTransfer = linearTransfer;
    this.linearWithdrawal = linearWithdrawal;
    this.textBalance = textBalance;
    this.textBalanceTitle = textBalanceTitle;
    this.textCurrency = textCurrency;
    this.textName = textName;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent is still passed so the root gets
    // LayoutParams matching that container.
    View root = inflater.inflate(R.layout.activity_overview_detail, parent, false);
    // Attaching happens before bind, so a bind failure leaves the inflated root inside parent;
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverviewDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one missing.
    int id;
    // findViewById also checks rootView itself, so an ID set on the root satisfies a lookup just
    // as one on a descendant does.
    missingId: {
      // id is overwritten before each lookup, so at any break it names the view that was just not
      // found.
      id = R.id.linear_account_statement;
      LinearLayout linearAccountStatement = rootView.findViewById(id);
      if (linearAccountStatement == null) {
        break missingId;
      }

      id = R.id.linear_edit_name;
      LinearLayout linearEditName = rootView.findViewById(id);
      if (linearEditName == null) {
        break missingId;
      }

      id = R.id.linear_open_detail;
      LinearLayout linearOpenDetail = rootView.findViewById(id);
      if (linearOpenDetail == null) {
        break missingId;
      }

      id = R.id.linear_qr_payment;
      LinearLayout linearQrPayment = rootView.findViewById(id);
      if (linearQrPayment == null) {
        break missingId;
      }

      id = R.id.linear_title_back;
      LinearLayout linearTitleBack = rootView.findViewById(id);
      if (linearTitleBack == null) {
        break missingId;
      }

      id = R.id.linear_transaction_detail;
      LinearLayout linearTransactionDetail = rootView.findViewById(id);
      if (linearTransactionDetail == null) {
        break missingId;
      }

      id = R.id.linear_transfer;
      LinearLayout linearTransfer = rootView.findViewById(id);
      if (linearTransfer == null) {
        break missingId;
      }

      id = R.id.linear_withdrawal;
      LinearLayout linearWithdrawal = rootView.findViewById(id);
      if (linearWithdrawal == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = rootView.findViewById(id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_balance_title;
      TextView textBalanceTitle = rootView.findViewById(id);
      if (textBalanceTitle == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      // If the root's class is not LinearLayout, this cast throws ClassCastException even though
      // all thirteen children were found.
      return new ActivityOverviewDetailBinding((LinearLayout) rootView, linearAccountStatement,
          linearEditName, linearOpenDetail, linearQrPayment, linearTitleBack,
          linearTransactionDetail, linearTransfer, linearWithdrawal, textBalance, textBalanceTitle,
          textCurrency, textName, textNum);
    }
    // For example, a layout lacking text_num passes the first twelve lookups and breaks with id
    // equal to R.id.text_num, and the message appends that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
