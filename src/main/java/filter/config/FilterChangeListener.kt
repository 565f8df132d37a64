package filter.config

/**
 * Told about one filter's changes (the filter module keeps one per filter id): the values applied
 * from the filter screen, and the picker's option, reset, search and toggle changes.
 */
interface FilterChangeListener {
    suspend fun onValuesChanged(values: Set<FilterSelection>)

    fun onOptionChanged(fieldId: String, optionId: String, optionTitle: Any?, extraInfo: Any?)

    fun onReset(fieldId: String)

    fun onSearch(fieldId: String, search: String)

    fun onToggle(toggleId: String, isChecked: Boolean)

    /** The picker applied [values] to [fieldId]: option ids, or the ids of whole child options. */
    fun onValuesChanged(fieldId: String, values: List<Any>) = onFilterApplied(fieldId, ArrayList(values))

    fun onFilterApplied(fieldId: String, selectedItems: ArrayList<Any>) {}

    /** The filter screen's "reset all". */
    fun onReset() {}

    /** A field was opened from the filter screen. */
    fun onFieldClick(fieldId: String) {}
}
