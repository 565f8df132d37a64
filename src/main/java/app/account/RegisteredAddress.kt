package app.account

import com.apollographql.apollo3.api.A_2

data class RegisteredAddress(
    val addressId: String,
    val formattedAddress: String?,
    val postcode: String?
) : A_2 {

    /**
     * Prints the RegisteredAddressDetails and id labels, matching the JSON key rather than
     * addressId.
     */
    override fun toString(): String =
        "RegisteredAddressDetails(id=$addressId, formattedAddress=$formattedAddress, postcode=$postcode)"
}
