/*
 * Holds typed references to three child views of the activity_add_account layout and its
 * LinearLayout root. inflate creates the tree and passes it to bind. bind checks that each ID is
 * present, in order, and throws with the first missing one instead of returning a partial binding.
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

public final class ActivityAddAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearEuro;

  @NonNull
  public final LinearLayout linearMulti;

  @NonNull
  public final TextView textMultiAccountHaveApply;

  private ActivityAddAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearEuro, @NonNull LinearLayout linearMulti,
      @NonNull TextView textMultiAccountHaveApply) {
    this.rootView = rootView;
    this.linearEuro = linearEuro;
    this.linearMulti = linearMulti;
    this.textMultiAccountHaveApply = textMultiAccountHaveApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaks out with id still set to the failed lookup's ID. For example, if linear_euro is
    // missing, linear_multi and text_multi_account_have_apply are never looked up.
    missingId: {
      id = R.id.linear_euro;
      LinearLayout linearEuro = rootView.findViewById(id);
      if (linearEuro == null) {
        break missingId;
      }

      id = R.id.linear_multi;
      LinearLayout linearMulti = rootView.findViewById(id);
      if (linearMulti == null) {
        break missingId;
      }

      id = R.id.text_multi_account_have_apply;
      TextView textMultiAccountHaveApply = rootView.findViewById(id);
      if (textMultiAccountHaveApply == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new ActivityAddAccountBinding((LinearLayout) rootView, linearEuro, linearMulti,
          textMultiAccountHaveApply);
    }
    // The message carries the resource's full name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
