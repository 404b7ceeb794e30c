/*
 * Inflates or wraps the activity_add_payee layout, keeping its LinearLayout root, a next button
 * and two ImageViews as final fields. Both inflate overloads call bind, which checks the three
 * views in order and throws NullPointerException naming the first absent one, so a built binding
 * always has all of them.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityAddPayeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView imageRemittance;

  @NonNull
  public final ImageView imageTransfer;

  /**
   * Private so that bind, after its null checks, is the only caller.
   */
  private ActivityAddPayeeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull ImageView imageRemittance, @NonNull ImageView imageTransfer) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.imageRemittance = imageRemittance;
    this.imageTransfer = imageTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the result is the layout root itself; the parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_payee, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPayeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being searched, so a break leaves it on the first view that returned null.
    // If image_remittance and image_transfer are both missing, image_remittance is reported.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.image_remittance;
      ImageView imageRemittance = rootView.findViewById(id);
      if (imageRemittance == null) {
        break missingId;
      }

      id = R.id.image_transfer;
      ImageView imageTransfer = rootView.findViewById(id);
      if (imageTransfer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAddPayeeBinding((LinearLayout) rootView, buttonNext, imageRemittance,
          imageTransfer);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
