/*
 * Two plain constants; valueOf needs the exact names ShowLoading or Dismiss.
 */
package com.gallaza.gallazaSdk.liveness.idcheck.presentation.models

enum class LivenessUiEvent {
    ShowLoading,
    Dismiss
}
