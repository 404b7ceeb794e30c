/*
 * Binds inquery_detail_list_item_child_layout, holding its LinearLayout root, exposed again as
 * linearChild, plus seven required TextViews for amount, date, name, status, time, type and week.
 * inflate creates the view tree and passes it to bind, which casts the root first and then looks
 * up each text view in that order. The first absent view stops the search, and its resource name
 * goes into a NullPointerException. A root that is not a LinearLayout throws ClassCastException
 * before any lookup.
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

public final class InqueryDetailListItemChildLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind obtains it by casting the root, not by searching for an ID.
   */
  @NonNull
  public final LinearLayout linearChild;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textWeek;

  private InqueryDetailListItemChildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearChild, @NonNull TextView textAmount, @NonNull TextView textDate,
      @NonNull TextView textName, @NonNull TextView textStatus, @NonNull TextView textTime,
      @NonNull TextView textType, @NonNull TextView textWeek) {
    this.rootView = rootView;
    this.linearChild = linearChild;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textName = textName;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.textType = textType;
    this.textWeek = textWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InqueryDetailListItemChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InqueryDetailListItemChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only informs layout params, and the
    // addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.inquery_detail_list_item_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InqueryDetailListItemChildLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken before any lookup, so this cast is the first step that can fail, and it never sets
      // id.
      LinearLayout linearChild = (LinearLayout) rootView;

      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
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

      id = R.id.text_week;
      TextView textWeek = rootView.findViewById(id);
      if (textWeek == null) {
        break missingId;
      }

      return new InqueryDetailListItemChildLayoutBinding((LinearLayout) rootView, linearChild,
          textAmount, textDate, textName, textStatus, textTime, textType, textWeek);
    }
    // Reached only by break, when id names the absent view; for example, a layout lacking only
    // text_week yields a message ending in that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
