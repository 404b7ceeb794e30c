/*
 * Binds the ebank_fragment_mine_new layout, which has eleven required children: one image, eight
 * LinearLayouts and two TextViews. inflate builds the tree from that layout resource and delegates
 * to bind. bind looks up every child by ID in a fixed order and builds the binding only when all
 * of them exist. The finished instance exposes each child as a public final field, and getRoot
 * returns the top LinearLayout. The fields are set once in the constructor and are never
 * reassigned, so the binding stays tied to the tree it was made from.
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

public final class EbankFragmentMineNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePeople;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final LinearLayout linearMsg;

  @NonNull
  public final LinearLayout linearNeedHelp;

  @NonNull
  public final LinearLayout linearOp;

  @NonNull
  public final LinearLayout linearSafeExit;

  @NonNull
  public final LinearLayout linearSecurity;

  @NonNull
  public final LinearLayout linearSelectLanguage;

  @NonNull
  public final LinearLayout linearSet;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  private EbankFragmentMineNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePeople, @NonNull LinearLayout linearInfo,
      @NonNull LinearLayout linearMsg, @NonNull LinearLayout linearNeedHelp,
      @NonNull LinearLayout linearOp, @NonNull LinearLayout linearSafeExit,
      @NonNull LinearLayout linearSecurity, @NonNull LinearLayout linearSelectLanguage,
      @NonNull LinearLayout linearSet, @NonNull TextView textName, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.imagePeople = imagePeople;
    this.linearInfo = linearInfo;
    this.linearMsg = linearMsg;
    this.linearNeedHelp = linearNeedHelp;
    this.linearOp = linearOp;
    this.linearSafeExit = linearSafeExit;
    this.linearSecurity = linearSecurity;
    this.linearSelectLanguage = linearSelectLanguage;
    this.linearSet = linearSet;
    this.textName = textName;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbankFragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a root with no parent: no container layout parameters are applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbankFragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, whatever attachToParent says; the parent only supplies
    // layout parameters here, and the view is added to it by hand in the next step.
    View root = inflater.inflate(R.layout.ebank_fragment_mine_new, parent, false);
    // Adding after inflation keeps the return value of inflate as the new root itself; with a null
    // parent and attachToParent true, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbankFragmentMineNewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the only way out besides the return; any break jumps past it to the
    // error path, and at that point id holds the ID of the failed lookup.
    missingId: {
      id = R.id.image_people;
      ImageView imagePeople = rootView.findViewById(id);
      if (imagePeople == null) {
        break missingId;
      }

      id = R.id.linear_info;
      LinearLayout linearInfo = rootView.findViewById(id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.linear_msg;
      LinearLayout linearMsg = rootView.findViewById(id);
      if (linearMsg == null) {
        break missingId;
      }

      id = R.id.linear_need_help;
      LinearLayout linearNeedHelp = rootView.findViewById(id);
      if (linearNeedHelp == null) {
        break missingId;
      }

      id = R.id.linear_op;
      LinearLayout linearOp = rootView.findViewById(id);
      if (linearOp == null) {
        break missingId;
      }

      id = R.id.linear_safe_exit;
      LinearLayout linearSafeExit = rootView.findViewById(id);
      if (linearSafeExit == null) {
        break missingId;
      }

      id = R.id.linear_security;
      LinearLayout linearSecurity = rootView.findViewById(id);
      if (linearSecurity == null) {
        break missingId;
      }

      id = R.id.linear_select_language;
      LinearLayout linearSelectLanguage = rootView.findViewById(id);
      if (linearSelectLanguage == null) {
        break missingId;
      }

      id = R.id.linear_set;
      LinearLayout linearSet = rootView.findViewById(id);
      if (linearSet == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // text_num is checked last, so a layout missing both text_name and text_num reports only
      // text_name.
      id = R.id.text_num;
      TextView textNum = rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root is cast to LinearLayout, so a
      // root of another type throws ClassCastException instead of a missing-ID error.
      return new EbankFragmentMineNewBinding((LinearLayout) rootView, imagePeople, linearInfo,
          linearMsg, linearNeedHelp, linearOp, linearSafeExit, linearSecurity,
          linearSelectLanguage, linearSet, textName, textNum);
    }
    // getResourceName turns the numeric ID into its full name, for example one ending in
    // id/linear_op when linear_op is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
