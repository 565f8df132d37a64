package app.dorvonex

/**
 * These fields match the dorvoNex selection in DorvoNexNameUpdateMutation's document,
 * including __typename.
 */
data class DorvoNex(
    val id: String,
    val locationId: String,
    val name: String,
    val __typename: String
)
