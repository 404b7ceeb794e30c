/*
 * Binds the views and click handlers of KycTwoCountryActivity in the Butter Knife style. The
 * constructor looks up each required view by id under the source view, casts it to the expected
 * type and assigns it to the target's field. Three views, the country row, the city text and the
 * next button, also get a DebouncingOnClickListener that forwards to target.onClick. Those three
 * views are kept in fields so that unbind can detach their listeners. unbind clears every field it
 * set and works once; a second call throws IllegalStateException.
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

public class KycTwoCountryActivity_ViewBinding implements Unbinder {
  private KycTwoCountryActivity target;

  /**
   * References to the clickable views, kept only so unbind can remove their listeners.
   */
  private View linearCountryClick;
  private View textCityClick;
  private View buttonNextClick;

  public KycTwoCountryActivity_ViewBinding(KycTwoCountryActivity target) {
    // With no source given, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public KycTwoCountryActivity_ViewBinding(final KycTwoCountryActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into Butter Knife's error message if the id is missing or the
    // view has the wrong type, so binding fails at once instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.linear_country, "field 'linearCountry' and method 'onClick'");
    target.linearCountry = Utils.castView(view, R.id.linear_country, "field 'linearCountry'", LinearLayout.class);
    linearCountryClick = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // run, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textCountry = Utils.findRequiredViewAsType(source, R.id.text_country, "field 'textCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_city, "field 'textCity' and method 'onClick'");
    target.textCity = Utils.castView(view, R.id.text_city, "field 'textCity'", TextView.class);
    textCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields are bound without click handlers.
    target.linearOther = Utils.findRequiredViewAsType(source, R.id.linear_other, "field 'linearOther'", LinearLayout.class);
    target.linearSelectCity = Utils.findRequiredViewAsType(source, R.id.linear_select_city, "field 'linearSelectCity'", LinearLayout.class);
    target.editProvinceCityOfResidence = Utils.findRequiredViewAsType(source, R.id.edit_province_city_of_residence, "field 'editProvinceCityOfResidence'", EditText.class);
    target.linearInputCity = Utils.findRequiredViewAsType(source, R.id.linear_input_city, "field 'linearInputCity'", LinearLayout.class);
    target.linearDetailPost = Utils.findRequiredViewAsType(source, R.id.linear_detail_post, "field 'linearDetailPost'", LinearLayout.class);
    target.editDetailAddress = Utils.findRequiredViewAsType(source, R.id.edit_detail_address, "field 'editDetailAddress'", EditText.class);
    target.editPostalCode = Utils.findRequiredViewAsType(source, R.id.edit_postal_code, "field 'editPostalCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KycTwoCountryActivity target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearCountry = null;
    target.textCountry = null;
    target.textCity = null;
    target.linearOther = null;
    target.linearSelectCity = null;
    target.editProvinceCityOfResidence = null;
    target.linearInputCity = null;
    target.linearDetailPost = null;
    target.editDetailAddress = null;
    target.editPostalCode = null;
    target.buttonNext = null;

    // Removing the listeners drops the anonymous listeners' hold on the target activity.
    linearCountryClick.setOnClickListener(null);
    linearCountryClick = null;
    textCityClick.setOnClickListener(null);
    textCityClick = null;
    buttonNextClick.setOnClickListener(null);
    buttonNextClick = null;
  }
}
