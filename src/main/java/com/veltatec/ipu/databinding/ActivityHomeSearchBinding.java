/*
 * Wraps the activity_home_search layout in a ViewBinding. inflate loads the layout and hands its
 * root to bind. bind looks up each child view by ID and stores it in a public final field. The
 * private constructor is reached only after all eight lookups succeed, so every field is non-null
 * once an instance exists. If a view is missing, bind throws a NullPointerException that names the
 * first absent ID, so a caller gets either a complete binding or none.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalnotra.tools.widgets.indicator.TabPageIndicator;
import com.dalnotra.tools.widgets.taglist.SearchHistoryTagListView;
import com.veltatec.ipu.R;

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editKey;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final LinearLayout linearHistory;

  @NonNull
  public final LinearLayout linearTitleBack;

  @NonNull
  public final SearchHistoryTagListView tagListView;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final TabPageIndicator titlePageIndicator;

  @NonNull
  public final ViewPager viewPage;

  private ActivityHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editKey,
      @NonNull ImageView imageDel, @NonNull LinearLayout linearHistory,
      @NonNull LinearLayout linearTitleBack, @NonNull SearchHistoryTagListView tagListView,
      @NonNull TextView textSearch, @NonNull TabPageIndicator titlePageIndicator,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.editKey = editKey;
    this.imageDel = imageDel;
    this.linearHistory = linearHistory;
    this.linearTitleBack = linearTitleBack;
    this.tagListView = tagListView;
    this.textSearch = textSearch;
    this.titlePageIndicator = titlePageIndicator;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates the layout detached, so the layout_ attributes on its root
    // element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the view is
    // added by hand below. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID of the view that
    // was not found. The checks run in the listed order, so if edit_key and text_search are both
    // absent, the error names edit_key.
    missingId: {
      id = R.id.edit_key;
      EditText editKey = (EditText) rootView.findViewById(id);
      if (editKey == null) {
        break missingId;
      }

      id = R.id.image_del;
      ImageView imageDel = (ImageView) rootView.findViewById(id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.linear_history;
      LinearLayout linearHistory = (LinearLayout) rootView.findViewById(id);
      if (linearHistory == null) {
        break missingId;
      }

      id = R.id.linear_title_back;
      LinearLayout linearTitleBack = (LinearLayout) rootView.findViewById(id);
      if (linearTitleBack == null) {
        break missingId;
      }

      id = R.id.tagListView;
      SearchHistoryTagListView tagListView = (SearchHistoryTagListView) rootView.findViewById(id);
      if (tagListView == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = (TextView) rootView.findViewById(id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.titlePageIndicator;
      TabPageIndicator titlePageIndicator = (TabPageIndicator) rootView.findViewById(id);
      if (titlePageIndicator == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager viewPage = (ViewPager) rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // This line runs only when all eight lookups found a view. The casts here and above throw
      // ClassCastException if the root or a child has a different type.
      return new ActivityHomeSearchBinding((LinearLayout) rootView, editKey, imageDel,
          linearHistory, linearTitleBack, tagListView, textSearch, titlePageIndicator, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
