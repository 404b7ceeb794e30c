/*
 * Binds KycFiveActivity's view fields from a layout, routes clicks from six views to the
 * activity's single onClick, and undoes both in unbind. The constructor looks up each view by
 * resource id under a root view, casts it to the declared widget type and writes it straight into
 * the activity's fields. For the clickable views it also keeps the uncast view in a private field,
 * which unbind later uses to remove the listener. Lookups run top to bottom, so the first missing
 * or mistyped view stops binding at that point, and unbind may run only once per binding.
 */
package com.veltatec.ipu.home.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

public class KycFiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private KycFiveActivity target;

  /**
   * These six views are the only ones given click listeners. They are held here, apart from the
   * activity's own fields, so unbind can detach the listener from the exact view that got it even
   * if the activity has since reassigned its field.
   */
  private View imageEditContactView;
  private View imageEditTaxView;
  private View imageEditOccupationView;
  private View imageEditAccountView;
  private View buttonConfirmView;
  private View textRefillView;

  /**
   * Uses the window's decor view as the search root, so the whole window hierarchy is searched.
   * Call it only after the activity's content view is set; otherwise the first required lookup
   * finds nothing and throws IllegalStateException.
   */
  public KycFiveActivity_ViewBinding(KycFiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id makes ButterKnife's Utils throw IllegalStateException
   * with the quoted description in its message; for example, a layout without text_phone fails
   * with a message naming field 'textPhone'. Fields assigned and listeners attached before the
   * failure stay in place, and no binding is returned that could unbind them.
   */
  public KycFiveActivity_ViewBinding(final KycFiveActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. Those views are fetched first as a plain
    // View and then cast, so the uncast reference can be kept for unbind.
    View view;
    target.textFileTitle = Utils.findRequiredViewAsType(source, R.id.text_file_title, "field 'textFileTitle'", TextView.class);
    target.textContactInformation = Utils.findRequiredViewAsType(source, R.id.text_contact_information, "field 'textContactInformation'", TextView.class);
    // The description names both the field and the onClick method, so the error for a missing view
    // says it was needed for both.
    view = Utils.findRequiredView(source, R.id.image_edit_contact, "field 'imageEditContact' and method 'onClick'");
    // castView throws IllegalStateException if the view exists but is not an ImageView. In that
    // case the raw view is not stored and no listener is attached.
    target.imageEditContact = Utils.castView(view, R.id.image_edit_contact, "field 'imageEditContact'", ImageView.class);
    imageEditContactView = view;
    // The anonymous listener captures target, so this view keeps the activity reachable until
    // unbind clears the listener. DebouncingOnClickListener passes a click on to doClick only
    // while a flag shared by all such listeners is enabled, and re-enables it on a later
    // main-thread pass. Two taps in the same pass, even on different views here, therefore reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views forward to the same onClick with the clicked view as the
        // argument, and that argument is all that tells the sources apart.
        target.onClick(p0);
      }
    });
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'textEmail'", TextView.class);
    target.textCountry = Utils.findRequiredViewAsType(source, R.id.text_country, "field 'textCountry'", TextView.class);
    target.textProvincesCityDistrict = Utils.findRequiredViewAsType(source, R.id.text_provinces_city_district, "field 'textProvincesCityDistrict'", TextView.class);
    target.textDetailAddress = Utils.findRequiredViewAsType(source, R.id.text_detail_address, "field 'textDetailAddress'", TextView.class);
    target.textPostalCode = Utils.findRequiredViewAsType(source, R.id.text_postal_code, "field 'textPostalCode'", TextView.class);
    target.textKycTaxId = Utils.findRequiredViewAsType(source, R.id.text_kyc_tax_id, "field 'textKycTaxId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_edit_tax, "field 'imageEditTax' and method 'onClick'");
    target.imageEditTax = Utils.castView(view, R.id.image_edit_tax, "field 'imageEditTax'", ImageView.class);
    imageEditTaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed as ListViewForScrollView from the imported widget library. A plain ListView at this id
    // would fail the cast and throw.
    target.listViewTaxCountry = Utils.findRequiredViewAsType(source, R.id.listView_tax_country, "field 'listViewTaxCountry'", ListViewForScrollView.class);
    target.checkCountry = Utils.findRequiredViewAsType(source, R.id.check_country, "field 'checkCountry'", CheckBox.class);
    target.checkUs = Utils.findRequiredViewAsType(source, R.id.check_us, "field 'checkUs'", CheckBox.class);
    target.textTypeOfOccupation = Utils.findRequiredViewAsType(source, R.id.text_type_of_occupation, "field 'textTypeOfOccupation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_edit_occupation, "field 'imageEditOccupation' and method 'onClick'");
    target.imageEditOccupation = Utils.castView(view, R.id.image_edit_occupation, "field 'imageEditOccupation'", ImageView.class);
    imageEditOccupationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textOccupation = Utils.findRequiredViewAsType(source, R.id.text_occupation, "field 'textOccupation'", TextView.class);
    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    target.linearCompanyName = Utils.findRequiredViewAsType(source, R.id.linear_company_name, "field 'linearCompanyName'", LinearLayout.class);
    target.textPosition = Utils.findRequiredViewAsType(source, R.id.text_position, "field 'textPosition'", TextView.class);
    target.linearPosition = Utils.findRequiredViewAsType(source, R.id.linear_position, "field 'linearPosition'", LinearLayout.class);
    target.textCity = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'textCity'", TextView.class);
    target.linearCity = Utils.findRequiredViewAsType(source, R.id.linear_city, "field 'linearCity'", LinearLayout.class);
    target.textSource = Utils.findRequiredViewAsType(source, R.id.text_source, "field 'textSource'", TextView.class);
    target.textOther = Utils.findRequiredViewAsType(source, R.id.text_other, "field 'textOther'", TextView.class);
    target.linearOther = Utils.findRequiredViewAsType(source, R.id.linear_other, "field 'linearOther'", LinearLayout.class);
    target.listViewFile = Utils.findRequiredViewAsType(source, R.id.listView_file, "field 'listViewFile'", ListViewForScrollView.class);
    target.linearFile = Utils.findRequiredViewAsType(source, R.id.linear_file, "field 'linearFile'", LinearLayout.class);
    target.textAccountRequirements = Utils.findRequiredViewAsType(source, R.id.text_account_requirements, "field 'textAccountRequirements'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_edit_account, "field 'imageEditAccount' and method 'onClick'");
    target.imageEditAccount = Utils.castView(view, R.id.image_edit_account, "field 'imageEditAccount'", ImageView.class);
    imageEditAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textPurpose = Utils.findRequiredViewAsType(source, R.id.text_purpose, "field 'textPurpose'", TextView.class);
    target.textPurposeDetails = Utils.findRequiredViewAsType(source, R.id.text_purpose_details, "field 'textPurposeDetails'", TextView.class);
    target.linearPurposeDetails = Utils.findRequiredViewAsType(source, R.id.linear_purpose_details, "field 'linearPurposeDetails'", LinearLayout.class);
    target.textCountryCome = Utils.findRequiredViewAsType(source, R.id.text_country_come, "field 'textCountryCome'", TextView.class);
    target.textCountryTransferred = Utils.findRequiredViewAsType(source, R.id.text_country_transferred, "field 'textCountryTransferred'", TextView.class);
    target.textFunction = Utils.findRequiredViewAsType(source, R.id.text_function, "field 'textFunction'", TextView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.textHas15000 = Utils.findRequiredViewAsType(source, R.id.text_has_15000, "field 'textHas15000'", TextView.class);
    target.textSourceOfFunds = Utils.findRequiredViewAsType(source, R.id.text_source_of_funds, "field 'textSourceOfFunds'", TextView.class);
    target.linearSourceOfFunds = Utils.findRequiredViewAsType(source, R.id.linear_source_of_funds, "field 'linearSourceOfFunds'", LinearLayout.class);
    target.textOtherAccount = Utils.findRequiredViewAsType(source, R.id.text_other_account, "field 'textOtherAccount'", TextView.class);
    target.listViewOtherAccount = Utils.findRequiredViewAsType(source, R.id.listView_other_account, "field 'listViewOtherAccount'", ListViewForScrollView.class);
    target.textQuestion = Utils.findRequiredViewAsType(source, R.id.text_question, "field 'textQuestion'", TextView.class);
    // The Yes and No radio buttons get no listener here. Any reaction to them comes from whatever
    // the activity attaches itself.
    target.buttonYes = Utils.findRequiredViewAsType(source, R.id.button_yes, "field 'buttonYes'", RadioButton.class);
    target.buttonNo = Utils.findRequiredViewAsType(source, R.id.button_no, "field 'buttonNo'", RadioButton.class);
    target.listViewPeople = Utils.findRequiredViewAsType(source, R.id.listView_people, "field 'listViewPeople'", ListViewForScrollView.class);
    target.checkAgreement = Utils.findRequiredViewAsType(source, R.id.check_agreement, "field 'checkAgreement'", CheckBox.class);
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
    // Same four steps as the other clickable views: find, cast to Button, keep the raw view,
    // attach the debounced listener.
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    buttonConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A TextView that gets the same click routing as the confirm button. Because it is the last
    // lookup, reaching the end of the constructor means every listed id was found with the right
    // type, so all six kept views are non-null.
    view = Utils.findRequiredView(source, R.id.text_refill, "field 'textRefill' and method 'onClick'");
    target.textRefill = Utils.castView(view, R.id.text_refill, "field 'textRefill'", TextView.class);
    textRefillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the nulling below still has the activity
    // to work on.
    KycFiveActivity target = this.target;
    // A second call finds target already null and throws, instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field the constructor assigned, in the same order, so the activity no
    // longer holds views from the old layout.
    target.textFileTitle = null;
    target.textContactInformation = null;
    target.imageEditContact = null;
    target.textPhone = null;
    target.textEmail = null;
    target.textCountry = null;
    target.textProvincesCityDistrict = null;
    target.textDetailAddress = null;
    target.textPostalCode = null;
    target.textKycTaxId = null;
    target.imageEditTax = null;
    target.listViewTaxCountry = null;
    target.checkCountry = null;
    target.checkUs = null;
    target.textTypeOfOccupation = null;
    target.imageEditOccupation = null;
    target.textOccupation = null;
    target.textCompanyName = null;
    target.linearCompanyName = null;
    target.textPosition = null;
    target.linearPosition = null;
    target.textCity = null;
    target.linearCity = null;
    target.textSource = null;
    target.textOther = null;
    target.linearOther = null;
    target.listViewFile = null;
    target.linearFile = null;
    target.textAccountRequirements = null;
    target.imageEditAccount = null;
    target.textPurpose = null;
    target.textPurposeDetails = null;
    target.linearPurposeDetails = null;
    target.textCountryCome = null;
    target.textCountryTransferred = null;
    target.textFunction = null;
    target.textAmount = null;
    target.textHas15000 = null;
    target.textSourceOfFunds = null;
    target.linearSourceOfFunds = null;
    target.textOtherAccount = null;
    target.listViewOtherAccount = null;
    target.textQuestion = null;
    target.buttonYes = null;
    target.buttonNo = null;
    target.listViewPeople = null;
    target.checkAgreement = null;
    target.textTip = null;
    target.buttonConfirm = null;
    target.textRefill = null;

    // Removing each listener drops the view's captured reference to the activity. These kept views
    // are non-null here because a binding only exists after its constructor set all six.
    imageEditContactView.setOnClickListener(null);
    imageEditContactView = null;
    imageEditTaxView.setOnClickListener(null);
    imageEditTaxView = null;
    imageEditOccupationView.setOnClickListener(null);
    imageEditOccupationView = null;
    imageEditAccountView.setOnClickListener(null);
    imageEditAccountView = null;
    buttonConfirmView.setOnClickListener(null);
    buttonConfirmView = null;
    textRefillView.setOnClickListener(null);
    textRefillView = null;
  }
}
