package filter.config

/**
 * options is mutable yet part of equals and hashCode, so changing it changes the hash.
 */
data class CustomFilter(

    private val fieldId: String,
    val options: MutableSet<AppliedOption>

) : FilterSelection {

    override fun getFieldId() = fieldId

    // Printed under the short kind name "Custom"
    override fun toString(): String = "Custom(fieldId=$fieldId, options=$options)"
}
