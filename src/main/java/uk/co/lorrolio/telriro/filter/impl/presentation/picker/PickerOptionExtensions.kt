/*
 * Gives the option classes the function- and property-style names the picker code calls, each
 * forwarding to the class's own members. It also adds copies with a changed selection and builders
 * of applied field values.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import app.form.field.ChildOption
import app.form.field.CommonFieldValue
import app.form.field.CustomFieldValue
import app.form.field.FieldOption
import app.form.field.FromTo
import app.form.field.GroupOption
import app.form.field.InputField
import app.form.field.Option
import app.form.field.SimpleOption
import java.util.Date
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.DateValidator

// The option reads and copies the picker's view model and its extension files write, over the
// option classes' own properties.

internal fun FieldOption.toDefault(): FieldOption = resetToDefault()

internal fun FieldOption.isDefaultSelected(): Boolean = isDefaultValue

internal fun FieldOption.isVisible(): Boolean = isVisible

internal val SimpleOption.selected: Boolean get() = isSelected

internal val GroupOption.selected: Boolean get() = isSelected

internal val Option.selected: Boolean get() = isSelected

internal val GroupOption.allSelected: Boolean get() = isPartiallySelected

/**
 * Visibility conditions carry over unless a new set is given.
 */
internal fun Option.copy(selected: Boolean, visibilityConditions: Set<Any?> = this.visibilityConditions): Option =
    copy(isSelected = selected, visibilityConditions = visibilityConditions)

internal fun FromTo.copy(
    selected: Boolean,
    fromField: InputField = this.fromField,
    toField: InputField = this.toField,
): FromTo = copy(isSelected = selected, fromField = fromField, toField = toField)

/**
 * The allSelected argument becomes the new group's isPartiallySelected, and the given subOptions
 * replace the old ones.
 */
internal fun GroupOption.copy(selected: Boolean, allSelected: Boolean, subOptions: List<ChildOption>): GroupOption =
    copyWithOptions(selected, allSelected, subOptions)

/**
 * Rebuilds the group through its constructor. Id, title, subtitle, icon, visibility and testTag
 * are carried over, isDefault is taken from isDefault(), and subOptions stay as they are unless
 * passed.
 */
internal fun GroupOption.copyWithOptions(
    selected: Boolean,
    isPartiallySelected: Boolean,
    subOptions: List<ChildOption> = this.subOptions,
): GroupOption = GroupOption(
    id = id,
    title = title,
    subtitle = subtitle,
    icon = icon,
    selected = selected,
    isDefault = isDefault(),
    isVisible = isVisible,
    testTag = testTag,
    isPartiallySelected = isPartiallySelected,
    subOptions = subOptions,
)

internal fun SimpleOption.copyWithSelected(selected: Boolean): SimpleOption = copy(selected = selected)

/**
 * Generic types are erased, so this cast only checks that a Pair came back. A wrong element type
 * fails later, where first is read as Boolean or second as Date.
 */
@Suppress("UNCHECKED_CAST")
internal fun DateValidator.parseAndValidateDate(input: String): Pair<Boolean, Date?> =
    DateValidator.parseAndValidateDate(input) as Pair<Boolean, Date?>


/** A field's applied value held as whole options (used when child options are selected). */
internal fun CustomFieldValue(fieldId: String, optionSelected: Set<FieldOption>): CustomFieldValue =
    CustomFieldValue(fieldId = fieldId, selectedOptions = optionSelected)

/** A field's applied value held as option ids. */
internal fun CommonFieldValue(fieldId: String, optionsSelected: Set<String>): CommonFieldValue =
    CommonFieldValue(fieldId = fieldId, selectedOptions = optionsSelected)
