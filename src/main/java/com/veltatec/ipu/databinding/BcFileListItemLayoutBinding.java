/*
 * Holds an ImageView and three TextViews found in an inflated list item layout under a
 * LinearLayout root. bind is the single place where views are resolved. The inflate overloads
 * inflate the layout and call it, and it either returns a fully filled binding or throws a
 * NullPointerException with the resource name of the first missing id.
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

public final class BcFileListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textType;

  private BcFileListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDelete, @NonNull TextView textName, @NonNull TextView textTitle,
      @NonNull TextView textType) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.textName = textName;
    this.textTitle = textTitle;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BcFileListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcFileListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs only layout parameters here. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.bc_file_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcFileListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // image_delete is resolved first, then text_name, text_title and text_type; if image_delete
    // and text_type are both missing, only image_delete is reported.
    missingId: {
      id = R.id.image_delete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after the four lookups, so a wrong root type shows up as
      // ClassCastException, not as a missing view.
      return new BcFileListItemLayoutBinding((LinearLayout) rootView, imageDelete, textName,
          textTitle, textType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
