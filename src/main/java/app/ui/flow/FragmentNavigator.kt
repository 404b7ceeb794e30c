/*
 * Builds and commits FragmentManager transactions that move the identification flow from one
 * screen to the next, so every screen change for the activity goes through one class. Each
 * fragment is placed under a fixed string tag. Later calls use findFragmentByTag with that tag to
 * remove the fragment, skip a duplicate add or decide whether to add it again. The constructor
 * flag useCoordinatorLayout picks the container, the concrete class for camera and result screens,
 * and in several methods whether a fade runs. Show methods mostly use replace, which clears the
 * container first, while add methods place the new screen on top of what is there; none of them
 * use the back stack. Methods that call commitNow finish before they return, so a lookup straight
 * after sees the change, while commit only schedules it.
 */
package app.ui.flow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.agreement.store.AgreementStore
import app.back.mapping.DocumentPhotoResultFragment
import app.back.mapping.DocumentPhotoResultFragment2
import app.back.mapping.DocumentPhotoResultFragmentV2
import app.camera.document.DocumentCameraSession
import app.camera.document.DocumentCameraSessionFragment
import app.camera.document.DocumentCameraSessionFragmentV2
import app.camera.face.session.FaceCameraPreviewSessionFragment
import app.camera.face.session.FaceCameraSessionFragment
import app.camera.face.session.FaceCameraSessionFragment2
import app.camera.session.backmap.FacePhotoResultBaseFragment
import app.camera.session.backmap.FacePhotoResultFragment
import app.camera.session.backmap.FacePhotoResultFragmentV2
import app.confirmation.view.ConfirmationFragment
import app.countryselection.dialog.CountrySelectionFragment
import app.countryselection.dialog.PredefinedCountryFragment
import app.identification.results.ApprovedStatusFragment
import app.identification.results.FailedStatusFragment
import app.identification.results.IdentificationResultsFragment
import app.identification.results.IdentificationResultsFragment2
import app.identification.results.SuccessResultsFragment
import app.identification.results.WaitingFragment
import app.gallaza.ui.documentselection.DocumentSelectionFragment
import app.language.LanguageSelectionFragment
import app.nfc.reading2.NfcReadingFragment
import app.nfc.reading2.NfcRequiredFragment
import app.nfc.reading2.NfcTimeOutFragment
import app.provider.login.ProviderLoginFragment
import app.provider.login.ProviderSelectionFragment
import app.splash.SplashScreenFragment
import app.upload.UploadPhotoFragment
import com.gallaza.docscanning.docScanning.DocScanningFragment
import com.gallaza.gallazaSdk.camerapermission.ui.CameraPermissionFragment
import com.gallaza.idenfysdk.core.logging.LoggingHelper
import com.gallazaSdk.R
import brareno.countries.ui.BrareNoFragment

// Fragment tags
private const val INITIAL_FRAGMENT = "IdentificationSessionInitialFragment"
/**
 * Each tag links a show or add call to its later remove or existence check, so changing one string
 * breaks that link. INITIAL_FRAGMENT is shared by PredefinedCountryFragment,
 * CountrySelectionFragment and BrareNoFragment, so removeIdentificationInitialFragment removes
 * whichever of them is present.
 */
private const val DOCUMENT_SELECTION = "DocumentSelectionFragment"
private const val SPLASH_FRAGMENT = "SplashScreenFragment"
private const val DOC_SCANNING = "DocumentScanningFragment"
private const val DOCUMENTS_CAMERA_SESSION_FRAGMENT = "DocumentsCameraSessionFragment"
private const val FACE_CAMERA_SESSION_FRAGMENT = "FACE_CAMERA_SESSION_FRAGMENT"
private const val CONFIRMATION_FRAGMENT = "ConfirmationFragment"
private const val CAMERA_PERMISSION_FRAGMENT = "CameraPermissionFragment"
/**
 * Several screens share this tag: the approved, failed and waiting status screens, both
 * identification results fragments and any fragment passed to showAuthenticationFragmentFromShell.
 * removeAuthenticationFragment and the ensure methods therefore act on whichever one is present.
 */
