/*
 * Holds typed references to twenty-four child views of the activity_account_opening_info layout,
 * plus its root, so screen code reaches them as fields rather than by repeated lookups. An
 * instance comes either from one of the inflate methods, which inflate the layout and pass the new
 * tree to bind, or from calling bind on an existing tree. bind resolves the views in a fixed order
 * and constructs the binding only when every lookup succeeds; otherwise it throws with the first
 * missing ID. The root must be a LinearLayout, which getRoot returns unchanged.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

/**
 * All fields are final and set once in the constructor, so one instance always refers to a single
 * view tree. Inflating again needs a new binding.
 */
public final class ActivityAccountOpeningInfoBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, whose return type narrows the ViewBinding contract
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is non-null once an instance exists, because bind
   * throws before reaching the constructor if any lookup returned null.
   */
  @NonNull
  public final Button buttonCopy;

  @NonNull
  public final ImageView imageCopyAddress;

  @NonNull
  public final ImageView imageCopyBank;

  @NonNull
  public final ImageView imageCopyCurrency;

  @NonNull
  public final ImageView imageCopyName;

  @NonNull
  public final ImageView imageCopyNumber;

  @NonNull
  public final ImageView imageCopyPost;

  @NonNull
  public final ImageView imageCopySwift;

  @NonNull
  public final LinearLayout linearCurrencyBalance;

  @NonNull
  public final LinearLayout linearTitleBack;

  @NonNull
  public final TextView textAccountCurrency;

  @NonNull
  public final TextView textAccountName;

  @NonNull
  public final TextView textAccountNum;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textBalanceTitle;

  @NonNull
  public final TextView textBank;

  @NonNull
  public final TextView textCommonTitle;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textMultiRemark;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textPost;

  @NonNull
  public final TextView textSwift;

  /**
   * Private, so bind is the only path to an instance. It stores the references as given and does
   * no checks of its own, relying on bind for non-null arguments.
   */
  private ActivityAccountOpeningInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCopy, @NonNull ImageView imageCopyAddress,
      @NonNull ImageView imageCopyBank, @NonNull ImageView imageCopyCurrency,
      @NonNull ImageView imageCopyName, @NonNull ImageView imageCopyNumber,
      @NonNull ImageView imageCopyPost, @NonNull ImageView imageCopySwift,
      @NonNull LinearLayout linearCurrencyBalance, @NonNull LinearLayout linearTitleBack,
      @NonNull TextView textAccountCurrency, @NonNull TextView textAccountName,
      @NonNull TextView textAccountNum, @NonNull TextView textAddress,
      @NonNull TextView textBalance, @NonNull TextView textBalanceTitle, @NonNull TextView textBank,
      @NonNull TextView textCommonTitle, @NonNull TextView textCurrency,
      @NonNull TextView textMultiRemark, @NonNull TextView textName, @NonNull TextView textNum,
      @NonNull TextView textPost, @NonNull TextView textSwift) {
    this.rootView = rootView;
    this.buttonCopy = buttonCopy;
    this.imageCopyAddress = imageCopyAddress;
    this.imageCopyBank = imageCopyBank;
    this.imageCopyCurrency = imageCopyCurrency;
    this.imageCopyName = imageCopyName;
    this.imageCopyNumber = imageCopyNumber;
    this.imageCopyPost = imageCopyPost;
    this.imageCopySwift = imageCopySwift;
    this.linearCurrencyBalance = linearCurrencyBalance;
    this.linearTitleBack = linearTitleBack;
    this.textAccountCurrency = textAccountCurrency;
    this.textAccountName = textAccountName;
    this.textAccountNum = textAccountNum;
    this.textAddress = textAddress;
    this.textBalance = textBalance;
    this.textBalanceTitle = textBalanceTitle;
    this.textBank = textBank;
    this.textCommonTitle = textCommonTitle;
    this.textCurrency = textCurrency;
    this.textMultiRemark = textMultiRemark;
    this.textName = textName;
    this.textNum = textNum;
    this.textPost = textPost;
    this.textSwift = textSwift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root gets no layout params from one. The caller must
   * place getRoot() wherever it is shown.
   */
  @NonNull
  public static ActivityAccountOpeningInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly
   * after inflation.
   */
  @NonNull
  public static ActivityAccountOpeningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than parent. A
    // non-null parent still supplies layout params that match its container type.
    View root = inflater.inflate(R.layout.activity_account_opening_info, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so bind below receives the layout root in either
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains all the IDs below, including one not produced by inflate.
   * Each call does fresh lookups and returns a new binding.
   */
  @NonNull
  public static ActivityAccountOpeningInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path, with id still
    // holding the ID just tried. Example: if button_copy is found but image_copy_address is not,
    // the second check breaks with id equal to R.id.image_copy_address, and the exception below
    // names that ID.
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several views are absent
      // only the earliest one listed here is reported.
      id = R.id.button_copy;
      // findViewById checks rootView itself and its descendants, and its generic result is
      // assigned to the declared type. A view with this ID but another class throws
      // ClassCastException here rather than being reported as missing.
      Button buttonCopy = rootView.findViewById(id);
      if (buttonCopy == null) {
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

      id = R.id.image_copy_currency;
      ImageView imageCopyCurrency = rootView.findViewById(id);
      if (imageCopyCurrency == null) {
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

      id = R.id.linear_currency_balance;
      LinearLayout linearCurrencyBalance = rootView.findViewById(id);
      if (linearCurrencyBalance == null) {
        break missingId;
      }

      id = R.id.linear_title_back;
      LinearLayout linearTitleBack = rootView.findViewById(id);
      if (linearTitleBack == null) {
        break missingId;
      }

      id = R.id.text_account_currency;
      TextView textAccountCurrency = rootView.findViewById(id);
      if (textAccountCurrency == null) {
        break missingId;
      }

      id = R.id.text_account_name;
      TextView textAccountName = rootView.findViewById(id);
      if (textAccountName == null) {
        break missingId;
      }

      id = R.id.text_account_num;
      TextView textAccountNum = rootView.findViewById(id);
      if (textAccountNum == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = rootView.findViewById(id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_balance_title;
      TextView textBalanceTitle = rootView.findViewById(id);
      if (textBalanceTitle == null) {
        break missingId;
      }

      id = R.id.text_bank;
      TextView textBank = rootView.findViewById(id);
      if (textBank == null) {
        break missingId;
      }

      id = R.id.text_common_title;
      TextView textCommonTitle = rootView.findViewById(id);
      if (textCommonTitle == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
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

      // Reached only when all twenty-four lookups succeeded. The cast requires the layout root
      // itself to be a LinearLayout; any other root class throws ClassCastException here.
      return new ActivityAccountOpeningInfoBinding((LinearLayout) rootView, buttonCopy,
          imageCopyAddress, imageCopyBank, imageCopyCurrency, imageCopyName, imageCopyNumber,
          imageCopyPost, imageCopySwift, linearCurrencyBalance, linearTitleBack,
          textAccountCurrency, textAccountName, textAccountNum, textAddress, textBalance,
          textBalanceTitle, textBank, textCommonTitle, textCurrency, textMultiRemark, textName,
          textNum, textPost, textSwift);
    }
    // getResourceName turns the integer ID into its package-qualified name, in the form
    // package:id/text_swift, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
