/*
 * Binds inquery_detail_item_new_layout, exposing seven TextViews for amount, currency, name,
 * status, time, type and week under a LinearLayout root. inflate produces the view tree and hands
 * it to bind, which resolves the seven IDs in that order. The first one absent ends the labeled
 * block and becomes the subject of a NullPointerException. The root is cast only after all lookups
 * succeed, so a wrong root type shows up as a ClassCastException rather than a missing-view error.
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

public final class InqueryDetailItemNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrency;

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

  private InqueryDetailItemNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAmount, @NonNull TextView textCurrency, @NonNull TextView textName,
      @NonNull TextView textStatus, @NonNull TextView textTime, @NonNull TextView textType,
      @NonNull TextView textWeek) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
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
  public static InqueryDetailItemNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone, gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InqueryDetailItemNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without attaching;
    // adding happens below, so true with a null parent throws there.
    View root = inflater.inflate(R.layout.inquery_detail_item_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InqueryDetailItemNewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the field order; with text_amount and text_week both missing, only
      // text_amount appears in the message.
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

      return new InqueryDetailItemNewLayoutBinding((LinearLayout) rootView, textAmount,
          textCurrency, textName, textStatus, textTime, textType, textWeek);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view as written in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
