package filter.config

import org.joda.time.LocalDate
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

/** Today only: the range starts and ends today. */
data object Today : CustomRangePreset {
    override fun range(today: LocalDate) = today to today
}

/** Yesterday only. */
data object Yesterday : CustomRangePreset {
    override fun range(today: LocalDate) = today.minusDays(1).let { it to it }
}

/**
 * A simple filter config under the payments location filter's names: [label] is its name,
 * [selectionMode] its choice mode, [warningText] the message shown above the options and
 * [values] its options.
 */
fun SimpleFilterConfig(
    fieldId: String,
    label: String?,
    selectionMode: ChoiceMode,
    warningText: LocalizedText?,
    rowDescConfig: RowDescConfig,
    searchConfig: SearchConfig?,
    testTag: String,
    values: List<FilterOption>,
): SimpleFilterConfig = SimpleFilterConfig(
    id = fieldId,
    name = label,
    choiceMode = selectionMode,
    options = values,
    topMessage = warningText,
    rowConfig = rowDescConfig,
    searchConfig = searchConfig,
    testTag = testTag,
)

/** An option under the payments location filter's names: [isSelected] says whether it starts chosen. */
fun PropertiesOption(id: String, name: String, subtitle: String?, isSelected: Boolean): PropertiesOption =
    PropertiesOption(id = id, name = name, subtitle = subtitle, selected = isSelected)

/**
 * The row description settings under the payments location filter's names. This config keeps
 * neither setting (the chips and rows show their descriptions as the filter screen lays them
 * out), so both give the defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun RowDescConfig(showDescInSelectedChips: Boolean, maxLines: Int): RowDescConfig = RowDescConfig()

/**
 * A search box under the payments location filter's names: [hint] is the search hint (typed as a
 * char sequence so this form does not clash with the constructor).
 */
fun SearchConfig(hint: CharSequence, testTag: String): SearchConfig = SearchConfig(searchHint = hint.toString(), testTag = testTag)

/**
 * The payments filter's custom date range option: its from and to inputs with the quick ranges
 * [presets]; [id] is its id and test tag, and it is shown as "Custom".
 */
fun CustomOption(
    id: String,
    selected: Boolean,
    presets: List<Any>,
    fromField: InputField,
    toField: InputField,
): CustomOption = CustomOption(
    id = id,
    name = "Custom",
    selected = selected,
    testTag = id,
    presets = presets,
    isEditField = false,
    fromField = fromField,
    toField = toField,
)
