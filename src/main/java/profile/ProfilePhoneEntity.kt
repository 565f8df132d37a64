/*
 * Holds a phone number as a code and a number, either possibly null.
 */
package profile

data class ProfilePhoneEntity(
    val code: String?,
    val number: String?,
)
