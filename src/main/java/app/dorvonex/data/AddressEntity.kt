package app.dorvonex.data

/**
 * An address as the app keeps it: its backend id and the formatted address on one line, which may
 * be absent. Contact-address mappers may pass the text as longAddress.
 */
data class AddressEntity(
    val id: String,
    val address: String?
) {
    companion object {
        operator fun invoke(id: String, longAddress: String?): AddressEntity =
            AddressEntity(id = id, address = longAddress)
    }
}
