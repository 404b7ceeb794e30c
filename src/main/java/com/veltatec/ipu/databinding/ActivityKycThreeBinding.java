/*
 * Binds the eight required children of the activity_kyc_three layout, among them a
 * CustomSwipeListView from an outside widget package, into final typed fields. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks the IDs in alphabetical
 * order and throws on the first absent one; otherwise it builds the binding around the
 * LinearLayout root that getRoot returns.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

public final class ActivityKycThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CheckBox checkCountry;

  @NonNull
  public final CheckBox checkUs;

  @NonNull
  public final LinearLayout linearAddCountry;

  @NonNull
  public final LinearLayout linearCountry;

  @NonNull
  public final CustomSwipeListView listViewCountry;

  @NonNull
  public final TextView textCountry;

  /**
   * Typed as plain View, so any widget carrying the ID view_line passes bind; only its presence is
   * checked.
   */
  @NonNull
  public final View viewLine;

  private ActivityKycThreeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull CheckBox checkCountry, @NonNull CheckBox checkUs,
      @NonNull LinearLayout linearAddCountry, @NonNull LinearLayout linearCountry,
      @NonNull CustomSwipeListView listViewCountry, @NonNull TextView textCountry,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.checkCountry = checkCountry;
    this.checkUs = checkUs;
    this.linearAddCountry = linearAddCountry;
    this.linearCountry = linearCountry;
    this.listViewCountry = listViewCountry;
    this.textCountry = textCountry;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is returned and bound; a given
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_kyc_three, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // IDs are checked in alphabetical order, so if check_us and view_line are both absent, the
      // exception names check_us.
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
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

      id = R.id.linear_add_country;
      LinearLayout linearAddCountry = rootView.findViewById(id);
      if (linearAddCountry == null) {
        break missingId;
      }

      id = R.id.linear_country;
      LinearLayout linearCountry = rootView.findViewById(id);
      if (linearCountry == null) {
        break missingId;
      }

      id = R.id.listView_country;
      // Assigned to CustomSwipeListView, so a view with this ID but a different class throws
      // ClassCastException here instead of taking the break.
      CustomSwipeListView listViewCountry = rootView.findViewById(id);
      if (listViewCountry == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = rootView.findViewById(id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityKycThreeBinding((LinearLayout) rootView, buttonNext, checkCountry,
          checkUs, linearAddCountry, linearCountry, listViewCountry, textCountry, viewLine);
    }
    // Reached only through a break; the message carries the resource name of the missing ID rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
