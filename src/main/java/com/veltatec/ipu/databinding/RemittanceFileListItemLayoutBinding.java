/*
 * Gives typed access to a list-item layout with two images and two text views under a LinearLayout
 * root. Either inflate overload builds the row from its layout resource and hands it to bind. bind
 * finds each child by id, stopping at the first absent one with an exception that names it.
 * Otherwise it returns an immutable holder whose fields stay fixed for the life of the binding.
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

public final class RemittanceFileListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by image_delete, which is the first id bind searches, so it is the id reported when the
   * layout has none of these children.
   */
  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final TextView textPdfName;

  @NonNull
  public final TextView textTitle;

  private RemittanceFileListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDelete, @NonNull ImageView imagePic, @NonNull TextView textPdfName,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.imagePic = imagePic;
    this.textPdfName = textPdfName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemittanceFileListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemittanceFileListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but never attaches. The manual addView
    // below attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.remittance_file_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemittanceFileListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants. Each result is checked before the next
    // id is tried, and id keeps the last id set, so the exception names exactly the first missing
    // child.
    missingId: {
      id = R.id.image_delete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.image_pic;
      ImageView imagePic = rootView.findViewById(id);
      if (imagePic == null) {
        break missingId;
      }

      id = R.id.text_pdf_name;
      TextView textPdfName = rootView.findViewById(id);
      if (textPdfName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new RemittanceFileListItemLayoutBinding((LinearLayout) rootView, imageDelete, imagePic,
          textPdfName, textTitle);
    }
    // The numeric id is turned into its resource name to make the message readable. A
    // NullPointerException is thrown rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
