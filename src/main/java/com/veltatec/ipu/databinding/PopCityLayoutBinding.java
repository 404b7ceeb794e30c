/*
 * Binds a popup view tree rooted in a LinearLayout and exposes fourteen of its children: a close
 * image, three LinearLayouts, a FixItemListView, four TextViews and five plain Views. Both inflate
 * overloads end in bind, which looks every child up once, in a fixed order, and builds the binding
 * only when all are found. The fields are public and final, so callers use them directly and the
 * set of references stays fixed for the binding's life.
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

public final class PopCityLayoutBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; bind stores it after casting to LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView imagePopClose;

    public final LinearLayout linearPopCity;

    public final LinearLayout linearPopDistrict;

    public final LinearLayout linearPopProvince;

    public final FixItemListView listView;

    public final TextView textPopCity;

    public final TextView textPopDistrict;

    public final TextView textPopProvince;

    public final TextView textPopTip;

    /**
     * Declared as plain View, so any view class with this id satisfies the lookup; the same holds
     * for the other circle and line fields.
     */
    public final View viewCircleOne;

    public final View viewCircleThree;

    public final View viewCircleTwo;

    public final View viewLineOne;

    public final View viewLineTwo;

    /**
     * Private, so bind is the only way in, and every argument it receives has passed a null check.
     */
    private PopCityLayoutBinding(LinearLayout rootView, ImageView imagePopClose,
            LinearLayout linearPopCity, LinearLayout linearPopDistrict,
            LinearLayout linearPopProvince, FixItemListView listView, TextView textPopCity,
            TextView textPopDistrict, TextView textPopProvince, TextView textPopTip,
            View viewCircleOne, View viewCircleThree, View viewCircleTwo, View viewLineOne,
            View viewLineTwo) {
        this.rootView = rootView;
        this.imagePopClose = imagePopClose;
        this.linearPopCity = linearPopCity;
        this.linearPopDistrict = linearPopDistrict;
        this.linearPopProvince = linearPopProvince;
        this.listView = listView;
        this.textPopCity = textPopCity;
        this.textPopDistrict = textPopDistrict;
        this.textPopProvince = textPopProvince;
        this.textPopTip = textPopTip;
        this.viewCircleOne = viewCircleOne;
        this.viewCircleThree = viewCircleThree;
        this.viewCircleTwo = viewCircleTwo;
        this.viewLineOne = viewLineOne;
        this.viewLineTwo = viewLineTwo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopCityLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no parent-derived layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static PopCityLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but attachToParent false lets the inflater build layout params
        // from the parent without adding the view. The manual addView below then does the
        // attaching, and it throws a NullPointerException when attachToParent is true and parent
        // is null.
        View root = inflater.inflate(R.layout.pop_city_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopCityLayoutBinding bind(View rootView) {
        int id;
        // Lookups run in the order the fields are declared, and id is set before each one, so a
        // break leaves it holding the first missing id. If both view_circle_one and view_line_two
        // are absent, the error names view_circle_one and the later lookups never run.
        missingId: {
            id = R.id.image_pop_close;
            ImageView imagePopClose = rootView.findViewById(R.id.image_pop_close);
            if (imagePopClose == null) {
                break missingId;
            }

            id = R.id.linear_pop_city;
            LinearLayout linearPopCity = rootView.findViewById(R.id.linear_pop_city);
            if (linearPopCity == null) {
                break missingId;
            }

            id = R.id.linear_pop_district;
            LinearLayout linearPopDistrict = rootView.findViewById(R.id.linear_pop_district);
            if (linearPopDistrict == null) {
                break missingId;
            }

            id = R.id.linear_pop_province;
            LinearLayout linearPopProvince = rootView.findViewById(R.id.linear_pop_province);
            if (linearPopProvince == null) {
                break missingId;
            }

            id = R.id.listView;
            // Assigning to FixItemListView adds a cast, so a view with this id of another class
            // fails with a ClassCastException instead of the missing-view error.
            FixItemListView listView = rootView.findViewById(R.id.listView);
            if (listView == null) {
                break missingId;
            }

            id = R.id.text_pop_city;
            TextView textPopCity = rootView.findViewById(R.id.text_pop_city);
            if (textPopCity == null) {
                break missingId;
            }

            id = R.id.text_pop_district;
            TextView textPopDistrict = rootView.findViewById(R.id.text_pop_district);
            if (textPopDistrict == null) {
                break missingId;
            }

            id = R.id.text_pop_province;
            TextView textPopProvince = rootView.findViewById(R.id.text_pop_province);
            if (textPopProvince == null) {
                break missingId;
            }

            id = R.id.text_pop_tip;
            TextView textPopTip = rootView.findViewById(R.id.text_pop_tip);
            if (textPopTip == null) {
                break missingId;
            }

            id = R.id.view_circle_one;
            View viewCircleOne = rootView.findViewById(R.id.view_circle_one);
            if (viewCircleOne == null) {
                break missingId;
            }

            id = R.id.view_circle_three;
            View viewCircleThree = rootView.findViewById(R.id.view_circle_three);
            if (viewCircleThree == null) {
                break missingId;
            }

            id = R.id.view_circle_two;
            View viewCircleTwo = rootView.findViewById(R.id.view_circle_two);
            if (viewCircleTwo == null) {
                break missingId;
            }

            id = R.id.view_line_one;
            View viewLineOne = rootView.findViewById(R.id.view_line_one);
            if (viewLineOne == null) {
                break missingId;
            }

            id = R.id.view_line_two;
            View viewLineTwo = rootView.findViewById(R.id.view_line_two);
            if (viewLineTwo == null) {
                break missingId;
            }

            return new PopCityLayoutBinding((LinearLayout) rootView, imagePopClose, linearPopCity,
                    linearPopDistrict, linearPopProvince, listView, textPopCity, textPopDistrict,
                    textPopProvince, textPopTip, viewCircleOne, viewCircleThree, viewCircleTwo,
                    viewLineOne, viewLineTwo);
        }
        // Reached only through a break; the resource name turns the numeric id into readable text
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
