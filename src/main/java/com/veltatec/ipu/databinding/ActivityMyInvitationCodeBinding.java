/*
 * Binds the activity_my_invitation_code layout: inflate builds the tree, bind looks up
 * button_copy, text_code and text_name by id, and the private constructor stores them with the
 * LinearLayout root. A returned binding always has all three views; if one is absent, bind throws
 * instead.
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

public final class ActivityMyInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCopy;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textName;

  private ActivityMyInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCopy, @NonNull TextView textCode, @NonNull TextView textName) {
    this.rootView = rootView;
    this.buttonCopy = buttonCopy;
    this.textCode = textCode;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout's root rather than the parent; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_my_invitation_code, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInvitationCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // The first absent view in this order is the one reported: with text_code and text_name both
      // missing, the message names text_code.
      id = R.id.button_copy;
      Button buttonCopy = rootView.findViewById(id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = rootView.findViewById(id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityMyInvitationCodeBinding((LinearLayout) rootView, buttonCopy, textCode,
          textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
