/*
 * Wraps a list-item view tree rooted in a LinearLayout with an ImageView and a TextView. Both
 * inflate overloads end in bind, which checks the two children in order.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class PopMultiItemLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imageChoose;

    public final TextView textName;

    private PopMultiItemLayoutBinding(LinearLayout rootView, ImageView imageChoose,
            TextView textName) {
        this.rootView = rootView;
        this.imageChoose = imageChoose;
        this.textName = textName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopMultiItemLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root without parent-derived layout params and unattached.
        return inflate(inflater, null, false);
    }

    public static PopMultiItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params, and attaching happens by hand below. So
        // attachToParent true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.pop_multi_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopMultiItemLayoutBinding bind(View rootView) {
        int id;
        // Each id is recorded before its lookup, so if image_choose and text_name are both
        // missing, the error names image_choose.
        missingId: {
            id = R.id.image_choose;
            ImageView imageChoose = rootView.findViewById(R.id.image_choose);
            if (imageChoose == null) {
                break missingId;
            }

            id = R.id.text_name;
            // text_name is also used by other bindings here, which is harmless because the search
            // covers only this root and its descendants.
            TextView textName = rootView.findViewById(R.id.text_name);
            if (textName == null) {
                break missingId;
            }

            return new PopMultiItemLayoutBinding((LinearLayout) rootView, imageChoose, textName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
