package navigation.back

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.gallaza.gallazaSdk.core.ui.view.GallazaMainActivity

open class BackPressFragment : Fragment() {

    private val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeMainActivity()
        }
    }

    // Screens with views to unlink override this; the others have nothing to release.
    open fun releaseResources() {
    }

    /**
     * Override point for back handling. By default back navigates through the host activity.
     */
    open fun getBackPressCallback(): OnBackPressedCallback {
        return backPressCallback
    }

    /**
     * Throws if the fragment is detached or the host is not GallazaMainActivity.
     */
    private fun closeMainActivity() {
        (activity as GallazaMainActivity).navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lifecycle-bound registration, so back presses reach this fragment only while it is
        // started.
        requireActivity().onBackPressedDispatcher.addCallback(this, getBackPressCallback())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
}
