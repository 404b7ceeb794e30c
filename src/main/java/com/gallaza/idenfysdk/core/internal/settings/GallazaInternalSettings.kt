package com.gallaza.idenfysdk.core.internal.settings

import android.os.Parcel
import android.os.Parcelable

/** The SDK's own settings of a session, kept across a restored activity: whether its token session has started. */
class GallazaInternalSettings() : Parcelable {
    var isSessionsStarted = false

    constructor(parcel: Parcel) : this() {
        isSessionsStarted = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isSessionsStarted) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GallazaInternalSettings> {
        override fun createFromParcel(parcel: Parcel) = GallazaInternalSettings(parcel)
        override fun newArray(size: Int): Array<GallazaInternalSettings?> = arrayOfNulls(size)
    }
}
