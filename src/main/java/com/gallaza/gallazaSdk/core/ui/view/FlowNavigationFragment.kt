/*
 * Turns LiveData flags and one-shot Event values from gallazaMainViewModel into fragment
 * transactions, which the FragmentNavigator in router carries out on supportFragmentManager. Most
 * observers follow one pattern: null is ignored, true shows or adds a screen, and false removes
 * it. The observe methods register against this activity's lifecycle, and router must be set by
 * initRouter before any of them delivers a value. When the splash screen ends, control runs
 * through routeAfterSplash, checkProviderSelection, handleCountrySkip and routeToNextScreen to
 * choose the first real screen.
 */
package com.gallaza.gallazaSdk.core.ui.view

import android.os.Handler
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.agreement.store.AgreementStore
import app.ui.flow.FragmentNavigator
import com.gallaza.gallazaSdk.CoreSdkInitialization.models.CustomWaitingFragment
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaError
import com.gallaza.gallazaSdk.SdkResponseModels.GallazaErrorResponse
import com.gallaza.gallazaSdk.core.utils.exhaustive
import com.gallaza.gallazaSdk.liveness.idcheck.presentation.models.ZoomIdCheckInitializationParentVC
import com.gallaza.gallazaSdk.navigation.models.CountrySkippingNavigationEnum
import com.gallaza.gallazaSdk.navigation.models.GallazaFlowType
import com.gallaza.idenfysdk.core.extensions.livedataextensions.Event
import com.gallaza.idenfysdk.core.extensions.livedataextensions.EventObserver

/**
 * Open, so a subclass decides when to call initRouter and which observe methods to register;
 * calling one of them twice adds a second observer and doubles its navigation.
 */
open class FlowNavigationFragment : GallazaMainActivity2() {

    /**
     * lateinit: any observer that fires before initRouter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: FragmentNavigator
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, and it
     * runs the delayed splash routing there.
     */
    val handler = Handler()

