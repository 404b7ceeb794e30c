/*
 * Binds the pdf_list_item_layout row, a LinearLayout root with one ImageView and three TextViews.
 * A row comes from either inflate overload or is passed already inflated to bind, which checks the
 * four child IDs in order and builds the holder only if none is missing.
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

/**
 * All four child references and the root are final and set once, so a holder stays tied to the row
 * it was bound to.
 */
public final class PdfListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textLength;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  private PdfListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon,
      @NonNull TextView textLength, @NonNull TextView textName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textLength = textLength;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row itself; addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pdf_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here with id left at that view's ID; for example, a missing
    // text_length stops the search before text_name and text_time.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_length;
      TextView textLength = rootView.findViewById(id);
      if (textLength == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      return new PdfListItemLayoutBinding((LinearLayout) rootView, imageIcon, textLength, textName,
          textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
