/*
 * Holds a contact's id, names, email address and optional phone numbers.
 */
package app.invite

data class CreatedBy2(
        val contactId: String,
        val firstName: String,
        val lastName: String,
        val emailAddress: String,
        val phoneNumbers: List<PhoneNumber2>?
) {

    /**
     * Labels the output CreatedBy, not CreatedBy2; a missing phone list prints as null.
     */
    override fun toString(): String =
        "CreatedBy(contactId=$contactId, firstName=$firstName, lastName=$lastName, emailAddress=$emailAddress, phoneNumbers=$phoneNumbers)"
}
