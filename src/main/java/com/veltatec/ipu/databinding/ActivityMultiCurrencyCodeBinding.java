/*
 * Binds the activity_multi_currency_code layout into one object with a final field per required
 * view. Either inflate overload builds the tree and passes its root to bind. bind looks up eight
 * children by id and only then calls the private constructor; otherwise it throws, so every field
 * of a returned binding is non-null. The root must be a LinearLayout, as bind casts it.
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

public final class ActivityMultiCurrencyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final LinearLayout linearCountries;

  @NonNull
  public final LinearLayout linearCurrency;

  @NonNull
  public final LinearLayout linearEuro;

  @NonNull
  public final LinearLayout linearMulti;

  @NonNull
  public final TextView textCountries;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textRemark;

  private ActivityMultiCurrencyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCode, @NonNull LinearLayout linearCountries,
      @NonNull LinearLayout linearCurrency, @NonNull LinearLayout linearEuro,
      @NonNull LinearLayout linearMulti, @NonNull TextView textCountries,
      @NonNull TextView textCurrency, @NonNull TextView textRemark) {
    this.rootView = rootView;
    this.imageCode = imageCode;
    this.linearCountries = linearCountries;
    this.linearCurrency = linearCurrency;
    this.linearEuro = linearEuro;
    this.linearMulti = linearMulti;
    this.textCountries = textCountries;
    this.textCurrency = textCurrency;
    this.textRemark = textRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiCurrencyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; without a parent, the layout params that the layout
    // file sets on its root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiCurrencyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root that bind expects, not
    // the parent; attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.activity_multi_currency_code, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiCurrencyCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // Checks run in this fixed order and stop at the first gap: if linear_euro and text_remark
      // are both absent, only linear_euro is reported.
      id = R.id.image_code;
      ImageView imageCode = rootView.findViewById(id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.linear_countries;
      LinearLayout linearCountries = rootView.findViewById(id);
      if (linearCountries == null) {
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

      id = R.id.text_countries;
      TextView textCountries = rootView.findViewById(id);
      if (textCountries == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_remark;
      TextView textRemark = rootView.findViewById(id);
      if (textRemark == null) {
        break missingId;
      }

      // Runs only once all eight lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new ActivityMultiCurrencyCodeBinding((LinearLayout) rootView, imageCode, linearCountries,
          linearCurrency, linearEuro, linearMulti, textCountries, textCurrency, textRemark);
    }
    // id holds the failed lookup's id, which is turned into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
