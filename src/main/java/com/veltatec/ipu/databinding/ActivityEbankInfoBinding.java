/*
 * Binds the activity_ebank_info layout, whose LinearLayout root holds five TextViews: textCountry,
 * textEmail, textName, textPhone and textRole. The inflate overloads wrap bind, and bind checks
 * each view in turn. It returns a binding only when all five exist.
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

import com.veltatec.ipu.R;

public final class ActivityEbankInfoBinding implements ViewBinding {
  /**
   * The root view of this {@link LinearLayout}.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textRole;

  /**
   * The views passed here have already been checked by bind, and nothing here checks them again.
   * The NonNull annotations hold only because bind is the sole caller.
   */
  private ActivityEbankInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView textCountry,
      @NonNull TextView textEmail, @NonNull TextView textName, @NonNull TextView textPhone,
      @NonNull TextView textRole) {
    this.rootView = rootView;
    this.textCountry = textCountry;
    this.textEmail = textEmail;
    this.textName = textName;
    this.textPhone = textPhone;
    this.textRole = textRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, layout parameters come from that parent even when attachToParent is
    // false, because the inflater gets parent but attach is false.
    View root = inflater.inflate(R.layout.activity_ebank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbankInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps to the line after this block, and id then names the view
    // whose lookup returned null.
    missingId: {
      id = R.id.text_country;
      TextView textCountry = (TextView) rootView.findViewById(id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = (TextView) rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = (TextView) rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_role;
      TextView textRole = (TextView) rootView.findViewById(id);
      if (textRole == null) {
        break missingId;
      }

      // Casting rootView here means bind accepts any View type but succeeds only for a
      // LinearLayout root.
      return new ActivityEbankInfoBinding((LinearLayout) rootView, textCountry, textEmail, textName,
          textPhone, textRole);
    }
    // For example, if text_country and text_email are found but text_name is absent, id holds
    // R.id.text_name and the NullPointerException message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
