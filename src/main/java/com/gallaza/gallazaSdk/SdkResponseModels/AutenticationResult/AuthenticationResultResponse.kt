package com.gallaza.gallazaSdk.SdkResponseModels.AutenticationResult

import android.os.Parcel
import android.os.Parcelable
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaIdentificationStatus

/**
 * The result handed to a host that started the SDK the regular way: the server's raw status, its
 * error texts and the status it maps to.
 */
class AuthenticationResultResponse(
    val rawIdentificationStatus: String?,
    val errorMessage: ErrorMessage?,
    val identificationStatus: GallazaIdentificationStatus
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(ErrorMessage::class.java.classLoader),
        GallazaIdentificationStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rawIdentificationStatus)
        parcel.writeParcelable(errorMessage, flags)
        parcel.writeString(identificationStatus.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AuthenticationResultResponse> {
        override fun createFromParcel(parcel: Parcel) = AuthenticationResultResponse(parcel)
        override fun newArray(size: Int): Array<AuthenticationResultResponse?> = arrayOfNulls(size)
    }
}
