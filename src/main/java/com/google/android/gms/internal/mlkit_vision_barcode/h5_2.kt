package com.google.android.gms.internal.mlkit_vision_barcode

import filter.config.AppliedOption
import filter.config.CustomFilter
import filter.config.FilterSelection
import filter.config.GroupOption
import filter.config.SimpleFilter
import filter.config.SimpleOption

/**
 * Helpers that read the options chosen in a set of filter selections (the set the filter screen
 * emits, one [FilterSelection] per field).
 */
object h5_2 {

    /** The selection of the field [fieldId], or null when the set has no such field. */
    private fun selection(selections: Set<*>, fieldId: String): FilterSelection? =
        selections.filterIsInstance<FilterSelection>().firstOrNull { it.getFieldId() == fieldId }

    /** The option ids chosen in the field [fieldId], or null when the set has no such field. */
    private fun selectedIds(selections: Set<*>, fieldId: String): Set<String>? {
        val selection = selection(selections, fieldId) ?: return null
        return when (selection) {
            is SimpleFilter -> selection.optionsIds
            is CustomFilter -> selection.options.mapTo(LinkedHashSet()) { it.id }
            else -> emptySet()
        }
    }

    /**
     * The options chosen in the field [fieldId] whole: a custom field keeps them (a custom range
     * with its from/to values); a plain field's ids come as [SimpleOption]s of that id.
     */
    private fun selectedOptions(selections: Set<*>, fieldId: String): Set<AppliedOption>? {
        val selection = selection(selections, fieldId) ?: return null
        return when (selection) {
            is CustomFilter -> selection.options
            is SimpleFilter -> selection.optionsIds.mapTo(LinkedHashSet()) { SimpleOption(id = it, name = it) }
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
     * The options chosen in a date or time field [fieldId] (a preset option, or a custom range
     * with its start and end), each through [map], dropping those it maps to null. Null when the
     * field is absent or nothing in it was chosen.
     */
    @JvmStatic
    fun <R> d(selections: Set<*>, fieldId: String, map: (AppliedOption) -> R?): Set<R>? {
        val options = selectedOptions(selections, fieldId)
        if (options.isNullOrEmpty()) return null
        return options.mapNotNullTo(LinkedHashSet()) { map(it) }
    }

    /**
     * The options chosen in a multi-choice field [fieldId] (statuses, payment sources), each
     * through [map], dropping those it maps to null: a group chosen whole as itself (all
     * pre-auths), a group chosen in part as its chosen sub-options. Null when the field is absent
     * or nothing in it was chosen.
     */
    @JvmStatic
    fun <R> e(selections: Set<*>, fieldId: String, map: (AppliedOption) -> R?): Set<R>? =
        d(selections, fieldId) { option ->
            if (option is GroupOption && !option.selected) option.subOptions.filterIsInstance<AppliedOption>().filter { it.selected } else listOf(option)
        }?.flatten()?.mapNotNullTo(LinkedHashSet()) { map(it) }
}
