/*
 * Supplies the shared state and back behaviour for the manual-review status screens. onViewCreated
 * fetches the activity-scoped IdentificationViewModel, so all status fragments in one activity
 * share a single instance. statusViewModel is then built lazily from that model's callbacks use
 * case. A back press runs processCallbacks, the same action the subclasses attach to their
 * continue buttons.
 */
package app.identification.results

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.gallaza.idenfysdk.core.viewmodelextensions.BaseViewModelFactory
import app.cropping.mapping.IdentificationViewModel
import app.document.enummaps.CallbacksViewModel
import navigation.back.BackPressFragment

open class BaseStatusFragment : BackPressFragment() {
    lateinit var gallazaMainViewModel: IdentificationViewModel

    override fun releaseResources() {
        (null!!)
    }

    /**
     * The factory reads gallazaMainViewModel, so the first access must come after onViewCreated
     * assigns it.
     */
    val statusViewModel: CallbacksViewModel by lazy {
        // Scoped to this fragment, so the factory lambda runs only when the fragment's ViewModel
        // store holds no CallbacksViewModel yet.
        ViewModelProvider(this, BaseViewModelFactory {
            CallbacksViewModel(
                gallazaMainViewModel.getCallbacksHandlingUseCase()
            )
        }
        ).get(CallbacksViewModel::class.java)
    }

    private val backPressCallback3: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                statusViewModel.processCallbacks()
            }
        }

    open override fun getBackPressCallback(): OnBackPressedCallback = backPressCallback3

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned right after super, so subclasses that call super first can use it in the rest
        // of their own onViewCreated.
        gallazaMainViewModel = ViewModelProvider(requireActivity()).get(IdentificationViewModel::class.java)
    }
}
