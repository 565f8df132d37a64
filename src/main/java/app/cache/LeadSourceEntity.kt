/*
 * Pairs a string id with an Int name, and gives the pair value equality, hashing and a string form
 * over both fields.
 */
package app.cache

class LeadSourceEntity(
    val id: String,
    val name: Int,
) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is LeadSourceEntity -> false
            else -> {
                var equals = true
                if (id != other.id) equals = false
                if (name != other.name) equals = false
                equals
            }
        }
    }

    /**
     * For example name 5 gives 31 * id.hashCode() + 5; matching id and name always give matching
     * hashes, as equals requires.
     */
    override fun hashCode(): Int {
        return 31 * id.hashCode() + name.hashCode()
    }

    override fun toString(): String = "LeadSourceEntity(id=$id, name=$name)"
}
