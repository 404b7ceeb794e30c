/*
 * Holds typed references to the views of the n_fragment_home layout, so callers need no repeated
 * id lookups or casts. The inflate overloads expand that layout and hand its root to bind. bind is
 * the one place that builds an instance: it looks up every required child by id in a fixed order,
 * casts each to its declared widget type and passes them all to the private constructor. If any
 * lookup returns null, construction stops and a NullPointerException names the first id that was
 * missing. All fields are final, so an instance keeps pointing at the same view objects for its
 * whole lifetime.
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

import com.dalnotra.tools.widgets.AutoVerticalScrollTextView;
import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.veltatec.ipu.R;

public final class NFragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it is given to LinearLayout, so the layout
   * root has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * checkBalance and checkTrade are CheckBox widgets, so a caller can read or set their checked
   * state directly without a cast.
   */
  @NonNull
  public final CheckBox checkBalance;

  @NonNull
  public final CheckBox checkTrade;

  @NonNull
  public final ImageView imageMsgPoint;

  @NonNull
  public final ImageView imageScanner;

  @NonNull
  public final ImageView imageService;

  /**
   * Typed as the library's CirclePageIndicator rather than a platform view, so that class's own
   * API is reachable from this field.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final LinearLayout linearGlobal;

  @NonNull
  public final LinearLayout linearInquire;

  @NonNull
  public final LinearLayout linearNotice;

  @NonNull
  public final LinearLayout linearReceiver;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout linearSettlement;

  /**
   * Both list fields share the ListViewForScrollView type; listView comes from R.id.listView and
   * listViewTransaction from R.id.listView_transaction.
   */
  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final ListViewForScrollView listViewTransaction;

  @NonNull
  public final RelativeLayout relativeBanner;

  @NonNull
  public final RelativeLayout relativeMsg;

  @NonNull
  public final TextView textActivate;

  @NonNull
  public final TextView textBalanceTitle;

  @NonNull
  public final TextView textClickToView;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView textMoreTrade;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView textNoDataTransaction;

  /**
   * The only text field typed as AutoVerticalScrollTextView; every other text field is a plain
   * TextView.
   */
  @NonNull
  public final AutoVerticalScrollTextView textNotice;

  /**
   * Looked up by R.id.text_num, an id the mine layout's binding also uses; lookups stay inside the
   * given root view, so the two layouts do not clash.
   */
  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textTradeTitle;

  /**
   * Taken from R.id.viewPager and cast to the androidx ViewPager, so the layout must declare that
   * class or a subclass there.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument as given and does
   * no checks of its own, relying on bind to have rejected nulls first.
   */
  private NFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBalance,
      @NonNull CheckBox checkTrade, @NonNull ImageView imageMsgPoint,
      @NonNull ImageView imageScanner, @NonNull ImageView imageService,
      @NonNull CirclePageIndicator indicator, @NonNull LinearLayout linearAll,
      @NonNull LinearLayout linearGlobal, @NonNull LinearLayout linearInquire,
      @NonNull LinearLayout linearNotice, @NonNull LinearLayout linearReceiver,
      @NonNull LinearLayout linearSearch, @NonNull LinearLayout linearSettlement,
      @NonNull ListViewForScrollView listView,
      @NonNull ListViewForScrollView listViewTransaction, @NonNull RelativeLayout relativeBanner,
      @NonNull RelativeLayout relativeMsg, @NonNull TextView textActivate,
      @NonNull TextView textBalanceTitle, @NonNull TextView textClickToView,
      @NonNull TextView textMore, @NonNull TextView textMoreTrade, @NonNull TextView textNoData,
      @NonNull TextView textNoDataTransaction, @NonNull AutoVerticalScrollTextView textNotice,
      @NonNull TextView textNum, @NonNull TextView textTradeTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.checkBalance = checkBalance;
    this.checkTrade = checkTrade;
    this.imageMsgPoint = imageMsgPoint;
    this.imageScanner = imageScanner;
    this.imageService = imageService;
    this.indicator = indicator;
    this.linearAll = linearAll;
    this.linearGlobal = linearGlobal;
    this.linearInquire = linearInquire;
    this.linearNotice = linearNotice;
    this.linearReceiver = linearReceiver;
    this.linearSearch = linearSearch;
    this.linearSettlement = linearSettlement;
    this.listView = listView;
    this.listViewTransaction = listViewTransaction;
    this.relativeBanner = relativeBanner;
    this.relativeMsg = relativeMsg;
    this.textActivate = textActivate;
    this.textBalanceTitle = textBalanceTitle;
    this.textClickToView = textClickToView;
    this.textMore = textMore;
    this.textMoreTrade = textMoreTrade;
    this.textNoData = textNoData;
    this.textNoDataTransaction = textNoDataTransaction;
    this.textNotice = textNotice;
    this.textNum = textNum;
    this.textTradeTitle = textTradeTitle;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout; the object returned is the same
   * one bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the view tree is built with no parent and left
   * detached, for callers that attach it themselves.
   */
  @NonNull
  public static NFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expands the layout and appends the root to parent only when attachToParent is true; in that
   * case parent must not be null, since parent.addView is called on it.
   */
  @NonNull
  public static NFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build the root's layout parameters for
    // that parent without attaching it. Attaching is left to the explicit addView below, and bind
    // then runs on the root whether it is attached or not.
    View root = inflater.inflate(R.layout.n_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding every id listed below, whether the
   * tree came from inflate or was inflated elsewhere.
   */
  @NonNull
  public static NFragmentHomeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when the block is left early, it still holds the id
    // whose view was not found.
    int id;
    // A labeled block: a successful pass returns from inside it, and each break jumps straight to
    // the error code after it, skipping all later lookups.
    missingId: {
      // findViewById searches this view and its descendants; if an id occurs more than once, the
      // first match the search reaches is used. Each cast throws ClassCastException if the found
      // view is of another class.
      id = R.id.check_balance;
      CheckBox checkBalance = (CheckBox) rootView.findViewById(id);
      // On null the remaining lookups never run, so only the first missing id in this order is
      // reported. For example, if check_balance exists but check_trade does not, id is
      // R.id.check_trade when the break lands, and the message names that id.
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

      id = R.id.image_scanner;
      ImageView imageScanner = (ImageView) rootView.findViewById(id);
      if (imageScanner == null) {
        break missingId;
      }

      id = R.id.image_service;
      ImageView imageService = (ImageView) rootView.findViewById(id);
      if (imageService == null) {
        break missingId;
      }

      id = R.id.indicator;
      // CirclePageIndicator, ListViewForScrollView and AutoVerticalScrollTextView come from
      // com.dalnotra.tools.widgets. The layout must use these classes, or subclasses, for the casts to
      // pass.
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

      id = R.id.linear_notice;
      LinearLayout linearNotice = (LinearLayout) rootView.findViewById(id);
      if (linearNotice == null) {
        break missingId;
      }

      id = R.id.linear_receiver;
      LinearLayout linearReceiver = (LinearLayout) rootView.findViewById(id);
      if (linearReceiver == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = (LinearLayout) rootView.findViewById(id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.linear_settlement;
      LinearLayout linearSettlement = (LinearLayout) rootView.findViewById(id);
      if (linearSettlement == null) {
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

      id = R.id.text_activate;
      TextView textActivate = (TextView) rootView.findViewById(id);
      if (textActivate == null) {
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

      id = R.id.text_more_trade;
      TextView textMoreTrade = (TextView) rootView.findViewById(id);
      if (textMoreTrade == null) {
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

      id = R.id.text_notice;
      AutoVerticalScrollTextView textNotice = (AutoVerticalScrollTextView) rootView.findViewById(id);
      if (textNotice == null) {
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

      // Reached only after all 28 lookups returned non-null; the cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new NFragmentHomeBinding((LinearLayout) rootView, checkBalance, checkTrade,
          imageMsgPoint, imageScanner, imageService, indicator, linearAll, linearGlobal,
          linearInquire, linearNotice, linearReceiver, linearSearch, linearSettlement, listView,
          listViewTransaction, relativeBanner, relativeMsg, textActivate, textBalanceTitle,
          textClickToView, textMore, textMoreTrade, textNoData, textNoDataTransaction, textNotice,
          textNum, textTradeTitle, viewPager);
    }
    // getResourceName turns the saved numeric id into its full package:type/entry resource name,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches that type also catches a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
