/*
 * Gives an XListView the row swiping of CustomSwipeListView through its static mFocusedItemView
 * and swipeTouched. Every touch goes to swipeTouched first, and when that returns true the list
 * itself sees only a cancel.
 */
package com.dalnotra.tools.widgets.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dalnotra.tools.widgets.xlist.XListView;

/**
 * An XListView (pull to refresh, load more) whose SwipeItemView rows slide open as in
 * CustomSwipeListView.
 */
public class SwipeXListView extends XListView {

	public SwipeXListView(Context context) {
		super(context);
	}

	public SwipeXListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SwipeXListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The focused row is held statically and shared by every list, so once that row has no
		// window the reference is dropped and no longer keeps the row alive.
		if (CustomSwipeListView.mFocusedItemView != null
				&& CustomSwipeListView.mFocusedItemView.getWindowToken() == null) {
			CustomSwipeListView.mFocusedItemView = null;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (CustomSwipeListView.swipeTouched(this, ev)) {
			// A cancelled copy of the event ends any scroll, press or pull the list had begun. The
			// copy is recycled, the original event is left as it was, and returning true consumes
			// it.
			MotionEvent cancel = MotionEvent.obtain(ev);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			super.dispatchTouchEvent(cancel);
			cancel.recycle();
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}
}
