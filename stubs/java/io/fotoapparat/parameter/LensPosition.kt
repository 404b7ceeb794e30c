// Stand-in for Fotoapparat's LensPosition: which way a camera faces.
package io.fotoapparat.parameter

sealed class LensPosition {
    object Front : LensPosition()
    object Back : LensPosition()
}
