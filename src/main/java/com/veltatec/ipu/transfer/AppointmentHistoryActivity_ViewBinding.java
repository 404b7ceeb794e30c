/*
 * Writes AppointmentHistoryActivity's required ListView into its listView field from a source
 * view, and nulls it on unbind. A layout without that id, or with a view of another type there,
 * throws when the binding is built.
 */
package com.veltatec.ipu.transfer;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Binds AppointmentHistoryActivity's views by id, as ButterKnife's processor would.
 */
public class AppointmentHistoryActivity_ViewBinding implements Unbinder {
    private AppointmentHistoryActivity target;

    public AppointmentHistoryActivity_ViewBinding(AppointmentHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppointmentHistoryActivity_ViewBinding(final AppointmentHistoryActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        AppointmentHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes a second unbind throw instead of running again.
        this.target = null;

        target.listView = null;
    }
}
