// Stand-in for Fotoapparat's Flash: the flash modes a camera offers.
package io.fotoapparat.parameter

sealed class Flash {
    object Off : Flash()
    object Torch : Flash()
}
