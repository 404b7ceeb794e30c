/*
 * Binds a transfer_complete_dialog_layout tree to six typed fields: two Buttons, a RelativeLayout
 * and three TextViews under a LinearLayout root. Callers either inflate, which creates the tree
 * and calls bind, or call bind on an existing tree. bind looks the six ids up in a fixed order and
 * stops at the first one that is absent, so construction only happens with every view present.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

/**
 * 转账成功
 */
public final class TransferCompleteDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final TextView textBackHome;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, and bind is its only caller, so every field is set to a view that was actually found.
   */
  private TransferCompleteDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonLeft, @NonNull Button buttonRight,
      @NonNull RelativeLayout relativeBack, @NonNull TextView textBackHome,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.relativeBack = relativeBack;
    this.textBackHome = textBackHome;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferCompleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferCompleteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only shapes layout params. The
    // explicit addView attaches only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.transfer_complete_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferCompleteDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was missing.
    int id;
    missingId: {
      id = R.id.button_left;
      // findViewById is generic and casts on assignment, so a view with this id that is not a
      // Button throws ClassCastException instead of taking the missing-id path.
      Button buttonLeft = rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      Button buttonRight = rootView.findViewById(id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.relative_back;
      RelativeLayout relativeBack = rootView.findViewById(id);
      if (relativeBack == null) {
        break missingId;
      }

      id = R.id.text_back_home;
      TextView textBackHome = rootView.findViewById(id);
      if (textBackHome == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      // text_title is also used by other layouts; the search covers only rootView's own tree, so
      // the match comes from this tree and not from another screen using the same id.
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new TransferCompleteDialogLayoutBinding((LinearLayout) rootView, buttonLeft,
          buttonRight, relativeBack, textBackHome, textSubtitle, textTitle);
    }
    // id still holds the failing lookup. If button_left and button_right exist but relative_back
    // does not, the exception names relative_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
