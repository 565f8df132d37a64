package uk.co.lorrolio.telriro.filter.impl.presentation.picker

/**
 * State of one of the toggles shown above the picker options.
 */
data class ToggleState(
    val id: String,
    val title: String,
    val isChecked: Boolean,
) {
    val isSelected: Boolean
        get() = isChecked
}
