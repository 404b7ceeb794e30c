/*
 * Shows the drawable through a matrix built in two layers. mBaseMatrix fits the picture centred in
 * the view, and mSuppMatrix holds the user's zoom and pan on top of it. Pinches go to a
 * ScaleGestureDetector; double taps and drags go to a GestureDetector, but only while no pinch is
 * in progress. Every handler changes mSuppMatrix and then calls applyMatrix, which pulls the
 * picture back into place and sets the combined matrix. A new drawable or view size resets the
 * zoom to the fitted picture.
 */
package com.dalnotra.tools.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that fits its picture, then zooms it with two fingers (up to three times) or a
 * double tap (two times, again back), and pans it while zoomed.
 */
public class PhotoView extends AppCompatImageView {

	/**
	 * Both scales are relative to the fitted size, because getScale reads mSuppMatrix alone.
	 */
	private static final float MAX_SCALE = 3f;
	private static final float DOUBLE_TAP_SCALE = 2f;

	private final Matrix mBaseMatrix = new Matrix();
	private final Matrix mSuppMatrix = new Matrix();
	private final Matrix mDrawMatrix = new Matrix();
	private final RectF mDisplayRect = new RectF();
	/**
	 * A reusable buffer for Matrix.getValues, so reading the scale allocates nothing.
	 */
	private final float[] mValues = new float[9];
	private ScaleGestureDetector mScaleDetector;
	private GestureDetector mGestureDetector;

	public PhotoView(Context context) {
		this(context, null);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float scale = getScale();
				// Clamps the step so that scale * factor stays between 1 and MAX_SCALE. At scale
				// 2.5, a pinch of 1.5 becomes min(1.2, 1.5) = 1.2, which reaches 3.0; at scale 1,
				// a pinch of 0.8 becomes max(1, 0.8) = 1.
				float factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
				mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				applyMatrix();
				return true;
			}
		});
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// When zoomed, multiplying by 1/scale returns the picture to fitted size: at 2.4
				// the factor is about 0.417. At fitted size, the picture is doubled around the tap
				// point.
				float factor = getScale() > 1f ? 1f / getScale() : DOUBLE_TAP_SCALE;
				mSuppMatrix.postScale(factor, factor, e.getX(), e.getY());
				applyMatrix();
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// The scroll distances are the last position minus the current one, so they are
				// negated to follow the finger; applyMatrix then undoes any pan past the picture's
				// edges.
				mSuppMatrix.postTranslate(-distanceX, -distanceY);
				applyMatrix();
				return true;
			}
		});
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		resetMatrix();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		resetMatrix();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (getDrawable() == null)
			return super.onTouchEvent(event);
		// The scale detector sees every event so it can tell when a second finger starts a pinch.
		mScaleDetector.onTouchEvent(event);
		// Skipping the gesture detector during a pinch keeps the moving fingers from also panning
		// the picture.
		if (!mScaleDetector.isInProgress()) {
			mGestureDetector.onTouchEvent(event);
		}
		// Returning true keeps the rest of the touch sequence coming to this view.
		return true;
	}

	/** Lets a ViewPager page on only once the zoomed picture is panned to its edge. */
	@Override
	public boolean canScrollHorizontally(int direction) {
		if (getDrawable() == null)
			return false;
		RectF rect = getDisplayRect();
		// The 0.5 px margin absorbs rounding: the view can scroll left only while part of the
		// picture is hidden past the left edge, and right only while part is hidden past the right
		// edge.
		return direction < 0 ? rect.left < -0.5f : rect.right > getWidth() + 0.5f;
	}

	/**
	 * mSuppMatrix only ever gets uniform postScale calls and translations, so its x scale is the
	 * zoom.
	 */
	private float getScale() {
		mSuppMatrix.getValues(mValues);
		return mValues[Matrix.MSCALE_X];
	}

	private void resetMatrix() {
		Drawable drawable = getDrawable();
		// Also called from the ImageView constructor, before the matrices exist.
		if (mSuppMatrix == null || drawable == null || drawable.getIntrinsicWidth() <= 0
				|| drawable.getIntrinsicHeight() <= 0 || getWidth() == 0 || getHeight() == 0)
			return;
		// The view must be laid out before this runs; the guard above returns while its size is
		// still 0, and onSizeChanged calls this again once it is known.
		RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		RectF dst = new RectF(0, 0, getWidth(), getHeight());
		// CENTER scales uniformly to fit and centres the result. For example, a 1000x500 picture
		// in a 500x800 view becomes 500x250 at y offset 275.
		mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
		mSuppMatrix.reset();
		applyMatrix();
	}

	private RectF getDisplayRect() {
		Drawable drawable = getDrawable();
		mDrawMatrix.set(mBaseMatrix);
		mDrawMatrix.postConcat(mSuppMatrix);
		// The picture's own bounds mapped through base then supp give where it lies on screen now.
		mDisplayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		mDrawMatrix.mapRect(mDisplayRect);
		return mDisplayRect;
	}

	/** Keeps the picture centred where it is smaller than the view, and its edges on screen where larger. */
	private void applyMatrix() {
		RectF rect = getDisplayRect();
		float dx = 0, dy = 0;
		// Centres the picture when it is no wider than the view: width 300 at left 50 in a
		// 500-wide view gives dx = 100 - 50 = 50. When it is wider, only a gap at one edge is
		// closed; the vertical case below works the same way.
		if (rect.width() <= getWidth())
			dx = (getWidth() - rect.width()) / 2 - rect.left;
		else if (rect.left > 0)
			dx = -rect.left;
		else if (rect.right < getWidth())
			dx = getWidth() - rect.right;
		if (rect.height() <= getHeight())
			dy = (getHeight() - rect.height()) / 2 - rect.top;
		else if (rect.top > 0)
			dy = -rect.top;
		else if (rect.bottom < getHeight())
			dy = getHeight() - rect.bottom;
		// The correction goes into mSuppMatrix, so later gestures start from the corrected
		// position.
		mSuppMatrix.postTranslate(dx, dy);
		mDrawMatrix.set(mBaseMatrix);
		// postConcat applies mSuppMatrix after mBaseMatrix, so the zoom and pan work in view
		// coordinates on the fitted picture.
		mDrawMatrix.postConcat(mSuppMatrix);
		setImageMatrix(mDrawMatrix);
	}
}
