/*
 * Holds a business legal type and optional registered information, with equality, hashing and a
 * string form over both.
 */
package app.profile

class Customer(
    val businessLegalType: String,
    val registeredInformation: app.profile.RegisteredInformation?
) {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is Customer -> return false
            else -> {
                var equals = true
                if (businessLegalType != other.businessLegalType) equals = false
                // Delegates to RegisteredInformation.equals, which compares the registered name
                // and address in turn; two nulls count as equal.
                if (registeredInformation != other.registeredInformation) equals = false
                return equals
            }
        }
    }

    override fun hashCode(): Int {
        // A null registeredInformation adds 0, so a customer without it hashes to 31 times the
        // legal type's hash.
        var result = businessLegalType.hashCode()
        result = result * 31 + (registeredInformation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Customer(businessLegalType=$businessLegalType, registeredInformation=$registeredInformation)"
}
