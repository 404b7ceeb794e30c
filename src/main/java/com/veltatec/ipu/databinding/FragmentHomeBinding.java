/*
 * Binds the fragment_home layout, whose root is a ScrollView, to twenty-four typed fields: pagers,
 * page indicators, a list, layout rows and text views. The inflate overloads produce the view and
 * defer to bind, and bind can also wrap a view inflated elsewhere. bind resolves twenty-three
 * fields by id lookup and takes scrollView from the root itself, so scrollView and getRoot()
 * return the same object. Any absent id makes bind throw, naming only the first one missing in
 * lookup order.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.veltatec.ipu.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as ScrollView, so callers get the scrolling
   * container without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageMsgPoint;

  /**
   * indicator and indicatorCard share a type, so bind checks only that each id exists with that
   * type; swapping the two ids in the layout would not be caught here.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final CirclePageIndicator indicatorCard;

  @NonNull
  public final LinearLayout linearAccount;

  @NonNull
  public final LinearLayout linearActivate;

  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout linearAuthenticated;

  @NonNull
  public final LinearLayout linearClient;

  @NonNull
  public final LinearLayout linearCode;

  @NonNull
  public final LinearLayout linearNoAccount;

  @NonNull
  public final LinearLayout linearNoRecord;

  @NonNull
  public final LinearLayout linearReceiver;

  @NonNull
  public final LinearLayout linearScanner;

  @NonNull
  public final LinearLayout linearSepa;

  /**
   * Must be a ListViewForScrollView or a subclass; a plain ListView carrying the listView id makes
   * bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final RelativeLayout relativeBanner;

  @NonNull
  public final RelativeLayout relativeCard;

  @NonNull
  public final RelativeLayout relativeMsg;

  /**
   * Same object as rootView: bind fills it from the root itself rather than by searching for an
   * id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textActivate;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textClient;

  /**
   * Like the two indicators, viewPager and viewPagerCard share a type, so bind cannot tell them
   * apart beyond their ids.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPagerCard;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ImageView imageMsgPoint,
      @NonNull CirclePageIndicator indicator, @NonNull CirclePageIndicator indicatorCard,
      @NonNull LinearLayout linearAccount, @NonNull LinearLayout linearActivate,
      @NonNull LinearLayout linearAdd, @NonNull LinearLayout linearAuthenticated,
      @NonNull LinearLayout linearClient, @NonNull LinearLayout linearCode,
      @NonNull LinearLayout linearNoAccount, @NonNull LinearLayout linearNoRecord,
      @NonNull LinearLayout linearReceiver, @NonNull LinearLayout linearScanner,
      @NonNull LinearLayout linearSepa, @NonNull ListViewForScrollView listView,
      @NonNull RelativeLayout relativeBanner, @NonNull RelativeLayout relativeCard,
      @NonNull RelativeLayout relativeMsg, @NonNull ScrollView scrollView,
      @NonNull TextView textActivate, @NonNull TextView textAdd, @NonNull TextView textClient,
      @NonNull ViewPager viewPager, @NonNull ViewPager viewPagerCard) {
    this.rootView = rootView;
    this.imageMsgPoint = imageMsgPoint;
    this.indicator = indicator;
    this.indicatorCard = indicatorCard;
    this.linearAccount = linearAccount;
    this.linearActivate = linearActivate;
    this.linearAdd = linearAdd;
    this.linearAuthenticated = linearAuthenticated;
    this.linearClient = linearClient;
    this.linearCode = linearCode;
    this.linearNoAccount = linearNoAccount;
    this.linearNoRecord = linearNoRecord;
    this.linearReceiver = linearReceiver;
    this.linearScanner = linearScanner;
    this.linearSepa = linearSepa;
    this.listView = listView;
    this.relativeBanner = relativeBanner;
    this.relativeCard = relativeCard;
    this.relativeMsg = relativeMsg;
    this.scrollView = scrollView;
    this.textActivate = textActivate;
    this.textAdd = textAdd;
    this.textClient = textClient;
    this.viewPager = viewPager;
    this.viewPagerCard = viewPagerCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout parameters and is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching is done
    // separately below, and a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView imageMsgPoint = rootView.findViewById(R.id.image_msg_point);
      if (imageMsgPoint == null) {
        id = R.id.image_msg_point;
        break missingId;
      }

      CirclePageIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        id = R.id.indicator;
        break missingId;
      }

      CirclePageIndicator indicatorCard = rootView.findViewById(R.id.indicator_card);
      if (indicatorCard == null) {
        id = R.id.indicator_card;
        break missingId;
      }

      LinearLayout linearAccount = rootView.findViewById(R.id.linear_account);
      if (linearAccount == null) {
        id = R.id.linear_account;
        break missingId;
      }

      LinearLayout linearActivate = rootView.findViewById(R.id.linear_activate);
      if (linearActivate == null) {
        id = R.id.linear_activate;
        break missingId;
      }

      LinearLayout linearAdd = rootView.findViewById(R.id.linear_add);
      if (linearAdd == null) {
        id = R.id.linear_add;
        break missingId;
      }

      LinearLayout linearAuthenticated = rootView.findViewById(R.id.linear_authenticated);
      if (linearAuthenticated == null) {
        id = R.id.linear_authenticated;
        break missingId;
      }

      LinearLayout linearClient = rootView.findViewById(R.id.linear_client);
      if (linearClient == null) {
        id = R.id.linear_client;
        break missingId;
      }

      LinearLayout linearCode = rootView.findViewById(R.id.linear_code);
      if (linearCode == null) {
        id = R.id.linear_code;
        break missingId;
      }

      LinearLayout linearNoAccount = rootView.findViewById(R.id.linear_no_account);
      if (linearNoAccount == null) {
        id = R.id.linear_no_account;
        break missingId;
      }

      LinearLayout linearNoRecord = rootView.findViewById(R.id.linear_no_record);
      if (linearNoRecord == null) {
        id = R.id.linear_no_record;
        break missingId;
      }

      LinearLayout linearReceiver = rootView.findViewById(R.id.linear_receiver);
      if (linearReceiver == null) {
        id = R.id.linear_receiver;
        break missingId;
      }

      LinearLayout linearScanner = rootView.findViewById(R.id.linear_scanner);
      if (linearScanner == null) {
        id = R.id.linear_scanner;
        break missingId;
      }

      LinearLayout linearSepa = rootView.findViewById(R.id.linear_sepa);
      if (linearSepa == null) {
        id = R.id.linear_sepa;
        break missingId;
      }

      ListViewForScrollView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }

      RelativeLayout relativeBanner = rootView.findViewById(R.id.relative_banner);
      if (relativeBanner == null) {
        id = R.id.relative_banner;
        break missingId;
      }

      RelativeLayout relativeCard = rootView.findViewById(R.id.relative_card);
      if (relativeCard == null) {
        id = R.id.relative_card;
        break missingId;
      }

      RelativeLayout relativeMsg = rootView.findViewById(R.id.relative_msg);
      if (relativeMsg == null) {
        id = R.id.relative_msg;
        break missingId;
      }

      // The root is taken as scrollView without a lookup. The cast sits between the relativeMsg
      // and textActivate checks, so a root that is not a ScrollView throws ClassCastException only
      // after the first eighteen lookups have passed, and the last five are never tried.
      ScrollView scrollView = (ScrollView) rootView;

      TextView textActivate = rootView.findViewById(R.id.text_activate);
      if (textActivate == null) {
        id = R.id.text_activate;
        break missingId;
      }

      TextView textAdd = rootView.findViewById(R.id.text_add);
      if (textAdd == null) {
        id = R.id.text_add;
        break missingId;
      }

      TextView textClient = rootView.findViewById(R.id.text_client);
      if (textClient == null) {
        id = R.id.text_client;
        break missingId;
      }

      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      ViewPager viewPagerCard = rootView.findViewById(R.id.viewPager_card);
      if (viewPagerCard == null) {
        id = R.id.viewPager_card;
        break missingId;
      }

      // rootView is cast again here and is the same object as scrollView, so the rootView and
      // scrollView fields refer to one view.
      return new FragmentHomeBinding((ScrollView) rootView, imageMsgPoint, indicator, indicatorCard,
          linearAccount, linearActivate, linearAdd, linearAuthenticated, linearClient, linearCode,
          linearNoAccount, linearNoRecord, linearReceiver, linearScanner, linearSepa, listView,
          relativeBanner, relativeCard, relativeMsg, scrollView, textActivate, textAdd, textClient,
          viewPager, viewPagerCard);
    }
    // If, say, linear_code and text_add are both missing, only linear_code is reported, because
    // the block is left at the first failed check in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
