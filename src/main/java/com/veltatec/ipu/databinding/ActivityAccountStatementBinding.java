/*
 * Holds typed references to seven child views of the activity_account_statement layout and its
 * LinearLayout root. The inflate methods inflate that layout and pass the tree to bind, which can
 * also be used on an existing tree. bind resolves the views by ID in order and either builds the
 * binding or throws with the first ID it could not find.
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

public final class ActivityAccountStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final LinearLayout linearAccount;

  @NonNull
  public final LinearLayout linearEndDate;

  @NonNull
  public final LinearLayout linearStartDate;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textEndDate;

  @NonNull
  public final TextView textStartDate;

  private ActivityAccountStatementBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDownload, @NonNull LinearLayout linearAccount,
      @NonNull LinearLayout linearEndDate, @NonNull LinearLayout linearStartDate,
      @NonNull TextView textAccount, @NonNull TextView textEndDate,
      @NonNull TextView textStartDate) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.linearAccount = linearAccount;
    this.linearEndDate = linearEndDate;
    this.linearStartDate = linearStartDate;
    this.textAccount = textAccount;
    this.textEndDate = textEndDate;
    this.textStartDate = textStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because the root is added to it after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static ActivityAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountStatementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup leaves this block with id set to that lookup's ID. Example: with
    // button_download and linear_account present but linear_end_date absent, id is
    // R.id.linear_end_date and the message names it; later IDs are not checked.
    missingId: {
      id = R.id.button_download;
      Button buttonDownload = rootView.findViewById(id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.linear_account;
      LinearLayout linearAccount = rootView.findViewById(id);
      if (linearAccount == null) {
        break missingId;
      }

      id = R.id.linear_end_date;
      LinearLayout linearEndDate = rootView.findViewById(id);
      if (linearEndDate == null) {
        break missingId;
      }

      id = R.id.linear_start_date;
      LinearLayout linearStartDate = rootView.findViewById(id);
      if (linearStartDate == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = rootView.findViewById(id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_end_date;
      TextView textEndDate = rootView.findViewById(id);
      if (textEndDate == null) {
        break missingId;
      }

      id = R.id.text_start_date;
      TextView textStartDate = rootView.findViewById(id);
      if (textStartDate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityAccountStatementBinding((LinearLayout) rootView, buttonDownload,
          linearAccount, linearEndDate, linearStartDate, textAccount, textEndDate, textStartDate);
    }
    // Resolves the failing ID to its package:id/name form for the message. Throwing here keeps
    // half-bound objects from reaching callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
