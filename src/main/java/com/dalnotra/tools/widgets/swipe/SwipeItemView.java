package com.dalnotra.tools.widgets.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.dalnotra.tools.R;

/**
 * A list row that slides left to show its buttons (the "holder", a delete button here). The list
 * it sits in hands it the touch events through onRequireTouchEvent.
 */
public class SwipeItemView extends LinearLayout {

	private Scroller mScroller;
	private ViewGroup mViewContent;
	private View mHolder;
	private OnSlideListener mOnSlideListener;
	private boolean mCanSwipe = true;
	private int mTouchSlop;

	private int mDownX;
	private int mDownY;
	private int mStartScrollX;
	private boolean mDragging;

	public interface OnSlideListener {
		int SLIDE_STATUS_OFF = 0;
		int SLIDE_STATUS_START_SCROLL = 1;
		int SLIDE_STATUS_ON = 2;

		void onSlide(View view, int status);
	}

	public SwipeItemView(Context context) {
		super(context);
		initView();
	}

	public SwipeItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		mScroller = new Scroller(getContext());
		mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		setOrientation(LinearLayout.HORIZONTAL);
		inflate(getContext(), getLayoutId(), this);
		mViewContent = findViewById(R.id.swipe_item_content);
		mHolder = findViewById(R.id.holder);
	}

	/** The row's own layout: a content box, then the holder off the right edge. */
	int getLayoutId() {
		return R.layout.swipe_item_view;
	}

	public void setContentView(View view) {
		mViewContent.addView(view);
	}

	public void setOnSlideListener(OnSlideListener onSlideListener) {
		mOnSlideListener = onSlideListener;
	}

	/** false keeps the row shut whatever the finger does. */
	public void setCanSwipe(boolean canSwipe) {
		mCanSwipe = canSwipe;
	}

	/** Slides the row shut. */
	public void shrink() {
		if (getScrollX() != 0) {
			smoothScrollTo(0);
		}
	}

	/**
	 * Follows a sideways drag that starts on this row. Returns true while the row is being dragged,
	 * so the list can keep the gesture from scrolling or clicking.
	 */
	public boolean onRequireTouchEvent(MotionEvent event) {
		if (!mCanSwipe)
			return false;
		int x = (int) event.getX();
		int y = (int) event.getY();
		int holderWidth = mHolder.getWidth();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (!mScroller.isFinished()) {
				mScroller.abortAnimation();
			}
			mDownX = x;
			mDownY = y;
			mStartScrollX = getScrollX();
			mDragging = false;
			slide(OnSlideListener.SLIDE_STATUS_START_SCROLL);
			break;
		case MotionEvent.ACTION_MOVE:
			int dx = x - mDownX;
			int dy = y - mDownY;
			// Only a mostly sideways move (twice as wide as it is tall) drags the row.
			if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy) * 2) {
				mDragging = true;
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			if (mDragging) {
				scrollTo(Math.max(0, Math.min(holderWidth, mStartScrollX - dx)), 0);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			boolean dragged = mDragging;
			mDragging = false;
			if (dragged) {
				// Past half the holder's width the row opens; otherwise it falls back shut.
				boolean open = getScrollX() > holderWidth / 2;
				smoothScrollTo(open ? holderWidth : 0);
				slide(open ? OnSlideListener.SLIDE_STATUS_ON : OnSlideListener.SLIDE_STATUS_OFF);
			}
			return dragged;
		}
		return mDragging;
	}

	private void slide(int status) {
		if (mOnSlideListener != null) {
			mOnSlideListener.onSlide(this, status);
		}
	}

	private void smoothScrollTo(int destX) {
		int scrollX = getScrollX();
		mScroller.startScroll(scrollX, 0, destX - scrollX, 0, Math.abs(destX - scrollX) * 3);
		invalidate();
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
			postInvalidate();
		}
	}
}
