/*
 * Exposes the two TextViews of a list-item view tree rooted in a LinearLayout. Both inflate
 * overloads end in bind, which finds each view once.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class PopPayeeListItemLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView textName;

    public final TextView textNum;

    private PopPayeeListItemLayoutBinding(LinearLayout rootView, TextView textName,
            TextView textNum) {
        this.rootView = rootView;
        this.textName = textName;
        this.textNum = textNum;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopPayeeListItemLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no parent-derived layout params and no attaching.
        return inflate(inflater, null, false);
    }

    public static PopPayeeListItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params. The view is attached by hand below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_payee_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopPayeeListItemLayoutBinding bind(View rootView) {
        int id;
        // id tracks the current lookup, so a break reports the first missing view: text_name if
        // both are absent, text_num only when text_name was found.
        missingId: {
            id = R.id.text_name;
            TextView textName = rootView.findViewById(R.id.text_name);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_num;
            TextView textNum = rootView.findViewById(R.id.text_num);
            if (textNum == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if rootView is not a LinearLayout.
            return new PopPayeeListItemLayoutBinding((LinearLayout) rootView, textName, textNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
