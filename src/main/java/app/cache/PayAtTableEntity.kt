/*
 * Pairs a string id with an Int name, with equality, hashing and a printed form that all cover
 * both fields.
 */
package app.cache

class PayAtTableEntity(
    val id: String,
    val name: Int
) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is PayAtTableEntity -> false
            else -> {
                var equals = true
                if (id != other.id) equals = false
                if (name != other.name) equals = false
                equals
            }
        }
    }

    override fun hashCode(): Int {
        // Combines id and name the same way equals compares them; name 2 gives 31 * id.hashCode()
        // + 2.
        return 31 * id.hashCode() + name.hashCode()
    }

    override fun toString(): String = "PayAtTableEntity(id=$id, name=$name)"
}
