/*
 * Finds BankListActivity's list and search field in the source view and writes them into the
 * activity's fields; unbind nulls them again and may be called once. Both views are required, so a
 * layout missing either id fails when the binding is built.
 */
package com.veltatec.ipu.settle;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Binds BankListActivity's views by id, as ButterKnife's processor would.
 */
public class BankListActivity_ViewBinding implements Unbinder {
    private BankListActivity target;

    public BankListActivity_ViewBinding(BankListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BankListActivity_ViewBinding(final BankListActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        BankListActivity target = this.target;
        // The cleared target marks a released binding, so a repeated unbind throws instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.editSearch = null;
    }
}
