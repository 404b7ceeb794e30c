/*
 * Binds the activity_main layout: five radio buttons, their radio group, an image and a frame
 * layout, each reachable through a final field. Construction always goes through bind, called
 * directly or from an inflate overload. bind resolves the eight ids in order and only then calls
 * the private constructor. A missing id produces a NullPointerException naming it, and a root that
 * is not a LinearLayout fails the cast.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five RadioButton fields are found by id across the whole tree; bind does not check that
   * they sit inside groupBottom.
   */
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

  @NonNull
  public final RadioGroup groupBottom;

  @NonNull
  public final ImageView imageFirst;

  /**
   * Typed FrameLayout, so the view with id main_fragment must be a FrameLayout or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout mainFragment;

  /**
   * Five RadioButton parameters come in a row, so bind must pass them in matching order; a mix-up
   * would still compile.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RadioButton buttonHome,
      @NonNull RadioButton buttonInquire, @NonNull RadioButton buttonMine,
      @NonNull RadioButton buttonSwap, @NonNull RadioButton buttonTransfer,
      @NonNull RadioGroup groupBottom, @NonNull ImageView imageFirst,
      @NonNull FrameLayout mainFragment) {
    this.rootView = rootView;
    this.buttonHome = buttonHome;
    this.buttonInquire = buttonInquire;
    this.buttonMine = buttonMine;
    this.buttonSwap = buttonSwap;
    this.buttonTransfer = buttonTransfer;
    this.groupBottom = groupBottom;
    this.imageFirst = imageFirst;
    this.mainFragment = mainFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root itself, which
    // is what bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // If group_bottom is absent, the five button lookups before it succeed, id ends as
    // R.id.group_bottom, and image_first and main_fragment are never searched.
    missingId: {
      id = R.id.button_home;
      RadioButton buttonHome = rootView.findViewById(id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.button_inquire;
      RadioButton buttonInquire = rootView.findViewById(id);
      if (buttonInquire == null) {
        break missingId;
      }

      id = R.id.button_mine;
      RadioButton buttonMine = rootView.findViewById(id);
      if (buttonMine == null) {
        break missingId;
      }

      id = R.id.button_swap;
      RadioButton buttonSwap = rootView.findViewById(id);
      if (buttonSwap == null) {
        break missingId;
      }

      id = R.id.button_transfer;
      RadioButton buttonTransfer = rootView.findViewById(id);
      if (buttonTransfer == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      RadioGroup groupBottom = rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.main_fragment;
      FrameLayout mainFragment = rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      // Reached only once all eight locals are non-null; a root of another class throws
      // ClassCastException at this cast.
      return new ActivityMainBinding((LinearLayout) rootView, buttonHome, buttonInquire, buttonMine,
          buttonSwap, buttonTransfer, groupBottom, imageFirst, mainFragment);
    }
    // Names the first missing view in the exception message using its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
