/*
 * Converts an internal identification result into its public form, logs it, then places it on an
 * intent and returns it to the hosting activity. The activity is then closed. If the context is
 * not a GallazaMainActivity, the cast throws ClassCastException.
 */
package app.identification.callbacks.delivery

import android.content.Context
import android.content.Intent
import app.identification.mapping.IdentificationResultMapper
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity
import com.gallaza.gallazaSdk.identificationresults.data.models.InternalIdentificationResult
import com.gallaza.idenfysdk.core.logging.LoggingHelper

internal class CallbacksDeliveryUseCaseImpl(
    private val context: Context) : IdentificationResultsListener {
    override fun onResultsReceived(internalGallazaIdentificationResult: InternalIdentificationResult) {
        // The result is mapped first, so the log line and the intent extra both carry the public
        // result rather than the internal model.
        val identificationResult = IdentificationResultMapper.toIdentificationResult(internalGallazaIdentificationResult)
        LoggingHelper.logInfo(
            "CallbacksDeliveryUseCaseImpl",
            "identificationResult:$identificationResult"
        )

        val resultIntent = Intent()
        resultIntent.putExtra("GALLAZA_IDENTIFICATION_RESULT", identificationResult)
        // The context is expected to be the hosting GallazaMainActivity, which returns the result and closes
        (context as GallazaMainActivity).setResult(GallazaController.GALLAZA_IDENTIFICATION_RESULT_CODE, resultIntent)
        // finish() runs after setResult, so the result code and intent are already set when the
        // activity closes and delivers them.
        context.finish()
    }
}
