/*
 * Passes only responses already marked as manually reviewed. It serves as the filter in the
 * presenter's polling chain.
 */
package app.identification.flow

import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal
import io.reactivex.functions.Predicate

internal object ManualReviewedFilter : Predicate<AuthenticationResultResponseInternal> {
    override fun test(authenticationResult: AuthenticationResultResponseInternal): Boolean =
        authenticationResult.manualReviewed
}
