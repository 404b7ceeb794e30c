package com.gallaza.gallazaSdk.SdkResponseModels

import android.os.Parcel
import android.os.Parcelable

/**
 * An error on its way to the host: terminateWithoutWaitingResult ends the SDK without waiting for
 * the result, and a non-zero seconds replaces the delay before it is handed back.
 */
class GallazaError(
    val gallazaErrorResponse: GallazaErrorResponse,
    val terminateWithoutWaitingResult: Boolean = false,
    val seconds: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        GallazaErrorResponse.createFromParcel(parcel),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        gallazaErrorResponse.writeToParcel(parcel, flags)
        parcel.writeByte(if (terminateWithoutWaitingResult) 1 else 0)
        parcel.writeInt(seconds)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "GallazaError($gallazaErrorResponse, terminateWithoutWaitingResult=$terminateWithoutWaitingResult, seconds=$seconds)"

    companion object CREATOR : Parcelable.Creator<GallazaError> {
        override fun createFromParcel(parcel: Parcel) = GallazaError(parcel)
        override fun newArray(size: Int): Array<GallazaError?> = arrayOfNulls(size)
    }
}
