/*
 * Holds one contact's id, name, email address and optional phone-number list, as selected under a
 * team member's contact.
 */
package app.team.graphql

data class Contact(
    val contactId: String,
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val phoneNumbers: List<PhoneNumberItem>?
) {
    override fun toString() = "Contact(contactId=" + contactId + ", firstName=" + firstName + ", lastName=" + lastName + ", emailAddress=" + emailAddress + ", phoneNumbers=" + phoneNumbers + ")"
}
