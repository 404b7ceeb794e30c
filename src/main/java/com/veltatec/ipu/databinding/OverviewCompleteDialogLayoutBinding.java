/*
 * Binds the overview_complete_dialog_layout resource, whose LinearLayout root must contain one
 * Button, button_complete. bind makes that single lookup and either returns the holder or throws
 * naming the ID.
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

public final class OverviewCompleteDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonComplete;

  private OverviewCompleteDialogLayoutBinding(@NonNull LinearLayout rootView,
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
  public static OverviewCompleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container LayoutParams and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewCompleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; addView attaches it afterwards when
    // requested.
    View root = inflater.inflate(R.layout.overview_complete_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewCompleteDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_complete;
      Button buttonComplete = rootView.findViewById(id);
      if (buttonComplete == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new OverviewCompleteDialogLayoutBinding((LinearLayout) rootView, buttonComplete);
    }
    // Only one ID can fail here, so the message always names button_complete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
