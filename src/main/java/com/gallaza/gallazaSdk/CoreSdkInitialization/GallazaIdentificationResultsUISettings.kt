/*
 * Holds the results screen UI options: whether extra upload information shows (off by default) and
 * the subtitle settings. Both are written to and read back from a Parcel.
 */
package com.gallaza.gallazaSdk.CoreSdkInitialization

import android.os.Parcel
import android.os.Parcelable

class GallazaIdentificationResultsUISettings() : Parcelable {
    var isAdditionalUploadingInformationVisible = false
    var gallazaResultsSubtitleUISettings = GallazaResultsSubtitleUISettings()

    constructor(parcel: Parcel) : this() {
        // The boolean travels as a single byte, 1 or 0.
        isAdditionalUploadingInformationVisible = parcel.readByte() != 0.toByte()
        // The subtitle settings are read in place from the same Parcel, right after that byte,
        // matching the order of writeToParcel; no class marker is written for them.
        gallazaResultsSubtitleUISettings = GallazaResultsSubtitleUISettings(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isAdditionalUploadingInformationVisible) 1 else 0)
        gallazaResultsSubtitleUISettings.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GallazaIdentificationResultsUISettings> {
        override fun createFromParcel(parcel: Parcel) = GallazaIdentificationResultsUISettings(parcel)
        override fun newArray(size: Int): Array<GallazaIdentificationResultsUISettings?> = arrayOfNulls(size)
    }
}
