/*
 * Holds a registered address as fragment data; only the id is required, and toString labels it id.
 */
package app.account

import com.apollographql.apollo3.api.Fragment

data class RegisteredAddress(
    val addressId: String,
    val formattedAddress: String?,
    val postcode: String?
) : Fragment.Data {

    override fun toString(): String =
        "RegisteredAddressDetails(id=$addressId, formattedAddress=$formattedAddress, postcode=$postcode)"
}
