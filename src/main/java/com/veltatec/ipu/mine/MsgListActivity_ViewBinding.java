/*
 * Wires a MsgListActivity. The constructor binds the swipeable list and the clear-messages text,
 * and routes taps on the text to onViewClicked. unbind nulls both fields and detaches the click
 * listener through the separately kept text view.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.swipe.SwipeXListView;
import com.veltatec.ipu.R;

/**
 * Binds MsgListActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class MsgListActivity_ViewBinding implements Unbinder {
    private MsgListActivity target;

    /**
     * Kept so unbind can still reach the clickable view after target.textClearMessage has been
     * nulled.
     */
    private View viewTextClearMessage;

    public MsgListActivity_ViewBinding(MsgListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MsgListActivity_ViewBinding(final MsgListActivity target, View source) {
        this.target = target;

        View view;
        // The type check makes a layout whose listView is not a SwipeXListView fail here, at bind
        // time.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", SwipeXListView.class);
        view = Utils.findRequiredView(source, R.id.text_clear_message, "field 'textClearMessage' and method 'onViewClicked'");
        target.textClearMessage = Utils.castView(view, R.id.text_clear_message, "field 'textClearMessage'", TextView.class);
        viewTextClearMessage = view;
        // Debounced, so rapid repeated taps reach onViewClicked once. The target method takes no
        // argument, so the view is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MsgListActivity target = this.target;
        // Throws on a second unbind, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.textClearMessage = null;

        viewTextClearMessage.setOnClickListener(null);
        viewTextClearMessage = null;
    }
}
