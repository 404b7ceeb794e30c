/*
 * Writes the five read-only text views of SettlePayeeDetailActivity into its fields from a source
 * view, and nulls them on unbind. No listeners are attached, so unbind only clears fields. Every
 * lookup is required and type-checked, so the layout must contain each id as a TextView.
 */
package com.veltatec.ipu.settle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Binds SettlePayeeDetailActivity's views by id, as ButterKnife's processor would.
 */
public class SettlePayeeDetailActivity_ViewBinding implements Unbinder {
    private SettlePayeeDetailActivity target;

    public SettlePayeeDetailActivity_ViewBinding(SettlePayeeDetailActivity target) {
        // Uses the window's decor view, so the activity must have set its content view before this
        // binding is built.
        this(target, target.getWindow().getDecorView());
    }

    public SettlePayeeDetailActivity_ViewBinding(final SettlePayeeDetailActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here with the quoted field name in the
        // message.
        target.textAccount = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'textAccount'", TextView.class);
        target.textAccountName = Utils.findRequiredViewAsType(source, R.id.text_account_name, "field 'textAccountName'", TextView.class);
        target.textAccountType = Utils.findRequiredViewAsType(source, R.id.text_account_type, "field 'textAccountType'", TextView.class);
        target.textBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'textBankName'", TextView.class);
        target.textAccountAlias = Utils.findRequiredViewAsType(source, R.id.text_account_alias, "field 'textAccountAlias'", TextView.class);
    }

    @Override
    public void unbind() {
        SettlePayeeDetailActivity target = this.target;
        // One unbind per binding: the nulled target turns a second call into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Releasing the activity before clearing its fields means this object no longer holds the
        // activity once unbind returns.
        this.target = null;

        target.textAccount = null;
        target.textAccountName = null;
        target.textAccountType = null;
        target.textBankName = null;
        target.textAccountAlias = null;
    }
}
