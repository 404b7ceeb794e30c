/*
 * Binds the activity's annotated view fields to views found by id under a root view and sends
 * clicks from six of them to the activity's onClick. Each clickable view is also stored in its own
 * field so that unbind can later detach its listener. unbind clears the activity's view fields and
 * those listeners, and a second unbind throws.
 */
package com.veltatec.ipu.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class AppointmentCircleActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private AppointmentCircleActivity target;

    /**
     * Clickable views kept so that unbind can remove their listeners; the activity fields alone
     * are nulled and could not be used for that.
     */
    private View view7f0903dd;
    private View view7f0903c4;
    private View view7f090452;
    private View view7f0903d2;
    private View view7f0903c6;
    private View view7f0900b7;

    public AppointmentCircleActivity_ViewBinding(AppointmentCircleActivity target) {
        // Uses the window's decor view as the root, so it must run after the activity's layout is
        // set or the required lookups will fail.
        this(target, target.getWindow().getDecorView());
    }

    public AppointmentCircleActivity_ViewBinding(final AppointmentCircleActivity target, View source) {
        this.target = target;

        View view;
        target.imageFrequency = Utils.findRequiredViewAsType(source, R.id.image_frequency, "field 'imageFrequency'", ImageView.class);
        target.textFrequency = Utils.findRequiredViewAsType(source, R.id.text_frequency, "field 'textFrequency'", TextView.class);
        // A missing view makes the required lookup throw an error naming both the field and the
        // onClick method; castView then checks the type.
        view = Utils.findRequiredView(source, R.id.linear_frequency, "field 'linearFrequency' and method 'onClick'");
        target.linearFrequency = Utils.castView(view, R.id.linear_frequency, "field 'linearFrequency'", LinearLayout.class);
        view7f0903dd = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before passing the clicked
        // view on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view goes to the same onClick, which tells them apart by id.
                target.onClick(p0);
            }
        });
        target.textCycle = Utils.findRequiredViewAsType(source, R.id.text_cycle, "field 'textCycle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_cycle, "field 'linearCycle' and method 'onClick'");
        target.linearCycle = Utils.castView(view, R.id.linear_cycle, "field 'linearCycle'", LinearLayout.class);
        view7f0903c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linearCycleAll = Utils.findRequiredViewAsType(source, R.id.linear_cycle_all, "field 'linearCycleAll'", LinearLayout.class);
        target.textStart = Utils.findRequiredViewAsType(source, R.id.text_start, "field 'textStart'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_start, "field 'linearStart' and method 'onClick'");
        target.linearStart = Utils.castView(view, R.id.linear_start, "field 'linearStart'", LinearLayout.class);
        view7f090452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textEnd = Utils.findRequiredViewAsType(source, R.id.text_end, "field 'textEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_end, "field 'linearEnd' and method 'onClick'");
        target.linearEnd = Utils.castView(view, R.id.linear_end, "field 'linearEnd'", LinearLayout.class);
        view7f0903d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linearDateStartEnd = Utils.findRequiredViewAsType(source, R.id.linear_date_start_end, "field 'linearDateStartEnd'", LinearLayout.class);
        target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_date, "field 'linearDate' and method 'onClick'");
        target.linearDate = Utils.castView(view, R.id.linear_date, "field 'linearDate'", LinearLayout.class);
        view7f0903c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linearDateOnce = Utils.findRequiredViewAsType(source, R.id.linear_date_once, "field 'linearDateOnce'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
        target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
        view7f0900b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and the field nulled first, so a repeated call hits the
        // IllegalStateException guard.
        AppointmentCircleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageFrequency = null;
        target.textFrequency = null;
        target.linearFrequency = null;
        target.textCycle = null;
        target.linearCycle = null;
        target.linearCycleAll = null;
        target.textStart = null;
        target.linearStart = null;
        target.textEnd = null;
        target.linearEnd = null;
        target.linearDateStartEnd = null;
        target.textDate = null;
        target.linearDate = null;
        target.linearDateOnce = null;
        target.buttonNext = null;

        // Removing each listener drops the anonymous class that holds a reference to the activity.
        view7f0903dd.setOnClickListener(null);
        view7f0903dd = null;
        view7f0903c4.setOnClickListener(null);
        view7f0903c4 = null;
        view7f090452.setOnClickListener(null);
        view7f090452 = null;
        view7f0903d2.setOnClickListener(null);
        view7f0903d2 = null;
        view7f0903c6.setOnClickListener(null);
        view7f0903c6 = null;
        view7f0900b7.setOnClickListener(null);
        view7f0900b7 = null;
    }
}
