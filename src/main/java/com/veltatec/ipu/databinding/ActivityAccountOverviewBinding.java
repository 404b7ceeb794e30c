/*
 * Holds typed references to twelve child views of the activity_account_overview layout and its
 * LinearLayout root, including a ViewPager and the imported CirclePageIndicator. The inflate
 * methods inflate that layout and hand the tree to bind, and bind can also be called on an
 * existing tree. bind looks up each view by ID in a fixed order and builds the binding only when
 * all are found. Otherwise it throws with the first missing ID.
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

/**
 * Fields are final and assigned once, so each instance is tied to one inflated tree.
 */
public final class ActivityAccountOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the imported CirclePageIndicator, so the view carrying this ID must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CirclePageIndicator indicator;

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
  public final TextView textApply;

  @NonNull
  public final TextView textCommonTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind calls it, after confirming every argument is non-null.
   */
  private ActivityAccountOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator indicator,
      @NonNull LinearLayout linearAccountStatement, @NonNull LinearLayout linearEditName,
      @NonNull LinearLayout linearOpenDetail, @NonNull LinearLayout linearQrPayment,
      @NonNull LinearLayout linearTitleBack, @NonNull LinearLayout linearTransactionDetail,
      @NonNull LinearLayout linearTransfer, @NonNull LinearLayout linearWithdrawal,
      @NonNull TextView textApply, @NonNull TextView textCommonTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.linearAccountStatement = linearAccountStatement;
    this.linearEditName = linearEditName;
    this.linearOpenDetail = linearOpenDetail;
    this.linearQrPayment = linearQrPayment;
    this.linearTitleBack = linearTitleBack;
    this.linearTransactionDetail = linearTransactionDetail;
    this.linearTransfer = linearTransfer;
    this.linearWithdrawal = linearWithdrawal;
    this.textApply = textApply;
    this.textCommonTitle = textCommonTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root has no layout params from
   * a container.
   */
  @NonNull
  public static ActivityAccountOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ActivityAccountOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, which bind
    // needs. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_account_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id left at the ID that failed. For instance,
    // if indicator and the views through linear_withdrawal are found but text_apply is not, id
    // equals R.id.text_apply when control reaches the code after the block.
    missingId: {
      id = R.id.indicator;
      CirclePageIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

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

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached after all twelve views are found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityAccountOverviewBinding((LinearLayout) rootView, indicator,
          linearAccountStatement, linearEditName, linearOpenDetail, linearQrPayment,
          linearTitleBack, linearTransactionDetail, linearTransfer, linearWithdrawal, textApply,
          textCommonTitle, viewPager);
    }
    // The resource name replaces the bare integer in the message. Throwing prevents a partially
    // filled binding from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
