package com.gallaza.idenfysdk.core.internal.settings

import android.os.Parcel
import android.os.Parcelable

/** The SDK's own settings of a session, kept across a restored activity. It holds none yet. */
class GallazaInternalSettings() : Parcelable {
    constructor(@Suppress("UNUSED_PARAMETER") parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GallazaInternalSettings> {
        override fun createFromParcel(parcel: Parcel) = GallazaInternalSettings(parcel)
        override fun newArray(size: Int): Array<GallazaInternalSettings?> = arrayOfNulls(size)
    }
}
