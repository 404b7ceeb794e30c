/*
 * Binds the five views of the activity_add_tax_info layout, plus its root LinearLayout, to final
 * fields: a complete button, one text input, a LinearLayout, a list and a text label. Both inflate
 * methods go through bind, which checks every view by id and throws at the first one absent.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

public final class ActivityAddTaxInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonComplete;

  @NonNull
  public final EditText editIdCardNumber;

  @NonNull
  public final LinearLayout linearAddDocument;

  /**
   * Typed as CustomSwipeListView, so the view with id listView_file must be that class or a
   * subclass; any other type fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final CustomSwipeListView listViewFile;

  @NonNull
  public final TextView textCountryRegion;

  /**
   * Private; only bind constructs instances, after every view has passed its null check.
   */
  private ActivityAddTaxInfoBinding(@NonNull LinearLayout rootView, @NonNull Button buttonComplete,
      @NonNull EditText editIdCardNumber, @NonNull LinearLayout linearAddDocument,
      @NonNull CustomSwipeListView listViewFile, @NonNull TextView textCountryRegion) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.editIdCardNumber = editIdCardNumber;
    this.linearAddDocument = linearAddDocument;
    this.listViewFile = listViewFile;
    this.textCountryRegion = textCountryRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTaxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below when attachToParent is
    // true, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_add_tax_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTaxInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.button_complete;
      Button buttonComplete = rootView.findViewById(id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.edit_id_card_number;
      EditText editIdCardNumber = rootView.findViewById(id);
      if (editIdCardNumber == null) {
        break missingId;
      }

      id = R.id.linear_add_document;
      LinearLayout linearAddDocument = rootView.findViewById(id);
      if (linearAddDocument == null) {
        break missingId;
      }

      // The id here is listView_file, spelled differently from the field, so a rename in the
      // layout must use that exact id.
      id = R.id.listView_file;
      CustomSwipeListView listViewFile = rootView.findViewById(id);
      if (listViewFile == null) {
        break missingId;
      }

      id = R.id.text_country_region;
      TextView textCountryRegion = rootView.findViewById(id);
      if (textCountryRegion == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityAddTaxInfoBinding((LinearLayout) rootView, buttonComplete, editIdCardNumber,
          linearAddDocument, listViewFile, textCountryRegion);
    }
    // The message names the failed id in package:id/entry form, for example ending in
    // id/text_country_region when only that label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
