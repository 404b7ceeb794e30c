/*
 * Finds the inquiry detail screen's views inside a root view, stores them in the activity's
 * fields, and routes clicks on the title-back area and the "all" text to the activity's onClick.
 * The one-argument constructor searches the window's decor view, so it must run after the activity
 * has set its content view. Each lookup throws if its id is missing or the view has the wrong
 * type. unbind nulls every field and detaches both listeners, and it can run only once.
 */
package com.veltatec.ipu.ebank.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

/**
 * Binds EbankInqueryDetailActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class EbankInqueryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected and rejected.
     */
    private EbankInqueryDetailActivity target;

    /**
     * Kept so unbind can detach the listener from the same view it was attached to.
     */
    private View viewLinearTitleBack;

    private View viewTextAll;

    public EbankInqueryDetailActivity_ViewBinding(EbankInqueryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EbankInqueryDetailActivity_ViewBinding(final EbankInqueryDetailActivity target, View source) {
        this.target = target;

        View view;
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
        target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
        target.xListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
        // The description string only ends up in the exception message when the id is absent from
        // the layout.
        view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onClick'");
        target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
        viewLinearTitleBack = view;
        // Both clickable views call the same onClick with the clicked view, so the activity must
        // tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_all, "field 'textAll' and method 'onClick'");
        target.textAll = Utils.castView(view, R.id.text_all, "field 'textAll'", TextView.class);
        viewTextAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.linearEuroDetail = Utils.findRequiredViewAsType(source, R.id.linear_euro_detail, "field 'linearEuroDetail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EbankInqueryDetailActivity target = this.target;
        // A second unbind fails here instead of touching views from a torn-down screen.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textName = null;
        target.textNum = null;
        target.textBalance = null;
        target.xListView = null;
        target.linearTitleBack = null;
        target.textAll = null;
        target.linearEuroDetail = null;

        // The saved view references are used because the target's fields were already nulled just
        // above.
        viewLinearTitleBack.setOnClickListener(null);
        viewLinearTitleBack = null;
        viewTextAll.setOnClickListener(null);
        viewTextAll = null;
    }
}
