/*
 * Finds the search box, list, confirm button, dialog text and side bar in a root view and stores
 * them in the activity's fields. No click is wired here, so the activity attaches its own
 * listeners. unbind clears the fields once and throws on a second call.
 */
package com.veltatec.ipu.home.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.indexlist.SideBar;
import com.veltatec.ipu.R;

/**
 * Binds CountryListActivity's views by id, as ButterKnife's processor would.
 */
public class CountryListActivity_ViewBinding implements Unbinder {
    private CountryListActivity target;

    /**
     * Uses the window's decor view as the root, so it must run after the content view is set.
     */
    public CountryListActivity_ViewBinding(CountryListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CountryListActivity_ViewBinding(final CountryListActivity target, View source) {
        this.target = target;

        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.buttonConfirm = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
        target.textDialog = Utils.findRequiredViewAsType(source, R.id.text_dialog, "field 'textDialog'", TextView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    }

    @Override
    public void unbind() {
        CountryListActivity target = this.target;
        // A second unbind finds target already null and fails fast rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editSearch = null;
        target.listView = null;
        target.buttonConfirm = null;
        target.textDialog = null;
        target.sideBar = null;
    }
}
