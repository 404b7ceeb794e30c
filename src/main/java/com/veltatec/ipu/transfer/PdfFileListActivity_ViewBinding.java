/*
 * Fills four of the activity's view fields from a root view: the list, the search container, its
 * text and the file path label. It sets all four back to null on unbind. Each lookup throws if its
 * id is missing or the view has another type, and the quoted string names the field in that error.
 */
package com.veltatec.ipu.transfer;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Binds PdfFileListActivity's views by id, as ButterKnife's processor would.
 */
public class PdfFileListActivity_ViewBinding implements Unbinder {
    private PdfFileListActivity target;

    public PdfFileListActivity_ViewBinding(PdfFileListActivity target) {
        // Uses the decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PdfFileListActivity_ViewBinding(final PdfFileListActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.relativeSearch = Utils.findRequiredViewAsType(source, R.id.relative_search, "field 'relativeSearch'", RelativeLayout.class);
        target.textSearch = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'textSearch'", TextView.class);
        target.textFilePath = Utils.findRequiredViewAsType(source, R.id.text_file_path, "field 'textFilePath'", TextView.class);
    }

    @Override
    public void unbind() {
        PdfFileListActivity target = this.target;
        // Guards against a second unbind, because target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.relativeSearch = null;
        target.textSearch = null;
        target.textFilePath = null;
    }
}
