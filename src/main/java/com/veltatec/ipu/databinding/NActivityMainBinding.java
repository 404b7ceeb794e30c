/*
 * Binds the n_activity_main layout: a RadioGroup, five RadioButtons and a FrameLayout with ID
 * main_fragment, all held beside a LinearLayout root. inflate builds the tree and hands it to
 * bind, which looks up the buttons first, then the group, then the FrameLayout. bind stops at the
 * first missing ID with a NullPointerException. The fields only hold references, so any link
 * between the group and its buttons comes from the layout, not from this binding.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class NActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton buttonHome;

  @NonNull
  public final RadioButton buttonInquire;

  @NonNull
  public final RadioButton buttonMine;

  @NonNull
  public final RadioButton buttonSwap;

  @NonNull
  public final RadioButton buttonTransfer;

  /**
   * Held separately from the five buttons; the binding does not record which buttons belong to
   * this group.
   */
  @NonNull
  public final RadioGroup groupBottom;

  @NonNull
  public final FrameLayout mainFragment;

  private NActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RadioButton buttonHome,
      @NonNull RadioButton buttonInquire, @NonNull RadioButton buttonMine,
      @NonNull RadioButton buttonSwap, @NonNull RadioButton buttonTransfer,
      @NonNull RadioGroup groupBottom, @NonNull FrameLayout mainFragment) {
    this.rootView = rootView;
    this.buttonHome = buttonHome;
    this.buttonInquire = buttonInquire;
    this.buttonMine = buttonMine;
    this.buttonSwap = buttonSwap;
    this.buttonTransfer = buttonTransfer;
    this.groupBottom = groupBottom;
    this.mainFragment = mainFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller must add getRoot() to a container; with true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static NActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.n_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the entire subtree under rootView, so each button is found even when
      // it is nested inside group_bottom rather than being a direct child of the root.
      id = R.id.button_home;
      RadioButton buttonHome = (RadioButton) rootView.findViewById(id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.button_inquire;
      RadioButton buttonInquire = (RadioButton) rootView.findViewById(id);
      if (buttonInquire == null) {
        break missingId;
      }

      id = R.id.button_mine;
      RadioButton buttonMine = (RadioButton) rootView.findViewById(id);
      if (buttonMine == null) {
        break missingId;
      }

      id = R.id.button_swap;
      RadioButton buttonSwap = (RadioButton) rootView.findViewById(id);
      if (buttonSwap == null) {
        break missingId;
      }

      id = R.id.button_transfer;
      RadioButton buttonTransfer = (RadioButton) rootView.findViewById(id);
      if (buttonTransfer == null) {
        break missingId;
      }

      // The group is checked after all five buttons, so a layout missing both a button and the
      // group reports the button.
      id = R.id.group_bottom;
      RadioGroup groupBottom = (RadioGroup) rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.main_fragment;
      // This cast requires the view with this ID to be a FrameLayout; another widget type under it
      // throws ClassCastException.
      FrameLayout mainFragment = (FrameLayout) rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      // The five RadioButton arguments share one type, so their order here must match the
      // constructor's parameters, or fields such as buttonHome and buttonMine would silently point
      // at each other's views.
      return new NActivityMainBinding((LinearLayout) rootView, buttonHome, buttonInquire,
          buttonMine, buttonSwap, buttonTransfer, groupBottom, mainFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
