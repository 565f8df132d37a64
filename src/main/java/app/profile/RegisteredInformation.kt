/*
 * Holds an optional registered name and an optional registered address, with equality, hashing and
 * a string form over both.
 */
package app.profile

class RegisteredInformation(
    val registeredName: String?,
    val registeredAddress: app.profile.RegisteredAddress?
) {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is RegisteredInformation -> return false
            else -> {
                var equals = true
                if (registeredName != other.registeredName) equals = false
                // Delegates to RegisteredAddress.equals, which compares the type name and the
                // address details.
                if (registeredAddress != other.registeredAddress) equals = false
                return equals
            }
        }
    }

    override fun hashCode(): Int {
        // When both fields are null the hash is 0. With only the name null, the hash is just the
        // address hash, since 0 * 31 adds nothing.
        var result = registeredName?.hashCode() ?: 0
        result = result * 31 + (registeredAddress?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RegisteredInformation(registeredName=$registeredName, registeredAddress=$registeredAddress)"
}
