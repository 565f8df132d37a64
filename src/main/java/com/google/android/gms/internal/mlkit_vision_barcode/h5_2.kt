package com.google.android.gms.internal.mlkit_vision_barcode

import filter.config.CustomFilter
import filter.config.FilterSelection
import filter.config.SimpleFilter

/**
 * Helpers that read the options chosen in a set of filter selections (the set the filter screen
 * emits, one [FilterSelection] per field).
 */
object h5_2 {

    /** The option ids chosen in the field [fieldId], or null when the set has no such field. */
    private fun selectedIds(selections: Set<*>, fieldId: String): Set<String>? {
        val selection = selections.filterIsInstance<FilterSelection>()
            .firstOrNull { it.getFieldId() == fieldId } ?: return null
        return when (selection) {
            is SimpleFilter -> selection.optionsIds
            is CustomFilter -> selection.options
            else -> emptySet()
        }
    }

    /**
     * Maps each option id chosen in [fieldId] through [map], dropping ids it maps to null.
     * Null when the field is not in [selections] or nothing in it was chosen, so callers can
     * fall back to their default.
     */
    @JvmStatic
    fun <R> f(selections: Set<*>, fieldId: String, map: (String) -> R?): Set<R>? {
        val ids = selectedIds(selections, fieldId)
        if (ids.isNullOrEmpty()) return null
        return ids.mapNotNullTo(LinkedHashSet()) { map(it) }
    }

    /**
     * The values chosen in a date or time field [fieldId] (preset ids), each through [map],
     * dropping those it maps to null. Null when the field is absent or nothing in it was chosen.
     */
    @JvmStatic
    fun <R> d(selections: Set<*>, fieldId: String, map: (Any) -> R?): Set<R>? =
        f(selections, fieldId) { map(it) }
}
