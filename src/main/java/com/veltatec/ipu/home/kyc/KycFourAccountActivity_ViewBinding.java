/*
 * Binds KycFourAccountActivity's fields from a layout and routes clicks from ten views, nine
 * TextViews and one Button, to the activity's onClick; unbind reverses both. The constructor finds
 * each required view under a root, casts it, assigns it to the activity, and keeps the raw view of
 * each clickable one in a private field. unbind uses those kept views to detach listeners after
 * nulling the activity's fields, and throws if called twice. Binding stops at the first id that is
 * missing or of the wrong type.
 */
package com.veltatec.ipu.home.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

public class KycFourAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private KycFourAccountActivity target;

  /**
   * The ten views that receive click listeners, held apart from the activity's own fields so
   * unbind can clear the listener on the exact view that has one.
   */
  private View textPurposeView;
  private View textRecipientView;
  private View textPaymentView;
  private View textFunctionView;
  private View textAmountView;
  private View textHas15000View;
  private View textAccountInfoView;
  private View textAddAccountView;
  private View textAddOfficialView;
  private View buttonNextView;

  /**
   * Searches from the window's decor view, so it must run after the content view is set; before
   * that, the first required lookup throws IllegalStateException.
   */
  public KycFourAccountActivity_ViewBinding(KycFourAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. For example, a layout lacking edit_purpose, the last lookup,
   * fails only after every other field and all ten listeners are already set, and the exception
   * message names field 'editPurpose'.
   */
  public KycFourAccountActivity_ViewBinding(final KycFourAccountActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the uncast view can be kept for unbind. The description names
    // both the field and onClick so a missing view's error covers both uses.
    view = Utils.findRequiredView(source, R.id.text_purpose, "field 'textPurpose' and method 'onClick'");
    target.textPurpose = Utils.castView(view, R.id.text_purpose, "field 'textPurpose'", TextView.class);
    textPurposeView = view;
    // The listener captures target, so this view keeps the activity reachable until unbind removes
    // the listener. The debouncing base class passes a click on only while its shared flag is
    // enabled and re-enables it on a later main-thread pass, so rapid taps across these ten views
    // collapse to one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the ten views calls the same onClick with itself as the argument, the only thing
        // that identifies which view was tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_recipient, "field 'textRecipient' and method 'onClick'");
    target.textRecipient = Utils.castView(view, R.id.text_recipient, "field 'textRecipient'", TextView.class);
    textRecipientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_payment, "field 'textPayment' and method 'onClick'");
    target.textPayment = Utils.castView(view, R.id.text_payment, "field 'textPayment'", TextView.class);
    textPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container bound by plain typed lookup with no listener. A wrong widget type at this id still
    // throws IllegalStateException.
    target.linearRecipientPayment = Utils.findRequiredViewAsType(source, R.id.linear_recipient_payment, "field 'linearRecipientPayment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_function, "field 'textFunction' and method 'onClick'");
    target.textFunction = Utils.castView(view, R.id.text_function, "field 'textFunction'", TextView.class);
    textFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearFunction = Utils.findRequiredViewAsType(source, R.id.linear_function, "field 'linearFunction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_amount, "field 'textAmount' and method 'onClick'");
    target.textAmount = Utils.castView(view, R.id.text_amount, "field 'textAmount'", TextView.class);
    textAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearAmount = Utils.findRequiredViewAsType(source, R.id.linear_amount, "field 'linearAmount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_has_15000, "field 'textHas15000' and method 'onClick'");
    target.textHas15000 = Utils.castView(view, R.id.text_has_15000, "field 'textHas15000'", TextView.class);
    textHas15000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearHas15000 = Utils.findRequiredViewAsType(source, R.id.linear_has_15000, "field 'linearHas15000'", LinearLayout.class);
    // EditText bound without any listener, so nothing in this binding reacts to typing in it.
    target.editSource = Utils.findRequiredViewAsType(source, R.id.edit_source, "field 'editSource'", EditText.class);
    target.linearSource = Utils.findRequiredViewAsType(source, R.id.linear_source, "field 'linearSource'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_account_info, "field 'textAccountInfo' and method 'onClick'");
    target.textAccountInfo = Utils.castView(view, R.id.text_account_info, "field 'textAccountInfo'", TextView.class);
    textAccountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_add_account, "field 'textAddAccount' and method 'onClick'");
    target.textAddAccount = Utils.castView(view, R.id.text_add_account, "field 'textAddAccount'", TextView.class);
    textAddAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to CustomSwipeListView from the imported swipe library. A plain ListView at
    // listView_account would throw here.
    target.listViewAccount = Utils.findRequiredViewAsType(source, R.id.listView_account, "field 'listViewAccount'", CustomSwipeListView.class);
    target.linearAccountInfo = Utils.findRequiredViewAsType(source, R.id.linear_account_info, "field 'linearAccountInfo'", LinearLayout.class);
    // The Yes and No radio buttons get no click routing from this binding.
    target.buttonYes = Utils.findRequiredViewAsType(source, R.id.button_yes, "field 'buttonYes'", RadioButton.class);
    target.buttonNo = Utils.findRequiredViewAsType(source, R.id.button_no, "field 'buttonNo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.text_add_official, "field 'textAddOfficial' and method 'onClick'");
    target.textAddOfficial = Utils.castView(view, R.id.text_add_official, "field 'textAddOfficial'", TextView.class);
    textAddOfficialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listViewOfficial = Utils.findRequiredViewAsType(source, R.id.listView_official, "field 'listViewOfficial'", CustomSwipeListView.class);
    target.linearOfficial = Utils.findRequiredViewAsType(source, R.id.linear_official, "field 'linearOfficial'", LinearLayout.class);
    target.checkAgreement = Utils.findRequiredViewAsType(source, R.id.check_agreement, "field 'checkAgreement'", CheckBox.class);
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
    target.linearDeal = Utils.findRequiredViewAsType(source, R.id.linear_deal, "field 'linearDeal'", LinearLayout.class);
    // Only Button among the clickable views. It goes through the same find, cast, keep and listen
    // steps.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound after buttonNext. The order of lookups only decides which error surfaces first when
    // several ids are missing.
    target.linearPurpose = Utils.findRequiredViewAsType(source, R.id.linear_purpose, "field 'linearPurpose'", LinearLayout.class);
    target.editPurpose = Utils.findRequiredViewAsType(source, R.id.edit_purpose, "field 'editPurpose'", EditText.class);
  }

  @Override
  public void unbind() {
    // Works from a local copy so the field can be cleared at once while the activity is still
    // reachable for the nulling below.
    KycFourAccountActivity target = this.target;
    // Throws on a second call rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all activity fields the constructor assigned, so the activity stops referencing views
    // of the released layout.
    target.textPurpose = null;
    target.textRecipient = null;
    target.textPayment = null;
    target.linearRecipientPayment = null;
    target.textFunction = null;
    target.linearFunction = null;
    target.textAmount = null;
    target.linearAmount = null;
    target.textHas15000 = null;
    target.linearHas15000 = null;
    target.editSource = null;
    target.linearSource = null;
    target.textAccountInfo = null;
    target.textAddAccount = null;
    target.listViewAccount = null;
    target.linearAccountInfo = null;
    target.buttonYes = null;
    target.buttonNo = null;
    target.textAddOfficial = null;
    target.listViewOfficial = null;
    target.linearOfficial = null;
    target.checkAgreement = null;
    target.textTip = null;
    target.linearDeal = null;
    target.buttonNext = null;
    target.linearPurpose = null;
    target.editPurpose = null;

    // Detaching each listener removes the view's captured reference to the activity. All ten kept
    // views are non-null here, since a binding exists only after its constructor finished.
    textPurposeView.setOnClickListener(null);
    textPurposeView = null;
    textRecipientView.setOnClickListener(null);
    textRecipientView = null;
    textPaymentView.setOnClickListener(null);
    textPaymentView = null;
    textFunctionView.setOnClickListener(null);
    textFunctionView = null;
    textAmountView.setOnClickListener(null);
    textAmountView = null;
    textHas15000View.setOnClickListener(null);
    textHas15000View = null;
    textAccountInfoView.setOnClickListener(null);
    textAccountInfoView = null;
    textAddAccountView.setOnClickListener(null);
    textAddAccountView = null;
    textAddOfficialView.setOnClickListener(null);
    textAddOfficialView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
  }
}
