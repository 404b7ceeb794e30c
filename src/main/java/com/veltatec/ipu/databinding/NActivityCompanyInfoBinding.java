/*
 * Maps the n_activity_company_info layout onto five TextView fields under a LinearLayout root.
 * inflate creates the tree and passes it to bind. bind resolves each TextView by ID in a set order
 * and throws a NullPointerException naming the first absent one, so every field of a returned
 * binding is non-null. Callers then write into these views through the fields instead of their own
 * lookups.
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

public final class NActivityCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCompanyAddress;

  @NonNull
  public final TextView textCompanyId;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textLegalPerson;

  @NonNull
  public final TextView textLegalPhone;

  /**
   * Only bind calls this constructor, and it does so after all five views have passed their null
   * checks, which is what backs the NonNull annotations on the fields.
   */
  private NActivityCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCompanyAddress, @NonNull TextView textCompanyId,
      @NonNull TextView textCompanyName, @NonNull TextView textLegalPerson,
      @NonNull TextView textLegalPhone) {
    this.rootView = rootView;
    this.textCompanyAddress = textCompanyAddress;
    this.textCompanyId = textCompanyId;
    this.textCompanyName = textCompanyName;
    this.textLegalPerson = textLegalPerson;
    this.textLegalPhone = textLegalPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the branch below does the attaching instead. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.n_activity_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NActivityCompanyInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break carries the failing ID out of the block. For
      // example, if text_company_address and text_company_id are present but text_company_name is
      // not, the third step breaks and the message reports text_company_name.
      id = R.id.text_company_address;
      TextView textCompanyAddress = (TextView) rootView.findViewById(id);
      if (textCompanyAddress == null) {
        break missingId;
      }

      id = R.id.text_company_id;
      TextView textCompanyId = (TextView) rootView.findViewById(id);
      if (textCompanyId == null) {
        break missingId;
      }

      id = R.id.text_company_name;
      TextView textCompanyName = (TextView) rootView.findViewById(id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_legal_person;
      TextView textLegalPerson = (TextView) rootView.findViewById(id);
      if (textLegalPerson == null) {
        break missingId;
      }

      id = R.id.text_legal_phone;
      TextView textLegalPhone = (TextView) rootView.findViewById(id);
      if (textLegalPhone == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's type and throws
      // ClassCastException for any other root.
      return new NActivityCompanyInfoBinding((LinearLayout) rootView, textCompanyAddress,
          textCompanyId, textCompanyName, textLegalPerson, textLegalPhone);
    }
    // This runs only after a break, since the block's normal path ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
