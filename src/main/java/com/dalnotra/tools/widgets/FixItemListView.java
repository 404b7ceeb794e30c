package com.dalnotra.tools.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that wraps its rows but grows no taller than its first fixItemCount rows; more rows
 * scroll.
 */
public class FixItemListView extends ListView {

	private int mFixItemCount = 0;

	public FixItemListView(Context context) {
		super(context);
	}

	public FixItemListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FixItemListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** Rows shown at most before the list scrolls; 0 sets no limit. */
	public void setFixItemCount(int fixItemCount) {
		mFixItemCount = fixItemCount;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		ListAdapter adapter = getAdapter();
		if (mFixItemCount > 0 && adapter != null && adapter.getCount() > mFixItemCount) {
			int childWidthSpec = MeasureSpec.makeMeasureSpec(
					MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
			int height = getPaddingTop() + getPaddingBottom() + getDividerHeight() * (mFixItemCount - 1);
			for (int i = 0; i < mFixItemCount; i++) {
				View item = adapter.getView(i, null, this);
				item.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				height += item.getMeasuredHeight();
			}
			// The parent's limit still holds.
			if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
				height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
			}
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
