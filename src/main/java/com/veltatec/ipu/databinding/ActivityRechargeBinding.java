/*
 * Binds the views of R.layout.activity_recharge, a LinearLayout root with seven ImageViews, four
 * nested LinearLayouts and sixteen TextViews, to final fields. The inflate overloads produce the
 * view tree and pass it to bind. bind looks up each of the 27 views under the root in a fixed
 * order and stops at the first one it cannot find. Only when all 27 are found does it call the
 * private constructor, so every instance holds a non-null reference for each field. A missing view
 * ends in a NullPointerException that names its resource id.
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

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is public and final, set once in the constructor, so a binding always points
   * into the single tree it was built from.
   */
  @NonNull
  public final ImageView imageCopyAccountCurrency;

  @NonNull
  public final ImageView imageCopyAddress;

  @NonNull
  public final ImageView imageCopyBank;

  @NonNull
  public final ImageView imageCopyName;

  @NonNull
  public final ImageView imageCopyNumber;

  @NonNull
  public final ImageView imageCopyPost;

  @NonNull
  public final ImageView imageCopySwift;

  /**
   * Four LinearLayout fields; bind finds them after the ImageViews and before the TextViews.
   */
  @NonNull
  public final LinearLayout liearAccountCurrency;

  @NonNull
  public final LinearLayout linearCurrency;

  @NonNull
  public final LinearLayout linearEuro;

  @NonNull
  public final LinearLayout linearMulti;

  /**
   * Sixteen TextView fields, found in the order they are declared here.
   */
  @NonNull
  public final TextView textAccountCurrency;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textBank;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textEuro;

  @NonNull
  public final TextView textEuroCurrency;

  @NonNull
  public final TextView textEuroName;

  @NonNull
  public final TextView textMultiName;

  @NonNull
  public final TextView textMultiNum;

  @NonNull
  public final TextView textMultiRemark;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textPost;

  @NonNull
  public final TextView textSwift;

  /**
   * Private, so bind is the only way in; it receives the root plus 27 views and copies each into
   * its field without further checks.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCopyAccountCurrency, @NonNull ImageView imageCopyAddress,
      @NonNull ImageView imageCopyBank, @NonNull ImageView imageCopyName,
      @NonNull ImageView imageCopyNumber, @NonNull ImageView imageCopyPost,
      @NonNull ImageView imageCopySwift, @NonNull LinearLayout liearAccountCurrency,
      @NonNull LinearLayout linearCurrency, @NonNull LinearLayout linearEuro,
      @NonNull LinearLayout linearMulti, @NonNull TextView textAccountCurrency,
      @NonNull TextView textAddress, @NonNull TextView textAmount, @NonNull TextView textBank,
      @NonNull TextView textCurrency, @NonNull TextView textEuro, @NonNull TextView textEuroCurrency,
      @NonNull TextView textEuroName, @NonNull TextView textMultiName,
      @NonNull TextView textMultiNum, @NonNull TextView textMultiRemark, @NonNull TextView textName,
      @NonNull TextView textNum, @NonNull TextView textNumber, @NonNull TextView textPost,
      @NonNull TextView textSwift) {
    this.rootView = rootView;
    this.imageCopyAccountCurrency = imageCopyAccountCurrency;
    this.imageCopyAddress = imageCopyAddress;
    this.imageCopyBank = imageCopyBank;
    this.imageCopyName = imageCopyName;
    this.imageCopyNumber = imageCopyNumber;
    this.imageCopyPost = imageCopyPost;
    this.imageCopySwift = imageCopySwift;
    this.liearAccountCurrency = liearAccountCurrency;
    this.linearCurrency = linearCurrency;
    this.linearEuro = linearEuro;
    this.linearMulti = linearMulti;
    this.textAccountCurrency = textAccountCurrency;
    this.textAddress = textAddress;
    this.textAmount = textAmount;
    this.textBank = textBank;
    this.textCurrency = textCurrency;
    this.textEuro = textEuro;
    this.textEuroCurrency = textEuroCurrency;
    this.textEuroName = textEuroName;
    this.textMultiName = textMultiName;
    this.textMultiNum = textMultiNum;
    this.textMultiRemark = textMultiRemark;
    this.textName = textName;
    this.textNum = textNum;
    this.textNumber = textNumber;
    this.textPost = textPost;
    this.textSwift = textSwift;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the root
   * as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached; attaching is done by hand below so that inflate
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the constructor call casts it; the lookups search
   * rootView and all its descendants.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      // id is set before each lookup, so whenever a break fires it holds the id of the view just
      // found missing.
      id = R.id.image_copy_account_currency;
      ImageView imageCopyAccountCurrency = rootView.findViewById(id);
      if (imageCopyAccountCurrency == null) {
        break missingId;
      }

      id = R.id.image_copy_address;
      ImageView imageCopyAddress = rootView.findViewById(id);
      if (imageCopyAddress == null) {
        break missingId;
      }

      id = R.id.image_copy_bank;
      ImageView imageCopyBank = rootView.findViewById(id);
      if (imageCopyBank == null) {
        break missingId;
      }

      id = R.id.image_copy_name;
      ImageView imageCopyName = rootView.findViewById(id);
      if (imageCopyName == null) {
        break missingId;
      }

      id = R.id.image_copy_number;
      ImageView imageCopyNumber = rootView.findViewById(id);
      if (imageCopyNumber == null) {
        break missingId;
      }

      id = R.id.image_copy_post;
      ImageView imageCopyPost = rootView.findViewById(id);
      if (imageCopyPost == null) {
        break missingId;
      }

      id = R.id.image_copy_swift;
      ImageView imageCopySwift = rootView.findViewById(id);
      if (imageCopySwift == null) {
        break missingId;
      }

      // The lookup uses this id exactly as spelled in R; a layout that spells it differently fails
      // here at run time, and one absent from every resource file will not compile.
      id = R.id.liear_account_currency;
      LinearLayout liearAccountCurrency = rootView.findViewById(id);
      if (liearAccountCurrency == null) {
        break missingId;
      }

      id = R.id.linear_currency;
      LinearLayout linearCurrency = rootView.findViewById(id);
      if (linearCurrency == null) {
        break missingId;
      }

      id = R.id.linear_euro;
      LinearLayout linearEuro = rootView.findViewById(id);
      if (linearEuro == null) {
        break missingId;
      }

      id = R.id.linear_multi;
      LinearLayout linearMulti = rootView.findViewById(id);
      if (linearMulti == null) {
        break missingId;
      }

      // Example: if text_amount is the only view absent, the eleven ImageView and LinearLayout
      // lookups and the next two TextView lookups succeed, then the fourteenth break leaves id at
      // R.id.text_amount.
      id = R.id.text_account_currency;
      TextView textAccountCurrency = rootView.findViewById(id);
      if (textAccountCurrency == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_bank;
      TextView textBank = rootView.findViewById(id);
      if (textBank == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_euro;
      TextView textEuro = rootView.findViewById(id);
      if (textEuro == null) {
        break missingId;
      }

      id = R.id.text_euro_currency;
      TextView textEuroCurrency = rootView.findViewById(id);
      if (textEuroCurrency == null) {
        break missingId;
      }

      id = R.id.text_euro_name;
      TextView textEuroName = rootView.findViewById(id);
      if (textEuroName == null) {
        break missingId;
      }

      id = R.id.text_multi_name;
      TextView textMultiName = rootView.findViewById(id);
      if (textMultiName == null) {
        break missingId;
      }

      id = R.id.text_multi_num;
      TextView textMultiNum = rootView.findViewById(id);
      if (textMultiNum == null) {
        break missingId;
      }

      id = R.id.text_multi_remark;
      TextView textMultiRemark = rootView.findViewById(id);
      if (textMultiRemark == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_post;
      TextView textPost = rootView.findViewById(id);
      if (textPost == null) {
        break missingId;
      }

      id = R.id.text_swift;
      TextView textSwift = rootView.findViewById(id);
      if (textSwift == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbours share a type, so
      // swapping two TextViews would still compile but bind the wrong views.
      return new ActivityRechargeBinding((LinearLayout) rootView, imageCopyAccountCurrency,
          imageCopyAddress, imageCopyBank, imageCopyName, imageCopyNumber, imageCopyPost,
          imageCopySwift, liearAccountCurrency, linearCurrency, linearEuro, linearMulti,
          textAccountCurrency, textAddress, textAmount, textBank, textCurrency, textEuro,
          textEuroCurrency, textEuroName, textMultiName, textMultiNum, textMultiRemark, textName,
          textNum, textNumber, textPost, textSwift);
    }
    // getResourceName gives the full package:type/entry form, so the text_amount example yields a
    // message ending in id/text_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind and on both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
