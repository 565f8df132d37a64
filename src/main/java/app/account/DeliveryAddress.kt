/*
 * Pairs a GraphQL type name with the full contact address details.
 */
package app.account

data class DeliveryAddress (
    val __typename: String,
    val contactAddressFullDetails: ContactAddressFullDetails
)
