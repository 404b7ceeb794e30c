package com.gallaza.gallazaSdk.SdkResponseModels

import android.os.Parcel
import android.os.Parcelable

/** Handed to the host in "ON_USER_EXIT" when the user leaves the SDK. */
class ExitCode(val code: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(code)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExitCode> {
        override fun createFromParcel(parcel: Parcel) = ExitCode(parcel.readInt())
        override fun newArray(size: Int): Array<ExitCode?> = arrayOfNulls(size)
    }
}
