package app.ixtavel

/**
 * Contact on a terminal order; either name part may be null.
 */
data class ContactName(
    val __typename: String,
    val firstName: String?,
    val lastName: String?
) {
    // Printed under the GraphQL type name rather than the class name
    override fun toString(): String =
        "Contact(__typename=$__typename, firstName=$firstName, lastName=$lastName)"
}
