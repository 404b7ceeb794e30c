/*
 * Connects the new_inquere_list_item_layout resource to a holder with typed references to its ten
 * child views: two ImageViews, a nested LinearLayout and seven TextViews. Either inflate overload
 * builds the view tree and ends in bind, and a caller may also pass an already inflated view to
 * bind directly. bind resolves each child by ID in a fixed order. It builds the holder only when
 * all ten are found, and otherwise throws a NullPointerException naming the first missing one.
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

public final class NewInquereListItemLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textType;

  private NewInquereListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageStatus, @NonNull ImageView imageType,
      @NonNull LinearLayout linearStatus, @NonNull TextView textAmount,
      @NonNull TextView textCurrency, @NonNull TextView textDetail, @NonNull TextView textName,
      @NonNull TextView textStatus, @NonNull TextView textTime, @NonNull TextView textType) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.imageType = imageType;
    this.linearStatus = linearStatus;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
    this.textDetail = textDetail;
    this.textName = textName;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewInquereListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewInquereListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams suited to it; attaching is
    // left to addView below, so root is the inflated item itself whether or not it gets attached.
    View root = inflater.inflate(R.layout.new_inquere_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewInquereListItemLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, when a null lookup breaks out past the return,
    // the last ID assigned reaches the error path below.
    int id;
    missingId: {
      id = R.id.image_status;
      ImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = rootView.findViewById(id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.linear_status;
      LinearLayout linearStatus = rootView.findViewById(id);
      if (linearStatus == null) {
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

      id = R.id.text_detail;
      TextView textDetail = rootView.findViewById(id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // passes every ID check and then throws ClassCastException.
      return new NewInquereListItemLayoutBinding((LinearLayout) rootView, imageStatus, imageType,
          linearStatus, textAmount, textCurrency, textDetail, textName, textStatus, textTime,
          textType);
    }
    // Turns the numeric ID into its resource name; if text_status were absent, the six lookups
    // before it succeed and the message ends in id/text_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
