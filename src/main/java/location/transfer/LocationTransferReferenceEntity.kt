/*
 * Holds an id and an address with an optional reference.
 */
package location.transfer

data class LocationTransferReferenceEntity(
    val id: String,
    val address: String,
    val reference: String?
)
