/*
 * Gives typed access to the views of the activity_security_code layout. inflate builds that layout
 * and hands its root to bind, which looks up thirteen child views by id and stores them in final
 * fields of a new instance. Callers then read the public fields instead of searching the tree
 * themselves. The constructor is private and called only from bind, so an instance exists only
 * after every lookup has succeeded; a missing view stops construction with an exception naming the
 * first absent id.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.PasswordInputView;
import com.veltatec.ipu.R;

@SuppressWarnings("all")
public final class ActivitySecurityCodeBinding implements ViewBinding {
  /**
   * Root of the bound layout, exposed through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final LinearLayout linearEuro;

  @NonNull
  public final LinearLayout linearMulti;

  @NonNull
  public final PasswordInputView passwordInputView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textEuro;

  @NonNull
  public final TextView textGetCode;

  @NonNull
  public final TextView textMultiName;

  @NonNull
  public final TextView textMultiNum;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textSendToPhone;

  /**
   * Private, so bind is the only caller and each argument has already passed its null check there.
   */
  private ActivitySecurityCodeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull LinearLayout linearEuro, @NonNull LinearLayout linearMulti,
      @NonNull PasswordInputView passwordInputView, @NonNull TextView textAmount,
      @NonNull TextView textCurrency, @NonNull TextView textEuro, @NonNull TextView textGetCode,
      @NonNull TextView textMultiName, @NonNull TextView textMultiNum, @NonNull TextView textName,
      @NonNull TextView textNum, @NonNull TextView textSendToPhone) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.linearEuro = linearEuro;
    this.linearMulti = linearMulti;
    this.passwordInputView = passwordInputView;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
    this.textEuro = textEuro;
    this.textGetCode = textGetCode;
    this.textMultiName = textMultiName;
    this.textMultiNum = textMultiNum;
    this.textName = textName;
    this.textNum = textNum;
    this.textSendToPhone = textSendToPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, which bind needs; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_security_code, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order and stop at the first null: if button_next and linear_euro exist
    // but linear_multi does not, id ends as R.id.linear_multi and no later view is searched.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(R.id.button_next);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.linear_euro;
      LinearLayout linearEuro = rootView.findViewById(R.id.linear_euro);
      if (linearEuro == null) {
        break missingId;
      }

      id = R.id.linear_multi;
      LinearLayout linearMulti = rootView.findViewById(R.id.linear_multi);
      if (linearMulti == null) {
        break missingId;
      }

      id = R.id.passwordInputView;
      PasswordInputView passwordInputView = rootView.findViewById(R.id.passwordInputView);
      if (passwordInputView == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(R.id.text_amount);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = rootView.findViewById(R.id.text_currency);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_euro;
      TextView textEuro = rootView.findViewById(R.id.text_euro);
      if (textEuro == null) {
        break missingId;
      }

      id = R.id.text_get_code;
      TextView textGetCode = rootView.findViewById(R.id.text_get_code);
      if (textGetCode == null) {
        break missingId;
      }

      id = R.id.text_multi_name;
      TextView textMultiName = rootView.findViewById(R.id.text_multi_name);
      if (textMultiName == null) {
        break missingId;
      }

      id = R.id.text_multi_num;
      TextView textMultiNum = rootView.findViewById(R.id.text_multi_num);
      if (textMultiNum == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(R.id.text_name);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = rootView.findViewById(R.id.text_num);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_send_to_phone;
      TextView textSendToPhone = rootView.findViewById(R.id.text_send_to_phone);
      if (textSendToPhone == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups returned a view; the cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySecurityCodeBinding((LinearLayout) rootView, buttonNext, linearEuro,
          linearMulti, passwordInputView, textAmount, textCurrency, textEuro, textGetCode,
          textMultiName, textMultiNum, textName, textNum, textSendToPhone);
    }
    // getResourceName returns the package:type/entry form, so a missing text_get_code is reported
    // with a name ending in id/text_get_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
