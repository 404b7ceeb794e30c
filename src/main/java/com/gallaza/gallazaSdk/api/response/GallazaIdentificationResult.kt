/*
 * Pairs the automatic and manual outcomes; as a data class it compares and copies by both
 * statuses.
 */
package com.gallaza.gallazaSdk.api.response

import android.os.Parcel
import android.os.Parcelable

/**
 * What a finished identification hands back to the host app in the
 * "GALLAZA_IDENTIFICATION_RESULT" extra. Parceled as the two constant names.
 */
data class GallazaIdentificationResult(
    val autoIdentificationStatus: AutoIdentificationStatus,
    val manualIdentificationStatus: ManualIdentificationStatus
) : Parcelable {
    /**
     * Reads auto then manual, the order writeToParcel uses; a null string throws at !! and an
     * unknown name makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        AutoIdentificationStatus.valueOf(parcel.readString()!!),
        ManualIdentificationStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(autoIdentificationStatus.name)
        parcel.writeString(manualIdentificationStatus.name)
    }

    override fun describeContents(): Int = 0

    /**
     * Required by Parcelable under the name CREATOR; createFromParcel delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<GallazaIdentificationResult> {
        override fun createFromParcel(parcel: Parcel) = GallazaIdentificationResult(parcel)
        override fun newArray(size: Int): Array<GallazaIdentificationResult?> = arrayOfNulls(size)
    }
}
