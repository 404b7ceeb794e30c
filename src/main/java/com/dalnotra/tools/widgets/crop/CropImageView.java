/*
 * Displays a picture scaled to fit and centred through an image matrix, with a crop window drawn
 * over it in view coordinates. layoutImage rebuilds both the matrix and the window whenever the
 * picture, the ratio or the view size changes. One-finger drags then move the window, and with
 * multi-touch a scale gesture resizes it about its centre; both are clamped to the picture's
 * displayed area. getCroppedImage maps the window back through the inverse matrix to cut the
 * source bitmap's pixels.
 */
package com.dalnotra.tools.widgets.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture fitted to the view with a crop window of a fixed aspect ratio over it. One finger
 * moves the window; with multi-touch on, two fingers resize it. getCroppedImage cuts the picture
 * under the window (an oval window leaves the corners transparent).
 */
public class CropImageView extends AppCompatImageView {

	public enum Guidelines {
		OFF, ON_TOUCH, ON
	}

	public enum CropShape {
		RECTANGLE, OVAL
	}

	private Bitmap mBitmap;
	/**
	 * Maps bitmap pixels to view coordinates; set in layoutImage and inverted by getCroppedImage.
	 */
	private final Matrix mMatrix = new Matrix();
	/**
	 * The picture's displayed bounds in view coordinates; the window is kept inside them.
	 */
	private final RectF mImageRect = new RectF();
	private final RectF mCropRect = new RectF();
	private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mGuidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mShadePaint = new Paint();
	private Guidelines mGuidelines = Guidelines.ON_TOUCH;
	private CropShape mCropShape = CropShape.RECTANGLE;
	private boolean mMultiTouchEnabled = false;
	private int mAspectRatioX = 1;
	private int mAspectRatioY = 1;
	private boolean mTouching = false;
	/**
	 * Previous pointer position, so each move drags the window by the change since the last event.
	 */
	private float mLastX;
	private float mLastY;
	private ScaleGestureDetector mScaleDetector;

