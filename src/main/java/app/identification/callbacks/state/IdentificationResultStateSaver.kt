/*
 * Puts the holder's current results into the given Bundle as a Parcelable under a fixed key, which
 * any restoring code must read back.
 */
package app.identification.callbacks.state

import android.os.Bundle
import app.identification.store.ManualIdentificationResultsHolder

internal class IdentificationResultStateSaver(
    private val identificationCallbacksRepository: ManualIdentificationResultsHolder) {
    fun saveState(outState: Bundle) =
        outState.putParcelable(
            "IDENTIFICATION_RESULT_DATA_KEY",
            identificationCallbacksRepository.getResults())
}
