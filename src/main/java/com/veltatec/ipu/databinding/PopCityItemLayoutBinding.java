/*
 * Holds a list-item view tree rooted in a LinearLayout and exposes its single TextView, which
 * inflate finds through bind.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class PopCityItemLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView textCity;

    private PopCityItemLayoutBinding(LinearLayout rootView, TextView textCity) {
        this.rootView = rootView;
        this.textCity = textCity;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopCityItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopCityItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. With attachToParent true the view is added by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_city_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopCityItemLayoutBinding bind(View rootView) {
        // With one required view the id is known in advance, so no labeled block is needed. A
        // missing text_city throws a NullPointerException whose message carries that id's resource
        // name.
        TextView textCity = rootView.findViewById(R.id.text_city);
        if (textCity == null) {
            String missingId = rootView.getResources().getResourceName(R.id.text_city);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new PopCityItemLayoutBinding((LinearLayout) rootView, textCity);
    }
}
