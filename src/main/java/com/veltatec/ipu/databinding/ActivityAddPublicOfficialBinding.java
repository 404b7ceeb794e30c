/*
 * Inflates or wraps the activity_add_public_official layout and holds a confirm button, two
 * EditTexts, two ListViewForScrollView views and a TextView under a LinearLayout root. Both
 * inflate overloads route to bind, which looks each view up by ID in declaration order and throws
 * NullPointerException naming the first missing one. The list views are found and typed as
 * ListViewForScrollView, so a view with one of those IDs but another class fails at the assignment
 * with ClassCastException.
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

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

public final class ActivityAddPublicOfficialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editUnit;

  @NonNull
  public final ListViewForScrollView listViewPosition;

  @NonNull
  public final ListViewForScrollView listViewRelationship;

  @NonNull
  public final TextView textCountry;

  /**
   * Private so that bind, with its null checks, is the only way to create an instance.
   */
  private ActivityAddPublicOfficialBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull EditText editName, @NonNull EditText editUnit,
      @NonNull ListViewForScrollView listViewPosition,
      @NonNull ListViewForScrollView listViewRelationship, @NonNull TextView textCountry) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editName = editName;
    this.editUnit = editUnit;
    this.listViewPosition = listViewPosition;
    this.listViewRelationship = listViewRelationship;
    this.textCountry = textCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind received, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityAddPublicOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPublicOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_public_official, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPublicOfficialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being searched at each step, so after a break it names the first view found
    // missing. With both listView_position and text_country absent, listView_position is reported.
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

      // This ID mixes camel case with underscores, unlike the other IDs here; bind must use it
      // exactly as the layout declares it.
      id = R.id.listView_position;
      ListViewForScrollView listViewPosition = rootView.findViewById(id);
      if (listViewPosition == null) {
        break missingId;
      }

      id = R.id.listView_relationship;
      ListViewForScrollView listViewRelationship = rootView.findViewById(id);
      if (listViewRelationship == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = rootView.findViewById(id);
      if (textCountry == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityAddPublicOfficialBinding((LinearLayout) rootView, buttonConfirm, editName,
          editUnit, listViewPosition, listViewRelationship, textCountry);
    }
    // Resolves the missing ID to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
