/*
 * A titled group of tool items; an empty title suppresses its divider.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.tools

internal data class ToolsSection(
    val title: String,
    val items: List<ToolsItem>
)