private const val AUTHENTICATION_FRAGMENT = "AuthenticationFragment"
private const val NFC_REQUIRED_FRAGMENT = "NFCRequiredFragment"
private const val NFC_READING_TIME_OUT_FRAGMENT = "NFCReadingTimeOutFragment"
private const val NFC_READING_FRAGMENT = "NFCReadingFragment"
private const val PROVIDER_SELECTION_FRAGMENT = "ProviderSelectionFragment"
private const val PROVIDER_LOGIN_FRAGMENT = "ProviderLoginFragment"
private const val UPLOAD_PHOTO_FRAGMENT = "UploadPhotoFragment"
private const val LANGUAGE_SELECTION_FRAGMENT = "LanguageSelectionFragment"
private const val FACE_CAMERA_RESULT_FRAGMENT = "FACE_CAMERA_RESULT_FRAGMENT"
private const val DOCUMENT_PHOTO_RESULT_FRAGMENT = "DOCUMENT_PHOTO_RESULT_FRAGMENT"
private const val SUCCESS_RESULTS_FRAGMENT = "SuccessResultsFragment"

/**
 * Helper que centraliza toda la navegación entre fragments.
 */
class FragmentNavigator(private val useCoordinatorLayout: Boolean) {

    // ==================== Container ID ====================

    private val containerId: Int
        get() = if (useCoordinatorLayout) {
            // The getter runs on every access, but useCoordinatorLayout is fixed when the object
            // is built. So each call on one instance targets the same container, except the
            // non-coordinator branch of showInitialScreen, which uses its own id.
            R.id.gallaza_coordinatorlayout_main_fragments_container
        } else {
            R.id.gallaza_layout_activity_main_root
        }

    // ==================== Show operations ====================

