/*
 * Finds the receiver screen's search box, title function image and list inside a root view, and
 * stores them in the activity's fields. No click listeners are attached here. unbind nulls the
 * three fields and can be called only once.
 */
package com.veltatec.ipu.ebank.main.receiver;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.xlist.XListView;
import com.veltatec.ipu.R;

/**
 * Binds EbankReceiverActivity's views by id, as ButterKnife's processor would.
 */
public class EbankReceiverActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, which marks the binding as used.
     */
    private EbankReceiverActivity target;

    public EbankReceiverActivity_ViewBinding(EbankReceiverActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public EbankReceiverActivity_ViewBinding(final EbankReceiverActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not an EditText.
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        target.imageCommonTitleFunction = Utils.findRequiredViewAsType(source, R.id.image_common_title_function, "field 'imageCommonTitleFunction'", ImageView.class);
        target.xListView = Utils.findRequiredViewAsType(source, R.id.xListView, "field 'xListView'", XListView.class);
    }

    @Override
    public void unbind() {
        EbankReceiverActivity target = this.target;
        // A second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editSearch = null;
        target.imageCommonTitleFunction = null;
        target.xListView = null;
    }
}
