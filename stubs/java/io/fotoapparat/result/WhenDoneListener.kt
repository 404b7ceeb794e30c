// Stand-in for Fotoapparat's WhenDoneListener: told the value of a PendingResult, null when there is none.
package io.fotoapparat.result

interface WhenDoneListener<T> {
    fun whenDone(it: T?)
}
