package com.gallaza.gallazaSdk.CoreSdkInitialization.models

/**
 * What runs the SDK: an app or an SDK inside one, and the phone kind that waits for manual
 * results.
 */
enum class GallazaDeviceTypeEnum {
    MOBILE_APP,
    MOBILE_SDK,
    SMART_PHONE,
    HYBRID_FEATURE_PHONE
}
