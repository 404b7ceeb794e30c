/*
 * Binds filter_dialog_layout, which has the same children as filter_all_dialog_layout except for
 * the Spinner. Those children are two Buttons, two amount EditTexts, the currency LinearLayout and
 * TextView, and a FilterTagListView, all under a LinearLayout root. Views come from inflating the
 * resource or from an existing root, and both routes are checked by bind.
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

import com.veltatec.ipu.R;
import com.veltatec.ipu.view.FilterTagListView;

public final class FilterDialogLayoutBinding implements ViewBinding {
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
  public final FilterTagListView tagListView;

  @NonNull
  public final TextView textCurrency;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null.
   */
  private FilterDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonComplete, @NonNull Button buttonReset, @NonNull EditText editAmountEnd,
      @NonNull EditText editAmountStart, @NonNull LinearLayout linearCurrency,
      @NonNull FilterTagListView tagListView, @NonNull TextView textCurrency) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.buttonReset = buttonReset;
    this.editAmountEnd = editAmountEnd;
    this.editAmountStart = editAmountStart;
    this.linearCurrency = linearCurrency;
    this.tagListView = tagListView;
    this.textCurrency = textCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each findViewById so that, after any break, it names the view that was
    // not found. For example, a layout lacking the tag list leaves id at R.id.tagListView, and the
    // message uses that resource name.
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

      // The lookup result is cast to FilterTagListView, so a view with this id of another class
      // throws ClassCastException instead of taking the missing-id path.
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

      return new FilterDialogLayoutBinding((LinearLayout) rootView, buttonComplete, buttonReset,
          editAmountEnd, editAmountStart, linearCurrency, tagListView, textCurrency);
    }
    // getResourceName gives the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
