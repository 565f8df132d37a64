/*
 * Names a carrier by its id and display name, both required.
 */
package app.ixtavel

data class Carrier(
    val carrierId: String,
    val name: String
)
