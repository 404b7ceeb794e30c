/*
 * Gives typed, final references to the ten child views of the activity_payee layout and to its
 * LinearLayout root. Both inflate overloads build the view tree and hand it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves every required id in a fixed order
 * and builds the holder only after all of them are found, so no field of an existing instance is
 * null. The references point into the tree returned by getRoot and belong to that one tree.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

public final class ActivityPayeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final XListView xListView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityPayeeBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imageAdd, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull LinearLayout linearOne, @NonNull LinearLayout linearTwo, @NonNull TextView textAdd,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull XListView xListView) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageAdd = imageAdd;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.textAdd = textAdd;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the tree
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because inflate with true would return the parent
    // rather than the inflated root. A non-null parent still lets it build matching layout params.
    // Attaching is done by hand below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_payee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayeeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // came back null.
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.image_add;
      ImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = rootView.findViewById(id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linear_two;
      LinearLayout linearTwo = rootView.findViewById(id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.text_add;
      TextView textAdd = rootView.findViewById(id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.xListView;
      XListView xListView = rootView.findViewById(id);
      if (xListView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new ActivityPayeeBinding((LinearLayout) rootView, editSearch, imageAdd, imageOne,
          imageTwo, linearOne, linearTwo, textAdd, textOne, textTwo, xListView);
    }
    // Example: if edit_search through text_add are found but text_one is absent, id still equals
    // R.id.text_one, and the message ends with that view's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
