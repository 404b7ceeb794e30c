/*
 * Holds fixed error texts in several languages and picks the one that matches a locale code.
 * tooManyAttemptsMessage builds an ErrorMessage from literal strings. localizeError resolves a
 * locale string to a GallazaLocaleEnum entry and reads the field for that language, falling back
 * to English.
 */
package app.locale.mapping

import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaLocaleEnum
import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.ErrorMessage

object LocalizedErrors {
    fun tooManyAttemptsMessage(): ErrorMessage {
        // The arguments are positional, so their order must follow the ErrorMessage constructor's
        // parameter order, or languages end up in the wrong fields.
        return ErrorMessage(
            "Too many attempts!",
            "Per daug bandymų!",
            "Слишком много попыток!",
            "Zbyt wiele prób!",
            "Prea multe încercări!",
            "Pārāk daudz mēģinājumu!",
            "Trop de tentatives!",
            "Zu viele Versuche!",
            "Troppi tentativi!",
            "Alltför många försök!",
            "¡Demasiados intentos!",
            "Твърде много опити!"
        )
    }

    fun localizeError(
        locale: String, errorMessage: ErrorMessage
    ): String {
        // The match is exact string equality against the enum's locale value, with no case folding
        // or region trimming.
        val localeByEnum: GallazaLocaleEnum? =
            GallazaLocaleEnum.values().firstOrNull { it.locale == locale }

        return if (localeByEnum != null) {
            // The when is exhaustive over GallazaLocaleEnum, so a new locale will not compile until
            // it is mapped here.
            when (localeByEnum) {
                GallazaLocaleEnum.LT -> errorMessage.lt
                GallazaLocaleEnum.PL -> errorMessage.pl
                GallazaLocaleEnum.EN -> errorMessage.en
                GallazaLocaleEnum.RU -> errorMessage.ru
                GallazaLocaleEnum.RO -> errorMessage.ro
                GallazaLocaleEnum.LV -> errorMessage.lv
                GallazaLocaleEnum.FR -> errorMessage.fr
                GallazaLocaleEnum.IT -> errorMessage.it
                GallazaLocaleEnum.DE -> errorMessage.de
                GallazaLocaleEnum.ES -> errorMessage.es
                GallazaLocaleEnum.SV -> errorMessage.sv
                GallazaLocaleEnum.BG -> errorMessage.bg
            }
        } else {
            // Any locale string with no matching entry gets the English text.
            errorMessage.en
        }
    }
}
