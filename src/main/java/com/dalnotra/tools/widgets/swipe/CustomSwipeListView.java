package com.dalnotra.tools.widgets.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView of SwipeItemView rows: the row under the finger gets the touch events, and a sideways
 * drag slides it instead of scrolling or clicking the list. By default it measures every row, to
 * sit inside a ScrollView; in message mode it is an ordinary scrolling list.
 */
public class CustomSwipeListView extends ListView {

	/** The row last touched in any swipe list; adapters shrink it when they bind a row. */
	public static SwipeItemView mFocusedItemView;

	private boolean mMsgModel = false;

	public CustomSwipeListView(Context context) {
		super(context);
	}

	public CustomSwipeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomSwipeListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** true: the list scrolls by itself in the height it is given, as a message list does. */
	public void setMsgModel(boolean msgModel) {
		mMsgModel = msgModel;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!mMsgModel) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (mFocusedItemView != null && mFocusedItemView.getWindowToken() == null) {
			mFocusedItemView = null;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (swipeTouched(this, ev)) {
			cancelList(ev);
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	private void cancelList(MotionEvent ev) {
		MotionEvent cancel = MotionEvent.obtain(ev);
		cancel.setAction(MotionEvent.ACTION_CANCEL);
		super.dispatchTouchEvent(cancel);
		cancel.recycle();
	}

	/**
	 * On a down, takes the SwipeItemView row under the finger as the focused one; hands it every
	 * event. True while that row is dragged sideways.
	 */
	static boolean swipeTouched(AbsListView list, MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			int position = list.pointToPosition((int) ev.getX(), (int) ev.getY());
			View child = position == INVALID_POSITION ? null : list.getChildAt(position - list.getFirstVisiblePosition());
			mFocusedItemView = child instanceof SwipeItemView ? (SwipeItemView) child : null;
		}
		return mFocusedItemView != null && mFocusedItemView.getParent() == list
				&& mFocusedItemView.onRequireTouchEvent(ev);
	}
}
