/*
 * Binds the modify_payee_dialog_layout tree, whose root is a RelativeLayout rather than a
 * LinearLayout, to thirteen typed fields: two Buttons, two LinearLayouts, a ListView, six
 * TextViews and two plain Views. inflate produces the tree and passes it to bind. bind resolves
 * every id in the order the fields are declared and throws on the first absent one, so a returned
 * holder has all thirteen references set. The fields are final and public, so callers read the
 * views directly and cannot swap them.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ModifyPayeeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonComplete;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LinearLayout linearFirstLine;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textAccountName;

  @NonNull
  public final TextView textBank;

  @NonNull
  public final TextView textCollectionAccount;

  @NonNull
  public final TextView textCollectionAccountTitle;

  @NonNull
  public final TextView textType;

  /**
   * viewBottom and viewFirstLine are typed only as View, so a widget of any type with those ids
   * satisfies bind, and no cast can fail for them.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewFirstLine;

  private ModifyPayeeDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonComplete,
      @NonNull LinearLayout linearContainer, @NonNull LinearLayout linearFirstLine,
      @NonNull ListView listView, @NonNull TextView textAccount, @NonNull TextView textAccountName,
      @NonNull TextView textBank, @NonNull TextView textCollectionAccount,
      @NonNull TextView textCollectionAccountTitle, @NonNull TextView textType,
      @NonNull View viewBottom, @NonNull View viewFirstLine) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonComplete = buttonComplete;
    this.linearContainer = linearContainer;
    this.linearFirstLine = linearFirstLine;
    this.listView = listView;
    this.textAccount = textAccount;
    this.textAccountName = textAccountName;
    this.textBank = textBank;
    this.textCollectionAccount = textCollectionAccount;
    this.textCollectionAccountTitle = textCollectionAccountTitle;
    this.textType = textType;
    this.viewBottom = viewBottom;
    this.viewFirstLine = viewFirstLine;
  }

  /**
   * The narrowed return type of the ViewBinding method lets callers use RelativeLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPayeeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false to the three-argument form, so the attach branch is never
    // taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPayeeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself, which bind needs. With
    // true the call would return parent instead, and bind would then search parent's tree.
    View root = inflater.inflate(R.layout.modify_payee_dialog_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, so the @Nullable parameter may be null only when attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPayeeDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id that was not found.
    int id;
    // The thirteen lookups run top to bottom, and each overwrites id before its search, so the id
    // set when a break fires is the one reported.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_complete;
      Button buttonComplete = rootView.findViewById(id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = rootView.findViewById(id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.linear_first_line;
      LinearLayout linearFirstLine = rootView.findViewById(id);
      if (linearFirstLine == null) {
        break missingId;
      }

      // The id listView is camelCase among snake_case ids. The lookup uses the constant as it
      // stands, so the layout must declare exactly that name.
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = rootView.findViewById(id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_account_name;
      TextView textAccountName = rootView.findViewById(id);
      if (textAccountName == null) {
        break missingId;
      }

      id = R.id.text_bank;
      TextView textBank = rootView.findViewById(id);
      if (textBank == null) {
        break missingId;
      }

      id = R.id.text_collection_account;
      TextView textCollectionAccount = rootView.findViewById(id);
      if (textCollectionAccount == null) {
        break missingId;
      }

      id = R.id.text_collection_account_title;
      TextView textCollectionAccountTitle = rootView.findViewById(id);
      if (textCollectionAccountTitle == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_first_line;
      View viewFirstLine = rootView.findViewById(id);
      if (viewFirstLine == null) {
        break missingId;
      }

      // Only reached once all thirteen lookups succeed. The cast then requires the root to be a
      // RelativeLayout, or ClassCastException is thrown.
      return new ModifyPayeeDialogLayoutBinding((RelativeLayout) rootView, buttonCancel,
          buttonComplete, linearContainer, linearFirstLine, listView, textAccount, textAccountName,
          textBank, textCollectionAccount, textCollectionAccountTitle, textType, viewBottom,
          viewFirstLine);
    }
    // getResourceName gives the id's full package:type/entry name, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