    /**
     * Chooses when to leave the splash by looking up fragments by tag. With neither tag present it
     * does nothing. With the NFC fragment present it checks at once. With only the splash present
     * it checks 400 ms later.
     */
    private fun routeAfterSplash(manager: FragmentManager) {
        val splashFragment = manager.findFragmentByTag("SplashScreenFragment")
        val nfcFragment = manager.findFragmentByTag("NFCRequiredFragment")

        if (splashFragment == null && nfcFragment == null) {
            return
        }

        // Presence is captured now, so the delayed runnable acts on the fragments that existed
        // when the splash ended, not on those that exist 400 ms later.
        val splashFragmentPresent = splashFragment != null
        val nfcFragmentPresent = nfcFragment != null

        if (nfcFragmentPresent) {
            checkProviderSelection()
        } else {
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (splashFragmentPresent) {
                        checkProviderSelection()
                    }
                }
            }, 400L)
        }
    }

    /**
     * Counts as true only when the use case, the partner info and the flag are all non-null and
     * the flag is true. A null anywhere falls through to the country-skip path.
     */
    private fun checkProviderSelection() {
        val hasProviderSelection =
            gallazaMainViewModel.documentSessionUseCase?.getPartnerInfo()?.providerSelectionRequired == true

        when {
            hasProviderSelection -> {
                // Nothing navigates here. The observer registered in observeProcessNavigation
                // picks up this event, so that method must already be registered.
                gallazaMainViewModel.providerSelectionEvent.value = Event(true)
            }
            else -> {
                handleCountrySkip()
            }
        }
    }

    fun observeDocumentAndCameraEvents() {
        gallazaMainViewModel.showProviderLoginEvent.observe(this, EventObserver {
            if (it == true) {
                router.showProviderLoginFragment(supportFragmentManager)
            }
        })

        // Credentials that the provider refused: the provider log-in opens again, as the retake.
        gallazaMainViewModel.urjanetUserErrorEvent.observe(this, EventObserver {
            if (it == true) {
                gallazaMainViewModel.documentSessionUseCase?.setFlowType(GallazaFlowType.RETAKE)
                router.showProviderLoginFragment(supportFragmentManager)
            }
        })

        // Adds the provider log-in on true and removes it on false; the value arrives through
        // EventObserver.
        gallazaMainViewModel.providerLoginStateLiveData.observe(this, EventObserver { state ->
            if (state) {
                router.addProviderLoginFragment(supportFragmentManager)
            } else {
                router.removeProviderLoginFragment(supportFragmentManager)
            }
        })
    }

    fun observeProcessNavigation() {
        gallazaMainViewModel.providerSelectionEvent.observe(this, EventObserver { show ->
            if (show) router.showProviderSelectionFragment(supportFragmentManager)
        })
    }

    fun observeTakePhotoEvents() {
        // Only true reacts; false and null leave the document selection screen in place.
        gallazaMainViewModel.documentSelectionLiveData.observe(this, Observer {
            if (it == true) {
                router.showDocumentSelectionFragment(supportFragmentManager)
            }
        })
    }

    fun observeRecordingEvents() {
        // True adds the splash. False starts the post-splash routing in routeAfterSplash. Null is
        // ignored.
        gallazaMainViewModel.splashScreenLiveData.observe(this, Observer {
            if (it != null) {
                if (it)
                    router.addSplashScreenFragment(supportFragmentManager)
                else {
                    routeAfterSplash(supportFragmentManager)
                }
            }
        })
    }

    fun observeFlowStateEvents() {
        gallazaMainViewModel.navigationFlagLiveData.observe(this, Observer {
            if (it == true) {
                router.addSuccessResultsFragment(supportFragmentManager)
            }
        })
    }

    fun observeRetryEvents() {
        gallazaMainViewModel.uploadPhotoLiveData.observe(this, Observer {
            if (it != null) {
                if (it) {
                    router.addUploadPhotoFragment(supportFragmentManager)
                } else {
                    router.removeUploadPhotoFragment(supportFragmentManager)
                }
            }
        })
    }

    /**
     * Writing false straight to documentPhotoResultLiveData triggers the false branch in
     * observeLoadingEvents when that observer is active. That branch removes the photo result
     * fragment and resets the camera state before the other flags are cleared.
     */
    fun resetFlags() {
        gallazaMainViewModel.documentPhotoResultLiveData.setValue(false)

        gallazaMainViewModel.setInitialScreenFlag(false)
        gallazaMainViewModel.setDocumentPhotoResultFlag(false)
        gallazaMainViewModel.setFaceCameraSessionFlag(false)
        gallazaMainViewModel.setDocumentSelectionRequired(false)
        gallazaMainViewModel.setNfcFlag(false)
    }

    /**
     * Must run before any observe method can deliver, because every observer dereferences router.
     */
    fun initRouter(useSubfolder: Boolean) {
        router = FragmentNavigator(useSubfolder)
    }

    /**
     * Without a pending setup agreement it goes straight to routeToNextScreen; otherwise the
     * navigation use case picks one of four branches. Because the when is an expression with
     * .exhaustive applied, the compiler requires a branch for every enum constant.
     */
    fun handleCountrySkip() {
        if (gallazaMainViewModel.isPendingSetupAgreementNeeded) {
            when (gallazaMainViewModel.issuingCountryNavigationUseCase.value) {
                CountrySkippingNavigationEnum.NavigateToCountrySelection -> {
                    // The !! throws NullPointerException if the document session use case is
                    // missing. The screen change itself comes from whatever observes the country
                    // selection flag.
                    gallazaMainViewModel.documentSessionUseCase!!.setZoomIdCheckInitialization(ZoomIdCheckInitializationParentVC.CountrySelection)
                    gallazaMainViewModel.setCountrySelectionFlag(true)
                }
                CountrySkippingNavigationEnum.NavigateToDocumentSelection -> {
                    gallazaMainViewModel.documentSessionUseCase!!.setZoomIdCheckInitialization(ZoomIdCheckInitializationParentVC.SplashScreen)
                    gallazaMainViewModel.startIdentificationSession()
                    routeToNextScreen()
                }
                CountrySkippingNavigationEnum.CloseSDK -> {
                    // Reports the error code ISSUING_COUNTRY_SKIP_NOT_AVAILABLE through the view
                    // model and routes nowhere.
                    gallazaMainViewModel.showError(
                        GallazaError(
                            GallazaErrorResponse(
                                "ISSUING_COUNTRY_SKIP_NOT_AVAILABLE",
                                "Issuing country selection skip could not enabled, because document selection is not available. Please Contact Examplesoft support for enabling document selection"
                            )
                        )
                    )
                }
                // Starts the session and NFC observing but, unlike NavigateToDocumentSelection,
                // calls no routing here.
                CountrySkippingNavigationEnum.NavigateToCameraForAnalyzation -> {
                    gallazaMainViewModel.documentSessionUseCase!!.setZoomIdCheckInitialization(ZoomIdCheckInitializationParentVC.SplashScreen)
                    gallazaMainViewModel.startIdentificationSession()
                    gallazaMainViewModel.startNfcObservingIfNeeded()
                }
            }.exhaustive
        } else {
            routeToNextScreen()
        }
    }

    /**
     * Only the V2 design flow honours document-selection skipping; every other flow shows document
     * selection in place of the initial screen.
     */
    fun routeToNextScreen() {
        when {
            gallazaMainViewModel.isDesignV2FlowEnabled -> {
                // An unknown skip state leaves the current screen as it is
                when (gallazaMainViewModel.documentSessionUseCase?.isDocumentSelectionSkipped()) {
                    true -> {
                        gallazaMainViewModel.documentSessionUseCase!!.setZoomIdCheckInitialization(ZoomIdCheckInitializationParentVC.SplashScreen)
                        // Picks the first available document. An empty list throws
                        // IndexOutOfBoundsException, and a null use case hits the !! above.
                        gallazaMainViewModel.selectDocumentForSkip(
                            gallazaMainViewModel.documentSessionUseCase!!.getAvailableDocuments()[0]
                        )
                    }
                    false -> {
                        router.showDocumentSelectionReplacingInitial(supportFragmentManager)
                    }
                    null -> {
                    }
                }
            }

            else -> {
                router.showDocumentSelectionReplacingInitial(supportFragmentManager)
            }
        }
    }

    /**
     * Routing happens before the flags are cleared. With a pending setup agreement it skips
     * routing, but the flags and both retry markers are still reset.
     */
    fun resetAndRoute() {
        if (!gallazaMainViewModel.isPendingSetupAgreementNeeded) {
            routeToNextScreen()
        }
        resetFlags()
        // Passes a boxed false, the same value as the plain false used for setRetryRequired.
        gallazaMainViewModel.setRetryFlag(java.lang.Boolean.FALSE)
        gallazaMainViewModel.setRetryRequired(false)
    }

    fun observeLoadingEvents() {
        // Mirrors observeResultEvents for the document photo. True adds the result fragment and
        // calls showCameraFaceSession; false removes it and resets the camera state.
        gallazaMainViewModel.documentPhotoResultLiveData.observe(this, Observer {
            if (it != null) {
                if (it) {
                    router.addDocumentPhotoResultFragment(supportFragmentManager)
                    gallazaMainViewModel.showCameraFaceSession()
                } else {
                    router.removeDocumentPhotoResultFragment(supportFragmentManager)
                    gallazaMainViewModel.resetCameraState()
                }
            }
        })
    }

    fun observeNavigationEvents() {
        gallazaMainViewModel.identificationResultLiveData.observe(this, Observer { response ->
            if (response) {
                router.addAuthenticationFragmentAnimated(supportFragmentManager)
            }
        })

        gallazaMainViewModel.zoomNavigationLiveData.observe(this, Observer {
            // Falls back to false when the use case is null, so the authentication screen is then
            // built without Zoom ID check.
            val isZoomIdCheckEnabled =
                gallazaMainViewModel.documentSessionUseCase?.isUseZoomIdCheck() ?: false
            if (it != null) {
                // For example, true in the V2 flow ensures the animated authentication fragment
                // and then clears the pending-navigation flag. In the other flow the flag is left
                // as it is. False returns to the initial screen.
                if (it) {
                    if (gallazaMainViewModel.isDesignV2FlowEnabled) {
                        router.ensureAuthenticationFragmentAnimated(
                            supportFragmentManager,
                            isZoomIdCheckEnabled
                        )

                        gallazaMainViewModel.setNavigationPending(false)
                    } else {
                        router.ensureAuthenticationFragment(
                            supportFragmentManager,
                            isZoomIdCheckEnabled
                        )
                    }
                } else {
                    router.showInitialScreen(supportFragmentManager)
                }
            }
        })
    }

    fun observeErrorEvents() {
        // Shows the same camera permission screen as cameraRetryEvent in observeRetryEventsCamera.
        gallazaMainViewModel.cameraPermissionEvent.observe(this, EventObserver {
            if (it) {
                router.showCameraPermissionFragment(
                    supportFragmentManager
                )
            }
        })
    }

    fun observeVerificationEvents() {
        gallazaMainViewModel.confirmationLiveData.observe(this, Observer {
            if (it != null) {
                if (it) {
                    router.showConfirmationFragment(supportFragmentManager)
                } else {
                    router.removeConfirmationFragment(supportFragmentManager)
                }
            }
        })
    }

    fun observeSessionEvents() {
        gallazaMainViewModel.docScanningLiveData.observe(this, Observer {
            if (it != null) {
                if (it) {
                    router.showDocScanningFragment(supportFragmentManager)
                } else {
                    router.removeDocScanningFragment(supportFragmentManager)
                }
            }
        })
    }

    fun observeReadyEvents() {
        // Passes the current navigationFlag and the Zoom setting along with the camera session.
        // The Zoom value may be null when the use case is missing.
        gallazaMainViewModel.documentCameraSessionLiveData.observe(this, Observer {
            if (it != null) {
                if (it) {
                    router.showDocumentsCameraSession(
                        supportFragmentManager,
                        gallazaMainViewModel.navigationFlag,
                        gallazaMainViewModel.documentSessionUseCase?.isUseZoomIdCheck()
                    )
                } else {
                    router.removeDocumentsCameraSessionFragment(supportFragmentManager)
                }
            }
        })
    }

    fun observeUploadEvents() {
        gallazaMainViewModel.faceCameraSessionLiveData.observe(this, Observer {
            if (it != null) {
                if (it) {
                    router.showFaceCameraSessionFragment(supportFragmentManager)
                } else {
                    router.removeFaceCameraSessionFragment(supportFragmentManager)
                }
            }
        })
    }

    fun observeResultEvents() {
        gallazaMainViewModel.faceCameraResultLiveData.observe(this, Observer {
            if (it != null) {
                if (it) {
                    router.addFaceCameraResultFragment(supportFragmentManager)
                    gallazaMainViewModel.showCameraFaceSession()
                } else {
                    router.removeFaceCameraResultFragment(supportFragmentManager)
                    gallazaMainViewModel.resetCameraState()
                }
            }
        })
    }

    fun observeStateEvents() {
        gallazaMainViewModel.authenticationLiveData.observe(this, Observer {
            if (it != null) {
                if (it) {
                    // The animated variant needs both the V2 flow and a provided issuing country;
                    // if either is false, the plain variant is used.
                    if (gallazaMainViewModel.isDesignV2FlowEnabled && gallazaMainViewModel.isIssuingCountryProvided)
                        router.ensureAuthenticationFragmentAnimated(supportFragmentManager)
                    else
                        router.ensureAuthenticationFragment(supportFragmentManager)
                } else {
                    // The agreement state is reset before the authentication fragment is removed,
                    // so a later authentication starts from a fresh agreement state.
                    AgreementStore.resetAgreementState()
                    router.removeAuthenticationFragment(supportFragmentManager)
                }
            }
        })

        // Only true reacts. A provided issuing country selects showInitialFragment, otherwise
        // showInitialScreen, both called with true.
        gallazaMainViewModel.initialScreenLiveData.observe(this, Observer {
            if (it != null) {
                if (it) {
                    if (gallazaMainViewModel.isIssuingCountryProvided)
                        router.showInitialFragment(supportFragmentManager, true)
                    else
                        router.showInitialScreen(supportFragmentManager, true)
                }
            }
        })
    }

    fun observeFinishEvents() {
        // Same tri-state handling for the language selection overlay: null ignored, true adds,
        // false removes.
        gallazaMainViewModel.languageSelectionLiveData.observe(this, Observer {
            if (it != null) {
                if (it) {
                    router.addLanguageSelectionFragment(supportFragmentManager)
                } else {
                    router.removeLanguageSelectionFragment(supportFragmentManager)
                }
            }
        })
    }

    fun observeRetryEventsCamera() {
        gallazaMainViewModel.cameraRetryEvent.observe(this, EventObserver {
            if (it) {
                router.showCameraPermissionFragment(
                    supportFragmentManager
                )
            }
        })
    }

    fun observeCancelEvents() {
        // Only true reacts; nothing here removes the NFC reading fragment.
        gallazaMainViewModel.nfcReadingLiveData.observe(this, EventObserver {
            if (it) {
                router.showNfcReadingFragment(supportFragmentManager)
            }
        })
    }

    fun observeBackEvents() {
        // True shows and false removes the NFC-required fragment. routeAfterSplash checks for it
        // by the NFCRequiredFragment tag.
        gallazaMainViewModel.nfcRequiredLiveData.observe(this, EventObserver {
            if (it) {
                router.showNfcRequiredFragment(supportFragmentManager)
            } else {
                router.removeNfcRequiredFragment(supportFragmentManager)
            }
        })
    }

    fun observeWaitingFragment() {
        // Only FragmentProvided hosts a fragment, handing its instance to the router; every other
        // CustomWaitingFragment variant is ignored.
        gallazaMainViewModel.waitingFragmentLiveData.observe(this, EventObserver {
            when (it) {
                is CustomWaitingFragment.FragmentProvided -> {
                    router.showAuthenticationFragmentFromShell(
                        supportFragmentManager,
                        it.fragment
                    )
                }
                else -> {}
            }
        })
    }
}
