/*
 * Binds a popup view tree rooted in a LinearLayout, exposing its close image, FixItemListView and
 * title TextView. These are looked up under ids with a multi infix, separate from those
 * PopEnumLayoutBinding uses. Both inflate overloads end in bind, which checks the three children
 * in order.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.FixItemListView;
import com.veltatec.ipu.R;

public final class PopMultiEnumLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Looked up by image_pop_multi_close, not image_pop_close, so a layout that carries only the
     * other popup's ids fails bind.
     */
    public final ImageView imagePopMultiClose;

    public final FixItemListView listViewMulti;

    public final TextView textPopMultiTitle;

    private PopMultiEnumLayoutBinding(LinearLayout rootView, ImageView imagePopMultiClose,
            FixItemListView listViewMulti, TextView textPopMultiTitle) {
        this.rootView = rootView;
        this.imagePopMultiClose = imagePopMultiClose;
        this.listViewMulti = listViewMulti;
        this.textPopMultiTitle = textPopMultiTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopMultiEnumLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no parent-derived layout params and attaches nothing.
        return inflate(inflater, null, false);
    }

    public static PopMultiEnumLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. The addView below does any attaching and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_multi_enum_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopMultiEnumLayoutBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it on the first missing view. If
        // listView_multi and text_pop_multi_title are both absent, the message names
        // listView_multi.
        missingId: {
            id = R.id.image_pop_multi_close;
            ImageView imagePopMultiClose = rootView.findViewById(R.id.image_pop_multi_close);
            if (imagePopMultiClose == null) {
                break missingId;
            }

            id = R.id.listView_multi;
            FixItemListView listViewMulti = rootView.findViewById(R.id.listView_multi);
            if (listViewMulti == null) {
                break missingId;
            }

            id = R.id.text_pop_multi_title;
            TextView textPopMultiTitle = rootView.findViewById(R.id.text_pop_multi_title);
            if (textPopMultiTitle == null) {
                break missingId;
            }

            return new PopMultiEnumLayoutBinding((LinearLayout) rootView, imagePopMultiClose,
                    listViewMulti, textPopMultiTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
