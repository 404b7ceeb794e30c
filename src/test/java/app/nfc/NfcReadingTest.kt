package app.nfc

import android.app.Application
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.network.SdkConfigFactory
import app.nfc.reading2.NfcReadingFragment
import app.nfc.reading2.NfcTimeOutFragment
import com.dalnotra.tools.net.LocalServer
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUiState
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsUploadedPhotosState.Success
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
import org.robolectric.annotation.Config
import stubs.identity.IdentityServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/** The chip reading screen: it waits for the chip's keys, counts down, and reports a timeout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NfcReadingTest {

    private lateinit var base: String
    private lateinit var token: String

    @Before
    fun startService() {
        base = "http://127.0.0.1:${IdentityServer.start(0)}/"
        System.setProperty(SdkConfigFactory.BASE_URL_PROPERTY, base)
        token = post("api/v2/token", JsonObject())["authToken"].asString
    }

    @After
    fun stopService() {
        System.clearProperty(SdkConfigFactory.BASE_URL_PROPERTY)
        IdentityServer.stop()
    }

    @Test
    fun keysArePolledForThenATimeoutIsReported() {
        // The phone has an NFC reader.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        GallazaController.getInstance().setSettings(GallazaSettings.GallazaBuilder().withAuthToken(token).build())
        val activity = Robolectric.buildActivity(GallazaMainActivity::class.java).setup().get()
        val viewModel = activity.viewModel
        LocalServer.await { viewModel.documentSessionUseCase != null }
        viewModel.stepSelector.setDocumentType(viewModel.countrySelectionState!!.documentTypeClassList.first { it.documentTypeEnum == DocumentTypeEnum.PASSPORT })
        // The document's front is in, so the service works out the chip's keys from it.
        post("storage/store/upload-v2", JsonObject().apply {
            addProperty("authToken", token)
            addProperty("step", "FRONT")
            addProperty("image", "AQID")
        })

        viewModel.notifyNfcDocumentType()
        LocalServer.await { activity.supportFragmentManager.fragments.any { it is NfcReadingFragment } }
        assertEquals(activity, shadowOf(NfcAdapter.getDefaultAdapter(activity)).enabledActivity)
        val countdown = activity.findViewById<TextView>(R.id.gallaza_textview_nfc_reading_common_information_description)
        assertEquals(View.INVISIBLE, countdown.visibility)
        LocalServer.await { countdown.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(countdown.text.toString(), countdown.text.matches(Regex("00:5\\d")))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        LocalServer.await { activity.supportFragmentManager.fragments.any { it is NfcTimeOutFragment } }
        // The service took the failure report: the chip step counts as done.
        LocalServer.await {
            (viewModel.uploadProgress.getUploadState().value as? IdentificationResultsUiState.InProgressState)
                ?.progressData?.uploadedPhotosStatesDictionary?.get(Step.NFC.jsonName) is Success
        }
    }

    private fun post(path: String, body: JsonObject): JsonObject {
        val answer = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(),
            HttpResponse.BodyHandlers.ofString()
        )
        return JsonParser.parseString(answer.body()).asJsonObject
    }
}
