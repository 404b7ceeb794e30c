/*
 * Binds the euro_account_item_layout2 layout: four TextViews under a LinearLayout root. inflate
 * builds the tree from that resource and delegates to bind, which looks up text_euro_amount,
 * text_euro_currency, text_euro_name and text_euro_num in that order. Only when all four exist
 * does it call the private constructor, and each field then stays fixed to the view found. Unlike
 * EuroAccountItemLayoutBinding, it has no content container field and no status view.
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

public final class EuroAccountItemLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textEuroAmount;

  @NonNull
  public final TextView textEuroCurrency;

  @NonNull
  public final TextView textEuroName;

  @NonNull
  public final TextView textEuroNum;

  private EuroAccountItemLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textEuroAmount, @NonNull TextView textEuroCurrency,
      @NonNull TextView textEuroName, @NonNull TextView textEuroNum) {
    this.rootView = rootView;
    this.textEuroAmount = textEuroAmount;
    this.textEuroCurrency = textEuroCurrency;
    this.textEuroName = textEuroName;
    this.textEuroNum = textEuroNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EuroAccountItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EuroAccountItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the false flag means the inflater returns
    // the new root itself instead of the parent.
    View root = inflater.inflate(R.layout.euro_account_item_layout2, parent, false);
    // Attaching is done here instead; a null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EuroAccountItemLayout2Binding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned to id just before its lookup, so a break leaves id naming the view that
    // was not found, and later views are not checked.
    missingId: {
      id = R.id.text_euro_amount;
      TextView textEuroAmount = rootView.findViewById(id);
      if (textEuroAmount == null) {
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

      id = R.id.text_euro_num;
      TextView textEuroNum = rootView.findViewById(id);
      if (textEuroNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element has to be one, or
      // ClassCastException is thrown.
      return new EuroAccountItemLayout2Binding((LinearLayout) rootView, textEuroAmount,
          textEuroCurrency, textEuroName, textEuroNum);
    }
    // Example: with text_euro_name absent, the message is the fixed prefix followed by the
    // resource name ending in id/text_euro_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
