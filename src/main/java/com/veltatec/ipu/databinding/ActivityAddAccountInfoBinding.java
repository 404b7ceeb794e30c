/*
 * Holds typed references to three child views of the activity_add_account_info layout, one of them
 * an EditText, plus its LinearLayout root. The inflate methods inflate the layout and delegate to
 * bind. bind finds each view by ID in order and throws with the first absent one, so an instance
 * always has all fields set.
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

public final class ActivityAddAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonComplete;

  @NonNull
  public final EditText editBank;

  @NonNull
  public final TextView textCountry;

  private ActivityAddAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonComplete, @NonNull EditText editBank, @NonNull TextView textCountry) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.editBank = editBank;
    this.textCountry = textCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static ActivityAddAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added to it after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static ActivityAddAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup exits here with id unchanged. Example: with button_complete found and
    // edit_bank missing, id is R.id.edit_bank and text_country is not looked up.
    missingId: {
      id = R.id.button_complete;
      Button buttonComplete = rootView.findViewById(id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.edit_bank;
      // A view with this ID that is not an EditText throws ClassCastException at this assignment.
      EditText editBank = rootView.findViewById(id);
      if (editBank == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = rootView.findViewById(id);
      if (textCountry == null) {
        break missingId;
      }

      return new ActivityAddAccountInfoBinding((LinearLayout) rootView, buttonComplete, editBank,
          textCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
