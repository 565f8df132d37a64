package filter.config

import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

/**
 * A simple configuration for a filter.
 *
 */
data class SimpleFilterConfig(

    val id: String,
    val name: String?,
    val choiceMode: ChoiceMode,
    val options: List<FilterOption>,
    val topMessage: LocalizedText? = null,
    val rowConfig: RowDescConfig = RowDescConfig(),
    val searchConfig: SearchConfig? = null,
    val topTogglesConfig: List<FilterToggleConfig> = listOf(),
    val testTag: String = id,

    ) : FilterConfig {

    /** The id the filter's field is built under: the config's id. */
    val filterId: String
        get() = id

    /** The field's label: the config's name, empty when it has none. */
    val displayName: String
        get() = name.orEmpty()


    // Printed under the short kind name "Simple"
    override fun toString(): String =
        "Simple(id=$id, name=$name, choiceMode=$choiceMode, options=$options, topMessage=$topMessage, " +
            "rowConfig=$rowConfig, searchConfig=$searchConfig, topTogglesConfig=$topTogglesConfig, testTag=$testTag)"
}
