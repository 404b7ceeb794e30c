/*
 * Fills five view fields of the activity from a root view and wires two of them, the date label
 * and the account row, to the activity's onViewClicked. Both clicks reach the same method with the
 * tapped view passed on, so the activity must tell them apart from that view. The two clickable
 * views are also held here. That way unbind can remove their listeners after nulling the
 * activity's fields.
 */
package com.veltatec.ipu.transfer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

/**
 * Binds TransferRecordInqueryActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class TransferRecordInqueryActivity_ViewBinding implements Unbinder {
    private TransferRecordInqueryActivity target;

    private View viewTextDate;

    private View viewLinearAccount;

    public TransferRecordInqueryActivity_ViewBinding(TransferRecordInqueryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransferRecordInqueryActivity_ViewBinding(final TransferRecordInqueryActivity target, View source) {
        this.target = target;

        View view;
        target.xListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
        target.textAccount = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'textAccount'", TextView.class);
        // Looked up as a View first, so that one reference receives both the field cast and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.text_date, "field 'textDate' and method 'onViewClicked'");
        target.textDate = Utils.castView(view, R.id.text_date, "field 'textDate'", TextView.class);
        viewTextDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes v, the tapped view, so that one handler serves both the date tap and the
                // account tap.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_account, "field 'linearAccount' and method 'onViewClicked'");
        target.linearAccount = Utils.castView(view, R.id.linear_account, "field 'linearAccount'", LinearLayout.class);
        viewLinearAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linearDate = Utils.findRequiredViewAsType(source, R.id.linear_date, "field 'linearDate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TransferRecordInqueryActivity target = this.target;
        // target is nulled before anything is cleared, so a repeated unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xListView = null;
        target.textAccount = null;
        target.textDate = null;
        target.linearAccount = null;
        target.linearDate = null;

        // Removing the listeners drops the anonymous listeners, which each hold the activity
        // through the captured target.
        viewTextDate.setOnClickListener(null);
        viewTextDate = null;
        viewLinearAccount.setOnClickListener(null);
        viewLinearAccount = null;
    }
}
