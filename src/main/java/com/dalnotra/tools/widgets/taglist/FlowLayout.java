/*
 * Arranges its children in rows like text. Each child goes to the right of the last one until the
 * next would pass the right padding, and then a new line starts below the tallest child of the
 * line before. onMeasure and onLayout walk the children with the same wrap rule: the first sizes
 * the group, the second places the children. GONE children take no space.
 */
package com.dalnotra.tools.widgets.taglist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new line when the next one does not fit,
 * 8dp apart.
 */
public class FlowLayout extends ViewGroup {

	/**
	 * The 8dp gap in pixels, used both between items and between lines; at density 2 it is 16.
	 */
	private final int mSpacing;

	public FlowLayout(Context context) {
		this(context, null);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mSpacing = (int) (8 * getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With no width limit nothing wraps, so every child sits on one line.
		int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
				: MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		int x = 0, lineHeight = 0, height = 0, width = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			int w = child.getMeasuredWidth();
			// x > 0 puts a child wider than the whole line at the start of a line rather than
			// wrapping before it. With maxWidth 300, spacing 16 and widths of 120, the second
			// child ends at 256 and fits, while the third would end at 392 and wraps.
			if (x > 0 && x + w > maxWidth) {
				height += lineHeight + mSpacing;
				x = 0;
				lineHeight = 0;
			}
			x += w + mSpacing;
			// width is the widest line, without its trailing gap.
			width = Math.max(width, x - mSpacing);
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
		height += lineHeight;
		setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int maxRight = r - l - getPaddingRight();
		int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			// The same rule as onMeasure, with x offset by the left padding.
			if (x > getPaddingLeft() && x + w > maxRight) {
				y += lineHeight + mSpacing;
				x = getPaddingLeft();
				lineHeight = 0;
			}
			child.layout(x, y, x + w, y + h);
			x += w + mSpacing;
			lineHeight = Math.max(lineHeight, h);
		}
	}
}
