package com.gallaza.idenfysdk.core.extensions.livedataextensions

import androidx.lifecycle.Observer

/** Hands on each Event's content only while it has not been handled. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
