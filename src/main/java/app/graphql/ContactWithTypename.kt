package app.graphql

/**
 * The contact field of the Contact query: its type name and the contact's fields.
 */
data class ContactWithTypename(
    val typename: String,
    val contact: Contact,
)
