/*
 * Binds the activity_hongbao layout, whose only looked-up child is the text_common_title TextView
 * under a LinearLayout root. inflate builds the view, optionally adds it to a parent, and passes
 * it to bind, which returns an instance only if that child exists.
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

public final class ActivityHongbaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCommonTitle;

  private ActivityHongbaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCommonTitle) {
    this.rootView = rootView;
    this.textCommonTitle = textCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is added below. That step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hongbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHongbaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If text_common_title is absent, control leaves the block, and getResourceName turns this
      // id into a package:type/entry name for the NullPointerException message.
      id = R.id.text_common_title;
      TextView textCommonTitle = (TextView) rootView.findViewById(id);
      if (textCommonTitle == null) {
        break missingId;
      }

      return new ActivityHongbaoBinding((LinearLayout) rootView, textCommonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
