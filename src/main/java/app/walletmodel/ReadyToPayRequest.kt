/*
 * Carries a ready-to-pay check across a binder as one parcelled string; writeToParcel and CREATOR
 * must write and read exactly that field, in the same order.
 */
package app.walletmodel

import android.os.Parcel
import android.os.Parcelable

/** A ready-to-pay check, sent to the wallet service as its JSON [json]. */
class ReadyToPayRequest(@JvmField val json: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so a null json survives the round
        // trip.
        dest.writeString(json)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReadyToPayRequest> {
            override fun createFromParcel(source: Parcel) = ReadyToPayRequest(source.readString())

            override fun newArray(size: Int) = arrayOfNulls<ReadyToPayRequest>(size)
        }
    }
}
