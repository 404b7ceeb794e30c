/*
 * Builds a typed holder for 35 views from the activity_login_or_reg layout, so callers reach each
 * view through a final field instead of looking it up again. Either inflate overload creates the
 * view tree and passes it to bind, or a caller passes an already inflated root straight to bind.
 * bind resolves every required id in a fixed order and calls the private constructor only once all
 * of them are found, so an instance never holds a null field. A missing view makes bind throw a
 * NullPointerException naming that resource. A root that is not a LinearLayout fails the cast when
 * the binding is built.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The class is final and
 * its only constructor is private, so instances come only from bind.
 */
public final class ActivityLoginOrRegBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed LinearLayout because bind casts the view it receives to that
   * class; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and refers to the same view object for
   * the life of this binding, though callers can still change that view's own state.
   */
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final CheckBox checkPswd;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPswd;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final LinearLayout linearCheck;

  @NonNull
  public final LinearLayout linearCountry;

  @NonNull
  public final LinearLayout linearFingerprintLogin;

  @NonNull
  public final LinearLayout linearLanguage;

  @NonNull
  public final LinearLayout linearLogin;

  @NonNull
  public final LinearLayout linearLoginMenu;

  @NonNull
  public final LinearLayout linearNameLogin;

  @NonNull
  public final LinearLayout linearNameReg;

  @NonNull
  public final LinearLayout linearReg;

  @NonNull
  public final LinearLayout linearTabEbank;

  @NonNull
  public final LinearLayout linearTabIpu;

  /**
   * Declared as RelativeLayout, so the view carrying this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final RelativeLayout relativeTitle;

  /**
   * The declared type here is LinearLayout, and bind checks this field's id against that type, not
   * against the RelativeLayout type of the fields just above it.
   */
  @NonNull
  public final LinearLayout tabTitle;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textForgetPswd;

  @NonNull
  public final TextView textLogoTitle;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textSetLanguage;

  @NonNull
  public final TextView textSwitch;

  @NonNull
  public final TextView textTabEbank;

  @NonNull
  public final TextView textTabIpu;

  @NonNull
  public final TextView textTip;

  /**
   * Typed as plain View, so any widget carrying this id in the layout satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View viewTabEbankLine;

  @NonNull
  public final View viewTabIpuLine;

  /**
   * Only bind calls this, after checking that each argument is non-null. The parameter order must
   * match the argument order at that call, because several neighbours share a type; swapping two
   * CheckBox or EditText arguments would compile and bind the wrong widgets.
   */
  private ActivityLoginOrRegBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLogin,
      @NonNull CheckBox checkAgreement, @NonNull CheckBox checkPswd, @NonNull EditText editName,
      @NonNull EditText editPhone, @NonNull EditText editPswd, @NonNull ImageView imageBack,
      @NonNull ImageView imageLogo, @NonNull LinearLayout linearBack,
      @NonNull LinearLayout linearCheck, @NonNull LinearLayout linearCountry,
      @NonNull LinearLayout linearFingerprintLogin, @NonNull LinearLayout linearLanguage,
      @NonNull LinearLayout linearLogin, @NonNull LinearLayout linearLoginMenu,
      @NonNull LinearLayout linearNameLogin, @NonNull LinearLayout linearNameReg,
      @NonNull LinearLayout linearReg, @NonNull LinearLayout linearTabEbank,
      @NonNull LinearLayout linearTabIpu, @NonNull RelativeLayout relativeContent,
      @NonNull RelativeLayout relativeTitle, @NonNull LinearLayout tabTitle,
      @NonNull TextView textCountry, @NonNull TextView textForgetPswd,
      @NonNull TextView textLogoTitle, @NonNull TextView textName, @NonNull TextView textPhone,
      @NonNull TextView textSetLanguage, @NonNull TextView textSwitch,
      @NonNull TextView textTabEbank, @NonNull TextView textTabIpu, @NonNull TextView textTip,
      @NonNull View viewTabEbankLine, @NonNull View viewTabIpuLine) {
    // These are plain assignments with no checks; the fields are non-null only because bind
    // verifies each value before calling.
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.checkAgreement = checkAgreement;
    this.checkPswd = checkPswd;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editPswd = editPswd;
    this.imageBack = imageBack;
    this.imageLogo = imageLogo;
    this.linearBack = linearBack;
    this.linearCheck = linearCheck;
    this.linearCountry = linearCountry;
    this.linearFingerprintLogin = linearFingerprintLogin;
    this.linearLanguage = linearLanguage;
    this.linearLogin = linearLogin;
    this.linearLoginMenu = linearLoginMenu;
    this.linearNameLogin = linearNameLogin;
    this.linearNameReg = linearNameReg;
    this.linearReg = linearReg;
    this.linearTabEbank = linearTabEbank;
    this.linearTabIpu = linearTabIpu;
    this.relativeContent = relativeContent;
    this.relativeTitle = relativeTitle;
    this.tabTitle = tabTitle;
    this.textCountry = textCountry;
    this.textForgetPswd = textForgetPswd;
    this.textLogoTitle = textLogoTitle;
    this.textName = textName;
    this.textPhone = textPhone;
    this.textSetLanguage = textSetLanguage;
    this.textSwitch = textSwitch;
    this.textTabEbank = textTabEbank;
    this.textTabIpu = textTabIpu;
    this.textTip = textTip;
    this.viewTabEbankLine = viewTabEbankLine;
    this.viewTabIpuLine = viewTabIpuLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, whether or not it was attached to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityLoginOrRegBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container, so the
    // caller must add getRoot to a window or view group itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional only when attachToParent is false.
   */
  @NonNull
  public static ActivityLoginOrRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. LayoutInflater returns the parent
    // rather than the inflated view when attaching, but bind needs the layout root, so parent only
    // supplies layout params here and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login_or_reg, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing bind still throws, but the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere. rootView must be a LinearLayout that contains, as
   * itself or a descendant, a view for each of the 35 ids below.
   */
  @NonNull
  public static ActivityLoginOrRegBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // The labeled block gives every lookup one shared exit. Control reaches the code after the
    // block only through a break, because the last statement inside it returns.
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match. If the
      // layout repeats an id, only one of those views is bound.
      id = R.id.button_login;
      // The generic findViewById result is cast to the declared local type on assignment, so a
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
      Button buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If button_login is found but check_agreement is absent,
      // id holds R.id.check_agreement at the break, and the remaining 33 ids are never searched.
      id = R.id.check_agreement;
      CheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.check_pswd;
      CheckBox checkPswd = rootView.findViewById(id);
      if (checkPswd == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_pswd;
      EditText editPswd = rootView.findViewById(id);
      if (editPswd == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.linear_back;
      LinearLayout linearBack = rootView.findViewById(id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.linear_check;
      LinearLayout linearCheck = rootView.findViewById(id);
      if (linearCheck == null) {
        break missingId;
      }

      id = R.id.linear_country;
      LinearLayout linearCountry = rootView.findViewById(id);
      if (linearCountry == null) {
        break missingId;
      }

      id = R.id.linear_fingerprint_login;
      LinearLayout linearFingerprintLogin = rootView.findViewById(id);
      if (linearFingerprintLogin == null) {
        break missingId;
      }

      id = R.id.linear_language;
      LinearLayout linearLanguage = rootView.findViewById(id);
      if (linearLanguage == null) {
        break missingId;
      }

      id = R.id.linear_login;
      LinearLayout linearLogin = rootView.findViewById(id);
      if (linearLogin == null) {
        break missingId;
      }

      id = R.id.linear_login_menu;
      LinearLayout linearLoginMenu = rootView.findViewById(id);
      if (linearLoginMenu == null) {
        break missingId;
      }

      id = R.id.linear_name_login;
      LinearLayout linearNameLogin = rootView.findViewById(id);
      if (linearNameLogin == null) {
        break missingId;
      }

      id = R.id.linear_name_reg;
      LinearLayout linearNameReg = rootView.findViewById(id);
      if (linearNameReg == null) {
        break missingId;
      }

      id = R.id.linear_reg;
      LinearLayout linearReg = rootView.findViewById(id);
      if (linearReg == null) {
        break missingId;
      }

      id = R.id.linear_tab_ebank;
      LinearLayout linearTabEbank = rootView.findViewById(id);
      if (linearTabEbank == null) {
        break missingId;
      }

      id = R.id.linear_tab_ipu;
      LinearLayout linearTabIpu = rootView.findViewById(id);
      if (linearTabIpu == null) {
        break missingId;
      }

      // Reordering these blocks changes only which missing id is reported first; the constructor
      // call still takes its arguments in its own order.
      id = R.id.relative_content;
      RelativeLayout relativeContent = rootView.findViewById(id);
      if (relativeContent == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.tab_title;
      LinearLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = rootView.findViewById(id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_forget_pswd;
      TextView textForgetPswd = rootView.findViewById(id);
      if (textForgetPswd == null) {
        break missingId;
      }

      id = R.id.text_logo_title;
      TextView textLogoTitle = rootView.findViewById(id);
      if (textLogoTitle == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_set_language;
      TextView textSetLanguage = rootView.findViewById(id);
      if (textSetLanguage == null) {
        break missingId;
      }

      id = R.id.text_switch;
      TextView textSwitch = rootView.findViewById(id);
      if (textSwitch == null) {
        break missingId;
      }

      id = R.id.text_tab_ebank;
      TextView textTabEbank = rootView.findViewById(id);
      if (textTabEbank == null) {
        break missingId;
      }

      id = R.id.text_tab_ipu;
      TextView textTabIpu = rootView.findViewById(id);
      if (textTabIpu == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      // Declared as View, so this check can fail only when the id is absent, never because of the
      // view's type.
      id = R.id.view_tab_ebank_line;
      View viewTabEbankLine = rootView.findViewById(id);
      if (viewTabEbankLine == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all 35 locals are
      // non-null.
      id = R.id.view_tab_ipu_line;
      View viewTabIpuLine = rootView.findViewById(id);
      if (viewTabIpuLine == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child was found, so a wrong root type
      // surfaces here as ClassCastException rather than as a missing-id error.
      return new ActivityLoginOrRegBinding((LinearLayout) rootView, buttonLogin, checkAgreement,
          checkPswd, editName, editPhone, editPswd, imageBack, imageLogo, linearBack, linearCheck,
          linearCountry, linearFingerprintLogin, linearLanguage, linearLogin, linearLoginMenu,
          linearNameLogin, linearNameReg, linearReg, linearTabEbank, linearTabIpu, relativeContent,
          relativeTitle, tabTitle, textCountry, textForgetPswd, textLogoTitle, textName, textPhone,
          textSetLanguage, textSwitch, textTabEbank, textTabIpu, textTip, viewTabEbankLine,
          viewTabIpuLine);
    }
    // Turns the numeric id left by the break into its full resource name in package:type/entry
    // form, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling this failure must catch NullPointerException. The message is the fixed
    // prefix followed by the resource name, for example ending in id/check_pswd when that view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
