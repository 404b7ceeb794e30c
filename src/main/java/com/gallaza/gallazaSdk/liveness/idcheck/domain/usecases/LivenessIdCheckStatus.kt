/*
 * Three plain stages; ordinals run NOT_STARTED 0 to FINISHED 2.
 */
package com.gallaza.gallazaSdk.liveness.idcheck.domain.usecases

enum class LivenessIdCheckStatus {
    NOT_STARTED,
    STARTED,
    FINISHED
}
