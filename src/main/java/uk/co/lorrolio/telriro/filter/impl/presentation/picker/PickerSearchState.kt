package uk.co.lorrolio.telriro.filter.impl.presentation.picker

/**
 * query may be null and is visible only inside this module.
 */
internal data class PickerSearchState(
    val placeText: String,

    internal val query: String?,
    val testTag: String,
) {
    /** The same search with [searchText] typed. */
    fun copy(searchText: String?): PickerSearchState = copy(query = searchText)

    companion object {
        /** A field's search, with [searchHint] shown while nothing is typed. */
        operator fun invoke(searchHint: String, query: String?, testTag: String): PickerSearchState =
            PickerSearchState(placeText = searchHint, query = query, testTag = testTag)
    }
}
