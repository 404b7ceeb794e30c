/*
 * ButterKnife binder for AddAccountInfoActivity: it fills the activity's three view fields and
 * sends clicks on the country text and the complete button to onViewClicked. It keeps those two
 * views so unbind can detach their listeners.
 */
package com.veltatec.ipu.home.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class AddAccountInfoActivity_ViewBinding implements Unbinder {
    private AddAccountInfoActivity target;

    private View viewTextCountry;
    private View viewButtonComplete;

    public AddAccountInfoActivity_ViewBinding(AddAccountInfoActivity target) {
        // When only the activity is given, views are looked up under its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AddAccountInfoActivity_ViewBinding(final AddAccountInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the layout,
        // so a layout change shows up at bind time rather than as a null field.
        view = Utils.findRequiredView(source, R.id.text_country, "field 'textCountry' and method 'onViewClicked'");
        target.textCountry = Utils.castView(view, R.id.text_country, "field 'textCountry'", TextView.class);
        viewTextCountry = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bank field is bound without a click listener, since onViewClicked only handles the
        // other two ids.
        target.editBank = Utils.findRequiredViewAsType(source, R.id.edit_bank, "field 'editBank'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_complete, "field 'buttonComplete' and method 'onViewClicked'");
        target.buttonComplete = Utils.castView(view, R.id.button_complete, "field 'buttonComplete'", Button.class);
        viewButtonComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddAccountInfoActivity target = this.target;
        // unbind may run only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textCountry = null;
        target.editBank = null;
        target.buttonComplete = null;

        viewTextCountry.setOnClickListener(null);
        viewTextCountry = null;
        viewButtonComplete.setOnClickListener(null);
        viewButtonComplete = null;
    }
}
