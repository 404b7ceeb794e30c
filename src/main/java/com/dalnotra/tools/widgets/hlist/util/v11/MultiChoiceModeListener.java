/*
 * Callback for a multi-choice action mode that also hears each item's checked-state change.
 */
package com.dalnotra.tools.widgets.hlist.util.v11;

import android.view.ActionMode;

public interface MultiChoiceModeListener extends ActionMode.Callback {
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked);
}
