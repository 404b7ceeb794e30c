/*
 * Binds the views of the msg_record_list_item_layout resource to final fields: an ImageView, three
 * TextViews and a ListViewForScrollView, held beside the LinearLayout root. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each child by ID and throws if one is
 * absent, so a returned instance has every field non-null. Nothing is reassigned after
 * construction.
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

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

public final class MsgRecordListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private MsgRecordListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageType, @NonNull ListViewForScrollView listView,
      @NonNull TextView textName, @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageType = imageType;
    this.listView = listView;
    this.textName = textName;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRecordListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a parent, and false keeps the
    // parent.addView branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRecordListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater whatever attachToParent is, so parent only supplies layout
    // parameters here. Attaching happens in the branch below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.msg_record_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRecordListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed.
      // For example, if image_type and listView are found but text_name is not, the message names
      // text_name.
      id = R.id.image_type;
      ImageView imageType = (ImageView) rootView.findViewById(id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.listView;
      ListViewForScrollView listView = (ListViewForScrollView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = (TextView) rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MsgRecordListItemLayoutBinding((LinearLayout) rootView, imageType, listView,
          textName, textTime, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
