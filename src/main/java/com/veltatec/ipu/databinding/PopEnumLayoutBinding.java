/*
 * Wraps a popup view tree rooted in a LinearLayout, exposing its close image, FixItemListView and
 * title TextView. Both inflate overloads end in bind, which checks the three children in order and
 * builds the binding only when all exist.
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

public final class PopEnumLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imagePopClose;

    public final FixItemListView listView;

    public final TextView textPopTitle;

    private PopEnumLayoutBinding(LinearLayout rootView, ImageView imagePopClose,
            FixItemListView listView, TextView textPopTitle) {
        this.rootView = rootView;
        this.imagePopClose = imagePopClose;
        this.listView = listView;
        this.textPopTitle = textPopTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopEnumLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root without parent-derived layout params and unattached.
        return inflate(inflater, null, false);
    }

    public static PopEnumLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only guides layout params here. Attaching is done below by addView, which
        // fails with a NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.pop_enum_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopEnumLayoutBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so on a break it names the first absent view. With the
        // close image and the title both missing, the message names image_pop_close.
        missingId: {
            id = R.id.image_pop_close;
            ImageView imagePopClose = rootView.findViewById(R.id.image_pop_close);
            if (imagePopClose == null) {
                break missingId;
            }

            id = R.id.listView;
            FixItemListView listView = rootView.findViewById(R.id.listView);
            if (listView == null) {
                break missingId;
            }

            id = R.id.text_pop_title;
            TextView textPopTitle = rootView.findViewById(R.id.text_pop_title);
            if (textPopTitle == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a LinearLayout.
            return new PopEnumLayoutBinding((LinearLayout) rootView, imagePopClose, listView, textPopTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
