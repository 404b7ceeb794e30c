/*
 * Drives two list widgets inside a plain Robolectric activity: a pull-to-refresh list with a
 * load-more footer, and a list whose rows open sideways onto a holder. Each test fills its list
 * and lays it out through show. It then feeds in synthetic touches and checks the listener calls
 * gathered in events, the footer's visibility and the scroll offsets.
 */
package com.dalnotra.tools.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnotra.tools.R;
import com.dalnotra.tools.widgets.swipe.CustomSwipeListView;
import com.dalnotra.tools.widgets.swipe.SwipeItemView;
import com.dalnotra.tools.widgets.xlist.XListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The pull-to-refresh list and the swipe-open rows, in a list laid out on screen. */
@RunWith(RobolectricTestRunner.class)
public class ListViewsTest {

	private Activity activity;
	/**
	 * Listener calls as plain strings, in the order they arrive; JUnit makes a new instance for
	 * each test, so each test starts with this empty.
	 */
	private final List<String> events = new ArrayList<>();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private void show(ListView list) {
		// The fixed 320 by 460 pixel params give the list a size, and idling the main looper runs
		// the pending layout, so children such as getChildAt(0) exist afterwards.
		activity.setContentView(list, new ViewGroup.LayoutParams(320, 460));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void touch(View view, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	private static void pullDown(View list) {
		touch(list, MotionEvent.ACTION_DOWN, 100, 10);
		touch(list, MotionEvent.ACTION_MOVE, 100, 200);
		touch(list, MotionEvent.ACTION_MOVE, 100, 400);
		touch(list, MotionEvent.ACTION_UP, 100, 400);
	}

	@Test
	public void xListViewRefreshesAndLoadsMoreOnceUntilStopped() {
		XListView list = new XListView(activity);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b")));
		list.setPullLoadEnable(true);
		list.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				events.add("refresh");
			}

			@Override
			public void onLoadMore() {
				events.add("more");
			}
		});
		show(list);

		// The second pull comes while the first refresh is still running, so events must still
		// hold a single refresh until stopRefresh is called.
		pullDown(list);
		pullDown(list);
		assertEquals(Arrays.asList("refresh"), events);
		list.stopRefresh();
		pullDown(list);
		assertEquals(Arrays.asList("refresh", "refresh"), events);

		// The footer is taken as the parent of its hint text; that parent is the view the clicks
		// below go to.
		View footer = (View) list.findViewById(R.id.xlistview_footer_hint_textview).getParent();
		footer.performClick();
		footer.performClick();
		// Two clicks, one load: size 3 is the two refreshes plus a single more.
		assertEquals(3, events.size());
		list.stopLoadMore();
		footer.performClick();
		assertEquals(Arrays.asList("refresh", "refresh", "more", "more"), events);

		list.setPullLoadEnable(false);
		assertEquals(View.GONE, footer.getVisibility());
	}

	@Test
	public void swipeItemOpensOnASidewaysDragAndShrinks() {
		CustomSwipeListView list = new CustomSwipeListView(activity);
		list.setMsgModel(true);
		list.setAdapter(new ArrayAdapter<String>(activity, 0, Arrays.asList("a", "b")) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				SwipeItemView view = new SwipeItemView(activity);
				TextView text = new TextView(activity);
				text.setText(getItem(position));
				text.setHeight(60);
				view.setContentView(text);
				view.setOnSlideListener((v, status) -> events.add(position + ":" + status));
				return view;
			}
		});
		List<String> clicks = new ArrayList<>();
		list.setOnItemClickListener((parent, view, position, id) -> clicks.add("click"));
		show(list);
		SwipeItemView row = (SwipeItemView) list.getChildAt(0);
		// The width of the row's holder is the full offset an opened row is expected to scroll to.
		int holderWidth = row.findViewById(R.id.holder).getWidth();

		// A mostly vertical move leaves the row shut.
		touch(list, MotionEvent.ACTION_DOWN, 200, 20);
		touch(list, MotionEvent.ACTION_MOVE, 190, 50);
		touch(list, MotionEvent.ACTION_CANCEL, 190, 50);
		assertEquals(0, row.getScrollX());

		touch(list, MotionEvent.ACTION_DOWN, 200, 20);
		// Moves 50 left and 2 down, then on to x 20: a 180 pixel drag that is plainly sideways,
		// unlike the 10 left and 30 down just before.
		touch(list, MotionEvent.ACTION_MOVE, 150, 22);
		touch(list, MotionEvent.ACTION_MOVE, 20, 22);
		touch(list, MotionEvent.ACTION_UP, 20, 22);
		assertEquals(holderWidth, row.getScrollX());
		// Row 0 reports status 1 twice while dragging, then status 2 once on release.
		assertEquals(Arrays.asList("0:1", "0:1", "0:2"), events);
		assertFalse("a swipe is no click", clicks.contains("click"));
		assertEquals(row, CustomSwipeListView.mFocusedItemView);

		row.shrink();
		// A second of looper time lets the closing scroll run, and computeScroll then applies
		// where it has got to, which must be back at 0.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		row.computeScroll();
		assertEquals(0, row.getScrollX());
	}
}