	public CropImageView(Context context) {
		this(context, null);
	}

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		float density = getResources().getDisplayMetrics().density;
		mBorderPaint.setStyle(Paint.Style.STROKE);
		mBorderPaint.setStrokeWidth(2 * density);
		mBorderPaint.setColor(Color.WHITE);
		mGuidelinePaint.setStyle(Paint.Style.STROKE);
		mGuidelinePaint.setStrokeWidth(density);
		mGuidelinePaint.setColor(Color.parseColor("#AAFFFFFF"));
		mShadePaint.setColor(Color.parseColor("#B0000000"));
		mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// No larger than fits in the picture, no narrower than a tenth of it.
				float maxFactor = Math.min(mImageRect.width() / mCropRect.width(), mImageRect.height() / mCropRect.height());
				float minFactor = mImageRect.width() / 10 / mCropRect.width();
				float factor = Math.max(minFactor, Math.min(maxFactor, detector.getScaleFactor()));
				float halfW = mCropRect.width() * factor / 2, halfH = mCropRect.height() * factor / 2;
				float cx = mCropRect.centerX(), cy = mCropRect.centerY();
				mCropRect.set(cx - halfW, cy - halfH, cx + halfW, cy + halfH);
				// Growing about the centre can push an edge out; a zero move clamps it back
				// inside.
				moveCropBy(0, 0);
				return true;
			}
		});
	}

	public void setImageBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
		super.setImageBitmap(bitmap);
		layoutImage();
	}

	public void setGuidelines(Guidelines guidelines) {
		mGuidelines = guidelines;
		invalidate();
	}

	public void setCropShape(CropShape cropShape) {
		mCropShape = cropShape;
		invalidate();
	}

	public void setMultiTouchEnabled(boolean multiTouchEnabled) {
		mMultiTouchEnabled = multiTouchEnabled;
	}

	public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
		mAspectRatioX = aspectRatioX;
		mAspectRatioY = aspectRatioY;
		layoutImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		layoutImage();
	}

	/** Fits the picture in the view and puts the largest window of the ratio in its middle. */
	private void layoutImage() {
		// Returns until both a picture and a laid-out size exist, so the setters can be called in
		// any order. Each later call redoes the layout and resets the window.
		if (mBitmap == null || getWidth() == 0 || getHeight() == 0)
			return;
		mMatrix.setRectToRect(new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		setImageMatrix(mMatrix);
		mImageRect.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
		mMatrix.mapRect(mImageRect);
		// Example: a 2000x1000 picture in a 1080x1920 view scales by 0.54 to 1080x540 at top 690.
		// A 1:1 ratio first tries a height of 1080, which is too tall, so the window becomes
		// 540x540 at (270, 690, 810, 1230).
		float ratio = (float) mAspectRatioX / mAspectRatioY;
		float w = mImageRect.width(), h = w / ratio;
		if (h > mImageRect.height()) {
			h = mImageRect.height();
			w = h * ratio;
		}
		mCropRect.set(mImageRect.centerX() - w / 2, mImageRect.centerY() - h / 2, mImageRect.centerX() + w / 2,
				mImageRect.centerY() + h / 2);
		invalidate();
	}

	/** Moves the window, kept inside the picture. */
	private void moveCropBy(float dx, float dy) {
		// Clamps dx between the moves that bring the left and the right edge to the picture's. For
		// example, a window at 270..810 over a picture at 0..1080 lets dx range from -270 to 270.
		dx = Math.max(mImageRect.left - mCropRect.left, Math.min(mImageRect.right - mCropRect.right, dx));
		dy = Math.max(mImageRect.top - mCropRect.top, Math.min(mImageRect.bottom - mCropRect.bottom, dy));
		mCropRect.offset(dx, dy);
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mBitmap == null)
			return false;
		if (mMultiTouchEnabled) {
			mScaleDetector.onTouchEvent(event);
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mTouching = true;
			mLastX = event.getX();
			mLastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Only one-finger moves drag; with two fingers down the scale detector resizes.
			if (event.getPointerCount() == 1) {
				moveCropBy(event.getX() - mLastX, event.getY() - mLastY);
			}
			mLastX = event.getX();
			mLastY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// When one of two fingers lifts, the last position moves to the finger that stays, so
			// the next drag does not jump.
			int keep = event.getActionIndex() == 0 ? 1 : 0;
			mLastX = event.getX(keep);
			mLastY = event.getY(keep);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mTouching = false;
			invalidate();
			break;
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mBitmap == null)
			return;
		Path window = new Path();
		if (mCropShape == CropShape.OVAL)
			window.addOval(mCropRect, Path.Direction.CW);
		else
			window.addRect(mCropRect, Path.Direction.CW);
		// Shade the picture outside the window.
		canvas.save();
		// DIFFERENCE clips to everything outside the window, so only the surroundings are shaded.
		// Save and restore drop the clip before the guidelines and border are drawn.
		canvas.clipPath(window, Region.Op.DIFFERENCE);
		canvas.drawRect(mImageRect, mShadePaint);
		canvas.restore();
		if (mGuidelines == Guidelines.ON || (mGuidelines == Guidelines.ON_TOUCH && mTouching)) {
			// Two vertical and two horizontal lines at one and two thirds split the window into
			// nine cells.
			float w = mCropRect.width() / 3, h = mCropRect.height() / 3;
			for (int i = 1; i < 3; i++) {
				canvas.drawLine(mCropRect.left + w * i, mCropRect.top, mCropRect.left + w * i, mCropRect.bottom,
						mGuidelinePaint);
				canvas.drawLine(mCropRect.left, mCropRect.top + h * i, mCropRect.right, mCropRect.top + h * i,
						mGuidelinePaint);
			}
		}
		canvas.drawPath(window, mBorderPaint);
	}

	/** The picture under the window, in the picture's own pixels; null without a picture. */
	public Bitmap getCroppedImage() {
		if (mBitmap == null)
			return null;
		Matrix inverse = new Matrix();
		mMatrix.invert(inverse);
		RectF src = new RectF(mCropRect);
		// Example with the layout above: the window (270, 690, 810, 1230) maps back to (500, 0,
		// 1500, 1000) in the 2000x1000 bitmap.
		inverse.mapRect(src);
		int left = Math.max(0, Math.round(src.left));
		int top = Math.max(0, Math.round(src.top));
		// Rounding can overshoot the bitmap edge or give zero. Clamping keeps the area inside the
		// bitmap and at least 1x1 for createBitmap.
		int width = Math.max(1, Math.min(mBitmap.getWidth() - left, Math.round(src.width())));
		int height = Math.max(1, Math.min(mBitmap.getHeight() - top, Math.round(src.height())));
		Bitmap cropped = Bitmap.createBitmap(mBitmap, left, top, width, height);
		if (mCropShape != CropShape.OVAL)
			return cropped;
		Bitmap oval = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(oval);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The oval is drawn opaque into a transparent ARGB_8888 bitmap. SRC_IN then keeps the
		// cut's pixels only where the oval lies, leaving the corners transparent.
		canvas.drawOval(new RectF(0, 0, width, height), paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(cropped, 0, 0, paint);
		return oval;
	}
}
