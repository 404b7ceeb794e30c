/*
 * Shows filter tags as a wrapping row of tag views, one per FilterTagBean, and reports taps to one
 * registered listener. refreshAllTag clears the children and inflates a view for each bean in list
 * order, so the index a listener receives equals the bean's position in that list. The bean's
 * isSelected value sets the colors and background only when the view is inflated, so a changed
 * selection shows only after the tags are refreshed with updated beans.
 */
package com.veltatec.ipu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalnotra.tools.widgets.taglist.FlowLayout;
import com.dalnotra.tools.widgets.taglist.TagView;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.FilterTagBean;

import java.util.List;

/**
 * tag标签
 */
public class FilterTagListView extends FlowLayout {
    /**
     * Null until setOnTagClickListener is called; taps are ignored while it is null.
     */
    private OnTagClickListener mOnTagClickListener;

    public FilterTagListView(Context context) {
        super(context);
    }

    public FilterTagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public FilterTagListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 刷新列表
     */
    public void refreshAllTag(List<FilterTagBean> list) {
        // Removing first makes the row match the new list instead of appending to the previous
        // tags.
        removeAllViews();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            inflateTagView(list.get(i), i);
        }
    }

    /**
     * 渲染tag
     */
    public void inflateTagView(FilterTagBean t, final int index) {
        final TagView tagView = (TagView) View.inflate(getContext(),
                R.layout.filter_tag_layout, null);
        tagView.setText(t.getName());
        // Storing the bean on the view lets the click handler read it back from whichever view was
        // tapped.
        tagView.setTag(t);

        if (t.isSelected()) {
            tagView.setTextColor(getResources().getColor(R.color.g008fec));
            tagView.setBackgroundResource(R.drawable.tag_select_bg);
        } else {
            tagView.setTextColor(getResources().getColor(R.color.g999999));
            tagView.setBackgroundResource(R.drawable.tag_default_bg);
        }
        tagView.setChecked(true);
        tagView.setCheckEnable(false);

        tagView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The index passed on is the value captured when this view was inflated, not the
                // view's current child position.
                if (v instanceof TagView) {
                    FilterTagBean t = (FilterTagBean) v.getTag();
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick((TagView) v, t, index);
                    }
                }
            }
        });
        addView(tagView);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.mOnTagClickListener = listener;
    }

    public interface OnTagClickListener {
        void onTagClick(TagView v, FilterTagBean t, int index);
    }


}
