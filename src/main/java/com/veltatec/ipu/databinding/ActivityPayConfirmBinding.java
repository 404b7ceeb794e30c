/*
 * Binds the activity_pay_confirm layout: a LinearLayout root with a Button, an EditText, a
 * LinearLayout and four TextViews in final fields. Both inflate overloads end in bind, which finds
 * all seven IDs in a fixed order before constructing. A returned binding therefore has no null
 * view, and a missing ID raises a NullPointerException carrying its resource name.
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

import com.veltatec.ipu.R;

public final class ActivityPayConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPay;

  @NonNull
  public final EditText editPswd;

  @NonNull
  public final LinearLayout linearAccount;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textReceiver;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private ActivityPayConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button buttonPay,
      @NonNull EditText editPswd, @NonNull LinearLayout linearAccount,
      @NonNull TextView textAccount, @NonNull TextView textAmount, @NonNull TextView textCurrency,
      @NonNull TextView textReceiver) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.editPswd = editPswd;
    this.linearAccount = linearAccount;
    this.textAccount = textAccount;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
    this.textReceiver = textReceiver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to supply LayoutParams; attachment waits for the check below.
    View root = inflater.inflate(R.layout.activity_pay_confirm, parent, false);
    // Needs a non-null parent when true; the root is added before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one missing.
    int id;
    // Checks run from button_pay through text_receiver, so when several IDs are absent the
    // earliest in that order is the one reported.
    missingId: {
      id = R.id.button_pay;
      // The declared type drives the cast on findViewById's result; if button_pay names a view
      // that is not a Button, ClassCastException is thrown rather than the missing-view error.
      Button buttonPay = rootView.findViewById(id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.edit_pswd;
      EditText editPswd = rootView.findViewById(id);
      if (editPswd == null) {
        break missingId;
      }

      id = R.id.linear_account;
      LinearLayout linearAccount = rootView.findViewById(id);
      if (linearAccount == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = rootView.findViewById(id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_receiver;
      TextView textReceiver = rootView.findViewById(id);
      if (textReceiver == null) {
        break missingId;
      }

      // The cast of rootView is deferred until here, after all seven lookups have passed.
      return new ActivityPayConfirmBinding((LinearLayout) rootView, buttonPay, editPswd,
          linearAccount, textAccount, textAmount, textCurrency, textReceiver);
    }
    // Only a break reaches this line, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
