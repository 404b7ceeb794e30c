/*
 * Binds the activity_transfer_record_inquery layout to typed view references. The two inflate
 * methods build the view tree from that layout and pass its root to bind. bind finds the five
 * required child views by ID (two LinearLayouts, two TextViews and one XListView) and hands them,
 * with the root, to the private constructor. If any view is absent, construction stops with an
 * exception, so every binding that is returned has all its fields set.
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

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

public final class ActivityTransferRecordInqueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAccount;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final XListView xListView;

  /**
   * Private, so bind is the only way to get an instance. Each field is assigned once here and
   * cannot change afterwards.
   */
  private ActivityTransferRecordInqueryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAccount, @NonNull LinearLayout linearDate,
      @NonNull TextView textAccount, @NonNull TextView textDate, @NonNull XListView xListView) {
    this.rootView = rootView;
    this.linearAccount = linearAccount;
    this.linearDate = linearDate;
    this.textAccount = textAccount;
    this.textDate = textDate;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferRecordInqueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferRecordInqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from
    // parent without adding the root to it. The root is attached separately below, so it is added
    // exactly once. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transfer_record_inquery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferRecordInqueryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.linear_account;
      // findViewById searches rootView and all its descendants. Its generic return is cast to the
      // local's type, so a view with this ID but of another class throws ClassCastException.
      LinearLayout linearAccount = rootView.findViewById(id);
      if (linearAccount == null) {
        break missingId;
      }

      id = R.id.linear_date;
      LinearLayout linearDate = rootView.findViewById(id);
      if (linearDate == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = rootView.findViewById(id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.xListView;
      XListView xListView = rootView.findViewById(id);
      if (xListView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityTransferRecordInqueryBinding((LinearLayout) rootView, linearAccount,
          linearDate, textAccount, textDate, xListView);
    }
    // Reached only through a break. For example, with linear_account and linear_date present but
    // text_account absent, id holds R.id.text_account and the message carries that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
