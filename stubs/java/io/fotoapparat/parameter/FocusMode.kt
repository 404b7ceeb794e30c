// Stand-in for Fotoapparat's FocusMode: the focus modes a camera offers.
package io.fotoapparat.parameter

sealed class FocusMode {
    object Auto : FocusMode()
    object ContinuousFocusPicture : FocusMode()
    object ContinuousFocusVideo : FocusMode()
    object Fixed : FocusMode()
    object Infinity : FocusMode()
    object Edof : FocusMode()
    object Macro : FocusMode()
}
