/*
 * A filter config that offers its options under one choice mode.
 */
package filter.config

import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

data class CustomChoice(
    val id: String,
    val name: String,
    val choiceMode: ChoiceMode,
    val options: List<Any>,
    val testTag: String
) : FilterConfig {
    /**
     * Prints as "Custom(...)" rather than with the class name.
     */
    override fun toString(): String =
        "Custom(id=$id, name=$name, choiceMode=$choiceMode, options=$options, testTag=$testTag)"
}
