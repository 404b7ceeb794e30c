/*
 * Carries the automatic and manual identification statuses as one value that Android can pass in a
 * Parcel. writeToParcel stores each status as a string, auto first and then manual.
 * CREATOR.createFromParcel hands the Parcel to the secondary constructor, which reads two strings
 * in that same order and resolves each one with valueOf.
 */
package com.gallaza.gallazaSdk.identificationresults.data.models

import android.os.Parcel
import android.os.Parcelable
import com.gallaza.gallazaSdk.api.response.AutoIdentificationStatus

data class InternalIdentificationResult(
    val autoIdentificationStatus: AutoIdentificationStatus,
    val manualIdentificationStatus: InternalManualIdentificationStatus,) : Parcelable {
    /**
     * The two reads must stay in the same order as the writes in writeToParcel, and a missing
     * string fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        AutoIdentificationStatus.valueOf(parcel.readString()!!),
        InternalManualIdentificationStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(autoIdentificationStatus.status)
        parcel.writeString(manualIdentificationStatus.status)
    }

    /**
     * Returns 0 because only plain strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "InternalGallazaIdentificationResult(autoIdentificationStatus=$autoIdentificationStatus, manualIdentificationStatus=$manualIdentificationStatus)"
    }

    companion object CREATOR : Parcelable.Creator<InternalIdentificationResult> {
        override fun createFromParcel(parcel: Parcel): InternalIdentificationResult {
            return InternalIdentificationResult(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<InternalIdentificationResult?> {
            return arrayOfNulls(size)
        }
    }
}
