/*
 * Looks up the activity's list view under a root view, stores it in the activity's xListView
 * field, and sets that field back to null on unbind. The one-argument constructor uses the
 * window's decor view as the root. The activity's layout must therefore already be set, because a
 * missing view makes the lookup throw.
 */
package com.veltatec.ipu.transfer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

/**
 * Binds AppointmentTransferListActivity's views by id, as ButterKnife's processor would.
 */
public class AppointmentTransferListActivity_ViewBinding implements Unbinder {
    private AppointmentTransferListActivity target;

    public AppointmentTransferListActivity_ViewBinding(AppointmentTransferListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppointmentTransferListActivity_ViewBinding(final AppointmentTransferListActivity target, View source) {
        this.target = target;

        target.xListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
    }

    @Override
    public void unbind() {
        AppointmentTransferListActivity target = this.target;
        // target is nulled by the first unbind, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xListView = null;
    }
}
