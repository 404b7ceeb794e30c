/*
 * Connects MsgCenterActivity to its layout. Three checkboxes are only looked up and stored. The
 * text_go_on and image_msg views also get listeners that send taps to the activity's
 * onViewClicked. unbind clears the five fields and both listeners, and a second call throws.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class MsgCenterActivity_ViewBinding implements Unbinder {
    private MsgCenterActivity target;

    private View viewTextGoOn;

    private View viewImageMsg;

    /**
     * Uses the activity window's decor view as the search root, so any id in the activity's
     * content can be found.
     */
    public MsgCenterActivity_ViewBinding(MsgCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MsgCenterActivity_ViewBinding(final MsgCenterActivity target, View source) {
        this.target = target;

        View view;
        // This view needs a listener, so it is kept in viewTextGoOn for unbind to detach later.
        view = Utils.findRequiredView(source, R.id.text_go_on, "field 'textGoOn' and method 'onViewClicked'");
        target.textGoOn = Utils.castView(view, R.id.text_go_on, "field 'textGoOn'", TextView.class);
        viewTextGoOn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain lookups. Each fails with an exception if the id is missing from the layout.
        target.checkRing = Utils.findRequiredViewAsType(source, R.id.check_ring, "field 'checkRing'", CheckBox.class);
        target.checkVibration = Utils.findRequiredViewAsType(source, R.id.check_vibration, "field 'checkVibration'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.image_msg, "field 'imageMsg' and method 'onViewClicked'");
        target.imageMsg = Utils.castView(view, R.id.image_msg, "field 'imageMsg'", ImageView.class);
        viewImageMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.checkNotification = Utils.findRequiredViewAsType(source, R.id.check_notification, "field 'checkNotification'", CheckBox.class);
    }

    /**
     * Clears target first, so a repeated unbind throws instead of touching the detached views.
     */
    @Override
    public void unbind() {
        MsgCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textGoOn = null;
        target.checkRing = null;
        target.checkVibration = null;
        target.imageMsg = null;
        target.checkNotification = null;

        viewTextGoOn.setOnClickListener(null);
        viewTextGoOn = null;
        viewImageMsg.setOnClickListener(null);
        viewImageMsg = null;
    }
}
