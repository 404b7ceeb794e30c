/*
 * Connects a LoginOrRegActivity to the views of its layout. The constructor looks each view up by
 * resource id, casts it and writes it into the activity's fields. For eight clickable views it
 * also installs a debouncing listener that forwards every click to target.onClick, and it keeps
 * those eight views in private fields so unbind can detach their listeners later. unbind clears
 * every field it set on the activity and may run only once; a second call throws. Binding must
 * happen after the layout exists, since any missing or wrongly typed view aborts the constructor.
 */
package com.veltatec.ipu.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class LoginOrRegActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private LoginOrRegActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the same holds for the seven
   * fields below.
   */
  private View backClickView;

  private View languageClickView;

  private View tabIpuClickView;

  private View tabEbankClickView;

  private View countryClickView;

  private View loginClickView;

  private View forgetPswdClickView;

  private View switchClickView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run or the first
   * required lookup throws IllegalStateException.
   */
  public LoginOrRegActivity_ViewBinding(LoginOrRegActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws IllegalStateException naming the given description when the
   * id is absent, and castView does the same when the view has another type. A layout change
   * therefore breaks binding at once rather than later.
   */
  public LoginOrRegActivity_ViewBinding(final LoginOrRegActivity target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    View view;
    // The view is looked up untyped first, so the same reference can be both cast into the field
    // and stored in backClickView for unbind.
    view = Utils.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'onClick'");
    target.linearBack = Utils.castView(view, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
    backClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread handles its next
    // message, so a fast double tap calls onClick once. The anonymous class keeps a reference to
    // target, which unbind releases.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick with the clicked view, so the activity must
        // branch on the view's id to tell them apart.
        target.onClick(p0);
      }
    });
    target.textSetLanguage = Utils.findRequiredViewAsType(source, R.id.text_set_language, "field 'textSetLanguage'", TextView.class);
    // Same pattern as the back view: look up untyped, cast into the field, keep for unbind, then
    // attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.linear_language, "field 'linearLanguage' and method 'onClick'");
    target.linearLanguage = Utils.castView(view, R.id.linear_language, "field 'linearLanguage'", LinearLayout.class);
    languageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeTitle = Utils.findRequiredViewAsType(source, R.id.relative_title, "field 'relativeTitle'", RelativeLayout.class);
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    target.textLogoTitle = Utils.findRequiredViewAsType(source, R.id.text_logo_title, "field 'textLogoTitle'", TextView.class);
    target.textTabIpu = Utils.findRequiredViewAsType(source, R.id.text_tab_ipu, "field 'textTabIpu'", TextView.class);
    // Bound as a plain View, with no cast, since no narrower type is asked for.
    target.viewTabIpuLine = Utils.findRequiredView(source, R.id.view_tab_ipu_line, "field 'viewTabIpuLine'");
    view = Utils.findRequiredView(source, R.id.linear_tab_ipu, "field 'linearTabIpu' and method 'onClick'");
    target.linearTabIpu = Utils.castView(view, R.id.linear_tab_ipu, "field 'linearTabIpu'", LinearLayout.class);
    tabIpuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTabEbank = Utils.findRequiredViewAsType(source, R.id.text_tab_ebank, "field 'textTabEbank'", TextView.class);
    target.viewTabEbankLine = Utils.findRequiredView(source, R.id.view_tab_ebank_line, "field 'viewTabEbankLine'");
    view = Utils.findRequiredView(source, R.id.linear_tab_ebank, "field 'linearTabEbank' and method 'onClick'");
    target.linearTabEbank = Utils.castView(view, R.id.linear_tab_ebank, "field 'linearTabEbank'", LinearLayout.class);
    tabEbankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", LinearLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.linearNameReg = Utils.findRequiredViewAsType(source, R.id.linear_name_reg, "field 'linearNameReg'", LinearLayout.class);
    target.textCountry = Utils.findRequiredViewAsType(source, R.id.text_country, "field 'textCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_country, "field 'linearCountry' and method 'onClick'");
    target.linearCountry = Utils.castView(view, R.id.linear_country, "field 'linearCountry'", LinearLayout.class);
    countryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.checkAgreement = Utils.findRequiredViewAsType(source, R.id.check_agreement, "field 'checkAgreement'", CheckBox.class);
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'onClick'");
    target.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", Button.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeContent = Utils.findRequiredViewAsType(source, R.id.relative_content, "field 'relativeContent'", RelativeLayout.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.linearNameLogin = Utils.findRequiredViewAsType(source, R.id.linear_name_login, "field 'linearNameLogin'", LinearLayout.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.editPswd = Utils.findRequiredViewAsType(source, R.id.edit_pswd, "field 'editPswd'", EditText.class);
    target.checkPswd = Utils.findRequiredViewAsType(source, R.id.check_pswd, "field 'checkPswd'", CheckBox.class);
    target.linearLogin = Utils.findRequiredViewAsType(source, R.id.linear_login, "field 'linearLogin'", LinearLayout.class);
    target.linearReg = Utils.findRequiredViewAsType(source, R.id.linear_reg, "field 'linearReg'", LinearLayout.class);
    target.linearCheck = Utils.findRequiredViewAsType(source, R.id.linear_check, "field 'linearCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_forget_pswd, "field 'textForgetPswd' and method 'onClick'");
    target.textForgetPswd = Utils.castView(view, R.id.text_forget_pswd, "field 'textForgetPswd'", TextView.class);
    forgetPswdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // textSwitch is bound the same way. Any new clickable view needs a field, a listener here and
    // a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.text_switch, "field 'textSwitch' and method 'onClick'");
    target.textSwitch = Utils.castView(view, R.id.text_switch, "field 'textSwitch'", TextView.class);
    switchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two views have no listener, so unbind only nulls their fields.
    target.linearFingerprintLogin = Utils.findRequiredViewAsType(source, R.id.linear_fingerprint_login, "field 'linearFingerprintLogin'", LinearLayout.class);
    target.linearLoginMenu = Utils.findRequiredViewAsType(source, R.id.linear_login_menu, "field 'linearLoginMenu'", LinearLayout.class);
  }

  /**
   * Reads the target into a local before nulling the field. The first call can still clear the
   * activity's fields, while any second call fails at the null check.
   */
  @Override
  public void unbind() {
    LoginOrRegActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it holding views of a destroyed layout.
    target.imageBack = null;
    target.linearBack = null;
    target.textSetLanguage = null;
    target.linearLanguage = null;
    target.relativeTitle = null;
    target.imageLogo = null;
    target.textLogoTitle = null;
    target.textTabIpu = null;
    target.viewTabIpuLine = null;
    target.linearTabIpu = null;
    target.textTabEbank = null;
    target.viewTabEbankLine = null;
    target.linearTabEbank = null;
    target.tabTitle = null;
    target.editName = null;
    target.linearNameReg = null;
    target.textCountry = null;
    target.linearCountry = null;
    target.editPhone = null;
    target.checkAgreement = null;
    target.textTip = null;
    target.buttonLogin = null;
    target.relativeContent = null;
    target.textName = null;
    target.linearNameLogin = null;
    target.textPhone = null;
    target.editPswd = null;
    target.checkPswd = null;
    target.linearLogin = null;
    target.linearReg = null;
    target.linearCheck = null;
    target.textForgetPswd = null;
    target.textSwitch = null;
    target.linearFingerprintLogin = null;
    target.linearLoginMenu = null;

    // Removing each listener drops the anonymous class and, with it, its reference to the
    // activity. These eight fields are always set once the constructor completes, so no null check
    // precedes the calls.
    backClickView.setOnClickListener(null);
    backClickView = null;
    languageClickView.setOnClickListener(null);
    languageClickView = null;
    tabIpuClickView.setOnClickListener(null);
    tabIpuClickView = null;
    tabEbankClickView.setOnClickListener(null);
    tabEbankClickView = null;
    countryClickView.setOnClickListener(null);
    countryClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    forgetPswdClickView.setOnClickListener(null);
    forgetPswdClickView = null;
    switchClickView.setOnClickListener(null);
    switchClickView = null;
  }
}
