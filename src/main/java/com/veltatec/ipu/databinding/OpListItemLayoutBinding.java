/*
 * Binds the op_list_item_layout row, a LinearLayout root holding four TextViews. The row is
 * created by either inflate overload or supplied already inflated to bind; both paths meet in the
 * same check that every child ID is present before the holder is built.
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

/**
 * Instances are immutable: each child reference is final and set once by the private constructor.
 */
public final class OpListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textRole;

  private OpListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textEmail,
      @NonNull TextView textName, @NonNull TextView textNum, @NonNull TextView textRole) {
    this.rootView = rootView;
    this.textEmail = textEmail;
    this.textName = textName;
    this.textNum = textNum;
    this.textRole = textRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned unattached and without container-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.op_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order email, name, num, role; the first null ends the block, so only one
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.text_email;
      TextView textEmail = rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_role;
      TextView textRole = rootView.findViewById(id);
      if (textRole == null) {
        break missingId;
      }

      return new OpListItemLayoutBinding((LinearLayout) rootView, textEmail, textName, textNum,
          textRole);
    }
    // Reached only through a break, with id holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
