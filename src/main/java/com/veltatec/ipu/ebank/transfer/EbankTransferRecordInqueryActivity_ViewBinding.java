/*
 * Binds the transfer record inquiry screen's account row, account text, date row, date text and
 * list from a root view. Taps on the account row and the date text go to the activity's
 * onViewClicked with the tapped view. The date row itself is bound as a field only, so only its
 * text reacts to taps. The one-argument constructor needs the activity's layout already set, and
 * unbind clears everything once.
 */
package com.veltatec.ipu.ebank.transfer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

/**
 * Binds EbankTransferRecordInqueryActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class EbankTransferRecordInqueryActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, and it marks the binding as spent.
     */
    private EbankTransferRecordInqueryActivity target;

    /**
     * The two clickable views are saved so unbind can reach them after the target's fields are
     * cleared.
     */
    private View viewLinearAccount;

    private View viewTextDate;

    public EbankTransferRecordInqueryActivity_ViewBinding(EbankTransferRecordInqueryActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public EbankTransferRecordInqueryActivity_ViewBinding(final EbankTransferRecordInqueryActivity target, View source) {
        this.target = target;

        View view;
        // This lookup serves as both the field and the click source, so a missing id fails before
        // any listener is set.
        view = Utils.findRequiredView(source, R.id.linear_account, "field 'linearAccount' and method 'onViewClicked'");
        target.linearAccount = Utils.castView(view, R.id.linear_account, "field 'linearAccount'", LinearLayout.class);
        viewLinearAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call onViewClicked with the view, and the activity must branch on
                // its id.
                target.onViewClicked(v);
            }
        });
        target.textAccount = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'textAccount'", TextView.class);
        // The date row gets no listener, so a tap on it outside textDate does nothing here.
        target.linearDate = Utils.findRequiredViewAsType(source, R.id.linear_date, "field 'linearDate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.text_date, "field 'textDate' and method 'onViewClicked'");
        target.textDate = Utils.castView(view, R.id.text_date, "field 'textDate'", TextView.class);
        viewTextDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
    }

    @Override
    public void unbind() {
        EbankTransferRecordInqueryActivity target = this.target;
        // A repeated unbind throws instead of clearing already-null state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearAccount = null;
        target.textAccount = null;
        target.linearDate = null;
        target.textDate = null;
        target.xListView = null;

        // The saved references are needed because the target's fields were nulled just above.
        viewLinearAccount.setOnClickListener(null);
        viewLinearAccount = null;
        viewTextDate.setOnClickListener(null);
        viewTextDate = null;
    }
}
