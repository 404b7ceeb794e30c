/*
 * Binds the views of an inflated layout into EbankHomeFragment's fields and sends clicks on nine
 * of them to the fragment's single onClick method. The constructor looks up each view by id in
 * source and casts it to the field's type. For clickable views it also keeps the plain View in a
 * private field, so unbind can later detach the listener. unbind is meant to run once after the
 * constructor: it clears the fragment's view fields and the listeners, and a second call throws.
 * The text passed with each lookup names the field and method, for use in the error raised when a
 * view is missing or has the wrong type.
 */
package com.veltatec.ipu.ebank.main;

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

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.veltatec.ipu.R;

public class EbankHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings are already
   * cleared.
   */
  private EbankHomeFragment target;

  /**
   * These click-target fields keep their own View references, so unbind can still reach each view
   * after the fragment's fields for them are set to null.
   */
  private View relativeMsgClickTarget;
  private View linearOperateClickTarget;
  private View linearGlobalClickTarget;
  private View linearReceiverClickTarget;
  private View linearAllClickTarget;
  private View linearInquireClickTarget;
  private View textMoreClickTarget;
  private View textMoreTodoClickTarget;
  private View textClickToViewClickTarget;

  public EbankHomeFragment_ViewBinding(final EbankHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step, and throws with the quoted
    // field name if the id is not found in source.
    target.imageMsgPoint = Utils.findRequiredViewAsType(source, R.id.image_msg_point, "field 'imageMsgPoint'", ImageView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    View view;
    // A view with a click handler is fetched once as a plain View and then cast. The same
    // reference fills the fragment field, the click-target field and the listener.
    view = Utils.findRequiredView(source, R.id.relative_msg, "field 'relativeMsg' and method 'onClick'");
    target.relativeMsg = Utils.castView(view, R.id.relative_msg, "field 'relativeMsg'", RelativeLayout.class);
    relativeMsgClickTarget = view;
    // Every listener here calls target.onClick with the clicked view, so the fragment must tell
    // the nine views apart by their ids. The listener captures the final constructor parameter,
    // not this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_operate, "field 'linearOperate' and method 'onClick'");
    target.linearOperate = Utils.castView(view, R.id.linear_operate, "field 'linearOperate'", LinearLayout.class);
    linearOperateClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_global, "field 'linearGlobal' and method 'onClick'");
    target.linearGlobal = Utils.castView(view, R.id.linear_global, "field 'linearGlobal'", LinearLayout.class);
    linearGlobalClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_receiver, "field 'linearReceiver' and method 'onClick'");
    target.linearReceiver = Utils.castView(view, R.id.linear_receiver, "field 'linearReceiver'", LinearLayout.class);
    linearReceiverClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_all, "field 'linearAll' and method 'onClick'");
    target.linearAll = Utils.castView(view, R.id.linear_all, "field 'linearAll'", LinearLayout.class);
    linearAllClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_inquire, "field 'linearInquire' and method 'onClick'");
    target.linearInquire = Utils.castView(view, R.id.linear_inquire, "field 'linearInquire'", LinearLayout.class);
    linearInquireClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_more, "field 'textMore' and method 'onClick'");
    target.textMore = Utils.castView(view, R.id.text_more, "field 'textMore'", TextView.class);
    textMoreClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // listView and textNoData are bound as fields only, with no listener attached.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
    target.textNoData = Utils.findRequiredViewAsType(source, R.id.text_no_data, "field 'textNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_more_todo, "field 'textMoreTodo' and method 'onClick'");
    target.textMoreTodo = Utils.castView(view, R.id.text_more_todo, "field 'textMoreTodo'", TextView.class);
    textMoreTodoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listViewTransaction = Utils.findRequiredViewAsType(source, R.id.listView_transaction, "field 'listViewTransaction'", ListViewForScrollView.class);
    target.textNoDataTransaction = Utils.findRequiredViewAsType(source, R.id.text_no_data_transaction, "field 'textNoDataTransaction'", TextView.class);
    // viewPager and indicator are bound as plain fields, and nothing links them to each other
    // here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.text_click_to_view, "field 'textClickToView' and method 'onClick'");
    target.textClickToView = Utils.castView(view, R.id.text_click_to_view, "field 'textClickToView'", TextView.class);
    textClickToViewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two checkboxes are bound with no listener here.
    target.checkBalance = Utils.findRequiredViewAsType(source, R.id.check_balance, "field 'checkBalance'", CheckBox.class);
    target.checkTrade = Utils.findRequiredViewAsType(source, R.id.check_trade, "field 'checkTrade'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so a second unbind call
    // reaches the throw instead of clearing everything again.
    EbankHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are set to null so it no longer holds references to these views.
    target.imageMsgPoint = null;
    target.textNum = null;
    target.relativeMsg = null;
    target.linearOperate = null;
    target.linearGlobal = null;
    target.linearReceiver = null;
    target.linearAll = null;
    target.linearInquire = null;
    target.textMore = null;
    target.listView = null;
    target.textNoData = null;
    target.textMoreTodo = null;
    target.listViewTransaction = null;
    target.textNoDataTransaction = null;
    target.viewPager = null;
    target.indicator = null;
    target.textClickToView = null;
    target.checkBalance = null;
    target.checkTrade = null;

    // Setting the listener to null drops the anonymous listeners, which hold the fragment through
    // the captured target. The stored reference is then cleared as well.
    relativeMsgClickTarget.setOnClickListener(null);
    relativeMsgClickTarget = null;
    linearOperateClickTarget.setOnClickListener(null);
    linearOperateClickTarget = null;
    linearGlobalClickTarget.setOnClickListener(null);
    linearGlobalClickTarget = null;
    linearReceiverClickTarget.setOnClickListener(null);
    linearReceiverClickTarget = null;
    linearAllClickTarget.setOnClickListener(null);
    linearAllClickTarget = null;
    linearInquireClickTarget.setOnClickListener(null);
    linearInquireClickTarget = null;
    textMoreClickTarget.setOnClickListener(null);
    textMoreClickTarget = null;
    textMoreTodoClickTarget.setOnClickListener(null);
    textMoreTodoClickTarget = null;
    textClickToViewClickTarget.setOnClickListener(null);
    textClickToViewClickTarget = null;
  }
}
