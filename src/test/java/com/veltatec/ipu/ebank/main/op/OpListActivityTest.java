/*
 * Tests OpListActivity's paged operator list against a PortalServer answering listQw. The first
 * test loads one page, checks that page 1 was asked for, and taps the second row to open
 * OpDetailActivity with that operator's qwUserId. The second test swaps in a server whose data map
 * throws while a flag is set, so that load-more fails. It then checks that the retry asks for page
 * 2 again.
 */
package com.veltatec.ipu.ebank.main.op;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dalnotra.tools.net.LocalServer;
import com.veltatec.ipu.PortalServer;
import com.veltatec.ipu.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpListActivityTest {
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        // Two operators, Q1 and Q2, in list order.
        server = new PortalServer(Collections.singletonMap("listQw", "{\"list\":["
                + "{\"qwUserId\":\"Q1\",\"username\":\"boss\",\"regionCode\":\"+370\",\"mobile\":\"600\",\"email\":\"b@x\",\"role\":0},"
                + "{\"qwUserId\":\"Q2\",\"username\":\"clerk\",\"regionCode\":\"+370\",\"mobile\":\"601\",\"email\":\"c@x\",\"role\":1}]}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheOperatorsAndOpensTheTappedOne() throws Exception {
        OpListActivity activity = Robolectric.setupActivity(OpListActivity.class);
        ListView listView = activity.findViewById(R.id.xListView);
        // The ListView wraps its adapter in a HeaderViewListAdapter because of its header and
        // footer; unwrapping it makes getCount count only operators.
        OpListAdapter adapter = (OpListAdapter) ((android.widget.HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
        LocalServer.await(() -> adapter.getCount() == 2);

        // info returns the last listQw request's info, so this is the page of the only request
        // made so far.
        assertEquals(1, server.info("listQw").optInt("page"));
        int first = listView.getHeaderViewsCount();
        // ListView positions include the headers, so first + 1 is the second operator, Q2.
        listView.performItemClick(null, first + 1, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Q2", next.getStringExtra("id"));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // The server from setUp is stopped before a new one takes over hostUrl.
        server.stop();
        boolean[] offline = {false};
        // PortalServer calls dataByType.get inside its try block, so the exception thrown here
        // becomes an answer with code 99999 instead of data.
        Map<String, String> data = new HashMap<String, String>() {
            @Override
            public String get(Object type) {
                if (offline[0]) throw new IllegalStateException("offline");
                return super.get(type);
            }
        };
        StringBuilder rows = new StringBuilder();
        // Ten operators, Q0 to Q9. The map has a single answer, so each later page returns the
        // same ten.
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"qwUserId\":\"Q").append(i).append("\",\"username\":\"u\",\"role\":1}");
        }
        data.put("listQw", "{\"list\":[" + rows + "]}");
        server = new PortalServer(data);

        OpListActivity activity = Robolectric.setupActivity(OpListActivity.class);
        ListView listView = activity.findViewById(R.id.xListView);
        View progress = listView.findViewById(R.id.xlistview_footer_progressbar);
        View loadMore = (View) progress.getParent();
        LocalServer.await(() -> listView.getCount() == 12); // the ten rows, the header and the footer
        // From here the next request fails.
        offline[0] = true;
        loadMore.performClick();
        // The footer's progress bar going back to GONE marks the end of the failed load.
        LocalServer.await(() -> progress.getVisibility() == View.GONE);
        offline[0] = false;
        loadMore.performClick();
        // 22 is 20 rows from two pages plus the header and the footer.
        LocalServer.await(() -> listView.getCount() == 22);

        // The last request, the retry, asks for page 2, so the failed load did not move the page
        // counter on.
        assertEquals(2, server.info("listQw").optInt("page"));
    }
}
