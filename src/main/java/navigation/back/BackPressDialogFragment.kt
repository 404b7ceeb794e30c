package navigation.back

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity

open class BackPressDialogFragment : DialogFragment() {

    private val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeMainActivity()
        }
    }

    // Screens with views to unlink override this; the others have nothing to release.
    open fun releaseResources() {
    }

    // Not usable on the base class.
    open fun createBackCallback(): OnBackPressedCallback {
        throw NullPointerException()
    }

    /**
     * Throws if the fragment is detached or the host activity is not GallazaMainActivity.
     */
    private fun closeMainActivity() {
        (activity as GallazaMainActivity).navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses must override createBackCallback, because the base version throws during
        // onCreate.
        val backPressCallbackLocal: OnBackPressedCallback = createBackCallback()
        // Bound to this fragment's lifecycle, so the callback acts only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallbackLocal)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is torn down.
        releaseResources()
    }
}
