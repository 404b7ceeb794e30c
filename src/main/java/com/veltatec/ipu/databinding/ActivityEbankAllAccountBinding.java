/*
 * Gives typed access to two ViewPager widgets, two CirclePageIndicator widgets, three LinearLayout
 * containers and one TextView in the activity_ebank_all_account layout. Both inflate overloads
 * lead to bind, which resolves the eight views in a fixed order. bind builds the binding only when
 * all eight are present; otherwise it throws and names the first absent ID. The root returned by
 * getRoot must be a LinearLayout.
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

public final class ActivityEbankAllAccountBinding implements ViewBinding {
  /**
   * The root view of this {@link LinearLayout}.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Linking this indicator to a pager is left to callers; this class only stores the reference.
   */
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

  private ActivityEbankAllAccountBinding(@NonNull LinearLayout rootView,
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
  public static ActivityEbankAllAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is built detached, and it gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbankAllAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. addView below attaches the root when asked, so the root is
    // in place before bind runs. A null parent with attachToParent true ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ebank_all_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbankAllAccountBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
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

      // Reached only when all eight lookups returned non-null. The root cast still throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityEbankAllAccountBinding((LinearLayout) rootView, indicator, indicatorMulti,
          linearEuro, linearMulti, linearMultiApply, textSeeAll, viewPager, viewPagerMulti);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. If the ID
    // does not resolve in these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
