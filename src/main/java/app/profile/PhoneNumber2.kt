/*
 * Wraps a phone number from app.account together with a type name, giving the pair value equality,
 * hashing and a string form.
 */
package app.profile

import app.account.PhoneNumber2 as PhoneNumber

class PhoneNumber2(
    val typename: String,
    val phoneNumber: PhoneNumber,
) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is PhoneNumber2 -> false
            else -> {
                var equals = true
                if (typename != other.typename) equals = false
                if (phoneNumber != other.phoneNumber) equals = false
                equals
            }
        }
    }

    override fun hashCode(): Int {
        return 31 * typename.hashCode() + phoneNumber.hashCode()
    }

    /**
     * The printed labels are __typename and PhoneNumber, not the property and class names used in
     * the code.
     */
    override fun toString(): String = "PhoneNumber(__typename=$typename, phoneNumber=$phoneNumber)"
}
