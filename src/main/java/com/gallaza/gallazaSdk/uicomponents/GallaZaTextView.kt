package com.gallaza.gallazaSdk.uicomponents

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The SDK's text view: a text view whose font can be switched to one of the SDK's fonts (assets/fonts).
 */
open class GallaZaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Sets the typeface from assets/fonts/[font]. When that font can't be read, [fallback] is used,
     * or the current typeface stays.
     */
    fun setCustomFont(context: Context, font: String, fallback: Typeface?) {
        typeface = try {
            Typeface.createFromAsset(context.assets, "fonts/$font")
        } catch (e: RuntimeException) {
            fallback ?: typeface
        }
    }
}
