package uk.co.lorrolio.telriro.presentation

import androidx.compose.runtime.Composable
import com.ui.dojo.components.LinkableText
import presentation.ui.text.ButtonContent

/**
 * The failure result section under the queues result screen's names: [mainMessage] is the title,
 * [subMessage] the body, [actions] the links (none when null) and [ctaSection] the buttons.
 */
@Composable
fun showResourceResultSection(
    mainMessage: Int,
    subMessage: Int?,
    actions: List<LinkableText>?,
    ctaSection: List<ButtonContent>,
) = showResourceResultSection(
    titleRes = mainMessage,
    subtitleRes = subMessage,
    actions = actions.orEmpty(),
    extras = ctaSection,
)
