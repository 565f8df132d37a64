/*
 * Describes an invite sent to an email address for a customer with a given role and status. It
 * packs the invite into an Android Parcel and writes the nested customer inline.
 */
package invite.model

import android.os.Parcel
import android.os.Parcelable
import uk.co.lorrolio.telriro.domain.entity.invite.InviteEntity.InviteStatus
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

data class InviteEntity(
    val inviteId: String,
    val role: CustomerRole,
    val email: String,
    val customer: Customer,
    val status: InviteStatus
) : Parcelable {
    /**
     * Invites built without a status start as Pending.
     */
    constructor(
        inviteId: String,
        role: CustomerRole,
        email: String,
        customer: Customer
    ) :
            this(inviteId, role, email, customer, InviteStatus.Pending)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteEntity> = object : Parcelable.Creator<InviteEntity> {
            // Fields must be read in exactly the order writeToParcel writes them. Role and status
            // travel as enum names, so a name with no matching constant makes valueOf throw
            // IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): InviteEntity =
                InviteEntity(
                    parcel.readString()!!,
                    CustomerRole.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    Customer.CREATOR.createFromParcel(parcel),
                    InviteStatus.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<InviteEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        with(dest) {
            writeString(inviteId)
            writeString(role.name)
            writeString(email)
            // The customer's two strings go straight into this parcel, so createFromParcel reads
            // them back through Customer.CREATOR at the same position.
            customer.writeToParcel(dest, flag)
            writeString(status.name)
        }
    }
}
