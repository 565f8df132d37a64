package app.dorvonex.data

/**
 * A customer's registered (legal) details; each part may be missing from the backend.
 */
data class LegalInformation(
    val registeredName: String?,
    val registeredAddress: AddressEntity?,
    val postCode: String?
) {
    val postcode: String?
        get() = postCode
}
