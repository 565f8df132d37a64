/*
 * Holds one contact with name, email address, optional role and optional phone numbers.
 */
package telriro.locations

import uk.co.lorrolio.telriro.data.type.Role

data class Contact(
    val contactId: String,
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val roleType: Role?,
    val phoneNumbers: List<PhoneNumber>?)
