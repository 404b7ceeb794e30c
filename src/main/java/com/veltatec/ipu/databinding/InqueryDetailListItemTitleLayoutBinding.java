/*
 * Inflates or wraps the inquery_detail_list_item_title_layout tree and keeps typed handles to its
 * arrow ImageView and title TextView under a LinearLayout root. Both inflate overloads end in
 * bind. bind looks up each required child by id and either builds the holder or throws, naming the
 * first id it could not find.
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

public final class InqueryDetailListItemTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView textTitle;

  private InqueryDetailListItemTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageArrow, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InqueryDetailListItemTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InqueryDetailListItemTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose. The inflater can then use parent for the root's layout params
    // without attaching the root. When attaching is asked for, the addView below does it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.inquery_detail_list_item_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InqueryDetailListItemTitleLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id that was not found.
    int id;
    // Lookups run in field order. If image_arrow is found but text_title is not, the break leaves
    // id equal to R.id.text_title and the message names text_title.
    missingId: {
      id = R.id.image_arrow;
      ImageView imageArrow = rootView.findViewById(id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new InqueryDetailListItemTitleLayoutBinding((LinearLayout) rootView, imageArrow,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
