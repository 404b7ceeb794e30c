/*
 * Exposes the eight required children of filter_all_dialog_layout under a LinearLayout root: two
 * Buttons (button_complete, button_reset), two EditTexts (edit_amount_start, edit_amount_end), the
 * linear_currency LinearLayout with the text_currency TextView, a Spinner and a FilterTagListView.
 * Either inflate overload builds the tree and passes it to bind. bind resolves the ids one by one
 * in a fixed order and stops at the first absent view. The fields are final and public, so callers
 * read the views directly once the binding exists.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;
import com.veltatec.ipu.view.FilterTagListView;

public final class FilterAllDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonComplete;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final EditText editAmountEnd;

  @NonNull
  public final EditText editAmountStart;

  @NonNull
  public final LinearLayout linearCurrency;

  @NonNull
  public final Spinner spinner;

  /**
   * Typed as FilterTagListView, so the view with id tagListView must be that class or a subclass;
   * otherwise the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final FilterTagListView tagListView;

  @NonNull
  public final TextView textCurrency;

  private FilterAllDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonComplete, @NonNull Button buttonReset, @NonNull EditText editAmountEnd,
      @NonNull EditText editAmountStart, @NonNull LinearLayout linearCurrency,
      @NonNull Spinner spinner, @NonNull FilterTagListView tagListView,
      @NonNull TextView textCurrency) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.buttonReset = buttonReset;
    this.editAmountEnd = editAmountEnd;
    this.editAmountStart = editAmountStart;
    this.linearCurrency = linearCurrency;
    this.spinner = spinner;
    this.tagListView = tagListView;
    this.textCurrency = textCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAllDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAllDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true reaches parent.addView and throws
    // NullPointerException, so this form needs a parent whenever attachment is requested.
    View root = inflater.inflate(R.layout.filter_all_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAllDialogLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name. When several ids are missing, only the first
    // in this order is reported; for example, if both spinner and text_currency are absent, the
    // message names spinner.
    int id;
    missingId: {
      id = R.id.button_complete;
      Button buttonComplete = rootView.findViewById(id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.button_reset;
      Button buttonReset = rootView.findViewById(id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.edit_amount_end;
      EditText editAmountEnd = rootView.findViewById(id);
      if (editAmountEnd == null) {
        break missingId;
      }

      id = R.id.edit_amount_start;
      EditText editAmountStart = rootView.findViewById(id);
      if (editAmountStart == null) {
        break missingId;
      }

      id = R.id.linear_currency;
      LinearLayout linearCurrency = rootView.findViewById(id);
      if (linearCurrency == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tagListView;
      FilterTagListView tagListView = rootView.findViewById(id);
      if (tagListView == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all eight children are found.
      return new FilterAllDialogLayoutBinding((LinearLayout) rootView, buttonComplete, buttonReset,
          editAmountEnd, editAmountStart, linearCurrency, spinner, tagListView, textCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
