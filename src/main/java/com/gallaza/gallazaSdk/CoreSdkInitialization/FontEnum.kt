package com.gallaza.gallazaSdk.CoreSdkInitialization

import android.graphics.Typeface

/** The system typefaces used where the host app sets no custom font. */
enum class FontEnum(val typeface: Typeface) {
    DEFAULT(Typeface.DEFAULT),
    DEFAULT_BOLD(Typeface.DEFAULT_BOLD)
}
