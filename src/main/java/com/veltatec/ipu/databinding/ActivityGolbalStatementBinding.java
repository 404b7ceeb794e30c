/*
 * Gives typed fields for the activity_golbal_statement layout: two Buttons and three TextViews
 * under a LinearLayout root. inflate produces the tree and passes its root to bind. bind checks
 * the five IDs in order and constructs the binding only when all of them resolve; otherwise it
 * throws with the first missing name.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityGolbalStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tipOne;

  @NonNull
  public final TextView tipTwo;

  /**
   * Private; only bind creates instances, after five successful lookups, so no field is ever null.
   */
  private ActivityGolbalStatementBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonConfirm, @NonNull TextView textTime,
      @NonNull TextView tipOne, @NonNull TextView tipTwo) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.textTime = textTime;
    this.tipOne = tipOne;
    this.tipTwo = tipTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGolbalStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and lacks parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGolbalStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, only supplies layout parameters here; with attachToParent true it must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_golbal_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGolbalStatementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      // Order matters for reporting: when button_cancel is present but button_confirm and tip_two
      // are absent, bind stops here and names button_confirm.
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tip_one;
      TextView tipOne = rootView.findViewById(id);
      if (tipOne == null) {
        break missingId;
      }

      id = R.id.tip_two;
      TextView tipTwo = rootView.findViewById(id);
      if (tipTwo == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root; otherwise ClassCastException escapes
      // even though every child was found.
      return new ActivityGolbalStatementBinding((LinearLayout) rootView, buttonCancel, buttonConfirm,
          textTime, tipOne, tipTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
