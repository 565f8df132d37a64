package com.ui.dojo.components

import androidx.compose.runtime.Composable

/**
 * A settings row to pick: [title] with [description] below it, [content] at its end (an arrow or
 * a check), and [onClick] for the whole row. Drawn by [DojoListItem].
 */
@Composable
fun SelectableSettings(
    title: String,
    description: String?,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    DojoListItem(
        title = title,
        description = description,
        trailingContent = content,
        onClick = onClick,
    )
}
