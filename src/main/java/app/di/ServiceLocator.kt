/*
 * Wires the identification state objects so that they all share one store: a single result holder
 * is wrapped once in the bridge, and every public property receives that same bridge. Each
 * property is built only on first access through Kotlin's lazy delegate, so reading any public
 * property also creates the bridge and holder if they do not exist yet.
 */
package app.di

import app.identification.callbacks.delivery.CallbacksDeliveryHandler
import app.identification.callbacks.state.AutoIdentificationStatusHandler
import app.identification.callbacks.state.AutoIdentificationStatusListener
import app.identification.callbacks.state.IdentificationResultStateSaver
import app.identification.callbacks.state.IdentificationResultStore
import app.identification.callbacks.state.ManualIdentificationStatusHandler
import app.identification.callbacks.state.ManualIdentificationStatusListener
import app.identification.results.state.IdentificationResultHolder
import app.identification.results.state.IdentificationResultsHolder
import app.identification.session.IdentificationStatusHandler
import app.identification.store.ManualIdentificationResultsHolder
import app.identification.store.IdentificationResultStore as ManualIdentificationResultsStore

internal class ServiceLocator {

    /**
     * Private, so other code reaches the stored result only through the bridge built on top of it.
     */
    private val resultHolder: IdentificationResultsHolder by lazy { IdentificationResultHolder() }

    /**
     * Built from the aliased app.identification.store.IdentificationResultStore, not from the
     * callbacks.state class of the same simple name that documentStore uses.
     */
    private val bridge: ManualIdentificationResultsHolder by lazy {
        ManualIdentificationResultsStore(resultHolder)
    }

    val documentStore: IdentificationResultStore by lazy {
        IdentificationResultStore(
            bridge
        )
    }

    val uploadController: AutoIdentificationStatusListener by lazy {
        AutoIdentificationStatusHandler(bridge)
    }

    val captureController: ManualIdentificationStatusListener by lazy {
        ManualIdentificationStatusHandler(bridge)
    }

    val networkClient: IdentificationStatusHandler by lazy {
        IdentificationStatusHandler(bridge)
    }

    val sessionController: CallbacksDeliveryHandler by lazy {
        CallbacksDeliveryHandler(bridge)
    }

    val cameraController: IdentificationResultStateSaver by lazy {
        IdentificationResultStateSaver(bridge)
    }
}
