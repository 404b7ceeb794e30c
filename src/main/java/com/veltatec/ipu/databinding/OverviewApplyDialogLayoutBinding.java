/*
 * Binds the overview_apply_dialog_layout resource, a LinearLayout root holding a Button, an
 * EditText, an ImageView and a TextView. inflate builds the view tree, and bind fetches the four
 * children by ID in order, building the holder only when all are present. Callers then reach the
 * controls through the public final fields.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class OverviewApplyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so assigning its result to a Button in bind casts it; a
   * button_confirm element of another view type throws ClassCastException there rather than the
   * missing-ID error.
   */
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textTip;

  private OverviewApplyDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull EditText editName, @NonNull ImageView imageClose,
      @NonNull TextView textTip) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editName = editName;
    this.imageClose = imageClose;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewApplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewApplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams; attachment is done by addView so that bind receives
    // the dialog root, not the parent.
    View root = inflater.inflate(R.layout.overview_apply_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewApplyDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so whichever check breaks leaves the matching ID for the message;
    // a missing edit_name, for example, is reported after button_confirm was found.
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      return new OverviewApplyDialogLayoutBinding((LinearLayout) rootView, buttonConfirm, editName,
          imageClose, textTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
