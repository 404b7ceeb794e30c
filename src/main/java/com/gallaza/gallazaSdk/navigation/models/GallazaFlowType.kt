/*
 * Two plain constants, REGULAR and RETAKE, with no fields or behaviour.
 */
package com.gallaza.gallazaSdk.navigation.models

enum class GallazaFlowType {
    REGULAR,
    RETAKE
}
