/*
 * Holds three result screen display flags, all false by default, and parcels them as one byte
 * each. writeToParcel and the Parcel constructor go through them in the same order.
 * GallazaUISettingsV2 writes this block first in its own parcel, so the order here fixes where its
 * later fields sit.
 */
package com.gallaza.gallazaSdk.api.ui

import android.os.Parcel
import android.os.Parcelable

class GallazaIdentificationResultsUISettingsV2() : Parcelable {
    var isAdditionalUploadingInformationVisible = false
    var isShowErrorSpinnerImmediateRedirect = false
    var isShowSuccessSpinnerImmediateRedirect = false

    /**
     * Any non-zero byte reads as true.
     */
    constructor(parcel: Parcel) : this() {
        isAdditionalUploadingInformationVisible = parcel.readByte() != 0.toByte()
        isShowErrorSpinnerImmediateRedirect = parcel.readByte() != 0.toByte()
        isShowSuccessSpinnerImmediateRedirect = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isAdditionalUploadingInformationVisible) 1 else 0)
        parcel.writeByte(if (isShowErrorSpinnerImmediateRedirect) 1 else 0)
        parcel.writeByte(if (isShowSuccessSpinnerImmediateRedirect) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GallazaIdentificationResultsUISettingsV2> {
        override fun createFromParcel(parcel: Parcel) = GallazaIdentificationResultsUISettingsV2(parcel)
        override fun newArray(size: Int): Array<GallazaIdentificationResultsUISettingsV2?> = arrayOfNulls(size)
    }
}
