package app.graphql

/**
 * GraphQL representation of cardholder details.
 *
 * @param name: Name of the cardholder
 * @param phoneNumber: Phone number of the cardholder
 * @param emailAddress: Email address of the cardholder
 */
data class CardholderDetails(
    val name: String?,
    val phoneNumber: String?,
    val emailAddress: String?,
)
