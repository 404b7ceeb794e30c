/*
 * Binds the activity_settle layout to typed fields. inflate builds the tree from
 * R.layout.activity_settle and passes the root to bind, which collects seventeen views by id: a
 * Button, an EditText, three LinearLayouts, two CustomSwipeListViews, a ScrollView and eight
 * TextViews. They go into the private constructor. bind can also be called on a tree inflated
 * elsewhere with the same ids. Every field is final and non-null after construction, because bind
 * throws on the first id it fails to find.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

/**
 * Shares its layout ids with ActivitySettle1Binding, except that it has scrollView and no
 * linearSelectPayee; both classes check button_next first.
 */
public final class ActivitySettleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires the passed view to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  /**
   * The view under edit_settlement_remark must be an EditText or a subclass, or the implicit cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final EditText editSettlementRemark;

  @NonNull
  public final LinearLayout linearAddBill;

  @NonNull
  public final LinearLayout linearAddDocument;

  @NonNull
  public final LinearLayout linearAddPayee;

  /**
   * Both list fields are typed as CustomSwipeListView, so the views under listView_bill and
   * listView_file must be that class or a subclass of it.
   */
  @NonNull
  public final CustomSwipeListView listViewBill;

  @NonNull
  public final CustomSwipeListView listViewFile;

  /**
   * Looked up by R.id.scrollView, after listView_file and before text_account. Its view must be a
   * ScrollView or a subclass.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textAccountBalance;

  @NonNull
  public final TextView textAccountName;

  @NonNull
  public final TextView textBank;

  @NonNull
  public final TextView textCollectionAccount;

  @NonNull
  public final TextView textPaymentAccount;

  @NonNull
  public final TextView textPaymentAmount;

  @NonNull
  public final TextView textType;

  /**
   * Private, so a binding cannot exist unless bind has first confirmed all seventeen views are
   * present.
   */
  private ActivitySettleBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText editSettlementRemark, @NonNull LinearLayout linearAddBill,
      @NonNull LinearLayout linearAddDocument, @NonNull LinearLayout linearAddPayee,
      @NonNull CustomSwipeListView listViewBill, @NonNull CustomSwipeListView listViewFile,
      @NonNull ScrollView scrollView, @NonNull TextView textAccount,
      @NonNull TextView textAccountBalance, @NonNull TextView textAccountName,
      @NonNull TextView textBank, @NonNull TextView textCollectionAccount,
      @NonNull TextView textPaymentAccount, @NonNull TextView textPaymentAmount,
      @NonNull TextView textType) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editSettlementRemark = editSettlementRemark;
    this.linearAddBill = linearAddBill;
    this.linearAddDocument = linearAddDocument;
    this.linearAddPayee = linearAddPayee;
    this.listViewBill = listViewBill;
    this.listViewFile = listViewFile;
    this.scrollView = scrollView;
    this.textAccount = textAccount;
    this.textAccountBalance = textAccountBalance;
    this.textAccountName = textAccountName;
    this.textBank = textBank;
    this.textCollectionAccount = textCollectionAccount;
    this.textPaymentAccount = textPaymentAccount;
    this.textPaymentAmount = textPaymentAmount;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root gets no container layout params and is
   * left for the caller to place.
   */
  @NonNull
  public static ActivitySettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params for the root.
    // When attachToParent is true, addView attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants, in field order. Any failure skips
   * straight past the return to the error path below.
   */
  @NonNull
  public static ActivitySettleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_settlement_remark;
      EditText editSettlementRemark = rootView.findViewById(id);
      if (editSettlementRemark == null) {
        break missingId;
      }

      id = R.id.linear_add_bill;
      LinearLayout linearAddBill = rootView.findViewById(id);
      if (linearAddBill == null) {
        break missingId;
      }

      id = R.id.linear_add_document;
      LinearLayout linearAddDocument = rootView.findViewById(id);
      if (linearAddDocument == null) {
        break missingId;
      }

      id = R.id.linear_add_payee;
      LinearLayout linearAddPayee = rootView.findViewById(id);
      if (linearAddPayee == null) {
        break missingId;
      }

      id = R.id.listView_bill;
      CustomSwipeListView listViewBill = rootView.findViewById(id);
      if (listViewBill == null) {
        break missingId;
      }

      id = R.id.listView_file;
      CustomSwipeListView listViewFile = rootView.findViewById(id);
      if (listViewFile == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = rootView.findViewById(id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_account_balance;
      TextView textAccountBalance = rootView.findViewById(id);
      if (textAccountBalance == null) {
        break missingId;
      }

      id = R.id.text_account_name;
      TextView textAccountName = rootView.findViewById(id);
      if (textAccountName == null) {
        break missingId;
      }

      id = R.id.text_bank;
      TextView textBank = rootView.findViewById(id);
      if (textBank == null) {
        break missingId;
      }

      id = R.id.text_collection_account;
      TextView textCollectionAccount = rootView.findViewById(id);
      if (textCollectionAccount == null) {
        break missingId;
      }

      id = R.id.text_payment_account;
      TextView textPaymentAccount = rootView.findViewById(id);
      if (textPaymentAccount == null) {
        break missingId;
      }

      id = R.id.text_payment_amount;
      TextView textPaymentAmount = rootView.findViewById(id);
      if (textPaymentAmount == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      // Runs only after all seventeen checks pass. The argument order must match the
      // constructor's, since many adjacent parameters are TextViews and a swap would compile but
      // bind the wrong view.
      return new ActivitySettleBinding((LinearLayout) rootView, buttonNext, editSettlementRemark,
          linearAddBill, linearAddDocument, linearAddPayee, listViewBill, listViewFile, scrollView,
          textAccount, textAccountBalance, textAccountName, textBank, textCollectionAccount,
          textPaymentAccount, textPaymentAmount, textType);
    }
    // id is the value set just before the failing check. getResourceName turns it into a
    // package:id/name string, so a missing scrollView gives a message ending in id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in check order is named: with button_next and text_type both
    // absent, the message names button_next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
