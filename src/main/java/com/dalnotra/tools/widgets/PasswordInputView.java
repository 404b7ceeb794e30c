/*
 * An EditText for a six-digit numeric password that draws its own face: a border split into six
 * cells and one dot for each character entered. A length filter caps the text at six.
 * onTextChanged redraws the view and hands the full text to the InputListener when a change that
 * inserts characters leaves exactly six.
 */
package com.dalnotra.tools.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The six-box payment password entry: digits show as dots, one a box, and the listener is told
 * once the sixth digit is in. setText("") clears it.
 */
public class PasswordInputView extends AppCompatEditText {

	private static final int PASSWORD_LENGTH = 6;

	private Paint mBorderPaint;
	private Paint mDotPaint;
	private final RectF mRect = new RectF();
	private InputListener mInputListener;

	public interface InputListener {
		void onInputCompleted(String text);
	}

	public PasswordInputView(Context context) {
		super(context);
		init();
	}

	public PasswordInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		// Replaces any filters set from XML. LengthFilter cuts typed or pasted input beyond six
		// characters.
		setFilters(new InputFilter[] { new InputFilter.LengthFilter(PASSWORD_LENGTH) });
		setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		setCursorVisible(false);
		setLongClickable(false);
		setBackground(null);
		float density = getResources().getDisplayMetrics().density;
		mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mBorderPaint.setStyle(Paint.Style.STROKE);
		mBorderPaint.setStrokeWidth(density);
		mBorderPaint.setColor(Color.parseColor("#CCCCCC"));
		mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mDotPaint.setColor(Color.parseColor("#333333"));
	}

	public void setInputListener(InputListener inputListener) {
		mInputListener = inputListener;
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		invalidate();
		// The null check covers the time before a listener is set. Because the condition asks only
		// that characters were inserted and six remain, setText with a full six-digit value also
		// fires the listener.
		if (mInputListener != null && text.length() == PASSWORD_LENGTH && lengthAfter > 0) {
			mInputListener.onInputCompleted(text.toString());
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// A stroke is centred on its path, so insetting by half its width keeps the border inside
		// the view. For example, at density 2 the stroke is 2, half is 1, and a 600-wide view
		// gives cells (600 - 2) / 6 ≈ 99.67 wide.
		float half = mBorderPaint.getStrokeWidth() / 2;
		float boxWidth = (getWidth() - 2 * half) / PASSWORD_LENGTH;
		mRect.set(half, half, getWidth() - half, getHeight() - half);
		canvas.drawRect(mRect, mBorderPaint);
		// Draws five inner dividers; the outer rectangle supplies the first and last cell edges.
		for (int i = 1; i < PASSWORD_LENGTH; i++) {
			float x = half + boxWidth * i;
			canvas.drawLine(x, half, x, getHeight() - half, mBorderPaint);
		}
		// The dot radius is one eighth of the cell's smaller side, so dots fit in both tall and
		// wide cells.
		float radius = Math.min(boxWidth, getHeight()) / 8;
		int length = getText() == null ? 0 : getText().length();
		// super.onDraw is never called, so the digits themselves are not drawn. Each character
		// gets a dot centred in its own cell at half + boxWidth * i + boxWidth / 2.
		for (int i = 0; i < length; i++) {
			canvas.drawCircle(half + boxWidth * i + boxWidth / 2, getHeight() / 2f, radius, mDotPaint);
		}
	}
}
