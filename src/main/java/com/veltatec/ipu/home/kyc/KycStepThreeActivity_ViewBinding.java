/*
 * Connects the views of the third KYC step screen to the fields of a KycStepThreeActivity and
 * sends clicks on nine of those views to its onViewClicked method. The constructor looks up each
 * view by resource id under a root view, casts it, stores it in the matching activity field and,
 * for the clickable ones, also keeps the view locally with a ButterKnife debouncing listener
 * attached. unbind undoes this: it nulls every activity field, then removes the listeners through
 * the locally kept views. It must run once, after construction; a second call throws.
 */
package com.veltatec.ipu.home.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

/**
 * Implements ButterKnife's Unbinder so the activity can hold one object and release every binding
 * through a single unbind call.
 */
public class KycStepThreeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that the
   * bindings were already cleared.
   */
  private KycStepThreeActivity target;

  /**
   * The views that get a click listener are kept here as plain View references so unbind can
   * detach the listeners after the activity's typed fields are already nulled.
   */
  private View textAddResidenceView;
  private View textTypeView;
  private View textAddAccountView;
  private View textRecipientView;
  private View textPaymentView;
  private View textAmountView;
  private View textAddOfficialView;
  private View buttonSubmitView;
  private View linearAddDocumentView;

  /**
   * Binds against the window's decor view, so every id below must be found in the activity's whole
   * window; call it only after setContentView, or the lookups fail.
   */
  public KycStepThreeActivity_ViewBinding(KycStepThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Any id it does not contain makes findRequiredView
   * throw, so a layout change that drops or renames one of these ids fails here, when the screen
   * is created, not later when the field is used.
   */
  public KycStepThreeActivity_ViewBinding(final KycStepThreeActivity target, View source) {
    this.target = target;

    // The description string only goes into the exception message that is thrown when the view is
    // missing or has the wrong type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    View view;
    // Clickable views are found in two steps: findRequiredView gets the untyped view, and castView
    // then checks it against the field type. The untyped reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.text_add_residence, "field 'textAddResidence' and method 'onViewClicked'");
    target.textAddResidence = Utils.castView(view, R.id.text_add_residence, "field 'textAddResidence'", TextView.class);
    textAddResidenceView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Each of the nine listeners calls the
    // same onViewClicked method, which must tell the sources apart by the id of the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The residence, account, official and file lists use the swipeable list type, while the
    // funds, purpose and function lists use the scroll-friendly list type. Each field in the
    // activity must be declared with the matching class or the cast check throws.
    target.listViewResidence = Utils.findRequiredViewAsType(source, R.id.listView_residence, "field 'listViewResidence'", CustomSwipeListView.class);
    target.listViewFunds = Utils.findRequiredViewAsType(source, R.id.listView_funds, "field 'listViewFunds'", ListViewForScrollView.class);
    target.editOther = Utils.findRequiredViewAsType(source, R.id.edit_other, "field 'editOther'", EditText.class);
    target.linearOther = Utils.findRequiredViewAsType(source, R.id.linear_other, "field 'linearOther'", LinearLayout.class);
    // Binding order follows the layout fields and has no effect on behaviour, because every lookup
    // is independent of the others.
    view = Utils.findRequiredView(source, R.id.text_type, "field 'textType' and method 'onViewClicked'");
    target.textType = Utils.castView(view, R.id.text_type, "field 'textType'", TextView.class);
    textTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'editCompanyName'", EditText.class);
    target.editPosition = Utils.findRequiredViewAsType(source, R.id.edit_position, "field 'editPosition'", EditText.class);
    target.linearNamePosition = Utils.findRequiredViewAsType(source, R.id.linear_name_position, "field 'linearNamePosition'", LinearLayout.class);
    target.editCity = Utils.findRequiredViewAsType(source, R.id.edit_city, "field 'editCity'", EditText.class);
    target.linearCity = Utils.findRequiredViewAsType(source, R.id.linear_city, "field 'linearCity'", LinearLayout.class);
    target.editTypeOther = Utils.findRequiredViewAsType(source, R.id.edit_type_other, "field 'editTypeOther'", EditText.class);
    target.linearTypeOther = Utils.findRequiredViewAsType(source, R.id.linear_type_other, "field 'linearTypeOther'", LinearLayout.class);
    target.listViewPurpose = Utils.findRequiredViewAsType(source, R.id.listView_purpose, "field 'listViewPurpose'", ListViewForScrollView.class);
    target.editPurpose = Utils.findRequiredViewAsType(source, R.id.edit_purpose, "field 'editPurpose'", EditText.class);
    target.linearPurpose = Utils.findRequiredViewAsType(source, R.id.linear_purpose, "field 'linearPurpose'", LinearLayout.class);
    // Radio buttons are bound only as fields, with no listener. Their checked state is read or
    // changed by the activity itself.
    target.buttonNo = Utils.findRequiredViewAsType(source, R.id.button_no, "field 'buttonNo'", RadioButton.class);
    target.buttonYes = Utils.findRequiredViewAsType(source, R.id.button_yes, "field 'buttonYes'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.text_add_account, "field 'textAddAccount' and method 'onViewClicked'");
    target.textAddAccount = Utils.castView(view, R.id.text_add_account, "field 'textAddAccount'", TextView.class);
    textAddAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listViewAccount = Utils.findRequiredViewAsType(source, R.id.listView_account, "field 'listViewAccount'", CustomSwipeListView.class);
    view = Utils.findRequiredView(source, R.id.text_recipient, "field 'textRecipient' and method 'onViewClicked'");
    target.textRecipient = Utils.castView(view, R.id.text_recipient, "field 'textRecipient'", TextView.class);
    textRecipientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_payment, "field 'textPayment' and method 'onViewClicked'");
    target.textPayment = Utils.castView(view, R.id.text_payment, "field 'textPayment'", TextView.class);
    textPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listViewFunction = Utils.findRequiredViewAsType(source, R.id.listView_function, "field 'listViewFunction'", ListViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.text_amount, "field 'textAmount' and method 'onViewClicked'");
    target.textAmount = Utils.castView(view, R.id.text_amount, "field 'textAmount'", TextView.class);
    textAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buttonOneYes = Utils.findRequiredViewAsType(source, R.id.button_one_yes, "field 'buttonOneYes'", RadioButton.class);
    target.buttonOneNo = Utils.findRequiredViewAsType(source, R.id.button_one_no, "field 'buttonOneNo'", RadioButton.class);
    target.editSource = Utils.findRequiredViewAsType(source, R.id.edit_source, "field 'editSource'", EditText.class);
    target.linearSource = Utils.findRequiredViewAsType(source, R.id.linear_source, "field 'linearSource'", LinearLayout.class);
    target.textQuestion2 = Utils.findRequiredViewAsType(source, R.id.text_question_2, "field 'textQuestion2'", TextView.class);
    target.buttonTwoYes = Utils.findRequiredViewAsType(source, R.id.button_two_yes, "field 'buttonTwoYes'", RadioButton.class);
    target.buttonTwoNo = Utils.findRequiredViewAsType(source, R.id.button_two_no, "field 'buttonTwoNo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.text_add_official, "field 'textAddOfficial' and method 'onViewClicked'");
    target.textAddOfficial = Utils.castView(view, R.id.text_add_official, "field 'textAddOfficial'", TextView.class);
    textAddOfficialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listViewOfficial = Utils.findRequiredViewAsType(source, R.id.listView_official, "field 'listViewOfficial'", CustomSwipeListView.class);
    // The submit button goes through the same shared onViewClicked as the "add" text views. Its
    // clicks are debounced like the others, which limits repeated submits from quick taps.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A LinearLayout is made clickable here. Its field type must stay LinearLayout to pass
    // castView.
    view = Utils.findRequiredView(source, R.id.linear_add_document, "field 'linearAddDocument' and method 'onViewClicked'");
    target.linearAddDocument = Utils.castView(view, R.id.linear_add_document, "field 'linearAddDocument'", LinearLayout.class);
    linearAddDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listViewFile = Utils.findRequiredViewAsType(source, R.id.listView_file, "field 'listViewFile'", CustomSwipeListView.class);
    // The agreement check box is bound without a listener, so its state is only read or set by
    // activity code.
    target.checkAgreement = Utils.findRequiredViewAsType(source, R.id.check_agreement, "field 'checkAgreement'", CheckBox.class);
    target.buttonResidenceOneYes = Utils.findRequiredViewAsType(source, R.id.button_residence_one_yes, "field 'buttonResidenceOneYes'", RadioButton.class);
    target.buttonResidenceOneNo = Utils.findRequiredViewAsType(source, R.id.button_residence_one_no, "field 'buttonResidenceOneNo'", RadioButton.class);
    target.buttonResidenceTwoYes = Utils.findRequiredViewAsType(source, R.id.button_residence_two_yes, "field 'buttonResidenceTwoYes'", RadioButton.class);
    target.buttonResidenceTwoNo = Utils.findRequiredViewAsType(source, R.id.button_residence_two_no, "field 'buttonResidenceTwoNo'", RadioButton.class);
    target.textQuestion1 = Utils.findRequiredViewAsType(source, R.id.text_question_1, "field 'textQuestion1'", TextView.class);
  }

  /**
   * Releases the activity's view references so a destroyed activity and its view tree are not held
   * alive through this object.
   */
  @Override
  public void unbind() {
    KycStepThreeActivity target = this.target;
    // Guards against a second call. Without it the listener views below, already null, would cause
    // a NullPointerException instead of this clearer error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the guard above even if
    // something below throws.
    this.target = null;

    // Each field set in the constructor is nulled here. A field added to one list must be added to
    // the other, or it keeps its view after unbind.
    target.scrollView = null;
    target.textAddResidence = null;
    target.listViewResidence = null;
    target.listViewFunds = null;
    target.editOther = null;
    target.linearOther = null;
    target.textType = null;
    target.editCompanyName = null;
    target.editPosition = null;
    target.linearNamePosition = null;
    target.editCity = null;
    target.linearCity = null;
    target.editTypeOther = null;
    target.linearTypeOther = null;
    target.listViewPurpose = null;
    target.editPurpose = null;
    target.linearPurpose = null;
    target.buttonNo = null;
    target.buttonYes = null;
    target.textAddAccount = null;
    target.listViewAccount = null;
    target.textRecipient = null;
    target.textPayment = null;
    target.listViewFunction = null;
    target.textAmount = null;
    target.buttonOneYes = null;
    target.buttonOneNo = null;
    target.editSource = null;
    target.linearSource = null;
    target.textQuestion2 = null;
    target.buttonTwoYes = null;
    target.buttonTwoNo = null;
    target.textAddOfficial = null;
    target.listViewOfficial = null;
    target.buttonSubmit = null;
    target.linearAddDocument = null;
    target.listViewFile = null;
    target.checkAgreement = null;
    target.buttonResidenceOneYes = null;
    target.buttonResidenceOneNo = null;
    target.buttonResidenceTwoYes = null;
    target.buttonResidenceTwoNo = null;
    target.textQuestion1 = null;

    // Setting the listener to null removes the anonymous listener. That listener captures target,
    // so without this step a view that outlives the activity would keep the activity reachable.
    textAddResidenceView.setOnClickListener(null);
    textAddResidenceView = null;
    textTypeView.setOnClickListener(null);
    textTypeView = null;
    textAddAccountView.setOnClickListener(null);
    textAddAccountView = null;
    textRecipientView.setOnClickListener(null);
    textRecipientView = null;
    textPaymentView.setOnClickListener(null);
    textPaymentView = null;
    textAmountView.setOnClickListener(null);
    textAmountView = null;
    textAddOfficialView.setOnClickListener(null);
    textAddOfficialView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
    linearAddDocumentView.setOnClickListener(null);
    linearAddDocumentView = null;
  }
}
