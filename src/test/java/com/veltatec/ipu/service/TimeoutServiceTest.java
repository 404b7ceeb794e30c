/*
 * Checks the online-time timeout. With onlineMinutes set, a BaseActivity subclass schedules an
 * alarm that many minutes ahead, and the alarm's intent starts TimeoutService. Running the service
 * opens the log-in screen and sends a logout request, and cancelling then removes the alarm. A
 * LocalServer records every decoded query and answers each with a fixed body. RequestUrls.hostUrl
 * points at that server for the test and is restored in finally.
 */
package com.veltatec.ipu.service;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.LocalServer;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.toolbox.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.net.URLDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The online time set on the device screen: its alarm, and the log-out when it runs out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeoutServiceTest {

    /**
     * The smallest BaseActivity that can be created: its three hooks do nothing, so only the alarm
     * methods it inherits are used.
     */
    public static class Screen extends BaseActivity {
        @Override
        public void initView() {
        }

        @Override
        public void initData() {
        }

        @Override
        public void initListener() {
        }
    }

    @Test
    public void theOnlineTimeRunsOutIntoTheLogInScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final StringBuilder received = new StringBuilder();
        LocalServer server = new LocalServer(exchange -> {
            // Each query is kept decoded, so the search for "logout" below sees the JSON as it was
            // sent.
            received.append(URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8"));
            // Every request gets the same answer, with code 00000.
            byte[] body = "{\"code\":\"00000\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        String hostUrl = RequestUrls.hostUrl;
        RequestUrls.hostUrl = server.url + RequestUrls.hostUrlSuffix;
        try {
            // 60 minutes, which the check below expects as 3,600,000 ms from now.
            PreferenceUtils.setPrefInt(app, "onlineMinutes", 60);
            Screen screen = Robolectric.buildActivity(Screen.class).create().get();
            screen.setAlarmManager();
            ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
            // The trigger must fall within 10 seconds of 60 × 60 × 1000 = 3,600,000 ms ahead,
            // which allows for the time between scheduling and the check.
            assertTrue(Math.abs(alarm.getTriggerAtMs() - System.currentTimeMillis() - 60 * 60 * 1000) < 10000);
            // The alarm's PendingIntent holds the intent that starts the service.
            Intent timeout = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(TimeoutService.class.getName(), timeout.getComponent().getClassName());

            // startCommand(0, 1) runs onStartCommand with no flags and start id 1, as the firing
            // alarm would.
            Robolectric.buildService(TimeoutService.class, timeout).create().startCommand(0, 1);
            assertEquals("com.veltatec.ipu.user.LoginOrRegActivity",
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            // The logout request is sent asynchronously, hence the wait until "logout" appears in
            // the recorded text.
            LocalServer.await(() -> received.indexOf("\"logout\"") > 0);

            screen.cancelAlarmManager();
            // After cancelling, no alarm is left scheduled.
            assertNull(alarms.getNextScheduledAlarm());
        } finally {
            RequestUrls.hostUrl = hostUrl;
            server.stop();
        }
    }
}
