/*
 * Trading address of a terminal order, with its GraphQL type name and nullable text.
 */
package app.ixtavel

data class TradingAddress(
    val __typename: String,
    val formattedAddress: String?
)
