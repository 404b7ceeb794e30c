package app.identification.errors

import com.gallaza.gallazaSdk.SdkResponseModels.GallazaErrorResponse
import com.gallaza.gallazaSdk.identificationresults.domain.models.NavigationEnum
import com.gallaza.idenfysdk.core.domain.networkrepo.ErrorsHelper

class ErrorNavigationMapper {
    /**
     * Maps the server error identifier to a concrete [NavigationEnum] destination.
     *
     * @return the corresponding [NavigationEnum].
     * @see NavigationEnum
     */
    private fun toNavigation(identifier: String): NavigationEnum =
        when (identifier) {
            ErrorsHelper.TOO_MANY_REATTEMPTS_IDENTIFIER -> NavigationEnum.TOO_MANY_ATTEMPTS
            // An assertion error and an invalid token are treated alike, as an expired session.
            ErrorsHelper.ASSERTION_ERROR_IDENTIFIER, ErrorsHelper.TOKEN_NOT_VALID_IDENTIFIER -> NavigationEnum.SESSION_EXPIRED
            else -> NavigationEnum.ERROR
        }

    /**
     * Returns true when the error leads to the session-expired or too-many-attempts
     * destination, false for any other error.
     */
    fun isRecoverable(gallazaErrorResponse: GallazaErrorResponse): Boolean =
        when (toNavigation(gallazaErrorResponse.identifier)) {
            // Only these two destinations count as recoverable. Any identifier not listed above
            // falls to ERROR and returns false.
            NavigationEnum.SESSION_EXPIRED, NavigationEnum.TOO_MANY_ATTEMPTS -> true
            NavigationEnum.ERROR -> false
        }
}
