/*
 * Gives access to the three LinearLayout children of the activity_payment_setting layout, each
 * found by id under a LinearLayout root. Callers get an instance from either inflate overload or
 * from bind on an existing tree. bind is the single place that checks the views exist, and it
 * throws before any instance is built if one is missing.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityPaymentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearForgetToPayPassword;

  @NonNull
  public final LinearLayout linearPaymentPasswordModification;

  @NonNull
  public final LinearLayout linearPaymentPasswordSettings;

  private ActivityPaymentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearForgetToPayPassword,
      @NonNull LinearLayout linearPaymentPasswordModification,
      @NonNull LinearLayout linearPaymentPasswordSettings) {
    this.rootView = rootView;
    this.linearForgetToPayPassword = linearForgetToPayPassword;
    this.linearPaymentPasswordModification = linearPaymentPasswordModification;
    this.linearPaymentPasswordSettings = linearPaymentPasswordSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind sees the inflated root, not the parent; with
    // attachToParent true the parent may not be null.
    View root = inflater.inflate(R.layout.activity_payment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSettingBinding bind(@NonNull View rootView) {
    // The lookups run in order and stop at the first null, leaving that id here for the error
    // message.
    int id;
    missingId: {
      id = R.id.linear_forget_to_pay_password;
      LinearLayout linearForgetToPayPassword = rootView.findViewById(id);
      if (linearForgetToPayPassword == null) {
        break missingId;
      }

      id = R.id.linear_payment_password_modification;
      LinearLayout linearPaymentPasswordModification = rootView.findViewById(id);
      if (linearPaymentPasswordModification == null) {
        break missingId;
      }

      id = R.id.linear_payment_password_settings;
      LinearLayout linearPaymentPasswordSettings = rootView.findViewById(id);
      if (linearPaymentPasswordSettings == null) {
        break missingId;
      }

      // rootView is cast here, so the layout's root element must be a LinearLayout.
      return new ActivityPaymentSettingBinding((LinearLayout) rootView, linearForgetToPayPassword,
          linearPaymentPasswordModification, linearPaymentPasswordSettings);
    }
    // Example: if only linear_payment_password_settings is absent, the first two lookups pass, id
    // holds R.id.linear_payment_password_settings, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
