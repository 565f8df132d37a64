/*
 * Wraps app.account.RegisteredAddress details with a type name, giving equality, hashing and a
 * string form over both fields.
 */
package app.profile

/**
 * This class has the same simple name as the details type, so that type is written fully
 * qualified.
 */
class RegisteredAddress(
    val typename: String,
    val registeredAddressDetails: app.account.RegisteredAddress
) {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is RegisteredAddress -> return false
            else -> {
                var equals = true
                if (typename != other.typename) equals = false
                if (registeredAddressDetails != other.registeredAddressDetails) equals = false
                return equals
            }
        }
    }

    override fun hashCode(): Int {
        // Computes 31 times the type name hash plus the details hash; both fields are non-null, so
        // there is no null case.
        var result = typename.hashCode() * 31 + registeredAddressDetails.hashCode()
        return result
    }

    override fun toString(): String =
        "RegisteredAddress(__typename=$typename, registeredAddressDetails=$registeredAddressDetails)"
}
