/*
 * Holds typed references to the views of the activity_sepa_detail layout, so screen code can reach
 * them without doing its own lookups. A caller gets an instance from one of the inflate methods,
 * which build the view tree and pass it to bind, or calls bind directly on a tree inflated
 * elsewhere. bind finds all ten child views by id and builds the object only when every one is
 * found, so no public field is ever null. Nothing in the object changes after construction.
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

public final class ActivitySepaDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot; bind receives it as a plain View and
   * casts it to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final TextView textAccountHolder;

  @NonNull
  public final TextView textBankName;

  @NonNull
  public final TextView textCountryCode;

  @NonNull
  public final TextView textCountryRegion;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textIbanAccount;

  @NonNull
  public final TextView textModify;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textSwiftCode;

  /**
   * Private, so instances come only from bind, and only after each argument has passed its null
   * check.
   */
  private ActivitySepaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearButtons, @NonNull TextView textAccountHolder,
      @NonNull TextView textBankName, @NonNull TextView textCountryCode,
      @NonNull TextView textCountryRegion, @NonNull TextView textDelete,
      @NonNull TextView textIbanAccount, @NonNull TextView textModify, @NonNull TextView textPhone,
      @NonNull TextView textSwiftCode) {
    this.rootView = rootView;
    this.linearButtons = linearButtons;
    this.textAccountHolder = textAccountHolder;
    this.textBankName = textBankName;
    this.textCountryCode = textCountryCode;
    this.textCountryRegion = textCountryRegion;
    this.textDelete = textDelete;
    this.textIbanAccount = textIbanAccount;
    this.textModify = textModify;
    this.textPhone = textPhone;
    this.textSwiftCode = textSwiftCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySepaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySepaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it, and attaching
    // is done by hand below; parent must be non-null when attachToParent is true, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.activity_sepa_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySepaDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.linear_buttons;
      // findViewById searches the whole subtree under rootView, so a view nested deep in the
      // layout is still found.
      LinearLayout linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.text_account_holder;
      TextView textAccountHolder = rootView.findViewById(id);
      if (textAccountHolder == null) {
        break missingId;
      }

      id = R.id.text_bank_name;
      TextView textBankName = rootView.findViewById(id);
      if (textBankName == null) {
        break missingId;
      }

      id = R.id.text_country_code;
      TextView textCountryCode = rootView.findViewById(id);
      if (textCountryCode == null) {
        break missingId;
      }

      id = R.id.text_country_region;
      TextView textCountryRegion = rootView.findViewById(id);
      if (textCountryRegion == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = rootView.findViewById(id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_iban_account;
      TextView textIbanAccount = rootView.findViewById(id);
      if (textIbanAccount == null) {
        break missingId;
      }

      id = R.id.text_modify;
      TextView textModify = rootView.findViewById(id);
      if (textModify == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_swift_code;
      TextView textSwiftCode = rootView.findViewById(id);
      if (textSwiftCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all ten
      // child views were found.
      return new ActivitySepaDetailBinding((LinearLayout) rootView, linearButtons,
          textAccountHolder, textBankName, textCountryCode, textCountryRegion, textDelete,
          textIbanAccount, textModify, textPhone, textSwiftCode);
    }
    // getResourceName turns the int id left over from the break into its full package:type/entry
    // name, so the message names the exact view the layout lacks, for example one ending in
    // id/text_bank_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a half-bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
