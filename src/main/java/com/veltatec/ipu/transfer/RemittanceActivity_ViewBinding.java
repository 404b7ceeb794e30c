/*
 * Binds the remittance form's views into a RemittanceActivity's fields by resource id, attaches
 * click handlers, and later undoes both. The constructor looks up each required view in the given
 * root, casts it to the field's type and assigns it. Eight of those views also get a
 * DebouncingOnClickListener that passes the clicked view to target.onViewClicked. Each clickable
 * view is also kept in a field of this class, so unbind can remove its listener after the
 * activity's fields are cleared. unbind may run only once per instance.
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

public class RemittanceActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private RemittanceActivity target;

  /**
   * Clickable views are held here, separate from the activity's fields, so unbind can still reach
   * them to clear their listeners after those fields are nulled.
   */
  private View linearRemittanceAccountClickView;
  private View linearAccountCurrencyClickView;
  private View linearReceiverClickView;
  private View linearRemittancePurposeClickView;
  private View buttonNextClickView;
  private View textFileRemarkClickView;
  private View textSelectFileClickView;
  private View textTransactionCodeClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public RemittanceActivity_ViewBinding(RemittanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any id is missing from source, or a view has the wrong class, Utils throws with the quoted
   * description naming the field. Fields assigned before that point stay set.
   */
  public RemittanceActivity_ViewBinding(final RemittanceActivity target, View source) {
    this.target = target;

    View view;
    target.textRemittanceAccount = Utils.findRequiredViewAsType(source, R.id.text_remittance_account, "field 'textRemittanceAccount'", TextView.class);
    // A clickable view is fetched once as a plain View and then cast for the typed field. The same
    // object is the field value, the saved click view and the listener host.
    view = Utils.findRequiredView(source, R.id.linear_remittance_account, "field 'linearRemittanceAccount' and method 'onViewClicked'");
    target.linearRemittanceAccount = Utils.castView(view, R.id.linear_remittance_account, "field 'linearRemittanceAccount'", LinearLayout.class);
    linearRemittanceAccountClickView = view;
    // Each handler passes the clicked view itself, so target.onViewClicked must tell the eight
    // sources apart, for example by getId. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textAccountCurrency = Utils.findRequiredViewAsType(source, R.id.text_account_currency, "field 'textAccountCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_account_currency, "field 'linearAccountCurrency' and method 'onViewClicked'");
    target.linearAccountCurrency = Utils.castView(view, R.id.linear_account_currency, "field 'linearAccountCurrency'", LinearLayout.class);
    linearAccountCurrencyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler need only the single typed lookup and get no saved reference
    // here.
    target.textAccountBalance = Utils.findRequiredViewAsType(source, R.id.text_account_balance, "field 'textAccountBalance'", TextView.class);
    target.editRemittanceAmount = Utils.findRequiredViewAsType(source, R.id.edit_remittance_amount, "field 'editRemittanceAmount'", EditText.class);
    target.textReceiver = Utils.findRequiredViewAsType(source, R.id.text_receiver, "field 'textReceiver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_receiver, "field 'linearReceiver' and method 'onViewClicked'");
    target.linearReceiver = Utils.castView(view, R.id.linear_receiver, "field 'linearReceiver'", LinearLayout.class);
    linearReceiverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textRemittancePurpose = Utils.findRequiredViewAsType(source, R.id.text_remittance_purpose, "field 'textRemittancePurpose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_remittance_purpose, "field 'linearRemittancePurpose' and method 'onViewClicked'");
    target.linearRemittancePurpose = Utils.castView(view, R.id.linear_remittance_purpose, "field 'linearRemittancePurpose'", LinearLayout.class);
    linearRemittancePurposeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPostscriptToRemittance = Utils.findRequiredViewAsType(source, R.id.edit_postscript_to_remittance, "field 'editPostscriptToRemittance'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_file_remark, "field 'textFileRemark' and method 'onViewClicked'");
    target.textFileRemark = Utils.castView(view, R.id.text_file_remark, "field 'textFileRemark'", TextView.class);
    textFileRemarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_select_file, "field 'textSelectFile' and method 'onViewClicked'");
    target.textSelectFile = Utils.castView(view, R.id.text_select_file, "field 'textSelectFile'", TextView.class);
    textSelectFileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up as the custom ListViewForScrollView type, so the layout element must be that class
    // or a subclass of it.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.text_transaction_code, "field 'textTransactionCode' and method 'onViewClicked'");
    target.textTransactionCode = Utils.castView(view, R.id.text_transaction_code, "field 'textTransactionCode'", TextView.class);
    textTransactionCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row is bound only as a field. Taps on the transaction code go through
    // textTransactionCode above.
    target.linearTransactionCode = Utils.findRequiredViewAsType(source, R.id.linear_transaction_code, "field 'linearTransactionCode'", LinearLayout.class);
    target.editPurpose = Utils.findRequiredViewAsType(source, R.id.edit_purpose, "field 'editPurpose'", EditText.class);
  }

  /**
   * Clears in two passes: first the activity's fields, then the listeners on the saved click
   * views.
   */
  @Override
  public void unbind() {
    RemittanceActivity target = this.target;
    // Nulling target before any clearing makes a second call throw instead of repeating the work
    // on already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer refers to views of the bound layout.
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

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous handlers hold through target.
    linearRemittanceAccountClickView.setOnClickListener(null);
    linearRemittanceAccountClickView = null;
    linearAccountCurrencyClickView.setOnClickListener(null);
    linearAccountCurrencyClickView = null;
    linearReceiverClickView.setOnClickListener(null);
    linearReceiverClickView = null;
    linearRemittancePurposeClickView.setOnClickListener(null);
    linearRemittancePurposeClickView = null;
    buttonNextClickView.setOnClickListener(null);
    buttonNextClickView = null;
    textFileRemarkClickView.setOnClickListener(null);
    textFileRemarkClickView = null;
    textSelectFileClickView.setOnClickListener(null);
    textSelectFileClickView = null;
    textTransactionCodeClickView.setOnClickListener(null);
    textTransactionCodeClickView = null;
  }
}
