/*
 * Collects the fourteen views of the activity_global_apply layout under a LinearLayout root: a
 * ViewPager with its CirclePageIndicator, nine LinearLayouts and three TextViews. inflate builds
 * the tree and delegates to bind, which looks up every ID in a fixed order and returns a binding
 * only when all fourteen are present. The first absent ID ends the search, and its resource name
 * goes into the exception. Because each field is final and checked before construction, code using
 * the binding can read any field without null checks.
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
import androidx.viewpager.widget.ViewPager;

import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.veltatec.ipu.R;

public final class ActivityGlobalApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CirclePageIndicator rather than View, so the view under R.id.indicator must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayout linearAccountStatement;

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
  public final TextView textApply;

  @NonNull
  public final TextView textCommonTitle;

  @NonNull
  public final TextView textSeeAll;

  /**
   * Found under R.id.viewPager, the last ID that bind checks.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Argument order must match the field list; since many parameters share the LinearLayout type,
   * swapping two would still compile and bind the wrong views.
   */
  private ActivityGlobalApplyBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator indicator, @NonNull LinearLayout linearAccountStatement,
      @NonNull LinearLayout linearOpenDetail, @NonNull LinearLayout linearQrPayment,
      @NonNull LinearLayout linearRecharge, @NonNull LinearLayout linearSwap,
      @NonNull LinearLayout linearTitleBack, @NonNull LinearLayout linearTransactionDetail,
      @NonNull LinearLayout linearTransfer, @NonNull LinearLayout linearWithdrawal,
      @NonNull TextView textApply, @NonNull TextView textCommonTitle, @NonNull TextView textSeeAll,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.linearAccountStatement = linearAccountStatement;
    this.linearOpenDetail = linearOpenDetail;
    this.linearQrPayment = linearQrPayment;
    this.linearRecharge = linearRecharge;
    this.linearSwap = linearSwap;
    this.linearTitleBack = linearTitleBack;
    this.linearTransactionDetail = linearTransactionDetail;
    this.linearTransfer = linearTransfer;
    this.linearWithdrawal = linearWithdrawal;
    this.textApply = textApply;
    this.textCommonTitle = textCommonTitle;
    this.textSeeAll = textSeeAll;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below; with attachToParent true, parent has to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_global_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalApplyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.indicator;
      // findViewById's generic return is cast on assignment, so a view of another class under this
      // ID throws ClassCastException rather than the missing-view error.
      CirclePageIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linear_account_statement;
      LinearLayout linearAccountStatement = rootView.findViewById(id);
      if (linearAccountStatement == null) {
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

      id = R.id.linear_recharge;
      LinearLayout linearRecharge = rootView.findViewById(id);
      if (linearRecharge == null) {
        break missingId;
      }

      id = R.id.linear_swap;
      LinearLayout linearSwap = rootView.findViewById(id);
      if (linearSwap == null) {
        break missingId;
      }

      // Lookup order, not layout order, decides which ID is reported: if linear_title_back and
      // text_apply were both missing, linear_title_back would be named.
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

      id = R.id.text_apply;
      TextView textApply = rootView.findViewById(id);
      if (textApply == null) {
        break missingId;
      }

      id = R.id.text_common_title;
      TextView textCommonTitle = rootView.findViewById(id);
      if (textCommonTitle == null) {
        break missingId;
      }

      id = R.id.text_see_all;
      TextView textSeeAll = rootView.findViewById(id);
      if (textSeeAll == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the LinearLayout cast on the root is the
      // one check left that can still fail.
      return new ActivityGlobalApplyBinding((LinearLayout) rootView, indicator,
          linearAccountStatement, linearOpenDetail, linearQrPayment, linearRecharge, linearSwap,
          linearTitleBack, linearTransactionDetail, linearTransfer, linearWithdrawal, textApply,
          textCommonTitle, textSeeAll, viewPager);
    }
    // getResourceName yields the package:type/entry form of the failing ID, for example naming the
    // view pager's ID when it alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
