/*
 * Looks up the two lists, the country text, the name and unit inputs and the confirm button in a
 * root view and stores them in the activity's fields. Clicks on the country text and on the
 * confirm button both go to the activity's single onViewClicked, which gets the clicked view to
 * tell them apart. The binding holds the activity and the two clicked views until unbind clears
 * them, and unbind may run only once.
 */
package com.veltatec.ipu.home.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

/**
 * Binds AddPublicOfficialActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class AddPublicOfficialActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null here means the bindings are already
     * cleared.
     */
    private AddPublicOfficialActivity target;

    private View viewTextCountry;

    private View viewButtonConfirm;

    /**
     * Searches the window's decor view, so the activity's content view must be set before this
     * runs or the required lookups fail.
     */
    public AddPublicOfficialActivity_ViewBinding(AddPublicOfficialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddPublicOfficialActivity_ViewBinding(final AddPublicOfficialActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field, when the id is absent or the view
        // is of another type.
        target.listViewRelationship = Utils.findRequiredViewAsType(source, R.id.listView_relationship, "field 'listViewRelationship'", ListViewForScrollView.class);
        target.listViewPosition = Utils.findRequiredViewAsType(source, R.id.listView_position, "field 'listViewPosition'", ListViewForScrollView.class);
        view = Utils.findRequiredView(source, R.id.text_country, "field 'textCountry' and method 'onViewClicked'");
        target.textCountry = Utils.castView(view, R.id.text_country, "field 'textCountry'", TextView.class);
        viewTextCountry = view;
        // The debouncing listener drops a second click that arrives before the main thread has run
        // its posted reset, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editUnit = Utils.findRequiredViewAsType(source, R.id.edit_unit, "field 'editUnit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onViewClicked'");
        target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
        viewButtonConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddPublicOfficialActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listViewRelationship = null;
        target.listViewPosition = null;
        target.textCountry = null;
        target.editName = null;
        target.editUnit = null;
        target.buttonConfirm = null;

        viewTextCountry.setOnClickListener(null);
        viewTextCountry = null;
        viewButtonConfirm.setOnClickListener(null);
        viewButtonConfirm = null;
    }
}
