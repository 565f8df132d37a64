package app.graphql

/**
 * The signed-in contact. The four strings are required; phoneNumbers may be absent.
 */
data class Contact(
    val contactId: String,
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val phoneNumbers: List<TypedPhoneNumber>?,
)
