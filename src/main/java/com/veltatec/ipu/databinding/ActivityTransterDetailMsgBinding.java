/*
 * Gives typed access to the eight TextViews of the activity_transter_detail_msg layout, so callers
 * need no id lookups of their own. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each required child by id and only then calls the private constructor. Callers
 * may also call bind directly on a tree they have already inflated. Each instance keeps the same
 * root and children for its whole life, and getRoot returns that root.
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

public final class ActivityTransterDetailMsgBinding implements ViewBinding {
  /**
   * Top view of the layout, kept as the LinearLayout that bind cast it to and reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrencyOfAccount;

  @NonNull
  public final TextView textSmsServiceFee;

  @NonNull
  public final TextView textTrasactionAccount;

  @NonNull
  public final TextView textTrasactionId;

  @NonNull
  public final TextView textTrasactionStatus;

  @NonNull
  public final TextView textTrasactionTime;

  @NonNull
  public final TextView textTrasactionType;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityTransterDetailMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAmount, @NonNull TextView textCurrencyOfAccount,
      @NonNull TextView textSmsServiceFee, @NonNull TextView textTrasactionAccount,
      @NonNull TextView textTrasactionId, @NonNull TextView textTrasactionStatus,
      @NonNull TextView textTrasactionTime, @NonNull TextView textTrasactionType) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textCurrencyOfAccount = textCurrencyOfAccount;
    this.textSmsServiceFee = textSmsServiceFee;
    this.textTrasactionAccount = textTrasactionAccount;
    this.textTrasactionId = textTrasactionId;
    this.textTrasactionStatus = textTrasactionStatus;
    this.textTrasactionTime = textTrasactionTime;
    this.textTrasactionType = textTrasactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no LayoutParams from one and is returned unattached.
   */
  @NonNull
  public static ActivityTransterDetailMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransterDetailMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; parent is still passed so the root's layout params can be built for it, and
    // addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.activity_transter_detail_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and search rootView and its descendants, and the first null ends
   * the search; if text_amount and text_sms_service_fee were both absent, only text_amount would
   * be named.
   */
  @NonNull
  public static ActivityTransterDetailMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_currency_of_account;
      TextView textCurrencyOfAccount = rootView.findViewById(id);
      if (textCurrencyOfAccount == null) {
        break missingId;
      }

      id = R.id.text_sms_service_fee;
      TextView textSmsServiceFee = rootView.findViewById(id);
      if (textSmsServiceFee == null) {
        break missingId;
      }

      id = R.id.text_trasaction_account;
      TextView textTrasactionAccount = rootView.findViewById(id);
      if (textTrasactionAccount == null) {
        break missingId;
      }

      id = R.id.text_trasaction_id;
      TextView textTrasactionId = rootView.findViewById(id);
      if (textTrasactionId == null) {
        break missingId;
      }

      id = R.id.text_trasaction_status;
      TextView textTrasactionStatus = rootView.findViewById(id);
      if (textTrasactionStatus == null) {
        break missingId;
      }

      id = R.id.text_trasaction_time;
      TextView textTrasactionTime = rootView.findViewById(id);
      if (textTrasactionTime == null) {
        break missingId;
      }

      id = R.id.text_trasaction_type;
      TextView textTrasactionType = rootView.findViewById(id);
      if (textTrasactionType == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityTransterDetailMsgBinding((LinearLayout) rootView, textAmount,
          textCurrencyOfAccount, textSmsServiceFee, textTrasactionAccount, textTrasactionId,
          textTrasactionStatus, textTrasactionTime, textTrasactionType);
    }
    // Turns the numeric id into its full resource name, such as package:id/text_amount, so the
    // exception names the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
