/*
 * Gives typed access to the scanner pay layout's five child views: a torch image, two
 * LinearLayouts, a SurfaceView and a ViewfinderView from the zxing widget package. The views come
 * either from a LayoutInflater or from an existing tree. Both inflate paths pass the root to bind,
 * which checks each ID in turn and throws with the first one missing. Unlike the other bindings,
 * this one requires a RelativeLayout root.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;
import com.veltatec.ipu.R;

public final class ActivityScannerPayBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the given view to that class. A layout whose top
   * element is any other type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final LinearLayout linearCode;

  @NonNull
  public final LinearLayout linearPhoto;

  /**
   * Only the reference is kept here. Nothing in this class touches the view's surface or its
   * holder.
   */
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * The layout must declare this exact class, or a subclass, under viewfinderView. Otherwise the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScannerPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTorch,
      @NonNull LinearLayout linearCode, @NonNull LinearLayout linearPhoto,
      @NonNull SurfaceView surfaceView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivTorch = ivTorch;
    this.linearCode = linearCode;
    this.linearPhoto = linearPhoto;
    this.surfaceView = surfaceView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the root is only given the parent's layout parameters. Adding it to
    // the parent is done by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scanner_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerPayBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // IDs here mix camelCase (ivTorch, surfaceView, viewfinderView) and snake_case (linear_code,
    // linear_photo). Each field name still matches its ID in camelCase form.
    missingId: {
      id = R.id.ivTorch;
      ImageView ivTorch = rootView.findViewById(id);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.linear_code;
      LinearLayout linearCode = rootView.findViewById(id);
      if (linearCode == null) {
        break missingId;
      }

      id = R.id.linear_photo;
      LinearLayout linearPhoto = rootView.findViewById(id);
      if (linearPhoto == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ActivityScannerPayBinding((RelativeLayout) rootView, ivTorch, linearCode,
          linearPhoto, surfaceView, viewfinderView);
    }
    // Reached only after a break. id holds the first missing ID, so with linear_photo absent the
    // message ends in id/linear_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
