/*
 * Holds a customer's id and registered name, and lets the pair cross Android component boundaries
 * as a Parcel.
 */
package invite.model

import android.os.Parcel
import android.os.Parcelable

data class Customer(
    val customerId: String,
    val registeredName: String
) : Parcelable {
    /** The customer's id under the name the invite screens read. */
    val id: String get() = customerId

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = object : Parcelable.Creator<Customer> {
            // Reads the two strings in the order writeToParcel wrote them, id first and then name.
            // A null string in the parcel fails at the !! with a NullPointerException.
            override fun createFromParcel(parcel: Parcel): Customer =
                Customer(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Customer?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        with(dest) {
            writeString(customerId)
            writeString(registeredName)
        }
    }
}
