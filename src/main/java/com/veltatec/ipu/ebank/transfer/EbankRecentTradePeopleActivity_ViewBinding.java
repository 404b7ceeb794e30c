/*
 * Finds the recent-trade-people screen's swipeable list in a root view and stores it in the
 * activity. unbind clears the field and can be called only once.
 */
package com.veltatec.ipu.ebank.transfer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.veltatec.ipu.R;

/**
 * Binds EbankRecentTradePeopleActivity's views by id, as ButterKnife's processor would.
 */
public class EbankRecentTradePeopleActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how repeated unbind calls are caught.
     */
    private EbankRecentTradePeopleActivity target;

    public EbankRecentTradePeopleActivity_ViewBinding(EbankRecentTradePeopleActivity target) {
        // Searches the window's decor view, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public EbankRecentTradePeopleActivity_ViewBinding(final EbankRecentTradePeopleActivity target, View source) {
        this.target = target;

        // Throws if listView is missing or is not a CustomSwipeListView.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", CustomSwipeListView.class);
    }

    @Override
    public void unbind() {
        EbankRecentTradePeopleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
