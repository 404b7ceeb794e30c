/*
 * Binds the msg_list_item_layout tree, a LinearLayout root with four TextViews under ids
 * text_income, text_outlay, text_time and text_title, into one holder. inflate creates the tree
 * and attaches it only when asked. bind looks up the four ids in that order and either returns a
 * holder with all four set or throws, naming the first id not found.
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

public final class MsgListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textIncome;

  @NonNull
  public final TextView textOutlay;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private MsgListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textIncome,
      @NonNull TextView textOutlay, @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textIncome = textIncome;
    this.textOutlay = textOutlay;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root returns detached, and the inflater builds no container
    // layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgListItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id that was not found.
    int id;
    // Worked case: with text_income and text_outlay present but text_time absent, the third break
    // fires with id equal to R.id.text_time, and text_title is never searched.
    missingId: {
      id = R.id.text_income;
      TextView textIncome = rootView.findViewById(id);
      if (textIncome == null) {
        break missingId;
      }

      id = R.id.text_outlay;
      TextView textOutlay = rootView.findViewById(id);
      if (textOutlay == null) {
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

      // The argument order matches the field declaration order. All four are TextViews, so
      // swapping two arguments would still compile and bind the wrong views.
      return new MsgListItemLayoutBinding((LinearLayout) rootView, textIncome, textOutlay, textTime,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
