/*
 * Connects KycFourAccountConfirmActivity's fields and click handler to its layout with
 * ButterKnife. The constructor looks up each view by id under the source view, checks its type,
 * stores it in the activity field, and sends clicks on the edit icon and confirm button to the
 * activity's onClick. unbind clears those fields and listeners and can run only once.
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

public class KycFourAccountConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as the marker that bindings were already cleared.
   */
  private KycFourAccountConfirmActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View viewImageEdit;

  private View viewButtonConfirm;

  /**
   * Uses the window's decor view as the root, so every id is looked up in the whole activity
   * layout.
   */
  public KycFourAccountConfirmActivity_ViewBinding(KycFourAccountConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KycFourAccountConfirmActivity_ViewBinding(final KycFourAccountConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing, and castView
    // checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.image_edit, "field 'imageEdit' and method 'onClick'");
    target.imageEdit = Utils.castView(view, R.id.image_edit, "field 'imageEdit'", ImageView.class);
    viewImageEdit = view;
    // The debouncing listener drops repeated clicks that arrive before the first has been handled,
    // then forwards to the activity's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of these lookups fails at once if the id is absent or the view has another type, so a
    // layout change that drops one of these views breaks the screen when it opens.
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
    target.buttonYes = Utils.findRequiredViewAsType(source, R.id.button_yes, "field 'buttonYes'", RadioButton.class);
    target.buttonNo = Utils.findRequiredViewAsType(source, R.id.button_no, "field 'buttonNo'", RadioButton.class);
    target.listViewPeople = Utils.findRequiredViewAsType(source, R.id.listView_people, "field 'listViewPeople'", ListViewForScrollView.class);
    target.checkAgreement = Utils.findRequiredViewAsType(source, R.id.check_agreement, "field 'checkAgreement'", CheckBox.class);
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    viewButtonConfirm = view;
    // The confirm button shares the same onClick entry point as the edit icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KycFourAccountConfirmActivity target = this.target;
    // A second call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageEdit = null;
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

    // Detaching the listeners means the views no longer hold the activity through the anonymous
    // listener classes.
    viewImageEdit.setOnClickListener(null);
    viewImageEdit = null;
    viewButtonConfirm.setOnClickListener(null);
    viewButtonConfirm = null;
  }
}
