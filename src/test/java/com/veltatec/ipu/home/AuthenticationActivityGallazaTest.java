/*
 * Runs identity verification from end to end. IdentityServer serves the SDK, a PortalServer
 * answers getAPPGallazaToken with a token fetched from it, and a blank 640 by 400 PNG is named by
 * stub.camera.image. The test fills in the form and catches the activity started for a result. It
 * builds GallazaMainActivity from that intent and drives it through country, document, photo and
 * face screens to AuthenticationFragment. It then passes the SDK's result back to the app and
 * waits for the app's waitGallaza request and for it to finish. waitFor moves the main looper's
 * clock between checks.
 */
package com.veltatec.ipu.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotra.tools.net.LocalServer;
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController;
import com.gallaza.gallazaSdk.api.response.AutoIdentificationStatus;
import com.gallaza.gallazaSdk.api.response.GallazaIdentificationResult;
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity;
import com.veltatec.ipu.BankStandIn;
import com.veltatec.ipu.PortalServer;
import com.veltatec.ipu.R;
import com.veltatec.ipu.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import stubs.identity.IdentityServer;

/**
 * Identity verification from the app: the screen gets a token from the bank and opens the SDK; the
 * SDK loads its session from the identity service, the user picks the issuing country, photographs a passport's front and
 * their face and reaches the results screen, and the app receives the result the SDK hands back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthenticationActivityGallazaTest {
    private PortalServer bank;

    @Before
    public void setUp() throws Exception {
        // start returns the port, which the SDK base URL and the token request both use.
        int port = IdentityServer.start(0);
        File picture = File.createTempFile("camera", ".png");
        // A blank image of 640 by 400 pixels is written to a temporary file whose path goes into
        // stub.camera.image.
        ImageIO.write(new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB), "png", picture);
        System.setProperty("stub.camera.image", picture.getPath());
        // The camera permission is granted to the application before any screen asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        System.setProperty("gallaza.baseUrl", "http://127.0.0.1:" + port + "/");
        // The token is requested with the names Ann and Lee, the same ones typed into the form
        // below.
        String token = StandIns.identityToken(port);
        // Only this request type has data; any other type is answered with an empty data object.
        bank = new PortalServer(Collections.singletonMap("getAPPGallazaToken", "{\"gallazaToken\":\"" + token + "\"}"));
    }

    @After
    public void tearDown() {
        // The properties are cleared after the servers stop, so later tests do not see this test's
        // URL or image.
        bank.stop();
        IdentityServer.stop();
        System.clearProperty("gallaza.baseUrl");
        System.clearProperty("stub.camera.image");
    }

    @Test
    public void theSdkHandsItsResultBackToTheApp() throws Exception {
        AuthenticationActivity app = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        ((EditText) app.findViewById(R.id.edit_name)).setText("Ann");
        ((EditText) app.findViewById(R.id.edit_surname)).setText("Lee");
        app.findViewById(R.id.button_continue).performClick();
        // The latest dialog is the confirmation shown after Continue; confirming it starts the
        // token request.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();

        ShadowActivity appShadow = shadowOf(app);
        // peek leaves the intent in place, so the get call below still returns it.
        LocalServer.await(() -> appShadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult launch = appShadow.getNextStartedActivityForResult();
        assertEquals(GallazaController.GALLAZA_REQUEST_CODE, launch.requestCode);

        // Building the SDK screen from the launch intent gives it the extras the app passed.
        GallazaMainActivity sdk = Robolectric.buildActivity(GallazaMainActivity.class, launch.intent).setup().get();
        // Waits until the country list has laid out at least one row, then picks the first
        // country.
        waitFor(() -> sdk.findViewById(com.gallazaSdk.R.id.gallaza_recyclerview_issuing_country_selection_select) != null
                && ((RecyclerView) sdk.findViewById(com.gallazaSdk.R.id.gallaza_recyclerview_issuing_country_selection_select)).getChildCount() > 0);
        ((RecyclerView) sdk.findViewById(com.gallazaSdk.R.id.gallaza_recyclerview_issuing_country_selection_select)).getChildAt(0).performClick();
        waitFor(() -> sdk.getSupportFragmentManager().findFragmentByTag("DocumentSelectionFragment") != null);

        // A passport, its steps confirmed: its front, then the face, each photographed, once the camera shows its picture, and confirmed.
        sdk.a(sdk.getViewModel().getDocumentTypesLiveData().getValue().get(0));
        waitFor(() -> sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_confirmation_view_begin_identification) != null);
        sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_confirmation_view_begin_identification).performClick();
        // Waits until the preview's first child image has a drawable, that is, until the camera
        // shows its picture.
        waitFor(() -> sdk.findViewById(com.gallazaSdk.R.id.gallaza_cameraview_document_camera_preview_session) != null
                && ((android.widget.ImageView) ((android.view.ViewGroup) sdk.findViewById(com.gallazaSdk.R.id.gallaza_cameraview_document_camera_preview_session)).getChildAt(0)).getDrawable() != null);
        // Two rounds: the document front, then the face. Each round presses the shutter, waits for
        // that round's result fragment and confirms it with next step.
        for (String tag : new String[]{"DOCUMENT_PHOTO_RESULT_FRAGMENT", "FACE_CAMERA_RESULT_FRAGMENT"}) {
            // The shutter is pressed once the camera runs: CameraX finds no camera here, so the SDK
            // hides its preview and turns to its other camera.
            waitFor(() -> sdk.findViewById(com.gallazaSdk.R.id.gallaza_fab_camera_preview_session_take_photo) != null
                    && sdk.findViewById(com.gallazaSdk.R.id.camerax_view_finder).getVisibility() != View.VISIBLE);
            sdk.findViewById(com.gallazaSdk.R.id.gallaza_fab_camera_preview_session_take_photo).performClick();
            waitFor(() -> sdk.getSupportFragmentManager().findFragmentByTag(tag) != null);
            waitFor(() -> sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_photo_result_next_step) != null);
            sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_photo_result_next_step).performClick();
        }
        // Reaching AuthenticationFragment marks the results screen.
        waitFor(() -> sdk.getSupportFragmentManager().findFragmentByTag("AuthenticationFragment") != null);

        sdk.closeApp();
        ShadowActivity sdkShadow = shadowOf(sdk);
        // The result code and intent are read from the shadow once closeApp has returned.
        assertEquals(GallazaController.GALLAZA_IDENTIFICATION_RESULT_CODE, sdkShadow.getResultCode());
        Intent data = sdkShadow.getResultIntent();
        GallazaIdentificationResult result = data.getParcelableExtra("GALLAZA_IDENTIFICATION_RESULT");
        assertNotNull(result);
        // With the blank picture, the status expected is UNVERIFIED.
        assertEquals(AutoIdentificationStatus.UNVERIFIED, result.getAutoIdentificationStatus());

        // The SDK's result is handed to the app as the answer to its original launch intent.
        appShadow.receiveResult(launch.intent, sdkShadow.getResultCode(), data);
        // A waitGallaza request reaching the bank shows that the app acted on the result.
        LocalServer.await(() -> bank.info("waitGallaza") != null);
        LocalServer.await(app::isFinishing);
        BankStandIn.awaitAnswered(app);
    }

    /** Waits for the screens as the SDK's delayed steps run, with the main looper's clock moving. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 300 rounds, each moving the looper by 100 ms and sleeping 10 ms: up to 30 s of
        // looper time and at least 3 s of real time.
        for (int i = 0; i < 300 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so a timeout fails with "timed out".
        assertTrue("timed out", condition.call());
    }
}
