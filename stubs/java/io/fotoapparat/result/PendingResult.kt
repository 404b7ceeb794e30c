// Stand-in for Fotoapparat's PendingResult: a camera value handed to its listener on the main thread.
package io.fotoapparat.result

import android.os.Handler
import android.os.Looper

class PendingResult<T>(private val value: () -> T?) {

    fun whenAvailable(callback: (T?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(value()) }
    }

    fun whenDone(listener: WhenDoneListener<T>) = whenAvailable { listener.whenDone(it) }
}
