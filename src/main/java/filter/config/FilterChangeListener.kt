package filter.config

/**
 * Told about one filter's changes (the filter module keeps one per filter id): the values applied
 * from the filter screen, and the picker's option, reset, search and toggle changes.
 */
interface FilterChangeListener {
    suspend fun onValuesChanged(values: Set<FilterSelection>)

    fun onOptionChanged(fieldId: String, optionId: String, optionTitle: String?, extraInfo: Any?)

    fun onReset(fieldId: String)

    fun onSearch(fieldId: String, search: String)

    fun onToggle(toggleId: String, isChecked: Boolean)
}
