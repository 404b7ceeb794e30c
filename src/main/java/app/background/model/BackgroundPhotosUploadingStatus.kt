/*
 * Holds the upload outcome for one capture step, and two instances are equal only when both the
 * step and its current status match.
 */
package app.background.model

import com.gallaza.idenfysdk.core.networking.Status

class BackgroundPhotosUploadingStatus(
  val step: String,
  var status: Status
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BackgroundPhotosUploadingStatus) return false
    if (step != other.step) return false
    // The status counts for equality and hashing as well as the step, so one step with different
    // outcomes gives unequal objects.
    if (status != other.status) return false
    return true
  }

  override fun hashCode(): Int {
    var result = step.hashCode()
    result = 31 * result + status.hashCode()
    return result
  }

  override fun toString(): String {
    return "BackgroundPhotosUploadingStatus(step=$step, status=$status)"
  }
}
