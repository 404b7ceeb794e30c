/*
 * Binds the activity_ebank_login_first layout, a RelativeLayout root with thirteen typed children.
 * These are a button, a check box, the editName and editPhone EditText fields, two images, three
 * containers and four TextViews. inflate creates the tree, and bind checks the children in
 * declaration order. bind builds the binding only once every lookup succeeds. Unlike
 * ActivityEbankLoginBinding, name and phone here are EditText fields, and there is no password
 * field.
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
 * Holds views from one inflated tree. Its fields are final and public, so callers read them
 * directly and cannot replace them.
 */
public final class ActivityEbankLoginFirstBinding implements ViewBinding {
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
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final LinearLayout linearLanguage;

  @NonNull
  public final LinearLayout linearPhoneArea;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView textLogoTitle;

  @NonNull
  public final TextView textPhoneArea;

  @NonNull
  public final TextView textSetLanguage;

  @NonNull
  public final TextView textTip;

  /**
   * Argument order matches the order bind uses. Swapping two arguments of the same type, such as
   * editName and editPhone, would still compile but bind the wrong views.
   */
  private ActivityEbankLoginFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonLogin, @NonNull CheckBox checkAgreement, @NonNull EditText editName,
      @NonNull EditText editPhone, @NonNull ImageView imageLogo, @NonNull ImageView imageSwitch,
      @NonNull LinearLayout linearLanguage, @NonNull LinearLayout linearPhoneArea,
      @NonNull RelativeLayout relativeTitle, @NonNull TextView textLogoTitle,
      @NonNull TextView textPhoneArea, @NonNull TextView textSetLanguage, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.checkAgreement = checkAgreement;
    this.editName = editName;
    this.editPhone = editPhone;
    this.imageLogo = imageLogo;
    this.imageSwitch = imageSwitch;
    this.linearLanguage = linearLanguage;
    this.linearPhoneArea = linearPhoneArea;
    this.relativeTitle = relativeTitle;
    this.textLogoTitle = textLogoTitle;
    this.textPhoneArea = textPhoneArea;
    this.textSetLanguage = textSetLanguage;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbankLoginFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbankLoginFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ebank_login_first, parent, false);
    // addView runs before bind, so if bind then throws, the inflated root is already added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbankLoginFirstBinding bind(@NonNull View rootView) {
    // Updated before each findViewById call; the error path reads it to name the view that was
    // absent.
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

      id = R.id.edit_name;
      // The result is cast to EditText, so callers can read what the user typed. A view of another
      // class under edit_name fails this cast instead of being reported missing.
      EditText editName = (EditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = (EditText) rootView.findViewById(id);
      if (editPhone == null) {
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

      id = R.id.linear_phone_area;
      LinearLayout linearPhoneArea = (LinearLayout) rootView.findViewById(id);
      if (linearPhoneArea == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = (RelativeLayout) rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.text_logo_title;
      TextView textLogoTitle = (TextView) rootView.findViewById(id);
      if (textLogoTitle == null) {
        break missingId;
      }

      id = R.id.text_phone_area;
      TextView textPhoneArea = (TextView) rootView.findViewById(id);
      if (textPhoneArea == null) {
        break missingId;
      }

      id = R.id.text_set_language;
      TextView textSetLanguage = (TextView) rootView.findViewById(id);
      if (textSetLanguage == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = (TextView) rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      // Reached only after thirteen non-null lookups. The root cast adds one more requirement:
      // rootView must be a RelativeLayout.
      return new ActivityEbankLoginFirstBinding((RelativeLayout) rootView, buttonLogin,
          checkAgreement, editName, editPhone, imageLogo, imageSwitch, linearLanguage,
          linearPhoneArea, relativeTitle, textLogoTitle, textPhoneArea, textSetLanguage, textTip);
    }
    // If, say, the first ten lookups succeed and text_phone_area is absent, id equals
    // R.id.text_phone_area, and the exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
