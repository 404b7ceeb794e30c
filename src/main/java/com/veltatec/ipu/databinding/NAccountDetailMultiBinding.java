/*
 * Wraps the n_account_detail_multi layout as ten LinearLayout sections and four TextViews, held in
 * final fields next to the LinearLayout root. inflate creates the tree from that resource and
 * delegates to bind. bind can also wrap a tree built elsewhere, provided every required ID is
 * present in it. Lookups run in a fixed order, and the first missing one aborts with a
 * NullPointerException, so a partly filled binding is never returned.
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

public final class NAccountDetailMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAccountStatement;

  @NonNull
  public final LinearLayout linearMenu;

  @NonNull
  public final LinearLayout linearOpenDetail;

  @NonNull
  public final LinearLayout linearQrPayment;

  @NonNull
  public final LinearLayout linearRecharge;

  @NonNull
  public final LinearLayout linearSwap;

  @NonNull
  public final LinearLayout linearTitleBack;

  @NonNull
  public final LinearLayout linearTransactionDetail;

  @NonNull
  public final LinearLayout linearTransfer;

  @NonNull
  public final LinearLayout linearWithdrawal;

  @NonNull
  public final TextView textCommonTitle;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textSeeAll;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private NAccountDetailMultiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAccountStatement, @NonNull LinearLayout linearMenu,
      @NonNull LinearLayout linearOpenDetail, @NonNull LinearLayout linearQrPayment,
      @NonNull LinearLayout linearRecharge, @NonNull LinearLayout linearSwap,
      @NonNull LinearLayout linearTitleBack, @NonNull LinearLayout linearTransactionDetail,
      @NonNull LinearLayout linearTransfer, @NonNull LinearLayout linearWithdrawal,
      @NonNull TextView textCommonTitle, @NonNull TextView textName, @NonNull TextView textNum,
      @NonNull TextView textSeeAll) {
    this.rootView = rootView;
    this.linearAccountStatement = linearAccountStatement;
    this.linearMenu = linearMenu;
    this.linearOpenDetail = linearOpenDetail;
    this.linearQrPayment = linearQrPayment;
    this.linearRecharge = linearRecharge;
    this.linearSwap = linearSwap;
    this.linearTitleBack = linearTitleBack;
    this.linearTransactionDetail = linearTransactionDetail;
    this.linearTransfer = linearTransfer;
    this.linearWithdrawal = linearWithdrawal;
    this.textCommonTitle = textCommonTitle;
    this.textName = textName;
    this.textNum = textNum;
    this.textSeeAll = textSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers can use LinearLayout methods on the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static NAccountDetailMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass attachToParent true only with a non-null parent. With false, the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static NAccountDetailMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.n_account_detail_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NAccountDetailMultiBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all fourteen lookups. Each break skips the
    // constructor call and falls through to the error code after the block.
    missingId: {
      // findViewById searches rootView and its whole subtree, so each of these views may sit at
      // any depth. The first ID in this sequence that is not found is the one reported.
      id = R.id.linear_account_statement;
      LinearLayout linearAccountStatement = (LinearLayout) rootView.findViewById(id);
      if (linearAccountStatement == null) {
        break missingId;
      }

      id = R.id.linear_menu;
      LinearLayout linearMenu = (LinearLayout) rootView.findViewById(id);
      if (linearMenu == null) {
        break missingId;
      }

      id = R.id.linear_open_detail;
      LinearLayout linearOpenDetail = (LinearLayout) rootView.findViewById(id);
      if (linearOpenDetail == null) {
        break missingId;
      }

      id = R.id.linear_qr_payment;
      LinearLayout linearQrPayment = (LinearLayout) rootView.findViewById(id);
      if (linearQrPayment == null) {
        break missingId;
      }

      id = R.id.linear_recharge;
      LinearLayout linearRecharge = (LinearLayout) rootView.findViewById(id);
      if (linearRecharge == null) {
        break missingId;
      }

      id = R.id.linear_swap;
      LinearLayout linearSwap = (LinearLayout) rootView.findViewById(id);
      if (linearSwap == null) {
        break missingId;
      }

      id = R.id.linear_title_back;
      LinearLayout linearTitleBack = (LinearLayout) rootView.findViewById(id);
      if (linearTitleBack == null) {
        break missingId;
      }

      id = R.id.linear_transaction_detail;
      // The cast assumes the view with this ID is a LinearLayout. A different widget type under
      // the same ID throws ClassCastException rather than reaching the null check.
      LinearLayout linearTransactionDetail = (LinearLayout) rootView.findViewById(id);
      if (linearTransactionDetail == null) {
        break missingId;
      }

      id = R.id.linear_transfer;
      LinearLayout linearTransfer = (LinearLayout) rootView.findViewById(id);
      if (linearTransfer == null) {
        break missingId;
      }

      id = R.id.linear_withdrawal;
      LinearLayout linearWithdrawal = (LinearLayout) rootView.findViewById(id);
      if (linearWithdrawal == null) {
        break missingId;
      }

      id = R.id.text_common_title;
      TextView textCommonTitle = (TextView) rootView.findViewById(id);
      if (textCommonTitle == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = (TextView) rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_see_all;
      TextView textSeeAll = (TextView) rootView.findViewById(id);
      if (textSeeAll == null) {
        break missingId;
      }

      // Arguments are passed positionally, and long runs share the type LinearLayout or TextView.
      // Swapping two of them would still compile but would bind the wrong views to the fields, so
      // this order must follow the constructor's parameter list.
      return new NAccountDetailMultiBinding((LinearLayout) rootView, linearAccountStatement,
          linearMenu, linearOpenDetail, linearQrPayment, linearRecharge, linearSwap,
          linearTitleBack, linearTransactionDetail, linearTransfer, linearWithdrawal,
          textCommonTitle, textName, textNum, textSeeAll);
    }
    // getResourceName turns the int ID back into its "package:type/entry" name for the message.
    // The String local reuses the label's name, which Java permits because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
