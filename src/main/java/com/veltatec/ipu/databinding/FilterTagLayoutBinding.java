/*
 * Wraps filter_tag_layout, whose root is itself a TagView with no bound children, so the binding
 * holds only that root.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.taglist.TagView;
import com.veltatec.ipu.R;

public final class FilterTagLayoutBinding implements ViewBinding {
  @NonNull
  private final TagView rootView;

  private FilterTagLayoutBinding(@NonNull TagView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TagView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here keeps inflate returning the TagView itself rather than the parent.
    View root = inflater.inflate(R.layout.filter_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child ids to check, bind only guards against a null root, throwing
   * NullPointerException with the message rootView, and then casts. A root of another class throws
   * ClassCastException.
   */
  @NonNull
  public static FilterTagLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FilterTagLayoutBinding((TagView) rootView);
  }
}
