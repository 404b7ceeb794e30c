/*
 * Collects the views of the activity_msg_detail layout into one object, so callers reach them as
 * fields instead of repeated lookups. Control flows from either inflate overload through bind to
 * the private constructor: inflate builds the view tree, bind finds each required child by id, and
 * the constructor stores them. bind either returns a binding with every field filled or throws, so
 * no field is ever null. The root must be a LinearLayout because bind casts it.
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

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

public final class ActivityMsgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final LinearLayout linearReply;

  @NonNull
  public final LinearLayout linearSupplement;

  @NonNull
  public final ListViewForScrollView listViewFile;

  @NonNull
  public final ListViewForScrollView listViewRecord;

  @NonNull
  public final TextView textCharNum;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textFileNum;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView textNoRecord;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUpload;

  /**
   * Private, so the only way in is bind, which calls it after all fifteen child lookups have
   * returned a view.
   */
  private ActivityMsgDetailBinding(@NonNull LinearLayout rootView, @NonNull Button buttonConfirm,
      @NonNull EditText editRemark, @NonNull ImageView imageArrow,
      @NonNull LinearLayout linearReply, @NonNull LinearLayout linearSupplement,
      @NonNull ListViewForScrollView listViewFile, @NonNull ListViewForScrollView listViewRecord,
      @NonNull TextView textCharNum, @NonNull TextView textContent, @NonNull TextView textFileNum,
      @NonNull TextView textMore, @NonNull TextView textNoRecord, @NonNull TextView textTime,
      @NonNull TextView textTitle, @NonNull TextView textUpload) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editRemark = editRemark;
    this.imageArrow = imageArrow;
    this.linearReply = linearReply;
    this.linearSupplement = linearSupplement;
    this.listViewFile = listViewFile;
    this.listViewRecord = listViewRecord;
    this.textCharNum = textCharNum;
    this.textContent = textContent;
    this.textFileNum = textFileNum;
    this.textMore = textMore;
    this.textNoRecord = textNoRecord;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textUpload = textUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because attaching here would make
    // inflate return the parent instead of the layout's root. The parent only supplies layout
    // params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // The check order decides which id is reported: with both edit_remark and text_title absent,
      // the message names edit_remark, because it is checked first.
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = rootView.findViewById(id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.linear_reply;
      LinearLayout linearReply = rootView.findViewById(id);
      if (linearReply == null) {
        break missingId;
      }

      id = R.id.linear_supplement;
      LinearLayout linearSupplement = rootView.findViewById(id);
      if (linearSupplement == null) {
        break missingId;
      }

      id = R.id.listView_file;
      ListViewForScrollView listViewFile = rootView.findViewById(id);
      if (listViewFile == null) {
        break missingId;
      }

      id = R.id.listView_record;
      ListViewForScrollView listViewRecord = rootView.findViewById(id);
      if (listViewRecord == null) {
        break missingId;
      }

      id = R.id.text_char_num;
      TextView textCharNum = rootView.findViewById(id);
      if (textCharNum == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_file_num;
      TextView textFileNum = rootView.findViewById(id);
      if (textFileNum == null) {
        break missingId;
      }

      id = R.id.text_more;
      TextView textMore = rootView.findViewById(id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.text_no_record;
      TextView textNoRecord = rootView.findViewById(id);
      if (textNoRecord == null) {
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

      id = R.id.text_upload;
      TextView textUpload = rootView.findViewById(id);
      if (textUpload == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMsgDetailBinding((LinearLayout) rootView, buttonConfirm, editRemark,
          imageArrow, linearReply, linearSupplement, listViewFile, listViewRecord, textCharNum,
          textContent, textFileNum, textMore, textNoRecord, textTime, textTitle, textUpload);
    }
    // id still holds the id whose lookup failed. getResourceName gives its full name in
    // package:type/entry form, so a missing text_upload is reported as a name ending in
    // id/text_upload.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
