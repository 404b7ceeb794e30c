/*
 * Gives typed access to the kyc_relation_list_item_layout tree: a LinearLayout root with a choose
 * ImageView and a name TextView. Views are resolved once in bind and stored in final fields, so
 * callers can reuse the holder instead of calling findViewById again.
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

import com.veltatec.ipu.R;

public final class KycRelationListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageChoose;

  @NonNull
  public final TextView textName;

  private KycRelationListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageChoose, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageChoose = imageChoose;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycRelationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycRelationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params that suit that
    // container. With attachToParent true, addView then places the root as the last child of
    // parent.
    View root = inflater.inflate(R.layout.kyc_relation_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycRelationListItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id that was not found.
    int id;
    // Checks stop at the first null, so a tree missing both children is reported as missing
    // image_choose only.
    missingId: {
      id = R.id.image_choose;
      ImageView imageChoose = rootView.findViewById(id);
      if (imageChoose == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      return new KycRelationListItemLayoutBinding((LinearLayout) rootView, imageChoose, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
