package filter.config

/**
 * optionsIds is mutable yet part of equals and hashCode, so changing it changes the hash.
 */
data class SimpleFilter(

    private val fieldId: String,
    val optionsIds: MutableSet<String>

) : FilterSelection {

    override fun getFieldId() = fieldId

    // Printed under the short kind name "Simple"
    override fun toString(): String = "Simple(fieldId=$fieldId, optionsIds=$optionsIds)"
}
