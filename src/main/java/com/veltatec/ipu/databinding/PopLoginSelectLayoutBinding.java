/*
 * Exposes three TextViews of a view tree rooted in a LinearLayout as final fields. Both inflate
 * overloads reach bind, which resolves each child once so callers use the fields directly.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class PopLoginSelectLayoutBinding implements ViewBinding {
    /**
     * Private; getRoot returns it as LinearLayout, the type bind casts it to.
     */
    private final LinearLayout rootView;

    public final TextView textCancel;

    public final TextView textPasswordLogin;

    public final TextView textRegister;

    private PopLoginSelectLayoutBinding(LinearLayout rootView, TextView textCancel,
            TextView textPasswordLogin, TextView textRegister) {
        this.rootView = rootView;
        this.textCancel = textCancel;
        this.textPasswordLogin = textPasswordLogin;
        this.textRegister = textRegister;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopLoginSelectLayoutBinding inflate(LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching, so the root gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static PopLoginSelectLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not handed to the inflater; the view is added by hand afterwards, so a
        // true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_login_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopLoginSelectLayoutBinding bind(View rootView) {
        int id;
        // Lookups stop at the first null, with id already holding that view's id. If
        // text_password_login and text_register are both missing, only text_password_login is
        // reported.
        missingId: {
            id = R.id.text_cancel;
            TextView textCancel = rootView.findViewById(R.id.text_cancel);
            if (textCancel == null) {
                break missingId;
            }

            id = R.id.text_password_login;
            TextView textPasswordLogin = rootView.findViewById(R.id.text_password_login);
            if (textPasswordLogin == null) {
                break missingId;
            }

            id = R.id.text_register;
            TextView textRegister = rootView.findViewById(R.id.text_register);
            if (textRegister == null) {
                break missingId;
            }

            return new PopLoginSelectLayoutBinding((LinearLayout) rootView, textCancel,
                    textPasswordLogin, textRegister);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
