/*
 * Binds the fragment_inquire layout, rooted in a LinearLayout, to eight typed views: an EditText,
 * an IphoneTreeView, three LinearLayout rows, two TextViews and an XListView. The inflate
 * overloads inflate the layout and pass the root to bind, which callers may also use directly on a
 * view they inflated. bind resolves each id in field order and throws on the first absent view, so
 * a returned instance never holds a null field.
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

import com.dalnotra.tools.widgets.IphoneTreeView;
import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

public final class FragmentInquireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCommonTitle;

  @NonNull
  public final IphoneTreeView iphoneTreeView;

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
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentInquireBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCommonTitle, @NonNull IphoneTreeView iphoneTreeView,
      @NonNull LinearLayout linearAccount, @NonNull LinearLayout linearDate,
      @NonNull LinearLayout linearFilter, @NonNull TextView textAccount,
      @NonNull TextView textDate, @NonNull XListView xListView) {
    this.rootView = rootView;
    this.editCommonTitle = editCommonTitle;
    this.iphoneTreeView = iphoneTreeView;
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
  public static FragmentInquireBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; a true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_inquire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInquireBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      EditText editCommonTitle = rootView.findViewById(R.id.edit_common_title);
      if (editCommonTitle == null) {
        id = R.id.edit_common_title;
        break missingId;
      }

      // The generic lookup casts on assignment, so a view with this id that is not an
      // IphoneTreeView throws ClassCastException instead of taking the missing-view path.
      IphoneTreeView iphoneTreeView = rootView.findViewById(R.id.iphoneTreeView);
      if (iphoneTreeView == null) {
        id = R.id.iphoneTreeView;
        break missingId;
      }

      LinearLayout linearAccount = rootView.findViewById(R.id.linear_account);
      if (linearAccount == null) {
        id = R.id.linear_account;
        break missingId;
      }

      LinearLayout linearDate = rootView.findViewById(R.id.linear_date);
      if (linearDate == null) {
        id = R.id.linear_date;
        break missingId;
      }

      LinearLayout linearFilter = rootView.findViewById(R.id.linear_filter);
      if (linearFilter == null) {
        id = R.id.linear_filter;
        break missingId;
      }

      TextView textAccount = rootView.findViewById(R.id.text_account);
      if (textAccount == null) {
        id = R.id.text_account;
        break missingId;
      }

      TextView textDate = rootView.findViewById(R.id.text_date);
      if (textDate == null) {
        id = R.id.text_date;
        break missingId;
      }

      XListView xListView = rootView.findViewById(R.id.xListView);
      if (xListView == null) {
        id = R.id.xListView;
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast only after all eight
      // lookups have succeeded.
      return new FragmentInquireBinding((LinearLayout) rootView, editCommonTitle, iphoneTreeView,
          linearAccount, linearDate, linearFilter, textAccount, textDate, xListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only text_date is absent, the message ends with its full package:type/entry
    // resource name, and xListView is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
