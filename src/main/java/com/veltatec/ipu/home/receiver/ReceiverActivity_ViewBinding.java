/*
 * Finds the XListView and the search input in a root view and stores them in the activity's
 * fields; no clicks are wired here, and unbind nulls both fields once.
 */
package com.veltatec.ipu.home.receiver;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

/**
 * Binds ReceiverActivity's views by id, as ButterKnife's processor would.
 */
public class ReceiverActivity_ViewBinding implements Unbinder {
    private ReceiverActivity target;

    /**
     * Searches from the window's decor view, so the content view must already be set or the
     * required lookups throw.
     */
    public ReceiverActivity_ViewBinding(ReceiverActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceiverActivity_ViewBinding(final ReceiverActivity target, View source) {
        this.target = target;

        target.xListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        ReceiverActivity target = this.target;
        // Rejects a second unbind, since the fields were already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xListView = null;
        target.editSearch = null;
    }
}
