package uk.co.lorrolio.telriro.filter.impl.presentation.picker

/**
 * query may be null and is visible only inside this module.
 */
internal data class PickerSearchState(
    val placeText: String,

    internal val query: String?,
    val testTag: String,
)
