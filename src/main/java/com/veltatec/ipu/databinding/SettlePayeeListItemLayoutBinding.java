/*
 * Gives typed access to a list-item layout with bank and name text views under a LinearLayout
 * root. The inflate overloads build the row from its layout resource and call bind. bind finds the
 * two views by id and returns them in an immutable holder. It throws with the resource name of the
 * first missing view.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class SettlePayeeListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textBank;

  @NonNull
  public final TextView textName;

  private SettlePayeeListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textBank, @NonNull TextView textName) {
    this.rootView = rootView;
    this.textBank = textBank;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlePayeeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlePayeeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while the row stays unattached; addView attaches it only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.settle_payee_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlePayeeListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The bank view is searched before the name view. If the bank view is absent, the name view is
    // never looked up and the message names the bank id.
    missingId: {
      id = R.id.text_bank;
      TextView textBank = rootView.findViewById(id);
      if (textBank == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // All children are present by this point. A root that is not a LinearLayout still fails here
      // with ClassCastException.
      return new SettlePayeeListItemLayoutBinding((LinearLayout) rootView, textBank, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
