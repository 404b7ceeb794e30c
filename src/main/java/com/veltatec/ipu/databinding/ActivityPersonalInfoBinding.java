/*
 * Maps the activity_personal_info layout onto twelve final fields under a LinearLayout root: a
 * LinearLayout named linearButtons and eleven TextViews. inflate builds the tree and passes it to
 * bind. bind looks up all twelve ids in a fixed order and builds the holder only when every one
 * resolves, so a partly bound instance never exists. Each binding refers to the views of exactly
 * one inflated tree, the one returned by getRoot.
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

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final TextView textAuthentication;

  @NonNull
  public final TextView textDateOfBirth;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textGivenName;

  @NonNull
  public final TextView textGoVerify;

  @NonNull
  public final TextView textIdNumber;

  @NonNull
  public final TextView textKyc;

  @NonNull
  public final TextView textNativeName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textSurname;

  @NonNull
  public final TextView textVerified;

  /**
   * Private and reached only from bind, after all twelve views were checked, so each field is
   * non-null from the start.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearButtons, @NonNull TextView textAuthentication,
      @NonNull TextView textDateOfBirth, @NonNull TextView textEmail,
      @NonNull TextView textGivenName, @NonNull TextView textGoVerify, @NonNull TextView textIdNumber,
      @NonNull TextView textKyc, @NonNull TextView textNativeName, @NonNull TextView textPhone,
      @NonNull TextView textSurname, @NonNull TextView textVerified) {
    this.rootView = rootView;
    this.linearButtons = linearButtons;
    this.textAuthentication = textAuthentication;
    this.textDateOfBirth = textDateOfBirth;
    this.textEmail = textEmail;
    this.textGivenName = textGivenName;
    this.textGoVerify = textGoVerify;
    this.textIdNumber = textIdNumber;
    this.textKyc = textKyc;
    this.textNativeName = textNativeName;
    this.textPhone = textPhone;
    this.textSurname = textSurname;
    this.textVerified = textVerified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params have no container to be resolved
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with attachToParent true the root is
    // added to the parent explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read after the labeled block only when a break
    // left it there, so it names the view that was absent.
    int id;
    missingId: {
      // Lookups follow the field order and the first null stops the rest, so only one missing view
      // is reported even if several are absent.
      id = R.id.linear_buttons;
      LinearLayout linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.text_authentication;
      TextView textAuthentication = rootView.findViewById(id);
      if (textAuthentication == null) {
        break missingId;
      }

      id = R.id.text_date_of_birth;
      TextView textDateOfBirth = rootView.findViewById(id);
      if (textDateOfBirth == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_given_name;
      TextView textGivenName = rootView.findViewById(id);
      if (textGivenName == null) {
        break missingId;
      }

      id = R.id.text_go_verify;
      TextView textGoVerify = rootView.findViewById(id);
      if (textGoVerify == null) {
        break missingId;
      }

      id = R.id.text_id_number;
      TextView textIdNumber = rootView.findViewById(id);
      if (textIdNumber == null) {
        break missingId;
      }

      id = R.id.text_kyc;
      TextView textKyc = rootView.findViewById(id);
      if (textKyc == null) {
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

      id = R.id.text_surname;
      TextView textSurname = rootView.findViewById(id);
      if (textSurname == null) {
        break missingId;
      }

      id = R.id.text_verified;
      TextView textVerified = rootView.findViewById(id);
      if (textVerified == null) {
        break missingId;
      }

      // All twelve views are present here; the cast assumes the layout's root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, linearButtons,
          textAuthentication, textDateOfBirth, textEmail, textGivenName, textGoVerify, textIdNumber,
          textKyc, textNativeName, textPhone, textSurname, textVerified);
    }
    // Example: if text_kyc and text_surname are both missing, checking stops at text_kyc, the
    // eighth lookup. id then equals R.id.text_kyc, and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
