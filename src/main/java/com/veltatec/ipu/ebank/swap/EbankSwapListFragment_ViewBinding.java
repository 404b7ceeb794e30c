/*
 * Binds a fragment's list, status text and status area from the root view it is given, and sends
 * taps on the status area to the fragment's no-argument onClick. Only the constructor taking a
 * source view exists, because a fragment has no window to search. The caller must pass the
 * fragment's inflated view. unbind clears the fields and the listener once.
 */
package com.veltatec.ipu.ebank.swap;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

/**
 * Binds EbankSwapListFragment's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class EbankSwapListFragment_ViewBinding implements Unbinder {
    private EbankSwapListFragment target;

    /**
     * Kept so unbind can still detach the listener after the fragment's field is nulled.
     */
    private View viewLinearStatus;

    /**
     * The source must be the fragment's own inflated view, because every id is looked up under it.
     */
    public EbankSwapListFragment_ViewBinding(final EbankSwapListFragment target, View source) {
        this.target = target;

        View view;
        target.xListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
        target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_status, "field 'linearStatus' and method 'onClick'");
        target.linearStatus = Utils.castView(view, R.id.linear_status, "field 'linearStatus'", LinearLayout.class);
        viewLinearStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The target's onClick takes no view, so this is the fragment's only click route.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        EbankSwapListFragment target = this.target;
        // Guards against a second unbind, for example when the fragment's view is destroyed twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xListView = null;
        target.textStatus = null;
        target.linearStatus = null;

        // Removing the listener stops the view from keeping the fragment reachable.
        viewLinearStatus.setOnClickListener(null);
        viewLinearStatus = null;
    }
}
