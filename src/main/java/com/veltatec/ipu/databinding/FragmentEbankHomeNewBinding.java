/*
 * Inflates the fragment_ebank_home_new layout, or binds an existing view tree, and exposes 22 of
 * its child views plus the LinearLayout root as typed final fields. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor. bind looks up each id in a fixed
 * order and either returns a fully populated binding or throws, so no half-filled instance can
 * exist. After construction the object holds only these references and does no further work.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.veltatec.ipu.R;

public final class FragmentEbankHomeNewBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is the same View object that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and each public field below is assigned once in the constructor from a lookup that
   * bind has already checked for null. Callers can therefore use them without null checks for the
   * life of the binding.
   */
  @NonNull
  public final CheckBox checkBalance;

  @NonNull
  public final CheckBox checkTrade;

  @NonNull
  public final ImageView imageMsgPoint;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final LinearLayout linearGlobal;

  @NonNull
  public final LinearLayout linearInquire;

  @NonNull
  public final LinearLayout linearOperate;

  @NonNull
  public final LinearLayout linearReceiver;

  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final ListViewForScrollView listViewTransaction;

  @NonNull
  public final RelativeLayout relativeBanner;

  @NonNull
  public final RelativeLayout relativeMsg;

  @NonNull
  public final TextView textBalanceTitle;

  @NonNull
  public final TextView textClickToView;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView textMoreTodo;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView textNoDataTransaction;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textTradeTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way in. It stores the 23 arguments without checking them and
   * relies on bind's null checks. Several neighbouring parameters share a type, such as the two
   * CheckBoxes and the many TextViews, so a swapped order here or in bind's call would still
   * compile but mix up the fields.
   */
  private FragmentEbankHomeNewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBalance,
      @NonNull CheckBox checkTrade, @NonNull ImageView imageMsgPoint,
      @NonNull CirclePageIndicator indicator, @NonNull LinearLayout linearAll,
      @NonNull LinearLayout linearGlobal, @NonNull LinearLayout linearInquire,
      @NonNull LinearLayout linearOperate, @NonNull LinearLayout linearReceiver,
      @NonNull ListViewForScrollView listView,
      @NonNull ListViewForScrollView listViewTransaction,
      @NonNull RelativeLayout relativeBanner, @NonNull RelativeLayout relativeMsg,
      @NonNull TextView textBalanceTitle, @NonNull TextView textClickToView,
      @NonNull TextView textMore, @NonNull TextView textMoreTodo, @NonNull TextView textNoData,
      @NonNull TextView textNoDataTransaction, @NonNull TextView textNum,
      @NonNull TextView textTradeTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.checkBalance = checkBalance;
    this.checkTrade = checkTrade;
    this.imageMsgPoint = imageMsgPoint;
    this.indicator = indicator;
    this.linearAll = linearAll;
    this.linearGlobal = linearGlobal;
    this.linearInquire = linearInquire;
    this.linearOperate = linearOperate;
    this.linearReceiver = linearReceiver;
    this.listView = listView;
    this.listViewTransaction = listViewTransaction;
    this.relativeBanner = relativeBanner;
    this.relativeMsg = relativeMsg;
    this.textBalanceTitle = textBalanceTitle;
    this.textClickToView = textClickToView;
    this.textMore = textMore;
    this.textMoreTodo = textMoreTodo;
    this.textNoData = textNoData;
    this.textNoDataTransaction = textNoDataTransaction;
    this.textNum = textNum;
    this.textTradeTitle = textTradeTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root that bind cast to LinearLayout, and the same object on every call. This is
   * the view a caller places into a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The root therefore gets no
   * layout params derived from a parent.
   */
  @NonNull
  public static FragmentEbankHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. Unless attachToParent is true, a non-null parent only shapes
   * the root's layout params.
   */
  @NonNull
  public static FragmentEbankHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. bind needs that root in both cases, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_ebank_home_new, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws a
    // NullPointerException before anything is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for the 22 child ids in the order written. rootView
   * itself must be a LinearLayout, such as the root produced by the inflate methods above.
   */
  @NonNull
  public static FragmentEbankHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labelled block lets every failed lookup reach the single error path after it with one
    // break, skipping the return. The block cannot finish normally, because its last statement
    // returns.
    missingId: {
      id = R.id.check_balance;
      // findViewById returns the first match in the subtree or null. If the id belongs to a view
      // of another type, this cast throws ClassCastException instead of the missing-view
      // exception.
      CheckBox checkBalance = (CheckBox) rootView.findViewById(id);
      // Only the first missing id is reported. If both check_balance and text_num were absent,
      // this break leaves id at R.id.check_balance and the later lookups never run.
      if (checkBalance == null) {
        break missingId;
      }

      id = R.id.check_trade;
      CheckBox checkTrade = (CheckBox) rootView.findViewById(id);
      if (checkTrade == null) {
        break missingId;
      }

      id = R.id.image_msg_point;
      ImageView imageMsgPoint = (ImageView) rootView.findViewById(id);
      if (imageMsgPoint == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = (CirclePageIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linear_all;
      LinearLayout linearAll = (LinearLayout) rootView.findViewById(id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.linear_global;
      LinearLayout linearGlobal = (LinearLayout) rootView.findViewById(id);
      if (linearGlobal == null) {
        break missingId;
      }

      id = R.id.linear_inquire;
      LinearLayout linearInquire = (LinearLayout) rootView.findViewById(id);
      if (linearInquire == null) {
        break missingId;
      }

      id = R.id.linear_operate;
      LinearLayout linearOperate = (LinearLayout) rootView.findViewById(id);
      if (linearOperate == null) {
        break missingId;
      }

      id = R.id.linear_receiver;
      LinearLayout linearReceiver = (LinearLayout) rootView.findViewById(id);
      if (linearReceiver == null) {
        break missingId;
      }

      id = R.id.listView;
      ListViewForScrollView listView = (ListViewForScrollView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listView_transaction;
      ListViewForScrollView listViewTransaction = (ListViewForScrollView) rootView.findViewById(id);
      if (listViewTransaction == null) {
        break missingId;
      }

      id = R.id.relative_banner;
      RelativeLayout relativeBanner = (RelativeLayout) rootView.findViewById(id);
      if (relativeBanner == null) {
        break missingId;
      }

      id = R.id.relative_msg;
      RelativeLayout relativeMsg = (RelativeLayout) rootView.findViewById(id);
      if (relativeMsg == null) {
        break missingId;
      }

      id = R.id.text_balance_title;
      TextView textBalanceTitle = (TextView) rootView.findViewById(id);
      if (textBalanceTitle == null) {
        break missingId;
      }

      id = R.id.text_click_to_view;
      TextView textClickToView = (TextView) rootView.findViewById(id);
      if (textClickToView == null) {
        break missingId;
      }

      id = R.id.text_more;
      TextView textMore = (TextView) rootView.findViewById(id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.text_more_todo;
      TextView textMoreTodo = (TextView) rootView.findViewById(id);
      if (textMoreTodo == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = (TextView) rootView.findViewById(id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.text_no_data_transaction;
      TextView textNoDataTransaction = (TextView) rootView.findViewById(id);
      if (textNoDataTransaction == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = (TextView) rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_trade_title;
      TextView textTradeTitle = (TextView) rootView.findViewById(id);
      if (textTradeTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All 22 lookups succeeded. The cast of rootView can still throw ClassCastException if the
      // root is not a LinearLayout, even though every child was found.
      return new FragmentEbankHomeNewBinding((LinearLayout) rootView, checkBalance, checkTrade,
          imageMsgPoint, indicator, linearAll, linearGlobal, linearInquire, linearOperate,
          linearReceiver, listView, listViewTransaction, relativeBanner, relativeMsg,
          textBalanceTitle, textClickToView, textMore, textMoreTodo, textNoData,
          textNoDataTransaction, textNum, textTradeTitle, viewPager);
    }
    // id still holds the failed lookup, so getResourceName turns it into a name of the form
    // package:id/text_more_todo when text_more_todo is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled with a NullPointerException, thrown before any binding object
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
