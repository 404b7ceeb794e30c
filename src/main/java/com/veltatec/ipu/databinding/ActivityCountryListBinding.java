/*
 * Wraps the country list layout: a confirm Button, a search EditText, a ListView, a SideBar and a
 * TextView under a LinearLayout root. inflate creates the tree and hands it to bind, which finds
 * the five children in field order and builds the binding only when all of them exist. Otherwise
 * it throws an exception that names the first missing ID. The fields are final, so each binding
 * keeps the views it found at bind time.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.indexlist.SideBar;
import com.veltatec.ipu.R;

public final class ActivityCountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ListView listView;

  /**
   * Typed as the imported SideBar class; the view with ID sideBar must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView textDialog;

  private ActivityCountryListBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull EditText editSearch, @NonNull ListView listView,
      @NonNull SideBar sideBar, @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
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
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params without being attached; a true attachToParent then
    // attaches it once, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The order matters for errors: with both button_confirm and text_dialog missing, only
      // button_confirm is reported, because the block breaks at the first gap.
      Button buttonConfirm = rootView.findViewById(R.id.button_confirm);
      if (buttonConfirm == null) {
        id = R.id.button_confirm;
        break missingId;
      }
      EditText editSearch = rootView.findViewById(R.id.edit_search);
      if (editSearch == null) {
        id = R.id.edit_search;
        break missingId;
      }
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }
      SideBar sideBar = rootView.findViewById(R.id.sideBar);
      if (sideBar == null) {
        id = R.id.sideBar;
        break missingId;
      }
      TextView textDialog = rootView.findViewById(R.id.text_dialog);
      if (textDialog == null) {
        id = R.id.text_dialog;
        break missingId;
      }
      // Arguments are positional, so their order must match the constructor; the root cast needs a
      // LinearLayout root.
      return new ActivityCountryListBinding((LinearLayout) rootView, buttonConfirm, editSearch,
          listView, sideBar, textDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
