package com.dalnotra.tools.widgets.swipe;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The swipe list for SwipeItemViewTwo rows; it tracks the touched row in the same mFocusedItemView.
 */
public class CustomSwipeListViewTwo extends CustomSwipeListView {

	public CustomSwipeListViewTwo(Context context) {
		super(context);
	}

	public CustomSwipeListViewTwo(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomSwipeListViewTwo(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
