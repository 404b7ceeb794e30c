package com.gallaza.gallazaSdk.api.ui

import android.os.Parcel
import android.os.Parcelable
import com.gallaza.gallazaSdk.api.liveliness.GallazaLivenessUISettings

/**
 * The liveness settings hold typefaces and are not written to the parcel: a copy rebuilt from it
 * has none.
 */
class GallazaUISettingsV2() : Parcelable {
    var gallazaIdentificationResultsUISettingsV2 = GallazaIdentificationResultsUISettingsV2()
    var isConfirmationViewNeeded = false
    // null leaves the choice to the partner info and device type
    var areInstructionsNeeded: Boolean? = null
    var gallazaLivenessSettings: GallazaLivenessUISettings? = null
    var gallazaLivenessUISettingsV2: GallazaLivenessUISettings? = null

    constructor(parcel: Parcel) : this() {
        gallazaIdentificationResultsUISettingsV2 = GallazaIdentificationResultsUISettingsV2(parcel)
        isConfirmationViewNeeded = parcel.readByte() != 0.toByte()
        areInstructionsNeeded = parcel.readValue(null) as Boolean?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        gallazaIdentificationResultsUISettingsV2.writeToParcel(parcel, flags)
        parcel.writeByte(if (isConfirmationViewNeeded) 1 else 0)
        parcel.writeValue(areInstructionsNeeded)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GallazaUISettingsV2> {
        override fun createFromParcel(parcel: Parcel) = GallazaUISettingsV2(parcel)
        override fun newArray(size: Int): Array<GallazaUISettingsV2?> = arrayOfNulls(size)
    }
}
