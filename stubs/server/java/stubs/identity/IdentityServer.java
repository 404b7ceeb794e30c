/*
 * Stand-in for the identity-verification service's server, which can't be had here. It serves the
 * endpoints of the SDK's Retrofit APIs (app/network/GallazaApiService, app/network/LivenessApi,
 * liveness/api/LivenessApi), the presigned upload URLs it hands out, and the partner call the bank
 * makes for a token (POST /api/v2/token). It keeps the sessions in memory: what each one set and
 * stored, and the outcome that follows from that. The liveness licence endpoint is a licence server
 * and always refuses.
 *
 * Start: java -cp <classes>:gson.jar stubs.identity.IdentityServer [port]   (port 0 or none: any
 * free port, printed on the console). Settings (system properties): idserver.data (folder of the
 * data files, default stubs/server/data/identity).
 */
package stubs.identity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class IdentityServer {

    static final String PROCESSING = "PROCESSING";
    static final String FINISHED = "FINISHED";
    static final String NFC_PROCESSING = "PROCESSING";
    static final String NFC_READY = "FINISHED";

    private static HttpServer server;
    private static JsonObject partner, documents, geoip;
    private static JsonArray providers;
    private static String baseUrl;
    static final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private static final Map<String, Session> uploads = new ConcurrentHashMap<>();
    /** What a denial's errorMessage calls each missing step; a step not here, by its key in words. */
    private static final Map<String, String> STEP_WORDS = Map.of(
            "DOCUMENT", "the identity document", "FRONT", "the front of the document",
            "BACK", "the back of the document", "FACE", "the photo of your face",
            "NFC", "the reading of the document's chip", "URJANET", "the utility provider log-in");

    /** One identification: what the SDK set and stored under its token. */
    static class Session {
        final String token;
        final JsonObject person;
        boolean closed;
        String country, documentType, platform, livenessSessionToken, nfcStatus, urjanetStatus;
        JsonObject sdkVersions;
        final Map<String, byte[]> steps = new LinkedHashMap<>();
        final Map<String, String> uploadSteps = new ConcurrentHashMap<>();
        final Map<String, Boolean> enrolled = new ConcurrentHashMap<>();
        long frontStoredAt, processStartedAt;

        Session(String token, JsonObject person) {
            this.token = token;
            this.person = person;
        }
    }

    /** An answer that refuses: the HTTP status and the error body that ErrorMessageParser reads. */
    static class Refused extends RuntimeException {
        final int status;
        final String identifier;

        Refused(int status, String identifier, String message) {
            super(message);
            this.status = status;
            this.identifier = identifier;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Identity stand-in listening on http://127.0.0.1:" + port);
    }

    /** Starts the server on 127.0.0.1 and returns the bound port (port 0: any free port). */
    public static synchronized int start(int port) throws IOException {
        stop();
        Path data = Path.of(System.getProperty("idserver.data", "stubs/server/data/identity"));
        partner = read(data.resolve("partner.json")).getAsJsonObject();
        documents = read(data.resolve("documents.json")).getAsJsonObject();
        geoip = read(data.resolve("geoip.json")).getAsJsonObject();
        providers = read(data.resolve("providers.json")).getAsJsonArray();
        sessions.clear();
        uploads.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", IdentityServer::route);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return server.getAddress().getPort();
    }

    /** What the identification under the token stored for the step, or null. */
    public static byte[] stored(String token, String step) {
        Session s = sessions.get(token);
        return s == null ? null : s.steps.get(step);
    }

    public static synchronized boolean running() {
        return server != null;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] body = readAll(ex.getRequestBody());
        try {
            if (path.startsWith("upload/")) {
                storeMultipart(path.substring(7), ex.getRequestHeaders().getFirst("Content-Type"), body);
                send(ex, 204, null);
                return;
            }
            JsonObject in = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (query.containsKey("authToken")) in.addProperty("authToken", query.get("authToken"));
            send(ex, 200, handle(path, in, ex.getRemoteAddress().getAddress().getHostAddress()));
        } catch (Refused r) {
            JsonObject error = new JsonObject();
            error.addProperty("identifier", r.identifier);
            error.addProperty("message", r.getMessage());
            send(ex, r.status, error);
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("identifier", "BAD_REQUEST");
            error.addProperty("message", String.valueOf(e));
            send(ex, 400, error);
        }
    }

    static JsonElement handle(String path, JsonObject in, String clientAddress) {
        switch (path) {
            case "api/v2/token": {
                String token = UUID.randomUUID().toString().replace("-", "");
                sessions.put(token, new Session(token, in));
                return obj("authToken", token);
            }
            case "liveliness/license/mobile":
                throw new Refused(403, "LIVENESS_LICENSE_REFUSED", "No liveness licence is issued to this device");
            case "other/geoip-country":
                for (Map.Entry<String, JsonElement> e : geoip.entrySet()) {
                    if (clientAddress.startsWith(e.getKey())) return obj("countryCode", e.getValue().getAsString());
                }
                throw new Refused(404, "COUNTRY_NOT_FOUND", "No country is known for " + clientAddress);
            default:
                break;
        }
        Session s = session(in);
        switch (path) {
            case "token/start-session":
                return new JsonObject();
            case "partner/info":
                return partnerInfo();
            case "identification/set/platform":
                s.platform = str(in, "deviceType");
                return in;
            case "identification/set-sdk-versions":
                s.sdkVersions = in;
                return new JsonObject();
            case "identification/set/country":
                s.country = required(in, "country");
                return new JsonObject();
            case "document/set": {
                String type = required(in, "documentType");
                if (documentSteps(s.country, type) == null) {
                    throw new Refused(400, "DOCUMENT_TYPE_NOT_SUPPORTED", type + " is not accepted for " + s.country);
                }
                s.documentType = type;
                return new JsonObject();
            }
            case "document/list-v2":
                return documentList(s.country);
            case "storage/url/upload-v2":
            case "storage/url/stream-v2": {
                String id = UUID.randomUUID().toString();
                String step = required(in, "step").toUpperCase();
                s.uploadSteps.put(id, step);
                uploads.put(id, s);
                JsonObject fields = obj("key", step);
                fields.addProperty("authToken", s.token);
                JsonObject answer = obj("url", baseUrl + "/upload/" + id);
                answer.add("fields", fields);
                return answer;
            }
            case "storage/store/upload-v2":
            case "storage/store/stream-v2":
                store(s, required(in, "step"), decode(in, "image"));
                return new JsonObject();
            case "storage/store/pdf-v2":
                store(s, required(in, "step"), decode(in, "pdf"));
                return new JsonObject();
            case "storage/store/videozip-v2":
                store(s, "VIDEO_" + required(in, "step"), decode(in, "videoZip"));
                return new JsonObject();
            case "document/get":
                return analysis(s);
            case "identification/start-process":
                s.processStartedAt = System.currentTimeMillis();
                JsonObject waiting = new JsonObject();
                waiting.add("skipWaitingForResults", partner.get("skipWaitingForResults"));
                return waiting;
            case "identification/get/result":
                return result(s);
            case "identification/get/redirect-url": {
                JsonObject answer = obj("redirectUrl", str(partner, "redirectUrl") + "?authToken=" + s.token);
                answer.addProperty("success", "APPROVED".equals(str(result(s), "autoIdentificationStatus")));
                return answer;
            }
            case "identification/cancel":
                s.closed = true;
                return new JsonObject();
            case "identification/get-providers": {
                JsonArray list = new JsonArray();
                for (JsonElement e : providers) {
                    JsonObject p = obj("providerId", str(e.getAsJsonObject(), "providerId"));
                    p.addProperty("providerName", str(e.getAsJsonObject(), "providerName"));
                    list.add(p);
                }
                JsonObject answer = new JsonObject();
                answer.add("providers", list);
                return answer;
            }
            case "identification/login-urjanet":
                // The log-in is taken; credentials that the provider refuses come back in the result as a user error.
                for (JsonElement e : providers) {
                    JsonObject p = e.getAsJsonObject();
                    if (!str(p, "providerId").equals(str(in, "providerId"))) continue;
                    if (str(p, "username").equals(str(in, "username")) && str(p, "password").equals(str(in, "password"))) {
                        s.urjanetStatus = null;
                        store(s, "URJANET", str(p, "providerId").getBytes(StandardCharsets.UTF_8));
                    } else {
                        s.urjanetStatus = "USER_ERROR";
                        s.steps.remove("URJANET");
                    }
                    return new JsonObject();
                }
                throw new Refused(401, "PROVIDER_LOGIN_FAILED", "No such provider");
            case "nfc/init":
                return nfcKeys(s);
            case "nfc/process":
                for (String group : new String[]{"DG1", "SOD"}) {
                    if (str(in, group).isEmpty()) throw new Refused(400, "NFC_DATA_INVALID", group + " is missing");
                }
                s.nfcStatus = "READ";
                store(s, "NFC", in.toString().getBytes(StandardCharsets.UTF_8));
                return new JsonObject();
            case "nfc/failed":
                s.nfcStatus = required(in, "status");
                return new JsonObject();
            case "liveliness/session-token/v3":
                s.livenessSessionToken = UUID.randomUUID().toString();
                return obj("sessionToken", s.livenessSessionToken);
            case "liveliness/enrollment/v3":
                if (s.livenessSessionToken == null || !s.livenessSessionToken.equals(str(in, "sessionToken"))) {
                    throw new Refused(400, "LIVENESS_SESSION_INVALID", "The liveness session token is not this session's");
                }
                // The face scan only has to be non-empty Base64, and its content is then discarded
                // unchecked. A real liveness check analyses the scan itself.
                decode(in, "faceScan");
                if (!in.has("auditTrail") || in.getAsJsonArray("auditTrail").size() == 0) {
                    throw new Refused(400, "LIVENESS_CHECK_FAILED", "The audit trail is empty");
                }
                s.enrolled.put(required(in, "externalDatabaseRefID"), true);
                return new JsonObject();
            case "liveliness/verify-id/v3":
                if (!s.enrolled.containsKey(str(in, "externalDatabaseRefID"))) {
                    throw new Refused(400, "LIVENESS_NOT_ENROLLED", "No face scan is enrolled under this reference");
                }
                store(s, "FRONT", decode(in, "idScan"));
                return new JsonObject();
            case "liveliness/verify/v3":
                decode(in, "auditTrailImage");
                store(s, "FACE", decode(in, "faceScan"));
                store(s, "LIVENESS", decode(in, "lowQualityAuditTrailImage"));
                return new JsonObject();
            default:
                throw new Refused(404, "NOT_FOUND", "No such endpoint: " + path);
        }
    }

    private static Session session(JsonObject in) {
        Session s = sessions.get(str(in, "authToken"));
        if (s == null) throw new Refused(401, "TOKEN_NOT_VALID", "The token is unknown");
        if (s.closed) throw new Refused(401, "TOKEN_NOT_VALID", "The token's identification is closed");
        return s;
    }

    /** The partner's review of approved and of refused identifications applies only with its manual review on. */
    private static JsonObject partnerInfo() {
        JsonObject info = partner.deepCopy();
        for (String review : new String[]{"reviewSuccessful", "reviewFailed"}) {
            info.addProperty(review, partnerReviews(review));
        }
        for (String own : new String[]{"manualReview", "redirectUrl", "nfcKeySeconds", "processingSeconds", "skipWaitingForResults"}) {
            info.remove(own);
        }
        return info;
    }

    private static boolean partnerReviews(String review) {
        return partner.get("manualReview").getAsBoolean() && partner.has(review) && partner.get(review).getAsBoolean();
    }

    private static JsonArray documentSteps(String country, String type) {
        for (JsonElement e : documentList(country)) {
            if (str(e.getAsJsonObject(), "type").equals(type)) return e.getAsJsonObject().getAsJsonArray("steps");
        }
        return null;
    }

    private static JsonArray documentList(String country) {
        JsonElement list = country != null && documents.has(country) ? documents.get(country) : documents.get("default");
        return list.getAsJsonArray();
    }

    private static void store(Session s, String step, byte[] content) {
        String key = step.toUpperCase();
        s.steps.put(key, content);
        if (key.equals("FRONT")) s.frontStoredAt = System.currentTimeMillis();
    }

    private static void storeMultipart(String id, String contentType, byte[] body) {
        Session s = uploads.remove(id);
        if (s == null) throw new Refused(403, "UPLOAD_URL_INVALID", "The upload URL is unknown or used");
        if (contentType == null || !contentType.contains("boundary=")) {
            throw new Refused(400, "UPLOAD_NOT_MULTIPART", "The upload is not a multipart form");
        }
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        byte[] file = null;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            file = content.getBytes(StandardCharsets.ISO_8859_1);
        }
        if (file == null || file.length == 0) throw new Refused(400, "UPLOAD_EMPTY", "The upload holds no file");
        store(s, s.uploadSteps.remove(id), file);
    }

    /** What the stored steps show, as far as the SDK reads it. */
    private static JsonObject analysis(Session s) {
        JsonObject answer = new JsonObject();
        answer.addProperty("documentType", s.documentType);
        JsonArray stored = new JsonArray();
        s.steps.keySet().stream().filter(k -> !k.startsWith("VIDEO_")).forEach(stored::add);
        answer.add("identificationSteps", stored);
        answer.addProperty("processingId", UUID.nameUUIDFromBytes(s.token.getBytes(StandardCharsets.UTF_8)).toString());
        if (s.steps.containsKey("FRONT")) answer.addProperty("frontProcessingId", UUID.nameUUIDFromBytes(s.steps.get("FRONT")).toString());
        if (s.steps.containsKey("BACK")) answer.addProperty("backProcessingId", UUID.nameUUIDFromBytes(s.steps.get("BACK")).toString());
        return answer;
    }

    /** The chip's access keys follow from the document front once it has been read (nfcKeySeconds). */
    private static JsonObject nfcKeys(Session s) {
        long ready = s.frontStoredAt + partner.get("nfcKeySeconds").getAsLong() * 1000;
        if (s.frontStoredAt == 0 || System.currentTimeMillis() < ready) return obj("status", NFC_PROCESSING);
        JsonObject keys = new JsonObject();
        keys.addProperty("DOCUMENT_NUMBER", personal(s, "documentNumber", "P" + Math.abs(s.token.hashCode() % 10_000_000)));
        keys.addProperty("DATE_OF_BIRTH", personal(s, "birthDate", "900101"));
        keys.addProperty("EXPIRY_DATE", personal(s, "expiryDate", "301231"));
        JsonObject answer = obj("status", NFC_READY);
        answer.add("keyValues", keys);
        return answer;
    }

    private static String personal(Session s, String key, String otherwise) {
        String value = str(s.person, key);
        return value.isEmpty() ? otherwise : value;
    }

    /**
     * Processing until processingSeconds after start-process. Then every step of the chosen
     * document (and the chip where the partner requires it) present gives approved, a missing step
     * a denial; a chip counts only when it was read, and a provider log-in with refused credentials
     * is a missing step too (urjanetStatus USER_ERROR). Where the partner reviews such a result
     * (manualReview with reviewSuccessful or reviewFailed), the review waits another
     * processingSeconds and then confirms the automatic verdict. The retake steps flag each step
     * false when it must be taken again.
     */
    static JsonObject result(Session s) {
        JsonObject r = new JsonObject();
        long done = s.processStartedAt + partner.get("processingSeconds").getAsLong() * 1000;
        if (s.processStartedAt == 0 || System.currentTimeMillis() < done) {
            r.addProperty("processingStatus", PROCESSING);
            r.addProperty("identificationStatus", "REVIEWING");
            r.addProperty("autoIdentificationStatus", "UNVERIFIED");
            r.addProperty("manualIdentificationStatus", "INACTIVE");
            return r;
        }
        r.addProperty("processingStatus", FINISHED);
        JsonArray steps = s.documentType == null ? null : documentSteps(s.country, s.documentType);
        JsonObject retake = new JsonObject();
        StringJoiner missing = new StringJoiner(", ");
        if (steps != null && partner.get("nfcRequired").getAsBoolean() && !steps.contains(new JsonPrimitive("NFC"))) {
            steps = steps.deepCopy();
            steps.add("NFC");
        }
        if (steps == null) missing.add(STEP_WORDS.get("DOCUMENT"));
        else for (JsonElement step : steps) {
            String name = step.getAsString();
            boolean present = s.steps.containsKey(name);
            if (!present) missing.add(STEP_WORDS.getOrDefault(name, name.toLowerCase().replace('_', ' ')));
            if (!name.equals("NFC")) retake.addProperty(name.toLowerCase(), present);
        }
        if (s.urjanetStatus != null) {
            missing.add(STEP_WORDS.get("URJANET"));
            retake.addProperty("urjanet", false);
            r.addProperty("urjanetStatus", s.urjanetStatus);
        }
        r.addProperty("nfcFailed", s.nfcStatus != null && !s.nfcStatus.equals("READ"));
        r.add("retakeSteps", retake);
        // Approval here only means that something non-empty is stored under every required step
        // name. The stored bytes are never examined, so any upload counts as a valid document or
        // face. A real verification service judges the document and face images themselves before
        // it approves.
        boolean approved = missing.length() == 0;
        boolean manual = partnerReviews(approved ? "reviewSuccessful" : "reviewFailed");
        boolean reviewed = manual && System.currentTimeMillis() >= done + partner.get("processingSeconds").getAsLong() * 1000;
        r.addProperty("identificationStatus", approved ? "APPROVED" : "DENIED");
        r.addProperty("autoIdentificationStatus", approved ? "APPROVED" : "FAILED");
        r.addProperty("manualIdentificationStatus", !manual ? "INACTIVE" : !reviewed ? "WAITING" : approved ? "APPROVED" : "FAILED");
        r.addProperty("manualReviewed", reviewed);
        r.addProperty("manualApproved", reviewed && approved);
        if (!approved) r.add("errorMessage", obj("en", "Missing: " + missing));
        return r;
    }

    private static byte[] decode(JsonObject in, String key) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(required(in, key));
            if (bytes.length == 0) throw new IllegalArgumentException();
            return bytes;
        } catch (IllegalArgumentException e) {
            throw new Refused(400, "CONTENT_INVALID", key + " is not Base64 content");
        }
    }

    private static String required(JsonObject in, String key) {
        String value = str(in, key);
        if (value.isEmpty()) throw new Refused(400, "FIELD_MISSING", key + " is missing");
        return value;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject obj(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static JsonElement read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        if (body == null) {
            ex.sendResponseHeaders(status, -1);
            ex.close();
            return;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
