/*
 * Binds fragment_ebank_home, whose root is a ScrollView holding two ViewPagers, two
 * CirclePageIndicators, several LinearLayout and RelativeLayout sections and an ImageView. Callers
 * inflate the resource or bind an existing root, and both routes run bind. bind looks up thirteen
 * children by id in a fixed order and throws on the first one absent. The resulting object keeps
 * the root and every child in final public fields, with scrollView and the root being the same
 * view.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.veltatec.ipu.R;

public final class FragmentEbankHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageMsgPoint;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final CirclePageIndicator indicatorCard;

  @NonNull
  public final LinearLayout linearAccount;

  @NonNull
  public final LinearLayout linearNoAccount;

  @NonNull
  public final LinearLayout linearOperate;

  @NonNull
  public final LinearLayout linearReceiver;

  @NonNull
  public final LinearLayout linearSepa;

  @NonNull
  public final RelativeLayout relativeBanner;

  @NonNull
  public final RelativeLayout relativeCard;

  @NonNull
  public final RelativeLayout relativeMsg;

  /**
   * Not found by id: bind fills it from the root itself, so scrollView is the same object getRoot
   * returns, and no ScrollView child of the root is consulted.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPagerCard;

  private FragmentEbankHomeBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageMsgPoint, @NonNull CirclePageIndicator indicator,
      @NonNull CirclePageIndicator indicatorCard, @NonNull LinearLayout linearAccount,
      @NonNull LinearLayout linearNoAccount, @NonNull LinearLayout linearOperate,
      @NonNull LinearLayout linearReceiver, @NonNull LinearLayout linearSepa,
      @NonNull RelativeLayout relativeBanner, @NonNull RelativeLayout relativeCard,
      @NonNull RelativeLayout relativeMsg, @NonNull ScrollView scrollView,
      @NonNull ViewPager viewPager, @NonNull ViewPager viewPagerCard) {
    this.rootView = rootView;
    this.imageMsgPoint = imageMsgPoint;
    this.indicator = indicator;
    this.indicatorCard = indicatorCard;
    this.linearAccount = linearAccount;
    this.linearNoAccount = linearNoAccount;
    this.linearOperate = linearOperate;
    this.linearReceiver = linearReceiver;
    this.linearSepa = linearSepa;
    this.relativeBanner = relativeBanner;
    this.relativeCard = relativeCard;
    this.relativeMsg = relativeMsg;
    this.scrollView = scrollView;
    this.viewPager = viewPager;
    this.viewPagerCard = viewPagerCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEbankHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbankHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and, when asked, added by addView, so bind always receives the
    // inflated tree, not the parent.
    View root = inflater.inflate(R.layout.fragment_ebank_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbankHomeBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, and a null result breaks out of the block, leaving id
    // on the missing view for the message below. With thirteen lookups, the order matters only for
    // which id gets reported when several are absent.
    int id;
    missingId: {
      id = R.id.image_msg_point;
      ImageView imageMsgPoint = rootView.findViewById(id);
      if (imageMsgPoint == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_card;
      CirclePageIndicator indicatorCard = rootView.findViewById(id);
      if (indicatorCard == null) {
        break missingId;
      }

      id = R.id.linear_account;
      LinearLayout linearAccount = rootView.findViewById(id);
      if (linearAccount == null) {
        break missingId;
      }

      id = R.id.linear_no_account;
      LinearLayout linearNoAccount = rootView.findViewById(id);
      if (linearNoAccount == null) {
        break missingId;
      }

      id = R.id.linear_operate;
      LinearLayout linearOperate = rootView.findViewById(id);
      if (linearOperate == null) {
        break missingId;
      }

      id = R.id.linear_receiver;
      LinearLayout linearReceiver = rootView.findViewById(id);
      if (linearReceiver == null) {
        break missingId;
      }

      id = R.id.linear_sepa;
      LinearLayout linearSepa = rootView.findViewById(id);
      if (linearSepa == null) {
        break missingId;
      }

      id = R.id.relative_banner;
      RelativeLayout relativeBanner = rootView.findViewById(id);
      if (relativeBanner == null) {
        break missingId;
      }

      id = R.id.relative_card;
      RelativeLayout relativeCard = rootView.findViewById(id);
      if (relativeCard == null) {
        break missingId;
      }

      id = R.id.relative_msg;
      RelativeLayout relativeMsg = rootView.findViewById(id);
      if (relativeMsg == null) {
        break missingId;
      }

      // The root cast needs no id and cannot be null here, so id is left unchanged. This is the
      // step that fails with ClassCastException if the root is not a ScrollView, before the two
      // ViewPager lookups run.
      ScrollView scrollView = (ScrollView) rootView;

      // viewPager and viewPager_card are resolved after the cast, so a missing pager is only
      // reported once the root has proved to be a ScrollView.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPager_card;
      ViewPager viewPagerCard = rootView.findViewById(id);
      if (viewPagerCard == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as scrollView, both the same ScrollView.
      return new FragmentEbankHomeBinding((ScrollView) rootView, imageMsgPoint, indicator,
          indicatorCard, linearAccount, linearNoAccount, linearOperate, linearReceiver, linearSepa,
          relativeBanner, relativeCard, relativeMsg, scrollView, viewPager, viewPagerCard);
    }
    // id here is the last one set, for example R.id.viewPager_card if only that pager is missing.
    // getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
