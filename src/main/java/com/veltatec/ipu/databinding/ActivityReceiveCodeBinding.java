/*
 * Collects the seventeen child views of the activity_receive_code layout into one object with
 * typed, non-null fields: a Button, an EditText, an ImageView, five LinearLayouts and nine
 * TextViews. The inflate overloads create the layout and pass its root to bind, and bind can also
 * be called on a root that already exists. bind checks each id in turn. It either builds the
 * binding through the private constructor or throws a NullPointerException naming the first
 * missing id.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityReceiveCodeBinding implements ViewBinding {
  /**
   * getRoot's only source; set once from the root that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns findViewById's result to a Button variable, so a view with this id of an
   * unrelated type fails there with ClassCastException instead of reaching this field.
   */
  @NonNull
  public final Button buttonSetConfirm;

  @NonNull
  public final EditText editSetAmount;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final LinearLayout linearAmount;

  @NonNull
  public final LinearLayout linearOk;

  @NonNull
  public final LinearLayout linearPayer;

  @NonNull
  public final LinearLayout linearSet;

  @NonNull
  public final LinearLayout linearSetCurrency;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textChange;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textPayer;

  @NonNull
  public final TextView textPayerAmount;

  @NonNull
  public final TextView textPayerCurrency;

  @NonNull
  public final TextView textReceiveAccount;

  @NonNull
  public final TextView textSetAmount;

  @NonNull
  public final TextView textSetCurrency;

  /**
   * Reached only from bind after all seventeen lookups succeeded. Several parameters share a type
   * (five LinearLayouts, nine TextViews), so the compiler would accept two of them swapped; the
   * argument list in bind must keep this order.
   */
  private ActivityReceiveCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSetConfirm, @NonNull EditText editSetAmount,
      @NonNull ImageView imageCode, @NonNull LinearLayout linearAmount,
      @NonNull LinearLayout linearOk, @NonNull LinearLayout linearPayer,
      @NonNull LinearLayout linearSet, @NonNull LinearLayout linearSetCurrency,
      @NonNull TextView textAmount, @NonNull TextView textChange, @NonNull TextView textCurrency,
      @NonNull TextView textPayer, @NonNull TextView textPayerAmount,
      @NonNull TextView textPayerCurrency, @NonNull TextView textReceiveAccount,
      @NonNull TextView textSetAmount, @NonNull TextView textSetCurrency) {
    this.rootView = rootView;
    this.buttonSetConfirm = buttonSetConfirm;
    this.editSetAmount = editSetAmount;
    this.imageCode = imageCode;
    this.linearAmount = linearAmount;
    this.linearOk = linearOk;
    this.linearPayer = linearPayer;
    this.linearSet = linearSet;
    this.linearSetCurrency = linearSetCurrency;
    this.textAmount = textAmount;
    this.textChange = textChange;
    this.textCurrency = textCurrency;
    this.textPayer = textPayer;
    this.textPayerAmount = textPayerAmount;
    this.textPayerCurrency = textPayerCurrency;
    this.textReceiveAccount = textReceiveAccount;
    this.textSetAmount = textSetAmount;
    this.textSetCurrency = textSetCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place getRoot() in a view
   * hierarchy.
   */
  @NonNull
  public static ActivityReceiveCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root instead of the parent. The parent, if given,
    // only provides layout params, and the view is added below when requested.
    View root = inflater.inflate(R.layout.activity_receive_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveCodeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order, so when several ids are absent the error
      // names the earliest one, e.g. button_set_confirm ahead of edit_set_amount.
      id = R.id.button_set_confirm;
      Button buttonSetConfirm = rootView.findViewById(id);
      if (buttonSetConfirm == null) {
        break missingId;
      }

      id = R.id.edit_set_amount;
      EditText editSetAmount = rootView.findViewById(id);
      if (editSetAmount == null) {
        break missingId;
      }

      id = R.id.image_code;
      ImageView imageCode = rootView.findViewById(id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.linear_amount;
      LinearLayout linearAmount = rootView.findViewById(id);
      if (linearAmount == null) {
        break missingId;
      }

      id = R.id.linear_ok;
      LinearLayout linearOk = rootView.findViewById(id);
      if (linearOk == null) {
        break missingId;
      }

      id = R.id.linear_payer;
      LinearLayout linearPayer = rootView.findViewById(id);
      if (linearPayer == null) {
        break missingId;
      }

      id = R.id.linear_set;
      LinearLayout linearSet = rootView.findViewById(id);
      if (linearSet == null) {
        break missingId;
      }

      id = R.id.linear_set_currency;
      LinearLayout linearSetCurrency = rootView.findViewById(id);
      if (linearSetCurrency == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_change;
      TextView textChange = rootView.findViewById(id);
      if (textChange == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_payer;
      TextView textPayer = rootView.findViewById(id);
      if (textPayer == null) {
        break missingId;
      }

      id = R.id.text_payer_amount;
      TextView textPayerAmount = rootView.findViewById(id);
      if (textPayerAmount == null) {
        break missingId;
      }

      id = R.id.text_payer_currency;
      TextView textPayerCurrency = rootView.findViewById(id);
      if (textPayerCurrency == null) {
        break missingId;
      }

      id = R.id.text_receive_account;
      TextView textReceiveAccount = rootView.findViewById(id);
      if (textReceiveAccount == null) {
        break missingId;
      }

      id = R.id.text_set_amount;
      TextView textSetAmount = rootView.findViewById(id);
      if (textSetAmount == null) {
        break missingId;
      }

      id = R.id.text_set_currency;
      TextView textSetCurrency = rootView.findViewById(id);
      if (textSetCurrency == null) {
        break missingId;
      }

      // ClassCastException here if the root passed to bind is not a LinearLayout, even with all
      // child views found.
      return new ActivityReceiveCodeBinding((LinearLayout) rootView, buttonSetConfirm,
          editSetAmount, imageCode, linearAmount, linearOk, linearPayer, linearSet,
          linearSetCurrency, textAmount, textChange, textCurrency, textPayer, textPayerAmount,
          textPayerCurrency, textReceiveAccount, textSetAmount, textSetCurrency);
    }
    // Example: if every view down to text_payer is found but text_payer_amount is not, id equals
    // R.id.text_payer_amount and the message ends with its full package:id/text_payer_amount
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
