/*
 * Connects the remittance activity's layout views to its fields and sends clicks on eight of them
 * to target.onViewClicked. unbind later clears both the fields and the listeners. The constructor
 * looks up every id under the source view, and each required lookup throws if the view is missing
 * or has the wrong type, so the layout must contain all of them. Clickable views are also kept in
 * private fields so unbind can detach their listeners after the activity's fields are nulled. The
 * target field doubles as a flag, so a second unbind throws.
 */
package com.veltatec.ipu.ebank.transfer;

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

public class EbankRemittanceActivity_ViewBinding implements Unbinder {
  private EbankRemittanceActivity target;

  /**
   * These fields exist only so unbind can reach the clickable views after the activity's
   * references are cleared.
   */
  private View linearRemittanceAccountView;

  private View linearAccountCurrencyView;

  private View linearReceiverView;

  private View linearRemittancePurposeView;

  private View textTransactionCodeView;

  private View buttonNextView;

  private View textFileRemarkView;

  private View textSelectFileView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window.
   */
  public EbankRemittanceActivity_ViewBinding(EbankRemittanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EbankRemittanceActivity_ViewBinding(final EbankRemittanceActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text describes the field for the exception message when the view is absent or of
    // another type.
    target.textRemittanceAccount = Utils.findRequiredViewAsType(source, R.id.text_remittance_account, "field 'textRemittanceAccount'", TextView.class);
    // The view is found first and cast in a separate step so the uncast View can be kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.linear_remittance_account, "field 'linearRemittanceAccount' and method 'onViewClicked'");
    target.linearRemittanceAccount = Utils.castView(view, R.id.linear_remittance_account, "field 'linearRemittanceAccount'", LinearLayout.class);
    linearRemittanceAccountView = view;
    // Every clickable view gets its own DebouncingOnClickListener, which drops rapid repeat
    // clicks. All eight call the same onViewClicked, so the activity must tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textAccountCurrency = Utils.findRequiredViewAsType(source, R.id.text_account_currency, "field 'textAccountCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_account_currency, "field 'linearAccountCurrency' and method 'onViewClicked'");
    target.linearAccountCurrency = Utils.castView(view, R.id.linear_account_currency, "field 'linearAccountCurrency'", LinearLayout.class);
    linearAccountCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textAccountBalance = Utils.findRequiredViewAsType(source, R.id.text_account_balance, "field 'textAccountBalance'", TextView.class);
    target.editRemittanceAmount = Utils.findRequiredViewAsType(source, R.id.edit_remittance_amount, "field 'editRemittanceAmount'", EditText.class);
    target.textReceiver = Utils.findRequiredViewAsType(source, R.id.text_receiver, "field 'textReceiver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_receiver, "field 'linearReceiver' and method 'onViewClicked'");
    target.linearReceiver = Utils.castView(view, R.id.linear_receiver, "field 'linearReceiver'", LinearLayout.class);
    linearReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textRemittancePurpose = Utils.findRequiredViewAsType(source, R.id.text_remittance_purpose, "field 'textRemittancePurpose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_remittance_purpose, "field 'linearRemittancePurpose' and method 'onViewClicked'");
    target.linearRemittancePurpose = Utils.castView(view, R.id.linear_remittance_purpose, "field 'linearRemittancePurpose'", LinearLayout.class);
    linearRemittancePurposeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPostscriptToRemittance = Utils.findRequiredViewAsType(source, R.id.edit_postscript_to_remittance, "field 'editPostscriptToRemittance'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The file remark and select file texts are clickable text views rather than layouts, but they
    // go through the same handler.
    view = Utils.findRequiredView(source, R.id.text_file_remark, "field 'textFileRemark' and method 'onViewClicked'");
    target.textFileRemark = Utils.castView(view, R.id.text_file_remark, "field 'textFileRemark'", TextView.class);
    textFileRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_select_file, "field 'textSelectFile' and method 'onViewClicked'");
    target.textSelectFile = Utils.castView(view, R.id.text_select_file, "field 'textSelectFile'", TextView.class);
    textSelectFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the views bound by type below get no click listener. They are only assigned to
    // the activity.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.text_transaction_code, "field 'textTransactionCode' and method 'onViewClicked'");
    target.textTransactionCode = Utils.castView(view, R.id.text_transaction_code, "field 'textTransactionCode'", TextView.class);
    textTransactionCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike textTransactionCode above, this layout is bound without a listener, so taps on its
    // other areas do nothing here.
    target.linearTransactionCode = Utils.findRequiredViewAsType(source, R.id.linear_transaction_code, "field 'linearTransactionCode'", LinearLayout.class);
    target.editPurpose = Utils.findRequiredViewAsType(source, R.id.edit_purpose, "field 'editPurpose'", EditText.class);
  }

  @Override
  public void unbind() {
    EbankRemittanceActivity target = this.target;
    // A second call finds target already null and throws instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.textRemittanceAccount = null;
    target.linearRemittanceAccount = null;
    target.textAccountCurrency = null;
    target.linearAccountCurrency = null;
    target.textAccountBalance = null;
    target.editRemittanceAmount = null;
    target.textReceiver = null;
    target.linearReceiver = null;
    target.textRemittancePurpose = null;
    target.linearRemittancePurpose = null;
    target.editPostscriptToRemittance = null;
    target.buttonNext = null;
    target.textFileRemark = null;
    target.textSelectFile = null;
    target.listView = null;
    target.textTransactionCode = null;
    target.linearTransactionCode = null;
    target.editPurpose = null;

    // Each listener captures the activity, so detaching them lets views that outlive the binding
    // stop holding it. Each private reference is then nulled.
    linearRemittanceAccountView.setOnClickListener(null);
    linearRemittanceAccountView = null;
    linearAccountCurrencyView.setOnClickListener(null);
    linearAccountCurrencyView = null;
    linearReceiverView.setOnClickListener(null);
    linearReceiverView = null;
    linearRemittancePurposeView.setOnClickListener(null);
    linearRemittancePurposeView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    textFileRemarkView.setOnClickListener(null);
    textFileRemarkView = null;
    textSelectFileView.setOnClickListener(null);
    textSelectFileView = null;
    textTransactionCodeView.setOnClickListener(null);
    textTransactionCodeView = null;
  }
}
