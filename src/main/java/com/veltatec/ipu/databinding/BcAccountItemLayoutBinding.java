/*
 * Binds a list item layout whose LinearLayout root also serves as the content container, plus a
 * nested LinearLayout and four TextViews found by id. Unlike the other fields, linearContent is
 * not looked up: bind takes the root itself, so linearContent and getRoot() return the same
 * object. inflate builds the tree and delegates to bind, which throws a NullPointerException
 * naming the first missing id.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class BcAccountItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, so changes to its children, padding or visibility apply to the
   * whole item.
   */
  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearMultiDetail;

  @NonNull
  public final TextView textMultiBalances;

  @NonNull
  public final TextView textMultiName;

  @NonNull
  public final TextView textMultiNum;

  @NonNull
  public final TextView textMultiStatus;

  private BcAccountItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout linearMultiDetail,
      @NonNull TextView textMultiBalances, @NonNull TextView textMultiName,
      @NonNull TextView textMultiNum, @NonNull TextView textMultiStatus) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.linearMultiDetail = linearMultiDetail;
    this.textMultiBalances = textMultiBalances;
    this.textMultiName = textMultiName;
    this.textMultiNum = textMultiNum;
    this.textMultiStatus = textMultiStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BcAccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcAccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The addView below runs only when attachToParent is true, and it
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.bc_account_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcAccountItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any id is checked, so a root that is not a LinearLayout fails with
      // ClassCastException even if all child ids exist. No findViewById is needed here because the
      // container is the root itself.
      LinearLayout linearContent = (LinearLayout) rootView;

      // Checks run from linear_multi_detail through the four text_multi ids; with text_multi_name
      // and text_multi_status both absent, the error names text_multi_name.
      id = R.id.linear_multi_detail;
      LinearLayout linearMultiDetail = rootView.findViewById(id);
      if (linearMultiDetail == null) {
        break missingId;
      }

      id = R.id.text_multi_balances;
      TextView textMultiBalances = rootView.findViewById(id);
      if (textMultiBalances == null) {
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

      id = R.id.text_multi_status;
      TextView textMultiStatus = rootView.findViewById(id);
      if (textMultiStatus == null) {
        break missingId;
      }

      return new BcAccountItemLayoutBinding((LinearLayout) rootView, linearContent,
          linearMultiDetail, textMultiBalances, textMultiName, textMultiNum, textMultiStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
