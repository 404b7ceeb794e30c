/*
 * Wraps the inflated global_complete_dialog_layout and exposes its single button, buttonComplete,
 * beside the root that getRoot returns. Both inflate overloads build the view tree and pass it to
 * bind. bind throws a NullPointerException naming button_complete if the button is absent, and a
 * ClassCastException if the root is not a LinearLayout.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class GlobalCompleteDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonComplete;

  private GlobalCompleteDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonComplete) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalCompleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalCompleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets parent supply layout params; with attachToParent true
    // the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.global_complete_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalCompleteDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_complete;
      // findViewById searches the root and all its descendants; a view with this ID but of another
      // type fails the assignment with a ClassCastException.
      Button buttonComplete = rootView.findViewById(id);
      if (buttonComplete == null) {
        break missingId;
      }

      return new GlobalCompleteDialogLayoutBinding((LinearLayout) rootView, buttonComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
