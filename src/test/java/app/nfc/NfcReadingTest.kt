/*
 * Drives the SDK's NFC screens inside GallazaMainActivity against a local IdentityServer, using
 * Robolectric's NFC adapter, package manager and main looper shadows. Each test gets a token from
 * the api/v2/token endpoint, declares an NFC reader and opens a passport session.
 * openReadingScreen also uploads a front photo so the service can give the chip's keys before the
 * countdown shows. Time passes by idling the main looper, and chip reads arrive as new intents
 * carrying a Passport tag. Results are checked through the upload progress state and the fragments
 * on screen.
 */
package app.nfc

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.cropping.mapping.IdentificationViewModel
import app.network.SdkConfigFactory
import app.nfc.reading2.NfcReadingFragment
import app.nfc.reading2.NfcRequiredFragment
import app.nfc.reading2.NfcTimeOutFragment
import com.dalnotra.tools.net.LocalServer
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUiState
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUploadedPhotosState.Success
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.models.documentTypeData.DocumentTypeEnum
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.gallazaSdk.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.identity.IdentityServer
import stubs.nfc.Passport
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/** The NFC screens: the required screen waits for NFC; the reading screen waits for the chip's keys, counts down, and reports a timeout or a chip it can't read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NfcReadingTest {

    /**
     * The running server's base URL, which post() also uses.
     */
    private lateinit var base: String
    private lateinit var token: String

    @Before
    fun startService() {
        base = "http://127.0.0.1:${IdentityServer.start(0)}/"
        System.setProperty(SdkConfigFactory.BASE_URL_PROPERTY, base)
        // An empty JSON object is enough for the token endpoint to answer with an authToken.
        token = post("api/v2/token", JsonObject())["authToken"].asString
    }

    @After
    fun stopService() {
        System.clearProperty(SdkConfigFactory.BASE_URL_PROPERTY)
        IdentityServer.stop()
    }

    @Test
    fun keysArePolledForThenATimeoutIsReported() {
        val (activity, viewModel) = openReadingScreen()
        // The reading screen has enabled NFC dispatch for this activity.
        assertEquals(activity, shadowOf(NfcAdapter.getDefaultAdapter(activity)).enabledActivity)
        val countdown = activity.findViewById<TextView>(R.id.gallaza_textview_nfc_reading_common_information_description)
        // Two seconds into the minute the countdown reads 00:5 and a digit, such as 00:58.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(countdown.text.toString(), countdown.text.matches(Regex("00:5\\d")))

        // Sixty more seconds run past the end of the countdown, so the timeout screen appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        LocalServer.await { activity.supportFragmentManager.fragments.any { it is NfcTimeOutFragment } }
        // The timeout is also reported to the service as the NFC step's upload.
        awaitChipStepReported(viewModel)
    }

    @Test
    fun aChipThatCannotBeReadIsRetriedThenReported() {
        val (activity, viewModel) = openReadingScreen()
        val countdown = activity.findViewById<TextView>(R.id.gallaza_textview_nfc_reading_common_information_description)
        // The tag comes in through EXTRA_TAG on a new intent, the way NFC dispatch delivers it.
        val passport = Intent().putExtra(NfcAdapter.EXTRA_TAG, Passport.tag())
        // Each failed read fetches the keys again and waits for the chip; the sixth gives up.
        repeat(5) {
            screen.newIntent(passport)
            // Right after a failed read the countdown is hidden while the keys are fetched again.
            assertEquals(View.INVISIBLE, countdown.visibility)
            // It shows again once the keys have come and the screen waits for the chip.
            LocalServer.await { countdown.visibility == View.VISIBLE }
        }
        // After the sixth read the test waits only for the report, not for the countdown.
        screen.newIntent(passport)
        awaitChipStepReported(viewModel)
    }

    @Test
    fun theRequiredScreenWaitsForNfcToBeTurnedOn() {
        val (activity, viewModel) = openSession()
        // The chip is the step and the phone's NFC is off.
        viewModel.combinedStepLiveData.value = CombinedStep.Basic(Step.NFC.jsonName)
        // Because NFC is off, this flag leads to the required screen rather than the reading one.
        viewModel.setNfcFlag(true)
        LocalServer.await { activity.supportFragmentManager.fragments.any { it is NfcRequiredFragment } }
        assertEquals(
            activity.getString(R.string.gallaza_nfc_required_view_information_enable_nfc_title_v2),
            activity.findViewById<TextView>(R.id.gallaza_textview_nfc_required_information_title).text.toString()
        )
        activity.findViewById<View>(R.id.gallaza_button_nfc_required_go_to_settings).performClick()
        // The settings button opens the phone's NFC settings, checked through the next started
        // activity's action.
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        shadowOf(NfcAdapter.getDefaultAdapter(activity)).setEnabled(true)
        // Turning NFC on, then pausing and resuming as on a return from settings, moves the flow
        // on to the reading screen.
        screen.pause().resume()
        LocalServer.await { activity.supportFragmentManager.fragments.any { it is NfcReadingFragment } }
    }

    @Test
    fun aChipScreenThePartnerRequiresReportsItsTimeout() {
        // The partner requires NFC, so the chip screen opens right after the country, before any document.
        IdentityServer.stop()
        // The server restarts on a temporary copy of its data folder with nfcRequired switched on
        // in partner.json.
        val data = java.nio.file.Files.createTempDirectory("identity")
        java.io.File("stubs/server/data/identity").listFiles()!!.forEach { java.nio.file.Files.copy(it.toPath(), data.resolve(it.name)) }
        val partner = data.resolve("partner.json")
        // The replace matches only the text "nfcRequired": false spaced exactly as in the file; if
        // it differs, nothing changes and the partner does not require NFC.
        java.nio.file.Files.writeString(partner, java.nio.file.Files.readString(partner).replace("\"nfcRequired\": false", "\"nfcRequired\": true"))
        // The property is set just for this start and cleared right after, so later starts run
        // without it.
        System.setProperty("idserver.data", data.toString())
        base = "http://127.0.0.1:${IdentityServer.start(0)}/"
        System.clearProperty("idserver.data")
        System.setProperty(SdkConfigFactory.BASE_URL_PROPERTY, base)
        // The token is fetched again from the restarted server.
        token = post("api/v2/token", JsonObject())["authToken"].asString
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        GallazaController.getInstance().setSettings(GallazaSettings.GallazaBuilder().withAuthToken(token).build())
        screen = Robolectric.buildActivity(GallazaMainActivity::class.java).setup()
        val viewModel = screen.get().viewModel
        LocalServer.await { viewModel.documentSessionUseCase != null }
        // What the country screen does with the country picked.
        viewModel.startNfcObservingIfNeeded()
        viewModel.loadDocumentTypes(viewModel.countriesLiveData.value!!.data!!.first())
        LocalServer.await { screen.get().supportFragmentManager.fragments.any { it is NfcReadingFragment } }

        // Idles past the minute-long reading countdown so the timeout happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // The chip is the report's one step; the failure reached the service, and the flow goes on to the document choice.
        LocalServer.await { viewModel.uploadProgress.getUploadState().value is IdentificationResultsUiState.UploadsFinishedState }
        LocalServer.await { screen.get().findViewById<View>(R.id.gallaza_button_nfc_reading_time_out_continue) != null }
        // The timeout screen's continue button leads on to document selection, found by the
        // fragment's tag.
        screen.get().findViewById<View>(R.id.gallaza_button_nfc_reading_time_out_continue).performClick()
        LocalServer.await { screen.get().supportFragmentManager.findFragmentByTag("DocumentSelectionFragment") != null }
    }

    /**
     * The current activity's controller, kept so tests can send it intents and pause and resume
     * it.
     */
    private lateinit var screen: ActivityController<GallazaMainActivity>

    /** The SDK's session on a passport, on a phone with an NFC reader. */
    private fun openSession(): Pair<GallazaMainActivity, IdentificationViewModel> {
        // Declares an NFC reader on the phone through the package manager.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        GallazaController.getInstance().setSettings(GallazaSettings.GallazaBuilder().withAuthToken(token).build())
        screen = Robolectric.buildActivity(GallazaMainActivity::class.java).setup()
        val viewModel = screen.get().viewModel
        LocalServer.await { viewModel.documentSessionUseCase != null }
        // Picks the passport from the loaded document types as the session's document.
        viewModel.stepSelector.setDocumentType(viewModel.countrySelectionState!!.documentTypeClassList.first { it.documentTypeEnum == DocumentTypeEnum.PASSPORT })
        return Pair(screen.get(), viewModel)
    }

    /** The session, its front photo in, and the chip reading screen showing the keys came. */
    private fun openReadingScreen(): Pair<GallazaMainActivity, IdentificationViewModel> {
        val (activity, viewModel) = openSession()
        // The service works out the chip's keys from the document's front.
        post("storage/store/upload-v2", JsonObject().apply {
            addProperty("authToken", token)
            addProperty("step", "FRONT")
            addProperty("image", "AQID")
        })
        // This opens the reading screen, whose countdown stays hidden until the keys come.
        viewModel.notifyNfcDocumentType()
        LocalServer.await { activity.supportFragmentManager.fragments.any { it is NfcReadingFragment } }
        val countdown = activity.findViewById<TextView>(R.id.gallaza_textview_nfc_reading_common_information_description)
        // Hidden first, then visible once the keys arrive; the tests start from this state.
        assertEquals(View.INVISIBLE, countdown.visibility)
        LocalServer.await { countdown.visibility == View.VISIBLE }
        return Pair(activity, viewModel)
    }

    /** The service took the chip step's report. */
    private fun awaitChipStepReported(viewModel: IdentificationViewModel) = LocalServer.await {
        (viewModel.uploadProgress.getUploadState().value as? IdentificationResultsUiState.InProgressState)
            ?.progressData?.uploadedPhotosStatesDictionary?.get(Step.NFC.jsonName) is Success
    }

    /**
     * Posts a JSON body to the server and parses the answer; the tests use it outside the SDK for
     * the token and the front upload.
     */
    private fun post(path: String, body: JsonObject): JsonObject {
        val answer = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(),
            HttpResponse.BodyHandlers.ofString()
        )
        // An answer that is not a JSON object throws here.
        return JsonParser.parseString(answer.body()).asJsonObject
    }
}
