/*
 * Base screen for retaking identification steps. It builds an IdentificationResultsViewModel from
 * use cases, mappers and providers held by the shared IdentificationViewModel, and works out the
 * first step to retake from the saved liveness result. Back presses are consumed and ignored. The
 * lazy view model and getFirstRetakeStep both read gallazaMainViewModel, so it must be assigned
 * before either one is used.
 */
package app.identification.results

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.gallaza.idenfysdk.core.models.documentTypeData.CombinedStep
import com.gallaza.idenfysdk.core.models.documentTypeData.Step
import com.gallaza.idenfysdk.core.viewmodelextensions.BaseViewModelFactory
import app.cropping.mapping.IdentificationViewModel
import app.document.enummaps.IdentificationResultsViewModel
import app.identification.errors.ErrorNavigationMapper
import app.identification.results.state.AuthenticationResultStore
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal
import navigation.back.BackPressFragment

open class RetakeStepsFragment : BackPressFragment() {
    lateinit var gallazaMainViewModel: IdentificationViewModel

    override fun releaseResources() {}

    /**
     * Built on first access and kept in this fragment's ViewModel store, so later accesses return
     * the same instance.
     */
    val retakeViewModel: IdentificationResultsViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                IdentificationResultsViewModel(
                    identificationSession = gallazaMainViewModel.getDocumentSessionUseCase(),
                    getIdentificationSessionUIUseCase = gallazaMainViewModel.stepsMapper,
                    documentTypeProvider = gallazaMainViewModel.getStepNavigationLiveData(),
                    identificationResultsService = ErrorNavigationMapper(),
                    identificationDataSource = gallazaMainViewModel.getProviderDocumentsUseCase(),
                    // The finished result is kept as the session's saved result, which a retake
                    // and the host's delivery read.
                    storeIdentificationCallbackStatusRegular = object : AuthenticationResultStore by gallazaMainViewModel.authenticationResultStore {
                        override fun updateAuthenticationResult(result: AuthenticationResultResponseInternal?) {
                            result?.let { gallazaMainViewModel.livenessResultLiveData.value = it }
                        }
                    },
                    rxJavaUtils = gallazaMainViewModel.sdkDependencies.deviceInfoProvider

                )
            }
        ).get(IdentificationResultsViewModel::class.java)
    }

    /**
     * Enabled but empty, so a back press is swallowed rather than passed on to the activity.
     */
    private val backPressCallback2: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Do nothing
        }
    }

    open override fun getBackPressCallback(): OnBackPressedCallback = backPressCallback2

    protected fun getFirstRetakeStep(): CombinedStep {
        // Throws if the liveness result LiveData holds no value yet.
        val livenessResult = gallazaMainViewModel.getLivenessResultLiveData().value!!
        val savedRetakeSteps = livenessResult.retakeSteps
        val convertedSteps: List<Step> = gallazaMainViewModel.mapRetakeSteps(savedRetakeSteps)
        val tempCombined = ArrayList<CombinedStep>()
        // Each mapped Step becomes a Basic entry built from its toString, in the order
        // mapRetakeSteps returned. For example, three mapped steps give three entries, of which
        // only the first is used.
        convertedSteps.forEach { step ->
            tempCombined.add(CombinedStep.Basic(step.toString()))
        }
        // first() throws NoSuchElementException when the mapping yields no steps, so a caller
        // needs at least one retake step.
        return tempCombined.first()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // releaseResources is empty here, so this call adds nothing unless a subclass overrides
        // it.
        releaseResources()
    }
}
