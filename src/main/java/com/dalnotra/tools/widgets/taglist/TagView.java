/*
 * A text label that implements Checkable and adds state_checked to its drawable state while
 * checked, so a selector background can change with it. After setCheckEnable(false) it is forced
 * unchecked, and later setChecked(true) and toggle calls leave it unchecked.
 */
package com.dalnotra.tools.widgets.taglist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tag label that can stand checked (state_checked, for a selector background). With checking
 * disabled it stays unchecked.
 */
public class TagView extends AppCompatTextView implements Checkable {

	private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

	private boolean mChecked;
	private boolean mCheckEnable = true;

	public TagView(Context context) {
		super(context);
	}

	public TagView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setCheckEnable(boolean checkEnable) {
		mCheckEnable = checkEnable;
		if (!checkEnable) {
			setChecked(false);
		}
	}

	@Override
	public void setChecked(boolean checked) {
		// A check only takes effect while checking is enabled, and the drawable state is rebuilt
		// only when the value really changes.
		boolean value = checked && mCheckEnable;
		if (mChecked != value) {
			mChecked = value;
			refreshDrawableState();
		}
	}

	@Override
	public boolean isChecked() {
		return mChecked;
	}

	@Override
	public void toggle() {
		setChecked(!mChecked);
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is requested so that state_checked can be merged into the array the
		// parent returns.
		int[] state = super.onCreateDrawableState(extraSpace + 1);
		if (isChecked()) {
			mergeDrawableStates(state, CHECKED_STATE_SET);
		}
		return state;
	}
}
