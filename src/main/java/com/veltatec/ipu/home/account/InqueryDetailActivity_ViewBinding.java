/*
 * Wires InqueryDetailActivity to its layout. Each required view is found by id, cast, and written
 * into a field of the activity. The back row and the "all" text also get debounced click
 * listeners, and both call target.onClick(v) with the tapped view, so the activity must tell them
 * apart by that view. unbind nulls all seven fields, removes both listeners and drops the target;
 * calling it twice throws IllegalStateException. The quoted field text goes into the error raised
 * when an id is missing from the layout.
 */
package com.veltatec.ipu.home.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

/**
 * Binds InqueryDetailActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class InqueryDetailActivity_ViewBinding implements Unbinder {
    private InqueryDetailActivity target;

    /**
     * The two clickable views are held apart from the target's fields, so unbind can still remove
     * their listeners.
     */
    private View viewLinearTitleBack;

    private View viewTextAll;

    public InqueryDetailActivity_ViewBinding(InqueryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InqueryDetailActivity_ViewBinding(final InqueryDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onClick'");
        target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
        viewLinearTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are found and cast in one call.
        target.linearEuroDetail = Utils.findRequiredViewAsType(source, R.id.linear_euro_detail, "field 'linearEuroDetail'", LinearLayout.class);
        target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_all, "field 'textAll' and method 'onClick'");
        target.textAll = Utils.castView(view, R.id.text_all, "field 'textAll'", TextView.class);
        viewTextAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.xListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
    }

    @Override
    public void unbind() {
        InqueryDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearTitleBack = null;
        target.linearEuroDetail = null;
        target.textBalance = null;
        target.textName = null;
        target.textNum = null;
        target.textAll = null;
        target.xListView = null;

        // Listeners are detached after the target's fields are cleared, through these stored
        // references.
        viewLinearTitleBack.setOnClickListener(null);
        viewLinearTitleBack = null;
        viewTextAll.setOnClickListener(null);
        viewTextAll = null;
    }
}
