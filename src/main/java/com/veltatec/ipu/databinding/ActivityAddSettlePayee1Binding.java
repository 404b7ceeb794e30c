/*
 * Binds the activity_add_settle_payee1 layout to six typed view references. inflate builds the
 * tree from that resource, then bind looks each view up by id in a fixed order. bind passes the
 * found views, with the root, to the private constructor, or throws a NullPointerException naming
 * the first id it could not find. Callers read the views through public final fields, and read the
 * LinearLayout root through getRoot.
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

public final class ActivityAddSettlePayee1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editAccountAlias;

  @NonNull
  public final EditText editAccountName;

  @NonNull
  public final TextView textAccountType;

  @NonNull
  public final TextView textBankName;

  /**
   * Reached only from bind, after all six lookups are non-null. The three EditText parameters must
   * keep their order, or inputs would be silently swapped.
   */
  private ActivityAddSettlePayee1Binding(@NonNull LinearLayout rootView,
                                         @NonNull Button buttonSubmit,
                                         @NonNull EditText editAccount,
                                         @NonNull EditText editAccountAlias,
                                         @NonNull EditText editAccountName,
                                         @NonNull TextView textAccountType,
                                         @NonNull TextView textBankName) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.editAccount = editAccount;
    this.editAccountAlias = editAccountAlias;
    this.editAccountName = editAccountName;
    this.textAccountType = textAccountType;
    this.textBankName = textBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSettlePayee1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is left detached without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSettlePayee1Binding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
    // parent supplies LayoutParams. attachToRoot is false so the result is the layout root, not
    // parent.
    View root = inflater.inflate(R.layout.activity_add_settle_payee1, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the cast before construction throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivityAddSettlePayee1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break exits this labeled block and skips the return, leaving id set to the lookup that
    // failed.
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.edit_account;
      EditText editAccount = rootView.findViewById(id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_account_alias;
      EditText editAccountAlias = rootView.findViewById(id);
      if (editAccountAlias == null) {
        break missingId;
      }

      id = R.id.edit_account_name;
      EditText editAccountName = rootView.findViewById(id);
      if (editAccountName == null) {
        break missingId;
      }

      id = R.id.text_account_type;
      TextView textAccountType = rootView.findViewById(id);
      if (textAccountType == null) {
        break missingId;
      }

      id = R.id.text_bank_name;
      TextView textBankName = rootView.findViewById(id);
      if (textBankName == null) {
        break missingId;
      }

      return new ActivityAddSettlePayee1Binding((LinearLayout) rootView, buttonSubmit, editAccount,
          editAccountAlias, editAccountName, textAccountType, textBankName);
    }
    // If button_submit and edit_account resolve but edit_account_alias does not, id is the third
    // lookup's, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
