/*
 * Holds a contact's identifier, name, email and optional phone.
 */
package app.profile.model

data class ProfileEntity(
    val contactId: String,
    val firstName: String,
    val surname: String,
    val email: String,
    val phoneNumber: ProfilePhoneEntity?,
)
