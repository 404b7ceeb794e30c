/*
 * Connects LoginManagementActivity's three view fields to the views with matching ids and routes
 * clicks on the password row and the fingerprint icon to onViewClicked. The constructor finds each
 * view under a source root and casts it to the field's type, keeping the two clickable views so
 * unbind can detach their listeners. unbind clears all fields and may run once; a second call
 * throws.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class LoginManagementActivity_ViewBinding implements Unbinder {
  private LoginManagementActivity target;

  private View viewPasswordModification;

  private View viewFingerprint;

  public LoginManagementActivity_ViewBinding(LoginManagementActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's layout
    // must already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginManagementActivity_ViewBinding(final LoginManagementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_login_password_modification, "field 'linearLoginPasswordModification' and method 'onViewClicked'");
    target.linearLoginPasswordModification = Utils.castView(view, R.id.linear_login_password_modification, "field 'linearLoginPasswordModification'", LinearLayout.class);
    viewPasswordModification = view;
    // Both listeners call the same onViewClicked, which tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_fingerprint, "field 'imageFingerprint' and method 'onViewClicked'");
    target.imageFingerprint = Utils.castView(view, R.id.image_fingerprint, "field 'imageFingerprint'", ImageView.class);
    viewFingerprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets no click listener, so it isn't kept for unbind.
    target.linearFingerprintLogin = Utils.findRequiredViewAsType(source, R.id.linear_fingerprint_login, "field 'linearFingerprintLogin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginManagementActivity target = this.target;
    // Clearing target first makes any later call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLoginPasswordModification = null;
    target.imageFingerprint = null;
    target.linearFingerprintLogin = null;

    viewPasswordModification.setOnClickListener(null);
    viewPasswordModification = null;
    viewFingerprint.setOnClickListener(null);
    viewFingerprint = null;
  }
}
