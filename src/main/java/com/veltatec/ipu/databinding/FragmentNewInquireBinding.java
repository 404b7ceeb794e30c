/*
 * Wraps the fragment_new_inquire layout, exposing its seven named children (an EditText, three
 * LinearLayouts, two TextViews and an XListView) under a LinearLayout root. Both inflate overloads
 * end in bind, which builds the object only when every child is found and otherwise throws
 * NullPointerException naming the first missing one.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

public final class FragmentNewInquireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCommonTitle;

  @NonNull
  public final LinearLayout linearAccount;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearFilter;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final XListView xListView;

  /**
   * Only bind calls this, after confirming each of the seven views is non-null, so callers can use
   * every public field without a null check.
   */
  private FragmentNewInquireBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCommonTitle, @NonNull LinearLayout linearAccount,
      @NonNull LinearLayout linearDate, @NonNull LinearLayout linearFilter,
      @NonNull TextView textAccount, @NonNull TextView textDate, @NonNull XListView xListView) {
    this.rootView = rootView;
    this.editCommonTitle = editCommonTitle;
    this.linearAccount = linearAccount;
    this.linearDate = linearDate;
    this.linearFilter = linearFilter;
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
  public static FragmentNewInquireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewInquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_inquire, parent, false);
    // Requires a non-null parent when true; the root joins the parent before bind checks its
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewInquireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaks out on the first null with id still set to that view's id, for example
    // R.id.linear_account when edit_common_title is found but linear_account is not.
    missingId: {
      id = R.id.edit_common_title;
      EditText editCommonTitle = rootView.findViewById(id);
      if (editCommonTitle == null) {
        break missingId;
      }

      id = R.id.linear_account;
      LinearLayout linearAccount = rootView.findViewById(id);
      if (linearAccount == null) {
        break missingId;
      }

      id = R.id.linear_date;
      LinearLayout linearDate = rootView.findViewById(id);
      if (linearDate == null) {
        break missingId;
      }

      id = R.id.linear_filter;
      LinearLayout linearFilter = rootView.findViewById(id);
      if (linearFilter == null) {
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
      // Assigned as XListView, so the view with this id must be that class or a subclass, or the
      // implicit cast throws ClassCastException.
      XListView xListView = rootView.findViewById(id);
      if (xListView == null) {
        break missingId;
      }

      return new FragmentNewInquireBinding((LinearLayout) rootView, editCommonTitle, linearAccount,
          linearDate, linearFilter, textAccount, textDate, xListView);
    }
    // getResourceName gives the full name, ending in id/linear_account in the example above, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
