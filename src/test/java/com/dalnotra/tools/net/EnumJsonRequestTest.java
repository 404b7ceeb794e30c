/*
 * Runs the enum-list requests against a local server by pointing the static RequestUrls.hostUrl at
 * it, and restores it in finally so later tests see the original host. One test sends two keys
 * through the shared instance and expects each enumList back under its own key. The other builds
 * an EnumDataRequest subclass and checks that the headers from its getPrivateHeaders reach the
 * server.
 */
package com.dalnotra.tools.net;

import android.app.Application;

import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.EnumDataRequest;
import com.dalnotra.tools.net.request.EnumJsonRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnumJsonRequestTest {

    @Test
    public void deliversTheEnumListUnderItsKey() throws Exception {
        LocalServer server = new LocalServer(exchange -> {
            // The key travels quoted inside the decoded query, so a query holding "Q1" in quotes
            // gets a Q1 answer and any other gets an E_CCY one; the answer's code then shows which
            // key it was for.
            String query = java.net.URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8");
            String key = query.contains("\"Q1\"") ? "Q1" : "E_CCY";
            byte[] body = ("{\"code\":\"00000\",\"data\":{\"enumList\":[{\"code\":\"" + key + "-1\"}]}}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        String hostUrl = RequestUrls.hostUrl;
        RequestUrls.hostUrl = server.url + RequestUrls.hostUrlSuffix;
        final StringBuilder results = new StringBuilder();
        try {
            EnumJsonRequest request = EnumJsonRequest.getInstance(RuntimeEnvironment.getApplication());
            // Both requests go out on the one instance with no wait between them, so each result
            // has to carry its own key.
            for (String key : new String[]{"E_CCY", "Q1"}) {
                request.enumRequest(key, (result, resultKey) ->
                        results.append(resultKey).append('=').append(result.optJSONObject(0).optString("code")).append(' '));
            }
            // Each entry ends with a space. After one result, "E_CCY=E_CCY-1 " splits into one
            // piece and after both into two. An empty builder also gives one.
            LocalServer.await(() -> results.toString().split(" ").length == 2);
        } finally {
            RequestUrls.hostUrl = hostUrl;
            server.stop();
        }
        String got = results.toString();
        // contains is used, so the order in which the two answers arrive does not matter.
        assertTrue(got.contains("E_CCY=E_CCY-1 ") && got.contains("Q1=Q1-1 "));
    }

    @Test
    public void sendsTheHeadersThatTheSubclassGives() throws Exception {
        final String[] token = new String[1];
        final StringBuilder delivered = new StringBuilder();
        LocalServer server = new LocalServer(exchange -> {
            token[0] = exchange.getRequestHeaders().getFirst("token");
            byte[] body = "{\"code\":\"00000\",\"data\":{\"enumList\":[{\"code\":\"1\"}]}}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        String hostUrl = RequestUrls.hostUrl;
        RequestUrls.hostUrl = server.url + RequestUrls.hostUrlSuffix;
        try {
            EnumDataRequest request = new EnumDataRequest() {
                @Override
                public Map<String, String> getPrivateHeaders() {
                    return Collections.singletonMap("token", "t1");
                }
            };
            // The subclass is built directly rather than through getInstance, so its context is
            // set by hand before the request goes out.
            request.setMainContext(RuntimeEnvironment.getApplication());
            request.enumRequest("E_CCY", (result, resultKey) -> delivered.append(resultKey));
            LocalServer.await(() -> delivered.length() > 0);
        } finally {
            RequestUrls.hostUrl = hostUrl;
            server.stop();
        }
        assertEquals("t1", token[0]);
    }
}
