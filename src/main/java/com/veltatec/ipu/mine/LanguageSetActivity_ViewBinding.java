/*
 * Looks up a LanguageSetActivity's ListView in a source view and stores it in the activity's
 * field. unbind undoes this once.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Binds LanguageSetActivity's views by id, as ButterKnife's processor would.
 */
public class LanguageSetActivity_ViewBinding implements Unbinder {
    private LanguageSetActivity target;

    public LanguageSetActivity_ViewBinding(LanguageSetActivity target) {
        // With no source given, the activity window's decor view is searched, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LanguageSetActivity_ViewBinding(final LanguageSetActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        LanguageSetActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
