/*
 * Connects the views of the second KYC step's layout to the fields of a KycStepTwoActivity and
 * routes clicks on five of them to its onViewClicked method. The constructor looks up each view by
 * id under a root view, stores it in the activity, and attaches a debouncing click listener where
 * a handler is wanted. The five clickable views are also kept here. unbind reverses this once: it
 * clears the activity's fields, detaches each listener and drops every stored reference.
 */
package com.veltatec.ipu.home.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class KycStepTwoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private KycStepTwoActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the other
   * four view fields below.
   */
  private View viewCurrentCountryOfResidence;

  private View viewButtonNext;

  private View viewTranslateCity;

  private View viewTranslateAddress;

  private View viewMap;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public KycStepTwoActivity_ViewBinding(KycStepTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KycStepTwoActivity_ViewBinding(final KycStepTwoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is absent from the layout
    // or the view has another type, so the field is never left null.
    target.textContactNumber = Utils.findRequiredViewAsType(source, R.id.text_contact_number, "field 'textContactNumber'", TextView.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_current_country_of_residence, "field 'textCurrentCountryOfResidence' and method 'onViewClicked'");
    target.textCurrentCountryOfResidence = Utils.castView(view, R.id.text_current_country_of_residence, "field 'textCurrentCountryOfResidence'", TextView.class);
    viewCurrentCountryOfResidence = view;
    // DebouncingOnClickListener drops a click that follows another too quickly. It passes the
    // clicked view on, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editProvinceCityOfResidence = Utils.findRequiredViewAsType(source, R.id.edit_province_city_of_residence, "field 'editProvinceCityOfResidence'", EditText.class);
    target.editDetailAddress = Utils.findRequiredViewAsType(source, R.id.edit_detail_address, "field 'editDetailAddress'", EditText.class);
    target.editPostalCode1 = Utils.findRequiredViewAsType(source, R.id.edit_postal_code1, "field 'editPostalCode1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    viewButtonNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_translate_city, "field 'textTranslateCity' and method 'onViewClicked'");
    target.textTranslateCity = Utils.castView(view, R.id.text_translate_city, "field 'textTranslateCity'", TextView.class);
    viewTranslateCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_translate_address, "field 'textTranslateAddress' and method 'onViewClicked'");
    target.textTranslateAddress = Utils.castView(view, R.id.text_translate_address, "field 'textTranslateAddress'", TextView.class);
    viewTranslateAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editResultCity = Utils.findRequiredViewAsType(source, R.id.edit_result_city, "field 'editResultCity'", EditText.class);
    target.editResultAddress = Utils.findRequiredViewAsType(source, R.id.edit_result_address, "field 'editResultAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_map, "field 'text_map' and method 'onViewClicked'");
    target.text_map = Utils.castView(view, R.id.text_map, "field 'text_map'", TextView.class);
    viewMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KycStepTwoActivity target = this.target;
    // A second call finds target already null and throws rather than touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textContactNumber = null;
    target.editEmail = null;
    target.textCurrentCountryOfResidence = null;
    target.editProvinceCityOfResidence = null;
    target.editDetailAddress = null;
    target.editPostalCode1 = null;
    target.buttonNext = null;
    target.textTranslateCity = null;
    target.textTranslateAddress = null;
    target.editResultCity = null;
    target.editResultAddress = null;
    target.text_map = null;

    // Removing the listeners ends the views' references to the anonymous classes that hold the
    // activity.
    viewCurrentCountryOfResidence.setOnClickListener(null);
    viewCurrentCountryOfResidence = null;
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
    viewTranslateCity.setOnClickListener(null);
    viewTranslateCity = null;
    viewTranslateAddress.setOnClickListener(null);
    viewTranslateAddress = null;
    viewMap.setOnClickListener(null);
    viewMap = null;
  }
}
