/*
 * Outcomes of PermissionsDelegateUtil.onRequestResult; Ignored means another request code.
 */
package com.gallaza.gallazaSdk.sharedcamerasession.ui.model

enum class CameraPermissionResult {
    Granted,
    Denied,
    Retry,
    Ignored,
    Cancelled
}
