/*
 * Turns ResultsStateHandler's manual identification results into IdentificationResultsViewState
 * values on state, which starts at IdleState. Construction calls release on the handler and then
 * subscribes to its state subject, with work on the IO scheduler and delivery on the main one.
 * Each success, failure or waiting result replaces the current state value, and onCleared ends the
 * subscription.
 */
package app.document.enummaps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.identification.flow.ResultsStateHandler
import app.identification.results.ui.ManualIdentificationResultsUiState
import com.gallaza.gallazaSdk.core.utils.SchedulerProvider
import com.gallaza.gallazaSdk.identificationresults.data.models.ManualIdentificationResults
import com.gallaza.gallazaSdk.identificationresults.domain.models.ManualIdentificationResult
import com.gallaza.gallazaSdk.identificationresults.presentation.state.IdentificationResultsViewState
import io.reactivex.disposables.CompositeDisposable

internal class ManualResultsViewModel(
    private val checkingManualIdentificationResultsUseCase: ResultsStateHandler,
    private val rxJavaUtils: SchedulerProvider,
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    val state = MutableLiveData<IdentificationResultsViewState>()

    init {
        state.value = IdentificationResultsViewState.IdleState
        // IdleState is set before subscribing, so observers have a value even if no result ever
        // arrives.
        observeResults()
    }

    private fun observeResults() {
        checkingManualIdentificationResultsUseCase.release()

        val disposable = checkingManualIdentificationResultsUseCase.getStateSubject()
            .subscribeOn(rxJavaUtils.getIoScheduler())
            .observeOn(rxJavaUtils.getMainScheduler())
            .subscribe { result -> handleDomainResult(result) }

        compositeDisposable.add(disposable)
    }

    private fun postManualResults(results: ManualIdentificationResults) {
        // Only the manualApproved flag is carried over into the UI state.
        state.value = IdentificationResultsViewState.ManualIdentificationSuccessState(
            ManualIdentificationResultsUiState(
                results.manualApproved,
            )
        )
    }

    private fun handleDomainResult(result: ManualIdentificationResult) {
        when (result) {
            is ManualIdentificationResult.ManualIdentificationSuccess -> {
                postManualResults(result.manualIdentificationResults)
            }

            is ManualIdentificationResult.ManualIdentificationFailed -> {
                // The failure's message text is passed into the failed state unchanged.
                postErrorState(result.errorMessage)
            }

            is ManualIdentificationResult.ManualIdentificationWaiting -> {
                // The result's waiting time is passed on unchanged.
                state.value = IdentificationResultsViewState.IdentificationWaitingState(result.waitingTime)
            }
        }
    }

    private fun postErrorState(message: String) {
        state.value =
            IdentificationResultsViewState.ManualIdentificationFailedState(message)
    }


    fun getState(): LiveData<IdentificationResultsViewState> {
        return state
    }

    override fun onCleared() {
        // clear disposes the subscription but leaves the container usable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
