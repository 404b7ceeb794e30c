/*
 * Binds the activity_login layout, whose root is a RelativeLayout, to sixteen typed fields
 * covering the button, check boxes, password input, images, containers and text views. The inflate
 * overloads inflate the layout without attaching it, attach it by hand when asked, and pass the
 * root to bind. bind resolves the IDs in field order and throws NullPointerException naming the
 * first one it cannot find, so no partly filled binding is ever returned. Once built, the fields
 * are final and stay pointed at the same views for the life of the binding.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final CheckBox checkPswd;

  @NonNull
  public final EditText editPswd;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final LinearLayout linearFingerprintLogin;

  @NonNull
  public final LinearLayout linearLanguage;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView textForgetPswd;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final TextView textSetLanguage;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textUserType;

  /**
   * Private so that the null checks in bind cannot be bypassed; every argument is already known to
   * be non-null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonLogin,
      @NonNull CheckBox checkAgreement, @NonNull CheckBox checkPswd, @NonNull EditText editPswd,
      @NonNull ImageView imageLogo, @NonNull ImageView imageSwitch,
      @NonNull LinearLayout linearFingerprintLogin, @NonNull LinearLayout linearLanguage,
      @NonNull RelativeLayout relativeTitle, @NonNull TextView textForgetPswd,
      @NonNull TextView textName, @NonNull TextView textPhone, @NonNull TextView textRegister,
      @NonNull TextView textSetLanguage, @NonNull TextView textTip, @NonNull TextView textUserType) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.checkAgreement = checkAgreement;
    this.checkPswd = checkPswd;
    this.editPswd = editPswd;
    this.imageLogo = imageLogo;
    this.imageSwitch = imageSwitch;
    this.linearFingerprintLogin = linearFingerprintLogin;
    this.linearLanguage = linearLanguage;
    this.relativeTitle = relativeTitle;
    this.textForgetPswd = textForgetPswd;
    this.textName = textName;
    this.textPhone = textPhone;
    this.textRegister = textRegister;
    this.textSetLanguage = textSetLanguage;
    this.textTip = textTip;
    this.textUserType = textUserType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated with no parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true would return the parent and
    // bind would then look up views from the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Runs only when requested; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block while id still holds the missing ID.
    // If check_pswd were absent, button_login and check_agreement would be found first, then id
    // would stay R.id.check_pswd for the message.
    missingId: {
      id = R.id.button_login;
      Button buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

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

      id = R.id.edit_pswd;
      EditText editPswd = rootView.findViewById(id);
      if (editPswd == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = rootView.findViewById(id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.linear_fingerprint_login;
      // The same ID is also looked up by ActivityLoginManagementBinding. There is no clash,
      // because each bind searches only the subtree under its own root.
      LinearLayout linearFingerprintLogin = rootView.findViewById(id);
      if (linearFingerprintLogin == null) {
        break missingId;
      }

      id = R.id.linear_language;
      LinearLayout linearLanguage = rootView.findViewById(id);
      if (linearLanguage == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.text_forget_pswd;
      TextView textForgetPswd = rootView.findViewById(id);
      if (textForgetPswd == null) {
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

      id = R.id.text_register;
      TextView textRegister = rootView.findViewById(id);
      if (textRegister == null) {
        break missingId;
      }

      id = R.id.text_set_language;
      TextView textSetLanguage = rootView.findViewById(id);
      if (textSetLanguage == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_user_type;
      TextView textUserType = rootView.findViewById(id);
      if (textUserType == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout or other root throws
      // ClassCastException here after every lookup has passed.
      return new ActivityLoginBinding((RelativeLayout) rootView, buttonLogin, checkAgreement,
          checkPswd, editPswd, imageLogo, imageSwitch, linearFingerprintLogin, linearLanguage,
          relativeTitle, textForgetPswd, textName, textPhone, textRegister, textSetLanguage,
          textTip, textUserType);
    }
    // Converts the ID to its resource name so the exception message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
