package com.veltatec.ipu;

import com.dalnotra.tools.net.LocalServer;
import com.dalnotra.tools.net.netparam.RequestUrls;

import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The bank's portal for the screen tests, on loopback: answers each request type with the data
 * given for it, and keeps the requests' {type, info} in order. hostUrl points at it while it runs.
 */
public class PortalServer {
    public final List<JSONObject> requests = new ArrayList<>();
    private final LocalServer server;

    public PortalServer(Map<String, String> dataByType) throws IOException {
        server = new LocalServer(exchange -> {
            String body;
            try {
                String query = exchange.getRequestURI().getRawQuery();
                JSONObject p = null;
                for (String pair : query.split("&")) {
                    if (pair.startsWith("p=")) {
                        p = new JSONObject(URLDecoder.decode(pair.substring(2), "UTF-8"));
                    }
                }
                synchronized (requests) {
                    requests.add(p);
                }
                String data = dataByType.get(p.optString("type"));
                body = "{\"code\":\"00000\",\"msg\":\"\",\"data\":" + (data == null ? "{}" : data) + "}";
            } catch (Exception e) {
                body = "{\"code\":\"99999\",\"msg\":\"" + e + "\"}";
            }
            byte[] bytes = body.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        RequestUrls.hostUrl = server.url + RequestUrls.hostUrlSuffix;
    }

    /** The info of the last request of the given type, or null. */
    public JSONObject info(String type) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (type.equals(requests.get(i).optString("type"))) {
                    return requests.get(i).optJSONObject("info");
                }
            }
        }
        return null;
    }

    public void stop() {
        server.stop();
    }
}
