/*
 * Binds the new_activity_settle_payee_detail layout to typed fields: two buttons and five text
 * views under a LinearLayout root. The inflate overloads expand the layout and delegate to bind.
 * bind fetches each id in turn and builds the instance only when all seven views were found;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class NewActivitySettlePayeeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the layout must declare Button or a subclass at button_del and
   * button_edit, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button buttonDel;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textAccountAlias;

  @NonNull
  public final TextView textAccountName;

  @NonNull
  public final TextView textAccountType;

  @NonNull
  public final TextView textBankName;

  /**
   * Only bind calls this, after every view has been found non-null.
   */
  private NewActivitySettlePayeeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDel, @NonNull Button buttonEdit, @NonNull TextView textAccount,
      @NonNull TextView textAccountAlias, @NonNull TextView textAccountName,
      @NonNull TextView textAccountType, @NonNull TextView textBankName) {
    this.rootView = rootView;
    this.buttonDel = buttonDel;
    this.buttonEdit = buttonEdit;
    this.textAccount = textAccount;
    this.textAccountAlias = textAccountAlias;
    this.textAccountName = textAccountName;
    this.textAccountType = textAccountType;
    this.textBankName = textBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivitySettlePayeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; otherwise
   * the root is returned detached.
   */
  @NonNull
  public static NewActivitySettlePayeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_activity_settle_payee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivitySettlePayeeDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check skips the return below and leaves id at the view that was not
    // found. For example, a layout lacking text_account_alias reports that id even if later ids
    // are also absent.
    missingId: {
      id = R.id.button_del;
      Button buttonDel = (Button) rootView.findViewById(id);
      if (buttonDel == null) {
        break missingId;
      }

      id = R.id.button_edit;
      Button buttonEdit = (Button) rootView.findViewById(id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = (TextView) rootView.findViewById(id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_account_alias;
      TextView textAccountAlias = (TextView) rootView.findViewById(id);
      if (textAccountAlias == null) {
        break missingId;
      }

      id = R.id.text_account_name;
      TextView textAccountName = (TextView) rootView.findViewById(id);
      if (textAccountName == null) {
        break missingId;
      }

      id = R.id.text_account_type;
      TextView textAccountType = (TextView) rootView.findViewById(id);
      if (textAccountType == null) {
        break missingId;
      }

      id = R.id.text_bank_name;
      TextView textBankName = (TextView) rootView.findViewById(id);
      if (textBankName == null) {
        break missingId;
      }

      return new NewActivitySettlePayeeDetailBinding((LinearLayout) rootView, buttonDel, buttonEdit,
          textAccount, textAccountAlias, textAccountName, textAccountType, textBankName);
    }
    // Maps the saved id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
