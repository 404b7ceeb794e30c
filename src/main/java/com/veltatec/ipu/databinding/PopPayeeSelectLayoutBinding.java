/*
 * Binds a popup view tree rooted in a LinearLayout, exposing an EditText, a close image, a
 * FixItemListView and a title TextView. Both inflate overloads end in bind, which looks each child
 * up once in order and builds the binding only when all four exist.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.FixItemListView;
import com.veltatec.ipu.R;

public final class PopPayeeSelectLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed EditText, so the view with this id must be an EditText or a subclass, or bind fails
     * with a ClassCastException.
     */
    public final EditText editSearch;

    public final ImageView imagePopClose;

    public final FixItemListView listView;

    public final TextView textPopTitle;

    private PopPayeeSelectLayoutBinding(LinearLayout rootView, EditText editSearch,
            ImageView imagePopClose, FixItemListView listView, TextView textPopTitle) {
        this.rootView = rootView;
        this.editSearch = editSearch;
        this.imagePopClose = imagePopClose;
        this.listView = listView;
        this.textPopTitle = textPopTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopPayeeSelectLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent means no parent-derived layout params and no attaching.
        return inflate(inflater, null, false);
    }

    public static PopPayeeSelectLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Only layout params come from the parent. addView below does the attaching and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_payee_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopPayeeSelectLayoutBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so the first null found decides the message. With
        // edit_search and listView both missing, it names edit_search and the later lookups do not
        // run.
        missingId: {
            id = R.id.edit_search;
            EditText editSearch = rootView.findViewById(R.id.edit_search);
            if (editSearch == null) {
                break missingId;
            }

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

            return new PopPayeeSelectLayoutBinding((LinearLayout) rootView, editSearch, imagePopClose, listView, textPopTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
