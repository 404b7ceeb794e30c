/*
 * Holds an error identifier and optional message, filled by Gson from the JSON keys identifier and
 * message, and parceled as those two strings in that order.
 */
package com.gallaza.gallazaSdk.SdkResponseModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** An error as the server's error body gives it, and as the host receives it in "ON_ERROR". */
class GallazaErrorResponse(ErrorIdentifier: String, Message: String?) : Parcelable {
    @Expose
    @SerializedName("identifier")
    val identifier: String = ErrorIdentifier

    @Expose
    @SerializedName("message")
    val message: String? = Message

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "GallazaErrorResponse(identifier=$identifier, message=$message)"

    companion object CREATOR : Parcelable.Creator<GallazaErrorResponse> {
        /**
         * The identifier is required, so a null read here throws NullPointerException; a null
         * message is kept as null.
         */
        override fun createFromParcel(parcel: Parcel) = GallazaErrorResponse(parcel.readString()!!, parcel.readString())
        override fun newArray(size: Int): Array<GallazaErrorResponse?> = arrayOfNulls(size)
    }
}
