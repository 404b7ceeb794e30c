/*
 * Only one constant, so any non-null value is DEFAULT.
 */
package com.gallaza.gallazaSdk.documentscamerasession.ui.utils

enum class PhotoCaptureMode {
    DEFAULT
}
