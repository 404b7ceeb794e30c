// Stand-in for Fotoapparat's UpdateConfiguration: settings to change on a running camera; null leaves one as it is.
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.selector.Selector

class UpdateConfiguration(
    val flashMode: Selector<Flash>? = null,
    val focusMode: Selector<FocusMode>? = null,
) {
    class Builder {
        private var focusMode: Selector<FocusMode>? = null

        fun focusMode(selector: Selector<FocusMode>) = apply { focusMode = selector }

        fun build() = UpdateConfiguration(focusMode = focusMode)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
