/*
 * Holds typed references to five child views of the activity_add_euro_account layout, among them a
 * CheckBox and an EditText, plus its LinearLayout root. inflate produces the tree and passes it to
 * bind. bind looks up each ID in turn and, at the first one it cannot find, throws with that
 * resource's name instead of building the binding.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityAddEuroAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final EditText editAlias;

  @NonNull
  public final TextView textAgreementOne;

  @NonNull
  public final TextView textTip;

  private ActivityAddEuroAccountBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk,
      @NonNull CheckBox checkAgreement, @NonNull EditText editAlias,
      @NonNull TextView textAgreementOne, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.checkAgreement = checkAgreement;
    this.editAlias = editAlias;
    this.textAgreementOne = textAgreementOne;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static ActivityAddEuroAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must then
   * be non-null.
   */
  @NonNull
  public static ActivityAddEuroAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_euro_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEuroAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id holding its ID. Example: if button_ok and
    // check_agreement are found but edit_alias is missing, id is R.id.edit_alias, and
    // text_agreement_one and text_tip are skipped.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      CheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.edit_alias;
      EditText editAlias = rootView.findViewById(id);
      if (editAlias == null) {
        break missingId;
      }

      id = R.id.text_agreement_one;
      TextView textAgreementOne = rootView.findViewById(id);
      if (textAgreementOne == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different root class throws ClassCastException
      // even when every child was found.
      return new ActivityAddEuroAccountBinding((LinearLayout) rootView, buttonOk, checkAgreement,
          editAlias, textAgreementOne, textTip);
    }
    // getResourceName gives the package:id/name form. The exception keeps callers from receiving a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
