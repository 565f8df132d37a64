/*
 * Holds one contact's id, first and last name, email address and an optional phone.
 */
package app.teams.entity

import profile.ProfilePhoneEntity

data class ContactEntity(
    val contactId: String,
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val phoneNumber: ProfilePhoneEntity?
)
