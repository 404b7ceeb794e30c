package app.nfc;

import android.app.Application;

import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings;
import com.gallaza.gallazaSdk.nfcreading.models.NFCKeyValuesResponseStatus;
import com.gallaza.gallazaSdk.nfcreading.models.NFCReadingKeyValuesModel;
import com.gallaza.gallazaSdk.nfcreading.models.NfcKeyValuesResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.network.SdkConfigFactory;
import app.nfc.reading.NfcKeyValuesMapper;
import stubs.identity.IdentityServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The chip's keys, fetched from the identity stand-in, and what the reading screen reports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NfcReadingTest {

    private String base;
    private String token;

    @Before
    public void startService() throws Exception {
        base = "http://127.0.0.1:" + IdentityServer.start(0) + "/";
        System.setProperty(SdkConfigFactory.BASE_URL_PROPERTY, base);
        token = post("api/v2/token", new JsonObject()).get("authToken").getAsString();
    }

    @After
    public void stopService() {
        System.clearProperty(SdkConfigFactory.BASE_URL_PROPERTY);
        IdentityServer.stop();
    }

    @Test
    public void keysArePolledForUntilTheServiceHasReadThemOffTheDocument() {
        JsonObject front = new JsonObject();
        front.addProperty("authToken", token);
        front.addProperty("step", "FRONT");
        front.addProperty("image", "AQID");
        post("storage/store/upload-v2", front);
        GallazaSettings settings = new GallazaSettings.GallazaBuilder().withAuthToken(token).build();

        List<NfcKeyValuesResponse> answers = new NfcStatusRepository(SdkConfigFactory.createApiService(settings))
                .pollNfcStatus(token).toList().timeout(20, TimeUnit.SECONDS).blockingGet();

        assertTrue(answers.size() >= 2);
        assertEquals(NFCKeyValuesResponseStatus.Processing.getRawValue(), answers.get(0).getStatus());
        NFCReadingKeyValuesModel keys = NfcKeyValuesMapper.INSTANCE.mapToResult(answers.get(answers.size() - 1));
        assertEquals(NFCKeyValuesResponseStatus.Finished, keys.getStatus());
        assertEquals("900101", keys.getDateOfBirth());
        assertEquals("301231", keys.getExpiryDate());
        assertTrue(keys.getDocumentNumber().startsWith("P"));
    }

    private JsonObject post(String path, JsonObject body) {
        try {
            HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(base + path))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString());
            return JsonParser.parseString(answer.body()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
