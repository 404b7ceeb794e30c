/*
 * Checks the index bar's letter reports by laying it out by hand at 30 by 270 pixels and touching
 * it at x 10. The listener is expected to hear each letter once while the finger stays in that
 * letter's band, and the dialog shows the current letter until release hides it.
 */
package com.dalnotra.tools.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalnotra.tools.widgets.indexlist.SideBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SideBarTest {

	@Test
	public void reportsTheTouchedLetterOnceAndHidesItOnRelease() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SideBar sideBar = new SideBar(activity);
		TextView dialog = new TextView(activity);
		sideBar.setTextView(dialog);
		List<String> letters = new ArrayList<>();
		sideBar.setOnTouchingLetterChangedListener(letters::add);
		// 27 letters, 10 pixels each.
		sideBar.layout(0, 0, 30, 270);

		// y 25 and y 28 both fall in band 2 (pixels 20 to 29), the third letter, so only one
		// report; y 265 falls in band 26, the last.
		touch(sideBar, MotionEvent.ACTION_DOWN, 25);
		touch(sideBar, MotionEvent.ACTION_MOVE, 28);
		assertEquals("C", dialog.getText().toString());
		assertEquals(View.VISIBLE, dialog.getVisibility());
		touch(sideBar, MotionEvent.ACTION_MOVE, 265);
		touch(sideBar, MotionEvent.ACTION_UP, 265);

		assertEquals(List.of("C", "#"), letters);
		assertEquals(View.INVISIBLE, dialog.getVisibility());
	}

	private static void touch(View view, int action, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, 10, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
