/*
 * Binds seven TextViews of an inflated list item layout with a LinearLayout root, holding amount,
 * currency, name, reason, status, time and type text. inflate produces the view tree and hands it
 * to bind. bind resolves each id under the root in turn and either returns a binding holding all
 * seven or throws a NullPointerException naming the first id it could not find. getRoot returns
 * the same root view that bind was given.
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

public final class AppointmentTransferListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textType;

  /**
   * Stores references only and does no lookups or null checks itself; it relies on bind for both.
   */
  private AppointmentTransferListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAmount, @NonNull TextView textCurrency, @NonNull TextView textName,
      @NonNull TextView textReason, @NonNull TextView textStatus, @NonNull TextView textTime,
      @NonNull TextView textType) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
    this.textName = textName;
    this.textReason = textReason;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentTransferListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentTransferListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout parameters. If attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.appointment_transfer_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentTransferListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If text_reason and text_type are both absent, the block stops at text_reason, and the
    // message names only that id.
    missingId: {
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

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextView textReason = rootView.findViewById(id);
      if (textReason == null) {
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

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      // The cast runs after all seven lookups, so a root of another type fails with
      // ClassCastException, not with the missing-view message.
      return new AppointmentTransferListItemLayoutBinding((LinearLayout) rootView, textAmount,
          textCurrency, textName, textReason, textStatus, textTime, textType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
