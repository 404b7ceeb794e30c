/*
 * Holds the LinearLayout root of the activity_payment_pswd_forget layout and four required child
 * views: a button, an edit field and two text views. inflate creates the tree and delegates to
 * bind, which checks each id in turn and builds the holder only when none is missing.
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

public final class ActivityPaymentPswdForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView textGetCode;

  @NonNull
  public final TextView textPhone;

  private ActivityPaymentPswdForgetBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNext, @NonNull EditText editCode, @NonNull TextView textGetCode,
      @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editCode = editCode;
    this.textGetCode = textGetCode;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPswdForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPswdForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so that bind always receives the inflated root rather than
    // the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_pswd_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPswdForgetBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, which is the one that failed when the labeled block is
    // left by break.
    int id;
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.text_get_code;
      TextView textGetCode = rootView.findViewById(id);
      if (textGetCode == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPaymentPswdForgetBinding((LinearLayout) rootView, buttonNext, editCode,
          textGetCode, textPhone);
    }
    // Example: when button_next and edit_code resolve but text_get_code does not, id still holds
    // R.id.text_get_code. That name, and not text_phone, appears in the message, because lookups
    // stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
