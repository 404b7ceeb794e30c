/*
 * Wraps the company info layout: a LinearLayout root holding eight TextViews, each found by its
 * own ID. inflate builds the view tree and passes it to bind, which fetches the TextViews in field
 * order and constructs the binding only if all eight are found. Otherwise a NullPointerException
 * names the first missing ID. Callers then read and set the views through the public final fields
 * without searching the tree again.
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

public final class ActivityCompanyInfoBinding implements ViewBinding {
  /**
   * Private; getRoot returns it so callers can set it as content or add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCompanyAddress;

  @NonNull
  public final TextView textCompanyId;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textEmail;

  /**
   * Bound as a TextView, so the view with ID text_go_verify may be any TextView subclass, such as
   * Button, and still bind.
   */
  @NonNull
  public final TextView textGoVerify;

  @NonNull
  public final TextView textLegalPerson;

  @NonNull
  public final TextView textLegalPhone;

  @NonNull
  public final TextView textVerified;

  private ActivityCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCompanyAddress, @NonNull TextView textCompanyId,
      @NonNull TextView textCompanyName, @NonNull TextView textEmail, @NonNull TextView textGoVerify,
      @NonNull TextView textLegalPerson, @NonNull TextView textLegalPhone,
      @NonNull TextView textVerified) {
    this.rootView = rootView;
    this.textCompanyAddress = textCompanyAddress;
    this.textCompanyId = textCompanyId;
    this.textCompanyName = textCompanyName;
    this.textEmail = textEmail;
    this.textGoVerify = textGoVerify;
    this.textLegalPerson = textLegalPerson;
    this.textLegalPhone = textLegalPhone;
    this.textVerified = textVerified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which gives a free-standing root for use as an
    // activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means attaching happens in
    // exactly one place; passing true here as well would add the root twice.
    View root = inflater.inflate(R.layout.activity_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Assigning the generic findViewById result to TextView casts it; a view with this ID but an
      // unrelated class throws ClassCastException, not the missing-view error.
      TextView textCompanyAddress = rootView.findViewById(R.id.text_company_address);
      if (textCompanyAddress == null) {
        id = R.id.text_company_address;
        break missingId;
      }
      TextView textCompanyId = rootView.findViewById(R.id.text_company_id);
      if (textCompanyId == null) {
        id = R.id.text_company_id;
        break missingId;
      }
      TextView textCompanyName = rootView.findViewById(R.id.text_company_name);
      if (textCompanyName == null) {
        id = R.id.text_company_name;
        break missingId;
      }
      TextView textEmail = rootView.findViewById(R.id.text_email);
      if (textEmail == null) {
        id = R.id.text_email;
        break missingId;
      }
      // Each lookup searches the whole tree under rootView, so IDs must be unique there, or the
      // first match in traversal order is bound.
      TextView textGoVerify = rootView.findViewById(R.id.text_go_verify);
      if (textGoVerify == null) {
        id = R.id.text_go_verify;
        break missingId;
      }
      TextView textLegalPerson = rootView.findViewById(R.id.text_legal_person);
      if (textLegalPerson == null) {
        id = R.id.text_legal_person;
        break missingId;
      }
      TextView textLegalPhone = rootView.findViewById(R.id.text_legal_phone);
      if (textLegalPhone == null) {
        id = R.id.text_legal_phone;
        break missingId;
      }
      TextView textVerified = rootView.findViewById(R.id.text_verified);
      if (textVerified == null) {
        id = R.id.text_verified;
        break missingId;
      }
      // Runs only when all eight lookups return non-null; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityCompanyInfoBinding((LinearLayout) rootView, textCompanyAddress, textCompanyId,
          textCompanyName, textEmail, textGoVerify, textLegalPerson, textLegalPhone, textVerified);
    }
    // The ID resolves to its package:id/entry name, so a missing text_email yields a message
    // ending in id/text_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
