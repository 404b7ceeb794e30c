/*
 * Drives the app's identification screen and the SDK activity it launches under Robolectric,
 * against a local identity server that setUp starts for each test, and checks what result reaches
 * the app and, in some tests, what the server stored or reports. Most tests follow one path:
 * openSdk has a bank server answer a token, fills the app's form, captures the activity the app
 * starts for a result and builds the SDK activity from that intent. Helpers then pick a country
 * and a document, photograph steps and hand the SDK's result back to the app. The fields port,
 * bank, app, sdk and launch carry this state between helpers, so openSdk must run before any
 * helper that touches sdk or launch. Tests that need other server data call restartIdentityServer
 * before openSdk, because the token and the base URL both take the new port.
 */
package com.veltatec.ipu.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController;
import com.gallaza.gallazaSdk.api.response.AutoIdentificationStatus;
import com.gallaza.gallazaSdk.api.response.GallazaIdentificationResult;
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity;
import com.gallaza.idenfysdk.core.domain.networkrepo.ErrorsHelper;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import app.image.transform.ShadowYuvImage;

import stubs.identity.IdentityServer;

/**
 * Identification from the app's AuthenticationActivity through the SDK against the identity
 * stand-in: a whole passport flow, one where the service still needs a step, and a refused token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentityStandInFlowTest {
    /**
     * Port the identity server listens on; restartIdentityServer replaces it, and tokens, the SDK
     * base URL and askService are all built from the current value.
     */
    private int port;
    /**
     * Bank server created by openSdk; it stays null in a test that never calls openSdk, which is
     * why tearDown checks it before stopping it.
     */
    private PortalServer bank;
    private AuthenticationActivity app;
    /**
     * The SDK activity under test; the restore test swaps in a rebuilt instance, and
     * resultHandedToApp always reads whichever instance is current.
     */
    private GallazaMainActivity sdk;
    /**
     * The start request the app made, kept so the SDK's result can be delivered back against the
     * same intent and so the SDK activity can be rebuilt from it.
     */
    private ShadowActivity.IntentForResult launch;

    @Before
    public void setUp() throws Exception {
        // The port the call returns, not the 0 passed in, is what every URL in this class uses.
        port = IdentityServer.start(0);
        // The SDK base URL property is set before any SDK activity is built, so its session calls
        // reach this test's server.
        System.setProperty("gallaza.baseUrl", "http://127.0.0.1:" + port + "/");
        // A 640x400 PNG, all black because a new BufferedImage starts zeroed, is written to a temp
        // file whose path goes into stub.camera.image;
        // theUploadedFrontPhotoIsThePictureTheCameraSaw reads that property back and repaints the
        // same file.
        File picture = File.createTempFile("camera", ".png");
        picture.deleteOnExit();
        ImageIO.write(new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB), "png", picture);
        System.setProperty("stub.camera.image", picture.getPath());
        // The permission is granted on the application itself, so every activity built later in
        // the test sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        if (app != null) BankStandIn.awaitAnswered(app); // waitGallaza, once the app has the result
        // The bank is stopped only after the app's last exchange has been waited out above.
        if (bank != null) bank.stop();
        IdentityServer.stop();
        // Both properties are cleared so the next test's setUp sets them fresh and no later test
        // sees this server's URL.
        System.clearProperty("gallaza.baseUrl");
        System.clearProperty("stub.camera.image");
        // A language picked in the SDK stays in its controller and the application's resources, which outlive a test.
        GallazaController.getInstance().getSettings().setCustomLocale(null);
        // The application's configuration is set back to US English and reapplied with
        // updateConfiguration, undoing what pickingDeutschShowsTheNextSdkScreenInGerman leaves
        // behind.
        android.content.res.Resources appResources = RuntimeEnvironment.getApplication().getResources();
        android.content.res.Configuration english = appResources.getConfiguration();
        english.setLocale(java.util.Locale.US);
        appResources.updateConfiguration(english, appResources.getDisplayMetrics());
    }

    @Test
    public void aWholePassportFlowIsApprovedAndTheAppWaitsForTheBank() throws Exception {
        // This passport needs a document photo and then a face photo; each photographStep waits
        // for that step's result screen before confirming it.
        openSdk(StandIns.identityToken(port));
        choosePassport();
        photographStep("DOCUMENT_PHOTO_RESULT_FRAGMENT");
        photographStep("FACE_CAMERA_RESULT_FRAGMENT");

        // The result must reach the app first, because the bank call checked next happens only
        // once the app has it.
        GallazaIdentificationResult result = resultHandedToApp();
        assertEquals(AutoIdentificationStatus.APPROVED, result.getAutoIdentificationStatus());
        // Polls until the bank server reports a waitGallaza entry, and then until the app closes
        // itself.
        await(() -> bank.info("waitGallaza") != null);
        await(app::isFinishing);
    }

    @Test
    public void aStepTheServiceStillNeedsIsRetakenAndThenApproved() throws Exception {
        // Here the service comes to want a passport's back as well, which the chosen country's list did not ask for.
        resultOnceTheServiceWants("\"FRONT\", \"BACK\", \"FACE\"");
        // After the country switch, the result screen names the step the service added and shows
        // the spinner-state icon in the face placeholder.
        TextView description = sdk.findViewById(com.gallazaSdk.R.id.descriptionTextView);
        assertEquals("Missing: the back of the document", description.getText().toString());
        assertEquals(com.gallazaSdk.R.drawable.gallaza_ic_identification_results_success_spinner_state,
                shadowOf(((android.widget.ImageView) sdk.findViewById(com.gallazaSdk.R.id.face_pr_bar_place_holder)).getDrawable()).getCreatedFromResId());
        // The retake opens the missing step's camera; with it the identification is approved.
        sdk.findViewById(com.gallazaSdk.R.id.btnClose).performClick();
        // The preview is searched in the whole view tree here, and its first child ImageView must
        // hold a drawable before the shutter is looked for.
        await(() -> {
            android.view.ViewGroup camera = sdk.findViewById(com.gallazaSdk.R.id.gallaza_cameraview_document_camera_preview_session);
            return camera != null && ((android.widget.ImageView) camera.getChildAt(0)).getDrawable() != null;
        });
        photographStep("DOCUMENT_PHOTO_RESULT_FRAGMENT");
        // After the retaken photo the current combined step is still named BACK, so the retake was
        // of the back and not of the front.
        assertEquals("BACK", sdk.getViewModel().getCombinedStepLiveData().getValue().getName());

        // No face photo is taken again: the result follows straight from the back photo.
        GallazaIdentificationResult result = resultHandedToApp();
        assertEquals(AutoIdentificationStatus.APPROVED, result.getAutoIdentificationStatus());
        await(app::isFinishing);
    }

    @Test
    public void theChosenCountrysOwnDocumentsAreOffered() throws Exception {
        // The first country in the list, Andorra, gets the list that the stand-in keeps for Lithuania.
        restartIdentityServer("documents.json", "\"LTU\"", "\"AND\"");
        openSdk(StandIns.identityToken(port));
        chooseCountry();
        java.util.List<com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeClass> offered = sdk.getViewModel().getDocumentTypesLiveData().getValue();
        // Two document types are offered: at index 0 the one whose third step is NFC, at index 1
        // the ID card.
        assertEquals(2, offered.size());
        assertEquals("ID_CARD", offered.get(1).getDocumentTypeEnum().name());
        assertEquals("NFC", offered.get(0).getCombinedStepList().get(2).getName());
    }

    @Test
    public void aRefusedTokenEndsInTheSessionExpiredError() throws Exception {
        // A token the server never issued, so the SDK's first session call is refused.
        openSdk("token-the-service-never-issued");

        // The first read only waits for the error to be set; the identifier and the message are
        // then checked on that same value.
        await(() -> sdk.getViewModel().getGallazaErrorLiveData().getValue() != null);
        assertEquals(ErrorsHelper.TOKEN_NOT_VALID_IDENTIFIER, sdk.getViewModel().getGallazaErrorLiveData().getValue().getGallazaErrorResponse().getIdentifier());
        assertEquals(sdk.getString(com.gallazaSdk.R.string.gallaza_error_message_session_expired),
                sdk.getViewModel().getGallazaErrorLiveData().getValue().getGallazaErrorResponse().getMessage());

        // closeApp leaves the error screen, and the result it leaves behind for the app is FAILED.
        sdk.closeApp();
        GallazaIdentificationResult result = resultHandedToApp();
        assertEquals(AutoIdentificationStatus.FAILED, result.getAutoIdentificationStatus());
        await(app::isFinishing);
    }

    @Test
    public void anErrorTheSdkScreenIsRestoredWithIsHandedToTheApp() throws Exception {
        openSdk(StandIns.identityToken(port));
        // The screen comes back from its saved state, which holds an error.
        android.os.Bundle saved = new android.os.Bundle();
        // The bundle starts from the live view model's own saved state, so everything but the
        // added error comes back as it was.
        sdk.getViewModel().saveState(saved);
        // The added error carries the face-liveness identifier and a null message under the key
        // the restored screen reads.
        saved.putParcelable("GALLAZA_ERROR_RESPONSE_KEY", new com.gallaza.gallazaSdk.SdkResponseModels.GallazaError(
                new com.gallaza.gallazaSdk.SdkResponseModels.GallazaErrorResponse(ErrorsHelper.FACE_LIVENESSS_ERROR_IDENTIFIER, null), false, 0));
        // Rebuilding from the same launch intent with this bundle replaces the sdk field, so
        // resultHandedToApp waits on the restored instance.
        sdk = Robolectric.buildActivity(GallazaMainActivity.class, launch.intent).setup(saved).get();

        // Only that a result arrives is checked here, not its status.
        resultHandedToApp();
        await(app::isFinishing);
    }

    @Test
    public void pickingDeutschShowsTheNextSdkScreenInGerman() throws Exception {
        openSdk(StandIns.identityToken(port));
        // The language button appears only once the SDK screen is built, hence the wait before its
        // visibility is checked.
        await(() -> sdk.findViewById(com.gallazaSdk.R.id.gallaza_imageview_language_selection_button) != null);
        assertEquals(android.view.View.VISIBLE, sdk.findViewById(com.gallazaSdk.R.id.gallaza_imageview_language_selection_button).getVisibility());
        sdk.findViewById(com.gallazaSdk.R.id.gallaza_imageview_language_selection_button).performClick();
        // Each pass looks for the Deutsch row among the list's current children and clicks it;
        // performClick returns true only when the row has a click listener, which ends the wait,
        // and otherwise the loop polls again.
        await(() -> {
            android.view.ViewGroup list = sdk.findViewById(com.gallazaSdk.R.id.gallaza_recyclerview_language_selection);
            if (list == null) return false;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(com.gallazaSdk.R.id.gallaza_textview_language_selection_item_title);
                if ("Deutsch".contentEquals(name.getText())) return list.getChildAt(i).performClick();
            }
            return false;
        });
        // The language screen must be gone before the country list underneath is touched.
        await(() -> sdk.getSupportFragmentManager().findFragmentByTag("LanguageSelectionFragment") == null);

        ((android.view.ViewGroup) sdk.findViewById(com.gallazaSdk.R.id.gallaza_recyclerview_issuing_country_selection_select)).getChildAt(0).performClick();
        // The title is read from the document selection fragment's own view, so a view with the
        // same id on another screen cannot match.
        await(() -> sdk.getSupportFragmentManager().findFragmentByTag("DocumentSelectionFragment") != null);
        TextView title = sdk.getSupportFragmentManager().findFragmentByTag("DocumentSelectionFragment").getView()
                .findViewById(com.gallazaSdk.R.id.gallaza_textview_common_information_title);
        assertEquals("Dokumenttyp", title.getText().toString());
    }

    @Test
    public void aProviderLogInGoesOnToTheCountryAndDocumentChoice() throws Exception {
        // Turns the provider check on, picks the first provider and logs in with the right
        // password.
        openSdkOnAProvider();
        logInToProvider("power-2024");

        // After the log-in the flow reaches the usual country and document choice, and a front
        // photo shows the camera works there.
        choosePassport();
        photographStep("DOCUMENT_PHOTO_RESULT_FRAGMENT");
    }

    @Test
    public void anIdentificationThePartnerReviewsWaitsForTheReviewAndTheAppGetsItsApproval() throws Exception {
        // manualReview is turned on in partner.json for this test only; the restarted server reads
        // a copy, so the stock data stays unchanged.
        restartIdentityServer("partner.json", "\"manualReview\": false", "\"manualReview\": true");
        openSdk(StandIns.identityToken(port));
        choosePassport();
        photographStep("DOCUMENT_PHOTO_RESULT_FRAGMENT");
        photographStep("FACE_CAMERA_RESULT_FRAGMENT");

        // The waiting screen must show first and the approved screen after it, each within await's
        // limit.
        await(() -> sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_manual_reviewing_status_waiting_stop_waiting) != null);
        await(() -> sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_manual_reviewing_status_approved_continue) != null);
        sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_manual_reviewing_status_approved_continue).performClick();
        // Both the automatic and the manual status the app receives must be APPROVED.
        GallazaIdentificationResult result = resultHandedToApp();
        assertEquals(AutoIdentificationStatus.APPROVED, result.getAutoIdentificationStatus());
        assertEquals(com.gallaza.gallazaSdk.api.response.ManualIdentificationStatus.APPROVED, result.getManualIdentificationStatus());
    }

    @Test
    public void aChipThatWasNotReadEndsTheIdentificationForTheApp() throws Exception {
        // Every list ending in front and face gains an NFC step, so the passport chosen later asks
        // for a chip reading after its photos.
        restartIdentityServer("documents.json", "\"FRONT\", \"FACE\"]}", "\"FRONT\", \"FACE\", \"NFC\"]}");
        // NFC is declared as a system feature before the SDK activity is built; the adapter is
        // enabled afterwards because getDefaultAdapter needs that activity as its context.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        String token = StandIns.identityToken(port);
        openSdk(token);
        shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(sdk)).setEnabled(true);
        choosePassport();
        photographStep("DOCUMENT_PHOTO_RESULT_FRAGMENT");
        photographStep("FACE_CAMERA_RESULT_FRAGMENT");

        // No chip comes before the reading screen's countdown ends.
        await(() -> {
            // A visible countdown description marks the reading screen as running.
            android.view.View countdown = sdk.findViewById(com.gallazaSdk.R.id.gallaza_textview_nfc_reading_common_information_description);
            return countdown != null && countdown.getVisibility() == android.view.View.VISIBLE;
        });
        // One idleFor of 61 s moves the looper clock that far at once, firing every timer due
        // within that span rather than stepping 50 ms at a time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        await(() -> sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_nfc_reading_time_out_continue) != null);
        sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_nfc_reading_time_out_continue).performClick();

        // The result screen must show the NFC authentication failure text, taken from the SDK's
        // own resources, before the result is handed over.
        await(() -> sdk.findViewById(com.gallazaSdk.R.id.descriptionTextView) != null
                && sdk.getString(com.gallazaSdk.R.string.gallaza_error_message_nfc_authentication_failed).equals(((TextView) sdk.findViewById(com.gallazaSdk.R.id.descriptionTextView)).getText().toString()));
        GallazaIdentificationResult result = resultHandedToApp();
        // The app sees UNVERIFIED, while the server, asked directly with the same token below,
        // reports FAILED.
        assertEquals(AutoIdentificationStatus.UNVERIFIED, result.getAutoIdentificationStatus());
        // The service, which the bank asks, counts the chip as missing.
        assertTrue(askService("identification/get/result", token, null).contains("\"autoIdentificationStatus\":\"FAILED\""));
    }

    @Test
    public void aFailedResultWithNothingToRetakeEndsTheIdentificationOnContinue() throws Exception {
        // Here the service comes to want a passport's chip, which no retake takes.
        resultOnceTheServiceWants("\"FRONT\", \"FACE\", \"NFC\"");
        assertEquals("Missing: the reading of the document's chip", ((TextView) sdk.findViewById(com.gallazaSdk.R.id.descriptionTextView)).getText().toString());
        // With nothing that can be retaken, the close button ends the flow.
        sdk.findViewById(com.gallazaSdk.R.id.btnClose).performClick();
        GallazaIdentificationResult result = resultHandedToApp();
        assertEquals(AutoIdentificationStatus.FAILED, result.getAutoIdentificationStatus());
    }

    @Test
    public void backFromTheDocumentCameraReturnsToTheDocumentChoice() throws Exception {
        openSdk(StandIns.identityToken(port));
        choosePassport();
        // The back button is looked up inside the document camera fragment's view only.
        documentCameraView(com.gallazaSdk.R.id.gallaza_imageview_common_back_button).performClick();
        await(() -> sdk.getSupportFragmentManager().findFragmentByTag("DocumentSelectionFragment") != null);

        // chooseDocument(1) goes through the confirmation screen again and waits for the camera;
        // index 1 is the ID card in this list.
        chooseDocument(1);
        assertEquals("ID_CARD", sdk.getViewModel().getCurrentDocumentType().getDocumentTypeEnum().name());
        // A system back press from the ID card's camera also returns to document selection, with
        // the camera fragment removed.
        sdk.getOnBackPressedDispatcher().onBackPressed();
        await(() -> sdk.getSupportFragmentManager().findFragmentByTag("DocumentSelectionFragment") != null
                && sdk.getSupportFragmentManager().findFragmentByTag("DocumentsCameraSessionFragment") == null);
    }

    @Test
    public void theChosenDocumentsStepsAreConfirmedBeforeTheCamera() throws Exception {
        openSdk(StandIns.identityToken(port));
        chooseCountry();
        // The passport at index 0 is chosen without chooseDocument, so the confirmation screen can
        // be checked before begin is pressed.
        sdk.a(sdk.getViewModel().getDocumentTypesLiveData().getValue().get(0));

        await(() -> sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_confirmation_view_begin_identification) != null);
        androidx.recyclerview.widget.RecyclerView steps = sdk.findViewById(com.gallazaSdk.R.id.gallaza_recyclerview_confirmation_view_selected_document_type_steps);
        // The confirmation lists two steps for this passport, and the camera fragment does not
        // exist until begin is pressed.
        assertEquals(2, steps.getAdapter().getItemCount());
        assertEquals(null, sdk.getSupportFragmentManager().findFragmentByTag("DocumentsCameraSessionFragment"));
        sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_confirmation_view_begin_identification).performClick();
        await(() -> documentCameraView(com.gallazaSdk.R.id.gallaza_fab_camera_preview_session_take_photo) != null);
    }

    /**
     * Native graphics mode makes bitmaps carry real pixels, so the picked picture's colour can be
     * checked after upload; ShadowYuvImage is added as a shadow for this test.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = ShadowYuvImage.class)
    public void aPickedPictureIsUploadedAsTheStepsPhotoAndTheFlowGoesOn() throws Exception {
        String token = StandIns.identityToken(port);
        openSdk(token);
        choosePassport();
        // The upload button starts a picker for a result, which the shadow records instead of
        // launching.
        documentCameraView(com.gallazaSdk.R.id.gallaza_imageview_camera_preview_session_upload_photo).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(sdk).getNextStartedActivityForResult();
        // The picker's request code has to stay 103, since the result below is delivered back
        // against that start.
        assertEquals(103, picker.requestCode);
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        // A single-colour picture, so the centre-pixel check holds whatever scaling or cropping
        // happens on the way.
        writePicture(file, 300, 200, new java.awt.Color(30, 160, 220));
        // The picker's answer is delivered to the SDK activity with the file's Uri as data and
        // RESULT_OK.
        shadowOf(sdk).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));

        // The result screen must hold a decoded image before the next step is pressed.
        await(() -> sdk.getSupportFragmentManager().findFragmentByTag("DOCUMENT_PHOTO_RESULT_FRAGMENT") != null
                && ((android.widget.ImageView) sdk.findViewById(com.gallazaSdk.R.id.gallaza_imageview_document_photo_result_image)).getDrawable() != null);
        sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_photo_result_next_step).performClick();
        // Waits both for a stored FRONT image under this token and for the face camera screen, so
        // the upload has finished and the flow has moved on.
        await(() -> IdentityServer.stored(token, "FRONT") != null
                && sdk.getSupportFragmentManager().findFragmentByTag("FACE_CAMERA_SESSION_FRAGMENT") != null);
        assertStoredFrontIs(token, new java.awt.Color(30, 160, 220));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = ShadowYuvImage.class)
    public void theUploadedFrontPhotoIsThePictureTheCameraSaw() throws Exception {
        // The file from setUp is repainted in place before openSdk, so the camera's source picture
        // has this colour when the photo is taken.
        File picture = new File(System.getProperty("stub.camera.image"));
        writePicture(picture, 640, 400, new java.awt.Color(200, 40, 90));
        String token = StandIns.identityToken(port);
        openSdk(token);
        choosePassport();
        photographStep("DOCUMENT_PHOTO_RESULT_FRAGMENT");

        await(() -> IdentityServer.stored(token, "FRONT") != null);
        assertStoredFrontIs(token, new java.awt.Color(200, 40, 90));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aWrongProviderPasswordIsRetakenOnTheProviderLogIn() throws Exception {
        openSdkOnAProvider();
        // A wrong password still lets the flow go on to the photos; the result screen then lists
        // the provider log-in as missing.
        logInToProvider("not-the-password");
        choosePassport();
        photographStep("DOCUMENT_PHOTO_RESULT_FRAGMENT");
        photographStep("FACE_CAMERA_RESULT_FRAGMENT");

        await(() -> sdk.findViewById(com.gallazaSdk.R.id.btnClose) != null && sdk.findViewById(com.gallazaSdk.R.id.btnClose).getVisibility() == View.VISIBLE);
        assertEquals("Missing: the utility provider log-in", ((TextView) sdk.findViewById(com.gallazaSdk.R.id.descriptionTextView)).getText().toString());
        // The retake is the provider log-in, opened once; with the right password the identification is approved.
        java.util.concurrent.atomic.AtomicInteger logIns = screensOpened("ProviderLoginFragment");
        sdk.findViewById(com.gallazaSdk.R.id.btnClose).performClick();
        logInToProvider("power-2024");

        GallazaIdentificationResult result = resultHandedToApp();
        assertEquals(AutoIdentificationStatus.APPROVED, result.getAutoIdentificationStatus());
        assertEquals(1, logIns.get());
    }

    /** Counts the screens with the tag that the SDK opens from now on. */
    private java.util.concurrent.atomic.AtomicInteger screensOpened(String tag) {
        // An AtomicInteger gives the anonymous callback a counter it can change while its
        // reference stays effectively final.
        java.util.concurrent.atomic.AtomicInteger opened = new java.util.concurrent.atomic.AtomicInteger();
        // Passing false for recursive counts only fragments attached directly to the activity's
        // manager, not ones nested in other fragments.
        sdk.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(androidx.fragment.app.FragmentManager manager, androidx.fragment.app.Fragment fragment, android.content.Context context) {
                // Calling equals on the tag means a fragment with a null tag never matches; each
                // attach of a matching fragment adds one.
                if (tag.equals(fragment.getTag())) opened.incrementAndGet();
            }
        }, false);
        return opened;
    }

    /**
     * Starts a passport identification whose session's country then changes under the SDK, to one
     * whose default list has these steps; takes the front and face photos and waits for the results'
     * Continue.
     */
    private void resultOnceTheServiceWants(String steps) throws Exception {
        // Trace: "default": [X… becomes "default": [{"type": "PASSPORT", "steps": [steps]}],
        // "AND": [X…, so the old default list moves under Andorra, the first country offered, and
        // any other country, such as DEU, gets a passport-only list with these steps.
        restartIdentityServer("documents.json", "\"default\": [",
                "\"default\": [{\"type\": \"PASSPORT\", \"steps\": [" + steps + "]}], \"AND\": [");
        String token = StandIns.identityToken(port);
        openSdk(token);
        choosePassport();
        // The country changes after the passport was chosen, so photos are taken for Andorra's
        // steps while the server now expects DEU's.
        askService("identification/set/country", token, "DEU");
        photographStep("DOCUMENT_PHOTO_RESULT_FRAGMENT");
        photographStep("FACE_CAMERA_RESULT_FRAGMENT");
        // A visible close button marks the result screen as ready for the caller's checks.
        await(() -> sdk.findViewById(com.gallazaSdk.R.id.btnClose) != null && sdk.findViewById(com.gallazaSdk.R.id.btnClose).getVisibility() == View.VISIBLE);
    }

    /** With the partner's provider check on, opens the SDK and chooses the first provider offered. */
    private void openSdkOnAProvider() throws Exception {
        // The partner's provider check is switched on in a copy of partner.json before the token
        // is made.
        restartIdentityServer("partner.json", "\"checkUrjanet\": false", "\"checkUrjanet\": true");
        openSdk(StandIns.identityToken(port));
        // The provider list must have at least one row before its first row is clicked.
        await(() -> {
            android.view.View list = sdk.findViewById(com.gallazaSdk.R.id.gallaza_recyclerview_provider_selection_select);
            return list != null && ((android.view.ViewGroup) list).getChildCount() > 0;
        });
        ((android.view.ViewGroup) sdk.findViewById(com.gallazaSdk.R.id.gallaza_recyclerview_provider_selection_select)).getChildAt(0).performClick();
    }

    /** Logs in to the chosen provider as alice with the password. */
    private void logInToProvider(String password) throws Exception {
        // Once the continue button exists the log-in form is built, so both text fields can be
        // filled.
        await(() -> sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_provider_login_continue) != null);
        ((EditText) sdk.findViewById(com.gallazaSdk.R.id.gallaza_et_provider_login_name)).setText("alice");
        ((EditText) sdk.findViewById(com.gallazaSdk.R.id.gallaza_et_provider_login_password)).setText(password);
        sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_provider_login_continue).performClick();
    }

    /** The app gets the token from the bank and starts the SDK, which loads its session. */
    private void openSdk(String token) throws Exception {
        // The bank server answers getAPPGallazaToken with a JSON body carrying the token; it is
        // created before the app so the app's token request finds it.
        bank = new PortalServer(Collections.singletonMap("getAPPGallazaToken", "{\"gallazaToken\":\"" + token + "\"}"));
        // After setup() the form is filled, submitted and the dialog's confirm button pressed,
        // which starts the token request.
        app = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        ((EditText) app.findViewById(R.id.edit_name)).setText("Ann");
        ((EditText) app.findViewById(R.id.edit_surname)).setText("Lee");
        app.findViewById(R.id.button_continue).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        ShadowActivity appShadow = shadowOf(app);
        // The SDK launch follows the bank's reply, so it is polled for rather than expected at
        // once.
        await(() -> appShadow.peekNextStartedActivityForResult() != null);
        launch = appShadow.getNextStartedActivityForResult();
        // The request code confirms the captured start is the SDK launch and not another activity.
        assertEquals(GallazaController.GALLAZA_REQUEST_CODE, launch.requestCode);
        // Robolectric does not start activities itself, so the SDK activity is built by hand from
        // the captured intent.
        sdk = Robolectric.buildActivity(GallazaMainActivity.class, launch.intent).setup().get();
    }

    /** Chooses the first issuing country in the list, then a passport. */
    private void choosePassport() throws Exception {
        chooseCountry();
        // Index 0 is the passport in the stock document list.
        chooseDocument(0);
    }

    private void chooseCountry() throws Exception {
        await(() -> {
            android.view.View list = sdk.findViewById(com.gallazaSdk.R.id.gallaza_recyclerview_issuing_country_selection_select);
            return list != null && ((android.view.ViewGroup) list).getChildCount() > 0;
        });
        ((android.view.ViewGroup) sdk.findViewById(com.gallazaSdk.R.id.gallaza_recyclerview_issuing_country_selection_select)).getChildAt(0).performClick();
        // The document list must be on screen before a document is chosen from the view model.
        await(() -> sdk.getSupportFragmentManager().findFragmentByTag("DocumentSelectionFragment") != null);
    }

    /** Chooses the document at the index of the offered list, begins on the confirmation of its steps, and waits for the camera. */
    private void chooseDocument(int index) throws Exception {
        // The type is taken from the view model's live list at the given index, so an index past
        // the list's end throws.
        sdk.a(sdk.getViewModel().getDocumentTypesLiveData().getValue().get(index));
        await(() -> sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_confirmation_view_begin_identification) != null);
        sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_confirmation_view_begin_identification).performClick();
        await(() -> {
            android.view.ViewGroup camera = (android.view.ViewGroup) documentCameraView(com.gallazaSdk.R.id.gallaza_cameraview_document_camera_preview_session);
            // The preview's first child must be an ImageView holding a drawable before the camera
            // counts as ready.
            return camera != null && ((android.widget.ImageView) camera.getChildAt(0)).getDrawable() != null;
        });
    }

    private android.view.View documentCameraView(int id) {
        // Looking inside this fragment's view keeps views with the same id on other screens out;
        // null while the fragment or its view is absent, which lets await poll on it.
        androidx.fragment.app.Fragment camera = sdk.getSupportFragmentManager().findFragmentByTag("DocumentsCameraSessionFragment");
        return camera == null || camera.getView() == null ? null : camera.getView().findViewById(id);
    }

    /** Takes the step's photo with the camera stand-in and confirms it on its result screen. */
    private void photographStep(String resultTag) throws Exception {
        // The shutter is pressed once the camera runs: CameraX finds no camera here, so the SDK
        // hides its preview and turns to its other camera.
        await(() -> sdk.findViewById(com.gallazaSdk.R.id.gallaza_fab_camera_preview_session_take_photo) != null
                && sdk.findViewById(com.gallazaSdk.R.id.camerax_view_finder).getVisibility() != View.VISIBLE);
        View shutter = sdk.findViewById(com.gallazaSdk.R.id.gallaza_fab_camera_preview_session_take_photo);
        // A disabled shutter fails here with a message instead of a click that does nothing.
        assertTrue("the shutter takes no tap", shutter.isEnabled());
        shutter.performClick();
        // The result fragment's tag shows which step's photo was taken before its next-step button
        // is pressed.
        await(() -> sdk.getSupportFragmentManager().findFragmentByTag(resultTag) != null
                && sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_photo_result_next_step) != null);
        sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_photo_result_next_step).performClick();
    }

    /** Writes a picture of one colour, as a camera or a picker would hand it over. */
    private static void writePicture(File file, int width, int height, java.awt.Color colour) throws Exception {
        // TYPE_INT_RGB has no alpha, and fillRect over the whole size leaves no pixel of another
        // colour.
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D paint = picture.createGraphics();
        paint.setColor(colour);
        paint.fillRect(0, 0, width, height);
        // The graphics context is released before the image is written.
        paint.dispose();
        ImageIO.write(picture, "png", file);
    }

    /** The front photo that the service stored has the given colour at its centre. */
    private static void assertStoredFrontIs(String token, java.awt.Color colour) throws Exception {
        // The stored bytes for this token's FRONT step are decoded with ImageIO before their
        // centre pixel is read.
        BufferedImage front = ImageIO.read(new java.io.ByteArrayInputStream(IdentityServer.stored(token, "FRONT")));
        java.awt.Color centre = new java.awt.Color(front.getRGB(front.getWidth() / 2, front.getHeight() / 2));
        // Each channel may differ by at most 15: for (200, 40, 90) a centre of (212, 31, 90)
        // passes and (216, 40, 90) fails; on failure the message gives the size and the colour
        // found.
        assertTrue(front.getWidth() + "x" + front.getHeight() + " " + centre, Math.abs(centre.getRed() - colour.getRed()) < 16
                && Math.abs(centre.getGreen() - colour.getGreen()) < 16 && Math.abs(centre.getBlue() - colour.getBlue()) < 16);
    }

    /** Waits for the SDK to finish with its result, then hands that result to the app. */
    private GallazaIdentificationResult resultHandedToApp() throws Exception {
        // The SDK has to be finishing before its result code and intent are set.
        await(sdk::isFinishing);
        ShadowActivity sdkShadow = shadowOf(sdk);
        assertEquals(GallazaController.GALLAZA_IDENTIFICATION_RESULT_CODE, sdkShadow.getResultCode());
        Intent data = sdkShadow.getResultIntent();
        // The result goes back against the intent the app started, so the app's result handling
        // gets the SDK's code and data.
        shadowOf(app).receiveResult(launch.intent, sdkShadow.getResultCode(), data);
        return data.getParcelableExtra("GALLAZA_IDENTIFICATION_RESULT");
    }

    /** Asks the identity stand-in, as the bank or the SDK would, for the token's identification; sets its country where one is given. */
    private String askService(String path, String token, String country) throws Exception {
        // Every request is a POST to the current port with a JSON body.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // Token t with country DEU gives {"authToken":"t","country":"DEU"}; with a null
            // country only authToken is sent.
            out.write(("{\"authToken\":\"" + token + "\"" + (country == null ? "" : ",\"country\":\"" + country + "\"") + "}").getBytes("UTF-8"));
        }
        // A status other than 200 fails the test before the body is read.
        assertEquals(200, connection.getResponseCode());
        // The \A delimiter makes next() return the whole body as one token; an empty body would
        // throw.
        return new java.util.Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** Restarts the identity stand-in with one of its data files changed. */
    private void restartIdentityServer(String file, String from, String to) throws Exception {
        // The running server is stopped first, since the new one gets a new port and a new data
        // directory.
        IdentityServer.stop();
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("identity");
        // Every stock data file is copied to a temp directory, so only the copy is changed and the
        // stock files stay as they were.
        for (File each : new File("stubs/server/data/identity").listFiles()) {
            java.nio.file.Files.copy(each.toPath(), data.resolve(each.getName()));
        }
        String text = new String(java.nio.file.Files.readAllBytes(data.resolve(file)), "UTF-8");
        // The replaced text must be present, so a changed data file fails here instead of leaving
        // the test's setup silently unapplied.
        assertTrue(text.contains(from));
        java.nio.file.Files.write(data.resolve(file), text.replace(from, to).getBytes("UTF-8"));
        // The data directory is set only around start and cleared in finally, so later starts,
        // including the next setUp's, use the stock data.
        System.setProperty("idserver.data", data.toString());
        try {
            port = IdentityServer.start(0);
        } finally {
            System.clearProperty("idserver.data");
        }
        // The SDK base URL follows the new port; tokens made after this call use it too.
        System.setProperty("gallaza.baseUrl", "http://127.0.0.1:" + port + "/");
    }

    /** Runs the main looper, its clock included, until the condition holds or 60 s pass (the SDK retries a refused call for about half a minute). */
    private static void await(Callable<Boolean> condition) throws Exception {
        // The deadline is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            // Each pass moves the looper clock 50 ms and sleeps 10 ms so other threads, such as
            // the local servers, can progress; looper time thus runs at most five times faster
            // than wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // One last check after the loop, so a condition that turns true on the final pass still
        // passes.
        assertTrue("timed out", condition.call());
    }

    @Test
    public void aReviewTheCustomerStoppedWaitingForReachesTheBankOnceDecided() throws Exception {
        restartIdentityServer("partner.json", "\"manualReview\": false", "\"manualReview\": true");
        // ipu.idserver points BankStandIn at this test's identity server.
        System.setProperty("ipu.idserver", "http://127.0.0.1:" + port);
        BankStandIn realBank = new BankStandIn();
        try {
            // The token from registering is stored in the app's preferences under "token" before
            // AuthenticationActivity is built.
            String token = realBank.register("61230041", "Abcdefg1");
            com.dalnotra.tools.toolbox.PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "token", token);
            app = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
            // The app's first bank exchange is waited out before continue is pressed.
            BankStandIn.awaitAnswered(app);
            app.findViewById(R.id.button_continue).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
            await(() -> shadowOf(app).peekNextStartedActivityForResult() != null);
            launch = shadowOf(app).getNextStartedActivityForResult();
            // Same launch as openSdk, without the form and with BankStandIn answering instead of a
            // PortalServer.
            sdk = Robolectric.buildActivity(GallazaMainActivity.class, launch.intent).setup().get();
            choosePassport();
            photographStep("DOCUMENT_PHOTO_RESULT_FRAGMENT");
            photographStep("FACE_CAMERA_RESULT_FRAGMENT");
            await(() -> sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_manual_reviewing_status_waiting_stop_waiting) != null);
            // Stopping the wait hands the app a WAITING manual status, which the next line checks.
            sdk.findViewById(com.gallazaSdk.R.id.gallaza_button_manual_reviewing_status_waiting_stop_waiting).performClick();
            assertEquals(com.gallaza.gallazaSdk.api.response.ManualIdentificationStatus.WAITING, resultHandedToApp().getManualIdentificationStatus());
            BankStandIn.awaitAnswered(app); // waitGallaza: not decided yet

            // The review is decided later; the status that the Me tab asks for is then its answer.
            await(() -> realBank.call("queryRealNameStatus", new org.json.JSONObject(), token).getInt("realNameStatus") == 1);
        } finally {
            // Runs in finally so BankStandIn is stopped even when an assertion fails; app is
            // null-checked because its build may not have happened.
            if (app != null) BankStandIn.awaitAnswered(app);
            realBank.stop();
        }
    }
}
