/*
 * A closed set of liveness navigation events: three stateless objects, plus
 * NavigateToLivenessIdCheckFlow, which carries a ZoomIdCheckInitializationParentVC.
 */
package app.liveness.nav

import com.gallaza.gallazaSdk.liveness.idcheck.presentation.models.ZoomIdCheckInitializationParentVC

sealed class LivenessNavigation {
    object Back : LivenessNavigation()
    object Close : LivenessNavigation()
    object Retry : LivenessNavigation()

    data class NavigateToLivenessIdCheckFlow(
        val zoomIdCheckInitializationFragment: ZoomIdCheckInitializationParentVC,
    ) : LivenessNavigation()

}
