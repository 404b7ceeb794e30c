/*
 * Wraps a transfer_pswd_dialog_layout tree so callers reach an ImageView, a PasswordInputView and
 * five TextViews through final fields. Both inflate overloads create the tree and delegate to
 * bind. bind searches the tree for each id in a fixed order and builds the object only when all of
 * them resolve; otherwise it throws, naming the first id that is absent.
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
 * Binds the seven views of transfer_pswd_dialog_layout, including a PasswordInputView from
 * com.dalnotra.tools.widgets. Every field is non-null once bind returns.
 */
public final class TransferPswdDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePasdDialogClose;

  @NonNull
  public final PasswordInputView passwordInputView;

  @NonNull
  public final TextView textPasdDialogAccount;

  @NonNull
  public final TextView textPasdDialogAmount;

  @NonNull
  public final TextView textPasdDialogForget;

  @NonNull
  public final TextView textPasdDialogName;

  @NonNull
  public final TextView textPasdDialogRemark;

  /**
   * Private, so bind is the only path to an instance.
   */
  private TransferPswdDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePasdDialogClose, @NonNull PasswordInputView passwordInputView,
      @NonNull TextView textPasdDialogAccount, @NonNull TextView textPasdDialogAmount,
      @NonNull TextView textPasdDialogForget, @NonNull TextView textPasdDialogName,
      @NonNull TextView textPasdDialogRemark) {
    this.rootView = rootView;
    this.imagePasdDialogClose = imagePasdDialogClose;
    this.passwordInputView = passwordInputView;
    this.textPasdDialogAccount = textPasdDialogAccount;
    this.textPasdDialogAmount = textPasdDialogAmount;
    this.textPasdDialogForget = textPasdDialogForget;
    this.textPasdDialogName = textPasdDialogName;
    this.textPasdDialogRemark = textPasdDialogRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPswdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML; a ViewGroup that later adds it
    // supplies default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferPswdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent is used only for layout params. The
    // addView below attaches when requested and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.transfer_pswd_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPswdDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was missing.
    int id;
    missingId: {
      id = R.id.image_pasd_dialog_close;
      ImageView imagePasdDialogClose = rootView.findViewById(id);
      if (imagePasdDialogClose == null) {
        break missingId;
      }

      id = R.id.passwordInputView;
      // The generic findViewById casts on assignment, so a view with this id of some other type
      // throws ClassCastException instead of reaching the missing-id path.
      PasswordInputView passwordInputView = rootView.findViewById(id);
      if (passwordInputView == null) {
        break missingId;
      }

      id = R.id.text_pasd_dialog_account;
      TextView textPasdDialogAccount = rootView.findViewById(id);
      if (textPasdDialogAccount == null) {
        break missingId;
      }

      id = R.id.text_pasd_dialog_amount;
      TextView textPasdDialogAmount = rootView.findViewById(id);
      if (textPasdDialogAmount == null) {
        break missingId;
      }

      id = R.id.text_pasd_dialog_forget;
      TextView textPasdDialogForget = rootView.findViewById(id);
      if (textPasdDialogForget == null) {
        break missingId;
      }

      id = R.id.text_pasd_dialog_name;
      TextView textPasdDialogName = rootView.findViewById(id);
      if (textPasdDialogName == null) {
        break missingId;
      }

      // This is the last lookup; past it, all seven ids have resolved within rootView's tree.
      id = R.id.text_pasd_dialog_remark;
      TextView textPasdDialogRemark = rootView.findViewById(id);
      if (textPasdDialogRemark == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root type throws ClassCastException.
      return new TransferPswdDialogLayoutBinding((LinearLayout) rootView, imagePasdDialogClose,
          passwordInputView, textPasdDialogAccount, textPasdDialogAmount, textPasdDialogForget,
          textPasdDialogName, textPasdDialogRemark);
    }
    // id is whichever lookup broke out. If image_pasd_dialog_close and passwordInputView exist but
    // text_pasd_dialog_account does not, the message names text_pasd_dialog_account and the last
    // four ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
