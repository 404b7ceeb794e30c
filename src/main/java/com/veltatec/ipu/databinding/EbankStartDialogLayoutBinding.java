/*
 * Binds the ebank_start_dialog_layout layout, whose three required children are a Button, an
 * EditText and an ImageView under a LinearLayout root. inflate creates the tree and bind checks
 * the three IDs in order, then builds the binding. A missing child makes bind throw a
 * NullPointerException that names it.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class EbankStartDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imageClose;

  private EbankStartDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull EditText editName, @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editName = editName;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbankStartDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbankStartDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself, so the returned root is always the
    // inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.ebank_start_dialog_layout, parent, false);
    // Requires a non-null parent when true; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbankStartDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: button_confirm, then edit_name, then image_close; the first missing one is
    // the one reported.
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EbankStartDialogLayoutBinding((LinearLayout) rootView, buttonConfirm, editName,
          imageClose);
    }
    // Example: if only edit_name is missing, the button lookup passes, then id is R.id.edit_name
    // when the break happens, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
