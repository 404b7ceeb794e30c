/*
 * Gives typed access to the views of the activity_kyc_four_confirm layout: a confirm button, an
 * edit image, several row containers with their text fields, and a file list. inflate builds the
 * view tree from the layout and hands its root to bind, which looks up each required child by id
 * and passes all of them to the private constructor. bind can also be called on a tree that was
 * inflated elsewhere. If any one of the fifteen child views is absent, no binding is produced and
 * a NullPointerException names the missing id.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

public final class ActivityKycFourConfirmBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it was given to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final LinearLayout linearCity;

  @NonNull
  public final LinearLayout linearCompanyName;

  @NonNull
  public final LinearLayout linearFile;

  @NonNull
  public final LinearLayout linearOther;

  @NonNull
  public final LinearLayout linearPosition;

  @NonNull
  public final ListViewForScrollView listViewFile;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textFileTitle;

  @NonNull
  public final TextView textOccupation;

  @NonNull
  public final TextView textOther;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textSource;

  /**
   * Private, so bind is the only way to build a binding, and it calls this only after every lookup
   * returned non-null; all fields are final and never change afterwards.
   */
  private ActivityKycFourConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button buttonConfirm,
      @NonNull ImageView imageEdit, @NonNull LinearLayout linearCity,
      @NonNull LinearLayout linearCompanyName, @NonNull LinearLayout linearFile,
      @NonNull LinearLayout linearOther, @NonNull LinearLayout linearPosition,
      @NonNull ListViewForScrollView listViewFile, @NonNull TextView textCity,
      @NonNull TextView textCompanyName, @NonNull TextView textFileTitle,
      @NonNull TextView textOccupation, @NonNull TextView textOther,
      @NonNull TextView textPosition, @NonNull TextView textSource) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.imageEdit = imageEdit;
    this.linearCity = linearCity;
    this.linearCompanyName = linearCompanyName;
    this.linearFile = linearFile;
    this.linearOther = linearOther;
    this.linearPosition = linearPosition;
    this.listViewFile = listViewFile;
    this.textCity = textCity;
    this.textCompanyName = textCompanyName;
    this.textFileTitle = textFileTitle;
    this.textOccupation = textOccupation;
    this.textOther = textOther;
    this.textPosition = textPosition;
    this.textSource = textSource;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, so the root's own
   * layout_width and layout_height attributes are dropped until it is added to a parent.
   */
  @NonNull
  public static ActivityKycFourConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycFourConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params matching the parent's type
    // without attaching; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_kyc_four_confirm, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ids; findViewById searches the view itself and its
   * descendants and returns the first match.
   */
  @NonNull
  public static ActivityKycFourConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failure can name the missing view.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw with id still
    // naming the view that was not found; only finishing every lookup returns a binding.
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = rootView.findViewById(id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.linear_city;
      LinearLayout linearCity = rootView.findViewById(id);
      if (linearCity == null) {
        break missingId;
      }

      id = R.id.linear_company_name;
      LinearLayout linearCompanyName = rootView.findViewById(id);
      if (linearCompanyName == null) {
        break missingId;
      }

      id = R.id.linear_file;
      LinearLayout linearFile = rootView.findViewById(id);
      if (linearFile == null) {
        break missingId;
      }

      id = R.id.linear_other;
      LinearLayout linearOther = rootView.findViewById(id);
      if (linearOther == null) {
        break missingId;
      }

      id = R.id.linear_position;
      LinearLayout linearPosition = rootView.findViewById(id);
      if (linearPosition == null) {
        break missingId;
      }

      id = R.id.listView_file;
      ListViewForScrollView listViewFile = rootView.findViewById(id);
      if (listViewFile == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = rootView.findViewById(id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_company_name;
      TextView textCompanyName = rootView.findViewById(id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_file_title;
      TextView textFileTitle = rootView.findViewById(id);
      if (textFileTitle == null) {
        break missingId;
      }

      id = R.id.text_occupation;
      TextView textOccupation = rootView.findViewById(id);
      if (textOccupation == null) {
        break missingId;
      }

      id = R.id.text_other;
      TextView textOther = rootView.findViewById(id);
      if (textOther == null) {
        break missingId;
      }

      id = R.id.text_position;
      TextView textPosition = rootView.findViewById(id);
      if (textPosition == null) {
        break missingId;
      }

      id = R.id.text_source;
      TextView textSource = rootView.findViewById(id);
      if (textSource == null) {
        break missingId;
      }

      return new ActivityKycFourConfirmBinding((LinearLayout) rootView, buttonConfirm, imageEdit,
          linearCity, linearCompanyName, linearFile, linearOther, linearPosition, listViewFile,
          textCity, textCompanyName, textFileTitle, textOccupation, textOther, textPosition,
          textSource);
    }
    // For example, if every view before text_city is present but text_city is not, id is left at
    // R.id.text_city and getResourceName gives a name in package:id/text_city form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
