package com.ui.dojo.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The Dojo list row under the name the screens call it by: a [title] with an optional [subtitle]
 * or [description] below it (or a [supportingContent] slot), optional [leadingContent] and
 * [trailingContent], and an optional [onClick] for the whole row. Drawn by [DojoComponents.ListItem].
 */
@Composable
fun DojoListItem(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    description: String? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
) {
    DojoComponents.ListItem(
        modifier = modifier,
        text = title,
        subtitle = subtitle ?: description,
        startContent = leadingContent,
        endContent = trailingContent,
        footerContent = supportingContent,
        onClick = onClick,
    )
}
