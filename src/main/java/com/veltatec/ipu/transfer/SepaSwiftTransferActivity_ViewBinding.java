/*
 * Looks up the transfer screen's widgets under a root view, stores 28 of them in fields of
 * SepaSwiftTransferActivity, and gives 13 of them click listeners that all forward to the
 * activity's single onClick method. The constructor does all lookups and listener wiring in one
 * pass, and unbind later reverses both steps. The activity's fields are valid from the end of the
 * constructor until unbind. The view fields here are kept only so that unbind can find and detach
 * the listeners it attached.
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
 * Holds the activity and each clickable view for one binding. It is meant to be bound once and
 * unbound once, since unbind refuses a second call.
 */
public class SepaSwiftTransferActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind also uses it as its "already cleared" flag.
   */
  private SepaSwiftTransferActivity target;

  /**
   * This and the other View fields below each hold one view that received a click listener, and
   * are read only by unbind. Views bound without a listener are not kept here.
   */
  private View view2131690158;

  private View view2131690070;

  private View view2131690162;

  private View view2131690159;

  private View view2131690177;

  private View view2131690223;

  private View view2131690181;

  private View view2131690183;

  private View view2131690185;

  private View view2131690192;

  private View view2131690194;

  private View view2131690196;

  private View view2131690199;

  /**
   * Searches the activity's whole window, starting from its decor view. It must run after the
   * activity's content view is set, or the required lookups below fail.
   */
  public SepaSwiftTransferActivity_ViewBinding(SepaSwiftTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if any id is absent from source, or a view has a different type than
   * its field, an exception is thrown and binding stops partway. The layout must therefore contain
   * all 28 views. The description strings only feed the error message.
   */
  public SepaSwiftTransferActivity_ViewBinding(final SepaSwiftTransferActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps because the same instance is stored in the
    // activity field, kept in a local field for unbind and given a listener. For example,
    // text_more ends up in target.textMore and view2131690158.
    view = Utils.findRequiredView(source, R.id.text_more, "field 'textMore' and method 'onClick'");
    target.textMore = Utils.castView(view, R.id.text_more, "field 'textMore'", TextView.class);
    view2131690158 = view;
    // Each listener passes the clicked view to target.onClick, so that one method must tell the 13
    // sources apart from the view it receives. The debouncing base class drops rapid repeat
    // clicks, and the anonymous class captures target, which holds the activity until unbind
    // clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_payment_account, "field 'textPaymentAccount' and method 'onClick'");
    target.textPaymentAccount = Utils.castView(view, R.id.text_payment_account, "field 'textPaymentAccount'", TextView.class);
    view2131690070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in a local
    // field, because there is no listener to remove later.
    target.textCcy = Utils.findRequiredViewAsType(source, R.id.text_ccy, "field 'textCcy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_ccy, "field 'linearCcy' and method 'onClick'");
    target.linearCcy = Utils.castView(view, R.id.linear_ccy, "field 'linearCcy'", LinearLayout.class);
    view2131690162 = view;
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
    view2131690159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // editPayee is an EditText that also forwards clicks to onClick, so a tap on it reaches the
    // activity as well as the normal text-editing behaviour.
    view = Utils.findRequiredView(source, R.id.edit_payee, "field 'editPayee' and method 'onClick'");
    target.editPayee = Utils.castView(view, R.id.edit_payee, "field 'editPayee'", EditText.class);
    view2131690177 = view;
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
    view2131690223 = view;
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
    view2131690181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_select_file, "field 'textSelectFile' and method 'onClick'");
    target.textSelectFile = Utils.castView(view, R.id.text_select_file, "field 'textSelectFile'", TextView.class);
    view2131690183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast expects the ListViewForScrollView class itself or a subclass. A layout declaring a
    // plain ListView under this id makes binding throw.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
    target.linearFile = Utils.findRequiredViewAsType(source, R.id.linear_file, "field 'linearFile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    view2131690185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_type, "field 'linearType' and method 'onClick'");
    target.linearType = Utils.castView(view, R.id.linear_type, "field 'linearType'", LinearLayout.class);
    view2131690192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.linearPurposeEdit = Utils.findRequiredViewAsType(source, R.id.linear_purpose_edit, "field 'linearPurposeEdit'", LinearLayout.class);
    target.textPurpose = Utils.findRequiredViewAsType(source, R.id.text_purpose, "field 'textPurpose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_purpose, "field 'linearPurpose' and method 'onClick'");
    target.linearPurpose = Utils.castView(view, R.id.linear_purpose, "field 'linearPurpose'", LinearLayout.class);
    view2131690196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearPurposeSelect = Utils.findRequiredViewAsType(source, R.id.linear_purpose_select, "field 'linearPurposeSelect'", LinearLayout.class);
    // Binding order does not matter for correctness. Each clickable view is paired with its own
    // local field, so the two purpose-related views may be bound in any sequence.
    view = Utils.findRequiredView(source, R.id.image_purpose_tip, "field 'image_purpose_tip' and method 'onClick'");
    target.image_purpose_tip = Utils.castView(view, R.id.image_purpose_tip, "field 'image_purpose_tip'", ImageView.class);
    view2131690194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_comment, "field 'imageComment' and method 'onClick'");
    target.imageComment = Utils.castView(view, R.id.image_comment, "field 'imageComment'", ImageView.class);
    view2131690199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reads target into a local and clears the field before doing anything else, so a second call on
   * this binder fails at the check below instead of repeating the work.
   */
  @Override
  public void unbind() {
    SepaSwiftTransferActivity target = this.target;
    // A second unbind, or an unbind after the constructor threw, is not handled quietly: the
    // former throws here, and the latter never produced a binder to call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the 28 activity fields lets the activity drop its widget references. Any activity
    // code that reads these fields after unbind gets null, and calling a method on one throws.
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
    target.linearType = null;
    target.textType = null;
    target.linearPurposeEdit = null;
    target.textPurpose = null;
    target.linearPurpose = null;
    target.linearPurposeSelect = null;
    target.image_purpose_tip = null;
    target.imageComment = null;

    // Removing each listener breaks the view-to-listener-to-activity chain created in the
    // constructor. The local reference is then nulled, so the binder holds no views either. All 13
    // views stored by the constructor are handled here, and each must be non-null, which holds
    // only if the constructor completed.
    view2131690158.setOnClickListener(null);
    view2131690158 = null;
    view2131690070.setOnClickListener(null);
    view2131690070 = null;
    view2131690162.setOnClickListener(null);
    view2131690162 = null;
    view2131690159.setOnClickListener(null);
    view2131690159 = null;
    view2131690177.setOnClickListener(null);
    view2131690177 = null;
    view2131690223.setOnClickListener(null);
    view2131690223 = null;
    view2131690181.setOnClickListener(null);
    view2131690181 = null;
    view2131690183.setOnClickListener(null);
    view2131690183 = null;
    view2131690185.setOnClickListener(null);
    view2131690185 = null;
    view2131690192.setOnClickListener(null);
    view2131690192 = null;
    view2131690196.setOnClickListener(null);
    view2131690196 = null;
    view2131690194.setOnClickListener(null);
    view2131690194 = null;
    view2131690199.setOnClickListener(null);
    view2131690199 = null;
  }
}
