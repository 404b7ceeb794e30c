/*
 * Holds typed references to the views in home_account_item_new_layout, a RelativeLayout-rooted
 * item with a LinearLayout, six text views and a plain View named viewLine. inflate builds the
 * view tree and hands it to bind. bind resolves eight children in a fixed order, exits at the
 * first one absent and turns its ID into a resource name for the NullPointerException message.
 * relativeContent is not searched for: it is the root itself, so it and getRoot return the same
 * object.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class HomeAccountItemNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearCurrency;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textMultAccount;

  @NonNull
  public final TextView textSeeAll;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final View viewLine;

  private HomeAccountItemNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearCurrency, @NonNull RelativeLayout relativeContent,
      @NonNull TextView textAccount, @NonNull TextView textAmount, @NonNull TextView textCurrency,
      @NonNull TextView textMultAccount, @NonNull TextView textSeeAll, @NonNull TextView textStatus,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.linearCurrency = linearCurrency;
    this.relativeContent = relativeContent;
    this.textAccount = textAccount;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
    this.textMultAccount = textMultAccount;
    this.textSeeAll = textSeeAll;
    this.textStatus = textStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAccountItemNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAccountItemNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled apart from the inflater call, which always gets false; the parent
    // still shapes the root's layout params, and attaching requires it to be non-null.
    View root = inflater.inflate(R.layout.home_account_item_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAccountItemNewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // linear_currency is checked first, so when it is missing the thrown message names it even
      // if later views are also absent.
      id = R.id.linear_currency;
      LinearLayout linearCurrency = rootView.findViewById(id);
      if (linearCurrency == null) {
        break missingId;
      }

      // Unlike the searched views, the root is taken by cast; this succeeds only when the layout's
      // top element is a RelativeLayout, otherwise ClassCastException is thrown before any later
      // lookup.
      RelativeLayout relativeContent = (RelativeLayout) rootView;

      id = R.id.text_account;
      TextView textAccount = rootView.findViewById(id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_mult_account;
      TextView textMultAccount = rootView.findViewById(id);
      if (textMultAccount == null) {
        break missingId;
      }

      id = R.id.text_see_all;
      TextView textSeeAll = rootView.findViewById(id);
      if (textSeeAll == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new HomeAccountItemNewLayoutBinding((RelativeLayout) rootView, linearCurrency,
          relativeContent, textAccount, textAmount, textCurrency, textMultAccount, textSeeAll,
          textStatus, viewLine);
    }
    // Reached only through a break, with id set to the lookup that just failed; getResourceName
    // yields the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
