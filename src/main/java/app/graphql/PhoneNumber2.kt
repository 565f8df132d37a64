package app.graphql

/**
 * A contact's phone number: calling code and number, both required.
 */
data class PhoneNumber2(
    val internationalCallingCode: String,
    val telephoneNumber: String,
) {
    override fun toString(): String =
        "PhoneNumber(internationalCallingCode=$internationalCallingCode, telephoneNumber=$telephoneNumber)"
}
