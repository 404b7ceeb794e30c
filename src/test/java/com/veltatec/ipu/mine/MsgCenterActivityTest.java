/*
 * Covers the message centre and its message list. The first test toggles the vibration switch,
 * checks that it is saved and read back by a new instance, then opens the message list. The second
 * gives a PortalServer a single notice and opens it on its detail screen. It then swipes the
 * notice's row to uncover Delete, confirms the delete and waits for the row to go; the server is
 * stopped in finally.
 */
package com.veltatec.ipu.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Debounce;

import com.dalnotra.tools.net.LocalServer;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.veltatec.ipu.PortalServer;
import com.veltatec.ipu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MsgCenterActivityTest {

    @Test
    public void keepsTheSwitchesAndOpensTheMessages() {
        MsgCenterActivity activity = Robolectric.setupActivity(MsgCenterActivity.class);
        ((CheckBox) activity.findViewById(R.id.check_vibration)).performClick();
        // The switch starts on, so one click saves false; the default of true in this read means a
        // value never saved would fail the check.
        assertFalse(PreferenceUtils.getPrefBoolean(activity, "msgVibration", true));
        // A second screen started fresh shows the switch off, so its state is read from the
        // preferences.
        assertFalse(((CheckBox) Robolectric.setupActivity(MsgCenterActivity.class).findViewById(R.id.check_vibration)).isChecked());

        Debounce.allow();
        activity.findViewById(R.id.image_msg).performClick();
        assertEquals(MsgListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Runs the pending main-looper work before the test ends.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aNoticeOpensItsDetailAndASwipedRowsDeleteRemovesIt() throws Exception {
        // One notice, with tradetype 99 and an empty transno; the detail checks go by its title
        // and content only.
        PortalServer server = new PortalServer(Collections.singletonMap("queryMsg", "{\"msglist\":[{\"id\":\"N1\","
                + "\"title\":\"Maintenance\",\"content\":\"Closed on Sunday\",\"pushtimeFormat\":\"2026-12-17 04:00\","
                + "\"readstatus\":\"1\",\"tradetype\":\"99\",\"transno\":\"\"}]}"));
        try {
            MsgListActivity list = Robolectric.setupActivity(MsgListActivity.class);
            ListView rows = list.findViewById(R.id.listView);
            // Rows beyond the header and footer mean the notice has loaded.
            LocalServer.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
            // Position getHeaderViewsCount() is the first notice.
            rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
            Intent detail = shadowOf(list).getNextStartedActivity();
            MsgDetailActivity notice = Robolectric.buildActivity(MsgDetailActivity.class, detail).setup().get();
            assertEquals("Maintenance", ((TextView) notice.findViewById(R.id.text_title)).getText().toString());
            assertEquals("Closed on Sunday", ((TextView) notice.findViewById(R.id.text_content)).getText().toString());

            // Swiped open, the row's uncovered Delete, once confirmed, removes the row.
            shadowOf(Looper.getMainLooper()).idle();
            // getChildAt counts visible children, header included, so with the list at the top
            // this is the notice row.
            View row = rows.getChildAt(rows.getHeaderViewsCount());
            // The touches run along the row's vertical middle, starting 10 pixels in from the
            // list's right edge.
            int y = row.getTop() + row.getHeight() / 2, right = rows.getWidth() - 10;
            // Down at the right, a 50-pixel move left, then a move to x 10 and up make a leftward
            // swipe across nearly the full width; the second down and up is a tap at the right
            // edge.
            int[][] steps = {{MotionEvent.ACTION_DOWN, right}, {MotionEvent.ACTION_MOVE, right - 50}, {MotionEvent.ACTION_MOVE, 10},
                    {MotionEvent.ACTION_UP, 10}, {MotionEvent.ACTION_DOWN, right}, {MotionEvent.ACTION_UP, right}};
            for (int[] step : steps) {
                // Every event has time 0; only the action and the x position change.
                MotionEvent event = MotionEvent.obtain(0, 0, step[0], step[1], y, 0);
                rows.dispatchTouchEvent(event);
                event.recycle();
            }
            // Idling lets the tap be handled and the confirm dialog show.
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
            // When the count falls back to the header plus the footer, the notice is gone.
            LocalServer.await(() -> rows.getAdapter().getCount() == rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        } finally {
            server.stop();
        }
    }
}
