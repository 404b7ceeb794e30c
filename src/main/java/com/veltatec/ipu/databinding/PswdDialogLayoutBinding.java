/*
 * Gives typed access to a dialog layout holding a close image, a password input and two text
 * views. Both inflate overloads build the view tree from its layout resource and pass it to bind.
 * bind can also wrap a tree inflated elsewhere: it finds each child by id and stores them all in
 * one immutable holder, or throws naming the first child it cannot find.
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

public final class PswdDialogLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the passed root to LinearLayout, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePasdDialogClose;

  @NonNull
  public final PasswordInputView passwordInputView;

  @NonNull
  public final TextView textPasdDialogForget;

  @NonNull
  public final TextView textTip;

  private PswdDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePasdDialogClose, @NonNull PasswordInputView passwordInputView,
      @NonNull TextView textPasdDialogForget, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.imagePasdDialogClose = imagePasdDialogClose;
    this.passwordInputView = passwordInputView;
    this.textPasdDialogForget = textPasdDialogForget;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PswdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PswdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is done
    // separately below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pswd_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PswdDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it naming the view that was missing.
    // Lookups run in field order, so only the first absent view is reported and the later ones are
    // not searched.
    missingId: {
      id = R.id.image_pasd_dialog_close;
      ImageView imagePasdDialogClose = rootView.findViewById(id);
      if (imagePasdDialogClose == null) {
        break missingId;
      }

      id = R.id.passwordInputView;
      PasswordInputView passwordInputView = rootView.findViewById(id);
      if (passwordInputView == null) {
        break missingId;
      }

      id = R.id.text_pasd_dialog_forget;
      TextView textPasdDialogForget = rootView.findViewById(id);
      if (textPasdDialogForget == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      return new PswdDialogLayoutBinding((LinearLayout) rootView, imagePasdDialogClose,
          passwordInputView, textPasdDialogForget, textTip);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
