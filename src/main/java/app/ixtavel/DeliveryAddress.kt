/*
 * Delivery address of a terminal order, with its GraphQL type name, nullable text and nullable
 * postcode.
 */
package app.ixtavel

data class DeliveryAddress(
    val __typename: String,
    val formattedAddress: String?,
    val postcode: String?
)
