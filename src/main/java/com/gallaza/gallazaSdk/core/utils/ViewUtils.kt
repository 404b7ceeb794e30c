package com.gallaza.gallazaSdk.core.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** Forces a `when` over a sealed type or enum to be an expression, so it must be exhaustive. */
val <T> T.exhaustive: T
    get() = this

object ViewUtils {
    fun exhaustive(value: Any?) = value.exhaustive

    fun refresh(value: Any?) = value.exhaustive

    fun notifyObserved(value: Any?) = value.exhaustive

    fun onDismissed(value: Any?) = value.exhaustive

    fun isMobileApp(isMobileApp: Boolean): Boolean = isMobileApp

    fun toBoolean(value: Boolean): Boolean = value

    /** The picked file's display name, or its last path segment when the provider has none. */
    fun getFileName(uri: Uri, context: Context): String {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0)
        }
        return uri.lastPathSegment.orEmpty()
    }
}
