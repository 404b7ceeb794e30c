/*
 * Stand-in for the bank's server, which can't be had here. It serves the three addresses the app
 * calls, AppServicePortal (lang=..&p=<JSON {type, info, sessionid, ..}> answered with
 * {code, msg, data}), FileUploadServlet and DLCertPortal, and the app's update package that the
 * version answer names (/ipu/download/<name>), on the JDK's HTTP server, and keeps a small bank in
 * memory (see Bank). SMS codes are printed on the console, as an SMS gateway would deliver them.
 *
 * Start: java -cp <classes>:gson.jar stubs.bank.BankServer [port]   (port 0 or none: any free port,
 * printed on the console). Settings (system properties): bank.data (folder of the data files,
 * default stubs/server/data), bank.tokenMinutes (session life, default 30),
 * bank.openingBalance (opening deposit in EUR on each new account, default 1000.00), ipu.idserver (base URL of
 * the identity stand-in server; env IPU_IDSERVER).
 */
package stubs.bank;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BankServer {
    private static HttpServer server;
    private static Bank bank;
    private static ScheduledExecutorService scheduler;

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Bank stand-in listening on http://127.0.0.1:" + port);
    }

    /** Starts the server on 127.0.0.1 and returns the bound port (port 0: any free port). */
    public static synchronized int start(int port) throws IOException {
        stop();
        bank = new Bank();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ipu/scfs/mobileService/AppServicePortal", BankServer::portal);
        server.createContext("/ipu/scfs/FileUploadServlet", BankServer::upload);
        server.createContext("/ipu/scfs/mobileService/DLCertPortal", BankServer::receipt);
        server.createContext("/ipu/download/", BankServer::download);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        bank.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(bank::runSchedules, 0, 1, TimeUnit.MINUTES);
        return server.getAddress().getPort();
    }

    public static synchronized boolean running() {
        return server != null;
    }

    public static synchronized void stop() {
        if (server != null) {
            scheduler.shutdownNow();
            server.stop(0);
            server = null;
        }
    }

    private static void portal(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> params = query(ex.getRequestURI().getRawQuery());
        if (params.containsKey("mailCode")) { // the link of the confirmation mail (sendMail)
            send(ex, 200, "text/plain;charset=UTF-8", bank.verifyMail(params.get("mailCode")).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (!params.containsKey("p") && body.length > 0) {
            params.putAll(query(new String(body, StandardCharsets.UTF_8)));
            body = new byte[0];
        }
        JsonObject answer = new JsonObject();
        try {
            JsonObject p = JsonParser.parseString(params.getOrDefault("p", "{}")).getAsJsonObject();
            String type = p.has("type") ? p.get("type").getAsString() : "";
            JsonObject info = p.has("info") && p.get("info").isJsonObject() ? p.getAsJsonObject("info") : p;
            String session = p.has("sessionid") ? p.get("sessionid").getAsString() : "";
            JsonObject data = "stationMsgUploadFile".equals(type) || "idCardRecognize".equals(type) // the body is the file
                    ? bank.storeFile(session, Bank.str(p, "filename"), type.equals("idCardRecognize") ? "idCard" : "", body)
                    : bank.handle(type, info, session);
            answer.addProperty("code", "00000");
            answer.addProperty("msg", "success");
            answer.add("data", data);
        } catch (Bank.Refused r) {
            answer.addProperty("code", r.code);
            answer.addProperty("msg", r.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.addProperty("code", "99999");
            answer.addProperty("msg", "Bad request: " + e);
        }
        send(ex, 200, "application/json;charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The body is the file itself (HttpPostFileUpload) or a multipart form (UploadRequest). */
    private static void upload(HttpExchange ex) throws IOException {
        Map<String, String> params = query(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("multipart/") && type.contains("boundary=")) {
            body = firstPart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
        JsonObject answer = new JsonObject();
        try {
            JsonObject data = bank.storeFile(params.getOrDefault("sessionid", ""),
                    params.getOrDefault("filename", "file"), params.getOrDefault("fileType", ""), body);
            answer.addProperty("code", "00000");
            answer.addProperty("msg", "success");
            answer.add("data", data);
        } catch (Bank.Refused r) {
            answer.addProperty("code", r.code);
            answer.addProperty("msg", r.getMessage());
        }
        send(ex, 200, "application/json;charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A stored file (?fileId=) or a PDF receipt (?sid=&cttype=&id= or &accnum=&start=&end=). */
    private static void receipt(HttpExchange ex) throws IOException {
        Map<String, String> params = query(ex.getRequestURI().getRawQuery());
        try {
            if (params.containsKey("fileId")) {
                send(ex, 200, "application/octet-stream", bank.file(params.get("fileId")));
            } else {
                send(ex, 200, "application/pdf", bank.receipt(params.getOrDefault("sid", ""),
                        params.get("cttype"), params.get("id"), params.get("accnum"), params.get("start"), params.get("end")));
            }
        } catch (Bank.Refused r) {
            send(ex, 404, "text/plain", (r.code + " " + r.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The app's update package that the version answer names: /ipu/download/<name>. */
    private static void download(HttpExchange ex) throws IOException {
        byte[] file = bank.download(ex.getRequestURI().getPath().substring("/ipu/download/".length()));
        if (file == null) send(ex, 404, "text/plain", "No such file".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "application/vnd.android.package-archive", file);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] firstPart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf("--" + boundary));
        if (start < 0) return body;
        int end = text.indexOf("\r\n--" + boundary, start + 4);
        return text.substring(start + 4, end < 0 ? text.length() : end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
