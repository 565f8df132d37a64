package filter.config

import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

/**
 * The filter factories' named form of the [SimpleFilterConfig] constructor: [filterId] is the
 * config's id and [displayName] its name; the test tag defaults to the id as there.
 */
fun SimpleFilterConfig(
    filterId: String,
    displayName: String?,
    choiceMode: ChoiceMode,
    options: List<FilterOption>,
    topMessage: LocalizedText? = null,
    searchConfig: SearchConfig? = null,
    testTag: String = filterId,
): SimpleFilterConfig = SimpleFilterConfig(
    id = filterId,
    name = displayName,
    choiceMode = choiceMode,
    options = options,
    topMessage = topMessage,
    searchConfig = searchConfig,
    testTag = testTag,
)
