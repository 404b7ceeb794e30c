/*
 * Attaches to a ViewPager as its page-change listener, keeps the selected page in mCurrentPage and
 * redraws when it changes. All three pager callbacks are also passed on to the listener set with
 * setOnPageChangeListener. The dot count is read from the pager's adapter each time the view
 * measures or draws, so notifyDataSetChanged only has to ask for both again.
 */
package com.dalnotra.tools.widgets.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one a page of the bound ViewPager, the current page's filled. It listens to the
 * pager itself and forwards the pager's events to the listener set here.
 */
public class CirclePageIndicator extends View implements PageIndicator {

	private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float mRadius;
	private ViewPager mViewPager;
	private ViewPager.OnPageChangeListener mListener;
	private int mCurrentPage;

	public CirclePageIndicator(Context context) {
		this(context, null);
	}

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Dot radius of 3 dp in pixels, fixed at construction.
		mRadius = 3 * getResources().getDisplayMetrics().density;
		mPaintPage.setColor(Color.parseColor("#CCCCCC"));
		mPaintFill.setColor(Color.parseColor("#1A4C8B"));
	}

	@Override
	public void setViewPager(ViewPager view) {
		// Detaches from the previous pager first, so that pager no longer moves these dots.
		if (mViewPager != null) {
			mViewPager.removeOnPageChangeListener(this);
		}
		if (view.getAdapter() == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}
		mViewPager = view;
		mViewPager.addOnPageChangeListener(this);
		mCurrentPage = view.getCurrentItem();
		requestLayout();
		invalidate();
	}

	@Override
	public void setViewPager(ViewPager view, int initialPosition) {
		setViewPager(view);
		setCurrentItem(initialPosition);
	}

	@Override
	public void setCurrentItem(int item) {
		if (mViewPager == null) {
			throw new IllegalStateException("ViewPager has not been bound.");
		}
		mViewPager.setCurrentItem(item);
		// Records the page directly, whether or not the pager reports it through onPageSelected.
		mCurrentPage = item;
		invalidate();
	}

	@Override
	public void notifyDataSetChanged() {
		requestLayout();
		invalidate();
	}

	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mListener = listener;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (mListener != null) {
			mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		mCurrentPage = position;
		invalidate();
		if (mListener != null) {
			mListener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (mListener != null) {
			mListener.onPageScrollStateChanged(state);
		}
	}

	private int getCount() {
		// Gives 0 while unbound or without an adapter, so measuring and drawing work before
		// setViewPager.
		PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
		return adapter == null ? 0 : adapter.getCount();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int count = getCount();
		// Each dot is one diameter wide with a one-diameter gap, plus 1 px. At density 2 the
		// radius is 6, so 5 pages need 5*12 + 4*12 + 1 = 109 px besides padding.
		int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius + (count - 1) * mRadius * 2 + 1);
		int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + 1);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = getCount();
		if (count == 0)
			return;
		// Dots are centred as a group, a diameter apart.
		float step = 4 * mRadius;
		float groupWidth = (count - 1) * step;
		// left is the first dot's centre. With 109 px, no padding and 5 dots 24 apart, the group
		// spans 96 and the centres fall at 6.5, 30.5, up to 102.5.
		float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - groupWidth) / 2;
		float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
		for (int i = 0; i < count; i++) {
			canvas.drawCircle(left + i * step, cy, mRadius, i == mCurrentPage ? mPaintFill : mPaintPage);
		}
	}
}
