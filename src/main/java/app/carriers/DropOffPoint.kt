/*
 * Holds the address and name that DropOffPointsQuery selects for each drop-off point.
 */
package app.carriers

data class DropOffPoint(
    val address: String,
    val name: String
)
