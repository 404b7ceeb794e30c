/*
 * Binds the activity_op_detail layout: one LinearLayout root plus fourteen named child views, held
 * in final fields so callers skip repeated lookups. Instances come only from bind, which is called
 * either on an existing view tree or by the inflate overloads after they inflate the layout. Bind
 * resolves every ID before the constructor runs, so a returned binding never holds a null view.
 * The first absent ID stops the call with a NullPointerException that names that resource.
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

public final class ActivityOpDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view is the one found under its ID when bind ran; the reference is final and is
   * never refreshed.
   */
  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textLock;

  @NonNull
  public final TextView textLoginName;

  @NonNull
  public final TextView textModify;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNativeName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textPswd;

  @NonNull
  public final TextView textPswdAgain;

  @NonNull
  public final TextView textRole;

  /**
   * Private, so bind is the sole path to an instance and every argument has already passed its
   * null check.
   */
  private ActivityOpDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearButtons, @NonNull TextView textCompanyName,
      @NonNull TextView textCountry, @NonNull TextView textDelete, @NonNull TextView textEmail,
      @NonNull TextView textLock, @NonNull TextView textLoginName, @NonNull TextView textModify,
      @NonNull TextView textName, @NonNull TextView textNativeName, @NonNull TextView textPhone,
      @NonNull TextView textPswd, @NonNull TextView textPswdAgain, @NonNull TextView textRole) {
    this.rootView = rootView;
    this.linearButtons = linearButtons;
    this.textCompanyName = textCompanyName;
    this.textCountry = textCountry;
    this.textDelete = textDelete;
    this.textEmail = textEmail;
    this.textLock = textLock;
    this.textLoginName = textLoginName;
    this.textModify = textModify;
    this.textName = textName;
    this.textNativeName = textNativeName;
    this.textPhone = textPhone;
    this.textPswd = textPswd;
    this.textPswdAgain = textPswdAgain;
    this.textRole = textRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no container to build LayoutParams
    // for, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that fit parent, while
    // attachment is left to the next step.
    View root = inflater.inflate(R.layout.activity_op_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws; the view joins
    // parent before bind runs, so a missing ID still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one missing.
    int id;
    // The return at the end of the block means the code after it is reached only through a break.
    missingId: {
      // Lookups run in this fixed order, so if several IDs are absent only the first one here is
      // reported.
      id = R.id.linear_buttons;
      LinearLayout linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.text_company_name;
      TextView textCompanyName = rootView.findViewById(id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = rootView.findViewById(id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = rootView.findViewById(id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_lock;
      TextView textLock = rootView.findViewById(id);
      if (textLock == null) {
        break missingId;
      }

      id = R.id.text_login_name;
      TextView textLoginName = rootView.findViewById(id);
      if (textLoginName == null) {
        break missingId;
      }

      id = R.id.text_modify;
      TextView textModify = rootView.findViewById(id);
      if (textModify == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_native_name;
      TextView textNativeName = rootView.findViewById(id);
      if (textNativeName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_pswd;
      TextView textPswd = rootView.findViewById(id);
      if (textPswd == null) {
        break missingId;
      }

      id = R.id.text_pswd_again;
      TextView textPswdAgain = rootView.findViewById(id);
      if (textPswdAgain == null) {
        break missingId;
      }

      id = R.id.text_role;
      TextView textRole = rootView.findViewById(id);
      if (textRole == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityOpDetailBinding((LinearLayout) rootView, linearButtons, textCompanyName,
          textCountry, textDelete, textEmail, textLock, textLoginName, textModify, textName,
          textNativeName, textPhone, textPswd, textPswdAgain, textRole);
    }
    // id still holds the ID that came back null; if text_country is absent, id is
    // R.id.text_country and the message ends in the package:id/text_country form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
