/*
 * Inflates or wraps the activity_add_public_official1 layout and holds nine child views of its
 * LinearLayout root: a confirm button, two EditTexts, three nested LinearLayouts and three
 * TextViews. Both inflate overloads lead to bind, which resolves each view by ID in declaration
 * order and, on the first miss, throws a NullPointerException carrying that view's resource name.
 * Only a fully resolved set reaches the private constructor, and the final fields keep those
 * references fixed for the binding's lifetime.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityAddPublicOfficial1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editUnit;

  @NonNull
  public final LinearLayout linearCountry;

  @NonNull
  public final LinearLayout linearPosition;

  @NonNull
  public final LinearLayout linearRelationship;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textRelationship;

  /**
   * Private and reached only from bind, after every lookup returned non-null.
   */
  private ActivityAddPublicOfficial1Binding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull EditText editName, @NonNull EditText editUnit,
      @NonNull LinearLayout linearCountry, @NonNull LinearLayout linearPosition,
      @NonNull LinearLayout linearRelationship, @NonNull TextView textCountry,
      @NonNull TextView textPosition, @NonNull TextView textRelationship) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editName = editName;
    this.editUnit = editUnit;
    this.linearCountry = linearCountry;
    this.linearPosition = linearPosition;
    this.linearRelationship = linearRelationship;
    this.textCountry = textCountry;
    this.textPosition = textPosition;
    this.textRelationship = textRelationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAddPublicOfficial1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPublicOfficial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: inflate would otherwise return the
    // parent, and bind must receive the layout root. The addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_add_public_official1, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPublicOfficial1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id first, so a break leaves id on the view that was not found.
    // Checks follow field order: if linear_position and text_relationship are both missing,
    // linear_position, checked fifth, is reported rather than text_relationship, checked ninth.
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_unit;
      EditText editUnit = rootView.findViewById(id);
      if (editUnit == null) {
        break missingId;
      }

      id = R.id.linear_country;
      LinearLayout linearCountry = rootView.findViewById(id);
      if (linearCountry == null) {
        break missingId;
      }

      id = R.id.linear_position;
      LinearLayout linearPosition = rootView.findViewById(id);
      if (linearPosition == null) {
        break missingId;
      }

      id = R.id.linear_relationship;
      LinearLayout linearRelationship = rootView.findViewById(id);
      if (linearRelationship == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = rootView.findViewById(id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_position;
      TextView textPosition = rootView.findViewById(id);
      if (textPosition == null) {
        break missingId;
      }

      id = R.id.text_relationship;
      TextView textRelationship = rootView.findViewById(id);
      if (textRelationship == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the cast throws ClassCastException if the root
      // element is not a LinearLayout.
      return new ActivityAddPublicOfficial1Binding((LinearLayout) rootView, buttonConfirm, editName,
          editUnit, linearCountry, linearPosition, linearRelationship, textCountry, textPosition,
          textRelationship);
    }
    // Turns the failing numeric ID into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
