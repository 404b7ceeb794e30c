package com.gallaza.gallazaSdk.core.utils

import com.gallaza.gallazaSdk.CoreSdkInitialization.models.GallazaDeviceTypeEnum

/**
 * What runs the SDK here: a phone app, on a smartphone. MOBILE_APP lets the partner's setting decide
 * whether instructions are shown.
 */
object DeviceType {
    @JvmField
    val MANUAL_RESULTS_DEVICE_TYPE = GallazaDeviceTypeEnum.SMART_PHONE

    @JvmStatic
    fun getDeviceType(): GallazaDeviceTypeEnum = GallazaDeviceTypeEnum.MOBILE_APP
}

/** The device type the session tells the server. */
fun DeviceType.resolve(): GallazaDeviceTypeEnum = getDeviceType()

object DeviceTypeMapper {
    fun toGallazaDeviceType(deviceType: DeviceType): GallazaDeviceTypeEnum = deviceType.getDeviceType()
}

object DeviceTypeUtils {
    /** The phone kind that waits for manual results is the one the session was set up with. */
    fun resolveDeviceType(deviceType: GallazaDeviceTypeEnum): GallazaDeviceTypeEnum = deviceType
}
