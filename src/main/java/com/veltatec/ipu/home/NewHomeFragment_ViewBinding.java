/*
 * Connects NewHomeFragment's view fields and click handling to an inflated layout, following
 * ButterKnife's generated-binding pattern. The constructor looks up each view by resource id under
 * the given source view, casts it to the field's type and stores it on the fragment. For thirteen
 * of those views it also keeps its own reference and installs a debouncing listener that forwards
 * to the fragment's single onClick(View). unbind() reverses this: it nulls all twenty-five
 * fragment fields, detaches the thirteen listeners and drops its own references. The binding must
 * be built after the layout exists and unbound at most once, because a second call throws.
 */
package com.veltatec.ipu.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.AutoVerticalScrollTextView;
import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.veltatec.ipu.R;

/**
 * Holds the fragment and the clickable views from construction until unbind(); a null target marks
 * the binding as already cleared.
 */
public class NewHomeFragment_ViewBinding implements Unbinder {
  private NewHomeFragment target;

  /**
   * unbind() nulls the fragment's fields before it removes listeners, so it needs these separate
   * references to reach the thirteen clickable views.
   */
  private View imageScannerClickView;
  private View linearSearchClickView;
  private View imageServiceClickView;
  private View textClickToViewClickView;
  private View relativeMsgClickView;
  private View linearGlobalClickView;
  private View linearSettlementClickView;
  private View linearInquireClickView;
  private View linearReceiverClickView;
  private View linearAllClickView;
  private View textMoreClickView;
  private View textMoreTradeClickView;
  private View textActivateClickView;

