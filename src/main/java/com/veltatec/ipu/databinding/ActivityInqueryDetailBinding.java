/*
 * Binds the activity_inquery_detail layout. It looks up seven child views by ID under a
 * LinearLayout root, including an XListView, and keeps them in public final fields. inflate always
 * builds the view detached, optionally adds it to a parent, and passes it to bind. bind either
 * returns a fully populated instance or throws a NullPointerException naming the first missing ID.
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

public final class ActivityInqueryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearEuroDetail;

  @NonNull
  public final LinearLayout linearTitleBack;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final XListView xListView;

  /**
   * The constructor is private, so instances come only from bind, which calls it after every
   * lookup has succeeded. As a result, no field is ever null.
   */
  private ActivityInqueryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearEuroDetail, @NonNull LinearLayout linearTitleBack,
      @NonNull TextView textAll, @NonNull TextView textBalance, @NonNull TextView textName,
      @NonNull TextView textNum, @NonNull XListView xListView) {
    this.rootView = rootView;
    this.linearEuroDetail = linearEuroDetail;
    this.linearTitleBack = linearTitleBack;
    this.textAll = textAll;
    this.textBalance = textBalance;
    this.textName = textName;
    this.textNum = textNum;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInqueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is built detached, with no parent to supply
    // layout params for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInqueryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the view is attached by the addView call below.
    // A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_inquery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInqueryDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // Order matters: if linear_title_back and xListView are both missing, the message names
    // linear_title_back, because it is checked second and xListView last.
    missingId: {
      id = R.id.linear_euro_detail;
      LinearLayout linearEuroDetail = (LinearLayout) rootView.findViewById(id);
      if (linearEuroDetail == null) {
        break missingId;
      }

      id = R.id.linear_title_back;
      LinearLayout linearTitleBack = (LinearLayout) rootView.findViewById(id);
      if (linearTitleBack == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = (TextView) rootView.findViewById(id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = (TextView) rootView.findViewById(id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = (TextView) rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.xListView;
      XListView xListView = (XListView) rootView.findViewById(id);
      if (xListView == null) {
        break missingId;
      }

      return new ActivityInqueryDetailBinding((LinearLayout) rootView, linearEuroDetail,
          linearTitleBack, textAll, textBalance, textName, textNum, xListView);
    }
    // getResourceName expands the integer ID into its full resource name, so the message shows a
    // readable layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
