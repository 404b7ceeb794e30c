/*
 * Gives typed access to the views of the n_fragment_mine layout: one image, nine LinearLayout rows
 * and four TextView labels. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up all 14 required children in a fixed order, casts each one and hands them to the
 * private constructor. The first id not found ends the search with a NullPointerException naming
 * it. Fields are final and are set only in that constructor.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class NFragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout, so the layout must have one at the
   * top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePeople;

  @NonNull
  public final LinearLayout linearEbank;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final LinearLayout linearInvitation;

  @NonNull
  public final LinearLayout linearMsg;

  @NonNull
  public final LinearLayout linearNeedHelp;

  @NonNull
  public final LinearLayout linearSafeExit;

  @NonNull
  public final LinearLayout linearSecurity;

  @NonNull
  public final LinearLayout linearSelectLanguage;

  @NonNull
  public final LinearLayout linearSet;

  @NonNull
  public final TextView textKycStatus;

  @NonNull
  public final TextView textName;

  /**
   * Uses R.id.text_num like the home layout's binding; since lookups stay within this root, each
   * binding finds its own view.
   */
  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textStatus;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private NFragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePeople,
      @NonNull LinearLayout linearEbank, @NonNull LinearLayout linearInfo,
      @NonNull LinearLayout linearInvitation, @NonNull LinearLayout linearMsg,
      @NonNull LinearLayout linearNeedHelp, @NonNull LinearLayout linearSafeExit,
      @NonNull LinearLayout linearSecurity, @NonNull LinearLayout linearSelectLanguage,
      @NonNull LinearLayout linearSet, @NonNull TextView textKycStatus, @NonNull TextView textName,
      @NonNull TextView textNum, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.imagePeople = imagePeople;
    this.linearEbank = linearEbank;
    this.linearInfo = linearInfo;
    this.linearInvitation = linearInvitation;
    this.linearMsg = linearMsg;
    this.linearNeedHelp = linearNeedHelp;
    this.linearSafeExit = linearSafeExit;
    this.linearSecurity = linearSecurity;
    this.linearSelectLanguage = linearSelectLanguage;
    this.linearSet = linearSet;
    this.textKycStatus = textKycStatus;
    this.textName = textName;
    this.textNum = textNum;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built without a parent and left
   * unattached.
   */
  @NonNull
  public static NFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. The root is attached, if at all, by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.n_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NFragmentMineBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Each break jumps past the return to the error code, so the first missing id in this order
    // ends the search. For example, if image_people is found but linear_ebank is not, only
    // linear_ebank is reported.
    missingId: {
      id = R.id.image_people;
      ImageView imagePeople = (ImageView) rootView.findViewById(id);
      if (imagePeople == null) {
        break missingId;
      }

      id = R.id.linear_ebank;
      LinearLayout linearEbank = (LinearLayout) rootView.findViewById(id);
      if (linearEbank == null) {
        break missingId;
      }

      id = R.id.linear_info;
      LinearLayout linearInfo = (LinearLayout) rootView.findViewById(id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.linear_invitation;
      LinearLayout linearInvitation = (LinearLayout) rootView.findViewById(id);
      if (linearInvitation == null) {
        break missingId;
      }

      id = R.id.linear_msg;
      LinearLayout linearMsg = (LinearLayout) rootView.findViewById(id);
      if (linearMsg == null) {
        break missingId;
      }

      id = R.id.linear_need_help;
      LinearLayout linearNeedHelp = (LinearLayout) rootView.findViewById(id);
      if (linearNeedHelp == null) {
        break missingId;
      }

      id = R.id.linear_safe_exit;
      LinearLayout linearSafeExit = (LinearLayout) rootView.findViewById(id);
      if (linearSafeExit == null) {
        break missingId;
      }

      id = R.id.linear_security;
      LinearLayout linearSecurity = (LinearLayout) rootView.findViewById(id);
      if (linearSecurity == null) {
        break missingId;
      }

      id = R.id.linear_select_language;
      LinearLayout linearSelectLanguage = (LinearLayout) rootView.findViewById(id);
      if (linearSelectLanguage == null) {
        break missingId;
      }

      id = R.id.linear_set;
      LinearLayout linearSet = (LinearLayout) rootView.findViewById(id);
      if (linearSet == null) {
        break missingId;
      }

      id = R.id.text_kyc_status;
      TextView textKycStatus = (TextView) rootView.findViewById(id);
      if (textKycStatus == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = (TextView) rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = (TextView) rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      // Reached only when all 14 lookups succeeded; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new NFragmentMineBinding((LinearLayout) rootView, imagePeople, linearEbank, linearInfo,
          linearInvitation, linearMsg, linearNeedHelp, linearSafeExit, linearSecurity,
          linearSelectLanguage, linearSet, textKycStatus, textName, textNum, textStatus);
    }
    // Converts the saved numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
