/*
 * A UI entity holding a name and an optional value for a remote ID item, compared by value over
 * name, value and description.
 */
package app.ui.entity

class UiRemoteIdItemEntity(
    name: String,
    value: String?,
) : UiEntity() {

    override val name: String = name
    override val value: String? = value
    /**
     * description is always null and has no setter or constructor parameter, so it never makes two
     * instances differ.
     */
    val description: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiRemoteIdItemEntity) return false

        if (name != other.name) return false
        if (value != other.value) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null value adds 0 to the hash, matching equals, which treats two null values as equal.
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UiRemoteIdItemEntity(name=$name, value=$value, description=$description)"
    }
}
