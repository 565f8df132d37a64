/*
 * Holds a contact's id, first name, last name and email, all non-null.
 */
package app.ixtavel

data class Contact(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String
)
