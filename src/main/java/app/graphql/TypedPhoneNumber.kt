package app.graphql

/**
 * A phone number under its GraphQL type name; the number's fields sit beside __typename.
 */
data class TypedPhoneNumber(
    val __typename: String,
    val phoneNumber: PhoneNumber2,
)
