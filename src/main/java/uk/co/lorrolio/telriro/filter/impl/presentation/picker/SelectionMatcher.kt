package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import app.form.field.FieldOption
import app.form.field.FromTo
import app.form.field.GroupOption

/**
 * Matches an option against [target] by id; [mode] selects how the target's id is read.
 */
internal class SelectionMatcher(
    private val target: FieldOption,
    private val mode: Int,
) : (FieldOption) -> Boolean {

    /**
     * Modes 0 and 2 cast target, so it must be a FromTo or GroupOption. Otherwise the cast throws
     * ClassCastException.
     */
    override fun invoke(option: FieldOption): Boolean = when (mode) {
        0 -> option.id == (target as FromTo).id
        1 -> option.id == target.id
        2 -> option.id == (target as GroupOption).id
        else -> option.id == target.id
    }
}
