package com.dalnotra.tools.widgets.hlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Base of a horizontal list; its rows take AbsHListView.LayoutParams.
 */
public abstract class AbsHListView extends AdapterView<ListAdapter> {

	public AbsHListView(Context context) {
		super(context);
	}

	public AbsHListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Layout parameters of a row in a horizontal list. */
	public static class LayoutParams extends ViewGroup.LayoutParams {

		public LayoutParams(int width, int height) {
			super(width, height);
		}
	}
}
