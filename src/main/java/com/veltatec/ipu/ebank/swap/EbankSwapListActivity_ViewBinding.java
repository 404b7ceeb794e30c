/*
 * Links EbankSwapListActivity's annotated fields to views in its layout and sends clicks on the
 * back and status views to the activity's onClick; unbind undoes all of it. Each lookup is
 * required and fails if the id is missing, so binding must happen after the layout is set.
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

public class EbankSwapListActivity_ViewBinding implements Unbinder {
    private EbankSwapListActivity target;

    /**
     * The two clickable views are kept so unbind can remove their click listeners.
     */
    private View view7f09045e;
    private View view7f090455;

    public EbankSwapListActivity_ViewBinding(EbankSwapListActivity target) {
        // With no root given, the views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EbankSwapListActivity_ViewBinding(final EbankSwapListActivity target, View source) {
        this.target = target;

        View view;
        target.xListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
        view = Utils.findRequiredView(source, R.id.linear_title_back, "field 'linearTitleBack' and method 'onClick'");
        target.linearTitleBack = Utils.castView(view, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
        view7f09045e = view;
        // ButterKnife's debouncing listener drops rapid repeat taps and passes the tapped view, so
        // onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_status, "field 'linearStatus' and method 'onClick'");
        target.linearStatus = Utils.castView(view, R.id.linear_status, "field 'linearStatus'", LinearLayout.class);
        view7f090455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EbankSwapListActivity target = this.target;
        // A second unbind call fails here instead of clearing fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.xListView = null;
        target.linearTitleBack = null;
        target.textStatus = null;
        target.linearStatus = null;

        // Removing the listeners drops the references they hold to the activity.
        view7f09045e.setOnClickListener(null);
        view7f09045e = null;
        view7f090455.setOnClickListener(null);
        view7f090455 = null;
    }
}
