/*
 * Binds the six required children of the activity_kyc_three_confirm layout, including a
 * ListViewForScrollView from an outside widget package, into final typed fields. inflate hands the
 * new LinearLayout root to bind, which checks each ID in alphabetical order and either builds the
 * binding or throws for the first missing view.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

public final class ActivityKycThreeConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CheckBox checkCountry;

  @NonNull
  public final CheckBox checkUs;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ListViewForScrollView listViewTaxCountry;

  /**
   * Plain View type: bind only requires that some view with ID view_line exists.
   */
  @NonNull
  public final View viewLine;

  private ActivityKycThreeConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull CheckBox checkCountry, @NonNull CheckBox checkUs,
      @NonNull ImageView imageEdit, @NonNull ListViewForScrollView listViewTaxCountry,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.checkCountry = checkCountry;
    this.checkUs = checkUs;
    this.imageEdit = imageEdit;
    this.listViewTaxCountry = listViewTaxCountry;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycThreeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycThreeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind needs. Attaching, if
    // requested, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kyc_three_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycThreeConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The first check. Because id is set before every lookup, a missing button_confirm is
      // reported even when later views are missing too.
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.check_country;
      CheckBox checkCountry = rootView.findViewById(id);
      if (checkCountry == null) {
        break missingId;
      }

      id = R.id.check_us;
      CheckBox checkUs = rootView.findViewById(id);
      if (checkUs == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = rootView.findViewById(id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.listView_tax_country;
      // A view with this ID that is not a ListViewForScrollView fails with ClassCastException at
      // this assignment.
      ListViewForScrollView listViewTaxCountry = rootView.findViewById(id);
      if (listViewTaxCountry == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityKycThreeConfirmBinding((LinearLayout) rootView, buttonConfirm,
          checkCountry, checkUs, imageEdit, listViewTaxCountry, viewLine);
    }
    // getResourceName gives the package:type/entry name, so the message shows a name ending in
    // :id/ followed by the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
