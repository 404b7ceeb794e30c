/*
 * Wraps the login_pswd_dialog_layout tree, a LinearLayout root holding a close ImageView, a
 * PasswordInputView and two TextViews with ids text_dialog_get_code and text_dialog_phone, and
 * exposes each as a final field. Creation goes through inflate, which attaches only on request,
 * and then through bind. bind resolves the four ids in order and stops at the first one absent.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.PasswordInputView;
import com.veltatec.ipu.R;

/**
 * Binding for login_pswd_dialog_layout with four required views, one of them a PasswordInputView
 * from com.dalnotra.tools.widgets.
 */
public final class LoginPswdDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDialogClose;

  @NonNull
  public final PasswordInputView passwordInputView;

  @NonNull
  public final TextView textDialogGetCode;

  @NonNull
  public final TextView textDialogPhone;

  private LoginPswdDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDialogClose, @NonNull PasswordInputView passwordInputView,
      @NonNull TextView textDialogGetCode, @NonNull TextView textDialogPhone) {
    this.rootView = rootView;
    this.imageDialogClose = imageDialogClose;
    this.passwordInputView = passwordInputView;
    this.textDialogGetCode = textDialogGetCode;
    this.textDialogPhone = textDialogPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPswdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so nothing is attached and no container layout
    // params are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPswdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind always receives the inflated root
    // itself. Inflating with attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.login_pswd_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPswdDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id that was not found.
    int id;
    missingId: {
      id = R.id.image_dialog_close;
      ImageView imageDialogClose = rootView.findViewById(id);
      if (imageDialogClose == null) {
        break missingId;
      }

      // findViewById is generic, so the result is cast to PasswordInputView by this assignment. A
      // view of another type with this id would throw ClassCastException here.
      id = R.id.passwordInputView;
      PasswordInputView passwordInputView = rootView.findViewById(id);
      if (passwordInputView == null) {
        break missingId;
      }

      id = R.id.text_dialog_get_code;
      TextView textDialogGetCode = rootView.findViewById(id);
      if (textDialogGetCode == null) {
        break missingId;
      }

      id = R.id.text_dialog_phone;
      TextView textDialogPhone = rootView.findViewById(id);
      if (textDialogPhone == null) {
        break missingId;
      }

      return new LoginPswdDialogLayoutBinding((LinearLayout) rootView, imageDialogClose,
          passwordInputView, textDialogGetCode, textDialogPhone);
    }
    // Example: with the first three views present and text_dialog_phone absent, id holds
    // R.id.text_dialog_phone and the thrown message ends with id/text_dialog_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
