/*
 * Gives typed access to the four views of the activity_select_phone_area layout: a search field, a
 * ListView, a SideBar and a TextView. inflate builds the layout and passes its root to bind, which
 * finds each view by id in field order and creates the instance through the private constructor
 * only when all four exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.indexlist.SideBar;
import com.veltatec.ipu.R;

@SuppressWarnings("all")
public final class ActivitySelectPhoneAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView textDialog;

  /**
   * Only bind calls this, after all four views have been found.
   */
  private ActivitySelectPhoneAreaBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ListView listView, @NonNull SideBar sideBar,
      @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.listView = listView;
    this.sideBar = sideBar;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPhoneAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPhoneAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself comes back; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.activity_select_phone_area, parent, false);
    // A null parent here would throw, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPhoneAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(R.id.edit_search);
      if (editSearch == null) {
        break missingId;
      }

      // Ids listView and sideBar are used exactly as declared in the layout, so renaming them
      // there requires matching changes here.
      id = R.id.listView;
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = rootView.findViewById(R.id.sideBar);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.text_dialog;
      TextView textDialog = rootView.findViewById(R.id.text_dialog);
      if (textDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectPhoneAreaBinding((LinearLayout) rootView, editSearch, listView,
          sideBar, textDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
