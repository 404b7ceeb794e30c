/*
 * Gives typed access to the ten child views of an inflated list item layout: two ImageViews, a
 * nested LinearLayout and seven TextViews under a LinearLayout root. Every instance is created
 * through bind, either directly for an existing view or through the inflate overloads. bind checks
 * every id before the private constructor runs, so all public fields are non-null once an instance
 * exists. The fields are final, so a binding stays tied to the one view tree it was built from;
 * another tree needs its own bind call.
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

public final class AppointmentListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textFrequency;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  /**
   * Only bind calls this, passing the cast root and the ten looked-up children in declaration
   * order.
   */
  private AppointmentListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageStatus, @NonNull ImageView imageType,
      @NonNull LinearLayout linearStatus, @NonNull TextView textAmount,
      @NonNull TextView textCurrency, @NonNull TextView textDetail, @NonNull TextView textFrequency,
      @NonNull TextView textId, @NonNull TextView textStatus, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.imageType = imageType;
    this.linearStatus = linearStatus;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
    this.textDetail = textDetail;
    this.textFrequency = textFrequency;
    this.textId = textId;
    this.textStatus = textStatus;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Adding the view is left to the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appointment_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups run from image_status to text_time, and the first null one breaks out; a layout
    // lacking both text_amount and text_time reports text_amount.
    missingId: {
      id = R.id.image_status;
      ImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = rootView.findViewById(id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.linear_status;
      LinearLayout linearStatus = rootView.findViewById(id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_detail;
      TextView textDetail = rootView.findViewById(id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.text_frequency;
      TextView textFrequency = rootView.findViewById(id);
      if (textFrequency == null) {
        break missingId;
      }

      id = R.id.text_id;
      TextView textId = rootView.findViewById(id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a root that is not a
      // LinearLayout raises ClassCastException rather than the missing-view error.
      return new AppointmentListItemLayoutBinding((LinearLayout) rootView, imageStatus, imageType,
          linearStatus, textAmount, textCurrency, textDetail, textFrequency, textId, textStatus,
          textTime);
    }
    // Converts the int id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
