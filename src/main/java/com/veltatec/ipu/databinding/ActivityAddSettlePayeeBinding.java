/*
 * Binds the six views of the activity_add_settle_payee layout, plus its root LinearLayout, to
 * final fields: a submit button, three text inputs and two text labels. Both inflate methods build
 * the view tree and then hand it to bind. A caller that already holds the tree can call bind
 * directly. bind looks up each view by id and returns an instance only when every lookup succeeds,
 * so any returned object holds all six views.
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

public final class ActivityAddSettlePayeeBinding implements ViewBinding {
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
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ActivityAddSettlePayeeBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmit, @NonNull EditText editAccount,
      @NonNull EditText editAccountAlias, @NonNull EditText editAccountName,
      @NonNull TextView textAccountType, @NonNull TextView textBankName) {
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
  public static ActivityAddSettlePayeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSettlePayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching is
    // always left false here and done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_settle_payee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSettlePayeeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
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

      // The cast assumes the layout's top element is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityAddSettlePayeeBinding((LinearLayout) rootView, buttonSubmit, editAccount,
          editAccountAlias, editAccountName, textAccountType, textBankName);
    }
    // id still holds the id whose lookup just failed. If button_submit is found but edit_account
    // is not, the message ends with a name of the form package:id/edit_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
