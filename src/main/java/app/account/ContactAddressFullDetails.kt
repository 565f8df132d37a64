/*
 * Holds an address record's required id and its optional formatted address text.
 */
package app.account

import com.apollographql.apollo3.api.Fragment

data class ContactAddressFullDetails (
    val id: String,
    val formattedAddress: String?
) : Fragment.Data
