/*
 * Carries three private boolean flags across Android Parcels. Each flag travels as one byte, 1 or
 * 0, and the parcel constructor reads them back in write order. writeToParcel and that constructor
 * must therefore change together.
 */
package liveness.flags

import android.os.Parcel
import android.os.Parcelable

class ResultFlags() : Parcelable {
    private var flagOne = false
    private var flagTwo = false
    private var flagThree = false

    constructor(parcel: Parcel) : this() {
        // Any nonzero byte reads as true.
        flagOne = parcel.readByte() != 0.toByte()
        flagTwo = parcel.readByte() != 0.toByte()
        flagThree = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte((if (flagOne) 1 else 0).toByte())
        parcel.writeByte((if (flagTwo) 1 else 0).toByte())
        parcel.writeByte((if (flagThree) 1 else 0).toByte())
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Parcelable unmarshalling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<ResultFlags> {
        override fun createFromParcel(parcel: Parcel): ResultFlags {
            return ResultFlags(parcel)
        }

        override fun newArray(size: Int): Array<ResultFlags?> {
            return arrayOfNulls(size)
        }
    }
}
