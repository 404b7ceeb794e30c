package com.gallaza.idenfysdk.core.extensions.livedataextensions

/** A LiveData value that is to be acted on once, such as a navigation or a dialog. */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /** The content the first time it is asked for, null after that. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
