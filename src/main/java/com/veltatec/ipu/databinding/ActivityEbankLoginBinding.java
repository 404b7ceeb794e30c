/*
 * Binds the activity_ebank_login layout, whose root is a RelativeLayout, to fifteen typed fields.
 * These are a button, two check boxes, an EditText, two images, a LinearLayout and a
 * RelativeLayout container, and seven TextViews. The inflate overloads create the tree and pass it
 * to bind. bind looks up the views one at a time in the order the fields are declared and builds
 * the binding only when none is missing. The first absent ID ends the process with a
 * NullPointerException that names it, so a partly filled binding never exists.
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

public final class ActivityEbankLoginBinding implements ViewBinding {
  /**
   * The root view of this {@link RelativeLayout}.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final CheckBox checkPswd;

  /**
   * editPswd is the only EditText in this layout; textName and textPhone are plain TextViews.
   */
  @NonNull
  public final EditText editPswd;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final LinearLayout linearLanguage;

  @NonNull
  public final RelativeLayout relativeTitle;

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
  public final TextView textSwitchAccount;

  @NonNull
  public final TextView textTip;

  private ActivityEbankLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonLogin,
      @NonNull CheckBox checkAgreement, @NonNull CheckBox checkPswd, @NonNull EditText editPswd,
      @NonNull ImageView imageLogo, @NonNull ImageView imageSwitch,
      @NonNull LinearLayout linearLanguage, @NonNull RelativeLayout relativeTitle,
      @NonNull TextView textForgetPswd, @NonNull TextView textLogoTitle, @NonNull TextView textName,
      @NonNull TextView textPhone, @NonNull TextView textSetLanguage,
      @NonNull TextView textSwitchAccount, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.checkAgreement = checkAgreement;
    this.checkPswd = checkPswd;
    this.editPswd = editPswd;
    this.imageLogo = imageLogo;
    this.imageSwitch = imageSwitch;
    this.linearLanguage = linearLanguage;
    this.relativeTitle = relativeTitle;
    this.textForgetPswd = textForgetPswd;
    this.textLogoTitle = textLogoTitle;
    this.textName = textName;
    this.textPhone = textPhone;
    this.textSetLanguage = textSetLanguage;
    this.textSwitchAccount = textSwitchAccount;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbankLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbankLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand only on request. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ebank_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbankLoginBinding bind(@NonNull View rootView) {
    // Reused for every lookup; on failure it is the only record of which view was missing.
    int id;
    missingId: {
      id = R.id.button_login;
      Button buttonLogin = (Button) rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      CheckBox checkAgreement = (CheckBox) rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.check_pswd;
      CheckBox checkPswd = (CheckBox) rootView.findViewById(id);
      if (checkPswd == null) {
        break missingId;
      }

      id = R.id.edit_pswd;
      // The cast is checked at run time. If edit_pswd belongs to a view that is not an EditText,
      // this throws ClassCastException and the missing-view path is never reached.
      EditText editPswd = (EditText) rootView.findViewById(id);
      if (editPswd == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = (ImageView) rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = (ImageView) rootView.findViewById(id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.linear_language;
      LinearLayout linearLanguage = (LinearLayout) rootView.findViewById(id);
      if (linearLanguage == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = (RelativeLayout) rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.text_forget_pswd;
      TextView textForgetPswd = (TextView) rootView.findViewById(id);
      if (textForgetPswd == null) {
        break missingId;
      }

      id = R.id.text_logo_title;
      TextView textLogoTitle = (TextView) rootView.findViewById(id);
      if (textLogoTitle == null) {
        break missingId;
      }

      // text_name is also looked up by ActivityEbankAccountDetailEuroBinding and
      // ActivityEbankInfoBinding through the same R.id constant. Each lookup is limited to the
      // tree passed to that class's bind, and findViewById returns the first match it reaches.
      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = (TextView) rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_set_language;
      TextView textSetLanguage = (TextView) rootView.findViewById(id);
      if (textSetLanguage == null) {
        break missingId;
      }

      id = R.id.text_switch_account;
      TextView textSwitchAccount = (TextView) rootView.findViewById(id);
      if (textSwitchAccount == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = (TextView) rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      // All fifteen views and a RelativeLayout root are required; a root of another type throws
      // ClassCastException at this cast.
      return new ActivityEbankLoginBinding((RelativeLayout) rootView, buttonLogin, checkAgreement,
          checkPswd, editPswd, imageLogo, imageSwitch, linearLanguage, relativeTitle,
          textForgetPswd, textLogoTitle, textName, textPhone, textSetLanguage, textSwitchAccount,
          textTip);
    }
    // The fifteen checks run in order, so a layout missing both text_tip and button_login reports
    // button_login, because its check runs first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
