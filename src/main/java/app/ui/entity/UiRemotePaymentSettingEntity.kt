/*
 * A UI entity holding a name and an optional value for a remote payment setting, compared by value
 * over name, value and description.
 */
package app.ui.entity

class UiRemotePaymentSettingEntity(
    name: String,
    value: String?,
) : UiEntity() {

    override val name: String = name
    override val value: String? = value
    /**
     * description is fixed at null with no way to set it, so it never changes the result of equals
     * or hashCode.
     */
    val description: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiRemotePaymentSettingEntity) return false

        if (name != other.name) return false
        if (value != other.value) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null value contributes 0, so entities with the same name and no value hash alike.
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UiRemotePaymentSettingEntity(name=$name, value=$value, description=$description)"
    }
}
