/*
 * Wraps the authentication layout and holds its LinearLayout root, a continue button, six
 * EditTexts for current and original name parts and two LinearLayouts with the middle-name IDs.
 * inflate creates the view tree and hands it to bind, which finds the nine children by ID in field
 * order and passes them to the constructor. The first child that is not found ends the lookup, and
 * an exception names its ID. Fields are set once in the constructor and never searched again, so
 * callers reuse the same view objects for the life of the binding.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final EditText editMiddleName;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editOriginalMiddleName;

  @NonNull
  public final EditText editOriginalName;

  @NonNull
  public final EditText editOriginalSurname;

  @NonNull
  public final EditText editSurname;

  /**
   * Found by its own ID, separate from editMiddleName, so callers can address this LinearLayout
   * apart from the input it sits beside.
   */
  @NonNull
  public final LinearLayout linearMiddleName;

  @NonNull
  public final LinearLayout linearOriginalMiddleName;

  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue, @NonNull EditText editMiddleName,
      @NonNull EditText editName, @NonNull EditText editOriginalMiddleName,
      @NonNull EditText editOriginalName, @NonNull EditText editOriginalSurname,
      @NonNull EditText editSurname, @NonNull LinearLayout linearMiddleName,
      @NonNull LinearLayout linearOriginalMiddleName) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.editMiddleName = editMiddleName;
    this.editName = editName;
    this.editOriginalMiddleName = editOriginalMiddleName;
    this.editOriginalName = editOriginalName;
    this.editOriginalSurname = editOriginalSurname;
    this.editSurname = editSurname;
    this.linearMiddleName = linearMiddleName;
    this.linearOriginalMiddleName = linearOriginalMiddleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no layout params for the root, so the root's layout_
    // attributes have no effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException;
    // the root was inflated unattached, so this is its only attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the first gap is reported: if both
      // button_continue and edit_name are absent, the message names button_continue.
      Button buttonContinue = rootView.findViewById(R.id.button_continue);
      if (buttonContinue == null) {
        id = R.id.button_continue;
        break missingId;
      }
      EditText editMiddleName = rootView.findViewById(R.id.edit_middle_name);
      if (editMiddleName == null) {
        id = R.id.edit_middle_name;
        break missingId;
      }
      EditText editName = rootView.findViewById(R.id.edit_name);
      if (editName == null) {
        id = R.id.edit_name;
        break missingId;
      }
      // findViewById is generic, so assigning its result to EditText casts it; a view with this ID
      // but another class throws ClassCastException instead of being reported as missing.
      EditText editOriginalMiddleName = rootView.findViewById(R.id.edit_original_middle_name);
      if (editOriginalMiddleName == null) {
        id = R.id.edit_original_middle_name;
        break missingId;
      }
      EditText editOriginalName = rootView.findViewById(R.id.edit_original_name);
      if (editOriginalName == null) {
        id = R.id.edit_original_name;
        break missingId;
      }
      EditText editOriginalSurname = rootView.findViewById(R.id.edit_original_surname);
      if (editOriginalSurname == null) {
        id = R.id.edit_original_surname;
        break missingId;
      }
      EditText editSurname = rootView.findViewById(R.id.edit_surname);
      if (editSurname == null) {
        id = R.id.edit_surname;
        break missingId;
      }
      LinearLayout linearMiddleName = rootView.findViewById(R.id.linear_middle_name);
      if (linearMiddleName == null) {
        id = R.id.linear_middle_name;
        break missingId;
      }
      LinearLayout linearOriginalMiddleName = rootView.findViewById(R.id.linear_original_middle_name);
      if (linearOriginalMiddleName == null) {
        id = R.id.linear_original_middle_name;
        break missingId;
      }
      // Reached only after all nine lookups succeed; arguments are positional and many share a
      // type, so their order must match the constructor's parameters exactly.
      return new ActivityAuthenticationBinding((LinearLayout) rootView, buttonContinue,
          editMiddleName, editName, editOriginalMiddleName, editOriginalName, editOriginalSurname,
          editSurname, linearMiddleName, linearOriginalMiddleName);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // shows a readable ID such as the entry edit_surname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
