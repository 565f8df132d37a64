package filter.config

/**
 * The options selected in one filter field, keyed by the field's id.
 */
interface FilterSelection {
    fun getFieldId(): String
}
