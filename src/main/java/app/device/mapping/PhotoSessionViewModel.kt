/*
 * Holds camera-session settings for photo capture and two helpers: one sorts screen dimensions
 * into one of two aspect-ratio buckets, the other turns the SDK's device type into a flag passed
 * to ViewUtils.isMobileApp.
 */
package app.device.mapping

import androidx.lifecycle.ViewModel
import com.gallaza.gallazaSdk.CoreSdkInitialization.models.GallazaDeviceTypeEnum
import com.gallaza.gallazaSdk.core.utils.DeviceType
import com.gallaza.gallazaSdk.core.utils.ViewUtils
import com.gallaza.gallazaSdk.sharedcamerasession.ui.model.CameraXPhotoTakingType
import java.util.concurrent.ExecutorService
import kotlin.math.abs

class PhotoSessionViewModel : ViewModel() {

    var isTrackingEnabled: Boolean = false

    var executorService: ExecutorService? = null

    // DEFAULT camerax photo taking type is with frames
    val photoTakingType = CameraXPhotoTakingType.WITH_FRAMES


    // Returns 0 when the ratio is closer to 4:3, otherwise 1 (closer to 16:9)
    fun classifyAspectRatio(widthPixels: Int, heightPixels: Int): Int {
        val max = maxOf(widthPixels, heightPixels)
        val min = minOf(widthPixels, heightPixels)

        val factor = max.toDouble() / min.toDouble()

        // Orientation does not matter because max is divided by min. For example, 1920x1080 gives
        // 1.778, which is 0 from 16:9 and 0.444 from 4:3, so the result is 1. An exact tie goes to
        // 0 because of <=.
        return if (abs(factor - 4.0 / 3.0) <= abs(factor - 16.0 / 9.0)) {
            0
        } else {
            1
        }
    }

    /**
     * Only MOBILE_APP maps to true; MOBILE_SDK and every other type pass false.
     */
    fun isMobileAppDevice() =
        ViewUtils.isMobileApp(
            when (DeviceType.getDeviceType()) {
                GallazaDeviceTypeEnum.MOBILE_APP -> true
                GallazaDeviceTypeEnum.MOBILE_SDK -> false
                else -> false
            }
        )

}