    fun showInitialFragment(fragmentManager: FragmentManager, animate: Boolean = false) {
        // Always shows PredefinedCountryFragment, whatever useCoordinatorLayout says, and replace
        // discards anything already in the container. When animate is false, run returns the
        // transaction unchanged, so no fade is set.
        val newFragment = PredefinedCountryFragment()
        fragmentManager.beginTransaction().run { if (animate) setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out) else this }
            .replace(containerId, newFragment, INITIAL_FRAGMENT)
            .commit()
    }

    /**
     * Puts the first screen of the flow under INITIAL_FRAGMENT, and useCoordinatorLayout decides
     * both the fragment class and the container.
     */
    fun showInitialScreen(fragmentManager: FragmentManager, animate: Boolean = false) {
        LoggingHelper.logLifecycleInfo("addingInitial")
        if (useCoordinatorLayout) {
            // In coordinator mode replace clears the shared container and shows
            // CountrySelectionFragment, with the same optional fade as showInitialFragment.
            fragmentManager.beginTransaction().run { if (animate) setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out) else this }
                .replace(containerId, CountrySelectionFragment(), INITIAL_FRAGMENT)
                .commit()
        } else {
            val newFragment = BrareNoFragment()
            fragmentManager.beginTransaction().apply {

                // These removals join the same transaction as the replace below, so the document
                // selection and splash screens leave in the commit that shows the new screen. Both
                // are added by this class to containerId, which the replace here does not touch,
                // so they must be removed explicitly.
                fragmentManager.findFragmentByTag(DOCUMENT_SELECTION)?.let {
                    // Agreement state is reset only when a document selection screen was actually
                    // found. Going back to the start from that screen therefore begins with fresh
                    // agreement state.
                    AgreementStore.resetAgreementState()
                    remove(it) }

                fragmentManager.findFragmentByTag(SPLASH_FRAGMENT)?.let { remove(it) }

                // This local shadows the containerId property. This branch runs only when
                // useCoordinatorLayout is false, so it always resolves to
                // gallaza_fragment_container_activity_main_layout, a different container from every
                // other method.
                val containerId = if (useCoordinatorLayout) {
                    R.id.gallaza_framelayout_main_fragments_container
                } else {
                    R.id.gallaza_fragment_container_activity_main_layout
                }
                replace(containerId, newFragment, INITIAL_FRAGMENT)
            }.commit()
        }
    }

    /**
     * commitNow puts the scanning screen in place before returning, so a removeDocScanningFragment
     * call right after finds it by tag.
     */
    fun showDocScanningFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .replace(containerId, DocScanningFragment(), DOC_SCANNING)
            .commitNow()
    }

    /**
     * commit is asynchronous, so findFragmentByTag(DOCUMENT_SELECTION) straight after this call
     * may still return null until the transaction runs.
     */
    fun showDocumentSelectionFragment(fragmentManager: FragmentManager) {
        val newFragment = DocumentSelectionFragment.newInstance()
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
            .replace(containerId, newFragment, DOCUMENT_SELECTION)
            .commit()
    }

    /**
     * Moves from the initial screen to document selection. In coordinator mode replace is enough,
     * because both screens live in the same container.
     */
    fun showDocumentSelectionReplacingInitial(fragmentManager: FragmentManager) {
        val newFragment = DocumentSelectionFragment.newInstance()
        val transaction = fragmentManager.beginTransaction()
        if (useCoordinatorLayout) {
            transaction.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
                .replace(containerId, newFragment, DOCUMENT_SELECTION)
                .commit()
        } else {
            // In this mode the initial fragment sits in
            // gallaza_fragment_container_activity_main_layout, not in containerId, so replace alone
            // would leave it on screen. It is removed in the same transaction, and commitNow makes
            // both changes visible to findFragmentByTag before returning.
            transaction.replace(containerId, newFragment, DOCUMENT_SELECTION)
            fragmentManager.findFragmentByTag(INITIAL_FRAGMENT)?.let { transaction.remove(it) }
            transaction.commitNow()
        }
    }

    /**
     * The document camera is shown when none exists yet, and rebuilt even if present only when
     * isModulesSdk is exactly false. Example: tag found and isModulesSdk null or true gives no
     * change; tag found and false gives a new instance that replaces the old one.
     */
    fun showDocumentsCameraSession(fragmentManager: FragmentManager, isModulesSdk: Boolean?, isShowingFragment: Boolean?) {
        if (fragmentManager.findFragmentByTag(DOCUMENTS_CAMERA_SESSION_FRAGMENT) == null || isModulesSdk == false) {
            LoggingHelper.logLifecycleInfo("addingCamera")
            // Both classes are typed as DocumentCameraSession and placed under the same tag, so
            // removal and existence checks work the same in either layout.
            val newFragment: DocumentCameraSession = if (useCoordinatorLayout) {
                DocumentCameraSessionFragmentV2()
            } else {
                DocumentCameraSessionFragment()
            }
            fragmentManager.beginTransaction().run {
                // The camera fade runs only in coordinator mode with isShowingFragment false or
                // null; true skips it.
                if (useCoordinatorLayout && isShowingFragment != true) {
                    setCustomAnimations(R.anim.custom_camera_session_fade_in, R.anim.custom_camera_session_fade_out)
                } else {
                    this
                }
            }
                .replace(containerId, newFragment, DOCUMENTS_CAMERA_SESSION_FRAGMENT)
                .commitNow()
        }
    }

    /**
     * No existence check is made here, so each call builds a new face camera fragment and replaces
     * the container. The synchronous commit lets removeFaceCameraSessionFragment find it at once.
     */
    fun showFaceCameraSessionFragment(fragmentManager: FragmentManager) {
        LoggingHelper.logLifecycleInfo("addingFaceCamera")
        val newFragment: FaceCameraSessionFragment = if (useCoordinatorLayout) {
            FaceCameraPreviewSessionFragment()
        } else {
            FaceCameraSessionFragment2()
        }
        fragmentManager.beginTransaction().run {
            if (useCoordinatorLayout) {
                setCustomAnimations(R.anim.custom_camera_session_fade_in, R.anim.custom_camera_session_fade_out)
            } else {
                this
            }
        }
            .replace(containerId, newFragment, FACE_CAMERA_SESSION_FRAGMENT)
            .commitNow()
    }

    fun showConfirmationFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
            .replace(containerId, ConfirmationFragment(), CONFIRMATION_FRAGMENT)
            .commit()
    }

    /**
     * The tag check keeps a second permission screen from being stacked, since add, unlike
     * replace, keeps the current content beneath it. It uses the platform fade animations rather
     * than the custom ones.
     */
    fun showCameraPermissionFragment(fragmentManager: FragmentManager) {
        if (fragmentManager.findFragmentByTag(CAMERA_PERMISSION_FRAGMENT) != null) return

        fragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .add(containerId, CameraPermissionFragment(), CAMERA_PERMISSION_FRAGMENT)
            .commit()
    }

    /**
     * The approved, failed and waiting methods all replace under the shared authentication tag, so
     * showing one of them discards any other.
     */
    fun showAuthenticationFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
            .replace(
                containerId,
                ApprovedStatusFragment(),
                AUTHENTICATION_FRAGMENT
            )
            .commit()
    }

    fun showFailedAuthenticationFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
            .replace(
                containerId,
                FailedStatusFragment(),
                AUTHENTICATION_FRAGMENT
            )
            .commit()
    }

    fun showWaitingAuthenticationFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
            .replace(
                containerId,
                WaitingFragment(),
                AUTHENTICATION_FRAGMENT
            )
            .commit()
    }

    /**
     * Replacing the container also removes the NFC reading screen or any other fragment there.
     * removeNfcRequiredFragment later finds this screen by its own tag.
     */
    fun showNfcRequiredFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
            .replace(containerId, NfcRequiredFragment(), NFC_REQUIRED_FRAGMENT)
            .commit()
    }

    fun showNfcReadingTimeOutFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
            .replace(containerId, NfcTimeOutFragment(), NFC_READING_TIME_OUT_FRAGMENT)
            .commit()
    }

    /**
     * The NFC reading screen appears with no custom animation, unlike the other NFC screens.
     */
    fun showNfcReadingFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .replace(containerId, NfcReadingFragment(), NFC_READING_FRAGMENT)
            .commit()
    }

    fun showProviderSelectionFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
            .replace(containerId, ProviderSelectionFragment(), PROVIDER_SELECTION_FRAGMENT)
            .commit()
    }

    fun showProviderLoginFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
            .replace(containerId, ProviderLoginFragment(), PROVIDER_LOGIN_FRAGMENT)
            .commit()
    }

    /**
     * The caller builds the fragment. Tagging it AUTHENTICATION_FRAGMENT brings it under the same
     * removal and ensure checks as the built-in result screens, and commitNow makes it findable on
     * return.
     */
    fun showAuthenticationFragmentFromShell(fragmentManager: FragmentManager, newFragment: Fragment) {
        fragmentManager.beginTransaction()
            .replace(containerId, newFragment, AUTHENTICATION_FRAGMENT)
            .commitNow()
    }

    // ==================== Remove operations ====================

    fun removeDocScanningFragment(fragmentManager: FragmentManager) {
        // Each remove method looks the fragment up by tag first, so a call when the screen is
        // absent, or a repeated call, does nothing. This one commits synchronously.
        fragmentManager.findFragmentByTag(DOC_SCANNING)?.let {
            fragmentManager.beginTransaction().remove(it).commitNow()
        }
    }

    fun removeNfcRequiredFragment(fragmentManager: FragmentManager) {
        // With commit the removal is only scheduled, so the fragment can still be found by tag
        // until the transaction runs.
        fragmentManager.findFragmentByTag(NFC_REQUIRED_FRAGMENT)?.let {
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
                .remove(it)
                .commit()
        }
    }

    /**
     * The removal is synchronous, so a showDocumentsCameraSession call right after sees no tagged
     * fragment and adds a new camera.
     */
    fun removeDocumentsCameraSessionFragment(fragmentManager: FragmentManager) {
        fragmentManager.findFragmentByTag(DOCUMENTS_CAMERA_SESSION_FRAGMENT)?.let {
            LoggingHelper.logLifecycleInfo("removingCameraFragment")
            fragmentManager.beginTransaction().remove(it).commitNow()
        }
    }

    /**
     * The fade is applied only in coordinator mode, the same rule showFaceCameraSessionFragment
     * uses when adding.
     */
    fun removeFaceCameraSessionFragment(fragmentManager: FragmentManager) {
        fragmentManager.findFragmentByTag(FACE_CAMERA_SESSION_FRAGMENT)?.let {
            fragmentManager.beginTransaction().run {
                if (useCoordinatorLayout) {
                    setCustomAnimations(R.anim.custom_camera_session_fade_in, R.anim.custom_camera_session_fade_out)
                } else {
                    this
                }
            }
                .remove(it)
                .commitNow()
        }
    }

    fun removeConfirmationFragment(fragmentManager: FragmentManager) {
        fragmentManager.findFragmentByTag(CONFIRMATION_FRAGMENT)?.let {
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
                .remove(it)
                .commit()
        }
    }

    /**
     * Pairs with showCameraPermissionFragment. After this scheduled removal runs, that method's
     * tag check lets a new permission screen be added.
     */
    fun removeCameraPermissionFragment(fragmentManager: FragmentManager) {
        fragmentManager.findFragmentByTag(CAMERA_PERMISSION_FRAGMENT)?.let {
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
                .remove(it)
                .commit()
        }
    }

    /**
     * The removal is synchronous, so an addUploadPhotoFragment call right after finds no tag and
     * adds again, returning true.
     */
    fun removeUploadPhotoFragment(fragmentManager: FragmentManager) {
        fragmentManager.findFragmentByTag(UPLOAD_PHOTO_FRAGMENT)?.let {
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
                .remove(it)
                .commitNow()
        }
    }

    fun removeProviderLoginFragment(fragmentManager: FragmentManager) {
        fragmentManager.findFragmentByTag(PROVIDER_LOGIN_FRAGMENT)?.let {
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
                .remove(it)
                .commit()
        }
    }

    /**
     * Returns true when an initial screen was found and its removal scheduled, false when none is
     * present. Because commit is asynchronous, a second call before the transaction runs also
     * finds it and returns true.
     */
    fun removeIdentificationInitialFragment(fragmentManager: FragmentManager): Boolean {
        fragmentManager.findFragmentByTag(INITIAL_FRAGMENT)?.let {
            LoggingHelper.logLifecycleInfo("removingInitialAgre")
            fragmentManager.beginTransaction().remove(it).commit()
            return true
        }
        return false
    }

    fun removeLanguageSelectionFragment(fragmentManager: FragmentManager) {
        fragmentManager.findFragmentByTag(LANGUAGE_SELECTION_FRAGMENT)?.let {
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.custom_camera_session_fade_in, R.anim.custom_camera_session_fade_out)
                .remove(it)
                .commit()
        }
    }

    /**
     * With allowStateLoss true, commitAllowingStateLoss runs later and does not throw once the
     * activity state is saved. The default commitNow removes at once but throws
     * IllegalStateException if the state is already saved.
     */
    fun removeAuthenticationFragment(fragmentManager: FragmentManager, allowStateLoss: Boolean = false) {
        fragmentManager.findFragmentByTag(AUTHENTICATION_FRAGMENT)?.let {
            LoggingHelper.logLifecycleInfo("removingAuth")
            fragmentManager.beginTransaction().remove(it).let { transaction ->
                if (allowStateLoss) transaction.commitAllowingStateLoss()
                else transaction.commitNow()
            }
        }
    }

    /**
     * The fade is added only in coordinator mode, matching addFaceCameraResultFragment.
     */
    fun removeFaceCameraResultFragment(fragmentManager: FragmentManager) {
        fragmentManager.findFragmentByTag(FACE_CAMERA_RESULT_FRAGMENT)?.let {
            LoggingHelper.logLifecycleInfo("removingfaceresult")
            fragmentManager.beginTransaction().run {
                if (useCoordinatorLayout) setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out) else this
            }
                .remove(it)
                .commitNow()
        }
    }

    /**
     * The logs trace the call, whether the fragment was found, and in coordinator mode whether the
     * tag lookup is empty after commitNow.
     */
    fun removeDocumentPhotoResultFragment(fragmentManager: FragmentManager) {
        LoggingHelper.logNavigationEvents("called removeDocumentPhotoResultFragment")
        fragmentManager.findFragmentByTag(DOCUMENT_PHOTO_RESULT_FRAGMENT)?.let {
            LoggingHelper.logNavigationEvents("DOCUMENT_PHOTO_RESULT_FRAGMENT is not null")
            val transaction = fragmentManager.beginTransaction()
            if (useCoordinatorLayout) {
                transaction.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out).remove(it).commitNow()
                LoggingHelper.logNavigationEvents("after removeDocumentPhotoResultFragment, is DOCUMENT_PHOTO_RESULT_FRAGMENT null: " + (fragmentManager.findFragmentByTag(DOCUMENT_PHOTO_RESULT_FRAGMENT) == null).toString())
            } else {
                transaction.remove(it).commitNow()
            }
        }
        // This line is logged on both paths, including when no fragment was found.
        LoggingHelper.logNavigationEvents("DOCUMENT_PHOTO_RESULT_FRAGMENT is null")
    }

    // ==================== Add operations ====================

    private fun addAuthenticationFragment(fragmentManager: FragmentManager) {
        // This method is private and reached through ensureAuthenticationFragment. Its replace
        // clears the container, so any camera or result screens added there go too, before
        // IdentificationResultsFragment appears.
        LoggingHelper.logLifecycleInfo("authAdded")
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(containerId, IdentificationResultsFragment(), AUTHENTICATION_FRAGMENT)
        transaction.commitNow()
    }

    /**
     * add places the success screen on top, and the current content stays in the container beneath
     * it.
     */
    fun addSuccessResultsFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .add(containerId, SuccessResultsFragment(), SUCCESS_RESULTS_FRAGMENT)
            .commitNow()
    }

    /**
     * Unlike showProviderLoginFragment, this keeps the current screen beneath the login screen;
     * removeProviderLoginFragment takes it off again by tag.
     */
    fun addProviderLoginFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
            .add(containerId, ProviderLoginFragment(), PROVIDER_LOGIN_FRAGMENT)
            .commit()
    }

    /**
     * Language selection slides in over the current screen, which stays beneath it.
     * removeLanguageSelectionFragment takes it off with the camera-session fade pair instead of a
     * slide.
     */
    fun addLanguageSelectionFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.custom_slide_in_right, R.anim.custom_slide_out_left)
            .add(containerId, LanguageSelectionFragment(), LANGUAGE_SELECTION_FRAGMENT)
            .commitNow()
    }

    /**
     * Returns true when it added the screen, false when a fragment with this tag already exists.
     * commitNow means the tag check in the next call already sees this add.
     */
    fun addUploadPhotoFragment(fragmentManager: FragmentManager): Boolean {
        return if (fragmentManager.findFragmentByTag(UPLOAD_PHOTO_FRAGMENT) == null) {
            fragmentManager.beginTransaction()
                .add(containerId, UploadPhotoFragment(), UPLOAD_PHOTO_FRAGMENT)
                .commitNow()
            true
        } else {
            false
        }
    }

    /**
     * The tag check with an asynchronous commit keeps the splash screen until showInitialScreen
     * removes it or a replace clears the container.
     */
    fun addSplashScreenFragment(fragmentManager: FragmentManager) {
        if (fragmentManager.findFragmentByTag(SPLASH_FRAGMENT) == null) {
            LoggingHelper.logLifecycleInfo("addingSplash")
            fragmentManager.beginTransaction()
                .add(containerId, SplashScreenFragment(), SPLASH_FRAGMENT)
                .commit()
        }
    }

    fun addFaceCameraResultFragment(fragmentManager: FragmentManager) {
        val existing = fragmentManager.findFragmentByTag(FACE_CAMERA_RESULT_FRAGMENT)
        // Only a fragment that is both found and added skips the add. A fragment that is still
        // found by tag but has isAdded false does not block a new instance.
        if (existing == null || !existing.isAdded) {
            LoggingHelper.logLifecycleInfo("addFaceResult")
            val newFragment: FacePhotoResultBaseFragment = if (useCoordinatorLayout) {
                FacePhotoResultFragmentV2()
            } else {
                FacePhotoResultFragment()
            }
            fragmentManager.beginTransaction().run {
                if (useCoordinatorLayout) setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out) else this
            }
                .add(containerId, newFragment, FACE_CAMERA_RESULT_FRAGMENT)
                .commitNow()
        }
    }

    /**
     * Uses the same rule as addFaceCameraResultFragment: add a new result screen unless one is
     * found and still added; the class and the fade depend on useCoordinatorLayout.
     */
    fun addDocumentPhotoResultFragment(fragmentManager: FragmentManager) {
        LoggingHelper.logNavigationEvents("called addDocumentPhotoResultFragment")
        val existing = fragmentManager.findFragmentByTag(DOCUMENT_PHOTO_RESULT_FRAGMENT)
        if (existing == null || !existing.isAdded) {
            LoggingHelper.logNavigationEvents("DocumentPhotoResultFragment is null")
            val newFragment: DocumentPhotoResultFragment = if (useCoordinatorLayout) {
                DocumentPhotoResultFragmentV2()
            } else {
                DocumentPhotoResultFragment2()
            }
            fragmentManager.beginTransaction().run {
                if (useCoordinatorLayout) setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out) else this
            }
                .add(containerId, newFragment, DOCUMENT_PHOTO_RESULT_FRAGMENT)
                .commitNow()
        }
        // Logged whether or not a new fragment was added.
        LoggingHelper.logNavigationEvents("DocumentPhotoResultFragment is not null")
    }

    // ==================== Ensure operations ====================

    fun ensureAuthenticationFragment(fragmentManager: FragmentManager, isModulesSdk: Boolean = false) {
        // With isModulesSdk true the results screen is replaced even if one exists. Otherwise it
        // is added only when no fragment of any kind carries the authentication tag. Example: a
        // waiting screen is present and isModulesSdk is false, so nothing changes.
        if (isModulesSdk || fragmentManager.findFragmentByTag(AUTHENTICATION_FRAGMENT) == null) {
            addAuthenticationFragment(fragmentManager)
        }
    }

    /**
     * Follows the same rule as ensureAuthenticationFragment, but builds
     * IdentificationResultsFragment2 through addAuthenticationFragmentAnimated.
     */
    fun ensureAuthenticationFragmentAnimated(fragmentManager: FragmentManager, isModulesSdk: Boolean = false) {
        if (isModulesSdk || fragmentManager.findFragmentByTag(AUTHENTICATION_FRAGMENT) == null) {
            addAuthenticationFragmentAnimated(fragmentManager)
        }
    }

    // ==================== Authentication ====================

    fun addAuthenticationFragmentAnimated(fragmentManager: FragmentManager) {
        // This method is public as well as used by the ensure method, so callers can also replace
        // unconditionally. commitNow makes the new results fragment findable by tag once the call
        // returns.
        LoggingHelper.logLifecycleInfo("authAdded")
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(containerId, IdentificationResultsFragment2(), AUTHENTICATION_FRAGMENT)
        transaction.setCustomAnimations(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        transaction.commitNow()
    }
}
