/*
 * Pairs a phone code and number, either of which may be null.
 */
package app.profile.model

data class ProfilePhoneEntity(
    val code: String?,
    val number: String?,
)
