/*
 * Binds the views of the activity_all_account layout, including two ViewPager and
 * CirclePageIndicator pairs, to typed final fields. Both inflate methods end in bind, which looks
 * up eight child ids under the root in a fixed order. It then builds the binding with the root
 * cast to LinearLayout. A missing id stops the lookups and throws a NullPointerException naming
 * that id.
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
import androidx.viewpager.widget.ViewPager;

import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.veltatec.ipu.R;

/**
 * The fields are set once in the private constructor, and bind creates every instance.
 */
public final class ActivityAllAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final CirclePageIndicator indicatorMulti;

  @NonNull
  public final LinearLayout linearEuro;

  @NonNull
  public final LinearLayout linearMulti;

  @NonNull
  public final LinearLayout linearMultiApply;

  @NonNull
  public final TextView textSeeAll;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPagerMulti;

  private ActivityAllAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator indicator, @NonNull CirclePageIndicator indicatorMulti,
      @NonNull LinearLayout linearEuro, @NonNull LinearLayout linearMulti,
      @NonNull LinearLayout linearMultiApply, @NonNull TextView textSeeAll,
      @NonNull ViewPager viewPager, @NonNull ViewPager viewPagerMulti) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorMulti = indicatorMulti;
    this.linearEuro = linearEuro;
    this.linearMulti = linearMulti;
    this.linearMultiApply = linearMultiApply;
    this.textSeeAll = textSeeAll;
    this.viewPager = viewPager;
    this.viewPagerMulti = viewPagerMulti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as LayoutParams, so the caller
    // attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; attaching to parent is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order and reports only the first one that is missing. A found view
   * of a different type throws ClassCastException at its cast instead.
   */
  @NonNull
  public static ActivityAllAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id tracks the lookup in progress. If indicator is found but indicator_multi is not, id is
      // R.id.indicator_multi at the break.
      id = R.id.indicator;
      CirclePageIndicator indicator = (CirclePageIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_multi;
      CirclePageIndicator indicatorMulti = (CirclePageIndicator) rootView.findViewById(id);
      if (indicatorMulti == null) {
        break missingId;
      }

      id = R.id.linear_euro;
      LinearLayout linearEuro = (LinearLayout) rootView.findViewById(id);
      if (linearEuro == null) {
        break missingId;
      }

      id = R.id.linear_multi;
      LinearLayout linearMulti = (LinearLayout) rootView.findViewById(id);
      if (linearMulti == null) {
        break missingId;
      }

      id = R.id.linear_multi_apply;
      LinearLayout linearMultiApply = (LinearLayout) rootView.findViewById(id);
      if (linearMultiApply == null) {
        break missingId;
      }

      id = R.id.text_see_all;
      TextView textSeeAll = (TextView) rootView.findViewById(id);
      if (textSeeAll == null) {
        break missingId;
      }

      // The ids viewPager and viewPager_multi mix naming styles with the rest, and they must match
      // the layout exactly as written here.
      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPager_multi;
      ViewPager viewPagerMulti = (ViewPager) rootView.findViewById(id);
      if (viewPagerMulti == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast fails if the layout root is not a
      // LinearLayout.
      return new ActivityAllAccountBinding((LinearLayout) rootView, indicator, indicatorMulti,
          linearEuro, linearMulti, linearMultiApply, textSeeAll, viewPager, viewPagerMulti);
    }
    // The message carries the full resource name, such as one ending in id/indicator_multi for the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
