/*
 * Runs JsonNetRequest against a local server whose answer depends on the query. "ok" gives a
 * success envelope with data.versionCode 7, and any other query gives a 30001 refusal; "down" also
 * sets HTTP 500. A shared listener appends each callback to events, and a fresh server is started
 * before each test and stopped after it.
 */
package com.dalnotra.tools.net;

import android.app.Application;
import android.content.Context;


import com.dalnotra.tools.R;
import com.dalnotra.tools.net.request.JsonNetRequest;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonNetRequestTest {
    private LocalServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each callback is recorded as text in arrival order, so a whole sequence can be compared as
     * one string.
     */
    private final List<String> events = new ArrayList<String>();
    private final JsonRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            events.add("start " + requestId);
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            events.add("error " + requestId + " " + errorCode + " " + errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            events.add("success " + requestId + " " + jsonResult.optInt("versionCode"));
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new LocalServer(exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String body = query.equals("ok") ? "{\"code\":\"00000\",\"msg\":\"\",\"data\":{\"versionCode\":7}}"
                    : "{\"code\":\"30001\",\"msg\":\"refused\"}";
            int status = query.equals("down") ? 500 : 200;
            // The bodies are ASCII, so the character count equals the number of bytes sent.
            exchange.sendResponseHeaders(status, body.length());
            exchange.getResponseBody().write(body.getBytes("UTF-8"));
            exchange.close();
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void getDeliversTheDataObject() throws Exception {
        JsonNetRequest.getInstance(context).startBaseRequest(server.url + "/portal?ok", 0, "", 3, listener);
        LocalServer.await(() -> events.size() == 2);
        // The 7 comes from versionCode inside data, so onSuccess is given the data object and not
        // the envelope.
        assertEquals("[start 3, success 3 7]", events.toString());
    }

    @Test
    public void serverCodeAndHttpFailureDeliverOnError() throws Exception {
        JsonNetRequest request = JsonNetRequest.getInstance(context);
        request.startBaseRequest(server.url + "/portal?no", 0, "", 4, listener);
        LocalServer.await(() -> events.size() == 2);
        // This starts only after the first request's two events are in, so the four events come in
        // a fixed order.
        request.startBaseRequest(server.url + "/portal?down", 0, "", 5, listener);
        LocalServer.await(() -> events.size() == 4);
        // For 30001 the server's code and msg are passed through. For HTTP 500 the code is "0" and
        // the message is the library's net_request_fail string, whatever the body holds.
        assertEquals("[start 4, error 4 30001 refused, start 5, error 5 0 "
                + context.getString(R.string.net_request_fail) + "]", events.toString());
    }
}
