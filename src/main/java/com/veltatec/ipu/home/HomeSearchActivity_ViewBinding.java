/*
 * Binds the search activity's views and click handlers from its layout. The constructor looks up
 * each required view under a root view, casts it into the activity's matching field, and routes
 * clicks on the back, search and delete views to the activity's onClick through debouncing
 * listeners. unbind clears the fields and listeners and may be called only once per binding.
 */
package com.veltatec.ipu.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.indicator.TabPageIndicator;
import com.dalnotra.tools.widgets.taglist.SearchHistoryTagListView;
import com.veltatec.ipu.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private HomeSearchActivity target;

  /**
   * Kept only so unbind can remove the click listeners set here.
   */
  private View linearTitleBackViewRef;
  private View textSearchViewRef;
  private View imageDelViewRef;

  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set for the required
    // lookups to find their views.
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onClick'");
    target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
    linearTitleBackViewRef = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editKey = Utils.findRequiredViewAsType(source, R.id.edit_key, "field 'editKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_search, "field 'textSearch' and method 'onClick'");
    target.textSearch = Utils.castView(view, R.id.text_search, "field 'textSearch'", TextView.class);
    textSearchViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearHistory = Utils.findRequiredViewAsType(source, R.id.linear_history, "field 'linearHistory'", LinearLayout.class);
    target.tagListView = Utils.findRequiredViewAsType(source, R.id.tagListView, "field 'tagListView'", SearchHistoryTagListView.class);
    view = Utils.findRequiredView(source, R.id.image_del, "field 'imageDel' and method 'onClick'");
    target.imageDel = Utils.castView(view, R.id.image_del, "field 'imageDel'", ImageView.class);
    imageDelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlePageIndicator = Utils.findRequiredViewAsType(source, R.id.titlePageIndicator, "field 'titlePageIndicator'", TabPageIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearTitleBack = null;
    target.editKey = null;
    target.textSearch = null;
    target.linearHistory = null;
    target.tagListView = null;
    target.imageDel = null;
    target.titlePageIndicator = null;
    target.viewPage = null;

    // Clearing the listeners drops the views' references to the activity.
    linearTitleBackViewRef.setOnClickListener(null);
    linearTitleBackViewRef = null;
    textSearchViewRef.setOnClickListener(null);
    textSearchViewRef = null;
    imageDelViewRef.setOnClickListener(null);
    imageDelViewRef = null;
  }
}
