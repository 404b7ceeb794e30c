/*
 * Binds the transfer screen's views and click handlers to a TransferSelfActivity, using
 * ButterKnife's generated-binding pattern. The constructor looks up each view by id in a source
 * view, stores it in a field of the activity, and gives six of them a debouncing click listener
 * that forwards to the activity's single onClick. unbind reverses this. It nulls every bound field
 * and detaches every listener, and it may be called only once per binding.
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

import com.veltatec.ipu.R;

/**
 * Holds the activity being bound plus the six clickable views. Those views are kept so that unbind
 * can remove their listeners after the activity's own fields have been cleared.
 */
public class TransferSelfActivity_ViewBinding implements Unbinder {
  private TransferSelfActivity target;

  private View linearTypeClickView;
  private View linearPayeeClickView;
  private View linearCcyClickView;
  private View linearPayorClickView;
  private View buttonNextClickView;
  private View linearFeeTypeClickView;

  /**
   * Binds against the window's decor view, so every id below must exist somewhere in the
   * activity's inflated layout. The window content must be set before this runs.
   */
  public TransferSelfActivity_ViewBinding(TransferSelfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws if an id is missing, so a layout without any of these ids fails
   * here rather than later with a null field. The quoted description only feeds that error
   * message.
   */
  public TransferSelfActivity_ViewBinding(final TransferSelfActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_type, "field 'linearType' and method 'onClick'");
    target.linearType = Utils.castView(view, R.id.linear_type, "field 'linearType'", LinearLayout.class);
    linearTypeClickView = view;
    // All six listeners call the same target.onClick. The activity must therefore tell the clicks
    // apart by the view passed in, for example by its id. DebouncingOnClickListener drops a rapid
    // repeat click before it reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.textPayee = Utils.findRequiredViewAsType(source, R.id.text_payee, "field 'textPayee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_payee, "field 'linearPayee' and method 'onClick'");
    target.linearPayee = Utils.castView(view, R.id.linear_payee, "field 'linearPayee'", LinearLayout.class);
    linearPayeeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textCcy = Utils.findRequiredViewAsType(source, R.id.text_ccy, "field 'textCcy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_ccy, "field 'linearCcy' and method 'onClick'");
    target.linearCcy = Utils.castView(view, R.id.linear_ccy, "field 'linearCcy'", LinearLayout.class);
    linearCcyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textPayor = Utils.findRequiredViewAsType(source, R.id.text_payor, "field 'textPayor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_payor, "field 'linearPayor' and method 'onClick'");
    target.linearPayor = Utils.castView(view, R.id.linear_payor, "field 'linearPayor'", LinearLayout.class);
    linearPayorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textPayorBalance = Utils.findRequiredViewAsType(source, R.id.text_payor_balance, "field 'textPayorBalance'", TextView.class);
    target.editAmount = Utils.findRequiredViewAsType(source, R.id.edit_amount, "field 'editAmount'", EditText.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editPurpose = Utils.findRequiredViewAsType(source, R.id.edit_purpose, "field 'editPurpose'", EditText.class);
    target.editPostscript = Utils.findRequiredViewAsType(source, R.id.edit_postscript, "field 'editPostscript'", EditText.class);
    target.linearMy = Utils.findRequiredViewAsType(source, R.id.linear_my, "field 'linearMy'", LinearLayout.class);
    target.textPayeeName = Utils.findRequiredViewAsType(source, R.id.text_payee_name, "field 'textPayeeName'", TextView.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", EditText.class);
    target.linearOther = Utils.findRequiredViewAsType(source, R.id.linear_other, "field 'linearOther'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_fee_type, "field 'linearFeeType' and method 'onClick'");
    target.linearFeeType = Utils.castView(view, R.id.linear_fee_type, "field 'linearFeeType'", LinearLayout.class);
    linearFeeTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textFeeType = Utils.findRequiredViewAsType(source, R.id.text_fee_type, "field 'textFeeType'", TextView.class);
  }

  /**
   * Fields are cleared before listeners. After this call the activity holds no view references,
   * and the listeners, which capture the activity, are detached from the views.
   */
  @Override
  public void unbind() {
    TransferSelfActivity target = this.target;
    // A second unbind finds target already null and throws. This makes a double unbind an error
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearType = null;
    target.textType = null;
    target.textPayee = null;
    target.linearPayee = null;
    target.textCcy = null;
    target.linearCcy = null;
    target.textPayor = null;
    target.linearPayor = null;
    target.textPayorBalance = null;
    target.editAmount = null;
    target.textName = null;
    target.buttonNext = null;
    target.editPurpose = null;
    target.editPostscript = null;
    target.linearMy = null;
    target.textPayeeName = null;
    target.editNum = null;
    target.linearOther = null;
    target.linearFeeType = null;
    target.textFeeType = null;

    // Each listener is removed before its field is dropped. If this were skipped, the view would
    // keep a listener that still references the activity.
    linearTypeClickView.setOnClickListener(null);
    linearTypeClickView = null;
    linearPayeeClickView.setOnClickListener(null);
    linearPayeeClickView = null;
    linearCcyClickView.setOnClickListener(null);
    linearCcyClickView = null;
    linearPayorClickView.setOnClickListener(null);
    linearPayorClickView = null;
    buttonNextClickView.setOnClickListener(null);
    buttonNextClickView = null;
    linearFeeTypeClickView.setOnClickListener(null);
    linearFeeTypeClickView = null;
  }
}
