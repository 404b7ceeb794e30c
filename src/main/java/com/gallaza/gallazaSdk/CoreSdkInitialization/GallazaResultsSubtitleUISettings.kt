/*
 * Holds three optional subtitle texts for the loading, success and error states, a shown flag for
 * each state, and two visibility flags (gone is true and invisible is false by default). All of
 * them are moved through a Parcel in a fixed order.
 */
package com.gallaza.gallazaSdk.CoreSdkInitialization

import android.os.Parcel
import android.os.Parcelable

/**
 * The results screen subtitle: its text and whether it shows in each state. A null text keeps the
 * layout's own.
 */
class GallazaResultsSubtitleUISettings() : Parcelable {
    var loadingSubtitle: String? = null
    var successSubtitle: String? = null
    var errorSubtitle: String? = null
    var isVisibleOnLoading = true
    var isVisibleOnSuccess = true
    var isVisibleOnError = true
    var visibilitySetAsGone = true
    var visibilitySetAsInvisible = false

    constructor(parcel: Parcel) : this() {
        // The strings come first, in the order they were written. writeString and readString carry
        // null as well, so an unset text stays null.
        loadingSubtitle = parcel.readString()
        successSubtitle = parcel.readString()
        errorSubtitle = parcel.readString()
        // The five flags form one array whose size and order must match writeToParcel; adding a
        // flag means changing both sides.
        val flags = BooleanArray(5)
        parcel.readBooleanArray(flags)
        isVisibleOnLoading = flags[0]
        isVisibleOnSuccess = flags[1]
        isVisibleOnError = flags[2]
        visibilitySetAsGone = flags[3]
        visibilitySetAsInvisible = flags[4]
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loadingSubtitle)
        parcel.writeString(successSubtitle)
        parcel.writeString(errorSubtitle)
        // The same order as the reader: three strings, then the flag array.
        parcel.writeBooleanArray(
            booleanArrayOf(isVisibleOnLoading, isVisibleOnSuccess, isVisibleOnError, visibilitySetAsGone, visibilitySetAsInvisible)
        )
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GallazaResultsSubtitleUISettings> {
        override fun createFromParcel(parcel: Parcel) = GallazaResultsSubtitleUISettings(parcel)
        override fun newArray(size: Int): Array<GallazaResultsSubtitleUISettings?> = arrayOfNulls(size)
    }
}
