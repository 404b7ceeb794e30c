/*
 * Connects ReceiverDetailActivity's annotated fields to the views in its layout and routes taps on
 * the delete and modify views to the activity's onViewClicked. unbind undoes all of it. The
 * activity-only constructor searches the window's decor view. The two-argument one searches any
 * given root. Every field is filled in the constructor, so the activity's views can be used as
 * soon as the binding exists.
 */
package com.veltatec.ipu.home.receiver;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class ReceiverDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null means the bindings have already been cleared.
   */
  private ReceiverDetailActivity target;

  /**
   * The delete and modify views are kept so unbind can remove their click listeners.
   */
  private View textDeleteView;

  private View textModifyView;

  /**
   * Searches the whole window, so the activity's layout must already be set when this runs.
   */
  public ReceiverDetailActivity_ViewBinding(ReceiverDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiverDetailActivity_ViewBinding(final ReceiverDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field when the id is missing from the layout, so
    // every id listed here has to exist there.
    target.textPayeeType = Utils.findRequiredViewAsType(source, R.id.text_payee_type, "field 'textPayeeType'", TextView.class);
    target.textAccountType = Utils.findRequiredViewAsType(source, R.id.text_account_type, "field 'textAccountType'", TextView.class);
    target.textAccountHolder = Utils.findRequiredViewAsType(source, R.id.text_account_holder, "field 'textAccountHolder'", TextView.class);
    target.textCountryRegion = Utils.findRequiredViewAsType(source, R.id.text_country_region, "field 'textCountryRegion'", TextView.class);
    target.textCurrencyAccount = Utils.findRequiredViewAsType(source, R.id.text_currency_account, "field 'textCurrencyAccount'", TextView.class);
    target.textBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'textBankName'", TextView.class);
    target.textIbanAccount = Utils.findRequiredViewAsType(source, R.id.text_iban_account, "field 'textIbanAccount'", TextView.class);
    target.textSwiftCode = Utils.findRequiredViewAsType(source, R.id.text_swift_code, "field 'textSwiftCode'", TextView.class);
    target.textCnaps = Utils.findRequiredViewAsType(source, R.id.text_cnaps, "field 'textCnaps'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textProvinceCity = Utils.findRequiredViewAsType(source, R.id.text_province_city, "field 'textProvinceCity'", TextView.class);
    target.textDistrictCountyState = Utils.findRequiredViewAsType(source, R.id.text_district_county_state, "field 'textDistrictCountyState'", TextView.class);
    target.textDetailAddress = Utils.findRequiredViewAsType(source, R.id.text_detail_address, "field 'textDetailAddress'", TextView.class);
    target.textPostalCode = Utils.findRequiredViewAsType(source, R.id.text_postal_code, "field 'textPostalCode'", TextView.class);
    target.textSingleAmount = Utils.findRequiredViewAsType(source, R.id.text_single_amount, "field 'textSingleAmount'", TextView.class);
    target.textDailyAmount = Utils.findRequiredViewAsType(source, R.id.text_daily_amount, "field 'textDailyAmount'", TextView.class);
    target.textMonthlyAmount = Utils.findRequiredViewAsType(source, R.id.text_monthly_amount, "field 'textMonthlyAmount'", TextView.class);
    target.linearLimit = Utils.findRequiredViewAsType(source, R.id.linear_limit, "field 'linearLimit'", LinearLayout.class);
    // Fetched as a plain View first because the same view both fills textDelete and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.text_delete, "field 'textDelete' and method 'onViewClicked'");
    target.textDelete = Utils.castView(view, R.id.text_delete, "field 'textDelete'", TextView.class);
    textDeleteView = view;
    // DebouncingOnClickListener drops a tap that follows another too closely, so a quick double
    // tap does not start the KYC check or the confirmation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Modify is wired the same way and calls the same onViewClicked, which tells the two apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.text_modify, "field 'textModify' and method 'onViewClicked'");
    target.textModify = Utils.castView(view, R.id.text_modify, "field 'textModify'", TextView.class);
    textModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearButtons = Utils.findRequiredViewAsType(source, R.id.linear_buttons, "field 'linearButtons'", LinearLayout.class);
    target.textCountry = Utils.findRequiredViewAsType(source, R.id.text_country, "field 'textCountry'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiverDetailActivity target = this.target;
    // A second unbind throws. The target is cleared before the fields so that repeat calls are
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPayeeType = null;
    target.textAccountType = null;
    target.textAccountHolder = null;
    target.textCountryRegion = null;
    target.textCurrencyAccount = null;
    target.textBankName = null;
    target.textIbanAccount = null;
    target.textSwiftCode = null;
    target.textCnaps = null;
    target.textName = null;
    target.textPhone = null;
    target.textProvinceCity = null;
    target.textDistrictCountyState = null;
    target.textDetailAddress = null;
    target.textPostalCode = null;
    target.textSingleAmount = null;
    target.textDailyAmount = null;
    target.textMonthlyAmount = null;
    target.linearLimit = null;
    target.textDelete = null;
    target.textModify = null;
    target.linearButtons = null;
    target.textCountry = null;

    // Removing the listeners drops their reference to the activity.
    textDeleteView.setOnClickListener(null);
    textDeleteView = null;
    textModifyView.setOnClickListener(null);
    textModifyView = null;
  }
}
