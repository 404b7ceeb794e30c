/*
 * Gives typed access to the views of the activity_security_set_success layout. inflate builds the
 * layout and gives its root to bind, which checks eleven child views one after another and builds
 * the instance only once all of them are found. Its single button is buttonComplete rather than
 * buttonNext, and it adds textSuccess to the display views the other security layouts share. A
 * missing view raises a NullPointerException that carries the resource name of the first id not
 * found.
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

@SuppressWarnings("all")
public final class ActivitySecuritySetSuccessBinding implements ViewBinding {
  /**
   * The layout root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonComplete;

  @NonNull
  public final LinearLayout linearEuro;

  @NonNull
  public final LinearLayout linearMulti;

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

  @NonNull
  public final TextView textSuccess;

  /**
   * Private, so bind alone creates instances and every field it receives is already known to be
   * non-null.
   */
  private ActivitySecuritySetSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonComplete, @NonNull LinearLayout linearEuro,
      @NonNull LinearLayout linearMulti, @NonNull TextView textAmount,
      @NonNull TextView textCurrency, @NonNull TextView textEuro, @NonNull TextView textMultiName,
      @NonNull TextView textMultiNum, @NonNull TextView textName, @NonNull TextView textNum,
      @NonNull TextView textSuccess) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.linearEuro = linearEuro;
    this.linearMulti = linearMulti;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
    this.textEuro = textEuro;
    this.textMultiName = textMultiName;
    this.textMultiNum = textMultiNum;
    this.textName = textName;
    this.textNum = textNum;
    this.textSuccess = textSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecuritySetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritySetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent, which keeps bind
    // working on the right tree.
    View root = inflater.inflate(R.layout.activity_security_set_success, parent, false);
    // parent must be non-null in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritySetSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // button_complete is the first lookup, so a layout missing it is reported under that id even
      // if other views are missing as well.
      id = R.id.button_complete;
      Button buttonComplete = rootView.findViewById(R.id.button_complete);
      if (buttonComplete == null) {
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

      // Last lookup: a missing text_success is reported only after all ten earlier views have been
      // found.
      id = R.id.text_success;
      TextView textSuccess = rootView.findViewById(R.id.text_success);
      if (textSuccess == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySecuritySetSuccessBinding((LinearLayout) rootView, buttonComplete,
          linearEuro, linearMulti, textAmount, textCurrency, textEuro, textMultiName, textMultiNum,
          textName, textNum, textSuccess);
    }
    // getResourceName turns the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
