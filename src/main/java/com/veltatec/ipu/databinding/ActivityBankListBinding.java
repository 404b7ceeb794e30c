/*
 * Wraps the bank list layout, a search EditText and a ListView under a LinearLayout root. Both
 * inflate overloads hand the new tree to bind, which finds edit_search, then listView, and throws
 * an exception that names whichever one is missing first.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ListView listView;

  /**
   * Private so instances come only from bind, which ensures every field is non-null.
   */
  private ActivityBankListBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      EditText editSearch = rootView.findViewById(R.id.edit_search);
      if (editSearch == null) {
        id = R.id.edit_search;
        break missingId;
      }
      // Checked second, so if both views are absent the error names edit_search, not listView.
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }
      // Casts the root to LinearLayout, so a layout whose root is another type throws
      // ClassCastException after both children are found.
      return new ActivityBankListBinding((LinearLayout) rootView, editSearch, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
