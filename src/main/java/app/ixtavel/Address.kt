/*
 * Holds an address as a single pre-formatted string, which may be null.
 */
package app.ixtavel

data class Address(
    val formattedAddress: String?
)
