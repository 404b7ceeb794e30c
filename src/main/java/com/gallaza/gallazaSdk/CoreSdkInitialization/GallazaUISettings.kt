/*
 * Holds the host's UI choices for the SDK and carries them between components as a Parcelable.
 * writeToParcel and the Parcel constructor go through the same fields in the same order. Both end
 * with the nested results settings, which are handed the same parcel. The two liveness fields are
 * left out of both.
 */
package com.gallaza.gallazaSdk.CoreSdkInitialization

import android.os.Parcel
import android.os.Parcelable
import com.gallaza.gallazaSdk.api.liveliness.GallazaLivenessUISettings

/**
 * The liveness settings hold typefaces and are not written to the parcel: a copy rebuilt from it
 * has none.
 */
class GallazaUISettings() : Parcelable {
    var isActionBarEnabled = true
    var customFontPath: String? = null
    var customResultsViewSpinner: Int? = null
    // null leaves the choice to the partner info and device type
    var areInstructionsNeeded: Boolean? = null
    var gallazaIdentificationResultsUISettings = GallazaIdentificationResultsUISettings()
    var gallazaLivenessSettings: GallazaLivenessUISettings? = null
    var gallazaLivenessUISettings: GallazaLivenessUISettings? = null

    /**
     * Reads must follow writeToParcel's order exactly; moving one field shifts every value read
     * after it.
     */
    constructor(parcel: Parcel) : this() {
        isActionBarEnabled = parcel.readByte() != 0.toByte()
        customFontPath = parcel.readString()
        // readValue keeps null apart from a number, so an unset spinner comes back as null rather
        // than 0.
        customResultsViewSpinner = parcel.readValue(null) as Int?
        areInstructionsNeeded = parcel.readValue(null) as Boolean?
        gallazaIdentificationResultsUISettings = GallazaIdentificationResultsUISettings(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isActionBarEnabled) 1 else 0)
        parcel.writeString(customFontPath)
        parcel.writeValue(customResultsViewSpinner)
        parcel.writeValue(areInstructionsNeeded)
        gallazaIdentificationResultsUISettings.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GallazaUISettings> {
        override fun createFromParcel(parcel: Parcel) = GallazaUISettings(parcel)
        override fun newArray(size: Int): Array<GallazaUISettings?> = arrayOfNulls(size)
    }
}
