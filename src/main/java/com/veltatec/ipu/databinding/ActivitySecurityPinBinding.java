/*
 * Gives typed access to the views of the activity_security_pin layout. Either inflate builds the
 * layout and passes its root to bind, or a caller passes an existing root to bind directly. bind
 * finds eleven child views by id, in field order, and only then calls the private constructor, so
 * no instance is ever partly filled. If a view is absent, the first missing id is turned into its
 * resource name and thrown in a NullPointerException.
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
public final class ActivitySecurityPinBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot; it is the same view bind received, after a
   * cast to LinearLayout.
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
  public final TextView textMultiName;

  @NonNull
  public final TextView textMultiNum;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  /**
   * Only bind calls this, after checking each view, which keeps every public field non-null.
   */
  private ActivitySecurityPinBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull LinearLayout linearEuro, @NonNull LinearLayout linearMulti,
      @NonNull PasswordInputView passwordInputView, @NonNull TextView textAmount,
      @NonNull TextView textCurrency, @NonNull TextView textEuro, @NonNull TextView textMultiName,
      @NonNull TextView textMultiNum, @NonNull TextView textName, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.linearEuro = linearEuro;
    this.linearMulti = linearMulti;
    this.passwordInputView = passwordInputView;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
    this.textEuro = textEuro;
    this.textMultiName = textMultiName;
    this.textMultiNum = textMultiNum;
    this.textName = textName;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than parent; with
    // parent non-null its layout params still come from parent.
    View root = inflater.inflate(R.layout.activity_security_pin, parent, false);
    // When true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // R.id.button_next is the same constant the other security layouts use, so the lookup is
      // scoped only by which root is searched.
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

      // The view found here must be a PasswordInputView or a subclass, or the assignment fails
      // with ClassCastException.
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

      // All eleven views were found; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new ActivitySecurityPinBinding((LinearLayout) rootView, buttonNext, linearEuro,
          linearMulti, passwordInputView, textAmount, textCurrency, textEuro, textMultiName,
          textMultiNum, textName, textNum);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, so the
    // message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
