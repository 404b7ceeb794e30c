/*
 * Returns true for a manually reviewed response. takeUntil in the presenter's polling chain uses
 * it to end polling after that response.
 */
package app.identification.flow

import com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult.AuthenticationResultResponseInternal
import io.reactivex.functions.Predicate

internal object ManualReviewedPredicate : Predicate<AuthenticationResultResponseInternal> {
    override fun test(authenticationResult: AuthenticationResultResponseInternal): Boolean {
        return authenticationResult.manualReviewed
    }
}
