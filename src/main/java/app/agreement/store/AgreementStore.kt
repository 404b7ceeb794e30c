/*
 * A single, process-wide holder of agreement-screen state; the view model observes it and
 * validates each value that it publishes.
 */
package app.agreement.store

import androidx.lifecycle.MutableLiveData
import app.agreement.model.BrareNoDataModel
import com.gallaza.idenfysdk.core.extensions.livedataextensions.default_

object AgreementStore {

    var viewData: MutableLiveData<BrareNoDataModel> =
        MutableLiveData<BrareNoDataModel>().default_(BrareNoDataModel())

    // Country selection setting and the partner-provided country are kept
    fun resetAgreementState() {
        // A new copy is assigned instead of editing fields, so observers are notified. If the
        // value is null, the safe call yields null and null is written back.
        viewData.value = viewData.value?.copy(
            checkBox1Enabled = false,
            checkBox2Enabled = false,
            startSessionButtonEnabled = false,
            startSessionButtonActive = false,
            selectedCountryFromList = null,
            errorMessageId = null
        )
    }
}
