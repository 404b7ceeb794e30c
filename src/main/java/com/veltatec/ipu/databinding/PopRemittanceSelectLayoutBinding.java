/*
 * Exposes three TextViews of a selection view tree rooted in a LinearLayout as final fields. Both
 * inflate overloads end in bind, which resolves the children once so callers use the fields
 * directly.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class PopRemittanceSelectLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Looked up by text_cancel, the same id PopLoginSelectLayoutBinding uses. Lookups are limited
     * to this root's subtree, so the two layouts do not clash.
     */
    public final TextView textCancel;

    public final TextView textLocalFileSelect;

    public final TextView textPhotoSelect;

    private PopRemittanceSelectLayoutBinding(LinearLayout rootView, TextView textCancel,
            TextView textLocalFileSelect, TextView textPhotoSelect) {
        this.rootView = rootView;
        this.textCancel = textCancel;
        this.textLocalFileSelect = textLocalFileSelect;
        this.textPhotoSelect = textPhotoSelect;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopRemittanceSelectLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no parent-derived layout params and attaches nothing.
        return inflate(inflater, null, false);
    }

    public static PopRemittanceSelectLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching is done by hand below. So
        // attachToParent true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.pop_remittance_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopRemittanceSelectLayoutBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so the message names the first missing view.
        // text_local_file_select is reported before text_photo_select when both are absent.
        missingId: {
            id = R.id.text_cancel;
            TextView textCancel = rootView.findViewById(R.id.text_cancel);
            if (textCancel == null) {
                break missingId;
            }

            id = R.id.text_local_file_select;
            TextView textLocalFileSelect = rootView.findViewById(R.id.text_local_file_select);
            if (textLocalFileSelect == null) {
                break missingId;
            }

            id = R.id.text_photo_select;
            TextView textPhotoSelect = rootView.findViewById(R.id.text_photo_select);
            if (textPhotoSelect == null) {
                break missingId;
            }

            return new PopRemittanceSelectLayoutBinding((LinearLayout) rootView, textCancel,
                    textLocalFileSelect, textPhotoSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
