/*
 * Binds an AppointmentDetailActivity to its inflated layout. Each required view is found by id,
 * cast to its widget type and stored in the activity's fields. Seven of those views also get a
 * debouncing click listener that forwards to the activity's single onClick method. unbind reverses
 * the work: it clears the fields, then detaches the listeners through references kept here. It may
 * run only once per binding.
 */
package com.veltatec.ipu.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

public class AppointmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Setting it to null marks the binding as cleared, so a
   * second unbind can be detected.
   */
  private AppointmentDetailActivity target;

  /**
   * This and the other view* fields keep their own reference to each clickable view. unbind clears
   * the activity's fields first, so it needs these to remove the listeners afterwards.
   */
  private View viewLinearTitleBack;

  private View viewTextRecord;

  private View viewButtonEdit;

  private View viewTextHistory;

  private View viewButtonDel;

  private View viewLinearReviewResult;

  private View viewButtonReview;

  public AppointmentDetailActivity_ViewBinding(AppointmentDetailActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view. Otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below is looked up under source, and each one is required. A single missing or
   * wrongly typed view aborts the whole binding.
   */
  public AppointmentDetailActivity_ViewBinding(final AppointmentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message built from this description when the id is absent from
    // source. The text names both the field and the onClick method, so the error points at the
    // binding that broke.
    view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onClick'");
    // The cast fails with a message if the view found is not a LinearLayout. This catches a layout
    // that changed the widget type behind the same id.
    target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
    viewLinearTitleBack = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession. A double
    // tap on back therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick, passing the clicked view. The activity must
        // tell the sources apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_record, "field 'textRecord' and method 'onClick'");
    target.textRecord = Utils.castView(view, R.id.text_record, "field 'textRecord'", TextView.class);
    viewTextRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_history, "field 'textHistory' and method 'onClick'");
    target.textHistory = Utils.castView(view, R.id.text_history, "field 'textHistory'", TextView.class);
    viewTextHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only display data and take no listener, so a combined find-and-cast is enough.
    // Because no listener is attached, no separate view reference is kept for them.
    target.textId = Utils.findRequiredViewAsType(source, R.id.text_id, "field 'textId'", TextView.class);
    target.textCreatedTime = Utils.findRequiredViewAsType(source, R.id.text_created_time, "field 'textCreatedTime'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.textAccountName = Utils.findRequiredViewAsType(source, R.id.text_account_name, "field 'textAccountName'", TextView.class);
    target.textPaymentAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_payment_account_number, "field 'textPaymentAccountNumber'", TextView.class);
    target.textPaymentAmount = Utils.findRequiredViewAsType(source, R.id.text_payment_amount, "field 'textPaymentAmount'", TextView.class);
    target.textTransferFee = Utils.findRequiredViewAsType(source, R.id.text_transfer_fee, "field 'textTransferFee'", TextView.class);
    target.textTotalAmountPaid = Utils.findRequiredViewAsType(source, R.id.text_total_amount_paid, "field 'textTotalAmountPaid'", TextView.class);
    target.textCollectionAccount = Utils.findRequiredViewAsType(source, R.id.text_collection_account, "field 'textCollectionAccount'", TextView.class);
    target.textCollectionAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_collection_account_number, "field 'textCollectionAccountNumber'", TextView.class);
    target.textEstimatedAmountReceived = Utils.findRequiredViewAsType(source, R.id.text_estimated_amount_received, "field 'textEstimatedAmountReceived'", TextView.class);
    target.textAmountTip = Utils.findRequiredViewAsType(source, R.id.text_amount_tip, "field 'textAmountTip'", TextView.class);
    target.textTransferPurpose = Utils.findRequiredViewAsType(source, R.id.text_transfer_purpose, "field 'textTransferPurpose'", TextView.class);
    target.textPostscriptOfTransfer = Utils.findRequiredViewAsType(source, R.id.text_postscript_of_transfer, "field 'textPostscriptOfTransfer'", TextView.class);
    target.textFrequency = Utils.findRequiredViewAsType(source, R.id.text_frequency, "field 'textFrequency'", TextView.class);
    target.textCycle = Utils.findRequiredViewAsType(source, R.id.text_cycle, "field 'textCycle'", TextView.class);
    target.textStart = Utils.findRequiredViewAsType(source, R.id.text_start, "field 'textStart'", TextView.class);
    target.textEnd = Utils.findRequiredViewAsType(source, R.id.text_end, "field 'textEnd'", TextView.class);
    target.linearStartEnd = Utils.findRequiredViewAsType(source, R.id.linear_start_end, "field 'linearStartEnd'", LinearLayout.class);
    target.textTransferDate = Utils.findRequiredViewAsType(source, R.id.text_transfer_date, "field 'textTransferDate'", TextView.class);
    target.linearTransferDate = Utils.findRequiredViewAsType(source, R.id.linear_transfer_date, "field 'linearTransferDate'", LinearLayout.class);
    // The edit and delete buttons follow the same pattern as above: bind the field, remember the
    // view, then forward debounced clicks to onClick.
    view = Utils.findRequiredView(source, R.id.button_edit, "field 'buttonEdit' and method 'onClick'");
    target.buttonEdit = Utils.castView(view, R.id.button_edit, "field 'buttonEdit'", Button.class);
    viewButtonEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_del, "field 'buttonDel' and method 'onClick'");
    target.buttonDel = Utils.castView(view, R.id.button_del, "field 'buttonDel'", Button.class);
    viewButtonDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearButtons = Utils.findRequiredViewAsType(source, R.id.linear_buttons, "field 'linearButtons'", LinearLayout.class);
    target.linearCycle = Utils.findRequiredViewAsType(source, R.id.linear_cycle, "field 'linearCycle'", LinearLayout.class);
    target.linearFile = Utils.findRequiredViewAsType(source, R.id.linear_file, "field 'linearFile'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
    target.textReviewResult = Utils.findRequiredViewAsType(source, R.id.text_review_result, "field 'textReviewResult'", TextView.class);
    // The review-result row is both stored as a field and made clickable. Its TextView child is
    // bound just above as a display-only field.
    view = Utils.findRequiredView(source, R.id.linear_review_result, "field 'linearReviewResult' and method 'onClick'");
    target.linearReviewResult = Utils.castView(view, R.id.linear_review_result, "field 'linearReviewResult'", LinearLayout.class);
    viewLinearReviewResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editReviewComments = Utils.findRequiredViewAsType(source, R.id.edit_review_comments, "field 'editReviewComments'", EditText.class);
    target.linearReviewComments = Utils.findRequiredViewAsType(source, R.id.linear_review_comments, "field 'linearReviewComments'", LinearLayout.class);
    target.linearReview = Utils.findRequiredViewAsType(source, R.id.linear_review, "field 'linearReview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_review, "field 'buttonReview' and method 'onClick'");
    target.buttonReview = Utils.castView(view, R.id.button_review, "field 'buttonReview'", Button.class);
    viewButtonReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the method detect an earlier unbind and clear this.target before walking
    // the fields.
    AppointmentDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. Afterwards the activity no longer holds
    // any of the layout's views.
    target.linearTitleBack = null;
    target.textRecord = null;
    target.textHistory = null;
    target.textId = null;
    target.textCreatedTime = null;
    target.textStatus = null;
    target.textAccountName = null;
    target.textPaymentAccountNumber = null;
    target.textPaymentAmount = null;
    target.textTransferFee = null;
    target.textTotalAmountPaid = null;
    target.textCollectionAccount = null;
    target.textCollectionAccountNumber = null;
    target.textEstimatedAmountReceived = null;
    target.textAmountTip = null;
    target.textTransferPurpose = null;
    target.textPostscriptOfTransfer = null;
    target.textFrequency = null;
    target.textCycle = null;
    target.textStart = null;
    target.textEnd = null;
    target.linearStartEnd = null;
    target.textTransferDate = null;
    target.linearTransferDate = null;
    target.buttonEdit = null;
    target.buttonDel = null;
    target.linearButtons = null;
    target.linearCycle = null;
    target.linearFile = null;
    target.listView = null;
    target.textReviewResult = null;
    target.linearReviewResult = null;
    target.editReviewComments = null;
    target.linearReviewComments = null;
    target.linearReview = null;
    target.buttonReview = null;

    // Listeners are removed through the saved references because the activity's fields are already
    // null. Each anonymous listener captures target, so detaching it breaks that link from the
    // view back to the activity.
    viewLinearTitleBack.setOnClickListener(null);
    viewLinearTitleBack = null;
    viewTextRecord.setOnClickListener(null);
    viewTextRecord = null;
    viewTextHistory.setOnClickListener(null);
    viewTextHistory = null;
    viewButtonEdit.setOnClickListener(null);
    viewButtonEdit = null;
    viewButtonDel.setOnClickListener(null);
    viewButtonDel = null;
    viewLinearReviewResult.setOnClickListener(null);
    viewLinearReviewResult = null;
    viewButtonReview.setOnClickListener(null);
    viewButtonReview = null;
  }
}
