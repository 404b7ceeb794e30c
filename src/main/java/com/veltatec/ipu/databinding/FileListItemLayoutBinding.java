/*
 * Holds the LinearLayout root of file_list_item_layout and its three TextViews (text_name,
 * text_title, text_type), obtained either by inflating the resource or by binding to an already
 * inflated root. Both inflate overloads funnel into bind, so the lookup rules live in one place.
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

public final class FileListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textType;

  private FileListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textName,
      @NonNull TextView textTitle, @NonNull TextView textType) {
    this.rootView = rootView;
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
  public static FileListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileListItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. When a lookup returns null, the break jumps past the
    // constructor with id still naming that view, so the thrown message reports it; for example, a
    // missing text_type yields its full resource name.
    int id;
    missingId: {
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

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-id message.
      return new FileListItemLayoutBinding((LinearLayout) rootView, textName, textTitle, textType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
