/*
 * The contact details of an invite's creator; the phone list and its entries may both be null.
 */
package app.invite

data class CreatedBy(val contactId: String, val firstName: String, val lastName: String, val emailAddress: String, val phoneNumbers: List<PhoneNumberData?>?)
