/*
 * Gives typed access to the views of the activity_kyc_one layout: a next button, three EditText
 * fields, two row containers and six text views. inflate creates the tree from the layout and
 * passes its root to bind, which finds each of the twelve required children by id in a fixed order
 * and hands them to the private constructor. A missing child stops the lookups at that point and
 * ends in a NullPointerException that names it, so a binding either holds every view or is not
 * created.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityKycOneBinding implements ViewBinding {
  /**
   * Root of the layout; it must be a LinearLayout because bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editOriginalMiddleName;

  @NonNull
  public final EditText editOriginalName;

  @NonNull
  public final EditText editOriginalSurname;

  @NonNull
  public final LinearLayout linearMiddleName;

  @NonNull
  public final LinearLayout linearOriginalMiddleName;

  @NonNull
  public final TextView textDateOfBirth;

  @NonNull
  public final TextView textGivenName;

  @NonNull
  public final TextView textIdNumber;

  @NonNull
  public final TextView textMiddleName;

  @NonNull
  public final TextView textNativeName;

  @NonNull
  public final TextView textSurname;

  private ActivityKycOneBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText editOriginalMiddleName, @NonNull EditText editOriginalName,
      @NonNull EditText editOriginalSurname, @NonNull LinearLayout linearMiddleName,
      @NonNull LinearLayout linearOriginalMiddleName, @NonNull TextView textDateOfBirth,
      @NonNull TextView textGivenName, @NonNull TextView textIdNumber,
      @NonNull TextView textMiddleName, @NonNull TextView textNativeName,
      @NonNull TextView textSurname) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editOriginalMiddleName = editOriginalMiddleName;
    this.editOriginalName = editOriginalName;
    this.editOriginalSurname = editOriginalSurname;
    this.linearMiddleName = linearMiddleName;
    this.linearOriginalMiddleName = linearOriginalMiddleName;
    this.textDateOfBirth = textDateOfBirth;
    this.textGivenName = textGivenName;
    this.textIdNumber = textIdNumber;
    this.textMiddleName = textMiddleName;
    this.textNativeName = textNativeName;
    this.textSurname = textSurname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the root's layout attributes
   * then have no parent to be resolved against.
   */
  @NonNull
  public static ActivityKycOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to build layout params of its type; attaching stays
    // false here so the parent is joined once, by the addView below.
    View root = inflater.inflate(R.layout.activity_kyc_one, parent, false);
    // Calling with true and a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups use findViewById on rootView, so the ids may sit anywhere in its subtree, and
   * rootView itself must be a LinearLayout or the cast before the constructor throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityKycOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failure can name the missing view.
    int id;
    // break leaves the labeled block and skips the return, which is reached only when all twelve
    // lookups succeed.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_original_middle_name;
      EditText editOriginalMiddleName = rootView.findViewById(id);
      if (editOriginalMiddleName == null) {
        break missingId;
      }

      id = R.id.edit_original_name;
      EditText editOriginalName = rootView.findViewById(id);
      if (editOriginalName == null) {
        break missingId;
      }

      id = R.id.edit_original_surname;
      EditText editOriginalSurname = rootView.findViewById(id);
      if (editOriginalSurname == null) {
        break missingId;
      }

      id = R.id.linear_middle_name;
      LinearLayout linearMiddleName = rootView.findViewById(id);
      if (linearMiddleName == null) {
        break missingId;
      }

      id = R.id.linear_original_middle_name;
      LinearLayout linearOriginalMiddleName = rootView.findViewById(id);
      if (linearOriginalMiddleName == null) {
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

      id = R.id.text_middle_name;
      TextView textMiddleName = rootView.findViewById(id);
      if (textMiddleName == null) {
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

      return new ActivityKycOneBinding((LinearLayout) rootView, buttonNext, editOriginalMiddleName,
          editOriginalName, editOriginalSurname, linearMiddleName, linearOriginalMiddleName,
          textDateOfBirth, textGivenName, textIdNumber, textMiddleName, textNativeName, textSurname);
    }
    // Example: if edit_original_surname is missing, the lookups of button_next,
    // edit_original_middle_name and edit_original_name succeed, id holds
    // R.id.edit_original_surname, and the message ends with its full resource name in
    // package:id/edit_original_surname form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
