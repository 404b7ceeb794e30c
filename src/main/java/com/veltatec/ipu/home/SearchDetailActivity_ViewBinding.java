/*
 * Binds the search detail screen's title, content text and arrow image from a root view, and sends
 * taps on the content area to the activity's no-argument onClick. The content area is never stored
 * in the activity. Only this binding holds it, for the listener. The one-argument constructor
 * requires the layout to be set already, and unbind works once.
 */
package com.veltatec.ipu.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Binds SearchDetailActivity's views by id and sends their clicks on, as ButterKnife's processor would.
 */
public class SearchDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, which is how a second call is detected.
     */
    private SearchDetailActivity target;

    /**
     * The only reference to the content area, since the activity has no field for it.
     */
    private View viewLinearContent;

    public SearchDetailActivity_ViewBinding(SearchDetailActivity target) {
        // Searches the window's decor view for every id.
        this(target, target.getWindow().getDecorView());
    }

    public SearchDetailActivity_ViewBinding(final SearchDetailActivity target, View source) {
        this.target = target;

        View view;
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
        target.imageArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'imageArrow'", ImageView.class);
        // The description names only the method, because no field receives this view.
        view = Utils.findRequiredView(source, R.id.linear_content, "method 'onClick'");
        viewLinearContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onClick gets no view, so this area is the only source the activity needs to
                // handle.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchDetailActivity target = this.target;
        // Throws on a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.textContent = null;
        target.imageArrow = null;

        // The listener is removed through the saved view, the only place it is held.
        viewLinearContent.setOnClickListener(null);
        viewLinearContent = null;
    }
}
