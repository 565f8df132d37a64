/*
 * Represents an unknown value, passing the tag "unknown" and the optional id to IdValue.
 */
package unknownvalue

data class Unknown(
    override val id: Int?
) : IdValue("unknown", id)
