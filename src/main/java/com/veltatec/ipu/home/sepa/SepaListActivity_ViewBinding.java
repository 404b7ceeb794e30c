/*
 * Finds the search input and the XListView in a root view and assigns them to the activity's
 * fields; unbind clears both and throws if it is called twice.
 */
package com.veltatec.ipu.home.sepa;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

/**
 * Binds SepaListActivity's views by id, as ButterKnife's processor would.
 */
public class SepaListActivity_ViewBinding implements Unbinder {
    private SepaListActivity target;

    public SepaListActivity_ViewBinding(SepaListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws, naming the quoted field, if its id is missing or the view is not of the
     * requested type, so a layout change surfaces at bind time.
     */
    public SepaListActivity_ViewBinding(final SepaListActivity target, View source) {
        this.target = target;

        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        target.xListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
    }

    @Override
    public void unbind() {
        SepaListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editSearch = null;
        target.xListView = null;
    }
}
