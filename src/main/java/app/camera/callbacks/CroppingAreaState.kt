/*
 * Holds a CroppingArea that each setter replaces with an edited copy, so callers must re-read
 * croppingArea after every change.
 */
package app.camera.callbacks

import com.gallaza.gallazaSdk.camerasession.ui.model.CroppingArea

class CroppingAreaState(croppingArea: CroppingArea = CroppingArea()) {
    
    var croppingArea = croppingArea
        private set

    /**
     * Stores value minus the current top as bottom, e.g. value 500 with top 100 gives 400; call
     * setTop first because this reads top.
     */
    fun adjustBottom(value: Float) {
        this.croppingArea = this.croppingArea.copy(bottom = value - this.croppingArea.top)
    }

    fun setBottom(value: Float) {
        croppingArea = croppingArea.copy(bottom = value)
    }

    fun setLeft(value: Float) {
        croppingArea = croppingArea.copy(left = value)
    }

    fun setTop(value: Float) {
        croppingArea = croppingArea.copy(top = value)
    }

    fun setRight(value: Float) {
        croppingArea = croppingArea.copy(right = value)
    }
}
