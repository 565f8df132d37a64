/*
 * Holds a person's first and last name, email address and an optional list of phone entries,
 * compared, hashed and printed by all four fields.
 */
package app.profile

/**
 * phoneNumbers may itself be null and may hold null entries. List equality compares entries in
 * order, so the same numbers in a different order are not equal.
 */
class Contact(
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val phoneNumbers: List<app.profile.PhoneNumber2?>?
) {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is Contact -> return false
            else -> {
                var equals = true
                if (firstName != other.firstName) equals = false
                if (lastName != other.lastName) equals = false
                if (emailAddress != other.emailAddress) equals = false
                if (phoneNumbers != other.phoneNumbers) equals = false
                return equals
            }
        }
    }

    override fun hashCode(): Int {
        // Folds first name, last name, email and the phone list in that order with factor 31; a
        // null list adds 0.
        var result = firstName.hashCode() * 31 + lastName.hashCode()
        result = 31 * result + emailAddress.hashCode()
        result = 31 * result + (phoneNumbers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Contact(firstName=$firstName, lastName=$lastName, emailAddress=$emailAddress, phoneNumbers=$phoneNumbers)"
}
