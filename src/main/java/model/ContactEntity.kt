/*
 * Holds one contact's id, names, email and role; the phone entry may be null.
 */
package model

import app.profile.model.ProfilePhoneEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

data class ContactEntity(
    val contactId: String,
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val phoneNumber: ProfilePhoneEntity?,
    val role: CustomerRole
)
