/*
 * Three outcomes of a liveness run: success with an SDK status, failure with an optional status,
 * or idle.
 */
package liveness.result

import com.jalvolia.sdk.JalvoLiaSDKStatus

sealed class LivenessResult {
    data class Success(private val status: JalvoLiaSDKStatus) : LivenessResult()
    data class Failed (private val status: JalvoLiaSDKStatus? = null) : LivenessResult()
    object Idle : LivenessResult()
}
