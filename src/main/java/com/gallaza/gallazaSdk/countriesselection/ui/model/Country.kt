package com.gallaza.gallazaSdk.countriesselection.ui.model

import android.content.Context
import com.gallazaSdk.R
import java.util.Locale

/**
 * An issuing country as the lists show it: its name in the app's language, its alpha-2 code and
 * the alpha-3 code the document scanner takes.
 */
class Country(context: Context, countryEnum: CountryEnum, @Suppress("UNUSED_PARAMETER") showAllCountries: Boolean) {
    val code: String = countryEnum.name
    val isoCode: String = Locale("", code).isO3Country
    val name: String = Locale("", code).getDisplayCountry(context.resources.configuration.locale)
    val flagResId: Int = R.drawable.gallaza_ic_country_flag_placeholder
    val flagResource: Int = flagResId

    override fun equals(other: Any?): Boolean = other is Country && other.code == code

    override fun hashCode(): Int = code.hashCode()

    override fun toString(): String = "Country(code=$code, name=$name)"
}