  /**
   * Every id must exist under source. findRequiredView throws an IllegalStateException naming the
   * field when a view is missing, and castView throws when the type differs, so removing or
   * retyping one of these ids in the layout fails here rather than later.
   */
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message; it names both the field and
    // onClick because this view feeds both.
    view = Utils.findRequiredView(source, R.id.image_scanner, "field 'imageScanner' and method 'onClick'");
    target.imageScanner = Utils.castView(view, R.id.image_scanner, "field 'imageScanner'", ImageView.class);
    imageScannerClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap usually reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view itself, so the fragment's one onClick(View) has to
        // tell the thirteen sources apart from that argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_search, "field 'linearSearch' and method 'onClick'");
    target.linearSearch = Utils.castView(view, R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
    linearSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_service, "field 'imageService' and method 'onClick'");
    target.imageService = Utils.castView(view, R.id.image_service, "field 'imageService'", ImageView.class);
    imageServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound with findRequiredViewAsType only fill a field and get no listener, so they have
    // no entry in unbind()'s listener cleanup.
    target.imageMsgPoint = Utils.findRequiredViewAsType(source, R.id.image_msg_point, "field 'imageMsgPoint'", ImageView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_click_to_view, "field 'textClickToView' and method 'onClick'");
    target.textClickToView = Utils.castView(view, R.id.text_click_to_view, "field 'textClickToView'", TextView.class);
    textClickToViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_msg, "field 'relativeMsg' and method 'onClick'");
    target.relativeMsg = Utils.castView(view, R.id.relative_msg, "field 'relativeMsg'", RelativeLayout.class);
    relativeMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_global, "field 'linearGlobal' and method 'onClick'");
    target.linearGlobal = Utils.castView(view, R.id.linear_global, "field 'linearGlobal'", LinearLayout.class);
    linearGlobalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_settlement, "field 'linearSettlement' and method 'onClick'");
    target.linearSettlement = Utils.castView(view, R.id.linear_settlement, "field 'linearSettlement'", LinearLayout.class);
    linearSettlementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_inquire, "field 'linearInquire' and method 'onClick'");
    target.linearInquire = Utils.castView(view, R.id.linear_inquire, "field 'linearInquire'", LinearLayout.class);
    linearInquireClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_receiver, "field 'linearReceiver' and method 'onClick'");
    target.linearReceiver = Utils.castView(view, R.id.linear_receiver, "field 'linearReceiver'", LinearLayout.class);
    linearReceiverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_all, "field 'linearAll' and method 'onClick'");
    target.linearAll = Utils.castView(view, R.id.linear_all, "field 'linearAll'", LinearLayout.class);
    linearAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearNotice = Utils.findRequiredViewAsType(source, R.id.linear_notice, "field 'linearNotice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_more, "field 'textMore' and method 'onClick'");
    target.textMore = Utils.castView(view, R.id.text_more, "field 'textMore'", TextView.class);
    textMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_more_trade, "field 'textMoreTrade' and method 'onClick'");
    target.textMoreTrade = Utils.castView(view, R.id.text_more_trade, "field 'textMoreTrade'", TextView.class);
    textMoreTradeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_activate, "field 'textActivate' and method 'onClick'");
    target.textActivate = Utils.castView(view, R.id.text_activate, "field 'textActivate'", TextView.class);
    textActivateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lists, pager, indicator and check boxes are bound as fields only; any listeners the
    // fragment puts on them are not removed by unbind().
    target.textNoData = Utils.findRequiredViewAsType(source, R.id.text_no_data, "field 'textNoData'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
    target.textNoDataTransaction = Utils.findRequiredViewAsType(source, R.id.text_no_data_transaction, "field 'textNoDataTransaction'", TextView.class);
    target.listViewTransaction = Utils.findRequiredViewAsType(source, R.id.listView_transaction, "field 'listViewTransaction'", ListViewForScrollView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.checkBalance = Utils.findRequiredViewAsType(source, R.id.check_balance, "field 'checkBalance'", CheckBox.class);
    target.checkTrade = Utils.findRequiredViewAsType(source, R.id.check_trade, "field 'checkTrade'", CheckBox.class);
    target.textNotice = Utils.findRequiredViewAsType(source, R.id.text_notice, "field 'textNotice'", AutoVerticalScrollTextView.class);
  }

  /**
   * Runs at most once per binding; afterwards the fragment's view fields are null, so fragment
   * code that reads them after unbinding gets a NullPointerException.
   */
  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    // A second call finds target already null and throws, so the cleanup below never dereferences
    // the already-nulled ...ClickView fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above treats the binding as cleared even if a later step throws.
    this.target = null;

    // Dropping the fragment's references means the fragment no longer keeps the old view hierarchy
    // reachable.
    target.imageScanner = null;
    target.linearSearch = null;
    target.imageService = null;
    target.imageMsgPoint = null;
    target.textNum = null;
    target.textClickToView = null;
    target.relativeMsg = null;
    target.linearGlobal = null;
    target.linearSettlement = null;
    target.linearInquire = null;
    target.linearReceiver = null;
    target.linearAll = null;
    target.linearNotice = null;
    target.textMore = null;
    target.textMoreTrade = null;
    target.textActivate = null;
    target.textNoData = null;
    target.listView = null;
    target.textNoDataTransaction = null;
    target.listViewTransaction = null;
    target.viewPager = null;
    target.indicator = null;
    target.checkBalance = null;
    target.checkTrade = null;
    target.textNotice = null;

    // Removing each listener breaks the link from the view back to the fragment, which the
    // anonymous listeners hold through the captured target.
    imageScannerClickView.setOnClickListener(null);
    imageScannerClickView = null;
    linearSearchClickView.setOnClickListener(null);
    linearSearchClickView = null;
    imageServiceClickView.setOnClickListener(null);
    imageServiceClickView = null;
    textClickToViewClickView.setOnClickListener(null);
    textClickToViewClickView = null;
    relativeMsgClickView.setOnClickListener(null);
    relativeMsgClickView = null;
    linearGlobalClickView.setOnClickListener(null);
    linearGlobalClickView = null;
    linearSettlementClickView.setOnClickListener(null);
    linearSettlementClickView = null;
    linearInquireClickView.setOnClickListener(null);
    linearInquireClickView = null;
    linearReceiverClickView.setOnClickListener(null);
    linearReceiverClickView = null;
    linearAllClickView.setOnClickListener(null);
    linearAllClickView = null;
    textMoreClickView.setOnClickListener(null);
    textMoreClickView = null;
    textMoreTradeClickView.setOnClickListener(null);
    textMoreTradeClickView = null;
    textActivateClickView.setOnClickListener(null);
    textActivateClickView = null;
  }
}
