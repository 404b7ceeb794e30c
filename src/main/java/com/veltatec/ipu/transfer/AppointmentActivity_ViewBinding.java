/*
 * Looks up the views of the activity's layout by resource id, stores each in a field of
 * AppointmentActivity, and wires thirteen of them to the activity's single onClick through
 * debouncing listeners. The constructor does all the binding in one pass, and unbind reverses it
 * by nulling the activity's fields and detaching those listeners. The two steps share two kinds of
 * state: the target reference and the kept clickable views. Binding must come first, and unbind
 * may run only once.
 */
package com.veltatec.ipu.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

/**
 * Any view added here needs a matching null in unbind, and a kept View field if it also gets a
 * click listener, or unbind leaves references behind.
 */
public class AppointmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings were
   * already cleared.
   */
  private AppointmentActivity target;

  /**
   * These fields keep only the views that got a click listener, so unbind can detach them; views
   * bound purely as fields are not kept here.
   */
  private View textMoreView;
  private View textPaymentAccountView;
  private View linearCcyView;
  private View textSelectPayeeView;
  private View editPayeeView;
  private View textTransactionCodeView;
  private View textFileRemarkView;
  private View textSelectFileView;
  private View buttonNextView;
  private View linearFeeTypeView;
  private View imagePurposeTipView;
  private View imageCommentView;
  private View linearPurposeView;

  /**
   * Uses the window's decor view as the search root, so every id below must be found in the
   * activity's content hierarchy once its layout is set.
   */
  public AppointmentActivity_ViewBinding(AppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class fails at once with an
   * exception, and the quoted description names the field in that message.
   */
  public AppointmentActivity_ViewBinding(final AppointmentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so it can be cast into the field, kept for unbind and given a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.text_more, "field 'textMore' and method 'onClick'");
    target.textMore = Utils.castView(view, R.id.text_more, "field 'textMore'", TextView.class);
    textMoreView = view;
    // ButterKnife's debouncing listener ignores further clicks until its reset runs on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the one onClick receives clicks from all thirteen
        // views and gets the source as its argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_payment_account, "field 'textPaymentAccount' and method 'onClick'");
    target.textPaymentAccount = Utils.castView(view, R.id.text_payment_account, "field 'textPaymentAccount'", TextView.class);
    textPaymentAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A field-only binding: find and cast in one call, with no listener and so nothing kept for
    // unbind.
    target.textCcy = Utils.findRequiredViewAsType(source, R.id.text_ccy, "field 'textCcy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_ccy, "field 'linearCcy' and method 'onClick'");
    target.linearCcy = Utils.castView(view, R.id.linear_ccy, "field 'linearCcy'", LinearLayout.class);
    linearCcyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageCcyArrow = Utils.findRequiredViewAsType(source, R.id.image_ccy_arrow, "field 'imageCcyArrow'", ImageView.class);
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
    target.editAmount = Utils.findRequiredViewAsType(source, R.id.edit_amount, "field 'editAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_select_payee, "field 'textSelectPayee' and method 'onClick'");
    target.textSelectPayee = Utils.castView(view, R.id.text_select_payee, "field 'textSelectPayee'", TextView.class);
    textSelectPayeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The editPayee EditText also gets a click listener, so taps on it are routed to onClick like
    // the text and layout views.
    view = Utils.findRequiredView(source, R.id.edit_payee, "field 'editPayee' and method 'onClick'");
    target.editPayee = Utils.castView(view, R.id.edit_payee, "field 'editPayee'", EditText.class);
    editPayeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editAccountNumber = Utils.findRequiredViewAsType(source, R.id.edit_account_number, "field 'editAccountNumber'", EditText.class);
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_transaction_code, "field 'textTransactionCode' and method 'onClick'");
    target.textTransactionCode = Utils.castView(view, R.id.text_transaction_code, "field 'textTransactionCode'", TextView.class);
    textTransactionCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearTransactionCode = Utils.findRequiredViewAsType(source, R.id.linear_transaction_code, "field 'linearTransactionCode'", LinearLayout.class);
    target.editPurpose = Utils.findRequiredViewAsType(source, R.id.edit_purpose, "field 'editPurpose'", EditText.class);
    target.editPostscript = Utils.findRequiredViewAsType(source, R.id.edit_postscript, "field 'editPostscript'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_file_remark, "field 'textFileRemark' and method 'onClick'");
    target.textFileRemark = Utils.castView(view, R.id.text_file_remark, "field 'textFileRemark'", TextView.class);
    textFileRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_select_file, "field 'textSelectFile' and method 'onClick'");
    target.textSelectFile = Utils.castView(view, R.id.text_select_file, "field 'textSelectFile'", TextView.class);
    textSelectFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast checks against the custom ListViewForScrollView class, so the layout's view with
    // this id must be of that class.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
    target.linearFile = Utils.findRequiredViewAsType(source, R.id.linear_file, "field 'linearFile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_fee_type, "field 'linearFeeType' and method 'onClick'");
    target.linearFeeType = Utils.castView(view, R.id.linear_fee_type, "field 'linearFeeType'", LinearLayout.class);
    linearFeeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textFeeType = Utils.findRequiredViewAsType(source, R.id.text_fee_type, "field 'textFeeType'", TextView.class);
    target.imagePayerArrow = Utils.findRequiredViewAsType(source, R.id.image_payer_arrow, "field 'imagePayerArrow'", ImageView.class);
    target.linearPurposeEdit = Utils.findRequiredViewAsType(source, R.id.linear_purpose_edit, "field 'linearPurposeEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_purpose_tip, "field 'imagePurposeTip' and method 'onClick'");
    target.imagePurposeTip = Utils.castView(view, R.id.image_purpose_tip, "field 'imagePurposeTip'", ImageView.class);
    imagePurposeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_comment, "field 'imageComment' and method 'onClick'");
    target.imageComment = Utils.castView(view, R.id.image_comment, "field 'imageComment'", ImageView.class);
    imageCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textPurpose = Utils.findRequiredViewAsType(source, R.id.text_purpose, "field 'textPurpose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_purpose, "field 'linearPurpose' and method 'onClick'");
    target.linearPurpose = Utils.castView(view, R.id.linear_purpose, "field 'linearPurpose'", LinearLayout.class);
    linearPurposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last field-only binding; after this point every one of the activity's twenty-nine fields is
    // set.
    target.linearPurposeSelect = Utils.findRequiredViewAsType(source, R.id.linear_purpose_select, "field 'linearPurposeSelect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied locally because this.target is cleared next, while the activity's fields still need
    // to be nulled through it.
    AppointmentActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-nine fields set in the constructor, so the activity no longer references
    // these views after unbinding.
    target.textMore = null;
    target.textPaymentAccount = null;
    target.textCcy = null;
    target.linearCcy = null;
    target.imageCcyArrow = null;
    target.textBalance = null;
    target.editAmount = null;
    target.textSelectPayee = null;
    target.editPayee = null;
    target.editAccountNumber = null;
    target.editBankName = null;
    target.textTransactionCode = null;
    target.linearTransactionCode = null;
    target.editPurpose = null;
    target.editPostscript = null;
    target.textFileRemark = null;
    target.textSelectFile = null;
    target.listView = null;
    target.linearFile = null;
    target.buttonNext = null;
    target.linearFeeType = null;
    target.textFeeType = null;
    target.imagePayerArrow = null;
    target.linearPurposeEdit = null;
    target.imagePurposeTip = null;
    target.imageComment = null;
    target.textPurpose = null;
    target.linearPurpose = null;
    target.linearPurposeSelect = null;

    // Each anonymous listener holds the final target, so detaching them keeps the views from
    // holding the activity; the kept reference is then dropped as well.
    textMoreView.setOnClickListener(null);
    textMoreView = null;
    textPaymentAccountView.setOnClickListener(null);
    textPaymentAccountView = null;
    linearCcyView.setOnClickListener(null);
    linearCcyView = null;
    textSelectPayeeView.setOnClickListener(null);
    textSelectPayeeView = null;
    editPayeeView.setOnClickListener(null);
    editPayeeView = null;
    textTransactionCodeView.setOnClickListener(null);
    textTransactionCodeView = null;
    textFileRemarkView.setOnClickListener(null);
    textFileRemarkView = null;
    textSelectFileView.setOnClickListener(null);
    textSelectFileView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    linearFeeTypeView.setOnClickListener(null);
    linearFeeTypeView = null;
    imagePurposeTipView.setOnClickListener(null);
    imagePurposeTipView = null;
    imageCommentView.setOnClickListener(null);
    imageCommentView = null;
    linearPurposeView.setOnClickListener(null);
    linearPurposeView = null;
  }
}
