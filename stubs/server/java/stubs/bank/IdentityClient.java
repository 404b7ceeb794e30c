/*
 * Part of the bank stand-in server (BankServer): the bank's side of the identity check. It asks
 * the identity service (its stand-in server, base URL from the system property ipu.idserver or the
 * environment variable IPU_IDSERVER) for a token that the app hands to the identity SDK, and later
 * for that token's result:
 *   POST <idserver>/api/v2/token                 {firstName, lastName, ...} -> {authToken}
 *   POST <idserver>/identification/get/result    {authToken} -> {autoIdentificationStatus, manualIdentificationStatus,
 *                                                 and the document's personalNumber/documentNumber, dateOfBirth}
 */
package stubs.bank;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

class IdentityClient {
    private final HttpClient http = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

    String issueToken(JsonObject person) {
        JsonObject answer = post("/api/v2/token", person);
        String token = Bank.str(answer, answer.has("authToken") ? "authToken" : "token");
        if (token.isEmpty()) throw new Bank.Refused(Bank.ID_SERVICE, "The identity service gave no token");
        return token;
    }

    /** The result of the check: its statuses and, once read, the document's data. */
    JsonObject result(String token) {
        return post("/identification/get/result", Bank.obj("authToken", token));
    }

    private JsonObject post(String path, JsonObject body) {
        String base = System.getProperty("ipu.idserver", System.getenv().getOrDefault("IPU_IDSERVER", ""));
        if (base.isEmpty()) throw new Bank.Refused(Bank.ID_SERVICE, "The identity service is not configured (ipu.idserver)");
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(base.replaceAll("/+$", "") + path))
                    .timeout(Duration.ofSeconds(20)).header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
            HttpResponse<String> response = http.send(request, HttpResponse.BodyHandlers.ofString());
            if (response.statusCode() / 100 != 2) {
                throw new Bank.Refused(Bank.ID_SERVICE, "The identity service answered " + response.statusCode());
            }
            return JsonParser.parseString(response.body()).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            if (e instanceof Bank.Refused) throw (Bank.Refused) e;
            throw new Bank.Refused(Bank.ID_SERVICE, "The identity service can't be reached: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new Bank.Refused(Bank.ID_SERVICE, "Interrupted");
        }
    }
}
