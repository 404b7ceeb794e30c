/*
 * Collects the views of the activity_ebank_remittance layout into typed fields of one object. Both
 * inflate overloads funnel into bind, which searches the root for eighteen required children in a
 * fixed order. When all are present it builds the binding; otherwise it throws with the name of
 * the first missing id. Fields are final and set once in the private constructor, so a binding
 * keeps pointing at the views it was built from. The root view has to be a LinearLayout for the
 * final cast to succeed.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

/**
 * Implements ViewBinding, whose getRoot is the member that outside code can rely on for any
 * binding.
 */
public final class ActivityEbankRemittanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button in this binding; like the other fields it is a plain reference, with no
   * listeners attached here.
   */
  @NonNull
  public final Button buttonNext;

  /**
   * One of three EditText fields; the binding neither reads nor writes their text.
   */
  @NonNull
  public final EditText editPostscriptToRemittance;

  @NonNull
  public final EditText editPurpose;

  @NonNull
  public final EditText editRemittanceAmount;

  @NonNull
  public final LinearLayout linearAccountCurrency;

  @NonNull
  public final LinearLayout linearReceiver;

  @NonNull
  public final LinearLayout linearRemittanceAccount;

  @NonNull
  public final LinearLayout linearRemittancePurpose;

  @NonNull
  public final LinearLayout linearTransactionCode;

  /**
   * Typed as the ListViewForScrollView widget rather than a plain ListView, so the view under
   * R.id.listView must be of that type, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final TextView textAccountBalance;

  @NonNull
  public final TextView textAccountCurrency;

  @NonNull
  public final TextView textFileRemark;

  @NonNull
  public final TextView textReceiver;

  @NonNull
  public final TextView textRemittanceAccount;

  @NonNull
  public final TextView textRemittancePurpose;

  @NonNull
  public final TextView textSelectFile;

  @NonNull
  public final TextView textTransactionCode;

  /**
   * Private, so every instance comes from bind with each argument already checked against null.
   */
  private ActivityEbankRemittanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNext, @NonNull EditText editPostscriptToRemittance,
      @NonNull EditText editPurpose, @NonNull EditText editRemittanceAmount,
      @NonNull LinearLayout linearAccountCurrency, @NonNull LinearLayout linearReceiver,
      @NonNull LinearLayout linearRemittanceAccount, @NonNull LinearLayout linearRemittancePurpose,
      @NonNull LinearLayout linearTransactionCode, @NonNull ListViewForScrollView listView,
      @NonNull TextView textAccountBalance, @NonNull TextView textAccountCurrency,
      @NonNull TextView textFileRemark, @NonNull TextView textReceiver,
      @NonNull TextView textRemittanceAccount, @NonNull TextView textRemittancePurpose,
      @NonNull TextView textSelectFile, @NonNull TextView textTransactionCode) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editPostscriptToRemittance = editPostscriptToRemittance;
    this.editPurpose = editPurpose;
    this.editRemittanceAmount = editRemittanceAmount;
    this.linearAccountCurrency = linearAccountCurrency;
    this.linearReceiver = linearReceiver;
    this.linearRemittanceAccount = linearRemittanceAccount;
    this.linearRemittancePurpose = linearRemittancePurpose;
    this.linearTransactionCode = linearTransactionCode;
    this.listView = listView;
    this.textAccountBalance = textAccountBalance;
    this.textAccountCurrency = textAccountCurrency;
    this.textFileRemark = textFileRemark;
    this.textReceiver = textReceiver;
    this.textRemittanceAccount = textRemittanceAccount;
    this.textRemittancePurpose = textRemittancePurpose;
    this.textSelectFile = textSelectFile;
    this.textTransactionCode = textTransactionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbankRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and skips attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbankRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters for it; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_ebank_remittance, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // Lookups run after any attaching, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Stores each candidate id in id before its lookup, so whichever check fails first leaves its
   * own id behind for the error message.
   */
  @NonNull
  public static ActivityEbankRemittanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_postscript_to_remittance;
      EditText editPostscriptToRemittance = rootView.findViewById(id);
      if (editPostscriptToRemittance == null) {
        break missingId;
      }

      id = R.id.edit_purpose;
      EditText editPurpose = rootView.findViewById(id);
      if (editPurpose == null) {
        break missingId;
      }

      id = R.id.edit_remittance_amount;
      EditText editRemittanceAmount = rootView.findViewById(id);
      if (editRemittanceAmount == null) {
        break missingId;
      }

      id = R.id.linear_account_currency;
      LinearLayout linearAccountCurrency = rootView.findViewById(id);
      if (linearAccountCurrency == null) {
        break missingId;
      }

      id = R.id.linear_receiver;
      LinearLayout linearReceiver = rootView.findViewById(id);
      if (linearReceiver == null) {
        break missingId;
      }

      id = R.id.linear_remittance_account;
      LinearLayout linearRemittanceAccount = rootView.findViewById(id);
      if (linearRemittanceAccount == null) {
        break missingId;
      }

      id = R.id.linear_remittance_purpose;
      LinearLayout linearRemittancePurpose = rootView.findViewById(id);
      if (linearRemittancePurpose == null) {
        break missingId;
      }

      id = R.id.linear_transaction_code;
      LinearLayout linearTransactionCode = rootView.findViewById(id);
      if (linearTransactionCode == null) {
        break missingId;
      }

      // This id keeps its camelCase resource name listView, unlike the snake_case ids around it,
      // and the field uses that name as it stands.
      id = R.id.listView;
      ListViewForScrollView listView = rootView.findViewById(id);
      // If the first nine lookups succeed and this one fails, id is R.id.listView, and the message
      // ends with the listView entry name.
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_account_balance;
      TextView textAccountBalance = rootView.findViewById(id);
      if (textAccountBalance == null) {
        break missingId;
      }

      id = R.id.text_account_currency;
      TextView textAccountCurrency = rootView.findViewById(id);
      if (textAccountCurrency == null) {
        break missingId;
      }

      id = R.id.text_file_remark;
      TextView textFileRemark = rootView.findViewById(id);
      if (textFileRemark == null) {
        break missingId;
      }

      id = R.id.text_receiver;
      TextView textReceiver = rootView.findViewById(id);
      if (textReceiver == null) {
        break missingId;
      }

      id = R.id.text_remittance_account;
      TextView textRemittanceAccount = rootView.findViewById(id);
      if (textRemittanceAccount == null) {
        break missingId;
      }

      id = R.id.text_remittance_purpose;
      TextView textRemittancePurpose = rootView.findViewById(id);
      if (textRemittancePurpose == null) {
        break missingId;
      }

      id = R.id.text_select_file;
      TextView textSelectFile = rootView.findViewById(id);
      if (textSelectFile == null) {
        break missingId;
      }

      // Last lookup; passing it means all eighteen required children exist under the root.
      id = R.id.text_transaction_code;
      TextView textTransactionCode = rootView.findViewById(id);
      if (textTransactionCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of the wrong
      // type fails here with ClassCastException, not with the missing-view message.
      return new ActivityEbankRemittanceBinding((LinearLayout) rootView, buttonNext,
          editPostscriptToRemittance, editPurpose, editRemittanceAmount, linearAccountCurrency,
          linearReceiver, linearRemittanceAccount, linearRemittancePurpose, linearTransactionCode,
          listView, textAccountBalance, textAccountCurrency, textFileRemark, textReceiver,
          textRemittanceAccount, textRemittancePurpose, textSelectFile, textTransactionCode);
    }
    // Reached only by a break; the numeric id is turned into its package:type/entry resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view as a NullPointerException, whose message carries that view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
