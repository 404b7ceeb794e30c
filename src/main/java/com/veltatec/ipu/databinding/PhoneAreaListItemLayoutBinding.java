/*
 * Binds a list-item view tree rooted in a LinearLayout and exposes its four TextViews as final
 * fields. Both inflate overloads end in bind, which finds each child once by id, so callers read
 * the fields with no later searches. The references never change after construction.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class PhoneAreaListItemLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView textEnglishName;

    public final TextView textIndex;

    public final TextView textName;

    public final TextView textPhone;

    private PhoneAreaListItemLayoutBinding(LinearLayout rootView, TextView textEnglishName,
            TextView textIndex, TextView textName, TextView textPhone) {
        this.rootView = rootView;
        this.textEnglishName = textEnglishName;
        this.textIndex = textIndex;
        this.textName = textName;
        this.textPhone = textPhone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PhoneAreaListItemLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no parent-derived layout params and attaches nothing.
        return inflate(inflater, null, false);
    }

    public static PhoneAreaListItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only lets the inflater build layout params for the root, and attaching
        // happens by hand below. So attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.phone_area_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhoneAreaListItemLayoutBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the first missing
        // view. If text_index and text_phone are both absent, the message names text_index. Code
        // after this block runs only on a break.
        missingId: {
            id = R.id.text_english_name;
            TextView textEnglishName = rootView.findViewById(R.id.text_english_name);
            if (textEnglishName == null) {
                break missingId;
            }

            id = R.id.text_index;
            TextView textIndex = rootView.findViewById(R.id.text_index);
            if (textIndex == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = rootView.findViewById(R.id.text_name);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_phone;
            TextView textPhone = rootView.findViewById(R.id.text_phone);
            if (textPhone == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the given root is not a LinearLayout.
            return new PhoneAreaListItemLayoutBinding((LinearLayout) rootView, textEnglishName,
                    textIndex, textName, textPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
