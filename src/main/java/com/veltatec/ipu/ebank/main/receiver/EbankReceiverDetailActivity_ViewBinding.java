/*
 * Binds the receiver detail screen's views from a layout root into the fields of an
 * EbankReceiverDetailActivity and later releases them. The constructor looks up every view by id,
 * stores it on the activity, and wires four clickable views so that their clicks all go to the
 * activity's onViewClicked. unbind must run at most once after construction. It nulls the same
 * fields, detaches the four listeners and makes the binding unusable.
 */
package com.veltatec.ipu.ebank.main.receiver;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class EbankReceiverDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private EbankReceiverDetailActivity target;

  /**
   * The four fields below keep the views that received click listeners, so unbind can still detach
   * them after it has nulled the activity's own fields.
   */
  private View textDeleteView;
  private View textModifyView;
  private View linearReviewResultView;
  private View textReviewView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's current content.
   */
  public EbankReceiverDetailActivity_ViewBinding(EbankReceiverDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is absent, ButterKnife throws with the quoted field
   * description in the message, and binding stops at the first missing view.
   */
  public EbankReceiverDetailActivity_ViewBinding(final EbankReceiverDetailActivity target,
      View source) {
    this.target = target;
    // The payee, account, address and limit views below are plain lookups with no listeners, cast
    // to their declared widget types.
    target.textPayeeType=Utils.findRequiredViewAsType(source,R.id.text_payee_type,"field 'textPayeeType'",TextView.class);
    target.textAccountType=Utils.findRequiredViewAsType(source, R.id.text_account_type, "field 'textAccountType'", TextView.class);
    target.textAccountHolder=Utils.findRequiredViewAsType(source, R.id.text_account_holder, "field 'textAccountHolder'", TextView.class);
    target.textCountryRegion=Utils.findRequiredViewAsType(source, R.id.text_country_region, "field 'textCountryRegion'", TextView.class);
    target.textCurrencyAccount= Utils.findRequiredViewAsType(source, R.id.text_currency_account, "field 'textCurrencyAccount'", TextView.class);
    target.textBankName= Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'textBankName'", TextView.class);
    target.textIbanAccount= Utils.findRequiredViewAsType(source, R.id.text_iban_account, "field 'textIbanAccount'", TextView.class);
    target.textSwiftCode= Utils.findRequiredViewAsType(source, R.id.text_swift_code, "field 'textSwiftCode'", TextView.class);
    target.textCnaps= Utils.findRequiredViewAsType(source, R.id.text_cnaps, "field 'textCnaps'", TextView.class);
    target.textName= Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPhone= Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textProvinceCity= Utils.findRequiredViewAsType(source, R.id.text_province_city, "field 'textProvinceCity'", TextView.class);
    target.textDistrictCountyState= Utils.findRequiredViewAsType(source, R.id.text_district_county_state, "field 'textDistrictCountyState'", TextView.class);
    target.textDetailAddress= Utils.findRequiredViewAsType(source, R.id.text_detail_address, "field 'textDetailAddress'", TextView.class);
    target.textPostalCode = Utils.findRequiredViewAsType(source, R.id.text_postal_code, "field 'textPostalCode'", TextView.class);
    target.textSingleAmount = Utils.findRequiredViewAsType(source, R.id.text_single_amount, "field 'textSingleAmount'", TextView.class);
    target.textDailyAmount = Utils.findRequiredViewAsType(source, R.id.text_daily_amount, "field 'textDailyAmount'", TextView.class);
    target.textMonthlyAmount = Utils.findRequiredViewAsType(source, R.id.text_monthly_amount, "field 'textMonthlyAmount'", TextView.class);
    target.linearLimit = Utils.findRequiredViewAsType(source, R.id.linear_limit, "field 'linearLimit'", LinearLayout.class);
    // For clickable views the raw View is found first and then cast, so one lookup serves both the
    // typed field and the listener registration.
    View view = Utils.findRequiredView(source, R.id.text_delete, "field 'textDelete' and method 'onViewClicked'");
    target.textDelete = Utils.castView(view, R.id.text_delete, "field 'textDelete'", TextView.class);
    textDeleteView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All four handlers call the same
    // onViewClicked, which must tell the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.textResult = Utils.findRequiredViewAsType(source, R.id.text_result, "field 'textResult'", TextView.class);
    target.textComments = Utils.findRequiredViewAsType(source, R.id.text_comments, "field 'textComments'", TextView.class);
    target.linearResult = Utils.findRequiredViewAsType(source, R.id.linear_result, "field 'linearResult'", LinearLayout.class);
    target.linear_resultComments = Utils.findRequiredViewAsType(source, R.id.linear_result_comments, "field 'linear_resultComments'", LinearLayout.class);
    target.textReviewResult = Utils.findRequiredViewAsType(source, R.id.text_review_result, "field 'textReviewResult'", TextView.class);
    // The review-result row is a LinearLayout, not a TextView, yet it is clickable and routes to
    // the same handler as the text buttons.
    view = Utils.findRequiredView(source, R.id.linear_review_result, "field 'linearReviewResult' and method 'onViewClicked'");
    target.linearReviewResult = Utils.castView(view, R.id.linear_review_result, "field 'linearReviewResult'", LinearLayout.class);
    linearReviewResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editComments = Utils.findRequiredViewAsType(source, R.id.edit_comments, "field 'editComments'", EditText.class);
    target.linearComments = Utils.findRequiredViewAsType(source, R.id.linear_comments, "field 'linearComments'", LinearLayout.class);
    target.linearReview = Utils.findRequiredViewAsType(source, R.id.linear_review, "field 'linearReview'", LinearLayout.class);
    // The last clickable view. After this, all four retained views are non-null, which unbind
    // relies on when detaching listeners.
    view = Utils.findRequiredView(source, R.id.text_review, "field 'textReview' and method 'onViewClicked'");
    target.textReview = Utils.castView(view, R.id.text_review, "field 'textReview'", TextView.class);
    textReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
}

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the fields can still be nulled after
    // the guard.
    EbankReceiverDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer holds the view hierarchy.
    target.textPayeeType=null;
    target.textAccountType=null;
    target.textAccountHolder=null;
    target.textCountryRegion=null;
    target.textCurrencyAccount=null;
    target.textBankName=null;
    target.textIbanAccount=null;
    target.textSwiftCode=null;
    target.textCnaps=null;
    target.textName=null;
    target.textPhone=null;
    target.textProvinceCity=null;
    target.textDistrictCountyState=null;
    target.textDetailAddress=null;
    target.textPostalCode =null;
    target.textSingleAmount =null;
    target.textDailyAmount =null;
    target.textMonthlyAmount =null;
    target.linearLimit =null;
    target.textDelete =null;
    target.textModify =null;
    target.linearButtons =null;
    target.textResult =null;
    target.textComments =null;
    target.linearResult =null;
    target.linear_resultComments =null;
    target.textReviewResult =null;
    target.linearReviewResult =null;
    target.editComments =null;
    target.linearComments =null;
    target.linearReview =null;
    target.textReview =null;

    // Removing the listeners drops the anonymous handlers, which capture the activity, before the
    // retained view references are cleared.
    textDeleteView.setOnClickListener(null);
    textDeleteView = null;
    textModifyView.setOnClickListener(null);
    textModifyView = null;
    linearReviewResultView.setOnClickListener(null);
    linearReviewResultView = null;
    textReviewView.setOnClickListener(null);
    textReviewView = null;
  }
}
