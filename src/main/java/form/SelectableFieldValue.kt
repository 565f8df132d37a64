package form

/** One value of a filter field as its row on the filter screen describes it. */
data class SelectableFieldValue(
    val text: String,
    val isSelected: Boolean,
) {
    val isNotBlank: Boolean
        get() = text.isNotBlank()
}
