/*
 * Binds the euro_account_item_layout layout: five TextViews plus a content container under a
 * LinearLayout root. inflate builds the tree and bind collects the views, then the private
 * constructor stores them in final fields. linearContent is not looked up by ID: bind takes it
 * from the root, so linearContent and rootView hold the same object. The five text views are
 * required, and the first one missing makes bind throw a NullPointerException that names it.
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

public final class EuroAccountItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot, so any change made through one shows through the others.
   */
  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView textEuroAmount;

  @NonNull
  public final TextView textEuroCurrency;

  @NonNull
  public final TextView textEuroName;

  @NonNull
  public final TextView textEuroNum;

  @NonNull
  public final TextView textStatus;

  private EuroAccountItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContent, @NonNull TextView textEuroAmount,
      @NonNull TextView textEuroCurrency, @NonNull TextView textEuroName,
      @NonNull TextView textEuroNum, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.textEuroAmount = textEuroAmount;
    this.textEuroCurrency = textEuroCurrency;
    this.textEuroName = textEuroName;
    this.textEuroNum = textEuroNum;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EuroAccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EuroAccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root here is always the layout's own top element.
    View root = inflater.inflate(R.layout.euro_account_item_layout, parent, false);
    // Requires a non-null parent when true; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EuroAccountItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when every child ID is present, and linearContent can never trigger
    // a missing-ID error.
    missingId: {
      // The root view itself is the content container.
      LinearLayout linearContent = (LinearLayout) rootView;

      id = R.id.text_euro_amount;
      TextView textEuroAmount = rootView.findViewById(id);
      if (textEuroAmount == null) {
        break missingId;
      }

      id = R.id.text_euro_currency;
      TextView textEuroCurrency = rootView.findViewById(id);
      if (textEuroCurrency == null) {
        break missingId;
      }

      id = R.id.text_euro_name;
      TextView textEuroName = rootView.findViewById(id);
      if (textEuroName == null) {
        break missingId;
      }

      id = R.id.text_euro_num;
      TextView textEuroNum = rootView.findViewById(id);
      if (textEuroNum == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, so the first two arguments are the
      // same LinearLayout.
      return new EuroAccountItemLayoutBinding((LinearLayout) rootView, linearContent, textEuroAmount,
          textEuroCurrency, textEuroName, textEuroNum, textStatus);
    }
    // Example: if text_status is missing, the four earlier lookups pass, id is R.id.text_status at
    // the break, and the message ends with id/text_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
