/*
 * Holds direct references to the 15 required child views of the activity_kyc_four layout, plus its
 * LinearLayout root. inflate creates the tree from the layout and delegates to bind. bind looks up
 * each ID in turn and either constructs the binding or throws with the name of the first missing
 * ID. Because the constructor is private, any existing object has all of its fields set.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

/**
 * A view binding for the activity_kyc_four.xml layout file.
 *
 * This class provides type-safe access to the views in the layout.
 */
public final class ActivityKycFourBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * button_next and linear_source are the same R.id constants the account binding reads; bind
   * resolves them only inside the root it is given.
   */
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final EditText editCompanyName;

  @NonNull
  public final EditText editOther;

  @NonNull
  public final ImageView imageFileTip;

  @NonNull
  public final LinearLayout linearCity;

  @NonNull
  public final LinearLayout linearCompanyPosition;

  @NonNull
  public final LinearLayout linearOther;

  @NonNull
  public final LinearLayout linearSource;

  /**
   * Declared as CustomSwipeListView, so the view at listView_file must be of that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CustomSwipeListView listViewFile;

  @NonNull
  public final TextView textFileTitle;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textUploadFile;

  /**
   * Private; only bind calls it, after checking each of these arguments for null.
   */
  private ActivityKycFourBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText editCity, @NonNull EditText editCompanyName, @NonNull EditText editOther,
      @NonNull ImageView imageFileTip, @NonNull LinearLayout linearCity,
      @NonNull LinearLayout linearCompanyPosition, @NonNull LinearLayout linearOther,
      @NonNull LinearLayout linearSource, @NonNull CustomSwipeListView listViewFile,
      @NonNull TextView textFileTitle, @NonNull TextView textPosition, @NonNull TextView textSource,
      @NonNull TextView textType, @NonNull TextView textUploadFile) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editCity = editCity;
    this.editCompanyName = editCompanyName;
    this.editOther = editOther;
    this.imageFileTip = imageFileTip;
    this.linearCity = linearCity;
    this.linearCompanyPosition = linearCompanyPosition;
    this.linearOther = linearOther;
    this.linearSource = linearSource;
    this.listViewFile = listViewFile;
    this.textFileTitle = textFileTitle;
    this.textPosition = textPosition;
    this.textSource = textSource;
    this.textType = textType;
    this.textUploadFile = textUploadFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout parameters on the layout's root element are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent is, so the returned View is the layout root
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_kyc_four, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycFourBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path knows which ID failed.
    int id;
    // Labeled block: a break jumps straight to the resource-name lookup after it and skips the
    // constructor call.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_city;
      EditText editCity = rootView.findViewById(id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.edit_company_name;
      EditText editCompanyName = rootView.findViewById(id);
      if (editCompanyName == null) {
        break missingId;
      }

      id = R.id.edit_other;
      EditText editOther = rootView.findViewById(id);
      if (editOther == null) {
        break missingId;
      }

      id = R.id.image_file_tip;
      ImageView imageFileTip = rootView.findViewById(id);
      if (imageFileTip == null) {
        break missingId;
      }

      id = R.id.linear_city;
      LinearLayout linearCity = rootView.findViewById(id);
      if (linearCity == null) {
        break missingId;
      }

      id = R.id.linear_company_position;
      LinearLayout linearCompanyPosition = rootView.findViewById(id);
      if (linearCompanyPosition == null) {
        break missingId;
      }

      id = R.id.linear_other;
      LinearLayout linearOther = rootView.findViewById(id);
      if (linearOther == null) {
        break missingId;
      }

      id = R.id.linear_source;
      LinearLayout linearSource = rootView.findViewById(id);
      if (linearSource == null) {
        break missingId;
      }

      id = R.id.listView_file;
      CustomSwipeListView listViewFile = rootView.findViewById(id);
      if (listViewFile == null) {
        break missingId;
      }

      id = R.id.text_file_title;
      TextView textFileTitle = rootView.findViewById(id);
      if (textFileTitle == null) {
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

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.text_upload_file;
      TextView textUploadFile = rootView.findViewById(id);
      if (textUploadFile == null) {
        break missingId;
      }

      // Reached only when all 15 lookups have returned non-null views; the cast needs a
      // LinearLayout root.
      return new ActivityKycFourBinding((LinearLayout) rootView, buttonNext, editCity,
          editCompanyName, editOther, imageFileTip, linearCity, linearCompanyPosition, linearOther,
          linearSource, listViewFile, textFileTitle, textPosition, textSource, textType,
          textUploadFile);
    }
    // Example: with only edit_city missing, button_next is found first, the break leaves id as
    // R.id.edit_city, and the message ends with id/edit_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
