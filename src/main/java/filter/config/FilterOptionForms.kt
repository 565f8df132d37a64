package filter.config

import filterconfig.OnlyActiveOption
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

/** A section header of a filter's options under the card machine filter's names: [name] is its id, [displayName] its shown name. */
fun SectionHeader(name: String, displayName: String): SectionHeader = SectionHeader(id = name, name = displayName)

/**
 * A properties option under the card machine filter's names: [displayName] is the shown name,
 * [metadata] its properties and [supportingTerm] the extra text it is found by in a search.
 */
fun PropertiesOption(
    id: String,
    displayName: String?,
    subtitle: String?,
    isSelected: Boolean,
    metadata: Map<String, Any>,
    supportingTerm: String?,
    testTag: String,
): PropertiesOption = PropertiesOption(
    id = id,
    name = displayName.orEmpty(),
    subtitle = subtitle,
    selected = isSelected,
    testTag = testTag,
    properties = metadata,
    extraSearchField = supportingTerm,
)

/**
 * A simple filter config under the card machine filter's names: [title] is its name; the
 * [fixedFirstOptions] become the switches above the options. Section headers in [options] only
 * group the rows on screen, so the config keeps the choosable options.
 */
fun SimpleFilterConfig(
    id: String,
    title: String?,
    choiceMode: ChoiceMode,
    options: List<FilterListItem>,
    searchConfig: SearchConfig?,
    fixedFirstOptions: List<OnlyActiveOption>,
): SimpleFilterConfig = SimpleFilterConfig(
    id = id,
    name = title,
    choiceMode = choiceMode,
    options = options.filterIsInstance<FilterOption>(),
    searchConfig = searchConfig,
    topTogglesConfig = fixedFirstOptions.map { FilterToggleConfig(id = it.id, name = it.displayName) },
)

/**
 * A custom range input under the transactions filter's names: the [placeholder] text is shown as
 * the hint when there is no hint.
 */
fun InputField(
    topText: String?,
    hint: String?,
    placeholder: CharSequence?,
    value: String?,
    type: InputType,
): InputField = InputField(topText, hint, placeholder, value, null, type, "")

/** The same with a starting [defaultValue] and a [testTag]. */
fun InputField(
    topText: String?,
    hint: String?,
    placeholder: CharSequence?,
    value: String?,
    defaultValue: String?,
    type: InputType,
    testTag: String,
): InputField = InputField(
    topText = topText,
    bottomText = null,
    hint = hint ?: placeholder?.toString(),
    value = value,
    defaultValue = defaultValue,
    type = type,
    testTag = testTag,
)

/**
 * A custom option whose from/to inputs are shown open ([isExpanded]: an edit field, as the time
 * range is) under the transactions filter's names; id and test tag are "Custom".
 */
fun CustomOption(
    name: String,
    selected: Boolean,
    isDefault: Boolean,
    isExpanded: Boolean,
    fromField: InputField,
    toField: InputField,
): CustomOption = CustomOption(
    name = name,
    selected = selected,
    isDefault = isDefault,
    isEditField = isExpanded,
    fromField = fromField,
    toField = toField,
)
