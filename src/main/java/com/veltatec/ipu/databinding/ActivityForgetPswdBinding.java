/*
 * Wraps the activity_forget_pswd layout so its Button, EditText and two TextViews are reached
 * through typed fields of one object. inflate creates the views and passes the root to bind. bind
 * looks up the four IDs in order and either builds the binding or throws, so partial bindings
 * never reach callers. getRoot returns the LinearLayout that was bound.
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

public final class ActivityForgetPswdBinding implements ViewBinding {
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

  /**
   * Private constructor; bind is its only caller.
   */
  private ActivityForgetPswdBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText editCode, @NonNull TextView textGetCode, @NonNull TextView textPhone) {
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
  public static ActivityForgetPswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, still shapes the layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_forget_pswd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPswdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.button_next;
      // The assignment casts through findViewById's generic return, so a non-Button view with this
      // ID throws ClassCastException instead of being reported as missing.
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

      return new ActivityForgetPswdBinding((LinearLayout) rootView, buttonNext, editCode,
          textGetCode, textPhone);
    }
    // For example, a layout lacking only text_phone passes the first three checks and then reports
    // text_phone's resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
