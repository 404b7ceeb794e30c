/*
 * Sets the activity's listView field to the swipe list view found under a root view and clears it
 * again on unbind. No listener is attached, so there is nothing to detach.
 */
package com.veltatec.ipu.transfer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

/**
 * Binds RecentTradePeopleActivity's views by id, as ButterKnife's processor would.
 */
public class RecentTradePeopleActivity_ViewBinding implements Unbinder {
    private RecentTradePeopleActivity target;

    public RecentTradePeopleActivity_ViewBinding(RecentTradePeopleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecentTradePeopleActivity_ViewBinding(final RecentTradePeopleActivity target, View source) {
        this.target = target;

        // Throws if R.id.listView is absent or is not a CustomSwipeListView, and the string names
        // the field in that error.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", CustomSwipeListView.class);
    }

    @Override
    public void unbind() {
        RecentTradePeopleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
