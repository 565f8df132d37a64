/*
 * Screen state: the sections to list, the loading flag, a one-shot error cleared once shown, and
 * an optional content card.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.tools

import app.presets.OnceValue
import app.braze.contentcard.ContentCard as ContentCardModel

internal data class ToolsState(
    val sections: List<ToolsSection> = emptyList(),
    val isLoading: Boolean = false,
    val error: OnceValue<Throwable>? = null,
    val contentCard: ContentCardModel? = null,
)
