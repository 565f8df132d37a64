/*
 * Holds a cardholder's optional name, phone number and email address; toString labels it
 * CardholderDetails.
 */
package app.graphql

data class CardholderDetails2(
    val name: String?,
    val phoneNumber: String?,
    val emailAddress: String?
) {
    override fun toString(): String =
        "CardholderDetails(name=$name, phoneNumber=$phoneNumber, emailAddress=$emailAddress)"
}
