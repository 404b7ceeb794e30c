/*
 * One row of the language list: a string resource id for the shown name plus its locale enum, with
 * equality and hashing based on both.
 */
package app.ui.language.item

import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaLocaleEnum

class LanguageItem(
    val nameResId: Int,
    val language: GallazaLocaleEnum
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageItem) return false

        if (nameResId != other.nameResId) return false
        if (language != other.language) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nameResId
        // Uses the 31 multiplier, consistent with equals; nameResId 5 gives 155 plus the enum's
        // hash.
        result = 31 * result + language.hashCode()
        return result
    }

    override fun toString(): String {
        return "LanguageUIViewModel(nameResId=$nameResId, enum=$language)"
    }

}
