/*
 * Wraps the new_msg_list_item_layout resource, a LinearLayout row, in a holder with typed
 * references to one ImageView and two TextViews. The inflate overloads create the row and pass it
 * to bind, which looks up the three children by ID in order and either builds the holder or throws
 * naming the first absent view.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class NewMsgListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRead;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private NewMsgListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageRead, @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageRead = imageRead;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMsgListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMsgListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here because inflating with attach set to true would return the parent
    // rather than the row, and bind needs the row itself.
    View root = inflater.inflate(R.layout.new_msg_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMsgListItemLayoutBinding bind(@NonNull View rootView) {
    // If image_read is missing, id still holds R.id.image_read when the block is left, so the
    // message names that view and the later two are never searched.
    int id;
    missingId: {
      id = R.id.image_read;
      ImageView imageRead = rootView.findViewById(id);
      if (imageRead == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new NewMsgListItemLayoutBinding((LinearLayout) rootView, imageRead, textTime,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
