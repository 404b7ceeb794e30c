/*
 * Connects NewAddPublicOfficialActivity's layout views to its fields and sends taps on the
 * relationship, country and position rows and on the confirm button to the activity's
 * onViewClicked. The constructor looks up every view by id inside source, which is the window's
 * decor view by default. A missing id or a view of the wrong type makes the lookup throw, and the
 * description string names the field in the error. unbind reverses the work: it nulls the
 * activity's fields, detaches the four click listeners, and throws if it is called a second time.
 */
package com.veltatec.ipu.home.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class NewAddPublicOfficialActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings are already cleared.
   */
  private NewAddPublicOfficialActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * own fields have been nulled.
   */
  private View linearRelationshipView;

  private View linearCountryView;

  private View linearPositionView;

  private View buttonConfirmView;

  public NewAddPublicOfficialActivity_ViewBinding(NewAddPublicOfficialActivity target) {
    // Binding against the decor view lets the lookups reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddPublicOfficialActivity_ViewBinding(final NewAddPublicOfficialActivity target,
      View source) {
    this.target = target;

    View view;
    // This view carries both a field and a click handler, so it is fetched untyped first and cast
    // in a second step.
    view = Utils.findRequiredView(source, R.id.linear_relationship, "field 'linearRelationship' and method 'onViewClicked'");
    target.linearRelationship = Utils.castView(view, R.id.linear_relationship, "field 'linearRelationship'", LinearLayout.class);
    linearRelationshipView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so
    // onViewClicked is not run twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, which tells them apart through the view
        // it is passed.
        target.onViewClicked(p0);
      }
    });
    // Text-only views need no listener, so a single typed lookup is enough.
    target.textRelationship = Utils.findRequiredViewAsType(source, R.id.text_relationship, "field 'textRelationship'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_country, "field 'linearCountry' and method 'onViewClicked'");
    target.linearCountry = Utils.castView(view, R.id.linear_country, "field 'linearCountry'", LinearLayout.class);
    linearCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_position, "field 'linearPosition' and method 'onViewClicked'");
    target.linearPosition = Utils.castView(view, R.id.linear_position, "field 'linearPosition'", LinearLayout.class);
    linearPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textPosition = Utils.findRequiredViewAsType(source, R.id.text_position, "field 'textPosition'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editUnit = Utils.findRequiredViewAsType(source, R.id.edit_unit, "field 'editUnit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onViewClicked'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    buttonConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The country text is looked up last, but order does not matter because each lookup is
    // independent within source.
    target.textCountry = Utils.findRequiredViewAsType(source, R.id.text_country, "field 'textCountry'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the rest of the method can
    // still null its views.
    NewAddPublicOfficialActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail on the listener views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearRelationship = null;
    target.textRelationship = null;
    target.linearCountry = null;
    target.linearPosition = null;
    target.textPosition = null;
    target.editName = null;
    target.editUnit = null;
    target.buttonConfirm = null;
    target.textCountry = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    linearRelationshipView.setOnClickListener(null);
    linearRelationshipView = null;
    linearCountryView.setOnClickListener(null);
    linearCountryView = null;
    linearPositionView.setOnClickListener(null);
    linearPositionView = null;
    buttonConfirmView.setOnClickListener(null);
    buttonConfirmView = null;
  }
}
