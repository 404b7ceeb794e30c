/*
 * Fills the activity's search box, search text and list fields from a root view, and sends taps on
 * the search text to the activity's onClick. The tapped view is also kept in viewTextSearch, apart
 * from the activity's field. That way unbind can still detach its listener after the activity's
 * fields are cleared.
 */
package com.veltatec.ipu.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

/**
 * Binds SelfPayeeListActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class SelfPayeeListActivity_ViewBinding implements Unbinder {
    private SelfPayeeListActivity target;

    private View viewTextSearch;

    public SelfPayeeListActivity_ViewBinding(SelfPayeeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelfPayeeListActivity_ViewBinding(final SelfPayeeListActivity target, View source) {
        this.target = target;

        View view;
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        // Found as a plain View first, so one reference both gets cast into the field and receives
        // the listener. The message names the field and the method for the missing-view error.
        view = Utils.findRequiredView(source, R.id.text_search, "field 'textSearch' and method 'onClick'");
        target.textSearch = Utils.castView(view, R.id.text_search, "field 'textSearch'", TextView.class);
        viewTextSearch = view;
        // The debouncing listener drops repeated taps in quick succession, so one double tap does
        // not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.xListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
    }

    @Override
    public void unbind() {
        SelfPayeeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editSearch = null;
        target.textSearch = null;
        target.xListView = null;

        viewTextSearch.setOnClickListener(null);
        viewTextSearch = null;
    }
}
