/*
 * Gives typed access to the activity_kyc_step_one layout: a next button and five text views.
 * inflate builds the tree and passes its root to bind, which looks up the six children in order
 * and builds the binding only if all are found; otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class ActivityKycStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextView textDateOfBirth;

  @NonNull
  public final TextView textGivenName;

  @NonNull
  public final TextView textIdNumber;

  @NonNull
  public final TextView textNativeName;

  @NonNull
  public final TextView textSurname;

  /**
   * Reached only from bind, with every argument already checked for null.
   */
  private ActivityKycStepOneBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull TextView textDateOfBirth, @NonNull TextView textGivenName,
      @NonNull TextView textIdNumber, @NonNull TextView textNativeName,
      @NonNull TextView textSurname) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.textDateOfBirth = textDateOfBirth;
    this.textGivenName = textGivenName;
    this.textIdNumber = textIdNumber;
    this.textNativeName = textNativeName;
    this.textSurname = textSurname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, so the inflater gets false and uses
    // parent only for layout params; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_kyc_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast to one, and the six ids are found by
   * findViewById anywhere in its subtree.
   */
  @NonNull
  public static ActivityKycStepOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failure can name the missing view.
    int id;
    // Any break jumps past the return to the code that reports id, and each break follows the
    // assignment of id, so id always holds the lookup that failed.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.text_date_of_birth;
      TextView textDateOfBirth = rootView.findViewById(id);
      if (textDateOfBirth == null) {
        break missingId;
      }

      id = R.id.text_given_name;
      TextView textGivenName = rootView.findViewById(id);
      if (textGivenName == null) {
        break missingId;
      }

      id = R.id.text_id_number;
      TextView textIdNumber = rootView.findViewById(id);
      if (textIdNumber == null) {
        break missingId;
      }

      id = R.id.text_native_name;
      TextView textNativeName = rootView.findViewById(id);
      if (textNativeName == null) {
        break missingId;
      }

      id = R.id.text_surname;
      TextView textSurname = rootView.findViewById(id);
      if (textSurname == null) {
        break missingId;
      }

      return new ActivityKycStepOneBinding((LinearLayout) rootView, buttonNext, textDateOfBirth,
          textGivenName, textIdNumber, textNativeName, textSurname);
    }
    // For example, a missing text_id_number leaves id at R.id.text_id_number after button_next,
    // text_date_of_birth and text_given_name were found, and the message gives its name in
    // package:id/text_id_number form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
