/*
 * Binds the enum_dialog_layout layout: a confirm Button, a close ImageView, a FixItemListView and
 * a title TextView under a LinearLayout root. inflate builds the view tree and passes its root to
 * bind. bind checks the four IDs in a fixed order and constructs the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.FixItemListView;
import com.veltatec.ipu.R;

public final class EnumDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ImageView imageClose;

  /**
   * Typed as FixItemListView from another package, so the view in the layout under R.id.listView
   * has to be of that type or a subclass.
   */
  @NonNull
  public final FixItemListView listView;

  @NonNull
  public final TextView textTitle;

  private EnumDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button buttonConfirm,
      @NonNull ImageView imageClose, @NonNull FixItemListView listView,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.imageClose = imageClose;
    this.listView = listView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnumDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnumDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.enum_dialog_layout, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnumDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so after a break it names the missing view.
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the underscore IDs around it, and must match the
      // layout exactly; a view with this ID but another type fails the assignment with
      // ClassCastException.
      id = R.id.listView;
      FixItemListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new EnumDialogLayoutBinding((LinearLayout) rootView, buttonConfirm, imageClose,
          listView, textTitle);
    }
    // Example: if listView is absent, the message ends with id/listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
