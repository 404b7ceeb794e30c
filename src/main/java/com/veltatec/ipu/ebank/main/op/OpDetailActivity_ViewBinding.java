/*
 * Finds the operator detail screen's views inside a root view, stores them in the activity's
 * fields, and routes clicks on the modify, delete and lock texts to the activity's single onClick.
 * The one-argument constructor searches the window's decor view, so the activity's layout must
 * already be set. Each lookup throws if its id is missing or the view is of the wrong type. unbind
 * nulls all fourteen fields and removes the three listeners. It works only once, because the
 * cleared target is what marks the binding as used.
 */
package com.veltatec.ipu.ebank.main.op;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Binds OpDetailActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class OpDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses it to detect a repeated call.
     */
    private OpDetailActivity target;

    /**
     * These three views are kept separately from the target's fields so unbind can still reach
     * them after those fields are nulled.
     */
    private View viewTextModify;

    private View viewTextDelete;

    private View viewTextLock;

    public OpDetailActivity_ViewBinding(OpDetailActivity target) {
        // Convenience form for activities: the whole window is the search root.
        this(target, target.getWindow().getDecorView());
    }

    public OpDetailActivity_ViewBinding(final OpDetailActivity target, View source) {
        this.target = target;

        View view;
        // The next ten lookups bind display-only views that get no listener here.
        target.textNativeName = Utils.findRequiredViewAsType(source, R.id.text_native_name, "field 'textNativeName'", TextView.class);
        target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
        target.textLoginName = Utils.findRequiredViewAsType(source, R.id.text_login_name, "field 'textLoginName'", TextView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.textCountry = Utils.findRequiredViewAsType(source, R.id.text_country, "field 'textCountry'", TextView.class);
        target.textPswd = Utils.findRequiredViewAsType(source, R.id.text_pswd, "field 'textPswd'", TextView.class);
        target.textPswdAgain = Utils.findRequiredViewAsType(source, R.id.text_pswd_again, "field 'textPswdAgain'", TextView.class);
        target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
        target.textEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'textEmail'", TextView.class);
        target.textRole = Utils.findRequiredViewAsType(source, R.id.text_role, "field 'textRole'", TextView.class);
        // One lookup serves both the field and the listener, and castView checks that the view
        // really is a TextView.
        view = Utils.findRequiredView(source, R.id.text_modify, "field 'textModify' and method 'onClick'");
        target.textModify = Utils.castView(view, R.id.text_modify, "field 'textModify'", TextView.class);
        viewTextModify = view;
        // All three buttons share the target's onClick(View), so the activity must branch on the
        // view's id to choose modify, delete or lock.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_delete, "field 'textDelete' and method 'onClick'");
        target.textDelete = Utils.castView(view, R.id.text_delete, "field 'textDelete'", TextView.class);
        viewTextDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_lock, "field 'textLock' and method 'onClick'");
        target.textLock = Utils.castView(view, R.id.text_lock, "field 'textLock'", TextView.class);
        viewTextLock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The button row is bound as a plain field, so the activity can show or hide modify,
        // delete and lock together.
        target.linearButtons = Utils.findRequiredViewAsType(source, R.id.linear_buttons, "field 'linearButtons'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OpDetailActivity target = this.target;
        // Fails fast on a second unbind instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity holds no views after its layout is gone.
        target.textNativeName = null;
        target.textCompanyName = null;
        target.textLoginName = null;
        target.textName = null;
        target.textCountry = null;
        target.textPswd = null;
        target.textPswdAgain = null;
        target.textPhone = null;
        target.textEmail = null;
        target.textRole = null;
        target.textModify = null;
        target.textDelete = null;
        target.textLock = null;
        target.linearButtons = null;

        // Detaching listeners drops the anonymous classes' references to the target. Otherwise the
        // views would keep the activity reachable.
        viewTextModify.setOnClickListener(null);
        viewTextModify = null;
        viewTextDelete.setOnClickListener(null);
        viewTextDelete = null;
        viewTextLock.setOnClickListener(null);
        viewTextLock = null;
    }
}
