/*
 * Three plain constants; valueOf accepts only these exact names.
 */
package com.gallaza.gallazaSdk.documentscamerasession.ui.utils

enum class ObservingIdentificationSessionEnum {
    REGULAR,
    RETAKE,
    ANALYZATION
}
