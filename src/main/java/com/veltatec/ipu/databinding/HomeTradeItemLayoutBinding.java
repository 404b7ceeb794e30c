/*
 * Binds home_trade_item_layout, whose LinearLayout root carries six required TextViews for
 * abbreviation, action, amount, date, name and time. Both inflate overloads produce the view tree
 * and pass it to bind. bind searches for each ID in alphabetical field order, stops at the first
 * absent view and throws a NullPointerException naming it. Only the views found this way are
 * stored; the binding holds no other state.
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

public final class HomeTradeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAbbreviation;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  private HomeTradeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAbbreviation, @NonNull TextView textAction,
      @NonNull TextView textAmount, @NonNull TextView textDate, @NonNull TextView textName,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.textAbbreviation = textAbbreviation;
    this.textAction = textAction;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTradeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created with no container, so it
    // gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTradeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is added to parent afterwards, which requires
    // parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.home_trade_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTradeItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the first lookup, so a missing text_abbreviation is reported even if every other
      // view is also absent.
      id = R.id.text_abbreviation;
      TextView textAbbreviation = rootView.findViewById(id);
      if (textAbbreviation == null) {
        break missingId;
      }

      id = R.id.text_action;
      TextView textAction = rootView.findViewById(id);
      if (textAction == null) {
        break missingId;
      }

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

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      return new HomeTradeItemLayoutBinding((LinearLayout) rootView, textAbbreviation, textAction,
          textAmount, textDate, textName, textTime);
    }
    // id holds the last ID tried, which is always the one that failed, since every break follows
    // its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
