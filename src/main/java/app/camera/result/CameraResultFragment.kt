/*
 * Base fragment that gets a BaseCameraResultViewModel scoped to the fragment itself in onCreate,
 * and calls releaseResources once the view is destroyed; onViewCreated adds nothing beyond the
 * superclass.
 */
package app.camera.result

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.camera.result.viewmodel.BaseCameraResultViewModel
import navigation.back.BackPressFragment

open class CameraResultFragment : BackPressFragment() {
    /**
     * Set in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var baseCameraResultViewModel: BaseCameraResultViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this).get(BaseCameraResultViewModel::class.java)
        baseCameraResultViewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
}
