/*
 * Binds the activity_transfer_self layout to typed references: one Button, four EditTexts, seven
 * LinearLayouts and eight TextViews. The inflate methods build the tree and pass its root to bind.
 * bind looks up all twenty views in the same order as the fields and calls the private constructor
 * only when each one is found. Callers read the public final fields, whose values stay fixed for
 * the life of the binding. getRoot returns the same root that bind received, and that root is what
 * gets attached to a parent.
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

/**
 * Holds no state beyond the root and its child views. A second call to bind on the same root
 * returns a new object that points to the same views.
 */
public final class ActivityTransferSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final EditText editPostscript;

  @NonNull
  public final EditText editPurpose;

  @NonNull
  public final LinearLayout linearCcy;

  @NonNull
  public final LinearLayout linearFeeType;

  @NonNull
  public final LinearLayout linearMy;

  @NonNull
  public final LinearLayout linearOther;

  @NonNull
  public final LinearLayout linearPayee;

  @NonNull
  public final LinearLayout linearPayor;

  @NonNull
  public final LinearLayout linearType;

  @NonNull
  public final TextView textCcy;

  @NonNull
  public final TextView textFeeType;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPayee;

  @NonNull
  public final TextView textPayeeName;

  @NonNull
  public final TextView textPayor;

  @NonNull
  public final TextView textPayorBalance;

  @NonNull
  public final TextView textType;

  /**
   * The parameter order must match the argument order in bind. Since all but the first parameter
   * share a small set of types, swapping two of the same type compiles but wires the wrong view to
   * a field.
   */
  private ActivityTransferSelfBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText editAmount, @NonNull EditText editNum, @NonNull EditText editPostscript,
      @NonNull EditText editPurpose, @NonNull LinearLayout linearCcy,
      @NonNull LinearLayout linearFeeType, @NonNull LinearLayout linearMy,
      @NonNull LinearLayout linearOther, @NonNull LinearLayout linearPayee,
      @NonNull LinearLayout linearPayor, @NonNull LinearLayout linearType,
      @NonNull TextView textCcy, @NonNull TextView textFeeType, @NonNull TextView textName,
      @NonNull TextView textPayee, @NonNull TextView textPayeeName, @NonNull TextView textPayor,
      @NonNull TextView textPayorBalance, @NonNull TextView textType) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editAmount = editAmount;
    this.editNum = editNum;
    this.editPostscript = editPostscript;
    this.editPurpose = editPurpose;
    this.linearCcy = linearCcy;
    this.linearFeeType = linearFeeType;
    this.linearMy = linearMy;
    this.linearOther = linearOther;
    this.linearPayee = linearPayee;
    this.linearPayor = linearPayor;
    this.linearType = linearType;
    this.textCcy = textCcy;
    this.textFeeType = textFeeType;
    this.textName = textName;
    this.textPayee = textPayee;
    this.textPayeeName = textPayeeName;
    this.textPayor = textPayor;
    this.textPayorBalance = textPayorBalance;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: the root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root rather than the
    // parent. This is what bind needs, because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_transfer_self, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so a true flag with a null parent fails here
      // before bind runs.
      parent.addView(root);
    }
    // bind can still throw after the root has been added to parent, in which case the partial view
    // stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTransferSelfBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first miss, id holds the missing view's ID.
    int id;
    // The labelled block acts as a single exit for every failed lookup. Each break skips the
    // constructor call and leaves id set to the ID that was just tried, so the error below names
    // the first missing view. If several are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.button_next;
      // Every lookup after this one relies on the same pattern: assign id first, then search, so
      // id is already correct whenever the break fires.
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      EditText editAmount = rootView.findViewById(id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_num;
      EditText editNum = rootView.findViewById(id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.edit_postscript;
      EditText editPostscript = rootView.findViewById(id);
      if (editPostscript == null) {
        break missingId;
      }

      id = R.id.edit_purpose;
      EditText editPurpose = rootView.findViewById(id);
      if (editPurpose == null) {
        break missingId;
      }

      id = R.id.linear_ccy;
      LinearLayout linearCcy = rootView.findViewById(id);
      if (linearCcy == null) {
        break missingId;
      }

      id = R.id.linear_fee_type;
      LinearLayout linearFeeType = rootView.findViewById(id);
      if (linearFeeType == null) {
        break missingId;
      }

      id = R.id.linear_my;
      LinearLayout linearMy = rootView.findViewById(id);
      if (linearMy == null) {
        break missingId;
      }

      id = R.id.linear_other;
      LinearLayout linearOther = rootView.findViewById(id);
      if (linearOther == null) {
        break missingId;
      }

      id = R.id.linear_payee;
      LinearLayout linearPayee = rootView.findViewById(id);
      if (linearPayee == null) {
        break missingId;
      }

      id = R.id.linear_payor;
      LinearLayout linearPayor = rootView.findViewById(id);
      if (linearPayor == null) {
        break missingId;
      }

      id = R.id.linear_type;
      LinearLayout linearType = rootView.findViewById(id);
      if (linearType == null) {
        break missingId;
      }

      id = R.id.text_ccy;
      TextView textCcy = rootView.findViewById(id);
      if (textCcy == null) {
        break missingId;
      }

      id = R.id.text_fee_type;
      TextView textFeeType = rootView.findViewById(id);
      if (textFeeType == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_payee;
      TextView textPayee = rootView.findViewById(id);
      if (textPayee == null) {
        break missingId;
      }

      id = R.id.text_payee_name;
      TextView textPayeeName = rootView.findViewById(id);
      if (textPayeeName == null) {
        break missingId;
      }

      id = R.id.text_payor;
      TextView textPayor = rootView.findViewById(id);
      if (textPayor == null) {
        break missingId;
      }

      id = R.id.text_payor_balance;
      TextView textPayorBalance = rootView.findViewById(id);
      if (textPayorBalance == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      // Only reached when all twenty lookups returned non-null views, so every constructor
      // argument is non-null, as its annotations require.
      return new ActivityTransferSelfBinding((LinearLayout) rootView, buttonNext, editAmount,
          editNum, editPostscript, editPurpose, linearCcy, linearFeeType, linearMy, linearOther,
          linearPayee, linearPayor, linearType, textCcy, textFeeType, textName, textPayee,
          textPayeeName, textPayor, textPayorBalance, textType);
    }
    // Example: if all views through linear_type exist but text_ccy does not, the loop breaks with
    // id equal to R.id.text_ccy. getResourceName then turns that integer into its full resource
    // name for the message, so the exception text points at the layout's missing ID rather than at
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
