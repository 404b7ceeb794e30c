package app.camera.result.viewmodel

import androidx.lifecycle.ViewModel

/** Keeps, across a recreated photo result screen, whether its liveness check is running. */
class BaseCameraResultViewModel : ViewModel() {
    var isLivenessInProgress = false
}
