/*
 * Holds four results-flow flags, all true by default, and makes them Parcelable so they can pass
 * through a Parcel.
 */
package com.gallaza.gallazaSdk.CoreSdkInitialization

import android.os.Parcel
import android.os.Parcelable

/**
 * Which results views the SDK shows before it hands the result back; a hidden view returns the
 * result at once.
 */
class GallazaIdentificationResultsSettings() : Parcelable {
    var isSuccessResultsViewVisible = true
    var isErrorResultsViewVisible = true
    var isRetryErrorResultsViewVisible = true
    var isRetryingIdentificationAvailable = true

    constructor(parcel: Parcel) : this() {
        // The four flags travel as one boolean array. The reader must use the same size and order
        // as writeToParcel, because Parcel.readBooleanArray throws when the written length
        // differs.
        val flags = BooleanArray(4)
        parcel.readBooleanArray(flags)
        isSuccessResultsViewVisible = flags[0]
        isErrorResultsViewVisible = flags[1]
        isRetryErrorResultsViewVisible = flags[2]
        isRetryingIdentificationAvailable = flags[3]
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBooleanArray(
            booleanArrayOf(isSuccessResultsViewVisible, isErrorResultsViewVisible, isRetryErrorResultsViewVisible, isRetryingIdentificationAvailable)
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<GallazaIdentificationResultsSettings> {
        override fun createFromParcel(parcel: Parcel) = GallazaIdentificationResultsSettings(parcel)
        override fun newArray(size: Int): Array<GallazaIdentificationResultsSettings?> = arrayOfNulls(size)
    }
}
