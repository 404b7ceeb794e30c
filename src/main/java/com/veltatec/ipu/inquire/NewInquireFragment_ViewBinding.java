/*
 * Binds the account, date and filter rows, the XListView and the account and date texts from a
 * given root view, and sends clicks on the three rows to the fragment's onClick with the clicked
 * view. Unlike the activity bindings, there is no constructor that takes a window, so the caller
 * must pass the fragment's inflated view. unbind nulls the six fields, then detaches the three
 * listeners, and throws if it is called again.
 */
package com.veltatec.ipu.inquire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

/**
 * Binds NewInquireFragment's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class NewInquireFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; unbind uses its null state to reject a
     * second call.
     */
    private NewInquireFragment target;

    /**
     * The three saved row views let unbind remove the listeners even after the fragment's fields
     * are nulled.
     */
    private View viewLinearAccount;

    private View viewLinearDate;

    private View viewLinearFilter;

    public NewInquireFragment_ViewBinding(final NewInquireFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.linear_account, "field 'linearAccount' and method 'onClick'");
        target.linearAccount = Utils.castView(view, R.id.linear_account, "field 'linearAccount'", LinearLayout.class);
        viewLinearAccount = view;
        // Debounced: a click that arrives before the main thread runs the posted reset is dropped,
        // so a quick double tap on any of the three rows calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_date, "field 'linearDate' and method 'onClick'");
        target.linearDate = Utils.castView(view, R.id.linear_date, "field 'linearDate'", LinearLayout.class);
        viewLinearDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_filter, "field 'linearFilter' and method 'onClick'");
        target.linearFilter = Utils.castView(view, R.id.linear_filter, "field 'linearFilter'", LinearLayout.class);
        viewLinearFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.xListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
        target.textAccount = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'textAccount'", TextView.class);
        target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    }

    @Override
    public void unbind() {
        NewInquireFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearAccount = null;
        target.linearDate = null;
        target.linearFilter = null;
        target.xListView = null;
        target.textAccount = null;
        target.textDate = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the fragment reachable.
        viewLinearAccount.setOnClickListener(null);
        viewLinearAccount = null;
        viewLinearDate.setOnClickListener(null);
        viewLinearDate = null;
        viewLinearFilter.setOnClickListener(null);
        viewLinearFilter = null;
    }
}
