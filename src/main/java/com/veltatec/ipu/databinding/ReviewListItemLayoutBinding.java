/*
 * Gives typed access to a list-item layout with six text views under a LinearLayout root. The
 * inflate overloads create the row from its layout resource and call bind. bind looks up comments,
 * date, name, result, role and type in that order and returns them in an immutable holder. It
 * throws if any of them is absent.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ReviewListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textComments;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textRole;

  @NonNull
  public final TextView textType;

  private ReviewListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textComments, @NonNull TextView textDate, @NonNull TextView textName,
      @NonNull TextView textResult, @NonNull TextView textRole, @NonNull TextView textType) {
    this.rootView = rootView;
    this.textComments = textComments;
    this.textDate = textDate;
    this.textName = textName;
    this.textResult = textResult;
    this.textRole = textRole;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation: the inflater uses parent only for layout params, and
    // addView attaches afterwards when requested, which fails with NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.review_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the layout lacks text_role, the first four lookups succeed and the fifth
    // returns null with id set to that role id. The break then reports it, and text_type is never
    // searched.
    missingId: {
      id = R.id.text_comments;
      TextView textComments = rootView.findViewById(id);
      if (textComments == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_result;
      TextView textResult = rootView.findViewById(id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.text_role;
      TextView textRole = rootView.findViewById(id);
      if (textRole == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      // Casting to LinearLayout happens only after all six lookups succeed, so a root of another
      // class throws ClassCastException rather than the missing-id error.
      return new ReviewListItemLayoutBinding((LinearLayout) rootView, textComments, textDate,
          textName, textResult, textRole, textType);
    }
    // Only reached through a break; id holds the failing id, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
