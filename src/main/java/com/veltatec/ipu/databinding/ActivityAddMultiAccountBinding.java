/*
 * Inflates or wraps the activity_add_multi_account layout and holds its root LinearLayout together
 * with one button, one EditText and three TextViews. Both inflate overloads route to bind, which
 * finds each view by ID under the root and either builds the binding or throws for the first view
 * it cannot find. The fields are final, so the references stay fixed for the binding's lifetime.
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

public final class ActivityAddMultiAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final EditText editAlias;

  @NonNull
  public final TextView textAlias;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textPhone;

  /**
   * Reachable only through bind, so each stored view has been checked for null.
   */
  private ActivityAddMultiAccountBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk,
      @NonNull EditText editAlias, @NonNull TextView textAlias, @NonNull TextView textEmail,
      @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.editAlias = editAlias;
    this.textAlias = textAlias;
    this.textEmail = textEmail;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMultiAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMultiAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are created for it; attaching is left
    // to the addView below so that the root itself reaches bind.
    View root = inflater.inflate(R.layout.activity_add_multi_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMultiAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it still holds the ID that returned
    // null. Order matters: with edit_alias and text_phone both missing, edit_alias is reported.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.edit_alias;
      EditText editAlias = rootView.findViewById(id);
      if (editAlias == null) {
        break missingId;
      }

      id = R.id.text_alias;
      TextView textAlias = rootView.findViewById(id);
      if (textAlias == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityAddMultiAccountBinding((LinearLayout) rootView, buttonOk, editAlias,
          textAlias, textEmail, textPhone);
    }
    // Resolves the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
