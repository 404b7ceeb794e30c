package com.dalnotra.tools.widgets.swipe;

import android.content.Context;
import android.util.AttributeSet;

import com.dalnotra.tools.R;

/**
 * A SwipeItemView whose holder carries two buttons, modify and delete.
 */
public class SwipeItemViewTwo extends SwipeItemView {

	public SwipeItemViewTwo(Context context) {
		super(context);
	}

	public SwipeItemViewTwo(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	int getLayoutId() {
		return R.layout.swipe_item_view_two;
	}
}
