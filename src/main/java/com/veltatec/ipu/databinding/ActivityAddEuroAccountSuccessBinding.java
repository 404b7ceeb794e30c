/*
 * Inflates or wraps the activity_add_euro_account_success layout and exposes its root LinearLayout
 * plus a button, a nested LinearLayout and seven TextViews as final, non-null fields. Both inflate
 * overloads end in bind, and callers holding a view tree inflated elsewhere can call bind
 * directly. bind is the one place that looks up every view by ID and builds the instance, so a
 * half-filled binding cannot exist. After construction the object keeps no other state and its
 * references never change.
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

import com.veltatec.ipu.R;

public final class ActivityAddEuroAccountSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonComplete;

  @NonNull
  public final LinearLayout linearCard;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textApplyMulti;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textEuro;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textSuccess;

  /**
   * Private, and called only from bind, so every argument has already passed that method's null
   * checks before it is stored.
   */
  private ActivityAddEuroAccountSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonComplete, @NonNull LinearLayout linearCard,
      @NonNull TextView textAmount, @NonNull TextView textApplyMulti, @NonNull TextView textCurrency,
      @NonNull TextView textEuro, @NonNull TextView textName, @NonNull TextView textNum,
      @NonNull TextView textSuccess) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.linearCard = linearCard;
    this.textAmount = textAmount;
    this.textApplyMulti = textApplyMulti;
    this.textCurrency = textCurrency;
    this.textEuro = textEuro;
    this.textName = textName;
    this.textNum = textNum;
    this.textSuccess = textSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityAddEuroAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container;
    // the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEuroAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false even when attachToParent is true: the parent only supplies
    // layout params here, and attaching happens in the addView below. That keeps the inflated
    // root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_add_euro_account_success, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEuroAccountSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a null result breaks out with id naming
    // that view. Lookups run in field order and stop at the first miss; if both text_amount and
    // text_name are absent, the error names text_amount.
    missingId: {
      id = R.id.button_complete;
      Button buttonComplete = rootView.findViewById(id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.linear_card;
      LinearLayout linearCard = rootView.findViewById(id);
      if (linearCard == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_apply_multi;
      TextView textApplyMulti = rootView.findViewById(id);
      if (textApplyMulti == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_euro;
      TextView textEuro = rootView.findViewById(id);
      if (textEuro == null) {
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

      id = R.id.text_success;
      TextView textSuccess = rootView.findViewById(id);
      if (textSuccess == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new ActivityAddEuroAccountSuccessBinding((LinearLayout) rootView, buttonComplete,
          linearCard, textAmount, textApplyMulti, textCurrency, textEuro, textName, textNum,
          textSuccess);
    }
    // Converts the numeric ID of the first missing view into its resource name, in package:id/name
    // form, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
