/*
 * Both the getter and the setter delegate directly to the results property of the wrapped holder,
 * so this object keeps no state of its own and every read sees the holder's latest value.
 */
package app.identification.store

import app.identification.results.state.IdentificationResultsHolder
import com.gallaza.gallazaSdk.identificationresults.data.models.InternalIdentificationResult

/**
 * Adapts a [IdentificationResultsHolder] so other components can work with
 * [ManualIdentificationResultsHolder] interface.
 */
class IdentificationResultStore(private val storeIdentificationCallbackStatusManual: IdentificationResultsHolder) :
    ManualIdentificationResultsHolder {

    override fun getResults(): InternalIdentificationResult = storeIdentificationCallbackStatusManual.results

    override fun setResults(results: InternalIdentificationResult) {
        storeIdentificationCallbackStatusManual.results = results
    }
}
